/*
 * Standard MBean interface: its getter becomes the read-only attribute StartTime.
 */
package com.elbelio.software.ejb.management.mbean;

/**
 * The management interface of the server's EJB container.
 */
public interface HEJBContainerMBean {
    long getStartTime();
}
