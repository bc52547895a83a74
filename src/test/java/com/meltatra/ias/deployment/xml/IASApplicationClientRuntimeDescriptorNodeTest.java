/*
 * Round-trips an application client's runtime descriptor: getDocument writes the resource
 * reference JNDI names of one descriptor as XML, and read(...).updateRuntimeInformation copies
 * them onto a second descriptor that has the same reference.
 */
package com.meltatra.ias.deployment.xml;

import static org.junit.Assert.assertEquals;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** A client's runtime descriptor written from its references and read back into them. */
public class IASApplicationClientRuntimeDescriptorNodeTest {

    /**
     * Builds a client with a single DataSource resource reference named "jdbc/orders" whose JNDI
     * name is the argument; both descriptors in the test come from here, so the reference names
     * always match.
     */
    private static ApplicationClientDescriptor client(String jndiName) {
        ApplicationClientDescriptor client = new ApplicationClientDescriptor();
        ResourceReferenceDescriptor ref =
            new ResourceReferenceDescriptor("jdbc/orders", "", "javax.sql.DataSource");
        ref.setJndiName(jndiName);
        client.addResourceReferenceDescriptor(ref);
        return client;
    }

    @Test
    public void writesAndReadsBackResourceReferenceJndiNames() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IASApplicationClientRuntimeDescriptorNode.getDocument(client("jdbc/OrdersDB")).write(out);

        // The target starts with an empty JNDI name, so the value asserted below can only have
        // come from the written XML.
        ApplicationClientDescriptor read = client("");
        IASApplicationClientRuntimeDescriptorNode.read(
            new ByteArrayInputStream(out.toByteArray()), false).updateRuntimeInformation(read);
        assertEquals("jdbc/OrdersDB", ((ResourceReferenceDescriptor) read
            .getResourceReferenceByName("jdbc/orders")).getJndiName());
    }
}
