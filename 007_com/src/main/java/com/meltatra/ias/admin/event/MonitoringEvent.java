/*
 * Carries one request from dispatch back to the caller. Action, component and command are fixed at
 * construction, while results and failure codes are gathered from listeners afterwards. The adders
 * are package-private, so code outside this package adds through AdminEventMulticaster.
 */
package com.meltatra.ias.admin.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A monitoring request of the admin server: an action on a component (ejb-container,
 * mdb-container, orb, transaction-service), with the command to run for the data actions. The
 * listeners' results and failure codes are collected on the event.
 */
public class MonitoringEvent {

    public static final String START_MONITORING = "startMonitoring";
    public static final String STOP_MONITORING = "stopMonitoring";
    public static final String GET_MONITOR_DATA = "getMonitoringData";
    public static final String LIST_MONITORABLE = "listMonitorable";
    public static final String SET_MONITOR_DATA = "setMonitoringData";

    private final String action;
    private final String componentName;
    private final Object command;
    /**
     * Not synchronized; a later result under the same key replaces the earlier one.
     */
    private final Map resultAttributes = new HashMap();
    private final List failures = new ArrayList();

    public MonitoringEvent(String action, String componentName, Object command) {
        this.action = action;
        this.componentName = componentName;
        this.command = command;
    }

    public String getAction() {
        return action;
    }

    public String getComponentName() {
        return componentName;
    }

    public Object getCommand() {
        return command;
    }

    public Object getResultAttribute(String key) {
        return resultAttributes.get(key);
    }

    /**
     * Returns the live list, so it grows with later failures and callers can change it.
     */
    public List getFailures() {
        return failures;
    }

    void addResultAttribute(String key, Object value) {
        resultAttributes.put(key, value);
    }

    void addFailure(String code) {
        failures.add(code);
    }
}
