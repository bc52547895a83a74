/*
 * Registers the Server test double in the platform MBean server under the object name for instance
 * "server1". It then serves that MBean server through an RMI JMX connector on a free local port
 * and sets the AdminContext host and port properties to that address. Each test builds
 * AppServerInstance("server1") and checks that attribute reads and writes, status, stop and EJB
 * deployment reach the double's fields. The double is one static object shared by all tests, so a
 * test that changes its running flag resets it at the end.
 */
package com.meltatra.ias.admin.servermodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meltatra.ias.admin.common.ObjectNames;
import com.meltatra.ias.admin.common.ServerInstanceStatus;
import com.meltatra.ias.admin.common.exception.DeploymentException;
import com.meltatra.ias.admin.common.exception.InstanceNotRunningException;
import com.meltatra.ias.admin.servermodel.context.AdminContext;
import com.meltatra.ias.admin.servermodel.util.ServerModelIterator;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** AppServerInstance talking over a JMX connector on localhost to a server instance MBean. */
public class AppServerInstanceTest {

    /**
     * Test double of a server instance MBean: a LogLevel attribute and the operations the
     * controller calls. A dynamic MBean, since its operations are named like getters.
     */
    public static class Server implements DynamicMBean {
        /**
         * LogLevel is the only readable attribute. Any other name throws the JMX
         * AttributeNotFoundException, which AppServerInstance is expected to surface as its own
         * AttributeNotFoundException.
         */
        String logLevel = "INFO";
        /**
         * Decides what getStatus reports and whether stop succeeds; because it is shared across
         * tests, the stop test sets it back to true.
         */
        boolean running = true;
        /**
         * Holds one "name@path" string for each deployEJBJarModule call, in call order.
         */
        List modules = new ArrayList();

        public Object getAttribute(String name) throws AttributeNotFoundException {
            if (!name.equals("LogLevel")) {
                throw new AttributeNotFoundException(name);
            }
            return logLevel;
        }

        /**
         * The attribute name is not checked, so setting any attribute overwrites logLevel; a value
         * that is not a String fails the cast.
         */
        public void setAttribute(Attribute attribute) {
            logLevel = (String) attribute.getValue();
        }

        /**
         * Chooses the action by operation name alone and ignores the signature. An operation it
         * does not know throws UnsupportedOperationException.
         */
        public Object invoke(String operation, Object[] params, String[] signature)
                throws MBeanException {
            if (operation.equals("getStatus")) {
                // Status is computed on every call from the running flag, so it always reflects
                // the latest stop.
                return new ServerInstanceStatus(running ? ServerInstanceStatus.RUNNING
                                                        : ServerInstanceStatus.NOT_RUNNING);
            } else if (operation.equals("stop")) {
                if (!running) {
                    // A second stop wraps InstanceNotRunningException in MBeanException. The stop
                    // test expects AppServerInstance to rethrow the inner exception.
                    throw new MBeanException(new InstanceNotRunningException("not running"));
                }
                running = false;
                return null;
            } else if (operation.equals("deployEJBJarModule")) {
                // params[0] is the path and params[1] the module name;
                // deployEJBJarModule("/tmp/orders1.jar", "orders") records
                // "orders@/tmp/orders1.jar".
                modules.add(params[1] + "@" + params[0]);
                return Boolean.TRUE;
            } else if (operation.equals("getDeployedEJBModules")) {
                // Copies the list into a String array, so later deployments do not change an array
                // already returned.
                return modules.toArray(new String[0]);
            }
            throw new UnsupportedOperationException(operation);
        }

        /**
         * The bulk forms return empty lists whatever is asked; the tests go through the
         * single-attribute calls.
         */
        public AttributeList getAttributes(String[] names) {
            return new AttributeList();
        }

        public AttributeList setAttributes(AttributeList attributes) {
            return new AttributeList();
        }

        public MBeanInfo getMBeanInfo() {
            // Declares no attributes or operations; getAttribute and invoke still answer by name.
            return new MBeanInfo(getClass().getName(), "server instance", null, null, null, null);
        }
    }

    /**
     * Kept so that stopConnector can stop the server started in startConnector.
     */
    private static JMXConnectorServer connectorServer;
    /**
     * The one instance registered with the MBean server; tests read and change its fields directly
     * to check what reached it.
     */
    private static Server server = new Server();

    @BeforeClass
    public static void startConnector() throws Exception {
        int port;
        // Finds a free port by binding to port 0, then closes the socket so the RMI registry can
        // take that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The registry runs on the same port as the one in the service URL's JNDI path, so the
        // connector's stub is bound there under "jmxrmi".
        LocateRegistry.createRegistry(port);
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        // The object name comes from the same instance name, "server1", that every test passes to
        // AppServerInstance.
        mbs.registerMBean(server, ObjectNames.getServerInstanceObjectName("server1"));
        connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(
            "service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi"), null, mbs);
        connectorServer.start();
        // Both properties are set once for all tests, after the connector has started, and name
        // the address just opened.
        System.setProperty(AdminContext.HOST_PROPERTY, "localhost");
        System.setProperty(AdminContext.PORT_PROPERTY, String.valueOf(port));
    }

    @AfterClass
    public static void stopConnector() throws Exception {
        // Stops the connector and unregisters the MBean, so the platform MBean server does not
        // keep the name for other tests in the same JVM.
        connectorServer.stop();
        ManagementFactory.getPlatformMBeanServer().unregisterMBean(
            ObjectNames.getServerInstanceObjectName("server1"));
    }

    @Test
    public void readsAndChangesAnAttributeOfTheServerInstance() throws Exception {
        AppServerInstance instance = new AppServerInstance("server1");
        assertEquals("INFO", instance.getAttribute("LogLevel"));
        instance.setAttribute("LogLevel", "FINE");
        // The write is checked on the double's field itself as well as through a read, so a value
        // cached on the client side would not pass.
        assertEquals("FINE", server.logLevel);
        assertEquals("FINE", instance.getAttribute("LogLevel"));
        try {
            instance.getAttribute("NoSuchAttribute");
            fail();
        } catch (com.meltatra.ias.admin.common.exception.AttributeNotFoundException expected) {
        }
    }

    @Test
    public void deploysAModuleInPlaceAndListsIt() throws Exception {
        AppServerInstance instance = new AppServerInstance("server1");
        // An empty temporary file is enough here, because the double records the path without
        // opening it.
        File jar = File.createTempFile("orders", ".jar");
        jar.deleteOnExit();
        // Returns true because the double's deployEJBJarModule answers Boolean.TRUE.
        assertTrue(instance.deployEJBJarModule(jar.getPath(), "orders"));
        ServerModelIterator modules = instance.getDeployedEJBModules();
        assertTrue(modules.hasNext());
        // Reads one element to check that the iterator yields the deployed module; the stored
        // string is then checked on the double.
        modules.next();
        assertEquals("orders@" + jar.getPath(), server.modules.get(0));
        try {
            // The double has no undeploy operation, and the call is expected to fail with
            // DeploymentException.
            instance.undeployModule("orders", 7);
            fail();
        } catch (DeploymentException expected) {
        }
    }

    @Test
    public void stoppingAStoppedInstanceReportsNotRunning() throws Exception {
        AppServerInstance instance = new AppServerInstance("server1");
        // Resets the shared flag first, so the test does not depend on whether another test has
        // already stopped the double.
        server.running = true;
        assertTrue(instance.isRunning());
        // The first stop succeeds and clears the flag, so the following isRunning reads
        // NOT_RUNNING through getStatus.
        assertTrue(instance.stop());
        assertFalse(instance.isRunning());
        try {
            instance.stop();
            fail();
        } catch (InstanceNotRunningException expected) {
        }
        // Restores the running flag for any test that runs afterwards.
        server.running = true;
    }

    @Test
    public void badNamesAreRefused() {
        // A null, empty or blank instance name is refused in the constructor with
        // IllegalArgumentException.
        for (String bad : new String[] {null, "", "  "}) {
            try {
                new AppServerInstance(bad);
                fail("accepted " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            // An empty pool name must be refused with IllegalArgumentException; any other
            // exception fails with its text instead of passing by accident.
            new AppServerInstance("server1").getJDBCConnectionPool("");
            fail();
        } catch (IllegalArgumentException expected) {
        } catch (Exception e) {
            fail(e.toString());
        }
    }
}
