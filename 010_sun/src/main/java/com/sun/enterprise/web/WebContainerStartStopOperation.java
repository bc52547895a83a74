package com.sun.enterprise.web;

/**
 * Starts and stops the web container's modules; the server loads the implementation of its
 * configuration by class name (pluggable feature table).
 */
public interface WebContainerStartStopOperation {
}
