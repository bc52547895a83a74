/*
 * Keeps an application's runtime descriptor bytes as read and writes them back unchanged. When no
 * bytes were stored for an Application, write generates them from RuntimeDescriptorNode's document
 * instead, so the output is never empty for an Application. Other descriptors without stored bytes
 * produce no output.
 */
package com.sun.enterprise.deployment.io.runtime;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The runtime deployment descriptor file of a Application: where it stands. Its content is read
 * and written by the tool that knows the runtime settings (a subclass); this one keeps the
 * file as it was read and writes it back unchanged. An application read without one gets its
 * runtime information (RuntimeDescriptorNode: JNDI names, role mappings, generated classes).
 */
public class ApplicationRuntimeDDFile extends DeploymentDescriptorFile {

    /** extra attribute of the descriptor holding the file as it was read */
    private static final String CONTENT = "META-INF/sun-application.xml";

    public String getDeploymentDescriptorPath() {
	return "META-INF/sun-application.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	// The whole stream is stored on the descriptor, which is changed in place and returned.
	descriptor.addExtraAttribute(CONTENT, is.readAllBytes());
	return descriptor;
    }

    public void write(Descriptor descriptor, OutputStream os) {
	byte[] content = (byte[]) descriptor.getExtraAttribute(CONTENT);
	try {
	    // Example: an Application loaded without sun-application.xml has no stored bytes, so its
	    // runtime document is built and serialized here. An Application read from an archive is
	    // written exactly as it was read.
	    if (content == null && descriptor instanceof Application) {
		content = Archivist.writeDocumentToByteArray(
		    RuntimeDescriptorNode.getDocument((Application) descriptor));
	    }
	    if (content != null) {
		os.write(content);
	    }
	} catch (IOException e) {
	    // Failures while generating or writing are rethrown unchecked, because write declares no
	    // exception.
	    throw new java.io.UncheckedIOException(e);
	}
    }
}
