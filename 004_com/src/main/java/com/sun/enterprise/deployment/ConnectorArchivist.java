/*
 * Reads a resource adapter's descriptor into a ConnectorDescriptor and writes the adapter archive
 * back out. Every read path ends in read(), which optionally validates the bytes, parses them, and
 * keeps the raw bytes in descriptorBuffer. save and saveRaXml later write exactly those bytes. The
 * static open methods return only the descriptor, which reaches this archivist through the link
 * the constructor sets on it.
 */
package com.sun.enterprise.deployment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.elbelio.software.ejb.tools.Scrambler;
import com.sun.enterprise.deployment.xml.ConnectorNode;
import com.sun.enterprise.deployment.xml.ParseException;

/**
 * The archivist of a resource adapter archive (rar) and its META-INF/ra.xml. No writer of
 * ra.xml exists, so the descriptor is kept as it was read and written back so.
 */
public class ConnectorArchivist extends Archivist {

    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY = "META-INF/ra.xml";

    private ConnectorDescriptor connectorDescriptor;
    /** ra.xml as it was read */
    private byte[] descriptorBuffer;

    public ConnectorArchivist(boolean hasArchive, String archiveUri, ConnectorDescriptor descriptor) {
	// This constructor does not register itself on the descriptor; the other two do.
	super(archiveUri, hasArchive);
	connectorDescriptor = descriptor;
    }

    public ConnectorArchivist(String archiveUri, ConnectorDescriptor descriptor) {
	this(true, archiveUri, descriptor);
	descriptor.setArchivist(this);
    }

    /** An archivist for the adapter, whose archive exists or not yet, with the library jars it uses. */
    public ConnectorArchivist(boolean hasArchive, String archiveUri, ConnectorDescriptor descriptor, Set libraries) {
	this(hasArchive, archiveUri, descriptor);
	manifestClasspath = libraries;
	descriptor.setArchivist(this);
    }

    public Descriptor getDescriptor() {
	return connectorDescriptor;
    }

    public File getRarFile() {
	return new File(archiveUri);
    }

    public static ConnectorDescriptor open(File rarFile) throws IOException, ArchiveException {
	return open(rarFile, false);
    }

    public static ConnectorDescriptor open(File rarFile, boolean validate) throws IOException, ArchiveException {
	// Here the rar itself holds ra.xml, and the jar is closed even when reading fails.
	JarFile jar = new JarFile(rarFile);
	try {
	    return open(rarFile, DEPLOYMENT_DESCRIPTOR_ENTRY, jar, validate);
	} finally {
	    jar.close();
	}
    }

    /** Reads the rar whose descriptor is the named entry of the jar given (the rar, or its application). */
    public static ConnectorDescriptor open(File rarFile, String descriptorEntryName, JarFile jarContainingDescriptor,
					   boolean validate) throws IOException, ArchiveException {
	checkExists(rarFile);
	// The descriptor may come from a different jar than the rar, such as the enclosing
	// application; a missing entry fails with an ArchiveException naming both.
	ZipEntry entry = jarContainingDescriptor.getEntry(descriptorEntryName);
	if (entry == null) {
	    throw new ArchiveException(descriptorEntryName + " is not in " + jarContainingDescriptor.getName());
	}
	InputStream is = jarContainingDescriptor.getInputStream(entry);
	byte[] buffer;
	try {
	    buffer = is.readAllBytes();
	} finally {
	    is.close();
	}
	// read() marks the archivist as having no archive, and the next line points it at the rar
	// file.
	ConnectorArchivist archivist = read(rarFile.toString(), buffer, validate);
	archivist.setHasArchive(true, rarFile.toString());
	// The rar is opened separately for its manifest because the jar holding the descriptor may be
	// another archive.
	JarFile rar = new JarFile(rarFile);
	try {
	    archivist.setManifest(rar.getManifest());
	} finally {
	    rar.close();
	}
	return archivist.connectorDescriptor;
    }

    /**
     * Reads the ra.xml file of the rar at the uri, stored in the scrambled form of the named
     * Scrambler class.
     */
    public static ConnectorDescriptor openRaXml(String jarUri, File raXml, String scramblerClassName)
	throws IOException, ArchiveException {
	InputStream is = new FileInputStream(raXml);
	byte[] buffer;
	try {
	    buffer = is.readAllBytes();
	} finally {
	    is.close();
	}
	try {
	    // The scrambler is built by reflection through its no-argument constructor, and any
	    // reflection failure becomes an ArchiveException.
	    Scrambler scrambler = (Scrambler) Class.forName(scramblerClassName).getDeclaredConstructor().newInstance();
	    buffer = scrambler.unScramble(buffer);
	} catch (ReflectiveOperationException e) {
	    throw new ArchiveException(e.toString());
	}
	// Loading from a bare ra.xml never validates.
	return read(jarUri, buffer, false).connectorDescriptor;
    }

    private static ConnectorArchivist read(String archiveUri, byte[] buffer, boolean validate)
	throws IOException, ArchiveException {
	try {
	    if (validate) {
		// A fresh stream over the same bytes is used for validation and again for parsing, because
		// each read consumes its stream.
		validate(new ByteArrayInputStream(buffer));
	    }
	    ConnectorDescriptor descriptor = ConnectorNode.read(new ByteArrayInputStream(buffer)).getDescriptor();
	    // Starts with an empty library set and with hasArchive false; callers that know the
	    // archive set it afterwards.
	    ConnectorArchivist archivist = new ConnectorArchivist(false, archiveUri, descriptor, new HashSet());
	    archivist.descriptorBuffer = buffer;
	    return archivist;
	} catch (ParseException e) {
	    // Both kinds of parser failure surface as an ArchiveException carrying only the message.
	    throw new ArchiveException(e.getMessage());
	} catch (org.xml.sax.SAXParseException e) {
	    throw new ArchiveException(e.getMessage());
	}
    }

    /** Writes ra.xml (as it was read) to the file. */
    public void saveRaXml(File file) throws IOException {
	OutputStream out = new FileOutputStream(file);
	try {
	    out.write(descriptorBuffer);
	} finally {
	    out.close();
	}
    }

    public void save(File destination) throws IOException {
	save(destination, DEPLOYMENT_DESCRIPTOR_ENTRY, null);
    }

    /**
     * Writes the archive to the file: manifest, ra.xml and the other entries; where another
     * stream is given, ra.xml goes there under the entry name and the archive keeps its own.
     */
    public void save(File destination, String descriptorEntryName, ZipOutputStream descriptorOut) throws IOException {
	// Writing to a temporary file in the destination's directory and then renaming it means the
	// destination is replaced only after the whole archive is written.
	File tmp = createTempFile(getDirectory(destination));
	ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmp));
	try {
	    // A fresh manifest is written, so the old manifest entry goes on the skip list for the
	    // entry copy.
	    writeManifest(createManifest(), zos);
	    Vector skip = new Vector();
	    skip.addElement(JarFile.MANIFEST_NAME);
	    // an adapter not read from a descriptor keeps the ra.xml of its archive
	    if (descriptorBuffer != null) {
		// A caller-supplied stream receives ra.xml but is left open for the caller to close.
		ZipOutputStream out = (descriptorOut == null) ? zos : descriptorOut;
		out.putNextEntry(new ZipEntry(descriptorEntryName));
		out.write(descriptorBuffer);
		out.closeEntry();
		if (descriptorOut == null) {
		    // Skipping the archive's own ra.xml avoids writing a second entry with the same name,
		    // which ZipOutputStream rejects.
		    skip.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
		}
	    }
	    writeEntriesToOutput(zos, skip);
	} finally {
	    zos.close();
	}
	// The old file is deleted first because renaming onto an existing file can fail on some
	// platforms.
	destination.delete();
	if (!tmp.renameTo(destination)) {
	    throw new IOException("cannot write " + destination);
	}
	// After success, the archivist refers to the newly written file.
	setHasArchive(true, destination.toString());
    }
}
