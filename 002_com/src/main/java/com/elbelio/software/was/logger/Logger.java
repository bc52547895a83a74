/*
 * Hands out one cached Logger per name and forwards every call to EJBLog. message always goes to
 * the log named Message, while log goes to the EJBLog of this logger's own name.
 */
package com.elbelio.software.was.logger;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The web container's named logs. message writes a message ID with its arguments to the message
 * log (the console); log writes to the named log's file (NAME.log in the log directory), a
 * Throwable with its stack trace to the exception log. Debug output is off unless the property
 * ejbserver.logger.debug is true.
 */
public class Logger {

    /**
     * Maps each name to its Logger and is guarded by the synchronized getLogger.
     */
    private static final Map loggers = new HashMap();

    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    /**
     * Synchronized so two threads asking for the same new name get the same instance.
     */
    public static synchronized Logger getLogger(String name) {
        Logger logger = (Logger) loggers.get(name);
        if (logger == null) {
            logger = new Logger(name);
            loggers.put(name, logger);
        }
        return logger;
    }

    public void message(long level, String id) {
        // This logger's name plays no part here and the text is empty; the id carries the message.
        EJBLog.getInstance("Message").log(level, id, "");
    }

    public void message(long level, String id, String[] args) {
        EJBLog.getInstance("Message").log(level, id, "", args);
    }

    public void log(long level, String id, String text) {
        EJBLog.getInstance(name).log(level, id, text);
    }

    public void log(long level, String id, Throwable t) {
        // String.valueOf writes "null" for a null Throwable. The stack trace goes separately to
        // the exception log.
        EJBLog.getInstance(name).log(level, id, String.valueOf(t));
        ExceptionLog.putStackTraceLog(t);
    }

    public boolean isInformationCmpEnabled() {
        return true;
    }

    public boolean isDebugCmpEnabled() {
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case.
        // It is read on every call, so a change at run time takes effect at once.
        return Boolean.getBoolean("ejbserver.logger.debug");
    }
}
