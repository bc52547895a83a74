/*
 * Holds the naming layer's two static loggers, created once when the class is first used and
 * shared by all callers.
 */
package com.elbelio.software.ejb.jndi.util;

import com.elbelio.software.ejb.logger.EJBLog;

/**
 * The naming layer's two logs: message() writes to the server's message log, maintenance() to
 * the maintenance ("Error") log.
 */
public class JndiLog {

    /**
     * Writes to the server log named "Message".
     */
    private static final JndiLogger message = new JndiLogger(EJBLog.getInstance("Message"));

    /**
     * Writes to the server log named "Error".
     */
    private static final JndiLogger maintenance = new JndiLogger(EJBLog.getInstance("Error"));

    public static JndiLogger message() {
        return message;
    }

    public static JndiLogger maintenance() {
        return maintenance;
    }
}
