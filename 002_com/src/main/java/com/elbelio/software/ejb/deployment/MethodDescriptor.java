package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MethodDescriptor. */
public interface MethodDescriptor extends Descriptor {
}
