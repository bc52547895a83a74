/*
 * Keeps a static list of every object exported here, guarded by the list's own lock. Each export,
 * stub and unexport call temporarily swaps the thread's context loader for the server's, then
 * restores it. toImpl maps a CORBA reference back to its object by making each listed object's
 * stub and testing equivalence.
 */
package com.elbelio.software.ejb.rmi;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.rmi.PortableRemoteObject;

/**
 * Exports the server's remote objects over RMI-IIOP (stubs and ties made by the ORB at run
 * time) and keeps them, so that a stub handed back by a client can be turned into the object
 * behind it (toImpl).
 */
public class EjbPortableRemoteObject {

    /**
     * Objects are held in export order, and only an export that succeeded adds one. toImpl scans
     * the list linearly.
     */
    private static final List exported = new ArrayList();

    /** Exports the object as a remote object of the given remote interface. */
    public static void exportObject(Remote obj, Class remoteInterface) throws RemoteException {
        ClassLoader caller = useServerState();
        try {
            PortableRemoteObject.exportObject(obj);
        } finally {
            // The caller's loader is restored even when the export throws.
            Thread.currentThread().setContextClassLoader(caller);
        }
        // Added only after the export returned, so a failed export leaves no entry.
        synchronized (exported) {
            exported.add(obj);
        }
    }

    public static void unexportObject(Remote obj) throws NoSuchObjectException {
        // Removal comes first, so the object leaves the list even if the unexport then throws
        // NoSuchObjectException.
        synchronized (exported) {
            exported.remove(obj);
        }
        ClassLoader caller = useServerState();
        try {
            PortableRemoteObject.unexportObject(obj);
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    public static Remote toStub(Remote obj) throws NoSuchObjectException {
        ClassLoader caller = useServerState();
        try {
            return PortableRemoteObject.toStub(obj);
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    /**
     * The ORB keeps the objects it exports apart by the context class loader of the exporting
     * thread; a bean's home is exported while its application's loader is current. Exports, stubs
     * and unexports of the server's objects all run under the server's loader, so that each finds
     * the others; returns the caller's loader, to be put back.
     */
    private static ClassLoader useServerState() {
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(EjbPortableRemoteObject.class.getClassLoader());
        return caller;
    }

    /**
     * The exported object a stub (or the object itself) stands for; an object this server did
     * not export is returned as it is.
     */
    public static Object toImpl(Object obj) throws NoSuchObjectException {
        // A value that is not a CORBA reference cannot be a stub and passes through unchanged.
        if (!(obj instanceof org.omg.CORBA.Object)) {
            return obj;
        }
        org.omg.CORBA.Object ref = (org.omg.CORBA.Object) obj;
        synchronized (exported) {
            for (int i = 0; i < exported.size(); i++) {
                Remote impl = (Remote) exported.get(i);
                // Each candidate's stub is made afresh under the server's loader and compared by
                // _is_equivalent. The cost grows with the number of exported objects, and the
                // list's lock is held throughout.
                Object stub = toStub(impl);
                if (stub instanceof org.omg.CORBA.Object && ((org.omg.CORBA.Object) stub)._is_equivalent(ref)) {
                    return impl;
                }
            }
        }
        // No listed object matched, for example for a reference to another server's object, so the
        // reference itself comes back.
        return obj;
    }
}
