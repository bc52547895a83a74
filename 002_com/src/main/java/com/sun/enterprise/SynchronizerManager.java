/*
 * The two lookups differ in side effects. getSynchronizer may create and register a Synchronizer,
 * so it can throw the transaction exceptions, while findSynchronizer only reads.
 * removeSynchronizer drops a transaction's entry.
 */
package com.sun.enterprise;

import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/** Keeps one Synchronizer for each transaction that beans take part in. */
public interface SynchronizerManager {

    /** The transaction's Synchronizer, made and registered on first use. */
    public Synchronizer getSynchronizer(Transaction tx) throws RollbackException, SystemException;

    /** The transaction's Synchronizer, or null. */
    public Synchronizer findSynchronizer(Transaction tx);

    public void removeSynchronizer(Transaction tx);
}
