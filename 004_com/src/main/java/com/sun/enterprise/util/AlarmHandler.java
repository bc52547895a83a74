/*
 * Callback that AlarmManager's run loop invokes, passing the alarm whose time has come.
 */
package com.sun.enterprise.util;

public interface AlarmHandler {
    public void handleAlarm(Alarm alarm);
}
