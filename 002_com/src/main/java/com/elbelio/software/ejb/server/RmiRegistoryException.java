package com.elbelio.software.ejb.server;

/**
 * The server's RMI registry could not be created.
 */
public class RmiRegistoryException extends Exception {

    public RmiRegistoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
