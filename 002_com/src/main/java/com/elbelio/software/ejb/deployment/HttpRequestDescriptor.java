package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's HttpRequestDescriptor. */
public interface HttpRequestDescriptor extends Descriptor {
}
