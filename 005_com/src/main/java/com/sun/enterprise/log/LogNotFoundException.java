/*
 * Thrown with the requested log name as its message.
 */
package com.sun.enterprise.log;

/**
 * The named log file does not exist.
 */
public class LogNotFoundException extends Exception {

    public LogNotFoundException(String name) {
        super(name);
    }
}
