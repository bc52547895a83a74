/*
 * Runs transactions to their end: the light-weight manager from ConnectionEventListener through
 * commit and rollback-only, and the jta package's TransactionManagerImpl through a timeout.
 * RecordingXAResource logs the XA calls it receives as strings. The tests use that log to check
 * which ending reached the enlisted resource.
 */
package com.elbelio.software.ejb.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elbelio.software.ejb.jta.TransactionImpl;
import com.elbelio.software.ejb.jta2.utility.TimeoutListener;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import org.junit.Test;

/**
 * The light-weight JTA the server binds when full JTA is off: its transaction manager (the
 * internal provider behind it), exported over RMI-IIOP, runs a transaction over an enlisted
 * resource to the end, and a
 * transaction that passes its timeout tells its listeners and can only roll back.
 */
public class LightweightTransactionTest {

    /** Records what the transaction manager asks of it. */
    static class RecordingXAResource implements javax.transaction.xa.XAResource {
        /**
         * Names of the recorded XA calls in arrival order. forget, recover and the timeout calls
         * are not recorded.
         */
        final List<String> calls = new ArrayList<String>();
        public void commit(Xid xid, boolean onePhase) { calls.add("commit"); }
        public void end(Xid xid, int flags) { calls.add("end"); }
        public void forget(Xid xid) { }
        public int getTransactionTimeout() { return 0; }
        /**
         * Only the same instance counts as the same resource manager, so two recorders are never
         * joined.
         */
        public boolean isSameRM(javax.transaction.xa.XAResource xares) { return xares == this; }
        /**
         * Votes XA_OK, so a two-phase commit goes on to commit.
         */
        public int prepare(Xid xid) { calls.add("prepare"); return XA_OK; }
        public Xid[] recover(int flag) { return new Xid[0]; }
        public void rollback(Xid xid) { calls.add("rollback"); }
        public boolean setTransactionTimeout(int seconds) { return true; }
        public void start(Xid xid, int flags) throws XAException { calls.add("start"); }
    }

    @Test
    public void committedTransactionCommitsItsResource() throws Exception {
        TransactionManager tm = ConnectionEventListener.getTransactionManager();
        // the server makes it reachable for the UserTransactions it binds
        tm.exportSelf();
        tm.begin();
        javax.transaction.Transaction tran = tm.getTransaction();
        // The transaction handed out is this package's Transaction type.
        assertTrue(tran instanceof Transaction);
        RecordingXAResource res = new RecordingXAResource();
        // Enlisting gives the resource a branch. After commit the recorder must show commit and no
        // rollback.
        assertTrue(tran.enlistResource(res));
        tm.commit();
        assertTrue(res.calls.toString(), res.calls.contains("commit"));
        assertTrue(res.calls.toString(), !res.calls.contains("rollback"));
        // Once committed, the thread has no transaction, and the status is STATUS_NO_TRANSACTION.
        assertNull(tm.getTransaction());
        assertEquals(Status.STATUS_NO_TRANSACTION, tm.getStatus());
    }

    @Test
    public void rollbackOnlyTransactionRollsBack() throws Exception {
        TransactionManager tm = ConnectionEventListener.getTransactionManager();
        tm.begin();
        // setRollbackOnly marks the current transaction. rollback then ends it and clears the
        // thread's association.
        tm.setRollbackOnly();
        tm.rollback();
        assertEquals(Status.STATUS_NO_TRANSACTION, tm.getStatus());
    }

    @Test
    public void timedOutTransactionTellsListenersAndRollsBack() throws Exception {
        com.elbelio.software.ejb.jta.TransactionManagerImpl tm =
            new com.elbelio.software.ejb.jta.TransactionManagerImpl();
        // One-second timeout. The 1600 ms sleep below leaves about 600 ms for the timeout to fire
        // before the checks run.
        tm.setTransactionTimeout(1);
        tm.begin();
        TransactionImpl tran = (TransactionImpl) tm.getTransaction();
        final boolean[] told = new boolean[1];
        // The listener sets told[0]. The one-element array lets the anonymous class write a value
        // the test can read.
        tran.registerTimeoutListener(new TimeoutListener() {
            public void beforeTimeout() { told[0] = true; }
        });
        RecordingXAResource res = new RecordingXAResource();
        tran.enlistResource(res);
        Thread.sleep(1600);
        assertTrue(told[0]);
        assertTrue(tran.getTimeouted());
        assertTrue(tm.isTimedOut());
        try {
            // A timed-out transaction can only roll back. commit therefore throws
            // RollbackException, and the recorder sees rollback.
            tm.commit();
            fail("a timed-out transaction committed");
        } catch (RollbackException expected) {
        }
        assertTrue(res.calls.toString(), res.calls.contains("rollback"));
        // isSettle reports the transaction as finished after that rollback.
        assertTrue(tran.isSettle());
    }
}
