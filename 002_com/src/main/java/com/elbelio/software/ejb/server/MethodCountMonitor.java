/*
 * Keeps counters under the object's monitor. methodStarted admits a call only while enabled;
 * methodEnded records it and wakes waiters; awaitMethodCompletions blocks until the running count
 * reaches zero or the timeout passes. Each methodStarted is expected to be matched by one
 * methodEnded.
 */
package com.elbelio.software.ejb.server;

/**
 * Counts the method calls of a classic bean container: the calls completed, those running and
 * the time spent in the completed ones. New calls may be refused (while the bean is stopped),
 * and stop waits for the running ones.
 */
public final class MethodCountMonitor {

    /**
     * Starts disabled, so every call is refused until enableNewMethods runs.
     */
    private boolean newMethodsEnabled = false;

    private int running = 0;

    private int total = 0;

    private long runtime = 0L;

    public synchronized void enableNewMethods() {
        newMethodsEnabled = true;
    }

    public synchronized void disableNewMethods() {
        newMethodsEnabled = false;
    }

    /** A call enters the bean; refused while new calls are disabled. */
    public synchronized void methodStarted() {
        if (!newMethodsEnabled) {
            throw new IllegalStateException("The bean takes no calls now");
        }
        // running counts calls that have started and not yet ended.
        running++;
    }

    /** A call that took the given milliseconds has left the bean. */
    public synchronized void methodEnded(long elapsed) {
        running--;
        total++;
        runtime += elapsed;
        // Wakes awaitMethodCompletions so it can recheck the running count.
        notifyAll();
    }

    /** Waits at most the given seconds for the running calls; true when none is left. */
    public synchronized boolean awaitMethodCompletions(int timeout) {
        // The timeout is in seconds: 30 gives a deadline 30000 ms from now. A timeout of 0 returns
        // false at once if any call is running.
        long end = System.currentTimeMillis() + timeout * 1000L;
        try {
            while (running > 0) {
                // The time left is recomputed on each wake-up, so calls ending one after another
                // do not stretch the total wait.
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                wait(left);
            }
        } catch (InterruptedException e) {
            // The interrupt status is restored and the wait reported as unfinished.
            Thread.currentThread().interrupt();
            return false;
        }
        return true;
    }

    public synchronized int getTotalMethodCount() {
        return total;
    }

    public synchronized int getRunningMethodCount() {
        return running;
    }

    public synchronized long getRuntime() {
        return runtime;
    }
}
