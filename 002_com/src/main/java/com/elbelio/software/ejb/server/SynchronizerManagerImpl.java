package com.elbelio.software.ejb.server;

import com.sun.enterprise.Synchronizer;
import com.sun.enterprise.SynchronizerManager;

import java.util.HashMap;
import java.util.Map;

import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * The classic container's synchronizer manager: one SynchronizerImpl per transaction, registered
 * with the transaction when first asked for (and, for the server's own transactions, told of its
 * timeout), and forgotten when it completes.
 */
public final class SynchronizerManagerImpl implements SynchronizerManager {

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
        tx.registerSynchronization(synchronizer);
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
