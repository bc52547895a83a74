/*
 * Reads a stored application's directory with J2EEApplicationStructure and collects into an
 * EarDescriptor each archive that has an ra.xml in the same directory. The two older-layout checks
 * always throw a LocalDeploymentException naming the imported file, or the directory's path when
 * no file name was given. Every error here uses one message id and a format with a single
 * argument.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Map;

/**
 * Brings a stored application's directory (apps/ID, from an imported application store) to the
 * current layout and describes what it holds. A directory in the current layout (container
 * version 1.0, checked by checkAppIdDirVer0600) needs no change: its resource adapters are
 * described as they stand. The older layouts (the 02-00 store with hitachi-ejb-app.xml, and the
 * 05-05 store of container version 0.0) are not described anywhere in the tree, so they are
 * refused rather than converted.
 */
class DirectoryUpdater {

    private static final String ERROR_ID_OLDLAYOUT = "KDJE42115-E";

    /**
     * {0} takes the detail text of each failure.
     */
    private static final String ERROR_MSG_OLDLAYOUT = "An unexpected exception occurred. Details = {0}";

    /** The name of the imported file, for the messages; null where none is imported. */
    private final String fileName;

    DirectoryUpdater(String fileName) {
        this.fileName = fileName;
    }

    /** The stored application's resource adapters: each archive with its ra.xml. */
    EarDescriptor checkAppIdDirVer0600(File appIdDir) throws LocalDeploymentException {
        EarDescriptor descriptor = new EarDescriptor();
        J2EEApplicationStructure structure = new J2EEApplicationStructure(appIdDir);
        // This map and the archive map are looked up by the same key, which also becomes the
        // archive's original name.
        Map raXmls = structure.getRarNormalXmlFiles();
        try {
            for (Iterator it = structure.getArchiveFiles().entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                File raXml = (File) raXmls.get(e.getKey());
                // The archive and its ra.xml must share a parent directory; an archive without one
                // is skipped, not reported.
                if (raXml != null && raXml.getParentFile().equals(((File) e.getValue()).getParentFile())) {
                    JarDescriptor rar = new JarDescriptor();
                    rar.setOriginalName((String) e.getKey());
                    // toURI().toURL() gives file: URLs; a malformed one becomes a deployment
                    // exception carrying the exception's text.
                    rar.setJarURL(((File) e.getValue()).toURI().toURL());
                    rar.setCfgURL(raXml.toURI().toURL());
                    descriptor.addRar(rar);
                }
            }
        } catch (MalformedURLException e) {
            throw new LocalDeploymentException(ERROR_ID_OLDLAYOUT, ERROR_MSG_OLDLAYOUT, new String[] { e.toString() });
        }
        // Empty when no archive qualifies.
        return descriptor;
    }

    EarDescriptor checkAppIdDirVer0200(File appIdDir) throws LocalDeploymentException {
        throw olderLayout(appIdDir, "02-00");
    }

    EarDescriptor checkAppIdDirVer0505(File appIdDir) throws LocalDeploymentException {
        throw olderLayout(appIdDir, "05-05");
    }

    void shiftAppIdDirVer0200(EarDescriptor descriptor) throws LocalDeploymentException {
    }

    void shiftAppIdDirVer0505(EarDescriptor descriptor) throws LocalDeploymentException {
    }

    /**
     * Built but not thrown here, so the checks can throw it.
     */
    private LocalDeploymentException olderLayout(File appIdDir, String version) {
        return new LocalDeploymentException(ERROR_ID_OLDLAYOUT, ERROR_MSG_OLDLAYOUT, new String[] {
            "the application store " + (fileName == null ? appIdDir.getPath() : fileName)
                + " has the layout of version " + version + ", which can't be converted" });
    }
}
