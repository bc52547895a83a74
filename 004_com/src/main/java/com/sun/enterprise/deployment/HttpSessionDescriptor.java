package com.sun.enterprise.deployment;

import java.io.Serializable;

/** The http-session settings of a web module: the most sessions kept and their resource watcher. */
public class HttpSessionDescriptor implements Serializable {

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
}
