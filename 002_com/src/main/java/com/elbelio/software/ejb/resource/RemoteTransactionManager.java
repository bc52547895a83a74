/*
 * The demarcation calls of a transaction manager, made available over RMI. TransactionManager
 * implements this interface and publishes itself through exportSelf. UserTransaction looks it up
 * by name and calls it, adding RemoteException to each JTA signature.
 */
package com.elbelio.software.ejb.resource;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;

/**
 * The light-weight JTA transaction manager as a UserTransaction reaches it over RMI: the
 * demarcation of the caller's transaction.
 */
public interface RemoteTransactionManager extends Remote {

    void begin() throws NotSupportedException, SystemException, RemoteException;

    void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
        SystemException, RemoteException;

    void rollback() throws SystemException, RemoteException;

    void setRollbackOnly() throws SystemException, RemoteException;

    int getStatus() throws SystemException, RemoteException;

    /**
     * The timeout is given in seconds.
     */
    void setTransactionTimeout(int seconds) throws SystemException, RemoteException;
}
