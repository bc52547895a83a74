/*
 * Keeps the security roles of an authorization constraint in insertion order and marks the
 * descriptor as changed after every add or remove.
 */
package com.sun.enterprise.deployment;

import java.util.Enumeration;
import java.util.Set;

/** The auth-constraint of a security constraint: the roles allowed in. */
public class AuthorizationConstraintImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.AuthorizationConstraintImpl,
	       com.sun.enterprise.deployment.web.AuthorizationConstraint {

    private Set securityRoles = new OrderedSet();

    public Enumeration getSecurityRoles() {
	return ((OrderedSet) securityRoles).elements();
    }

    public void addSecurityRole(SecurityRoleDescriptor role) {
	securityRoles.add(role);
	changed();
    }

    public void removeSecurityRole(SecurityRoleDescriptor role) {
	securityRoles.remove(role);
	changed();
    }

    public void addSecurityRole(com.elbelio.software.ejb.deployment.SecurityRoleDescriptor role) {
	// Casts to the concrete role class, so an argument of any other implementation fails with
	// ClassCastException before anything is added.
	addSecurityRole((com.sun.enterprise.deployment.SecurityRoleDescriptor) role);
    }
}
