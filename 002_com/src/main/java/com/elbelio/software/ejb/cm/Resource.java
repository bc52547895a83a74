/*
 * Abstract base of a pooled physical connection: subclasses supply handles, transaction callbacks
 * and destruction, while this class keeps the timing stamps and root application information that
 * pool code sets and reads across threads.
 */
package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;
import com.sun.enterprise.resource.ResourceSpec;

import javax.resource.ResourceException;
import javax.transaction.Transaction;

/**
 * A physical connection the pool keeps: it hands out user handles, joins transactions and is
 * told when they complete or time out; the pool stamps it when it is made, used and returned.
 */
public abstract class Resource {

    /**
     * Starts at construction, so a resource that has never been returned measures idle time from
     * its creation; volatile makes each long read and write whole and visible to other threads
     * without a lock.
     */
    private volatile long timeStamp = System.currentTimeMillis();
    /**
     * Zero until a subclass calls touchCreateConnectionTime.
     */
    private volatile long createConnectionTime;
    /**
     * Zero until touchLastUseTime is first called.
     */
    private volatile long lastUseTime;
    /**
     * Null until setRootApInfo is first called.
     */
    private volatile String rootApInfo;

    public abstract boolean isTransactional();

    public abstract boolean supportsXA();

    public abstract ResourceSpec getResourceSpec();

    public abstract Object getPhysicalConnection();

    public abstract boolean getShareable();

    public abstract AuthenticationInfo getAuthenticationInfo();

    public abstract Object getUserHandle(J2EETransaction j2eeTransaction) throws ResourceException;

    /**
     * The plain overload takes only the transaction; this one also carries the caller's
     * shareability and authentication.
     */
    public abstract Object getUserHandle(J2EETransaction j2eeTransaction, boolean isShareable,
            AuthenticationInfo authenticationInfo) throws ResourceException;

    public abstract String getConnectionID();

    public abstract void resourceEnlisted(Transaction journal);

    public abstract void transactionCompleted(Transaction journal);

    public abstract void transactionTimeoutOccurred(J2EETransaction j2eeTransaction);

    public abstract void forceCleanup();

    public abstract void forceDestroy();

    public abstract void markAsUnreusable();

    public abstract boolean isReusable();

    public abstract void destroy();

    /** Stamped when the resource goes back to the free list; the sweeper measures idle time from it. */
    public void touchTimeStamp() {
        timeStamp = System.currentTimeMillis();
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Protected, so only subclasses and this package stamp creation time.
     */
    protected void touchCreateConnectionTime() {
        createConnectionTime = System.currentTimeMillis();
    }

    /**
     * Each touch method overwrites its stamp with the current clock, so only the latest event is
     * kept.
     */
    public void touchLastUseTime() {
        lastUseTime = System.currentTimeMillis();
    }

    public long getCreateConnectionTime() {
        return createConnectionTime;
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    public String getRootApInfo() {
        return rootApInfo;
    }

    /** The root application information of the request that took the resource last. */
    public void setRootApInfo(String rootApInfo) {
        this.rootApInfo = rootApInfo;
    }
}
