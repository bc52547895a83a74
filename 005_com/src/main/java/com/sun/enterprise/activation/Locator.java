package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote lookup of the host and port of registered servers; this may activate the server as part
 * of locating it.
 */
public interface Locator extends Remote {

    /**
     * serverId is the id of a registered server to locate.  endpoint is
     * normally the value 0, but may be one of the endpoint id's of an
     * already active server.
     */
    public ServerLocation locateServer(final int serverId, final int endpointId) 
        throws RemoteException,
               ServerHeldDownException,
               ServerNotRegisteredException,
               NoSuchEndPoint;

    /**
     * Return the port number associated with the endpointId.
     */
    public int getEndpoint(int endpointId)
	throws RemoteException, NoSuchEndPoint;
}
