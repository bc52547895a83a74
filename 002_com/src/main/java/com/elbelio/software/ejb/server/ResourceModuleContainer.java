/*
 * Extends J2EEModuleContainer with lifecycle methods that mainly report each state change through
 * the base class. Starting adds the container's resource names to a static set shared by all
 * containers, and stopping removes them. getReferenceCount consults that set before asking
 * Resource for the count.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.xml.application.elements.Resource;

import java.util.HashSet;
import java.util.Set;

/**
 * The container of one stand-alone resource of the server (a JDBC data source, mail session or
 * URL, as its settings file describes it): the resource container deploys, starts and stops it.
 * While it is started, the names of its resources are in service, each with the count of its
 * references (Resource.getCount).
 */
public class ResourceModuleContainer extends J2EEModuleContainer {

    /**
     * Shared by every instance and guarded by synchronizing on itself; it holds each name once.
     */
    private static final Set startedNames = new HashSet();

    /**
     * The names this container adds on start and removes on stop.
     */
    private final String[] names;

    public ResourceModuleContainer(ClassLoader loader, String id, String[] names) {
        super(loader, id);
        this.names = names;
    }

    /** The references to the started resource of that name; -1 when none of that name is started. */
    public static int getReferenceCount(String name) {
        synchronized (startedNames) {
            // Example: after startModule of a container named {"jdbc/A"},
            // getReferenceCount("jdbc/A") returns Resource.getCount("jdbc/A"), and after
            // stopModule it returns -1.
            return startedNames.contains(name) ? Resource.getCount(name) : -1;
        }
    }

    public void deployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        // Deploying has no work of its own beyond reporting the new state.
        deployed();
    }

    public void startModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        synchronized (startedNames) {
            for (int i = 0; i < names.length; i++) {
                startedNames.add(names[i]);
            }
        }
        // The names are in the set before started() reports the new state.
        started();
    }

    public void stopModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        synchronized (startedNames) {
            for (int i = 0; i < names.length; i++) {
                startedNames.remove(names[i]);
            }
        }
        stopped();
    }

    public void undeployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        undeployed();
    }

    public void recoverModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        // Recovery removes the names as stopModule does, reports stopped, and then reports
        // undeployed.
        stopModule(context);
        undeployed();
    }
}
