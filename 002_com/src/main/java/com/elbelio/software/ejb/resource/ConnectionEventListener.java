/*
 * Returns a pooled connection to its pool when the connection reports it was closed, and removes
 * it from the pool when it reports an error. The pool is given at construction. The class also
 * holds one transaction manager for the whole process, which is created the first time it is asked
 * for.
 */
package com.elbelio.software.ejb.resource;

import javax.sql.ConnectionEvent;
import javax.sql.PooledConnection;

/**
 * Listens to the pooled connections of a connection pool: a closed connection goes back to its
 * pool, a failed one is dropped. It also holds the light-weight transaction manager the
 * connections enlist in.
 */
public class ConnectionEventListener implements javax.sql.ConnectionEventListener {

    private static TransactionManager transactionManager;

    private final ConnectionPool pool;

    ConnectionEventListener(ConnectionPool pool) {
        this.pool = pool;
    }

    /**
     * Synchronized on the class, so threads that race on the first call still share a single
     * instance. Creating it loads the configured provider, which can throw IllegalStateException.
     */
    public static synchronized TransactionManager getTransactionManager() {
        if (transactionManager == null) {
            transactionManager = new TransactionManager();
        }
        return transactionManager;
    }

    public void connectionClosed(ConnectionEvent event) {
        // The event source is the PooledConnection this listener was registered on in
        // ConnectionPool.getConnection.
        pool.putback((PooledConnection) event.getSource());
    }

    public void connectionErrorOccurred(ConnectionEvent event) {
        pool.discard((PooledConnection) event.getSource());
    }
}
