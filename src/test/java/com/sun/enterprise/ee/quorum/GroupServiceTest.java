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

import java.io.IOException;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.BeforeClass;
import org.junit.Test;

public class GroupServiceTest {

    @BeforeClass
    public static void jdkParser() {
        // the build's classpath also holds an old parser that registers itself for JAXP
        System.setProperty("javax.xml.parsers.DocumentBuilderFactory",
            "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
    }

    @Test
    public void factoryMakesTheConfiguredProvider() throws Exception {
        assertTrue(GroupServiceFactory.getGroupServiceProvider()
                   instanceof S1ASJMXGroupServiceProvider);
        JMXGroupServiceConfig config = new JMXGroupServiceConfig();
        assertEquals("cluster1", config.getClusterGroupName());
        assertEquals(2, config.getServiceURLs().length);
        assertEquals(3, config.getClientConnectionRetries());
    }

    @Test
    public void instanceServesItsMBeansOnTheLocalPort() throws Exception {
        Thread t = new Thread(() -> S1ASInstanceMBeanServer.main(new String[] {"localhost", "18686"}));
        t.setDaemon(true);
        t.start();
        JMXServiceURL url = new JMXServiceURL("jmxmp", "localhost", 18686);
        JMXConnector c = null;
        for (int i = 0; c == null; i++) {
            try {
                c = JMXConnectorFactory.connect(url, null);
            } catch (IOException e) {
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        MBeanServerConnection mbs = c.getMBeanServerConnection();
        assertTrue(mbs.isRegistered(new ObjectName("example:name=GrpCommMBean")));
        // the members' ping
        assertEquals(Boolean.TRUE, mbs.invoke(
            new ObjectName("example:type=connectorServer, name=jmxConnServ"), "isActive",
            new Object[0], new String[0]));
        c.close();
    }

    @Test
    public void membersAreKnownByHostAndPort() throws Exception {
        Group g = new Group("g");
        g.addMember(new Member("localhost", 1, null, null));
        assertTrue(g.containsMember(new Member("localhost", 1, null, null)));
        assertFalse(g.containsMember(new Member("localhost", 2, null, null)));
        try {
            g.addMember(new Member("localhost", 1, null, null));
            fail("a member twice");
        } catch (MemberExistsException expected) {
        }
        try {
            g.removeMember(new Member("localhost", 2, null, null));
            fail("not a member");
        } catch (NoSuchMemberException expected) {
        }
    }

    @Test(expected = java.net.ConnectException.class)
    public void connectingToNoServerIsRefused() throws Exception {
        JMXConnectorFactory.connect(new JMXServiceURL("jmxmp", "localhost", 18689), null);
    }
}
