/*
 * Template for exporting remote objects: the final public methods keep a list of exported objects
 * under its own lock and call the subclass's export, stub and unexport hooks. Only objects
 * recorded by exportObject are unexported later, and removal happens under the lock, so
 * unexportObject and destroy never unexport the same object twice.
 */
package com.elbelio.software.ejb.ejb.remoteadapter;

import com.elbelio.software.ejb.ejb.EJBContainer;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes a container's remote objects (home, component, business interface proxy) reachable from
 * clients, and takes them back; destroy takes back every object still exported.
 */
public abstract class RemoteAdapter {

    protected final EJBContainer ejbContainer;

    private final List<Remote> exported = new ArrayList<Remote>();

    protected RemoteAdapter(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    public final void exportObject(Object obj, Class remoteInterface) throws RemoteException {
        // The object is recorded only after export returns, so a failed export leaves nothing to
        // unexport; a non-Remote object fails the cast before anything happens.
        export((Remote) obj, remoteInterface);
        synchronized (exported) {
            exported.add((Remote) obj);
        }
    }

    public final void unexportObject(Object obj) throws RemoteException {
        synchronized (exported) {
            // An object that is not in the list is ignored, including one already unexported or
            // cleared by destroy.
            if (!exported.remove(obj)) return;
        }
        unexport((Remote) obj);
    }

    public final void destroy() throws RemoteException {
        List<Remote> left;
        synchronized (exported) {
            left = new ArrayList<Remote>(exported);
            // The list is copied and emptied under the lock and the hooks run outside it, so
            // exportObject and unexportObject are not blocked meanwhile.
            exported.clear();
        }
        for (Remote obj : left) {
            unexport(obj);
        }
    }

    /** The stub a client is handed for an exported object. */
    public final Object toStub(Object obj) throws RemoteException {
        return stub((Remote) obj);
    }

    protected abstract Remote stub(Remote obj) throws RemoteException;

    protected abstract void export(Remote obj, Class remoteInterface) throws RemoteException;

    protected abstract void unexport(Remote obj) throws RemoteException;
}
