/*
 * Remote lookup interface: locateServer resolves a server id and endpoint index to a
 * ServerLocation or fails when the server is unregistered, held down or lacks that endpoint, and
 * getEndpoint maps a port number to an int endpoint.
 */
package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *
 * Locator Interface.
 */

public interface Locator extends Remote
{
    public ServerLocation locateServer (int serverId, int endPointIndex) throws RemoteException,
                                                                       ServerHeldDownException,
                                                                       ServerNotRegisteredException,
                                                                       NoSuchEndPoint;

    public int getEndpoint(int port) throws RemoteException, NoSuchEndPoint;
}
