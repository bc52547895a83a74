/*
 * Contract the http service's monitoring uses to publish its PWC statistics. Each register call
 * pairs a Stats object with the listener that hears of level changes for it. The service-wide
 * groups (service, connection queue, DNS, keep-alive, file cache, thread pool) have no key.
 * Virtual-server and request statistics are keyed by a virtual server id.
 * registerMonitoringLevelListener instead ties a listener to a whole object type.
 */
package com.sun.enterprise.admin.monitor.registry;

import com.sun.enterprise.admin.monitor.stats.PWCConnectionQueueStats;
import com.sun.enterprise.admin.monitor.stats.PWCDnsStats;
import com.sun.enterprise.admin.monitor.stats.PWCFileCacheStats;
import com.sun.enterprise.admin.monitor.stats.PWCHttpServiceStats;
import com.sun.enterprise.admin.monitor.stats.PWCKeepAliveStats;
import com.sun.enterprise.admin.monitor.stats.PWCRequestStats;
import com.sun.enterprise.admin.monitor.stats.PWCThreadPoolStats;
import com.sun.enterprise.admin.monitor.stats.PWCVirtualServerStats;

/**
 * The server's registry of monitored statistics, handed to the http service's monitoring by the
 * server (ServerContext): the service-wide statistics are registered once, those of a virtual
 * server under its id.
 */
public interface MonitoringRegistry {

    /**
     * This is the only call in the registry that declares no MonitoringRegistrationException.
     */
    void registerMonitoringLevelListener(MonitoringLevelListener listener,
                                         MonitoredObjectType monitoredObjectType);

    /**
     * The listener is passed together with the stats, so each group can have its own listener.
     */
    void registerPWCHttpServiceStats(PWCHttpServiceStats stats, MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    void registerPWCConnectionQueueStats(PWCConnectionQueueStats stats,
                                         MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    void registerPWCDnsStats(PWCDnsStats stats, MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    void registerPWCKeepAliveStats(PWCKeepAliveStats stats, MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    void registerPWCFileCacheStats(PWCFileCacheStats stats, MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    void registerPWCThreadPoolStats(PWCThreadPoolStats stats, MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    /**
     * vsId is the key that a later unregisterPWCVirtualServerStats call must repeat to remove
     * these statistics.
     */
    void registerPWCVirtualServerStats(PWCVirtualServerStats stats, String vsId,
                                       MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    void registerPWCRequestStats(PWCRequestStats stats, String vsId,
                                 MonitoringLevelListener listener)
        throws MonitoringRegistrationException;

    /**
     * Takes no argument, so it refers to the one set of service-wide statistics registered by the
     * matching call.
     */
    void unregisterPWCHttpServiceStats() throws MonitoringRegistrationException;

    void unregisterPWCConnectionQueueStats() throws MonitoringRegistrationException;

    void unregisterPWCDnsStats() throws MonitoringRegistrationException;

    void unregisterPWCKeepAliveStats() throws MonitoringRegistrationException;

    void unregisterPWCFileCacheStats() throws MonitoringRegistrationException;

    void unregisterPWCThreadPoolStats() throws MonitoringRegistrationException;

    void unregisterPWCVirtualServerStats(String vsId) throws MonitoringRegistrationException;

    /**
     * Keyed by the same vsId that was given to registerPWCRequestStats.
     */
    void unregisterPWCRequestStats(String vsId) throws MonitoringRegistrationException;
}
