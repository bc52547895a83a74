package com.sun.enterprise.server.pluggable;

/**
 * Makes the features of the web container of a server configuration; the server loads the
 * implementation of its configuration by class name (pluggable feature table).
 */
public interface WebContainerFeatureFactory {
}
