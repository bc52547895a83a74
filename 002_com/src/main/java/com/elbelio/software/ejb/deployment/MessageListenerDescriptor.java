package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MessageListenerDescriptor. */
public interface MessageListenerDescriptor extends Descriptor {
}
