/*
 * Opens a web module the way EjbBundleXmlReader.open does, but sets no class loader and wraps only
 * ArchiveException, so an IOException reaches the caller unchanged.
 */
package com.meltatra.ias.deployment;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ArchiveException;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Reads the deployment descriptor (WEB-INF/web.xml, or the application's alternative one) of a
 * web module of an application.
 */
public class WebBundleXmlReader {

    private WebBundleXmlReader() {
    }

    public static WebBundleDescriptor load(AppConfigEnv env, String uri, String altDD,
                                           Application application)
            throws AppConfigException, IOException {
        try {
            // Without altDD the war is opened through the application's archivist with the
            // environment's validation flag; with altDD only that web.xml file is parsed.
            return (altDD == null)
                ? WebBundleArchivist.open(new File(env.getAppDir(), uri),
                                          application.getApplicationArchivist(),
                                          env.isValidating(), true)
                : WebBundleArchivist.openWebXml(uri, new File(env.getAppDir(), altDD));
        } catch (ArchiveException e) {
            throw new AppConfigException("Cannot read web module " + uri, e);
        }
    }
}
