package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's LoginConfigurationImpl. */
public interface LoginConfigurationImpl extends Descriptor {
}
