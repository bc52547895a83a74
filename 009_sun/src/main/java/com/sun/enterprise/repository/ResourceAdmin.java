/*
 * Administrative contract over the configured resources, keyed by kind and name. Every operation
 * may fail with J2EEResourceException when the stored resources cannot be read or written.
 */
package com.sun.enterprise.repository;

import java.util.Set;

/** Reads and changes the server's configured resources. */
public interface ResourceAdmin {

    /** The resources of the kind (J2EEResource constants). */
    Set getResources(int type) throws J2EEResourceException;

    void addResource(J2EEResource resource) throws J2EEResourceException;

    void removeResource(String name, int type) throws J2EEResourceException;
}
