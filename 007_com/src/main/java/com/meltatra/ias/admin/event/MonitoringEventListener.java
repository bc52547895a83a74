/*
 * Callback set for AdminEventMulticaster, which calls exactly the method named by the event's
 * action; any of them may throw to stop delivery to the remaining listeners.
 */
package com.meltatra.ias.admin.event;

/**
 * Handles the monitoring events of the admin server, one method per action.
 */
public interface MonitoringEventListener {

    void startMonitoring(MonitoringEvent event) throws AdminEventListenerException;

    void stopMonitoring(MonitoringEvent event) throws AdminEventListenerException;

    void getMonitoringData(MonitoringEvent event) throws AdminEventListenerException;

    void listMonitorable(MonitoringEvent event) throws AdminEventListenerException;

    void setMonitoringData(MonitoringEvent event) throws AdminEventListenerException;
}
