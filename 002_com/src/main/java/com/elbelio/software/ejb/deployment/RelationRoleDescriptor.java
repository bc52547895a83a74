/*
 * One side of a CMR relationship: its CMR field name and type, the cascade-delete and many flags,
 * the owning CMP entity, the partner role and the enclosing RelationshipDescriptor. The partner
 * and the relationship have setters but no getters in this interface.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RelationRoleDescriptor. */
public interface RelationRoleDescriptor extends Descriptor {

    java.lang.String getCMRField();
    java.lang.String getCMRFieldType();
    boolean getCascadeDelete();
    boolean getIsMany();
    com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor getOwner();
    void setCMRField(java.lang.String CMRField);
    void setCMRFieldType(java.lang.String CMRFieldType);
    void setCascadeDelete(boolean cascadeDelete);
    void setIsMany(boolean isMany);
    void setOwner(com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor owner);
    void setPartner(com.elbelio.software.ejb.deployment.RelationRoleDescriptor partner);
    void setRelationshipDescriptor(com.elbelio.software.ejb.deployment.RelationshipDescriptor relationshipDescriptor);
}
