package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbIORConfigurationDescriptor. */
public interface EjbIORConfigurationDescriptor extends Descriptor {
}
