/*
 * Read-only view of an interceptor: its class name as text, and its around-invoke, post-construct
 * and pre-destroy callbacks as raw Vectors.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's Interceptor. */
public interface Interceptor extends Descriptor {

    java.lang.String getInterceptorClass();
    java.util.Vector getAroundInvoke();
    java.util.Vector getPostConstruct();
    java.util.Vector getPreDestroy();
}
