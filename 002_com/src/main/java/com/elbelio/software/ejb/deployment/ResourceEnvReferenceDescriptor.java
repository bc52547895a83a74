package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ResourceEnvReferenceDescriptor. */
public interface ResourceEnvReferenceDescriptor extends EnvironmentProperty {
}
