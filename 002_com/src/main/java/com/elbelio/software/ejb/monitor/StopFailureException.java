/*
 * Unchecked, so callers of the thread manager don't have to catch it; the message names the thread
 * and the reason.
 */
package com.elbelio.software.ejb.monitor;

/**
 * Stopping a thread on request (a cancelled batch program, a hung request) failed.
 */
public class StopFailureException extends RuntimeException {

    public StopFailureException(String message) {
        super(message);
    }
}
