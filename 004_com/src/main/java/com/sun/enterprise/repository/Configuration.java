/*
 * A remote interface for reading one of the server's settings by name.
 */
package com.sun.enterprise.repository;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The server's settings, remotely readable (published as "ServerConfiguration").
 */
public interface Configuration extends Remote {

    String getProperty(String name) throws RemoteException;
}
