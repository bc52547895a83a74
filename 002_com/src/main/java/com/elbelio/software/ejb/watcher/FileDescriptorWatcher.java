/*
 * A ResourceWatcher that, on each timer call, reads the open and the maximum file-descriptor
 * counts and prints a line to standard error once use reaches the threshold. Its settings are read
 * from system properties once, when the watcher is built, so later changes to them have no effect.
 */
package com.elbelio.software.ejb.watcher;

import com.sun.management.UnixOperatingSystemMXBean;
import java.lang.management.ManagementFactory;

/**
 * Watches the file descriptors of the server: when the property ejbserver.watch.fileDescriptor.enabled is true, it looks
 * every ejbserver.watch.fileDescriptor.interval seconds (default 30) and prints a warning when the use
 * reaches ejbserver.watch.fileDescriptor.threshold percent (default 80).
 */
public class FileDescriptorWatcher extends ResourceWatcher {

    /**
     * Boolean.getBoolean is true only when the property equals "true", ignoring case; when it is
     * absent, watching is off.
     */
    private final boolean enabled = Boolean.getBoolean("ejbserver.watch.fileDescriptor.enabled");

    private final int threshold = Integer.getInteger("ejbserver.watch.fileDescriptor.threshold", 80).intValue();

    public FileDescriptorWatcher() {
        // The interval is in seconds; the manager turns it into milliseconds when it schedules the
        // task.
        setInterval(Integer.getInteger("ejbserver.watch.fileDescriptor.interval", 30).intValue());
    }

    protected void watch() {
        if (!enabled) {
            return;
        }
        Object os = ManagementFactory.getOperatingSystemMXBean();
        // Only a Unix-style platform MXBean gives these counts; elsewhere nothing is checked.
        if (os instanceof UnixOperatingSystemMXBean) {
            UnixOperatingSystemMXBean unix = (UnixOperatingSystemMXBean) os;
            check(unix.getOpenFileDescriptorCount(), unix.getMaxFileDescriptorCount());
        }
    }

    private void check(long used, long max) {
        // The percentage is compared in whole numbers without division: 800 open of 1000 at
        // threshold 80 gives 80000 >= 80000, so it warns.
        if (max > 0 && used * 100 >= max * threshold) {
            System.err.println("the file descriptors: " + used + " of " + max + " in use (threshold " + threshold + "%)");
        }
    }
}
