/*
 * Holds lines and prints them to System.out inside AccessController.doPrivileged, so the
 * permission check stops at this class's own domain instead of reaching its callers'.
 */
package com.elbelio.software.ejb.server;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Writes the class loaders' debug lines (debug mode: ejbserver.deploy.classloader.debug.enabled)
 * to the server's standard output, with the server's own permissions, so a class loaded for an
 * application with fewer rights can still be traced.
 */
final class Debugger implements PrivilegedAction {

    private final String[] infos;

    Debugger(String[] infos) {
        this.infos = infos;
    }

    void doPrivileged() {
        AccessController.doPrivileged(this);
    }

    public Object run() {
        for (int i = 0; i < infos.length; i++) {
            System.out.println(infos[i]);
        }
        // PrivilegedAction requires a result, and none is used.
        return null;
    }
}
