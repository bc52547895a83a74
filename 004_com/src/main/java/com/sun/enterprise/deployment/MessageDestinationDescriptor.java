/*
 * Names a logical message destination and holds its JNDI name and owner; destName is just another
 * name for the descriptor's name.
 */
package com.sun.enterprise.deployment;

/** A message-destination of an ejb-jar or client: a logical destination that references link to. */
public class MessageDestinationDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.MessageDestination {

    private com.elbelio.software.ejb.deployment.Descriptor ownerDescriptor;
    private String jndiName;

    public MessageDestinationDescriptor() {
    }

    public MessageDestinationDescriptor(String name, String description) {
	super(name, description);
    }

    public boolean hasName() {
	// True for any non-empty name; it expects getName() to return a non-null value.
	return getName().length() > 0;
    }

    /** The JNDI name of the physical destination it stands for (a runtime setting). */
    public String getJndiName() {
	return jndiName;
    }

    public void setJndiName(String jndiName) {
	// Only the JNDI name setter calls changed(); setting the owner does not.
	this.jndiName = jndiName;
	changed();
    }

    public com.elbelio.software.ejb.deployment.Descriptor getOwnerDescriptor() {
	return ownerDescriptor;
    }

    public void setOwnerDescriptor(com.elbelio.software.ejb.deployment.Descriptor owner) {
	ownerDescriptor = owner;
    }

    public String getDestName() {
	return getName();
    }

    public void setDestName(String destName) {
	setName(destName);
    }
}
