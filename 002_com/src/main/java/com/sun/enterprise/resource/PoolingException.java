/*
 * A checked exception that passes its message and underlying cause unchanged to Exception.
 */
package com.sun.enterprise.resource;

/**
 * A connection pool could not be set up: its managed connection factory could not be made or
 * configured.
 */
public class PoolingException extends Exception {

    public PoolingException(String message, Throwable cause) {
        super(message, cause);
    }
}
