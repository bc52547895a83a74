/*
 * Carries both numbers of a wait that ran out and formats them into the message, e.g. timeout 30
 * and waited 30012 give "timeout = 30, waited = 30012".
 */
package com.elbelio.software.ejb.core;

/**
 * No bean instance became free within the time a caller may wait for one: the timeout and the
 * time waited, in milliseconds.
 */
public class EnteringTimeoutException extends Exception {

    private final long timeout;

    private final long waitTime;

    public EnteringTimeoutException(long timeout, long waitTime) {
        super("timeout = " + timeout + ", waited = " + waitTime);
        this.timeout = timeout;
        this.waitTime = waitTime;
    }

    public EnteringTimeoutException(String message) {
        super(message);
        // With only a message, both fields are -1, so callers can tell that the numbers are not
        // known.
        this.timeout = -1;
        this.waitTime = -1;
    }

    public long getTimeout() {
        return timeout;
    }

    public long getWaitTime() {
        return waitTime;
    }
}
