/*
 * Extends Synchronization with separate boolean-returning registration for bean, persistence
 * manager and message bean entries, plus hooks for shadow completion and for the moment before a
 * timeout.
 */
package com.sun.enterprise;

import javax.transaction.Synchronization;

/** The transaction synchronization of the beans, persistence managers and MDBs in one transaction. */
public interface Synchronizer extends Synchronization {

    public boolean addEJBSynchronization(Object entry);

    public boolean addPMSynchronization(Object entry);

    public boolean addMDBSynchronization(Object entry);

    public boolean isRegistered(Object ejb);

    public void shadowCompletion();

    public void beforeTimeout();
}
