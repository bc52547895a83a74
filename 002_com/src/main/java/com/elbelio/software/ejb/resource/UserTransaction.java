/*
 * A serializable client-side UserTransaction that finds the remote transaction manager by a lookup
 * path in the initial naming context. It sends every demarcation call there. The reference it
 * looks up is cached in a transient field, so a deserialized copy looks it up again on first use.
 * RemoteException from any call becomes a SystemException. Other JTA exceptions from the remote
 * side pass through unchanged.
 */
package com.elbelio.software.ejb.resource;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;

/**
 * The UserTransaction of the light-weight JTA, bound in the server's naming: it finds the
 * server's transaction manager under its lookup path and demarcates through it.
 */
public class UserTransaction implements javax.transaction.UserTransaction, Serializable {

    /**
     * The only state that is serialized. It is given at construction and used for every lookup.
     */
    private final String lookupPath;
    /**
     * Transient, so the remote stub is never serialized along with this object.
     */
    private transient RemoteTransactionManager tm;

    public UserTransaction(String lookupPath) {
        this.lookupPath = lookupPath;
    }

    /**
     * Looks up lazily on the first call. When a lookup fails nothing is cached, so the next call
     * tries again.
     */
    private RemoteTransactionManager tm() throws SystemException {
        if (tm == null) {
            try {
                // narrow turns the looked-up object into the RemoteTransactionManager stub type.
                // It fails at run time when the bound object is not one.
                tm = (RemoteTransactionManager) PortableRemoteObject.narrow(
                    new InitialContext().lookup(lookupPath), RemoteTransactionManager.class);
            } catch (NamingException e) {
                throw systemException(e);
            }
        }
        return tm;
    }

    /**
     * The cause is kept so the remote or naming failure can be read from the SystemException.
     */
    private static SystemException systemException(Exception e) {
        SystemException se = new SystemException(e.toString());
        se.initCause(e);
        return se;
    }

    public void begin() throws NotSupportedException, SystemException {
        try {
            // Begins the transaction on the server side and sends nothing back. The remote manager
            // tracks the transaction from then on.
            tm().begin();
        } catch (RemoteException e) {
            throw systemException(e);
        }
    }

    public void commit() throws RollbackException, HeuristicMixedException,
        HeuristicRollbackException, SecurityException, IllegalStateException, SystemException {
        try {
            // Rollback and heuristic exceptions come back as the remote manager threw them. Only
            // communication failures are rewrapped.
            tm().commit();
        } catch (RemoteException e) {
            throw systemException(e);
        }
    }

    public void rollback() throws IllegalStateException, SecurityException, SystemException {
        try {
            tm().rollback();
        } catch (RemoteException e) {
            throw systemException(e);
        }
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
        try {
            tm().setRollbackOnly();
        } catch (RemoteException e) {
            throw systemException(e);
        }
    }

    public int getStatus() throws SystemException {
        try {
            return tm().getStatus();
        } catch (RemoteException e) {
            throw systemException(e);
        }
    }

    /**
     * The value is passed on unchanged, in seconds, for the remote manager's transactions begun
     * after this call.
     */
    public void setTransactionTimeout(int seconds) throws SystemException {
        try {
            tm().setTransactionTimeout(seconds);
        } catch (RemoteException e) {
            throw systemException(e);
        }
    }
}
