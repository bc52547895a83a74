/*
 * Static helpers that write an entry to the "Error" EJBLog logger and return the text that
 * MessageLogger.formatrb gives for the same ID.
 */
package com.elbelio.software.ejb.ejb.timerservice;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.MessageLogger;

/**
 * The timer service's message log entries: the level is the message ID's suffix (E, W, I), the
 * text comes from the server's message bundle.
 */
public final class EJBTimerLogger {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    private EJBTimerLogger() {
    }

    public static void logInfo(String id, String... args) {
        log(id, args);
    }

    /** Logs the entry and returns its text. */
    public static String logErrorAndGetMessage(String id, String... args) {
        return log(id, args);
    }

    private static String log(String id, Object[] args) {
        // IDs ending in -E get 1, those ending in -W get 2, and all others 4; an ID such as ABC-W
        // logs at 2, even when passed to logInfo.
        long level = id.endsWith("-E") ? 1L : id.endsWith("-W") ? 2L : 4L;
        maintenance.logrb(level, id, args);
        String text = MessageLogger.formatrb(id, args);
        // An empty formatted text falls back to the ID plus the argument list, so callers always
        // get a non-empty message.
        return text.length() > 0 ? text : id + " " + java.util.Arrays.toString(args);
    }
}
