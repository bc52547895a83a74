/*
 * Builds an ApplicationClientDescriptor in two steps. First the standard descriptor is opened
 * through ApplicationClientArchivist. Then, when a runtime descriptor is present,
 * IASApplicationClientRuntimeDescriptorNode parses it and adds its data to the same descriptor.
 * The env-based load reads both either from the client jar or from the separate files named by the
 * alternative descriptor, while open stops after the first step. Archive and parse failures become
 * AppConfigException, and streams handed in are closed here.
 */
package com.meltatra.ias.deployment;

import com.meltatra.ias.deployment.xml.IASApplicationClientRuntimeDescriptorNode;
import com.sun.enterprise.deployment.ApplicationClientArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ArchiveException;
import com.sun.enterprise.deployment.xml.ParseException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Reads an application client module: its deployment descriptor (META-INF/application-client.xml,
 * or the application's alternative one) and, when loading, the runtime information of its
 * META-INF/sun-application-client.xml (or of the alternative one's "sun-" companion).
 */
public class AppClientXmlReader implements DescriptorConstants {

    private AppClientXmlReader() {
    }

    /** The client jar, with the runtime information it holds. */
    public static ApplicationClientDescriptor load(File jar, String uri)
            throws AppConfigException, IOException {
        // The descriptor is read first, so a jar without a readable client descriptor fails before
        // the jar is reopened for the runtime entry.
        ApplicationClientDescriptor client = open(jar);
        JarFile jf = new JarFile(jar);
        try {
            ZipEntry ias = jf.getEntry(APPCLIENT_IAS_DD_ENTRY);
            // A jar without sun-application-client.xml gives the client without runtime
            // information rather than an error.
            if (ias != null) {
                updateRuntimeInformation(client, jf.getInputStream(ias));
            }
        } finally {
            // Closed only after updateRuntimeInformation has read and closed the entry stream,
            // which needs this JarFile open.
            jf.close();
        }
        return client;
    }

    /** The client jar whose descriptor and runtime descriptor are the given streams (closed here). */
    public static ApplicationClientDescriptor load(File jar, InputStream clientStream,
                                                   InputStream iasClientStream, String uri)
            throws AppConfigException, IOException {
        // The descriptor arrives as a stream but openApplicationClientXml takes a file, so it is
        // copied to a temporary file. REPLACE_EXISTING is needed because createTempFile has
        // already created that file.
        File xml = File.createTempFile("application-client", ".xml");
        try {
            Files.copy(clientStream, xml.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ApplicationClientDescriptor client =
                ApplicationClientArchivist.openApplicationClientXml(uri, xml);
            // A null runtime stream is allowed and leaves the descriptor as read.
            updateRuntimeInformation(client, iasClientStream);
            return client;
        } catch (ArchiveException e) {
            throw new AppConfigException("Cannot read application client " + uri, e);
        } finally {
            EjbBundleXmlReader.close(clientStream);
            // The temporary copy is deleted whether reading worked or not.
            xml.delete();
        }
    }

    public static ApplicationClientDescriptor load(AppConfigEnv env, String uri, String altDD)
            throws AppConfigException, IOException {
        File jar = new File(env.getAppDir(), uri);
        if (altDD == null) {
            return load(jar, uri);
        }
        File dd = new File(env.getAppDir(), altDD);
        // The runtime descriptor's path comes from ApplicationXmlReader.getIasAltDDEntryName; when
        // no such file exists, null is passed and no runtime information is added.
        File ias = new File(env.getAppDir(), ApplicationXmlReader.getIasAltDDEntryName(altDD));
        // These streams are closed by the stream overload, not here.
        return load(jar, new java.io.FileInputStream(dd),
                    ias.exists() ? new java.io.FileInputStream(ias) : null, uri);
    }

    /** The client's descriptor only; its runtime information is not read. */
    public static ApplicationClientDescriptor open(AppConfigEnv env, String uri, String altDD)
            throws AppConfigException, IOException {
        try {
            // With an alternative descriptor only that file is read, not the jar.
            return (altDD == null) ? open(new File(env.getAppDir(), uri))
                : ApplicationClientArchivist.openApplicationClientXml(
                    uri, new File(env.getAppDir(), altDD));
        } catch (ArchiveException e) {
            throw new AppConfigException("Cannot read application client " + uri, e);
        }
    }

    private static ApplicationClientDescriptor open(File jar)
            throws AppConfigException, IOException {
        try {
            return ApplicationClientArchivist.open(jar, false);
        } catch (ArchiveException e) {
            throw new AppConfigException("Cannot read application client " + jar, e);
        }
    }

    private static void updateRuntimeInformation(ApplicationClientDescriptor client,
                                                 InputStream ias) throws AppConfigException {
        // Null means there is no runtime descriptor, so the call does nothing.
        if (ias == null) {
            return;
        }
        try {
            IASApplicationClientRuntimeDescriptorNode.read(ias, false)
                .updateRuntimeInformation(client);
        } catch (ParseException e) {
            throw new AppConfigException("Cannot read " + APPCLIENT_IAS_DD_ENTRY, e);
        } finally {
            // The stream is closed on success and on a parse error alike.
            EjbBundleXmlReader.close(ias);
        }
    }
}
