/*
 * Lets a descriptor be asked for, given and stripped of security roles.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

import com.sun.enterprise.security.acl.Role;

/** A descriptor that holds security roles. */
public interface Roles {

    public Set getRoles();

    public void addRole(Role role);

    public void removeRole(Role role);
}
