/*
 * Adds numeric-level checks and Throwable overloads. The Throwable forms log only toString, so no
 * stack trace is written, and a null Throwable throws NullPointerException.
 */
package com.sun.jms.util;

/**
 * A logger of the JMS provider; Log hands out one per provider area.
 */
public class Logger extends java.util.logging.Logger {

    Logger(String name) {
        super(name, null);
    }

    /** Whether messages of a numeric log level (0 to 10, as Log.initialize takes it) are logged. */
    public boolean isLogging(int level) {
        return isLoggable(Log.level(level));
    }

    public void info(Throwable t) {
        info(t.toString());
    }

    public void warning(Throwable t) {
        warning(t.toString());
    }
}
