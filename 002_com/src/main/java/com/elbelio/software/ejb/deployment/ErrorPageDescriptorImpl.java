package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ErrorPageDescriptorImpl. */
public interface ErrorPageDescriptorImpl extends Descriptor {
}
