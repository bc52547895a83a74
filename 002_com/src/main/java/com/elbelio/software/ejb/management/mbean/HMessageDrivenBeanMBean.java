/*
 * Read-only attributes: pool bounds and instance counts as int, message count as long.
 */
package com.elbelio.software.ejb.management.mbean;

/**
 * The management interface of a message-driven bean.
 */
public interface HMessageDrivenBeanMBean {
    int getMinPoolSize();

    int getMaxPoolSize();

    int getPooledInstanceCount();

    int getActivePooledInstanceCount();

    long getMessageCount();
}
