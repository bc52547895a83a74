package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbExternalDescriptor. */
public interface EjbExternalDescriptor extends Descriptor {
}
