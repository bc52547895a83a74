/*
 * A serializable handle holding an EJBObject stub; getEJBObject narrows that stub back to
 * EJBObject for the client.
 */
package com.sun.ejb.containers;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

/**
 * A serializable handle to an EJBObject: the stub, with the bean's JNDI name and remote
 * interface name.
 */
final class HandleImpl implements Handle, Serializable {

    private final EJBObject stub;
    private final String jndiName;
    private final String remoteIntf;

    HandleImpl(EJBObject stub, String jndiName, String remoteIntf) {
        this.stub = stub;
        this.jndiName = jndiName;
        this.remoteIntf = remoteIntf;
    }

    /**
     * Returns the same stub that was given to the constructor, narrowed through
     * PortableRemoteObject.
     */
    public EJBObject getEJBObject() throws RemoteException {
        return (EJBObject) PortableRemoteObject.narrow(stub, EJBObject.class);
    }
}
