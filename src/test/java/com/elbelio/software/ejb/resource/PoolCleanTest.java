/*
 * Builds a ConnectionPool over a proxy ConnectionPoolDataSource whose pooled connections record
 * when they are made and closed, then exercises PoolClean. Closing a logical Connection fires
 * connectionClosed at the listener the pool registered, which is how the pool learns a connection
 * came back. Mode 1 closes connections in use only when they are returned; mode 2 closes them at
 * once. An unknown or removed pool name gives false.
 */
package com.elbelio.software.ejb.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

import org.junit.Test;

/**
 * The server's clear pool command on the light-weight JTA path: a closed connection is pooled
 * again, a normal clean closes the connections in use only as they come back, an emergency
 * clean at once, and an unknown pool name is reported.
 */
public class PoolCleanTest {

    /** Pooled connections that record whether they were closed. */
    static class Source implements InvocationHandler {
        /**
         * Every pooled connection created, in order, so get(1) is the second one made.
         */
        final List<PooledConnection> made = new ArrayList<PooledConnection>();
        /**
         * Pooled connections whose close was called, in order.
         */
        final List<PooledConnection> closed = new ArrayList<PooledConnection>();

        /**
         * Answers only getPooledConnection; every other data source call returns null.
         */
        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getName().equals("getPooledConnection")) {
                // One-element arrays let the inner handlers share the pool's listener and the
                // proxy itself. Neither exists yet when the handlers are created.
                final javax.sql.ConnectionEventListener[] listener = new javax.sql.ConnectionEventListener[1];
                final PooledConnection[] self = new PooledConnection[1];
                self[0] = (PooledConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] {PooledConnection.class}, new InvocationHandler() {
                        public Object invoke(Object p, Method pm, Object[] pa) {
                            // hashCode and equals follow object identity. A null result for these
                            // primitive return types would make the proxy call throw.
                            if (pm.getName().equals("hashCode")) {
                                return Integer.valueOf(System.identityHashCode(p));
                            } else if (pm.getName().equals("equals")) {
                                return Boolean.valueOf(p == pa[0]);
                            } else if (pm.getName().equals("addConnectionEventListener")) {
                                // Keeps the pool's listener so a later close of a logical
                                // connection can reach it.
                                listener[0] = (javax.sql.ConnectionEventListener) pa[0];
                            } else if (pm.getName().equals("close")) {
                                closed.add(self[0]);
                            } else if (pm.getName().equals("getConnection")) {
                                return Proxy.newProxyInstance(getClass().getClassLoader(),
                                    new Class[] {Connection.class}, new InvocationHandler() {
                                        public Object invoke(Object c, Method cm, Object[] ca) {
                                            if (cm.getName().equals("close")) {
                                                // Closing the logical connection leaves the pooled
                                                // one open. It only reports connectionClosed, so the
                                                // pool takes the connection back.
                                                listener[0].connectionClosed(new ConnectionEvent(self[0]));
                                            }
                                            return null;
                                        }
                                    });
                            }
                            return null;
                        }
                    });
                made.add(self[0]);
                return self[0];
            }
            return null;
        }
    }

    private static ConnectionPoolDataSource dataSource(Source source) {
        return (ConnectionPoolDataSource) Proxy.newProxyInstance(PoolCleanTest.class.getClassLoader(),
            new Class[] {ConnectionPoolDataSource.class}, source);
    }

    @Test
    public void cleanModesCloseFreeAndInUseConnections() throws Exception {
        Source source = new Source();
        // The constructor registers the pool under its name, which is how getPool and PoolClean
        // find it.
        new ConnectionPool("PoolCleanTestDB", dataSource(source));
        ConnectionPool pool = ConnectionPool.getPool("PoolCleanTestDB");

        // The first connection is returned at once, so the second getConnection reuses it and made
        // stays at 1.
        pool.getConnection().close();
        Connection inUse = pool.getConnection();
        assertEquals("a closed connection is handed out again", 1, source.made.size());

        // Mode 1 on the named pool returns true. The connection in use is closed only when it is
        // closed below.
        assertTrue(PoolClean.clean("PoolCleanTestDB", 1));
        assertTrue("a normal clean leaves the connection in use open", source.closed.isEmpty());
        inUse.close();
        assertEquals("it is closed when it comes back", 1, source.closed.size());

        // The pool was emptied, so a new pooled connection is made and made grows to 2.
        Connection next = pool.getConnection();
        assertEquals(2, source.made.size());
        // The clean without a name, in mode 2, reaches this pool too. It closes the connection in
        // use at once, and that connection is the second one made, not the first again.
        assertTrue(PoolClean.clean(2));
        assertEquals("an emergency clean closes it at once", 2, source.closed.size());
        assertSame(source.made.get(1), source.closed.get(1));
        assertNotSame(source.closed.get(0), source.closed.get(1));

        // An unknown name, or a name removed with removeByName, gives false.
        assertFalse(PoolClean.clean("NoSuchPool", 0));
        ConnectionPool.removeByName("PoolCleanTestDB");
        assertFalse(PoolClean.clean("PoolCleanTestDB", 0));
    }
}
