/*
 * Static helpers that look message patterns up by ID in the Messages bundle and write entries to
 * the logger obtained from EJBLog under the name "Message". The rb variants resolve the pattern
 * first and then call the plain log methods. The three level checks always return true.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The server's message log. The "rb" methods take the format of a message ID from the message
 * bundle com.elbelio.software.ejb.server.Messages; an ID the bundle lacks has an empty format, and
 * its arguments are logged as they are.
 */
public class MessageLogger {

    static final String BUNDLE = "com.elbelio.software.ejb.server.Messages";

    private static final Logger logger = EJBLog.getInstance("Message");

    /**
     * A key the bundle lacks, or a missing bundle, yields "" rather than an exception.
     */
    public static String formatrb(String id) {
        try {
            return ResourceBundle.getBundle(BUNDLE).getString(id);
        } catch (MissingResourceException e) {
            return "";
        }
    }

    public static String formatrb(String id, Object[] args) {
        String format = formatrb(id);
        // A found pattern "Failed: {0}" with args {"x"} gives "Failed: x"; with null args or an
        // empty pattern, the pattern itself is returned unformatted.
        return (args == null || format.length() == 0) ? format : java.text.MessageFormat.format(format, args);
    }

    public static void logrb(long level, String id) {
        log(level, id, formatrb(id), null);
    }

    public static void logrb(long level, String id, Object[] args) {
        // The pattern and arguments are passed separately, so formatting is left to the logger.
        log(level, id, formatrb(id), args);
    }

    public static void log(long level, String id, String message) {
        logger.log(level, id, message);
    }

    public static void log(long level, String id, String format, Object[] args) {
        logger.log(level, id, format, args);
    }

    public static boolean isErrorEnabled() {
        // These checks take no level into account and always report enabled.
        return true;
    }

    public static boolean isWarningEnabled() {
        return true;
    }

    public static boolean isInformationEnabled() {
        return true;
    }
}
