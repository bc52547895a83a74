/*
 * Holds a web module's session limit and its resource watcher, set together through the
 * two-argument constructor or one at a time through the setters.
 */
package com.sun.enterprise.deployment;

/** The http-session settings of a web module: the most sessions kept and their resource watcher. */
public class HttpSessionDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.HttpSessionDescriptor {

    /**
     * Kept as the descriptor text; it is never parsed or range-checked here, so a value such as
     * "abc" is stored as given.
     */
    private String httpSessionMaxNumber;
    private ResourceWatcher resourceWatcher;

    public HttpSessionDescriptor() {
    }

    public HttpSessionDescriptor(String httpSessionMaxNumber, ResourceWatcher resourceWatcher) {
	this.httpSessionMaxNumber = httpSessionMaxNumber;
	this.resourceWatcher = resourceWatcher;
    }

    public String getHttpSessionMaxNumber() {
	return httpSessionMaxNumber;
    }

    public ResourceWatcher getResourceWatcher() {
	return resourceWatcher;
    }

    public void setHttpSessionMaxNumber(String number) {
	this.httpSessionMaxNumber = number;
    }

    /**
     * Takes the interface type but stores the concrete ResourceWatcher, so any other
     * implementation fails here with a ClassCastException; null passes the cast.
     */
    public void setResourceWatcher(com.elbelio.software.ejb.deployment.ResourceWatcher watcher) {
	this.resourceWatcher = (ResourceWatcher) watcher;
    }
}
