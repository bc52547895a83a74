/*
 * Builds a separate ORB from the JVM's system properties, with the given properties laid over
 * them, and shuts down such ORBs later. shutdownHandle leaves the ORB held by
 * OrbHandle.getHandle() running.
 */
package com.elbelio.software.ejb.rmi.CORBA;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * An ORB of its own for a bean whose IOR settings differ from the server's (security
 * properties): created from the server's ORB settings with the bean's properties over them, and
 * shut down with the bean.
 */
public final class MultipleOrbHandle {

    private final ORB orb;

    private MultipleOrbHandle(ORB orb) {
        this.orb = orb;
    }

    public static MultipleOrbHandle createHandle(Properties properties) {
        Properties all = new Properties();
        // System properties go in first so that, on a key both sides define, the given properties
        // win.
        all.putAll(System.getProperties());
        if (properties != null) {
            all.putAll(properties);
        }
        // No command-line arguments are passed, so the ORB is configured only through the merged
        // properties.
        return new MultipleOrbHandle(ORB.init(new String[0], all));
    }

    public ORB getOrb() {
        return orb;
    }

    /** Shuts down an ORB made by createHandle; the server's common ORB is left running. */
    public static void shutdownHandle(ORB orb) {
        OrbHandle common = OrbHandle.getHandle();
        // A null ORB or the common one is skipped. Any other ORB passed in is shut down, even if
        // createHandle did not make it.
        if (orb != null && (common == null || orb != common.getOrb())) {
            // shutdown(false) returns without waiting for requests in progress to finish. destroy
            // then releases the ORB's resources.
            orb.shutdown(false);
            orb.destroy();
        }
    }
}
