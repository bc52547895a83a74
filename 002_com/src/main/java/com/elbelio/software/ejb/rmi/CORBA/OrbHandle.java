/*
 * Holds one process-wide ORB in a lazily created singleton and reaches that ORB's root POA through
 * it. The first getHandle(ORB) call fixes the ORB, and every later caller gets that same handle.
 * getPoaName and toImpl look the root POA up again on each call. They turn any failure into an
 * empty name or null rather than an exception.
 */
package com.elbelio.software.ejb.rmi.CORBA;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The server's common ORB, registered once when the server creates it, and the POA that serves
 * its objects (the root POA): through it an object id is turned back into the servant.
 */
public final class OrbHandle {

    private static OrbHandle handle;

    private final ORB orb;

    private OrbHandle(ORB orb) {
        this.orb = orb;
    }

    /** Registers the server's ORB; the handle of the ORB registered first. */
    public static synchronized OrbHandle getHandle(ORB orb) {
        // A second ORB passed in is ignored. The lock keeps two first callers from each creating a
        // handle.
        if (handle == null) {
            handle = new OrbHandle(orb);
        }
        return handle;
    }

    /** The handle of the registered ORB; null before the server has created it. */
    public static synchronized OrbHandle getHandle() {
        return handle;
    }

    public ORB getOrb() {
        return orb;
    }

    public String getPoaName() {
        try {
            return rootPOA().the_name();
        } catch (Exception e) {
            // Any lookup failure, for example an ORB without a root POA, yields an empty name.
            return "";
        }
    }

    /** The servant of the object id in the server's POA; null when there is none. */
    public static Object toImpl(byte[] oid) {
        OrbHandle h = getHandle();
        if (h == null) {
            return null;
        }
        try {
            return h.rootPOA().id_to_servant(oid);
        } catch (Exception e) {
            return null;
        }
    }

    private POA rootPOA() throws Exception {
        // resolve_initial_references runs on every call, so the POA is never cached here.
        return POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    }
}
