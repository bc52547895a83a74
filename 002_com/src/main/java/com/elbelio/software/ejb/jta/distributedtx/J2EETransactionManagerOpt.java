/*
 * Serves the server's JTA calls by handing them to the engine held in the inherited jta2Tm. It
 * adds what begin must do: a per-thread timeout applied to the engine right before each begin, and
 * the synchronization and listener registrations on the new transaction. Enlisting goes through
 * the J2EETransaction wrapper and then tells the inherited enlistEventListener. Delisting picks
 * the local or XA path from the wrapper.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.sun.enterprise.resource.ResourceHandle;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * The server's transaction manager when full JTA is on: transactions are run by the engine the
 * base class chose, each one begun with its timeout and the listeners that report its timeout
 * and completion.
 */
public class J2EETransactionManagerOpt extends J2EETransactionManagerImpl {

    /** The timeout set on this thread for the transactions it begins; 0 is the default. */
    private final ThreadLocal<Integer> timeout = new ThreadLocal<Integer>();

    public J2EETransactionManagerOpt(org.omg.CORBA.ORB orb) {
        super(orb);
    }

    public void begin() throws NotSupportedException, SystemException {
        Integer seconds = timeout.get();
        // A thread that never set a timeout begins with 0, which begin(int) turns into the
        // default.
        begin(seconds == null ? 0 : seconds.intValue());
    }

    /** Begins with the given timeout in seconds; 0 or less takes the default timeout. */
    public void begin(int seconds) throws NotSupportedException, SystemException {
        // Set on the engine just before its begin because the engine reads the timeout per thread
        // at begin; e.g. 30 gives a 30-second timeout, while 0 or -5 gives defaultTimeoutValue.
        jta2Tm.setTransactionTimeout(seconds > 0 ? seconds : defaultTimeoutValue);
        jta2Tm.begin();
        // The cast holds when the engine hands out J2EETransaction wrappers, as
        // TransactionManagerImpl does; both registrations go on the wrapper after the engine has
        // begun it.
        J2EETransaction tran = (J2EETransaction) jta2Tm.getTransaction();
        registerTransactionSynchronization(tran);
        registerTransactionListener(tran, false);
    }

    public void commit() throws RollbackException, HeuristicMixedException,
        HeuristicRollbackException, SecurityException, IllegalStateException, SystemException {
        jta2Tm.commit();
    }

    public void rollback() throws IllegalStateException, SecurityException, SystemException {
        jta2Tm.rollback();
    }

    public int getStatus() throws SystemException {
        return jta2Tm.getStatus();
    }

    public Transaction getTransaction() throws SystemException {
        return jta2Tm.getTransaction();
    }

    public void resume(Transaction tran)
        throws InvalidTransactionException, IllegalStateException, SystemException {
        jta2Tm.resume(tran);
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
        jta2Tm.setRollbackOnly();
    }

    public void setTransactionTimeout(int seconds) throws SystemException {
        // Only stored for this thread; the engine sees it at the next begin, and it stays in force
        // for every later begin on this thread.
        timeout.set(Integer.valueOf(seconds));
    }

    public Transaction suspend() throws SystemException {
        return jta2Tm.suspend();
    }

    public boolean enlistResource(Transaction tran, ResourceHandle h)
        throws RollbackException, IllegalStateException, SystemException {
        boolean enlisted = ((J2EETransaction) tran).enlistResource(h);
        // The listener is told after the enlistment, even when the enlistment returned false; if
        // enlisting threw, the listener is not told.
        if (enlistEventListener != null) {
            enlistEventListener.resourceEnlisted(h);
        }
        return enlisted;
    }

    public boolean delistResource(Transaction tran, ResourceHandle h, int flag)
        throws IllegalStateException, SystemException {
        J2EETransaction j2eeTx = (J2EETransaction) tran;
        // The wrapper's isLocalTx, fixed when the engine made the wrapper, picks the path.
        return j2eeTx.isLocalTx() ? j2eeTx.delistNonXAResource(h, flag)
                                  : j2eeTx.delistResource(h, flag);
    }
}
