package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;

import java.io.File;
import java.io.IOException;

/** Reads a war's web.xml (or, where it is null, its extended descriptor) from its file. */
public final class WebBundleArchivist {

    private WebBundleArchivist() {}

    public static WebBundleDescriptor openWebXmls(String jarUri, File webXml, File webExtXml)
	    throws IOException, ArchiveException {
	return com.sun.enterprise.deployment.WebBundleArchivist.openWebXml(jarUri, (webXml != null) ? webXml : webExtXml);
    }
}
