/*
 * Holds two process-wide naming roots and hands out the server's ORB. Each root is made on first
 * request and then returned to every later caller. The getters are synchronized on the class, so
 * concurrent first calls make only one context each.
 */
package com.elbelio.software.ejb.namespace;

import com.elbelio.software.ejb.ext.jndi.ServerEnvironment;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The server's root context of the name space, opened once with the server's naming environment
 * and shared by the name space's handlers, and the root of the part kept in this process.
 */
public class NamespaceObjectManager {

    private static Context initialContext;

    private static Context localInitialContext;

    public static synchronized Context getInitialContext() throws NamingException {
        if (initialContext == null) {
            // If the InitialContext constructor throws, the field stays null and the next call
            // tries again.
            initialContext = new InitialContext(new ServerEnvironment());
        }
        return initialContext;
    }

    /**
     * The root of the name space kept in this process only, for what may not leave it (the
     * local homes of beans): an in-memory context, made on first use.
     */
    public static synchronized Context getLocalInitialContext() throws NamingException {
        if (localInitialContext == null) {
            localInitialContext = new org.apache.naming.NamingContext(new java.util.Hashtable(), "local");
        }
        return localInitialContext;
    }

    /** The ORB applications get as java:comp/ORB: the server's. */
    public static org.omg.CORBA.ORB getUserORB() {
        com.elbelio.software.ejb.rmi.CORBA.OrbHandle handle = com.elbelio.software.ejb.rmi.CORBA.OrbHandle.getHandle();
        // Null when no ORB handle exists yet; otherwise the handle's ORB.
        return (handle == null) ? null : handle.getOrb();
    }
}
