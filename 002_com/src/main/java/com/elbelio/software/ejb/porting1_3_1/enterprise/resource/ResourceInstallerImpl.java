package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.jndi.JndiUtil;
import com.sun.enterprise.repository.J2EEResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The server's resource installer: the 1.3 installer of com.sun.enterprise.resource (JDBC data
 * sources, connection factories, XA recovery), and the register of the resource adapters that
 * run, kept per application (null for a stand-alone adapter) and start mode: each adapter's
 * descriptor, its module container and its resources (J2EEResource, by type and name). An
 * adapter of an application is named "application!adapter".
 */
public class ResourceInstallerImpl extends com.sun.enterprise.resource.ResourceInstallerImpl {

    /** The adapters of one application in one start mode. */
    private static final class ApplicationResources {
        final Map<String, ConnectorDescriptor> descriptors = new HashMap<String, ConnectorDescriptor>();
        final Map<String, ConnectorModuleContainer> containers = new HashMap<String, ConnectorModuleContainer>();
        final List<J2EEResource> resources = new ArrayList<J2EEResource>();

        boolean isEmpty() {
            return descriptors.isEmpty() && containers.isEmpty() && resources.isEmpty();
        }
    }

    private final Map<String, ApplicationResources> applications = new HashMap<String, ApplicationResources>();

    /** The connection factory name of an adapter with one connection definition. */
    public static String getCFJndiName(String connectorName) {
        return JndiUtil.getCFJndiName(connectorName, null);
    }

    /** The connection factory name of one of an adapter's connection definitions. */
    public static String getCFJndiName(String connectorName, String connectionFactoryInterface) {
        return JndiUtil.getCFJndiName(connectorName, connectionFactoryInterface);
    }

    public String getFullConnectorName(String appName, String connectorName) {
        return (appName == null) ? connectorName : appName + "!" + connectorName;
    }

    private static String key(String appName, int mode) {
        return appName + "\u0000" + mode;
    }

    /** The register of the application; a stand-alone adapter's register always exists. */
    private ApplicationResources get(String appName, int mode, boolean create) {
        String key = key(appName, mode);
        ApplicationResources resources = applications.get(key);
        if (resources == null && (create || appName == null)) {
            resources = new ApplicationResources();
            applications.put(key, resources);
        }
        return resources;
    }

    public synchronized void createApplicationResourceInstallerIfNotExist(String appName, int mode) {
        get(appName, mode, true);
    }

    public synchronized void deleteApplicationResourceInstallerIfEmpty(String appName, int mode) {
        ApplicationResources resources = get(appName, mode, false);
        if (resources != null && resources.isEmpty()) {
            applications.remove(key(appName, mode));
        }
    }

    public synchronized void registerConnectorDescriptor(ConnectorDescriptor descriptor, String appName,
                                                         String connectorName, int mode) {
        get(appName, mode, true).descriptors.put(connectorName, descriptor);
    }

    public synchronized void unregisterConnectorDescriptor(String appName, String connectorName, int mode) {
        ApplicationResources resources = get(appName, mode, false);
        if (resources != null) resources.descriptors.remove(connectorName);
    }

    public synchronized ConnectorDescriptor getDescriptorByConnectorName(String appName, String connectorName, int mode) {
        ApplicationResources resources = get(appName, mode, false);
        return (resources == null) ? null : resources.descriptors.get(connectorName);
    }

    public synchronized void registerConnectorModuleContainer(ConnectorModuleContainer container,
                                                              String connectorName, String appName, int mode) {
        get(appName, mode, true).containers.put(connectorName, container);
    }

    public synchronized void unregisterConnectorModuleContainer(String connectorName, String appName, int mode) {
        ApplicationResources resources = get(appName, mode, false);
        if (resources != null) resources.containers.remove(connectorName);
    }

    /** The adapter's module container, in any start mode. */
    public synchronized ConnectorModuleContainer getConnectorModuleContainer(String connectorName, String appName) {
        for (Iterator<Map.Entry<String, ApplicationResources>> i = applications.entrySet().iterator(); i.hasNext();) {
            Map.Entry<String, ApplicationResources> e = i.next();
            if (e.getKey().startsWith(appName + "\u0000")) {
                ConnectorModuleContainer container = e.getValue().containers.get(connectorName);
                if (container != null) return container;
            }
        }
        return null;
    }

    public synchronized ConnectorModuleContainer getConnectorModuleContainer(String connectorName, String appName, int mode) {
        ApplicationResources resources = get(appName, mode, false);
        return (resources == null) ? null : resources.containers.get(connectorName);
    }

    public synchronized void addResourceByAppName(J2EEResource resource, String appName, int mode) {
        get(appName, mode, true).resources.add(resource);
    }

    public synchronized void removeResourceByAppName(int type, String name, String appName, int mode) {
        J2EEResource resource = getResourceByNameWithAppName(type, name, appName, mode);
        if (resource != null) get(appName, mode, false).resources.remove(resource);
    }

    /** Every registered resource of the type, of every application and start mode. */
    public synchronized List<J2EEResource> getResourcesByType(int type) {
        List<J2EEResource> found = new ArrayList<J2EEResource>();
        for (ApplicationResources resources : applications.values()) {
            for (J2EEResource resource : resources.resources) {
                if (resource.getType() == type) found.add(resource);
            }
        }
        return found;
    }

    public synchronized J2EEResource getResourceByNameWithAppName(int type, String name, String appName, int mode) {
        ApplicationResources resources = get(appName, mode, false);
        if (resources != null) {
            for (J2EEResource resource : resources.resources) {
                if (resource.getType() == type && name.equals(resource.getName())) return resource;
            }
        }
        return null;
    }
}
