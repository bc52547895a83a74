package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ThreadGroupDescriptor. */
public interface ThreadGroupDescriptor extends Descriptor {
}
