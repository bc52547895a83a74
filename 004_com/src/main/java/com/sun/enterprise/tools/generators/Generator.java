package com.sun.enterprise.tools.generators;

import com.sun.ejb.codegen.GeneratorException;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.JarAccess;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.TypeUtil;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Massage Enterprise Java Beans prior to deployment into an application
 * server.
 *
 *
 * Generator takes a set of EJBHomes and EJBs, and generates the stub and
 * tie code corresponding to the class.  (Stub code is client-side artifacts
 * used to invoke methods on the remote server.  Tie code is the server-side
 * plumbing that handles incoming network requests and passes them to a
 * servant.)<p>
 *
 * For each bean, the home and wrapper generators are created reflectively
 * and each one writes its class through
 *     <dl>
 *<font face="Courier New,Helvetica,Geneva">generator.generate(outputStream);</font>
 *     </dl><p>
 *
 * The generated code is then compiled, run through rmic, and packed into
 * a server JAR and a client JAR.  Progress is reported to the deployment
 * session.
 */
public class Generator {

	/**
	 * This fills the generatorClass cache declared at the end of the class. It works because a
	 * static field with no initializer keeps any value assigned earlier during class
	 * initialization.
	 */
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(Generator.generatorClass != null ? Generator.generatorClass : (Generator.generatorClass = classForName("com.sun.enterprise.tools.generators.Generator")));
	private static DeploymentSession session = null;
	private static String applicationName = null;
	Vector generators = new Vector();
	Vector generatedFiles = new Vector();
	private static final String fs = System.getProperty( "file.separator" );
	private static final char fsc = fs.charAt(0);
	private static final String ps = System.getProperty( "path.separator" );
	private static final String ORG_OMG_STUB_PREFIX = new StringBuffer().append("org").append(fs)
		.append("omg").append(fs).append("stub").toString();
	/**
	 * The trailing separator makes the prefix match only the com.sun package tree.
	 * ORG_OMG_STUB_PREFIX has none, so callers append fs after it.
	 */
	private static final String COM_SUN_PREFIX = new StringBuffer().append("com")
		.append(fs).append("sun").append(fs).toString();
	private static String rmic;
	private static File tmpDir;
	private static File appTmpDir;

	private final static boolean debug = false;

	static {
		// Without the home property the tree is rooted at a relative "tmp", giving
		// tmp/repository/<host>/gnrtrTMP.
		String eHome = System.getProperty("com.sun.enterprise.home");
		if ( eHome == null ) {
			eHome = "tmp";
		}
		String hostname = Utility.getLocalHost();
		String tmpDirName = new StringBuffer().append(eHome).append(File.separator)
			.append("repository").append(File.separator).append(hostname)
			.append(File.separator).append("gnrtrTMP").toString();
		tmpDir = new java.io.File(tmpDirName==null ? "tmp" : tmpDirName);
		// mkdir creates only the last level; setSession later uses mkdirs for the per-application
		// directory below it.
		if (!tmpDir.exists()) {
			tmpDir.mkdir();
		}
		rmic = new StringBuffer().append(System.getProperty("java.home")).append(fs)
			.append("bin").append(fs).append("java").toString();
	}

	/**
	 * Constructor
	 */
	public Generator() {
		this.generators.addElement(homeGeneratorClass != null ? homeGeneratorClass : (homeGeneratorClass = classForName("com.sun.enterprise.tools.generators.HomeGenerator")));
		this.generators.addElement(wrapperGeneratorClass != null ? wrapperGeneratorClass : (wrapperGeneratorClass = classForName("com.sun.enterprise.tools.generators.WrapperGenerator")));
	}

	/**
	 * Adds filenames to allGeneratedFiles and allClientFiles for the stubs
	 * and ties corresponding to a Vector of EJB descriptors.
	 */
	public static void addGeneratedFiles(Vector dds,
			Vector allGeneratedFiles, Vector allClientFiles) {
		int ddIndex = 0;

		// Each descriptor adds four class paths. Stubs go to both lists, ties only to the server
		// list.
		for ( ddIndex = 0; ddIndex < dds.size(); ddIndex++ ) {
			EjbDescriptor dd = (EjbDescriptor)dds.elementAt(ddIndex);
			GeneratedNames names = new GeneratedNames(dd);

			// Home Stub:
			String homeStubClass = new StringBuffer()
				.append(getTempDirectory()).append(fs)
				.append(names.getHomeStubClass()).toString();

			allGeneratedFiles.addElement(homeStubClass);
			allClientFiles.addElement(homeStubClass);

			// Home Tie:
			String tieClassName = new StringBuffer()
				.append(getTempDirectory()).append(fs)
				.append(names.getHomeTieClass()).toString();
			allGeneratedFiles.addElement(tieClassName);

			// Remote Stub:
			String remoteStub = new StringBuffer()
				.append(getTempDirectory()).append(fs)
				.append(names.getRemoteStubClass()).toString();
			allGeneratedFiles.addElement(remoteStub);
			allClientFiles.addElement(remoteStub);

			// Remote Tie:
			String ejbObjectTie = new StringBuffer()
				.append(getTempDirectory()).append(fs)
				.append(names.getEjbObjectTieClass()).toString();
			allGeneratedFiles.addElement(ejbObjectTie);
		}
	}

	/**
	 * Loads a class by name, turning a missing class into a
	 * NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		// NoClassDefFoundError is unchecked, so the lazy class caches can call this from field
		// initializers without handling anything.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 *  Compiles all the specified (extant) Java files, in the context of
	 *  a specified JAR file.
	 */
        public static void compileAll(File jarFile, Vector allGeneratedFiles)
            throws GeneratorException, IOException
        {
            // The non-empty path sends "Ejb Compilation complete" twice, once after javac and once
            // after rmic, so this early return also sends it twice to keep the event count the
            // same.
            if (allGeneratedFiles.size() == 0) {
                System.out.println(localStrings.getLocalString("generator.nothing_to_compile","No code generation required"));
                progressEvent("Ejb Compilation complete", session);
                progressEvent("Ejb Compilation complete", session);
                return;
            }
            progress(localStrings.getLocalString("generator.compiling_wrapper","Compiling wrapper code."));
            Enumeration      e = allGeneratedFiles.elements();
            int              size = allGeneratedFiles.size();
            // There are four fixed slots (-d, dir, -classpath, path) plus one per source file. For
            // example, 5 files give 9 arguments.
            String[]         javacArgs = new String[4 + size];
            int              cnt = 0;

            // filling javacArgs (first four elements)
            javacArgs[cnt++] = "-d";
            javacArgs[cnt++] = getTempDirectory().toString();
            javacArgs[cnt++] = "-classpath";
            // The classpath is the current JVM classpath, then the bean jar, then the temp
            // directory, so generated sources can see the bean classes and each other.
            javacArgs[cnt++] = new StringBuffer().append(System.getProperty("java.class.path")).append(ps)
                .append(jarFile).append(ps).append(getTempDirectory().toString()).toString();
            while (e.hasMoreElements()) {
                String  file = (String) e.nextElement();
                javacArgs[cnt++] = file;
                System.out.println(localStrings.getLocalString("generator.compile","Compiling {0} ...",new Object[]{file}));
            }

            // 2. Invoke javac
            javax.tools.JavaCompiler compiler;
            try {
                // Throwable is caught so that a missing or unloadable compiler class is reported
                // as a GeneratorException instead of an Error.
                compiler = javax.tools.ToolProvider.getSystemJavaCompiler();
            }
            catch (java.lang.Throwable t) {
                System.err.println(t);
                System.err.println(localStrings.getLocalString("generator.compile_failed","Compilation failed..."));
                throw new GeneratorException("Could not invoke javac.");
            }

            if (compiler.run(null, null, System.err, javacArgs) != 0) {
                System.err.println(localStrings.getLocalString("generator.compile_failed","Compilation failed..."));
                throw new GeneratorException("Compilation failed.");
            }

            // Cancellation returns normally rather than throwing, so preDeploy checks isCancelled
            // again itself.
            if (session != null && session.isCancelled()) {
                return;
            }
            progressEvent("Ejb Compilation complete", session);

            progress(localStrings.getLocalString("generator.compiling_rmi_iiop","Compiling RMI-IIOP code."));

            // 3. Invoke rmic:
	    for (int i=0; i<allGeneratedFiles.size(); i++) {
		String javaFile = (String) allGeneratedFiles.elementAt(i);
		String classFile = new StringBuffer().append(javaFile.substring(0, javaFile.indexOf(".java")))
		    .append(".class").toString();
		allGeneratedFiles.setElementAt(classFile, i);
	    }
            e = allGeneratedFiles.elements();
            // There are nine fixed slots (-iiop, -poa, -alwaysgenerate, -keepgenerated,
            // -nolocalstubs, -classpath, path, -d, dir) plus two per class ("-transactional" and
            // the name). For example, 3 classes need 15 slots.
            String[]         rmicArgs = new String[9 + (2 * allGeneratedFiles.size())];
            int              rmicCnt = 0;
            String           cname;
            rmicArgs[rmicCnt++] = "-iiop";
            rmicArgs[rmicCnt++] = "-poa";
            rmicArgs[rmicCnt++] = "-alwaysgenerate";
            rmicArgs[rmicCnt++] = "-keepgenerated";
            rmicArgs[rmicCnt++] = "-nolocalstubs";
            rmicArgs[rmicCnt++] = "-classpath";
            rmicArgs[rmicCnt++] = new StringBuffer().append(System.getProperty("java.class.path")).append(ps)
		.append(jarFile).append(ps).append(getTempDirectory()).toString();
            rmicArgs[rmicCnt++] = "-d";
            rmicArgs[rmicCnt++] = getTempDirectory().toString();
            cname = "";
            while (e.hasMoreElements()) {
                String  file = (String) e.nextElement();
                String  className = getClassName(file);

                System.out.println(new StringBuffer().append("rmic ").append(className).append("...").toString());
                rmicArgs[rmicCnt++] = "-transactional";
                rmicArgs[rmicCnt++] = className;
                cname = new StringBuffer().append(cname).append(" ").append(className).toString();
            }

            // compile IIOP stubs and ties:
            sun.rmi.rmic.Main comp;
            try {
                comp = new sun.rmi.rmic.Main(System.err, "rmic");
            }
            catch (java.lang.Throwable t) {
                t.printStackTrace();
                System.err.println("Could not invoke rmic..");
                throw new GeneratorException("Could not invoke rmic");
            }

            if (!comp.compile(rmicArgs)) {
                System.err.println("rmic compilation failed...");
                throw new GeneratorException("rmic compilation failed.");
            }

            if (session != null && session.isCancelled()) {
                return;
            }

            progressEvent("Ejb Compilation complete", session);
	}

	/**
	 * Makes two .jar files:  one is the "real" JAR we put in the application
	 * server.  It contains the contents of the original JAR together with
	 * all generated classes.<p>
	 *
	 * The next is the "bare client" .jar file.  It contains the contents of
	 * the original JAR together with the stub files for the clients to use.
	 *
	 * @param allGeneratedFiles is a Vector of Strings containing the file
	 *        names of all generated classes
	 * @param allClientFiles is a Vector of Strings containing the file names of
	 *        all _Stub classes
	 */
	public static String cookJar(String appName, File original, File dst, File clientDst,
					  Vector allGeneratedFiles, Vector allClientFiles)
		throws java.io.IOException {

		int index = 0;
		int genFilesSize = allGeneratedFiles.size();
		int clientGenFilesSize = allClientFiles.size();
		int clientIndex = 0;
		Vector genFilesUnique = new Vector();
		Vector clientGenFilesUnique = new Vector();
		int i, k;

		// remove duplicate names
		for (i=0; i<genFilesSize; i++) {
			String nextFileToAdd = (String) allGeneratedFiles.elementAt(i);
			if (!genFilesUnique.contains(nextFileToAdd)) {
				genFilesUnique.addElement(nextFileToAdd);
			}
		}

		for (k=0; k<clientGenFilesSize; k++) {
			String nextFileToAdd = (String) allClientFiles.elementAt(k);
			if (!clientGenFilesUnique.contains(nextFileToAdd)) {
				clientGenFilesUnique.addElement(nextFileToAdd);
			}
		}
		progress(localStrings.getLocalString("generator.making_client_jars","making client JARs"));

                progressEvent("Client JARs made", session);

		// dst receives all generated classes, clientDst only the stubs.
		makeJar(appName, original, dst, genFilesUnique);

		progress(localStrings.getLocalString("generator.making_server_jars","making server JARs"));

		makeJar(appName, original, clientDst, clientGenFilesUnique);

                progressEvent("Server JARs made", session);

		return dst.toString();
	}

	/**
	 * Creates a output stream for the given class name.  This goes into
	 * a file in the java package directory structure, named <code>classname.java
	 * </code>.
	 */
	OutputStream createOutputStream(String className)
		throws java.io.IOException {
		// The name is recorded before the stream is opened, so preDeploy picks the file up for
		// compilation. The caller closes the stream.
		String fileName = getFileName(className);

		File file = new File(fileName);
		// First, ensure output directory exists.
		if (file.getParent() != null) {
			new File(file.getParent()).mkdirs();
		}
		generatedFiles.addElement(fileName);
		return new FileOutputStream(fileName);
	}

	/**
	* Returns true if the input Vector of deployment
	* descriptors does not have an EjbDescriptor which represents
	* the same interfaces as the input DD.
	*/
	private static boolean ddHasUniqueInterfaces(Vector deploymentDescriptors,
		EjbDescriptor ddToCheck) {
		boolean hasUniqueInterfaces = true;

		for(int i = 0; i < deploymentDescriptors.size(); i++) {
			EjbDescriptor currentDD =
				(EjbDescriptor)deploymentDescriptors.elementAt(i);

			// A descriptor counts as a duplicate only if home, remote and bean class names all
			// match. The three getters must not return null.
			if(currentDD.getHomeClassName().
				equals(ddToCheck.getHomeClassName()) &&
				currentDD.getRemoteClassName().
				equals(ddToCheck.getRemoteClassName()) &&
				currentDD.getEjbClassName().
				equals(ddToCheck.getEjbClassName())) {

				hasUniqueInterfaces = false;
				break;
			}
		}
		return hasUniqueInterfaces;
	}

	/**
	 * Returns true if a new descriptor will require code generation,
	 * and false if the codde can be reused from the old server jar.
	 */
	private static boolean descriptorRequiresCodeGen(EjbDescriptor desc,
		File oldServerJar, File ejbJar) {

		// The home and remote interfaces and their super-interfaces (found up to EJBHome and
		// EJBObject) are compared entry by entry. Any difference forces regeneration. Any
		// exception also forces regeneration rather than reusing possibly stale code.
		boolean codeGenRequired = false;
		Set allInterfaces = new HashSet();
		String homeName = desc.getHomeClassName();
		String remoteName = desc.getRemoteClassName();

		allInterfaces.add(homeName);
		allInterfaces.add(remoteName);

		try {
			JarClassLoader jcl = new JarClassLoader(ejbJar.toString());
			Set homeSuperInterfaces = TypeUtil.getSuperInterfaces(jcl,
				homeName,
				"javax.ejb.EJBHome");
			Set remoteSuperInterfaces = TypeUtil.getSuperInterfaces(jcl,
				remoteName,
				"javax.ejb.EJBObject");

			allInterfaces.addAll(homeSuperInterfaces);
			allInterfaces.addAll(remoteSuperInterfaces);

			Iterator iter = allInterfaces.iterator();

			while (iter.hasNext()) {

				String className = (String)iter.next();
				// The class name is turned into an entry path using the platform separator, for
				// example a.b.Home becomes a/b/Home.class where that separator is '/'.
				String entryName = new StringBuffer().append(className.replace('.', fsc)).append(".class").toString();

				if ( !FileUtil.jarEntriesEqual(oldServerJar,
					entryName,
					ejbJar,
					entryName)) {

					codeGenRequired = true;
					break;
				}
			}

        } catch (Exception e) {
			// Notify that a code gen is required for safety reasons:
			codeGenRequired = true;
        }
		return codeGenRequired;
	}

	/**
	 * The base version writes nothing; subclasses produce the source.
	 */
	public void generate(OutputStream out)
		throws GeneratorException, java.io.IOException {}

	/**
	 * Runs each registered generator for the given descriptor and writes
	 * the class it generates to a source file in the temp directory.
	 */
	public void generateAll(File jarFile, JarClassLoader cl, EjbDescriptor dd)
		throws GeneratorException, java.io.IOException,
		NoSuchMethodException, InvocationTargetException,
		InstantiationException, IllegalAccessException {

		progress(localStrings.getLocalString("generator.gen_wrapper_code","Generating wrapper code {0}",new Object[]{dd.getName()}));

		// Generators run in registration order, home first and then wrapper. Each registered class
		// must be a Generator with a public (String, EjbDescriptor, JarClassLoader) constructor,
		// and the arguments below follow that order.
		for (int i = 0; i < this.generators.size(); i++) {
			Class[] argTypes = new Class[3];
			Class c = (Class)this.generators.elementAt(i);

			argTypes[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
			argTypes[1] = ejbDescriptorClass != null ? ejbDescriptorClass : (ejbDescriptorClass = classForName("com.sun.enterprise.deployment.EjbDescriptor"));
			argTypes[2] = jarClassLoaderClass != null ? jarClassLoaderClass : (jarClassLoaderClass = classForName("com.sun.enterprise.util.JarClassLoader"));

			Constructor constructor = c.getConstructor(argTypes);

			Object[] argObjects = new Object[3];
			argObjects[0] = getApplicationName();
			argObjects[1] = dd;
			argObjects[2] = cl;
			Generator generator = null;

			try {
				generator = (Generator) constructor.newInstance(argObjects);
			} catch (InvocationTargetException exc) {
				// The constructor's own exception is printed because InvocationTargetException
				// only wraps it.
				exc.getTargetException().printStackTrace();
				throw exc;
			}
			// Subclasses must override generatingClass, because the base version returns null and
			// getFileName cannot handle null.
			OutputStream out = createOutputStream(generator.generatingClass());

			generator.generate(out);
			out.close();
		}
	}

	/**
	 * Returns the class the generator generates.
	 */
	public String generatingClass() {
		return null;
	}


	public static String getApplicationName() {
		return applicationName;
	}


	/**
	 * Returns the base from a fully-qualified class name.
	 */
	static String getBaseName(String className) {
		// For example "a.b.C" gives "C", and a name without a dot is returned unchanged.
		int dot = className.lastIndexOf('.');

		if (dot==-1) return className;
		return className.substring(dot + 1);
	}

	/**
	 * Converts a full path filename to a full namespace in dotted Java
	 * package format.  For example, given
	 * <code>&lt;tempdir&gt;\java\go.java</code>,
	 * <code>getClassName</code> would return <code>java.go</code>.
	 */
	static String getClassName(String fileName) {
		// For example "<tmp>/a/b/Foo.class" becomes "a.b.Foo". A leading separator left after
		// stripping the directory becomes a dot and is removed below.
		String className = fileName;
		if (className.startsWith(getTempDirectory().toString()))
			className = className.substring(getTempDirectory().toString().length());

		if (className.indexOf(".java") != -1)
			className = className.substring(0, className.indexOf(".java"));
		else if (className.indexOf(".class") != -1)
			className = className.substring(0, className.indexOf(".class"));

		className = className.replace(fsc, '.');

		if (className.charAt(0) == '.')
			className = className.substring(1);
		return className;
	}

	/**
	 *  Returns a Vector of any EJB deployment descriptors found
	 *  inside the JAR file.
	 */
	private static Vector getDeploymentDescriptorsIn(File file,
		JarClassLoader jcl) throws Exception {

		Vector deploymentDescriptors = new Vector();
		System.out.println("Parse deployment descriptor as XML");

		Application application = ApplicationArchivist.open(file);
		for (Enumeration e = application.getEjbDescriptors().elements();
			 e.hasMoreElements() ; ) {
			deploymentDescriptors.addElement(e.nextElement());
		}

		return deploymentDescriptors;
	}

	/**
	 * Returns the path and filename of a class.  For example, for the
	 * {@link java.lang.String} class,
	 * <code>&lt;className&gt;</code> would be
	 * <code>java.lang.String</code>, and this method would return
	 * <code>&lt;tempdir&gt;\java\lang\String.java</code>.
	 */
	String getFileName(String className) {
		return new StringBuffer()
			.append(getTempDirectory()).append(fs)
			.append(className.replace('.', fsc))
			.append(".java").toString();
	}

	/**
	 * Returns the package name from a fully-qualified class name.
	 * For example, given <code>java.lang.String</code>, returns
	 * <code>java.lang</code>.
	 */
	static String getPackageName(String className) {
		// A class in the default package has no package name and gives null.
		int dot = className.lastIndexOf('.');
		if (dot==-1) return null;
		return className.substring(0, dot);
	}


	/**
	 * Returns the directory name where files are temporarily created.
	 */
	private static File getTempDirectory() {
		// This is null until setSession runs. Every path built from it, in getFileName,
		// getClassName and addGeneratedFiles, depends on preDeploy calling setSession first.
		return appTmpDir;
	}

	public static File getTempDirectory(String appName) {
		return new File(tmpDir, appName);
	}

	/**
	 * For testing
	 *
	 * Takes a series of args of JAR files, and for each one, generates
	 * a <b>Cooked</b> copy of the JAR file.  Cooked means that the
	 * support classes are generated, compiled, and folded into the JAR.
	 * Generator also creates a client JAR containing the stub files.
	 */
	public static void main(String[] args) {

		com.sun.enterprise.util.ORBManager.init(args, null);

		for (int i=0; i<args.length; i++) {
			try {
				// Each argument needs a dot. For "x.jar" the outputs are "xCooked.jar" and
				// "xClient.jar". With a null session and no old server jar, every bean is
				// regenerated.
				String cookedJar = args[i].substring(0, args[i].lastIndexOf('.'));
				String clientJar = new StringBuffer().append(cookedJar).append("Client.jar").toString();

				cookedJar = new StringBuffer().append(cookedJar).append("Cooked.jar").toString();

				File file = new File(cookedJar);
				File clientFile = new File(clientJar);

				preDeploy("main", new File(args[i]), file, clientFile, null, null);


			} catch (GeneratorException ex) {
				System.out.println(ex);
			} catch (ClassNotFoundException ex) {
				System.err.println(ex);
			} catch (java.io.IOException ex) {
				System.err.println(ex);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		System.exit(0);
	}

	/*
	 *  Creates a .jar at outputJarFile.  Transfers the JAR file entries from
	 *  inputJarFile, and adds a collection of files specified in the
	 *  files vector.  They are specified as full pathnames, converted
	 *  to a JAR
	 *  entry.  The prefix of getTempDir is removed.  So, the FILE at
	 *           java\classes\jars\og.java   (the dirName being "java\classes")
	 *  is equivalent to the ENTRY in the jar file at
	 *           jars\og.java
	 */
	public static void makeJar( String appName, File inputJarFile, File outputJarFile, Vector files )
		throws java.io.IOException
	{
		// An existing output file is overwritten; it only triggers a warning.
		if (outputJarFile.exists())
			System.out.println(new StringBuffer().append("Warning: ").append(outputJarFile).append(" already exists.").toString());
		FileOutputStream                fos = new FileOutputStream( outputJarFile );
		ZipOutputStream                 zos = new ZipOutputStream(fos);

		// (transfer the existing JAR file)
		Archivist.addJarToOutput(zos, new JarFile(inputJarFile), new Vector());

		for (Enumeration e = files.elements(); e.hasMoreElements();) {
			String          longName = (String) e.nextElement();
			File            file = new File( longName );
			String          entryName = "";
			// Ties are made by the ORB at run time, so rmic writes none.
			if (!file.exists()) continue;
			// The entry name is the path relative to this application's temp directory with '/'
			// separators. For example "<tmp>/main/a/_Foo_Stub.class" becomes "a/_Foo_Stub.class".
			// A file outside that directory throws after the output file has already been opened.
			if (longName.startsWith(getTempDirectory(appName).toString()))
				entryName = longName.substring(getTempDirectory(appName).toString().length());
			else
				throw new java.lang.RuntimeException("error");
			if (entryName.charAt(0) == fsc )
				entryName = entryName.substring(1);
			entryName = entryName.replace(fsc, '/');
			FileInputStream fis = new FileInputStream( file );

			zos.putNextEntry(new ZipEntry(entryName));
			Archivist.copy(fis, zos);
			zos.closeEntry();
			fis.close();
		}

		zos.close();
		fos.close();
	}

	
	/**
	 * Generates server-side application completely, including
	 * compiling and cooking the jar file.
	 */
	public static String
	  preDeploy(
		String appName,
	    File srcJar, File dstJar, File clientDstJar, DeploymentSession session,
            File oldServerJar)
		throws GeneratorException, ClassNotFoundException,
			   java.io.IOException, java.lang.Exception
	{
		// This must come first, because it sets appTmpDir, which every getTempDirectory() call
		// below reads.
		setSession(session, appName);

		Vector deploymentDescriptors = null;

		JarClassLoader jcl = new JarClassLoader();

		jcl.addJar(srcJar.toString());

		File gntrDir = getTempDirectory();
		gntrDir.mkdirs();

		// The temp directory is added so classes generated there can be loaded through the same
		// loader as the bean classes.
		jcl.addDir(getTempDirectory().toURL());

		java.security.AccessController.doPrivileged(new java.security.PrivilegedAction() {
			public Object run() {
				Thread.currentThread().setContextClassLoader(jcl);
				return null;
			}
		});

		try {
			deploymentDescriptors = getDeploymentDescriptorsIn(srcJar, jcl);
		} catch (Throwable t) {
			t.printStackTrace();
			System.out.println("There was an error in opening the JAR file.");
			throw new GeneratorException("There was an error in opening the JAR file.");
		}

		Vector descriptorsWithUniqueInterfaces = new Vector();

		// Go through all the descriptors and weed out descriptors that
		// don't have unique interfaces:
		for(int i = 0; i < deploymentDescriptors.size(); i++) {
			EjbDescriptor dd =
				(EjbDescriptor)deploymentDescriptors.elementAt(i);

			if(ddHasUniqueInterfaces(descriptorsWithUniqueInterfaces, dd)) {

				descriptorsWithUniqueInterfaces.add(dd);
			}
		}

		/*
		 * Sort the descriptors into those that need code generation and
		 * those whose generated code can be reused.  Also gather up any
		 * EJB JARs which will be used in the presence of an old server jar.
		 */
		Vector descriptorsRequiringCodeGen = new Vector();
		Vector reusableDescriptors = new Vector();
		Vector allGeneratedFiles = new Vector();

                if (oldServerJar != null) {

                    ////////////////////////////////////
                    // Pass 2: Perform the deploy, minus a code generation
                    // if old server jar was specified:
                    ////////////////////////////////////
                    Hashtable allEjbJars = new Hashtable();

                    Application app = ApplicationArchivist.open(srcJar);

                    for (int i=0; i < 
                             descriptorsWithUniqueInterfaces.size(); i++)
                    {
                        EjbDescriptor desc =
                                (EjbDescriptor)descriptorsWithUniqueInterfaces.elementAt(i);
                        

                        EjbBundleDescriptor bundleDesc = desc.getEjbBundleDescriptor();
                        // Each bundle is extracted only once and cached by its bundle descriptor.
                        // Using the descriptor index i in the file name keeps extracted files from
                        // different bundles apart.
                        File ejbJar = (File)allEjbJars.get(bundleDesc);
                        if (ejbJar == null) {
                            ejbJar = new File(new StringBuffer().append(getTempDirectory()).append(fs)
				.append("temp__ejb").append(i).toString());
                            app.getApplicationArchivist().extractBundleToFile(
                                bundleDesc, ejbJar);

                            allEjbJars.put(bundleDesc, ejbJar);
                        }

                        if (descriptorRequiresCodeGen(desc, oldServerJar, ejbJar))
                        {
                            descriptorsRequiringCodeGen.add(desc);
                        } else {
                            reusableDescriptors.add(desc);
                        }
                    }

                }
				else {
                	// With no old server jar, every unique descriptor is regenerated. Both names
                	// then refer to the same vector.
                	descriptorsRequiringCodeGen = descriptorsWithUniqueInterfaces;
				}

		/////////////////////////////////
		// Pass 3:  Generate the code.
		/////////////////////////////////
		int length = descriptorsRequiringCodeGen.size();
		Generator[] generators = new Generator[length];

		progress(localStrings.getLocalString("generator.processing_beans","Processing beans..."));

		for (int i=0; i<descriptorsRequiringCodeGen.size(); i++) {

			generators[i] = new Generator();
			generators[i].generateAll(srcJar, jcl,
				(EjbDescriptor)(descriptorsRequiringCodeGen.elementAt(i)));

			// Put generated files in the store:
			for (int j=0; j<generators[i].generatedFiles.size(); j++) {

				Object elem = generators[i].generatedFiles.elementAt(j);

				// Files are merged without duplicates, in first-seen order.
				if (!allGeneratedFiles.contains(elem)) {
					allGeneratedFiles.addElement(elem);
				}
			}

			if (session != null && session.isCancelled()) {

				return "";
			}
		}

		progressEvent("Ejb Code Generation complete", session);

		/////////////////////////////////
		// Pass 4:  Compile.
		/////////////////////////////////
		compileAll(srcJar, allGeneratedFiles);

		// Reuse generated files from the old server jar.
		processReusableGeneratedFiles(reusableDescriptors,
			allGeneratedFiles, oldServerJar);

		if (session != null && session.isCancelled()) {
			return "";
		}

		// Maintain another list of files that are intended for
		// client consumption.  This originates from the use of
		// two JAR files:  a client and a server .jar file.
		Vector allClientFiles = new Vector();

		// Add files to allGeneratedFiles and allClientFiles.
		addGeneratedFiles(descriptorsWithUniqueInterfaces,
			allGeneratedFiles, allClientFiles);

		if (session != null && session.isCancelled()) {
			return "";
		}

		String s =  cookJar(appName, srcJar, dstJar, clientDstJar, allGeneratedFiles, allClientFiles);

                setSession(null, "");

                return s;
	}



	/**
	 * Converts a Class to its text representation.
	 */
	protected String printType(Class cls) {
		// Arrays are printed as source syntax, for example String[][] gives "java.lang.String[][]"
		// instead of getName's "[[Ljava.lang.String;".
		if (cls.isArray())
			return printType(cls.getComponentType()) + "[]";
		else
			return cls.getName();
	}

   /**
	* This method copies reusable files into the temp directory
	* retrieved by the call to getTempDirectory. The
	* descriptors parameter tells which descriptors require a copy
	* and the oldServer jar specifies where to copy the file from.
	* No files are copied if oldServerJar is null or the descriptors
	* array is empty.
	*/
	private static void processReusableGeneratedFiles(Vector descriptors,
		Vector allGeneratedFiles, File oldServerJar) throws
		java.io.IOException {

		if ( (oldServerJar == null) ||
			(descriptors.size() == 0) ) {

			return;
		}

		// There are six names per descriptor: two impl classes, the home tie, two stubs and the
		// object tie. For example, 3 descriptors give 18 entries. Only the two impl classes are
		// added to allGeneratedFiles here; the stubs and ties are added by addGeneratedFiles.
		int FILES_PER_DESC = 6;
		int totalNumFiles = descriptors.size() * FILES_PER_DESC;
		String[] files = new String[totalNumFiles];

		for(int i = 0; i < descriptors.size(); i++) {
			EjbDescriptor desc = (EjbDescriptor)descriptors.elementAt(i);
			GeneratedNames names = new GeneratedNames(desc);

			// per EJB impl files:
			allGeneratedFiles.add(new StringBuffer().append(getTempDirectory()).append(fs).append(names.getEjbObjectImplClass()).toString());
			allGeneratedFiles.add(new StringBuffer().append(getTempDirectory()).append(fs).append(names.getHomeImplClass()).toString());

			int baseFileIndex = i * 6;

			files[baseFileIndex] = names.getEjbObjectImplClass();

			files[baseFileIndex + 1] = names.getHomeImplClass();

			files[baseFileIndex + 2] = names.getHomeTieClass();

			// Stubs:
			files[baseFileIndex + 3] = names.getHomeStubClass();

			files[baseFileIndex + 4] = names.getRemoteStubClass();

			files[baseFileIndex + 5] = names.getEjbObjectTieClass();
		}

		InputStream inputStream = null;

		try {

			inputStream = new FileInputStream(oldServerJar);

			JarAccess.extract(inputStream, files, getTempDirectory().toString());
		} finally {

			if(inputStream != null) {

				inputStream.close();
			}
		}
	}

	/**
	 * This does nothing without a session. Failures are printed and swallowed so status reporting
	 * cannot abort a deployment.
	 */
	private static void progress(String message)
	{
		if (session != null) {
			try {
				session.setStatusMessage(message);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	private static void progressEvent(String eventType, DeploymentSession session)
	{
		if (session != null) {
			try {
				session.notification(new NotificationEvent("", eventType, ""));
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	protected Method[] removeDups(Method[] orig) {

		Vector nodups = new Vector();

		for (int i = 0; i < orig.length; i++) {

			Method m1 = orig[i];
			boolean dup = false;

			for (Enumeration e = nodups.elements(); e.hasMoreElements();) {

				Method m2 = (Method) e.nextElement();
				if (m1.getName().equals(m2.getName())) {
					Class[] m1parms = m1.getParameterTypes();
					Class[] m2parms = m2.getParameterTypes();
					if (m1parms.length == m2parms.length) {
						boolean parmsDup = true;
						for (int j = 0; j < m2parms.length; j++) {
							if (m1parms[j] != m2parms[j]) { parmsDup = false; break; }
						}

						if (parmsDup) {
							dup = true;

							// The later method replaces the kept one when its declaring class is
							// the same as, or a subtype of, the kept one's class, so the most
							// derived declaration survives. Return types are not compared.
							if (m2.getDeclaringClass().isAssignableFrom(m1.getDeclaringClass())) {
								nodups.remove(m2);
								nodups.add(m1);
							}
							// The loop breaks right after changing nodups, so the enumeration is
							// never advanced over the modified vector.
							break;
						}
					}
				}
			}

			if (!dup) nodups.add(m1);
		}

		return (Method[]) nodups.toArray(new Method[nodups.size()]);
	}

	////////////////////////////////////
	//  Access to session
	/////////////////////////////////////
	public static void setSession(DeploymentSession sessionObject, String appName)
	{
		// These are static, so the session, application name and temp directory are shared by
		// every Generator in the process.
		session = sessionObject;
		applicationName = appName;
		appTmpDir = new File(tmpDir, applicationName);
		appTmpDir.mkdirs();
	}


	/*
	 * Helper class to encapsulate generated file names.
	 */
	private static class GeneratedNames {

		private String homeImplClass;
		private String homeTieClass;
		private String homeStubClass;
		private String remoteStubClass;
		private String ejbObjectTieClass;
		private String ejbObjectImplClass;

		/**
		 * Every name is a path relative to the temp directory, uses the platform separator and
		 * ends in ".class". Example with '/' for bean a.b.FooBean, home a.b.FooHome and remote
		 * a.b.Foo: "a/b/_FooBean_EJBObjectImpl_Tie.class", "a/b/FooBean_EJBObjectImpl.class",
		 * "a/b/FooHomeImpl.class", "a/b/_FooHomeImpl_Tie.class", "a/b/_FooHome_Stub.class",
		 * "a/b/_Foo_Stub.class".
		 */
		public GeneratedNames(EjbDescriptor desc) {

			String ejbName = desc.getEjbClassName().replace('.', fsc);
			String homeName = desc.getHomeClassName().replace('.', fsc);
			String remoteInterfaceName = desc.getRemoteClassName().replace('.', fsc);

			String ejbClassName = ejbName;
			String ejbPackageName = "";
			int idx = ejbName.lastIndexOf(fsc);
			if (idx != -1) {
				ejbClassName = ejbName.substring(idx + 1, ejbName.length());
				// The package part keeps its trailing separator (idx + 1), so it can be joined
				// directly to the class part.
				ejbPackageName = ejbName.substring(0, idx + 1);
			}

			ejbObjectTieClass = new StringBuffer().append(ejbPackageName)
				.append("_").append(ejbClassName)
				.append("_EJBObjectImpl_Tie.class").toString();
			// Ties are moved under org/omg/stub when the bean class is in com.sun. Each stub below
			// tests its own interface's name instead.
			if (ejbName.startsWith(COM_SUN_PREFIX)) {

				ejbObjectTieClass = new StringBuffer().append(ORG_OMG_STUB_PREFIX)
					.append(fs).append(ejbObjectTieClass).toString();
			}

			ejbObjectImplClass = new StringBuffer().append(ejbPackageName)
				.append(ejbClassName).append("_EJBObjectImpl.class")
				.toString();

			String homeClassName = homeName;
			String homePackageName = "";
			idx = homeName.lastIndexOf(fsc);

			if (idx != -1) {
				homeClassName = homeName.substring(idx + 1, homeName.length());
				homePackageName = homeName.substring(0, idx + 1);
			}

			// The impl and tie classes for the home go in the bean's package, not the home
			// interface's package.
			homeImplClass = new StringBuffer().append(ejbPackageName)
				.append(homeClassName).append("Impl.class").toString();

			homeTieClass = new StringBuffer().append(ejbPackageName)
				.append("_").append(homeClassName)
				.append("Impl_Tie.class").toString();
			if (ejbName.startsWith(COM_SUN_PREFIX)) {

				homeTieClass = new StringBuffer().append(ORG_OMG_STUB_PREFIX)
					.append(fs).append(homeTieClass).toString();
			}

			// Stubs:
			homeStubClass = new StringBuffer().append(homePackageName).append("_")
				.append(homeClassName).append("_Stub.class").toString();

			if (homeName.startsWith(COM_SUN_PREFIX)) {

				homeStubClass = new StringBuffer().append(ORG_OMG_STUB_PREFIX)
					.append(fs).append(homeStubClass).toString();
			}

			String remoteClassName = remoteInterfaceName;
			String remotePackageName = "";

			idx = remoteInterfaceName.lastIndexOf(fsc);

			if (idx != -1) {

				remoteClassName =
					remoteInterfaceName.substring(idx + 1,
					remoteInterfaceName.length());

				remotePackageName =
					remoteInterfaceName.substring(0, idx + 1);
			}

			remoteStubClass =
				new StringBuffer().append(remotePackageName).append("_")
				.append(remoteClassName).append("_Stub.class").toString();

			if (remoteInterfaceName.startsWith(COM_SUN_PREFIX)) {

				remoteStubClass = new StringBuffer().append(ORG_OMG_STUB_PREFIX)
					.append(fs).append(remoteStubClass).toString();
			}
		}

		public String getEjbObjectImplClass() { return ejbObjectImplClass; }

		public String getEjbObjectTieClass() { return ejbObjectTieClass; }

		public String getHomeImplClass() { return homeImplClass; }

		public String getHomeStubClass() { return homeStubClass; }

		public String getHomeTieClass() { return homeTieClass; }

		public String getRemoteStubClass() { return remoteStubClass; }
	}

	/**
	 * These caches start as null and are filled on first use through classForName. They are
	 * declared without initializers, so the value stored while localStrings is initialized is not
	 * reset when static initialization reaches these declarations. Adding "= null" here would
	 * clear it.
	 */
	static Class generatorClass;
	static Class homeGeneratorClass;
	static Class wrapperGeneratorClass;
	static Class stringClass;
	static Class ejbDescriptorClass;
	static Class jarClassLoaderClass;
}
