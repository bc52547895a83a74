/*
 * Names a cmp-field of an entity bean; two field descriptors are equal exactly when their names
 * are, and hashCode agrees with that.
 */
package com.sun.enterprise.deployment;

import java.lang.reflect.Field;

/** A persistent field of a bean (cmp-field), by name. */
public class FieldDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.FieldDescriptor {

    public FieldDescriptor() {
    }

    public FieldDescriptor(String name) {
	super(name, "");
    }

    public FieldDescriptor(String name, String description) {
	super(name, description);
    }

    public FieldDescriptor(Field field) {
	this(field.getName(), "");
    }

    /**
     * A cmp-field name must be a Java identifier that starts with a lower case letter.
     * @exception IllegalArgumentException where it is not
     */
    public static void checkFieldName(String name) {
	// "orderId" passes, while "OrderId" fails here and "order-id" fails at the hyphen in the loop
	// below.
	if (name == null || name.length() == 0 || !Character.isLowerCase(name.charAt(0))) {
	    // The message comes from MessageCreator.getMessage with a key and the rejected name.
	    throw new IllegalArgumentException(MessageCreator.getMessage(
		"FieldDescriptor.checkFieldName", new String[] { name }));
	}
	for (int i = 1; i < name.length(); i++) {
	    if (!Character.isJavaIdentifierPart(name.charAt(i))) {
		throw new IllegalArgumentException(MessageCreator.getMessage(
		    "FieldDescriptor.checkFieldName", new String[] { name }));
	    }
	}
    }

    public boolean equals(Object other) {
	// Owner and description play no part in equality, so fields of the same name from different
	// beans compare equal.
	return (other instanceof FieldDescriptor) && getName().equals(((FieldDescriptor) other).getName());
    }

    public int hashCode() {
	return getName().hashCode();
    }

    private EjbCMPEntityDescriptor ownerDescriptor;

    /** The entity bean the field belongs to. */
    public EjbCMPEntityDescriptor getOwnerDescriptor() {
	return ownerDescriptor;
    }

    public void setOwnerDescriptor(EjbCMPEntityDescriptor owner) {
	ownerDescriptor = owner;
    }
}
