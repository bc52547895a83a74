/*
 * RMI-IIOP implementation of RemoteAdapter's hooks: export, stub lookup and unexport each delegate
 * to EjbPortableRemoteObject.
 */
package com.elbelio.software.ejb.ejb.remoteadapter;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** Exports over RMI-IIOP, through the server's ORB. */
public class NormalRemoteAdapter extends RemoteAdapter {

    public NormalRemoteAdapter(EJBContainer ejbContainer) {
        super(ejbContainer);
    }

    protected void export(Remote obj, Class remoteInterface) throws RemoteException {
        // Unlike the JRMP adapter, this one hands the remote interface on together with the
        // object.
        EjbPortableRemoteObject.exportObject(obj, remoteInterface);
    }

    protected Remote stub(Remote obj) throws RemoteException {
        // The stub returned here is what RemoteAdapter.toStub gives to clients.
        return EjbPortableRemoteObject.toStub(obj);
    }

    protected void unexport(Remote obj) throws RemoteException {
        EjbPortableRemoteObject.unexportObject(obj);
    }
}
