/*
 * openWebXmls reads a web module's descriptor in two steps. First the platform's
 * WebBundleArchivist parses web.xml; then, when an extended descriptor file is given, the
 * annotation WebBundleArchivist applies that file to the same bundle, which is returned.
 * Implementations also report whether annotations completed the descriptor and serialize the
 * result.
 */
package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;

import java.io.File;
import java.io.IOException;

/** Reads a war's web.xml from its file, with the annotations its extended descriptor file records. */
public interface WebBundleArchivist {

    /** Whether the module's descriptor was completed from the annotations of its classes. */
    boolean hasAnnotationsXml();

    /** The descriptor as completed from the annotations, as the annotation descriptor file holds it. */
    byte[] saveAnnotationsXml() throws IOException;

    static WebBundleDescriptor openWebXmls(String jarUri, File webXml, File webExtXml)
	    throws IOException, ArchiveException {
	com.sun.enterprise.deployment.WebBundleDescriptor bundle =
		com.sun.enterprise.deployment.WebBundleArchivist.openWebXml(jarUri, webXml);
	// A null webExtXml returns the bundle exactly as web.xml gave it; IOException and
	// ArchiveException from either step are passed on to the caller.
	if (webExtXml != null) {
	    new com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist(jarUri, bundle).setAnnotation(bundle, webExtXml);
	}
	return bundle;
    }
}
