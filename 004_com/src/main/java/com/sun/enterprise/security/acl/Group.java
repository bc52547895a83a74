/*
 * Overrides equality so that a group equals only another Group of the same name, never a plain
 * PrincipalImpl.
 */
package com.sun.enterprise.security.acl;

import com.sun.enterprise.security.PrincipalImpl;

/** A group of users, as a principal that roles can be assigned to. */
public class Group extends PrincipalImpl {

    public Group(String name) {
	super(name);
    }

    public boolean equals(Object other) {
	return (other instanceof Group) && getName().equals(((Group) other).getName());
    }

    public int hashCode() {
	return getName().hashCode();
    }
}
