/*
 * Looks up message text by id, with or without arguments, through MessageLogger.formatrb.
 */
package com.elbelio.software.ejb.server;

/**
 * The texts of the server's audit messages, from the server's message bundle.
 */
public final class ContainerAuditText {

    private ContainerAuditText() {
    }

    public static String getMessage(String id) {
        return MessageLogger.formatrb(id);
    }

    public static String getMessage(String id, Object[] args) {
        return MessageLogger.formatrb(id, args);
    }
}
