/*
 * Pairs a bean method with a create method, both as MethodDescriptor, and is read-only with no
 * setters.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's InitMethod. */
public interface InitMethod {

    com.elbelio.software.ejb.deployment.MethodDescriptor getBeanMethod();
    com.elbelio.software.ejb.deployment.MethodDescriptor getCreateMethod();
}
