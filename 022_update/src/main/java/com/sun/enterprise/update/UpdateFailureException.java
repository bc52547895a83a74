/*
 * Checked exception of the update center; the Throwable form wraps lower failures such as
 * ConfigFailureException.
 */
package com.sun.enterprise.update;

/**
 * Thrown when the update center cannot do what was asked of it.
 */
public class UpdateFailureException extends Exception {

    public UpdateFailureException(String msg) {
        super(msg);
    }

    public UpdateFailureException(Throwable cause) {
        super(cause);
    }
}
