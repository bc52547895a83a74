/*
 * Routes every entry to the single logger obtained under the name Error. Each method passes its
 * own fixed level code, the message ID, the text and the arguments.
 */
package com.sun.enterprise.jms;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.LWLoggerImpl;
import com.elbelio.software.ejb.logger.Logger;

/**
 * The JMS wrappers' entries in the maintenance ("Error") log: error, warning and debug entries of
 * a message ID with its text from JmsWrapperResBundle and its arguments. The flags say which
 * levels are on.
 */
final class JmsWrapperLog {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    /**
     * Read once when the class initializes, so later changes to the logger's levels are not
     * reflected in these flags.
     */
    static final boolean ERROR = maintenance.isErrorEnabled();

    static final boolean WARNING = maintenance.isWarningEnabled();

    /**
     * True only when the logger is an LWLoggerImpl with debug on; for any other Logger this flag
     * is false.
     */
    static final boolean DEBUG = (maintenance instanceof LWLoggerImpl) && ((LWLoggerImpl) maintenance).isDebugEnabled();

    private JmsWrapperLog() {
    }

    static void error(String id, String text) {
        error(id, text, null);
    }

    static void error(String id, String text, Object[] args) {
        maintenance.log(1L, id, text, args);
    }

    static void warning(String id, String text) {
        warning(id, text, null);
    }

    static void warning(String id, String text, Object[] args) {
        maintenance.log(2L, id, text, args);
    }

    static void debug(String id, String text, Object[] args) {
        maintenance.log(8L, id, text, args);
    }
}
