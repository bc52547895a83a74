/*
 * Same scheme as the other watchers, applied to the Java heap in bytes, with settings read once
 * when the watcher is built.
 */
package com.elbelio.software.ejb.watcher;

/**
 * Watches the Java heap of the server: when the property ejbserver.watch.memory.enabled is true, it looks
 * every ejbserver.watch.memory.interval seconds (default 30) and prints a warning when the use
 * reaches ejbserver.watch.memory.threshold percent (default 80).
 */
public class MemoryWatcher extends ResourceWatcher {

    private final boolean enabled = Boolean.getBoolean("ejbserver.watch.memory.enabled");

    private final int threshold = Integer.getInteger("ejbserver.watch.memory.threshold", 80).intValue();

    public MemoryWatcher() {
        setInterval(Integer.getInteger("ejbserver.watch.memory.interval", 30).intValue());
    }

    protected void watch() {
        if (!enabled) {
            return;
        }
        Runtime r = Runtime.getRuntime();
        // Total minus free is the heap in use now, and maxMemory is the most the heap may grow to.
        check(r.totalMemory() - r.freeMemory(), r.maxMemory());
    }

    private void check(long used, long max) {
        // For example, 820 MB used of 1024 MB at threshold 80 gives 82000 >= 81920, so it warns.
        if (max > 0 && used * 100 >= max * threshold) {
            System.err.println("the Java heap: " + used + " of " + max + " in use (threshold " + threshold + "%)");
        }
    }
}
