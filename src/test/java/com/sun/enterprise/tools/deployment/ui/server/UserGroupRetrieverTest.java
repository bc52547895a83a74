/*
 * Starts a JMX connector server over RMI on a free local port with a password check, and registers
 * a bean that answers user and group queries with fixed lists. The retriever is then pointed at
 * that server. One test reads both lists back. The other shows that a wrong password, or a port
 * nobody listens on, yields empty lists instead of an exception. The server, registry and bean are
 * shared by both tests and are created once and torn down once.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The deploy tool reads the server's users and groups over JMX from a server on this machine. */
public class UserGroupRetrieverTest {

    /**
     * A standard MBean pair: JMX exposes the class Configs through the interface named Configs
     * plus "MBean", and its methods become remote operations.
     */
    public interface ConfigsMBean {
        String[] getUserNames(String a, String b);

        String[] getGroupNames(String a, String b, String c);
    }

    /**
     * Returns fixed lists, so the retriever's results can be compared exactly: two users and one
     * group.
     */
    public static class Configs implements ConfigsMBean {
        public String[] getUserNames(String a, String b) {
            return new String[] { "admin", "j2ee" };
        }

        public String[] getGroupNames(String a, String b, String c) {
            return new String[] { "staff" };
        }
    }

    private static int port;
    private static Registry registry;
    private static JMXConnectorServer server;
    private static ObjectName name;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port. It is released again so that the RMI registry
        // can take it.
        ServerSocket s = new ServerSocket(0);
        port = s.getLocalPort();
        s.close();
        registry = LocateRegistry.createRegistry(port);
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        // The bean is registered under this name. The expected lists come back only if the
        // retriever queries this exact name.
        name = new ObjectName("com.sun.appserv:type=configs,category=config");
        mbs.registerMBean(new Configs(), name);
        // The credentials arrive as a String array of user and password. Anything but admin with
        // secret throws SecurityException, and that refuses the connection in the wrong-password
        // case.
        JMXAuthenticator auth = new JMXAuthenticator() {
            public Subject authenticate(Object credentials) {
                String[] c = (String[]) credentials;
                if (!"admin".equals(c[0]) || !"secret".equals(c[1])) {
                    throw new SecurityException("bad credentials");
                }
                // The subject is read-only, holds one principal for the user, and has no
                // credentials.
                return new Subject(true, Collections.singleton(new JMXPrincipal(c[0])),
                    Collections.emptySet(), Collections.emptySet());
            }
        };
        Map<String, Object> env = Collections.<String, Object>singletonMap(JMXConnectorServer.AUTHENTICATOR, auth);
        server = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi"), env, mbs);
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Stops the connector first. Then it removes the bean from the JVM-wide platform server
        // and unexports the registry so its port is freed.
        server.stop();
        ManagementFactory.getPlatformMBeanServer().unregisterMBean(name);
        UnicastRemoteObject.unexportObject(registry, true);
    }

    @Test
    public void readsUsersAndGroupsFromTheServer() {
        UserGroupRetriever ugr = new UserGroupRetriever("localhost", port, "admin", "secret");
        assertEquals(Arrays.asList("admin", "j2ee"), ugr.getUsers());
        assertEquals(Arrays.asList("staff"), ugr.getGroups());
    }

    @Test
    public void refusedOrUnreachableServerGivesEmptyLists() throws Exception {
        // First the wrong password against the running server, then a port that was just freed and
        // that nothing listens on. Both give an empty list rather than throwing.
        assertTrue(new UserGroupRetriever("localhost", port, "admin", "wrong").getUsers().isEmpty());
        ServerSocket s = new ServerSocket(0);
        int closed = s.getLocalPort();
        s.close();
        assertTrue(new UserGroupRetriever("localhost", closed, "admin", "secret").getGroups().isEmpty());
    }
}
