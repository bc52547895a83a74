/*
 * Routes the transaction manager's output. putMessage picks a message-log level from the ID's
 * suffix and passes the ID and any arguments to MessageLogger. getMsg builds a text that always
 * starts with the ID. Every trace method funnels into trace, which writes one line to the
 * maintenance logger. The two trace flags are public and static, copied from
 * LogOutput.MTLOG_DEBUG.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.MessageLogger;

/**
 * The transaction manager's logging: its messages go to the message log at the level of the ID's
 * suffix; the traces of its methods and of its calls to other parts (the module and API traces)
 * go to the maintenance log, on while that log's debug level is.
 */
public final class J2EETMLog {

    /**
     * Obtained once, when the class loads, from EJBLog under the name "Error", and shared by every
     * trace call.
     */
    private static final Logger maintenance = EJBLog.getInstance("Error");

    /**
     * Copied from LogOutput.MTLOG_DEBUG when the class loads; initProperty copies both flags again
     * so that a later change of that value is picked up.
     */
    public static boolean enableModuleTrace = LogOutput.MTLOG_DEBUG;

    public static boolean enableAPITrace = LogOutput.MTLOG_DEBUG;

    private J2EETMLog() {
    }

    public static void initProperty() {
        enableModuleTrace = LogOutput.MTLOG_DEBUG;
        enableAPITrace = LogOutput.MTLOG_DEBUG;
    }

    /**
     * Maps the suffix to a level: "-E" gives 1, "-W" gives 2, and any other ID, including one with
     * no suffix, gives 4; a null ID throws NullPointerException.
     */
    private static long level(String id) {
        return id.endsWith("-E") ? 1L : id.endsWith("-W") ? 2L : 4L;
    }

    public static void putMessage(int kind, String id) {
        MessageLogger.logrb(level(id), id);
    }

    public static void putMessage(int kind, String id, Object[] args) {
        MessageLogger.logrb(level(id), id, args);
    }

    public static String getMsg(String id) {
        String text = MessageLogger.formatrb(id);
        // With no text from the bundle the ID alone is returned, so the result is never blank.
        return text.length() > 0 ? id + " " + text : id;
    }

    public static String getMsg(String id, String detail) {
        String text = MessageLogger.formatrb(id, new Object[] {detail});
        // When the bundle yields no text the detail is still kept, e.g. ID "KDJE11323-E" with
        // detail "timeout" gives "KDJE11323-E timeout".
        return text.length() > 0 ? id + " " + text : id + " " + detail;
    }

    public static void putMethodEntryTrace(String method, int line) {
        trace("entry", method, line, null);
    }

    public static void putMethodEntryTrace(String method, int line, String info) {
        trace("entry", method, line, info);
    }

    public static void putMethodReturnTrace(String method, int line) {
        trace("return", method, line, null);
    }

    public static void putMethodReturnTrace(String method, int line, String info) {
        trace("return", method, line, info);
    }

    public static void putRequestTrace(String method, int line, String target, String info) {
        trace("request " + target, method, line, info);
    }

    public static void putReceiveTrace(String method, int line, String target) {
        trace("receive " + target, method, line, null);
    }

    private static void trace(String event, String method, int line, String info) {
        maintenance.log(8L, "JTA " + event + ": " + method + "(" + line + ")" + (info != null ? " " + info : ""));
    }
}
