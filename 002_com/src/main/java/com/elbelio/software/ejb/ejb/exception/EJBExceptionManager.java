/*
 * Base of the ORB and no-ORB exception managers: unwraps a failure and asks the container's
 * descriptor bridge how its class is classified.
 */
package com.elbelio.software.ejb.ejb.exception;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.server.EJBCallbackMethodException;

import java.lang.reflect.InvocationTargetException;

/**
 * Sorts the exceptions of a bean's calls for its container: system or application exception,
 * and whether the transaction must be rolled back, as the bean's descriptor (its application
 * exceptions) says.
 */
public abstract class EJBExceptionManager {

    protected final EJBContainer ejbContainer;

    protected EJBExceptionManager(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    /** The bean's own exception, taken out of the reflection or callback wrapper around it. */
    public Throwable toCause(Throwable th) {
        // Peels off nested wrappers: an InvocationTargetException around an
        // EJBCallbackMethodException around an IOException yields the IOException. A wrapper with
        // no cause is returned itself, and null returns null.
        while ((th instanceof InvocationTargetException || th instanceof EJBCallbackMethodException)
               && th.getCause() != null) {
            th = th.getCause();
        }
        return th;
    }

    /**
     * Both tests answer false for null and otherwise go by the exception's class alone.
     */
    public boolean isSystemException(Throwable th) {
        return th != null && ejbContainer.ejbDescriptorBridge.isSystemException(th.getClass());
    }

    public boolean isNecessaryToRollback(Throwable th) {
        return th != null && ejbContainer.ejbDescriptorBridge.isNecessaryToRollback(th.getClass());
    }
}
