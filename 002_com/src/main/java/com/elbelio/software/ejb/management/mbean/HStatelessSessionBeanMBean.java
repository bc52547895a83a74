/*
 * Standard MBean interface with the pool bounds as int and the counts as long.
 */
package com.elbelio.software.ejb.management.mbean;

/**
 * The management interface of a stateless session bean.
 */
public interface HStatelessSessionBeanMBean {
    int getMinPoolSize();

    int getMaxPoolSize();

    long getPooledInstanceCount();

    long getActivePooledInstanceCount();
}
