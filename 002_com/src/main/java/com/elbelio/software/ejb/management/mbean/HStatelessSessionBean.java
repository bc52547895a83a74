/*
 * Volatile pool bounds and instance counts written by the container and read through JMX.
 * initStatistic sets the bounds and zeroes both counts; the record methods then overwrite a count
 * with its latest value.
 */
package com.elbelio.software.ejb.management.mbean;

import javax.management.ObjectName;

/**
 * The MBean of a stateless session bean: the bounds of its instance pool and the numbers of its
 * pooled and active instances.
 */
public class HStatelessSessionBean implements HStatelessSessionBeanMBean {

    private final ObjectName objectName;
    private volatile int minPoolSize;
    private volatile int maxPoolSize;
    private volatile long pooled;
    private volatile long active;
    /**
     * Not in the management interface, so JMX clients cannot read it.
     */
    private Object container;

    public HStatelessSessionBean(ObjectName objectName) {
        this.objectName = objectName;
    }

    public ObjectName getObjectName() {
        return objectName;
    }

    /** The bean's container, whose pool these numbers describe. */
    public void setSlsbContainer(Object container) {
        this.container = container;
    }

    public void initStatistic(int minPoolSize, int maxPoolSize) {
        this.minPoolSize = minPoolSize;
        this.maxPoolSize = maxPoolSize;
        pooled = 0;
        active = 0;
    }

    /**
     * No check against the bounds is made: a count above maxPoolSize is stored as given.
     */
    public void recordPooledInstanceCount(long count) {
        pooled = count;
    }

    public void recordActivePooledInstanceCount(long count) {
        active = count;
    }

    public int getMinPoolSize() {
        return minPoolSize;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public long getPooledInstanceCount() {
        return pooled;
    }

    public long getActivePooledInstanceCount() {
        return active;
    }
}
