/*
 * A remote object for the UniqueValueGeneratorBackend interface, exported by the
 * PortableRemoteObject superclass constructor; it adds no methods.
 */
package com.sun.enterprise.util;

import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;

/**
 * The exported unique value generator of the server.
 */
public class UniqueValueGeneratorBackendImpl extends PortableRemoteObject
        implements UniqueValueGeneratorBackend {

    public UniqueValueGeneratorBackendImpl() throws RemoteException {
        super();
    }
}
