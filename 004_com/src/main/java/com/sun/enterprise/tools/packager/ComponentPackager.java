package com.sun.enterprise.tools.packager;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ArchiveException;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The ComponentPackager is responsible for packaging up various
 * application components
 */
public class ComponentPackager {
    
    /** Turn on debug setting debug to true.
     */
    private static final boolean debug = false;
    
    //Cached class object used to build the local string manager
    static Class componentPackagerClass;
    
    //The local string manages used to find Messages.properties
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl((componentPackagerClass != null) ?
            componentPackagerClass : (componentPackagerClass = loadClass("com.sun.enterprise.tools.packager.ComponentPackager")));
    
    
    
    /** Creates an application from the information in assemblyDescriptor.
     * @param assemblyDescriptor describes the main components of the app.
     * @param applicationName the name of the application.
     * @param destinationFile the name of the file where the application
     * will be assembled.      
     */
    public void assembleApplication (ApplicationAssemblyDescriptor assemblyDescriptor,
    String applicationName,
    String destinationFile)
    throws Exception {
        // Relies on ApplicationAssemblyDescriptor.toString for the contents.
        System.out.println(new StringBuffer("Assemble application ").append(assemblyDescriptor)
        .append(" into ").append(destinationFile).toString());
        
        Application app = new Application(applicationName,
        new File(destinationFile));
        
        // write an initial version of the application so that
        // it's created then go to update it.
        app.getApplicationArchivist().save(app.getApplicationArchivist().getApplicationFile(), true);
        
        //Iterate through each filename in the application descriptor.
        Iterator itr = assemblyDescriptor.getJarFilenames().iterator();
        // The module tests below are independent ifs, not else-ifs. A jar that passes more than
        // one test is added once for each kind it matches.
        while (itr.hasNext()) {
            String nextJarFilename = (String) itr.next();
            File nextJarFile = new File(nextJarFilename);
            String nextExternalDescriptorUri = assemblyDescriptor.getExternalDDFilenameFor(nextJarFilename);
            // A null descriptor URI is passed on for jars that were never added to the descriptor
            // table. Jars added without a descriptor pass "".
            if (EjbBundleArchivist.isEjbBundle(nextJarFile)) {
                EjbBundleDescriptor bundleDescriptor =
                        app.getApplicationArchivist().addEjbJar(nextJarFile, nextExternalDescriptorUri);
                //Make sure the ejb jars point to the shared jars that also will be added to the EAR ear.
                if (!assemblyDescriptor.getLibraryJarFilenames().isEmpty()) {

                    // Each manifest class path entry must equal the name the library jar gets
                    // inside the EAR. Both this line and the addFiles call below derive that name
                    // with getLibraryJarEntryNameFrom.
                    for (Iterator mcs = assemblyDescriptor.getLibraryJarFilenames().iterator(); mcs.hasNext();) {
                        bundleDescriptor.getArchivist().addManfiestClasspath(ApplicationAssemblyDescriptor.getLibraryJarEntryNameFrom((String) mcs.next()));
                    }
                }
            }
            if (WebBundleArchivist.isWebBundle(nextJarFile)) {
                app.getApplicationArchivist().addWebJar(nextJarFile, nextExternalDescriptorUri);
            }
            if (ApplicationClientArchivist.isApplicationClientJar(nextJarFile)) {
                ApplicationClientDescriptor clientDescriptor =
                        app.getApplicationArchivist().addApplicationClientJar(nextJarFile, new HashSet(), nextExternalDescriptorUri);
                //Make sure the app clients point to the shared jars that also will be added to the EAR ear.
                if (!assemblyDescriptor.getLibraryJarFilenames().isEmpty()) {

                    // Same manifest class path rule as for the ejb jars above.
                    for (Iterator mcs = assemblyDescriptor.getLibraryJarFilenames().iterator(); mcs.hasNext();) {
                        clientDescriptor.getArchivist().addManfiestClasspath(ApplicationAssemblyDescriptor.getLibraryJarEntryNameFrom((String) mcs.next()));
                    }
                }
            }
            if (ApplicationArchivist.isApplication(nextJarFile)) {
                app.getApplicationArchivist().addApplicationJar(nextJarFile);
            }
        }
        
        //Add the library files to the app with their special uri.
        if (!assemblyDescriptor.getLibraryJarFilenames().isEmpty()) {
            // Library jars are added only after every module, and before the final save.
            app.getApplicationArchivist().addFiles(assemblyDescriptor.getLibraryJarFilenameToEntryNameMap(),
            app.getApplicationArchivist().getApplicationFile());
        }
        // now we can update the application.
        app.getApplicationArchivist().save(app.getApplicationArchivist().getApplicationFile(), false);
        
        System.out.println(new StringBuffer("Creation of application in ").append(destinationFile)
        .append(" is complete").toString());
        
    }
    
    
    // Loads the named class, reporting a missing class as NoClassDefFoundError
    static Class loadClass(String className)  {
        try  {
            // A missing class surfaces as an Error rather than a checked exception. This runs
            // during static initialisation of localStrings, because componentPackagerClass is
            // still null at that point.
            return  Class.forName(className);
        } catch  ( ClassNotFoundException e )  {
            throw  new  NoClassDefFoundError( e.getMessage() );
        }
    }
    
    /** Gets  ejb bundle descriptor filename.
     * @param applicationFilename the ejb filename.
     * @return the name of the filename in which the
     * ejb bundle descriptior is found.
     */
    public static String getEjbBundleFilename(String applicationFilename) {
        // "app.xml" gives "app.xml.ejbBundle.xml". A null argument gives "null.ejbBundle.xml".
        return (new StringBuffer(String.valueOf(applicationFilename)).append(".ejbBundle.xml").toString());
        
    }
    /** Gets the runtime descriptor filename.
     * @param applicationFilename the name of the application
     * where the runtime descriptor will be found.
     * @return the name of the runtime descriptor's filename.
     */
    public static String getRuntimeDescriptorFilename(String applicationFilename) {
        // "app.xml" gives "app.xml.runtime.xml".
        return new StringBuffer(String.valueOf(applicationFilename)).append(".runtime.xml").toString();
    }
    
    
    /** Handle the packaging exceptions
     */
    public void handlePackagingException (Exception exception)  {
        
        System.out.println("Exception during packaging: ");
        
        
        // Stack traces are printed only for IOException and for unrecognised exceptions. The XML
        // cases print only messages.
        if (exception instanceof ParseException) {
            ParseException pe = (ParseException) exception;
            if (pe.getSAXException() != null) {
                System.out.println(new StringBuffer("Error parsing XML: ")
                .append(pe.getSAXException().getMessage()).toString());
                
            } else {
                System.out.println(pe.getMessage());
            }
        } else if (exception instanceof ContentTransformationException) {
            ContentTransformationException cte = (ContentTransformationException) exception;
            System.out.println(new StringBuffer("Error interpreting XML: ").append(cte.getMessage()).toString());
            
            System.out.println(cte.getXml());
        } else if (exception instanceof IOException) {
            System.out.println(exception.getMessage());
            exception.printStackTrace();
        } else {
            System.out.println("Unknown packaging error");
            exception.printStackTrace();
        }
    }
    
    
    /** Packages an  application client.
     * @param baseDirectory the location where the application client resides.
     *  This is used to set the base directory for the client.
     * @param filesToAdd the app client Files to add relative to the baseDirectory.
     * @param mainClassName the name of the main class of the application client.
     * @param descriptorFilename the name of descriptor filename.
     * @param destinationFilename where the packaged application client will be stored.
     */
    
    public void packageApplicationClient(String baseDirectory,
    Vector  filesToAdd,
    String  mainClassName,
    String  descriptorFilename,
    String  destinationFilename)
    throws Exception {
        
        FileContentsDescriptor fcd = new FileContentsDescriptor();
        File directory = new File(baseDirectory);
        
        //Add the relative files
        for (Enumeration e = filesToAdd.elements(); e.hasMoreElements();) {
            File nextFile = new File( (String) e.nextElement());
            // Each name is taken relative to baseDirectory.
            fcd.add(nextFile, directory);
        }
        File descriptorFile = new File(descriptorFilename);
        File destinationFile = new File(destinationFilename);
        
        ApplicationClientArchivist.createPackage(fcd,
        mainClassName,
        descriptorFile,
        destinationFile);
        
        
    }
    
    /**
     * Creates an EJB Archive from the given information.
     * @param baseDirectory Use to set the root directory
     * @param filesToAdd a vector of Strings of files that should be added to the archive. They are 
     * added relative to baseDirectory
     * @param descriptorFilename the name of the ejb deployment descriptor.
     * @param destinationFile the name of the file in which to save the archive
     * @exception e an exception that specifies what went wrong creating the archive
     */
    public void packageEjbArchive(String baseDirectory,
    Vector filesToAdd,
    String descriptorFilename,
    String destinationFile)
    throws Exception {
        FileContentsDescriptor fcd =
        new FileContentsDescriptor(baseDirectory, filesToAdd);
        File descriptorFile = new File(descriptorFilename);
        EjbBundleArchivist.createPackage(fcd, descriptorFile, new File(destinationFile));
    }
    
    
    /** 
     * Convert a set of ejb beans into a jar.
     * @param baseDirectory the location of all the filesToAdd and descriptorFilenames.
     * This can be null, in which case all references are from the cwd.
     * @param filesToAdd the java classes and resource files to add to the jar.
     * @param descriptorFilename the file with the xml to describe the resources in the jar
     * @param the name of the jar to create.
     * @param the optionalEjbBundleFilename the optional ejb bundle xml file
     * @param the optional runtime descriptor filename to describe the jndi bindings.
     */
    public void packageEjbs(String baseDirectory,
    Vector filesToAdd,
    String descriptorFilename,
    String jarFile,
    String optionalEjbBundleFilename,
    String optionalRuntimeFilename)
    throws Exception {
        
        String ejbDescriptorFilename = "";
        String runtimeDescriptorFilename = "";
        // Only the empty string selects the derived name; a null argument is used as given.
        if ("".equals(optionalEjbBundleFilename)) {
            ejbDescriptorFilename = getEjbBundleFilename(descriptorFilename);
        } else {
            ejbDescriptorFilename = optionalEjbBundleFilename;
        }
        
        //Generate a runtime descriptor name if it's not specified,
        if ("".equals(optionalRuntimeFilename)) {
            runtimeDescriptorFilename = getRuntimeDescriptorFilename(descriptorFilename);
        } else {
            runtimeDescriptorFilename = optionalRuntimeFilename;
        }
        
        System.out.println(new StringBuffer("Package the ejbs specified in ")
        .append(ejbDescriptorFilename).toString());
        System.out.println(new StringBuffer(" using the application descriptor in ")
        .append(descriptorFilename).toString());
        System.out.println(new StringBuffer(" and the runtime descriptor in ")
        .append(runtimeDescriptorFilename).toString());
        System.out.println(new StringBuffer("All files relative to ")
        .append(baseDirectory).toString());
        
        //Read in the application name from the application descriptor
        File applicationDescriptorFile = new File(baseDirectory, descriptorFilename);
        FileInputStream fis = new FileInputStream(applicationDescriptorFile);
        ApplicationNode applicationNode = ApplicationNode.read(fis);
        // The application name is read here because the EAR built below is given this name.
        Application application = applicationNode.getApplication(null);
        String applicationName = application.getName();
        
        //Prepare the final ejb jar name ...
        File ejbJarFile = new File(new StringBuffer("ejb-jar-")
        .append(System.currentTimeMillis())
        .append(new File(jarFile).getName()).toString());
        
        //Iterate through any directory structures and put them as individual files
        Vector allFiles = new Vector();
        for (Enumeration e = filesToAdd.elements(); e.hasMoreElements();) {
            String nextFile = (String) e.nextElement();
            //See if a real file or a directory which needs to be translated into
            //a directory structure
            File nextRealFileOrDir = new File(baseDirectory, nextFile);
            // Directories are expanded into individual file names, because the archive is built
            // from a list of files.
            if (nextRealFileOrDir.isDirectory()) {
                //Iterate through all the files and directories generating all the file names
                for (Iterator itr = FileUtil.getAllFilesUnder(nextRealFileOrDir, null).iterator(); itr.hasNext();) {
                    File next = null;
                    // Paths found under "." are kept as returned. For any other directory, its
                    // name is put in front of each returned path so the entry keeps that prefix.
                    if (nextFile.equals(".")) {
                        next = (File)itr.next();
                    } else {
                        next = new File(nextFile, ((File)itr.next()).toString());
                    }
                    
                    allFiles.addElement(next.toString());
                }
            } else {
                allFiles.addElement(nextFile);
            }
        }
        //Create the archive
        FileContentsDescriptor fcd = new FileContentsDescriptor(baseDirectory, allFiles);
        File descriptorFile = new File(baseDirectory, ejbDescriptorFilename);
        EjbBundleArchivist.createPackage(fcd, descriptorFile, ejbJarFile);
        
        //Package the ejb bundle into an application.
        ApplicationAssemblyDescriptor ejbJars = new ApplicationAssemblyDescriptor();
        // The absolute path makes the key independent of how baseDirectory was given.
        ejbJars.addJarFilename(ejbJarFile.getAbsolutePath());
        // This writes jarFile. It must run before the reopen below, which reads that file.
        assembleApplication(ejbJars, applicationName, jarFile);
        //Reopen the application and update the runtime information
        Application assembledApplication = ApplicationArchivist.open(new File(jarFile));
        
        // The runtime descriptor is also resolved against baseDirectory.
        fis = new FileInputStream(new File(baseDirectory, runtimeDescriptorFilename));
        RuntimeDescriptorNode rdn = RuntimeDescriptorNode.read(fis);
        // The runtime descriptor is applied to the reopened application rather than to the one
        // parsed at the start.
        rdn.updateRuntimeInformation(assembledApplication);
        
        //Make sure to clean up the temporary file
        ejbJarFile.delete();
        
        // The temporary jar is removed only after assembleApplication has copied it into the EAR.
        ApplicationArchivist appArchivist = assembledApplication.getApplicationArchivist();
        appArchivist.setOWRuntime(true);
        appArchivist.save(appArchivist.getApplicationFile(), true);
        
    }
    
    
    /**
     * Creates a Web Archive from the parts
     * @param servletClasspath the base classpath for the servlet files.
     * @param classFiles the vector of servlet classes below to servletClasspath
     * @param libraryFiles the vector of library jars below to servletClasspath
     * @param contentRoot the base directory for the content files
     * @param contentFiles the vector of content files below contentRoot
     * @param descriptorFilename the name of the deployment descriptor relative to contentRoot
     * @param destinationFile the name of the destination file
     * @exception e an exception that specifies what went wrong creating the archive
     */
    public void packageWebArchive(String servletClasspath,
    Vector classFiles,
    Vector libraryFiles,
    String contentRoot,
    Vector contentFiles,
    String descriptorFilename,
    String destinationFile)
    throws Exception {
        System.out.println(new StringBuffer("Package Web App with its servlets under ")
        .append(servletClasspath)
        .append(" content in ").append(contentRoot)
        .append(" descriptor file ").append(descriptorFilename)
        .append(" into ").append(destinationFile).toString());
        
        WebBundleArchivist.createPackage(servletClasspath,
        classFiles,
        libraryFiles,
        contentRoot,
        contentFiles,
        descriptorFilename,
        destinationFile);
    }
    
    /** Returns the normalized portion of the longer path which is
     * not part of the base path.
     */
    private String relativize(String base, String longer) {
        //Make sure the strings are the same in terms of OS path separator
        String nBase = base.replace('\\', File.separatorChar).
        replace('/', File.separatorChar);
        String nLonger = longer.replace('\\', File.separatorChar).
        replace('/', File.separatorChar);
        
        if (nLonger.startsWith(nBase)) {
            return nLonger.substring(nBase.length(), nLonger.length());
        } else {
            return nLonger;
        }
    }
    
    /*
     * Replace the current application's deployment descriptor with the new one.
     */
    public void replaceApplication(String applicationFilename, String applicationXmlFilename) throws IOException, ArchiveException {
        System.out.println("Warning: this is not an externally supported option");
        // The scratch file is in the working directory and replaces applicationFilename only at
        // the end.
        File scratchFile = new File("temp.ear");
        FileOutputStream fos = new FileOutputStream(scratchFile);
        ZipOutputStream outZipStream = new ZipOutputStream(fos);
        Vector entriesNotToAdd = new Vector();
        // If the old application.xml were copied, the entry of the same name written below would
        // be a duplicate, and ZipOutputStream rejects duplicate entries.
        entriesNotToAdd.add("META-INF/application.xml");
        entriesNotToAdd.add("META-INF/MANIFEST.MF");
        JarFile inJar = new JarFile(applicationFilename);
        Archivist.addJarToOutput(outZipStream, inJar, entriesNotToAdd);
        inJar.close();
        //Now add the deployment descriptor
        FileInputStream fis = new FileInputStream(applicationXmlFilename);
        // The new descriptor always goes to this fixed entry name.
        ZipEntry ze = new ZipEntry("META-INF/application.xml");
        outZipStream.putNextEntry(ze);
        Archivist.copy(fis, outZipStream);
        outZipStream.closeEntry();
        fis.close();
        // Closing the stream writes the zip central directory. It must happen before the rename,
        // or the renamed file is incomplete.
        outZipStream.close();
        java.nio.file.Files.move(scratchFile.toPath(), new File(applicationFilename).toPath(),
            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.out.println(new StringBuffer("Replaced descriptor in ").append(applicationFilename)
        .append(" with ").append(applicationXmlFilename).toString());
        
    }
    
    /**
     * Updates one named client inside an application and saves the whole application file.
     */
    public void setClientRuntimeDeploymentInfo(Application descriptor, 
    File runtimeDeploymentInfo,
    String applicationClientName) throws Exception {
        FileInputStream fis = new FileInputStream(runtimeDeploymentInfo);
        ApplicationClientRuntimeDescriptorNode node =
            ApplicationClientRuntimeDescriptorNode.read(fis);
        
        // The client is looked up by name in the application.
        ApplicationClientDescriptor acd = descriptor.getApplicationClientByName(applicationClientName);
        node.updateRuntimeInformation(acd);
        
        descriptor.getApplicationArchivist().
        save(descriptor.getApplicationArchivist().getApplicationFile(), true);
        System.out.println("Set runtime on client within application  done");
        
    }
    
    
    /**
     * Updates a stand-alone client and saves it to its own archive URI, not to an application
     * file.
     */
    public void setClientRuntimeDeploymentInfo(ApplicationClientDescriptor descriptor,
    File runtimeDeploymentInfo) throws Exception {
        FileInputStream fis = new FileInputStream(runtimeDeploymentInfo);
        ApplicationClientRuntimeDescriptorNode node =
            ApplicationClientRuntimeDescriptorNode.read(fis);
        
        node.updateRuntimeInformation(descriptor);
        ((ApplicationClientArchivist) descriptor.getArchivist()).
        save(new File(descriptor.getArchivist().getArchiveUri()), true);
        System.out.println("Set runtime on client done");
        
    }
    
    
    
    /**
     * Read in and write out the runtime deployment information.
     * @param application the application whose runtime information
     * will be set.
     * @param runtimeDeploymentInfo is the
     * file with the runtime deployment information.
     * @exception Exception any problem which occurred
     */
    public void setRuntimeDeploymentInfo(Application application,
    File runtimeDeploymentInfo)
    throws Exception {
        
        FileInputStream fis = new FileInputStream(runtimeDeploymentInfo);
        RuntimeDescriptorNode node =
        RuntimeDescriptorNode.read(fis);
        
        // Runtime information is applied in memory first; nothing reaches disk until the save
        // below.
        node.updateRuntimeInformation(application);
        application.getApplicationArchivist().setOWRuntime(true);
        
        application
        .getApplicationArchivist()
        .save(application.getApplicationArchivist().getApplicationFile(), true);
        System.out.println("Set runtime done");
        
    }
    
    
    
    /** Pretty print this packager */
    public String toString() {
        return "ComponentPackager";
    }
    
}
