/*
 * Standard MBean interface with two read-only session attributes.
 */
package com.elbelio.software.ejb.management.mbean;

/**
 * The management interface of a stateful session bean.
 */
public interface HStatefulSessionBeanMBean {
    int getMaxSessions();

    long getActiveSessionCount();
}
