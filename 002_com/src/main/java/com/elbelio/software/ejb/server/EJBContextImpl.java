/*
 * Serves EJBContext for one instance: home interfaces, environment and transaction mode come from
 * its EJBean, and caller data from SecurityContext.getCurrent. Transaction calls go to the
 * transaction manager from Switch.getSwitch, and lookups to a new InitialContext under java:comp.
 * The owning thread may call lock again without blocking, but a single unlock frees the context
 * however many lock calls came before.
 */
package com.elbelio.software.ejb.server;

import com.sun.enterprise.ComponentContext;
import com.sun.enterprise.Container;
import com.sun.enterprise.Switch;
import com.sun.enterprise.security.SecurityContext;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;
import java.util.Timer;
import java.util.Vector;

import javax.ejb.EJBContext;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EnterpriseBean;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.UserTransaction;

/**
 * The context of one bean instance in the classic container (EJBean): the instance, its EJBean,
 * the transaction it runs in, the resources it has enlisted and the connections it keeps, the
 * exception of its last call, and a lock that gives one call at a time the instance (stop takes
 * it before shutting the context down).
 */
public abstract class EJBContextImpl implements EJBContext, ComponentContext {

    protected final EnterpriseBean ejb;

    /**
     * Null until setBean; the methods below treat null as no bean.
     */
    protected EJBean bean;

    protected Transaction transaction;

    private Throwable exception;

    /**
     * Handed out by reference through the getters, so callers add and remove entries directly;
     * Vector synchronizes each single call.
     */
    private final Vector xaResources = new Vector();

    private final Vector cachedConnections = new Vector();

    /**
     * The thread that holds the context; null when it is free.
     */
    private Thread lockOwner;

    /** A timer the context runs (a session's timeout); cancelled when the context goes away. */
    public Timer timer;

    protected EJBContextImpl(EnterpriseBean ejb) {
        this.ejb = ejb;
    }

    public EnterpriseBean getEJB() {
        return ejb;
    }

    public EJBean getBean() {
        return bean;
    }

    public void setBean(EJBean bean) {
        this.bean = bean;
    }

    /** The bean's transaction synchronizer, which stands as the container of its invocations. */
    public Container getContainer() {
        // Null while no EJBean is set.
        return (bean == null) ? null : bean.getTransactionSynchronizer();
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public Vector getXAResources() {
        return xaResources;
    }

    public Vector getCachedConnections() {
        return cachedConnections;
    }

    /** Waits until no other thread holds the context, then holds it. */
    public synchronized void lock() throws InterruptedException {
        Thread current = Thread.currentThread();
        // The owner passes straight through. Other threads wait on this object until unlock's
        // notifyAll, and an interrupt during the wait throws and leaves the owner unchanged.
        while (lockOwner != null && lockOwner != current) {
            wait();
        }
        lockOwner = current;
    }

    public synchronized void unlock() {
        // The caller is not checked against the owner, so any unlock frees the context.
        lockOwner = null;
        notifyAll();
    }

    public synchronized boolean isLocked() {
        return lockOwner != null;
    }

    /** Ends the context: its timer is cancelled and its resources are forgotten. */
    public void shutdown() {
        // cancel stops the timer's thread; nulling the field makes a second shutdown skip this
        // step.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Only the lists are emptied; the resources and connections they held are not closed here.
        xaResources.clear();
        cachedConnections.clear();
        transaction = null;
    }

    public EJBHome getEJBHome() {
        if (bean == null || bean.getHome() == null) {
            throw new IllegalStateException("The bean has no home interface");
        }
        return bean.getHome();
    }

    public EJBLocalHome getEJBLocalHome() {
        if (bean == null || bean.getLocalHome() == null) {
            throw new IllegalStateException("The bean has no local home interface");
        }
        return bean.getLocalHome();
    }

    public Properties getEnvironment() {
        Properties environment = new Properties();
        // Without a bean the result is empty. Each environment entry becomes one property, and a
        // later duplicate name overwrites an earlier one.
        if (bean != null) {
            java.util.Iterator i = bean.getEjbDescriptor().getEnvironmentProperties().iterator();
            while (i.hasNext()) {
                com.elbelio.software.ejb.deployment.EnvironmentProperty p =
                    (com.elbelio.software.ejb.deployment.EnvironmentProperty) i.next();
                // A null name or value makes Properties throw NullPointerException.
                environment.setProperty(p.getName(), p.getValue());
            }
        }
        return environment;
    }

    public Identity getCallerIdentity() {
        throw new UnsupportedOperationException("getCallerIdentity: use getCallerPrincipal");
    }

    public boolean isCallerInRole(Identity role) {
        throw new UnsupportedOperationException("isCallerInRole(Identity): use isCallerInRole(String)");
    }

    public Principal getCallerPrincipal() {
        SecurityContext sc = SecurityContext.getCurrent();
        if (sc == null) {
            throw new IllegalStateException("No caller security context");
        }
        return sc.getCallerPrincipal();
    }

    public boolean isCallerInRole(String role) {
        SecurityContext sc = SecurityContext.getCurrent();
        // No context or no subject means false. Otherwise the role matches, case-sensitively, the
        // name of any principal in the caller's subject.
        if (sc == null || sc.getSubject() == null) {
            return false;
        }
        for (Object p : sc.getSubject().getPrincipals()) {
            if (role.equals(((Principal) p).getName())) {
                return true;
            }
        }
        return false;
    }

    public UserTransaction getUserTransaction() throws IllegalStateException {
        // Only a bean-managed bean gets a UserTransaction; a failed lookup becomes an
        // IllegalStateException carrying the cause's text.
        if (bean == null || !bean.isBeanManagedTran()) {
            throw new IllegalStateException("The bean does not manage its transactions");
        }
        try {
            return (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public void setRollbackOnly() throws IllegalStateException {
        checkContainerManaged();
        try {
            // Acts on the thread's current transaction; any failure, including having no
            // transaction, surfaces as IllegalStateException.
            Switch.getSwitch().getTransactionManager().setRollbackOnly();
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public boolean getRollbackOnly() throws IllegalStateException {
        checkContainerManaged();
        try {
            // True only for STATUS_MARKED_ROLLBACK; a transaction that is already rolling back or
            // rolled back gives false.
            return Switch.getSwitch().getTransactionManager().getStatus()
                == Status.STATUS_MARKED_ROLLBACK;
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public TimerService getTimerService() throws IllegalStateException {
        throw new IllegalStateException("The classic container has no timer service");
    }

    public Object lookup(String name) {
        try {
            // The name is relative: "jdbc/ds" is looked up as java:comp/env/jdbc/ds. Any naming
            // failure becomes an IllegalArgumentException.
            return new InitialContext().lookup("java:comp/env/" + name);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    private void checkContainerManaged() {
        // With no bean set the check passes, so container-managed transactions are assumed.
        if (bean != null && bean.isBeanManagedTran()) {
            throw new IllegalStateException("The bean manages its transactions");
        }
    }
}
