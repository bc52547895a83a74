/*
 * Creates an exception from a message id and arguments, logs its stack trace through ExceptionLog,
 * then throws it. The text helper puts the id before the bundle text, and when the bundle yields
 * nothing it falls back to the id followed by the comma-joined arguments.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Raises the containers' errors by message ID, the text formatted from the server's message
 * bundle, each kind as the exception its callers declare.
 */
public final class EJBExceptionProcesser {

    private EJBExceptionProcesser() {
    }

    private static String text(String id, String[] args) {
        String text = MessageLogger.formatrb(id, args);
        // For arguments {"a","b"} and no bundle text the message is the id, then " a, b"; with
        // null arguments it is the id alone.
        return text.length() > 0 ? id + " " + text : id + (args != null ? " " + String.join(", ", args) : "");
    }

    public static void throwLocalDeploymentException(String id) throws LocalDeploymentException {
        throwLocalDeploymentException(id, null, null);
    }

    public static void throwLocalDeploymentException(String id, String[] args) throws LocalDeploymentException {
        throwLocalDeploymentException(id, args, null);
    }

    public static void throwLocalDeploymentException(String id, String[] args, KeyedMessage[] keyedMessages)
            throws LocalDeploymentException {
        // The text is formatted without the arguments, which travel separately in the exception.
        LocalDeploymentException e = new LocalDeploymentException(id, MessageLogger.formatrb(id), args, keyedMessages);
        // Logged before the throw, so the trace is recorded even when a caller swallows the
        // exception.
        ExceptionLog.putStackTraceLog(e);
        throw e;
    }

    public static void throwEJBException(String id, String[] args) {
        EJBException e = new EJBException(text(id, args));
        ExceptionLog.putStackTraceLog(e);
        throw e;
    }

    public static void throwRemoteException(String id, String[] args) throws RemoteException {
        RemoteException e = new RemoteException(text(id, args));
        ExceptionLog.putStackTraceLog(e);
        throw e;
    }

    public static void throwRuntimeException(String id, String[] args) {
        RuntimeException e = new RuntimeException(text(id, args));
        ExceptionLog.putStackTraceLog(e);
        throw e;
    }
}
