/*
 * Joins the descriptor base with the web listener view, exposing the listener's class name for
 * reading and replacing.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's AppListenerDescriptorImpl. */
public interface AppListenerDescriptorImpl extends Descriptor, com.elbelio.software.ejb.deployment.web.AppListenerDescriptor {

    java.lang.String getListener();
    void setListener(java.lang.String listenerClass);
}
