/*
 * Declares the session settings: a maximum session count held as a String rather than a number,
 * and a ResourceWatcher that has its own getter and setter.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's HttpSessionDescriptor. */
public interface HttpSessionDescriptor extends Descriptor {

    java.lang.String getHttpSessionMaxNumber();
    com.elbelio.software.ejb.deployment.ResourceWatcher getResourceWatcher();

    void setHttpSessionMaxNumber(String number);
    void setResourceWatcher(ResourceWatcher watcher);
}
