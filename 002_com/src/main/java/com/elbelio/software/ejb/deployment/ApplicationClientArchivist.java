/*
 * Gives this package a static way to read an application client's descriptor.
 */
package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;

import java.io.File;
import java.io.IOException;

/**
 * The deployment model's application client archivist as this package's types see it: a client
 * module's descriptor read from the application-client.xml the server keeps.
 */
public interface ApplicationClientArchivist {

    public static ApplicationClientDescriptor openApplicationClientXml(String jarUri, File clientXml)
	    throws IOException, ArchiveException {
	// Forwards to the deployment model's class of the same name, so IOException and
	// ArchiveException reach the caller unchanged.
	return com.sun.enterprise.deployment.ApplicationClientArchivist.openApplicationClientXml(jarUri, clientXml);
    }
}
