/*
 * Keeps one synchronizer per transaction. getSynchronizer looks it up, or creates and maps it
 * under the lock, then registers it with the transaction outside the lock and drops the mapping if
 * registration throws. findSynchronizer only looks up, and removeSynchronizer drops the entry.
 */
package com.elbelio.software.ejb.server;

import com.sun.enterprise.Synchronizer;
import com.sun.enterprise.SynchronizerManager;

import java.util.HashMap;
import java.util.Map;

import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * The synchronizer manager of the classic container: one SynchronizerImpl for each transaction,
 * registered with the transaction (and for its timeout) when first asked for; the synchronizer
 * removes itself when the transaction completes.
 */
public final class SynchronizerManagerImpl implements SynchronizerManager {

    /**
     * Keyed by the transaction object and guarded by this instance's monitor.
     */
    private final Map<Transaction, SynchronizerImpl> synchronizers = new HashMap<Transaction, SynchronizerImpl>();

    public Synchronizer getSynchronizer(Transaction tx) throws RollbackException, SystemException {
        SynchronizerImpl synchronizer;
        synchronized (this) {
            synchronizer = synchronizers.get(tx);
            if (synchronizer != null) {
                return synchronizer;
            }
            synchronizer = new SynchronizerImpl(tx, this);
            synchronizers.put(tx, synchronizer);
        }
        // If registerSynchronization throws (for example RollbackException), the finally removes
        // the new entry, so a later call creates and registers a fresh synchronizer.
        boolean registered = false;
        try {
            tx.registerSynchronization(synchronizer);
            registered = true;
        } finally {
            if (!registered) {
                removeSynchronizer(tx);
            }
        }
        // Only a J2EETransaction takes the timeout listener; other transactions get the
        // synchronizer without one.
        if (tx instanceof com.elbelio.software.ejb.jta.distributedtx.J2EETransaction) {
            ((com.elbelio.software.ejb.jta.distributedtx.J2EETransaction) tx).registerTimeoutListener(synchronizer);
        }
        return synchronizer;
    }

    public synchronized Synchronizer findSynchronizer(Transaction tx) {
        return synchronizers.get(tx);
    }

    public synchronized void removeSynchronizer(Transaction tx) {
        synchronizers.remove(tx);
    }
}
