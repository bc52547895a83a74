/*
 * Holds the resource-watcher settings, with threshold and interval kept as text and the two
 * switches as booleans. Each switch has a boolean getter plus a string getter and setter pair for
 * property files. The string setters parse with Boolean.valueOf, so only "true", in any case,
 * turns a switch on.
 */
package com.sun.enterprise.deployment;

/** The resource-watcher settings of a thread control or an HTTP session: threshold, interval and switches. */
public class ResourceWatcher extends Descriptor
    implements com.elbelio.software.ejb.deployment.ResourceWatcher {

    private String threshold;
    private String interval;
    /**
     * Both switches are false after the no-argument constructor.
     */
    private boolean enabled;
    private boolean writeFileEnabled;

    public ResourceWatcher() {
    }

    public ResourceWatcher(String threshold, String interval, boolean enabled, boolean writeFileEnabled) {
	this.threshold = threshold;
	this.interval = interval;
	this.enabled = enabled;
	this.writeFileEnabled = writeFileEnabled;
    }

    public String getThreshold() {
	return threshold;
    }

    public String getInterval() {
	return interval;
    }

    public boolean isEnabled() {
	return enabled;
    }

    public boolean isWriteFileEnabled() {
	return writeFileEnabled;
    }

    public void setThreshold(String threshold) {
	this.threshold = threshold;
    }

    public void setInterval(String interval) {
	this.interval = interval;
    }

    /** Whether the watch is on, as the property file writes it ("true" or "false"). */
    public String getEnabled() {
	return String.valueOf(enabled);
    }

    public void setEnabled(String enabled) {
	// Null, empty or anything but "true" (ignoring case) sets false; "TRUE" gives true, "yes"
	// gives false.
	this.enabled = Boolean.valueOf(enabled).booleanValue();
    }

    /** Whether the watch writes its file, as the property file writes it ("true" or "false"). */
    public String getWritefileEnabled() {
	return String.valueOf(writeFileEnabled);
    }

    public void setWritefileEnabled(String enabled) {
	this.writeFileEnabled = Boolean.valueOf(enabled).booleanValue();
    }
}
