/*
 * Counts the VM's live threads against a ceiling taken from ejbserver.watch.thread.max (default
 * 1000) and warns on standard error once the count reaches the threshold percent.
 */
package com.elbelio.software.ejb.watcher;

import java.lang.management.ManagementFactory;

/**
 * Watches the threads of the server: when the property ejbserver.watch.thread.enabled is true, it looks
 * every ejbserver.watch.thread.interval seconds (default 30) and prints a warning when the use
 * reaches ejbserver.watch.thread.threshold percent (default 80).
 */
public class ThreadWatcher extends ResourceWatcher {

    private final boolean enabled = Boolean.getBoolean("ejbserver.watch.thread.enabled");

    private final int threshold = Integer.getInteger("ejbserver.watch.thread.threshold", 80).intValue();

    public ThreadWatcher() {
        setInterval(Integer.getInteger("ejbserver.watch.thread.interval", 30).intValue());
    }

    protected void watch() {
        if (!enabled) {
            return;
        }
        // The ceiling is read again on every look, while the interval and threshold are read once,
        // so a change to max takes effect on the next tick.
        check(ManagementFactory.getThreadMXBean().getThreadCount(),
                Integer.getInteger("ejbserver.watch.thread.max", 1000).intValue());
    }

    private void check(long used, long max) {
        // For example, 800 threads of 1000 at threshold 80 gives 80000 >= 80000, so it warns; 799
        // threads gives 79900 and does not.
        if (max > 0 && used * 100 >= max * threshold) {
            System.err.println("the threads: " + used + " of " + max + " in use (threshold " + threshold + "%)");
        }
    }
}
