package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ServletFilterDescriptor. */
public interface ServletFilterDescriptor extends Descriptor {
}
