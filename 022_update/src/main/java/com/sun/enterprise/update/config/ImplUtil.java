/*
 * Static helpers for the configuration package: flag parsing is delegated to ConfigUtil, and one
 * LoggerUtil, created when the class loads, is shared by every caller.
 */
package com.sun.enterprise.update.config;

import com.sun.enterprise.update.util.ConfigUtil;
import com.sun.enterprise.update.util.LoggerUtil;

/**
 * Helpers shared by the configuration classes.
 */
class ImplUtil {

    /**
     * Reads a yes/no style flag; throws IllegalArgumentException for anything else.
     */
    static boolean getBoolean(String value) {
        return ConfigUtil.getBoolean(value);
    }

    static LoggerUtil getLoggerUtil() {
        return loggerUtil;
    }

    private static final LoggerUtil loggerUtil =
        new LoggerUtil("com.sun.enterprise.update.logging.configuration");
}
