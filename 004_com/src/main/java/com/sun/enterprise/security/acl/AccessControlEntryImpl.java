/*
 * An immutable, serializable entry that returns the role given at construction.
 */
package com.sun.enterprise.security.acl;

import java.io.Serializable;

/**
 * An access control entry allowing one role.
 */
public class AccessControlEntryImpl implements AccessControlEntry, Serializable {

    private final Role role;

    public AccessControlEntryImpl(Role role) {
        this.role = role;
    }

    public Role getRole() {
        return role;
    }
}
