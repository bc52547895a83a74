/*
 * Standard MBean interface whose two getters are read-only counter attributes.
 */
package com.elbelio.software.ejb.management.mbean;

/**
 * The management interface of the server's transaction service.
 */
public interface HJTAResourceMBean {
    long getCompletionCount();

    long getRolledbackCount();
}
