/*
 * Exception for a failed JMS administration command; the no-argument form passes a null message to
 * AFException.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * A JMS administration command (ping, JMS object or destination change) failed.
 */
public class JMSAdminException extends AFException {

    public JMSAdminException() {
        this(null);
    }

    public JMSAdminException(String msg) {
        super(msg);
    }
}
