package com.sun.enterprise.tools.deployment.backend;

import com.sun.ejb.Container;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class which is used to associate a set of deployed container with the JAR
 * file used to deploy them.
 */
class JarInfo {
    
    private Hashtable containers;
    private String appName;
    private int jarId;
    
    JarInfo(String appName) {
        this.appName = appName;
        containers = new Hashtable();
    }
    
    void addContainer(int id, Container cont) {
        // Keyed by id; adding an id again replaces the earlier container.
        containers.put(new Integer(id), cont);
    }
    
    Enumeration listContainers() {
        // Order follows the Hashtable, not insertion.
        return containers.elements();
    }
}
