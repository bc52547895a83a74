package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's FieldDescriptor. */
public interface FieldDescriptor extends Descriptor {
}
