/*
 * Gives a bean instance its EJBContext. Home, environment, caller, transaction, timer and naming
 * answers come from the owning container, the current security context and JNDI lookups under
 * java:comp. The J2EEContext is created once with the object and reused for every call. So set and
 * create must run before any call, reset and clear bracket each call, and remove ends the
 * context's use.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.sun.enterprise.security.SecurityContext;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBContext;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

/**
 * The context of one bean instance of a container: the J2EE context its calls run under (whose
 * module context is this object) and the EJBContext the bean sees. set attaches a new instance,
 * reset and clear prepare and end one call, remove detaches the instance for good.
 */
public abstract class EJBContextBase implements EJBContext {

    /**
     * Final, so each context keeps one J2EEContext for its whole life; only that context's fields
     * change between instances and calls.
     */
    public final J2EEContext j2eeContext = new J2EEContext(this);

    protected final EJBContainer ejbContainer;

    protected EJBContextBase(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    /** Attaches a new bean instance of the container. */
    public void set(Object bean, EJBContainer container) {
        j2eeContext.ejb = bean;
        j2eeContext.instance = bean;
        j2eeContext.container = container;
        j2eeContext.nameContext = container;
    }

    /** The instance has been given its context and resources: it is ready for calls. */
    public void create(Object bean, EJBContainer container) {
        // Only the bean fields are refreshed; the container and naming context stay as set placed
        // them, so set must run first.
        j2eeContext.ejb = bean;
        j2eeContext.instance = bean;
    }

    public void reset(MethodContext methodContext) {
        j2eeContext.reset(methodContext);
    }

    public void clear() {
        j2eeContext.clear();
    }

    public void remove() {
        j2eeContext.remove();
    }

    public EJBHome getEJBHome() {
        if (ejbContainer.ejbHome == null) throw new IllegalStateException("The bean has no home interface");
        return ejbContainer.ejbHome;
    }

    public EJBLocalHome getEJBLocalHome() {
        if (ejbContainer.ejbLocalHome == null) throw new IllegalStateException("The bean has no local home interface");
        return ejbContainer.ejbLocalHome;
    }

    public Properties getEnvironment() {
        // With no environment, a fresh empty Properties is returned each time, so changes made to
        // it are not kept.
        return (ejbContainer.environment == null) ? new Properties() : ejbContainer.environment;
    }

    public Identity getCallerIdentity() {
        throw new UnsupportedOperationException("getCallerIdentity: use getCallerPrincipal");
    }

    public boolean isCallerInRole(Identity role) {
        throw new UnsupportedOperationException("isCallerInRole(Identity): use isCallerInRole(String)");
    }

    public Principal getCallerPrincipal() {
        SecurityContext sc = SecurityContext.getCurrent();
        if (sc == null) throw new IllegalStateException("No caller security context");
        return sc.getCallerPrincipal();
    }

    public boolean isCallerInRole(String role) {
        SecurityContext sc = SecurityContext.getCurrent();
        // No security context or no subject means no role. Otherwise the role matches when any
        // principal of the subject has exactly that name: role "admin" against principals "user"
        // and "admin" gives true.
        if (sc == null || sc.getSubject() == null) return false;
        for (Object p : sc.getSubject().getPrincipals()) {
            // role must not be null once the subject has principals, since equals is called on it.
            if (role.equals(((Principal) p).getName())) return true;
        }
        return false;
    }

    public UserTransaction getUserTransaction() throws IllegalStateException {
        // A bean whose transactions the container manages may not take a UserTransaction.
        if (ejbContainer.managesTransaction) {
            throw new IllegalStateException("The bean does not manage its transactions");
        }
        try {
            return (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
        } catch (Exception e) {
            // Any lookup failure becomes an IllegalStateException carrying the cause's text.
            throw new IllegalStateException(e.toString());
        }
    }

    public void setRollbackOnly() throws IllegalStateException {
        // Both rollback calls pass this instance's J2EEContext to the container's transaction
        // manager.
        ejbContainer.transactionManager.setRollbackOnly(j2eeContext);
    }

    public boolean getRollbackOnly() throws IllegalStateException {
        return ejbContainer.transactionManager.getRollbackOnly(j2eeContext);
    }

    public TimerService getTimerService() throws IllegalStateException {
        try {
            return (TimerService) new InitialContext().lookup("java:comp/TimerService");
        } catch (Exception e) {
            // Every lookup failure, whatever its cause, is reported with the same fixed text.
            throw new IllegalStateException("The bean has no timer service");
        }
    }

    public Object lookup(String name) {
        try {
            // Names are relative to java:comp/env: lookup("jdbc/ds") resolves
            // java:comp/env/jdbc/ds, and a failure becomes an IllegalArgumentException.
            return new InitialContext().lookup("java:comp/env/" + name);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.toString());
        }
    }
}
