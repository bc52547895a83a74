/*
 * Callback through which level changes are reported, either for a whole monitored object type or
 * for one Stats object, or through which a level is set directly.
 */
package com.sun.enterprise.admin.monitor.registry;

import javax.management.j2ee.statistics.Stats;

/**
 * Told by the monitoring registry when the monitoring level changes.
 */
public interface MonitoringLevelListener {

    void changeLevel(MonitoringLevel oldLevel, MonitoringLevel newLevel,
                     MonitoredObjectType monitoredObjectType);

    void changeLevel(MonitoringLevel oldLevel, MonitoringLevel newLevel, Stats stats);

    void setLevel(MonitoringLevel monitoringLevel);
}
