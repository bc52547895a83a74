/*
 * Implements the container SecurityManager interface by delegating every call to an
 * EJBSecurityManager. That manager is built once from the bean's class loader and its descriptor,
 * cast to the platform descriptor type. Each bean gets its own instance, and destroy is passed
 * through as well.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.sun.ejb.Invocation;
import com.sun.enterprise.security.application.EJBSecurityManager;

import java.security.Principal;

import javax.security.auth.Subject;

/**
 * The security side of the classic container: the method permissions, run-as identity and
 * caller checks of one bean, handed on to the server's EJB security manager built from the
 * bean's descriptor and class loader.
 */
public final class SecuritySynchronizer implements com.sun.enterprise.SecurityManager {

    private final com.sun.enterprise.SecurityManager manager;

    public SecuritySynchronizer(EJBean bean, EjbDescriptor descriptor) {
        // The descriptor must be an instance of com.sun.enterprise.deployment.EjbDescriptor;
        // otherwise the cast throws ClassCastException.
        manager = new EJBSecurityManager(bean.getClassLoader(),
            (com.sun.enterprise.deployment.EjbDescriptor) descriptor);
    }

    public void audit(Invocation inv) {
        manager.audit(inv);
    }

    public boolean authorize(Invocation inv) {
        return manager.authorize(inv);
    }

    public Principal getCallerPrincipal() {
        return manager.getCallerPrincipal();
    }

    public Subject getCurrentSubject() {
        return manager.getCurrentSubject();
    }

    public boolean isCallerInRole(String role) {
        return manager.isCallerInRole(role);
    }

    public void destroy() {
        // After destroy, the delegate is kept and later calls still go to it.
        manager.destroy();
    }
}
