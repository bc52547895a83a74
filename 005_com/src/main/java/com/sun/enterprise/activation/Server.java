package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Server extends Remote {
    public void shutdown()
        throws RemoteException;

    /**
     * Asks the server to remove its installation; this is separate from shutdown.
     */
    public void uninstall()
	throws RemoteException;

    // A server may have multiple endpoints so need to have
    // an endpointId parameter.
    //
    public int getEndpoint(int endpointId)
	throws RemoteException, NoSuchEndPoint;
}
