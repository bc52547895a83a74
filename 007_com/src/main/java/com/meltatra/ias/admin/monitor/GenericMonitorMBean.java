/*
 * Tree node whose shared root, reached through getRoot, records which MonitoredObjectType values
 * are being monitored. Start, stop and query all lock the node, and the set makes repeated starts
 * or stops of a type harmless.
 */
package com.meltatra.ias.admin.monitor;

import java.util.HashSet;
import java.util.Set;

/**
 * Node of the monitoring MBean tree. The root keeps which kinds of monitored objects are being
 * monitored.
 */
public class GenericMonitorMBean {

    private static final GenericMonitorMBean ROOT = new GenericMonitorMBean();

    private final Set monitoredTypes = new HashSet();

    public static GenericMonitorMBean getRoot() {
        return ROOT;
    }

    public synchronized void startMonitoring(MonitoredObjectType[] types) {
        for (int i = 0; i < types.length; i++) {
            monitoredTypes.add(types[i]);
        }
    }

    public synchronized void stopMonitoring(MonitoredObjectType[] types) {
        for (int i = 0; i < types.length; i++) {
            monitoredTypes.remove(types[i]);
        }
    }

    /**
     * MonitoredObjectType does not override equals, so membership is decided by the identity of
     * its constants.
     */
    public synchronized boolean isMonitoring(MonitoredObjectType type) {
        return monitoredTypes.contains(type);
    }
}
