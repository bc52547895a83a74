/*
 * Reads the entries of a jar on disk through a JarFile that open creates and close releases; every
 * write operation throws UnsupportedOperationException. Entry listings leave out directories and
 * the manifest, and an embedded jar is copied into a MemoryMappedArchive. exists also checks, by
 * the file system's file key, that the file at the path is still the one that was opened.
 */
package com.sun.enterprise.deployment.archivist;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/** A jar file opened for reading. */
public class InputJarArchive extends AbstractArchive {

    private String archiveUri;
    private JarFile jarFile;
    /** the identity of the file opened, to see it replaced at its path */
    private Object fileKey;

    public void open(String path) throws IOException {
	// Releases any jar opened earlier, so reopening the same object does not leave a JarFile open.
	close();
	archiveUri = path;
	jarFile = new JarFile(new File(path));
	fileKey = fileKey(path);
    }

    /**
     * Gives null when the attributes cannot be read. The platform may also return a null key where
     * it has none; exists then compares null with null and depends only on the file existing.
     */
    private static Object fileKey(String path) {
	try {
	    return java.nio.file.Files.readAttributes(new File(path).toPath(), java.nio.file.attribute.BasicFileAttributes.class).fileKey();
	} catch (IOException gone) {
	    return null;
	}
    }

    public String getArchiveUri() {
	return archiveUri;
    }

    public long getArchiveSize() throws NullPointerException, SecurityException {
	// File.length gives 0 for a missing file rather than failing.
	return new File(archiveUri).length();
    }

    /** The jar stored as the entry, read into memory; null when there is no such entry. */
    public AbstractArchive getEmbeddedArchive(String name) throws IOException {
	InputStream in = getEntry(name);
	return in == null ? null : new MemoryMappedArchive(in);
    }

    public void closeEntry(AbstractArchive os) throws IOException {
	throw new UnsupportedOperationException("read only archive " + archiveUri);
    }

    public void close() throws IOException {
	if (jarFile != null) {
	    jarFile.close();
	    jarFile = null;
	}
    }

    public InputStream getEntry(String name) throws IOException {
	// Before open or after close, every entry reads as absent.
	if (jarFile == null) {
	    return null;
	}
	JarEntry entry = jarFile.getJarEntry(name);
	return entry == null ? null : jarFile.getInputStream(entry);
    }

    public void closeEntry(OutputStream os) throws IOException {
	throw new UnsupportedOperationException("read only archive " + archiveUri);
    }

    public void closeEntry() throws IOException {
	throw new UnsupportedOperationException("read only archive " + archiveUri);
    }

    public OutputStream putNextEntry(String name) throws IOException {
	throw new UnsupportedOperationException("read only archive " + archiveUri);
    }

    public Enumeration entries() {
	Vector names = new Vector();
	if (jarFile != null) {
	    for (Enumeration e = jarFile.entries(); e.hasMoreElements(); ) {
		JarEntry entry = (JarEntry) e.nextElement();
		// Directories and the manifest entry are left out, so a jar holding only META-INF/ and its
		// manifest lists nothing.
		if (!entry.isDirectory() && !MANIFEST_NAME.equals(entry.getName())) {
		    names.add(entry.getName());
		}
	    }
	}
	return names.elements();
    }

    public Enumeration entries(Enumeration embeddedArchives) {
	// Names of embedded archives are removed from the full listing; an embedded name that is not
	// in the jar changes nothing.
	Set skip = new HashSet(Collections.list(embeddedArchives));
	Vector names = new Vector();
	for (Enumeration e = entries(); e.hasMoreElements(); ) {
	    Object name = e.nextElement();
	    if (!skip.contains(name)) {
		names.add(name);
	    }
	}
	return names.elements();
    }

    public Manifest getManifest() throws IOException {
	return jarFile == null ? null : jarFile.getManifest();
    }

    /** True while the jar file is open and there, and not replaced by another file since it was opened. */
    public boolean exists() {
	return jarFile != null && new File(archiveUri).exists() && java.util.Objects.equals(fileKey, fileKey(archiveUri));
    }

    public boolean delete() {
	try {
	    // The jar is released before the file is deleted or moved. A failing close returns false
	    // without touching the file.
	    close();
	} catch (IOException e) {
	    return false;
	}
	return new File(archiveUri).delete();
    }

    public boolean renameTo(String name) {
	try {
	    close();
	} catch (IOException e) {
	    return false;
	}
	boolean renamed = new File(archiveUri).renameTo(new File(name));
	if (renamed) {
	    // Only a successful rename changes the path. The archive stays closed either way until
	    // open is called again.
	    archiveUri = name;
	}
	return renamed;
    }

    public boolean supportsElementsOverwriting() {
	return false;
    }

    public URI getURI() {
	return new File(archiveUri).toURI();
    }
}
