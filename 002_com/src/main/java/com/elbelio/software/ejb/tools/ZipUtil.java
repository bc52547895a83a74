/*
 * Writes a file or directory to a zip by walking it depth-first and naming each entry by its path
 * from the source's own name, and reads such a zip back into the directory that holds the target.
 * create and extract are independent of each other, and add and copy do the per-entry work. Each
 * directory gets its own entry ending in "/", so empty directories come back too.
 */
package com.elbelio.software.ejb.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Saves a file or directory tree into a zip file and puts it back (the server's backup before a
 * delete that must not be left half done). Entry names start with the saved file's own name, so
 * extracting to a file of that name restores it in place.
 */
public class ZipUtil {

    /** Saves source into zip; with recursive, a directory's subdirectories are saved too. */
    public static void create(File source, File zip, boolean recursive) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The top call passes top as true, so the source directory's own children are always
            // taken, even when recursive is false.
            add(out, source, source.getName(), recursive, true);
        }
    }

    private static void add(ZipOutputStream out, File f, String name, boolean recursive, boolean top) throws IOException {
        if (f.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            // listFiles gives null when the directory can't be read; the loop condition treats
            // that as no children.
            File[] children = f.listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                // With recursive false, each child directory takes only its files: for d/a/b/z,
                // the entries d/ and d/a/ are saved, but d/a/b/ and z are not.
                if (recursive || top || !children[i].isDirectory()) {
                    add(out, children[i], name + "/" + children[i].getName(), recursive, false);
                }
            }
            return;
        }
        // A plain file, or a source that is no directory, becomes one entry holding its bytes.
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(f)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    /**
     * Puts the saved file back at target (entries go beside target, under target's parent); with
     * overwrite false, files that still exist are left as they are.
     */
    public static void extract(File zip, File target, boolean overwrite) throws IOException {
        // Entries go against the target's parent, so a zip made from /x/d and extracted with
        // target /x/d writes /x/d and what lies under it.
        File base = target.getAbsoluteFile().getParentFile();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                File f = new File(base, e.getName());
                if (e.isDirectory()) {
                    // Directories are made whatever overwrite says; only file contents are kept or
                    // replaced.
                    f.mkdirs();
                } else if (overwrite || !f.exists()) {
                    // Parents are made first, since an entry's directory entry may be missing from
                    // the zip or come later.
                    f.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(f)) {
                        // The zip stream reports end of data at the end of the current entry, so
                        // copy stops there and the loop moves on.
                        copy(in, out);
                    }
                }
            }
        }
    }

    /**
     * Closes neither stream: the callers own both.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
