/*
 * Remote interface whose methods mirror the javax.naming.Context operations on string names, so
 * each one can fail with RemoteException as well as NamingException.
 */
package com.sun.enterprise.naming;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Remote interface of the naming service's serial context provider: the operations that
 * _SerialContextProvider_Stub carries over RMI-IIOP to the server's name space.
 */
public interface SerialContextProvider extends Remote {

    Object lookup(String name) throws NamingException, RemoteException;

    void bind(String name, Object obj) throws NamingException, RemoteException;

    void rebind(String name, Object obj) throws NamingException, RemoteException;

    void unbind(String name) throws NamingException, RemoteException;

    void rename(String oldname, String newname) throws NamingException, RemoteException;

    /**
     * Unlike list(String), this takes no name and declares no NamingException.
     */
    Hashtable list() throws RemoteException;

    Hashtable list(String name) throws NamingException, RemoteException;

    /**
     * Returns a Context across the remote boundary, so under RMI it must be serializable or itself
     * remote.
     */
    Context createSubcontext(String name) throws NamingException, RemoteException;

    void destroySubcontext(String name) throws NamingException, RemoteException;
}
