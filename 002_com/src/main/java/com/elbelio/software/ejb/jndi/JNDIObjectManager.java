package com.elbelio.software.ejb.jndi;

import com.sun.enterprise.util.ORBManager;

import org.omg.CORBA.ORB;

/**
 * Holds the objects that the server's naming layer shares: the ORB its lookups go through.
 */
public class JNDIObjectManager {

    /** The ORB of this virtual machine, which the naming lookups use. */
    public static ORB getORB() {
        return ORBManager.getORB();
    }
}
