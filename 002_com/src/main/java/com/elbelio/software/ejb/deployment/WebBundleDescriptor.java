package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's WebBundleDescriptor. */
public interface WebBundleDescriptor extends Descriptor {
}
