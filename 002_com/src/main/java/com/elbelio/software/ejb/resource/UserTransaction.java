package com.elbelio.software.ejb.resource;

import java.io.Serializable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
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

    private final String lookupPath;
    private transient javax.transaction.TransactionManager tm;

    public UserTransaction(String lookupPath) {
        this.lookupPath = lookupPath;
    }

    private javax.transaction.TransactionManager tm() throws SystemException {
        if (tm == null) {
            try {
                tm = (javax.transaction.TransactionManager) new InitialContext().lookup(lookupPath);
            } catch (NamingException e) {
                SystemException se = new SystemException(e.toString());
                se.initCause(e);
                throw se;
            }
        }
        return tm;
    }

    public void begin() throws NotSupportedException, SystemException {
        tm().begin();
    }

    public void commit() throws RollbackException, HeuristicMixedException,
        HeuristicRollbackException, SecurityException, IllegalStateException, SystemException {
        tm().commit();
    }

    public void rollback() throws IllegalStateException, SecurityException, SystemException {
        tm().rollback();
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
        tm().setRollbackOnly();
    }

    public int getStatus() throws SystemException {
        return tm().getStatus();
    }

    public void setTransactionTimeout(int seconds) throws SystemException {
        tm().setTransactionTimeout(seconds);
    }
}
