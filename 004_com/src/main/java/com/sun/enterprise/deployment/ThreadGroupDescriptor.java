/*
 * Carries a web module's thread-control settings: maximum, exclusive and queue sizes, a resource
 * watcher, and a list of url-group thread controls. Values are stored exactly as given. No setter
 * here calls changed().
 */
package com.sun.enterprise.deployment;

import java.util.Vector;

import com.elbelio.software.ejb.deployment.UrlgroupThreadControlDescriptor;

/** The thread-control of a web module: thread counts, its resource watcher and its url group controls. */
public class ThreadGroupDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.ThreadGroupDescriptor {

    /**
     * The sizes are strings stored without parsing or range checks, and they stay null until set.
     */
    private String maxSize;
    private String exclusiveSize;
    private String queueSize;
    private ResourceWatcher resourceWatcher;
    private Vector<UrlgroupThreadControlDescriptor> urlgroupThreadControls = new Vector<UrlgroupThreadControlDescriptor>();

    public String getMaxSize() {
	return maxSize;
    }

    public void setMaxSize(String maxSize) {
	this.maxSize = maxSize;
    }

    public String getExclusiveSize() {
	return exclusiveSize;
    }

    public void setExclusiveSize(String exclusiveSize) {
	this.exclusiveSize = exclusiveSize;
    }

    public String getQueueSize() {
	return queueSize;
    }

    public void setQueueSize(String queueSize) {
	this.queueSize = queueSize;
    }

    public ResourceWatcher getResourceWatcher() {
	return resourceWatcher;
    }

    public void setResourceWatcher(ResourceWatcher resourceWatcher) {
	this.resourceWatcher = resourceWatcher;
    }

    /**
     * Returns the live vector, so callers can add to it directly. Entries keep the order they were
     * added in.
     */
    public Vector<UrlgroupThreadControlDescriptor> getUrlgroupThreadControlDescriptors() {
	return urlgroupThreadControls;
    }

    public void addUrlgroupThreadControlDescriptor(UrlgroupThreadControlDescriptor descriptor) {
	urlgroupThreadControls.add(descriptor);
    }

    /**
     * Casts the interface-typed argument to the ResourceWatcher of this package and forwards it.
     * Any other implementation fails with ClassCastException.
     */
    public void setResourceWatcher(com.elbelio.software.ejb.deployment.ResourceWatcher resourceWatcher) {
	setResourceWatcher((com.sun.enterprise.deployment.ResourceWatcher) resourceWatcher);
    }
}
