/*
 * Keeps a map from module ID to its MBean object and mirrors it in the MBean server when one
 * exists. Registering publishes first and then records, replacing unregisters and then registers,
 * and unregistering forgets first and then removes from the server. Every method locks the
 * manager, so a replace appears as one step to the other callers.
 */
package com.elbelio.software.ejb.management.mbean.deploy;

import com.elbelio.software.ejb.management.J2EEMBeanServerManager;
import com.elbelio.software.ejb.server.deployment.JarService;

import java.util.HashMap;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Publishes an MBean for each resource adapter deployed on its own, named
 * ejbserver:j2eeType=ResourceAdapterModule,name=ID, with its display name and the time it was
 * started (0 while stopped).
 */
public class HResourceAdapterModuleManager {

    /** The management interface of one resource adapter module. */
    public interface ResourceAdapterModuleMBean {
        String getDisplayName();

        long getStartTime();
    }

    /** One resource adapter module's MBean. */
    public static class ResourceAdapterModule implements ResourceAdapterModuleMBean {
        private final String displayName;
        /**
         * Volatile because it is written under the manager's lock but read by JMX threads without
         * it.
         */
        private volatile long startTime;

        ResourceAdapterModule(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public long getStartTime() {
            return startTime;
        }
    }

    /**
     * Keyed by module ID; entries are kept even without an MBean server, so start times are
     * tracked either way.
     */
    private final Map<String, ResourceAdapterModule> modules = new HashMap<String, ResourceAdapterModule>();

    public HResourceAdapterModuleManager(JarService jarService) {
    }

    private static ObjectName objectName(String id) throws JMException {
        // Quoting the ID keeps characters such as a comma from breaking the name; for example ra1
        // gives name="ra1".
        return new ObjectName("ejbserver:j2eeType=ResourceAdapterModule,name=" + ObjectName.quote(id));
    }

    public synchronized void registerMBean(String id, String displayName) throws JMException {
        ResourceAdapterModule module = new ResourceAdapterModule(displayName);
        MBeanServer mbeanServer = J2EEMBeanServerManager.getMBeanServer();
        if (mbeanServer != null) {
            // If this throws, for example because the name is already taken, the map is left
            // unchanged.
            mbeanServer.registerMBean(module, objectName(id));
        }
        modules.put(id, module);
    }

    /** Publishes the module again under its new display name, keeping its start time. */
    public synchronized void replaceMBean(String id, String displayName) throws JMException {
        // Fetched before unregisterMBean removes it, so its start time can be carried over.
        ResourceAdapterModule old = modules.get(id);
        unregisterMBean(id);
        registerMBean(id, displayName);
        // Copied only when an old entry existed; a new ID starts at 0.
        if (old != null) {
            modules.get(id).startTime = old.startTime;
        }
    }

    public synchronized void setStartTime(String id, long startTime) {
        ResourceAdapterModule module = modules.get(id);
        // An unknown ID is ignored.
        if (module != null) {
            module.startTime = startTime;
        }
    }

    public synchronized void unregisterMBean(String id) throws JMException {
        // An ID not registered through this manager is a no-op, even if the server holds an MBean
        // of that name.
        if (modules.remove(id) == null) {
            return;
        }
        MBeanServer mbeanServer = J2EEMBeanServerManager.getMBeanServer();
        // The isRegistered check skips the call when the server holds no MBean of that name.
        if (mbeanServer != null && mbeanServer.isRegistered(objectName(id))) {
            mbeanServer.unregisterMBean(objectName(id));
        }
    }
}
