/*
 * Tests the quorum group service: the factory and its default JMX configuration, the membership
 * rules of Group, and a real two-member group. The two-member test copies the shipped
 * GroupServiceConfig.xml into a temporary directory with two free ports in place of the fixed
 * ones, starts each member as its own JVM and follows their logs. It connects to the first member
 * over JMXMP before starting the second, then waits for each log to report the other as added.
 */
package com.sun.enterprise.ee.quorum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.ee.quorum.core.Group;
import com.sun.enterprise.ee.quorum.core.GroupServiceFactory;
import com.sun.enterprise.ee.quorum.core.Member;
import com.sun.enterprise.ee.quorum.core.MemberExistsException;
import com.sun.enterprise.ee.quorum.core.NoSuchMemberException;
import com.sun.enterprise.ee.quorum.impl.jmx.JMXGroupServiceConfig;
import com.sun.enterprise.ee.quorum.impl.jmx.S1ASJMXGroupServiceProvider;
import com.sun.enterprise.ee.quorum.test.S1ASInstanceMBeanServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

public class GroupServiceTest {

    @Test
    public void factoryMakesTheConfiguredProvider() throws Exception {
        assertTrue(GroupServiceFactory.getGroupServiceProvider()
                   instanceof S1ASJMXGroupServiceProvider);
        // The configuration is built with no arguments, so the group name, two service URLs and
        // three retries asserted below are what it carries by default.
        JMXGroupServiceConfig config = new JMXGroupServiceConfig();
        assertEquals("cluster1", config.getClusterGroupName());
        assertEquals(2, config.getServiceURLs().length);
        assertEquals(3, config.getClientConnectionRetries());
    }

    /** A port no one listens on now. */
    private static int freePort() throws IOException {
        // Port 0 lets the operating system pick any free port; the socket closes on return, so the
        // port is free again when an instance binds it.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Starts an instance as the README does, in its own process, with the group's members
     * (free ports) from a configuration ahead of the shipped one on the class path.
     */
    private static Process instance(File config, int port, File log) throws IOException {
        // Uses the running JVM's java binary; stderr is merged into stdout and both go to the log
        // file that waitFor reads.
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", config + File.pathSeparator + System.getProperty("java.class.path"),
            S1ASInstanceMBeanServer.class.getName(), "localhost", String.valueOf(port))
            .redirectErrorStream(true).redirectOutput(log).start();
    }

    private static File config(int portA, int portB) throws IOException {
        File dir = Files.createTempDirectory("group").toFile();
        // The copy sits under the same resource path as the shipped file, so it takes that file's
        // place for the child process.
        File xml = new File(dir, "com/sun/enterprise/ee/quorum/config/GroupServiceConfig.xml");
        xml.getParentFile().mkdirs();
        try (InputStream in = GroupServiceTest.class.getClassLoader().getResourceAsStream(
                 "com/sun/enterprise/ee/quorum/config/GroupServiceConfig.xml")) {
            // Only the exact text "localhost:18686,localhost:18687" is replaced; if the shipped
            // file lists its members differently, the copy keeps the shipped ports.
            Files.write(xml.toPath(), new String(in.readAllBytes())
                .replace("localhost:18686,localhost:18687",
                         "localhost:" + portA + ",localhost:" + portB).getBytes());
        }
        return dir;
    }

    private static boolean waitFor(File log, String text) throws Exception {
        // Rereads the whole log every 100 ms, up to 300 times, so a member has about 30 seconds to
        // print the text; returning false then fails the caller's assertTrue.
        for (int i = 0; i < 300; i++) {
            if (new String(Files.readAllBytes(log.toPath())).contains(text)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void twoInstancesOnLoopbackBecomeMembers() throws Exception {
        File logA = File.createTempFile("member", ".log");
        File logB = File.createTempFile("member", ".log");
        int portA = freePort();
        int portB = freePort();
        File config = config(portA, portB);
        Process a = instance(config, portA, logA);
        // b stays null until the second instance starts, so finally destroys only processes that
        // exist.
        Process b = null;
        try {
            // The connector server must be up before connecting, or the connect would be refused
            // as in the last test.
            assertTrue(waitFor(logA, "Started ConnectorServer"));
            JMXConnector c = JMXConnectorFactory.connect(
                new JMXServiceURL("jmxmp", "localhost", portA), null);
            MBeanServerConnection mbs = c.getMBeanServerConnection();
            assertTrue(mbs.isRegistered(new ObjectName("example:name=GrpCommMBean")));
            // the members' ping
            assertEquals(Boolean.TRUE, mbs.invoke(
                new ObjectName("example:type=connectorServer, name=jmxConnServ"), "isActive",
                new Object[0], new String[0]));
            c.close();
            // Both instances read the same config directory, so each knows the other's port from
            // the start.
            b = instance(config, portB, logB);
            // Each member has to report the other in its own log, so joining is checked in both
            // directions.
            assertTrue(waitFor(logA, "Member Added from localhost:" + portB));
            assertTrue(waitFor(logB, "Member Added from localhost:" + portA));
        } finally {
            // Runs even when an assertion failed, so no child JVM outlives the test.
            a.destroy();
            if (b != null) {
                b.destroy();
            }
        }
    }

    @Test
    public void membersAreKnownByHostAndPort() throws Exception {
        Group g = new Group("g");
        g.addMember(new Member("localhost", 1, null, null));
        // A new Member with the same host and port counts as contained, so membership goes by
        // those values, not by the object that was added.
        assertTrue(g.containsMember(new Member("localhost", 1, null, null)));
        assertFalse(g.containsMember(new Member("localhost", 2, null, null)));
        try {
            // Adding an equal member again throws MemberExistsException; fail runs only if nothing
            // was thrown.
            g.addMember(new Member("localhost", 1, null, null));
            fail("a member twice");
        } catch (MemberExistsException expected) {
        }
        try {
            // Port 2 was never added, so remove throws NoSuchMemberException.
            g.removeMember(new Member("localhost", 2, null, null));
            fail("not a member");
        } catch (NoSuchMemberException expected) {
        }
    }

    @Test(expected = java.net.ConnectException.class)
    public void connectingToNoServerIsRefused() throws Exception {
        // A port just released by freePort has no listener, so the JMXMP connect is refused with
        // ConnectException.
        JMXConnectorFactory.connect(new JMXServiceURL("jmxmp", "localhost", freePort()), null);
    }
}
