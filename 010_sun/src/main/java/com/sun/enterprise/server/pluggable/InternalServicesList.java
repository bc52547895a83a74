/*
 * Defines a single getter; the rows and their order come entirely from the implementation.
 */
package com.sun.enterprise.server.pluggable;

/**
 * The internal services a server configuration starts: rows of {service name, class name of its
 * lifecycle module}; the server loads the implementation of its configuration by class name.
 */
public interface InternalServicesList {

    String[][] getServicesByName();
}
