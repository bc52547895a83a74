/*
 * Maps the application client descriptor file to and from an ApplicationClientDescriptor, leaving
 * parsing and document building to ApplicationClientNode.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** META-INF/application-client.xml, read and written through the application client nodes. */
public class AppClientDeploymentDescriptorFile extends DeploymentDescriptorFile {

    public String getDeploymentDescriptorPath() {
	return "META-INF/application-client.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	try {
	    // The descriptor passed in is not used; the parsed node supplies a new one. An
	    // ArchiveException becomes an IOException that keeps it as the cause.
	    return ApplicationClientNode.read(is).getDescriptor();
	} catch (com.sun.enterprise.deployment.ArchiveException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    public void write(Descriptor descriptor, OutputStream os) {
	try {
	    // Only an ApplicationClientDescriptor is accepted, and an IOException is rethrown
	    // unchecked because write declares none.
	    ApplicationClientNode.getDocument((ApplicationClientDescriptor) descriptor).write(os);
	} catch (IOException e) {
	    throw new java.io.UncheckedIOException(e);
	}
    }
}
