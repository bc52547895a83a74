package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.xml.ConnectorNode;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * META-INF/ra.xml, read through the connector node. The model has no writer for it: the file
 * is written back as it was read.
 */
public class ConnectorDeploymentDescriptorFile extends DeploymentDescriptorFile {

    /** extra attribute of the descriptor holding ra.xml as it was read */
    private static final String CONTENT = "META-INF/ra.xml";

    public String getDeploymentDescriptorPath() {
	return "META-INF/ra.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	byte[] content = is.readAllBytes();
	try {
	    Descriptor connector = ConnectorNode.read(new ByteArrayInputStream(content)).getDescriptor();
	    connector.addExtraAttribute(CONTENT, content);
	    return connector;
	} catch (com.sun.enterprise.deployment.ArchiveException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    public void write(Descriptor descriptor, OutputStream os) {
	byte[] content = (byte[]) descriptor.getExtraAttribute(CONTENT);
	if (content != null) {
	    try {
		os.write(content);
	    } catch (IOException e) {
		throw new java.io.UncheckedIOException(e);
	    }
	}
    }
}
