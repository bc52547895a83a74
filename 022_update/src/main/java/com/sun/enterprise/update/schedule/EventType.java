/*
 * The three actions a scheduled check can take; SchedulerImpl picks one from the preference.
 */
package com.sun.enterprise.update.schedule;

/**
 * What a scheduled check does: tell of available updates, download them, or download and
 * install them.
 */
public enum EventType {
    MODULES_AVAILABLE,
    MODULES_DOWNLOADED,
    MODULES_INSTALLED
}
