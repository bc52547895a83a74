/*
 * Reads, edits and rewrites an enterprise application archive whose META-INF/application.xml lists
 * EJB, web, client and connector modules, and ties it to the Application descriptor built from it.
 * The static open methods parse the application descriptor, copy each listed module out to a
 * temporary location, open it with that module kind's archivist, register it on the Application,
 * and then apply the optional runtime descriptor. The openXxxXml and openXxxDir methods build the
 * same model from loose descriptor files or unpacked directories instead. The methods that add
 * modules end by writing a complete new archive to a temporary file: kept entries, new entries, a
 * fresh manifest and the regenerated descriptors, after which the old file is deleted and the
 * temporary one renamed onto it. A lazily built class loader is cached here and dropped after each
 * rewrite, so the next getClassLoader call builds it again from the new file.
 */
package com.sun.enterprise.deployment;

import com.elbelio.software.ejb.server.Timekeeper;
import org.w3c.dom.NodeList;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocumentBuilder;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.web.WebComponentDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.ConnectorNode;
import com.sun.enterprise.deployment.xml.DocumentHolder;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import com.sun.enterprise.deployment.xml.XMLValidationHandler;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.JarClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

public class ApplicationArchivist extends Archivist implements com.elbelio.software.ejb.deployment.ApplicationArchivist {

    /**
     * Gate for getClassLoader: while it is false that method builds nothing and returns whatever
     * loader was set, possibly null. open sets it from its needsClassLoader argument before asking
     * for the loader.
     */
    public boolean isNeedsClassLoader = false;

    /** The archivist itself (callers reach it through the application). */
    public ApplicationArchivist getApplicationArchivist() {
	return this;
    }
    
    public static final boolean debug = false;
    /**
     * ENTRY FOR THE DESCRIPTOR FILE FOR THIS APPLICATION
     */
    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY = "META-INF/application.xml"; //$NON-NLS-1$
    /**
     * Never written by this class; the bulk add methods list it only among the entries to leave
     * out when the archive is copied.
     */
    public static final String RI_SPECIFIC_DESCRIPTOR_ENTRY = "META-INF/sun-j2ee-ri.xml"; //$NON-NLS-1$

    /**
     * Optional runtime descriptor entry. open applies it to the Application when it is present and
     * then sets isOWRuntime, and writeApplicationDeploymentInfo writes it back only under that
     * flag. Most rewrite paths leave the old copy out, so the regenerated one takes its place.
     */
    public static final String HITACHI_RUNTIME_DESCRIPTOR_ENTRY = "META-INF/hitachi-j2ee-app.xml"; //$NON-NLS-1$
    
    /**
     * Prefix for library jar entry names made by addLibraryJar and createLibraryJarHashtable: a
     * file named util.jar becomes the entry library/util.jar.
     */
    private static final String LIBRARY_JAR_URI_ROOT = "library/";
    /**
     * Read once when the class loads, from a boolean system property; when true, open times itself
     * with a Timekeeper labelled with HEADER and OPEN.
     */
    private static final boolean PROFILING = Boolean.getBoolean("ejbserver.deploy.profiling.enabled");
    private static final String HEADER = "ApplicationArchivist";
    private static final String OPEN ="open";
    

    /**
     * The archive on disk. It stays null for an archivist built from a URI alone, as
     * openApplicationXml does; then getApplicationFile returns null and save(boolean) fails on the
     * null check of save(File, boolean).
     */
    private File applicationFile;
    private Application application;
    /**
     * Cached loader returned by getClassLoader. setClassLoader sets it directly, and each archive
     * rewrite resets it to null so the next request builds it again from the new file.
     */
    private ClassLoader classLoader;
    /**
     * Chooses how getClassLoader builds its loader (over the ear itself, or over jars copied into
     * a temporary directory) and whether save also expands module classes into the archive root.
     */
    private boolean isClassLoadable = false;
    /**
     * Process-wide default that the constructors OR into every new archivist, so while it is true
     * they can't produce a non-class-loadable one; setClassLoadable can still change an instance
     * afterwards.
     */
    private static boolean makeClassLoadable = false;
    /**
     * Set by open when the ear carries the runtime descriptor; writeApplicationDeploymentInfo
     * needs it, together with its writeRuntime argument and runtime information on the
     * Application, before writing that descriptor again.
     */
    private boolean isOWRuntime = false;

    /**
     * Temporary directory made by getClassLoader in non-class-loadable mode to hold the extracted
     * jars. open tries to delete it and forget it before returning; crearOpenEarForTempDir only
     * drops the reference without deleting anything.
     */
    private File openEarForTempDir = null;

    /**
     * Passed to every application client archivist's save; nothing in this class changes it from
     * true.
     */
    private static boolean saveApplicationClientRuntime = true;
    /**
     * Set by openApplicationXml from the parsed Application; null until then.
     */
    private Hashtable ejbBundleArchiveMap = null;
    private Hashtable webBundleArchiveMap = null;
    private Hashtable applicationClientDescriptorArchiveMap = null;
    private Hashtable getRarDescriptorArchiveMap = null;
    /**
     * Web module URI to context root, filled by openApplicationXml and read when web modules are
     * opened from loose files or directories; created on the first put.
     */
    private Hashtable webContextRootMap = null;
    /**
     * Created on the first setEJB20Cmp, so getEJB20CmpMap returns null until then.
     */
    private Hashtable ejb20cmpMap = null;
    private Hashtable joinObjectMap = null;
    /**
     * Absolute paths of every file written by extractJ2EEModuleInEar. Entries are only appended;
     * nothing in this class clears the list, and getExtractFileList hands out the list itself.
     */
    private Vector fileListInEar = new Vector();

    /**
     * Archivist over an archive known only by URI: applicationFile stays null, and the
     * class-loadable flag comes from the static default alone.
     */
    ApplicationArchivist(String abstractArchiveUri, Application application){
	super(abstractArchiveUri, true);
        applicationFile = null;
        this.application = application;
        this.isClassLoadable = makeClassLoadable;
    }

    ApplicationArchivist(File file, Application application){
	this(file, application, false);
    }

    /**
     * isClassLoadable is OR-ed with the static default, so passing false here still yields true
     * while setMakeClassLoadable(true) is in effect.
     */
    ApplicationArchivist(File file, Application application, boolean isClassLoadable){
	super(file.toString(), true);
        applicationFile = file;
        this.application = application;
        this.isClassLoadable = isClassLoadable || makeClassLoadable;
    }

    /** Whether the archivists made from now on save their applications in class-loadable form. */
    public static void setMakeClassLoadable(boolean b) {
	makeClassLoadable = b;
    }

    /**
     * Only changes the flag; an already cached loader stays, and the new mode applies from the
     * next loader build or save.
     */
    public void setClassLoadable(boolean newVal){
        this.isClassLoadable = newVal;
    }

    public boolean getClassLoadable(){
        return isClassLoadable;
    }

    public void setOWRuntime(boolean isOWRuntime){
        this.isOWRuntime = isOWRuntime;
    }

    public boolean isOWRuntime(){
        return isOWRuntime;
    }

    protected File getArchiveFile() throws IOException{
	return applicationFile;
    }

    /**
     *  Updates the given files in the archive and marks the application as changed.
     *  @param files  a Map of uri's -> files
     *  @exception IOException if the file cannot be written.
    */

    public void updateFiles(Hashtable files) throws IOException{
	super.updateFiles(files);
	application.changed(true);
    }


    /**
     * return the uri of all library jar present inside the application.
     * note that all the jars that are class path of module jar are library jar 
     * that are present in the ear file
     */
    public Set getLibraryJarUris() throws IOException {
	// moduleJarUris is initialized with ejb jars ...
        
	Set moduleJarUris = new HashSet();
	// First collects the URI of each archivable module whose name ends in .jar. War and rar
	// modules need no exclusion, because the second loop looks only at names ending in .jar.
	Set descriptors = application.getArchivableDescriptors();
	Iterator<BundleDescriptor> descsit = descriptors.iterator();
        while (descsit.hasNext()){
            BundleDescriptor bundle = descsit.next();
            // getArchivist().getArchivist() reaches the module's own archivist, whose archive URI
            // is the entry name inside this ear.
            String uri = bundle.getArchivist().getArchivist().getArchiveUri();
            if (uri.endsWith(".jar")) {
                moduleJarUris.add(uri);
            }
	}
        
	// libraryJarUris is initialized with all the jar files present in the ear
	Set libraryJarUris = new HashSet();
	Vector uris = getEntryNames();
	
        // Example: modules ejb1.jar and web.war with entries ejb1.jar, lib/util.jar, web.war and
        // META-INF/application.xml give {lib/util.jar}; ejb1.jar is a module and the other entries
        // are not jars.
        for (int i = 0 ; i < uris.size();i++) {
            String uri = (String) uris.elementAt(i);
            if (uri.endsWith(".jar")) {
                if (!moduleJarUris.contains(uri)) {                    
                    libraryJarUris.add(uri);
                }
            }
	}
	
	return libraryJarUris;
    }

    public File getOpenEarForTempDir(){
        return this.openEarForTempDir;
    }

    /**
     * Only forgets the directory; the caller deletes it first with FileUtil.deleteFileDir, as open
     * does.
     */
    public void crearOpenEarForTempDir(){
        this.openEarForTempDir = null;
    }

    public ClassLoader getClassLoader(){
	// The loader is built at most once per reset and only while isNeedsClassLoader is set;
	// otherwise the field is returned as it is, which may be null or a loader handed to
	// setClassLoader.
	if(isNeedsClassLoader) {
	    if (this.classLoader == null){
		try {
		    // In class-loadable mode a single JarClassLoader reads the ear file itself; otherwise
		    // the jars are first copied out and loaded from their copies.
		    if (isClassLoadable ) {
			// create a class loader over the whole ear file
			JarClassLoader loader = new JarClassLoader();
			loader.addJar(getApplicationFile().toString());

			classLoader = loader;
                    
		    } else {
			//create temporary directory
                        String tmpDirPath = System.getProperty("java.io.tmpdir");

                        // createTempFile reserves a unique name under java.io.tmpdir; that file is
                        // then deleted and a directory made under the same name, for example
                        // /tmp/OPENEAR1234, which later holds ejbJars/.
                        File tempDir = File.createTempFile("OPENEAR","",new File(tmpDirPath));
                       
			tempDir.delete();
			tempDir.mkdirs();
                        // Recorded before extraction starts, so the general catch below and open's
                        // cleanup can delete the directory even when extraction stops halfway.
                        openEarForTempDir = tempDir;

                        // extract the module jars and load them
			JarClassLoader loader = new JarClassLoader();
                        // Every path returned goes onto the loader, so module jars and library
                        // jars copied from the ear are loaded alike.
                        String[] paths = extractJ2EEModuleInEar(tempDir,"ejbJars");
                        for (int i = 0 ; i < paths.length ; i++) {
                            loader.addJar(paths[i]);
                        }
                        classLoader = loader;
                       
		    }
                } catch (IOException e) {
		    // An IOException becomes an IllegalStateException with the cause kept, so callers such
		    // as open see it as a RuntimeException.
		    throw (IllegalStateException) (new IllegalStateException(MessageCreator.getMessage("ApplicationArchivist.getClassLoader.createTempDir")).initCause(e));
		}catch (Exception e){
                    // Any other failure deletes the half-built temporary directory and forgets it
                    // before being rethrown as IllegalStateException.
                    if(this.openEarForTempDir != null){
                        // clean up the temporary directory
                        FileUtil.deleteFileDir(openEarForTempDir);
                        openEarForTempDir = null;
                    }
		    throw (IllegalStateException) (new IllegalStateException(MessageCreator.getMessage("ApplicationArchivist.getClassLoader.make")).initCause(e));
		}
	    }
	}
	return classLoader;
    }

    public Vector getExtractFileList(){
        return this.fileListInEar;
    }

    /**
     * Copies selected ear entries into tempDir/dirName and returns their absolute paths, also
     * appending them to fileListInEar. An entry is written when it is a key of the application's
     * EJB archive map or its name ends in .jar; directory entries and names that resolve outside
     * the target directory are skipped.
     */
    private String[] extractJ2EEModuleInEar(File tempDir, String dirName)throws IOException {

        JarFile inputJar = null;
        File outDir = new File(tempDir, dirName);
	Vector exportedPaths = new Vector();

	/* buffer to read file */
	BufferedInputStream bis = null;

	/* buffered stream for writing */
	BufferedOutputStream bos = null;
        
        // ejb-jar module uris
        Map ejbbundlemap = this.application.getEjbBundleArchiveMap();
        int mapsize = ejbbundlemap.size();
        Map logecalmap = new Hashtable(mapsize);
        logecalmap.putAll(ejbbundlemap);
        
	try {
	    inputJar = new JarFile(getApplicationFile());

	    ZipEntry ze;
	    
	    Enumeration entries = inputJar.entries();
	    while (entries.hasMoreElements()) {
                JarEntry jarEntry = (JarEntry)entries.nextElement();
                String fName = jarEntry.getName();
                
                // Example: with tempDir /tmp/OPENEAR1 and dirName ejbJars, the entry lib/util.jar
                // maps to /tmp/OPENEAR1/ejbJars/lib/util.jar.
                String fpath = new File(outDir,fName).getAbsolutePath();
                
                File realfile = new File(fpath);
                // A name such as ../x.jar leaves outDir once made canonical; such entries are
                // skipped rather than written.
                if(!isWithinDirectory(outDir, realfile)) continue;
                File rootDir = realfile.getParentFile();
                // Parent directories are made before the type checks below, so they appear even
                // for entries that are then skipped.
                if(!rootDir.exists()) rootDir.mkdirs();
                
                ze = inputJar.getEntry(fName);
                // The name came from this same JarFile's enumeration; if it can't be looked up
                // again, an IOException names both the entry and the archive.
                if(ze == null){
                    String[] params = new String[2];
                    params[0] = fName;
                    params[1] = inputJar.getName();
                    throw new IOException(MessageCreator.getMessage("ApplicationArchivist.extractJ2EEModuleInEar",params));
                    
                }
                
                if(ze.isDirectory()) {
                    continue;
                }
                
                // is ejb-jar file?
                if(!(logecalmap.containsKey(fName) || (fpath.endsWith(".jar")))) continue;
                
                //register the fpath
                exportedPaths.add(fpath);
                fileListInEar.add(fpath);
                
        		InputStream is = inputJar.getInputStream(ze);
        		FileOutputStream fos = new FileOutputStream(realfile);
        		
        		bis = new BufferedInputStream(is, 4096);
        		bos = new BufferedOutputStream(fos, 4096);
        		
        		copy(bis, bos);
        		
        		// Both streams are closed and nulled after each entry, so the finally block closes
        		// only a pair left open by a failure.
        		bis.close();
        		bis = null;
        		bos.close();
        		bos = null;
            
	    }

	    String[] retVal = new String[exportedPaths.size()];
	    exportedPaths.toArray(retVal);

	    return retVal;
	} finally {
	    // be sure to close the streams
	    if (bis != null){bis.close();}
	    if (bos != null){bos.close();}
	    if (inputJar != null) {inputJar.close();}
	}
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links; the separator is
     * appended so that a sibling such as ejbJars2 doesn't pass as inside ejbJars.
     */
    private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    /**
     * Sets the class loader; a non-null loader triggers the post-load processing of the EJB bundles,
     * whose archivists take it from this archivist of their application.
     */
    public void setClassLoader(ClassLoader classLoader){
	this.classLoader = classLoader;
	// Passing null only clears the cache and runs no post-load step; setApplicationFile and the
	// rewrite methods rely on this to force a rebuild.
	if(classLoader != null) {
	    Set descriptors = application.getEjbBundleDescriptors();
	    Iterator<EjbBundleDescriptor> iterator = descriptors.iterator();
	    while (iterator.hasNext()){
		EjbBundleArchivist bundleArchivist = (EjbBundleArchivist)iterator.next().getArchivist().getArchivist();
		bundleArchivist.applicationArchivist = this;
		bundleArchivist.afterLoadQuery();
	    }
	    // Runtime descriptor post-processing runs after every EJB bundle has run its own
	    // afterLoadQuery.
	    RuntimeDescriptorNode.afterLoad(application);
	}
    }

    public File getApplicationFile(){
	return applicationFile;
    }

    public Descriptor getDescriptor(){
	return application;
    }

    /**
     * Keeps URI, file and loader in step: the archive URI follows the new file, and the cached
     * loader is dropped without post-load processing.
     */
    public void setApplicationFile(File applicationFile) {
	this.setArchiveUri(applicationFile.toString());
        this.applicationFile = applicationFile;
        setClassLoader(null);
    }

    public static Application open(File applicationFile) throws IOException, ArchiveException{
        try {
	    // Non-validating open with no supplied loader, not class-loadable, no class loader built
	    // and full module parsing.
	    return open(applicationFile, false, null, false);
        } catch (SAXParseException spe) {
            // Won't happen, since parser should not be validating
            return null;
        }
    }
    
    public static Application open(File applicationFile, ClassLoader applicationLoader) throws IOException, ArchiveException {
        try {
            return open(applicationFile, false, applicationLoader, false);
        } catch (SAXParseException spe) {
            // Won't happen, since parser should not be validating
            return null;
        }
    }

    public static Application open(File applicationFile, boolean isClassLoadable) throws IOException, ArchiveException{
        try {
            return open(applicationFile, isClassLoadable, null, false);
        } catch (SAXParseException spe) {
            // Won't happen, since parser should not be validating
            return null;
        }
    }

    public static Application open(File applicationFile, boolean isClassLoadable, boolean validate) throws IOException, ArchiveException, SAXParseException{
	return open(applicationFile, isClassLoadable, null, validate);
    }

    public static Application open(File applicationFile, boolean isClassLoadable, ClassLoader applicationLoader, boolean validate) throws IOException, ArchiveException, SAXParseException {
	return open(applicationFile, isClassLoadable, applicationLoader, validate, false);
    }


    public static Application open(File applicationFile, boolean isClassLoadable, ClassLoader applicationLoader, boolean validate, boolean needsClassLoader) throws IOException, ArchiveException, SAXParseException {
        // The shorter overloads pass needsClassLoader false and fullParse true.
        return open(applicationFile, isClassLoadable, applicationLoader, validate, needsClassLoader, true);
    }
    public static Application open(File applicationFile, boolean isClassLoadable, ClassLoader applicationLoader, boolean validate, boolean needsClassLoader, boolean fullParse) throws IOException, ArchiveException, SAXParseException {

	// Builds the Application from the ear: parses application.xml, attaches this archivist, sets
	// up the class loader, opens every module listed in the application's four archive maps, then
	// applies the runtime descriptor. Each module is copied to a temporary location, opened there,
	// and its archive URI reset to its name inside the ear. Failures come out as IOException,
	// ArchiveException, SAXParseException, ParseException or a RuntimeException; any other
	// Throwable, an Error included, is wrapped in an ArchiveException with the original as cause.
	if (applicationFile == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.open.arg1")); //$NON-NLS-1$
	}

	if (!applicationFile.exists()) {
		String[] params = new String[1];
		params[0] = applicationFile.toString();
	    throw new IOException(MessageCreator.getMessage("ApplicationArchivist.open.exist",params)); //$NON-NLS-1$
	}

	Application application = null;
	ApplicationArchivist applicationArchivist = null;
	JarFile jarFile = null;
	InputStream entryStream = null;
	InputStream jarEntryStream = null;

	try {
            /* profiling */
            Timekeeper timekeeper = PROFILING? new Timekeeper(HEADER, OPEN) : null;
	    // timekeeper is null unless PROFILING is set, so each use is guarded by the same flag.
	    if (PROFILING) timekeeper.start();
	    jarFile = new JarFile(applicationFile);

	    /* Get the descriptor entry. */
	    ZipEntry entry = jarFile.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    // An archive without META-INF/application.xml is rejected before any parsing.
	    if(entry == null){
			String[] params = new String[1];
			params[0] = applicationFile.toString();
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.open.entry",params)); //$NON-NLS-1$ 
	    }
	    entryStream = jarFile.getInputStream(entry);

	    // The holder supplies both the parsed document and the descriptor's declared version,
	    // which newInstanceFromNode uses to build the Application.
	    DocumentHolder holder = XMLUtils2.getDocumentHolder(jarFile, entry, "application", validate); //$NON-NLS-1$

	    Node applicationNode = XMLUtils2.getFirstNodeUnder(holder.getDocument(), "application"); //$NON-NLS-1$

	    if(applicationNode == null){
			throw new ParseException(MessageCreator.getMessage("xml.XMLUtils.getNodesByType.DTD"));
	    }

	    String appVersion = holder.getVersion();

	    application = Application.newInstanceFromNode(applicationNode, appVersion);

	    applicationArchivist = new ApplicationArchivist(applicationFile, application, isClassLoadable);
	    // Must be set before getClassLoader is called below, because that method builds nothing
	    // while the flag is false.
	    applicationArchivist.isNeedsClassLoader = needsClassLoader;
	    // The Application is linked to this archivist before any module is opened; the EJB and web
	    // module opens also receive the archivist directly.
	    application.setApplicationArchivist(applicationArchivist);

	    // A supplied loader is installed as it is and triggers post-load processing. Otherwise
	    // getClassLoader may build one from the ear, possibly copying jars into a temporary
	    // directory.
	    if(applicationLoader != null){
		applicationArchivist.setClassLoader(applicationLoader);
	    } else {
		applicationArchivist.getClassLoader();
	    }

	    /* Parse each include jar that has a deployment descriptor. */

	    EjbBundleDescriptor bundle;
	    WebBundleDescriptor webBundle;
	    ConnectorDescriptor rarOfConnector;
	    ApplicationClientDescriptor clientDescriptor;
	    
	    // The EJB archive map takes a module URI to an external descriptor URI. An empty value
	    // means the module carries its own descriptor; a non-empty one is opened together with
	    // jarFile and recorded on the module's archivist.
	    Enumeration enumeration = application.getEjbBundleArchiveMap().keys();
	    while (enumeration.hasMoreElements()) {

		String jarUri = (String)enumeration.nextElement();
		String applDescUri =(String)application.getEjbBundleArchiveMap().get(jarUri);

		/* Extract the jar file to a temporary directory. */
		File tempEjbJarDir = null;
		try {
		    tempEjbJarDir = getEjbTemp(null);
		    // The module is copied out of the ear so that its archivist opens a standalone file.
		    extractJar(jarUri, jarFile, tempEjbJarDir);

		    if("".equals(applDescUri)){ 
			bundle = EjbBundleArchivist.open(tempEjbJarDir, applicationArchivist, validate, fullParse);
		    } else {
			bundle = EjbBundleArchivist.open(tempEjbJarDir, applDescUri, jarFile, applicationArchivist, validate, fullParse);
			bundle.getArchivist().getArchivist().setExternalDescriptorArchiveUri(applDescUri);
		    }

		    // The module was opened from the temporary copy, so its URI is reset to the entry name
		    // inside the ear, which saves and lookups use later.
		    bundle.getArchivist().getArchivist().setArchiveUri(jarUri);

		    // EJB 3.0 bundles are named after their URI through convertName.
		    if(bundle.isEJB30()) {
			bundle.setName(com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist.convertName(jarUri));
		    }

		    application.addEjbBundleDescriptor(bundle);

		} finally {
		    /* If the temp file was created, delete it. */
		    if (tempEjbJarDir != null)
			tempEjbJarDir.delete();
		}
	    }

	    enumeration = application.getWebBundleArchiveMap().keys();

	    while (enumeration.hasMoreElements()) {
		String jarUri = (String)enumeration.nextElement();
		String applDescUri = (String)application.getWebBundleArchiveMap().get(jarUri);

		/* Extract the jar file to a temporary directory. */
		File tempWebJarDir = null;
		try {
		    tempWebJarDir = getWebTemp(null);

		    extractJar(jarUri, jarFile, tempWebJarDir);
		    if("".equals(applDescUri))	 {
			webBundle = WebBundleArchivist.open(tempWebJarDir, applicationArchivist,  validate, fullParse);
		    } else {
			webBundle = WebBundleArchivist.open(tempWebJarDir, applicationArchivist,
			    applDescUri, jarFile, validate, fullParse);
			webBundle.getArchivist().getArchivist().setExternalDescriptorArchiveUri(applDescUri);
		    }

		    webBundle.getArchivist().getArchivist().setArchiveUri(jarUri);
		    // The context root comes from the application descriptor, looked up by the web
		    // module's URI.
		    webBundle.setContextRoot(application.getContextRootFor(jarUri));
		    application.addWebBundleDescriptor(webBundle);
			
		} finally {
		    /* If the temp file was created, delete it. */
		    if (tempWebJarDir != null)
			tempWebJarDir.delete();
		}
	    }

	   	    
	      enumeration = application.getApplicationClientDescriptorArchiveMap().keys();
	      while (enumeration.hasMoreElements()) {
		String jarUri = (String)enumeration.nextElement();
		String applDescUri = (String)application.getApplicationClientDescriptorArchiveMap().get(jarUri);

		/* Extract the jar file to a temporary directory. */

		File tempApplClientDir = null;
	       try {

			tempApplClientDir = getApplicationClientTemp(null);

		    extractJar(jarUri, jarFile, tempApplClientDir);

		    if("".equals(applDescUri))	 {
			// Client and connector modules are opened without the application archivist, unlike
			// EJB and web modules.
			clientDescriptor = ApplicationClientArchivist.open(tempApplClientDir,  validate);
		    } else {
			clientDescriptor = ApplicationClientArchivist.open(tempApplClientDir,
			    applDescUri, jarFile, validate);
			clientDescriptor.getArchivist().getArchivist().setExternalDescriptorArchiveUri(applDescUri);
		    }

		    clientDescriptor.getArchivist().getArchivist().setArchiveUri(jarUri);
		    application.addApplicationClientDescriptor(clientDescriptor);
			
		} finally {
		    /* If the temp file was created, delete it. */
		    if (tempApplClientDir != null)
			tempApplClientDir.delete();
		}
	    }

	      enumeration = application.getRarDescriptorArchiveMap().keys();
	      while (enumeration.hasMoreElements()) {
		String jarUri = (String)enumeration.nextElement();
		String applDescUri = (String)application.getRarDescriptorArchiveMap().get(jarUri);

		/* Extract the jar file to a temporary directory. */
		File tempRarDir = null;
	       try {

			tempRarDir = getRarTemp(null);

		    extractJar(jarUri, jarFile, tempRarDir);

		    if("".equals(applDescUri))	 {
			rarOfConnector = ConnectorArchivist.open(tempRarDir,  validate);
		    } else {
			rarOfConnector = ConnectorArchivist.open(tempRarDir,
			    applDescUri, jarFile, validate);
			rarOfConnector.getArchivist().getArchivist().setExternalDescriptorArchiveUri(applDescUri);
		    }

		    rarOfConnector.getArchivist().getArchivist().setArchiveUri(jarUri);
		    application.addRarDescriptor(rarOfConnector);
			
		} finally {
		    /* If the temp file was created, delete it. */
		    if (tempRarDir != null)
			tempRarDir.delete();
		}
	    }

	    /* Load the runtime descriptor next, if there is one. */
	    ZipEntry runtimeEntry;
            // The runtime descriptor is optional. When validating, it is checked from one stream,
            // then read from a fresh one and applied to the Application; setOWRuntime(true) lets
            // later saves write it back.
            if ((runtimeEntry = jarFile.getEntry(HITACHI_RUNTIME_DESCRIPTOR_ENTRY)) != null) {
	    
		/* Get the entry and parse the document. */
		if (validate)
		    validate(jarFile.getInputStream(runtimeEntry));
		jarEntryStream = jarFile.getInputStream(runtimeEntry);
		RuntimeDescriptorNode runtimeNode = RuntimeDescriptorNode.read(jarEntryStream);
		jarEntryStream.close();
		jarEntryStream = null;
		runtimeNode.updateRuntimeInformation(application);
		applicationArchivist.setOWRuntime(true);
            }

	    if (PROFILING) timekeeper.finish(); 

	} catch (Throwable e) {
	    // A failure first deletes and forgets the temporary jar directory made by getClassLoader,
	    // so the finally block below finds nothing left to delete.
	    if(applicationArchivist != null){
		File f = applicationArchivist.getOpenEarForTempDir();
		if(f != null){
		    FileUtil.deleteFileDir(f);
		    applicationArchivist.crearOpenEarForTempDir();
		}
	    }

	    if (e instanceof IOException)
		throw (IOException)e;
	    if (e instanceof ArchiveException)
		throw (ArchiveException)e;
	    if (e instanceof SAXParseException) {
		// Parse failed; distinguish between true SAX-level error
		// and schema violation if not validating
		if (!validate) {
		    throw  new ParseException((SAXParseException)e);
		} else {
		    throw  (SAXParseException)e;
		}
	    }
	    if (e instanceof RuntimeException)
		throw (RuntimeException)e;
	    // Anything left, including an Error, becomes an ArchiveException carrying the original as
	    // its cause.
	    ArchiveException ae = new ArchiveException(e.toString());
	    ae.initCause(e);
	    throw ae;
	} finally {
	    if(entryStream != null) entryStream.close();
	    if (jarFile != null) {
		jarFile.close();
	    }
	    // In non-class-loadable mode the extracted jars are needed only while modules are opened.
	    // The directory is deleted, and only when that succeeds are the reference and the cached
	    // loader cleared, so the returned Application then has no cached loader.
	    if(!isClassLoadable){
		if(applicationArchivist != null){
		    File f = applicationArchivist.getOpenEarForTempDir();
		    if(f != null){
			boolean isDelete = FileUtil.deleteFileDir(f);
                        if(isDelete){
                            applicationArchivist.crearOpenEarForTempDir();
                            applicationArchivist.setClassLoader(null);
			}
                    }
                }
            }
        }

	return application;
    }

    /**
     * this method saves the .ear file by overwriting it's current content
     * 
     * @param writeRuntime Indicates if the runtime descirptor should be written or not
     * @exception IOException for filesystem errors
     */
    public void save(boolean writeRuntime) throws IOException {
        // With a null applicationFile, save(File, boolean) throws IllegalArgumentException.
        save(getApplicationFile(), writeRuntime);
    }

    /**
     * @param ejbJarXml must not be null
     */
    public void saveEjbJarXml(String uri, File ejbJarXml) throws IOException, IllegalArgumentException {
        // Finds the EJB bundle registered under uri in this application and lets its module
        // archivist write the ejb-jar descriptor to the given file.
        if(ejbJarXml == null) throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.saveEjbJarXml")); //$NON-NLS-1$

        ((EjbBundleArchivist)((EjbBundleDescriptor)application.getEjbBundleByUri(uri)).getArchivist().getArchivist()).saveEjbJarXml(ejbJarXml);

    }

    /**
     * @param webXml abstract path name
     *
     */
    public void saveWebXml(String uri, File webXml) throws IOException, IllegalArgumentException {
        if(webXml == null) throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.saveWebXml")); //$NON-NLS-1$
        ((WebBundleArchivist)((WebBundleDescriptor)application.getWebBundleDescriptorByUri(uri)).getArchivist().getArchivist()).saveWebXml(webXml);
    }

    /**
     * @param clientXml
     * @exception IOException for filesystem errors
     */
    public void saveApplicationClientXml(String uri, File clientXml) throws IOException, IllegalArgumentException {
        if(clientXml == null) throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.saveApplicationClientXml")); //$NON-NLS-1$
        ((ApplicationClientArchivist)((ApplicationClientDescriptor)application.getApplicationClientByUri(uri)).getArchivist().getArchivist()).saveApplicationClientXml(clientXml);
    }

    /**
     * @param runtimeXml
     */
    public void saveApplicationClientRuntimeXml(String uri, File runtimeXml) throws IOException, IllegalArgumentException {
        // Looks up the client module by its URI, as saveApplicationClientXml does, and has its
        // archivist write the client runtime descriptor.
        if(runtimeXml == null) throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.saveApplicationClientRuntimeXml")); //$NON-NLS-1$
        ((ApplicationClientArchivist)((ApplicationClientDescriptor)application.getApplicationClientByUri(uri)).getArchivist().getArchivist()).saveApplicationClientRuntimeXml(runtimeXml);
    }

    /**
     * @param raXml must not be null
     * @exception IOException for filesystem errors
     */
    public void saveRaXml(String uri, File raXml) throws IOException, IllegalArgumentException {
        if(raXml == null) throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.saveRaXml")); //$NON-NLS-1$

        ((ConnectorArchivist)((ConnectorDescriptor)application.getRarDescriptorByUri(uri)).getArchivist().getArchivist()).saveRaXml(raXml);
    }


    public void save(File f, boolean writeRuntime) throws IOException {

	// Rewrites the ear into a temporary file beside f, then replaces f. Each module is saved again
	// by its own archivist and stored under its original URI. writeEntriesToOutput then receives
	// the list of entries already handled and any library jar files, and a new manifest and the
	// regenerated descriptors close the archive. When the current file doesn't exist yet, only the
	// manifest and descriptors are written.
	if (f == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.save.arg1")); //$NON-NLS-1$
	}

        /* Create temporary file in the same directory as the given file. */
        
	File temp = createTempFile(getDirectory(f));
        
	ZipOutputStream output = null;
	InputStream inputStream = null;	
        
	JarFile inputJar = null;

	InputStream rarInputStream = null;
        
	InputStream clientInputStream = null;
        
	InputStream warInputStream = null;
        
        JarFile existingJar = null;
	

	try {
	    

	    output = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(temp), 4096));

	    Vector filesStored = new Vector();
	    Set libraryJars = new HashSet();

	    // Without an existing ear there is nothing to save again, so the four module loops and the
	    // library step are skipped.
	    if (getApplicationFile().exists()) {
		existingJar = new JarFile(getApplicationFile());

		/* Iterate through the EJB bundles. */
		
		Set descriptors = application.getEjbBundleDescriptors();
		Iterator<EjbBundleDescriptor> iterator = descriptors.iterator();
                
		while(iterator.hasNext()) {
		    EjbBundleDescriptor next = iterator.next();
		    EjbBundleArchivist archivist = (EjbBundleArchivist)next.getArchivist().getArchivist();

		    /* Save the current file, then restore it. */
		    File tempFile = File.createTempFile("ejb-jar", ".jar"); //$NON-NLS-1$ //$NON-NLS-2$

		    String tempUri = archivist.getArchiveUri();
		    // A module with no archive yet (hasArchive false) is not copied out; its archivist
		    // saves it fresh into the temporary file.
		    if(archivist.hasArchive()) {
			extractJar(tempUri, existingJar, tempFile);
			archivist.setArchiveUri(tempFile.toString());
		    }
		    next.setApplication(null);
		    // An external descriptor is written by the archivist straight into output under its
		    // own URI, which is then recorded in filesStored next to the module URIs.
		    if(archivist.hasExternalDescriptor()) {
			archivist.save(tempFile, archivist.getExternalDescriptorArchiveUri(), output);
			filesStored.add(archivist.getExternalDescriptorArchiveUri());
		    } else {
			archivist.save(tempFile);
		    }
		    next.setApplication(application);
                    
		    // Restores the module's URI inside the ear, replacing the temporary file path set
		    // above.
		    archivist.setHasArchive(true, tempUri);

		    /* Store the jar. */

		    inputStream = new BufferedInputStream(new FileInputStream(tempFile), 4096);
		    output.putNextEntry(new ZipEntry(tempUri));
		    copy(inputStream, output);
		    output.closeEntry();
		    inputStream.close();
		    inputStream = null;
		    filesStored.add(tempUri);

		    // In class-loadable form the module's classes are also expanded into the archive root,
		    // leaving out the listed entries and those already stored, and are recorded as stored.
		    if (isClassLoadable ) {
			/* Collect the library jars to be processed. */
			Vector keepEntries = new Vector();
			keepEntries.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$
			keepEntries.addElement(EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);
                    
			keepEntries.addAll(filesStored);
			// keepEntries starts with the manifest, the module descriptor and everything stored so
			// far, and then becomes the new filesStored, so each later module's expansion also
			// leaves out what earlier ones wrote.
			addJarToOutput(output, new JarFile(tempFile), keepEntries);
			filesStored = keepEntries;

			// keep ejb client , if any
			String ejbClientUri = next.getEjbClientJarUri();
			if (!"".equals(ejbClientUri)) { 
			    inputJar = new JarFile(getApplicationFile());
			    ZipEntry clientjar = inputJar.getEntry(ejbClientUri);
			    inputJar.close();
			    inputJar = null;
			    if (null != clientjar)
				libraryJars.add(ejbClientUri);
			}
		    }

		    tempFile.delete();

		} /* -- next EJB bundle. */

		/* Iterate through the WAR bundles. */
		
		descriptors = application.getWebBundleDescriptors();
		Iterator<WebBundleDescriptor> webIterator = descriptors.iterator(); 
                
		while(webIterator.hasNext()) {
		    WebBundleDescriptor next = webIterator.next();
		    WebBundleArchivist archivist = (WebBundleArchivist)next.getArchivist().getArchivist();

		    /* Save the current file, then restore it. */
		    File tempFile = File.createTempFile("war", ".war"); //$NON-NLS-1$ //$NON-NLS-2$

		    String tempUri = archivist.getArchiveUri();
		    if(archivist.hasArchive()) {
			extractJar(tempUri, existingJar, tempFile);
			archivist.setArchiveUri(tempFile.toString());
		    }
		    next.setApplication(null);
		    if(archivist.hasExternalDescriptor()) {
			archivist.save(tempFile, archivist.getExternalDescriptorArchiveUri(), output);
			filesStored.add(archivist.getExternalDescriptorArchiveUri());
		    } else {
			archivist.save(tempFile);
		    }
		    next.setApplication(application);
                    
		    archivist.setHasArchive(true, tempUri);

		    /* Store the jar. */

		    warInputStream = new BufferedInputStream(new FileInputStream(tempFile), 4096);
		    // Web modules are stored whole; unlike the other kinds, their classes are never
		    // expanded into the root in class-loadable mode.
		    output.putNextEntry(new ZipEntry(tempUri));
		    copy(warInputStream, output);
		    output.closeEntry();
		    warInputStream.close();
		    warInputStream = null;

		    tempFile.delete();
		    filesStored.add(tempUri);
		} /* -- next Web bundle. */

		/* Iterate through the Client bundles. */
		
		descriptors = application.getApplicationClientDescriptors();
		Iterator<ApplicationClientDescriptor> clientIterator = descriptors.iterator(); 
                
		while(clientIterator.hasNext()) {
		    ApplicationClientDescriptor next = clientIterator.next();
		    ApplicationClientArchivist archivist = (ApplicationClientArchivist)next.getArchivist().getArchivist();

		    /* Save the current file, then restore it. */
		    File tempFile = File.createTempFile("application-client", ".jar"); //$NON-NLS-1$ //$NON-NLS-2$

		    String tempUri = archivist.getArchiveUri();
		    if(archivist.hasArchive()) {
			extractJar(tempUri, existingJar, tempFile);
			archivist.setArchiveUri(tempFile.toString());
		    }
		    next.setApplication(null);
		    if(archivist.hasExternalDescriptor()) {
			archivist.save(tempFile, saveApplicationClientRuntime, archivist.getExternalDescriptorArchiveUri(), output);
			filesStored.add(archivist.getExternalDescriptorArchiveUri());
		    } else {
			archivist.save(tempFile, saveApplicationClientRuntime);
		    }
		    next.setApplication(application);
                    
		    archivist.setHasArchive(true, tempUri);

		    /* Store the jar. */

		    clientInputStream = new BufferedInputStream(new FileInputStream(tempFile), 4096);
		    output.putNextEntry(new ZipEntry(tempUri));
		    copy(clientInputStream, output);
		    output.closeEntry();
		    clientInputStream.close();
		    clientInputStream = null;
		    filesStored.add(tempUri);

		    if (isClassLoadable ) {
			/* Collect the library jars to be processed. */
			Vector keepEntries = new Vector();
			// Client modules leave their manifest and their two descriptors out of the root
			// expansion, next to everything already stored.
			keepEntries.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$
			keepEntries.addElement("META-INF/application-client.xml"); //$NON-NLS-1$
			keepEntries.addElement("META-INF/hitachi-j2ee-app.xml"); //$NON-NLS-1$
			keepEntries.addAll(filesStored);
			addJarToOutput(output, new JarFile(tempFile), keepEntries);
			filesStored = keepEntries;
		    }

		    tempFile.delete();
		} /* -- next client bundle. */

	    	/* Iterate through the RAR bundles. */
		
		descriptors = application.getRarDescriptors();
		Iterator<ConnectorDescriptor> rarIterator = descriptors.iterator(); 
                
		while(rarIterator.hasNext()) {
		    ConnectorDescriptor next = rarIterator.next();
		    ConnectorArchivist archivist = (ConnectorArchivist)next.getArchivist().getArchivist();

		    /* Save the current file, then restore it. */
		    File tempFile = File.createTempFile("connector", ".rar"); //$NON-NLS-1$ //$NON-NLS-2$

		    String tempUri = archivist.getArchiveUri();
		    if(archivist.hasArchive()) {
			extractJar(tempUri, existingJar, tempFile);
			archivist.setArchiveUri(tempFile.toString());
		    }
		    next.setApplication(null);
		    if(archivist.hasExternalDescriptor()) {
			archivist.save(tempFile, archivist.getExternalDescriptorArchiveUri(), output);
			filesStored.add(archivist.getExternalDescriptorArchiveUri());
		    } else {
			archivist.save(tempFile);
		    }
		    next.setApplication(application);
                    
		    archivist.setHasArchive(true, tempUri);

		    /* Store the jar. */

		    rarInputStream = new BufferedInputStream(new FileInputStream(tempFile), 4096);
		    output.putNextEntry(new ZipEntry(tempUri));
		    copy(rarInputStream, output);
		    output.closeEntry();
		    rarInputStream.close();
		    rarInputStream = null;
		    filesStored.add(tempUri);

		    // Connector modules are expanded through expandRarFile, which copies the contents of
		    // the jars inside the rar rather than the rar's own entries.
		    if (isClassLoadable ) {
			// expand rar
			JarFile jarFile = new JarFile(tempFile);
			expandRarFile(jarFile, output);
		    }

		    tempFile.delete();
		} /* -- next RAR bundle. */		

		Vector libraryJarFiles = new Vector();

		// Library jars for class-loadable form come from the ear and from the queued client jars.
		// A jar still pending in getFilesToBeAdded is taken from that file; any other is copied
		// out of the existing ear into a temporary file in the application's directory, marked for
		// deletion on exit.
		if (isClassLoadable ) {

		    /* Run through any files that have been added but not yet stored on disk. */
		    Hashtable files = super.getFilesToBeAdded();
		    libraryJars.addAll(getLibraryJarUris());
		    for (Iterator it = libraryJars.iterator(); it.hasNext();) {
			String libraryJar = (String) it.next();
			if (files.containsKey(libraryJar)) {
			    File jarFile = (File)files.get(libraryJar);
			    libraryJarFiles.add(jarFile);
			} else {
			    File jarFile = getLibraryTemp(getApplicationDirectory());
			    jarFile.deleteOnExit();			    
			    extractJar(libraryJar, existingJar, jarFile);
			    libraryJarFiles.add(jarFile);
			}
		    }
		}

		// The ear's own descriptors and manifest are written again below, so they are listed as
		// handled here.
		filesStored.add(DEPLOYMENT_DESCRIPTOR_ENTRY);
		filesStored.add(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);
		filesStored.add("META-INF/MANIFEST.MF"); //$NON-NLS-1$

		writeEntriesToOutput(output, filesStored, libraryJarFiles);
	    }

	    /* Write out the manifest and its contents... */
	    writeManifest(createApplicationManifest(), output);
	    // The runtime descriptor follows only when writeRuntime is true and the archive came with
	    // one; writeApplicationDeploymentInfo holds the full condition.
	    writeApplicationDeploymentInfo(output, writeRuntime);

	    // The output is closed before the rename so the temporary file is complete; nulling it
	    // keeps the finally block from closing it a second time.
	    output.close();
	    output = null;

	    if(existingJar != null) {
		existingJar.close();
		existingJar = null;
	    }

	} finally {
                if(inputStream != null){
                    inputStream.close();
                }
                if(inputJar != null){
                    inputJar.close();
                }
                if(rarInputStream != null){
                    rarInputStream.close();
                }
                if(clientInputStream != null){
                    clientInputStream.close();
                }
                if(warInputStream != null){
                    warInputStream.close();
                }
                if(output != null){
                    output.close();
                }
                if(existingJar != null){
                    existingJar.close();
                }
	}

	/* Finally rename the temporary JAR file to the user-given one. */
	f.delete();
	// The old file is deleted before the rename. If the rename still fails, the IOException names
	// both paths, and the new content remains in the temporary file.
	if (!temp.renameTo(f)) {
		String[] params = new String[2];
		params[0] = temp.toString();
		params[1] = f.toString();
	    throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename",params)); //$NON-NLS-1$
	}

	// Points the archivist at f, which may differ from the file it was read from, and drops the
	// cached loader.
	this.setApplicationFile(f);
	setClassLoader(null);
        
	application.doneSaving();


    }

    public void addLibraryJar(File jarFile) throws IOException {
	/* Add the jar file. */
	Hashtable files = new Hashtable();
	// Queues the jar under library/<name> through addFiles, so /tmp/util.jar becomes
	// library/util.jar. That entry name is added to the manifest class path of every EJB and
	// client bundle; web and connector bundles are left alone.
	String key = LIBRARY_JAR_URI_ROOT + jarFile.getName();
	files.put(key, jarFile);
	addFiles(files);
	
	/* Make sure to update the class path. */
	Set descriptors = new HashSet();
	
	descriptors.addAll(application.getEjbBundleDescriptors());
	descriptors.addAll(application.getApplicationClientDescriptors());
	
	Iterator<BundleDescriptor> iterator = descriptors.iterator();
	
	while(iterator.hasNext()) {
	    BundleDescriptor descriptor = iterator.next();
	    descriptor.getArchivist().getArchivist().addManfiestClasspath(key);
	}
    }

    public void removeLibraryJar(String filename) throws IOException {
	// filename serves both as the entry to remove and as the manifest class path value to drop, so
	// callers pass the full entry name, for example library/util.jar.
	removeEntry(filename);

	/* Make sure to update the class path. */
	Set descriptors = new HashSet();
	
	descriptors.addAll(application.getEjbBundleDescriptors());
	descriptors.addAll(application.getApplicationClientDescriptors());
	
	Iterator<BundleDescriptor> iterator = descriptors.iterator();
	
	while(iterator.hasNext()) {
	    BundleDescriptor descriptor = iterator.next();
	    descriptor.getArchivist().getArchivist().removeManifestClasspath(filename);
	}
    }

    /**
     *  Creates an entry name with the given prefix and suffix; if entries of that
     *  form already exist, a random digit is appended to the longest of them.
     */
    public String createUniqueURI(String s, String filter) throws IOException {
	Vector entries = getEntryNames();
	Vector searchNames = new Vector();
	String newRoot = s;

	for (int i = 0; i < entries.size(); i++) {
	    String thisOne = (String) entries.elementAt(i);
	    // Example: s = war-ic and filter = .war with entries war-ic.war and war-ic3.war give the
	    // roots war-ic and war-ic3. The longest, war-ic3, gets a random digit from 0 to 9, for
	    // example war-ic37.war. With no matching entry the result is war-ic.war.
	    if (thisOne.startsWith(s) && thisOne.endsWith(filter)) {
		searchNames.add(thisOne.substring(0, thisOne.lastIndexOf(filter)));
	    }
	}
	if (searchNames.size() > 0) {
	    String longestName = ""; //$NON-NLS-1$
	    for (int i = 0; i < searchNames.size(); i++) {
		String testMe = (String) searchNames.elementAt(i);
		// Strictly longer names replace the current one, so of several roots with the same length
		// the first one found is kept.
		if (testMe.length() > longestName.length()) {
		    longestName = testMe;
		}
	    }
	    Random rand = new Random();
	    newRoot = longestName + rand.nextInt(10);
	}

	return newRoot + filter;
    }

    public String createUniqueAppClientURI() throws IOException {
	// The four prefixes are used when modules are created in memory by addEjbJar with a
	// descriptor, addWebComponent, addApplicationClient and addRar with a descriptor.
	return createUniqueURI("app-client-ic", ".jar"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public String createUniqueRarURI() throws IOException {
	return createUniqueURI("connector-ic", ".rar"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public String createUniqueWarURI() throws IOException {
	return createUniqueURI("war-ic", ".war"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public String createUniqueEjbURI() throws IOException {
	return createUniqueURI("ejb-jar-ic", ".jar"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public static Application readApplicationFromXmlFiles(String uri) throws IOException, ArchiveException{
	FileInputStream stream = null;
	Application application = null;
	// Builds an Application from the loose application.xml at uri, then reads one ejb-jar
	// descriptor for each key of its EJB archive map, each key opened directly as a file path.
	// Web, client and connector modules are not read.
	try{
	    stream = new FileInputStream(new File(uri));
	    ApplicationNode node = ApplicationNode.read(stream);
	    application = node.getApplication(null);
	    // Each stream is closed and nulled as soon as it has been read, so the finally block
	    // closes only a stream left open by a failure.
	    stream.close();
	    stream = null;
	    Enumeration e = (node.getEjbBundleArchiveMap()).keys();
	    while(e.hasMoreElements()){
		String ejbUri = (String)e.nextElement();
		stream = new FileInputStream(new File(ejbUri));
		{
		    EjbBundleNode enode = EjbBundleNode.read(stream);
		    application.addEjbBundleDescriptor(enode.getDescriptor());
		}
		stream.close();
		stream = null;
	    }

	} finally {
	    if (stream != null){stream.close();}
	}
	return application;
    }

    public void saveApplicationXml(File file)throws IOException{
	if (file == null) {
        	throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.saveApplicationXml")); //$NON-NLS-1$
        }
	// Writes the descriptor generated from the current Application to a file outside the ear; the
	// byte-array form below returns the same document in memory.
	writeDocumentToXmlFile(ApplicationNode.getDocument(application), file);
    }


    public byte[] saveApplicationXml()throws IOException{
	return(writeDocumentToByteArray(ApplicationNode.getDocument(application)));
    }

    public void saveRuntimeXml(File file)throws IOException{
	if (file == null) {
        	throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.saveRuntimeXml")); //$NON-NLS-1$
        }
	writeDocumentToXmlFile(RuntimeDescriptorNode.getDocument(application), file);
    }

    public byte[] saveRuntimeXml()throws IOException{
	return(writeDocumentToByteArray(RuntimeDescriptorNode.getDocument(application)));
    }

    public void writeApplicationDeploymentInfo(ZipOutputStream output, boolean writeRuntime)throws IOException{
	writeDocumentToJar(ApplicationNode.getDocument(application), DEPLOYMENT_DESCRIPTOR_ENTRY, output);
	// application.xml is always written; the runtime descriptor follows only when the caller asks
	// for it, the ear was opened with one (isOWRuntime), and the Application holds runtime
	// information.
	if(writeRuntime && this.isOWRuntime && application.hasRuntimeInformation()){
	    writeDocumentToJar(RuntimeDescriptorNode.getDocument(application), HITACHI_RUNTIME_DESCRIPTOR_ENTRY, output);
	}
    }

    public void writeRuntimeInfo(File file)throws IOException{
	XMLUtils.writeDocumentToFile(RuntimeDescriptorNode.getDocument(application), file);
    }


    public Manifest createApplicationManifest() {
	// An empty manifest; save writes it in place of whatever manifest the ear had.
	return new Manifest();
    }

    public void add16Icon(File iconFile) throws IOException {
	addIcon(iconFile, true);
    }

    private void addIcon(File iconFile, boolean small) throws IOException {
	addIcon(application, this, iconFile, small);
    }

    private static void addIcon(Descriptor application, Archivist archivist, File iconFile, boolean small) throws IOException {
	// Adds iconFile under a name unique among the archivist's entries, removes the entry named by
	// the old small or large icon URI, and stores the new URI on the descriptor.
	Vector fileNames = archivist.getEntryNames();
	Hashtable createdFiles = new Hashtable();

	String uri = Descriptor.createUniqueNameAmongst(iconFile.getName(), fileNames);
	createdFiles.put(uri, iconFile);

	String removeOldIconNamed = null;

	if(small) {
	    removeOldIconNamed = application.getSmallIconUri();
	} else {
	    removeOldIconNamed = application.getLargeIconUri();
	}

	// An empty old URI means no icon was set, so nothing is removed.
	if(!"".equals(removeOldIconNamed)) { //$NON-NLS-1$
	    Vector oldName = new Vector();
	    oldName.add(removeOldIconNamed);
	    archivist.removeEntries(oldName);
	}

	archivist.addFiles(createdFiles);

	if(small) {
	    application.setSmallIconUri(uri);
	} else {
	    application.setLargeIconUri(uri);
	}
    }

    public void add16Icon(BundleDescriptor bundle, Descriptor application, File iconFile) throws IOException {
	addIcon(bundle, application, iconFile, true);
    }

    public void add32Icon(BundleDescriptor bundle, Descriptor application, File iconFile) throws IOException {
	addIcon(bundle, application, iconFile, false);
    }

    /**
     * Every failure of the bundle icon update reaches the caller as an IOException.
     */
    private void addIcon(BundleDescriptor bundle, Descriptor application, File iconFile, boolean small) throws IOException {
	try {
	    // The bundle's own archivist receives the file, while the icon URI is stored on the
	    // descriptor passed as application.
	    addIcon(application, bundle.getArchivist().getArchivist(), iconFile, small);
	} catch (Throwable e) {
	    throw new IOException(e.toString(), e);
	}
    }

    public void add32Icon(File iconFile) throws IOException {
	addIcon(iconFile, false);
    }

    /** 
     *  Merges the modules and resources of the given application archive into this one.
     */

    public void addApplicationJar(File applicationJar) throws IOException, ArchiveException {
	// The other ear is opened in full first, so an archive that can't be read fails before
	// anything is written.
	Application newApplication = open(applicationJar);
	
	File temp = createTempFile(getApplicationDirectory()); /* Write output to temporary file. */
	FileOutputStream output = null;
	ZipOutputStream zos = null;
	JarFile existingFile = null;
	JarFile newJar = null;
	
	try {
	    output = new FileOutputStream(temp);
	    zos = new ZipOutputStream(output);

	    /* Send all resources from this jar file into the new file. */
	    Vector dontCopy = new Vector();
	    // The manifest, application.xml and runtime descriptor are left out of both ears; they are
	    // written again from the merged Application.
	    dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    dontCopy.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$
            dontCopy.addElement(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);

	    existingFile = new JarFile(getApplicationFile());
	    addJarToOutput(zos, existingFile, dontCopy);
	    
	    existingFile.close();
	    existingFile = null;
	    
	    /* Now scan the new jar file, sending any resources that are not part of the header. */

	    newJar = new JarFile(applicationJar);
	    addJarToOutput(zos, newJar, dontCopy);
	    newJar.close();
	    newJar = null;
	    
	    /* Add the new entries to this application and write the deployment descriptor. */
	    this.application.addApplication(newApplication);

	    /* Compute the new manifest, then send it to the output. */
	    
	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);

	    /* Finally write the new descriptors to the output stream. */

	    writeApplicationDeploymentInfo(zos, true);

	} finally {
	    // Be sure to close the streams.
	    if(zos != null){zos.close();}
	    if(output != null){output.close();}
	    if(existingFile != null) {existingFile.close();}
	    if(newJar != null) {newJar.close();}
	}

	/* Now rename the temporary file onto the application jar. */

	getApplicationFile().delete();
	if(!temp.renameTo(getApplicationFile())) {
		String[] params = new String[2];
		params[0] = temp.toString();
		params[1] = getApplicationFile().toString();
	    throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename",params)); //$NON-NLS-1$
	}
	// The file name is the same but its content is new, so the cached loader is dropped.
	setClassLoader(null);

	/* Finally, set the application itself as changed. */
	this.application.changed();
    }

    private Hashtable createLibraryJarHashtable(Set files) {
	Hashtable result = new Hashtable();

	Iterator<File> iterator = files.iterator();
	while(iterator.hasNext()) {
	    File next = iterator.next();
	    // Files with the same name from different directories map to the same key, and the one
	    // iterated later wins.
	    result.put(LIBRARY_JAR_URI_ROOT + next.getName(), next);
	}

	return result;
    }

    /**
     * @param appXmls EJB jar files keyed by archive URI
     */
    public final Vector addEjbJars(Hashtable appXmls, Hashtable mixedXmls, Hashtable scrambleMap, URLClassLoader classLoader) throws IOException, ArchiveException, SAXParseException{
	return addEjbJars(appXmls, mixedXmls, scrambleMap, classLoader, true);
    }

    public final Vector addEjbJars(Hashtable appXmls, Hashtable mixedXmls, Hashtable scrambleMap, URLClassLoader classLoader, boolean fullParse) throws IOException, ArchiveException, SAXParseException{

	// Writes a new ear holding the old entries, except descriptors, manifest and any entry named
	// by an appXmls key, followed by each given jar under its key. For a key in scrambleMap, the
	// bundle is read from the matching mixedXmls file and keeps the scrambleMap value as its
	// external descriptor URI; any other jar is opened with this archivist. Returns the new
	// bundles in the order added. Example: appXmls {ejb1.jar -> /tmp/a.jar} replaces an existing
	// ejb1.jar entry with the bytes of /tmp/a.jar.
	Vector addedDesc = new Vector();

	File temp = createTempFile(getApplicationDirectory()); /* Write output to temporary file. */
	FileOutputStream output = null;
	ZipOutputStream zos = null;
	FileInputStream fis = null;
	JarFile jar = null;
	try {

	    output = new FileOutputStream(temp);
	    zos = new ZipOutputStream(output);

	    /* Send all resources from the ear file into the new file. */
	    jar = new JarFile(getApplicationFile());
	    Vector dontCopy = new Vector();
	    dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    dontCopy.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$
	    dontCopy.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    dontCopy.addElement(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);

	    for(Enumeration e = appXmls.keys();e.hasMoreElements();){
		dontCopy.addElement((String)e.nextElement());
	    }
	    
	    addJarToOutput(zos, jar, dontCopy);

	    for(Enumeration e = appXmls.keys();e.hasMoreElements();){
		String jarUri = (String)e.nextElement();

		File f = (File)appXmls.get(jarUri);
		fis = new FileInputStream(f);
		zos.putNextEntry(new ZipEntry(jarUri));
		copy(fis, zos);
		fis.close();
		fis = null;

		EjbBundleDescriptor bundle  = null;
		if(scrambleMap.containsKey(jarUri)){
		    String applUri = (String)scrambleMap.get(jarUri);
		    bundle = EjbBundleArchivist.openEjbJarXml(jarUri, (File)mixedXmls.get(jarUri));
		    EjbBundleArchivist archivist = (EjbBundleArchivist)bundle.getArchivist().getArchivist();
		    // A bundle read from a loose descriptor gets classLoader on its own archivist instead
		    // of through this one.
		    archivist.setClassLoader(classLoader);
		    archivist.setExternalDescriptorArchiveUri(applUri);
		} else {
		    // setClassLoader runs afterLoadQuery on every EJB bundle already in the Application,
		    // so bundles added in earlier iterations are processed again.
		    setClassLoader(classLoader);
		    bundle = EjbBundleArchivist.open(f, this, false, fullParse);
		    ((EjbBundleArchivist)bundle.getArchivist().getArchivist()).setArchiveUri(jarUri);
		}
		application.addEjbBundleDescriptor(bundle);
		addedDesc.add(bundle);
	    }


	    /* Compute the new manifest, then send it to the output. */
	    
	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);

	    /* Finally write the new descriptors to the output stream. */

	    writeApplicationDeploymentInfo(zos, true);
	} finally {
	    // Be sure to close the streams.
	    if(fis != null){fis.close();}
	    if(zos != null){zos.close();}
	    if(output != null){output.close();}
	    if(jar != null){jar.close();}
	}

	/* Now rename the temporary file onto the application jar. */

	getApplicationFile().delete();
	if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
	// Same file with new content: setting it again drops the cached loader.
	this.setApplicationFile(getApplicationFile());

	/* Finally, set the application itself as changed. */
	this.application.changed();
	return addedDesc;
    }

    /**
     *  Adds an EJB jar file to this application.
    */

     public EjbBundleDescriptor addEjbJar(File ejbJariPath, String desc) throws IOException, ArchiveException {

        // Pending changes are saved first, so the copy below starts from a complete ear.
        save(getApplicationFile(), true);
		
        EjbBundleDescriptor result = null;
	EjbBundleArchivist archivist = null;

	String uniqueJarUri = super.getUniqueEntryFilenameFor(getApplicationFile(), ejbJariPath.getName());

	// A descriptor file that exists and parses supplies the bundle. A ParseException leaves result
	// null so that the jar is opened directly; other exceptions propagate to the caller.
	if(desc != null && !"".equals(desc)){ //$NON-NLS-1$
	    File d = new File(desc);
	    if(d.exists()){
		FileInputStream in = new FileInputStream(d);
		try {
		    result = EjbBundleNode.read(in).getDescriptor();
		    archivist = new EjbBundleArchivist(uniqueJarUri , result);
		} catch(ParseException pe){
		    // in case of failure, extract meta information from application
		    // result == null        
		}
	    }
	}

	if(result == null){
	    result = EjbBundleArchivist.open(ejbJariPath);
	    archivist = (EjbBundleArchivist)result.getArchivist().getArchivist();
	    archivist.setArchiveUri(uniqueJarUri);
	    // until the application is read again, its beans' classes load from the imported jar
	    archivist.setClassLoaderOver(ejbJariPath);
	}

	// record the external descriptor, if any
	if(desc != null && !"".equals(desc)){ //$NON-NLS-1$
	    archivist.setExternalDescriptorArchiveUri(desc);
	}

        File temp = createTempFile(getApplicationDirectory()); /* Write output to temporary file. */
	JarFile jarFile = null;
	FileOutputStream fos = null;
	ZipOutputStream zos = null;
	FileInputStream input = null;
	try {

	    jarFile = new JarFile(getApplicationFile());
	    fos = new FileOutputStream(temp);
	    zos = new ZipOutputStream(fos);

	    /* Send all resources from the ear file into the new file. */
	    Vector dontCopy = new Vector();
	    dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    dontCopy.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$
	    dontCopy.addElement(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);
	    addJarToOutput(zos, jarFile, dontCopy);

	    //add new ejb.jar
	    input = new FileInputStream(ejbJariPath);
	    zos.putNextEntry(new ZipEntry(uniqueJarUri));
	    copy(input, zos);
	    input.close();
	    input = null;
 	   
 	    // close file stream
 	    jarFile.close();
 	    jarFile = null;

	    /* Compute the new manifest, then send it to the output. */
	    
	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);

	    // add module desc
	    this.application.addEjbBundleDescriptor(result);

	    /* Finally write the new descriptors to the output stream. */

	    writeApplicationDeploymentInfo(zos, true);

	} finally {
	    // be sure to close the streams
	    if(input != null){input.close();}	
	    if(jarFile != null){jarFile.close();}
	    if(zos != null){zos.close();}
	    if(fos != null){fos.close();}
	}

	// The application file is deleted only once the output is complete; the rename below only
	// needs temp.
	getApplicationFile().delete();
	if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
	this.setApplicationFile(getApplicationFile());

	this.application.changed();
	return result;
     }

     public EjbBundleDescriptor addEjbJar(File ejbJar) throws IOException, ArchiveException {
	return addEjbJar(ejbJar, null);
     }

     public void addEjbJar(EjbBundleDescriptor descriptor, FileContentsDescriptor fcd, Set libraries, Descriptor applicationOrEjbBundle) throws IOException {
         ApplicationArchivist appArch = null;
         Archivist ejbArch = null;
         Application application = null;

         // Given the Application, the bundle becomes a new module under a fresh ejb-jar-ic URI
         // with an empty library set. Given an existing EJB bundle, the new bundle is merged into
         // it, and its files go into that bundle's archive. Any other descriptor type fails the
         // cast in the else branch.
         if(applicationOrEjbBundle instanceof Application){
		application = (Application)applicationOrEjbBundle;
		appArch = application.getApplicationArchivist().getApplicationArchivist();
		String jarUri = appArch.createUniqueEjbURI();
		ejbArch = new EjbBundleArchivist(false, jarUri, descriptor, new HashSet());
		application.addEjbBundleDescriptor(descriptor);
	 	} else {
		 EjbBundleDescriptor ejbDesc = (EjbBundleDescriptor)applicationOrEjbBundle;
	 	application = ejbDesc.getApplication();
		appArch = application.getApplicationArchivist().getApplicationArchivist();
		ejbArch = ejbDesc.getArchivist().getArchivist();
		ejbDesc.addEjbBundleDescriptor(descriptor);
         }

	 // Files are queued on the module archivist and its manifest class path extended with each
	 // library; the save below then writes the module through that archivist.
	 ejbArch.addFiles(ejbArch.createEntryNameMap(fcd));
	 Iterator<String> classPaths = libraries.iterator();
	 while(classPaths.hasNext()){
		String manifest = classPaths.next();
		ejbArch.addManfiestClasspath(manifest);
	 }

	 // Persists the change by rewriting the whole ear of the owning application.
	 appArch.save(true);
     }

     /**
      * Adds the web bundle with its class files and static content: to the application as a
      * new module, or into an existing web bundle; the application archive is then saved.
      */
     public void addWebComponent(WebBundleDescriptor descriptor, FileContentsDescriptor classes,
				 FileContentsDescriptor staticContent, Descriptor applicationOrWebBundle) throws IOException {
	 Application application;
	 WebBundleArchivist webArch;
	 if (applicationOrWebBundle instanceof Application) {
	     application = (Application) applicationOrWebBundle;
	     webArch = new WebBundleArchivist(false, application.getApplicationArchivist().getApplicationArchivist().createUniqueWarURI(), descriptor);
	     descriptor.setArchivist(webArch);
	     application.addWebBundleDescriptor(descriptor);
	 } else {
	     WebBundleDescriptor webBundle = (WebBundleDescriptor) applicationOrWebBundle;
	     application = webBundle.getApplication();
	     webArch = (WebBundleArchivist) webBundle.getArchivist();
	     webBundle.addWebBundleDescriptor(descriptor);
	 }
	 webArch.addFiles(webArch.createEntryNameMap(classes, staticContent));
	 // The ear saved is the one reached from the descriptor's application, which need not be this
	 // archivist's own.
	 application.getApplicationArchivist().getApplicationArchivist().save(true);
     }

     public void removeDescriptor(Descriptor desc) throws IOException {
      // Only EJB and web component descriptors can be removed; anything else throws
      // IllegalStateException before the archive is touched. The change is persisted by a full
      // save.
      if(desc instanceof EjbDescriptor){
          EjbDescriptor ejbD = (EjbDescriptor)desc;
          EjbBundleDescriptor bundle = (EjbBundleDescriptor)(ejbD.getEjbBundleDescriptor());
          bundle.removeEjb(ejbD);
      }else if(desc instanceof WebComponentDescriptor){
		  // web component descriptor
		  com.sun.enterprise.deployment.WebComponentDescriptor impl = (com.sun.enterprise.deployment.WebComponentDescriptor)desc;
		  impl.getWebBundleDescriptor().removeWebComponentDescriptor(impl);
      } else {
          String[] args = new String[1];
          args[0] = desc.toString();
          throw new IllegalStateException(MessageCreator.getMessage("ApplicationArchivist.removeDescriptor", args));
      }
	  save(true);
     }

     public void removeBundleDescriptor(BundleDescriptor desc) throws IOException {
	 // Unregisters the module according to its kind, drops its entry by the module's archive URI,
	 // and then saves; an unknown kind throws before anything changes.
	 if(desc instanceof EjbBundleDescriptor){
		application.removeEjbBundleDescriptor((EjbBundleDescriptor)desc);
	 } else if(desc instanceof WebBundleDescriptor) {
	    application.removeWebBundleDescriptor((WebBundleDescriptor)desc);
	 } else if(desc instanceof ApplicationClientDescriptor) {
	    application.removeApplicationClientDescriptor((ApplicationClientDescriptor)desc);
	 } else if(desc instanceof ConnectorDescriptor) {
	    application.removeRarDescriptor((ConnectorDescriptor)desc);
	 } else {
          String[] args = new String[1];
          args[0] = desc.toString();
          throw new IllegalStateException(MessageCreator.getMessage("ApplicationArchivist.removeBundleDescriptor", args));
     }
	 super.removeEntry(desc.getArchivist().getArchivist().getArchiveUri());
	  save(true);
     }

	 public void initApplicationJar() throws IOException{
	   	// Creates or truncates the application file so that it holds only an empty manifest.
	   	// Without application.xml, isApplication reports false for it until a save writes one.
	   	File applicationJar = getApplicationFile();
	   	applicationJar.createNewFile();
	 	FileOutputStream output = null;
	 	ZipOutputStream zos = null;
	 	try {
	 	 	output = new FileOutputStream(applicationJar);
	 	 	zos = new ZipOutputStream(output);
		 	/* Compute the new manifest, then send it to the output. */
	  	    Manifest manifest = new Manifest();
	    	writeManifest(manifest, zos);
        } finally {
        	/* Be sure to close the streams. */
       		if(zos != null){zos.close();}
       		if(output != null){output.close();}
        }
	 }

    /**
     * @param appXmls web archive files keyed by archive URI
     * @exception IOException for filesystem errors
     * @exception SAXParseException parse error; may contain generic SAXException inside
     * @exception ArchiveException for logical problems with archive
     * @see Application#addWebBundleDescriptor
     */
    public final Vector addWebJars(Hashtable appXmls, Hashtable mixedXmls, Hashtable scrambleMap) throws IOException, ArchiveException, SAXParseException{
		return addWebJars(appXmls, mixedXmls, scrambleMap, true);
    }
    

    public final Vector addWebJars(Hashtable appXmls, Hashtable mixedXmls, Hashtable scrambleMap, boolean fullParse) throws IOException, ArchiveException, SAXParseException {
	// Works like addEjbJars for web archives. Here only the RI descriptor, not the runtime
	// descriptor, is among the entries left out. A jar not in scrambleMap is opened with no module
	// archivist, and no context root is set on the new bundles.
	Vector addedDesc = new Vector();

	File temp = createTempFile(getApplicationDirectory()); /* Write output to temporary file. */
	FileInputStream input = null;
	FileOutputStream output = null;
	ZipOutputStream zos = null;
	JarFile existingJar = null;
	try {
	    output = new FileOutputStream(temp);
	    zos = new ZipOutputStream(output);
	    existingJar = new JarFile(getApplicationFile());

	    Vector dontCopy = new Vector();
	    dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    dontCopy.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$
	    dontCopy.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);

	    for(Enumeration e = appXmls.keys();e.hasMoreElements();){
	        dontCopy.addElement((String)e.nextElement());
	    }

	    addJarToOutput(zos, existingJar, dontCopy);

	    for(Enumeration e = appXmls.keys();e.hasMoreElements();){
		String jarUri = (String)e.nextElement();
		File f = (File)appXmls.get(jarUri);
		    
		input = new FileInputStream(f);
		zos.putNextEntry(new ZipEntry(jarUri));
		copy(input, zos);
		input.close();
		input = null;
				
		WebBundleDescriptor bundle  = null;
		if(scrambleMap.containsKey(jarUri)){
		    String applDecUri = (String)scrambleMap.get(jarUri);
		    bundle = WebBundleArchivist.openWebXml(jarUri, (File)mixedXmls.get(jarUri));
		    WebBundleArchivist archivist = (WebBundleArchivist)bundle.getArchivist().getArchivist();
		    archivist.setExternalDescriptorArchiveUri(applDecUri);
		} else {
		    bundle = WebBundleArchivist.open(f, /*module*/null, false, fullParse);
		    ((WebBundleArchivist)bundle.getArchivist().getArchivist()).setArchiveUri(jarUri);
		}
		application.addWebBundleDescriptor(bundle);
		addedDesc.add(bundle);
	    }

	    // close file stream
	    existingJar.close();
	    existingJar = null;
		
	    /* Compute the new manifest, then send it to the output. */
		    
	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);
		    
	    /* Finally write the new descriptors to the output stream. */
		
	    writeApplicationDeploymentInfo(zos, true);
	} finally {
	    // Be sure to close the streams.
	    if(input != null) {input.close();}
	    if(existingJar != null) {existingJar.close();}
	    if(zos != null){zos.close();}
	    if(output != null){output.close();}
	}

	/* Now rename the temporary file onto the application jar. */
	getApplicationFile().delete();
	if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
	this.setApplicationFile(getApplicationFile());

	/* Finally, set the application itself as changed. */
	this.application.changed();
	return addedDesc;
    }

    public void addWebJar(File warFile, String desc) throws IOException, ArchiveException {
	// Works like addEjbJar for a war. A descriptor file read by WebApplicationReader supplies the
	// bundle; any exception while reading it, not only ParseException, falls back to opening the
	// war.
	save(getApplicationFile(), true);
	String uniqueWarUri = super.getUniqueEntryFilenameFor(getApplicationFile(), warFile.getName());
	WebBundleDescriptor result = null;
	Archivist archivist = null;
	if(desc != null && !"".equals(desc)){ //$NON-NLS-1$
	    File d = new File(desc);
	    if(d.exists()){
		try {
		    result = (WebBundleDescriptor)new WebApplicationReader().getDescriptor(d, true);
		    archivist = new WebBundleArchivist(uniqueWarUri , result);
		} catch(Exception e){
		    // in case of failure, extract meta information from application
		    // result == null        
		}
	    }
	}

	if(result == null){
	    result = WebBundleArchivist.open(warFile);
	    archivist = result.getArchivist().getArchivist();
	    archivist.setArchiveUri(uniqueWarUri);
	}

	// record the external descriptor, if any
	if(desc != null && !"".equals(desc)){ //$NON-NLS-1$
	    archivist.setExternalDescriptorArchiveUri(desc);
	}
		
	File temp = createTempFile(getApplicationDirectory()); /* Write output to temporary file. */
	JarFile existingJar = null;
	FileInputStream input = null;
	FileOutputStream output = null;
	ZipOutputStream zos = null;

	try {
	    existingJar = new JarFile(getApplicationFile());
	    output = new FileOutputStream(temp);
            zos = new ZipOutputStream(output);

	    Vector dontCopy = new Vector();
	    dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    dontCopy.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$
	    dontCopy.addElement(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);
	    addJarToOutput(zos, existingJar, dontCopy);

	    input = new FileInputStream(warFile);
	    zos.putNextEntry(new ZipEntry(uniqueWarUri));
	    copy(input, zos);
	    input.close();
	    input = null;

	    existingJar.close();
	    existingJar = null;

	    /* Compute the new manifest, then send it to the output. */

	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);

	    // add newly created module

	    application.addWebBundleDescriptor(result);
		
	    /* Finally write the new descriptors to the output stream. */
	
	    writeApplicationDeploymentInfo(zos, true);

	} finally {
	    // be sure to close the streams.
	    if(input != null){input.close();}
	    if(zos != null){zos.close();}
	    if(output != null){output.close();}
	    if(existingJar != null){existingJar.close();}
	}

	getApplicationFile().delete();
	if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
	this.setApplicationFile(getApplicationFile());
	
	this.application.changed();
    }
    public void addWebJar(File warFile) throws IOException, ArchiveException {
	addWebJar(warFile, null);
    }


    public void addApplicationClient(ApplicationClientDescriptor descriptor, FileContentsDescriptor fcd, Set libraries, Application application) throws IOException {
	 // Creates a client module in memory under a fresh app-client-ic URI, copies the described
	 // files into it, and saves the ear of the given application.
	 String jarUri = application.getApplicationArchivist().getApplicationArchivist().createUniqueAppClientURI();
	 Archivist archivist = new ApplicationClientArchivist(false, jarUri, descriptor, libraries);
	 application.addApplicationClientDescriptor(descriptor);
	 archivist.addFiles(archivist.createEntryNameMap(fcd));
	 application.getApplicationArchivist().getApplicationArchivist().save(true);
    }

    public Vector addApplicationClientJars(Hashtable appJars, Hashtable xmls, Hashtable ors, Hashtable scrambleMap) throws IOException, ArchiveException, SAXParseException{
	 // Works like addEjbJars for client jars. For a URI in scrambleMap, the client descriptor
	 // comes from xmls and the runtime descriptor from ors.
	 Vector addedDesc = new Vector();
	 File temp = createTempFile(getApplicationDirectory()); /* Write output to temporary file. */
	 FileOutputStream output = null;
	 ZipOutputStream zos = null;
	 JarFile existingJar = null;
	 FileInputStream input = null;
	 try {
	     output = new FileOutputStream(temp);
	     zos = new ZipOutputStream(output);
	     existingJar = new JarFile(getApplicationFile());
			
	     Vector dontCopy = new Vector();
	     dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	     dontCopy.addElement("META-INF/MANIFEST.MF"); /* Don't copy the existing manifest either. */ //$NON-NLS-1$
	     dontCopy.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);

	     for(Enumeration e = appJars.keys();e.hasMoreElements();){
		dontCopy.addElement((String)e.nextElement());
	     }

	     addJarToOutput(zos, existingJar, dontCopy);

	     for(Enumeration e = appJars.keys();e.hasMoreElements();){
		String jarUri = (String)e.nextElement();
		File f = (File)appJars.get(jarUri);
		input = new FileInputStream(f);
		zos.putNextEntry(new ZipEntry(jarUri));
		copy(input, zos);
		input.close();
		input = null;

		ApplicationClientDescriptor descriptor = null;

		if(scrambleMap.containsKey(jarUri)){
                    String applDecUri = (String)scrambleMap.get(jarUri);
                    File clientXml = (File)xmls.get(jarUri);

                    // The client descriptor is read first and the runtime file is then applied to
                    // it; the descriptor returned by that second call is the one registered.
                    descriptor = ApplicationClientArchivist.openApplicationClientRuntimeXml((File)ors.get(jarUri), ApplicationClientArchivist.openApplicationClientXml(jarUri, clientXml));

		    ApplicationClientArchivist runtimeArchivist = (ApplicationClientArchivist)descriptor.getArchivist().getArchivist();
		    runtimeArchivist.setExternalDescriptorArchiveUri(applDecUri);
		} else {
                    descriptor = ApplicationClientArchivist.open(f);
                    ApplicationClientArchivist runtimeArchivist = (ApplicationClientArchivist)descriptor.getArchivist().getArchivist();
                    runtimeArchivist.setArchiveUri(jarUri);
		}
		application.addApplicationClientDescriptor(descriptor);
		addedDesc.add(descriptor);
	     }


	     // close file stream
	     existingJar.close();
	     existingJar = null;
			    
	     /* Compute the new manifest, then send it to the output. */
			
	     Manifest manifest = new Manifest();
	     writeManifest(manifest, zos);

	     /* Finally write the new descriptors to the output stream. */

	     writeApplicationDeploymentInfo(zos, true);

	} finally {
	    // Be sure to close the streams.
	    if(input != null){input.close();}
	    if(existingJar != null) {existingJar.close();}
	    if(zos != null){zos.close();}
            if(output != null){output.close();}
	}

	/* Now rename the temporary file onto the application jar. */

	getApplicationFile().delete();
	if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
	this.setApplicationFile(getApplicationFile());

	/* Finally, set the application itself as changed. */
	this.application.changed();
	return addedDesc;
    }

    public ApplicationClientDescriptor addApplicationClientJar(File clientFile, Set libraries) throws IOException, ArchiveException {
	return addApplicationClientJar(clientFile, libraries, null);
    }
    public ApplicationClientDescriptor addApplicationClientJar(File clientFile, Set libraries, String scrambleUri) throws IOException,ArchiveException {
	// Works like addEjbJar for a client jar, with two additions: when the external descriptor is
	// used, the jar's Main-Class attribute fills the main class; and library jars are added to the
	// ear and to the client's class path.
	save(getApplicationFile(), true);
	ApplicationClientDescriptor descriptor = null;
	ApplicationClientArchivist archivist = null;
	String uniqueClientJarUri = super.getUniqueEntryFilenameFor(getApplicationFile(), clientFile.getName());
	if(scrambleUri != null && !"".equals(scrambleUri)){ //$NON-NLS-1$
	    File d = new File(scrambleUri);
	    if(d.exists()){
		FileInputStream in = new FileInputStream(d);
		JarFile jar = null;
		try {
		    descriptor = ApplicationClientNode.read(in).getDescriptor();
		    archivist = new ApplicationClientArchivist(uniqueClientJarUri , descriptor);
		    // a client jar can define one main class per JAR file. 
		    jar = new JarFile(clientFile);
		    Manifest manifest = jar.getManifest();
		    if(manifest != null){
			String mainClassName = manifest.getMainAttributes().getValue(Attributes.Name.MAIN_CLASS);
			if(mainClassName != null){
			    descriptor.setMainClassName(mainClassName);
			}
		    }
		} catch(ParseException pe){
		    // in case of failure, extract meta information from application
		    // result == null        
		} finally {
		    if(jar != null){ jar.close(); }
		}
	    }
	}

	if(descriptor == null){
	    descriptor = ApplicationClientArchivist.open(clientFile);
	    archivist = (ApplicationClientArchivist)descriptor.getArchivist().getArchivist();
	    archivist.setArchiveUri(uniqueClientJarUri);
	}
		
	// record the external descriptor, if any
	if(scrambleUri != null && !"".equals(scrambleUri)){ //$NON-NLS-1$
	    archivist.setExternalDescriptorArchiveUri(scrambleUri);
	}

	// add library jars into this client
	if(!libraries.isEmpty()){
	    Hashtable htable = createLibraryJarHashtable(libraries); // make hashtable
	    Hashtable addedJars = super.addFiles(htable, getApplicationFile());
	    Enumeration e = addedJars.keys();
	    while(e.hasMoreElements()){
		String fileUri = (String)e.nextElement();
		archivist.addManfiestClasspath(fileUri);
	    }
	    archivist.save(archivist.getApplicationClientJarFile(), true);
	}
		
        File temp = createTempFile(getApplicationDirectory()); /* Write output to temporary file. */
	JarFile inputJar = null;
	FileInputStream fis = null;
	FileOutputStream output = null;
	ZipOutputStream zos = null;
	try {
	    inputJar = new JarFile(getApplicationFile());
	    output = new FileOutputStream(temp);
	    zos = new ZipOutputStream(output);
            Vector dontCopy = new Vector();
            dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
            dontCopy.addElement("META-INF/MANIFEST.MF"); /* Don't copy the existing manifest either. */ //$NON-NLS-1$
	    dontCopy.addElement(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);

            addJarToOutput(zos, inputJar, dontCopy);

	    fis = new FileInputStream(clientFile);
	    zos.putNextEntry(new ZipEntry(uniqueClientJarUri));
	    copy(fis, zos);
	    fis.close();
	    fis = null;

	    inputJar.close();
	    inputJar = null;
            
	    /* Compute the new manifest, then send it to the output. */
                
	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);

	    // add newly created module
	    application.addApplicationClientDescriptor(descriptor);
			
	    /* Finally write the new descriptors to the output stream. */

	    writeApplicationDeploymentInfo(zos, true);

	} finally {
            // be sure to close the streams.
	    if(inputJar != null){inputJar.close();}
	    if(fis != null){fis.close();}
	    if(zos != null){zos.close();}
	    if(output != null){output.close();}
        }

	getApplicationFile().delete();
        if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
        this.setApplicationFile(getApplicationFile());

        this.application.changed();
        return descriptor;
    }

    public Vector addRars(Hashtable appRars, Hashtable raMap, Hashtable scrambleMap) throws IOException, ArchiveException, SAXParseException {
	// Works like addEjbJars for connector archives; for a URI in scrambleMap the descriptor is
	// read from the raMap file.
	Vector addedDesc = new Vector();

	File temp = createTempFile(getApplicationDirectory());
	FileOutputStream fos = null;
	ZipOutputStream zos = null;
	JarFile existingJar = null;
	FileInputStream input = null;
	try {

	    fos = new FileOutputStream(temp);
	    zos = new ZipOutputStream(fos);
	    existingJar = new JarFile(getApplicationFile());

	    Vector toDelete = new Vector();
	    toDelete.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    toDelete.addElement("META-INF/MANIFEST.MF"); //$NON-NLS-1$

	    toDelete.addElement(RI_SPECIFIC_DESCRIPTOR_ENTRY);
	    for(Enumeration e = appRars.keys();e.hasMoreElements();){
		toDelete.addElement((String)e.nextElement());
	    }
	    
	    addJarToOutput(zos, existingJar, toDelete);

	    for(Enumeration e = appRars.keys();e.hasMoreElements();){
		String jarUri = (String)e.nextElement();
		File rarFile = (File)appRars.get(jarUri);
		
		input = new FileInputStream(rarFile);
		zos.putNextEntry(new ZipEntry(jarUri));
		copy(input, zos);
		input.close();
		input = null;

		ConnectorDescriptor descriptor = null;
		if(scrambleMap.containsKey(jarUri)){
		    String applDecUri = (String)scrambleMap.get(jarUri);

		    descriptor = ConnectorArchivist.openRaXml(jarUri, (File)raMap.get(jarUri), "com.elbelio.software.ejb.tools.NOPScrambler");
		    ConnectorArchivist archivist = (ConnectorArchivist)descriptor.getArchivist().getArchivist();
		    archivist.setExternalDescriptorArchiveUri(applDecUri);
		} else {
		    descriptor = ConnectorArchivist.open(rarFile);
		    ((ConnectorArchivist)descriptor.getArchivist().getArchivist()).setArchiveUri(jarUri);
		}
		application.addRarDescriptor(descriptor);
		addedDesc.add(descriptor);
	    }

	    /* Compute the new manifest, then send it to the output. */
	    
	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);
	    
	    /* Finally write the new descriptors to the output stream. */
	    writeApplicationDeploymentInfo(zos, true);

	} finally {
	    // be sure to close all of the streams
	    if(input != null){input.close();}
	    if(existingJar != null){existingJar.close();}
	    if(zos != null){zos.close();}
	    if(fos != null){fos.close();}
	}

	/* Now rename the temporary file onto the application jar. */

	getApplicationFile().delete();
	if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
	this.setApplicationFile(getApplicationFile());

	/* Finally, set the application itself as changed. */
	this.application.changed();
	return addedDesc;
    }

    public ConnectorDescriptor addRar(File rarAsFile, Set libraries) throws IOException, ArchiveException {
	return addRar(rarAsFile, libraries, null);
    }
    
    public ConnectorDescriptor addRar(File rarAsFile, Set libraries, String scrambleFile) throws IOException,
	ArchiveException{
	// Works like addApplicationClientJar for a rar: an optional external ra.xml supplies the
	// descriptor, and library jars are added to the ear and to the connector's manifest class
	// path.
	save(this.getApplicationFile(), true);
	ConnectorDescriptor descriptor = null;
	ConnectorArchivist archivist = null;
	
	String uniqueRarJarUri = super.getUniqueEntryFilenameFor(getApplicationFile(), rarAsFile.getName());
	if(scrambleFile != null && !"".equals(scrambleFile)){ //$NON-NLS-1$
	    File d = new File(scrambleFile);
	    if(d.exists()){
		FileInputStream in = new FileInputStream(d);
		try {
		    descriptor = ConnectorNode.read(in).getDescriptor();
		    archivist = new ConnectorArchivist(uniqueRarJarUri , descriptor);
		} catch(ParseException pe){
		    // in case of failure, extract meta information from application
		    // result == null        
		}
	    }
	}

	if(descriptor == null) {
	    descriptor = ConnectorArchivist.open(rarAsFile);
	    archivist = (ConnectorArchivist)descriptor.getArchivist().getArchivist();
	    archivist.setArchiveUri(uniqueRarJarUri);
	}

	// record the external descriptor, if any
	if(scrambleFile != null && !"".equals(scrambleFile)){ //$NON-NLS-1$
	    archivist.setExternalDescriptorArchiveUri(scrambleFile);
	}

	// add library jars if necessary
	if(!libraries.isEmpty()){
	    // make hashtable
	    Hashtable htable = createLibraryJarHashtable(libraries); 

	    // add all jars
	    Hashtable addedJars = super.addFiles(htable, getApplicationFile());
	    Enumeration e = addedJars.keys();

	    // add them to the manifest class path
	    while(e.hasMoreElements()){
		String fileUri = (String)e.nextElement();
		// After the class path entries are added, the connector's rar file is saved again so that
		// its manifest carries them.
		archivist.addManfiestClasspath(fileUri);
	    }
	    // now close to rewrite manifest file
	    archivist.save(archivist.getRarFile());
	}


	// add application part
	File temp = createTempFile(getApplicationDirectory());  /* Write output to temporary file. */
	JarFile inputJar = null;
	FileInputStream input = null;
	FileOutputStream output = null;
	ZipOutputStream zos = null;
	try {

	    inputJar = new JarFile(getApplicationFile());
	    output = new FileOutputStream(temp);
	    zos = new ZipOutputStream(output);
	    Vector dontCopy = new Vector();
	    dontCopy.addElement(DEPLOYMENT_DESCRIPTOR_ENTRY);
	    dontCopy.addElement("META-INF/MANIFEST.MF"); /* Don't copy the existing manifest either. */ //$NON-NLS-1$
	    dontCopy.addElement(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);

	    addJarToOutput(zos, inputJar, dontCopy);

	    input = new FileInputStream(rarAsFile);
	    zos.putNextEntry(new ZipEntry(uniqueRarJarUri));
	    copy(input, zos);
	    input.close();
	    input = null;
	    
	    inputJar.close();
	    inputJar = null;

	    /* Compute the new manifest, then send it to the output. */

	    Manifest manifest = new Manifest();
	    writeManifest(manifest, zos);
	    
	    // add newly created module
	    
	    application.addRarDescriptor(descriptor);
	    
	    /* Finally write the new descriptors to the output stream. */
	    
	    writeApplicationDeploymentInfo(zos, true);

	} finally {
	    // Be sure to close the streams.
	    if(input != null){input.close();}
	    if(inputJar != null){inputJar.close();}
	    if(zos != null){zos.close();}
	    if(output != null){output.close();}
	}

	/* Now rename the temporary file onto the application jar. */

	getApplicationFile().delete();
        if(!temp.renameTo(getApplicationFile()))
		throw new IOException(MessageCreator.getMessage("ApplicationArchivist.save.rename", new String[] {temp.toString(), getApplicationFile().toString()})); //$NON-NLS-1$
        this.setApplicationFile(getApplicationFile());
        this.application.changed();
	return descriptor;
    }

    public void addRar(ConnectorDescriptor descriptor, FileContentsDescriptor fcd, Set libraries, Application application) throws IOException {
	 // Creates a connector module in memory under a fresh connector-ic URI with the given
	 // libraries, copies the described files into it, and saves the ear of the given application.
	 String jarUri = application.getApplicationArchivist().getApplicationArchivist().createUniqueRarURI();
	 Archivist archivist = new ConnectorArchivist(false, jarUri, descriptor, libraries);
	 application.addRarDescriptor(descriptor);
	 archivist.addFiles(archivist.createEntryNameMap(fcd));
	 application.getApplicationArchivist().getApplicationArchivist().save(true);
    }

    private void extractEjbJar(EjbBundleDescriptor bundle, File tempJarFile) throws IOException {
	// The four private extract helpers differ only in parameter type; each copies the module entry
	// named by its archivist's URI.
	extractBundleToFile(bundle, tempJarFile);
    }

    private static void extractJar(String entry, JarFile jarFile, File file) throws IOException {
        // Copies one entry of jarFile into file, creating file's parent directories first; a
        // missing entry throws IOException naming the entry and the archive.
        String tmp = file.getAbsolutePath();
        String tmpDirName = new File(tmp).getParent();
        File tmpDir = new File(tmpDirName);
        tmpDir.mkdirs();

	/* Get the jar entry */
	ZipEntry ze = jarFile.getEntry(entry);
	if (ze == null) {
	    String[] params = new String[2];
	    params[0] = entry;
	    params[1] = jarFile.getName();
	    throw new IOException(MessageCreator.getMessage("ApplicationArchivist.extractJar",params)); 
	}

	/* buffers */
	BufferedInputStream bis = null;
	BufferedOutputStream bos = null;

	try {
	    InputStream is = jarFile.getInputStream(ze);
	    FileOutputStream fos = new FileOutputStream(file);
	    
	    bis = new BufferedInputStream(is, 4096);
	    bos = new BufferedOutputStream(fos, 4096);

	    // Closing the buffered streams in the finally block also closes the entry and file streams
	    // they wrap.
	    copy(bis, bos);
	} finally {
	    if (bis != null) {
		bis.close();
	    }
	    if (bos != null) {
		bos.close();
	    }
	}
    }

    public void extractBundleToFile(BundleDescriptor bundle, File tempFile) throws IOException {
	// Opens the ear afresh for each call and closes it afterwards, so it reads the file on disk
	// and not any pending changes.
	Archivist archivist = bundle.getArchivist().getArchivist();

	    JarFile jarFile = new JarFile(getApplicationFile());

	    try {
		extractJar(archivist.getArchiveUri(), jarFile, tempFile);
	    } finally {
		if(jarFile != null) jarFile.close();
	    }
    }

    private void extractWebJar(WebBundleDescriptor bundle, File tempJarFile) throws IOException {
        extractBundleToFile(bundle, tempJarFile);
    }

    private void extractApplicationClientJar(ApplicationClientDescriptor bundle, File tempJarFile) throws IOException {
        extractBundleToFile(bundle, tempJarFile);
    }

    private void extractRar(ConnectorDescriptor bundle, File tempRarFile) throws IOException {
        extractBundleToFile(bundle, tempRarFile);
    }

    public static boolean isApplication(File applicationFile) throws IOException{
	// True exactly when the archive has META-INF/application.xml; checkExists runs first.
	checkExists(applicationFile);

	JarFile jarFile = null;
	try {
	    jarFile = new JarFile(applicationFile);
	    return(jarFile.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY) != null);
	} finally {
	    if (jarFile != null) {jarFile.close();}
	}
    }

    public static void writeManifest(Manifest manifest, ZipOutputStream zos) throws IOException {
	// The manifest entry is stamped with the current time; callers leave the old manifest out of
	// the copied entries, so the archive holds only this one.
	ZipEntry entry = new ZipEntry("META-INF/MANIFEST.MF"); //$NON-NLS-1$
	entry.setTime(System.currentTimeMillis());
	zos.putNextEntry(entry);
	manifest.write(zos);
	zos.closeEntry();
   }

    private File getApplicationDirectory(){
        // Temporary ears are created here, so the final rename stays within the application's
        // directory.
        return getDirectory(getApplicationFile());
    }
    
    public String toString() {
        return "ApplicationArchivist " + applicationFile;
    }

    /* Copies the entries of the jars inside a rar file to the output. */
    public static void expandRarFile(JarFile rarFile, ZipOutputStream zos) throws IOException {
        ZipEntry rarFileEntry;
        Enumeration enumeration = rarFile.entries();
        
        while (enumeration.hasMoreElements()) {
            rarFileEntry = (ZipEntry) enumeration.nextElement();
		/* Check if the entry is a jar */
		if (rarFileEntry.getName().endsWith(".jar")) {
		    // Only entries ending in .jar are opened; each of their inner entries is written at
		    // the output root under its own name. Example: lib/ra.jar holding com/x/A.class yields
		    // com/x/A.class.
		    InputStream raStream = rarFile.getInputStream(rarFileEntry);
		    JarInputStream jarInputStream = new JarInputStream(raStream);
		    ZipEntry zipEntry = null;

		    /* Read the inner jar's entries. */
		    while ((zipEntry = jarInputStream.getNextEntry()) != null) {
			try {
			    zos.putNextEntry(new ZipEntry(zipEntry.getName()));
			    copyWithoutClose(jarInputStream, zos);
			    zos.closeEntry();
			} catch (ZipException ze) {
			    // A ZipException, such as the one ZipOutputStream raises for a name already
			    // written, skips just that entry, so the first copy of a repeated name is kept.
			    continue;
			}
		    }
		} /* -- if it's a jar. */
	} /* -- loop until all entries are read. */
    }

    /**
     *  Returns the display name of the application in the given ear file,
     *  or null if it cannot be determined.
     */
    public static String getApplicationName(File uri) throws IOException {
	JarFile earfile = null;
	if (!uri.exists()) {
	    String[] params = new String[1];
	    params[0] = uri.toString();
	    throw new IOException(MessageCreator.getMessage("ApplicationArchivist.getApplicationName",params)); 
	}

	earfile = new JarFile(uri);
	try {
	ZipEntry e = earfile.getEntry(DEPLOYMENT_DESCRIPTOR_ENTRY);
	if (e != null) {
	    try {
		SAXParserFactory saxPF = SAXParserFactory.newInstance();
		saxPF.setValidating(false);
		// Need our own document builder, to access numbers of tags
		XmlDocumentBuilder builder = new XmlDocumentBuilder();
		XMLValidationHandler handler = new XMLValidationHandler(false, builder);
		XMLReader parser = saxPF.newSAXParser().getXMLReader();
		parser.setEntityResolver(handler);
		parser.setErrorHandler(handler);
		parser.setContentHandler(handler);		
		parser.parse(new InputSource(earfile.getInputStream(e)));
		// getElementsByTagName searches the whole document, so the name is returned only when
		// display-name occurs exactly once; none or several give null, as does any parse failure.
		NodeList displayNameNodes = builder.getDocument().getElementsByTagName("display-name");
		if (displayNameNodes.getLength() != 1) {
		    // Invalid document, but we will just punt and return null
		    // rather than attempt a messy error handling here
		    return null;
		}
		// The element's first child is taken as its text. An empty display-name has no child, and
		// the resulting NullPointerException ends in the null return below.
		return(displayNameNodes.item(0).getFirstChild().getNodeValue());
	    } catch (Exception re) {
		return null;
	    }
	}
	return null;
	} finally {
	    // The ear is closed on every return path, the null ones included.
	    earfile.close();
	}
    }


    /**
     * return a collection of filenames not eligible for compiling 
     * and hence can be just copied to a classloadable archive
     * from an existing archive
     */
    protected Vector getListOfExemptForClassLoadableFormat() {
        Vector files = super.getListOfExemptForClassLoadableFormat();
        // Adds the runtime descriptor, so saveInClassLoadableFormat's final copy loop leaves it
        // out.
        files.addElement(HITACHI_RUNTIME_DESCRIPTOR_ENTRY);
        return files;
    }


    /**
     * Convert the application file to a format that can be loaded directly
     * by a jvm's classloader.  All the classes will be extracted and will
     * be put in the appropriate package locations.
     */
    public void saveInClassLoadableFormat(AbstractArchive moduleArchive) throws IOException {
        // filesRemoved starts as every entry name, and names are removed as they are handled, so
        // what remains at the end is the set of entries not yet handled.
        Vector filesRemoved = getEntryNames();
        Vector libArchives = new Vector();
	/* First handle the embedded bundles. */
	JarFile jarFile = new JarFile(getApplicationFile());

	Set bundles = application.getArchivableDescriptors();
	Iterator<BundleDescriptor> iterator = bundles.iterator();

	while(iterator.hasNext()) {
	    BundleDescriptor next = iterator.next();
	    Archivist archivist = next.getArchivist().getArchivist();
	    ZipEntry entry = jarFile.getEntry(archivist.getArchiveUri());
	    // The module's classes go into moduleArchive through its archivist; below, the module jar
	    // itself is also added whole under its URI.
	    archivist.makeArchiveClassLoadable(new JarInputStream(jarFile.getInputStream(entry)), moduleArchive);
	    filesRemoved.remove(archivist.getArchiveUri());

	    // Library jars named by the module are queued for extraction and removed from the names
	    // still to handle.
	    Vector libs = archivist.getLibraryJars(this);
	    libArchives.addAll(libs);
	    filesRemoved.removeAll(libs);
	    InputStream in = null;	    
	    try {
		in = jarFile.getInputStream(entry);
		moduleArchive.addEntry(archivist.getArchiveUri(), in);
	    } finally {
		if(in != null){in.close();}
	    }
	}

	/* We've removed all the contained archives; if any of what remains is a jar, it is a library jar. */
	Iterator names = filesRemoved.iterator();
	while(names.hasNext()) {
	    String fileName = (String)names.next();
	    // Jars still left are taken as libraries. They stay in filesRemoved, so the final loop
	    // also copies them whole unless they are exempt.
	    if(fileName.endsWith(".jar")) {
		libArchives.add(fileName);
	    }
	}
	/* Now go through the library archives and extract them. */
	names = libArchives.iterator();
	while(names.hasNext()) {
	    String fileName = (String)names.next();
	    ZipEntry libRef = jarFile.getEntry(fileName);
	    extractJarFile(new JarInputStream(jarFile.getInputStream(libRef)), moduleArchive);
	}

	/* Finally handle any other files. */
	Vector dontCopy = getListOfExemptForClassLoadableFormat();

	names = filesRemoved.iterator();
	while(names.hasNext()) {
	    String fileName = (String)names.next();
	    if (!dontCopy.contains(fileName)) {
		ZipEntry ze = jarFile.getEntry(fileName);
		// Directory entries are skipped; only file entries are copied into moduleArchive.
		if (!ze.isDirectory()) {		
		    moduleArchive.addEntry(fileName, jarFile.getInputStream(ze));
		}
	    }
	}
    }

    public void setEjbBundleArchiveMap(Hashtable ejbBundleArchiveMap){
	this.ejbBundleArchiveMap = ejbBundleArchiveMap;
    }
    public Hashtable getEjbBundleArchiveMap(){
	return this.ejbBundleArchiveMap;
    }
    public void setWebBundleArchiveMap(Hashtable webBundleArchiveMap){
	this.webBundleArchiveMap = webBundleArchiveMap;
    }
    public Hashtable getWebBundleArchiveMap(){
	return this.webBundleArchiveMap;
    }
	    
   public void setJoinObject(ElementNode en, EjbBundleDescriptor descriptor){
       // Keyed by the DOM element. The table is created on the first put, so getJoinObjectMap
       // returns null until something is stored.
       if(this.joinObjectMap == null)this.joinObjectMap = new Hashtable();
       this.joinObjectMap.put(en, descriptor);
   }
    public Hashtable getJoinObjectMap(){return this.joinObjectMap;}

    public void removeJoinObject(ElementNode en){
	if(this.joinObjectMap == null) return;
	this.joinObjectMap.remove(en);
    }

    public void setEJB20Cmp(ElementNode en, PersistenceDescriptor descriptor){
	if(this.ejb20cmpMap == null) this.ejb20cmpMap = new Hashtable();
	this.ejb20cmpMap.put(en, descriptor);
    }
    public Hashtable getEJB20CmpMap(){return this.ejb20cmpMap;}
    public void removeEJB20Cmp(ElementNode en){
	if(this.ejb20cmpMap == null) return;
	this.ejb20cmpMap.remove(en);
    }
    public void setWebContextRoot(String wbUri, String contextRoot){
        // Hashtable rejects null values, so a null contextRoot throws NullPointerException;
        // openApplicationXml passes whatever getContextRootFor returns.
        if(null == this.webContextRootMap) this.webContextRootMap = new Hashtable();
        this.webContextRootMap.put(wbUri, contextRoot);
    }
    public String getWebContextRoot(String wbUri){
        // Returns null both for an unknown URI and before any root has been stored.
        if(webContextRootMap == null) return null;
        return (String)webContextRootMap.get(wbUri);
    }
    public void setApplicationClientDescriptorArchiveMap(Hashtable applicationClientDescriptorArchiveMap){
	this.applicationClientDescriptorArchiveMap = applicationClientDescriptorArchiveMap;
    }
    public Hashtable getApplicationClientDescriptorArchiveMap(){
	return this.applicationClientDescriptorArchiveMap;
    }

    /** 
     *  Note that returned type is the descriptor
     */

    public static Application openApplicationXml(java.lang.String jarUri, File inputFile) throws IOException, SAXParseException, ArchiveException{
	return openApplicationXml(jarUri, inputFile, false);
    }

    public static Application openApplicationXml(java.lang.String jarUri, File inputFile, boolean validate) throws IOException, SAXParseException, ArchiveException{
	// Parses a loose application.xml and builds an Application whose archivist knows only jarUri,
	// not a file. That archivist keeps the EJB, web and client archive maps and every web module's
	// context root, which openWebXmls and openWebDir read later.
	if (jarUri == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openApplkicationXml.arg1")); //$NON-NLS-1$
	}
	if (inputFile == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openApplkicationXml.arg2")); //$NON-NLS-1$
	}

	FileInputStream stream = null;
        FileInputStream validationStream = null;
	Application application = null;
        try {
	    stream = new FileInputStream(inputFile);
	    DocumentHolder holder = XMLUtils2.getDocumentHolder(inputFile, "application", validate);
            Node applicationNode = XMLUtils2.getFirstNodeUnder(holder.getDocument(), "application"); //$NON-NLS-1$ //$NON-NLS-2$
	    String appVersion = holder.getVersion();
	    if(applicationNode == null){
			throw new ParseException(MessageCreator.getMessage("xml.XMLUtils.getNodesByType.DTD"));
	    }

	    application = Application.newInstanceFromNode(applicationNode, appVersion);
            
	    if(application != null){

		ApplicationArchivist appArchivist = new ApplicationArchivist(jarUri, application);
		application.setApplicationArchivist(appArchivist);

		appArchivist.setEjbBundleArchiveMap(application.getEjbBundleArchiveMap());
		appArchivist.setWebBundleArchiveMap(application.getWebBundleArchiveMap());
		appArchivist.setApplicationClientDescriptorArchiveMap(application.getApplicationClientDescriptorArchiveMap());
                // context root
                Enumeration e = appArchivist.getWebBundleArchiveMap().keys();
                while(e.hasMoreElements()){
                    String wuri = (String)e.nextElement();
                    String contextRoot = application.getContextRootFor(wuri);
                    appArchivist.setWebContextRoot(wuri, contextRoot);
                }
	    }
        } catch (SAXParseException spe) {
            // Parse failed; distinguish between true SAX-level error
            // and schema violation if not validating
            if (!validate) {
                throw new ParseException(spe);
            } else {
                throw spe;
            }
	} finally {
	    try{
		if(null != stream) stream.close();
                if(null != validationStream) validationStream.close();
	    } catch (IOException e){}
	}
	return application;
    }

    public static Application openRuntimeXml(File inputFile, Application application) throws IOException, SAXParseException, ArchiveException{
	RuntimeDescriptorNode runtimeNode = null;
	FileInputStream stream = null;
        FileInputStream validationStream = null;
	// Validates the file through its own stream, then reads it again and applies it to
	// application. With a null application the file is still validated and read, nothing is
	// updated, and null is returned.
	if (inputFile == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openRuntimeXml"));
	}
	try{
	    stream = new FileInputStream(inputFile);
            validationStream = new FileInputStream(inputFile);
            validate(validationStream);
            validationStream.close();
            validationStream = null;
	    runtimeNode = RuntimeDescriptorNode.read(stream);
	    stream.close();
	    stream = null;
	    if(null != runtimeNode && null != application) runtimeNode.updateRuntimeInformation(application);
	} finally {
	    try{
		if(null != stream) stream.close();
                if(null != validationStream) validationStream.close();
	    } catch (IOException e){}
	}
	return application;
     }

    /*return Application*/
    public static Application openEjbJarXml(String jarUri, File ejbJarXmlAsFile, Application application) throws IOException, SAXParseException, ArchiveException{
	return openEjbJarXmls(jarUri, ejbJarXmlAsFile, null, application);
    }

    public static Application openEjbJarXml(String jarUri, File ejbJarXmlAsFile, boolean validate, Application application) throws IOException, SAXParseException, ArchiveException{
	return openEjbJarXmls(jarUri, ejbJarXmlAsFile, null, validate, application);
    }

    public static Application openEjbJarXmls(String jarUri, File ejbJarXmlAsFile, File ejbJarExtXmlAsFile, Application application) throws IOException, SAXParseException, ArchiveException{
	return openEjbJarXmls(jarUri, ejbJarXmlAsFile, ejbJarExtXmlAsFile, false, application);
    }

    public static Application openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml, boolean validate, Application application) throws IOException, SAXParseException, ArchiveException{
	// jarUri and at least one of the two descriptor files are required. With a null application
	// nothing is read and null is returned. Otherwise the bundle is read, linked to the
	// application's archivist, registered, and given afterLoadQuery only when a loader is
	// available; getClassLoader may build one, along with a temporary directory, when
	// isNeedsClassLoader is set.
	if (jarUri == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openEjbJarXml.arg1")); //$NON-NLS-1$
	}
	if (ejbJarXml == null && ejbJarExtXml == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openEjbJarXml.arg2")); //$NON-NLS-1$
	}

	if(null != application){
	    EjbBundleDescriptor bundle = EjbBundleArchivist.openEjbJarXmls(jarUri, ejbJarXml, ejbJarExtXml, validate);
	    ((EjbBundleArchivist)bundle.getArchivist().getArchivist()).applicationArchivist = application.getApplicationArchivist().getApplicationArchivist();
	    application.addEjbBundleDescriptor(bundle);

	    if(application.getApplicationArchivist().getApplicationArchivist().getClassLoader() != null) {
		((EjbBundleArchivist)bundle.getArchivist().getArchivist()).afterLoadQuery();
	    }
	}

	return application;
    }

    /* <opensupport> */
    public static final Application openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExt15Xml, File annotationXml, Application application, ClassLoader classLoader) 
	throws IOException, SAXParseException, ArchiveException{

	// application must be non-null here. Without the extended file, ejbJarXml is opened through
	// the application's archivist after classLoader is installed on it. With it, the bundle is
	// read from ejbJarExt15Xml instead.
	if (ejbJarExt15Xml == null) {
	    ApplicationArchivist appArchivist = application.getApplicationArchivist().getApplicationArchivist();
	    // Installing the loader runs afterLoadQuery on the bundles already registered, before this
	    // one is added.
	    appArchivist.setClassLoader(classLoader);
	    EjbBundleDescriptor bundle = EjbBundleArchivist.open(ejbJarXml, appArchivist);
	    bundle.getArchivist().getArchivist().setArchiveUri(jarUri);
	    // The bundle is named after jarUri by convertName, as open does for EJB 3.0 bundles.
	    bundle.setName(com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist.convertName(jarUri));
		application.addEjbBundleDescriptor(bundle);
		com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist.updateAnnotationsXml(bundle, annotationXml);
	} else {
	    EjbBundleDescriptor bundle = EjbBundleArchivist.openEjbJarXmls(jarUri, ejbJarExt15Xml, null);
	    // For an EJB 2.1 bundle, ejbJarXml must be a jar file: it is opened as one for its
	    // manifest class paths. An annotation archivist built over it applies annotations with
	    // classLoader and takes the descriptor buffer of the bundle's own archivist.
	    if(bundle.isEJB21()){
		JarFile jf = null;
		try {
		    jf = new JarFile(ejbJarXml);
		    EjbBundleArchivist ementaryArchivist = (EjbBundleArchivist)bundle.getArchivist().getArchivist();
		    com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist archivist = new com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist(ejbJarXml, bundle);
		    ementaryArchivist.setManifestClasspaths(jf.getManifest());
		    archivist.setArchiveUri(jarUri);
		    archivist.setAnnotation(bundle, classLoader);
		    archivist.setEjbBundleNodeBuffer(ementaryArchivist.getEjbBundleNodeBuffer());
		} finally {
		    if(jf != null) jf.close();
		}
		    application.addEjbBundleDescriptor(bundle);
		    com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist.updateAnnotationsXml(bundle, annotationXml);
	    } else {
		application.addEjbBundleDescriptor(bundle);
	    }
	    if(application.getApplicationArchivist().getApplicationArchivist().getClassLoader() != null) {
		((EjbBundleArchivist)bundle.getArchivist().getArchivist()).afterLoadQuery();
	    }
	}
	return application;
    }
    /* </opensupport> */

    public static Application openEjbJarDir(String jarUri, File moduleDir, Application application) throws IOException, SAXParseException, ArchiveException{
	return openEjbJarDir(jarUri, moduleDir, application, true);
    }


    public static Application openEjbJarDir(String jarUri, File moduleDir, Application application, boolean validate) throws IOException, SAXParseException, ArchiveException{
	// Opens an unpacked EJB module directory through the application's archivist; the shorter
	// overload validates.
	if(null != application){
	    ApplicationArchivist appArchivist = application.getApplicationArchivist().getApplicationArchivist();
	    EjbBundleDescriptor bundle = EjbBundleArchivist.openEjbJarDir(jarUri, appArchivist, moduleDir, validate);
	    application.addEjbBundleDescriptor(bundle);
	    if(appArchivist.getClassLoader() != null) {
		((EjbBundleArchivist)bundle.getArchivist().getArchivist()).afterLoadQuery();
	    }
	}
	return application;
    }


    public static Application openWebXml(String jarUri, File warXmlAsFile, Application application) throws IOException, SAXParseException, ArchiveException{
return openWebXmls(jarUri, warXmlAsFile, null, application);
    }
    public static Application openWebXml(String jarUri, File warXmlAsFile, boolean validate, Application application) throws IOException, SAXParseException, ArchiveException{
	return openWebXmls(jarUri, warXmlAsFile, null, validate, application);
    }
    public static Application openWebXmls(String jarUri, File warXmlAsFile, File warExtXmlAsFile, Application application) throws IOException, SAXParseException, ArchiveException{
	return openWebXmls(jarUri, warXmlAsFile, warExtXmlAsFile, false, application);
    }

    public static Application openWebXmls(String jarUri, File warXml, File warExtXml, boolean validate, Application application) throws IOException, SAXParseException, ArchiveException{
    // jarUri and warXml are required. warExtXml, when given, supplies annotations through an
    // annotation archivist built over the bundle. The context root comes from the table filled by
    // openApplicationXml, so it is null when the application was not opened that way or lists no
    // root for jarUri.
    if (jarUri == null) {
	throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openWebXml.arg1")); //$NON-NLS-1$
    }
    if (warXml == null) {
	throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openWebXml.arg2")); //$NON-NLS-1$
    }
    if(null != application){
	WebBundleDescriptor bundle = WebBundleArchivist.openWebXml(jarUri, warXml, validate);
	ApplicationArchivist appArchivist = application.getApplicationArchivist().getApplicationArchivist();
	if(warExtXml != null){
	    com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist annotationArchivist = new com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist(jarUri, bundle);
	    annotationArchivist.setAnnotation(bundle, warExtXml);
	    WebBundleArchivist archivist = (WebBundleArchivist)bundle.getArchivist().getArchivist();
	}
	application.addWebBundleDescriptor(bundle);
	bundle.setContextRoot(appArchivist.getWebContextRoot(jarUri));
    }
    return application;
}

    /* <opensupport> */
public static final Application openWebXmls(String jarUri, File warXml, File warExt25Xml, File annotationXml, Application application, ClassLoader classLoader)
    throws IOException, SAXParseException, ArchiveException{
    // The descriptor is read from warExt25Xml; warXml serves only as the annotation source, used
    // with classLoader for 2.4 bundles. application must be non-null here.
    WebBundleDescriptor bundle = WebBundleArchivist.openWebXml(jarUri, warExt25Xml, false);
    // Bundles at version 2.4 take their context root from the application descriptor; others take
    // it from the archivist's table, which may give null.
    if(bundle.isWEB24()){
	com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist ementaryArchivist = new com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist(jarUri, bundle);
	ApplicationArchivist appArchivist = application.getApplicationArchivist().getApplicationArchivist();
	bundle.setContextRoot(application.getContextRootFor(jarUri));
	ementaryArchivist.setArchiveUri(jarUri);
	ementaryArchivist.setAnnotation(bundle, warXml, classLoader);
	    application.addWebBundleDescriptor(bundle);
	    com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist.updateAnnotationsXml(bundle, annotationXml);
    } else {
	ApplicationArchivist appArchivist = application.getApplicationArchivist().getApplicationArchivist();
	application.addWebBundleDescriptor(bundle);
	bundle.setContextRoot(appArchivist.getWebContextRoot(jarUri));
    }

    return application;
}
    /* </opensupport> */

    public static Application openWebDir(String jarUri, File moduleDir, Application application) throws IOException, SAXParseException, ArchiveException{
	return openWebDir(jarUri, moduleDir, application, true);
    }

    public static Application openWebDir(String jarUri, File moduleDir, Application application, boolean validate)  throws IOException, SAXParseException, ArchiveException{
	// Opens an unpacked web module directory; the context root comes from the archivist's table,
	// as in openWebXmls, and the shorter overload validates.
	if(null != application){
	    ApplicationArchivist appArchivist = application.getApplicationArchivist().getApplicationArchivist();
	    WebBundleDescriptor bundle = WebBundleArchivist.openWebDir(jarUri, appArchivist, moduleDir, validate);
	    application.addWebBundleDescriptor(bundle);
	    bundle.setContextRoot(appArchivist.getWebContextRoot(jarUri));
	}
	return application;
    }

    public static Application openRaXml(String jarUri, File raXmlAsFile, Application application, String scrambleName) throws IOException, SAXParseException, ArchiveException{
	// jarUri and the ra.xml file are required; scrambleName is passed on to
	// ConnectorArchivist.openRaXml, and nothing is read when application is null.
	if (jarUri == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openRaXml.arg1")); //$NON-NLS-1$
	}
	if (raXmlAsFile == null) {
	    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openRaXml.arg2")); //$NON-NLS-1$
	}
	if(null != application) {
	    application.addRarDescriptor(ConnectorArchivist.openRaXml(jarUri, raXmlAsFile, scrambleName));
 	}
 	return application;
     }

    public static Application openApplicationClientXml(String jarUri, File clientXmlAsFile, Application application) throws IOException, SAXParseException, ArchiveException{
	    if (jarUri == null) {
	       throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openApplicationClientXml.arg1")); //$NON-NLS-1$
	    }
	    if (clientXmlAsFile == null) {
	       throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openApplicationClientXml.arg2")); //$NON-NLS-1$
	    }

    	// Registers the client descriptor read from the file; openApplicationClientRuntimeXml
    	// later finds it by this jarUri.
    	if(null != application) {
	    application.addApplicationClientDescriptor(ApplicationClientArchivist.openApplicationClientXml(jarUri, clientXmlAsFile));
 	}
 	return application;
    }

    public static Application openApplicationClientRuntimeXml(String jarUri, File runtimeXmlAsFile, Application application) throws IOException, SAXParseException, ArchiveException{
	 	if (jarUri == null) {
		    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openApplicationClientRuntimeXml.arg1")); //$NON-NLS-1$
	 	}
	 	if (runtimeXmlAsFile == null) {
		    throw new IllegalArgumentException(MessageCreator.getMessage("ApplicationArchivist.openApplicationClientRuntimeXml.arg2")); //$NON-NLS-1$
	 	}

 	// Applies the runtime descriptor to the client already registered under jarUri, so
 	// openApplicationClientXml for the same URI has to come first.
 	if(null != application) {
		ApplicationClientArchivist.openApplicationClientRuntimeXml(runtimeXmlAsFile, (ApplicationClientDescriptor)application.getApplicationClientByUri(jarUri));
	 	}
	 	return application;
	 }
		
}
