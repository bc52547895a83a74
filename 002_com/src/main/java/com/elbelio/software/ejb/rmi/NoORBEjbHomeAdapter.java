/*
 * Exports a bean's remote objects over JRMP with UnicastRemoteObject on an anonymous port (0). A
 * list records them, so unexportObject and shutdown act only on objects this adapter exported. The
 * bean argument is not kept.
 */
package com.elbelio.software.ejb.rmi;

import com.elbelio.software.ejb.server.EJBean;

import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports the home of a bean over RMI-JRMP, for a server that runs without an ORB.
 */
public class NoORBEjbHomeAdapter implements ObjectAdapter {

    private final List<Remote> exported = new ArrayList<Remote>();

    public NoORBEjbHomeAdapter(EJBean bean) {
    }

    public synchronized void exportObject(Object remote) throws Exception {
        UnicastRemoteObject.exportObject((Remote) remote, 0);
        exported.add((Remote) remote);
    }

    public synchronized void unexportObject(Object remote) throws Exception {
        if (exported.remove(remote)) {
            // Passing true forces the unexport even while calls are still in progress.
            UnicastRemoteObject.unexportObject((Remote) remote, true);
        }
    }

    public synchronized void shutdown() throws Exception {
        while (!exported.isEmpty()) {
            UnicastRemoteObject.unexportObject(exported.remove(exported.size() - 1), true);
        }
    }
}
