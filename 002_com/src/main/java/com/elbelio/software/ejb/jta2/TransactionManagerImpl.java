/*
 * Runs transactions on the Apache Geronimo transaction manager and maps each engine transaction to
 * a J2EETransaction wrapper, with an id taken from a counter. begin creates the wrapper and adds a
 * synchronization that drops the wrapper and cancels its timer at completion. If the thread set a
 * timeout, begin also schedules it on a shared daemon timer. getTransaction and suspend turn the
 * engine's transaction back into its wrapper through the map, resume unwraps it again, and the
 * list command reads the map.
 */
package com.elbelio.software.ejb.jta2;

import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;
import com.elbelio.software.ejb.jta.distributedtx.interceptor.OTSInterceptorCallbackImpl;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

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

/**
 * The XA transaction engine, handed on to the Geronimo transaction manager. Each transaction it
 * begins is wrapped in a J2EETransaction with its own id; a timer times it out.
 */
public class TransactionManagerImpl implements JTA2TransactionManager {

    /**
     * Created lazily by instance as an XA engine; a NonXATransactionManagerImpl is built through
     * the constructor and is not stored here.
     */
    private static TransactionManagerImpl instance;

    /**
     * One daemon timer thread serves all engines, so pending timeouts never keep the JVM running.
     */
    private static final Timer TIMER = new Timer("TransactionTimeout", true);

    private final org.apache.geronimo.transaction.manager.TransactionManagerImpl tm;
    private final boolean localTx;
    private final AtomicLong nextTxId = new AtomicLong(1);
    /**
     * Keyed by the engine transaction; entries live from begin until completion, and the timer
     * thread and request threads use the map at the same time.
     */
    private final Map<Transaction, J2EETransaction> transactions =
        new ConcurrentHashMap<Transaction, J2EETransaction>();
    /**
     * The thread's timeout in seconds; it applies to every later begin on that thread until it is
     * changed.
     */
    private final ThreadLocal<Integer> timeout = new ThreadLocal<Integer>();
    private OTSInterceptorCallbackImpl otsCallback;

    public static synchronized TransactionManagerImpl instance(org.omg.CORBA.ORB orb) {
        if (instance == null) {
            instance = new TransactionManagerImpl(false);
        }
        return instance;
    }

    protected TransactionManagerImpl(boolean localTx) {
        this.localTx = localTx;
        try {
            tm = new org.apache.geronimo.transaction.manager.TransactionManagerImpl();
        } catch (XAException e) {
            // The engine's checked XAException becomes unchecked, so a failed construction makes
            // instance throw.
            throw new IllegalStateException(e.toString());
        }
    }

    public void setOTSInterceptorCallback(OTSInterceptorCallbackImpl callback) {
        otsCallback = callback;
    }

    public void begin() throws NotSupportedException, SystemException {
        tm.begin();
        final Transaction tx = tm.getTransaction();
        // Ids start at 1 and rise by one per begin in this engine.
        final J2EETransaction j2eeTx = newTransaction(tx, nextTxId.getAndIncrement(), localTx);
        // Put in the map before anything else, so getTransaction finds the wrapper as soon as
        // begin returns.
        transactions.put(tx, j2eeTx);
        final TimerTask task = new TimerTask() {
            public void run() {
                j2eeTx.timeout();
            }
        };
        try {
            tx.registerSynchronization(new Synchronization() {
                public void beforeCompletion() {
                }
                public void afterCompletion(int status) {
                    // Cancelling stops a timeout that has not yet fired; removing the entry means
                    // a completed transaction no longer shows in the list command.
                    task.cancel();
                    transactions.remove(tx);
                }
            });
        } catch (RollbackException e) {
            // A transaction already marked rollback-only at this point turns into an unchecked
            // exception from begin.
            throw new IllegalStateException(e.toString());
        }
        Integer seconds = timeout.get();
        // Without a positive timeout no task is scheduled, and the transaction never times out
        // here; e.g. 30 seconds schedules the task 30000 ms ahead.
        if (seconds != null && seconds.intValue() > 0) {
            TIMER.schedule(task, seconds.intValue() * 1000L);
        }
    }

    /** The wrapper each transaction this engine begins is handed out in. */
    protected J2EETransaction newTransaction(Transaction tx, long txId, boolean localTx) {
        return new J2EETransaction(tx, txId, localTx);
    }

    public void commit() throws RollbackException, HeuristicMixedException,
        HeuristicRollbackException, SecurityException, IllegalStateException, SystemException {
        tm.commit();
    }

    public void rollback() throws IllegalStateException, SecurityException, SystemException {
        tm.rollback();
    }

    public int getStatus() throws SystemException {
        return tm.getStatus();
    }

    public Transaction getTransaction() throws SystemException {
        Transaction tx = tm.getTransaction();
        // Null when the thread has no transaction, and also when the engine's transaction is not
        // in the map, as after completion or when it was not begun through this begin.
        return tx == null ? null : transactions.get(tx);
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
        tm.setRollbackOnly();
    }

    /** The timeout of the transactions this thread begins next; 0 means none. */
    public void setTransactionTimeout(int seconds) throws SystemException {
        timeout.set(Integer.valueOf(seconds));
    }

    public Transaction suspend() throws SystemException {
        Transaction tx = tm.suspend();
        return tx == null ? null : transactions.get(tx);
    }

    public void resume(Transaction tx)
        throws InvalidTransactionException, IllegalStateException, SystemException {
        // Unwraps a J2EETransaction to the engine transaction it holds; any other transaction is
        // passed on unchanged.
        tm.resume(tx instanceof J2EETransaction ? ((J2EETransaction) tx).getTransaction() : tx);
    }

    public boolean isNullTx() {
        // Asks the engine directly, so a transaction with no wrapper still counts.
        return tm.getTransaction() == null;
    }

    public boolean isTimedOut() {
        try {
            J2EETransaction tx = (J2EETransaction) getTransaction();
            return tx != null && tx.isTimedOut();
        } catch (SystemException e) {
            // A status error counts as not timed out.
            return false;
        }
    }

    public String executeListTrnCommand(String[] arg) throws CommandException {
        // Only "-c" as the first argument asks for the count; a null or empty array gives the full
        // list.
        boolean countOnly = arg != null && arg.length > 0 && "-c".equals(arg[0]);
        if (countOnly) {
            return Integer.toString(transactions.size());
        }
        StringBuilder sb = new StringBuilder();
        for (J2EETransaction tx : transactions.values()) {
            String status;
            try {
                status = statusName(tx.getStatus());
            } catch (SystemException e) {
                status = "UNKNOWN";
            }
            // One line per transaction, e.g. id 5 after its timeout gives "5 MARKED_ROLLBACK
            // TIMEDOUT"; no transactions give an empty string, and lines follow the map's
            // iteration order.
            sb.append(tx.getTxId()).append(' ').append(status)
                .append(tx.isTimedOut() ? " TIMEDOUT" : "").append('\n');
        }
        return sb.toString();
    }

    private static String statusName(int status) {
        switch (status) {
            case Status.STATUS_ACTIVE: return "ACTIVE";
            case Status.STATUS_MARKED_ROLLBACK: return "MARKED_ROLLBACK";
            case Status.STATUS_PREPARING: return "PREPARING";
            case Status.STATUS_PREPARED: return "PREPARED";
            case Status.STATUS_COMMITTING: return "COMMITTING";
            case Status.STATUS_COMMITTED: return "COMMITTED";
            case Status.STATUS_ROLLING_BACK: return "ROLLING_BACK";
            case Status.STATUS_ROLLEDBACK: return "ROLLEDBACK";
            // Covers STATUS_NO_TRANSACTION, STATUS_UNKNOWN and any other code.
            default: return "UNKNOWN";
        }
    }
}
