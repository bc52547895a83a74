/*
 * Sends the name space's log entries to the maintenance logger, and each method passes its own
 * fixed level code to the logger's log call. The level flags are read once, when the class loads.
 * Callers can test them cheaply before they build arguments, but a later change to the logger's
 * levels is not seen.
 */
package com.elbelio.software.ejb.namespace;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.LWLoggerImpl;
import com.elbelio.software.ejb.logger.Logger;

/**
 * The name space's entries in the maintenance ("Error") log: error, information and debug
 * entries of a message ID with its format and arguments, and plain lines. The LOG_ flags say
 * which levels are on.
 */
final class Message {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    static final boolean LOG_ERROR = maintenance.isErrorEnabled();

    static final boolean LOG_INFORMATION = maintenance.isInformationEnabled();

    /**
     * Debug is on only when the logger is an LWLoggerImpl with debug enabled; any other logger
     * type leaves it false.
     */
    static final boolean LOG_DEBUG = (maintenance instanceof LWLoggerImpl) && ((LWLoggerImpl) maintenance).isDebugEnabled();

    private Message() {
    }

    static void error(String id, String format, Object[] args) {
        maintenance.log(1L, id, format, args);
    }

    static void information(String id, String format, Object[] args) {
        maintenance.log(4L, id, format, args);
    }

    static void debug(String id, String format, Object[] args) {
        maintenance.log(8L, id, format, args);
    }

    static void println(String text) {
        maintenance.log(128L, text);
    }
}
