/*
 * Reads a connector's ra.xml by buffering the stream, parsing it through the connector node and
 * attaching the raw bytes to the resulting descriptor. Writing turns a connector descriptor into a
 * document and passes it to the shared document writer.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.xml.ConnectorNode;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * META-INF/ra.xml, read through the connector node and written as it was read, or for a new
 * connector from its values.
 */
public class ConnectorDeploymentDescriptorFile extends DeploymentDescriptorFile {

    public String getDeploymentDescriptorPath() {
	return "META-INF/ra.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	// A stream can be read only once, so it is buffered first. The same bytes feed the parser and
	// are also kept under the CONTENT extra attribute.
	byte[] content = is.readAllBytes();
	try {
	    Descriptor connector = ConnectorNode.read(new ByteArrayInputStream(content)).getDescriptor();
	    connector.addExtraAttribute(ConnectorNode.CONTENT, content);
	    return connector;
	} catch (com.sun.enterprise.deployment.ArchiveException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    public void write(Descriptor descriptor, OutputStream os) {
	try {
	    // The cast requires a ConnectorDescriptor; any other descriptor fails with
	    // ClassCastException.
	    writeDocument(ConnectorNode.getDocument((com.sun.enterprise.deployment.ConnectorDescriptor) descriptor), os);
	} catch (IOException e) {
	    // write declares no checked exception, so an I/O failure is rethrown unchecked.
	    throw new java.io.UncheckedIOException(e);
	}
    }
}
