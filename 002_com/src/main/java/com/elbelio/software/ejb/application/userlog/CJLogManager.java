/*
 * Bridges java.util.logging to the process's logs. initLoggers stores three loggers, startLoggers
 * installs one handler on the root logger that routes each record to them, and stopLoggers removes
 * that handler. All three methods synchronize on the class, so starts and stops never interleave.
 * initLoggers has to run before startLoggers, or the start does nothing.
 */
package com.elbelio.software.ejb.application.userlog;

import com.elbelio.software.ejb.logger.Logger;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * The user logs of the applications: what application code writes through java.util.logging
 * goes, while the loggers are started, to the process's logs handed in by initLoggers (severe
 * entries to the error log, with their exception also to the exception log; the rest to the
 * message log).
 */
public class CJLogManager {

    private static Logger messageLogger;
    private static Logger errorLogger;
    private static Logger exceptionLogger;
    private static Handler handler;

    public static synchronized void initLoggers(String sysconf, String usrconf,
                                                Logger message, Logger error, Logger exception) {
        messageLogger = message;
        errorLogger = error;
        exceptionLogger = exception;
    }

    public static synchronized void startLoggers() {
        // A second start while the handler is installed, or a start before initLoggers, returns
        // without adding a handler, so records are never delivered twice.
        if (handler != null || messageLogger == null) {
            return;
        }
        handler = new Handler() {
            public void publish(LogRecord r) {
                if (!isLoggable(r)) {
                    return;
                }
                // formatMessage fills in the record's parameters: logger "app" with message
                // "x={0}" and parameter 3 gives "app: x=3".
                String text = r.getLoggerName() + ": " + new SimpleFormatter().formatMessage(r);
                // Levels at or above SEVERE (1000) go to the error log; WARNING and everything
                // below go to the message log.
                if (r.getLevel().intValue() >= Level.SEVERE.intValue()) {
                    errorLogger.log(1L, text);
                    if (r.getThrown() != null) {
                        exceptionLogger.log(1L, text + ": " + r.getThrown());
                    }
                } else {
                    messageLogger.log(1L, text);
                }
            }
            public void flush() {
            }
            public void close() {
            }
        };
        java.util.logging.Logger.getLogger("").addHandler(handler);
    }

    public static synchronized void stopLoggers() {
        if (handler != null) {
            java.util.logging.Logger.getLogger("").removeHandler(handler);
            // Clearing the field lets a later startLoggers install a new handler.
            handler = null;
        }
    }
}
