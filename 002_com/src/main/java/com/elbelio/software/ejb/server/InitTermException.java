/*
 * Message-only checked exception for a failed start or stop of an application or of the system.
 */
package com.elbelio.software.ejb.server;

/**
 * An application's or the system's start or stop process failed.
 */
public class InitTermException extends Exception {

    public InitTermException(String message) {
        super(message);
    }
}
