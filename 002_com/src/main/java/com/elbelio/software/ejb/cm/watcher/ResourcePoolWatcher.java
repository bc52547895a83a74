/*
 * watch() reads one ResourcePoolStatus snapshot and uses it for both the threshold check and the
 * file line, so the two outputs agree. The interval is handed to the base ResourceWatcher through
 * setInterval, and all fields are fixed at construction.
 */
package com.elbelio.software.ejb.cm.watcher;

import com.elbelio.software.ejb.cm.ResourcePool;
import com.elbelio.software.ejb.cm.ResourcePoolStatus;
import com.elbelio.software.ejb.watcher.ResourceWatcher;
import com.sun.enterprise.resource.ResourceSpec;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Watches one connection pool every interval seconds: it warns when the connections in use reach
 * threshold percent of the pool's maximum, and, when asked, writes each look at the pool to the
 * file connectionpool_NAME.log in the server's working directory.
 */
public class ResourcePoolWatcher extends ResourceWatcher {

    private final ResourceSpec spec;
    private final ResourcePool pool;
    private final boolean watchEnabled;
    private final boolean writeFileEnabled;
    private final int threshold;

    public ResourcePoolWatcher(ResourceSpec spec, ResourcePool pool, boolean watchEnabled,
                               boolean writeFileEnabled, int interval, int threshold) {
        this.spec = spec;
        this.pool = pool;
        this.watchEnabled = watchEnabled;
        this.writeFileEnabled = writeFileEnabled;
        this.threshold = threshold;
        setInterval(interval);
    }

    protected void watch() {
        ResourcePoolStatus status = pool.getStatus();
        // Multiplying in long keeps the comparison exact and free of overflow, e.g. a threshold of
        // 80 with max 25 triggers at 20 in use (2000 >= 2000). A max of 0 skips the check.
        if (watchEnabled && status.getMax() > 0
            && status.getActive() * 100L >= (long) status.getMax() * threshold) {
            // The warning goes to standard error, not through CMLog.
            System.err.println("the connection pool " + spec + ": " + status.getActive() + " of "
                + status.getMax() + " in use (threshold " + threshold + "%)");
        }
        if (writeFileEnabled) {
            // Characters other than letters, digits, dot, underscore and hyphen become _, e.g.
            // jdbc/Pool becomes jdbc_Pool, so the ID cannot add directories to the path.
            String name = spec.getResourceId().replaceAll("[^A-Za-z0-9._-]", "_");
            // Opened in append mode and closed after each line by try-with-resources, so one file
            // grows across calls.
            try (PrintWriter out = new PrintWriter(new FileWriter(
                    System.getProperty("user.dir") + "/connectionpool_" + name + ".log", true))) {
                out.println(new Date() + " " + status);
            } catch (IOException e) {
                // A write failure is only logged, so the next interval still runs.
                com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
            }
        }
    }
}
