/*
 * Read-only attributes of a pool, all long values, exposed as a standard MBean.
 */
package com.elbelio.software.ejb.management.mbean;

/**
 * The management interface of a connection pool of a resource adapter.
 */
public interface HJCAResourceMBean {
    long getMinPoolSize();

    long getMaxPoolSize();

    long getPoolSize();

    long getActivePoolSize();

    long getFailedRequestCount();
}
