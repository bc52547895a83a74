package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.io.ApplicationDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.ApplicationRuntimeDDFile;
import com.sun.enterprise.deployment.util.ModuleDescriptor;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.enterprise.deploy.shared.ModuleType;
import org.xml.sax.SAXParseException;

/**
 * Reads and writes an application (ear): application.xml, then each module from its embedded
 * archive with the archivist of its kind.
 */
public class ApplicationArchivist extends Archivist {

    /** module uri to the path of the archive file added under it, until it is written */
    private Hashtable addedArchives = new Hashtable();

    public ModuleType getModuleType() {
	return ModuleType.EAR;
    }

    public DeploymentDescriptorFile getStandardDDFile() {
	return new ApplicationDeploymentDescriptorFile();
    }

    public DeploymentDescriptorFile getConfigurationDDFile() {
	return new ApplicationRuntimeDDFile();
    }

    /** Reads application.xml, then the modules it names, then the runtime descriptor. */
    public Descriptor open(AbstractArchive archive) throws IOException, SAXParseException {
	setManifest(archive.getManifest());
	java.io.InputStream is = archive.getEntry(getDeploymentDescriptorPath());
	if (is == null) {
	    throw new IOException("No " + getDeploymentDescriptorPath() + " in " + archive.getArchiveUri());
	}
	Application application;
	try {
	    application = (Application) getStandardDDFile().read(is);
	} finally {
	    is.close();
	}
	setDescriptor(application);
	// the model's own archivist (the deploy tool window's) works on the same file
	application.setApplicationArchivist(com.sun.enterprise.deployment.ArchivistFactory
	    .createApplicationArchivist(new File(archive.getArchiveUri()), application));
	for (Iterator i = application.getModules(); i.hasNext(); ) {
	    ModuleDescriptor md = (ModuleDescriptor) i.next();
	    AbstractArchive embedded = archive.getEmbeddedArchive(md.getArchiveUri());
	    if (embedded == null) {
		throw new IOException("No module " + md.getArchiveUri() + " in " + archive.getArchiveUri());
	    }
	    try {
		openModule(application, md, embedded, archive);
	    } finally {
		embedded.close();
	    }
	}
	readRuntimeDeploymentDescriptor(archive);
	return application;
    }

    /** Reads the module from its archive with the archivist of its kind and adds it to the application. */
    /** The module's standard descriptor is read from the application's alt-dd entry where it names one. */
    private void openModule(Application application, ModuleDescriptor md, AbstractArchive embedded,
			    AbstractArchive applicationArchive) throws IOException, SAXParseException {
	Archivist archivist = ArchivistFactory.getArchivistForType(md.getModuleType());
	if (md.getAlternateDescriptor() != null) {
	    archivist.alternateDDArchive = applicationArchive;
	    archivist.alternateDDPath = md.getAlternateDescriptor();
	}
	archivist.setHandleRuntimeInfo(isHandlingRuntimeInfo());
	archivist.setArchiveUri(md.getArchiveUri());
	BundleDescriptor bundle = (BundleDescriptor) archivist.open(embedded);
	md.setDescriptor(bundle);
	// the model's own archivist of the module finds it in the application archive under its uri
	bundle.getArchivist().setHasArchive(applicationArchive != null, md.getArchiveUri());
	md.setManifest(archivist.getManifest());
	if (bundle instanceof WebBundleDescriptor && md.getContextRoot() != null) {
	    ((WebBundleDescriptor) bundle).setContextRoot(md.getContextRoot());
	}
	application.addBundle(bundle);
    }

    /**
     * Adds the module archive file to the application, under the uri (the file's name where it
     * is null) and, for a web module, the context root (the uri less its extension where null).
     */
    public ModuleDescriptor addArchive(String path, String uri, String contextRoot) throws IOException, SAXParseException {
	Application application = (Application) getDescriptor();
	if (uri == null) {
	    uri = new File(path).getName();
	}
	AbstractArchive archive = getAbstractArchiveFactory().openArchive(path);
	try {
	    Archivist archivist = ArchivistFactory.getArchivistForArchive(archive);
	    if (archivist == null || archivist instanceof ApplicationArchivist) {
		throw new IOException(path + " is not a module archive");
	    }
	    ModuleDescriptor md = new ModuleDescriptor();
	    md.setArchiveUri(uri);
	    md.setModuleType(archivist.getModuleType());
	    if (ModuleType.WAR.equals(md.getModuleType())) {
		md.setContextRoot(contextRoot != null ? contextRoot
				  : uri.replaceFirst("\\.[^.]*$", ""));
	    }
	    application.addModule(md);
	    openModule(application, md, archive, null);
	    // until the application is read again, an added EJB JAR's beans load their classes from it, as an imported one's do
	    if (md.getDescriptor() instanceof com.sun.enterprise.deployment.EjbBundleDescriptor) {
		((com.sun.enterprise.deployment.EjbBundleArchivist) md.getDescriptor().getArchivist()).setClassLoaderOver(new File(path));
	    }
	    addedArchives.put(uri, path);
	    return md;
	} finally {
	    archive.close();
	}
    }

    /**
     * Writes application.xml, its runtime descriptor, each module (as written by the archivist
     * of its kind, from the input's embedded archive), the input's other entries and the server's
     * runtime descriptor where the input holds one or the application has been deployed.
     */
    public void writeContents(AbstractArchive in, AbstractArchive out) throws IOException {
	Application application = (Application) getDescriptor();
	writeManifest(out);
	Vector modules = new Vector();
	for (Iterator i = application.getModules(); i.hasNext(); ) {
	    ModuleDescriptor md = (ModuleDescriptor) i.next();
	    modules.add(md.getArchiveUri());
	    AbstractArchive embeddedIn = in.getEmbeddedArchive(md.getArchiveUri());
	    if (embeddedIn == null && addedArchives.containsKey(md.getArchiveUri())) {
		embeddedIn = getAbstractArchiveFactory().openArchive((String) addedArchives.get(md.getArchiveUri()));
	    }
	    if (embeddedIn == null || md.getDescriptor() == null) {
		continue;
	    }
	    Archivist archivist = ArchivistFactory.getArchivistForType(md.getModuleType());
	    archivist.setHandleRuntimeInfo(isHandlingRuntimeInfo());
	    archivist.setDescriptor(md.getDescriptor());
	    archivist.setManifest(md.getManifest());
	    AbstractArchive embeddedOut = out.getEmbeddedArchive(md.getArchiveUri());
	    archivist.writeContents(embeddedIn, embeddedOut);
	    out.closeEntry(embeddedOut);
	    if (md.getAlternateDescriptor() != null) {
		modules.add(md.getAlternateDescriptor());
		java.io.OutputStream os = out.putNextEntry(md.getAlternateDescriptor());
		archivist.getStandardDDFile().write(md.getDescriptor(), os);
		out.closeEntry(os);
	    }
	}
	Vector skip = getListOfFilesToSkip();
	skip.addAll(modules);
	// the server's runtime descriptor (the beans' JNDI names), where the application was read with
	// one or has been deployed, is written from the model, by the model's own archivist
	String runtimeEntry = com.sun.enterprise.deployment.ApplicationArchivist.HITACHI_RUNTIME_DESCRIPTOR_ENTRY;
	java.io.InputStream runtime = in.getEntry(runtimeEntry);
	if (runtime != null) {
	    runtime.close();
	    skip.add(runtimeEntry);
	}
	copyInto(in, out, skip);
	writeDeploymentDescriptors(out);
	if ((runtime != null || application.getApplicationArchivist().isOWRuntime()) && application.hasRuntimeInformation()) {
	    java.io.OutputStream os = out.putNextEntry(runtimeEntry);
	    os.write(application.getApplicationArchivist().saveRuntimeXml());
	    out.closeEntry(os);
	}
    }

    /**
     * The application in the file: an application archive, or a module archive wrapped in an
     * application of its own named after the file. With preScan the modules' descriptors are
     * read now (they always are here).
     */
    public static Application openArchive(File file, boolean preScan) throws IOException, SAXParseException {
	AbstractArchive archive = new JarArchiveFactory().openArchive(file.getPath());
	try {
	    Archivist archivist = ArchivistFactory.getArchivistForArchive(archive);
	    if (archivist == null) {
		throw new IOException("No deployment descriptor in " + file);
	    }
	    archivist.setArchiveUri(file.getPath());
	    Descriptor read = archivist.open(archive);
	    if (read instanceof Application) {
		return (Application) read;
	    }
	    ModuleDescriptor module = new ModuleDescriptor();
	    module.setArchiveUri(file.getName());
	    module.setModuleType(archivist.getModuleType());
	    module.setDescriptor((BundleDescriptor) read);
	    String name = file.getName();
	    return Application.createApplication(name.indexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name, module);
	} finally {
	    archive.close();
	}
    }

    /** Writes the application's runtime deployment descriptor to the stream and closes it. */
    public void writeRuntimeDeploymentDescriptor(java.io.OutputStream os) throws IOException {
	try {
	    getConfigurationDDFile().write(getDescriptor(), os);
	} finally {
	    os.close();
	}
    }
}
