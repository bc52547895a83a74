/*
 * Static front over two loggers: the "Message" log for message IDs and the "Error" maintenance
 * log. The level flags are read once when the class loads, so later changes to the logger's levels
 * are not seen. error, warning and information write regardless of the flags; only debug tests its
 * flag itself. Callers are left to check LOG_ERROR and the other flags first.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.LWLoggerImpl;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.logger.SysMsgLog;

import java.text.MessageFormat;

/**
 * The connector side's logging: message writes a message ID to the message log, error, warning,
 * information and debug write to the maintenance ("Error") log at levels 1, 2, 4 and 8. The text
 * of an ID comes from the connector message bundle (ConnectorMessageUtil) unless the caller gives
 * the format. The LOG_ flags say which maintenance levels are on.
 */
public class LogUtil {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    public static final boolean LOG_ERROR = maintenance.isErrorEnabled();

    public static final boolean LOG_WARNING = maintenance.isWarningEnabled();

    public static final boolean LOG_INFORMATION = maintenance.isInformationEnabled();

    /**
     * Debug is on only for an LWLoggerImpl that reports it; any other logger kind leaves it off.
     */
    public static final boolean LOG_DEBUG = (maintenance instanceof LWLoggerImpl) && ((LWLoggerImpl) maintenance).isDebugEnabled();

    public static String formatrb(String id) {
        String format = ConnectorMessageUtil.getValue(id);
        // An unknown ID gives "", never null.
        return (format == null) ? "" : format;
    }

    public static String formatrb(String id, String[] args) {
        String format = formatrb(id);
        // Formats only when there are arguments and a non-empty text. "{0} failed" with {"x"}
        // gives "x failed", and an unknown ID stays "".
        return (args == null || format.length() == 0) ? format : MessageFormat.format(format, (Object[]) args);
    }

    public static void message(String id, Object[] args) {
        message(id, formatrb(id), args);
    }

    public static void message(String id, String format, Object[] args) {
        // The message logger is fetched on every call rather than held like maintenance.
        EJBLog.getInstance("Message").log(1L, id, format, args);
    }

    public static void error(String id, Object[] args) {
        // error has no overload taking a caller's format, so its text always comes from the
        // bundle.
        maintenance.log(1L, id, formatrb(id), args);
    }

    public static void warning(String id, Object[] args) {
        warning(id, formatrb(id), args);
    }

    public static void warning(String id, String format, Object[] args) {
        maintenance.log(2L, id, format, args);
    }

    public static void information(String id, Object[] args) {
        information(id, formatrb(id), args);
    }

    public static void information(String id, String format, Object[] args) {
        maintenance.log(4L, id, format, args);
    }

    public static void debug(String id, Object[] args) {
        debug(id, formatrb(id), args);
    }

    public static void debug(String id, String format, Object[] args) {
        if (LOG_DEBUG) {
            maintenance.log(8L, id, format, args);
        }
    }

    public static void throwable(Throwable t) {
        ExceptionLog.putStackTraceLog(t);
    }

    public static void println(String s) {
        SysMsgLog.println(s);
    }
}
