/*
 * Pool statistics and their recording, keyed by a ResourceSpec so that one manager serves many
 * pools. Each method matches a ConnectorTargetMBean member, with the spec added as the first
 * argument to pick the pool the numbers come from.
 */
package com.elbelio.software.ejb.support.enterprise.resource.mbean;

import com.elbelio.software.ejb.mbean.MBeanResourceAdapterRecorder;
import com.sun.enterprise.resource.ResourceSpec;

/**
 * The pool manager as the connection resources' management beans use it: the statistics of the
 * pool of a resource, by its spec, and the recording of them.
 */
public interface PoolManagerMBean {

    int getMBeanPoolUpperBound(ResourceSpec spec);

    int getMBeanPoolLowerBound(ResourceSpec spec);

    int getMBeanCurrentPoolSize(ResourceSpec spec);

    int getMBeanActiveConnectionCount(ResourceSpec spec);

    int getMBeanFreeConnectionCount(ResourceSpec spec);

    void setMBeanResourceRecorder(ResourceSpec spec, MBeanResourceAdapterRecorder recorder);

    void setMBeanCollectStatistics(ResourceSpec spec, boolean collect);
}
