/*
 * Keeps a map from application ID to its MBean object and mirrors it in the MBean server when one
 * exists. Registering publishes first and then records, replacing unregisters and then registers,
 * and unregistering forgets first and then removes from the server. All methods lock the manager,
 * so a replace appears as one step to the other callers of this class.
 */
package com.elbelio.software.ejb.management.mbean.deploy;

import com.elbelio.software.ejb.management.J2EEMBeanServerManager;
import com.elbelio.software.ejb.server.deployment.EJBService;

import java.util.HashMap;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Publishes an MBean for each application of the server, named
 * ejbserver:j2eeType=J2EEApplication,name=ID, with its display name, name, mode and the time it
 * was started (0 while stopped).
 */
public class HJ2EEApplicationManager {

    /** The management interface of one application. */
    public interface J2EEApplicationMBean {
        String getDisplayName();

        String getName();

        int getMode();

        long getStartTime();
    }

    /** One application's MBean. */
    public static class J2EEApplication implements J2EEApplicationMBean {
        private final String displayName;
        private final String name;
        private final int mode;
        /**
         * Volatile because it is written under the manager's lock but read by JMX threads without
         * it.
         */
        private volatile long startTime;

        J2EEApplication(String displayName, String name, int mode) {
            this.displayName = displayName;
            this.name = name;
            this.mode = mode;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getName() {
            return name;
        }

        public int getMode() {
            return mode;
        }

        public long getStartTime() {
            return startTime;
        }
    }

    /**
     * Keyed by application ID; entries are kept even without an MBean server, so start times are
     * tracked either way.
     */
    private final Map<String, J2EEApplication> applications = new HashMap<String, J2EEApplication>();

    public HJ2EEApplicationManager(EJBService server) {
    }

    private static ObjectName objectName(String id) throws JMException {
        // The ID is quoted, so a comma or equals sign in it cannot break the name; for example
        // app1 gives name="app1".
        return new ObjectName("ejbserver:j2eeType=J2EEApplication,name=" + ObjectName.quote(id));
    }

    public synchronized void registerMBean(String id, String displayName, String name, int mode) throws JMException {
        J2EEApplication application = new J2EEApplication(displayName, name, mode);
        MBeanServer mbeanServer = J2EEMBeanServerManager.getMBeanServer();
        if (mbeanServer != null) {
            // If this throws, for example because the name is already registered, the map is left
            // unchanged.
            mbeanServer.registerMBean(application, objectName(id));
        }
        applications.put(id, application);
    }

    /** Publishes the application again under its new names, keeping its start time. */
    public synchronized void replaceMBean(String id, String displayName, String name, int mode) throws JMException {
        // Fetched before unregisterMBean removes it, so its start time can be carried over.
        J2EEApplication old = applications.get(id);
        unregisterMBean(id);
        registerMBean(id, displayName, name, mode);
        // Copied only when an old entry existed; a new ID starts at 0.
        if (old != null) {
            applications.get(id).startTime = old.startTime;
        }
    }

    public synchronized void setStartTime(String id, long startTime) {
        J2EEApplication application = applications.get(id);
        // An unknown ID is ignored.
        if (application != null) {
            application.startTime = startTime;
        }
    }

    public synchronized void unregisterMBean(String id) throws JMException {
        // An ID not registered through this manager is a no-op, even if the server holds an MBean
        // of that name.
        if (applications.remove(id) == null) {
            return;
        }
        MBeanServer mbeanServer = J2EEMBeanServerManager.getMBeanServer();
        // The isRegistered check skips the call when the server holds no MBean of that name, so
        // unregisterMBean is not asked to remove one that is absent.
        if (mbeanServer != null && mbeanServer.isRegistered(objectName(id))) {
            mbeanServer.unregisterMBean(objectName(id));
        }
    }
}
