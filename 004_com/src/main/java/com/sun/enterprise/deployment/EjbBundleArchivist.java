/*
 * Reads an ejb-jar's deployment descriptor into an EjbBundleDescriptor. The descriptor can come
 * from the jar itself, from an application jar holding an alternative descriptor, from a loose XML
 * file, or from an unpacked directory. Each path attaches an archivist that keeps the raw
 * descriptor bytes. Reading happens in two stages: read parses the bytes into the bundle, then
 * afterLoadQuery parses the same bytes again once a class loader is known, so that CMP queries can
 * be completed; it does nothing until both a loader and the bytes are present. Saving writes a
 * manifest, a freshly generated descriptor and the remaining entries into a temporary jar, then
 * renames that jar over the destination.
 */
package com.sun.enterprise.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.DocumentHolder;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.deployment.xml.XMLUtils2;

/**
 * Reads and writes an ejb-jar: the beans' classes and the deployment descriptor
 * META-INF/ejb-jar.xml.
 */
public class EjbBundleArchivist extends Archivist implements com.elbelio.software.ejb.deployment.EjbBundleArchivist {

    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY = "META-INF/ejb-jar.xml";

    private EjbBundleDescriptor ejbBundleDescriptor;
    /**
     * Held by reference from whoever passes it in; the short constructor supplies a new empty
     * HashSet.
     */
    private Set libraries;
    /** the application archivist that opened the bundle, if any */
    ApplicationArchivist applicationArchivist;
    /** the deployment descriptor as it was read */
    private byte[] ejbBundleNodeBuffer;

    public EjbBundleArchivist(String archiveUri, EjbBundleDescriptor descriptor) {
	this(true, archiveUri, descriptor, new java.util.HashSet());
    }

    /** An archivist for the bundle, whose archive exists or not yet, with the library jars it uses. */
    public EjbBundleArchivist(boolean hasArchive, String archiveUri, EjbBundleDescriptor descriptor,
			      Set libraries) {
	super(archiveUri, hasArchive);
	ejbBundleDescriptor = descriptor;
	this.libraries = libraries;
    }

    public Descriptor getDescriptor() {
	return ejbBundleDescriptor;
    }

    public File getEjbJarFile() {
	return new File(archiveUri);
    }

    /** The library jars the bundle uses. */
    public Set getLibraries() {
	return libraries;
    }

    /** Whether the file is a jar with an ejb-jar deployment descriptor. */
    public static boolean isEjbBundle(File file) {
	try {
	    // Any IOException, such as a missing file or one that is not a zip, yields false instead
	    // of propagating. The jar is closed in finally on every path.
	    JarFile jar = new JarFile(file);
	    try {
		return jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY) != null;
	    } finally {
		jar.close();
	    }
	} catch (IOException e) {
	    return false;
	}
    }

    /** Reads the ejb-jar's deployment descriptor; the bundle's archivist is set to read the jar. */
    public static EjbBundleDescriptor open(File ejbJarFile) throws IOException, ArchiveException {
	// Defaults to no DTD validation.
	return open(ejbJarFile, null, false, true);
    }

    public static EjbBundleDescriptor open(File ejbJarFile, ApplicationArchivist applicationArchivist)
	throws IOException, ArchiveException {
	return open(ejbJarFile, applicationArchivist, false, true);
    }

    /** Reads the ejb-jar of an application; with validate, the descriptor is checked against its DTD first. */
    public static EjbBundleDescriptor open(File ejbJarFile, ApplicationArchivist applicationArchivist,
					   boolean validate, boolean fullParse)
	throws IOException, ArchiveException {
	// This jar stays open only while the inner open reads the descriptor entry; that method takes
	// all it needs from it before returning.
	JarFile jar = new JarFile(ejbJarFile);
	try {
	    return open(ejbJarFile, DEPLOYMENT_DESCRIPTOR_ENTRY, jar, applicationArchivist, validate, fullParse);
	} finally {
	    jar.close();
	}
    }

    /**
     * Reads the ejb-jar whose deployment descriptor is the named entry of the jar given (the
     * ejb-jar itself, or the application holding an alternative descriptor for it).
     */
    public static EjbBundleDescriptor open(File ejbJarFile, String descriptorEntryName, JarFile jarContainingDescriptor,
					   ApplicationArchivist applicationArchivist,
					   boolean validate, boolean fullParse)
	throws IOException, ArchiveException {
	// The ejb-jar must exist even when its descriptor is taken from another jar.
	checkExists(ejbJarFile);
	ZipEntry entry = jarContainingDescriptor.getEntry(descriptorEntryName);
	// A missing descriptor entry becomes an ArchiveException that names both the jar and the
	// entry.
	if (entry == null) {
	    throw new ArchiveException(MessageCreator.getMessage("EjbBundleArchivist.open",
		new String[] { ejbJarFile.toString(), descriptorEntryName }));
	}
	InputStream is = jarContainingDescriptor.getInputStream(entry);
	byte[] buffer;
	try {
	    // The whole descriptor is kept in memory because afterLoadQuery parses it a second time.
	    buffer = is.readAllBytes();
	} finally {
	    is.close();
	}
	EjbBundleDescriptor descriptor = read(buffer, validate);
	// The short constructor marks the archive as existing at this path.
	EjbBundleArchivist archivist = new EjbBundleArchivist(ejbJarFile.toString(), descriptor);
	archivist.ejbBundleNodeBuffer = buffer;
	archivist.applicationArchivist = applicationArchivist;
	// The manifest always comes from the ejb-jar itself, not from jarContainingDescriptor; that
	// jar is opened separately and closed at once.
	JarFile jar = new JarFile(ejbJarFile);
	try {
	    archivist.setManifest(jar.getManifest());
	} finally {
	    jar.close();
	}
	// The buffer and the application archivist must be set before afterLoadQuery, which otherwise
	// returns without doing anything.
	descriptor.setArchivist(archivist);
	archivist.afterLoadQuery();
	return descriptor;
    }

    /** Reads the deployment descriptor file of the ejb-jar at the uri, whose archive is not at hand. */
    public static EjbBundleDescriptor openEjbJarXml(String jarUri, File ejbJarXml) throws IOException, ArchiveException {
	return openEjbJarXmls(jarUri, ejbJarXml, null, false);
    }

    public static EjbBundleDescriptor openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml)
	throws IOException, ArchiveException {
	return openEjbJarXmls(jarUri, ejbJarXml, ejbJarExtXml, false);
    }

    /** Reads the descriptor file, or where it is null the extended descriptor file, of the ejb-jar at the uri. */
    public static EjbBundleDescriptor openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml, boolean validate)
	throws IOException, ArchiveException {
	// When both files are given, ejbJarXml wins; the extended file is read only in its place,
	// never merged with it.
	File xml = (ejbJarXml != null) ? ejbJarXml : ejbJarExtXml;
	checkExists(xml);
	InputStream is = new FileInputStream(xml);
	byte[] buffer;
	try {
	    buffer = is.readAllBytes();
	} finally {
	    is.close();
	}
	EjbBundleDescriptor descriptor = read(buffer, validate);
	// hasArchive is false, so no jar is assumed at jarUri. afterLoadQuery is not called here, so
	// the queries wait until a loader is provided.
	EjbBundleArchivist archivist = new EjbBundleArchivist(false, jarUri, descriptor, new java.util.HashSet());
	archivist.ejbBundleNodeBuffer = buffer;
	descriptor.setArchivist(archivist);
	return descriptor;
    }

    /** Reads the ejb-jar unpacked in the directory. */
    public static EjbBundleDescriptor openEjbJarDir(String jarUri, ApplicationArchivist applicationArchivist,
						    File moduleDir, boolean validate)
	throws IOException, ArchiveException {
	// Reads moduleDir/META-INF/ejb-jar.xml. The application archivist is attached only after
	// reading, so the second stage is left to a later afterLoadQuery call.
	EjbBundleDescriptor descriptor = openEjbJarXmls(jarUri, new File(moduleDir, DEPLOYMENT_DESCRIPTOR_ENTRY), null, validate);
	((EjbBundleArchivist) descriptor.getArchivist()).applicationArchivist = applicationArchivist;
	return descriptor;
    }

    /** Reads the bundle as its EJB version (from the descriptor's version or DTD) gives it. */
    private static EjbBundleDescriptor read(byte[] buffer, boolean validate) throws IOException, ArchiveException {
	try {
	    // The version found in the document picks which EJB version the bundle is built as. A SAX
	    // parse error becomes an ArchiveException carrying only its message; other IOExceptions
	    // propagate.
	    DocumentHolder holder = XMLUtils2.getDocumentHolder(new java.io.ByteArrayInputStream(buffer), "ejb", validate);
	    return EjbBundleDescriptor.newInstanceFromNode(XMLUtils2.getFirstNodeUnder(holder.getDocument(), "ejb-jar"),
							  null, holder.getVersion());
	} catch (org.xml.sax.SAXParseException e) {
	    throw new ArchiveException(e.getMessage());
	}
    }

    /** The deployment descriptor as it was read, null where the bundle was not read from one. */
    public byte[] getEjbBundleNodeBuffer() {
	return ejbBundleNodeBuffer;
    }

    public void setEjbBundleNodeBuffer(byte[] buffer) {
	ejbBundleNodeBuffer = buffer;
    }

    /** Set where the annotation archivist completed the bundle from its classes, loaded through the loader it hands on. */
    public boolean hasAnnotationsXml() {
	// Returns true whenever any class loader is set, including one set by afterLoadQuery or
	// setClassLoaderOver.
	return getClassLoader() != null;
    }

    public byte[] saveAnnotationsXml() throws IOException {
	// Generated from the current state of the descriptor, not from the stored buffer.
	return writeDocumentToByteArray(EjbBundleNode.getDocument(ejbBundleDescriptor));
    }

    /**
     * The second stage of reading the bundle, once the application has its class loader: the
     * bundle's archivist takes the loader and the queries of the CMP entities are read from the
     * descriptor, their methods being found through it.
     */
    public void afterLoadQuery() {
	// When the application has a loader, it replaces any loader already set on this archivist.
	if (applicationArchivist != null && applicationArchivist.getClassLoader() != null) {
	    setClassLoader(applicationArchivist.getClassLoader());
	}
	// Without a loader or raw bytes the second stage is skipped silently; a bundle built by
	// createPackage, for instance, has no bytes.
	if (getClassLoader() == null || ejbBundleNodeBuffer == null) {
	    return;
	}
	try {
	    // Parsed without validation; validation, when asked for, already ran during the first
	    // read.
	    ejbBundleDescriptor.completeLoadingDescriptor(XMLUtils2.getDocumentHolder(
		new java.io.ByteArrayInputStream(ejbBundleNodeBuffer), "ejb", false).getDocument());
	} catch (IOException e) {
	    // Checked exceptions are wrapped unchecked because this method declares none.
	    throw new IllegalStateException(e.getMessage(), e);
	} catch (org.xml.sax.SAXParseException e) {
	    throw new IllegalStateException(e.getMessage(), e);
	}
    }

    /**
     * The bundle was just added to its application from the jar: until the application is read
     * again, its classes load from that jar, and the second stage of reading runs with them.
     */
    public void setClassLoaderOver(File jar) throws IOException {
	setClassLoader(new com.sun.enterprise.util.JarClassLoader(jar.toString()));
	// If the application archivist already has a loader, afterLoadQuery replaces this jar loader
	// with it before reading the queries.
	afterLoadQuery();
    }

    private static EjbBundleDescriptor read(InputStream is) throws ArchiveException {
	try {
	    // Goes through EjbBundleNode.read rather than read(byte[], boolean), so there is no
	    // validation option and no buffer is kept.
	    return EjbBundleNode.read(is).getDescriptor();
	} catch (ContentTransformationException e) {
	    throw new ArchiveException(e.getMessage());
	}
    }

    /**
     * Packs the chosen files with the deployment descriptor of the file into a new ejb-jar.
     */
    public static void createPackage(FileContentsDescriptor fcd, File descriptorFile, File ejbJarFile)
	throws IOException, ArchiveException {
	checkExists(descriptorFile);
	InputStream is = new FileInputStream(descriptorFile);
	EjbBundleDescriptor descriptor;
	try {
	    descriptor = read(is);
	} finally {
	    is.close();
	}
	EjbBundleArchivist archivist = new EjbBundleArchivist(false, ejbJarFile.toString(), descriptor,
							      new java.util.HashSet());
	descriptor.setArchivist(archivist);
	// ejbBundleNodeBuffer stays null here, so afterLoadQuery does nothing for this archivist.
	archivist.addFiles(archivist.createEntryNameMap(fcd));
	archivist.save(ejbJarFile);
    }

    /** Writes the archive to the file: the entries, the current deployment descriptor and a manifest. */
    public void save(File destination) throws IOException {
	save(destination, DEPLOYMENT_DESCRIPTOR_ENTRY, null);
    }

    /**
     * Writes the archive to the file; where another stream is given, the deployment descriptor
     * goes there under the entry name (an application's alternative descriptor) and the
     * archive keeps its own.
     */
    public void save(File destination, String descriptorEntryName, ZipOutputStream descriptorOut) throws IOException {
	// The temporary file is created in the destination's directory, so the final rename does not
	// have to cross file systems.
	File tmp = createTempFile(getDirectory(destination));
	ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmp));
	try {
	    // The new manifest goes in first.
	    writeManifest(createManifest(), zos);
	    Vector skip = new Vector();
	    if (descriptorOut == null) {
		// The freshly generated descriptor is written, and META-INF/ejb-jar.xml is skipped so that
		// the old copy among the entries is not written a second time.
		writeDocumentToJar(EjbBundleNode.getDocument(ejbBundleDescriptor), descriptorEntryName, zos);
		skip.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    } else {
		// In this branch the archive's own META-INF/ejb-jar.xml is not skipped, so the existing
		// entry is copied over unchanged.
		writeDocumentToJar(EjbBundleNode.getDocument(ejbBundleDescriptor), descriptorEntryName, descriptorOut);
	    }
	    // Always skipped, because a new manifest was already written.
	    skip.addElement(JarFile.MANIFEST_NAME);
	    writeEntriesToOutput(zos, skip);
	} finally {
	    zos.close();
	}
	// The old file is removed first because renameTo may refuse to overwrite an existing file.
	destination.delete();
	if (!tmp.renameTo(destination)) {
	    throw new IOException(MessageCreator.getMessage("EjbBundleArchivist.save",
		new String[] { destination.toString() }));
	}
	// From here on the archivist refers to the file just written and treats it as existing.
	setHasArchive(true, destination.toString());
    }

    /** Writes the deployment descriptor into the archive stream. */
    public void writeDeploymentInfo(ZipOutputStream zos) throws IOException {
	// Writes only the descriptor; the caller owns the stream and closes it.
	writeDocumentToJar(EjbBundleNode.getDocument(ejbBundleDescriptor), DEPLOYMENT_DESCRIPTOR_ENTRY, zos);
    }

    /** Writes the deployment descriptor to the file. */
    public void saveEjbJarXml(File file) throws IOException {
	XMLUtils.writeDocumentToFile(EjbBundleNode.getDocument(ejbBundleDescriptor), file);
    }
}
