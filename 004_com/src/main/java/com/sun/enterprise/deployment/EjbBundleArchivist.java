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
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.XMLUtils;

/**
 * Reads and writes an ejb-jar: the beans' classes and the deployment descriptor
 * META-INF/ejb-jar.xml.
 */
public class EjbBundleArchivist extends Archivist {

    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY = "META-INF/ejb-jar.xml";

    private EjbBundleDescriptor ejbBundleDescriptor;
    private Set libraries;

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
	checkExists(ejbJarFile);
	JarFile jar = new JarFile(ejbJarFile);
	try {
	    ZipEntry entry = jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    if (entry == null) {
		throw new ArchiveException(MessageCreator.getMessage("EjbBundleArchivist.open",
		    new String[] { ejbJarFile.toString(), DEPLOYMENT_DESCRIPTOR_ENTRY }));
	    }
	    InputStream is = jar.getInputStream(entry);
	    EjbBundleDescriptor descriptor;
	    try {
		descriptor = read(is);
	    } finally {
		is.close();
	    }
	    EjbBundleArchivist archivist = new EjbBundleArchivist(ejbJarFile.toString(), descriptor);
	    archivist.setManifest(jar.getManifest());
	    descriptor.setArchivist(archivist);
	    return descriptor;
	} finally {
	    jar.close();
	}
    }

    private static EjbBundleDescriptor read(InputStream is) throws ArchiveException {
	try {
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
	archivist.addFiles(archivist.createEntryNameMap(fcd));
	archivist.save(ejbJarFile);
    }

    /** Writes the archive to the file: the entries, the current deployment descriptor and a manifest. */
    public void save(File destination) throws IOException {
	File tmp = createTempFile(getDirectory(destination));
	ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmp));
	try {
	    writeManifest(createManifest(), zos);
	    writeDeploymentInfo(zos);
	    Vector skip = new Vector();
	    skip.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    skip.addElement(JarFile.MANIFEST_NAME);
	    writeEntriesToOutput(zos, skip);
	} finally {
	    zos.close();
	}
	destination.delete();
	if (!tmp.renameTo(destination)) {
	    throw new IOException(MessageCreator.getMessage("EjbBundleArchivist.save",
		new String[] { destination.toString() }));
	}
	setHasArchive(true, destination.toString());
    }

    /** Writes the deployment descriptor into the archive stream. */
    public void writeDeploymentInfo(ZipOutputStream zos) throws IOException {
	writeDocumentToJar(EjbBundleNode.getDocument(ejbBundleDescriptor), DEPLOYMENT_DESCRIPTOR_ENTRY, zos);
    }

    /** Writes the deployment descriptor to the file. */
    public void saveEjbJarXml(File file) throws IOException {
	XMLUtils.writeDocumentToFile(EjbBundleNode.getDocument(ejbBundleDescriptor), file);
    }
}
