package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.WebServicesDeploymentDescriptorFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import javax.enterprise.deploy.shared.ModuleType;
import org.xml.sax.SAXParseException;

/**
 * Reads a module's descriptors from its archive (the standard deployment descriptor, then the
 * runtime one) and writes the module back: the archive's other entries, the manifest and the
 * descriptors as the model holds them.
 */
public abstract class Archivist {

    private Descriptor descriptor;
    private String archiveUri;
    private Manifest manifest;
    private ClassLoader classLoader;
    private boolean handleRuntimeInfo = true;
    private AbstractArchiveFactory abstractArchiveFactory = new JarArchiveFactory();
    /** the archive and entry holding the standard descriptor instead of the module (alt-dd) */
    AbstractArchive alternateDDArchive;
    String alternateDDPath;

    /** The kind of module it handles. */
    public abstract ModuleType getModuleType();

    /** The standard deployment descriptor file of the module. */
    public abstract DeploymentDescriptorFile getStandardDDFile();

    /** The runtime deployment descriptor file of the module, null where it has none. */
    public abstract DeploymentDescriptorFile getConfigurationDDFile();

    public Descriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(Descriptor descriptor) {
	this.descriptor = descriptor;
    }

    public String getArchiveUri() {
	return archiveUri;
    }

    public void setArchiveUri(String archiveUri) {
	this.archiveUri = archiveUri;
    }

    public Manifest getManifest() {
	return manifest;
    }

    public void setManifest(Manifest manifest) {
	this.manifest = manifest;
    }

    public ClassLoader getClassLoader() {
	return classLoader;
    }

    public void setClassLoader(ClassLoader classLoader) {
	this.classLoader = classLoader;
	if (descriptor instanceof RootDeploymentDescriptor) {
	    ((RootDeploymentDescriptor) descriptor).setClassLoader(classLoader);
	}
    }

    /** Whether the runtime deployment descriptor is read and written too. */
    public boolean isHandlingRuntimeInfo() {
	return handleRuntimeInfo;
    }

    public void setHandleRuntimeInfo(boolean handleRuntimeInfo) {
	this.handleRuntimeInfo = handleRuntimeInfo;
    }

    public AbstractArchiveFactory getAbstractArchiveFactory() {
	return abstractArchiveFactory;
    }

    public void setAbstractArchiveFactory(AbstractArchiveFactory factory) {
	abstractArchiveFactory = factory;
    }

    public String getDeploymentDescriptorPath() {
	return getStandardDDFile().getDeploymentDescriptorPath();
    }

    public String getRuntimeDeploymentDescriptorPath() {
	DeploymentDescriptorFile file = getConfigurationDDFile();
	return file == null ? null : file.getDeploymentDescriptorPath();
    }

    /** The web services descriptor file of the module. */
    public DeploymentDescriptorFile getWebServicesDDFile(Descriptor descriptor) {
	return new WebServicesDeploymentDescriptorFile(descriptor);
    }

    /** Opens the archive file at the path and reads the module's descriptors. */
    public Descriptor open(String path) throws IOException, SAXParseException {
	setArchiveUri(path);
	AbstractArchive archive = getAbstractArchiveFactory().openArchive(path);
	try {
	    return open(archive);
	} finally {
	    archive.close();
	}
    }

    /** Reads the module's manifest and descriptors from the archive. */
    public Descriptor open(AbstractArchive archive) throws IOException, SAXParseException {
	manifest = archive.getManifest();
	InputStream is = (alternateDDPath != null) ? alternateDDArchive.getEntry(alternateDDPath)
	    : archive.getEntry(getDeploymentDescriptorPath());
	if (is == null) {
	    throw new IOException("No " + getDeploymentDescriptorPath() + " in " + archive.getArchiveUri());
	}
	Descriptor read;
	try {
	    read = getStandardDDFile().read(is);
	} finally {
	    is.close();
	}
	setDescriptor(read);
	if (read instanceof BundleDescriptor) {
	    DeploymentDescriptorFile webServices = getWebServicesDDFile(read);
	    is = archive.getEntry(webServices.getDeploymentDescriptorPath());
	    if (is != null) {
		try {
		    webServices.read(read, is);
		} finally {
		    is.close();
		}
	    }
	}
	readRuntimeDeploymentDescriptor(archive);
	return read;
    }

    /** Reads the runtime deployment descriptor into the descriptor, where there is one. */
    protected void readRuntimeDeploymentDescriptor(AbstractArchive archive) throws IOException, SAXParseException {
	DeploymentDescriptorFile file = getConfigurationDDFile();
	if (isHandlingRuntimeInfo() && file != null) {
	    InputStream is = archive.getEntry(file.getDeploymentDescriptorPath());
	    if (is != null) {
		try {
		    file.read(getDescriptor(), is);
		} finally {
		    is.close();
		}
	    }
	}
    }

    /**
     * Writes the module as a new archive file at the path: the input archive's entries, then
     * the manifest and descriptors. Where the path is the input's own file, it is replaced once
     * the new archive is complete.
     */
    public void write(AbstractArchive in, String outPath) throws IOException {
	File target = new File(outPath).getAbsoluteFile();
	File tmp = File.createTempFile("archivist", ".tmp", target.getParentFile());
	AbstractArchive out = getAbstractArchiveFactory().createArchive(tmp.getPath());
	try {
	    writeContents(in, out);
	} finally {
	    out.close();
	}
	if (in.getArchiveUri() != null && new File(in.getArchiveUri()).getAbsoluteFile().equals(target)) {
	    in.close();
	}
	Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
	setArchiveUri(outPath);
    }

    /** Writes the module into the archive: manifest, the input's entries, the descriptors. */
    public void writeContents(AbstractArchive in, AbstractArchive out) throws IOException {
	writeManifest(out);
	copyInto(in, out, getListOfFilesToSkip());
	writeDeploymentDescriptors(out);
    }

    protected void writeManifest(AbstractArchive out) throws IOException {
	Manifest toWrite = (manifest != null) ? manifest : new Manifest();
	if (toWrite.getMainAttributes().getValue(Attributes.Name.MANIFEST_VERSION) == null) {
	    toWrite.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
	}
	OutputStream os = out.putNextEntry(AbstractArchive.MANIFEST_NAME);
	toWrite.write(os);
	out.closeEntry(os);
    }

    /** Copies the entries of the input archive, except the ones to skip. */
    protected void copyInto(AbstractArchive in, AbstractArchive out, Vector skip) throws IOException {
	for (Enumeration e = in.entries(); e.hasMoreElements(); ) {
	    String name = (String) e.nextElement();
	    if (skip.contains(name) || AbstractArchive.MANIFEST_NAME.equals(name)) {
		continue;
	    }
	    InputStream is = in.getEntry(name);
	    if (is == null) {
		continue;
	    }
	    try {
		OutputStream os = out.putNextEntry(name);
		is.transferTo(os);
		out.closeEntry(os);
	    } finally {
		is.close();
	    }
	}
    }

    /** Writes the standard descriptor, the runtime one where it is handled, and the extra ones. */
    protected void writeDeploymentDescriptors(AbstractArchive out) throws IOException {
	OutputStream os = out.putNextEntry(getDeploymentDescriptorPath());
	getStandardDDFile().write(getDescriptor(), os);
	out.closeEntry(os);
	DeploymentDescriptorFile runtime = getConfigurationDDFile();
	if (isHandlingRuntimeInfo() && runtime != null) {
	    os = out.putNextEntry(runtime.getDeploymentDescriptorPath());
	    runtime.write(getDescriptor(), os);
	    out.closeEntry(os);
	}
	writeExtraDeploymentDescriptors(out);
    }

    /** Writes the web services descriptor of a module that has web services. */
    protected void writeExtraDeploymentDescriptors(AbstractArchive out) throws IOException {
	Descriptor d = getDescriptor();
	if (d instanceof BundleDescriptor && ((BundleDescriptor) d).hasWebServices()) {
	    DeploymentDescriptorFile webServices = getWebServicesDDFile(d);
	    OutputStream os = out.putNextEntry(webServices.getDeploymentDescriptorPath());
	    webServices.write(d, os);
	    out.closeEntry(os);
	}
    }

    /** The entries of the input archive that are not copied, being written from the model. */
    public Vector getListOfFilesToSkip() {
	Vector skip = new Vector();
	skip.add(AbstractArchive.MANIFEST_NAME);
	skip.add(getDeploymentDescriptorPath());
	if (isHandlingRuntimeInfo() && getRuntimeDeploymentDescriptorPath() != null) {
	    skip.add(getRuntimeDeploymentDescriptorPath());
	}
	Descriptor d = getDescriptor();
	if (d instanceof BundleDescriptor && ((BundleDescriptor) d).hasWebServices()) {
	    skip.add(getWebServicesDDFile(d).getDeploymentDescriptorPath());
	}
	return skip;
    }

    /** Copies the entry of the module's archive file to the file. */
    public void extractEntry(String name, File out) throws IOException {
	AbstractArchive archive = getAbstractArchiveFactory().openArchive(getArchiveUri());
	try {
	    InputStream is = archive.getEntry(name);
	    if (is == null) {
		throw new IOException("No " + name + " in " + getArchiveUri());
	    }
	    OutputStream os = new FileOutputStream(out);
	    try {
		is.transferTo(os);
	    } finally {
		os.close();
		is.close();
	    }
	} finally {
	    archive.close();
	}
    }
}
