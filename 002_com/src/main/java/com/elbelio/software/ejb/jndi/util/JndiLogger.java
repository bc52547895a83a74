/*
 * Wraps a server Logger, fixing the level passed for each kind of entry.
 */
package com.elbelio.software.ejb.jndi.util;

import com.elbelio.software.ejb.logger.LWLoggerImpl;
import com.elbelio.software.ejb.logger.Logger;

/**
 * A log of the naming layer (see JndiLog): error and warning entries of a message ID with the
 * arguments of the ID's text in the server's bundle; debug lines, of pieces joined,
 * only while debug output is on (onDebug).
 */
public class JndiLogger {

    private final Logger logger;

    JndiLogger(Logger logger) {
        this.logger = logger;
    }

    public boolean onDebug() {
        // Only an LWLoggerImpl can report debug as on; any other logger never gets debug lines.
        return (logger instanceof LWLoggerImpl) && ((LWLoggerImpl) logger).isDebugEnabled();
    }

    /** A debug line of the given pieces, joined. */
    public void debug(String... pieces) {
        // Tested first so the pieces are not joined when debug is off. E.g. ("a=", "1") logs
        // "a=1".
        if (onDebug()) {
            logger.log(8L, String.join("", pieces));
        }
    }

    public void error(String id, String... args) {
        // Varargs overload; logrb takes the message ID and its arguments for the text from the
        // bundle.
        logger.logrb(1L, id, args);
    }

    public void error(String id, Object[] args) {
        // Overload for callers that already hold an Object[]. Values that are not strings pass
        // through as they are.
        logger.logrb(1L, id, args);
    }

    public void warning(String id, Object[] args) {
        logger.logrb(2L, id, args);
    }
}
