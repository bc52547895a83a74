/*
 * Turns an EJB module into an EjbBundleDescriptor. It reads either from the application folder,
 * through the application's archivist, or from streams copied to a temporary file. In both paths a
 * given class loader is set on the bundle's archivist after reading, and null leaves the
 * archivist's own. Opening errors become AppConfigException naming the uri. The close helper is
 * shared with AppClientXmlReader.
 */
package com.meltatra.ias.deployment;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ArchiveException;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.Manifest;

/**
 * Reads the deployment descriptor (META-INF/ejb-jar.xml, or the application's alternative one)
 * of an EJB module of an application.
 */
public class EjbBundleXmlReader {

    private EjbBundleXmlReader() {
    }

    /** The module at the uri in the application's folder; altDD, when not null, names its descriptor there. */
    public static EjbBundleDescriptor load(AppConfigEnv env, String uri, String altDD,
                                           ClassLoader loader, Application application)
            throws AppConfigException {
        return open(env, uri, altDD, loader, application);
    }

    public static EjbBundleDescriptor open(AppConfigEnv env, String uri, String altDD,
                                           ClassLoader loader, Application application)
            throws AppConfigException {
        try {
            // Without altDD the module archive is opened with the application's archivist and the
            // environment's validation flag; with altDD only the named descriptor file is parsed.
            EjbBundleDescriptor bundle = (altDD == null)
                ? EjbBundleArchivist.open(new File(env.getAppDir(), uri),
                                          application.getApplicationArchivist(),
                                          env.isValidating(), true)
                : EjbBundleArchivist.openEjbJarXml(uri, new File(env.getAppDir(), altDD));
            if (loader != null) {
                bundle.getArchivist().setClassLoader(loader);
            }
            return bundle;
        } catch (IOException | ArchiveException e) {
            throw new AppConfigException("Cannot read EJB module " + uri, e);
        }
    }

    /**
     * The module whose descriptor and manifest are given as streams; the streams are read and
     * closed (the runtime descriptor stream too, which is not read).
     */
    public static EjbBundleDescriptor load(InputStream ejbStream, String uri, ClassLoader loader,
                                           InputStream manifest, InputStream iasEjbStream,
                                           Application application, boolean keepExtractedFile)
            throws AppConfigException {
        File xml = null;
        try {
            // openEjbJarXml takes a file, so the stream is copied into a new temporary file.
            // REPLACE_EXISTING is required because createTempFile has already made that file.
            xml = File.createTempFile("ejb-jar", ".xml");
            Files.copy(ejbStream, xml.toPath(), StandardCopyOption.REPLACE_EXISTING);
            EjbBundleDescriptor bundle = EjbBundleArchivist.openEjbJarXml(uri, xml);
            // The manifest stream is read into a new Manifest held by the bundle's archivist.
            bundle.getArchivist().setManifest(new Manifest(manifest));
            if (loader != null) {
                bundle.getArchivist().setClassLoader(loader);
            }
            return bundle;
        } catch (IOException | ArchiveException e) {
            throw new AppConfigException("Cannot read EJB module " + uri, e);
        } finally {
            // All three streams are closed here on success and on failure.
            close(ejbStream);
            close(manifest);
            close(iasEjbStream);
            // xml is null only when createTempFile failed. With keepExtractedFile set, the copy
            // stays on disk, and its path is not returned.
            if (xml != null && !keepExtractedFile) {
                xml.delete();
            }
        }
    }

    /**
     * Accepts null and swallows a close failure, so it can run in finally blocks without hiding
     * the real error.
     */
    static void close(InputStream in) {
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException e) {
            // nothing was written to it
        }
    }
}
