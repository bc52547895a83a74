package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's WebResourceCollectionImpl. */
public interface WebResourceCollectionImpl extends Descriptor {
}
