/*
 * Gives services and plug-ins access to the server's monitoring registry.
 */
package com.sun.enterprise.server;

import com.sun.enterprise.admin.monitor.registry.MonitoringRegistry;

/**
 * What the running server hands to its services and plug-ins.
 */
public interface ServerContext {

    MonitoringRegistry getMonitoringRegistry();
}
