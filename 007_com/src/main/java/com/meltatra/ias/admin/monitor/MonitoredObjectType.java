/*
 * Type-safe set of constants: the constructor is private, so the only instances are the static
 * fields, and they can be compared by identity. The one-element arrays give each component's kinds
 * in the form GenericMonitorMBean.startMonitoring and stopMonitoring take. A separate static map,
 * guarded by the class lock, records the monitoring-enabled flag for each component name.
 */
package com.meltatra.ias.admin.monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * Kinds of monitored objects in the monitoring MBean tree, the kinds each server component
 * (ejb-container, mdb-container, orb, transaction-service) has, and whether monitoring is enabled
 * for each component.
 */
public class MonitoredObjectType {

    public static final MonitoredObjectType ROOT = new MonitoredObjectType("root");
    public static final MonitoredObjectType EJB = new MonitoredObjectType("ejb");
    public static final MonitoredObjectType MDB = new MonitoredObjectType("mdb");
    public static final MonitoredObjectType ORB = new MonitoredObjectType("orb");
    public static final MonitoredObjectType JTS = new MonitoredObjectType("jts");
    public static final MonitoredObjectType JDBC_CONN_POOL =
        new MonitoredObjectType("jdbc-connection-pool");
    public static final MonitoredObjectType VIRTUAL_SERVER =
        new MonitoredObjectType("virtual-server");
    public static final MonitoredObjectType PROCESS = new MonitoredObjectType("process");

    public static final MonitoredObjectType[] EJB_TYPES = {EJB};
    public static final MonitoredObjectType[] MDB_TYPES = {MDB};
    public static final MonitoredObjectType[] ORB_TYPES = {ORB};
    public static final MonitoredObjectType[] JTS_TYPES = {JTS};

    /**
     * Keyed by component name as given; no check ties these names to the constants above.
     */
    private static final Map monitoringEnabled = new HashMap();

    private final String typeName;

    private MonitoredObjectType(String typeName) {
        this.typeName = typeName;
    }

    public static synchronized void setMonitoringEnabled(String componentName, boolean enabled) {
        monitoringEnabled.put(componentName, Boolean.valueOf(enabled));
    }

    public static synchronized boolean isMonitoringEnabled(String componentName) {
        // A component never set, or set to false, reads as false, since only a stored Boolean.TRUE
        // matches.
        return Boolean.TRUE.equals(monitoringEnabled.get(componentName));
    }

    public String getTypeName() {
        return typeName;
    }

    public String toString() {
        return typeName;
    }
}
