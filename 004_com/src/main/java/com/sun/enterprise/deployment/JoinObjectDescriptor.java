/*
 * Holds the settings of a many-to-many join object and ties it to a persistence descriptor, a
 * relationship and an ejb-jar, all set through setters after construction. Only
 * setPersistenceDescriptor links back: it tells the persistence descriptor which join object it
 * belongs to.
 */
package com.sun.enterprise.deployment;

/**
 * The join object of a many-to-many relationship: the table that holds the pairs of related
 * beans, its SQL (in its persistence descriptor) and the relationship it serves.
 */
public class JoinObjectDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.JoinObjectDescriptor {

    private String cmrTableName;
    private String joinObjectClass;
    private PersistenceDescriptor persistenceDescriptor;
    private RelationshipDescriptor relationshipDesc;
    private EjbBundleDescriptor ejbBundleDescriptor;

    /**
     * The name serves both as the descriptor name and as the default join object class, so new
     * JoinObjectDescriptor("Order_Item") starts with class "Order_Item".
     */
    public JoinObjectDescriptor(String name) {
	super(name, "");
	joinObjectClass = name;
    }

    /** The class generated to stand for a row of the join table (named as the join object). */
    public String getJoinObjectClass() {
	return joinObjectClass;
    }

    public void setJoinObjectClass(String className) {
	joinObjectClass = className;
    }

    public String getCmrTableName() {
	return cmrTableName;
    }

    public void setCmrTableName(String cmrTableName) {
	this.cmrTableName = cmrTableName;
    }

    public PersistenceDescriptor getPersistenceDescriptor() {
	return persistenceDescriptor;
    }

    public void setPersistenceDescriptor(PersistenceDescriptor persistenceDescriptor) {
	this.persistenceDescriptor = persistenceDescriptor;
	// A null argument only clears this side; nothing is called on the persistence descriptor held
	// before.
	if (persistenceDescriptor != null) {
	    persistenceDescriptor.setJoinObjectDescriptor(this);
	}
    }

    public RelationshipDescriptor getRelationshipDesc() {
	return relationshipDesc;
    }

    public void setRelationshipDesc(RelationshipDescriptor relationshipDesc) {
	this.relationshipDesc = relationshipDesc;
    }

    public EjbBundleDescriptor getEjbBundleDescriptor() {
	return ejbBundleDescriptor;
    }

    public void setEjbBundleDescriptor(EjbBundleDescriptor ejbBundleDescriptor) {
	this.ejbBundleDescriptor = ejbBundleDescriptor;
    }
}
