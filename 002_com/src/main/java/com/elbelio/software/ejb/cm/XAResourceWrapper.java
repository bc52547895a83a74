/*
 * Wraps one managed connection's XAResource and sends every transaction-manager call to it. Seven
 * of the calls pass any XAException through failed(), which traces it when tracing is on, marks
 * the pooled Resource unreusable for XAER_RMERR or XAER_RMFAIL, and then rethrows the same
 * exception unchanged. The two timeout calls go straight through and are never checked. The
 * wrapper keeps no state beyond the four references it is given at construction. isSameRM unwraps
 * another wrapper, so the two inner resources are compared rather than the wrappers.
 */
package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.cm.util.CMLog;
import com.sun.enterprise.resource.ResourceSpec;

import javax.resource.spi.ManagedConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * The XAResource of a pooled connector connection as the transaction manager sees it: each call
 * goes to the managed connection's own XAResource; when that reports its resource manager
 * failed, the pooled connection is not handed out again.
 */
public class XAResourceWrapper implements XAResource {

    /**
     * The wrapped resource that receives every call; isSameRM also reads this field on other
     * wrappers.
     */
    private final XAResource xaResource;
    /**
     * The pooled entry that is marked unreusable; the spec and the managed connection appear only
     * in trace text.
     */
    private final Resource resource;
    private final ResourceSpec resourceSpec;
    private final ManagedConnection managedConnection;

    public XAResourceWrapper(XAResource xaResource, Resource resource, ResourceSpec resourceSpec,
                             ManagedConnection managedConnection) {
        this.xaResource = xaResource;
        this.resource = resource;
        this.resourceSpec = resourceSpec;
        this.managedConnection = managedConnection;
    }

    /**
     * Returns the exception rather than throwing it, so each caller can write throw failed(...)
     * and the compiler sees that prepare and recover end there. The error code is left untouched,
     * so the transaction manager sees exactly what the resource reported.
     */
    private XAException failed(String method, XAException e) {
        if (CMLog.ON_TRACE) {
            CMLog.trace(1, this, method, "ResourceSpec=" + resourceSpec + ", ManagedConnection="
                + managedConnection + ", " + CMLog.XA.xaExceptionToString(e));
        }
        // Only these two codes mark the connection. Any other code, e.g. XAER_NOTA on commit,
        // leaves it reusable by the pool.
        if (e.errorCode == XAException.XAER_RMERR || e.errorCode == XAException.XAER_RMFAIL) {
            resource.markAsUnreusable();
        }
        return e;
    }

    public void start(Xid xid, int flags) throws XAException {
        try {
            xaResource.start(xid, flags);
        } catch (XAException e) {
            throw failed("start", e);
        }
    }

    public void end(Xid xid, int flags) throws XAException {
        try {
            xaResource.end(xid, flags);
        } catch (XAException e) {
            throw failed("end", e);
        }
    }

    public int prepare(Xid xid) throws XAException {
        try {
            return xaResource.prepare(xid);
        } catch (XAException e) {
            throw failed("prepare", e);
        }
    }

    public void commit(Xid xid, boolean onePhase) throws XAException {
        try {
            xaResource.commit(xid, onePhase);
        } catch (XAException e) {
            throw failed("commit", e);
        }
    }

    public void rollback(Xid xid) throws XAException {
        try {
            xaResource.rollback(xid);
        } catch (XAException e) {
            throw failed("rollback", e);
        }
    }

    public void forget(Xid xid) throws XAException {
        try {
            xaResource.forget(xid);
        } catch (XAException e) {
            throw failed("forget", e);
        }
    }

    public Xid[] recover(int flag) throws XAException {
        try {
            return xaResource.recover(flag);
        } catch (XAException e) {
            throw failed("recover", e);
        }
    }

    public boolean isSameRM(XAResource other) throws XAException {
        // Passing a wrapper would give the inner resource an object it did not create. Unwrapping
        // lets two wrappers over the same resource manager compare the way their inner resources
        // do. Null or a foreign XAResource is passed on as it is.
        XAResource target = other instanceof XAResourceWrapper
            ? ((XAResourceWrapper) other).xaResource : other;
        try {
            return xaResource.isSameRM(target);
        } catch (XAException e) {
            throw failed("isSameRM", e);
        }
    }

    /**
     * The timeout calls skip failed(), so an XAException here never marks the resource unreusable.
     */
    public int getTransactionTimeout() throws XAException {
        return xaResource.getTransactionTimeout();
    }

    public boolean setTransactionTimeout(int seconds) throws XAException {
        return xaResource.setTransactionTimeout(seconds);
    }
}
