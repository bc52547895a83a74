/*
 * Writes trace text and exceptions to the "DB" log at the level the caller gives.
 */
package com.elbelio.software.ejb.resource;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

/**
 * The trace of the light-weight JTA and its connections, written to the "DB" log.
 */
class DBLogger {

    private static final Logger logger = EJBLog.getInstance("DB");

    static void log(long level, String text) {
        logger.log(level, text);
    }

    static void log(long level, Throwable t) {
        // An exception is logged only by its string form, and a null one logs "null".
        logger.log(level, String.valueOf(t));
    }
}
