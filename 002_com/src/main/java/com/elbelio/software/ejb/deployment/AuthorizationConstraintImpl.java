/*
 * Declares the security roles of an authorization constraint, added one at a time and read back as
 * an Enumeration.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's AuthorizationConstraintImpl. */
public interface AuthorizationConstraintImpl extends Descriptor {

    void addSecurityRole(com.elbelio.software.ejb.deployment.SecurityRoleDescriptor role);
    java.util.Enumeration getSecurityRoles();
}
