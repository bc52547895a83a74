/*
 * Copies selected entries of a zip stream into files under a directory, reading the stream once
 * from start to end.
 */
package com.sun.enterprise.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reading entries out of a jar.
 */
public class JarAccess {

    /**
     * Extracts the named entries (paths within the jar) of the jar read from the stream into the
     * directory; names the jar does not hold are skipped.
     */
    public static void extract(InputStream in, String[] entryNames, String destDir)
            throws IOException {
        // Names must match entry paths exactly, such as "a/b.txt". Repeated names collapse in the
        // set, and a null array throws NullPointerException from Arrays.asList.
        Set wanted = new HashSet(Arrays.asList(entryNames));
        ZipInputStream zin = new ZipInputStream(in);
        byte[] buf = new byte[8192];
        for (ZipEntry e = zin.getNextEntry(); e != null; e = zin.getNextEntry()) {
            if (!wanted.contains(e.getName())) {
                continue;
            }
            File f = new File(destDir, e.getName());
            // Creates any missing parent directories of the entry path. An existing file with the
            // same name is overwritten.
            f.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(f);
            try {
                // read returns -1 at the end of the current entry, so only this entry's bytes are
                // copied. The input stream is left open for the caller.
                for (int n; (n = zin.read(buf)) > 0;) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
            }
        }
    }
}
