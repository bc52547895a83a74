/*
 * Plain fields set by the pool's code and read through JMX; only the getters are in the MBean
 * interface, so the init, record and increment methods are not remote operations.
 */
package com.elbelio.software.ejb.management.mbean;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The MBean of a connection pool of a resource adapter: its bounds, its current size, the
 * connections in use and the requests that got no connection.
 */
public class HJCAResource implements HJCAResourceMBean {

    /**
     * Volatile so values written by pool threads are seen at once by JMX readers; each field is a
     * separate snapshot, not a consistent set.
     */
    private volatile long minPoolSize;
    private volatile long maxPoolSize;
    private volatile long poolSize;
    private volatile long activePoolSize;
    /**
     * Atomic so that concurrent failures are each counted.
     */
    private final AtomicLong failedRequests = new AtomicLong();

    public void initStatistic(long min, long max) {
        minPoolSize = min;
        maxPoolSize = max;
    }

    public void recordPoolSize(long size) {
        poolSize = size;
    }

    public void recordActivePoolSize(long size) {
        activePoolSize = size;
    }

    public void incrementFailedRequestCount() {
        failedRequests.incrementAndGet();
    }

    public long getMinPoolSize() {
        return minPoolSize;
    }

    public long getMaxPoolSize() {
        return maxPoolSize;
    }

    public long getPoolSize() {
        return poolSize;
    }

    public long getActivePoolSize() {
        return activePoolSize;
    }

    public long getFailedRequestCount() {
        return failedRequests.get();
    }
}
