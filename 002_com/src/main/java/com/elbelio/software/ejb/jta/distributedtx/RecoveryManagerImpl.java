package com.elbelio.software.ejb.jta.distributedtx;

import com.sun.enterprise.resource.ResourceHandle;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Keeps the XA resources that have been enlisted. No transaction log is kept, so recovering
 * rolls back every branch such a resource still holds prepared.
 */
public class RecoveryManagerImpl implements RecoveryManager {

    private final Set<XAResource> resources = new LinkedHashSet<XAResource>();
    private boolean recovering;

    public static RecoveryManager createRecoveryManager(org.omg.CORBA.ORB orb) {
        return new RecoveryManagerImpl();
    }

    public synchronized void resourceEnlisted(ResourceHandle h) {
        if (h.getXAResource() != null) {
            resources.add(h.getXAResource());
        }
    }

    public void recover() {
        XAResource[] list;
        synchronized (this) {
            recovering = true;
            list = resources.toArray(new XAResource[0]);
        }
        try {
            for (XAResource res : list) {
                try {
                    Xid[] xids = res.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN);
                    for (int i = 0; xids != null && i < xids.length; i++) {
                        res.rollback(xids[i]);
                    }
                } catch (XAException e) {
                    com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
                }
            }
        } finally {
            synchronized (this) {
                recovering = false;
                notifyAll();
            }
        }
    }

    public synchronized void waitForCompletion() {
        while (recovering) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
