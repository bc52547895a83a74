/*
 * The context name given to unloadWebComponent, start and stop names a module that
 * loadWebComponent loaded earlier. Every operation reports failure by throwing, and any Exception
 * may be thrown.
 */
package com.sun.web.server;

import com.sun.enterprise.deployment.WebBundleDescriptor;

import java.io.File;

/**
 * Deploys web modules into one host of the web container: loads a module from its war file (or
 * unpacked directory) and unloads, starts and stops it by its context name.
 */
public interface WebComponentDeployer {

    void loadWebComponent(WebBundleDescriptor wbd, File warFile, boolean unpackWAR)
        throws Exception;

    void unloadWebComponent(String contextName) throws Exception;

    void start(String contextName) throws Exception;

    void stop(String contextName) throws Exception;
}
