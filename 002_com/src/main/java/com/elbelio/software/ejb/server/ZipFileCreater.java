package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;
import com.sun.web.server.ServletDeployer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Exports a J2EE application of the store (apps/ID) as a ZIP that the import takes back with its
 * settings: the EAR contents plus a hitachi-runtime.jar entry holding the application directory
 * (apps/ID/...), its container directory (containers/ID/...) and the inner JARs of its resource
 * adapters (rarjars/...), the layout that JarServer.extractHitachiEar reads.
 */
public class ZipFileCreater {

    private final String appId;

    private final File codeBaseDir;

    public ZipFileCreater(String appId, File codeBaseDir, int codeBaseType,
                          String appUpdateState, ServletDeployer servletDeployer) {
        this.appId = appId;
        this.codeBaseDir = codeBaseDir;
    }

    /** Builds the ZIP from the stored application and sets it as the contents of the returned descriptor. */
    public void createZipFile(EarDescriptor newDescriptor, EarDescriptor retDescriptor) throws LocalDeploymentException {
        File zip = null;
        try {
            J2EEApplicationStructure structure = new J2EEApplicationStructure(codeBaseDir);
            zip = FileUtil.createTmpFile();
            JarOutputStream out = new JarOutputStream(new FileOutputStream(zip));
            try {
                EarFileCreater.putApplication(out, structure);
                out.putNextEntry(new ZipEntry("hitachi-runtime.jar"));
                out.write(runtimeJar(structure));
                out.closeEntry();
            } finally {
                out.close();
            }
            retDescriptor.readJarContents(zip);
        } catch (IOException e) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        } finally {
            if (zip != null) {
                zip.delete();
            }
        }
    }

    private byte[] runtimeJar(J2EEApplicationStructure structure) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        JarOutputStream out = new JarOutputStream(bytes);
        try {
            putDir(out, "apps/" + appId + "/", codeBaseDir);
            File containerDir = new File(new File(codeBaseDir.getParentFile().getParentFile(), "containers"), appId);
            putDir(out, "containers/" + appId + "/", containerDir);
            for (Iterator it = structure.getRarjarFiles().iterator(); it.hasNext();) {
                File rarjar = (File) it.next();
                EarFileCreater.putFile(out, "rarjars/" + rarjar.getName(), rarjar);
            }
        } finally {
            out.close();
        }
        return bytes.toByteArray();
    }

    /** The directory's files and subdirectories under the given entry path; a missing directory adds nothing. */
    private static void putDir(ZipOutputStream out, String path, File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        out.putNextEntry(new ZipEntry(path));
        out.closeEntry();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                putDir(out, path + files[i].getName() + "/", files[i]);
            } else {
                EarFileCreater.putFile(out, path + files[i].getName(), files[i]);
            }
        }
    }
}
