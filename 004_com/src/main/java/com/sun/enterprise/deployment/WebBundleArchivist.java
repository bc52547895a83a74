package com.sun.enterprise.deployment;

import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.util.FileUtil;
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
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import com.sun.enterprise.deployment.web.WebApplicationReader;

/**
 * A WebBundle is a web application packaged up as a JAR with a XML deployment
 * configuration file. Where the standard servlet JAR contains all classes in
 * the same jar, this format packages the classes in jar
 * WEB-INF/classes and WEB-INF/lib/*jar
 *
 */

@SuppressWarnings({"unchecked"})
public class WebBundleArchivist extends Archivist
    implements com.elbelio.software.ejb.deployment.WebBundleArchivist
{
    // This uses the platform separator, so it is a file-system path (for example "WEB-INF\classes"
    // on Windows). The entry roots below always use '/'.
    public static final String DESTINATION_CLASSES = "WEB-INF" + File.separator + "classes";
    private static String WEB_INF = "WEB-INF/";
    public static String SERVLET_ENTRY_ROOT = WEB_INF + "classes";
    public static String DEPLOYMENT_DESCRIPTOR_ENTRY = WEB_INF + "web.xml";
    public static String LIBRARY_ENTRY_ROOT = WEB_INF + "lib";
    private WebBundleDescriptor webBundleDescriptor;
    static Class webBundleArchivistClass;
    // webBundleArchivistClass has no initializer and is declared above, so it is still null here
    // and the lookup always runs. A missing class surfaces as NoClassDefFoundError from
    // classForName, which fails initialization of this class.
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(webBundleArchivistClass != null ?
				   webBundleArchivistClass :
                                   (webBundleArchivistClass = 
                                    classForName("com.sun.enterprise.deployment.WebBundleArchivist")));

    /**
     * constructs a war archivist with an application file and xml deployment
     * descriptor
     *
     * @param archiveUri is the application war file path
     * @param webBundleDescriptor is the war bundle deployment descriptor
     */
    public WebBundleArchivist(String archiveUri, WebBundleDescriptor webBundleDescriptor)
    {
        this(true, archiveUri, webBundleDescriptor);
    }

    public WebBundleArchivist(boolean hasArchiveFile, String archiveUri, 
                       WebBundleDescriptor webBundleDescriptor)
    {
        super(archiveUri, hasArchiveFile);
        this.webBundleDescriptor = webBundleDescriptor;
        // webBundleDescriptor must be non-null, because the constructor registers itself as its
        // archivist.
        this.webBundleDescriptor.setArchivist(this);
    }       

    /** Set where the annotation archivist completed the bundle from its classes, loaded through the loader it hands on. */
    public boolean hasAnnotationsXml() {
        return getClassLoader() != null;
    }

    public byte[] saveAnnotationsXml() throws IOException {
        return writeDocumentToByteArray(WebBundleNode.getDocument(webBundleDescriptor));
    }

    /**
     * Adds the contents of the supplied war file to the application
     * we are currently building.
     *
     * @param webJar a valid war file
     */
    public void addWebJar(File webJar) throws IOException, ArchiveException {
        WebBundleDescriptor webBundleDescriptorToAdd = open(webJar);
        // The merge happens before any file is written. The descriptor stays merged even if the
        // rewrite below throws or the rename is refused.
        webBundleDescriptor.addWebBundleDescriptor(webBundleDescriptorToAdd);

        // The scratch file sits in the war's own directory, so the final renameTo stays within one
        // directory.
        File scratchFile = createTempFile(getDirectory(getWebJarFile()));
        FileOutputStream fos = new FileOutputStream(scratchFile);
        ZipOutputStream outZipStream = new ZipOutputStream(fos);

        //
        // don't add descriptor entry since it must be rewritten.  Also
        // skip the old manifests.
        Vector entriesNotToAdd = new Vector();
        // The merged descriptor and a fresh manifest are written after both jars are copied.
        // Carrying over either jar's copy would duplicate these entries.
        entriesNotToAdd.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
        entriesNotToAdd.addElement(JarFile.MANIFEST_NAME);
            

        JarFile thisJar = new JarFile(getWebJarFile());
        JarFile jarToAdd = new JarFile(webJar);

        // This war's entries are copied before those of webJar.
        try {
            addJarToOutput(outZipStream, thisJar, entriesNotToAdd);
            addJarToOutput(outZipStream, jarToAdd, entriesNotToAdd);
        } finally {
            thisJar.close();
            jarToAdd.close();
        }
        writeDeploymentInfo(outZipStream);

        Manifest webarManifest = super.createManifest();
        writeManifest(webarManifest, outZipStream);

        // outZipStream must be closed before the rename, since closing it finishes the zip's
        // central directory.
        outZipStream.close();
        fos.close();

        // A failed rename is reported on standard output, scratchFile is removed and an
        // IOException is thrown.
        if (!scratchFile.renameTo(getWebJarFile())){
            System.out.println("Error renaming JAR");
            scratchFile.delete();
            throw new IOException("Error renaming JAR");
        }
    }

    /**
     * Checks that all declared jsp files are actually present
     */
    private static void checkJspFileIncluded(WebBundleDescriptor descriptor,
                                             FileContentsDescriptor staticContent)
        throws IOException
    {
        Iterator itr = descriptor.getJspDescriptors().iterator();
        while(itr.hasNext()) {
            JspDescriptorImpl jspDescriptor = (JspDescriptorImpl)itr.next();
            String declaredFilename = jspDescriptor.getJspFileName();
            // File.equals compares abstract path names, so the declared name must match a relative
            // path in the content set exactly; "index.jsp" and "./index.jsp" differ. With no JSP
            // descriptors nothing is checked.
            if(!staticContent.getFilesSet().contains(new File(declaredFilename))) {
                throw new IOException
                  (localStrings.getLocalString
                   ("enterprise.deployment.exceptiondeploymentdescriptor",
                    "The deployment descriptor declares the jsp with filename attribute: "
                    + "{0} but it is not present in: {1}",
                    new Object[] {jspDescriptor.getJspFileName(), staticContent})
                   );
            }
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }    
    }

    /**
     * Builds a Hashtable of entry names with their accompanying java.io.File
     */
    private Hashtable createClassEntryNameMap(FileContentsDescriptor classes)
        throws IOException
    {
        Hashtable entryNameMap = new Hashtable();

        Enumeration e = classes.getFiles();

        while(e.hasMoreElements()) {
            File nextRelativeFile = (File) e.nextElement();
            File actualFile = classes.getFullFileFor(nextRelativeFile);  
            String entryName = "";  
  
            // Class files and jars keep their relative directories, but any other resource is
            // flattened to its bare name. So "com/x/Foo.class" becomes
            // "WEB-INF/classes/com/x/Foo.class", "a.jar" becomes "WEB-INF/lib/a.jar", and
            // "conf/app.properties" becomes "WEB-INF/classes/app.properties". Resources with the
            // same name in different directories share one key, and the later put wins.
            if (nextRelativeFile.toString().endsWith(".class")) {
                // Classfiles
                entryName = SERVLET_ENTRY_ROOT + "/" + nextRelativeFile.toString().replace(File.separatorChar, '/');
            } else if (nextRelativeFile.toString().endsWith(".jar")) {
                // Jarfiles
                entryName = LIBRARY_ENTRY_ROOT +"/"+ nextRelativeFile.toString().replace(File.separatorChar, '/');
            } else {
                // Resources
                entryName = SERVLET_ENTRY_ROOT + "/" + nextRelativeFile.getName();
            }
            
            // Hashtable rejects null values, so a null from getFullFileFor would end in a
            // NullPointerException here.
            entryNameMap.put(entryName, actualFile);           
        }

        return entryNameMap;
    }


    /**
     * Builds a Hashtable of entry names with their accompanying java.io.File
     * needs to include files found in classes directories (specified in
     * Target as java name formats)
     */
    public Hashtable createEntryNameMap(
        FileContentsDescriptor classContents,
        FileContentsDescriptor staticContents) throws IOException
    {
        Hashtable entryNameMap = super.createEntryNameMap(staticContents);
        Hashtable classEntryNameMap = createClassEntryNameMap(classContents);

        // The class entries are added after the static ones, so a class-side entry replaces a
        // static entry with the same name.
        entryNameMap.putAll(classEntryNameMap);

        //remove deployment entries
        entryNameMap.remove(DEPLOYMENT_DESCRIPTOR_ENTRY);

        return entryNameMap;
    }


    /**
     * convenience method to build a war file from an existing directory
     * structure.
     */
    public static void createPackage(FileContentsDescriptor classFcd,
                                      FileContentsDescriptor staticContentsFcd,
                                      File descriptorFile, File destinationFile)
        throws IOException, ArchiveException
    {
        System.out.println(staticContentsFcd);
        if (!descriptorFile.exists()){
            throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptioncannotpackagewebapp",
				"Cannot package web application: {0} does not exist.", 
				new Object[] {descriptorFile}));
        }
        FileInputStream fis = new FileInputStream(descriptorFile);
        WebDescriptorFactoryImpl factory = 
	    new WebDescriptorFactoryImpl();
        WebApplicationReader reader = new WebApplicationReader();

        WebBundleDescriptor descriptor = null;

        try {
            // Any Throwable from parsing, errors included, becomes an IOException that carries
            // only the message.
            descriptor = (WebBundleDescriptor) reader.getDescriptor(fis, factory, false);
        } catch (Throwable t) {
            fis.close();
            throw new IOException(localStrings.getLocalString("enterprise.deployment.exceptoinreadingwebxml",
				"Error reading web xml: {0}", new Object[] {t.getMessage()}));
        }

        // A null descriptor from the reader produces no archive and no exception.
        if (descriptor != null) {
            ZipOutputStream zipOut = new ZipOutputStream(new
                FileOutputStream(destinationFile));

            // The archivist is only needed to serialize the descriptor. Constructing it also
            // registers it as the descriptor's archivist.
            WebBundleArchivist archivist =
                new WebBundleArchivist(destinationFile.toString(),
                                       descriptor);

            //copy the static entries.. Starting with the web document root
            //directory. This includes application jars
            Enumeration e = staticContentsFcd.getFiles();

            while(e.hasMoreElements()) {
                File nextRelativeFile = (File) e.nextElement();
                File actualFile = staticContentsFcd.getFullFileFor(nextRelativeFile);
                String entryName = nextRelativeFile.toString().replace(File.separatorChar,	'/');
                    

                if (!DEPLOYMENT_DESCRIPTOR_ENTRY.equals(entryName)) {
                    // writeEntry overwrites its fis argument with a new stream on actualFile, so
                    // it never reads or closes the descriptor stream passed here. Each entry is
                    // read through its own stream.
                    writeEntry(entryName, fis, zipOut, actualFile);
                }
            }
            // The JSP check runs only after the static entries are in zipOut. It checks the
            // content file set, not the archive.
            fis.close();

            //Ensure all declared jsp files are present
            checkJspFileIncluded(descriptor, staticContentsFcd);

            // copy classes and libraries from defined classPath
            Enumeration e1 = classFcd.getFiles();
            while(e1.hasMoreElements()) {
                File nextRelativeFile = (File) e1.nextElement();
                File actualFile = classFcd.getFullFileFor(nextRelativeFile);
                String entryName = "";

                // This is the same mapping as in createClassEntryNameMap. Keep the two in step, or
                // packaged archives will disagree with createEntryNameMap.
                if (nextRelativeFile.toString().endsWith(".class")) {
                    // classfiles in WEB-INF/classes
                    entryName = SERVLET_ENTRY_ROOT + "/" + nextRelativeFile.toString().replace(File.separatorChar,	
				'/');
                } else if (nextRelativeFile.toString().endsWith(".jar")) {
                    // jars in WEB-INF/lib
                    entryName = LIBRARY_ENTRY_ROOT +"/"+ nextRelativeFile.toString().replace(File.separatorChar,	
				'/');
                 } else {
                    // resources in WEB-INF/classes
                    entryName = SERVLET_ENTRY_ROOT +"/"+ (nextRelativeFile.getName());
                }
                if (!DEPLOYMENT_DESCRIPTOR_ENTRY.equals(entryName)) {
                    writeEntry( entryName, fis, zipOut,	actualFile);
                }
            }
            // The descriptor is serialized from the parsed object, not copied from descriptorFile.
            // No manifest is written on this path.
            archivist.writeDeploymentInfo(zipOut);
            zipOut.close();
            System.out.println(localStrings.getLocalString("enterprise.deployment.createdwebapp",
				"Created WebApplication {0}", new Object[] {destinationFile}));
        }
    }


    /**
     *
     * @param classPath
     * @param classFiles
     * @param libraries
     * @param contentRoot
     * @param contentFiles  null means GET THEM ALL!
     * @param descriptorFilename
     * @param destinationFile
     * @throws IOException
     * @throws ArchiveException
     */
    public static void createPackage(String classPath, Vector classFiles, Vector libraries,
		String contentRoot, Vector contentFiles, String descriptorFilename,
		String destinationFile)
        throws IOException, ArchiveException {
        
        //If contentFiles is null, will expand files under specified root
        //If contentFiles is non-null, but empty, there will be no
        //  files copies (only descriptor added)
        contentFiles = new Vector(getContentFilesToAdd(contentFiles, contentRoot));

        // A null list means every file under classPath. When classPath is null as well, the set is
        // empty.
        if (classFiles == null) {
            classFiles = new Vector(getClassFilesToAdd(classPath));
        }

        //If classPath is null, no class files are packaged
        FileContentsDescriptor classFilesFcd = null;
        // A null classPath packages no classes, whatever classFiles holds.
        if (classPath == null) {
            classFilesFcd = new FileContentsDescriptor();
        } else {
            classFilesFcd = new FileContentsDescriptor
                (classPath, classFiles);
        }
        
        FileContentsDescriptor staticFilesFcd = new FileContentsDescriptor
            (contentRoot, contentFiles);
        createPackage(classFilesFcd, staticFilesFcd, new File(descriptorFilename),
                      new File(destinationFile));
    }


    /**
     * Overrides the parent to provide for a temporary persistence
     * archive file. Since there's no regular external file archive,
     * we synthesize it from the containing application archive.
     */
    protected File getArchiveFile()
        throws IOException {

        File archiveFile = getWebJarFile();
        
        Application application = webBundleDescriptor.getApplication();
        // Inside an application there is no standalone war, so the bundle is extracted into a temp
        // file beside the application archive. Each call extracts again, and the file is removed
        // at JVM exit.
        if (application != null) {
            // This WebBundle is part of a J2EE Application
            // We must synthesize a WebBundle Jar File
            ApplicationArchivist appArchivist =
                application.getApplicationArchivist();

            File applicationFile = appArchivist.getApplicationFile();

            File archiveTemp = getWebTemp(getDirectory(applicationFile));
            appArchivist.extractBundleToFile(webBundleDescriptor, archiveTemp);
            archiveFile = archiveTemp;
            archiveFile.deleteOnExit();
        }
        
        return archiveFile;

    }


    private static Set getClassFilesToAdd(String root) throws IOException
    {
        Set classFiles = new HashSet();
        // A null root gives an empty set; otherwise FileUtil's set replaces it.
        if (root != null) {
            classFiles = 
                FileUtil.getAllFilesUnder(new File(root), null);
        }
        return classFiles;
    }

    /**
     * Utility method to return a vector of component classnames
     */
    public Vector getClassNames()
        throws IOException
    {
        Vector classEntryNames = super.getClassEntryNames();
        Vector allClassNames = new Vector();

        for (int entryIndex = 0; entryIndex < classEntryNames.size(); entryIndex++) {
            String nextEntryName = (String) classEntryNames.elementAt(entryIndex);
            // only classes under WEB-INF/classes
            if (nextEntryName.startsWith(SERVLET_ENTRY_ROOT)) {
                // The +1 skips the '/' after the root. "WEB-INF/classes" is 15 characters, so
                // "WEB-INF/classes/com/x/Foo.class" yields "com/x/Foo.class" from index 16.
                int classStartIndex = SERVLET_ENTRY_ROOT.length() + 1;
                String realClassEntryName = nextEntryName.substring(classStartIndex);
                String className = FileUtil.classNameFromEntryName(realClassEntryName);
                allClassNames.add(className);
            }
        }

        return allClassNames;
    }


     private static Set getContentFilesToAdd(Vector suppliedList,
                                            String documentRoot)
        throws IOException
    {
        Set allFiles = new HashSet();
        if (suppliedList != null) {
            allFiles.addAll(suppliedList);
        } else {
            // With no supplied list, documentRoot must be non-null, because new File(null) throws
            // NullPointerException. A missing root only prints a warning and yields an empty set.
            File rootFile = new File(documentRoot);
            if (rootFile.exists()) {
                allFiles = FileUtil.getAllFilesUnder
                    (new File(documentRoot), null);
            } else {
                System.out.println("Warning: " + documentRoot +
                                   " does not exist. " +
                                   "No static content files will be packaged.");
            }
        }
        return allFiles;
    }

    public Descriptor getDescriptor()
    {
        return webBundleDescriptor;
    }


    /**
     * Returns the names of all jsp entries contained within the
     * web archive.
     */
    public Vector getJspFileNames()
        throws IOException
    {
        Vector allEntryNames = super.getEntryNames();
        Vector allJspFileNames = new Vector();

        for (int entryIndex = 0; entryIndex < allEntryNames.size(); entryIndex++) {
            String nextEntryName = (String) allEntryNames.elementAt(entryIndex);
            // The test is case-sensitive and applies to full entry names, so "a.JSP" is excluded
            // and the names keep their directories.
            if (nextEntryName.endsWith(".jsp")) {
                allJspFileNames.add(nextEntryName);
            }
        }

        return allJspFileNames;
    }

    /**
     * @return the java.io.File for the WAR file we are about to / have
     *         successfully written.
     */
    public File getWebJarFile()
    {
        // A new File is built on each call from the current archive URI, so it follows save moving
        // the archive.
        return new File(getArchiveUri());
    }

    /**
     * Return true if the given entry name can be deleted, false otherwise.
     * @param entryName the name of the entry to potentially delete
     * @return true if the given entry name can be deleted, false otherwise.
     */
    public boolean isDeletable(String entryName) {
        boolean entryIsDeletable = true;

        // save writes both of these entries itself. Matching is exact and case-sensitive.
        if (entryName.equals(JarFile.MANIFEST_NAME) ||
            entryName.equals(DEPLOYMENT_DESCRIPTOR_ENTRY)) {
            entryIsDeletable = false;
        }

        return entryIsDeletable;
    }

    /**
     * 
     * @return true if this is an xml war file 
     */
    public static boolean isWebBundle(File jarFile)
        throws IOException
    {
        checkExists(jarFile);
        JarFile jar = new JarFile(jarFile);
        ZipEntry ze = jar.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);
        // Only the presence of WEB-INF/web.xml is tested; the descriptor is not parsed.
        boolean isWebBundle = ze != null;
        jar.close();
        return isWebBundle;
    }

    /**
     * Opens a war file and creates a WebBundleDescriptor instance.
     *
     * @param  webFile is the application file to open
     * @return the created WebBundleDescriptor
     * @throws IOException whenever the application cannot be opened
     *         properly
     * @throws ArchiveException when the deployment descriptor cannot
     *         be loaded from the jar file
     */
    
    public static WebBundleDescriptor open(File webFile) throws
        IOException, ArchiveException {
        if (!webFile.exists()) {
            throw new IOException(localStrings.getLocalString("enterprise.deployment..exceptionwebfiledoesnotexist",
				"{0} does not exist", new Object[] {webFile}));
        }
        // The zip is closed once the descriptor is read, so the result holds no open file.
        ZipFile zip = new ZipFile(webFile);
        WebBundleDescriptor descriptor = open(webFile, DEPLOYMENT_DESCRIPTOR_ENTRY, zip);
        zip.close();
        return descriptor;
    }


    /**
     * Open the deployment descriptor contained within 
     * the specified ZipFile. Used by Application Archivist.
     */
    static WebBundleDescriptor open(File webFile, String 
        descriptorEntryName, ZipFile zipContainingDescriptor) 
        throws IOException, ArchiveException 
    {
        if (!webFile.exists()) {
            throw new IOException(
                localStrings.getLocalString(
                    "enterprise.deployment..exceptionwebfiledoesnotexist", 
                    "{0} does not exist",
                    new Object[] {webFile}));
        }

        ZipEntry deploymentEntry = 
            zipContainingDescriptor.getEntry(descriptorEntryName);

        if (deploymentEntry != null) {
            InputStream is = 
                zipContainingDescriptor.getInputStream(deploymentEntry);
            WebApplicationReader reader = new WebApplicationReader();
            WebBundleDescriptor webBundleDescriptor = null;
            try {
                webBundleDescriptor = 
                    (WebBundleDescriptor) reader.getDescriptor(is, 
                                                               new WebDescriptorFactoryImpl(), false);
                is.close();
            } catch (Throwable t) {
                throw new IOException(
                    localStrings.getLocalString(
                        "enterprise.deployment..exceptionparsingdescriptor", 
                        "Error parsing descriptor: {0}",
                        new Object[] {t.getMessage()}));
            }
            // The archivist points at webFile, even when the descriptor came from a zip the caller
            // opened.
            WebBundleArchivist archivist = 
                new WebBundleArchivist(webFile.toString(),
                                       webBundleDescriptor);
            
            webBundleDescriptor.setArchivist(archivist);
            return webBundleDescriptor;
        } else {
            throw new IOException(
                localStrings.getLocalString(
                    "enterprise.deployment.exceptionnodeploymentinfo", 
                    "No deployment info found at: {0} in {1}", 
                    new Object[] {descriptorEntryName,
                                  zipContainingDescriptor.getName()}));
        }
    }


    public static WebBundleDescriptor open(File webFile, ApplicationArchivist applicationArchivist,
					  boolean validate, boolean fullParse)
	throws IOException, ArchiveException {
	JarFile jar = new JarFile(webFile);
	try {
	    return open(webFile, applicationArchivist, DEPLOYMENT_DESCRIPTOR_ENTRY, jar, validate, fullParse);
	} finally {
	    jar.close();
	}
    }

    /**
     * Opens the war of an application whose deployment descriptor is the named entry of the
     * jar given; with validate, the descriptor is checked against its DTD first.
     */
    public static WebBundleDescriptor open(File webFile, ApplicationArchivist applicationArchivist,
					  String descriptorEntryName, JarFile jarContainingDescriptor,
					  boolean validate, boolean fullParse)
	throws IOException, ArchiveException {
	if (validate) {
	    ZipEntry entry = jarContainingDescriptor.getEntry(descriptorEntryName);
	    if (entry != null) {
		InputStream is = jarContainingDescriptor.getInputStream(entry);
		try {
		    validate(is);
		} catch (org.xml.sax.SAXParseException e) {
		    throw new ArchiveException(e.getMessage());
		} finally {
		    is.close();
		}
	    }
	}
	return open(webFile, descriptorEntryName, jarContainingDescriptor);
    }

    public static WebBundleDescriptor openWebXml(String jarUri, File webXml) throws IOException, ArchiveException {
	return openWebXml(jarUri, webXml, false);
    }

    /** Reads the web.xml file of the war at the uri, whose archive is not at hand. */
    public static WebBundleDescriptor openWebXml(String jarUri, File webXml, boolean validate)
	throws IOException, ArchiveException {
	WebBundleDescriptor descriptor;
	try {
	    descriptor = new WebApplicationReader().getDescriptor(webXml, validate);
	} catch (org.xml.sax.SAXException e) {
	    throw new ArchiveException(e.getMessage());
	}
	WebBundleArchivist archivist = new WebBundleArchivist(false, jarUri, descriptor);
	descriptor.setArchivist(archivist);
	return descriptor;
    }

    /** Reads the war unpacked in the directory. */
    public static WebBundleDescriptor openWebDir(String jarUri, ApplicationArchivist applicationArchivist,
						File moduleDir, boolean validate)
	throws IOException, ArchiveException {
	return openWebXml(jarUri, new File(moduleDir, DEPLOYMENT_DESCRIPTOR_ENTRY), validate);
    }

    /** Writes the deployment descriptor to the file. */
    public void saveWebXml(File file) throws IOException {
	com.sun.enterprise.deployment.xml.XMLUtils.writeDocumentToFile(WebBundleNode.getDocument(webBundleDescriptor), file);
    }

    /**
     * Removes specified entries from the archive and marks the
     * descriptor as changed.
     *
     * @param entriesToRemove the entries to remove
     */
    public void removeEntries(Vector entriesToRemove)
        throws IOException
    {
        super.removeEntries(entriesToRemove);
        webBundleDescriptor.changed();
    }

    /**
     * saves this application to a file
     *
     * @param destinationFile is the actual file to save it as
     */
    public void save(File destinationFile)
        throws IOException
    {
        save(destinationFile, DEPLOYMENT_DESCRIPTOR_ENTRY, null);     
    }

    /** 
     * saves this application to a file with a specified descriptor entry
     * name.  Also, allow caller to provide a separate stream that
     * receives the descriptor instead of the archive.
     * 
     * @param destinationFile is the actual file to save it as
     * @param descriptorEntryName is the entry name for the descriptor
     * @param additionalStuffToAdd is a zip output stream to write the
     *        descriptor to, or null to write it into the archive
     *        */
     void save(File destinationFile, String descriptorEntryName,
               ZipOutputStream additionalStuffToAdd)
        throws IOException
     {
        // Now we create the temporary jar file
        File tmpFile = getWebTemp(getDirectory(destinationFile));
        // The temp file sits beside the destination, so renameTo stays within one directory.
        ZipOutputStream fileOut = new ZipOutputStream(new
                                      FileOutputStream(tmpFile));

        // When a separate stream is given, the descriptor goes there under descriptorEntryName.
        // The archive's existing WEB-INF/web.xml is then copied unchanged below, because it is
        // only skipped when this stream is null.
        if (additionalStuffToAdd == null) {
            writeDeploymentInfo(fileOut, descriptorEntryName);
        } else {
            writeDeploymentInfo(additionalStuffToAdd, descriptorEntryName);            
        }
 
        // A fresh empty manifest replaces the archive's own, which is skipped when the remaining
        // entries are copied.
        Manifest manifest = new Manifest();

        writeManifest(manifest, fileOut);

        //
        // write out the rest of the entries
        Vector entryNamesToSkip = new Vector();
        if (additionalStuffToAdd == null) {
            entryNamesToSkip.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
        }
        entryNamesToSkip.addElement(JarFile.MANIFEST_NAME);

        writeEntriesToOutput(fileOut, entryNamesToSkip);            
        
        // we're done with it...
        fileOut.close();
        
        // The old target is deleted first because File.renameTo can fail on some platforms when
        // the destination exists. If the rename still fails, the previous archive is already gone
        // and the full copy survives only in tmpFile.
        destinationFile.delete();
        
        boolean renamed = tmpFile.renameTo(destinationFile);
        
        if (! renamed) {
            throw new IOException(localStrings.getLocalString("enterprise.deployment..exceptionerrorsavingjar",
				"Error saving JAR"));
        } else {
            // On success, this archivist refers to destinationFile from now on.
            setHasArchive(true, destinationFile.toString());
        }
    }


    /**
     * @return a description of this archivist, eg WebBundleArchivist foo.war
     */
    public String toString()
    {
        return "WebBundleArchivist " + getArchiveUri();
    }

    /**
     * Updates the archive with the given files and marks the
     * descriptor as changed.
     */
    public void updateFiles(Hashtable newFiles)
        throws IOException
    {
        super.updateFiles(newFiles);
        webBundleDescriptor.changed();
    }

    /** 
     * Writes the deployment information for the given application to the
     * specified jar output stream.
     * 
     * @param zos is the ZipOutputStream for the archive
     */
    public void writeDeploymentInfo(ZipOutputStream zos)
        throws IOException {
        
        writeDeploymentInfo(zos, DEPLOYMENT_DESCRIPTOR_ENTRY);
    }

    /** 
     * Writes the deployment information for the given application to the
     * specified jar output stream.
     * 
     * @param zos is the ZipOutputStream for the archive
     */
    public void writeDeploymentInfo(ZipOutputStream zos,
                                    String descriptorEntry)
        throws IOException {
        
        // The in-memory descriptor is serialized, so edits made to it are written rather than the
        // bytes originally read.
        writeDocumentToJar(WebBundleNode.getDocument(webBundleDescriptor), 
                           descriptorEntry, zos);
    }


    private static void 
        writeEntry(String entryName, FileInputStream fis,
                   ZipOutputStream zipOut, File actualFile)
        throws IOException
    {                                                            
        ZipEntry entry = new ZipEntry(entryName);
        // Entries are stamped with the packaging time, not the file's modification time.
        entry.setTime(System.currentTimeMillis());
        fis = new FileInputStream(actualFile);
        zipOut.putNextEntry(entry);
        copy(fis, zipOut);
        fis.close();
        zipOut.closeEntry();
    }
}
