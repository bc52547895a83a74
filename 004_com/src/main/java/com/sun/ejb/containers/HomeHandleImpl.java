/*
 * A serializable handle to a bean's home, which getEJBHome resolves on demand.
 */
package com.sun.ejb.containers;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * A serializable handle to a bean's home: the home stub, or else the home looked up again by its
 * JNDI name.
 */
final class HomeHandleImpl implements HomeHandle, Serializable {

    private final EJBHome stub;
    private final String jndiName;
    private final String homeIntf;

    HomeHandleImpl(EJBHome stub, String jndiName, String homeIntf) {
        this.stub = stub;
        this.jndiName = jndiName;
        this.homeIntf = homeIntf;
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            // A non-null stub is used directly, and only a null stub leads to a JNDI lookup of
            // jndiName, so a handle made without a stub still works wherever that name is bound.
            Object home = (stub != null) ? stub : new InitialContext().lookup(jndiName);
            return (EJBHome) PortableRemoteObject.narrow(home, EJBHome.class);
        } catch (javax.naming.NamingException e) {
            throw new RemoteException(e.toString(), e);
        }
    }
}
