/*
 * Declares an interceptor binding for a named bean. Descriptions and interceptor class names are
 * added one at a time. The class list, its ordering list, the method and the two exclusion flags
 * can only be read, and the bean name is the only value with a setter.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's InterceptorBinding. */
public interface InterceptorBinding extends Descriptor {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addInterceptorClass(java.lang.String interceptorClass);
    java.lang.String getEjbName();
    boolean getExcludeClassInterceptor();
    boolean getExcludeDefaultInterceptor();
    java.util.Vector getInterceptorClass();
    java.util.Vector getInterceptorOrderClass();
    com.elbelio.software.ejb.deployment.MethodDescriptor getMethod();
    void setEjbName(java.lang.String ejbName);

    boolean isMethodParams();
}
