/*
 * Hands transaction demarcation on to a JTA TransactionManager loaded by class name, and wraps
 * each provider transaction in this package's Transaction. Every provider transaction has one
 * wrapper, kept in a map until the transaction completes, is committed or rolled back here. resume
 * maps a wrapper back to its provider transaction. Static lists hold XA resources gathered per
 * thread and timed-out transactions waiting to be unexported.
 */
package com.elbelio.software.ejb.resource;

import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;

/**
 * The light-weight JTA transaction manager: hands on to the provider named by
 * ejbserver.jta.TransactionManager.provider (the internal one by default), and gives out each
 * transaction wrapped in a Transaction that tracks its XA resources and can be reached remotely.
 */
public class TransactionManager implements javax.transaction.TransactionManager, RemoteTransactionManager {

    /**
     * A system property naming the provider class. When it is unset or empty, DEFAULT_PROVIDER is
     * loaded.
     */
    static final String PROVIDER_PROPERTY = "ejbserver.jta.TransactionManager.provider";
    static final String DEFAULT_PROVIDER = "com.elbelio.software.ejb.jta.TransactionManagerImpl";

    /** XA resources gathered on a thread before its transaction was wrapped. */
    private static final ThreadLocal<Vector> threadXAResources = new ThreadLocal<Vector>();
    /** Timed-out transactions left exported until the next transaction is set up. */
    private static final List<Transaction> unexportList = new ArrayList<Transaction>();

    private final javax.transaction.TransactionManager provider;
    /**
     * Maps a provider transaction to its wrapper. Entries are added in wrap and removed by commit,
     * rollback and the completion callback, without a common lock.
     */
    private final Map<javax.transaction.Transaction, Transaction> wrappers =
        new ConcurrentHashMap<javax.transaction.Transaction, Transaction>();

    TransactionManager() {
        String name = System.getProperty(PROVIDER_PROPERTY);
        if (name == null || name.length() == 0) {
            name = DEFAULT_PROVIDER;
        }
        try {
            // The provider must have a no-argument constructor. Any failure to load or build it
            // becomes an IllegalStateException naming the class.
            provider = (javax.transaction.TransactionManager)
                Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("transaction manager provider " + name + ": " + e);
        }
    }

    /** Makes this manager reachable over RMI. */
    public void exportSelf() throws RemoteException {
        EJBPortableRemoteObject.exportObject(this, RemoteTransactionManager.class);
    }

    static Vector getThreadXAResources() {
        return threadXAResources.get();
    }

    static void transactionUnexportListAdd(Transaction tran) {
        synchronized (unexportList) {
            unexportList.add(tran);
        }
    }

    /**
     * One transaction failing to unexport is logged, and the rest are still handled. Each one's
     * link to its underlying transaction is cut, and the list ends empty.
     */
    static void transactionUnexportAll() {
        synchronized (unexportList) {
            for (Transaction tran : unexportList) {
                try {
                    EJBPortableRemoteObject.unexportObject(tran);
                } catch (Exception e) {
                    DBLogger.log(128L, e);
                }
                tran.setTransactionImplNull();
            }
            unexportList.clear();
        }
    }

    public void begin() throws NotSupportedException, SystemException {
        provider.begin();
    }

    public void commit() throws RollbackException, HeuristicMixedException,
        HeuristicRollbackException, SecurityException, IllegalStateException, SystemException {
        // getTransaction makes the wrapper if there is none yet, so commit always goes through a
        // Transaction.
        Transaction tran = (Transaction) getTransaction();
        if (tran == null) {
            throw new IllegalStateException("no transaction");
        }
        try {
            tran.commit();
        } finally {
            // Removing by value drops the map entry even though only the wrapper is at hand. It
            // runs in finally so a failed commit does not leave the entry behind.
            wrappers.values().remove(tran);
        }
    }

    public void rollback() throws IllegalStateException, SecurityException, SystemException {
        Transaction tran = (Transaction) getTransaction();
        if (tran == null) {
            throw new IllegalStateException("no transaction");
        }
        try {
            // Like commit, the wrapper does the work and its entry is dropped whether or not
            // rollback throws.
            tran.rollback();
        } finally {
            wrappers.values().remove(tran);
        }
    }

    public int getStatus() throws SystemException {
        return provider.getStatus();
    }

    public javax.transaction.Transaction getTransaction() throws SystemException {
        return wrap(provider.getTransaction());
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
        provider.setRollbackOnly();
    }

    public void setTransactionTimeout(int seconds) throws SystemException {
        provider.setTransactionTimeout(seconds);
    }

    public javax.transaction.Transaction suspend() throws SystemException {
        // The suspended transaction is returned as its wrapper, so a later resume gets the same
        // wrapper back.
        return wrap(provider.suspend());
    }

    public void resume(javax.transaction.Transaction tran)
        throws InvalidTransactionException, IllegalStateException, SystemException {
        // Starts from the argument itself, so an object that is not a known wrapper is handed to
        // the provider unchanged.
        javax.transaction.Transaction underlying = tran;
        for (Map.Entry<javax.transaction.Transaction, Transaction> e : wrappers.entrySet()) {
            // Scans the entries to find the provider transaction whose wrapper is this exact
            // object.
            if (e.getValue() == tran) {
                underlying = e.getKey();
            }
        }
        provider.resume(underlying);
    }

    /** The one wrapper of a provider transaction, made when it is first asked for. */
    private Transaction wrap(final javax.transaction.Transaction tx) throws SystemException {
        // No transaction on the thread gives null, so callers such as commit can report it.
        if (tx == null) {
            return null;
        }
        Transaction tran = wrappers.get(tx);
        if (tran == null) {
            try {
                tran = new Transaction(tx);
                try {
                    // Removes the entry when the provider ends the transaction, which covers
                    // endings that do not go through this manager's commit or rollback.
                    tx.registerSynchronization(new Synchronization() {
                        public void beforeCompletion() {
                        }
                        public void afterCompletion(int status) {
                            wrappers.remove(tx);
                        }
                    });
                } catch (RollbackException re) {
                    // already bound to roll back: dropped when ended through this manager
                }
            } catch (Exception e) {
                // Any failure to build the wrapper is reported as a SystemException that keeps the
                // original exception as its cause.
                SystemException se = new SystemException(e.toString());
                se.initCause(e);
                throw se;
            }
            // The thread's gathered resources are cleared once a wrapper is made, before it is
            // published in the map.
            threadXAResources.remove();
            wrappers.put(tx, tran);
        }
        return tran;
    }
}
