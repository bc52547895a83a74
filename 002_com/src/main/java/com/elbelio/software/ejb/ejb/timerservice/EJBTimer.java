/*
 * Implements javax.ejb.Timer over an expiration time and a status that every Timer method checks
 * first, so any timer that is not ACTIVE throws NoSuchObjectLocalException. cancel either removes
 * the timer at once or ties it to the current active transaction through a Synchronization. The
 * lock is separate from the status and is taken and given back only through lock and release.
 */
package com.elbelio.software.ejb.ejb.timerservice;

import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.Timer;
import javax.ejb.TimerHandle;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;

/**
 * A timer of the EJB timer service: fires once at its timeout (an IntervalTimerImpl again every
 * interval). Cancelled inside a transaction it stays CANCELLING, bound to that transaction, until
 * the transaction completes: removed on commit, active again on rollback. The timeout callback
 * holds the timer's lock while it decides the timer's outcome.
 */
public class EJBTimer implements Timer {

    private final Serializable info;

    protected long nextTimeout;

    /**
     * Volatile because it may be set from a transaction's afterCompletion and read by other
     * threads.
     */
    private volatile EJBTimerStatus status = EJBTimerStatus.ACTIVE;

    private volatile Transaction relatedTx;

    private final ReentrantLock lock = new ReentrantLock();

    public EJBTimer(Date expiration, Serializable info) {
        this.nextTimeout = expiration.getTime();
        this.info = info;
    }

    public EJBTimerStatus getStatus() {
        return status;
    }

    /** The transaction the timer was cancelled in, while that cancel is pending. */
    public Transaction getRelatedTx() {
        return relatedTx;
    }

    /**
     * Reentrant: a thread may lock again, and must call release once for each lock, typically in a
     * finally block.
     */
    public void lock() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }

    public void cancel() throws EJBException, IllegalStateException, NoSuchObjectLocalException {
        checkExists();
        Transaction tx = null;
        J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
        try {
            if (tm != null) {
                tx = tm.getTransaction();
            }
            // With no transaction manager, no transaction, or one that is not active (for example
            // marked for rollback), the cancel takes effect at once.
            if (tx == null || tx.getStatus() != Status.STATUS_ACTIVE) {
                status = EJBTimerStatus.NONE;
                return;
            }
            relatedTx = tx;
            status = EJBTimerStatus.CANCELLING;
            tx.registerSynchronization(new Synchronization() {
                public void beforeCompletion() {
                }

                public void afterCompletion(int txStatus) {
                    relatedTx = null;
                    // Only a commit removes the timer; a rollback or any other outcome makes it
                    // ACTIVE again.
                    status = txStatus == Status.STATUS_COMMITTED ? EJBTimerStatus.NONE : EJBTimerStatus.ACTIVE;
                }
            });
        } catch (Exception e) {
            // Failures of getTransaction, getStatus or registerSynchronization reach the caller as
            // EJBException; checkExists runs before the try, so its NoSuchObjectLocalException
            // passes unwrapped.
            throw new EJBException(e);
        }
    }

    public long getTimeRemaining() throws EJBException, IllegalStateException, NoSuchObjectLocalException {
        checkExists();
        // Never negative: a timeout at 10000 read at 12500 gives 0, not -2500.
        return Math.max(0L, nextTimeout - System.currentTimeMillis());
    }

    public Date getNextTimeout() throws EJBException, IllegalStateException, NoSuchObjectLocalException {
        checkExists();
        // A new Date on each call, so the caller cannot change nextTimeout through it.
        return new Date(nextTimeout);
    }

    public Serializable getInfo() throws EJBException, IllegalStateException, NoSuchObjectLocalException {
        checkExists();
        return info;
    }

    public TimerHandle getHandle() throws EJBException, IllegalStateException, NoSuchObjectLocalException {
        // A timer that is not ACTIVE reports NoSuchObjectLocalException rather than the missing
        // handle.
        checkExists();
        throw new IllegalStateException("The timer is not persistent and has no handle");
    }

    private void checkExists() throws NoSuchObjectLocalException {
        if (status != EJBTimerStatus.ACTIVE) {
            throw new NoSuchObjectLocalException("The timer has been cancelled");
        }
    }
}
