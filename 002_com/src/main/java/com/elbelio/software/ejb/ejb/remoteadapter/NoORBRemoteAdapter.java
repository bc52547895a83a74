/*
 * Plain-JRMP implementation of RemoteAdapter's three hooks, each a single call into
 * java.rmi.server.
 */
package com.elbelio.software.ejb.ejb.remoteadapter;

import com.elbelio.software.ejb.ejb.EJBContainer;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/** Exports over plain RMI (JRMP), for a server that runs without an ORB. */
public final class NoORBRemoteAdapter extends RemoteAdapter {

    public NoORBRemoteAdapter(EJBContainer ejbContainer) {
        super(ejbContainer);
    }

    protected void export(Remote obj, Class remoteInterface) throws RemoteException {
        // Port 0 lets the RMI runtime pick an anonymous port; JRMP export needs no remote
        // interface, so that argument is ignored.
        UnicastRemoteObject.exportObject(obj, 0);
    }

    protected Remote stub(Remote obj) throws RemoteException {
        return java.rmi.server.RemoteObject.toStub(obj);
    }

    protected void unexport(Remote obj) throws RemoteException {
        // Force true unexports the object even while calls to it are in progress.
        UnicastRemoteObject.unexportObject(obj, true);
    }
}
