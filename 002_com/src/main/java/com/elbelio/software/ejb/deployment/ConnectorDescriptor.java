package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ConnectorDescriptor. */
public interface ConnectorDescriptor extends BundleDescriptor {
}
