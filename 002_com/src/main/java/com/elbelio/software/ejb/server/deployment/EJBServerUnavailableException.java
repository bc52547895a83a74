/*
 * Carries only an ID and a format. As a subclass, it can be caught before EJBServerException to
 * tell this case apart.
 */
package com.elbelio.software.ejb.server.deployment;

/**
 * The server asked for its service is not available (stopping or not yet started); a client that
 * lists the servers treats it like an absent one.
 */
public class EJBServerUnavailableException extends EJBServerException {

    public EJBServerUnavailableException(String id, String format) {
        super(id, format);
    }
}
