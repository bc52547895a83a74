/*
 * Keeps a security-role-ref as an environment property: the name is the role name the code uses,
 * and the value is the linked role name.
 */
package com.sun.enterprise.deployment;

import com.sun.enterprise.security.acl.Role;

/**
 * A security-role-ref of a bean or servlet: the role name the code uses, linked (by the
 * value) to a role of the application.
 */
public class RoleReference extends EnvironmentProperty
    implements com.elbelio.software.ejb.deployment.RoleReference, org.apache.tomcat.deployment.SecurityRoleReference {

    public RoleReference() {
	this("", "");
    }

    public RoleReference(String name, String description) {
	super(name, "", description);
    }

    /** The role of the application that this reference is linked to. */
    public Role getRole() {
	// Builds a new Role on each call; only the name is stored, so nothing else about a role
	// survives setRole.
	return new com.sun.enterprise.deployment.Role(getValue());
    }

    public void setRole(Role role) {
	setValue(role.getName());
    }

    /** The security role of the application that this reference is linked to. */
    public SecurityRoleDescriptor getSecurityRoleLink() {
	// A new descriptor on each call, with an empty description.
	return new SecurityRoleDescriptor(getValue(), "");
    }

    /** Links the reference to the security role of the application. */
    public void setSecurityRoleLink(SecurityRoleDescriptor role) {
	setValue(role.getName());
    }
}
