package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecurityPropDescriptor. */
public interface SecurityPropDescriptor extends Descriptor {
}
