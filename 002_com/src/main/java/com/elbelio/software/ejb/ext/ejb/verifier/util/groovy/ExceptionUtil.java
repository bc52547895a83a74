/*
 * Classifies exception types for the verifier tests.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.util.groovy;

import java.rmi.RemoteException;

/**
 * Exception helpers of the verifier tests.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * An application exception is a checked exception other than java.rmi.RemoteException and
     * its subclasses.
     */
    public static boolean isApplicationException(Class<?> type) {
        // Error and other non-Exception throwables fail the first test. For example,
        // java.io.IOException passes, while IllegalStateException and
        // java.rmi.NoSuchObjectException do not.
        return Exception.class.isAssignableFrom(type)
            && !RuntimeException.class.isAssignableFrom(type)
            && !RemoteException.class.isAssignableFrom(type);
    }
}
