package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbReferenceDescriptor. */
public interface EjbReferenceDescriptor extends EnvironmentProperty, com.elbelio.software.ejb.deployment.web.EjbReference {
}
