/*
 * Checks one web application's session count against its manager's limit on each watch call, and
 * prints a line to standard error when the count reaches the threshold share. Settings arrive as
 * strings and are parsed leniently, so bad values keep the defaults.
 */
package com.elbelio.software.web.resource.watcher;

import com.elbelio.software.ejb.watcher.ResourceWatcher;

import org.apache.catalina.session.ManagerBase;

/**
 * Watches the number of HTTP sessions of one web application against its upper limit: each time
 * the share of the limit in use reaches the threshold (in percent), a warning is printed.
 * The settings come as the string values of the application's runtime descriptor.
 */
public class ApplicationHttpSessionNumberWatcher extends ResourceWatcher {

    private final ManagerBase manager;
    private String j2eeApplicationName;
    private String contextRootName;
    private boolean enabled;
    private boolean writefileEnabled;
    /**
     * Default share in percent, used when no valid threshold is set.
     */
    private int threshold = 80;

    public ApplicationHttpSessionNumberWatcher(ManagerBase manager) {
        this.manager = manager;
    }

    public void setJ2eeApplicationName(String name) {
        j2eeApplicationName = name;
    }

    public void setContextRootName(String name) {
        contextRootName = name;
    }

    public void setEnabled(String value) {
        // Only the exact lowercase string true enables; null, TRUE or anything else disables.
        enabled = "true".equals(value);
    }

    public void setWritefileEnabled(String value) {
        writefileEnabled = "true".equals(value);
    }

    /** Whether the number is watched at all: for the warning or for the output file. */
    public boolean getWatcherEnabled() {
        return enabled || writefileEnabled;
    }

    /** The interval in seconds; a value that is not a positive number keeps the default. */
    public void setInterval(String value) {
        try {
            if (Integer.parseInt(value) > 0) {
                setInterval(Integer.parseInt(value));
            }
        } catch (NumberFormatException e) {
        }
    }

    /** The threshold in percent, 1 to 100; any other value keeps the default. */
    public void setThreshold(String value) {
        try {
            int percent = Integer.parseInt(value);
            if (percent >= 1 && percent <= 100) {
                threshold = percent;
            }
        } catch (NumberFormatException e) {
        }
    }

    protected void watch() {
        int max = manager.getMaxSessions();
        int current = manager.getCurrentSessions();
        // The comparison is done in long so large limits cannot overflow. With max 200 and
        // threshold 80 the bound is 16000, so 160 sessions (16000) warn and 159 (15900) do not. A
        // max of zero or less is never checked.
        if (enabled && max > 0 && current * 100L >= (long) max * threshold) {
            System.err.println("HTTP sessions of " + j2eeApplicationName + contextRootName + ": "
                    + current + " of " + max + " in use (threshold " + threshold + "%)");
        }
    }
}
