/*
 * Static pass-throughs to the process's ResourcePoolManager. They copy results into new ArrayLists
 * and turn a ResourceException into a RemoteException that keeps its message and cause.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.cm.ResourcePoolManager;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.resource.ResourceException;

/**
 * The server side of the close-connection command (cjclosecn): lists the connections of the
 * named connection pool (every pool when the name is null), closes the free ones idle for a
 * number of seconds, and closes one connection by its id (shown in hexadecimal).
 */
public class CJCloseConnGW {

    public static ArrayList list(String name, boolean verbose) throws RemoteException {
        // A null name is handed to the pool manager unchanged, and the result is copied into a
        // list the caller owns.
        return new ArrayList(ResourcePoolManager.getResourcePoolManager().listConnections(name, verbose));
    }

    public static ArrayList scrub(String name, int idleSeconds) throws RemoteException {
        try {
            return new ArrayList(ResourcePoolManager.getResourcePoolManager().scrubConnections(name, idleSeconds));
        } catch (ResourceException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public static void close(String name, int connectionId) throws RemoteException {
        try {
            // The id goes over as lowercase hexadecimal without leading zeros: 255 becomes "ff",
            // and -1 becomes "ffffffff".
            ResourcePoolManager.getResourcePoolManager().closeConnection(name, Integer.toHexString(connectionId));
        } catch (ResourceException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }
}
