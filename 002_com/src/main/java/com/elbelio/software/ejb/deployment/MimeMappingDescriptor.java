package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MimeMappingDescriptor. */
public interface MimeMappingDescriptor extends Descriptor {
}
