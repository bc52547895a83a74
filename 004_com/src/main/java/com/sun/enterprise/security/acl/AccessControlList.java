/*
 * Entries are added one at a time and read back as an enumeration.
 */
package com.sun.enterprise.security.acl;

import java.util.Enumeration;

/**
 * The roles allowed access to a resource.
 */
public interface AccessControlList {

    void addEntry(AccessControlEntry entry);

    Enumeration entries();
}
