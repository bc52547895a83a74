package com.sun.enterprise.server.pluggable;

/**
 * The security support of a server configuration; the server loads the implementation of its
 * configuration by class name (pluggable feature table).
 */
public interface SecuritySupport {
}
