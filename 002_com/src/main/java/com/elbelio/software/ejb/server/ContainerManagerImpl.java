/*
 * Creates J2EEApplicationContainer objects and tracks them in a two-level map, keyed first by mode
 * and then by application name. All public mutators lock the manager, and the private applications
 * helper, which creates a mode's inner map on first use, is called only under that lock. Renaming
 * and mode changes move the same container object between keys without rebuilding it.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.server.deployment.ContainerManager;
import com.elbelio.software.ejb.server.deployment.EJBApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * A JVM's manager of application containers (the server's own is AppManager0): it creates the
 * container of each application of the server, with the server's name space and its JavaBeans
 * and container class loaders, and keeps them by application mode and name.
 */
public class ContainerManagerImpl implements ContainerManager {

    private final String name;

    private final EJBServer server;

    private final ContainerNamespace namespace;

    /**
     * Must hold at least two loaders, since indexes 0 and 1 are passed to each new container; a
     * shorter array makes createApplication throw.
     */
    private final ClassLoader[] loaders;

    /** The applications of each mode (0 normal, 1 test), by name. */
    private final Map<Integer, Map<String, J2EEApplicationContainer>> applications =
        new HashMap<Integer, Map<String, J2EEApplicationContainer>>();

    public ContainerManagerImpl(String name, EJBServer server, ContainerNamespace namespace, ClassLoader[] loaders) {
        this.name = name;
        this.server = server;
        this.namespace = namespace;
        this.loaders = loaders;
    }

    /**
     * The seconds between two looks for stateful session beans whose timeout has passed
     * (property ejbserver.ejb.statefulSession.removeInterval, default 60); 0 or less: never.
     */
    public static int getRemoveTimeInterval() {
        // Integer.getInteger also returns the default when the property is set but is not a
        // number.
        return Integer.getInteger("ejbserver.ejb.statefulSession.removeInterval", 60).intValue();
    }

    /**
     * Creates the container of the application: its display name, name, id, mode, control type
     * and, for an extracted application, its directory.
     */
    public synchronized EJBApplication createApplication(String displayName, String applicationName,
            String applicationId, int mode, int controlType, String applicationDirectoryPath) throws Exception {
        J2EEApplicationContainer container = new J2EEApplicationContainer(displayName, applicationName,
            applicationId, mode, controlType, applicationDirectoryPath, server, namespace, loaders[0], loaders[1]);
        // A container already registered under this name and mode is replaced in the map.
        applications(mode).put(applicationName, container);
        return container;
    }

    public synchronized boolean deleteApplication(String applicationName, int mode) {
        // True only when a container was registered under that name and mode.
        return applications(mode).remove(applicationName) != null;
    }

    public synchronized void renameApplication(String oldName, String newName, int mode) {
        // An unknown old name leaves the maps unchanged; an existing entry under newName is
        // overwritten.
        J2EEApplicationContainer container = applications(mode).remove(oldName);
        if (container != null) {
            applications(mode).put(newName, container);
        }
    }

    public synchronized void changeApplicationMode(int oldMode, int newMode, String applicationName) {
        // A mode with no map yet gets an empty one from the lookup, so an unknown mode simply
        // finds nothing.
        J2EEApplicationContainer container = applications(oldMode).remove(applicationName);
        if (container != null) {
            applications(newMode).put(applicationName, container);
        }
    }

    private Map<String, J2EEApplicationContainer> applications(int mode) {
        // The int mode is boxed to an Integer, which matches the keys put below.
        Map<String, J2EEApplicationContainer> byName = applications.get(mode);
        if (byName == null) {
            byName = new HashMap<String, J2EEApplicationContainer>();
            applications.put(mode, byName);
        }
        return byName;
    }
}
