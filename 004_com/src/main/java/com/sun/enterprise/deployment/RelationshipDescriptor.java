/*
 * Holds the two roles of a container-managed relationship, together with its direction, owner and
 * join object. The cardinality tests read the isMany flag of source and sink, so both roles must
 * be set before they are called. setSource, setSink and setIsBidirectional call changed(); the
 * owner and join setters do not.
 */
package com.sun.enterprise.deployment;

/** A container-managed relationship between two entity beans: its two roles (source and sink). */
public class RelationshipDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.RelationshipDescriptor {

    private RelationRoleDescriptor source;
    private RelationRoleDescriptor sink;
    /**
     * A relationship counts as bidirectional until told otherwise.
     */
    private boolean bidirectional = true;
    private com.elbelio.software.ejb.deployment.Descriptor ownerDescriptor;

    public RelationRoleDescriptor getSource() {
	return source;
    }

    public void setSource(RelationRoleDescriptor source) {
	this.source = source;
	changed();
    }

    public RelationRoleDescriptor getSink() {
	return sink;
    }

    public void setSink(RelationRoleDescriptor sink) {
	this.sink = sink;
	changed();
    }

    public boolean isBidirectional() {
	return bidirectional;
    }

    public void setIsBidirectional(boolean bidirectional) {
	this.bidirectional = bidirectional;
	changed();
    }

    public boolean isOneOne() {
	// Exactly one of the four tests is true: a many source with a one sink gives isManyOne, and
	// both many gives isManyMany.
	return !source.getIsMany() && !sink.getIsMany();
    }

    public boolean isOneMany() {
	return !source.getIsMany() && sink.getIsMany();
    }

    public boolean isManyOne() {
	return source.getIsMany() && !sink.getIsMany();
    }

    public boolean isManyMany() {
	return source.getIsMany() && sink.getIsMany();
    }

    /** Whether the two roles have the same name (role names are unique within a relationship). */
    public boolean hasDuplicate() {
	// False when either role is missing or the source name is empty, so two unnamed roles are not
	// reported.
	return source != null && sink != null && source.getName().length() > 0
	    && source.getName().equals(sink.getName());
    }

    public com.elbelio.software.ejb.deployment.Descriptor getOwnerDescriptor() {
	return ownerDescriptor;
    }

    public void setOwnerDescriptor(com.elbelio.software.ejb.deployment.Descriptor owner) {
	ownerDescriptor = owner;
    }

    private JoinObjectDescriptor joinDescriptor;

    /** The join object that stores a many-to-many relationship, null for others. */
    public JoinObjectDescriptor getJoinDescriptor() {
	return joinDescriptor;
    }

    public void setJoinDescriptor(JoinObjectDescriptor joinDescriptor) {
	this.joinDescriptor = joinDescriptor;
    }

    public void setSink(com.elbelio.software.ejb.deployment.RelationRoleDescriptor sink) {
	// Casts and delegates; an argument of another implementation of the interface throws
	// ClassCastException.
	setSink((com.sun.enterprise.deployment.RelationRoleDescriptor) sink);
    }

    public void setSource(com.elbelio.software.ejb.deployment.RelationRoleDescriptor source) {
	setSource((com.sun.enterprise.deployment.RelationRoleDescriptor) source);
    }
}
