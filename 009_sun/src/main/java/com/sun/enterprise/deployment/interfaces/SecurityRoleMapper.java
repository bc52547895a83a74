/*
 * Declares how principals are assigned roles and how a role's principals are read back, split into
 * users and groups by the two lookups.
 */
package com.sun.enterprise.deployment.interfaces;

import com.sun.enterprise.security.acl.Role;
import java.security.Principal;
import java.util.Enumeration;

/** The mapping of an application's security roles to users and groups. */
public interface SecurityRoleMapper {

    void assignRole(Principal principal, Role role);

    /** The users (principals that are not groups) the role is assigned to. */
    Enumeration getUsersAssignedTo(Role role);

    Enumeration getGroupsAssignedTo(Role role);
}
