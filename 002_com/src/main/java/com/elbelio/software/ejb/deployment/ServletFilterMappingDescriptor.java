package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ServletFilterMappingDescriptor. */
public interface ServletFilterMappingDescriptor extends Descriptor {
}
