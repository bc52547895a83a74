package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's AppListenerDescriptorImpl. */
public interface AppListenerDescriptorImpl extends Descriptor {
}
