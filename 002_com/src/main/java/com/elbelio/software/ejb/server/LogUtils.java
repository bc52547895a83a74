/*
 * Static helpers around the logger obtained from EJBLog under the name "Error". They let callers
 * test whether information and warning levels are enabled before building text, and prefix each
 * information entry with its source object.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

/**
 * The container's maintenance log as the synchronizers and beans write to it: entries of a
 * message ID and text, with the object that writes them.
 */
final class LogUtils {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    private LogUtils() {
    }

    static boolean logInformationEnabled() {
        return maintenance.isInformationEnabled();
    }

    static boolean logWarningEnabled() {
        return maintenance.isWarningEnabled();
    }

    static void logInformation(Object source, String id, String text) {
        // Written at level 4 as "source: text", using the source's toString.
        maintenance.log(4L, id, source + ": " + text);
    }
}
