/*
 * Checked exception carrying only a message, for lock requests made after shutdown began.
 */
package com.elbelio.software.ejb.tools;

/**
 * The server is shutting down and takes no more admin locks.
 */
public class AlreadyShutdownException extends Exception {

    public AlreadyShutdownException(String message) {
        super(message);
    }
}
