/*
 * Builds an EAR from the stored application in a temporary file, hands the finished archive to the
 * descriptor, and deletes the temporary file whether or not this succeeds. The layout of the
 * stored application comes from J2EEApplicationStructure over the code base directory, and
 * putApplication with putFile write its entries.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;
import com.sun.web.server.ServletDeployer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Exports a J2EE application of the store (apps/ID) as an EAR: its application.xml as
 * META-INF/application.xml, and each stored module and library archive under its original name.
 * The archive becomes the contents of the descriptor that the export returns.
 */
public class EarFileCreater {

    private final File codeBaseDir;

    public EarFileCreater(JarService jarServer, File codeBaseDir, int codeBaseType,
                          String appUpdateState, ServletDeployer servletDeployer) {
        this.codeBaseDir = codeBaseDir;
    }

    public void createEarFile(EarDescriptor descriptor) throws LocalDeploymentException {
        File ear = null;
        try {
            ear = FileUtil.createTmpFile();
            JarOutputStream out = new JarOutputStream(new FileOutputStream(ear));
            try {
                putApplication(out, new J2EEApplicationStructure(codeBaseDir));
            } finally {
                // The stream is closed before readJarContents runs, so the zip's central directory
                // is already written and the file is complete when it is read.
                out.close();
            }
            descriptor.readJarContents(ear);
        } catch (IOException e) {
            // An I/O failure while creating, writing or reading the archive reaches the caller as
            // a LocalDeploymentException.
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        } finally {
            if (ear != null) {
                ear.delete();
            }
        }
    }

    /** Writes the application.xml and the module and library archives of the stored application. */
    static void putApplication(ZipOutputStream out, J2EEApplicationStructure structure) throws IOException {
        putFile(out, "META-INF/application.xml", structure.getApplicationXmlFile());
        // Each map key names a zip entry and its value supplies the file. A key that repeats an
        // earlier entry name, such as META-INF/application.xml, would make putNextEntry throw a
        // ZipException.
        for (Iterator it = structure.getArchiveFiles().entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            putFile(out, (String) e.getKey(), (File) e.getValue());
        }
    }

    static void putFile(ZipOutputStream out, String name, File file) throws IOException {
        // Every entry is written whole: it is opened, filled from the file and closed before the
        // next one may begin.
        out.putNextEntry(new ZipEntry(name));
        InputStream in = new FileInputStream(file);
        try {
            FileUtil.copy(in, out);
        } finally {
            in.close();
        }
        out.closeEntry();
    }
}
