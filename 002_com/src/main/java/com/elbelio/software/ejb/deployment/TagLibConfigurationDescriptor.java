package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's TagLibConfigurationDescriptor. */
public interface TagLibConfigurationDescriptor extends Descriptor {
}
