/*
 * Remote interface for starting a registered server by id, optionally as a restart, shutting one
 * down, listing active server ids, and letting a running server report itself active.
 */
package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Activator extends Remote {

    public void activate(int serverId, boolean restart)
        throws RemoteException, ServerAlreadyActiveException, 
               ServerNotRegisteredException, ServerHeldDownException;

    public void shutdown(int serverId)
        throws RemoteException, ServerNotActiveException;

    public int[] getActiveServers()
        throws RemoteException;

    public void active(Server server, int serverId) 
        throws RemoteException, ServerNotRegisteredException;
}
