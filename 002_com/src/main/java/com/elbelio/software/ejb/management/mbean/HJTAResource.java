/*
 * Two counters that the transaction service increases and that are read as the MBean attributes
 * CompletionCount and RolledbackCount.
 */
package com.elbelio.software.ejb.management.mbean;

import java.util.concurrent.atomic.AtomicLong;

import javax.management.ObjectName;

/**
 * The MBean of the server's transaction service: the numbers of transactions committed and
 * rolled back.
 */
public class HJTAResource implements HJTAResourceMBean {

    private final ObjectName objectName;
    /**
     * Atomic so increments from concurrent transactions are not lost; both start at 0 and nothing
     * here resets them.
     */
    private final AtomicLong completions = new AtomicLong();
    private final AtomicLong rollbacks = new AtomicLong();

    public HJTAResource(ObjectName objectName) {
        this.objectName = objectName;
    }

    public ObjectName getObjectName() {
        return objectName;
    }

    public void incrementCompletionCount() {
        completions.incrementAndGet();
    }

    public void incrementRolledbackCount() {
        rollbacks.incrementAndGet();
    }

    public long getCompletionCount() {
        return completions.get();
    }

    public long getRolledbackCount() {
        return rollbacks.get();
    }
}
