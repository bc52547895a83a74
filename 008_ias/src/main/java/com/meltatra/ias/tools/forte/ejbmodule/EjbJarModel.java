/*
 * Reads an EJB jar for import into the IDE. The jar opened by the constructor is held for the
 * object's life, and every method reads its entries from it. getEjbJar parses the standard
 * descriptor into a bean graph, getContents lists one level of a folder, and extractJar writes the
 * remaining entries to disk under an IDE folder and then refreshes that folder.
 */
package com.meltatra.ias.tools.forte.ejbmodule;

import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.EjbJar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;

/** An EJB jar being imported into the IDE: its descriptor and its entries. */
public class EjbJarModel {

    /**
     * Opened once in the constructor and shared by all methods. A file that is missing or not a
     * zip fails there with an IOException.
     */
    private final JarFile jar;

    public EjbJarModel(File jarFile) throws IOException {
        jar = new JarFile(jarFile);
    }

    /** The jar's META-INF/ejb-jar.xml as its descriptor bean. */
    public Object getEjbJar() throws IOException {
        InputStream in = getInputStream("META-INF/ejb-jar.xml");
        try {
            return EjbJar.createGraph(in);
        } catch (Schema2BeansException e) {
            // A parse failure is rethrown as an IOException that keeps the cause, so callers
            // handle a single kind of error.
            throw new IOException(e.getMessage(), e);
        } finally {
            in.close();
        }
    }

    public InputStream getInputStream(String entryName) throws IOException {
        ZipEntry entry = jar.getEntry(entryName);
        // A missing entry throws, naming both the jar and the entry, instead of returning null.
        if (entry == null) {
            throw new IOException(jar.getName() + " has no " + entryName);
        }
        return jar.getInputStream(entry);
    }

    /** The names of the files directly in the jar's folder. */
    public String[] getContents(String folder) {
        List names = new ArrayList();
        String prefix = folder + "/";
        for (Enumeration e = jar.entries(); e.hasMoreElements(); ) {
            String name = ((ZipEntry) e.nextElement()).getName();
            // For folder META-INF, META-INF/ejb-jar.xml gives ejb-jar.xml. META-INF/a/b.xml and
            // META-INF/a/ are left out because of the slash after the prefix, and META-INF/ itself
            // is left out for its empty remainder. The folder is passed without a trailing slash,
            // since one is appended.
            if (name.startsWith(prefix) && name.indexOf('/', prefix.length()) < 0
                && name.length() > prefix.length()) {
                names.add(name.substring(prefix.length()));
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    /** Writes the jar's files, but those in the excluded top folders, into the folder. */
    public void extractJar(DataFolder folder, String[] excluded) throws IOException {
        File root = FileUtil.toFile(folder.getPrimaryFile());
        entries:
        for (Enumeration e = jar.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            for (int i = 0; i < excluded.length; i++) {
                // Only top-level folders match. With META-INF excluded, META-INF/MANIFEST.MF is
                // skipped but classes/META-INF/x is still written.
                if (entry.getName().startsWith(excluded[i] + "/")) {
                    continue entries;
                }
            }
            File f = new File(root, entry.getName());
            // Comparing canonical paths stops an entry such as ../x from landing outside root.
            // Such an entry ends the extraction with an IOException, and entries written before it
            // stay on disk.
            if (!f.getCanonicalFile().toPath().startsWith(root.getCanonicalFile().toPath())) {
                throw new IOException("Entry outside the jar: " + entry.getName());
            }
            if (entry.isDirectory()) {
                f.mkdirs();
                continue;
            }
            // A jar may list a file without its folder entries, so the parents are made before
            // each file is written.
            f.getParentFile().mkdirs();
            InputStream in = jar.getInputStream(entry);
            OutputStream out = new FileOutputStream(f);
            try {
                in.transferTo(out);
            } finally {
                out.close();
                in.close();
            }
        }
        // The files were written through java.io, so a refresh makes the IDE's file system see
        // them.
        folder.getPrimaryFile().refresh();
    }
}
