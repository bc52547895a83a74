/*
 * Static dispatcher: listeners are kept in one shared list, and multicastEvent calls the listener
 * method matching the event's action on each in turn. Listeners record results and failures
 * through notifyFailure and addEventResultAttribute, which reach the event's package-private
 * adders.
 */
package com.meltatra.ias.admin.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hands the admin server's monitoring events to the registered listeners, by the event's action,
 * and collects their results and failures on the event.
 */
public class AdminEventMulticaster {

    /**
     * Shared by all threads; every access happens under the AdminEventMulticaster class lock. A
     * listener added twice receives each event twice.
     */
    private static final List listeners = new ArrayList();

    private AdminEventMulticaster() {
    }

    public static synchronized void addListener(MonitoringEventListener listener) {
        listeners.add(listener);
    }

    /** Sends the event to every listener; the first listener failure ends the delivery. */
    public static void multicastEvent(MonitoringEvent event) throws AdminEventListenerException {
        List targets;
        synchronized (AdminEventMulticaster.class) {
            // Delivery works on a copy, so listeners added during a delivery miss the current
            // event, and the lock is not held while listeners run.
            targets = new ArrayList(listeners);
        }
        for (Iterator i = targets.iterator(); i.hasNext();) {
            MonitoringEventListener l = (MonitoringEventListener) i.next();
            String action = event.getAction();
            if (MonitoringEvent.START_MONITORING.equals(action)) {
                l.startMonitoring(event);
            } else if (MonitoringEvent.STOP_MONITORING.equals(action)) {
                l.stopMonitoring(event);
            } else if (MonitoringEvent.GET_MONITOR_DATA.equals(action)) {
                l.getMonitoringData(event);
            } else if (MonitoringEvent.LIST_MONITORABLE.equals(action)) {
                l.listMonitorable(event);
            } else if (MonitoringEvent.SET_MONITOR_DATA.equals(action)) {
                l.setMonitoringData(event);
            } else {
                // An unknown action is rejected only when at least one listener is registered;
                // with none, the loop never runs and nothing is thrown.
                throw new AdminEventListenerException("Unknown monitoring action " + action);
            }
        }
    }

    public static void notifyFailure(MonitoringEvent event, String failureCode) {
        event.addFailure(failureCode);
    }

    public static void addEventResultAttribute(MonitoringEvent event, String key, Object value) {
        event.addResultAttribute(key, value);
    }
}
