/*
 * Holds the platform MBean server and one JMX connector in static fields guarded by the class
 * lock. createMBeanServer must run before startJMXConnector, and the RMI registry must also exist;
 * otherwise starting does nothing. Stopping clears the connector even when stop fails, so a later
 * start can try again.
 */
package com.elbelio.software.ejb.management;

import com.elbelio.software.ejb.server.RmiRegistory;

import java.lang.management.ManagementFactory;
import java.rmi.registry.Registry;

import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * The server's MBean server (this virtual machine's), and its JMX connector: where the server
 * publishes its services in an RMI registry, the connector is bound there as "jmxrmi".
 */
public final class J2EEMBeanServerManager {

    private static MBeanServer mbeanServer;

    private static JMXConnectorServer connector;

    private J2EEMBeanServerManager() {
    }

    public static synchronized void createMBeanServer() {
        // Uses the JVM's platform MBean server, so repeated calls store the same instance.
        mbeanServer = ManagementFactory.getPlatformMBeanServer();
    }

    /** The server's MBean server, or null before it is created. */
    public static synchronized MBeanServer getMBeanServer() {
        return mbeanServer;
    }

    public static synchronized void startJMXConnector() throws J2EEMBeanServerManagerException {
        Registry registry = RmiRegistory.getRMIRegistory();
        // Returns silently when there is no MBean server or registry, or when a connector is
        // already running, so repeated calls start at most one connector.
        if (mbeanServer == null || registry == null || connector != null) {
            return;
        }
        String port = System.getProperty("ejbserver.naming.port", "900");
        try {
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi");
            connector = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbeanServer);
            connector.start();
        } catch (Exception e) {
            // Cleared so that a failed start leaves no half-built connector and a retry is
            // allowed.
            connector = null;
            throw new J2EEMBeanServerManagerException("JMX connector on port " + port, e);
        }
    }

    public static synchronized void stopJMXConnector() throws J2EEMBeanServerManagerException {
        if (connector == null) {
            return;
        }
        try {
            connector.stop();
        } catch (Exception e) {
            throw new J2EEMBeanServerManagerException("JMX connector", e);
        } finally {
            connector = null;
        }
    }
}
