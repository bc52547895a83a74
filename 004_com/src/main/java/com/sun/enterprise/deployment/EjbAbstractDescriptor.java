/*
 * Adds to Descriptor the fields every bean description shares: ejb-name, the remote home and
 * remote class names, the local home and local class names, and the JNDI name. Each setter calls
 * changed(). Subclasses fix the bean type through getType and setType. Whether a bean offers
 * remote or local views is derived from the home class names alone.
 */
package com.sun.enterprise.deployment;

/**
 * What every enterprise bean description has, whether the bean is in this application or
 * only referred to: its type and the class names of its home and component interfaces.
 */
public abstract class EjbAbstractDescriptor extends Descriptor implements NamedDescriptor, com.elbelio.software.ejb.deployment.EjbAbstractDescriptor {

    public EjbAbstractDescriptor() {
    }

    public EjbAbstractDescriptor(EjbAbstractDescriptor other) {
	// Only the name, description and icon URIs go through setters. The other fields are assigned
	// directly and fire no event. The per-language sets and the extra attributes of other are not
	// copied.
	super(other.getName(), other.getDescription());
	ejbName = other.ejbName;
	homeClassName = other.homeClassName;
	remoteClassName = other.remoteClassName;
	localHomeClassName = other.localHomeClassName;
	localClassName = other.localClassName;
	jndiName = other.jndiName;
	setLargeIconUri(other.getLargeIconUri());
	setSmallIconUri(other.getSmallIconUri());
    }

    private String ejbName = "";

    /** The ejb-name: the bean's name within its ejb-jar. */
    public String getEjbName() {
	return ejbName;
    }

    public void setEjbName(String ejbName) {
	this.ejbName = (ejbName == null) ? "" : ejbName;
	changed();
    }

    /** Session, Entity or Message-driven. */
    public abstract String getType();

    public abstract void setType(String type);

    /** Whether the bean has a remote home and remote interface. */
    public boolean isRemoteInterfacesSupported() {
	// Decided by the home class name alone: a remote class name without a home name still counts
	// as unsupported. Both null and "" mean no.
	return homeClassName != null && homeClassName.length() > 0;
    }

    /** Whether the bean has a local home and local interface. */
    public boolean isLocalInterfacesSupported() {
	return localHomeClassName != null && localHomeClassName.length() > 0;
    }

    private String homeClassName = "";

    public String getHomeClassName() {
	return homeClassName;
    }

    public void setHomeClassName(String homeClassName) {
	// Unlike setEjbName, this setter and the three class-name setters below keep a null as it is;
	// the support checks treat null the same as "".
	this.homeClassName = homeClassName;
	changed();
    }

    private String remoteClassName = "";

    public String getRemoteClassName() {
	return remoteClassName;
    }

    public void setRemoteClassName(String remoteClassName) {
	this.remoteClassName = remoteClassName;
	changed();
    }

    private String localHomeClassName = "";

    public String getLocalHomeClassName() {
	return localHomeClassName;
    }

    public void setLocalHomeClassName(String localHomeClassName) {
	this.localHomeClassName = localHomeClassName;
	changed();
    }

    private String localClassName = "";

    public String getLocalClassName() {
	return localClassName;
    }

    public void setLocalClassName(String localClassName) {
	this.localClassName = localClassName;
	changed();
    }

    private String jndiName = "";

    public String getJndiName() {
	return jndiName;
    }

    public void setJndiName(String jndiName) {
	this.jndiName = jndiName;
	changed();
    }
}
