/*
 * Hands out the partition of the caller's transaction, and names two status values of persistent
 * states.
 */
package com.sun.ejb;

/** The CMP persistence manager of one EJB bundle: hands out the partition of the caller's transaction. */
public interface PersistenceManager {

    /** Status of a persistent state whose row matches it. */
    int CLEAN = 1;

    /** Status of a persistent state changed since it was loaded. */
    int TO_STORE = 4;

    /**
     * Returns the partition for the given instance.
     */
    Partition getPartition(PersistentInstance who);
}
