/*
 * A relationship between two RelationRoleDescriptor roles, source and sink, with a bidirectional
 * flag and an owning Descriptor that can only be set here. RelationRoleDescriptor declares setters
 * that point a role at its partner and at a relationship.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RelationshipDescriptor. */
public interface RelationshipDescriptor extends Descriptor {

    public void setOwnerDescriptor(Descriptor owner);

    com.elbelio.software.ejb.deployment.RelationRoleDescriptor getSink();
    com.elbelio.software.ejb.deployment.RelationRoleDescriptor getSource();
    void setSink(com.elbelio.software.ejb.deployment.RelationRoleDescriptor sink);
    void setSource(com.elbelio.software.ejb.deployment.RelationRoleDescriptor source);

    void setIsBidirectional(boolean bidirectional);
}
