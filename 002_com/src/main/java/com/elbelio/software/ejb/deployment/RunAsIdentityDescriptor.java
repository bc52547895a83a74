package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RunAsIdentityDescriptor. */
public interface RunAsIdentityDescriptor extends Descriptor {
}
