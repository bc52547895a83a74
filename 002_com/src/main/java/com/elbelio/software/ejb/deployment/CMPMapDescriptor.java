package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's CMPMapDescriptor. */
public interface CMPMapDescriptor extends Descriptor {
}
