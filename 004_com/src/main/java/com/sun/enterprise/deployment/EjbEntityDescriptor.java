package com.sun.enterprise.deployment;

/**
 * An entity bean: its persistence is managed by the bean or by the container, it has a
 * primary key class and may or may not be reentrant.
 */
public class EjbEntityDescriptor extends EjbDescriptor implements com.elbelio.software.ejb.deployment.EjbEntityDescriptor {

    public static final String TYPE = "Entity";
    public static final String BEAN_PERSISTENCE = "Bean";
    public static final String CONTAINER_PERSISTENCE = "Container";

    private String persistenceType = BEAN_PERSISTENCE;
    private String primaryKeyClassName = "";
    private boolean reentrant;

    public EjbEntityDescriptor() {
    }

    public EjbEntityDescriptor(EjbDescriptor other) {
	super(other);
	if (other instanceof EjbEntityDescriptor) {
	    EjbEntityDescriptor entity = (EjbEntityDescriptor) other;
	    persistenceType = entity.persistenceType;
	    primaryKeyClassName = entity.primaryKeyClassName;
	    reentrant = entity.reentrant;
	}
    }

    public String getType() {
	return TYPE;
    }

    public void setType(String type) {
	if (!TYPE.equals(type)) {
	    throw new IllegalArgumentException("An entity bean cannot be of type " + type);
	}
    }

    public boolean isEjbEntityDescriptor() {
	return true;
    }

    /** Entity beans always use container-managed transactions. */
    public void setTransactionType(String type) {
	if (!CONTAINER_TRANSACTION_TYPE.equals(type)) {
	    throw new IllegalArgumentException("An entity bean uses " + CONTAINER_TRANSACTION_TYPE
					       + " transactions");
	}
    }

    public String getTransactionType() {
	return CONTAINER_TRANSACTION_TYPE;
    }

    public String getPersistenceType() {
	return persistenceType;
    }

    public void setPersistenceType(String type) {
	persistenceType = type;
	changed();
    }

    public String getPrimaryKeyClassName() {
	return primaryKeyClassName;
    }

    public void setPrimaryKeyClassName(String name) {
	primaryKeyClassName = (name == null) ? "" : name;
	changed();
    }

    public boolean isReentrant() {
	return reentrant;
    }

    public void setReentrant(boolean reentrant) {
	this.reentrant = reentrant;
	changed();
    }

    /** Takes the reentrant element's text ("True" or "False"). */
    public void setReentrant(String reentrant) {
	setReentrant("true".equalsIgnoreCase(reentrant == null ? "" : reentrant.trim()));
    }

    public String isReentrantAsString() {
	return reentrant ? "True" : "False";
    }

    private String commitTimeOption;

    /** The commit-time-option of the runtime descriptor, null where none is set. */
    public String getCommitTimeOption() {
	return commitTimeOption;
    }

    public void setCommitTimeOption(String option) {
	commitTimeOption = option;
    }

    /** Takes the place of the other bean in its bundle (the bean changed kind, BMP or CMP). */
    public void replaceEntityDescriptor(EjbEntityDescriptor other) {
	EjbBundleDescriptor bundle = other.getEjbBundleDescriptor();
	bundle.removeEjb(other);
	bundle.addEjb(this);
    }
}
