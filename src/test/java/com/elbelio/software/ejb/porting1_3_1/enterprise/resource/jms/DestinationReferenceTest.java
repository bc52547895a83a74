/*
 * Covers how DestinationReference reads the file named by a connector's QueueConfigFile property.
 * Each line that is neither a comment nor blank names a queue, optionally followed by = and the
 * applications allowed to see it. Each queue is reported as the connector name, a slash and the
 * queue name. The connector helper builds a descriptor named jmsra and adds the property only when
 * a file name is given.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The queue configuration file of a JMS connector: which queues an application sees, and their names. */
public class DestinationReferenceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ConnectorDescriptor connector(String queueConfigFile) {
        ConnectorDescriptor descriptor = new ConnectorDescriptor();
        descriptor.setName("jmsra");
        descriptor.setSpecVersion(ConnectorDescriptor.RA_1_0_VERSION);
        if (queueConfigFile != null) {
            descriptor.addConfigProperty(new EnvironmentProperty("QueueConfigFile", queueConfigFile, ""));
        }
        return descriptor;
    }

    @Test
    public void queuesOfTheFileForEachApplication() throws Exception {
        File file = folder.newFile("queues.txt");
        // q1 has no application list, so every application sees it. q2 is limited to appA and
        // appB.
        Files.write(file.toPath(), "# queues\nq1\n\nq2 = appA, appB\n".getBytes(StandardCharsets.UTF_8));
        ConnectorDescriptor descriptor = connector(file.getPath());

        assertTrue(DestinationReference.hasDestinationReferences(descriptor));
        // checkQueueConfigFileName returns false here, where a real file is named, and true for
        // the blank name in the next test.
        assertFalse(DestinationManager.checkQueueConfigFileName(descriptor));
        // appC is not on q2's list, so only jmsra/q1 comes back. appB gets both queues, and a null
        // application gets every queue.
        assertArrayEquals(new String[] { "jmsra/q1" }, DestinationReference.getDestinationReferences(descriptor, "appC"));
        assertArrayEquals(new String[] { "jmsra/q1", "jmsra/q2" },
                DestinationReference.getDestinationReferences(descriptor, "appB"));
        assertArrayEquals(new String[] { "jmsra/q1", "jmsra/q2" },
                DestinationReference.getDestinationReferences(descriptor, null));
        // The JNDI name replaces the slash with two underscores, so jmsra/q2 becomes jmsra__q2.
        assertEquals("jmsra__q2", DestinationReference.getQueueJndiName("jmsra/q2"));
    }

    @Test
    public void noFileNamedMeansNoQueues() throws Exception {
        // A blank file name counts as no file, so no queues are returned for any application.
        ConnectorDescriptor descriptor = connector(" ");
        assertTrue(DestinationManager.checkQueueConfigFileName(descriptor));
        assertEquals(0, DestinationReference.getDestinationReferences(descriptor, "appA").length);
    }
}
