package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RelationshipDescriptor. */
public interface RelationshipDescriptor extends Descriptor {

    public void setOwnerDescriptor(Descriptor owner);
}
