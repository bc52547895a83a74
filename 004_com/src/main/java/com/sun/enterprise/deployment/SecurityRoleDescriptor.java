/*
 * Holds a security role whose identity is its name alone.
 */
package com.sun.enterprise.deployment;

/** A security-role of a web application: a role name and its description. */
public class SecurityRoleDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.SecurityRoleDescriptor, org.apache.tomcat.deployment.SecurityRole {

    public SecurityRoleDescriptor() {
    }

    public SecurityRoleDescriptor(String name, String description) {
	super(name, description);
    }

    public boolean equals(Object other) {
	// Two roles with the same name are equal whatever their descriptions, and hashCode uses that
	// same name, so sets treat them as one.
	return (other instanceof SecurityRoleDescriptor)
	    && getName().equals(((SecurityRoleDescriptor) other).getName());
    }

    public int hashCode() {
	return getName().hashCode();
    }
}
