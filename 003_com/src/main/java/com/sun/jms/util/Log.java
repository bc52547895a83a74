/*
 * Hands out one cached Logger per area index, registered with the java.util.logging LogManager
 * under the names below, so the areas form a tree under com.sun.jms. initialize puts a level, and
 * optionally a file handler, on the area 0 logger. Through the LogManager's name-based parenting,
 * the other areas inherit that level unless they have their own, and they pass their records up to
 * its handlers. level maps the numeric scale to Level values, and entering and exiting build trace
 * texts that name the calling method.
 */
package com.sun.jms.util;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.SimpleFormatter;

/**
 * The loggers of the JMS provider, one for each area: 0 common, 1 service,
 * 2 client, 3 util, 4 admin, 5 spi, 6 client RMI calls, 7 service RMI calls.
 */
public class Log {

    private static final String[] NAMES = {
        "com.sun.jms", "com.sun.jms.service", "com.sun.jms.client", "com.sun.jms.util",
        "com.sun.jms.admin", "com.sun.jms.spi", "com.sun.jms.client.rmi", "com.sun.jms.service.rmi"
    };

    private static final Logger[] loggers = new Logger[NAMES.length];

    /**
     * An area outside 0 to 7 throws ArrayIndexOutOfBoundsException; the method is synchronized so
     * that each area's logger is created only once.
     */
    public static synchronized Logger getLogger(int area) {
        if (loggers[area] == null) {
            Logger logger = new Logger(NAMES[area]);
            // addLogger returns false when the name is already registered, and the LogManager then
            // does not know this logger. It is therefore attached to the root logger directly, so
            // its records still reach the root handlers.
            if (!LogManager.getLogManager().addLogger(logger)) {
                logger.setParent(LogManager.getLogManager().getLogger(""));
            }
            loggers[area] = logger;
        }
        return loggers[area];
    }

    /**
     * Sends the provider's log to logFile (if given) and sets the level:
     * 0 logs nothing, 10 and above severe only, lower numbers log more.
     */
    public static void initialize(String logFile, int logLevel) {
        Level level = level(logLevel);
        java.util.logging.Logger root = getLogger(0);
        root.setLevel(level);
        if (logFile != null && logFile.length() > 0) {
            try {
                // The true flag appends to an existing file instead of truncating it.
                Handler handler = new FileHandler(logFile, true);
                handler.setFormatter(new SimpleFormatter());
                handler.setLevel(level);
                root.addHandler(handler);
            } catch (IOException e) {
                // A file that cannot be opened only produces a warning; logging goes on through
                // the handlers already present.
                root.warning(e.toString());
            }
        }
    }

    /**
     * Example: 7 is below 8 but at least 6, so it gives INFO; 1 gives FINEST; 0 and any negative
     * number turn logging off.
     */
    static Level level(int logLevel) {
        return logLevel <= 0 ? Level.OFF
            : logLevel >= 10 ? Level.SEVERE
            : logLevel >= 8 ? Level.WARNING
            : logLevel >= 6 ? Level.INFO
            : logLevel >= 4 ? Level.FINE
            : logLevel >= 2 ? Level.FINER : Level.FINEST;
    }

    /** The text of a method entry log line with its arguments. */
    public static String entering(Object[] params) {
        // Example: called from pkg.A.m with params {"a", 1}, the text is "ENTRY pkg.A.m [a, 1]";
        // null params leave only the method name.
        return "ENTRY " + caller() + (params == null ? "" : " " + Arrays.asList(params));
    }

    public static String exiting(Object[] params) {
        return "RETURN " + caller() + (params == null ? "" : " " + Arrays.asList(params));
    }

    public static String exiting(Object[] params, String result) {
        return exiting(params) + " = " + result;
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // Frame 0 is caller itself and frame 1 is the Log method that called it, so frame 2 is
        // that method's caller. A trace shorter than three frames falls back to its last frame.
        StackTraceElement e = trace.length > 2 ? trace[2] : trace[trace.length - 1];
        return e.getClassName() + "." + e.getMethodName();
    }
}
