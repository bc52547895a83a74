/*
 * Looks up message texts through MessageLogger and writes them, with their arguments, to the log
 * obtained under the name "Error"; logrb does the lookup and the write in one call.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.EJBLog;

/**
 * The server's error (maintenance) log: like MessageLogger, written to the "Error" log file.
 */
public class ErrorLogger {

    public static String formatrb(String id) {
        return MessageLogger.formatrb(id);
    }

    public static void logrb(long level, String id, Object[] args) {
        log(level, id, formatrb(id), args);
    }

    public static void log(long level, String id, String format, Object[] args) {
        EJBLog.getInstance("Error").log(level, id, format, args);
    }
}
