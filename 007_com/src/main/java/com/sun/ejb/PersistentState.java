/*
 * Tracks the status of one CMP entity's state, links it back to its instance and holds its
 * persistence descriptor.
 */
package com.sun.ejb;

import com.sun.enterprise.deployment.PersistenceDescriptor;

/**
 * The persistent state of one CMP entity (or join object) held by the persistence manager:
 * the generated state class of an EJB 2.0 bean, or the generated bean class itself for EJB 1.x.
 * Status: 0 not yet persistent, 1 clean, 2 created, 3 deleted, 4 to be stored.
 */
public interface PersistentState {

    /**
     * The status codes 1 and 4 match PersistenceManager.CLEAN and TO_STORE.
     */
    void __setStatus(int status);

    int __getStatus();

    /**
     * Links back to the bean instance that uses this state.
     */
    void __setInstance(PersistentInstance instance);

    PersistentInstance __getInstance();

    void __setPersistenceDescriptor(PersistenceDescriptor persistenceDescriptor);

    PersistenceDescriptor __getPersistenceDescriptor();
}
