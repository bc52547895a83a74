package com.sun.enterprise.deployment;

import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** This class is used to read and to package Application Client JAR files.
 *
 */

public class ApplicationClientArchivist extends Archivist
{

    /**
     * the entry name in th XML jar for the deployment descriptor
     */
    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY = 
	"META-INF/application-client.xml";

    /**
     * the Application Client descriptor instrumented 
     */
    private ApplicationClientDescriptor applicationClientDescriptor;

    /**
     * the entry name in th XML jar for the sun-specific deployment descriptor
     */
    public static final String RI_SPECIFIC_DESCRIPTOR_ENTRY = 
	"META-INF/sun-j2ee-ri.xml";


    /**
     * The class object is resolved lazily and cached in applicationClientArchivistClass; a lookup
     * failure surfaces as NoClassDefFoundError.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl((ApplicationClientArchivist.applicationClientArchivistClass != null ?
				ApplicationClientArchivist.applicationClientArchivistClass :
				(applicationClientArchivistClass =
				 classForName("com.sun.enterprise.deployment.ApplicationClientArchivist"))));

    static Class applicationClientArchivistClass;


    /**
     * construct an Application Client Archivist with an application client descriptor
     * @param archiveUri the archive path
     * @param applicationClientDescriptor the application client deployment descriptor
     */ 
    public ApplicationClientArchivist (String archiveUri, ApplicationClientDescriptor applicationClientDescriptor) 
    {
	setHasArchive(true, archiveUri);
	this.applicationClientDescriptor = applicationClientDescriptor;

	// indicates that the descriptor is being instrumented by this 
	// archivist
	this.applicationClientDescriptor.setArchivist(this);
    }

    public ApplicationClientArchivist(boolean hasArchive, String archiveUri,
				      ApplicationClientDescriptor applicationClientDescriptor,
				      Set manifestClasspath) {
	this(archiveUri, applicationClientDescriptor, manifestClasspath);
	setHasArchive(hasArchive, archiveUri);
    }

    public Descriptor getDescriptor() {
	return applicationClientDescriptor;
    }

    public ApplicationClientArchivist 
    (String archiveUri, 
     ApplicationClientDescriptor applicationClientDescriptor,
     Set manifestClasspath) 
    {
	setHasArchive(true, archiveUri);
	this.manifestClasspath = manifestClasspath;
	this.applicationClientDescriptor = applicationClientDescriptor;

	// indicates that the descriptor is being instrumented by this 
	// archivist
	this.applicationClientDescriptor.setArchivist(this);
    }

   static Class classForName(String className)
    {
	try {
	    return Class.forName(className);
	} catch(java.lang.ClassNotFoundException cnfe) {
	    // A ClassNotFoundException is turned into an Error, so a failure during static
	    // initialisation fails class loading.
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    } 

    
    /*
     * Creates a new Manifest for the specified main class.
     */
    private static Manifest createManifest(String mainClassName, Archivist archivist)
    {
	Manifest manifest = archivist.createManifest();
	Attributes attr = manifest.getMainAttributes();
	attr.put(Attributes.Name.MAIN_CLASS, mainClassName);
	return manifest;
    }

    /*
     * Creates a new Manifest for the specified main class.  The specified
     * class loader is used to make sure this is a valid class.
     */
    private static Manifest createManifest(String mainClassName, ClassLoader cl, Archivist archivist) throws IOException 
    {
	try {
	    // Make sure we can load the main class.
	    cl.loadClass(mainClassName);
	    return createManifest(mainClassName, archivist);
	} catch (ClassNotFoundException cnfe) {
	    cnfe.printStackTrace();
	    throw new IOException(cnfe.getMessage());
	}
    }

    public static void createPackage(FileContentsDescriptor fcd, String mainClassName,
				     File descriptorFile, File destinationFile)
	throws IOException, ArchiveException
    {
	System.out.println(localStrings.getLocalString("enterprise.deployment.packageappclassesmainclassdescriptorinfileintodestfil", "Package app client classes {0} with main class {1} using descriptor in {2} into the file {3}", new Object[] {fcd, mainClassName, descriptorFile, destinationFile}));

	if( !descriptorFile.exists() ) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptioncannotpackageappclient", "Cannot package Application Client: {0} does not exist.", new Object[] {descriptorFile}));
	}

	FileInputStream fis = new FileInputStream(descriptorFile);
	ApplicationClientDescriptor applicationClientDescriptor = null;
	ApplicationClientNode appClientNode = ApplicationClientNode.read(fis);
	fis.close();

	// A descriptor file that parses to nothing is only reported, and no destination jar is
	// created.
	if( appClientNode != null ) {
	    applicationClientDescriptor = appClientNode.getDescriptor();

	    ZipOutputStream zipOut = new ZipOutputStream
	    (new FileOutputStream(destinationFile));
	    
	    ApplicationClientArchivist archivist = 
		new ApplicationClientArchivist(destinationFile.toString(),
				    applicationClientDescriptor);
	    boolean mainClassIncluded = false;
	    for( Enumeration e = fcd.getFiles(); e.hasMoreElements(); ) {
		File nextRelativeFile = (File) e.nextElement();
		String className = 
		    nextRelativeFile.toString().replace(File.separatorChar, '.');
		// Relative paths are turned into dotted names to find the main class file. For example,
		// "pkg/Main.class" becomes "pkg.Main.class", which matches the main class name "pkg.Main".
		if( className.equals(mainClassName + ".class") ) {
		    mainClassIncluded = true;
		}
		File actualFile = fcd.getFullFileFor(nextRelativeFile);
		String archiveName = nextRelativeFile.toString().replace
		(File.separatorChar, '/');
		ZipEntry entry = new ZipEntry(archiveName);
		entry.setTime(System.currentTimeMillis());
		fis = new FileInputStream(actualFile);
		zipOut.putNextEntry(entry);
		copy(fis, zipOut);
		fis.close();
		zipOut.closeEntry();
	    }
	    
	    // The descriptors are written only after all class files have been copied. Packaging then
	    // fails if the main class was missing, but only after the output file has been created.
	    archivist.writeDeploymentInfo(zipOut, true);
	    
	    // The class file of the main class must be among the packaged files.
	    if( !mainClassIncluded ) {
		throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionincludeclassfileinpackcommand", "You must include the class file for {0} in the packaging command", new Object[] {mainClassName}));
	    }
	    
	    // Loading the main class through the descriptor's class loader checks that it can be
	    // resolved; otherwise this throws IOException.
	    Manifest manifest = 
		createManifest(mainClassName, fcd.getClassLoader(), archivist);
	    writeManifest(manifest, zipOut);	
	    zipOut.close();
	    System.out.println(localStrings.getLocalString("enterprise.deployment.createdappclientjar", "Created Application Client JAR {0}", new Object[] {destinationFile}));
	} else {
	    System.out.println(localStrings.getLocalString("enterprise.deployment.nodeployinfofound", "There was no deployment information in {0}", new Object[] {descriptorFile}));
	}
    }

    public File getApplicationClientJarFile() 
    {
	return new File(archiveUri);
    }

    private static String getMainClassNameFrom(Manifest manifest) throws IOException
    {
	Attributes attributes = manifest.getMainAttributes();
	// A manifest without a Main-Class attribute is rejected because the client's main class is
	// read from it.
	if( (attributes == null) || (attributes.get(Attributes.Name.MAIN_CLASS) == null) ) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionincorrectmanifestformat", "Incorrect Manifest format"));
	} 

	return (String) attributes.get(Attributes.Name.MAIN_CLASS);
    }

    private static String getRuntimeEntryNameFrom(String name) {
	return new StringBuffer(RI_SPECIFIC_DESCRIPTOR_ENTRY).append(name).toString();
    }

    /*
     * @return true if the specified archive contains an Application Client JAR.
     */
    public static boolean isApplicationClientJar(File jarFile) throws IOException {
	Archivist.checkExists(jarFile);

	JarFile jar = new JarFile(jarFile);
	// A jar is treated as an application client only when it contains the standard deployment
	// descriptor entry.
	ZipEntry ze = jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);
	boolean isApplicationClientJar = (ze != null);
	jar.close();

	return isApplicationClientJar;
    }

    /**
     * this methods loads the application client jar file and returns the 
     * ApplicationClient object inside it.
     * @return the ApplicationClient
     */
    public static ApplicationClientDescriptor open(File applicationClientJarFile) throws IOException, ArchiveException 
    {
	if( !applicationClientJarFile.exists() ) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionappclientjarinfodoesn'texist", "{0} does not exist", new Object[] {applicationClientJarFile}));
	}

	JarFile jar = new JarFile(applicationClientJarFile);

	// The descriptor is read from the client jar itself, so it is not treated as external.
	ApplicationClientDescriptor descriptor = open(applicationClientJarFile, DEPLOYMENT_DESCRIPTOR_ENTRY, jar);

	jar.close();

	return descriptor;
    }
        
    /**
     * this methods loads the application client jar file and returns the 
     * ApplicationClient object inside it.
     * @return the ApplicationClient
     */
    static ApplicationClientDescriptor open(File applicationClientJarFile, String descriptorEntryName, JarFile jarContainingDescriptor) throws IOException, ArchiveException 
    {
	if( !applicationClientJarFile.exists() ) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionappclientjarinfodoesn'texist", "{0} does not exist", new Object[] {applicationClientJarFile}));
	}

	// Read deployment info.
	ZipEntry deploymentEntry = jarContainingDescriptor.getEntry(descriptorEntryName);
	if( deploymentEntry != null ) {
	    InputStream is = jarContainingDescriptor.getInputStream(deploymentEntry);
	    ApplicationClientNode node = ApplicationClientNode.read(is);
	    is.close();
	    // The read result is used without a null check, unlike in createPackage.
	    ApplicationClientDescriptor applicationClientDescriptor = node.getDescriptor();
	    ApplicationClientArchivist archivist = 
		new ApplicationClientArchivist(applicationClientJarFile.toString(), applicationClientDescriptor);
	    archivist.setManifestClasspaths(jarContainingDescriptor.getManifest());
	    applicationClientDescriptor.setArchivist(archivist);


	    // The Main class is inferred from the Manifest.
	    boolean externalDescriptor = 
		!jarContainingDescriptor.getName().equals(applicationClientJarFile.toString());
	    
	    if( externalDescriptor ) {
		// if the deployment descriptor is not inside the actual app client
		// jar file we need to open it explicitly
		JarFile acJarFile = new JarFile(applicationClientJarFile);
		Manifest manifest = acJarFile.getManifest();
		// This throws IOException if the manifest has no Main-Class attribute.
		applicationClientDescriptor.setMainClassName(getMainClassNameFrom(manifest));
		acJarFile.close();
	    } else {
		Manifest manifest = jarContainingDescriptor.getManifest();
		applicationClientDescriptor.setMainClassName(getMainClassNameFrom(manifest));
	    }
	    
	    ZipEntry runtimeDescriptorEntry = null;
	    if (externalDescriptor) {
		// An external jar can hold descriptors for several clients, so the runtime entry name is
		// the runtime descriptor entry with the standard entry name appended. For example,
		// "META-INF/sun-j2ee-ri.xml" plus "x.xml" gives "META-INF/sun-j2ee-ri.xmlx.xml".
		runtimeDescriptorEntry = 
		    jarContainingDescriptor.getEntry(getRuntimeEntryNameFrom(descriptorEntryName));
	    } else {
		runtimeDescriptorEntry = 
		    jarContainingDescriptor.getEntry(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    }

	    // A missing runtime descriptor is not an error; the descriptor is returned without runtime
	    // information.
	    if( runtimeDescriptorEntry != null ) {
		is = jarContainingDescriptor.getInputStream(runtimeDescriptorEntry);
		ApplicationClientRuntimeDescriptorNode rdn = 
		    ApplicationClientRuntimeDescriptorNode.read(is);
		is.close();
		rdn.updateRuntimeInformation(applicationClientDescriptor);
	    }
	    
	    return applicationClientDescriptor;
	} else {
	    throw new IOException
		(localStrings.getLocalString
		 ("enterprise.deployment.exceptionnodeployinfofoundatin", 
		  "No deployment info found at: {0} in {1}", 
		  new Object[] {
		      descriptorEntryName, 
		      jarContainingDescriptor.getName()
		  }));
	}
    }


    public static ApplicationClientDescriptor open(File applicationClientJarFile, boolean validate)
	throws IOException, ArchiveException {
	JarFile jar = new JarFile(applicationClientJarFile);
	try {
	    return open(applicationClientJarFile, DEPLOYMENT_DESCRIPTOR_ENTRY, jar, validate);
	} finally {
	    jar.close();
	}
    }

    /** As open, checking the descriptor against its DTD first where asked. */
    static ApplicationClientDescriptor open(File applicationClientJarFile, String descriptorEntryName,
					    JarFile jarContainingDescriptor, boolean validate)
	throws IOException, ArchiveException {
	ZipEntry entry = jarContainingDescriptor.getEntry(descriptorEntryName);
	if (validate && entry != null) {
	    InputStream is = jarContainingDescriptor.getInputStream(entry);
	    try {
		validate(is);
	    } catch (org.xml.sax.SAXParseException e) {
		throw new ArchiveException(e.getMessage());
	    } finally {
		is.close();
	    }
	}
	return open(applicationClientJarFile, descriptorEntryName, jarContainingDescriptor);
    }

    /** Reads the descriptor file of the client jar at the uri, whose archive is not at hand. */
    public static ApplicationClientDescriptor openApplicationClientXml(String jarUri, File clientXml)
	throws IOException, ArchiveException {
	InputStream is = new FileInputStream(clientXml);
	ApplicationClientDescriptor descriptor;
	try {
	    descriptor = ApplicationClientNode.read(is).getDescriptor();
	} finally {
	    is.close();
	}
	new ApplicationClientArchivist(false, jarUri, descriptor, new java.util.HashSet());
	return descriptor;
    }

    /** Reads the runtime descriptor file into the client's descriptor, which it returns. */
    public static ApplicationClientDescriptor openApplicationClientRuntimeXml(File runtimeXml,
									      ApplicationClientDescriptor descriptor)
	throws IOException, ArchiveException {
	InputStream is = new FileInputStream(runtimeXml);
	try {
	    ApplicationClientRuntimeDescriptorNode.read(is).updateRuntimeInformation(descriptor);
	} finally {
	    is.close();
	}
	return descriptor;
    }

    public void saveApplicationClientXml(File file) throws IOException {
	com.sun.enterprise.deployment.xml.XMLUtils.writeDocumentToFile(
	    ApplicationClientNode.getDocument(applicationClientDescriptor), file);
    }

    public void saveApplicationClientRuntimeXml(File file) throws IOException {
	com.sun.enterprise.deployment.xml.XMLUtils.writeDocumentToFile(
	    ApplicationClientRuntimeDescriptorNode.getDocument(applicationClientDescriptor), file);
    }

    /**
     * saves the modifications on the Application Client jar file
     */
    public void save(File destinationFile, boolean saveRuntimeInfo) throws IOException {
	save(destinationFile, saveRuntimeInfo, DEPLOYMENT_DESCRIPTOR_ENTRY, null);
    }


    /**
     * saves the modifications on the Application Client jar file and optionally also 
     * add a descriptorOut jar into the new jar 
     */ 
    void save(File destinationFile, boolean saveRuntimeInfo, 
	      String descriptorEntryName, 
	      ZipOutputStream descriptorOut) throws IOException {

	File tmpFile = getApplicationClientTemp(getDirectory(destinationFile));
	ZipOutputStream fileOut = new ZipOutputStream(new FileOutputStream(tmpFile));

	if( descriptorOut == null ) {
	    writeDeploymentInfo(fileOut, saveRuntimeInfo, descriptorEntryName, false);
	} else {
	    // When an external descriptor stream is given, the descriptors go there instead of into
	    // the rebuilt jar, and the runtime entry name is derived from descriptorEntryName.
	    writeDeploymentInfo(descriptorOut, saveRuntimeInfo, descriptorEntryName, true);
	}

	Manifest manifest = createManifest(applicationClientDescriptor.getMainClassName(), this);
	writeManifest(manifest, fileOut);

	JarFile existingAppClientJar = null;
	if( getApplicationClientJarFile().exists() ) {
	    existingAppClientJar = new JarFile(getApplicationClientJarFile());
	    Vector entryNamesToSkip = new Vector();
	    // The descriptor entries are skipped only when they were just written to fileOut;
	    // otherwise the copies already in the existing jar are kept.
	    if( descriptorOut == null ) {
		entryNamesToSkip.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
		entryNamesToSkip.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    }
	    // The manifest was already written above, so the old one is skipped to keep a single
	    // manifest entry in the output.
	    entryNamesToSkip.addElement("META-INF/MANIFEST.MF");
	    addJarToOutput(fileOut, existingAppClientJar, entryNamesToSkip);
	}

	fileOut.close();
	if( existingAppClientJar != null ) {
	    existingAppClientJar.close();
	}

	// Everything is first written to a temporary file so the existing jar, which may be the
	// destination itself, can still be read while copying. If the rename fails after the delete,
	// the destination is gone and only the temporary file remains.
	destinationFile.delete();
	boolean renamed = tmpFile.renameTo(destinationFile);
	if( !renamed ) {
	    throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptionerrorsavingjar", "Error saving JAR"));
	}
	// After a successful save this archivist points at the new file, so later saves copy entries
	// from it.
	archiveUri = destinationFile.toString();
    }


    /**
     * writes the deployment descriptor of this application client
     * @param zos the stream to write to
     */
    public void writeDeploymentInfo(ZipOutputStream zos, boolean saveRuntimeInfo) 
	throws IOException 
    {
	writeDeploymentInfo(zos, saveRuntimeInfo, DEPLOYMENT_DESCRIPTOR_ENTRY, false);
    }


    /**
     * writes the deployment descriptor of this application client
     * @param zos the stream to write to
     */
    public void writeDeploymentInfo(ZipOutputStream zos, boolean saveRuntimeInfo, 
				    String descriptorEntryName, 
				    boolean externalDescriptor) 
	throws IOException 
    {

	Archivist.writeDocumentToJar(ApplicationClientNode.getDocument(applicationClientDescriptor),
				     descriptorEntryName, zos);

	// If applicationClientDescriptor is missing runtime info, then just don't write this info out.
	if( saveRuntimeInfo && applicationClientDescriptor.hasRuntimeInformation()) {
	    String rtDescriptorEntryName = RI_SPECIFIC_DESCRIPTOR_ENTRY;
	    // An external descriptor uses the same derived runtime entry name that open() looks up, so
	    // a descriptor written here can be read back there.
	    if (externalDescriptor) {
		rtDescriptorEntryName = getRuntimeEntryNameFrom(descriptorEntryName);
	    }
 
	    Archivist.writeDocumentToJar
		(ApplicationClientRuntimeDescriptorNode.getDocument(applicationClientDescriptor),
		 rtDescriptorEntryName, zos);
	}
    }


}
