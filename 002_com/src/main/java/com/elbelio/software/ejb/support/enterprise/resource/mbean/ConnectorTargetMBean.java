/*
 * Read and write contract of a connection resource's management bean. The getters expose the pool
 * bounds, pool size and connection counts. The two setters switch statistics collection on or off
 * and attach the recorder that receives the statistics.
 */
package com.elbelio.software.ejb.support.enterprise.resource.mbean;

import com.elbelio.software.ejb.mbean.MBeanResourceAdapterRecorder;

/**
 * A resource adapter's connection resource as its management bean sees it: its names, its user,
 * the statistics of its pool and whether they are collected.
 */
public interface ConnectorTargetMBean {

    String getMBeanName();

    String getMBeanResourceName();

    String getMBeanUserId();

    int getMBeanPoolUpperBound();

    int getMBeanPoolLowerBound();

    int getMBeanCurrentPoolSize();

    int getMBeanActiveConnectionCount();

    int getMBeanFreeConnectionCount();

    boolean getMBeanCollectStatistics();

    void setMBeanCollectStatistics(boolean collect);

    void setMBeanResourceAdapterRecorder(MBeanResourceAdapterRecorder recorder);
}
