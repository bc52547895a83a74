package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbObservationTimeoutDescriptor. */
public interface EjbObservationTimeoutDescriptor extends Descriptor {
}
