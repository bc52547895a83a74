/*
 * Checked exception carrying only a message, thrown when connecting to the transaction monitor
 * fails.
 */
package com.elbelio.software.ejb.server;

/**
 * The connection to the transaction monitor failed.
 */
public class InitCTMException extends Exception {

    public InitCTMException(String message) {
        super(message);
    }
}
