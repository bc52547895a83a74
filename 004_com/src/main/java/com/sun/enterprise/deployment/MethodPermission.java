/*
 * Describes who may call a method in one of four kinds held in an int. Role-based instances carry
 * their roles in an insertion-ordered set. The unchecked, excluded and undefined kinds are each
 * one shared instance, reached through the static getters. Equality and hashing compare the kind
 * and the roles as an unordered set, and toString indexes a name table by the kind.
 */
package com.sun.enterprise.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import com.sun.enterprise.security.acl.Role;

/**
 * Who may call a method: the callers in some roles, everyone (unchecked), no one (excluded),
 * or, where the descriptor says nothing, undefined.
 */
public class MethodPermission extends Descriptor
    implements com.elbelio.software.ejb.deployment.MethodPermission {

    /**
     * The values 0 to 3 also index the names array in toString, so their order must match it.
     */
    private static final int ROLE_BASED = 0;
    private static final int UNCHECKED = 1;
    private static final int EXCLUDED = 2;
    private static final int UNDEFINED = 3;

    private static final MethodPermission unchecked = new MethodPermission(UNCHECKED);
    private static final MethodPermission excluded = new MethodPermission(EXCLUDED);
    private static final MethodPermission undefined = new MethodPermission(UNDEFINED);

    /**
     * The role constructors leave this at 0, so any permission built from roles is ROLE_BASED.
     */
    private int kind;
    private Set roles = new OrderedSet();

    private MethodPermission(int kind) {
	this.kind = kind;
    }

    public MethodPermission(Role role) {
	roles.add(role);
    }

    public MethodPermission(Role[] roles) {
	for (int i = 0; i < roles.length; i++) {
	    this.roles.add(roles[i]);
	}
    }

    /** A permission for the roles of the collection. */
    public MethodPermission(Collection roles) {
	// Goes through OrderedSet.addAll, so a role repeated in the collection is stored once.
	this.roles.addAll(roles);
    }

    public static MethodPermission getUncheckedMethodPermission() {
	return unchecked;
    }

    public static MethodPermission getExcludedMethodPermission() {
	return excluded;
    }

    public static MethodPermission getUndefinedMethodPermission() {
	return undefined;
    }

    public boolean isRoleBased() {
	return kind == ROLE_BASED;
    }

    public boolean isUnchecked() {
	return kind == UNCHECKED;
    }

    public boolean isExcluded() {
	return kind == EXCLUDED;
    }

    public Set getRoles() {
	return roles;
    }

    /** The first of the roles, or null. */
    public Role getRole() {
	Iterator itr = roles.iterator();
	// Returns the earliest added role, since the set keeps insertion order.
	return itr.hasNext() ? (Role) itr.next() : null;
    }

    public boolean equals(Object other) {
	// Copies both role sets into HashSets so the order the roles were added in does not count:
	// roles {A, B} equal roles {B, A}.
	return (other instanceof MethodPermission) && kind == ((MethodPermission) other).kind
	    && new java.util.HashSet(roles).equals(new java.util.HashSet(((MethodPermission) other).roles));
    }

    public int hashCode() {
	// Uses the same order-free role set as equals, so equal permissions hash alike.
	return kind + new java.util.HashSet(roles).hashCode();
    }

    public String toString() {
	String[] names = { "roles " + roles, "unchecked", "excluded", "undefined" };
	return "Method Permission " + names[kind];
    }
}
