/*
 * Describes a bean method by an EJB class symbol and its parameter class names, with descriptions
 * added and removed as LangKeeper objects. getMethod resolves the description to a reflected
 * Method of the class passed in.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MethodDescriptor. */
public interface MethodDescriptor extends Descriptor {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    java.lang.String getEjbClassSymbol();
    java.lang.String[] getParameterClassNames();
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);

    String[] getJavaParameterClassNames();
    java.lang.reflect.Method getMethod(Class declaringClass);
}
