/*
 * Ties a method observation timeout, kept as a String, to the MethodDescriptor it applies to; both
 * can be read and replaced.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbObservationTimeoutDescriptor. */
public interface EjbObservationTimeoutDescriptor extends Descriptor {

    com.elbelio.software.ejb.deployment.MethodDescriptor getMethodDescriptor();
    java.lang.String getMethodObservationTimeout();

    void setMethodDescriptor(MethodDescriptor methodDescriptor);
    void setMethodObservationTimeout(String timeout);
}
