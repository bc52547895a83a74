/*
 * Names the descriptor with an empty description. Equality and hash use only the name, so new
 * Role(name) finds an existing role in hashed tables.
 */
package com.sun.enterprise.security.acl;

import java.security.Principal;

import com.sun.enterprise.deployment.Descriptor;

/** A security role of an application; two roles with the same name are the same role. */
public class Role extends Descriptor implements Principal {

    public Role(String name) {
	super(name, "");
    }

    public boolean equals(Object other) {
	return (other instanceof Role) && getName().equals(((Role) other).getName());
    }

    public int hashCode() {
	return getName().hashCode();
    }

    public String toString() {
	return "Role " + getName();
    }
}
