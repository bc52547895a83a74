/*
 * A static-only wrapper that logs admin messages at INFO level to one named logger.
 */
package com.meltatra.ias.admin.util;

import java.util.logging.Level;

/**
 * Log of the admin server's own components, the java.util.logging logger "com.meltatra.ias.admin".
 */
public class Logger {

    private static final java.util.logging.Logger LOGGER =
        java.util.logging.Logger.getLogger("com.meltatra.ias.admin");

    private Logger() {
    }

    public static void log(String msg) {
        // Whether the message appears depends on that logger's configured level and handlers.
        LOGGER.log(Level.INFO, msg);
    }
}
