/*
 * Read-only view of one pool's statistics: the counters of ConnectorTargetMBean without its names
 * or setters.
 */
package com.elbelio.software.ejb.support.enterprise.resource.mbean;

/**
 * The statistics of a connection pool that its management bean reads.
 */
public interface ResourcePoolMBean {

    int getMBeanPoolUpperBound();

    int getMBeanPoolLowerBound();

    int getMBeanCurrentPoolSize();

    int getMBeanActiveConnectionCount();

    int getMBeanFreeConnectionCount();

    boolean getMBeanCollectStatistics();
}
