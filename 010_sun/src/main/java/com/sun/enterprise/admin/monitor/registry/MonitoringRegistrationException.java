/*
 * Checked exception declared by MonitoringRegistry's register and unregister methods for
 * statistics; it carries only a message.
 */
package com.sun.enterprise.admin.monitor.registry;

/**
 * Statistics could not be registered with, or removed from, the monitoring registry.
 */
public class MonitoringRegistrationException extends Exception {

    public MonitoringRegistrationException(String message) {
        super(message);
    }
}
