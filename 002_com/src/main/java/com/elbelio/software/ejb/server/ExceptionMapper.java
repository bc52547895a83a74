/*
 * A RemoteException is rethrown unchanged and keeps its own message; any other Throwable, an Error
 * included, becomes the cause of a new RemoteException.
 */
package com.elbelio.software.ejb.server;

import java.rmi.RemoteException;

/**
 * Throws a failure of a remote operation as the caller may receive it: a RemoteException as it
 * is, anything else wrapped in one with the given message.
 */
public class ExceptionMapper {

    public static void mapAndThrowException(String message, Throwable t) throws RemoteException {
        if (t instanceof RemoteException) {
            throw (RemoteException) t;
        }
        throw new RemoteException(message, t);
    }
}
