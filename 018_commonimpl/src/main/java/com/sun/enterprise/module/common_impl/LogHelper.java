package com.sun.enterprise.module.common_impl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger helper class. Provides the shared default logger
 * and a loggability check.
 */
public class LogHelper {

    /**
     * One anonymous logger, created when the class loads, is shared by every caller.
     */
    static private final Logger logger = Logger.getAnonymousLogger();

    static public Logger getDefaultLogger() {
        return logger;
    }

    static public boolean isLoggable(Level level) {
        // Always reports that no level is loggable
        return false;
    }
}
