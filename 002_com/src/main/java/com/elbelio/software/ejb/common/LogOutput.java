/*
 * Routes container log records by message ID to two places: the server's message log and the
 * maintenance logger named "Error". The text of each record comes from the message bundle. The
 * level flags are static finals, so they are read once when the class loads, and a later level
 * change is not seen. Only the debug method tests its flag itself; the error methods always log.
 */
package com.elbelio.software.ejb.common;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.LWLoggerImpl;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.MessageLogger;

/**
 * The containers' logging by message ID: messageLog* writes to the message log,
 * maintenanceLog* to the maintenance ("Error") log, the text of each ID coming from the server's
 * message bundle. The MSGLOG_ and MTLOG_ flags say which levels are on.
 */
public class LogOutput {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    public static final boolean MSGLOG_INFORMATION = MessageLogger.isInformationEnabled();

    public static final boolean MTLOG_ERROR = maintenance.isErrorEnabled();

    public static final boolean MTLOG_WARNING = maintenance.isWarningEnabled();

    public static final boolean MTLOG_INFORMATION = maintenance.isInformationEnabled();

    /**
     * False unless the maintenance logger is an LWLoggerImpl, the only logger type whose debug
     * level is asked here.
     */
    public static final boolean MTLOG_DEBUG = (maintenance instanceof LWLoggerImpl) && ((LWLoggerImpl) maintenance).isDebugEnabled();

    public static void messageLogError(String id) {
        MessageLogger.logrb(1L, id);
    }

    public static void messageLogError(String id, Object[] args) {
        MessageLogger.logrb(1L, id, args);
    }

    public static void maintenanceLogError(String id) {
        maintenance.logrb(1L, id);
    }

    public static void maintenanceLogError(String id, Object[] args) {
        maintenance.logrb(1L, id, args);
    }

    public static void maintenanceLogDebug(String id, Object[] args) {
        // Checked here so that nothing is logged when debug is off, even if a caller did not test
        // the flag.
        if (MTLOG_DEBUG) {
            maintenance.logrb(8L, id, args);
        }
    }
}
