/*
 * The transaction operations made available to other processes over RMI. Each mirrors a
 * javax.transaction.Transaction operation under a "Remote" name, and any of them may fail with
 * RemoteException.
 */
package com.elbelio.software.ejb.resource;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.transaction.Synchronization;

/**
 * A light-weight JTA transaction as other processes reach it: the transaction operations, over
 * RMI.
 */
public interface RemoteTransaction extends Remote {

    /**
     * Takes the standard JTA XAResource type, so resources of any kind can be passed, not only
     * this package's XAResource.
     */
    boolean enlistResourceRemote(javax.transaction.xa.XAResource resource) throws RemoteException;

    /**
     * The flags are passed as an int, as in the JTA delist call.
     */
    boolean delistResourceRemote(javax.transaction.xa.XAResource resource, int xaresourceFlags)
        throws RemoteException;

    void commitRemote() throws RemoteException;

    void rollbackRemote() throws RemoteException;

    void registerSynchronizationRemote(Synchronization sync) throws RemoteException;

    void setRollbackOnlyRemote() throws RemoteException;

    int getStatusRemote() throws RemoteException;

    String getIDRemote() throws RemoteException;
}
