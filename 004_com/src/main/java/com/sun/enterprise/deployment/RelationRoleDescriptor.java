/*
 * Holds one role of a container-managed relationship: multiplicity, cmr-field name and type,
 * cascade delete, the partner role and the owning relationship. The bean is not stored directly
 * but reached through its persistence descriptor: setOwner stores the owner's persistence
 * descriptor, and getOwner asks that descriptor for its parent. Every setter calls changed() after
 * storing its value. The overloads taking the interface types cast to this package's classes and
 * delegate, so they throw ClassCastException for any other implementation.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/**
 * One side of a relationship: the bean (by its persistence descriptor), whether many of it
 * take part, its cmr-field and whether deleting the partner deletes it.
 */
public class RelationRoleDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.RelationRoleDescriptor {

    /**
     * Kept in insertion order; the getters return the live set, and adding a description does not
     * call changed().
     */
    private Set cmrFieldDescriptions = new OrderedSet();
    private Set roleSourceDescriptions = new OrderedSet();

    public void addCMRFieldDescription(LangKeeper description) {
	cmrFieldDescriptions.add(description);
    }

    public Set getCMRFieldDescriptionSet() {
	return cmrFieldDescriptions;
    }

    public void addRoleSourceDescription(LangKeeper description) {
	roleSourceDescriptions.add(description);
    }

    public Set getRoleSourceDescriptionSet() {
	return roleSourceDescriptions;
    }

    private boolean isMany;

    public boolean getIsMany() {
	return isMany;
    }

    public void setIsMany(boolean isMany) {
	this.isMany = isMany;
	changed();
    }

    private String CMRField;

    public String getCMRField() {
	return CMRField;
    }

    public void setCMRField(String CMRField) {
	this.CMRField = CMRField;
	changed();
    }

    private String CMRFieldType;

    public String getCMRFieldType() {
	return CMRFieldType;
    }

    public void setCMRFieldType(String CMRFieldType) {
	this.CMRFieldType = CMRFieldType;
	changed();
    }

    private boolean cascadeDelete;

    public boolean getCascadeDelete() {
	return cascadeDelete;
    }

    public void setCascadeDelete(boolean cascadeDelete) {
	this.cascadeDelete = cascadeDelete;
	changed();
    }

    /**
     * The opposite role; setPartner does not set the back link on the partner, so both sides must
     * be set.
     */
    private RelationRoleDescriptor partner;

    public RelationRoleDescriptor getPartner() {
	return partner;
    }

    public void setPartner(RelationRoleDescriptor partner) {
	this.partner = partner;
	changed();
    }

    private PersistenceDescriptor persistenceDescriptor;

    public PersistenceDescriptor getPersistenceDescriptor() {
	return persistenceDescriptor;
    }

    public void setPersistenceDescriptor(PersistenceDescriptor persistenceDescriptor) {
	this.persistenceDescriptor = persistenceDescriptor;
	changed();
    }

    private RelationshipDescriptor relationshipDescriptor;

    public RelationshipDescriptor getRelationshipDescriptor() {
	return relationshipDescriptor;
    }

    public void setRelationshipDescriptor(RelationshipDescriptor relationshipDescriptor) {
	this.relationshipDescriptor = relationshipDescriptor;
	changed();
    }

    /** The bean on this side: the owner of its persistence descriptor. */
    public EjbCMPEntityDescriptor getOwner() {
	// Null until a persistence descriptor is set.
	return (persistenceDescriptor == null) ? null : persistenceDescriptor.getParentDescriptor();
    }

    public void setOwner(EjbCMPEntityDescriptor owner) {
	// Only the owner's persistence descriptor is kept; the owner itself is recovered later through
	// getOwner.
	setPersistenceDescriptor(owner.getPersistenceDescriptor());
    }

    public void setOwner(com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor owner) {
	setOwner((com.sun.enterprise.deployment.EjbCMPEntityDescriptor) owner);
    }

    public void setPartner(com.elbelio.software.ejb.deployment.RelationRoleDescriptor partner) {
	setPartner((com.sun.enterprise.deployment.RelationRoleDescriptor) partner);
    }

    public void setRelationshipDescriptor(com.elbelio.software.ejb.deployment.RelationshipDescriptor relationshipDescriptor) {
	setRelationshipDescriptor((com.sun.enterprise.deployment.RelationshipDescriptor) relationshipDescriptor);
    }

    /** The relationship field this role stands for in its bean's persistence descriptor. */
    public CMRFieldInfo getCMRFieldInfo() {
	// Matches by identity, not equality, taking the entry whose role field is this very object;
	// null when no entry of the persistence descriptor refers to this role.
	CMRFieldInfo[] infos = persistenceDescriptor.getCMRFieldInfo();
	for (int i = 0; i < infos.length; i++) {
	    if (infos[i].role == this) {
		return infos[i];
	    }
	}
	return null;
    }
}
