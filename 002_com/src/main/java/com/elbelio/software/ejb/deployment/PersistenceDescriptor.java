package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's PersistenceDescriptor. */
public interface PersistenceDescriptor extends Descriptor {
}
