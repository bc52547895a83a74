/*
 * Holds the per-instance state that the containers read and set: the bean, its container, its
 * EJBObject and its current transaction. It answers the bean's EJBContext calls by delegating to
 * the container or to the server transaction manager. Subclasses add the calls specific to their
 * kind of bean. setEJBObject gives an instance its identity, and the containers set the
 * transaction and clear it again in afterCompletion. The container and transaction fields are
 * transient, so a serialized context loses them and must have its container restored on
 * activation.
 */
package com.sun.ejb.containers;

import com.sun.ejb.ComponentContext;
import com.sun.ejb.Container;
import com.sun.enterprise.Switch;

import java.rmi.RemoteException;
import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBContext;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EnterpriseBean;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.UserTransaction;

/**
 * The context of one bean instance: its container, its EJBObject, the transaction it runs in,
 * and the EJBContext calls the bean makes (security through the container's security manager,
 * transactions through the server's transaction manager).
 */
abstract class EJBContextImpl implements EJBContext, ComponentContext {

    protected EnterpriseBean ejb;
    /**
     * Transient, so it is not written when the context is serialized; the stateful container sets
     * it again in activateEJB.
     */
    protected transient BaseContainer container;
    protected EJBObject ejbObject;
    /**
     * Also transient; the containers' afterCompletion sets it back to null, and passivateEJB
     * checks it before it passivates an instance.
     */
    protected transient Transaction transaction;

    EJBContextImpl(EnterpriseBean ejb, BaseContainer container) throws RemoteException {
        this.ejb = ejb;
        this.container = container;
    }

    public EnterpriseBean getEJB() {
        return ejb;
    }

    public Container getContainer() {
        return container;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction tx) {
        transaction = tx;
    }

    void setEJBObject(EJBObject ejbObject) {
        this.ejbObject = ejbObject;
    }

    /**
     * The EJBObject is null until the container gives the instance an identity, and a pooled
     * entity instance has it set back to null, so this throws in both states.
     */
    public EJBObject getEJBObject() throws IllegalStateException {
        if (ejbObject == null) {
            throw new IllegalStateException("EJBObject not available");
        }
        return ejbObject;
    }

    public EJBLocalObject getEJBLocalObject() throws IllegalStateException {
        throw new IllegalStateException("No local interface");
    }

    public EJBHome getEJBHome() {
        return container.getEJBHomeStub();
    }

    public EJBLocalHome getEJBLocalHome() {
        throw new IllegalStateException("No local home interface");
    }

    public Properties getEnvironment() {
        return container.getEnvironmentProperties();
    }

    public Identity getCallerIdentity() {
        throw new UnsupportedOperationException("getCallerIdentity: use getCallerPrincipal");
    }

    public boolean isCallerInRole(Identity role) {
        throw new UnsupportedOperationException("isCallerInRole(Identity): use isCallerInRole(String)");
    }

    public Principal getCallerPrincipal() {
        return container.getSecurityManager().getCallerPrincipal();
    }

    public boolean isCallerInRole(String role) {
        return container.getSecurityManager().isCallerInRole(role);
    }

    /**
     * Only a bean that manages its own transactions may get the UserTransaction; the container
     * decides that through isBeanManagedTx.
     */
    public UserTransaction getUserTransaction() throws IllegalStateException {
        if (!container.isBeanManagedTx()) {
            throw new IllegalStateException("The bean does not manage its transactions");
        }
        return container.getUserTransaction();
    }

    /**
     * The rollback mark goes to the transaction manager's current transaction. Any exception from
     * the manager is rethrown as IllegalStateException, which carries only the exception's text.
     */
    public void setRollbackOnly() throws IllegalStateException {
        if (container.isBeanManagedTx()) {
            throw new IllegalStateException("The bean manages its transactions");
        }
        try {
            Switch.getSwitch().getTransactionManager().setRollbackOnly();
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Returns true only when the status is STATUS_MARKED_ROLLBACK, so a transaction that is
     * already rolling back or committing gives false.
     */
    public boolean getRollbackOnly() throws IllegalStateException {
        if (container.isBeanManagedTx()) {
            throw new IllegalStateException("The bean manages its transactions");
        }
        try {
            return Switch.getSwitch().getTransactionManager().getStatus()
                == Status.STATUS_MARKED_ROLLBACK;
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public TimerService getTimerService() throws IllegalStateException {
        throw new IllegalStateException("No timer service");
    }

    /**
     * The name is relative to the bean's java:comp/env namespace, so lookup("jdbc/Db") resolves
     * java:comp/env/jdbc/Db; naming failures become IllegalArgumentException.
     */
    public Object lookup(String name) {
        try {
            return new InitialContext().lookup("java:comp/env/" + name);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.toString());
        }
    }
}
