package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's QueryDescriptor. */
public interface QueryDescriptor extends Descriptor {
}
