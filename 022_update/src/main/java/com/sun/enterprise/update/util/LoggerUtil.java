/*
 * Wraps a java.util.logging logger bound to the util LocalStrings bundle, routing a Throwable
 * argument to the overload that records it as the thrown exception.
 */
package com.sun.enterprise.update.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs to one of the update center's loggers. Messages may be keys of the
 * com.sun.enterprise.update.util LocalStrings bundle, which the logger localizes.
 */
public class LoggerUtil {

    public LoggerUtil() {
        this("com.sun.enterprise.update.logging");
    }

    public LoggerUtil(String loggerName) {
        // Logger.getLogger throws IllegalArgumentException if a logger of this name already has a
        // different resource bundle.
        logger = Logger.getLogger(loggerName, "com.sun.enterprise.update.util.LocalStrings");
    }

    public void log(Level level, String message) {
        logger.log(level, message);
    }

    public void log(Level level, String message, Object param) {
        if (param instanceof Throwable) {
            // A Throwable goes in as the thrown value, so its stack trace is logged instead of it
            // filling {0}.
            logger.log(level, message, (Throwable) param);
        } else {
            logger.log(level, message, param);
        }
    }

    public void log(Level level, Throwable t) {
        // The exception's own message serves as the message, or key.
        logger.log(level, t.getMessage(), t);
    }

    private final Logger logger;
}
