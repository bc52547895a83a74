/*
 * Drives JMSAdminHandler against a server.xml written for each test into its own temporary
 * instance root. The first test reads the port attribute, pings, and creates, lists and deletes a
 * JMS object (which is written into server.xml) and two destinations. The second test checks the
 * refusals: an unknown object type, deleting a name that was never created, and pinging after the
 * service is disabled through setAttribute.
 */
package com.meltatra.ias.admin.server.core.mbean.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meltatra.ias.admin.common.JMSDestinationInfo;
import com.meltatra.ias.admin.common.JMSObjectInfo;
import com.meltatra.ias.admin.common.exception.JMSAdminException;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Properties;

import javax.management.Attribute;

import org.junit.Test;

/** The JMS admin MBean working on an instance's server.xml and its JMS provider. */
public class JMSAdminHandlerTest {

    /**
     * Every call makes a new temporary root and repoints the global instance-root property at it.
     * The handler made last therefore owns that property, and any later read of the property
     * refers to its files.
     */
    private static JMSAdminHandler handler(String instance) throws Exception {
        File root = Files.createTempDirectory("instances").toFile();
        File config = new File(root, instance + "/config");
        config.mkdirs();
        // The server.xml written here has a jms-service with port 7676, user and password "admin",
        // enabled "true", and an empty resources element for the created objects to go into.
        try (FileWriter w = new FileWriter(new File(config, "server.xml"))) {
            w.write("<server><jms-service port=\"7676\" admin-user-name=\"admin\""
                    + " admin-password=\"admin\" enabled=\"true\"/><resources/></server>");
        }
        System.setProperty("com.sun.aas.instanceRoot", root.getPath());
        return new JMSAdminHandler(instance);
    }

    @Test
    public void managesJmsObjectsAndDestinations() throws Exception {
        JMSAdminHandler handler = handler("jms1");
        // The port is written as text in the XML but is expected back as an Integer.
        assertEquals(Integer.valueOf(7676), handler.getAttribute("port"));
        assertNotNull(handler.JMSPing());

        Properties props = new Properties();
        props.setProperty("imqDestinationName", "Orders");
        // The created object is expected to appear in server.xml as an element carrying
        // jndi-name="jms/OrderQueue"; the file is read back to check this.
        handler.createJMSObject("jms/OrderQueue", "queue", props);
        // This reads the instance-root property, so it depends on handler("jms1") having been the
        // last call to set it.
        String xml = new String(Files.readAllBytes(new File(System.getProperty(
            "com.sun.aas.instanceRoot"), "jms1/config/server.xml").toPath()), "UTF-8");
        assertTrue(xml, xml.contains("jndi-name=\"jms/OrderQueue\""));
        JMSObjectInfo[] queues = handler.listJMSObjects("queue");
        assertEquals("jms/OrderQueue", queues[0].getJndiName());
        assertEquals("Orders", queues[0].getProperties().getProperty("imqDestinationName"));
        // When no object of the asked type exists, the list comes back as null, not as an empty
        // array. A null type lists all types, and that too is null once the only queue is deleted.
        assertNull(handler.listJMSObjects("topic"));
        handler.deleteJMSObject("jms/OrderQueue");
        assertNull(handler.listJMSObjects(null));

        // Destinations are listed apart from JMS objects, so the object deleted above has no
        // bearing here; null properties are accepted.
        handler.createJMSDestination("Orders", "queue", null);
        handler.createJMSDestination("Prices", "topic", null);
        JMSDestinationInfo[] topics = handler.listJMSDestinations("topic");
        assertEquals(1, topics.length);
        assertEquals("Prices", topics[0].getDestinationName());
        // A null type lists destinations of every type: here one queue and one topic, giving 2.
        assertEquals(2, handler.listJMSDestinations(null).length);
        handler.deleteJMSDestination("Orders", "queue");
        // Deleting takes both the name and the type; only the topic "Prices" is left afterwards.
        assertEquals("topic", handler.listJMSDestinations(null)[0].getDestinationType());
    }

    @Test
    public void refusesBadTypesMissingResourcesAndADisabledService() throws Exception {
        // This test uses its own instance, jms2, so it starts from a fresh server.xml.
        JMSAdminHandler handler = handler("jms2");
        try {
            // "mailbox" is not one of the object types the handler accepts, so creation is
            // refused.
            handler.createJMSObject("jms/Box", "mailbox", null);
            fail();
        } catch (JMSAdminException expected) {
        }
        try {
            handler.deleteJMSObject("jms/Missing");
            fail();
        } catch (JMSAdminException expected) {
        }
        // With enabled set to FALSE, JMSPing is expected to throw an exception whose message
        // contains "not enabled".
        handler.setAttribute(new Attribute("enabled", Boolean.FALSE));
        try {
            handler.JMSPing();
            fail();
        } catch (JMSAdminException expected) {
            assertTrue(expected.getMessage().contains("not enabled"));
        }
    }
}
