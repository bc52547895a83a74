package com.sun.enterprise.update.security;

import com.sun.enterprise.update.util.LoggerUtil;

/**
 * A utility class owning some functionalities to be shared by
 *  all collaborators (the classes within this package).
 *
 */
public class Util {

    /**
     * The shared logger for this package; SignatureVerifier reads it when its class is
     * initialized.
     */
    static LoggerUtil getLoggerUtil() {
        return loggerUtil;
    }

    private static final LoggerUtil loggerUtil =
      new LoggerUtil("com.sun.enterprise.update.logging");
}
