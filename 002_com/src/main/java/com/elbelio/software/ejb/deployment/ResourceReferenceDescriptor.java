package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ResourceReferenceDescriptor. */
public interface ResourceReferenceDescriptor extends EnvironmentProperty, com.elbelio.software.ejb.deployment.web.ResourceReference {
}
