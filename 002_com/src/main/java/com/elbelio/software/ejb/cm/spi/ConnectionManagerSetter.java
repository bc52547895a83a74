/*
 * Lets a factory receive the server's ConnectionManager by callback, not only through
 * createConnectionFactory(ConnectionManager).
 */
package com.elbelio.software.ejb.cm.spi;

import javax.resource.spi.ConnectionManager;

/**
 * A managed connection factory that is handed the server's connection manager when its
 * connector starts.
 */
public interface ConnectionManagerSetter {

    void setConnectionManager(ConnectionManager manager);
}
