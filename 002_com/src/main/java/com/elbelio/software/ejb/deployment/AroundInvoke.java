/*
 * Declares an around-invoke interceptor by its class and method names.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's AroundInvoke. */
public interface AroundInvoke extends Descriptor {

    java.lang.String getClassName();
    java.lang.String getMethodName();
}
