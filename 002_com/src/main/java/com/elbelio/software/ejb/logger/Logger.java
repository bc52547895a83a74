/*
 * The logging contract implemented by EJBLog's subclasses: plain text entries, entries with an ID,
 * formatted entries, bundle-driven entries, and level checks.
 */
package com.elbelio.software.ejb.logger;

import java.io.OutputStream;

/**
 * A named log (see EJBLog): entries of a message ID and text, or of a format filled with
 * arguments, at a level bit of the caller's.
 */
public interface Logger {

    /**
     * In LWLoggerImpl, null restores the system stream and the streams matter only for the log
     * named Message.
     */
    void setStdoutStream(OutputStream os);

    void setStderrStream(OutputStream os);

    void log(long level, String text);

    void log(long level, String id, String text);

    /**
     * In LWLoggerImpl the arguments fill the format in MessageFormat style.
     */
    void log(long level, String id, String format, Object[] args);

    /** An entry of a message ID whose text comes from the server's message bundle. */
    void logrb(long level, String id);

    void logrb(long level, String id, Object[] args);

    boolean isErrorEnabled();

    boolean isWarningEnabled();

    boolean isInformationEnabled();
}
