/*
 * Opens an EAR as a JarFile and reads its application descriptor through ApplicationArchivist. The
 * plain result is cached in a field and reused. The annotation-aware read never touches that
 * cache. It unpacks the EAR into a temporary directory, unpacks each EJB and web module archive in
 * place into a directory of the same name, loads that tree as an ApplicationDirectory, and deletes
 * the tree afterwards. Callers should call release() when they are done, so the underlying archive
 * is closed.
 */
package com.elbelio.software.ejb.jar;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.tools.ApplicationDirectory;
import com.elbelio.software.ejb.tools.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * An EAR file being imported: its application as application.xml and the modules describe it
 * (read once, with or without the modules' annotations), whether it is an archive of this server
 * (one that carries the server's runtime descriptors in hitachi-runtime.jar), and whether its
 * application.xml names alternate descriptors.
 */
public class EarFile extends JarFile {

    /**
     * Entry name at the archive's top level; its presence alone marks the EAR as this server's.
     */
    private static final String RUNTIME_JAR = "hitachi-runtime.jar";

    private final File file;

    /**
     * Cached result of the annotation-free read. It is null until the first getApplicatoin(false)
     * and is never set by the annotation-aware path.
     */
    private Application application;

    public EarFile(File file) throws IOException {
        super(file);
        this.file = file;
    }

    /**
     * Only looks the entry up by name; the jar's contents are not read.
     */
    public boolean isHitachiRuntimeJar() {
        return getEntry(RUNTIME_JAR) != null;
    }

    /** The application's name (its display name in application.xml). */
    public String getApplicationName() throws Exception {
        return getApplicatoin(false).getName();
    }

    /** Whether a module of application.xml has an alt-dd. */
    public boolean hasAltDdInApplicationXml() throws Exception {
        // The cast assumes ApplicationArchivist yields the com.sun.enterprise.deployment subclass;
        // anything else throws ClassCastException.
        com.sun.enterprise.deployment.Application app = (com.sun.enterprise.deployment.Application) getApplicatoin(false);
        return hasAltDd(app.getEjbBundleArchiveMap()) || hasAltDd(app.getWebBundleArchiveMap())
            || hasAltDd(app.getApplicationClientDescriptorArchiveMap()) || hasAltDd(app.getRarDescriptorArchiveMap());
    }

    /**
     * Scans the map's values, read as each module's alt-dd. A module with a null value or an empty
     * string form does not count, so the method returns true only if some value is non-empty.
     */
    private static boolean hasAltDd(Hashtable modules) {
        for (Enumeration e = modules.elements(); e.hasMoreElements();) {
            Object altDd = e.nextElement();
            if (altDd != null && altDd.toString().length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The application of the EAR. With annotations, the EAR is extracted (each EJB and web module
     * into a directory of its URI) and read as an application directory.
     */
    public Application getApplicatoin(boolean loadAnnotation) throws Exception {
        // The cache is used only for the plain read. A request with annotations always rebuilds
        // from the extracted tree.
        if (application != null && !loadAnnotation) {
            return application;
        }
        if (!loadAnnotation) {
            application = com.sun.enterprise.deployment.ApplicationArchivist.open(file);
            return application;
        }
        // Everything under this directory is temporary; the finally block removes it whether
        // loading succeeds or throws.
        File root = FileUtil.createTmpDir();
        try {
            // The whole EAR is unpacked first, so the module archives exist as files before
            // extractModules turns them into directories.
            extract(this, root);
            // Reuses or fills the plain cache to learn the module URIs. Only EJB and web modules
            // are unpacked; client and connector archives stay as files.
            com.sun.enterprise.deployment.Application app = (com.sun.enterprise.deployment.Application) getApplicatoin(false);
            extractModules(root, app.getEjbBundleArchiveMap());
            extractModules(root, app.getWebBundleArchiveMap());
            ApplicationDirectory dir = new ApplicationDirectory(root, false, null);
            dir.loadApplication(true);
            return dir.getApplication();
        } finally {
            FileUtil.deleteDirAndSubDirs(root);
        }
    }

    /**
     * For each module URI key, e.g. "ejb.jar": the file root/ejb.jar is renamed to
     * root/ejb.jar.tmp, unpacked into the directory root/ejb.jar, and the .tmp file is deleted.
     */
    private static void extractModules(File root, Hashtable modules) throws IOException {
        for (Enumeration e = modules.keys(); e.hasMoreElements();) {
            File module = new File(root, (String) e.nextElement());
            File archive = new File(module.getPath() + ".tmp");
            // A key whose file is missing or is already a directory, or whose rename fails, is
            // skipped without error.
            if (!module.isFile() || !module.renameTo(archive)) {
                continue;
            }
            // The jar is closed in the finally block before the delete, since an open archive may
            // not be deletable on some platforms.
            JarFile jar = new JarFile(archive);
            try {
                extract(jar, module);
            } finally {
                jar.close();
            }
            archive.delete();
        }
    }

    /**
     * Copies every entry of the jar under dir, creating directories as needed. Existing files at
     * the same paths are overwritten.
     */
    private static void extract(JarFile jar, File dir) throws IOException {
        for (Enumeration e = jar.entries(); e.hasMoreElements();) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            File target = new File(dir, entry.getName());
            String root = dir.getCanonicalPath();
            String path = target.getCanonicalPath();
            // Both paths are canonical, so ".." parts and links are resolved before the prefix
            // test. The appended separator stops a sibling such as "/tmp/ab" from matching root
            // "/tmp/a". Any entry that resolves elsewhere aborts the whole extraction with an
            // IOException.
            if (!path.equals(root) && !path.startsWith(root + File.separator)) {
                throw new IOException("Entry outside of the target directory: " + entry.getName());
            }
            if (entry.isDirectory()) {
                target.mkdirs();
                continue;
            }
            // Parent directories are created here because zip entries for directories may be
            // absent or may come after the files inside them.
            target.getParentFile().mkdirs();
            InputStream in = jar.getInputStream(entry);
            OutputStream out = new FileOutputStream(target);
            try {
                FileUtil.copy(in, out);
            } finally {
                // Both streams are closed even if the copy fails. If in.close() throws,
                // out.close() is skipped.
                in.close();
                out.close();
            }
        }
    }

    /** Closes the archive; whether that succeeded. */
    public boolean release() {
        // Turns the IOException of close() into a false result, so callers can release without a
        // try block.
        try {
            close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
