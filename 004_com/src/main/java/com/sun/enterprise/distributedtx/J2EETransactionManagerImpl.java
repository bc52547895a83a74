/*
 * Implements the server's transaction manager by passing each transaction call to one Geronimo
 * TransactionManagerImpl. On top of that it binds the thread's transaction to the current
 * ComponentInvocation and enlists each component instance's registered ResourceHandles. Enlistment
 * always targets tm.getTransaction(), so begin and resume enlist only after the transaction is on
 * the thread, and suspend delists before taking it off. Component resources live in a static table
 * shared by all instances, while begun transactions are tracked per instance for listing.
 */
package com.sun.enterprise.distributedtx;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.PoolManager;
import com.sun.enterprise.resource.PoolManagerImpl;
import com.sun.enterprise.resource.ResourceHandle;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.apache.geronimo.transaction.manager.TransactionManagerImpl;

/**
 * The server's transaction manager. Transactions are run by the Geronimo transaction manager
 * (one per VM) and bound to the current component invocation; the resources a component has
 * opened are enlisted in the transaction it runs in, and delisted when it is suspended or a
 * nested invocation starts.
 */
public class J2EETransactionManagerImpl implements J2EETransactionManager {

    /**
     * Shared by every instance and created by the first constructor; all transaction state lives
     * in it.
     */
    private static TransactionManagerImpl tm;

    // component instance -> Vector of the ResourceHandles it has open
    private static final Hashtable resourceTable = new Hashtable();

    /**
     * Each instance makes its own pool manager.
     */
    private final PoolManager poolmgr;

    // the transactions begun here and not yet completed
    private final java.util.Set begun = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet());

    public J2EETransactionManagerImpl() {
        // The class lock makes concurrent constructors create a single TransactionManagerImpl. If
        // creating it fails, the constructor throws and tm stays null for the next attempt.
        synchronized (J2EETransactionManagerImpl.class) {
            if (tm == null) {
                try {
                    tm = new TransactionManagerImpl();
                } catch (XAException e) {
                    throw new IllegalStateException(e.toString());
                }
            }
        }
        poolmgr = new PoolManagerImpl();
    }

    public PoolManager getPoolManager() {
        return poolmgr;
    }

    private static ComponentInvocation currentInvocation() {
        // No invocation manager and an InvocationException both give null, which every caller
        // treats as no current component.
        InvocationManager im = Switch.getSwitch().getInvocationManager();
        try {
            return im == null ? null : im.getCurrentInvocation();
        } catch (InvocationException e) {
            return null;
        }
    }

    private static boolean isActive(Transaction tx) throws SystemException {
        // Only STATUS_ACTIVE counts, so a transaction marked rollback-only or already completing
        // is skipped by enlist and delist.
        return tx != null && tx.getStatus() == Status.STATUS_ACTIVE;
    }

    private void bind(Transaction tx) {
        // Without a current invocation, the binding is skipped without an error.
        ComponentInvocation inv = currentInvocation();
        if (inv != null) {
            inv.setTransaction(tx);
        }
    }

    public void begin() throws NotSupportedException, SystemException {
        tm.begin();
        final Transaction tx = tm.getTransaction();
        // The transaction is added before the synchronization is registered, so the removal in
        // afterCompletion always finds it. That removal runs on completion whatever the outcome,
        // which keeps begun to transactions that have not completed.
        begun.add(tx);
        try {
            tx.registerSynchronization(new Synchronization() {
                public void beforeCompletion() {
                }
                public void afterCompletion(int status) {
                    begun.remove(tx);
                }
            });
        } catch (RollbackException e) {
            throw new SystemException(e.toString());
        }
        // Binding and enlisting come after tm.begin because enlist reads the transaction from tm;
        // resources the component opened before begin join the new transaction here.
        bind(tx);
        try {
            enlistComponentResources();
        } catch (RemoteException e) {
            throw new SystemException(e.toString());
        }
    }

    public void begin(int timeout) throws NotSupportedException, SystemException {
        // The timeout is set on tm before begin, so it applies to the transaction begun next.
        tm.setTransactionTimeout(timeout);
        begin();
    }

    public void commit() throws RollbackException, HeuristicMixedException,
            HeuristicRollbackException, SecurityException, IllegalStateException,
            SystemException {
        try {
            tm.commit();
        } finally {
            // Unbinding sits in finally, so the invocation loses its transaction even when commit
            // throws, for example after a rollback.
            bind(null);
        }
    }

    public void rollback() throws IllegalStateException, SecurityException, SystemException {
        try {
            tm.rollback();
        } finally {
            bind(null);
        }
    }

    public int getStatus() throws SystemException {
        return tm.getStatus();
    }

    public Transaction getTransaction() throws SystemException {
        return tm.getTransaction();
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
        tm.setRollbackOnly();
    }

    public void setTransactionTimeout(int seconds) throws SystemException {
        tm.setTransactionTimeout(seconds);
    }

    public Transaction suspend() throws SystemException {
        try {
            // Delisting with TMSUSPEND has to run first: after tm.suspend the thread has no
            // transaction, and delist would return without doing anything.
            delistComponentResources(true);
        } catch (RemoteException e) {
            throw new SystemException(e.toString());
        }
        Transaction tx = tm.suspend();
        bind(null);
        return tx;
    }

    public void resume(Transaction tx) throws InvalidTransactionException,
            IllegalStateException, SystemException {
        // Resume comes before enlisting for the same reason: enlist finds the transaction through
        // tm.
        tm.resume(tx);
        bind(tx);
        try {
            enlistComponentResources();
        } catch (RemoteException e) {
            throw new SystemException(e.toString());
        }
    }

    public void registerSynchronization(Synchronization sync)
            throws RollbackException, IllegalStateException, SystemException {
        Transaction tx = tm.getTransaction();
        // Throws when the thread has no transaction, instead of letting the call reach a null.
        if (tx == null) {
            throw new IllegalStateException("No transaction");
        }
        tx.registerSynchronization(sync);
    }

    public boolean enlistResource(Transaction tx, ResourceHandle h)
            throws RollbackException, IllegalStateException, SystemException {
        XAResource res = h.getXAResource();
        // A handle without an XAResource is never enlisted; the result is false and the
        // transaction is not touched.
        return res != null && tx.enlistResource(res);
    }

    public boolean delistResource(Transaction tx, ResourceHandle h, int flags)
            throws IllegalStateException, SystemException {
        XAResource res = h.getXAResource();
        return res != null && tx.delistResource(res, flags);
    }

    private void enlist(Object instance) throws RemoteException {
        try {
            Transaction tx = tm.getTransaction();
            // With no instance or no active transaction, nothing is enlisted and no error is
            // raised.
            if (instance == null || !isActive(tx)) {
                return;
            }
            Vector list = getResourceList(instance);
            for (int i = 0; i < list.size(); i++) {
                enlistResource(tx, (ResourceHandle) list.elementAt(i));
            }
        } catch (Exception e) {
            // Any failure, including a RollbackException from one resource, stops the loop and
            // becomes a RemoteException, so the handles after the failing one stay unenlisted.
            throw new RemoteException(e.toString(), e);
        }
    }

    private void delist(Object instance, int flags) throws RemoteException {
        try {
            Transaction tx = tm.getTransaction();
            if (instance == null || !isActive(tx)) {
                return;
            }
            Vector list = getResourceList(instance);
            for (int i = 0; i < list.size(); i++) {
                delistResource(tx, (ResourceHandle) list.elementAt(i), flags);
            }
        } catch (Exception e) {
            throw new RemoteException(e.toString(), e);
        }
    }

    public void enlistComponentResources() throws RemoteException {
        ComponentInvocation inv = currentInvocation();
        enlist(inv == null ? null : inv.getInstance());
    }

    public void delistComponentResources(boolean suspend) throws RemoteException {
        ComponentInvocation inv = currentInvocation();
        // suspend set to true ends the branches with TMSUSPEND so they can be resumed; false ends
        // them with TMSUCCESS.
        delist(inv == null ? null : inv.getInstance(),
            suspend ? XAResource.TMSUSPEND : XAResource.TMSUCCESS);
    }

    public void componentDestroyed(Object instance) {
        // Drops the list without delisting anything, so handles that are still enlisted stay in
        // their transaction.
        resourceTable.remove(instance);
    }

    public void preInvoke() throws InvocationException {
        // The invocation current at the time of the call is treated as the one being left.
        preInvoke(currentInvocation());
    }

    /**
     * A new invocation starts: the resources of the one it leaves are suspended.
     */
    public void preInvoke(ComponentInvocation prev) throws InvocationException {
        try {
            // A null previous invocation delists nothing.
            if (prev != null) {
                delist(prev.getInstance(), XAResource.TMSUSPEND);
            }
        } catch (RemoteException e) {
            throw new InvocationException(e);
        }
    }

    public void postInvoke() throws InvocationException {
        // The invocation current at call time is treated as the one returned to; curr is not read
        // by the two-argument form.
        postInvoke(null, currentInvocation());
    }

    /**
     * An invocation ends: the resources of the one it returns to are enlisted again.
     */
    public void postInvoke(ComponentInvocation curr, ComponentInvocation prev)
            throws InvocationException {
        try {
            if (prev != null) {
                enlist(prev.getInstance());
            }
        } catch (RemoteException e) {
            throw new InvocationException(e);
        }
    }

    public Vector getResourceList(Object instance) {
        synchronized (resourceTable) {
            // The first lookup creates and stores an empty list, so even a read adds an entry that
            // lives until componentDestroyed. A null instance would make the Hashtable throw,
            // which the callers here avoid by checking first.
            Vector list = (Vector) resourceTable.get(instance);
            if (list == null) {
                list = new Vector();
                resourceTable.put(instance, list);
            }
            return list;
        }
    }

    public void registerComponentResource(ResourceHandle h) {
        ComponentInvocation inv = currentInvocation();
        if (inv != null && inv.getInstance() != null) {
            // The handle is only recorded here and joins a transaction at the next begin, resume
            // or postInvoke, not at once; without a current instance it is not tracked at all.
            getResourceList(inv.getInstance()).addElement(h);
        }
    }

    public void unregisterComponentResource(ResourceHandle h) {
        ComponentInvocation inv = currentInvocation();
        if (inv != null && inv.getInstance() != null) {
            // removeElement removes only the first equal entry, so a handle registered twice stays
            // listed once.
            getResourceList(inv.getInstance()).removeElement(h);
        }
    }

    /**
     * No transaction log is kept here, so the branches a resource still holds prepared are
     * rolled back.
     */
    public void recover(XAResource[] resources) {
        for (int i = 0; i < resources.length; i++) {
            try {
                // A single scan covers the whole list (start and end flags together), and every
                // Xid it returns is rolled back.
                Xid[] xids = resources[i].recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN);
                for (int j = 0; xids != null && j < xids.length; j++) {
                    resources[i].rollback(xids[j]);
                }
            } catch (XAException e) {
                // An XAException ends work on that resource, leaving its later Xids alone, and the
                // loop moves on to the next resource.
                e.printStackTrace();
            }
        }
    }

    /**
     * The current invocation runs with no transaction.
     */
    public boolean isNullTransaction() {
        try {
            // Asks tm for the thread's transaction rather than reading the invocation's binding;
            // any failure counts as no transaction.
            return tm.getTransaction() == null;
        } catch (Exception e) {
            return true;
        }
    }

    /** No management beans here: nothing to start. */
    public void startService() {
    }

    public String executeListTrnCommand(String[] arg) {
        // arg is not read. The result has one line per transaction toString, in begin order, since
        // begun keeps insertion order.
        StringBuffer sb = new StringBuffer();
        // Iterating a synchronizedSet requires holding its lock; otherwise removals from
        // afterCompletion could break the iteration.
        synchronized (begun) {
            for (java.util.Iterator it = begun.iterator(); it.hasNext();) {
                sb.append(it.next()).append('\n');
            }
        }
        return sb.toString();
    }
}
