/*
 * Keeps entries in a synchronized Vector, including duplicates. entries() enumerates the live
 * vector rather than a copy.
 */
package com.sun.enterprise.security.acl;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An access control list kept in order of addition.
 */
public class AccessControlListImpl implements AccessControlList, Serializable {

    private final Vector entries = new Vector();

    public void addEntry(AccessControlEntry entry) {
        entries.addElement(entry);
    }

    public Enumeration entries() {
        return entries.elements();
    }
}
