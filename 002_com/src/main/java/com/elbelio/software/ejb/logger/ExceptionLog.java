/*
 * Formats a throwable's stack trace into a string and sends it at level 1 to the shared logger
 * named Exception, optionally after a header naming where it was caught.
 */
package com.elbelio.software.ejb.logger;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes the stack traces of caught exceptions to the "Exception" log (Exception.log in the log
 * directory), with the place where they were caught when the caller names it.
 */
public class ExceptionLog {

    public static void putStackTraceLog(Throwable t) {
        EJBLog.getInstance("Exception").log(1L, stackTrace(t));
    }

    public static void putCatchTrace(String type, Throwable t, String method, String file, int line) {
        // The entry is a header line naming the type, method and file:line, then the platform line
        // separator, then the trace.
        EJBLog.getInstance("Exception").log(1L, "caught " + type + " in " + method + " (" + file + ":" + line + ")"
                + System.getProperty("line.separator") + stackTrace(t));
    }

    private static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        // A null throwable yields the text null instead of a NullPointerException from
        // printStackTrace.
        if (t == null) {
            return "null";
        }
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
