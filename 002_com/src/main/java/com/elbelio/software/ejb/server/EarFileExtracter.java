/*
 * Reads the import's settings from the DeploymentParameter by fixed keys, expands the EAR's
 * entries under the extract path, then passes the same settings to JarServer's archive-style
 * import. The parameter must hold every key read here with the expected type. A missing Integer
 * fails when it is unboxed, and a value of the wrong type fails its cast.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.jar.EarFile;
import com.elbelio.software.ejb.server.deployment.DeploymentParameter;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.tools.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Imports an EAR in extract style: its entries are expanded under the path given for the
 * import (EXTRACT_PATH), then the application is created from the archive as JarServer does for
 * an import without a path.
 */
public class EarFileExtracter {

    public EarDescriptor extractJ2EEEarAsExtractStyle(DeploymentParameter param) throws LocalDeploymentException {
        EarFile earFile = (EarFile) param.get("EARFILE_OBJECT");
        // Extraction comes first, so a failure, such as an entry that lies outside the path, stops
        // the import before JarServer sees it.
        extract(earFile, new File((String) param.get("EXTRACT_PATH")));
        JarServer jarServer = (JarServer) param.get("ROOT_JARSERVER");
        return jarServer.extractJ2EEEarArchiveStyle((EarDescriptor) param.get("EARDESCRIPTOR"), earFile,
            (String) param.get("DISPLAY_NAME"), (String) param.get("LOOKUP_NAME"),
            (String) param.get("APPLICATION_ID"), ((Integer) param.get("APPLICATION_MODE")).intValue(),
            ((Integer) param.get("APPLICATION_CONTROL_TYPE")).intValue(), (File) param.get("EARFILE"));
    }

    /** Expands every entry of the archive under dir; an entry that would lie outside dir fails the import. */
    static void extract(ZipFile archive, File dir) throws LocalDeploymentException {
        try {
            // The separator is appended so that a sibling such as dir-other cannot pass the prefix
            // test for dir; an entry named ../x resolves outside base and is refused.
            String base = dir.getCanonicalPath() + File.separator;
            for (Enumeration en = archive.entries(); en.hasMoreElements();) {
                ZipEntry entry = (ZipEntry) en.nextElement();
                File file = new File(dir, entry.getName());
                if (!file.getCanonicalPath().startsWith(base)) {
                    throw new LocalDeploymentException("KDJE42121-E",
                        "An attempt to import the file ({0}) has failed. Take action based on the detail message. If the cause is unknown, contact the system administrator. Details = {1}",
                        new String[] {archive.getName(), "Invalid entry name = " + entry.getName()});
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent directories are made for each file because an archive need not list a
                // directory entry before the files inside it.
                file.getParentFile().mkdirs();
                InputStream in = archive.getInputStream(entry);
                OutputStream out = new FileOutputStream(file);
                try {
                    FileUtil.copy(in, out);
                } finally {
                    // The output is closed before the entry's input, and both are closed even when
                    // the copy fails.
                    out.close();
                    in.close();
                }
            }
        } catch (IOException e) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }
}
