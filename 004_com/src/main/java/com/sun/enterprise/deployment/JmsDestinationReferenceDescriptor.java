package com.sun.enterprise.deployment;

/** A resource-env-ref to a JMS destination: a name, the destination's type and its JNDI name (the value). */
public class JmsDestinationReferenceDescriptor extends EnvironmentProperty
    implements NamedDescriptor {

    private String refType;

    public JmsDestinationReferenceDescriptor() {
    }

    public JmsDestinationReferenceDescriptor(String name, String description, String refType) {
	super(name, "", description);
	this.refType = refType;
    }

    public String getRefType() {
	return refType;
    }

    public void setRefType(String refType) {
	this.refType = refType;
	changed();
    }

    public String getJndiName() {
	return getValue();
    }

    public void setJndiName(String jndiName) {
	setValue(jndiName);
    }
}

