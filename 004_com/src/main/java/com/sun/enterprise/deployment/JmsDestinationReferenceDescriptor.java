/*
 * Adds only constructors to a resource-env-ref; the three-argument one sets the description
 * through setDescription after passing an empty string to the superclass.
 */
package com.sun.enterprise.deployment;

/** A resource-env-ref to a JMS destination (the older name of a resource-env-ref). */
public class JmsDestinationReferenceDescriptor extends ResourceEnvReferenceDescriptor {

    public JmsDestinationReferenceDescriptor() {
	super("", "", "");
    }

    public JmsDestinationReferenceDescriptor(String name, String description, String refType) {
	super(name, "", refType);
	setDescription(description);
    }
}
