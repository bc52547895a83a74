/*
 * Keeps a connector's runtime descriptor byte for byte. read stores the whole stream on the
 * descriptor under an extra attribute named after the file's path, and write copies those bytes
 * back out. A descriptor never read through this class has no such attribute, so nothing is
 * written for it.
 */
package com.sun.enterprise.deployment.io.runtime;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The runtime deployment descriptor file of a ConnectorDescriptor: where it stands. Its content is read
 * and written by the tool that knows the runtime settings (a subclass); this one keeps the
 * file as it was read and writes it back unchanged.
 */
public class ConnectorRuntimeDDFile extends DeploymentDescriptorFile {

    /** extra attribute of the descriptor holding the file as it was read */
    private static final String CONTENT = "META-INF/sun-ra.xml";

    public String getDeploymentDescriptorPath() {
	return "META-INF/sun-ra.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	// The stream is fully consumed, and the descriptor is changed in place and returned.
	descriptor.addExtraAttribute(CONTENT, is.readAllBytes());
	return descriptor;
    }

    public void write(Descriptor descriptor, OutputStream os) {
	// The attribute holds the byte array that read stored.
	byte[] content = (byte[]) descriptor.getExtraAttribute(CONTENT);
	if (content != null) {
	    try {
		os.write(content);
	    } catch (IOException e) {
		// Rethrown unchecked, because write declares no exception.
		throw new java.io.UncheckedIOException(e);
	    }
	}
    }
}
