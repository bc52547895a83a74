/*
 * Describes an entity bean whose persistence the container manages. Both constructors force the
 * persistence type to Container. The bean adds a CMP version (2.x by default), an abstract schema
 * name, a primary key field, a persistence descriptor created on demand, and the names of
 * generated classes. The setters that take interface types cast to this package's classes and
 * delegate, so any other implementation causes a ClassCastException.
 */
package com.sun.enterprise.deployment;

/**
 * An entity bean whose persistence the container manages: CMP version, abstract schema name,
 * the persistence descriptor of its fields and queries, and its primary key field.
 */
public class EjbCMPEntityDescriptor extends EjbEntityDescriptor implements com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor {

    public static final String CMP_1_VERSION = "1.x";
    public static final String CMP_2_VERSION = "2.x";

    private String cmpVersion = CMP_2_VERSION;
    private PersistenceDescriptor persistenceDescriptor;

    public EjbCMPEntityDescriptor() {
	// Replaces the parent's default of Bean persistence; the changed() call reaches no one yet.
	setPersistenceType(CONTAINER_PERSISTENCE);
    }

    public EjbCMPEntityDescriptor(EjbDescriptor other) {
	super(other);
	// After copying from other, the persistence type is forced to Container, even when other was a
	// bean-managed entity.
	setPersistenceType(CONTAINER_PERSISTENCE);
    }

    public boolean isEjbCMPEntityDescriptor() {
	return true;
    }

    public String getCMPVersion() {
	return cmpVersion;
    }

    public void setCMPVersion(String version) {
	cmpVersion = version;
	changed();
    }

    /** Whether the bean uses EJB 2.0 container-managed persistence. */
    public boolean isEJB20() {
	// An exact string match, so "2.0" or null gives false here; isEJB20 and isEJB11 can both be
	// false.
	return CMP_2_VERSION.equals(cmpVersion);
    }

    public PersistenceDescriptor getPersistenceDescriptor() {
	// Created on first access and linked back to this bean, so this getter never returns null,
	// even after setPersistenceDescriptor(null).
	if (persistenceDescriptor == null) {
	    persistenceDescriptor = new PersistenceDescriptor();
	    persistenceDescriptor.setParentDescriptor(this);
	}
	return persistenceDescriptor;
    }

    public void setPersistenceDescriptor(PersistenceDescriptor descriptor) {
	persistenceDescriptor = descriptor;
	// The parent link is set only for a non-null descriptor; null just clears the field.
	if (descriptor != null) {
	    descriptor.setParentDescriptor(this);
	}
	changed();
    }

    private String abstractSchemaName;

    public String getAbstractSchemaName() {
	return abstractSchemaName;
    }

    public void setAbstractSchemaName(String abstractSchemaName) {
	this.abstractSchemaName = abstractSchemaName;
	changed();
    }

    private FieldDescriptor primaryKeyFieldDesc;

    public FieldDescriptor getPrimaryKeyFieldDesc() {
	return primaryKeyFieldDesc;
    }

    public void setPrimaryKeyFieldDesc(FieldDescriptor primaryKeyFieldDesc) {
	this.primaryKeyFieldDesc = primaryKeyFieldDesc;
	changed();
    }

    /* names of the classes generated for the bean and its cmp-map, from the runtime descriptor */
    private String stateImplClassName;
    private String ejbImplementationImplClassName;
    private CMPMapDescriptor cmpMapDescriptor;

    public String getStateImplClassName() {
	return stateImplClassName;
    }

    public void setStateImplClassName(String name) {
	// These generated-name setters and setCMPMapDescriptor fire no change event, unlike the other
	// setters.
	stateImplClassName = name;
    }

    public String getEjbImplementationImplClassName() {
	return ejbImplementationImplClassName;
    }

    public void setEjbImplementationImplClassName(String name) {
	ejbImplementationImplClassName = name;
    }

    public CMPMapDescriptor getCMPMapDescriptor() {
	return cmpMapDescriptor;
    }

    public void setCMPMapDescriptor(CMPMapDescriptor cmpMap) {
	cmpMapDescriptor = cmpMap;
    }

    public void setCMPMapDescriptor(com.elbelio.software.ejb.deployment.CMPMapDescriptor cmpMap) {
	// Casts to this package's class, so any other implementation throws ClassCastException.
	setCMPMapDescriptor((com.sun.enterprise.deployment.CMPMapDescriptor) cmpMap);
    }

    public void setPersistenceDescriptor(com.elbelio.software.ejb.deployment.PersistenceDescriptor descriptor) {
	setPersistenceDescriptor((com.sun.enterprise.deployment.PersistenceDescriptor) descriptor);
    }

    public void setPrimaryKeyFieldDesc(com.elbelio.software.ejb.deployment.FieldDescriptor primaryKeyFieldDesc) {
	setPrimaryKeyFieldDesc((com.sun.enterprise.deployment.FieldDescriptor) primaryKeyFieldDesc);
    }

    /** Whether the bean uses EJB 1.1 container-managed persistence. */
    public boolean isEJB11() {
	return CMP_1_VERSION.equals(cmpVersion);
    }
}
