package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's BundleDescriptor. */
public interface BundleDescriptor extends Descriptor {
}
