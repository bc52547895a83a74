/*
 * A UserTransaction that holds no state of its own: each call fetches the server's transaction
 * manager from the Switch and passes the call on unchanged, with the same arguments, results and
 * exceptions. Because nothing is kept in the object, a serialized copy needs only the Switch of
 * the VM it is used in.
 */
package com.sun.enterprise.distributedtx;

import com.sun.enterprise.Switch;

import java.io.Serializable;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * The UserTransaction published at java:comp/UserTransaction: each call goes to the server's
 * transaction manager.
 */
public class UserTransactionImpl implements UserTransaction, Serializable {

    /**
     * The manager is looked up on every call rather than cached, so a copy works with whichever
     * manager the Switch holds at that moment.
     */
    private static javax.transaction.TransactionManager tm() {
        return Switch.getSwitch().getTransactionManager();
    }

    public void begin() throws NotSupportedException, SystemException {
        tm().begin();
    }

    public void commit() throws RollbackException, HeuristicMixedException,
            HeuristicRollbackException, SecurityException, IllegalStateException,
            SystemException {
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
