/*
 * Pool bounds and instance counts are volatile snapshots written by the container, while the
 * message count is an atomic counter. initStatistic sets the bounds and zeroes the instance
 * counts, so it is called before recording.
 */
package com.elbelio.software.ejb.management.mbean;

import java.util.concurrent.atomic.AtomicLong;

import javax.management.ObjectName;

/**
 * The MBean of a message-driven bean: the bounds of its instance pool, the numbers of its pooled
 * and active instances, and the number of messages it received.
 */
public class HMessageDrivenBean implements HMessageDrivenBeanMBean {

    private final ObjectName objectName;
    private volatile int minPoolSize;
    private volatile int maxPoolSize;
    private volatile int pooled;
    private volatile int active;
    private final AtomicLong messages = new AtomicLong();

    public HMessageDrivenBean(ObjectName objectName) {
        this.objectName = objectName;
    }

    public ObjectName getObjectName() {
        return objectName;
    }

    public void initStatistic(int minPoolSize, int maxPoolSize) {
        this.minPoolSize = minPoolSize;
        this.maxPoolSize = maxPoolSize;
        // Instance counts go back to 0 but the message count is kept, so initialising again does
        // not lose the messages already received.
        pooled = 0;
        active = 0;
    }

    public void recordPooledInstanceCount(int count) {
        pooled = count;
    }

    public void recordActivePooledInstanceCount(int count) {
        active = count;
    }

    public void incrementMessageCount() {
        // Atomic so that messages delivered on several threads are each counted.
        messages.incrementAndGet();
    }

    public int getMinPoolSize() {
        return minPoolSize;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public int getPooledInstanceCount() {
        return pooled;
    }

    public int getActivePooledInstanceCount() {
        return active;
    }

    public long getMessageCount() {
        return messages.get();
    }
}
