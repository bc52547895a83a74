/*
 * Gives the current wall-clock time in milliseconds, which the method observation timeouts are
 * measured against.
 */
package com.elbelio.software.ejb.monitor;

/**
 * The clock the method observation timeouts are measured with.
 */
public class Clock {

    /** The current time in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
