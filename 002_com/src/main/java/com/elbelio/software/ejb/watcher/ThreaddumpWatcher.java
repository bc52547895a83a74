/*
 * Counts the files in the working directory whose names start with "javacore", compares that count
 * with ejbserver.watch.threaddump.max (default 256), and warns on standard error once the count
 * reaches the threshold percent.
 */
package com.elbelio.software.ejb.watcher;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Watches the thread dump files in the working directory of the server: when the property ejbserver.watch.threaddump.enabled is true, it looks
 * every ejbserver.watch.threaddump.interval seconds (default 30) and prints a warning when the use
 * reaches ejbserver.watch.threaddump.threshold percent (default 80).
 */
public class ThreaddumpWatcher extends ResourceWatcher {

    private final boolean enabled = Boolean.getBoolean("ejbserver.watch.threaddump.enabled");

    private final int threshold = Integer.getInteger("ejbserver.watch.threaddump.threshold", 80).intValue();

    public ThreaddumpWatcher() {
        setInterval(Integer.getInteger("ejbserver.watch.threaddump.interval", 30).intValue());
    }

    protected void watch() {
        if (!enabled) {
            return;
        }
        // user.dir is the VM's working directory; list returns null when it can't be read, and
        // that counts as zero.
        String[] dumps = new File(System.getProperty("user.dir")).list(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // The match is a case-sensitive prefix, and directories with such names count too.
                return name.startsWith("javacore");
            }
        });
        // max is read again on every look; for example, 205 files of 256 at threshold 80 gives
        // 20500 >= 20480, so it warns.
        check(dumps == null ? 0 : dumps.length, Integer.getInteger("ejbserver.watch.threaddump.max", 256).intValue());
    }

    private void check(long used, long max) {
        if (max > 0 && used * 100 >= max * threshold) {
            System.err.println("the thread dump files in the working directory: " + used + " of " + max + " in use (threshold " + threshold + "%)");
        }
    }
}
