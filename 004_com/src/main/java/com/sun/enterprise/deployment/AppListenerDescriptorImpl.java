/*
 * The constructor stores the class name without calling changed(), while setListener does call it.
 */
package com.sun.enterprise.deployment;

/** An application event listener of a web application (listener-class). */
public class AppListenerDescriptorImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.AppListenerDescriptorImpl {

    private String listener;

    /**
     * Leaves the listener null until setListener is called.
     */
    public AppListenerDescriptorImpl() {
    }

    public AppListenerDescriptorImpl(String listenerClass) {
	listener = listenerClass;
    }

    /** The listener-class. */
    public String getListener() {
	return listener;
    }

    public void setListener(String listenerClass) {
	listener = listenerClass;
	changed();
    }
}
