package com.elbelio.software.ejb.server.deployment;

/**
 * The remote view of the database information of the server, which the deployment tools ask
 * through the server.
 */
public interface DBInfo extends java.rmi.Remote {
}
