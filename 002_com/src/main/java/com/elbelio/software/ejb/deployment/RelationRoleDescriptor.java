package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RelationRoleDescriptor. */
public interface RelationRoleDescriptor extends Descriptor {
}
