/*
 * An unchecked exception that carries a message and the underlying cause.
 */
package com.elbelio.software.ejb.server;

/**
 * The server's RMI registry could not be created (unchecked: the abort path catches it around any step).
 */
public class RmiRegistoryException extends RuntimeException {

    public RmiRegistoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
