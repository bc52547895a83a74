package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;

import java.io.File;
import java.io.IOException;

/** Reads an ejb-jar's descriptor (or, where it is null, its extended descriptor) from its file. */
public final class EjbBundleArchivist {

    private EjbBundleArchivist() {}

    public static EjbBundleDescriptor openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml)
	    throws IOException, ArchiveException {
	return com.sun.enterprise.deployment.EjbBundleArchivist.openEjbJarXmls(jarUri, ejbJarXml, ejbJarExtXml);
    }
}
