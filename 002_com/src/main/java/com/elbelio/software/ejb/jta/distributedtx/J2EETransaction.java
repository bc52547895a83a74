/*
 * Wraps an engine transaction with a numeric id and the server's own bookkeeping, and passes every
 * JTA call on to the wrapped transaction. Enlisting through a ResourceHandle records the handle
 * and, for a LogicalConnection, its parent Resource, which later receives the timeout and
 * completion notices. The monitor of the enlisted set guards both collections.
 * TransactionManagerImpl's timer calls timeout, which runs the registered listeners and then marks
 * the transaction rollback-only; cancelEnlistedResources and the notify methods work from
 * snapshots, so callbacks never run under the lock.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.elbelio.software.ejb.cm.LogicalConnection;
import com.elbelio.software.ejb.cm.Resource;
import com.elbelio.software.ejb.jta2.utility.TimeoutListener;
import com.sun.enterprise.resource.ResourceHandle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAResource;

/**
 * A transaction as the server's components see it: the engine's transaction, with its id, the
 * resource handles enlisted in it, and the listeners told before it times out.
 */
public class J2EETransaction implements Transaction {

    /**
     * The engine's transaction; equals and hashCode use it, so two wrappers of the same engine
     * transaction are equal.
     */
    private final Transaction tx;
    private final long txId;
    private final boolean localTx;
    private final List<TimeoutListener> timeoutListeners = new ArrayList<TimeoutListener>();
    /**
     * Handles enlisted and not yet delisted, in enlistment order; this set's monitor also guards
     * resources.
     */
    private final Set<ResourceHandle> enlisted = new LinkedHashSet<ResourceHandle>();
    /**
     * Parent resources of enlisted LogicalConnections, each held once; delisting a handle leaves
     * its resource here, so that resource still gets the completion notice.
     */
    private final Set<Resource> resources = new LinkedHashSet<Resource>();
    /**
     * Volatile because the timer thread sets it while application threads read it through
     * isTimedOut.
     */
    private volatile boolean timedOut;

    public J2EETransaction(Transaction tx, long txId, boolean localTx) {
        this.tx = tx;
        this.txId = txId;
        this.localTx = localTx;
    }

    /** The engine's transaction under this one. */
    public Transaction getTransaction() {
        return tx;
    }

    public long getTxId() {
        return txId;
    }

    /** True for a transaction of the non-XA (local) engine. */
    public boolean isLocalTx() {
        return localTx;
    }

    /** No forced completion marks a transaction here; the timeout message is the plain one. */
    public boolean getForcedCompletion() {
        return false;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public void registerTimeoutListener(TimeoutListener listener) {
        synchronized (timeoutListeners) {
            timeoutListeners.add(listener);
        }
    }

    /**
     * The timeout has passed: the listeners are told, then the transaction can only roll back.
     */
    public void timeout() {
        try {
            // Only an active transaction times out; one already marked for rollback, preparing or
            // finished is left alone, and a status that cannot be read also ends the call quietly.
            if (tx.getStatus() != Status.STATUS_ACTIVE) {
                return;
            }
        } catch (SystemException e) {
            return;
        }
        // Set before the listeners run, so isTimedOut already answers true from inside
        // beforeTimeout.
        timedOut = true;
        TimeoutListener[] listeners;
        synchronized (timeoutListeners) {
            // Copied under the lock and called outside it, so a listener may register another
            // listener without a ConcurrentModificationException; a listener registered after the
            // copy is not called this time.
            listeners = timeoutListeners.toArray(new TimeoutListener[0]);
        }
        for (TimeoutListener listener : listeners) {
            listener.beforeTimeout();
        }
        try {
            // Runs after the listeners, so they still see the transaction active.
            tx.setRollbackOnly();
        } catch (Exception e) {
            // already completing
        }
    }

    /** Enlists the handle's XAResource, and tells a pooled connection it joined this one. */
    public boolean enlistResource(ResourceHandle h)
        throws RollbackException, IllegalStateException, SystemException {
        // A handle with no XAResource is not enlisted in the engine and makes the result false,
        // yet it is still recorded and its connection still told; if the engine's enlist throws,
        // nothing is recorded.
        XAResource xaRes = h.getXAResource();
        boolean result = xaRes != null && tx.enlistResource(xaRes);
        synchronized (enlisted) {
            enlisted.add(h);
            if (h instanceof LogicalConnection) {
                LogicalConnection lc = (LogicalConnection) h;
                // The connection learns which transaction it joined; its parent resource, when it
                // has one, is kept for the notify methods.
                lc.resourceEnlisted(this);
                Resource parent = lc.getParentResource();
                if (parent != null) {
                    resources.add(parent);
                }
            }
        }
        return result;
    }

    public boolean delistResource(ResourceHandle h, int flag)
        throws IllegalStateException, SystemException {
        synchronized (enlisted) {
            // Removed from the record first, so the handle is forgotten even when the engine's
            // delist then throws.
            enlisted.remove(h);
        }
        XAResource xaRes = h.getXAResource();
        return xaRes != null && tx.delistResource(xaRes, flag);
    }

    /** The local (non-XA) path of delistResource: the connection's one-phase resource. */
    public boolean delistNonXAResource(ResourceHandle h, int flag)
        throws IllegalStateException, SystemException {
        return delistResource(h, flag);
    }

    /** Ends the work of every enlisted resource as failed, after a timeout. */
    public void cancelEnlistedResources() {
        ResourceHandle[] handles;
        synchronized (enlisted) {
            handles = enlisted.toArray(new ResourceHandle[0]);
        }
        // Works on a copy because each delistResource removes its handle from the set; a failure
        // is logged and the remaining handles are still delisted.
        for (ResourceHandle h : handles) {
            try {
                delistResource(h, XAResource.TMFAIL);
            } catch (Exception e) {
                com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
            }
        }
    }

    /**
     * Writes the SQL the enlisted connections ran; no connection here keeps a record of its
     * statements, so there is nothing to write.
     */
    public void outputExecutedSQL(String rootApInfo) {
    }

    public void notifyTimeoutToResource() {
        // Resources are called outside the lock, from a copy, in the order they were first
        // enlisted.
        for (Resource r : resourcesSnapshot()) {
            r.transactionTimeoutOccurred(this);
        }
    }

    public void notifyTransactionCompletionToResource() {
        // Uses the same snapshot as notifyTimeoutToResource, so a resource may enlist or complete
        // work during its callback without touching the set being walked.
        for (Resource r : resourcesSnapshot()) {
            r.transactionCompleted(this);
        }
    }

    private Resource[] resourcesSnapshot() {
        // Taken under the enlisted lock because enlistResource adds to resources while holding it.
        synchronized (enlisted) {
            return resources.toArray(new Resource[0]);
        }
    }

    public void commit() throws RollbackException, HeuristicMixedException,
        HeuristicRollbackException, SecurityException, IllegalStateException, SystemException {
        tx.commit();
    }

    /**
     * These XAResource overloads go straight to the engine and are not recorded in enlisted, so
     * cancelEnlistedResources does not reach such resources.
     */
    public boolean delistResource(XAResource xaRes, int flag)
        throws IllegalStateException, SystemException {
        return tx.delistResource(xaRes, flag);
    }

    public boolean enlistResource(XAResource xaRes)
        throws RollbackException, IllegalStateException, SystemException {
        return tx.enlistResource(xaRes);
    }

    public int getStatus() throws SystemException {
        return tx.getStatus();
    }

    public void registerSynchronization(Synchronization sync)
        throws RollbackException, IllegalStateException, SystemException {
        tx.registerSynchronization(sync);
    }

    public void rollback() throws IllegalStateException, SystemException {
        tx.rollback();
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
        tx.setRollbackOnly();
    }

    public boolean equals(Object o) {
        // Equal only to another wrapper; a bare engine transaction is never equal to this one, not
        // even the one it wraps.
        return o instanceof J2EETransaction && ((J2EETransaction) o).tx.equals(tx);
    }

    public int hashCode() {
        return tx.hashCode();
    }

    public String toString() {
        // Shows only the numeric id, e.g. id 7 gives J2EETransaction[7].
        return "J2EETransaction[" + txId + "]";
    }
}
