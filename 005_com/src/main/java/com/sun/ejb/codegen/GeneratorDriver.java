package com.sun.ejb.codegen;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.RelationshipDescriptor;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.JarAccess;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.TypeUtil;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import sun.rmi.rmic.Main;

/**
 * Compile a JAR, default constructor, EJBHome and EJBObject implementation classes are generated.
 * 
 */

public final class GeneratorDriver  {
	
	private static final boolean debug = false;
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(GeneratorDriver.class);
	
	private static DeploymentSession session = null;
	private static String applicationName;
	
	private static final String fs = System.getProperty("file.separator");
	private static final char fsc = fs.charAt(0);
	private static final String ps = System.getProperty("path.separator");

	private static final String ORG_OMG_STUB_PREFIX = "org.omg.stub.";
	private static final String COM_SUN_PREFIX = "com.sun.";

	/* tmpDir is the toplevel temp directory.  Each invocation of preDeploy
         * creates a sub-directory under tmpDir to use as its ODIR, which is
         * named tmpDir/<appName>.
         */
	private static File tmpDir;	
	private static File appTmpDir;	

	static {
		String eHome = System.getProperty("com.sun.enterprise.home");

		if (eHome == null)
			eHome = "tmp";		

		String hostname = Utility.getLocalHost();

		String tmpDirName = eHome 
			+ File.separator 
			+ "repository"
			+ File.separator
			+ hostname
		        + File.separator
			+ "gnrtrTMP";
		
		// tmpDirName is built by concatenation and is never null here, so the "tmp" branch is not
		// taken.
		tmpDir = new File((tmpDirName == null) ? "tmp" : tmpDirName);

		if(!tmpDir.exists()) {
			tmpDir.mkdir();
		}

	}

        private GeneratorDriver(){}

	public static File getTempDirectory() {
	    return appTmpDir;
	}

	public static File getTempDirectory(String appName) {
	    return new File(tmpDir, appName);
	}

	private static String getApplicationName() {
	    return applicationName;
	}	

	static String getFileName(String className) {
		// Uses the current application's temp directory, so setSession must have run first or
		// getTempDirectory returns null and the path begins with "null".
		return getTempDirectory() + fs + className.replace('.', fsc) + ".java";
	}

	static String getClassName(String fileName) {
		String className = fileName;
		// Strips the temp directory prefix, the first ".java" or ".class" suffix, and a leading
		// separator, then turns separators into dots. Example: "<tmp>/a/b/Foo.class" gives
		// "a.b.Foo".
		if(className.startsWith(getTempDirectory().toString())) {
			className = className.substring(getTempDirectory().toString().length());
		}
		if(className.indexOf(".java") != -1) {
			className = className.substring(0, className.indexOf(".java"));
		} else if (className.indexOf(".class") !=-1 ) {
			className = className.substring(0, className.indexOf(".class"));
		}
		className = className.replace(fsc, '.');
		// Throws on an empty result, such as a name that is exactly the temp directory path.
		if(className.charAt(0) == '.') {
			className = className.substring(1);
		}		
		return className;
	}	

	private static void setSession(DeploymentSession sessionObject, String appName)
	{
		session =  sessionObject;
		applicationName = appName;

		// create tmp dir to use for this deploy operation
		appTmpDir = new File(tmpDir, applicationName);

		// mkdirs also creates tmpDir if the static initializer's single-level mkdir could not.
		appTmpDir.mkdirs();

	}

	private static OutputStream createOutputStream(String className) throws IOException {
		String fileName = getFileName(className);
		File file = new File(fileName);
		if(file.getParent() != null) {
			new File(file.getParent()).mkdirs();
		}
		return new FileOutputStream(fileName);
	}

	private static void generateCode(Generator gen, Vector files) throws Exception {
		try {
			String genClass = gen.getGeneratedClass();
			OutputStream out = createOutputStream(genClass);
			gen.generate(out);
			out.close();
			
			String genFile = getFileName(genClass);
			// The same generated class can be produced more than once; the check keeps each source
			// file once so javac and rmic see it a single time.
			if(!files.contains(genFile)) {
				files.addElement(genFile);
			}
		} catch(Exception ex) {
			// Failures are logged and rethrown, so the caller stops before setting the
			// generated class name on the descriptor.
			Log.err.println(ex);
			throw ex;
		}
	}
	
	private static void compileAndRmic(File jarFile, Vector files, Set extraStubClasses)
		throws GeneratorException,IOException
	{

            if( files.size() == 0 && extraStubClasses.size() == 0) {
                System.out.println(localStrings.getLocalString(
                                   "generator.nothing_to_compile", 
                                   "No code generation required"));
                progressEvent("Ejb Compilation complete", session);
                // Two events are sent on this path, presumably keeping the count equal to the path
                // that both compiles and runs rmic, which sends one after each stage.
                progressEvent("Ejb Compilation complete", session);
                return;
            }

			
			progress(localStrings.getLocalString("generator.compiling_wrapper", "Compiling wrapper code."));
            if(files.size() > 0) {
                 compileClasses(jarFile, files);
                 
                 // Cancel the compile process if required, continue otherwise
                 if(session != null && session.isCancelled()) { // Check
                    // After cancellation the method returns without rmic and without throwing, so
                    // the caller carries on with whatever is already in the temp directory.
                    return; // cancelled
                 }
                         
			progressEvent("Ejb Compilation complete", session);
            }

		// Just invoke rmic

		progress(localStrings.getLocalString("generator.compiling_rmi_iiop", "Compiling RMI-IIOP code."));

		// Nine fixed slots: -iiop, -poa, -alwaysgenerate, -keepgenerated, -nolocalstubs,
		// -classpath and its value, -d and its value; one more slot per generated class and per
		// extra stub class, so adding a fixed option means raising this count.
		int numRmicArgs = 9 + files.size() + extraStubClasses.size();
		String[] rmicArgs = new String[numRmicArgs];
		
		int rmicCnt = 0;

		rmicArgs[rmicCnt++] = "-iiop";
		rmicArgs[rmicCnt++] = "-poa";
		rmicArgs[rmicCnt++] = "-alwaysgenerate";	
		rmicArgs[rmicCnt++] = "-keepgenerated";
		rmicArgs[rmicCnt++] = "-nolocalstubs";
		rmicArgs[rmicCnt++] = "-classpath";
		// The class path is the running class path, the source jar and the temp directory, so rmic
		// can load the bean interfaces and the freshly compiled classes.
		rmicArgs[rmicCnt++] = (System.getProperty("java.class.path")
			     + ps 
			     + jarFile
		             + ps
			     + getTempDirectory());

		rmicArgs[rmicCnt++] = "-d"; 
		rmicArgs[rmicCnt++] = getTempDirectory().toString();
		
		String cname = "";

		Enumeration fileEnum = files.elements();
		while(fileEnum.hasMoreElements()) {
			String file = (String) fileEnum.nextElement();
			String className = getClassName(file);
			System.out.println("rmic " + className + "...");
			rmicArgs[rmicCnt++] = className;

			// cname collects the names but is not read afterwards.
			cname = cname + " " + className;
			
		}

		// Add in any stub classes discovered in the bean jar file.
		Iterator extraIter = extraStubClasses.iterator();
		while( extraIter.hasNext() ) {
		    String next = (String) extraIter.next();
		    System.out.println("rmic " + next + "...");
		    rmicArgs[rmicCnt++] = next;
		}
		
		Main comp = null;

		try {
			comp = new Main(System.err, "rmic");
		} catch (Throwable t) {
			t.printStackTrace();
			System.err.println("Could not invoke rmic..");
			throw new GeneratorException("Could not invoke rmic");
		}

		// The argument array must be completely filled; an unfilled slot would be passed to rmic
		// as null.
		if( !comp.compile(rmicArgs) ) {
			System.err.println("rmic compilation failed...");
			throw new GeneratorException("rmic compilation failed.");
		}


           // Cancel the compile process if required, continue otherwise
           if(session != null && session.isCancelled()) { // Check
              return; // cancelled
           }
                        
		progressEvent("Ejb Compilation complete", session);
	}	

	private static void compileClasses(File jarFile, Vector files) throws GeneratorException {
		int size = files.size();
		if(size == 0) {
			return;
		}
		Enumeration e = files.elements();
		String[] javacArgs = new String[4 + size];
		int cnt = 0;
		javacArgs[cnt++] = "-d";
		javacArgs[cnt++] = getTempDirectory().toString();
		javacArgs[cnt++] = "-classpath";
		javacArgs[cnt++] = (System.getProperty("java.class.path")
			     + ps
			     + jarFile
			     + ps
			     + getTempDirectory().toString());
		while(e.hasMoreElements()) {
			String file = (String) e.nextElement();
			javacArgs[cnt++] = file;
			System.out.println(localStrings.getLocalString("generator.compile", "Compiling {0} ...", new Object [] { file }));
		}
		javax.tools.JavaCompiler compiler = null;
		
		try {
			compiler = javax.tools.ToolProvider.getSystemJavaCompiler();
		} catch (Throwable t) {
			System.err.println(t);
			System.err.println(localStrings.getLocalString("generator.compile_failed", "Compilation failed..."));
			throw new GeneratorException("Could not invoke javac.");
		}
		if(compiler.run(null, null, System.err, javacArgs) != 0) {
			System.err.println(localStrings.getLocalString("generator.compile_failed", "Compilation failed..."));
			throw new GeneratorException("Compilation failed.");
		} else {

			// Need to change all of the java file extensions to class
			// file extensions since we are reusing this vector for
			// passing to rmic.

			for( int i = 0; i < files.size(); i++ ) {
			    String javaFile = (String) files.elementAt(i);
			    // Relies on every entry containing ".java"; an entry without it gives indexOf -1
			    // and substring throws. The rewritten names are what rmic and getClassName later
			    // receive.
			    String classFile = javaFile.substring(0, javaFile.indexOf(".java")) + ".class";
			    files.setElementAt(classFile, i);
			}
		}		
	}

	// Take deployment descriptors that do not require code
	// regeneration, extract the stubs and ties for them
	// from oldServerJar and add their implementation .class names to allFiles.

	private static void processReusableGeneratedFiles(Vector descriptors, Vector allFiles, File oldServerJar)
	    throws IOException {

	    // Nothing to extract when there is no previous server jar or no reusable descriptor.
	    if( oldServerJar == null || descriptors.size() == 0 )  {
		return;
	    }

	    // Six files per descriptor, matching the six slots filled below: EJBObject impl, home
	    // impl, home tie, home stub, remote stub, EJBObject tie. Changing the set means changing
	    // this count and the indexes together.
	    int FILES_PER_DESC = 6;
	    int totalNumFiles = descriptors.size() * FILES_PER_DESC;

	    String[] files;

	    files = new String[totalNumFiles];

	    for( int i = 0; i < descriptors.size(); i++ ) {

	    	EjbDescriptor desc = (EjbDescriptor) descriptors.elementAt(i);
	    	GeneratedNames names = new GeneratedNames(desc);

	    	// Only the two implementation classes go into allFiles here; the stubs and ties are
	    	// added to the server list later by addGeneratedFiles for every eligible descriptor.
	    	allFiles.add(getTempDirectory() + fs + names.getEjbObjectImplClass());
	    	allFiles.add(getTempDirectory() + fs + names.getHomeImplClass());

	    	int baseFileIndex = i * FILES_PER_DESC;
	    	files[baseFileIndex + 0] = names.getEjbObjectImplClass();
	    	files[baseFileIndex + 1] = names.getHomeImplClass();
	    	files[baseFileIndex + 2] = names.getHomeTieClass();
	    	files[baseFileIndex + 3] = names.getHomeStubClass();
	    	files[baseFileIndex + 4] = names.getRemoteStubClass();
	    	files[baseFileIndex + 5] = names.getEjbObjectTieClass();
	    }

	    InputStream inputStream = null;

	    try {

		inputStream = new FileInputStream(oldServerJar);
		JarAccess.extract(inputStream, files, getTempDirectory().toString());

	    } finally {

		if( inputStream != null ) {
		    inputStream.close();
		}

	    }

	    return;

	}

	private static class GeneratedNames {

	    private String homeImplClass;
	    private String homeTieClass;
	    private String homeStubClass;
	    private String remoteStubClass;
	    private String ejbObjectTieClass;
	    private String ejbObjectImplClass;
	    
	    static String getStubName(String fullName) {

		String className = fullName;
		String packageName = "";

		int lastDot = fullName.lastIndexOf('.');
		if( lastDot != -1 ) {
		    className = fullName.substring(lastDot + 1, fullName.length());
		    packageName = fullName.substring(0, lastDot + 1);	
		}	    
		
		// Example: "a.b.Foo" gives "a.b._Foo_Stub"; a name with no dot, such as "Foo", gives
		// "_Foo_Stub".
		String stubName = packageName	+ "_" + className + "_Stub";
				
		// For stubs created for com.sun.* classes, use the prefix "org.omg.stub."
		if( fullName.startsWith(COM_SUN_PREFIX) ) 
		    stubName = ORG_OMG_STUB_PREFIX + stubName;

		return stubName;

	    }

	    private String getTieName(String fullName) {

		String className = fullName;
		String packageName = "";

		int lastDot = fullName.lastIndexOf('.');
		if( lastDot != -1 ) {
		    className = fullName.substring(lastDot + 1, fullName.length());
		    packageName = fullName.substring(0, lastDot + 1);	
		}	    
		
		String tieName = packageName	+ "_" + className + "_Tie";
				
		// For ties created for com.sun.* classes, use the prefix "org.omg.stub."
		if( fullName.startsWith(COM_SUN_PREFIX) ) 
		    tieName = ORG_OMG_STUB_PREFIX + tieName;

		return tieName;

	    }	    

	    public GeneratedNames(EjbDescriptor desc) {

		// Each name becomes a path relative to the temp directory with platform separators and a
		// .class suffix, e.g. "a.b.Foo" gives "a/b/Foo.class" on a '/' platform.
		ejbObjectImplClass = desc.getEJBObjectImplClassName().replace('.', fsc) + ".class";
		ejbObjectTieClass = getTieName(desc.getEJBObjectImplClassName()).replace('.', fsc) + ".class";
		homeImplClass = desc.getRemoteHomeImplClassName().replace('.', fsc) + ".class";
		homeTieClass = getTieName(desc.getRemoteHomeImplClassName()).replace('.', fsc) + ".class";
		homeStubClass = getStubName(desc.getHomeClassName()).replace('.', fsc) + ".class";
		remoteStubClass = getStubName(desc.getRemoteClassName()).replace('.', fsc) + ".class";
		
	    }

	    public String getEjbObjectImplClass() {
		return ejbObjectImplClass;
	    }

	    public String getHomeImplClass() {
		return homeImplClass;
	    }

	    public String getHomeTieClass() {
		return homeTieClass;
	    }

	    public String getHomeStubClass() {
		return homeStubClass;
	    }

	    public String getRemoteStubClass() {
		return remoteStubClass;
	    }

	    public String getEjbObjectTieClass() {
		return ejbObjectTieClass;
	    }


	}

        // Add all absoulte path names of all gnerated stub files and
        // tie files to the appropriate lists.  The serverFiles list 
        // is used to generate server jar files.  allClientFiles is
        // used to generate client jar files.
        private static void addGeneratedFiles(Vector dds, Set extraStubClasses, 
                                           Vector serverFiles, Vector allClientFiles) {
            for(int ddIndex = 0; ddIndex < dds.size(); ddIndex++) {
                EjbDescriptor dd = (EjbDescriptor)dds.elementAt(ddIndex);
	        GeneratedNames names = new GeneratedNames(dd);

		String homeStubClass = getTempDirectory() + fs + names.getHomeStubClass(); 
	        serverFiles.addElement(homeStubClass);
                allClientFiles.addElement(homeStubClass);

		String tieClassName = getTempDirectory() + fs + names.getHomeTieClass();
	        serverFiles.addElement(tieClassName);

		String remoteStub = getTempDirectory() + fs + names.getRemoteStubClass(); 
                serverFiles.addElement(remoteStub);
                allClientFiles.addElement(remoteStub);

		String ejbObjectTie = getTempDirectory() + fs + names.getEjbObjectTieClass(); 
	        serverFiles.addElement(ejbObjectTie);

            }

            // Add all generated stub classes from the bean jar file to
            // the serverFiles and allClientFiles lists.

            Iterator iter = extraStubClasses.iterator();

            while( iter.hasNext() ) {

                String next = (String)iter.next();
                String stubFile = getTempDirectory() + fs + GeneratedNames.getStubName(next).replace('.', fsc) + ".class";
                serverFiles.add(stubFile);
                allClientFiles.add(stubFile);
		
            }

        }

         // Checks whether ddToCheck has already been processed.
         private static boolean ddHasUniqueInterfaces(Vector deploymentDescriptors,
                                                      EjbDescriptor ddToCheck) {
            // Returns true only when no earlier descriptor in the list has the same home, remote
            // and bean class names and remote interfaces are supported; a descriptor with only
            // local interfaces always lands in the duplicate list.
            boolean hasUniqueInterfaces = true;

            // Descriptors without remote interfaces are never treated as unique.
            if( !ddToCheck.isRemoteInterfacesSupported()) {
		return false;
            }

            // Loop over all previously processed descriptors and compare
            // home, remote, and bean implementation class names.  If they
            // are all the same as a previous DD, then the EJBObject
            // and EJBHome implementation classes generated for the
            // previous DD can be shared with this bean.
            for(int i = 0; i < deploymentDescriptors.size(); i++) {
                EjbDescriptor currentDD = (EjbDescriptor)deploymentDescriptors.elementAt(i);

                if( currentDD.isRemoteInterfacesSupported()
                    && currentDD.getHomeClassName().equals(ddToCheck.getHomeClassName()) &&
                    currentDD.getRemoteClassName().equals(ddToCheck.getRemoteClassName()) &&
                    currentDD.getEjbClassName().equals(ddToCheck.getEjbClassName()) ) {
                    hasUniqueInterfaces = false;
                    break;
                }
            }

            return hasUniqueInterfaces;
         }

	private static String cookJar(String appName, File original, File dst, File clientDst, 
				      Vector allServerFiles, Vector allClientFiles)
		throws IOException
	{
	    int serverFileCount = allServerFiles.size();
	    int clientFileCount = allClientFiles.size();
	    int index = 0;
	    int clientIndex = 0;
	    Vector genFilesUnique = new Vector();
        Vector clientGenFilesUnique = new Vector();
		
	    // Some of the generated files might be shared by other beans.
	    // We need to check and only add the file names once to the JAR.
	    for(int i = 0; i < allServerFiles.size(); i++) {
		  String nextFileToAdd = (String)allServerFiles.elementAt(i);
		  if( !genFilesUnique.contains(nextFileToAdd)) {
			genFilesUnique.addElement(nextFileToAdd);
		   }
           }

           for(int k = 0; k < allClientFiles.size(); k++) {
                  String nextFileToAdd = (String)allClientFiles.elementAt(k);
                  if( !clientGenFilesUnique.contains(nextFileToAdd)) {
                        clientGenFilesUnique.addElement(nextFileToAdd);
                   }
           }

            progress(localStrings.getLocalString("generator.making_client_jars", "making client JARs"));
            // And a new event for client jars being made
            progressEvent("Client JARs made", session);
            // dst receives the server file list and clientDst the client list; the status messages
            // printed around these calls are in the reverse order of the jars actually being
            // written.
            makeJar(appName, original, dst, genFilesUnique);

            progress(localStrings.getLocalString("generator.making_server_jars", "making server JARs"));
            makeJar(appName, original, clientDst, clientGenFilesUnique);
                
            // Server Jars made 
            progressEvent("Server JARs made", session);

            return dst.toString();
               		
        }

    private static void makeJar(String appName, File inputJarFile, File outputJarFile, Vector files)
    throws IOException {

				if(outputJarFile.exists()) {
					System.out.println("Warning: " + outputJarFile + " already exists.");
				}


				FileOutputStream fos = new FileOutputStream(outputJarFile);
				ZipOutputStream zos = new ZipOutputStream(fos);

				// The output jar starts as a full copy of the input jar, then the generated files
				// are appended.
				Archivist.addJarToOutput(zos, new JarFile(inputJarFile), new Vector());

				Enumeration e = files.elements();
				while(e.hasMoreElements()) {
					String longName = (String) e.nextElement();
					
					File file = new File(longName);
					// Ties are made by the ORB at run time, so rmic writes none.
					if(!file.exists()) continue;
					String entryName = "";

					// Every file must lie under this application's temp directory, since the entry
					// name is its path relative to that directory; anything else aborts the jar.
					if(longName.startsWith(getTempDirectory(appName).toString())) {
						entryName = longName.substring(getTempDirectory(appName).toString().length());
						if(entryName.charAt(0) == fsc) {
							entryName = entryName.substring(1);
						}
					} else {
						throw new RuntimeException("error");
					}

					// Zip entry names use '/' regardless of platform.
					entryName = entryName.replace(fsc, '/');

					FileInputStream fis = new FileInputStream(file);
	
					zos.putNextEntry(new ZipEntry(entryName));
					Archivist.copy(fis, zos);
					zos.closeEntry();

					fis.close();
				}
				zos.close();
				fos.close();
    }

    // Determine whether or not code generation is necessary for this
    // descriptor by comparing its classes against oldServerJar.
    
    private static boolean descriptorRequiresCodeGen(EjbDescriptor desc, 
						     File oldServerJar, 
						     File ejbJar) {

	// Any class that differs from the old server jar, or any failure while comparing, forces
	// regeneration; reuse happens only when every checked class is byte-equal.
	boolean codeGenRequired = false;

	// Get a list of the classes we need to check: the home,
	// remote and bean classes plus the superinterfaces of
	// the home and remote interfaces.

	Set allInterfaces = new HashSet();
	String homeName = desc.getHomeClassName();
	String remoteName = desc.getRemoteClassName();
	String bean = desc.getEjbClassName();
	allInterfaces.add(homeName);
	allInterfaces.add(remoteName);
	allInterfaces.add(bean);
		
	try{
	    JarClassLoader jcl = new JarClassLoader(ejbJar.toString());
			
	    Set homeSuperInterfaces = TypeUtil.getSuperInterfaces(jcl, homeName, "javax.ejb.EJBHome");
	    Set remoteSuperInterfaces = TypeUtil.getSuperInterfaces(jcl, remoteName, "javax.ejb.EJBObject");

	    allInterfaces.addAll(homeSuperInterfaces);
	    allInterfaces.addAll(remoteSuperInterfaces);

	    Iterator iter = allInterfaces.iterator();

	    while( iter.hasNext() ) {

		String className = (String) iter.next();
		String entryName = className.replace('.', fsc) + ".class";
		
		if( !FileUtil.jarEntriesEqual(oldServerJar, entryName, ejbJar, entryName) ) {
		    codeGenRequired = true;
		    break;
		}
	    }

	} catch(Exception e) {

	    // If we got an exception when trying to compare these,
	    // just set codeGenRequired to true just to be safe.
	    codeGenRequired = true;
	}

	return codeGenRequired;

    }    
    
    public static String preDeploy(String appName, File srcJar, File dstJar, File clientDstJar, DeploymentSession session, File oldServerJar)
	throws GeneratorException, ClassNotFoundException, IOException, Exception {
                
        // Sets the static session, application name and temp directory; all later steps read this
        // shared state, so two deployments must not run at the same time.
        setSession(session, appName);
        
	JarClassLoader jcl = new JarClassLoader();
	jcl.addJar(srcJar.toString());

	// jcl can also see the temp directory
	File gntrDir = getTempDirectory();
	gntrDir.mkdirs();

	// The temp directory is added so classes compiled into it during this run can be loaded by the
	// generators that follow.
	jcl.addDir(getTempDirectory().toURL());

	AccessController.doPrivileged(
	    new PrivilegedAction(){

		    public Object run() {
			Thread.currentThread().setContextClassLoader(jcl);
			return null;
		    }
		}
	    );


	Vector deploymentDescriptors = new Vector();
	Set ejbHomeInterfaces = new HashSet();
	Set ejbRemoteInterfaces = new HashSet();

	Application application = ApplicationArchivist.open
	    ( srcJar , jcl );

	Enumeration e = application.getEjbDescriptors().elements();

	int ejbCount=0;
        while(e.hasMoreElements()) {
            ejbCount++;
            EjbDescriptor next = (EjbDescriptor) e.nextElement();

	    // Message-driven beans have no home or remote interfaces and so get no generated wrappers.
	    if ( ! (next instanceof EjbMessageBeanDescriptor) ) {
		ejbHomeInterfaces.add( next.getHomeClassName() ) ;
		ejbRemoteInterfaces.add( next.getRemoteClassName() ) ;
		deploymentDescriptors.addElement(next);
	    }

        }


	progress(localStrings.getLocalString("generator.processing_beans", "Processing beans..."));
	Vector cmpFiles = new Vector();

	for(int i = 0; i < deploymentDescriptors.size(); i++) {
		EjbDescriptor desc = (EjbDescriptor) deploymentDescriptors.elementAt(i);
		if ( desc instanceof EjbCMPEntityDescriptor ) {
		    Generator gen = new CMPClassGenerator(desc, jcl, cmpFiles);
		    generateCode(gen, cmpFiles);
		    String concreteClassName = gen.getGeneratedClass();
		    EjbCMPEntityDescriptor entd = (EjbCMPEntityDescriptor)desc ;
		    if ( entd.isEJB20() ) {
			Generator pgen = new PersistentStateGenerator(desc, jcl, cmpFiles, concreteClassName);
			generateCode(pgen, cmpFiles);
			entd.setStateImplClassName(pgen.getGeneratedClass());
		    }
		    // The descriptor now names the generated concrete class, so the later equality checks
		    // and code generation for this bean use that name.
		    desc.setEjbClassName( concreteClassName );
		}
	}

	Iterator itr = application.getEjbBundleDescriptors().iterator() ;
	while ( itr.hasNext() ) {
	    EjbBundleDescriptor bundle = (EjbBundleDescriptor) itr.next();
            Iterator rels = bundle.getRelationships().iterator();
            while( rels.hasNext() ) {
                RelationshipDescriptor rd = (RelationshipDescriptor)rels.next();
                // Only one-to-many and many-to-many relationships need a generated join object
                // class.
                if( rd.isOneOne() ) {
                    continue;
                }

                JoinObjectDescriptor desc = rd.getJoinDescriptor();

                if( desc == null ) {
                    throw new RuntimeException("ERROR: no JoinObjectDescriptor for " +
                                               "1-many/many-many relationship. Possible " +
                                               "cause: SQL generator has not been run.");
                }

                Generator gen = new CMPClassGenerator(desc, jcl, cmpFiles);
                generateCode(gen, cmpFiles);
                desc.setJoinObjectClass(gen.getGeneratedClass());                    
            }	
	}	

        // Compile generated CMP classes
        compileClasses(srcJar, cmpFiles);

	// Local interfaces

	Vector localFiles = new Vector();
	
	for(int i = 0; i < deploymentDescriptors.size(); i++) {
	    EjbDescriptor desc = (EjbDescriptor) deploymentDescriptors.elementAt(i);

	    if(desc.isLocalInterfacesSupported() ) {
		Generator gen = new HomeGenerator(desc, jcl, true, localFiles);
		generateCode(gen, localFiles);
		desc.setLocalHomeImplClassName(gen.getGeneratedClass());

		gen = new WrapperGenerator(desc, jcl, true, localFiles);
		generateCode(gen, localFiles);

		desc.setEJBLocalObjectImplClassName(gen.getGeneratedClass());

	    }
	}

	// Compile generated local interfaces
	compileClasses(srcJar, localFiles);


        // Collect the descriptors that need their own EJBObject and
        // EJBHome implementation classes.  A descriptor whose home,
        // remote and bean class names match an earlier descriptor is
        // a duplicate; after stub generation its descriptor is fixed up
        // to use the classes generated for the earlier one, so both
        // share one common EJBObject/EJBHome implementation.

	Vector descriptorsEligibleForCodegen = new Vector();
        Vector duplicateDescs = new Vector();
	for(int i = 0; i < deploymentDescriptors.size(); i++) {
	    EjbDescriptor dd = (EjbDescriptor) deploymentDescriptors.elementAt(i);
	    if(!(dd instanceof EjbMessageBeanDescriptor) ) {
                if( ddHasUniqueInterfaces(descriptorsEligibleForCodegen, dd) ) {
		    descriptorsEligibleForCodegen.add(dd);
                } else { //duplicate
                    duplicateDescs.add(dd);
                }
	    }
	}        
            
	// If reuse is true after this block, we can re-use server jar files.  If reuse 
        // is false the server jar files for this build MUST be regenerated.

        // descriptorsEligibleForCodegen = original list of all descriptors run through
        //                                 the generator, excluding MDBs and duplicate
        //                                 descriptors.
        //
        // descriptorsRequiringCodeGen = new list of all descriptors requiring new 
        //                               code generation.  If reuse is true, this
        //                               is the set of "unmatched" descriptors 
        //                               between the old jar and new jar(based on
        //                               class names and class content), if reuse is false
        //                               it is the same as descriptorsEligibleForCodegen.
        //
        // reusableDescriptors = new list of descriptors for which new generated
        //                       server jar files can be reused.  If reuse is false
        //                       this always empty.

        Vector descriptorsRequiringCodeGen = new Vector();
	Vector reusableDescriptors = new Vector();

	boolean reuse = true;
	
	// Check to see if we can re-use old server jar files.
	if( oldServerJar != null ) {

	    // If any duplicate class names exist in the application,
	    // reuse must be false.
	    
	    Hashtable allEjbJars = new Hashtable();

	    Application app = ApplicationArchivist.open
	    	( srcJar );

	    Vector existingClasses = new Vector();

	    // Fill this list with the home, remote and bean class
	    // names of all descriptors.  Check for duplicates

	    // Don't look at the descriptors that have been collapsed
	    // To only one EjbHomeImpl or EjbObjectImpl

	    for(int i = 0; i < descriptorsEligibleForCodegen.size(); i++) {
	    	EjbDescriptor desc = (EjbDescriptor) descriptorsEligibleForCodegen.elementAt(i);
		
		// Reuse is matched by class name, so if any home, remote or bean name appears twice among
		// eligible descriptors, a match in the old jar would be ambiguous and all code is
		// regenerated.
		if( existingClasses.contains(desc.getHomeClassName()) ||
		    existingClasses.contains(desc.getRemoteClassName()) ||
		    existingClasses.contains(desc.getEjbClassName())) {
		
		    reuse = false;
		    break;
		}

		existingClasses.add(desc.getHomeClassName());
		existingClasses.add(desc.getRemoteClassName());
		existingClasses.add(desc.getEjbClassName());
		
	    }		

	    // Need to compare all home interfaces against
	    // the old jar file, then compare the remote interfaces.

	    if( reuse ) {

		for(int i = 0; i < descriptorsEligibleForCodegen.size(); i++) {

		    // Take the bundle descriptor, and
		    // compare the home, remote, and bean class files. If they
		    // are different, then a stub or tie MUST be regenerated.
		    
		    EjbDescriptor desc = (EjbDescriptor) descriptorsEligibleForCodegen.elementAt(i);

		    EjbBundleDescriptor bundleDesc = desc.getEjbBundleDescriptor();
		    File ejbJar = (File)allEjbJars.get(bundleDesc);
		    if( ejbJar == null ) {
			// One extracted jar per bundle, cached in allEjbJars; the index i only keeps file
			// names distinct.
			ejbJar = new File(getTempDirectory() + fs + "temp__ejb" + i);
			app.getApplicationArchivist().extractBundleToFile(bundleDesc, ejbJar);

			allEjbJars.put(bundleDesc, ejbJar);
		    }
		    
		    if( descriptorRequiresCodeGen(desc, oldServerJar, ejbJar) ) {
			descriptorsRequiringCodeGen.add(desc);
		    } else {
			reusableDescriptors.add(desc);

			// We can share the bean class name since 
			// reuse is always turned off if two classes are
			// named the same.

			desc.setEJBObjectImplClassName(WrapperGenerator.getDefaultEJBObjectImplClassName(desc));
			desc.setRemoteHomeImplClassName(HomeGenerator.getDefaultRemoteHomeImplClassName(desc));
		    }
		    
		}


	    }
	    
	} else {

	    reuse = false;
	}	    

	// If we turned off reuse, make sure the descriptorsRequiringCodeGen
	// descriptors contains *ALL* of the descriptors.
	if( !reuse ) {
	    // The same vector object is shared, not copied.
	    descriptorsRequiringCodeGen = descriptorsEligibleForCodegen;
	}
     
        // We must find out which stubs would be created
        // by the rmic portable remote object stage.
        // These would come from other interfaces found in the jar
        // file that have no corresponding bean.  We can spot these
        // types of interfaces by seeing if they implement
        // javax.ejb.EJBHome or javax.ejb.EJBObject.  If we find one,
        // and it is not one of the EJBHomes or RemoteHomes known
        // about in this application, then this is one of the
        // interfaces for which rmic will generate a stub.
        // We then add this to our server side jar file.
        // We assume rmic will name these stubs according to the
        // schema (_classname_Stub)

        Set extraStubClasses = new HashSet();

        Archivist archivist = application.getApplicationArchivist();

        Vector classNames = archivist.getClassNames();

        String nextClassName = null;

        for( int i = 0; i < classNames.size(); i++ ) {
            nextClassName = (String) classNames.elementAt(i);
            try {
                Class nextClass = jcl.loadClass(nextClassName);

                // Classes that fail to load are skipped silently; only EJBHome or EJBObject
                // subtypes that are not a bean's own home or remote interface are stubbed.
                if( (javax.ejb.EJBHome.class.isAssignableFrom(nextClass)
                     || javax.ejb.EJBObject.class.isAssignableFrom(nextClass))
                    && !ejbHomeInterfaces.contains(nextClassName) 
                    && !ejbRemoteInterfaces.contains(nextClassName)) {
                    extraStubClasses.add(nextClassName);
                }
            } catch (Throwable t) { }
        }

	Vector homeRemoteFiles = new Vector();

	for(int i = 0; i < descriptorsRequiringCodeGen.size(); i++) {
	    EjbDescriptor desc = (EjbDescriptor) descriptorsRequiringCodeGen.elementAt(i);
	    if(desc.isRemoteInterfacesSupported() ) {
		Generator gen = new HomeGenerator(desc, jcl, false, homeRemoteFiles);

		generateCode(gen, homeRemoteFiles);
		desc.setRemoteHomeImplClassName(gen.getGeneratedClass());

		gen = new WrapperGenerator(desc, jcl, false, homeRemoteFiles);

		generateCode(gen, homeRemoteFiles);

		desc.setEJBObjectImplClassName(gen.getGeneratedClass());
	    }
            
            // Cancel the parsing process if required, continue otherwise
            if(session != null && session.isCancelled()) { // Check
                return ""; // cancelled
            }
	}
	if(ejbCount>0) {
            // Ejb files generation code complete
            progressEvent("Ejb Code Generation complete", session);
        }

        // Do RMI-IIOP stubs and ties for home and remote interfaces.
	compileAndRmic(srcJar, homeRemoteFiles, extraStubClasses);

        if( reuse ) {
            // Runs after rmic so the extracted old classes are placed beside the new ones; it also
            // appends the reused implementation paths to homeRemoteFiles, which already went into
            // allServerFiles by reference through addAll later.
            processReusableGeneratedFiles(reusableDescriptors, homeRemoteFiles, oldServerJar);
        }

        // Now fix-up the descriptors of all the duplicate pre-existing beans 
        // to have the same values so these will share one common 
        // EJBObject/EJBHome implementation.

        for( int i = 0; i < duplicateDescs.size(); i++ ) {
            for( int j = 0; j < descriptorsEligibleForCodegen.size(); j++ ) {

                EjbDescriptor dupDD = (EjbDescriptor)duplicateDescs.elementAt(i);
                EjbDescriptor genDD = (EjbDescriptor)descriptorsEligibleForCodegen.elementAt(j);

                // We can only compare classnames in the cases where
                // the component supports remote interfaces.
                if( dupDD.isRemoteInterfacesSupported() 
                    && genDD.isRemoteInterfacesSupported() ) {
                    if( dupDD.getHomeClassName().equals(genDD.getHomeClassName()) &&
                        dupDD.getRemoteClassName().equals(genDD.getRemoteClassName()) &&
                        dupDD.getEjbClassName().equals(genDD.getEjbClassName()) ) {
                        // Runs after generation so the earlier descriptor's implementation class
                        // names are already set.
                        dupDD.setRemoteHomeImplClassName(genDD.getRemoteHomeImplClassName());
                        dupDD.setEJBObjectImplClassName(genDD.getEJBObjectImplClassName());
                    }
                }
            }
        }

        // Cancel the parsing process if required, continue otherwise
        if(session != null && session.isCancelled()) { // Check
            return ""; // cancelled
        }

        // Add all generated files for the ejbs in this application 
        // that require codegen to the serverFiles and allClientFiles 
        // structures.   The allClientFiles list is used to generate 
        // downloadable clientJar file. The allServerFiles list is 
        // used to generate the serverJar file.  serverFiles includes
        // the stubs and ties, while allClientFiles is only given the
        // stubs.

        Vector allClientFiles = new Vector();
        Vector allServerFiles = new Vector();

        allServerFiles.addAll(homeRemoteFiles);

        addGeneratedFiles(descriptorsEligibleForCodegen, extraStubClasses,
                          allServerFiles, allClientFiles);

        allServerFiles.addAll(cmpFiles);

        allServerFiles.addAll(localFiles);

        // Cancel the parsing process if required, continue otherwise
        if(session != null && session.isCancelled()) { // Check
            return ""; // cancelled
        }

	// First, dump out the cooked descriptor

	File newSrcJar = new File(srcJar.getAbsolutePath() + ".new");
	// The descriptors now carry generated class names, so the saved jar reflects them and serves
	// as the base for both output jars.
	application.getApplicationArchivist().save(newSrcJar,true);
       
        
        // pull out all the generated classes and jar them up

        String s = cookJar(appName, newSrcJar, dstJar, clientDstJar, allServerFiles, allClientFiles);
        // old file cleanup
        newSrcJar.delete();
        
        
        // reset the session object
        setSession(null, "");
        
        return s;
    }

    public static void main(String[] args) {

	ORBManager.init(args, null);

        for(int i = 0; i < args.length; i++) {
            try {
                // Assumes each argument has an extension; a name without a dot makes lastIndexOf
                // -1 and substring throws, which is caught and printed.
                String cookedJar = args[i].substring(0, args[i].lastIndexOf('.'));
		String clientJar = cookedJar + "Client.jar";
                cookedJar = cookedJar + "Cooked.jar";
                File f = new File(cookedJar);
		File clientFile = new File(clientJar);
		preDeploy("main", new File(args[i]), f, clientFile, null, null);
            } catch(GeneratorException ex) {
                System.out.println(ex);
            } catch(ClassNotFoundException ex) {
                System.err.println(ex);
            } catch(IOException ex) {
                System.err.println(ex);
	    } catch(Exception ex) {
		ex.printStackTrace();
            }
        }
	    System.exit(0);
    }

    private static void progress(String message)  {
        if(session != null) {
            try {
                session.setStatusMessage(message);
            } catch(Throwable t) {
                //ignore
            }
        }
    }
    
    /**
     * Takes the session as a parameter, shadowing the static field, so callers choose which
     * session gets the event; a null session makes it a no-op and any failure while notifying is
     * swallowed so progress reporting can never abort a deployment.
     */
    private static void progressEvent(String eventType, DeploymentSession session) {
        if(session != null) {
            try {
                session.notification( new NotificationEvent("", eventType, ""));
            } catch(Throwable t) {
                //ignore
            }
        }
    }
}
