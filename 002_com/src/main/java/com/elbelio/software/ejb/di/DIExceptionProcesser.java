/*
 * Builds, logs and throws a DIException in one call, taking the text from the message bundle;
 * control never returns normally to the caller.
 */
package com.elbelio.software.ejb.di;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.MessageLogger;

/**
 * Raises a DIException for a message ID, its text formatted from the server's message bundle
 * (or, where the bundle has no text for the ID, the arguments themselves).
 */
public class DIExceptionProcesser {

    private DIExceptionProcesser() {
    }

    public static void throwDIException(String id, String[] args) throws DIException {
        String message = MessageLogger.formatrb(id, args);
        // An empty bundle text is replaced only when args is non-null: ["a", "b"] gives "a, b",
        // while null args leave the message empty.
        if (message.length() == 0 && args != null) {
            message = String.join(", ", args);
        }
        DIException e = new DIException(id, message);
        ExceptionLog.putStackTraceLog(e);
        throw e;
    }
}
