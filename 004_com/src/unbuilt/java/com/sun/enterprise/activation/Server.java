/*
 * Remote interface through which the manager stops a launched server and reads its port.
 */
package com.sun.enterprise.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Server extends Remote {
    public void uninstall() throws RemoteException;
    public void shutdown() throws RemoteException;
    public int getEndpoint(int id) throws RemoteException, NoSuchEndPoint;
}
