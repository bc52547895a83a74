/*
 * Remote interface for asking the server to reload a named realm; every call can fail with
 * RemoteException.
 */
package com.sun.enterprise.security;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The server's realm service, through which tools have the server reread a realm they changed.
 */
public interface IRealmManager extends Remote
{
    void refreshRealms(String realmName) throws RemoteException;
}
