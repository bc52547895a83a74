package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ResourceReferenceDescriptor. */
public interface ResourceReferenceDescriptor extends EnvironmentProperty, web.ResourceReference {
}
