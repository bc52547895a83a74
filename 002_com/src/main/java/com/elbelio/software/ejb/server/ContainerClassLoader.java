/*
 * Keeps a set of class names granted by reserveLoadableClass. loadReservedClass removes a name
 * from that set and only then loads it through loadClass, so each reservation allows one load.
 * Both methods lock the loader, which makes a check and its reservation one step.
 */
package com.elbelio.software.ejb.server;

import java.util.HashSet;
import java.util.Set;

/**
 * The server's loader of what the applications share with their containers: the archives of the
 * running applications are added to it, so the interfaces of their remote beans are one class for
 * the container and the clients. A class is reserved for loading here once this loader holds it
 * and nobody loaded it yet; the reserved class is then loaded here.
 */
public class ContainerClassLoader extends PortableClassLoader {

    private final Set<String> reserved = new HashSet<String>();

    public ContainerClassLoader(ClassLoader parent) {
        super(parent);
    }

    /**
     * Reserves a class for loading by this loader, and says whether it did: the class file must be
     * in this loader's archives and the class not loaded yet.
     */
    public synchronized boolean reserveLoadableClass(String name) {
        // The resource path comes from the dotted name: a.B becomes a/B followed by
        // TERM_CLASSFILESUFFIX.
        if (findLoadedClass(name) != null || findResource(name.replace('.', '/') + TERM_CLASSFILESUFFIX) == null) {
            return false;
        }
        // Returns false for a name that is already reserved, because adding a duplicate to the set
        // fails.
        return reserved.add(name);
    }

    /** Loads a reserved class here. */
    public synchronized Class loadReservedClass(String name) throws ClassNotFoundException {
        if (!reserved.remove(name)) {
            throw new ClassNotFoundException(name + " is not reserved");
        }
        return loadClass(name);
    }
}
