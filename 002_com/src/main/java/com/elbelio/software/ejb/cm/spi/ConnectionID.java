/*
 * One getter returning the connection's own identifying text for the pool's output.
 */
package com.elbelio.software.ejb.cm.spi;

/**
 * A managed connection that names itself (its ID shows in the pool's logs and listings).
 */
public interface ConnectionID {

    String getConnectionID();
}
