/*
 * Writes to the "Error" logger at numeric levels: 1 for errors, 2 for warnings, 4 for information
 * and 128 for trace lines. The flags are read once, when the class is initialised, so later
 * changes to the logger's levels don't show in them.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

/**
 * The containers' entries in the maintenance ("Error") log: an error, warning or information entry of a
 * message ID with its format and arguments (or with the ID's text from the server's bundle), and
 * plain trace lines. The _ENABLED flags say which levels are on.
 */
public final class ContainerMaintenanceText {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    /**
     * Fixed for the JVM's lifetime; callers can test it before building costly arguments.
     */
    public static final boolean ERROR_ENABLED = maintenance.isErrorEnabled();

    public static final boolean WARNING_ENABLED = maintenance.isWarningEnabled();

    public static final boolean INFORMATION_ENABLED = maintenance.isInformationEnabled();

    private ContainerMaintenanceText() {
    }

    public static void error(String id, String format, Object[] args) {
        maintenance.log(1L, id, format, args);
    }

    public static void error(String id, Object[] args) {
        // The text comes from the logger's bundle by id instead of from a passed format.
        maintenance.logrb(1L, id, args);
    }

    public static void warning(String id, String format, Object[] args) {
        maintenance.log(2L, id, format, args);
    }

    public static void information(String id, String format, Object[] args) {
        maintenance.log(4L, id, format, args);
    }

    public static void println(String text) {
        maintenance.log(128L, text);
    }
}
