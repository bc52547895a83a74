/*
 * Defines what every archive kind must provide: reading entries by name, listing them, writing
 * them one at a time, nesting archives, and handling the archive as a whole. A write calls
 * putNextEntry, writes the returned stream, then calls closeEntry with that stream. An embedded
 * archive comes from getEmbeddedArchive and is stored through the closeEntry that takes the
 * archive.
 */
package com.sun.enterprise.deployment.archivist;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Enumeration;
import java.util.jar.Manifest;

/**
 * An archive read or written entry by entry: a jar file, a jar held in memory, or one a
 * program puts together from several sources.
 */
public abstract class AbstractArchive {

    /**
     * The standard jar manifest entry. entries() leaves it out, and archivists write it
     * themselves.
     */
    public static final String MANIFEST_NAME = "META-INF/MANIFEST.MF";

    public abstract String getArchiveUri();

    public abstract long getArchiveSize() throws NullPointerException, SecurityException;

    /** The archive stored as the named entry of this one (read), or a new one to store (write). */
    public abstract AbstractArchive getEmbeddedArchive(String name) throws IOException;

    /** Stores an archive got from getEmbeddedArchive for writing as its entry. */
    public abstract void closeEntry(AbstractArchive os) throws IOException;

    public abstract void close() throws IOException;

    /** The content of the entry, or null when there is no such entry. */
    public abstract InputStream getEntry(String name) throws IOException;

    public abstract void closeEntry(OutputStream os) throws IOException;

    public abstract void closeEntry() throws IOException;

    /** The names of the entries, the manifest left out. */
    public abstract Enumeration entries();

    /** The names of the entries, those of the embedded archives named by e left out. */
    public abstract Enumeration entries(Enumeration e);

    public abstract Manifest getManifest() throws IOException;

    public abstract boolean exists();

    public abstract boolean delete();

    public abstract boolean renameTo(String name);

    public abstract boolean supportsElementsOverwriting();

    public abstract URI getURI();

    /** Starts a new entry; the caller writes its content, then calls closeEntry. */
    public abstract OutputStream putNextEntry(String name) throws IOException;

    public OutputStream addEntry(String name) throws IOException {
	// Another name for putNextEntry, so the same closeEntry call ends the entry.
	return putNextEntry(name);
    }

    public String toString() {
	return getArchiveUri();
    }
}
