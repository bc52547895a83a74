/*
 * Reads, writes and edits an enterprise application archive and keeps its Application descriptor
 * in step with the file. open reads META-INF/application.xml, copies each listed module out to a
 * temp file, lets the matching module archivist parse it, and attaches the resulting bundles. save
 * rebuilds the whole archive in a temp file: it rewrites each module through its archivist, copies
 * the remaining entries, writes the manifest and descriptors last, and renames the temp file over
 * the target. The add methods follow the same copy-then-rename pattern, and every rewrite drops
 * the cached class loader.
 */
package com.sun.enterprise.deployment;

import com.meltatra.ias.deployment.ApplicationXmlReader;
import com.meltatra.ias.deployment.Utils;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.web.WebComponentDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.ConnectorNode;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.deployment.xml.XMLValidationHandler;
import com.sun.enterprise.util.FileClassLoader;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.logging.LogDomains;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * This class is responsible for handling the Java EE standard 
 * file format for APP files.
 *
 */

public class ApplicationArchivist extends Archivist {
    public static final boolean debug = false;
    
    /**
     * Entry names that open, isApplication and getApplicationName look up. The rewrite methods
     * exclude both descriptor entries and the manifest when copying the old archive, then write
     * fresh versions at the end.
     */
    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY ="META-INF/application.xml";
    public static final String RI_SPECIFIC_DESCRIPTOR_ENTRY ="META-INF/sun-application.xml";
    private static final String LIBRARY_JAR_URI_ROOT = "library/";
   
    /**
     * The archive file that every read, copy and rename goes through; setApplicationFile replaces
     * it after a save to another path.
     */
    private File applicationFile = null;
    /**
     * Cache filled lazily by getClassLoader. It is set back to null after every rewrite, so the
     * next call builds a loader over the new contents.
     */
    private ClassLoader classLoader;
    private Application application;
    /**
     * True means the ear can go straight onto a JarClassLoader; false makes getClassLoader extract
     * the module jars to a directory first. During save, true also copies module contents flat
     * into the ear.
     */
    private boolean isClassLoadable = false;
    /**
     * Passed to each application client archivist's save; nothing in this class changes it.
     */
    private static boolean saveApplicationClientRuntime = true;
    
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(ApplicationArchivist.class);

    /**
     * Receives the SEVERE, FINE, WARNING and FINEST messages for failed class loaders, skipped
     * files, bad external descriptors and unreadable names.
     */
    static Logger _logger = LogDomains.getLogger("javax.enterprise.system.tools.deployment");
    
    /**
     * Constructor
     */        
    ApplicationArchivist(File app, Application application) {
	// Same as the three-argument form with isClassLoadable false.
	this(app, application,false);
    }
    
    
    /**
     * Constructor
     */        
    ApplicationArchivist(File app, Application application, boolean isClassLoadable ) {
	// The base class receives the file's path string as the archive URI.
	super(app.toString(), true);
	applicationFile = app;
	this.application = application;
	this.isClassLoadable = isClassLoadable;
    }    


    public void setClassLoadable(boolean isClassLoadable) {
	this.isClassLoadable = isClassLoadable;
    }

    public boolean getClassLoadable() {
	return this.isClassLoadable;
    }


    public File getArchiveFile() throws IOException {
	return applicationFile;
    }


    /**
     * Updates the files contained in the jar file represented by this Archivist
     *
     * @param files map of input source of files to add, keyed by entry name
     * @exception IOException when an io error occurs
     */
    public void updateFiles(Hashtable files) throws IOException {
	// The descriptor is flagged as changed only after the base class has applied the updates; if
	// that throws, the flag is not set.
	super.updateFiles(files);
	application.changed(true);

    }


    /**
     * Return a set of all included library jar uris:
     * any jar entries of this archive which are not
     * the archive of one of the bundles.
     */
    public Set getLibraryJarUris() throws IOException {
	
	// A jar entry counts as a library when it ends in .jar and is not the archive URI of any
	// module. Example: entries ejb1.jar, lib/util.jar and web.war with one module at ejb1.jar give
	// {lib/util.jar}. web.war is never considered, because only .jar names are tested.
	Set libraryJars = new HashSet();
	Set knownArchives = new HashSet();
	for (Iterator itr = application.getArchivableDescriptors().iterator();
	     itr.hasNext();) {
	    BundleDescriptor next = (BundleDescriptor) itr.next();
	    Archivist nextArchivist = next.getArchivist();
	    String uri = nextArchivist.getArchiveUri();
	    if (uri.endsWith(".jar")) {
		knownArchives.add(uri);		
	    }
	}

	// Get all Jar entries and for any not already captured
	// as a bundle descriptor archive uri, it is a library
	Vector entries = getEntryNames();
	for (Iterator itr = entries.iterator(); itr.hasNext();) {
	    String next = (String) itr.next();
	    if (next.endsWith(".jar") &&
		!knownArchives.contains(next)) {
		libraryJars.add(next);
	    }
	}
	
	return libraryJars;
    }
    

    /**
     * Returns a class loader for the classes of this application. If the
     * archive is not class loadable, its sub jars are first extracted to
     * a temporary directory.
     *
     * @return a ClassLoader for loading the app Ejbs 
     */
    
    public ClassLoader getClassLoader(){ 
	// The loader is built once and reused until setClassLoader(null) or setApplicationFile clears
	// it. Any failure is logged at SEVERE and rethrown as an unchecked RuntimeException with a
	// localized message.
	if (classLoader == null) { 
	    try {
		if (isClassLoadable) {
		   JarClassLoader  cl = new JarClassLoader();
		   cl.addJar(getApplicationFile().toString());
		   classLoader = cl;
		} else { 
		    // The merged contents land in a directory named ejbJars, inside a folder named after
		    // the application in the temp directory. That directory becomes the FileClassLoader
		    // root.
		    String tmpArchive = extractClassloadableSubJarsTo(new File(FileUtil.getTempDirectory(), application.getName()), "ejbJars");               
		    classLoader = new FileClassLoader(tmpArchive);
		}
	    } catch (Exception ex) {
		_logger.log(Level.SEVERE, "enterprise.deployment_exception_classloadercouldnotbemade", ex);
		throw new RuntimeException
		    (localStrings.getLocalString
		     ("enterprise.deployment.exceptionclassloadercouldnotbemade",
		      "Class loader could not be made"));
	    }
	}
	return classLoader;
    }


    
    /**
     * Builds a directory holding the unpacked contents of every .jar and .war in the ear. It then
     * applies each ejb and web module archivist's pending removals and additions on top, so the
     * directory reflects unsaved edits. Returns that directory's absolute path.
     */
    private String extractClassloadableSubJarsTo(File tmpDirectory,  String tmpArchiveName) throws IOException{
	JarFile appJar = new JarFile(getApplicationFile());
	File tmpArchive = new File(tmpDirectory, tmpArchiveName);
	
	/**
	 * those are the files to be removed from the archive, the original
	 * sub-jars first, those specified by dol as to be removed and those
	 * added by dol as to be added
	 **/
	Set filesToBeRemoved = new HashSet();
	// subArchives holds every .jar and .war entry name of the ear. filesToBeAdded maps entry names
	// to source files; a later module's file replaces an earlier one under the same key.
	Set subArchives = new HashSet();
	Hashtable filesToBeAdded = new Hashtable();

	
	// Every .jar and .war entry is collected, whether it is a module or a library.
	for (Enumeration e = appJar.entries(); e.hasMoreElements();) {
	    JarEntry entry = (JarEntry) e.nextElement();
	    String entryName = entry.getName();
	    if (entryName.endsWith(".jar") || entryName.endsWith(".war")) {
		subArchives.add(entryName);
	    }
	}


	// Collect the files to be removed and added by each ejb bundle
	for (Iterator itr = application.getEjbBundleDescriptors().iterator(); 
	     itr.hasNext();) {

	    EjbBundleDescriptor next = (EjbBundleDescriptor) itr.next();
	    Archivist nextArchivist = next.getArchivist();

	    // Pending removals and additions are merged across all ejb modules before anything is
	    // written.
	    filesToBeRemoved.addAll(nextArchivist.getFilesToBeRemoved());

	    Hashtable toAdd = nextArchivist.getFilesToBeAdded();
	    for (Enumeration itr2 = toAdd.keys(); itr2.hasMoreElements();) {
		Object key = itr2.nextElement();
		File value = (File) toAdd.get(key);
		filesToBeAdded.put(key, value);		
	    }
	}


	// Collect the files to be removed and added by each web bundle
	for (Iterator itr = application.getWebBundleDescriptors().iterator(); 
	     itr.hasNext();) {

	    WebBundleDescriptor next = (WebBundleDescriptor) itr.next();
	    Archivist nextArchivist = next.getArchivist();
	    // Web modules contribute their pending changes in the same way as ejb modules.
	    filesToBeRemoved.addAll(nextArchivist.getFilesToBeRemoved());
	    Hashtable toAdd = nextArchivist.getFilesToBeAdded();
	    for (Enumeration itr2 = toAdd.keys(); itr2.hasMoreElements();) {
		Object key = itr2.nextElement();
		File value = (File) toAdd.get(key);
		filesToBeAdded.put(key, value);		
	    }
	}


	// Extract the jar and war files added to this application
	// which are not already in the archive
	Hashtable thisToBeAdded = getFilesToBeAdded();
	// Jar and war files queued for the ear itself but not yet inside it are unpacked straight from
	// their source files, because there is no ear entry to extract them from.
	for (Enumeration itr = thisToBeAdded.keys(); itr.hasMoreElements();) {

	    String key = (String) itr.nextElement();
	    
	    if (!subArchives.contains(key) &&
		(key.endsWith(".jar") || key.endsWith(".war"))) {
		File jarFile = (File) thisToBeAdded.get(key);
		extractJarFile(jarFile, tmpArchive);
	    }
	}

	for (Iterator itr = subArchives.iterator(); itr.hasNext();) {
	    String nextJarFileName = (String) itr.next();	    
	    String resourceName = nextJarFileName.replace('/',File.separatorChar);
	    File newFile = new File(tmpDirectory, resourceName);	    
	    // The canonical path check rejects entry names that resolve outside the temp directory,
	    // such as ../x.jar; the IOException stops the whole extraction.
	    if (!isInsideDirectory(tmpDirectory, newFile)) {
		throw new IOException("Invalid archive entry name: " + nextJarFileName);
	    }
	    // Each extracted sub archive copy is marked for deletion when the JVM exits.
	    newFile.deleteOnExit();

	    extractJar(nextJarFileName,appJar,newFile);	    
	    extractJarFile(newFile, tmpArchive);
	}
	

	// delete all files to be removed
	for (Iterator itr = filesToBeRemoved.iterator(); itr.hasNext();) {
	    // Removals run after all unpacking, so they drop a path whichever archive supplied it. The
	    // result of delete is not checked, so a path that is absent is simply passed over.
	    String resourceName = (String) itr.next();
	    resourceName = resourceName.replace('/',File.separatorChar);
	    File delFile = new File(tmpArchive,resourceName);
	    delFile.delete();
	}
	
	// and copy all files to be added
	for (Enumeration itr = filesToBeAdded.keys(); itr.hasMoreElements();) {
	    String key = (String)itr.nextElement();
	    File value = (File) filesToBeAdded.get(key);
	    // A queued file that no longer exists on disk is logged at FINE and skipped instead of
	    // failing the extraction.
	    if (!value.exists()) {
		if (_logger.isLoggable(Level.FINE)) {
		    _logger.log(Level.FINE, 
			    localStrings.getLocalString
			    ("enterprise.deployment.exceptionfiledoesnotexist",
			     "{0} does not exist", new Object[] {value.toString() }));
		}
		continue;
	    }
	    
	    // Entry names use / and are converted to the platform separator to form paths below the
	    // merged directory.
	    String newUri = key.replace('/',File.separatorChar);

	    File newFile = new File(tmpArchive,newUri);
	    
	    // Parent directories are created on demand; only a failure to create them aborts with an
	    // IOException.
	    if (!newFile.getParentFile().exists()&&!newFile.getParentFile().mkdirs()) {	    
		throw new IOException
		    (localStrings.getLocalString
		     ("enterprise.deployment.exceptionunpackingarchivefailed",
		      "Unpacking archive failed: could not make parent file for {0}",
		      new Object[] {newFile}));
	    }
	    
	    FileInputStream in = new FileInputStream(value);
	    FileOutputStream out = new FileOutputStream(newFile);
	    copy(in, out);
	    in.close();
	    out.close();
	}

	// cleanup
	appJar.close();

	// The absolute path is returned so getClassLoader can hand it to FileClassLoader.
	return tmpArchive.getAbsolutePath();
	
    }
    
    

    private static boolean isInsideDirectory(File dir, File file) throws IOException {
	// Both paths are made canonical and the base gets a trailing separator. So /tmp/app accepts
	// /tmp/app/a.jar but rejects /tmp/app2/a.jar and /tmp/app/../b.jar.
	String base = dir.getCanonicalPath();
	if (!base.endsWith(File.separator)) {
	    base = base + File.separator;
	}
	return file.getCanonicalPath().startsWith(base);
    }

    /**
     * allows you to associated the passed classloader with this archivist
     */
    public void setClassLoader(ClassLoader cl) {
	// Passing null drops the cache, so getClassLoader rebuilds the loader on next use.
	this.classLoader = cl;
    }

    public File getApplicationFile() {
	return applicationFile;
    }

    public Descriptor getDescriptor() {
	return application;
    }

    public void setApplicationFile(File applicationFile) {
	// The base class URI, the file field and the cached loader change together, so later reads,
	// saves and class loading all use the new file.
	setArchiveUri(applicationFile.toString());
	this.applicationFile = applicationFile;
	setClassLoader(null);
    }    
    



    public static Application open(File moduleFile) throws IOException, ArchiveException {

	// The three convenience forms never validate and turn a SAXParseException into a null return;
	// IOException and ArchiveException still propagate.
	try { 
	    return open(moduleFile, false,null, false);
	} catch (SAXParseException spe) { 
	    return null;
	}
	    
    }
    
    public static Application open(File moduleFile, ClassLoader loader) throws IOException, ArchiveException {

	try { 
	    return open(moduleFile, false, loader, false);
	} catch (SAXParseException spe) { 
	    return null;
	}
    }

    public static Application open(File moduleFile, boolean isClassLoadable) throws IOException, ArchiveException {

	try { 
	    return open(moduleFile, isClassLoadable,null, false);
	} catch (SAXParseException spe) { 
	    return null;
	}
	
    }

    /**
     * Unlike the shorter forms, this one lets a SAXParseException reach the caller.
     */
    public static Application open(File moduleFile, boolean isClassLoadable, boolean validating) throws IOException, ArchiveException, SAXParseException {
	return open(moduleFile,isClassLoadable,null, validating);
    }

    /**
     * Opens up the application archive given a file
     *
     * @param moduleFile of the application ear file
     * @param isClassLoadable whether the archive in class loadable format or not
     * @return a descriptor for the parsed archive 
     */
    public static Application open(File moduleFile, boolean isClassLoadable, ClassLoader loader, boolean validating) throws IOException, ArchiveException, SAXParseException {
	
	// The existence check runs first, so a missing file gives the localized does-not-exist
	// message.
	if (!moduleFile.exists()) {
	    throw new IOException(localStrings.getLocalString
				  ("enterprise.deployment.exceptionjarfiledoesn'texist","{0} does not exist",
				   new Object[] {moduleFile}));
	}    
		
	JarFile jar = new JarFile(moduleFile);

	// Without META-INF/application.xml the jar is closed and rejected as an invalid format.
	ZipEntry entry = jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);	
	if(entry != null) {

	    InputStream inputStream = jar.getInputStream(entry);
	    InputStream inputStream2 = null;
	    // Validation reads the descriptor through a second stream, because ApplicationNode.read
	    // consumes the first.
	    if (validating) {			
		inputStream2 = jar.getInputStream(entry);
		validate(inputStream2);
	    }

	    ApplicationNode node = 
		(ApplicationNode) ApplicationNode.
		read(inputStream, validating);
	    inputStream.close();

	    // The Application descriptor comes from the parsed application.xml; modules are attached
	    // to it below.
	    Application application = node.getApplication(null, null);
	    ApplicationArchivist appArchivist =
		new ApplicationArchivist(moduleFile, application, isClassLoadable);
	    // A supplied loader is installed so getClassLoader returns it instead of building one.
	    if (loader != null) {
		appArchivist.setClassLoader(loader);
	    }
	    // The archivist is linked to the application before any module is opened, and the ejb
	    // modules receive appArchivist when they are opened.
	    application.setApplicationArchivist(appArchivist);
	
	    // Now create sub bundles
	    // 1) EjbBundles
	    for (Enumeration e = node.getEjbBundleArchiveMap().keys();
		 e.hasMoreElements();) {
	    
		// Keys are module URIs inside the ear. The value is an external descriptor path, with the
		// empty string meaning the module carries its own descriptor.
		String next = (String) e.nextElement();
		String externalDescriptor = (String)
		    node.getEjbBundleArchiveMap().get(next);
		// Each module is copied to a temp file obtained for the ear's directory, parsed there, and
		// the temp file is deleted. Its archivist's URI is then reset to the in-ear name, so later
		// saves and extractions find it inside the ear.
		File tmpFile = getEjbTemp(getDirectory(moduleFile));
	    
		extractJar(next,jar,tmpFile);

		BundleDescriptor bundle = null;		
		if("".equals(externalDescriptor)) {
		    bundle =
			EjbBundleArchivist.open(tmpFile, appArchivist, validating,true);
		} else {		    
		    bundle =
			EjbBundleArchivist.open(tmpFile, externalDescriptor, jar, appArchivist, validating,true);
		    // External descriptors are read from the ear jar itself, and the archivist remembers
		    // their URI for saving.
		    bundle.getArchivist().setExternalDescriptorArchiveUri(externalDescriptor);
		}

		tmpFile.delete();
		bundle.getArchivist().setArchiveUri(next);
		application.addEjbBundleDescriptor((EjbBundleDescriptor) 
						   bundle);
	    
	    }

	    // 2) WebBundles
	    for (Enumeration e = node.getWebBundleArchiveMap().keys();
		 e.hasMoreElements();) {

		String next = (String) e.nextElement();
		String externalDescriptor = (String)
		    node.getWebBundleArchiveMap().get(next);
		File tmpFile = getWebTemp(getDirectory(moduleFile));
	    
		extractJar(next,jar,tmpFile);

		BundleDescriptor bundle = null;
		if("".equals(externalDescriptor)) {
		    bundle = WebBundleArchivist.open(tmpFile, validating,true);
		} else {
		    bundle = WebBundleArchivist.
			open(tmpFile, externalDescriptor, jar, validating,true);
		    bundle.getArchivist().setExternalDescriptorArchiveUri(externalDescriptor);
		}

		tmpFile.delete();
		bundle.getArchivist().setArchiveUri(next);
		WebBundleDescriptor webBundle = (WebBundleDescriptor) bundle;

		// The web context root comes from application.xml, not from the war.
		webBundle.setContextRoot(node.getContextRootFor(next));
		application.addWebBundleDescriptor(webBundle);
	    
	    }

	    // 3) AppClientBundles
	    for (Enumeration e = node.getApplicationClientDescriptorArchiveMap().keys();
		 e.hasMoreElements();) {

		String next = (String) e.nextElement();
		String externalDescriptor = (String)
		    node.getApplicationClientDescriptorArchiveMap().get(next);
		File tmpFile = getApplicationClientTemp(getDirectory(moduleFile));
	    
		extractJar(next,jar,tmpFile);

		BundleDescriptor bundle = null;
		if("".equals(externalDescriptor)) {
		    bundle = ApplicationClientArchivist.open(tmpFile, validating,true);
		} else {
		    bundle = ApplicationClientArchivist.
			open(tmpFile, externalDescriptor, jar, validating,true);
		    bundle.getArchivist().setExternalDescriptorArchiveUri(externalDescriptor);
		}

		tmpFile.delete();
		bundle.getArchivist().setArchiveUri(next);

		application.addApplicationClientDescriptor
		    ((ApplicationClientDescriptor) bundle);
	    }
	
	
	    // 4) ConnectorBundles
	    for (Enumeration e = node.getRarDescriptorArchiveMap().keys();
		 e.hasMoreElements();) {
	    
		String next = (String) e.nextElement();
		String externalDescriptor = (String)
		    node.getRarDescriptorArchiveMap().get(next);
		File tmpFile = getRarTemp(getDirectory(moduleFile));
	    
		extractJar(next,jar,tmpFile);

		BundleDescriptor bundle = null;
		if("".equals(externalDescriptor)) {
		    // Connector modules are opened without the trailing flag the other three module kinds
		    // pass.
		    bundle = ConnectorArchivist.open(tmpFile, validating);
		} else {		    
		    bundle = ConnectorArchivist.
			open(tmpFile, externalDescriptor, jar, validating);
		    bundle.getArchivist().setExternalDescriptorArchiveUri(externalDescriptor);
		}

		tmpFile.delete();
		bundle.getArchivist().setArchiveUri(next);

		application.addRarDescriptor
		    ((ConnectorDescriptor) bundle);
		
	    }
	
	    // sun-application.xml is optional; any failure parsing it becomes an ArchiveException that
	    // carries only the message.
	    ZipEntry appEntry = jar.getEntry(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    if(appEntry != null) {
		InputStream  appInputStream = jar.getInputStream(appEntry);
	    
		try
		{
		    application.setSunDescriptor(ApplicationXmlReader.createSunApplicationDescriptorObj(appInputStream,false));
		    appInputStream.close();
		}
		catch (Exception ex)
		{
		    throw new ArchiveException(ex.getMessage());
		}
	    }

	    // Resolve the ejb references between the jars of this application
	    ApplicationNode.resolveInterJarEjbReferences(application);

	    // Cross-module ejb references are resolved only after every ejb module is attached; the
	    // jar is then closed before returning.
	    jar.close();
	    return application;
	} else {
	    jar.close();
	    throw new IOException(localStrings.getLocalString
		("enterprise.deployment.exceptionnodeploymentinfofound",
		 "No deployment info found - invalid format"));
	}

    }


    /**
     * Saves the application data to disk
     */ 
    public void save(boolean writeRuntimeDescriptors) throws IOException {
	// Saves back onto the current archive file.
	save(getApplicationFile(),writeRuntimeDescriptors);
    }


    /**
     * Writes a fresh archive to a temp file in the target's directory. It then deletes the target,
     * renames the temp file over it, and points this archivist at the new file. Entries go out in
     * this order: modules, copied originals, manifest, descriptors.
     */
    public void save(File out, boolean writeRuntimeDescriptors) throws IOException {
	// create a tmp file
	File saveFile = createTempFile(getDirectory(out));
	ZipOutputStream jos = new ZipOutputStream(new FileOutputStream(saveFile));
	// Names written explicitly by this method are recorded here and later handed to
	// writeEntriesToOutput together with addedJars.
	Vector specialEntries = new Vector();
	Set clientJars = new HashSet();
	    
	
	// assemble the files & details
	JarFile jar = null;
	// When the archive file does not exist yet, all module handling is skipped and only the
	// manifest and descriptors are written.
	if (getApplicationFile().exists()) {
	    jar = new JarFile(getApplicationFile());

	    for (Iterator itr = application.getEjbBundleDescriptors().iterator();
		 itr.hasNext();) {
		EjbBundleDescriptor next = (EjbBundleDescriptor) itr.next();
		
		EjbBundleArchivist nextArchivist = (EjbBundleArchivist) next.getArchivist();
		
		// Each module is staged in its own temp file in the default temp directory, which is
		// deleted after the module is copied into the output.
		File tmpFile = File.createTempFile("ejb-jar", ".jar");
		String saveUri = nextArchivist.getArchiveUri();

		// if previously existing, then expand out
		if (nextArchivist.hasArchive()) {	    
		    extractJar(saveUri,jar,tmpFile);
		    nextArchivist.setArchiveUri(tmpFile.toString());
		} 

		// Write into a stream
		next.setApplication(null);

		// The module is detached from the application while its archivist writes it and reattached
		// afterwards. With an external descriptor, the archivist also writes descriptor entries
		// into the output, and both that descriptor's name and the runtime descriptor name derived
		// from it are recorded.
		if(nextArchivist.hasExternalDescriptor()) {

		    nextArchivist.save(tmpFile, nextArchivist.getExternalDescriptorArchiveUri(), jos, true);
		    String ejbJarSunDesc = Utils.getSunDescriptorName(nextArchivist.getExternalDescriptorArchiveUri(), jar);
		    specialEntries.add(ejbJarSunDesc);
		    specialEntries.add(nextArchivist.getExternalDescriptorArchiveUri());
		
		
		} else {
		    nextArchivist.save(tmpFile, true);
		}

		next.setApplication(application);
		// The archivist is marked as stored in the ear under its original URI again, replacing the
		// temporary path set above.
		nextArchivist.setHasArchive(true, saveUri);

		InputStream is = new FileInputStream(tmpFile);

		// The rewritten module goes into the ear under the same URI it had before.
		jos.putNextEntry(new ZipEntry(saveUri));
		copy(is,jos);	    
		jos.closeEntry();
		is.close();
		specialEntries.add(saveUri);
	    
	    
		// If this is class loadable, add the contents of the ejb jar
		// and remember its client jar
		if (isClassLoadable) {
		    // For class loadable output the ejb jar's contents are also copied flat into the ear,
		    // except its manifest and its two ejb descriptors.
		    Vector exemptEntries = new Vector();
		    exemptEntries.addElement(JarFile.MANIFEST_NAME);
		    exemptEntries.addElement(EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);
		    exemptEntries.addElement("META-INF/sun-ejb-jar.xml");

		    addJarToOutput(jos, new JarFile(tmpFile), exemptEntries);


		    String clientJar = next.getEjbClientJarUri();
		    
		    // An ejb client jar is kept for later only if the ear holds an entry with that name;
		    // otherwise it is only logged at FINE.
		    if (!"".equals(clientJar)) {
			// A second handle on the ear is opened just to test for the client jar entry and is
			// closed at once.
			JarFile jar2 = new JarFile(getApplicationFile());

			ZipEntry e2 = jar2.getEntry(clientJar);
			jar2.close();
			if( e2 != null ) {
			    clientJars.add(clientJar);
			} else {
			    if (_logger.isLoggable(Level.FINE)) {
				_logger.log(Level.FINE,
					localStrings.getLocalString("enterprise.deployment.noclientjarentry",
					"Warning: {0} not found as a client jar entry.",
					 new Object[] {clientJar}));
			    }

			}
		    }
		}
		tmpFile.delete();
	    }
	    // Web modules follow the same steps but are never copied flat, even for class loadable
	    // output.
	    for (Iterator itr = application.getWebBundleDescriptors().iterator(); itr.hasNext();) {
		WebBundleDescriptor next = (WebBundleDescriptor) itr.next();
		WebBundleArchivist nextArchivist = (WebBundleArchivist) next.getArchivist();
		File tmpFile = File.createTempFile("war", ".war");
		String saveUri = nextArchivist.getArchiveUri();
	    
		// if previously existing, then expand out
		if (nextArchivist.hasArchive()) {
		    extractJar(saveUri,jar,tmpFile);
		    nextArchivist.setArchiveUri(tmpFile.toString());	    
		} 
	    
		// Write into a stream
		next.setApplication(null);

		if(nextArchivist.hasExternalDescriptor()) {

		    nextArchivist.save(tmpFile, nextArchivist.getExternalDescriptorArchiveUri(), jos, true);
		    String webJarSunDesc = Utils.getSunDescriptorName(nextArchivist.getExternalDescriptorArchiveUri(), jar);
		    specialEntries.add(webJarSunDesc);
		    specialEntries.add(nextArchivist.getExternalDescriptorArchiveUri());
		
		
		} else {
		    nextArchivist.save(tmpFile, true);
		}	    
	    
		next.setApplication(application);
		nextArchivist.setHasArchive(true, saveUri);

		InputStream is = new FileInputStream(tmpFile);
	    
		jos.putNextEntry(new ZipEntry(saveUri));	   
		copy(is,jos);
		jos.closeEntry();
		is.close();

		tmpFile.delete();
		specialEntries.add(saveUri);
	    }
	

	    for (Iterator itr = application.getApplicationClientDescriptors().iterator();
		 itr.hasNext();) {
		ApplicationClientDescriptor next = (ApplicationClientDescriptor) itr.next();
		ApplicationClientArchivist nextArchivist = (ApplicationClientArchivist) next.getArchivist();
		File tmpFile = File.createTempFile("application-client", ".jar");
		String saveUri = nextArchivist.getArchiveUri();
	    
		// if previously existing, then expand out
		if (nextArchivist.hasArchive()) {
		    extractJar(saveUri,jar,tmpFile);
		    nextArchivist.setArchiveUri(tmpFile.toString());	    
		} 
	    
		// Write into a stream
		next.setApplication(null);

		if(nextArchivist.hasExternalDescriptor()) {

		    // Application clients also pass saveApplicationClientRuntime to their archivist.
		    nextArchivist.save(tmpFile, saveApplicationClientRuntime, nextArchivist.getExternalDescriptorArchiveUri(), jos, true);
		    String ejbJarSunDesc = Utils.getSunDescriptorName(nextArchivist.getExternalDescriptorArchiveUri(), jar);
		    specialEntries.add(ejbJarSunDesc);
		    specialEntries.add(nextArchivist.getExternalDescriptorArchiveUri());
		
		
		} else {
		    nextArchivist.save(tmpFile, saveApplicationClientRuntime, true);
		}
	
	    
		next.setApplication(application);
		nextArchivist.setHasArchive(true, saveUri);	    
	    
		InputStream is = new FileInputStream(tmpFile);	    
		jos.putNextEntry(new ZipEntry(saveUri));
		copy(is,jos);
		jos.closeEntry();
		is.close();
		specialEntries.add(saveUri);
		if (isClassLoadable) {
		    Vector exemptEntries = new Vector();
		    exemptEntries.addElement(JarFile.MANIFEST_NAME);
		    // Here the exempt names are the application client descriptors.
		    exemptEntries.addElement("META-INF/application-client.xml");
		    exemptEntries.addElement("META-INF/sun-application-client.xml");

		    addJarToOutput(jos, new JarFile(tmpFile), exemptEntries);

		
		}
		tmpFile.delete();	    
	    }
	    
	    
	    // Save the connector
	    for (Iterator itr = application.getRarDescriptors().iterator();
		 itr.hasNext();) {
		ConnectorDescriptor next = (ConnectorDescriptor) itr.next();
		ConnectorArchivist nextArchivist = (ConnectorArchivist) next.getArchivist();
		File tmpFile = File.createTempFile("connector", ".rar");
		String saveUri = nextArchivist.getArchiveUri();
	    
		// if previously existing, then expand out
		if (nextArchivist.hasArchive()) {
		    extractJar(saveUri,jar,tmpFile);
		    nextArchivist.setArchiveUri(tmpFile.toString());
		
	    
		} 
	    
		// Write into a stream
		next.setApplication(null);

		// Connector archivists have no external-descriptor branch here.
		nextArchivist.save(tmpFile);
	    
		next.setApplication(application);
		nextArchivist.setHasArchive(true, saveUri);

		InputStream is = new FileInputStream(tmpFile);	    
		jos.putNextEntry(new ZipEntry(saveUri));
		copy(is,jos);
		jos.closeEntry();
		is.close();
		specialEntries.add(saveUri);

		// If this is class loadable, expand the jars of the rar
		if (isClassLoadable) {
		    // For class loadable output, the jars inside the rar are expanded into the ear through
		    // expandRarFile.
		    JarFile rarFile = new JarFile(tmpFile);
		    expandRarFile(rarFile, jos);
		}
		tmpFile.delete();		
	    }
		
	    // Update client and library jars as well
	    Vector addedJars = new Vector(); //Vector of File
	    // The client jars found above, plus the library jars, are resolved to files. A jar still
	    // queued for adding is taken from its source file; any other is extracted to a temp file
	    // marked for deletion at exit.
	    if (isClassLoadable) {
		Hashtable filesToAdd = this.getFilesToBeAdded();
		
		clientJars.addAll(getLibraryJarUris());
		
		for (Iterator itr = clientJars.iterator(); itr.hasNext();) {
		    String nextJar = (String) itr.next();
		    if(filesToAdd.containsKey(nextJar)) {
			addedJars.add((File)filesToAdd.get(nextJar));
		    } else {
			File clientJar = getLibraryTemp(getApplicationDirectory());
			clientJar.deleteOnExit();
			extractJar(nextJar,jar,clientJar);
			addedJars.add(clientJar);
		    }

		}
	    }
	    // The descriptors and manifest are recorded so they are not copied from the old archive;
	    // fresh ones are written after this block.
	    specialEntries.add(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    specialEntries.add(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    specialEntries.add(JarFile.MANIFEST_NAME);
	    
	    writeEntriesToOutput(jos, specialEntries, addedJars);
	}


	// save Application Manifest
	writeManifest(createApplicationManifest(), jos);

	// save Application Deployment Descriptor
	writeApplicationDeploymentInfo(jos, writeRuntimeDescriptors);

	// close streams
	jos.close();
	// The old jar is closed only after the output is complete, because the module loops above
	// extract from it.
	if (jar != null) {
	    jar.close();
	}
	
	// rename the tmp file
	out.delete();
	// A failed rename raises IOException; the target was deleted just before.
	if (!saveFile.renameTo(out)) {
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.exceptionerrorsavingjar",
		  "Error saving JAR"));
	}

	// The archivist now refers to the saved file and drops its cached loader, and the descriptor
	// is told that saving is done.
	setApplicationFile(out);

	// reset the class loader
	setClassLoader(null);
	application.doneSaving();
    }


    /** 
     * Adds a library jar to this application and to the manifest class path
     * of its ejb and application client bundles.
     * 
     * @param libraryJar to file to add
     */
    public void addLibraryJar(File libraryJar) throws IOException {

	// Update application file
	Hashtable fileList = new Hashtable();
	// The entry name is library/ plus the file's own name, so /tmp/util.jar becomes
	// library/util.jar whatever its directory.
	String libraryJarUri = new StringBuffer().append("library/").
	    append(libraryJar.getName()).toString();

	fileList.put(libraryJarUri, libraryJar);	
	addFiles(fileList);

	// Update manifest of bundles
	Set bundles = new HashSet();
	// Only ejb and application client modules get the library on their manifest class path; web
	// and connector modules are left as they are.
	bundles.addAll(application.getEjbBundleDescriptors());
	bundles.addAll(application.getApplicationClientDescriptors());
	for (Iterator itr = bundles.iterator(); itr.hasNext();) {
	    
	    BundleDescriptor next = (BundleDescriptor) itr.next();
	    Archivist nextArch = next.getArchivist();
	    
	    nextArch.addManfiestClasspath(libraryJarUri);	    
	}
    }



    /** 
     * Removes an existing library jar from this application and from the
     * manifest class path of its ejb and application client bundles.
     * 
     * @param libraryJarUri to file to remove
     */
    public void removeLibraryJar(String libraryJarUri) throws IOException {
    
	// The entry is removed first, then dropped from the manifest class paths of the same two
	// module kinds.
	removeEntry(libraryJarUri);
	// Update manifest of bundles
	Set bundles = new HashSet();
	bundles.addAll(application.getEjbBundleDescriptors());
	bundles.addAll(application.getApplicationClientDescriptors());
	for (Iterator itr = bundles.iterator(); itr.hasNext();) {
	    
	    BundleDescriptor next = (BundleDescriptor) itr.next();
	    Archivist nextArch = next.getArchivist();
	    
	    nextArch.removeManifestClasspath(libraryJarUri);	    
	}
    }

    
    /**
     * @return the unique URI which is base on root and ext with a random
     * component within it
     */
    public String createUniqueURI(String root, String ext) throws IOException{
	
	// Picks a name that no current entry with this root and extension has: the longest matching
	// stem plus one random digit is longer than every matching stem. Example: entries
	// ejb-jar-ic.jar and ejb-jar-ic3.jar give the longest stem ejb-jar-ic3, so a digit 7 yields
	// ejb-jar-ic37.jar. With no match the result is just ejb-jar-ic.jar.
	Vector uris = this.getEntryNames();
	
	//Vector of all names, without extension, that start with root and end with ext
	Vector matches = new Vector();
	String res = root;
	
	for (int i=0; i<uris.size(); i++) {
	    
	    String next = (String) uris.elementAt(i);
	    
	    if (next.startsWith(root) && next.endsWith(ext)) {

		// lastIndexOf strips only the final extension, so a.jar.jar keeps the stem a.jar.
		int end = next.lastIndexOf(ext);
		String number = next.substring(0, end);
		matches.add(number);
	    }
	}
	
	if (matches.size() > 0) {

	    // Take the longest name and append a random digit
	    String max = "";
	    for (int i=0; i<matches.size(); i++) {

		String nextNum = (String) matches.elementAt(i);
		if (nextNum.length() > max.length()) {
		    max = nextNum;
		} 		
	    }

	    Random rand = new Random();
	    res = new StringBuffer().append(max).append(rand.nextInt(10)).toString();
	}

	return new StringBuffer().append(res).append(ext).toString();
    }


    public String createUniqueAppClientURI() throws IOException{	
	return createUniqueURI("app-client-ic", ".jar");
    }


    public String createUniqueRarURI() throws IOException{	
	return createUniqueURI("connector-ic", ".rar");
    }


    public String createUniqueWarURI() throws IOException{	
	return createUniqueURI("war-ic", ".war");
    }

    public String createUniqueEjbURI() throws IOException{	
	return createUniqueURI("ejb-jar-ic", ".jar");
    }

    
    
    /**
     * Reads application.xml from a plain file, then reads each ejb module descriptor from a file
     * path taken as-is from the ejb module map. Only ejb modules are read.
     */
    public static Application readApplicationFromXmlFiles(String fileLoc)
	throws IOException,ArchiveException{
	// First open file as a document
	
	FileInputStream fin = new FileInputStream(new File(fileLoc));
	ApplicationNode node = (ApplicationNode) ApplicationNode.
	    read(fin,false);		
	
	Application application = node.getApplication(null,null);
	fin.close();
	
	// Now read each of the ejb bundles and add it to the application
	for (Enumeration e = node.getEjbBundleArchiveMap().keys();
	     e.hasMoreElements();) {
	    
	    String next = (String) e.nextElement();
	    FileInputStream fin2 = new FileInputStream(new File(next));
	    
	    BundleDescriptor bundle = EjbBundleNode.read(fin2,false).getDescriptor();
	    application.addEjbBundleDescriptor((EjbBundleDescriptor) bundle);	    
	    fin2.close();		
	}
	
	return application;
	
    }
    
   
     
    /**
     * Writes the application.xml and sun-application.xml files.
     */
    public void writeApplicationDeploymentInfo(ZipOutputStream outputStream, boolean writeRuntimeDescriptors) throws IOException {

	// Archive application.xml to in .ear.
	writeDocumentToJar(ApplicationNode.getDocument(application), DEPLOYMENT_DESCRIPTOR_ENTRY,
			   outputStream);
	
	// Archive sun-application.xml into ear.
	if (writeRuntimeDescriptors && application.hasRuntimeInformation()) {
	    // sun-application.xml is written only when requested and when the application has runtime
	    // information, stamped with the current time.
	    ZipEntry sunapp = new ZipEntry(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    sunapp.setTime(System.currentTimeMillis());
	    outputStream.putNextEntry(sunapp);
	    application.getSunDescriptor().write(outputStream);
	    outputStream.closeEntry();
	}
	
    }


    public void writeRuntimeInfo(File file) throws IOException{
	XMLUtils.writeDocumentToFile(RuntimeDescriptorNode.getDocument(application), file);
    }


    /**
     * Create the application manifest
     * @return the new JarManifest instance
     */
    public Manifest createApplicationManifest() {
	// An empty manifest; the add methods also write new Manifest() directly.
	return new Manifest();
    }
    
    /**
     * Attaches a 16x16 icon to the bundle
     *
     * @param icon the 16x16 icon
     */
    public void add16Icon(File icon) throws IOException {
	addIcon(icon, true);
    }

    
    private void addIcon(File newIcon, boolean isSmall) throws IOException {	
	addIcon(application, this, newIcon, isSmall);	
    }

    /**
     * Stores the icon under a name unique among the archivist's entries and removes the previous
     * small or large icon entry when its URI is non-empty. It then adds the file and only after
     * that records the new URI on the descriptor.
     */
    private static void addIcon(Descriptor desc, Archivist archivist, File newIcon,
			 boolean isSmall) throws IOException {	

	Vector existingEntries = archivist.getEntryNames();
	Hashtable newEntry = new Hashtable();    
	String saveUri = Descriptor.createUniqueNameAmongst(newIcon.getName(), existingEntries);
	    
	newEntry.put(saveUri, newIcon);

	// If attach is 'small' and there is an extant
	// small icon delete that entry and similarly for the large
	// icon
	String oldIconUri = null;
	if (isSmall) {
	    oldIconUri = desc.getSmallIconUri();
	    
	} else {
	    oldIconUri = desc.getLargeIconUri();	    
	}
	
	if (!"".equals(oldIconUri)) {
	    Vector oldUris = new Vector();
	    oldUris.add(oldIconUri);
	    archivist.removeEntries(oldUris);
	}
	
	// Prepare and add new entry.	
	archivist.addFiles(newEntry);
	if (isSmall) {
	    desc.setSmallIconUri(saveUri);
	} else {
	    desc.setLargeIconUri(saveUri);
	}	
	
    }

    public void add16Icon(BundleDescriptor bundle, Descriptor desc, File newIcon) throws IOException {
	addIcon(bundle, desc, newIcon, true);
    }

    public void add32Icon(BundleDescriptor bundle, Descriptor desc, File newIcon) throws IOException {
	addIcon(bundle, desc, newIcon, false);
    }

    private void addIcon(BundleDescriptor bundle, Descriptor desc, File newIcon,boolean flag) throws IOException {
	try
	{
	    Archivist archivist = bundle.getArchivist();
	    addIcon(desc, archivist, newIcon, flag);
	}
	catch(Throwable th){
	    // Any Throwable, errors included, is rethrown as IOException with the original as its
	    // cause.
	    throw new IOException(th.toString(), th);
	}
    }

    /**
     * Attaches a 32x32 icon to the bundle
     *
     * @param icon the 32x32 icon
     */
    public void add32Icon(File icon) throws IOException {
	addIcon(icon, false);
    }

    
    /**
     * Merges another ear into this one. Both archives' entries are copied into a temp file, except
     * descriptors and manifest. The other application's descriptor is merged into this one, and a
     * fresh manifest and application.xml are written from the merged state.
     */
    public void addApplicationJar(File inControl) 
	throws IOException, ArchiveException{

	Application newStuff = open(inControl);
	
	/* 
	 * 1) move everything in old archive to temp archive.
	 * 2) move everything in the added archive to temp archive
	 * 3) update application deployment information
	 * 4) rename temp into orig
	 */
	
	File saveFile = createTempFile(getApplicationDirectory());
	FileOutputStream fos = new FileOutputStream(saveFile);		
	ZipOutputStream jos = new ZipOutputStream(fos);    
	Vector exemptEntries = new Vector();
	// Exclude the application, mainfest and any RI specific descriptor 
	// since they need to be added at the end.    
	exemptEntries.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	exemptEntries.addElement(JarFile.MANIFEST_NAME);	
	exemptEntries.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);	
		    
	JarFile originalJar = new JarFile(getApplicationFile());
		
	addJarToOutput(jos, 
		       originalJar,
		       exemptEntries);
		
	originalJar.close();
	originalJar = null;

	JarFile moduleJar = new JarFile(inControl);
		
	addJarToOutput(jos, 
		       moduleJar,
		       exemptEntries);
	moduleJar.close();
	moduleJar = null;
		
	// Update application information
	this.application.addApplication(newStuff);

	writeManifest(new Manifest(), jos);
	
	writeApplicationDeploymentInfo(jos, true);
	
	jos.close();
	jos = null;
	fos.close();
	fos = null;
	
	// clean up
	getApplicationFile().delete();
	
	// The original was deleted just before, so a failed rename is logged at FINE and then thrown.
	if(!saveFile.renameTo(getApplicationFile())) {
	    if (_logger.isLoggable(Level.FINE)) {
		_logger.log(Level.FINE, 
			localStrings.getLocalString
			("enterprise.deployment.errorrenamingjarfiletoappfile",
			 "Error renaming JAR {0} to {1}",
			 new Object[] {saveFile, getApplicationFile()}));
	    }
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.errorrenamingjarfiletoappfile",
		  "Error renaming JAR {0} to {1}",
		  new Object[] {saveFile, getApplicationFile()}));
	}

	
	// Dropping the cached loader makes the next getClassLoader see the merged contents.
	setClassLoader(null);
	application.changed();
    }

    
    /**
     * Maps library/ plus the file name to each File in the set; two files with the same name share
     * one key and only one is kept.
     */
    private Hashtable createLibraryJarHashtable(Set clientJars ) {
	
	Hashtable entriesToBeAdded = new Hashtable();
	
	// build up Hashtable of entries keyed by their library uri
	for (Iterator itr = clientJars.iterator(); itr.hasNext();) {
	    
	    File nextClientJar = (File) itr.next();
	    String entryName = new StringBuffer().append("library/").append(nextClientJar.getName()).toString();
	    entriesToBeAdded.put(entryName, nextClientJar);	    
	}

	return entriesToBeAdded;
	
    }
    
    /**
     * Adds a new Ejb jar to this application
     * @param inControl the new ejb jar file
     * @param externalDesc the external deployment descriptor, or null
     * @return the bundle descriptor for the new ejb jar
     */
    public EjbBundleDescriptor addEjbJar(File inControl, String externalDesc)
	throws IOException,ArchiveException { 

	// ensure application up to date
	save(getApplicationFile(),true);

	// The ear is saved first, so the copy below starts from its current contents. The descriptor
	// comes from the external file when it exists and parses; a ParseException is only logged, and
	// the descriptor is then read from the jar instead.
	EjbBundleDescriptor desc = null;	
	EjbBundleArchivist newEjbMod = null;

	// The entry name the new jar is stored under, computed by the base class from the ear and the
	// jar's file name.
	String fileSeparatorsTruncatedParentFileName = super.getUniqueEntryFilenameFor(getApplicationFile(), inControl.getName());

	if (externalDesc != null && !"".equals(externalDesc)) {
	    File externalDescriptor = new File(externalDesc);
	    if (externalDescriptor.exists()) {
		FileInputStream fin = null;
		fin = new FileInputStream(externalDescriptor);
		try {
		    desc =
			EjbBundleNode.read(fin, false).getDescriptor();
		    newEjbMod =
			new EjbBundleArchivist(fileSeparatorsTruncatedParentFileName,
					       desc);
		} catch (ParseException pe) {
		    if (_logger.isLoggable(Level.FINE)) {
			_logger.log(Level.FINE, 
			    localStrings.getLocalString("enterprise.deployment.errorwithexternaldescriptors", 
							"Supplied External Descriptors {0} are incorect", 
							new Object[] {externalDesc}));
		    }
		    _logger.log(Level.WARNING,
				"enterprise.deployment_incorrect_descriptor", pe);
		}
	    }
	}

	if (desc == null) {	
	    desc = EjbBundleArchivist.open(inControl);
	    newEjbMod = (EjbBundleArchivist) desc.getArchivist();	
	    newEjbMod.setArchiveUri(fileSeparatorsTruncatedParentFileName);
	}

	// A declared ejb client jar must sit at that relative path next to the new jar, or
	// FileNotFoundException is thrown. It is added to the ear under the same URI and put on the
	// module's manifest class path.
	String clientJar = desc.getEjbClientJarUri();
	if (!"".equals(clientJar)) {
	    String fileSeparatorsTruncatedClientUri = clientJar.replace('/',File.separatorChar);
	    File clientJarFile = new File(inControl.getParentFile(), fileSeparatorsTruncatedClientUri);
	    if (!clientJarFile.exists()) {
		throw new FileNotFoundException
		    (localStrings.getLocalString("enterprise.deployment.noclientjarentry",
						 "Warning: {0} not found as a client jar entry.",
						 new Object[] {
			 clientJarFile.toString()
		     }));
	    }

	    Hashtable clientJarEntry = new Hashtable();
	    clientJarEntry.put(clientJar, clientJarFile);
	    super.addFiles(clientJarEntry, getApplicationFile());        
	    newEjbMod.addManfiestClasspath(clientJar);        
	}

	if (externalDesc != null && !"".equals(externalDesc)) {
	    newEjbMod.setExternalDescriptorArchiveUri(externalDesc);
	}

	File saveFile = createTempFile(getApplicationDirectory());
	// Rebuild: copy the ear minus its descriptors and manifest, append the new jar under its entry
	// name, then write the manifest and descriptors.
	JarFile originalJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(saveFile);		
	ZipOutputStream jos = new ZipOutputStream(fos);    
	Vector exemptEntries = new Vector();
	// Exclude the application, mainfest and any RI specific descriptor 
	// since they need to be added at the end.    
	exemptEntries.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	exemptEntries.addElement(JarFile.MANIFEST_NAME);	
	exemptEntries.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);	
		    
		
	addJarToOutput(jos, 
		       originalJar,
		       exemptEntries);


	
	// The new jar's bytes are copied unchanged under its entry name.
	FileInputStream fin3 = new FileInputStream(inControl);
	
	jos.putNextEntry(new ZipEntry(fileSeparatorsTruncatedParentFileName));
	copy(fin3,jos);
	fin3.close();
	
	originalJar.close();
	originalJar = null;
	// The ear is deleted only after the old jar has been fully copied and closed.
	getApplicationFile().delete();
	
	
	writeManifest(new Manifest(), jos);
	
	// The module is added to the application before application.xml is written, so the new
	// descriptor lists it.
	application.addEjbBundleDescriptor(desc);
	
	writeApplicationDeploymentInfo(jos, true);
	
	jos.close();
	jos = null;
	fos.close();
	fos = null;
	
	// clean up
	getApplicationFile().delete();
		
	if(!saveFile.renameTo(getApplicationFile())) {
	    if (_logger.isLoggable(Level.FINE)) {
		_logger.log(Level.FINE, 
			localStrings.getLocalString
			("enterprise.deployment.errorrenamingjar",
			 "Error renaming JAR"));
	    }
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.errorrenamingjar",
		  "Error renaming JAR"));
	}
	// Calling setApplicationFile with the same file still clears the cached loader.
	setApplicationFile(getApplicationFile());

	application.changed();
	return desc;
    }

    /**
     * Same as addEjbJar with no external descriptor.
     */
    public EjbBundleDescriptor addEjbJar(File inControl) 
	throws IOException,ArchiveException { 
	return addEjbJar(inControl, null);
    }

    /** 
     * Adds a new ejb bundle to the given application or ejb bundle and
     * saves the application.
     * 
     * @param newBundle the ejb bundle to add
     * @param contents the files of the new bundle
     * @param libraryJars the uris to add to the manifest class path
     * @param megaDescriptor the application or ejb bundle to add to
     * @throws IOException when an IO based exception occured
     */

    public void addEjbJar(EjbBundleDescriptor newBundle,
			  FileContentsDescriptor contents, 
			  Set libraryJars, Descriptor megaDescriptor) throws IOException {

        // With an application as target, a new archivist with a generated ejb URI is created and
        // the bundle added. With an ejb bundle as target, the new bundle is merged into it and
        // that bundle's archivist receives the files. Either way the library URIs go on the
        // manifest class path and the whole application is saved.
        Application application = null;
        Archivist archivist = null;
		
	if(megaDescriptor instanceof Application) {
	    application = (Application)megaDescriptor;
	    
	    String createdURI = application.getApplicationArchivist().createUniqueEjbURI();
	    Set addedJars = new HashSet();
	    archivist = new EjbBundleArchivist(false, createdURI, newBundle, addedJars);
	    application.addEjbBundleDescriptor(newBundle);	    
	}
	else {
	    EjbBundleDescriptor ejbDesc = (EjbBundleDescriptor)megaDescriptor;	       
	    application = ejbDesc.getApplication();
	    archivist = ejbDesc.getArchivist();
			
	    ejbDesc.addEjbBundleDescriptor(newBundle);
	}
		
	// createEntryNameMap turns the file contents into entry names mapped to files, which addFiles
	// then stores.
	Hashtable entriesToBeAdded = 
	    archivist.createEntryNameMap(contents);
		
	// Now add the new files:
	archivist.addFiles(entriesToBeAdded);
		
	// add the library jars to the manifest class path
	for (Iterator itr = libraryJars.iterator(); itr.hasNext();) {
	    archivist.addManfiestClasspath((String) itr.next());
	}
		
	// Saving through the application's own archivist writes the change into the ear.
	application.getApplicationArchivist().save(true);		
		
    }


    /**
     * Removes a descriptor from this application
     * @param desc the descriptor
     */
    public void removeDescriptor(Descriptor desc) throws IOException {


	// Only ejbs and web components can be removed this way. Each removal saves the whole
	// application, and any other type throws RuntimeException.
	if (desc instanceof EjbDescriptor) {
	    
	    EjbDescriptor ejb = (EjbDescriptor) desc;
	    ejb.getEjbBundleDescriptor().removeEjb(ejb);
	    save(true);
	    
	} else if (desc instanceof WebComponentDescriptor) {
	    
	    // The cast needs the concrete WebComponentDescriptorImpl; any other WebComponentDescriptor
	    // implementation throws ClassCastException here.
	    WebComponentDescriptorImpl servletDesc =  (WebComponentDescriptorImpl) desc;
	    servletDesc.getWebBundleDescriptor().removeWebComponentDescriptor(servletDesc);
	    save(true);
	    
	} else {
	    
	    throw new RuntimeException(localStrings.getLocalString
				       ("enterprise.deployment.exceptionbundledescriptorunknowntype",
					"{0} is an unknown type for removing",
					new Object[] {desc}));
	}

    }

    
    public void removeBundleDescriptor(BundleDescriptor desc) 
	throws IOException {

	// The module is removed from the descriptor first, then its archive entry is removed by the
	// archivist's URI, and the application is saved.
	if (desc instanceof EjbBundleDescriptor) {	
	    application.removeEjbBundleDescriptor((EjbBundleDescriptor)desc);    
	} else if (desc instanceof WebBundleDescriptor) {	    
	    application.removeWebBundleDescriptor((WebBundleDescriptor)desc);	    
	} else if (desc instanceof ApplicationClientDescriptor) {	    
	    application.removeApplicationClientDescriptor
		((ApplicationClientDescriptor)desc);	    
	} else if (desc instanceof ConnectorDescriptor) {	    
	    application.removeRarDescriptor((ConnectorDescriptor)desc);	    
	} else {
	    throw new RuntimeException(localStrings.getLocalString
				       ("enterprise.deployment.exceptionbundledescriptorunknowntype",
					"{0} is an unknown type for removing",
					new Object[] {desc}));
	}
	
	super.removeEntry(desc.getArchivist().getArchiveUri());
	save(true);
	

    }

    

    public void addWebComponent(WebBundleDescriptor newBundle,
				FileContentsDescriptor warComp, 
				FileContentsDescriptor classesComp,
				Descriptor megaDescriptor) throws IOException {

	Application application = null;
	Archivist archivist = null;
	
	// Same split as the ejb form: for an application, a new archivist with a generated war URI;
	// otherwise the existing web bundle's archivist. The war and classes contents are mapped into
	// entries together.
	if(megaDescriptor instanceof Application) {
	    application = (Application)megaDescriptor;
	    
	    String createdURI = application.getApplicationArchivist().createUniqueWarURI();
	    archivist = new WebBundleArchivist(false, createdURI, newBundle);
	    application.addWebBundleDescriptor(newBundle);	    

	}
	else {
	    WebBundleDescriptor webDesc = (WebBundleDescriptor)megaDescriptor;
	    application = webDesc.getApplication();
	    archivist = webDesc.getArchivist();
	    
	    webDesc.addWebBundleDescriptor(newBundle);
	}
	
	Hashtable entriesToBeAdded = 
	    ((WebBundleArchivist)archivist).createEntryNameMap
	    (warComp, classesComp);
	
	// Now add the new files:
	archivist.addFiles(entriesToBeAdded);
	
	application.getApplicationArchivist().save(true);		
    
    }
    



    /** 
     * Adds a new war file to this application.
     * 
     * @param inControl the war file to add
     * @param externalDescriptor the external deployment descriptor, or null
     * @throws IOException when an IO based exception occured
     */
    public void addWebJar(File inControl,String externalDescriptor) 
	throws IOException,ArchiveException { 

	// ensure application up to date
	save(getApplicationFile(), true);

	// Mirrors addEjbJar, but the external descriptor is read with WebApplicationReader. Any
	// Exception there is logged, and the descriptor inside the war is used instead.
	String fileSeparatorsTruncatedParentFileName = super.getUniqueEntryFilenameFor(getApplicationFile(), inControl.getName());
	
	WebBundleDescriptor desc = null;	
	Archivist newWebMod = null;
	if (externalDescriptor != null && !"".equals(externalDescriptor)) {
	    File externalDescriptorFile = new File(externalDescriptor);
	    if (externalDescriptorFile.exists()) {
		FileInputStream fin = null;
		fin = new FileInputStream(externalDescriptorFile);
		try {
		    WebDescriptorFactoryImpl f = new WebDescriptorFactoryImpl();
		    WebApplicationReader webReader = new WebApplicationReader();
		    desc = (WebBundleDescriptor) webReader.getDescriptor(fin,f);
		    newWebMod =
			new WebBundleArchivist(fileSeparatorsTruncatedParentFileName,
					       desc);
		} catch (Exception pe) {
		    if (_logger.isLoggable(Level.FINE)) {
			_logger.log(Level.FINE, 
			    localStrings.getLocalString("enterprise.deployment.errorwithexternaldescriptors", 
							"Supplied External Descriptors {0} are incorect", 
							new Object[] {externalDescriptor}));
		    }
		    _logger.log(Level.WARNING,
				"enterprise.deployment_incorrect_descriptor", pe);
		}
	    }
	}
	
	
	if (desc == null) {

	    desc = WebBundleArchivist.open(inControl);
	    newWebMod = desc.getArchivist();
	    newWebMod.setArchiveUri(fileSeparatorsTruncatedParentFileName);
	}

	if (externalDescriptor != null && !"".equals(externalDescriptor)) {
	    newWebMod.setExternalDescriptorArchiveUri(externalDescriptor);
	}
	File saveFile = createTempFile(getApplicationDirectory());
	JarFile originalJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(saveFile);		
	ZipOutputStream jos = new ZipOutputStream(fos);    
	Vector exemptEntries = new Vector();
	// Exclude the application, mainfest and any RI specific descriptor 
	// since they need to be added at the end.    
	exemptEntries.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	exemptEntries.addElement(JarFile.MANIFEST_NAME);	
	exemptEntries.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);	
		    
		
	addJarToOutput(jos, 
		       originalJar,
		       exemptEntries);

	FileInputStream fin3 = new FileInputStream(inControl);
	
	jos.putNextEntry(new ZipEntry(fileSeparatorsTruncatedParentFileName));
	copy(fin3,jos);
	fin3.close();
	
	originalJar.close();
	originalJar = null;
	getApplicationFile().delete();
	
	
	writeManifest(new Manifest(), jos);
	
	application.addWebBundleDescriptor(desc);
	
	writeApplicationDeploymentInfo(jos, true);
	
	jos.close();
	jos = null;
	fos.close();
	fos = null;
	
	// clean up
	getApplicationFile().delete();
	
	if(!saveFile.renameTo(getApplicationFile())) {
	    if (_logger.isLoggable(Level.FINE)) {
		_logger.log(Level.FINE, 
			localStrings.getLocalString
			("enterprise.deployment.errorrenamingjar",
			 "Error renaming JAR"));
	    }
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.errorrenamingjar",
		  "Error renaming JAR"));
	}
	setApplicationFile(getApplicationFile());		

	application.changed();
    }



    /**
     * Same as addWebJar with no external descriptor.
     */
    public void addWebJar(File inControl) throws IOException,ArchiveException { 
	
	addWebJar(inControl,null);
    }

    public void addApplicationClient(ApplicationClientDescriptor newBundle,
				     FileContentsDescriptor appClientComp, 
				     Set libraryJars,  Application application) throws IOException {
	// A new client archivist gets a generated app client URI and the library jars; the application
	// is saved after the files are added.
	String createdURI = application.getApplicationArchivist().createUniqueAppClientURI();
        Archivist archivist = new ApplicationClientArchivist(false, createdURI, newBundle,libraryJars);
	
	application.addApplicationClientDescriptor(newBundle);	    
	Hashtable entriesToBeAdded = 
	    archivist.createEntryNameMap(appClientComp);
		
	archivist.addFiles(entriesToBeAdded);
	
	application.getApplicationArchivist().save(true);		
    }

    
    /**
     * Same as the three-argument form with no external descriptor.
     */
    public ApplicationClientDescriptor addApplicationClientJar(File inControl, Set libraryJars) 
	throws IOException,ArchiveException { 
	return addApplicationClientJar(inControl, libraryJars, null);
    }

    /**
     * Adds a new application client jar and its library jars to this application.
     */
    public ApplicationClientDescriptor addApplicationClientJar(File inControl, Set libraryJars,String externalDescriptor) 
	throws IOException,ArchiveException { 

	// ensure application up to date
	save(getApplicationFile(), true);

	// After the save, the descriptor comes from the external file when it parses, with Main-Class
	// copied from the jar's manifest when present; otherwise it comes from the jar itself.
	String fileSeparatorsTruncatedParentFileName = super.getUniqueEntryFilenameFor(getApplicationFile(), inControl.getName());
	
	ApplicationClientDescriptor desc = null;	
	ApplicationClientArchivist newAppMod = null;
	if (externalDescriptor != null && !"".equals(externalDescriptor)) {
	    File externalDescriptorFile = new File(externalDescriptor);
	    if (externalDescriptorFile.exists()) {
		FileInputStream fin = null;
		fin = new FileInputStream(externalDescriptorFile);
		try {
		    desc =
			ApplicationClientNode.read(fin, false).getDescriptor();
		    newAppMod =
			new ApplicationClientArchivist(fileSeparatorsTruncatedParentFileName,
						       desc);
		    // Get main class name from the manifest and set it on
		    // the app client descriptor.
		    JarFile jf = new JarFile(inControl);
		    Manifest mf = jf.getManifest();
		    if (mf != null) {
			String mainClassName = mf.getMainAttributes().getValue(Attributes.Name.MAIN_CLASS);
			if (mainClassName != null) {
			    desc.setMainClassName(mainClassName);
			}
		    }
		    jf.close();
		} catch (ParseException pe) {
		    if (_logger.isLoggable(Level.FINE)) {
			_logger.log(Level.FINE, 
			    localStrings.getLocalString("enterprise.deployment.errorwithexternaldescriptors", 
							"Supplied External Descriptors {0} are incorect", 
							new Object[] {externalDescriptor}));
		    }
		    _logger.log(Level.WARNING,
				"enterprise.deployment_incorrect_descriptor", pe);
		}
	    }
	}
	
	
	if (desc == null) {

	    desc = ApplicationClientArchivist.open(inControl);
	    newAppMod = (ApplicationClientArchivist)desc.getArchivist();
	    newAppMod.setArchiveUri(fileSeparatorsTruncatedParentFileName);
	}


	if (externalDescriptor != null && !"".equals(externalDescriptor)) {
	    newAppMod.setExternalDescriptorArchiveUri(externalDescriptor);
	}
	// Library jars are added to the ear under library/ names. Each entry name the base class
	// reports back goes on the client's manifest class path, and the client jar is saved with it.
	if (!libraryJars.isEmpty()) {
	    Hashtable entriesToBeAdded = createLibraryJarHashtable(libraryJars);
	    
	    Hashtable newEntries = super.addFiles(entriesToBeAdded, getApplicationFile());
	    
	    for (Enumeration itr = newEntries.keys(); itr.hasMoreElements();) {
		String libJarUri = (String) itr.nextElement();		
		newAppMod.addManfiestClasspath(libJarUri);
	    }	    
	    newAppMod.save(newAppMod.getApplicationClientJarFile(), true);
	}
	
	// Now update the underlying application file

	File saveFile = createTempFile(getApplicationDirectory());
	JarFile originalJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(saveFile);		
	ZipOutputStream jos = new ZipOutputStream(fos);    
	Vector exemptEntries = new Vector();
	// Exclude the application, mainfest and any RI specific descriptor 
	// since they need to be added at the end.    
	exemptEntries.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	exemptEntries.addElement(JarFile.MANIFEST_NAME);	
	exemptEntries.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);	
		    
		
	addJarToOutput(jos, 
		       originalJar,
		       exemptEntries);

	FileInputStream fin3 = new FileInputStream(inControl);
	
	jos.putNextEntry(new ZipEntry(fileSeparatorsTruncatedParentFileName));
	copy(fin3,jos);
	fin3.close();
	
	originalJar.close();
	originalJar = null;
	// The original is deleted here, after copying, so the rename below needs no second delete.
	getApplicationFile().delete();
	
	
	writeManifest(new Manifest(), jos);
	
	application.addApplicationClientDescriptor(desc);
	
	writeApplicationDeploymentInfo(jos, true);
	
	jos.close();
	jos = null;
	fos.close();
	fos = null;

		
	// A rename failure is logged at FINE and thrown as IOException.
	if(!saveFile.renameTo(getApplicationFile())) {
	    if (_logger.isLoggable(Level.FINE)) {
		_logger.log(Level.FINE, 
			localStrings.getLocalString
			("enterprise.deployment.errorrenamingjar",
			 "Error renaming JAR"));
	    }
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.errorrenamingjar",
		  "Error renaming JAR"));
	}
	setApplicationFile(getApplicationFile());		

	application.changed();

	return desc;
    }


    /**
     * Same as the three-argument form with no external descriptor.
     */
    public ConnectorDescriptor addRar(File inControl, Set libraryJars) 
	throws IOException,ArchiveException { 
	return addRar(inControl, libraryJars, null);
    }

    public ConnectorDescriptor addRar(File inControl, Set libraryJars,String externalDescriptor) 
	throws IOException,ArchiveException { 

	// ensure application up to date
	save(getApplicationFile(), true);
	
	// Same steps as addApplicationClientJar, applied to a rar: save, pick the entry name, read an
	// external or built-in descriptor, add library jars, rebuild and rename.
	ConnectorDescriptor desc = null;
	ConnectorArchivist newRarMod = null;
	String fileSeparatorsTruncatedParentFileName = super.getUniqueEntryFilenameFor(getApplicationFile(), inControl.getName());
	if (externalDescriptor != null && !"".equals(externalDescriptor)) {
	    File externalDescriptorFile = new File(externalDescriptor);
	    if (externalDescriptorFile.exists()) {
		FileInputStream fin = null;
		fin = new FileInputStream(externalDescriptorFile);
		try {
		    desc =
			ConnectorNode.read(fin, false).getDescriptor();
		    newRarMod =
			new ConnectorArchivist(fileSeparatorsTruncatedParentFileName,
					       desc);

		} catch (ParseException pe) {
		    if (_logger.isLoggable(Level.FINE)) {
			_logger.log(Level.FINE, 
			    localStrings.getLocalString("enterprise.deployment.errorwithexternaldescriptors", 
							"Supplied External Descriptors {0} are incorect", 
							new Object[] {externalDescriptor}));
		    }
		    _logger.log(Level.WARNING,
				"enterprise.deployment_incorrect_descriptor", pe);
		}
	    }
	}

	if (desc == null) {
	    desc = ConnectorArchivist.open(inControl);
	    newRarMod = (ConnectorArchivist) desc.getArchivist();
	    newRarMod.setArchiveUri(fileSeparatorsTruncatedParentFileName);
	}

	if (externalDescriptor != null && !"".equals(externalDescriptor)) {
	    newRarMod.setExternalDescriptorArchiveUri(externalDescriptor);
	}

	if (!libraryJars.isEmpty()) {
	    Hashtable entriesToBeAdded = createLibraryJarHashtable(libraryJars);
	    
	    Hashtable newEntries = super.addFiles(entriesToBeAdded, getApplicationFile());
	    
	    for (Enumeration itr = newEntries.keys(); itr.hasMoreElements();) {
		String libJarUri = (String) itr.nextElement();		
		newRarMod.addManfiestClasspath(libJarUri);
	    }	    
	    // The rar is saved again so its updated manifest class path is written.
	    newRarMod.save(newRarMod.getRarFile());
	}
	

	// Now update the underlying application file

	File saveFile = createTempFile(getApplicationDirectory());
	JarFile originalJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(saveFile);		
	ZipOutputStream jos = new ZipOutputStream(fos);    
	Vector exemptEntries = new Vector();
	// Exclude the application, mainfest and any RI specific descriptor 
	// since they need to be added at the end.    
	exemptEntries.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	exemptEntries.addElement(JarFile.MANIFEST_NAME);	
	exemptEntries.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);	
		    
		
	addJarToOutput(jos, 
		       originalJar,
		       exemptEntries);

	FileInputStream fin3 = new FileInputStream(inControl);	
	jos.putNextEntry(new ZipEntry(fileSeparatorsTruncatedParentFileName));
	copy(fin3,jos);
	fin3.close();
	
	originalJar.close();
	originalJar = null;
	getApplicationFile().delete();
	
	
	writeManifest(new Manifest(), jos);
	
	application.addRarDescriptor(desc);
	
	writeApplicationDeploymentInfo(jos, true);
	
	jos.close();
	jos = null;
	fos.close();
	fos = null;

		
	if(!saveFile.renameTo(getApplicationFile())) {
	    if (_logger.isLoggable(Level.FINE)) {
		_logger.log(Level.FINE, 
			localStrings.getLocalString
			("enterprise.deployment.errorrenamingrar",
			 "Error renaming RAR"));
	    }
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.errorrenamingrar",
		  "Error renaming RAR"));
	}
	setApplicationFile(getApplicationFile());		

	application.changed();

	return desc;
    }


    public void addRar(ConnectorDescriptor newBundle,
			  FileContentsDescriptor rarComp, 
			  Set libraryJars, Application application) throws IOException {

	// A new connector archivist gets a generated connector URI and the library jars; the
	// application is saved after the files are added.
	String createdURI = application.getApplicationArchivist().createUniqueRarURI();
        Archivist archivist = new ConnectorArchivist(false, createdURI, newBundle,libraryJars);
	
	application.addRarDescriptor(newBundle);	    
	Hashtable entriesToBeAdded = 
	    archivist.createEntryNameMap(rarComp);
		
	archivist.addFiles(entriesToBeAdded);
	
	application.getApplicationArchivist().save(true);		
    }

     
    // Supporting interface methods
    /**
     * Extracts the ejb jar of the given bundle into the given file.
     *
     * @param inDir file to store the jar in
     */
    private void extractEjbJar(EjbBundleDescriptor desc, File inDir) throws IOException {	
	extractBundleToFile(desc, inDir);
    }
	
    private static void extractJar(String name, JarFile jarFile,
				   File newFile)throws IOException {

	// Parent directories of the target are created before the entry is looked up, so they exist
	// even when the entry is missing and IOException is thrown.
	String wholePath = newFile.getAbsolutePath();
	String parentPath = new File(wholePath).getParent();	    

	(new File(parentPath)).mkdirs();
	    
	ZipEntry targetEntry = jarFile.getEntry(name);
	if (targetEntry == null) {
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.exceptionarchiveurinotfoundinappjar",
		  "{0} not found in {1}",  new Object[] {name, jarFile.getName() }));
	}

	InputStream is = jarFile.getInputStream(targetEntry);		    
	FileOutputStream fos = new FileOutputStream(newFile);
	ApplicationArchivist.copy(is,fos);
	is.close();
	fos.close();	    

    }
    
    /**
     * Extracts the archive of the bundle descriptor into the given file.
     * This command asssumes that this application archivist actually points to
     * valid .ear file.
     *
     * @param bundleFile file to store the archive in
     */
    public void extractBundleToFile(BundleDescriptor desc, File bundleFile)throws IOException {

	// The ear is opened only for this extraction and closed in finally, also when extraction
	// fails.
	Archivist archivist = desc.getArchivist();

	JarFile jarFile = new JarFile(getApplicationFile());
	try {
	    extractJar(archivist.getArchiveUri(),jarFile,bundleFile);
	} finally {
	    jarFile.close();
	}
    }
	
    private void extractWebJar(WebBundleDescriptor desc, File inDir) throws IOException {
	extractBundleToFile(desc, inDir);
    }
	
    private void extractApplicationClientJar(ApplicationClientDescriptor desc, File inDir) 
	throws IOException {	
	extractBundleToFile(desc, inDir);
    }

    private void extractRar(ConnectorDescriptor desc, File inDir) throws IOException {	
	extractBundleToFile(desc, inDir);
    }

    
    /**
     * Static methods
     */
    
    /**
     * Returns true is the current jar file is a valid Java EE application
     * package deployment ear file
     *
     * @param file the file to test (a .jar file)
     * @return whether the file holds an application deployment descriptor
     */
    public static boolean isApplication(File file) throws IOException {
	// True only when the jar has a META-INF/application.xml entry.
	checkExists(file);
	JarFile testJar = new JarFile(file);
	boolean answer = testJar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY) != null;
	testJar.close();
	return answer;
    }



    /**
     * Writes out the passed manifest into the passed JAR file
     *
     * @param theManifest the manifest to write
     * @param outputStream to write to
     */
    public static void writeManifest(Manifest theManifest, ZipOutputStream outputStream) throws IOException {
	// The entry is META-INF/MANIFEST.MF, stamped with the current time.
	ZipEntry manifest = new ZipEntry(JarFile.MANIFEST_NAME);
	manifest.setTime(System.currentTimeMillis());
	outputStream.putNextEntry(manifest);
	theManifest.write(outputStream);
	outputStream.closeEntry();
    }

    private File getApplicationDirectory() {
	return getDirectory(getApplicationFile());
    }
       
    public String toString() {
	return new StringBuffer().append("ApplicationArchivist ").append(applicationFile).toString(); 
    }



   /**
     * A rar file contains jar files and some other files and directories.
     * Here the contents of its jar files are expanded one by one
     * into the ZipOutput stream.
     */
    static public void expandRarFile(JarFile originalRarJar, ZipOutputStream standardJos) throws IOException{
	// Only entries ending in .jar are opened, and each of their entries is copied flat under its
	// own name. A ZipException, such as a duplicate entry name, skips that one entry and the loop
	// continues.
	Enumeration entries = originalRarJar.entries();
	while (entries.hasMoreElements()) {
	    ZipEntry next = (ZipEntry)entries.nextElement();	    
	    String name = next.getName();
	    if (name.endsWith(".jar")) {
		InputStream inStream = originalRarJar.getInputStream(next);
		JarInputStream jis = new JarInputStream(inStream);

		ZipEntry nextArchiveEntry = null;
		while ((nextArchiveEntry = jis.getNextEntry()) != null) {
		    try {
			standardJos.putNextEntry(new ZipEntry(nextArchiveEntry.getName()));
			ApplicationArchivist.copyWithoutClose(jis,standardJos);
			standardJos.closeEntry();

		    } catch (ZipException ze) {
			// entries which cannot be written, such as duplicates, are skipped
		    }
		}
	    }		
	}	
    }
 
     /**
     * Returns name of the applciation or null if application does not have name
     *
     * @param file to test (a .jar file)
     * @return the display name of the application, or null
     */
    public static String getApplicationName(File file) throws IOException {
	// Returns the text of the single display-name element in application.xml. No descriptor entry,
	// zero or several display-name elements, or any parse failure (logged at FINEST) gives null.
	if (!file.exists()) {
	    throw new IOException(localStrings.getLocalString
				  ("enterprise.deployment.exceptionjarfiledoesn'texist","{0} does not exist",
				   new Object[] {file}));
	}

	JarFile jar = new JarFile(file);

	ZipEntry entry = jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);		
	if(entry != null) {
	    try {
	    // Parsing is non-validating, and entities go through XMLValidationHandler.
	    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    factory.setValidating(false);
	    DocumentBuilder builder = factory.newDocumentBuilder();
	    InputSource input = new InputSource(jar.getInputStream(entry));
	    builder.setEntityResolver(new XMLValidationHandler(false));
	    Document document = builder.parse(input);
		
	    NodeList nodes = document.getElementsByTagName("display-name");
	    if (nodes.getLength() != 1) {
		return null;
	    }
	    return nodes.item(0).getFirstChild().getNodeValue();

	    } catch(Exception ex){
		_logger.log(Level.FINEST, "Cannot resolve application name", ex);
		return null;
	    }
	}else{
	    return null;
	}
    }
    
    /**
     * Adds sun-application.xml to the base class's exempt list.
     */
    protected Vector getListOfExemptForClassLoadableFormat(){
	Vector entries = super.getListOfExemptForClassLoadableFormat();
	entries.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	return entries;
    }


    public void saveInClassLoadableFormat(AbstractArchive targetArchive) throws IOException{
	// entryNames starts as every ear entry and loses each module URI and that module's library
	// jars, so what remains are the top-level files.
	Vector entryNames = getEntryNames();
	Vector rarsEntryNames = new Vector();
	JarFile appJar = new JarFile(getApplicationFile());
	
	// first build the subarchives and remove their entries from
	// the parent archive Vector
	for (Iterator itr = application.getArchivableDescriptors().iterator(); itr.hasNext();) {

	    BundleDescriptor next = (BundleDescriptor) itr.next();
	    Archivist nextArchivist = next.getArchivist();
	    ZipEntry subEntry = appJar.getEntry(nextArchivist.getArchiveUri());
	    // The module jar is read twice: once to make its contents class loadable in the target,
	    // and again to store the module itself under its URI.
	    nextArchivist.makeArchiveClassLoadable(new JarInputStream(appJar.getInputStream(subEntry)), targetArchive);
	    entryNames.remove(nextArchivist.getArchiveUri());

	    // A module's library jars are expanded later instead of being copied as plain entries.
	    Vector archiveNames = nextArchivist.getLibraryJars(this);
	    rarsEntryNames.addAll(archiveNames);
	    // make sure these don't end up also at the top-level
	    entryNames.removeAll(archiveNames);

	    InputStream inputStream = appJar.getInputStream(subEntry);
	    targetArchive.addEntry(nextArchivist.getArchiveUri(),inputStream);
	    inputStream.close();
	}

	// catch the .jar files that are not sub-archives and were not
	// found as library jars of a sub-archive
	for (Iterator itr = entryNames.iterator(); itr.hasNext();) {
	    // Any remaining .jar not claimed by a module is expanded as well.
	    String next = (String) itr.next();
	    if (next.endsWith(".jar")) {
		rarsEntryNames.add(next);
	    }
	}

	// now that we know which are the jar files to expand, let's do it.
	for (Iterator itr = rarsEntryNames.iterator(); itr.hasNext();) {
	    JarInputStream jis = new JarInputStream(appJar.getInputStream(appJar.getEntry((String)itr.next())));
	    extractJarFile(jis, targetArchive);
	}

	Vector entriesToExempt = getListOfExemptForClassLoadableFormat();
	for (Iterator itr = entryNames.iterator(); itr.hasNext();) {
	    String entryName = (String) itr.next();
	    if (!entriesToExempt.contains(entryName)) {
		ZipEntry entry = appJar.getEntry(entryName);
		// Directory entries are skipped; only files are copied.
		if (!entry.isDirectory()) {
		    InputStream inputStream = appJar.getInputStream(entry);
		    targetArchive.addEntry(entryName,inputStream);
		}
	    }
	}
	
    }
    
    /**
     * Opens the ear named by the first argument and writes its class loadable form to explodedTMP
     * under the working directory. It then prints each entry name that was written.
     */
    static void main(String[] args){
	if(args.length == 0){
	    System.err.println("Come on, give me an archive !");
	    return;
	}
	File f = new File(args[0]);
	if(f.exists()){
	    try{
		String outputDir = System.getProperty("user.dir")+File.separator+"explodedTMP";
		File  fout = new File(outputDir);
		fout.mkdirs();
		Application application = ApplicationArchivist.open(f, new FileClassLoader(fout.getAbsolutePath()));

		_logger.log(Level.FINE, "Saving in "+fout.getAbsolutePath());
		DirectoryArchive da = new DirectoryArchive(fout.getAbsolutePath());
		application.getApplicationArchivist().saveInClassLoadableFormat(da);
		Iterator list = da.getListOfEntries().iterator();
		while(list.hasNext()){
		    System.out.println(list.next());
		}
	    }catch(Exception e){
		e.printStackTrace();
	    }
	}else{
	    System.err.println("File "+args[0]+"  not found ");
	}
    }
}
