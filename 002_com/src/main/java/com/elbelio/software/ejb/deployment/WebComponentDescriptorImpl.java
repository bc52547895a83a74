package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's WebComponentDescriptorImpl. */
public interface WebComponentDescriptorImpl extends Descriptor, com.elbelio.software.ejb.deployment.web.WebComponentDescriptor {
}
