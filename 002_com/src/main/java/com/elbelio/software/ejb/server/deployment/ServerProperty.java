package com.elbelio.software.ejb.server.deployment;

import java.rmi.Remote;

/**
 * The remote view of a running server that the server publishes.
 */
public interface ServerProperty extends Remote {
}
