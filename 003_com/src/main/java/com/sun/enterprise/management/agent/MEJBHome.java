/*
 * Creates the single management bean with itself as home, and the constructor exports both for
 * remote calls, so a RemoteException from export aborts construction. create always returns that
 * same instance. Handles, metadata and removal by key are refused.
 */
package com.sun.enterprise.management.agent;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;
import javax.rmi.PortableRemoteObject;

/**
 * The home of the management EJB, published as ejb/mgmt/MEJB: create() hands out the one
 * stateless bean, exported with the home.
 */
public class MEJBHome implements ManagementHome {

    /** The name the management EJB's home is published under. */
    public static final String JNDI_NAME = "ejb/mgmt/MEJB";

    private final MEJB mejb = new MEJB(this);

    public MEJBHome() throws RemoteException {
        PortableRemoteObject.exportObject(this);
        PortableRemoteObject.exportObject(mejb);
    }

    public Management create() {
        return mejb;
    }

    /**
     * Removal by handle is accepted and ignored, like MEJB.remove, so the shared bean stays.
     */
    public void remove(Handle handle) {
    }

    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("A session bean has no primary key");
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("No handle: the home is reached through " + JNDI_NAME);
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("No metadata");
    }
}
