/*
 * Wraps one ManagedConnection for the pool. It records the user the connection was made for, how
 * many sessions share it, and the transaction it was enlisted in. addEventListener hooks the
 * connection so that an application close does one of three things: it lowers the share count,
 * defers the return while the transaction is unfinished, or cleans the connection and returns it.
 * A connection error destroys it. getXAResource records the transaction and hands out either the
 * connection's XAResource or a one-phase adapter over its local transaction. cleanup clears that
 * state before the connection is reused.
 */
package com.sun.enterprise.resource;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.security.auth.Subject;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * A physical connection (ManagedConnection) of a pool, made for one user. When the application
 * closes its connection, the physical one goes back to its pool: at once outside a transaction,
 * else once the transaction it works in is over. A connection error destroys it. Shared in a
 * transaction, it counts the sessions using it.
 */
public class IASPoolObject {

    private final ManagedConnection mc;
    private final String userName;
    /**
     * Set true by connectionClosed when the handle is closed while the pool reports the
     * transaction unfinished. The listener then neither cleans nor returns the object.
     */
    private boolean closed;
    /**
     * Counts the extra sessions sharing this connection, and each close while it is positive only
     * decrements it. After two increments, the first two closes bring it to 0 and the third
     * returns the connection.
     */
    private int shareCount;
    /** 0 none, 1 local, 2 XA */
    private int transactionLevel;
    /**
     * Set by getXAResource and cleared by cleanup. A close defers the return only while this is
     * non-null and transactionLevel is not 0.
     */
    private Transaction transaction;

    public IASPoolObject(ManagedConnection mc, String userName) {
        this.mc = mc;
        this.userName = userName;
    }

    /** The physical connection. */
    public Object getPoolObject() {
        return mc;
    }

    public String getUserName() {
        return userName;
    }

    public boolean getIsClosed() {
        return closed;
    }

    public void setIsClosed(boolean closed) {
        this.closed = closed;
    }

    public void incrementCount() {
        shareCount++;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * getXAResource does not set the level, so callers must set it too. Otherwise the level stays
     * 0 and a close inside a transaction returns the connection at once.
     */
    public void setTransactionLevel(int transactionLevel) {
        this.transactionLevel = transactionLevel;
    }

    /** A connection handle of the physical connection for the application. */
    public Object getUnderlyingObject(Subject subject, Object criteria)
            throws IASPoolManagerException {
        try {
            return mc.getConnection(subject, (ConnectionRequestInfo) criteria);
        } catch (ResourceException e) {
            throw new IASPoolManagerException(e.getMessage(), e.getErrorCode());
        }
    }

    /**
     * The resource through which the connection joins the transaction: the connection's own
     * XAResource at level 2, its local transaction driven as a one-phase resource at level 1.
     */
    public XAResource getXAResource(int tranLevel, Object connection, IASPoolHelper helper,
                                    Subject subject, Transaction transaction)
            throws IASPoolManagerException {
        // This is stored before the try, so the transaction is recorded even when obtaining the
        // resource fails.
        this.transaction = transaction;
        try {
            // Every other level, 0 included, gets the local-transaction adapter.
            if (tranLevel == 2) {
                return mc.getXAResource();
            }
            return new LocalXAResource(mc.getLocalTransaction());
        } catch (ResourceException e) {
            throw new IASPoolManagerException(e.getMessage(), e.getErrorCode());
        }
    }

    /** Watches the connection for the pool: a close gives it back, an error destroys it. */
    public void addEventListener(final IASGenericPoolObjects pool) {
        mc.addConnectionEventListener(new ConnectionEventListener() {
            public void connectionClosed(ConnectionEvent event) {
                if (shareCount > 0) {
                    shareCount--;
                    return;
                }
                try {
                    if (transaction != null && transactionLevel != 0
                        && !pool.getCommitOrRollbackStatus(IASPoolObject.this, transaction)) {
                        setIsClosed(true);
                        return;
                    }
                    try {
                        // The connection is cleaned before it is returned, so the next user gets
                        // reset state. A connection that cannot be cleaned is destroyed instead of
                        // returned.
                        cleanup();
                    } catch (IASPoolManagerException e) {
                        PortabilityUtils.GetPoolManagerLogger().warning(e.getMessage());
                        pool.destroyPoolObject(IASPoolObject.this);
                        return;
                    }
                    pool.returnObjectToPool(IASPoolObject.this);
                } catch (IASPoolManagerException e) {
                    PortabilityUtils.GetPoolManagerLogger().warning(e.getMessage());
                }
            }

            public void connectionErrorOccurred(ConnectionEvent event) {
                try {
                    // The connection is destroyed whatever the share count, so every sharer loses
                    // it.
                    pool.destroyPoolObject(IASPoolObject.this);
                } catch (IASPoolManagerException e) {
                    PortabilityUtils.GetPoolManagerLogger().warning(e.getMessage());
                }
            }

            // Local transaction events need no pool action, because LocalXAResource drives begin,
            // commit and rollback directly.
            public void localTransactionStarted(ConnectionEvent event) {
            }

            public void localTransactionCommitted(ConnectionEvent event) {
            }

            public void localTransactionRolledback(ConnectionEvent event) {
            }
        });
    }

    /** Makes the physical connection ready for its next user. */
    public void cleanup() throws IASPoolManagerException {
        // State is reset before mc.cleanup, so the share and transaction fields are cleared even
        // if that call throws.
        shareCount = 0;
        transactionLevel = 0;
        transaction = null;
        try {
            mc.cleanup();
        } catch (ResourceException e) {
            throw new IASPoolManagerException(e.getMessage(), e.getErrorCode());
        }
    }

    public void destroy() throws IASPoolManagerException {
        try {
            mc.destroy();
        } catch (ResourceException e) {
            throw new IASPoolManagerException(e.getMessage(), e.getErrorCode());
        }
    }

    /** A local transaction taking part in a transaction as its one (one-phase) resource. */
    private static class LocalXAResource implements XAResource {

        private final LocalTransaction lt;

        LocalXAResource(LocalTransaction lt) {
            this.lt = lt;
        }

        public void start(Xid xid, int flags) throws XAException {
            // Only a fresh start begins the local transaction. TMJOIN or TMRESUME find it already
            // begun and do nothing.
            if (flags == TMNOFLAGS) {
                try {
                    lt.begin();
                } catch (ResourceException e) {
                    // XAException has no constructor that takes a cause, so initCause is used and
                    // its Throwable result is cast back.
                    throw (XAException) new XAException(XAException.XAER_RMERR).initCause(e);
                }
            }
        }

        public void end(Xid xid, int flags) {
        }

        /**
         * Nothing is prepared here because all the work happens in commit, so this adapter fits
         * only a one-phase outcome.
         */
        public int prepare(Xid xid) {
            return XA_OK;
        }

        public void commit(Xid xid, boolean onePhase) throws XAException {
            try {
                // onePhase is ignored, and a failed commit is reported as XA_RBROLLBACK.
                lt.commit();
            } catch (ResourceException e) {
                throw (XAException) new XAException(XAException.XA_RBROLLBACK).initCause(e);
            }
        }

        public void rollback(Xid xid) throws XAException {
            try {
                lt.rollback();
            } catch (ResourceException e) {
                throw (XAException) new XAException(XAException.XAER_RMERR).initCause(e);
            }
        }

        public void forget(Xid xid) {
        }

        public Xid[] recover(int flag) {
            // Local transactions leave nothing to recover.
            return new Xid[0];
        }

        public boolean isSameRM(XAResource other) {
            // The comparison is by identity, so no other resource counts as the same resource
            // manager.
            return other == this;
        }

        public int getTransactionTimeout() {
            return 0;
        }

        /**
         * Timeouts are not supported, and false reports that none was set.
         */
        public boolean setTransactionTimeout(int seconds) {
            return false;
        }
    }
}
