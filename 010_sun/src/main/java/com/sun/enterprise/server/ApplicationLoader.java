/*
 * Keeps the registration id, parent class loader and apps manager that a loader of one deployed
 * application needs, with no loading logic of its own.
 */
package com.sun.enterprise.server;

import com.sun.enterprise.instance.AppsManager;

/**
 * Loads one deployed application of the server, under its registration id, in a class loader
 * below the given parent, from the configuration its apps manager keeps.
 */
public class ApplicationLoader {

    /**
     * Protected and final, so subclasses read these but never reassign them.
     */
    protected final String id;
    protected final ClassLoader parentClassLoader;
    protected final AppsManager appsManager;

    public ApplicationLoader(String id, ClassLoader parentClassLoader, AppsManager appsManager) {
        this.id = id;
        this.parentClassLoader = parentClassLoader;
        this.appsManager = appsManager;
    }
}
