package com.sun.enterprise.deployment;

/** A message-destination of an ejb-jar or client: a logical destination that references link to. */
public class MessageDestination extends Descriptor
    implements com.elbelio.software.ejb.deployment.MessageDestination {

    private com.elbelio.software.ejb.deployment.Descriptor ownerDescriptor;

    public com.elbelio.software.ejb.deployment.Descriptor getOwnerDescriptor() {
	return ownerDescriptor;
    }

    public void setOwnerDescriptor(com.elbelio.software.ejb.deployment.Descriptor owner) {
	ownerDescriptor = owner;
    }

    private String destName = "";

    public String getDestName() {
	return destName;
    }

    public void setDestName(String destName) {
	this.destName = destName;
	changed();
    }
}
