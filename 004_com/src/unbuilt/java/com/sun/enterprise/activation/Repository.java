/*
 * Remote interface to the store of server definitions. registerServer turns a ServerDef into the
 * int id that RegisterServer then passes to the Activator, or throws BadServerDefinition. That id
 * is then used to fetch, list or unregister the entry, and getServerID looks an id up by name.
 */
package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 *
 * Server Repository Interface.
 */

public interface Repository extends Remote
{
    public Vector getApplicationNames() throws RemoteException;
    public int[] listRegisteredServers() throws RemoteException;
    public int getServerID(String name) throws RemoteException;

    public int registerServer(ServerDef server) throws RemoteException,
                              BadServerDefinition;

    public void unregisterServer(int id) throws RemoteException,
                                         ServerNotRegisteredException;

    public ServerDef getServer(int id) throws RemoteException,
                                       ServerNotRegisteredException;
}
