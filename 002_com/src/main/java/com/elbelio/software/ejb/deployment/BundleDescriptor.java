/*
 * Extends the descriptor base with a module's set of roles and its archivist. Roles are added and
 * removed as Role objects from the deployment model's security package.
 */
package com.elbelio.software.ejb.deployment;

import java.util.Set;

/** The interface of the deployment model's BundleDescriptor. */
public interface BundleDescriptor extends Descriptor {

    public com.sun.enterprise.deployment.Archivist getArchivist();

    public Set getRoles();

    void addRole(com.sun.enterprise.security.acl.Role role);
    void removeRole(com.sun.enterprise.security.acl.Role role);
}
