/*
 * Remote interface for controlling servers by integer id. It can start a server (with a force
 * flag), shut one down and list the active ids, and active is a callback a server uses to report
 * itself running on a port. RegisterServer calls activate right after the Repository hands back a
 * new id.
 */
package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *
 * Activator command message interface.
 */

public interface Activator extends Remote
{
    public void activate (int serverId, boolean force) throws RemoteException,
                                                       ServerAlreadyActiveException,
                                                       ServerNotRegisteredException,
                                                       ServerHeldDownException ;
    public void shutdown (int serverId) throws RemoteException, ServerNotActiveException ;

    public int[] getActiveServers () throws RemoteException;

    // server interface
    public void active(Server server, int port) throws RemoteException,
                                                       ServerNotRegisteredException;



}
