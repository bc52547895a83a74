/*
 * A read-only view of a connection definition's pool settings, with invalidPool as its one
 * mutator. PoolConfigurationImpl fills the values from a resource definition's properties or from
 * built-in defaults.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

/**
 * The connection pool settings of a resource adapter's connection definition (times in seconds).
 * A maximum and minimum of 0 turn pooling off.
 */
public interface PoolConfiguration {

    /**
     * Together with getMinPoolSize, a value of 0 means no pooling, which is what invalidPool sets.
     */
    int getMaxPoolSize();
    int getMinPoolSize();
    int getValidationType();
    int getValidationInterval();
    int getRetryCount();
    int getRetryInterval();
    boolean getRequestQueueEnable();
    int getRequestQueueTimeout();
    int getConnectionTimeout();
    int getSweeperInterval();
    boolean getWatchEnabled();
    int getWatchInterval();
    int getWatchThreshold();
    boolean getWatchWriteFileEnabled();
    int getConnectionPoolAdjustmentInterval();
    boolean getWarmupEnabled();
    boolean getNetworkFailureTimeoutEnabled();

    /** Turns pooling off for a factory that pools its connections itself. */
    void invalidPool();
}
