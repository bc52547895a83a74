/*
 * Lazily creates one shared URLClassLoader, parented by this class's own loader, and adapter
 * locations are appended to it at runtime.
 */
package com.sun.enterprise.util;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The server's one loader of the resource adapters' classes: the location of each adapter that
 * is loaded without a loader of its own is appended to it.
 */
public class ConnectorClassLoader extends URLClassLoader {

    private static ConnectorClassLoader instance;

    private ConnectorClassLoader(ClassLoader parent) {
        super(new URL[0], parent);
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized ConnectorClassLoader getInstance() {
        if (instance == null) {
            instance = new ConnectorClassLoader(ConnectorClassLoader.class.getClassLoader());
        }
        return instance;
    }

    public void appendURL(URL url) {
        // Exposes the protected addURL. Lookups made afterwards also search url.
        addURL(url);
    }
}
