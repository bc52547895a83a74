/*
 * Keeps a process-wide list of the objects it exported over JRMP, so that toImpl can turn a stub a
 * client sends back into the local object. Only objects passed to exportObject and not yet to
 * unexportObject are found.
 */
package com.elbelio.software.ejb.server.deployment;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports the server's remote objects over RMI-JRMP (protocol kind 2) and keeps them, so that a
 * stub handed back by a client can be turned into the object behind it (toImpl).
 */
public class DeployPortableRemoteObject {

    /**
     * Each method guards this list with its own monitor, since exports and lookups can come from
     * different threads.
     */
    private static final List<Remote> exported = new ArrayList<Remote>();

    public static void exportObject(Remote obj) throws RemoteException {
        // Port 0 lets the runtime choose the port. The object is recorded only after the export
        // succeeds.
        UnicastRemoteObject.exportObject(obj, 0);
        synchronized (exported) {
            exported.add(obj);
        }
    }

    public static void unexportObject(Remote obj) throws NoSuchObjectException {
        synchronized (exported) {
            exported.remove(obj);
        }
        // The unexport is forced, so calls still running don't hold it up. The list entry is
        // already gone even if this throws.
        UnicastRemoteObject.unexportObject(obj, true);
    }

    public static Remote toStub(Remote obj) throws NoSuchObjectException {
        return RemoteObject.toStub(obj);
    }

    /** The exported object whose stub equals the one given; anything else is returned as it is. */
    public static Object toImpl(Object obj) throws NoSuchObjectException {
        synchronized (exported) {
            for (Remote impl : exported) {
                // Identity covers being handed the object itself. Stub equality compares remote
                // references.
                if (impl == obj || RemoteObject.toStub(impl).equals(obj)) {
                    return impl;
                }
            }
        }
        return obj;
    }
}
