package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's JoinObjectDescriptor. */
public interface JoinObjectDescriptor extends Descriptor {
}
