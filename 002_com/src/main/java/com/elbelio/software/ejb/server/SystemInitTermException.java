package com.elbelio.software.ejb.server;

/**
 * The start or stop process of the system failed.
 */
public class SystemInitTermException extends Exception {

    public SystemInitTermException(String message) {
        super(message);
    }
}
