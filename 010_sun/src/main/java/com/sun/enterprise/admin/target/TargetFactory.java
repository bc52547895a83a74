package com.sun.enterprise.admin.target;

/**
 * Makes the admin targets (server, cluster, ...) of a server configuration; the server loads the
 * implementation of its configuration by class name (pluggable feature table).
 */
public interface TargetFactory {
}
