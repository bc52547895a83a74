package com.sun.enterprise.deployment;

/** The resource-watcher settings of a thread control or an HTTP session: threshold, interval and switches. */
public class ResourceWatcher extends Descriptor
    implements com.elbelio.software.ejb.deployment.ResourceWatcher {

    private String threshold;
    private String interval;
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
}
