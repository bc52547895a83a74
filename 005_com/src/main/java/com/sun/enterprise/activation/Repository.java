/*
 * Remote registry of activatable server definitions keyed by integer ids. Registering returns the
 * new id, and looking up or removing an unknown id throws ServerNotRegisteredException; the
 * aliases stored with definitions are also served as application names.
 */
package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface Repository extends Remote {

    public int registerServer(ServerDef server)
        throws RemoteException, BadServerDefinition;

    public void unregisterServer(int serverId)
        throws RemoteException, ServerNotRegisteredException;

    public ServerDef getServer(int serverId)
        throws RemoteException, ServerNotRegisteredException;

    public int[] listRegisteredServers()
        throws RemoteException;

    /**
     * Get the Application Names.
     */
    public Vector getApplicationNames()
	throws java.rmi.RemoteException;

    /**
     * Get the Id of the Server associated with the
     * application name.
     */
    public int getServerID(String appName) 
	throws java.rmi.RemoteException;

}
