package com.sun.enterprise.deployment;

/** An application event listener of a web application (listener-class). */
public class AppListenerDescriptorImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.AppListenerDescriptorImpl {
}
