/*
 * Holds a module's interceptor entries as one raw, untyped Vector.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's Interceptors. */
public interface Interceptors extends Descriptor {

    java.util.Vector getInterceptors();
}
