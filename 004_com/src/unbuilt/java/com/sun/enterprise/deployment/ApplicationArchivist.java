package com.sun.enterprise.deployment;

import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;
import com.sun.enterprise.util.FileClassLoader;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

/**
 * Class that knows how to manage an application package
 *
 */

public class ApplicationArchivist extends Archivist 
{

    /**
     * standard deployment descriptor entry name
     */
    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY = "META-INF/application.xml";    

    /**
     * this contains any runtime information for ri   
     */
    public static final String RI_SPECIFIC_DESCRIPTOR_ENTRY = "META-INF/sun-j2ee-ri.xml";

    private File applicationFile = null;
    private ClassLoader classLoader;
    private Application application;

    /**
     * Whether to make the application package class loadable or not
     * Default is false
     */
    private static boolean makeClassLoadable = false;

    /**
     * Flag passed on when the application client jars are saved.
     * Default is true
     */
    private static boolean saveApplicationClientRuntime = true;

    /**
     * The string manager for this package.
     */
    private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl(ApplicationArchivist.class);
    /**
     * simple constructor for building a ApplicationArchivist
     *
     * @param applicationFile the file representing the application package
     * @param application the application to represent in the package
     *
     */
    ApplicationArchivist(File applicationFile, Application application) 
    {
	this.applicationFile = applicationFile;
	this.application = application;
    }

    //##########################  Public Interface ########################//

    public void add16Icon(BundleDescriptor container, Descriptor component, File iconFile) 
	throws IOException 
    {
	addIcon(container, component, iconFile, true);
    }

    public void add16Icon(File iconFile) 
	throws IOException 
    {
	addIcon(iconFile, true);
    }
    


    public void add32Icon(BundleDescriptor container, Descriptor component, File iconFile) 
	throws IOException 
    {
	addIcon(container, component, iconFile, false);
    }

    public void add32Icon(File iconFile) 
	throws IOException 
    {
	addIcon(iconFile, false);
    }
    


    /**
     * Add the given jar to this application archive
     *
     * @param appClientJarFile the application client jar to add
     * @param libraryJars set of library jars to add and make available to the client
     *
     * @return a descriptor associated with the added application client jar
     */
    public ApplicationClientDescriptor addApplicationClientJar(File appClientJarFile, Set libraryJars) 
	throws IOException, ArchiveException 
    {
	return addApplicationClientJar(appClientJarFile, libraryJars, null);
    }

    /**
     * Add the given jar to this application archive
     *
     * @param appClientJarFile the application client jar to add
     * @param libraryJars set of library jars to add and make available to the client
     * @param externalDescriptorEntry the entry name of the alternate application descriptor
     * @return a descriptor associated with the added application client jar
     *
     */
    public ApplicationClientDescriptor addApplicationClientJar(File appClientJarFile, Set libraryJars, String externalDescriptorEntry) 
	throws IOException, ArchiveException 
    {
	ApplicationClientDescriptor descriptor = ApplicationClientArchivist.open(appClientJarFile);
	String acArchiveName = super.getUniqueEntryNameFor(getApplicationFile(), appClientJarFile.getName());
	ApplicationClientArchivist acArchivist = 
	    (ApplicationClientArchivist) descriptor.getArchivist();
	acArchivist.setArchiveUri(acArchiveName);

	if (externalDescriptorEntry!=null) { 
	    if (!"".equals(externalDescriptorEntry)) {
		acArchivist.setExternalDescriptorArchiveUri(externalDescriptorEntry);
	    }
	}

	if (!libraryJars.isEmpty()) {
	    Hashtable libraryJarMap = createLibraryJarHashtable(libraryJars);
	    libraryJarMap = super.addFiles(libraryJarMap,getApplicationFile()); // actual entries chosen...
	    Enumeration e = libraryJarMap.keys();
	    //update the client manifest info.
	    while (e.hasMoreElements()) 
	    {
		Object key = e.nextElement();
		String libUri = (String) libraryJarMap.get(key);
		acArchivist.addManfiestClasspath(libUri);
	    }
	    acArchivist.save(acArchivist.getApplicationClientJarFile(), true); //save again
	}
	
	// The archive is rebuilt into a scratch file in the same directory, which is then renamed over
	// the original. The copy skips the descriptors and the manifest, because they are regenerated
	// after the new client descriptor is added.
	File scratchFile = Archivist.createTempFile(getApplicationDirectory());
	JarFile applicationJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(scratchFile);
	ZipOutputStream outZipStream = new ZipOutputStream(fos);

	// skip the application manifest and the deployment descriptors, they are written again below
	Vector entriesNotToAdd = new Vector();
	entriesNotToAdd.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	entriesNotToAdd.addElement(JarFile.MANIFEST_NAME);
	entriesNotToAdd.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	Archivist.addJarToOutput(outZipStream, applicationJar, entriesNotToAdd);

	FileInputStream fis = new FileInputStream(appClientJarFile);
	ZipEntry acJarEntry = new ZipEntry(acArchiveName);
	outZipStream.putNextEntry(acJarEntry);
	Archivist.copy(fis, outZipStream);								
	fis.close();
	

	applicationJar.close();
	// The original file is deleted only after the scratch file is complete. If anything below
	// fails, the application file is left as it was.

	Manifest manifest = new Manifest();
	// The manifest is written after the copied entries, not first, so the resulting archive does
	// not have META-INF/MANIFEST.MF as its leading entry.
	writeManifest(manifest, outZipStream);

	// The descriptor has to join the application before the deployment info is written, or
	// application.xml would not list the new client.
	application.addApplicationClientDescriptor(descriptor);
	writeApplicationDeploymentInfo(outZipStream, true);
	outZipStream.close();
	fos.close();
	getApplicationFile().delete();
	
	// renameTo fails on some platforms if the target still exists. That is why the original is
	// deleted before this call. Note that the class loader is reset only when the rename fails.
	if (!scratchFile.renameTo(getApplicationFile())) {
	    System.out.println(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	    setClassLoader(null);
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	}
	application.changed();
	return descriptor;
    }


    /**
     * Add a contained application package into this existing application package
     *
     * @param applicationJarFile the application package to be merged in to this
     * existing application package
     */
    public void addApplicationJar(File applicationJarFile) 
	throws IOException, ArchiveException 
    {

	// Opening the other package first parses its descriptors. A malformed package therefore fails
	// here, before any scratch file is created.
	Application applicationToAdd = open(applicationJarFile);

	File scratchFile = Archivist.createTempFile(getApplicationDirectory());
	FileOutputStream fos = new FileOutputStream(scratchFile);
	ZipOutputStream outZipStream = new ZipOutputStream(fos);
	Vector entriesNotToAdd = new Vector();
	entriesNotToAdd.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	entriesNotToAdd.addElement(JarFile.MANIFEST_NAME);
	entriesNotToAdd.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);

	JarFile thisJar = new JarFile(getApplicationFile());
	Archivist.addJarToOutput(outZipStream, thisJar, entriesNotToAdd);
	thisJar.close();

	JarFile thatJar = new JarFile(applicationJarFile);
	// Entries of both packages are copied into one stream. If an entry name exists in both, the
	// second put raises a ZipException and aborts the merge.
	Archivist.addJarToOutput(outZipStream, thatJar, entriesNotToAdd);
	thatJar.close();


	// The contained application's modules are merged into this application, so the regenerated
	// application.xml covers both packages.
	application.addApplication(applicationToAdd);

	Manifest manifest = new Manifest();
	writeManifest(manifest, outZipStream);

	writeApplicationDeploymentInfo(outZipStream, true);
	outZipStream.close();
	fos.close();
	getApplicationFile().delete();

	if (!scratchFile.renameTo(getApplicationFile())) {
	    System.out.println(localStrings.getLocalString("enterprise.deployment.errorrenamingjarfiletoappfile","Error renaming JAR {0} to {1}",new Object[] {scratchFile, getApplicationFile()}));
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.errorrenamingjarfiletoappfile","Error renaming JAR {0} to {1}",new Object[] {scratchFile, getApplicationFile()}));
	}
	setClassLoader(null);
	application.changed();
    }



    /**
     * Add the given jar to this application archive
     *
     * @param ejbJarFile the ejb jar to add
     * @param libraryJars set of library jars to add and make availble to the ejb
     *
     * @return a bundle descriptor associated with the added ejb jar
     */
    public EjbBundleDescriptor addEjbJar(File ejbJarFile, Set libraryJars) 
	throws IOException, ArchiveException 
    {
	return addEjbJar(ejbJarFile, libraryJars, null);
    }
    
    /**
     * Add the given jar to this application archive
     *
     * @param ejbJarFile the ejb jar to add
     * @param libraryJars set of library jars to add and make availble to the ejb
     * @param externalDescriptorEntryName the entry name of the alternate descriptor
     *
     * @return a bundle descriptor associated with the added ejb jar
     *
     */
    public EjbBundleDescriptor addEjbJar(File ejbJarFile, Set libraryJars, String externalDescriptorEntryName) 
	throws IOException, ArchiveException 
    {
	EjbBundleDescriptor ejbBundleDescriptor = EjbBundleArchivist.open(ejbJarFile);;	
	// The name is made unique among the entries already in the application package, so a jar with
	// the same file name does not overwrite an existing module.
	String ejbJarEntryName = super.getUniqueEntryNameFor(getApplicationFile(), ejbJarFile.getName());
	EjbBundleArchivist ejbArchivist = (EjbBundleArchivist) 
	    ejbBundleDescriptor.getArchivist();
	ejbArchivist.setArchiveUri(ejbJarEntryName);

	// Library jars are stored first, because the entry names that addFiles actually chooses go
	// into the ejb jar's manifest classpath. Once that classpath is updated, the ejb jar is
	// rewritten in place before being copied.
	if (!libraryJars.isEmpty()) {
	    Hashtable libraryJarMap = createLibraryJarHashtable(libraryJars);
	    libraryJarMap = super.addFiles(libraryJarMap,getApplicationFile()); // actual entries chosen...
	    Enumeration e = libraryJarMap.keys();
	    //update the ejb jar manifest info.
	    while (e.hasMoreElements()) 
	    {
		Object key = e.nextElement();
		String libUri = (String) libraryJarMap.get(key);
		ejbArchivist.addManfiestClasspath(libUri);
	    }

	    ejbArchivist.save(ejbArchivist.getEjbJarFile()); 
	}

	if (externalDescriptorEntryName!=null) {
	    if (!"".equals(externalDescriptorEntryName)) {
		ejbArchivist.setExternalDescriptorArchiveUri(externalDescriptorEntryName);
	    }
	}

	File scratchFile = Archivist.createTempFile(getApplicationDirectory());

	JarFile applicationJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(scratchFile);
	ZipOutputStream outZipStream = new ZipOutputStream(fos);
	Vector entriesNotToAdd = new Vector();
	entriesNotToAdd.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	entriesNotToAdd.addElement(JarFile.MANIFEST_NAME);
	entriesNotToAdd.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	Archivist.addJarToOutput(outZipStream, applicationJar, entriesNotToAdd);

	FileInputStream fis = new FileInputStream(ejbJarFile);
	ZipEntry ejbJarEntry = new ZipEntry(ejbJarEntryName);
	outZipStream.putNextEntry(ejbJarEntry);
	Archivist.copy(fis, outZipStream);								
	fis.close();

	applicationJar.close();

	Manifest manifest = new Manifest();
	writeManifest(manifest, outZipStream);

	application.addEjbBundleDescriptor(ejbBundleDescriptor);
	writeApplicationDeploymentInfo(outZipStream, true);
	outZipStream.close();
	fos.close();
	// The application file is deleted only now, once the scratch file is complete.
	getApplicationFile().delete();
	// The cached class loader refers to the old package contents, so it is dropped and rebuilt
	// lazily.
	setClassLoader(null);

	if (!scratchFile.renameTo(getApplicationFile())) {
	    System.out.println(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	}
	application.changed();
	return ejbBundleDescriptor;
    }

    /**
     * Add one ejb jar to another.
     *
     * @param ejbJarFileToAdd the new ejb jar file to be added to the existing ejb jar
     * @param libraryJars the optional libraries to make available to ejbJarFileToAdd
     * @param ejbBundleDescriptor the existing ejb jar to which to add the new jar to
     */
    public void addEjbJarToEjbJar(File ejbJarFileToAdd, Set libraryJars, EjbBundleDescriptor ejbBundleDescriptor)
	throws IOException, ArchiveException 
    {
	// Only bundles owned by this application can be merged, because the target is located by its
	// archive URI in this package.
	if (ejbBundleDescriptor.getApplication() != application) {
	    System.out.println(libraryJars);
	    throw new ArchiveException(localStrings.getLocalString("enterprise.deployment.exceptioncannotaddtoejebjar","cannot add to an ejb JAR not container in this application"));
	}
	// The target ejb jar is extracted to a temporary copy. The new jar is merged into that copy,
	// and then the old module is replaced by the merged one. Removing the old module before adding
	// it back keeps two modules from sharing one entry name.
	File ejbTarget = File.createTempFile("ejbjar","ejbjar");
	extractBundleToFile(ejbBundleDescriptor, ejbTarget); // save target ejb jar to temp dir
	EjbBundleDescriptor copyOfTarget = EjbBundleArchivist.open(ejbTarget);
	EjbBundleArchivist copyArchivist = (EjbBundleArchivist) copyOfTarget.getArchivist();

	// add the new ejb jar to be added
	copyArchivist.addEjbJar(ejbJarFileToAdd);
	// Save the target ejb jar to the same location in the same application.
	copyArchivist.save(ejbTarget);	
	// remove old target from application
	removeBundleDescriptor(ejbBundleDescriptor);
	// add new target back into application
	addEjbJar(ejbTarget, libraryJars);
	ejbTarget.delete();
	save(getApplicationFile(), true);
	application.changed();    
    }

    /**
     * Errors of any kind reach the caller as an IOException. A failed icon change leaves the
     * descriptor's icon URI as it was; the archive, however, may already have been partly
     * rewritten.
     */
    private  void addIcon(BundleDescriptor container, Descriptor component, File iconFile, boolean small) 
	throws IOException 
    {
	try {
	    // first create input files to be inserted into the root app jar
	    File bundleFile = File.createTempFile("bundle", "bundle");
	    String bundleEntryName = container.getArchivist().getArchiveUri();
	    extractBundleToFile(container, bundleFile);

	    String trialEntryName = iconFile.getName();
	    // The icon being replaced is removed from the names to avoid. This lets the new icon reuse
	    // that name when the file names match.
	    Vector otherEntries = getEntryNamesFrom(bundleFile);
	    String oldEntryName = "";
	    if (small) {
		otherEntries.removeElement(component.getSmallIconUri());
		oldEntryName = component.getSmallIconUri();
	    }
	    else {
		otherEntries.removeElement(component.getLargeIconUri());
		oldEntryName = component.getLargeIconUri();
	    }
	    String entryName = Descriptor.createUniqueNameAmongst(trialEntryName, otherEntries);
	    // The icon is replaced inside the extracted module first. The rebuilt module is then
	    // written back under its own entry name in the application package.
	    replaceEntry(bundleFile, oldEntryName, entryName, iconFile);
	    replaceEntry(getApplicationFile(), bundleEntryName, bundleEntryName, bundleFile);
	    if (small) 
		component.setSmallIconUri(entryName);
	    else 
		component.setLargeIconUri(entryName);
	    save(getApplicationFile(), true);
	}
	catch (Throwable e) {
	    throw new IOException("There was an error adding the icon: " + e, e);
	}
    }

    /**
     * An application-level icon. Any previous icon entry is removed, then the new file is stored
     * under a name unique among the current entries.
     */
    private  void addIcon(File iconFile, boolean small) 
	throws IOException 
    {
	Vector names = getEntryNamesFrom(getApplicationFile());
	Hashtable ht = new Hashtable();
	// The unique name is computed against the entry list read before the old icon is removed, so
	// it never collides with the old icon either.
	String iconName = Descriptor.createUniqueNameAmongst(iconFile.getName(), names);
	ht.put(iconFile, iconName);
	String existingIcon = null;
	if(small) 
	    existingIcon = application.getSmallIconUri();
	else 
	    existingIcon = application.getLargeIconUri();
	// An empty URI means no icon is set yet. A null URI would not be equal to "", so it would
	// reach removeEntries.
	if (!"".equals(existingIcon)) {
	    Set entries = new HashSet();
	    entries.add(existingIcon);
	    super.removeEntries(entries,getApplicationFile());
	}
	super.addFiles(ht, getApplicationFile());
	if (small) 
	    application.setSmallIconUri(iconName);
	else 
	    application.setLargeIconUri(iconName);
    }


    /**
     * Add a given jar to this application and make a classpath 
     * entry for in available in the manifest file to all clients
     * of this application.
     *
     * @param jarFile to the jar file to be added
     */
    public void addLibraryJar(File jarFile) 
	throws IOException 
    {
	Hashtable ht = new Hashtable();
	ht.put(jarFile, new StringBuffer("library/").append(jarFile.getName()).toString());
	ht = super.addFiles(ht,getApplicationFile()); // actual entries chosen...
	// The table holds exactly one file, so its single value is the entry name that addFiles chose,
	// which may differ from "library/<name>".
	String libraryEntryName = (String) ht.get(ht.keys().nextElement());
	// now set the individual bundle descriptor manifest stuff...
	Set allJarBundleDescriptors = new HashSet();
	// Only ejb and client jars get the classpath entry. Web modules are left out.
	allJarBundleDescriptors.addAll(application.getEjbBundleDescriptors());
	allJarBundleDescriptors.addAll(application.getApplicationClientDescriptors());
	Iterator itr = allJarBundleDescriptors.iterator();
	while (itr.hasNext()) {
	    BundleDescriptor next = (BundleDescriptor)itr.next();
	    next.getArchivist().addManfiestClasspath(libraryEntryName);
	}

	save(getApplicationFile(), true);
    }


    public void addWebJar(File webJarFile) 
	throws IOException, ArchiveException 
    {
	addWebJar(webJarFile, null);
    }

    /**
     * Add the given web application module to this application
     *
     * @param webJarFile the web application module to add
     * @param externalDescriptorEntryName the entry name of the alternate descriptor
     *
     */
    public void addWebJar(File webJarFile, String externalDescriptorEntryName) 
	throws IOException, ArchiveException 
    {
	WebBundleDescriptor webBundleDescriptor = WebBundleArchivist.open(webJarFile);
	String webJarEntryName = super.getUniqueEntryNameFor(getApplicationFile(), webJarFile.getName());
	Archivist webArchivist = webBundleDescriptor.getArchivist();
	webArchivist.setArchiveUri(webJarEntryName);
	// no need to save in place... this jar will be imported into this application
	if (externalDescriptorEntryName!=null) {
	    if (!"".equals(externalDescriptorEntryName)) {
		webArchivist.setExternalDescriptorArchiveUri(externalDescriptorEntryName);
	    }
	}

	File scratchFile = Archivist.createTempFile(getApplicationDirectory());
	JarFile applicationJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(scratchFile);
	ZipOutputStream outZipStream = new ZipOutputStream(fos);
	Vector entriesNotToAdd = new Vector();
	entriesNotToAdd.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	entriesNotToAdd.addElement(JarFile.MANIFEST_NAME);
	entriesNotToAdd.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	Archivist.addJarToOutput(outZipStream, applicationJar, entriesNotToAdd);

	FileInputStream fis = new FileInputStream(webJarFile);
	ZipEntry webJarEntry = new ZipEntry(webJarEntryName);
	outZipStream.putNextEntry(webJarEntry);
	Archivist.copy(fis, outZipStream);								
	fis.close();

	applicationJar.close();

	Manifest manifest = new Manifest();
	writeManifest(manifest, outZipStream);

	application.addWebBundleDescriptor(webBundleDescriptor);
	writeApplicationDeploymentInfo(outZipStream, true);
	outZipStream.close();
	fos.close();
	getApplicationFile().delete();

	if (!scratchFile.renameTo(getApplicationFile())) {
	    System.out.println(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	    setClassLoader(null);
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	}
	application.changed();
    }

    /**
     * Add one web application module to another
     *
     * @param webJarFileToAdd the new web application module to be added to the existing
     * web application module
     * @param webBundleDescriptor the existing web application module to which 
     * to add the new web application module to
     */
    public void addWebJarToWebJar(File webJarFileToAdd, WebBundleDescriptor webBundleDescriptor)
	throws IOException, ArchiveException 
    {
	if (webBundleDescriptor.getApplication() != application) {
	    throw new ArchiveException("cannot add to an web WAR not contained in this application");
	}
	File webTarget = File.createTempFile("war", "war");
	extractBundleToFile(webBundleDescriptor, webTarget); // save target web module to temp dir
	WebBundleDescriptor copyOfTarget = WebBundleArchivist.open(webTarget);
	WebBundleArchivist copyArchivist = (WebBundleArchivist) copyOfTarget.getArchivist();
	// add the new web module to be added
	copyArchivist.addWebJar(webJarFileToAdd);
	// Save the target web module to the same location in the same application.
	copyArchivist.save(webTarget);	
	// remove old target from application
	removeBundleDescriptor(webBundleDescriptor);
	// add new target back into application
	addWebJar(webTarget);
	webTarget.delete();
	save(getApplicationFile(), true);
	application.changed();    
    }

    //##########################  Private Methods ########################//

    /*
     * Creates the (empty) manifest written into the application package.
     */
    public Manifest createApplicationManifest() 
    {
	Manifest m = new Manifest();
	return m;
    }
    
    // the table will contain the library jars as File->entry
    // i.e. /foo/bar.zip -> library/bar.zip
    private Hashtable createLibraryJarHashtable(Set libraryJars) {
	Hashtable ht = new Hashtable();
	Iterator itr = libraryJars.iterator();
	while (itr.hasNext()) {
	    File next = (File)itr.next();
	    ht.put(next, new StringBuffer("library/").append(next.getName()).toString());
	}
	return ht;
    }    

    private void extractApplicationClientJar(ApplicationClientDescriptor descriptor, File filename)
	throws IOException 
    {
	extractBundleToFile(descriptor, filename);
    }

    public void extractBundleToFile(BundleDescriptor descriptor, File filename) 
	throws IOException
    {
	Archivist archivist = descriptor.getArchivist();
	JarFile applicationJar = new JarFile(getApplicationFile());
	extractJar(archivist.getArchiveUri(), applicationJar, filename);
	applicationJar.close();
    }

    /**
     * extracts all the ejb jars and their manifest classpath jars to a directory
     * and adds the extraction dir to the given class loader
     *
     * @return the path to the extracted classes
     */
    String extractClassloadableSubJarsTo(File directory, String classesSubdirectory, JarClassLoader jcl) 
	throws IOException 
    {
	// Each distinct URI is extracted once: the set merges archive URIs with manifest classpath
	// entries shared by several ejb jars. Every extracted jar is unpacked into the same base
	// directory, so a class present in two jars ends up as one file, written by whichever jar came
	// later in set order.
	JarFile jar = new JarFile(getApplicationFile());
	File base = new File(directory, classesSubdirectory);
	Set classLoadableEntries = new HashSet();
	Iterator itr = application.getEjbBundleDescriptors().iterator();
	while (itr.hasNext()) {
	    EjbBundleDescriptor ejbBundleDescriptor = (EjbBundleDescriptor) itr.next();
	    Archivist archivist = ejbBundleDescriptor.getArchivist();
	    Iterator itrr = archivist.getManifestClasspaths().iterator();
	    while (itrr.hasNext()) {
		String next = (String) itrr.next();
		classLoadableEntries.add(next);
	    }
	    String entryName = archivist.getArchiveUri();
	    classLoadableEntries.add(entryName);
	}

	// now extract them to the directory
	Iterator itr1 = classLoadableEntries.iterator();
	while (itr1.hasNext()) {
	    String entryName = (String) itr1.next();
	    String filename = entryName.replace('/', File.separatorChar);
	    File extractedJar = new File(directory, filename);
	    // Entry names come from descriptors and manifests inside the package. Without this check,
	    // a name like "../x.jar" would write outside the extraction directory. The test compares
	    // canonical paths, so ".." segments and symbolic links are resolved before it runs.
	    if (!isWithinDirectory(directory, extractedJar)) {
		throw new IOException(new StringBuffer(entryName).append(" resolves outside of ").append(directory).toString());
	    }
	    extractedJar.deleteOnExit();
	    extractJar(entryName, jar, extractedJar);
	    Archivist.extractJarFile(extractedJar, base);
	    jcl.addJar(base.getAbsolutePath());
	}
	jar.close();
	return base.getAbsolutePath();
    }

    private static boolean isWithinDirectory(File directory, File file)
	throws IOException 
    {
	String basePath = directory.getCanonicalPath();
	// A trailing separator is appended so that a sibling such as "/tmp/app2" does not pass as
	// lying inside "/tmp/app" through a plain prefix match.
	if (!basePath.endsWith(File.separator)) {
	    basePath = basePath + File.separator;
	}
	return file.getCanonicalPath().startsWith(basePath);
    }

    private void extractEjbJar(EjbBundleDescriptor ejbBundleDescriptor, File filename)
	throws IOException 
    {
	extractBundleToFile(ejbBundleDescriptor, filename);
    }

    private static void extractJar(String archiveUri, JarFile applicationJar, File filename)
	throws IOException 
    {
	String fullFilename = filename.getAbsolutePath();
	// getParent is null for a root path. The parent is created so that extraction can target a new
	// directory.
	String parent = new File(fullFilename).getParent();
	new File(parent).mkdirs();
	ZipEntry ejbBundleEntry = applicationJar.getEntry(archiveUri);
	if (ejbBundleEntry == null) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionarchiveurinotfoundinappjar","{0} not found in {1}",new Object[] {archiveUri, applicationJar.getName()}));
	}
	InputStream is = applicationJar.getInputStream(ejbBundleEntry);
	FileOutputStream fos = new FileOutputStream(filename);
	Archivist.copy(is, fos);
	is.close();
	fos.close();
    }

    private void extractWebJar(WebBundleDescriptor webBundleDescriptor, File filename)
	throws IOException 
    {
	extractBundleToFile(webBundleDescriptor, filename);
    }

    private File getApplicationDirectory() {
	return Archivist.getDirectory(getApplicationFile());
    }

    public File getApplicationFile() {
	return applicationFile;
    }

    public ClassLoader getClassLoader() {
	// The loader is built once and cached until setClassLoader(null) clears it. In class-loadable
	// mode the whole package is put on the path. Otherwise the ejb jars and their libraries are
	// unpacked to a temporary directory named after the application.
	if (classLoader == null) {
	    try {
		JarClassLoader jcl = new JarClassLoader();
		if (makeClassLoadable) {
		    jcl.addJar(getApplicationFile().toString());
		    classLoader = jcl;
		}
		else {
		    File classesDir = new File(FileUtil.getTempDirectory(), application.getName());
		    String dir = extractClassloadableSubJarsTo(classesDir, "ejbJars", jcl);
		    classLoader = new FileClassLoader(dir);
		}
	    }
	    catch (Exception e) {
		e.printStackTrace();
		throw new RuntimeException(localStrings.getLocalString("enterprise.deployment.exceptionclassloadercouldnotbemade","Class loader could not be made"));
	    }
	}
	return classLoader;
    }

    public Set getLibraryJarUris() {
	Set libraryJarUris = new HashSet();
	Iterator itr = application.getEjbBundleDescriptors().iterator();
	while (itr.hasNext()) {
	    EjbBundleDescriptor bd = (EjbBundleDescriptor) itr.next();
	    libraryJarUris.addAll(bd.getArchivist().getManifestClasspaths());
	}
	Iterator itr1 = application.getApplicationClientDescriptors().iterator();
	while (itr1.hasNext()) {
	    ApplicationClientDescriptor acd = (ApplicationClientDescriptor)itr1.next();
	    libraryJarUris.addAll(acd.getArchivist().getManifestClasspaths());
	}
	return libraryJarUris;    
    }


    //########################  Static Methods ####################//

    public static boolean isApplication(File jarFile)
	throws IOException
    {
	JarFile jar=null;
	Archivist.checkExists(jarFile);
	jar = new JarFile(jarFile);
	ZipEntry ze = jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);
	boolean isApplication = ze!=null;
	jar.close();
	return isApplication;
    }
    
    public static Application open(File jarFile) 
	throws IOException, ArchiveException 
    {
	// The existence check comes before JarFile, so a missing file is reported with its name
	// instead of a zip error.
	if (!jarFile.exists()) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionjarfiledoesn'texist","{0} does not exist",new Object[] {jarFile}));
	}
	JarFile jar = new JarFile(jarFile);
	ZipEntry deploymentEntry = jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);
	// A jar without application.xml is not an application package. It is closed, and then rejected
	// below.
	if (deploymentEntry != null) {
	    InputStream fis = jar.getInputStream(deploymentEntry);
	    ApplicationNode node = ApplicationNode.read(fis);
	    fis.close();
	    
	    Application application = node.getApplication(null);
	    // The archivist is attached before the modules are added, so each module's descriptor can
	    // reach the application package.
	    ApplicationArchivist applicationArchivist = new ApplicationArchivist(jarFile, application);
	    application.setApplicationArchivist(applicationArchivist);

	    Enumeration e = node.getEjbBundleArchiveMap().keys();
	    while (e.hasMoreElements()) {
		String archiveEntryName = (String) e.nextElement();
		String alternativeDescriptorEntryName = (String) node.getEjbBundleArchiveMap().get(archiveEntryName);
		File temp = Archivist.getEjbTemp(Archivist.getDirectory(jarFile));
		extractJar(archiveEntryName, jar, temp);
		EjbBundleDescriptor ejbBundleDescriptor = null;
		// An empty value means the module carries its own descriptor. Any other value names an
		// alternate descriptor entry in the application package, which is read from this jar.
		if ("".equals(alternativeDescriptorEntryName))  {
		    ejbBundleDescriptor = EjbBundleArchivist.open(temp);
		}
		else { // this is a alternative descriptor entry
		    ejbBundleDescriptor = EjbBundleArchivist.open(temp, alternativeDescriptorEntryName, jar);	
		    ejbBundleDescriptor.getArchivist().setExternalDescriptorArchiveUri(alternativeDescriptorEntryName);
		}
		temp.delete();
		ejbBundleDescriptor.getArchivist().setArchiveUri(archiveEntryName);
		application.addEjbBundleDescriptor(ejbBundleDescriptor);
	    }
	    
	    Enumeration e1 = node.getWebBundleArchiveMap().keys();
	    while (e1.hasMoreElements()) {
		String archiveEntryName = (String) e1.nextElement();
		String alternativeDescriptorEntryName = (String) node.getWebBundleArchiveMap().get(archiveEntryName);
		File temp = Archivist.getWebTemp(Archivist.getDirectory(jarFile));
		extractJar(archiveEntryName, jar, temp);
		WebBundleDescriptor webBundleDescriptor = null;
		if ("".equals(alternativeDescriptorEntryName)) {
		    webBundleDescriptor = WebBundleArchivist.open(temp);
		}
		else { // this is an alternative descriptor entry
		    webBundleDescriptor = WebBundleArchivist.open(temp, alternativeDescriptorEntryName, jar);	
		    webBundleDescriptor.getArchivist().setExternalDescriptorArchiveUri(alternativeDescriptorEntryName);
		}
		temp.delete();
		webBundleDescriptor.getArchivist().setArchiveUri(archiveEntryName);
		String contextRoot = node.getContextRootFor(archiveEntryName);
		webBundleDescriptor.setContextRoot(contextRoot);
		application.addWebBundleDescriptor(webBundleDescriptor);
	    }
	    
	    Enumeration e2 = node.getApplicationClientDescriptorArchiveMap().keys();
	    while (e2.hasMoreElements()) {
		String archiveEntryName = (String) e2.nextElement();
		String alternativeDescriptorEntryName = (String) node.getApplicationClientDescriptorArchiveMap().get(archiveEntryName);
		File temp = Archivist.getApplicationClientTemp(Archivist.getDirectory(jarFile));
		extractJar(archiveEntryName, jar, temp);
		ApplicationClientDescriptor applicationClientDescriptor = null;
		if ("".equals(alternativeDescriptorEntryName))  {
		    applicationClientDescriptor = 
			ApplicationClientArchivist.open(temp);
		}
		else {
		    applicationClientDescriptor = 
			ApplicationClientArchivist.open(temp, alternativeDescriptorEntryName, jar);		
		    applicationClientDescriptor.getArchivist().setExternalDescriptorArchiveUri(alternativeDescriptorEntryName);
		}
		temp.delete();
		applicationClientDescriptor.getArchivist().setArchiveUri(archiveEntryName);
		application.addApplicationClientDescriptor(applicationClientDescriptor);
	    }
	    
	    
	    // The runtime descriptor is optional. It is applied only after all modules are loaded,
	    // since it updates information about those modules.
	    ZipEntry runtimeDescriptorEntry = jar.getEntry(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    if (runtimeDescriptorEntry != null) {
		fis = jar.getInputStream(runtimeDescriptorEntry);
		RuntimeDescriptorNode rdn = RuntimeDescriptorNode.read(fis);
		fis.close();
		rdn.updateRuntimeInformation(application);
	    }

	    // References between ejb jars are resolved last, once every ejb bundle is present.
	    ApplicationNode.resolveInterJarEjbReferences(application);
	    jar.close();
	    return application;
	}
	jar.close();
	throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionnodeploymentinfofound" ,"No deployment info found - invalid format" ));
    }    

    /*
     *  Read and set up a application.
     */
    public static Application readApplicationFromXmlFiles(String xmlFilename) 
	throws IOException, ArchiveException 
    {
	FileInputStream fis = new FileInputStream(new File(xmlFilename));
	ApplicationNode applicationNode = ApplicationNode.read(fis);
	Application application = applicationNode.getApplication(null);
	fis.close();

	// read the ejb jars
	Enumeration e = applicationNode.getEjbBundleArchiveMap().keys();
	while (e.hasMoreElements()) {
	    String ejbBundleFilename = (String) e.nextElement();
	    // Keys of the ejb map are used directly as file paths here, relative to the working
	    // directory, not as archive entries.
	    fis = new FileInputStream(new File(ejbBundleFilename));
	    EjbBundleNode ejbBundleNode = EjbBundleNode.read(fis);
	    EjbBundleDescriptor bundleDescriptor = ejbBundleNode.getDescriptor();
	    application.addEjbBundleDescriptor(bundleDescriptor);
	    fis.close();
	}
	
	return application;
    }


    public void removeBundleDescriptor(BundleDescriptor bundleDescriptor) 
	throws IOException 
    {
	Archivist archivist = bundleDescriptor.getArchivist();

	String entryName = archivist.getArchiveUri();
	if (bundleDescriptor instanceof EjbBundleDescriptor) {
	    application.removeEjbBundleDescriptor((EjbBundleDescriptor)bundleDescriptor);
	}
	else if (bundleDescriptor instanceof WebBundleDescriptor) {
	    application.removeWebBundleDescriptor((WebBundleDescriptor)bundleDescriptor);
	}
	else if (bundleDescriptor instanceof ApplicationClientDescriptor) {
	    application.removeApplicationClientDescriptor((ApplicationClientDescriptor) bundleDescriptor);
	}
	else {
	    throw new RuntimeException(localStrings.getLocalString("enterprise.deployment.exceptionbundledescriptorunknowntype","{0} is an unknown type for removing",new Object[] {bundleDescriptor}));
	}

	File scratchFile = Archivist.createTempFile(getApplicationDirectory());
	JarFile applicationJar = new JarFile(getApplicationFile());
	FileOutputStream fos = new FileOutputStream(scratchFile);
	ZipOutputStream outZipStream = new ZipOutputStream(fos);
	Vector entriesNotToAdd = new Vector();
	entriesNotToAdd.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	entriesNotToAdd.addElement(JarFile.MANIFEST_NAME);
	entriesNotToAdd.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	// The removed module's own entry is also skipped, so it vanishes from the rebuilt package.
	entriesNotToAdd.addElement(entryName);
	Archivist.addJarToOutput(outZipStream, applicationJar, entriesNotToAdd);
	applicationJar.close();
	Manifest manifest = new Manifest();
	writeManifest(manifest, outZipStream);
	writeApplicationDeploymentInfo(outZipStream, true);
	outZipStream.close();
	fos.close();
	getApplicationFile().delete();
	if (!scratchFile.renameTo(getApplicationFile())) {
	    System.out.println(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	    setClassLoader(null);
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.errorrenamingjar","Error renaming JAR"));
	}
	application.changed();
    }

    
    
    /*
     * This method replaces an old entry (oldEntryName) 
     * with the contents of entryContents (to use the new name), or 
     * with the same entry name oldEntryName if (entryName.equals(oldEntryName))
     * in the existing zip file.
     */
    private void replaceEntry(File archive, String oldEntryName, String entryName, File entryContents) 
	throws IOException 
    {
	JarFile jf = new JarFile(archive);
	
	File tmpFile = Archivist.createTempFile(Archivist.getDirectory(archive));
	ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmpFile));
	
	// The new entry is written first, and then every old entry except oldEntryName is copied.
	// Because of this, reusing the same name does not produce a duplicate entry.
	ZipEntry ze = new ZipEntry(entryName);
	zos.putNextEntry(ze);
	FileInputStream fis = new FileInputStream(entryContents);
	Archivist.copy(fis, zos);
	zos.closeEntry();
	fis.close();

	Vector notToAdd = new Vector();
	notToAdd.add(oldEntryName);
	Archivist.addJarToOutput(zos, jf, notToAdd);
	jf.close();
	zos.close();
	// Both files are closed before the source is deleted, so the delete also works on platforms
	// that lock open files, and the source stays until the new archive is complete.
	archive.delete();
	
	boolean b = tmpFile.renameTo(archive);
	if (!b) {
	    throw new IOException(new StringBuffer("Renaming ").append(tmpFile).append(" to ").append(archive).append(" failed").toString());
	}
    }    

    /**
     * Save the application file into the file passed as an argument
     * This will serialize the application package into that file
     *
     * @param destinationFile the file to save the application to
     * @param saveRuntimeInfo boolean that determines whether to save
     * ri specific information
     */
    public void save(File destinationFile, boolean saveRuntimeInfo) 
	throws IOException 
    {
	File tmpFile = Archivist.createTempFile(Archivist.getDirectory(destinationFile));	    
	ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmpFile));
	JarFile existingApplicationJar = null;

	// With no existing package, only the manifest and the descriptors are written. Modules cannot
	// be copied from a file that does not exist yet.
	if (getApplicationFile().exists()) {
	    existingApplicationJar = new JarFile(getApplicationFile());
	    Iterator itr = application.getEjbBundleDescriptors().iterator();
	    while (itr.hasNext()) {
		EjbBundleDescriptor ejbBundleDescriptor = (EjbBundleDescriptor) itr.next();
		EjbBundleArchivist oldArchivist = (EjbBundleArchivist) ejbBundleDescriptor.getArchivist();
		File temp = Archivist.getEjbTemp(getApplicationDirectory());
		String ejbBundleEntryName = ejbBundleDescriptor.getArchivist().getArchiveUri();
		// Each module is extracted, re-saved with its current descriptor through a fresh
		// archivist, and then copied in under its original URI. Afterwards the old archivist is
		// restored, so the descriptor keeps pointing at the application package.
		extractJar(ejbBundleEntryName, existingApplicationJar, temp);
		EjbBundleArchivist archivist = 
		    new EjbBundleArchivist(temp.toString(), ejbBundleDescriptor, oldArchivist.getManifestClasspaths());

		// detach the ejb bundle from the application while it is saved
		ejbBundleDescriptor.setApplication(null);
		if (oldArchivist.hasExternalDescriptor()) 
		{
		    archivist.save(temp,oldArchivist.getExternalDescriptorArchiveUri() ,zos);
		}
		else {
		    archivist.save(temp);
		} 
		ejbBundleDescriptor.setArchivist(oldArchivist);
		ejbBundleDescriptor.setApplication(application);

		InputStream ejbJarInput = new FileInputStream(temp);
		zos.putNextEntry(new ZipEntry(ejbBundleEntryName));
		Archivist.copy(ejbJarInput, zos);
		zos.closeEntry();
		ejbJarInput.close();

		// In class-loadable mode, the module's classes and the ejb client jar's classes are also
		// flattened into the application root. Manifests and descriptors are skipped so they do
		// not clash with the application's own entries. A class that appears in several modules
		// raises a ZipException.
		if (makeClassLoadable) {
		    System.out.println(localStrings.getLocalString("enterprise.deployment.classsave","Class loadable save"));		    
		    Vector ejbEntryNamesToSkip = new Vector();
		    ejbEntryNamesToSkip.addElement(JarFile.MANIFEST_NAME);
		    ejbEntryNamesToSkip.addElement(EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);
		    Archivist.addJarToOutput(zos, new JarFile(temp), ejbEntryNamesToSkip);
		    String ejbClientJarUri = ejbBundleDescriptor.getEjbClientJarUri();
		    if (!"".equals(ejbClientJarUri)) {
			JarFile ejbJar = new JarFile(temp);
			ZipEntry clientJarEntry = ejbJar.getEntry(ejbClientJarUri);
			if (clientJarEntry != null) {
			    InputStream clientIs = ejbJar.getInputStream(clientJarEntry);
			    File clientJarTemp = Archivist.getEjbTemp(getApplicationDirectory());
			    FileOutputStream clientFos = new FileOutputStream(clientJarTemp);
			    Archivist.copy(clientIs, clientFos);
			    clientFos.close();
			    clientIs.close();
			    Vector clientEntryNamesToSkip = new Vector();
			    clientEntryNamesToSkip.addElement(JarFile.MANIFEST_NAME);
			    clientEntryNamesToSkip.addElement(EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);
			    Archivist.addJarToOutput(zos,new JarFile(clientJarTemp), clientEntryNamesToSkip);
			    clientJarTemp.delete();
			}
			else {
			    System.out.println(localStrings.getLocalString("enterprise.deployment.noclientjarentry","Warning: {0} not found as a client jar entry." ,new Object[] { ejbClientJarUri }));		    
			}
			ejbJar.close();
		    }
		}   
		temp.delete();	
	    }
	    
	    Iterator itr1 = application.getWebBundleDescriptors().iterator();
	    while (itr1.hasNext()) {
		WebBundleDescriptor webBundleDescriptor = (WebBundleDescriptor) itr1.next();
		WebBundleArchivist oldArchivist = (WebBundleArchivist)webBundleDescriptor.getArchivist();
		String webBundleArchiveName = webBundleDescriptor.getArchivist().getArchiveUri();
		File temp = Archivist.getWebTemp(getApplicationDirectory());
		extractJar(webBundleArchiveName, existingApplicationJar, temp);
		WebBundleArchivist archivist = new WebBundleArchivist(temp.toString(), webBundleDescriptor);
		
		if (oldArchivist.hasExternalDescriptor()) {
		    archivist.save(temp, oldArchivist.getExternalDescriptorArchiveUri(), zos);
		}
		else {
		    archivist.save(temp);
		}
		
		webBundleDescriptor.setArchivist(oldArchivist);

		InputStream webJarInput = new FileInputStream(temp);
		zos.putNextEntry(new ZipEntry(webBundleArchiveName));
		Archivist.copy(webJarInput, zos);
		zos.closeEntry();
		webJarInput.close();
		temp.delete();	
	    }
	    
	    Iterator itr2 = application.getApplicationClientDescriptors().iterator();
	    while (itr2.hasNext()) {
		ApplicationClientDescriptor appClientDescriptor = (ApplicationClientDescriptor) itr2.next();
		ApplicationClientArchivist oldArchivist =  (ApplicationClientArchivist)appClientDescriptor.getArchivist();
		String appClientArchiveName = appClientDescriptor.getArchivist().getArchiveUri();
		File temp = Archivist.getApplicationClientTemp(getApplicationDirectory());
		extractJar(appClientArchiveName, existingApplicationJar, temp);
		ApplicationClientArchivist archivist = 
		    new ApplicationClientArchivist(temp.toString(), appClientDescriptor, oldArchivist.getManifestClasspaths());
		if (oldArchivist.hasExternalDescriptor()) {
		    archivist.save(temp, saveApplicationClientRuntime, oldArchivist.getExternalDescriptorArchiveUri(), zos);
		}
		else {
		    archivist.save(temp, saveApplicationClientRuntime);
		}
		appClientDescriptor.setArchivist(oldArchivist);
		
		InputStream appClientJarInput = new FileInputStream(temp);
		zos.putNextEntry(new ZipEntry(appClientArchiveName));
		Archivist.copy(appClientJarInput, zos);
		zos.closeEntry();
		appClientJarInput.close();

		if (makeClassLoadable) {
		    System.out.println(localStrings.getLocalString("enterprise.deployment.classsave","Class loadable save"));		    
		    Vector appClientEntryNamesToSkip = new Vector();
		    appClientEntryNamesToSkip.addElement(JarFile.MANIFEST_NAME);
		    appClientEntryNamesToSkip.addElement("META-INF/application-client.xml");
		    appClientEntryNamesToSkip.addElement("META-INF/sun-j2ee-ri.xml");
		    Archivist.addJarToOutput(zos,new JarFile(temp), appClientEntryNamesToSkip);
		}	
		temp.delete();	
	    }
	    
	    // Library jars are collected from the manifest classpaths, so a library that no ejb or
	    // client module references is dropped on save.
	    Iterator itr3 = getLibraryJarUris().iterator();
	    while (itr3.hasNext()) {
		String nextlibraryUri = (String)itr3.next();
		File temp = Archivist.getLibraryTemp(getApplicationDirectory());
		extractJar(nextlibraryUri, existingApplicationJar, temp);
		InputStream libJarInput = new FileInputStream(temp);
		zos.putNextEntry(new ZipEntry(nextlibraryUri));
		Archivist.copy(libJarInput, zos);
		zos.closeEntry();
		libJarInput.close();
		if (makeClassLoadable) {
		    Vector libraryJarFileNamesToSkip = new Vector();
		    libraryJarFileNamesToSkip.addElement(JarFile.MANIFEST_NAME);
		    Archivist.addJarToOutput(zos,new JarFile(temp), libraryJarFileNamesToSkip);
		}
		temp.delete();	
	    }

	    // Icons are copied from the old package by entry name. saveEntry ignores a ZipException,
	    // which happens when the same entry was already written, for example when both icons share
	    // one file.
	    if (!"".equals(application.getSmallIconUri())) {
		saveEntry(application.getSmallIconUri(), zos, existingApplicationJar);
	    }

	    if (!("".equals(application.getLargeIconUri()))) {
		saveEntry(application.getLargeIconUri(), zos, existingApplicationJar);
	    }
	}   

	Manifest applicationManifest = createApplicationManifest();
	writeManifest(applicationManifest, zos);
	
	writeApplicationDeploymentInfo(zos, saveRuntimeInfo);
	zos.close();

	if (existingApplicationJar != null) {
	    existingApplicationJar.close();
	}

	// The destination is deleted before the rename, so that the rename can succeed where an
	// existing target blocks it. If the rename fails, the destination is already gone.
	destinationFile.delete();
	boolean renamed = tmpFile.renameTo(destinationFile);
	if (!renamed) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionerrorsavingjar","Error saving JAR"));
	}	
	// the jar file may have different name
	setApplicationFile(destinationFile);
	setClassLoader(null);
	boolean sd = makeClassLoadable;
	application.doneSaving();
    }

    private static void saveEntry(String entryName, ZipOutputStream zos, JarFile existingApplicationJar) 
	throws IOException 
    {
	ZipEntry ze = new ZipEntry(entryName);
	// The lookup goes by name only, so a freshly made ZipEntry is enough. getInputStream returns
	// null when the entry is absent, which leads to the warning branch.
	InputStream is = existingApplicationJar.getInputStream(ze);
	if (is != null) {
	    try {
		zos.putNextEntry(new ZipEntry(ze.getName()));
		Archivist.copy(is, zos);
		zos.closeEntry();
	    }
	    catch(ZipException e) {
		// ignored, e.g. when the entry has already been written to the archive
	    }
	}
	else {
	    System.out.println(localStrings.getLocalString("enterprise.deployment.errorsavingentry","Error saving entry {0}",new Object[] {entryName}));
	}
    }


    public void setApplicationFile(File applicationFile) {
	this.applicationFile = applicationFile;
	setClassLoader(null);
    }
    
    public void setClassLoader(ClassLoader classLoader) {
	this.classLoader = classLoader;
    }


    public static void setMakeClassLoadable(boolean b) {
	makeClassLoadable = b;
    }

    public String toString() {
	return new StringBuffer("ApplicationArchivist ").append(applicationFile).toString();
    }


    public void writeApplicationDeploymentInfo(ZipOutputStream zos, boolean saveRuntimeInfo) 
	throws IOException 
    {
	Archivist.writeDocumentToJar(ApplicationNode.getDocument(application),DEPLOYMENT_DESCRIPTOR_ENTRY, zos);
	// The runtime descriptor is written only when it is requested and the application has runtime
	// data. Otherwise the package has no sun-j2ee-ri.xml, and open later skips it.
	if (saveRuntimeInfo && application.hasRuntimeInformation()) {
	    Archivist.writeDocumentToJar(RuntimeDescriptorNode.getDocument(application), RI_SPECIFIC_DESCRIPTOR_ENTRY, zos);
	}
    }

    public static void writeManifest(Manifest manifest, ZipOutputStream zos) 
	throws IOException 
    {
	ZipEntry manifestEntry = new ZipEntry(JarFile.MANIFEST_NAME);
	// The manifest is stamped with the current time, so two saves of unchanged content produce
	// archives that differ in bytes.
	manifestEntry.setTime(System.currentTimeMillis());
	zos.putNextEntry(manifestEntry);
	manifest.write(zos);
	zos.closeEntry();
    }

}
