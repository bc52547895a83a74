/*
 * Copies one named entry of a jar to a file. Every failure is reported as a ZipFileException that
 * keeps its cause.
 */
package com.meltatra.ias.util.zip;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/** Extracts the entries of archives. */
public class ZipFile {

    private ZipFile() {
    }

    /** Writes the entry of the jar (a module of an application) to the file. */
    public static void extractJar(String entryName, JarFile jar, File out)
            throws ZipFileException {
        ZipEntry entry = jar.getEntry(entryName);
        try {
            // A missing entry is raised as an IOException so that it gets the same wrapping as a
            // failed copy.
            if (entry == null) {
                throw new IOException("No entry " + entryName);
            }
            InputStream in = jar.getInputStream(entry);
            try {
                // REPLACE_EXISTING overwrites a file already at the destination.
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                // The entry stream is closed even when the copy fails.
                in.close();
            }
        } catch (IOException e) {
            // The message names the entry and the jar, and the IOException is kept as its cause.
            throw new ZipFileException("Cannot extract " + entryName + " of " + jar.getName(), e);
        }
    }
}
