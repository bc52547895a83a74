/*
 * Writes a jar entry by entry through a ZipOutputStream, either to a file named by create or to a
 * stream for an archive nested in another. An embedded archive writes into its own byte buffer,
 * which the map remembers. closeEntry with that archive finishes it and copies its bytes into this
 * jar as one entry named after it. Nothing can be read back: getEntry and getManifest give null,
 * and entries lists names in the order they were written.
 */
package com.sun.enterprise.deployment.archivist;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A jar file written entry by entry; embedded archives are put together in memory first. */
public class OutputJarArchive extends AbstractArchive {

    private String archiveUri;
    private ZipOutputStream out;
    private Vector names = new Vector();
    /** archives handed out by getEmbeddedArchive, to their entry names */
    private Map embedded = new HashMap();

    public void create(String path) throws IOException {
	archiveUri = path;
	out = new ZipOutputStream(new FileOutputStream(path));
    }

    /** Writes into the stream instead of a file (an archive embedded in another). */
    void create(OutputStream stream) {
	out = new ZipOutputStream(stream);
    }

    public String getArchiveUri() {
	return archiveUri;
    }

    public long getArchiveSize() throws NullPointerException, SecurityException {
	// Gives -1 for an archive that writes into a stream rather than a file.
	return archiveUri == null ? -1L : new File(archiveUri).length();
    }

    public AbstractArchive getEmbeddedArchive(String name) throws IOException {
	OutputJarArchive archive = new OutputJarArchive();
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	archive.create(bytes);
	// The entry name is kept as the uri so that closeEntry(AbstractArchive) knows what to name the
	// entry.
	archive.archiveUri = name;
	embedded.put(archive, bytes);
	return archive;
    }

    public void closeEntry(AbstractArchive os) throws IOException {
	ByteArrayOutputStream bytes = (ByteArrayOutputStream) embedded.remove(os);
	// Closing first completes the nested zip, including its central directory, in the buffer;
	// copying before that would store an incomplete jar.
	os.close();
	OutputStream entry = putNextEntry(os.getArchiveUri());
	bytes.writeTo(entry);
	closeEntry();
    }

    public void close() throws IOException {
	if (out != null) {
	    out.close();
	    out = null;
	}
    }

    public InputStream getEntry(String name) throws IOException {
	return null;
    }

    /** The stream of the entry; closing it ends the entry, not the archive. */
    public OutputStream putNextEntry(String name) throws IOException {
	out.putNextEntry(new ZipEntry(name));
	names.add(name);
	// Writes go straight to the zip stream instead of through FilterOutputStream's byte-at-a-time
	// default. close only flushes, so a caller that closes the entry stream leaves the jar open
	// for more entries.
	return new FilterOutputStream(out) {
	    public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	    }
	    public void close() throws IOException {
		flush();
	    }
	};
    }

    public void closeEntry(OutputStream os) throws IOException {
	closeEntry();
    }

    public void closeEntry() throws IOException {
	out.closeEntry();
    }

    public Enumeration entries() {
	return names.elements();
    }

    public Enumeration entries(Enumeration e) {
	return entries();
    }

    public Manifest getManifest() throws IOException {
	return null;
    }

    public boolean exists() {
	return archiveUri != null && new File(archiveUri).exists();
    }

    public boolean delete() {
	return archiveUri != null && new File(archiveUri).delete();
    }

    public boolean renameTo(String name) {
	boolean renamed = new File(archiveUri).renameTo(new File(name));
	if (renamed) {
	    archiveUri = name;
	}
	return renamed;
    }

    public boolean supportsElementsOverwriting() {
	return false;
    }

    public URI getURI() {
	return archiveUri == null ? null : new File(archiveUri).toURI();
    }
}
