/*
 * Checked exception a MonitoringEventListener throws; the two-argument form keeps the underlying
 * cause.
 */
package com.meltatra.ias.admin.event;

/**
 * A listener could not handle an admin event.
 */
public class AdminEventListenerException extends Exception {

    public AdminEventListenerException(String msg) {
        super(msg);
    }

    public AdminEventListenerException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
