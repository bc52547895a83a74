/*
 * Declares the read and write contract for one enterprise bean's deployment settings, on top of
 * EjbAbstractDescriptor and WritableJndiNameEnvironment. Implementations hold class names,
 * transaction and security settings, per-method transaction attributes and permissions,
 * environment references with duplicate detection, pool and timeout tuning values, interceptor and
 * lifecycle callbacks, and the owning application and bundle. EjbSessionDescriptor and
 * EjbMessageBeanDescriptor extend it, and DIManager receives an instance of it to build its
 * injection contexts. Most tuning values pass through as String, so parsing and range checks are
 * left to implementations or callers.
 */
package com.elbelio.software.ejb.deployment;

import com.elbelio.software.ejb.deployment.web.EjbReference;
import com.elbelio.software.ejb.deployment.web.EnvironmentEntry;
import com.elbelio.software.ejb.deployment.web.ResourceReference;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Representation of an ejb.
 */
public interface EjbDescriptor
        extends EjbAbstractDescriptor, WritableJndiNameEnvironment {

    /**
     * Interface fields are implicitly public, static and final, so the explicit modifiers change
     * nothing; setTransactionType takes any String, so nothing in the interface limits it to this
     * value or CONTAINER_TRANSACTION_TYPE.
     */
    static public final String BEAN_TRANSACTION_TYPE = "Bean";

    static public final String CONTAINER_TRANSACTION_TYPE = "Container";

    public String getAlternativeName();

    public void setEjbClassName(String name);

    public String getEjbClassName();

    /**
     * The remote home, local home, local object and remote object implementation names are each a
     * plain String setter and getter pair, so no check that the named classes exist happens at
     * this level.
     */
    public void setRemoteHomeImplClassName(String homeImpl);

    public String getRemoteHomeImplClassName();

    public void setLocalHomeImplClassName(String localHomeImpl);

    public String getLocalHomeImplClassName();

    public void setEJBLocalObjectImplClassName(String name);

    public String getEJBLocalObjectImplClassName();

    public void setEJBObjectImplClassName(String name);

    public String getEJBObjectImplClassName();

    public String getTransactionType();

    public void setTransactionType(String type);

    /**
     * Returns a raw Vector, so the compiler does not check the element type and callers must cast
     * each element.
     */
    public Vector getPossibleTransactionAttributes();

    /**
     * Caller identity is a boolean flag kept beside a separate RunAsIdentityDescriptor; the
     * interface declares no link between the two.
     */
    public void setUsesCallerIdentity(boolean flag);

    public boolean getUsesCallerIdentity();

    /**
     * The security identity description exists both as a single String and as a Set of LangKeeper
     * entries added and removed one at a time.
     */
    public String getSecurityIdentityDescription();

    public void setSecurityIdentityDescription(String description);

    public Set getSecurityIdentityDescriptionSet();

    public void addSecurityIdentityDescription(LangKeeper langDescription);

    public void removeSecurityIdentityDescription(
            LangKeeper description);

    public void setRunAsIdentity(RunAsIdentityDescriptor descriptor);

    public RunAsIdentityDescriptor getRunAsIdentity();

    /**
     * For container transactions, lookup works by MethodDescriptor or by reflective Method; the
     * Force variant of the Method lookup and the fail_quietly flag of
     * setMethodContainerTransactions are the switches exposed here, with their behaviour left to
     * implementations.
     */
    public Hashtable getMethodContainerTransactions();

    public void setContainerTransactionFor(MethodDescriptor methodDescriptor,
            ContainerTransaction containerTransaction);

    public void setContainerTransactionFor(Method method,
            ContainerTransaction containerTransaction);

    public void setMethodContainerTransactions(Hashtable table);

    public void setMethodContainerTransactions(Hashtable table,
            boolean fail_quietly);

    public ContainerTransaction getContainerTransactionFor(
            MethodDescriptor methodDescriptor);

    public ContainerTransaction getContainerTransactionFor(Method method);

    public ContainerTransaction getContainerTransactionForForce(Method method);

    public Set getIORConfigurationDescriptors();

    public void addIORConfigurationDescriptor(
            EjbIORConfigurationDescriptor iorDescriptor);

    public Set getPermissionedRoles();

    public Map getPermissionedMethodsByPermission();

    /**
     * Method permissions are added and removed as MethodPermission and MethodDescriptor pairs,
     * while lookup works by Method or MethodDescriptor; unchecked and excluded descriptors are
     * exposed as separate Sets.
     */
    public void addPermissionedMethod(MethodPermission methodPermission,
            MethodDescriptor methodDescriptor);

    public void removePermissionedMethod(MethodPermission methodPermission,
            MethodDescriptor methodDescriptor);

    public Map getStyledPermissionedMethodsByPermission();

    public Set getUncheckedMethodDescriptors();

    public Set getExcludedMethodDescriptors();

    public Set getMethodPermissionsFor(Method method);

    public Set getMethodPermissionsFor(MethodDescriptor methodDescriptor);

    /**
     * Each of the five reference kinds (EJB, resource environment, resource, environment property,
     * role) pairs a Set getter with a getDuplicate Vector getter; hasDuplicate and the
     * createMessageDuplicate methods let a caller test for duplicates and describe them.
     */
    public Vector getDuplicateEjbReferenceDescriptors();

    public Set getEjbReferenceDescriptors();

    public void addEjbReferenceDescriptor(EjbReferenceDescriptor ejbRef);

    /**
     * EJB, resource and environment entries can be added or removed either as deployment
     * descriptors or as the web-package EjbReference, ResourceReference and EnvironmentEntry
     * types.
     */
    public void addEjbReference(EjbReference ref);

    public void removeEjbReferenceDescriptor(EjbReferenceDescriptor d);

    public void removeEjbReference(EjbReference ref);

    public Set getResourceEnvReferenceDescriptors();

    /**
     * The boolean overload narrows resource environment references by bundle scope; the
     * no-argument form takes no scope argument.
     */
    public Set getResourceEnvReferenceDescriptors(boolean isBundleScope);

    public Vector getDuplicateResourceEnvReferenceDescriptors();

    public void addResourceEnvReferenceDescriptor(
            ResourceEnvReferenceDescriptor desc);

    public void removeResourceEnvReferenceDescriptor(
            ResourceEnvReferenceDescriptor desc);

    public Set getResourceReferenceDescriptors();

    public Set getResourceReferenceDescriptors(boolean isBundleScope);

    public Vector getDuplicateResourceReferenceDescriptors();

    public void addResourceReferenceDescriptor(
            ResourceReferenceDescriptor resRef);

    public void addResourceReference(ResourceReference ref);

    public void removeResourceReferenceDescriptor(
            ResourceReferenceDescriptor d);

    public void removeResourceReference(ResourceReference ref);

    public EnvironmentProperty getEnvironmentPropertyByName(String name);

    public EjbReferenceDescriptor getEjbReferenceByName(String name);

    public ResourceEnvReferenceDescriptor
            getResourceEnvReferenceByName(String name);

    public void removeEnvironmentProperty(EnvironmentProperty ep);

    public void removeEnvironmentEntry(EnvironmentEntry ep);

    public ResourceReferenceDescriptor getResourceReferenceByName(String name);

    public Set getEnvironmentProperties();

    public Vector getDuplicateEnvironmentProperties();

    public void addEnvironmentProperty(EnvironmentProperty environmentProperty);

    public void addEnvironmentEntry(EnvironmentEntry environmentProperty);

    public Set getRoleReferences();

    public Vector getDuplicateRoleReferences();

    public void addRoleReference(RoleReference roleReference);

    public void removeRoleReference(RoleReference roleReference);

    public RoleReference getRoleReferenceByName(String name);

    /**
     * Pool, passivation, removal and start-order settings are all Strings, so callers must parse
     * them, and empty or non-numeric values pass through this interface unchecked.
     */
    public String getClientMaxSize();

    public void setClientMaxSize(String clientMaxSize);

    public String getPoolMinSize();

    public void setPoolMinSize(String poolMinSize);

    public String getPoolMaxSize();

    public void setPoolMaxSize(String poolMaxSize);

    public String getPassivationHighWatermark();

    public void setPassivationHighWatermark(String passivationHighWatermark);

    public String getPassivationRatio();

    public void setPassivationRatio(String passivationRatio);

    public String getEjbObjectRemovalTimeout();

    public void setEjbObjectRemovalTimeout(String ejbObjectRemovalTimeout);

    public String getExternalName();

    public void setExternalName(String externalName);

    public String getLocalExternalName();

    public void setLocalExternalName(String localExternalName);

    public boolean hasDuplicate();

    public String createMessageDuplicateEnvironmentProperty(
            EnvironmentEntry environmentProperty);

    public String createMessageDuplicateEjbReferenceDescriptor(
            EjbReferenceDescriptor ejbReferenceDescriptor);

    public String createMessageDuplicateResourceReferenceDescriptor(
            ResourceReferenceDescriptor resourceReferenceDescriptor);

    public String createMessageDuplicateResourceEnvReferenceDescriptor(
            ResourceEnvReferenceDescriptor resourceEnvRefDesc);

    public String createMessageDuplicateRoleReference(
            RoleReference roleReference);

    public String getStartOrder();

    public void setStartOrder(String order);

    public boolean isPassByReferenceSupported();

    public void setPassByReference(boolean flag);

    public boolean isSchedulingEnabled();

    public void setSchedulingEnabled(boolean flag);

    public boolean isFrontEjb();

    public void setIsFrontEjb(boolean isFrontEjb);

    /**
     * Observation and transaction timeouts are kept as Vectors of per-method descriptors and
     * resolved per reflective Method by getObservationTimeoutFor and getTransactionTimeoutFor,
     * each with a Force variant, returning String.
     */
    public Vector getEjbObservationTimeoutDescriptors();

    public void addEjbObservationTimeoutDescriptor(
            EjbObservationTimeoutDescriptor descriptor);

    public void removeEjbObservationTimeoutDescriptor(
            EjbObservationTimeoutDescriptor descriptor);

    public void setEjbObservationTimeoutDescriptors(Vector descriptors);

    public Vector getEjbTransactionTimeoutDescriptors();

    public void addEjbTransactionTimeoutDescriptor(
            EjbTransactionTimeoutDescriptor descriptor);

    public void removeEjbTransactionTimeoutDescriptor(
            EjbTransactionTimeoutDescriptor descriptor);

    public void setEjbTransactionTimeoutDescriptors(Vector descriptors);

    public void setInstanceTimeout(String timeout);

    public String getInstanceTimeout();

    public void setSchedulerDescriptor(SchedulerDescriptor schedulerDescriptor);

    public SchedulerDescriptor getSchedulerDescriptor();

    public String getObservationTimeoutFor(Method appmethod);

    public String getObservationTimeoutForForce(Method appmethod);

    public String getTransactionTimeoutFor(Method appmethod);

    public String getTransactionTimeoutForForce(Method appmethod);

    /**
     * Around-invoke interceptors and the four lifecycle callback lists all share one shape of add,
     * remove and raw Vector getter.
     */
    public Vector getAroundInvoke();

    public void addAroundInvoke(AroundInvoke aroundInvoke);

    public void removeAroundInvoke(AroundInvoke aroundInvoke);

    public Vector getPostConstruct();

    public void addPostConstruct(LifecycleCallback lifecycCallback);

    public void removePostConstruct(LifecycleCallback lifecycCallback);

    public Vector getPreDestroy();

    public void addPreDestroy(LifecycleCallback lifecycCallback);

    public void removePreDestroy(LifecycleCallback lifecycCallback);

    public Vector getPostActivate();

    public void addPostActivate(LifecycleCallback lifecycCallback);

    public void removePostActivate(LifecycleCallback lifecycCallback);

    public Vector getPrePassivate();

    public void addPrePassivate(LifecycleCallback lifecycCallback);

    public void removePrePassivate(LifecycleCallback lifecycCallback);

    public MethodDescriptor getTimeoutMethod();

    public void setTimeoutMethod(MethodDescriptor method);

    /**
     * Service refs, message destination refs and message destinations are Sets with no duplicate
     * getter, unlike the five reference kinds above.
     */
    public Set getServiceRefs();

    public void addServiceRef(ServiceRefDescriptor serviceRef);

    public void removeServiceRef(ServiceRefDescriptor serviceRef);

    public Set getMsgDestRefs();

    public void addMsgDestRef(MessageDestinationRef msgDestRef);

    public void removeMsgDestRef(MessageDestinationRef msgDestRef);

    public Set getMsgDests();

    public void addMsgDest(MessageDestination msgDest);

    public void removeMsgDest(MessageDestination msgDest);

    public Application getApplication();

    public EjbBundleDescriptor getEjbBundleDescriptor();

    public String getLocalJndiName();

    public long getUniqueId();

    public Vector getFields();

    /**
     * These members carry no modifier, but interface methods are implicitly public and abstract,
     * so they bind exactly like the ones above; getEnvironmentEntries returns a legacy Enumeration
     * rather than a Set.
     */
    java.util.Enumeration getEnvironmentEntries();
    java.lang.String getHomeClassName();
    java.lang.String getRemoteClassName();
    java.lang.String getLocalHomeClassName();
    java.lang.String getLocalClassName();
    java.lang.String getJndiName();

    /**
     * EjbSessionDescriptor and EjbMessageBeanDescriptor each declare a TYPE constant, but nothing
     * here requires getType to return it.
     */
    String getType();
    String getId();
    void setId(String id);
}
