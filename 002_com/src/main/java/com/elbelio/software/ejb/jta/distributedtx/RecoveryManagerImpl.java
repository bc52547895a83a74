/*
 * Collects recovery targets from two sources, enlist events and connector registrations, under
 * this object's monitor. recover then works on copies of both outside the lock: each XA resource
 * is scanned once, and every branch it reports is rolled back. The recovering flag, set for the
 * length of recover, is what waitForCompletion blocks on.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.sun.enterprise.resource.ResourceHandle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Keeps the XA resources that have been enlisted, and the connector resources registered for
 * recovery, whose connections it opens for the purpose. No transaction log is kept, so
 * recovering rolls back every branch such a resource still holds prepared.
 */
public class RecoveryManagerImpl implements RecoveryManager {

    /**
     * Weakly held: a resource drops out once nothing else refers to it, so only resources still in
     * use are recovered; duplicates collapse to one entry.
     */
    private final Set<XAResource> resources =
        Collections.newSetFromMap(new WeakHashMap<XAResource, Boolean>());
    /**
     * Registration order is kept; registering the same info again replaces its factory.
     */
    private final Map<RecoveryResourceInfo, ManagedConnectionFactory> registered =
        new LinkedHashMap<RecoveryResourceInfo, ManagedConnectionFactory>();
    /**
     * Guarded by this object's monitor; true only while recover runs.
     */
    private boolean recovering;

    public static RecoveryManager createRecoveryManager(org.omg.CORBA.ORB orb) {
        return new RecoveryManagerImpl();
    }

    public synchronized void resourceEnlisted(ResourceHandle h) {
        if (h.getXAResource() != null) {
            resources.add(h.getXAResource());
        }
    }

    public synchronized void registerResource(RecoveryResourceInfo info, ManagedConnectionFactory mcf) {
        registered.put(info, mcf);
    }

    public synchronized void unregisterResource(RecoveryResourceInfo info) {
        registered.remove(info);
    }

    public void recover() {
        XAResource[] list;
        Map<RecoveryResourceInfo, ManagedConnectionFactory> connectors;
        // Copies are taken under the lock so the slow XA work below does not block enlistments or
        // registrations.
        synchronized (this) {
            recovering = true;
            list = resources.toArray(new XAResource[0]);
            connectors = new LinkedHashMap<RecoveryResourceInfo, ManagedConnectionFactory>(registered);
        }
        try {
            for (XAResource res : list) {
                rollbackInDoubt(res);
            }
            for (Map.Entry<RecoveryResourceInfo, ManagedConnectionFactory> e : connectors.entrySet()) {
                recover(e.getKey(), e.getValue());
            }
        } finally {
            synchronized (this) {
                recovering = false;
                // In finally so that waiters wake even when a step throws a runtime exception.
                notifyAll();
            }
        }
    }

    private static void rollbackInDoubt(XAResource res) {
        try {
            // One scan with both the start and end flags returns every in-doubt xid at once; a
            // null result counts as none.
            Xid[] xids = res.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN);
            for (int i = 0; xids != null && i < xids.length; i++) {
                try {
                    res.rollback(xids[i]);
                } catch (XAException e) {
                    // A failed rollback is logged, and the remaining xids are still tried.
                    com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
                }
            }
        } catch (XAException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
    }

    /** Opens a connection of the connector for the registered user and recovers through it. */
    private static void recover(RecoveryResourceInfo info, ManagedConnectionFactory mcf) {
        Subject subject = null;
        // With no user the connection is opened with a null subject; a null password becomes an
        // empty one.
        if (info.getUser() != null) {
            subject = new Subject();
            PasswordCredential pc = new PasswordCredential(info.getUser(),
                info.getPassword() == null ? new char[0] : info.getPassword().toCharArray());
            pc.setManagedConnectionFactory(mcf);
            subject.getPrivateCredentials().add(pc);
        }
        try {
            ManagedConnection mc = mcf.createManagedConnection(subject, null);
            try {
                rollbackInDoubt(mc.getXAResource());
            } finally {
                // The connection exists only for recovery, so it is destroyed even when the
                // rollback throws.
                mc.destroy();
            }
        } catch (ResourceException e) {
            // Logged, and the caller moves on to the next registered connector.
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
    }

    public synchronized void waitForCompletion() {
        while (recovering) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, with recovery possibly still running.
                return;
            }
        }
    }
}
