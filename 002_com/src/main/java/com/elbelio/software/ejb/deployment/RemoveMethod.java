/*
 * A bean remove method as a MethodDescriptor, with a getRetainExcep value held as text.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RemoveMethod. */
public interface RemoveMethod {

    com.elbelio.software.ejb.deployment.MethodDescriptor getBeanMethod();
    java.lang.String getRetainExcep();
}
