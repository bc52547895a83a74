/*
 * Static pass-through to EjbPortableRemoteObject, which does the actual exporting, stub lookup and
 * unexporting. Each method forwards its argument unchanged. An object must therefore be exported
 * here before toStub or toImpl can find it.
 */
package com.elbelio.software.ejb.server.vbrmi;

import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The server's services (EJBService, JarService ...) exported over RMI-IIOP; hands on to
 * EjbPortableRemoteObject.
 */
public class EJBPortableRemoteObject {

    /**
     * Exports a service under its name and its remote interface's package; the ORB gives the
     * object its key, so neither is needed here.
     */
    public static void exportObject(Remote obj, String name, String packageName) throws RemoteException {
        // Neither name nor packageName is passed on, and the object is exported with Remote.class
        // as its remote interface.
        EjbPortableRemoteObject.exportObject(obj, Remote.class);
    }

    public static void exportObject(Remote obj, Class remoteInterface) throws RemoteException {
        EjbPortableRemoteObject.exportObject(obj, remoteInterface);
    }

    public static void unexportObject(Remote obj) throws NoSuchObjectException {
        EjbPortableRemoteObject.unexportObject(obj);
    }

    public static Remote toStub(Remote obj) throws NoSuchObjectException {
        return EjbPortableRemoteObject.toStub(obj);
    }

    /** The stub of an exported object held as an Object (a business interface implementation). */
    public static Remote toStub(Object obj) throws NoSuchObjectException {
        // The cast runs first, so an object that does not implement Remote fails with
        // ClassCastException before any lookup.
        return toStub((Remote) obj);
    }

    public static Object toImpl(Object obj) throws NoSuchObjectException {
        return EjbPortableRemoteObject.toImpl(obj);
    }
}
