package com.sun.enterprise.server.pluggable;

/**
 * Applies a batch of configuration changes to the running server; the server loads the
 * implementation of its configuration by class name (pluggable feature table).
 */
public interface BatchedReconfigSupport {
}
