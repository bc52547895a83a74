/*
 * Pairs a static reader of an ejb-jar's descriptors with two instance queries about annotation
 * processing.
 */
package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;

import java.io.File;
import java.io.IOException;

/** Reads an ejb-jar's descriptor (or, where it is null, its extended descriptor) from its file. */
public interface EjbBundleArchivist {

    /** Whether the module's descriptor was completed from the annotations of its classes. */
    boolean hasAnnotationsXml();

    /** The descriptor as completed from the annotations, as the annotation descriptor file holds it. */
    byte[] saveAnnotationsXml() throws IOException;

    static EjbBundleDescriptor openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml)
	    throws IOException, ArchiveException {
	// Forwards to the deployment model's archivist of the same name, passing both files as given.
	return com.sun.enterprise.deployment.EjbBundleArchivist.openEjbJarXmls(jarUri, ejbJarXml, ejbJarExtXml);
    }
}
