/*
 * Checks how EJBTimer.cancel depends on the current transaction. The constructor installs a proxy
 * transaction manager on the process-wide Switch. The proxy answers getTransaction from a local
 * TransactionManagerImpl, and restore() puts the earlier manager back after each test. A cancel
 * inside a transaction is checked after commit and after rollback; a cancel outside one takes
 * effect at once.
 */
package com.elbelio.software.ejb.ejb.timerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;

import javax.ejb.NoSuchObjectLocalException;

import org.apache.geronimo.transaction.manager.TransactionManagerImpl;
import org.junit.After;
import org.junit.Test;

/**
 * A timer cancelled in a transaction stays CANCELLING, bound to it, until the transaction
 * completes (the timeout callback's decision rests on this); outside one it is removed at once.
 */
public class EJBTimerTest {

    private final TransactionManagerImpl tm;
    /**
     * The earlier manager is captured before the constructor replaces it. Without restoring it,
     * the proxy would stay on Switch for later tests.
     */
    private final J2EETransactionManager previous = Switch.getSwitch().getTransactionManager();

    public EJBTimerTest() throws Exception {
        tm = new TransactionManagerImpl();
        Switch.getSwitch().setTransactionManager((J2EETransactionManager) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {J2EETransactionManager.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Only getTransaction is answered; every other method returns null. The timer
                    // needs only the current transaction.
                    return method.getName().equals("getTransaction") ? tm.getTransaction() : null;
                }
            }));
    }

    @After
    public void restore() {
        Switch.getSwitch().setTransactionManager(previous);
    }

    private static EJBTimer timer() {
        // Expiry is set a minute ahead so it falls outside the test.
        return new EJBTimer(new Date(System.currentTimeMillis() + 60000L), "info");
    }

    @Test
    public void cancelInATransactionTakesEffectOnCommitOnly() throws Exception {
        EJBTimer committed = timer();
        EJBTimer rolledBack = timer();
        tm.begin();
        committed.cancel();
        assertEquals(EJBTimerStatus.CANCELLING, committed.getStatus());
        assertSame(tm.getTransaction(), committed.getRelatedTx());
        tm.commit();
        // Commit completes the cancel, so the status drops to NONE.
        assertEquals(EJBTimerStatus.NONE, committed.getStatus());
        tm.begin();
        rolledBack.cancel();
        tm.rollback();
        // Rollback undoes the cancel, and the timer answers getInfo again.
        assertEquals(EJBTimerStatus.ACTIVE, rolledBack.getStatus());
        assertEquals("info", rolledBack.getInfo());
    }

    @Test
    public void cancelOutsideATransactionRemovesTheTimer() throws Exception {
        EJBTimer timer = timer();
        timer.cancel();
        assertEquals(EJBTimerStatus.NONE, timer.getStatus());
        // A timer whose status is NONE refuses getInfo with NoSuchObjectLocalException.
        try {
            timer.getInfo();
            fail("a removed timer answered");
        } catch (NoSuchObjectLocalException expected) {
        }
    }
}
