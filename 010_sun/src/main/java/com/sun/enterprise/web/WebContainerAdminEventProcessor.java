package com.sun.enterprise.web;

/**
 * Applies admin events to the web container; the server loads the implementation of its
 * configuration by class name (pluggable feature table).
 */
public interface WebContainerAdminEventProcessor {
}
