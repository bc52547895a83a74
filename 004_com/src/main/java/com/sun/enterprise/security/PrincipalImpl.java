/*
 * A serializable principal whose identity is its name alone. equals and hashCode both use the
 * name, so the name must not be null.
 */
package com.sun.enterprise.security;

import java.io.Serializable;
import java.security.Principal;

/** A principal known by its name; two principals with the same name are equal. */
public class PrincipalImpl implements Principal, Serializable {

    private String name;

    public PrincipalImpl(String name) {
	this.name = name;
    }

    public String getName() {
	return name;
    }

    public boolean equals(Object other) {
	return (other instanceof PrincipalImpl) && name.equals(((PrincipalImpl) other).getName());
    }

    public int hashCode() {
	return name.hashCode();
    }

    /**
     * Returns the bare name, the same text as getName.
     */
    public String toString() {
	return name;
    }
}
