/*
 * Process-wide registry of internal name spaces keyed by application name and mode. It also gives
 * access to the JVM's ORB. The register methods are static and synchronized, so every caller in
 * the VM shares one map.
 */
package com.elbelio.software.ejb.jndi;

import com.sun.enterprise.util.ORBManager;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.omg.CORBA.ORB;

/**
 * Holds the objects that the server's naming layer shares: the ORB its lookups go through, and
 * each application's internal name space (the objects bound under optional names, kept in this
 * process), one for each application and mode.
 */
public class JNDIObjectManager {

    /** The objects of one application bound under optional names. */
    public static class InternalNamespace {
        /**
         * The Hashtable is returned itself, not copied, so callers add and remove bindings
         * directly. It is synchronized on its own.
         */
        private final Hashtable objects = new Hashtable();

        public Hashtable getObjects() {
            return objects;
        }
    }

    /**
     * Keys have the form mode + "/" + name, e.g. mode 1 and "shop" give "1/shop". The same
     * application in another mode gets a separate name space.
     */
    private static final Map<String, InternalNamespace> internalNamespaces = new HashMap<String, InternalNamespace>();

    /** The application's internal name space, made on first use. */
    public static synchronized InternalNamespace getInternalNamespaceForApp(String applicationName, int mode) {
        String key = mode + "/" + applicationName;
        // Get-or-create happens under the class lock, so two threads asking at once receive the
        // same instance.
        InternalNamespace namespace = internalNamespaces.get(key);
        if (namespace == null) {
            namespace = new InternalNamespace();
            internalNamespaces.put(key, namespace);
        }
        return namespace;
    }

    public static synchronized void removeInternalNamespaceForApp(String applicationName, int mode) {
        // Drops the name space with all its bindings. A later get makes a new empty one.
        internalNamespaces.remove(mode + "/" + applicationName);
    }

    /** The ORB of this virtual machine, which the naming lookups use. */
    public static ORB getORB() {
        return ORBManager.getORB();
    }
}
