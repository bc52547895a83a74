package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.sun.enterprise.security.SecurityContext;

/**
 * The security steps of a container's calls: the method being entered is kept for the thread
 * while the call is set up, a method whose permission bits are not zero (not unchecked) is
 * refused unless the container's security is off, and the caller's security context is saved
 * in the invocation at login and put back at logout.
 */
public final class EJBSecurityManager {

    private static final ThreadLocal<MethodContext> CURRENT = new ThreadLocal<MethodContext>();

    private final EJBContainer ejbContainer;

    public EJBSecurityManager(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    public void setSecurityContext(MethodContext methodContext) {
        CURRENT.set(methodContext);
    }

    public void unsetSecurityContext(MethodContext methodContext) {
        if (CURRENT.get() == methodContext) {
            CURRENT.remove();
        }
    }

    public void checkPermission(MethodContext methodContext) {
        if (methodContext.securityPermission != 0 && !EJBContainer.SEC_OFF) {
            throw new IllegalStateException("The caller may not call "
                + methodContext.method + " of " + ejbContainer.ejbName);
        }
    }

    public void login(J2EEContext context) {
        context.setOldSecurityContext(SecurityContext.getCurrent());
    }

    public void logout(J2EEContext context) {
        SecurityContext.setCurrent(context.getOldSecurityContext());
        context.setOldSecurityContext(null);
    }
}
