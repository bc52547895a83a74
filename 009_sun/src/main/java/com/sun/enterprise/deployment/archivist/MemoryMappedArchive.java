/*
 * Holds a jar as an ordered map from entry names to their uncompressed bytes. setByteArray unpacks
 * zip bytes into the map, and getByteArray packs the map back into zip bytes in the same order.
 * Writing goes through one open entry at a time; its buffer is committed to the map when the next
 * entry starts or closeEntry is called. An entry written again replaces the old content in place.
 * Nothing touches a file, so there is no uri and close does nothing.
 */
package com.sun.enterprise.deployment.archivist;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** A jar archive held in memory: its entries are read from and written to byte arrays. */
public class MemoryMappedArchive extends AbstractArchive {

    /** entry name to content, in the order of the jar */
    private Map contents = new LinkedHashMap();
    private String openEntry;
    private ByteArrayOutputStream openEntryContent;

    public MemoryMappedArchive() {
    }

    /** Reads the jar from the stream (which is closed). */
    public MemoryMappedArchive(InputStream in) throws IOException {
	setByteArray(readAll(in));
    }

    public MemoryMappedArchive(byte[] bytes) throws IOException {
	setByteArray(bytes);
    }

    static byte[] readAll(InputStream in) throws IOException {
	try {
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    byte[] buffer = new byte[8192];
	    // Reads until the end of the stream; the finally block closes the stream even when reading
	    // fails.
	    for (int n; (n = in.read(buffer)) > 0; ) {
		out.write(buffer, 0, n);
	    }
	    return out.toByteArray();
	} finally {
	    in.close();
	}
    }

    public void setByteArray(byte[] bytes) throws IOException {
	// Replaces the former contents rather than merging with them.
	contents.clear();
	ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
	for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
	    // Directory entries are dropped, so they are missing from getByteArray afterwards.
	    if (!e.isDirectory()) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = zip.read(buffer)) > 0; ) {
		    out.write(buffer, 0, n);
		}
		// If a name appears twice in the zip, the later content is kept at the position of the
		// first.
		contents.put(e.getName(), out.toByteArray());
	    }
	}
	zip.close();
    }

    /** The archive as the bytes of a jar file. */
    public byte[] getByteArray() throws IOException {
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	ZipOutputStream zip = new ZipOutputStream(bytes);
	// Only committed entries are written; an entry still open from putNextEntry is left out until
	// closeEntry is called.
	for (Object o : contents.entrySet()) {
	    Map.Entry e = (Map.Entry) o;
	    zip.putNextEntry(new ZipEntry((String) e.getKey()));
	    zip.write((byte[]) e.getValue());
	    zip.closeEntry();
	}
	zip.close();
	return bytes.toByteArray();
    }

    public String getArchiveUri() {
	return null;
    }

    public long getArchiveSize() throws NullPointerException, SecurityException {
	long size = 0;
	for (Object content : contents.values()) {
	    // Sums the uncompressed lengths: entries of 100 and 50 bytes give 150, whatever their
	    // compressed size.
	    size += ((byte[]) content).length;
	}
	return size;
    }

    public AbstractArchive getEmbeddedArchive(String name) throws IOException {
	InputStream in = getEntry(name);
	// Unlike InputJarArchive, a missing entry yields an empty archive rather than null.
	return in == null ? new MemoryMappedArchive() : new MemoryMappedArchive(in);
    }

    public void closeEntry(AbstractArchive os) throws IOException {
	throw new UnsupportedOperationException("an archive does not know its own entry name here");
    }

    public void close() throws IOException {
    }

    public InputStream getEntry(String name) throws IOException {
	byte[] content = (byte[]) contents.get(name);
	return content == null ? null : new ByteArrayInputStream(content);
    }

    public OutputStream putNextEntry(String name) throws IOException {
	// Commits any entry still open, so starting an entry also finishes the previous one.
	closeEntry();
	openEntry = name;
	openEntryContent = new ByteArrayOutputStream();
	return openEntryContent;
    }

    public void closeEntry(OutputStream os) throws IOException {
	closeEntry();
    }

    public void closeEntry() throws IOException {
	// Has no effect when no entry is open, so a repeated close changes nothing.
	if (openEntry != null) {
	    contents.put(openEntry, openEntryContent.toByteArray());
	    openEntry = null;
	    openEntryContent = null;
	}
    }

    public Enumeration entries() {
	Vector names = new Vector();
	for (Object name : contents.keySet()) {
	    if (!MANIFEST_NAME.equals(name)) {
		names.add(name);
	    }
	}
	return names.elements();
    }

    public Enumeration entries(Enumeration embeddedArchives) {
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
	InputStream in = getEntry(MANIFEST_NAME);
	return in == null ? null : new Manifest(in);
    }

    public boolean exists() {
	// True once any entry is held, even if it is only a manifest.
	return !contents.isEmpty();
    }

    public boolean delete() {
	contents.clear();
	return true;
    }

    public boolean renameTo(String name) {
	return false;
    }

    public boolean supportsElementsOverwriting() {
	return true;
    }

    public URI getURI() {
	return null;
    }
}
