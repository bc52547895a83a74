package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ServletDescriptorImpl. */
public interface ServletDescriptorImpl extends Descriptor {
}
