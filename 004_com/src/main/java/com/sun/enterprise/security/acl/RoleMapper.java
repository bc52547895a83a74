/*
 * Holds, for one application, a table from Role to the set of principals assigned it, and keeps
 * every application's mapper in a static table keyed by application name. Deployment code fills a
 * mapper through assignRole. ResourceGuard and others read it through hasRole, the
 * assigned-principal enumerations and getCurrentRoles. Because roles hash by name, hasRole can
 * look one up with a fresh Role built from a name.
 */
package com.sun.enterprise.security.acl;

import java.io.Serializable;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import com.sun.enterprise.deployment.OrderedSet;

/**
 * The mapping of one application's roles to the users and groups that have them. The
 * mappers of the deployed applications are kept by application name.
 */
public class RoleMapper implements Serializable, com.sun.enterprise.deployment.interfaces.SecurityRoleMapper {

    /**
     * Shared by all threads. The static accessors are synchronized, while each mapper's own table
     * relies on Hashtable's locking.
     */
    private static Hashtable roleMappers = new Hashtable();
    private static final Role defaultRole = new Role("ANYONE");

    private String name;
    /** role to the Set of its principals (users and groups) */
    private Hashtable roleToPrincipals = new Hashtable();

    public RoleMapper(String name) {
	this.name = name;
    }

    public String getName() {
	return name;
    }

    /** The mapper of the application (made when there is none yet). */
    public static synchronized RoleMapper getRoleMapper(String appName) {
	// Creates and registers an empty mapper on the first request, so callers always get a mapper,
	// even for an application with no roles.
	RoleMapper mapper = (RoleMapper) roleMappers.get(appName);
	if (mapper == null) {
	    mapper = new RoleMapper(appName);
	    roleMappers.put(appName, mapper);
	}
	return mapper;
    }

    public static synchronized void setRoleMapper(String appName, RoleMapper mapper) {
	// Replaces any mapper already registered under the name.
	roleMappers.put(appName, mapper);
    }

    public static synchronized void removeRoleMapper(String appName) {
	roleMappers.remove(appName);
    }

    /** The role that every caller has. */
    public static Role getDefaultRole() {
	return defaultRole;
    }

    public void assignRole(Principal principal, Role role) {
	Set principals = (Set) roleToPrincipals.get(role);
	if (principals == null) {
	    // A set is created on a role's first assignment; being a Set, it ignores a repeated
	    // assignment of an equal principal.
	    principals = new OrderedSet();
	    roleToPrincipals.put(role, principals);
	}
	principals.add(principal);
    }

    public void unassignPrincipalFromRole(Role role, Principal principal) {
	Set principals = (Set) roleToPrincipals.get(role);
	if (principals != null) {
	    // The role stays a key even after its last principal is removed, so getRoles still lists
	    // it.
	    principals.remove(principal);
	}
    }

    public void unassignAllRoles() {
	roleToPrincipals.clear();
    }

    /** The roles that have principals assigned. */
    public Enumeration getRoles() {
	return roleToPrincipals.keys();
    }

    /** The users (principals other than groups) that have the role. */
    public Enumeration getUsersAssignedTo(Role role) {
	return assigned(role, false);
    }

    public Enumeration getGroupsAssignedTo(Role role) {
	return assigned(role, true);
    }

    private Enumeration assigned(Role role, boolean groups) {
	Vector result = new Vector();
	Set principals = (Set) roleToPrincipals.get(role);
	if (principals != null) {
	    for (Iterator itr = principals.iterator(); itr.hasNext();) {
		Object next = itr.next();
		// Splits by type: Group instances are groups and every other principal is a user. For
		// example, {u1, Group g1} gives users [u1] and groups [g1].
		if ((next instanceof Group) == groups) {
		    result.addElement(next);
		}
	    }
	}
	return result.elements();
    }

    /** Each role's name to a subject holding the role's principals (the JACC provider's mapping). */
    public java.util.Map getRoleToSubjectMapping() {
	java.util.HashMap mapping = new java.util.HashMap();
	for (Enumeration e = roleToPrincipals.keys(); e.hasMoreElements();) {
	    Role role = (Role) e.nextElement();
	    javax.security.auth.Subject subject = new javax.security.auth.Subject();
	    // The subject receives the principals as they are, groups included; a role with an empty
	    // set maps to a subject with no principals.
	    subject.getPrincipals().addAll((Set) roleToPrincipals.get(role));
	    mapping.put(role.getName(), subject);
	}
	return mapping;
    }

    /** Whether the principal is assigned the named role. */
    public boolean hasRole(Principal principal, String roleName) {
	// A role that was never assigned gives false; otherwise the caller must equal one of the
	// assigned principals by the set's equality.
	Set principals = (Set) roleToPrincipals.get(new Role(roleName));
	return principals != null && principals.contains(principal);
    }

    /** The roles assigned to the current caller. */
    public Enumeration getCurrentRoles() {
	Vector result = new Vector();
	com.sun.enterprise.security.SecurityContext sc =
	    com.sun.enterprise.security.SecurityContext.getCurrent();
	Principal caller = (sc == null) ? null : sc.getCallerPrincipal();
	// The caller check sits in the loop condition, so with no current caller the loop never runs
	// and the result is empty.
	for (Enumeration e = roleToPrincipals.keys(); caller != null && e.hasMoreElements();) {
	    Role role = (Role) e.nextElement();
	    if (((Set) roleToPrincipals.get(role)).contains(caller)) {
		result.addElement(role);
	    }
	}
	return result.elements();
    }
}
