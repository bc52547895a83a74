/*
 * Checks that TimeoutListenerImpl passes a transaction timeout on to the JMS provider's session
 * held by a SessionWrapper. The provider session is a dynamic proxy that counts timeoutOccurred
 * calls in a one-element array. Whether the proxy also implements TransactionTimeoutListener
 * decides whether the wrapper has a listener to call.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elbelio.software.ejb.ext.jms1_3_1.mdb.TransactionTimeoutListener;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;
import com.sun.enterprise.jms.SessionWrapper;
import com.sun.jms.spi.xa.JMSXASession;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.geronimo.transaction.manager.TransactionManagerImpl;
import org.junit.Test;

/** A message's transaction times out: the JMS provider's session is told through the session wrapper. */
public class TimeoutListenerImplTest {

    /**
     * Every call on the proxy returns null. Only calls named timeoutOccurred raise told[0], so the
     * count equals the number of timeout notices the session received.
     */
    private static JMSXASession providerSession(final int[] told, Class<?>... types) {
        return (JMSXASession) Proxy.newProxyInstance(TimeoutListenerImplTest.class.getClassLoader(), types,
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("timeoutOccurred")) {
                        told[0]++;
                    }
                    return null;
                }
            });
    }

    @Test
    public void transactionTimeoutReachesTheProvidersSession() throws Exception {
        int[] told = new int[1];
        SessionWrapper session = new SessionWrapper(
            providerSession(told, JMSXASession.class, TransactionTimeoutListener.class), null);
        TransactionManagerImpl tm = new TransactionManagerImpl();
        tm.begin();
        // The J2EETransaction wraps the transaction begun on tm, so tm can still roll it back at
        // the end.
        J2EETransaction txn = new J2EETransaction(tm.getTransaction(), 1L, false);
        txn.registerTimeoutListener(new TimeoutListenerImpl(session));
        // timeout() runs the registered listener, which reaches the proxy exactly once, giving a
        // count of 1.
        txn.timeout();
        assertEquals(1, told[0]);
        tm.rollback();
    }

    @Test
    public void sessionOfAProviderThatDoesNotListenIsNotTold() throws Exception {
        int[] told = new int[1];
        SessionWrapper session = new SessionWrapper(providerSession(told, JMSXASession.class), null);
        // With only JMSXASession implemented, the wrapper has no timeout listener. beforeTimeout
        // then finds nothing to call, and the count stays 0.
        assertNull(session.getTransactionTimeoutListener());
        new TimeoutListenerImpl(session).beforeTimeout();
        assertEquals(0, told[0]);
    }
}
