/*
 * Exports a bean's remote objects through EjbPortableRemoteObject and, where the bean has an ORB,
 * binds each object's tie to that ORB. A list records what this adapter exported, so
 * unexportObject and shutdown touch only those objects. All three methods share that list under
 * the adapter's lock.
 */
package com.elbelio.software.ejb.rmi;

import com.elbelio.software.ejb.server.EJBean;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

/**
 * Exports the home of a bean over RMI-IIOP, on the bean's ORB (the bean's own where it has
 * one, else the server's).
 */
public class EjbHomeAdapter implements ObjectAdapter {

    private final EJBean bean;

    private final List<Remote> exported = new ArrayList<Remote>();

    public EjbHomeAdapter(EJBean bean) {
        this.bean = bean;
    }

    public synchronized void exportObject(Object remote) throws Exception {
        Remote home = (Remote) remote;
        EjbPortableRemoteObject.exportObject(home, Remote.class);
        Tie tie = Util.getTie(home);
        // With no tie or no bean ORB, the tie is left as the export set it up.
        if (tie != null && bean.getOrb() != null) {
            tie.orb(bean.getOrb());
        }
        exported.add(home);
    }

    public synchronized void unexportObject(Object remote) throws Exception {
        if (exported.remove(remote)) {
            EjbPortableRemoteObject.unexportObject((Remote) remote);
        }
    }

    public synchronized void shutdown() throws Exception {
        // Unexports from the end of the list, so the object exported last goes first.
        while (!exported.isEmpty()) {
            EjbPortableRemoteObject.unexportObject(exported.remove(exported.size() - 1));
        }
    }
}
