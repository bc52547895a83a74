/*
 * Adds an unassign call to RoleMapper; unassignRole only swaps the arguments into RoleMapper's
 * role-first unassignPrincipalFromRole.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;

import java.security.Principal;

/** The deploy tool's role mapper: besides assigning, it takes a user or group out of a role. */
public class DTRoleMapper extends RoleMapper {

    public DTRoleMapper(String name) {
	super(name);
    }

    public void unassignRole(Principal principal, Role role) {
	unassignPrincipalFromRole(role, principal);
    }
}
