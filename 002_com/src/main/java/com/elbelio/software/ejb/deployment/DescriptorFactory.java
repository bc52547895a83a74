/*
 * Creates deployment descriptor objects, returning each as a type of this package or the web
 * deployment packages while building the concrete class from com.sun.enterprise.deployment.
 * Callers that use these static methods never name the implementation classes themselves. Most
 * methods construct a new object per call and pass their arguments straight to its constructor.
 * The excluded and unchecked method permission methods instead call static accessors on the
 * implementation class.
 */
package com.elbelio.software.ejb.deployment;

import com.elbelio.software.ejb.deployment.web.JSPPropertyGroupDescriptor;
import com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor;
import com.sun.enterprise.deployment.JSPConfigDescriptorImpl;
import com.sun.enterprise.deployment.JSPPropertyGroupDescriptorImpl;
import com.sun.enterprise.deployment.LocaleEncodingMappingDescriptorImpl;
import com.sun.enterprise.deployment.StatsMonitorDescriptorImpl;
import com.sun.enterprise.deployment.UrlgroupThreadControlDescriptorImpl;
import com.sun.enterprise.deployment.UrlgroupThreadControlMappingDescriptorImpl;
import com.sun.enterprise.deployment.WaitingRequestCountDescriptorImpl;
import com.sun.enterprise.deployment.web.JSPConfigDescriptor;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;

public final class DescriptorFactory{

    /**
     * Private constructor blocks instantiation; all members are static.
     */
    private DescriptorFactory() {}


    /**
     * Returns a new, empty web bundle descriptor on each call.
     */
    public static WebBundleDescriptor createWebBundleDescriptor()
    {
        return new com.sun.enterprise.deployment.WebBundleDescriptor();
    }


    /**
     * Casts the MethodDescriptor to the com.sun.enterprise.deployment implementation, so any other
     * implementation throws ClassCastException; the timeout is passed on as a string.
     */
    public static EjbObservationTimeoutDescriptor createEjbObservationTimeoutDescriptor(MethodDescriptor methoddescriptor, java.lang.String timeout)
    {
        return new com.sun.enterprise.deployment.EjbObservationTimeoutDescriptor((com.sun.enterprise.deployment.MethodDescriptor) methoddescriptor, timeout);
    }

    /**
     * Passes name, description and type to the constructor in that order.
     */
    public static ResourceEnvReferenceDescriptor createResourceEnvReferenceDescriptor(String name, String description, String type)
    {
        return new com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor(name, description, type);
    }


    public static RunAsIdentityDescriptor createRunAsIdentityDescriptor()
    {
        return new com.sun.enterprise.deployment.RunAsIdentityDescriptor();
    }



    /**
     * Takes the method by name, parameter types as class-name strings and the bean class symbol as
     * text; the overload below takes a reflected Method instead.
     */
    public static MethodDescriptor createMethodDescriptor(String name, String description, String parameterTypes[], java.lang.String ejbClassSymbol)
    {
        return new com.sun.enterprise.deployment.MethodDescriptor(name, description, parameterTypes, ejbClassSymbol);
    }

    public static MethodDescriptor createMethodDescriptor(Method method)
    {
        return new com.sun.enterprise.deployment.MethodDescriptor(method);
    }


    public static EjbReferenceDescriptor createEjbReferenceDescriptor()
    {
        return new com.sun.enterprise.deployment.EjbReferenceDescriptor();
    }


    public static SecurityRoleDescriptor createSecurityRoleDescriptor()
    {
        return new com.sun.enterprise.deployment.SecurityRoleDescriptor();
    }


    /**
     * Same cast rule as the observation timeout factory: the MethodDescriptor must be the
     * com.sun.enterprise.deployment implementation or a ClassCastException follows.
     */
    public static EjbTransactionTimeoutDescriptor createEjbTransactionTimeoutDescriptor(MethodDescriptor methoddescriptor, java.lang.String timeout)
    {
        return new com.sun.enterprise.deployment.EjbTransactionTimeoutDescriptor((com.sun.enterprise.deployment.MethodDescriptor) methoddescriptor, timeout);
    }


    public static ServletFilterMappingDescriptor createServletFilterMappingDescriptor(){

        return new com.sun.enterprise.deployment.ServletFilterMappingDescriptor();
    }


    public static ResourceReferenceDescriptor createResourceReferenceDescriptor()
    {
        return new com.sun.enterprise.deployment.ResourceReferenceDescriptor();
    }


    public static QueryDescriptor createQueryDescriptor()
    {
        return new com.sun.enterprise.deployment.QueryDescriptor();
    }


    /**
     * Two overloads, name only or name plus description, each reaching the matching constructor.
     */
    public static FieldDescriptor createFieldDescriptor(String name)
    {
        return new com.sun.enterprise.deployment.FieldDescriptor(name);
    }

    public static FieldDescriptor createFieldDescriptor(String name, String description){
        return new com.sun.enterprise.deployment.FieldDescriptor(name, description);
    }

    public static CMPMapDescriptor createCMPMapDescriptor()
    {
        return new com.sun.enterprise.deployment.CMPMapDescriptor();
    }


    public static ServletFilterDescriptor createServletFilterDescriptor()
    {
        return new com.sun.enterprise.deployment.ServletFilterDescriptor();
    }


    public static ThreadGroupDescriptor createThreadGroupDescriptor()
    {
        return new com.sun.enterprise.deployment.ThreadGroupDescriptor();
    }


    public static TagLibConfigurationDescriptor createTagLibConfigurationDescriptor()
    {
        return new com.sun.enterprise.deployment.TagLibConfigurationDescriptor();
    }


    public static HttpSessionDescriptor createHttpSessionDescriptor()
    {
        return new com.sun.enterprise.deployment.HttpSessionDescriptor();
    }


    public static MimeMappingDescriptor createMimeMappingDescriptor()
    {
        return new com.sun.enterprise.deployment.MimeMappingDescriptor();
    }


    public static SchedulerDescriptor createSchedulerDescriptor()
    {
        return new com.sun.enterprise.deployment.SchedulerDescriptor();
    }


    public static RelationRoleDescriptor createRelationRoleDescriptor()
    {
        return new com.sun.enterprise.deployment.RelationRoleDescriptor();
    }


    public static RelationshipDescriptor createRelationshipDescriptor()
    {
        return new com.sun.enterprise.deployment.RelationshipDescriptor();
    }


    public static SecurityPropDescriptor createSecurityPropDescriptor()
    {
        return new com.sun.enterprise.deployment.SecurityPropDescriptor();
    }



    public static SecRole createSecRole()
    {
        return new com.sun.enterprise.deployment.SecRole();
    }


    public static InterceptorBinding createInterceptorBinding()
    {
        return new com.sun.enterprise.deployment.InterceptorBinding();
    }


    /**
     * Three overloads pick the constructor by argument: a name with a File, a name with a String
     * location, or nothing.
     */
    public static Application createApplication(String name, File file)
    {
        return new com.sun.enterprise.deployment.Application(name, file);
    }

    public static Application createApplication(String name, String location)
    {
        return new com.sun.enterprise.deployment.Application(name, location);
    }

    public static Application createApplication()
    {
        return new com.sun.enterprise.deployment.Application();
    }


    /**
     * The transaction attribute arrives as a string and goes to the constructor as-is.
     */
    public static ContainerTransaction createContainerTransaction(String transactionAttribute, String description)
    {
        return new com.sun.enterprise.deployment.ContainerTransaction(transactionAttribute, description);
    }


    /**
     * Overloads reach constructors taking nothing, four strings (name, type, value, description)
     * or three (name, value, description); all arguments are Strings, so a swapped pair still
     * compiles.
     */
    public static EnvironmentProperty createEnvironmentProperty()
    {
        return new com.sun.enterprise.deployment.EnvironmentProperty();
    }


    public static EnvironmentProperty createEnvironmentProperty(String name, String type, String value, String description)
    {
        return new com.sun.enterprise.deployment.EnvironmentProperty(name, type, value, description);
    }


    public static EnvironmentProperty createEnvironmentProperty(String name, String value, String description)
    {
        return new com.sun.enterprise.deployment.EnvironmentProperty(name, value, description);
    }


    /**
     * Calls a static accessor instead of constructing, so whether a fresh object comes back
     * depends on that accessor; the unchecked variant below works the same way.
     */
    public static MethodPermission createExcludedMethodPermission()
    {
        return  com.sun.enterprise.deployment.MethodPermission.getExcludedMethodPermission();
    }

    public static MethodPermission createUncheckedMethodPermission()
    {
        return  com.sun.enterprise.deployment.MethodPermission.getUncheckedMethodPermission();
    }

    /**
     * Builds a permission covering the given raw Set of methods.
     */
    public static MethodPermission createMethodPermission(Set methods)
    {
        return new com.sun.enterprise.deployment.MethodPermission(methods);
    }



    public static RoleReference createRoleReference()
    {
        return new com.sun.enterprise.deployment.RoleReference();
    }


    public static SecurityPermission createSecurityPermission()
    {
        return new com.sun.enterprise.deployment.SecurityPermission();
    }


    public static LoginConfigurationImpl createLoginConfigurationImpl()
    {
        return new com.sun.enterprise.deployment.LoginConfigurationImpl();
    }


    public static ResourceWatcher createResourceWatcher()
    {
        return new com.sun.enterprise.deployment.ResourceWatcher();
    }


    public static ErrorPageDescriptorImpl createErrorPageDescriptorImpl()
    {
        return new com.sun.enterprise.deployment.ErrorPageDescriptorImpl();
    }


    public static AppListenerDescriptorImpl createAppListenerDescriptorImpl()
    {
        return new com.sun.enterprise.deployment.AppListenerDescriptorImpl();
    }


    public static SecurityConstraintImpl createSecurityConstraintImpl()
    {
        return new com.sun.enterprise.deployment.SecurityConstraintImpl();
    }


    public static UserDataConstraintImpl createUserDataConstraintImpl()
    {
        return new com.sun.enterprise.deployment.UserDataConstraintImpl();
    }


    public static WebResourceCollectionImpl createWebResourceCollectionImpl()
    {
        return new com.sun.enterprise.deployment.WebResourceCollectionImpl();
    }


    /**
     * Casts the abstract descriptor to the com.sun.enterprise.deployment implementation, failing
     * with ClassCastException for any other; the no-argument overload above builds an empty
     * reference.
     */
    public static EjbReferenceDescriptor createEjbReferenceDescriptor(String name, String description, EjbAbstractDescriptor ejbabstractdescriptor)
    {
        return new com.sun.enterprise.deployment.EjbReferenceDescriptor(name, description, (com.sun.enterprise.deployment.EjbAbstractDescriptor) ejbabstractdescriptor);
    }


    public static EjbExternalDescriptor createEjbExternalDescriptor()
    {
        return new com.sun.enterprise.deployment.EjbExternalDescriptor();
    }


    public static AuthorizationConstraintImpl createAuthorizationConstraintImpl()
    {
        return new com.sun.enterprise.deployment.AuthorizationConstraintImpl();
    }


    public static JspDescriptorImpl createJspDescriptorImpl()
    {
        return new com.sun.enterprise.deployment.JspDescriptorImpl();
    }


    public static WebComponentDescriptorImpl createWebComponentDescriptorImpl()
    {
        return new com.sun.enterprise.deployment.WebComponentDescriptorImpl();
    }


    public static ServletDescriptorImpl createServletDescriptorImpl()
    {
        return new com.sun.enterprise.deployment.ServletDescriptorImpl();
    }


    public static PersistenceDescriptor createPersistenceDescriptor()
    {
        return new com.sun.enterprise.deployment.PersistenceDescriptor();
    }


    public static JoinObjectDescriptor createJoinObjectDescriptor(String name)
    {
        return new com.sun.enterprise.deployment.JoinObjectDescriptor(name);
    }


    /**
     * This and the next factory build the imported implementation classes and return them as types
     * from the web deployment package.
     */
    public static JSPPropertyGroupDescriptor createJSPPropertyGroupDescriptor()
    {
        return new JSPPropertyGroupDescriptorImpl();
    }


    public static LocaleEncodingMappingDescriptor createLocaleEncodingMappingDescriptor()
    {
        return new LocaleEncodingMappingDescriptorImpl();
    }


    /**
     * Pairs a language code with text, passed to the constructor in that order.
     */
    public static LangKeeper createLangKeeper(String lang, String text)
    {
        return new com.sun.enterprise.deployment.LangKeeper(lang, text);
    }


    /**
     * This and the next three factories build the imported implementation classes for waiting
     * request counts, stats monitoring and URL group thread control.
     */
    public static WaitingRequestCountDescriptor createWaitingRequestCountDescriptor()
    {
        return new WaitingRequestCountDescriptorImpl();
    }


    public static StatsMonitorDescriptor createStatsMonitorDescriptor()
    {
        return new StatsMonitorDescriptorImpl();
    }


    public static UrlgroupThreadControlMappingDescriptor createUrlgroupThreadControlMappingDescriptor()
    {
        return new UrlgroupThreadControlMappingDescriptorImpl();
    }


    public static UrlgroupThreadControlDescriptor createUrlgroupThreadControlDescriptor()
    {
        return new UrlgroupThreadControlDescriptorImpl();
    }


    /**
     * Returns the implementation as the com.sun.enterprise.deployment.web JSPConfigDescriptor type
     * rather than a type of this package.
     */
    public static JSPConfigDescriptor createJSPConfigDescriptor()
    {
        return new JSPConfigDescriptorImpl();
    }

    /**
     * Returns a new EJB id built by the no-argument constructor on each call.
     */
    public static EjbId createEjbId() {
        return new com.sun.enterprise.deployment.EjbId();
    }


    public static HitachiJspDescriptor createHitachiJspDescriptor(){
        return new com.sun.enterprise.deployment.HitachiJspDescriptor();
    }

    public static HttpRequestDescriptor createHttpRequestDescriptor(){
        return new com.sun.enterprise.deployment.HttpRequestDescriptor();
    }

    public static HttpResponseDescriptor createHttpResponseDescriptor(){
        return new com.sun.enterprise.deployment.HttpResponseDescriptor();
    }


    /**
     * Both activation config factories use no-argument constructors.
     */
    public static ActivationConfig createActivationConfig(){
        return new com.sun.enterprise.deployment.ActivationConfig();
    }

    public static ActivationConfigProperty createActivationConfigProperty(){
        return new com.sun.enterprise.deployment.ActivationConfigProperty();
    }

    public static InboundResourceAdapter createInboundResourceAdapter(){
        return new com.sun.enterprise.deployment.InboundResourceAdapter();
    }


    /**
     * Listener type comes first and name second; both are Strings, so a swap compiles unnoticed.
     */
    public static MessageListenerDescriptor createMessageListenerDescriptor(String messagelistenertype, String name) {
        return new com.sun.enterprise.deployment.MessageListenerDescriptor(messagelistenertype, name);
    }


    /**
     * Interface name comes first and class name second, matching the constructor's order.
     */
    public static AdminObject createAdminObject(String interfacemname, String classname) {
        return new com.sun.enterprise.deployment.AdminObject(interfacemname, classname);
    }

}
