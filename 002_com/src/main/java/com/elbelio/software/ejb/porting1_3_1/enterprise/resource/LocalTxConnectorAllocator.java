/*
 * Builds connection allocators for local-transaction-only adapters by overriding just the XA
 * resource hook of ConnectorAllocator. Each managed connection's LocalTransaction is wrapped in a
 * LocalXAResource, so an XA-speaking transaction manager can enlist it. The wrapper maps start to
 * begin and maps commit and rollback straight through. It rejects prepare and reports nothing to
 * recover, so the resource can only finish by a one-phase commit or a rollback.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.sun.enterprise.PoolManager;
import com.sun.enterprise.resource.ClientSecurityInfo;
import com.sun.enterprise.resource.ResourceSpec;

import java.lang.reflect.Method;

import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Makes the pooled connections of a resource adapter that supports local transactions only: the
 * connection's local transaction is driven as a one-phase resource (begun at start, committed in
 * one phase or rolled back).
 */
public class LocalTxConnectorAllocator extends ConnectorAllocator {

    public LocalTxConnectorAllocator(PoolManager poolManager, ManagedConnectionFactory mcf, ResourceSpec spec,
                                     Subject subject, ConnectionRequestInfo connRequestInfo,
                                     ClientSecurityInfo clientSecurityInfo, ConnectorDescriptor descriptor,
                                     boolean register, String displayName, String appName, int startMode,
                                     Method validateMethod) {
        // Every argument, including register, is passed on unchanged; the no-transaction allocator
        // instead fixes register to false.
        super(poolManager, mcf, spec, subject, connRequestInfo, clientSecurityInfo, descriptor,
              register, displayName, appName, startMode, validateMethod);
    }

    protected XAResource getXAResource(ManagedConnection mc) throws javax.resource.ResourceException {
        // A new wrapper is made per call, each bound to the LocalTransaction the connection
        // returns at that moment.
        return new LocalXAResource(mc.getLocalTransaction());
    }

    /** A local transaction seen as a one-phase XA resource. */
    private static final class LocalXAResource implements XAResource {

        private final LocalTransaction lt;

        LocalXAResource(LocalTransaction lt) {
            this.lt = lt;
        }

        public void start(Xid xid, int flags) throws XAException {
            // Joining or resuming reuses the local transaction begun by an earlier start, so begin
            // runs only for a fresh association.
            if (flags == TMJOIN || flags == TMRESUME) return;
            try {
                lt.begin();
            } catch (javax.resource.ResourceException e) {
                // The ResourceException becomes a resource-manager error, with the original kept
                // as its cause.
                throw (XAException) new XAException(XAException.XAER_RMERR).initCause(e);
            }
        }

        /**
         * Nothing to do here: the local transaction stays open until commit or rollback.
         */
        public void end(Xid xid, int flags) {
        }

        public int prepare(Xid xid) throws XAException {
            // A local transaction has no prepare phase, so any two-phase attempt is refused as a
            // protocol error.
            throw new XAException(XAException.XAER_PROTO);
        }

        /**
         * onePhase is not read; the local transaction is committed either way.
         */
        public void commit(Xid xid, boolean onePhase) throws XAException {
            try {
                lt.commit();
            } catch (javax.resource.ResourceException e) {
                // A failed commit is reported as rolled back, with the cause kept.
                throw (XAException) new XAException(XAException.XA_RBROLLBACK).initCause(e);
            }
        }

        public void rollback(Xid xid) throws XAException {
            try {
                lt.rollback();
            } catch (javax.resource.ResourceException e) {
                throw (XAException) new XAException(XAException.XAER_RMERR).initCause(e);
            }
        }

        public void forget(Xid xid) {
        }

        /**
         * Local transactions leave nothing in doubt, so recovery always gets an empty array.
         */
        public Xid[] recover(int flag) {
            return new Xid[0];
        }

        public boolean isSameRM(XAResource other) {
            // Identity only: two wrapper instances are never treated as the same resource manager.
            return other == this;
        }

        public int getTransactionTimeout() {
            return 0;
        }

        /**
         * Timeouts are not supported, and false tells the caller the value was not applied.
         */
        public boolean setTransactionTimeout(int seconds) {
            return false;
        }
    }
}
