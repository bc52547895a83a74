/*
 * A checked exception that carries only a message text, with no message id or cause.
 */
package com.elbelio.software.ejb.server;

/**
 * A command could not take its lock because another command holds it.
 */
public class ExclusiveException extends Exception {

    public ExclusiveException(String message) {
        super(message);
    }
}
