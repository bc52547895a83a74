package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.ApplicationClientArchivist;
import com.elbelio.software.ejb.deployment.ArchiveException;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 *
 * This class manages jar files. E.g., load jar to server.
 *
 */
public class JarServer implements JarService {

    private String httpDocDir;

    private String rarjarsSubdir;

    private Hashtable ejbDirs = new Hashtable();

    private FileOperationManager fileOperationManager;

    private File serverNameDir;

    private String fileName;

    /**
     * This method creates FileOperatingFlag to file.
     * This flag is used for the file input/output control.
     *
     * @param jarid         The JAR ID (directory name) of the module.
     * @param dirType	    The type of the module, used as key of the directory table.
     * @exception IOException When the file is not found or read cannot be opened.
     * @exception ArchiveException If an archive exception occurs.
     * @exception LocalDeploymentException If an error has occurred in a local server.
     */
    private final void createFileOperatingFlagFile(String jarid, String dirType)
    throws java.io.IOException, ArchiveException,LocalDeploymentException {
        try{
            //----------------------------------------
            // The searched path is
            // serchPath = ejbDir + "/" + jarid
            //----------------------------------------

            String dir = (String)ejbDirs.get(dirType);
            // Capacity is the directory plus the JAR ID plus one separator character.
            int size = dir.length() + jarid.length();
            size++;
            StringBuffer serchPath = new StringBuffer(size);
            serchPath.append(dir);
            serchPath.append(File.separatorChar);
            serchPath.append(jarid);
            File path = new File(httpDocDir, serchPath.toString());

            String moduleDisplayName = null;
            // Stays -1 if dirType matches none of the known types; the flag file is then created
            // with -1 and a null display name.
            int operationType = -1;
            if( dirType.equals("ejbclient") ){ // application client
                operationType = 13;
                moduleDisplayName = ApplicationClientArchivist.openApplicationClientXml(jarid, new File(path, "application-client.xml")).getName();
            } else if( dirType.equals("ejb") ){ // ejb
                operationType = 13;
                File ejb_jar_xml = new File(path, "ejb-jar.xml");
                if( !ejb_jar_xml.exists() ){
                    // A missing descriptor is passed on as null, so the archivist can read the
                    // module from annotations alone.
                    ejb_jar_xml = null;
                }
                File hitachi_annotations_xml = new File(path, "hitachi-annotations.xml");
                if( !hitachi_annotations_xml.exists() ){
                    hitachi_annotations_xml = null;
                }
                moduleDisplayName = com.elbelio.software.ejb.deployment.EjbBundleArchivist.openEjbJarXmls(jarid, ejb_jar_xml, hitachi_annotations_xml).getName();
            } else if( dirType.equals("jdbcjar") ){ // JDBC
                operationType = 13;
                File hitachi_ds_xml = new File(path, "hitachi-ds.xml");
                String scramblerClassName = new FileInfoProperties(path).getScramblerClassName();
                moduleDisplayName = new ResourceDescriptor(hitachi_ds_xml, scramblerClassName).getDisplayName();
            } else if( dirType.equals("mail") ){ // Mail
                operationType = 13;
                File hitachi_mail_xml = new File(path, "hitachi-mail.xml");
                String scramblerClassName = new FileInfoProperties(path).getScramblerClassName();
                moduleDisplayName = new ResourceDescriptor(hitachi_mail_xml, scramblerClassName).getDisplayName();
            } else if( dirType.equals("rar") || dirType.equals("deployrar") ){ // rar
                if( dirType.equals("deployrar") ){
                    // Only "deployrar" gets operation type 12; plain "rar" and every other known
                    // module type use 13, except "javabeans", which uses 29.
                    operationType = 12;
                } else {
                    operationType = 13;
                }
                moduleDisplayName = ConnectorArchivist.openRaXml(jarid, new File(path, "ra.xml"), new FileInfoProperties(path).getScramblerClassName()).getName();
            } else if( dirType.equals("url") ){ // URL
                operationType = 13;
                File hitachi_url_xml = new File(path, "hitachi-url.xml");
                String scramblerClassName = new FileInfoProperties(path).getScramblerClassName();
                moduleDisplayName = new ResourceDescriptor(hitachi_url_xml, scramblerClassName).getDisplayName();
            } else if( dirType.equals("war") ){ // war
                operationType = 13;
                File web_xml = new File(path, "web.xml");
                File hitachi_annotations_xml = new File(path, "hitachi-annotations.xml");
                if( !hitachi_annotations_xml.exists() ){
                    hitachi_annotations_xml = null;
                }
                moduleDisplayName = com.elbelio.software.ejb.deployment.WebBundleArchivist.openWebXmls(jarid, web_xml, hitachi_annotations_xml).getName();
            } else if( dirType.equals("javabeans") ){ // javabeans
                operationType = 29;
                File hitachi_jb_xml = new File(path, "hitachi-jb.xml");
                // Bean descriptors are always read with the NOP scrambler class, never with a
                // class named in the module's file information.
                moduleDisplayName = new ResourceDescriptor(hitachi_jb_xml, "com.elbelio.software.ejb.tools.NOPScrambler").getDisplayName();
            }
            String s = serverNameDir.toString();
            // The display path is relative to the server name directory: the prefix plus its
            // trailing separator is cut off. This relies on the module path lying under
            // serverNameDir.
            String sDir = path.getPath().substring( s.length() + 1 );
            fileOperationManager.createFileOperatingFlagFile(1, operationType, moduleDisplayName, null, 1, -1, sDir);
        } catch ( SAXException ex){
            throw ExceptionUtil.convertSAXToLocalDeployment(ex);
        }

    }

    final Application getApplication(File applicationHome, List cpList, boolean scanAnnotations)
    throws IOException, LocalDeploymentException, MalformedURLException, ArchiveException, SAXParseException {
	return getApplication(applicationHome, cpList, scanAnnotations, false);
    }

    /**
     * Reads application.xml, then every module descriptor under the application directory, then
     * hitachi-j2ee-app.xml. When envForClassLoad125e is set, referenced libraries and the jars
     * under "ejbjars" and "libjars" are first added to a descriptor class loader, so annotations
     * can be scanned with those classes on the path.
     */
    final Application getApplication(File applicationHome, List cpList, boolean scanAnnotations, boolean envForClassLoad125e)
    throws IOException, LocalDeploymentException, MalformedURLException, ArchiveException {
	try {
	    // application.xml
	    DescriptorClassLoader classLoader125c = null;
	    try {
		classLoader125c = new DescriptorClassLoader();
		List urlList;
		if (cpList == null) {
		    urlList = new ArrayList();
		} else {
		    // A list passed in by the caller collects every jar URL found here, so the caller sees
		    // them after the method returns.
		    urlList = cpList;
		}
		File applicationXml = new File(applicationHome, "application.xml");
		Application appDD =
		    ApplicationArchivist.openApplicationXml(applicationHome.getName(), applicationXml, false);

		// module directories
		File[] movedDirs = applicationHome.listFiles(
		    new FileFilter() {
		    public boolean accept(File f) {
			return f.isDirectory();
		    }
		    }
		);
		// listFiles returns null when the directory cannot be read, which is treated as a
		// deployment error rather than an empty application.
		if (movedDirs == null) {
		    if (ContainerMessageText.ERROR_ENABLED) {
			ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{applicationHome.toString()});
		    }
		    LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{applicationHome.toString()});
		    ExceptionLog.putStackTraceLog(ex);
		    throw ex;
		}

		if (envForClassLoad125e) {
		    // referenced libraries
		    Vector v = appDD.getRefLibrariesPath();
		    // The referenced library jars go only into the URL list; unlike the module jars below,
		    // they are not added to classLoader125c.
		    for (int i = 0, l = v.size(); i < l; i++) {
			String s = (String) v.get(i);
			File f = new File(s);
			URL jarURL = f.toURI().toURL();
			urlList.add(jarURL);
		    }
		    //---------------- begin of loop of movedDirs ----------------
		    for (int i = 0; i < movedDirs.length; i++) {
			File libjarsDir = movedDirs[i];
			String tmpDir = libjarsDir.getName();
			String jarSuffix = null;
			if (tmpDir.equals("ejbjars")) {
			    jarSuffix = ".jar";
			} else if (tmpDir.equals("libjars")) {
			    jarSuffix = ".jar"; // library is jar only
			} else {
			    continue;
			}
			File[] movedJarDirs = libjarsDir.listFiles();
			//---------------- begin of loop of movedJarDir:libjars or ejbjars ----------------
			if( movedJarDirs == null ){
			    if (ContainerMessageText.ERROR_ENABLED) {
				ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
			    }
			    LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
			    ExceptionLog.putStackTraceLog(ex);
			    throw ex;
			}
			for (int j = 0; j < movedJarDirs.length; j++) {
			    File jarDir = movedJarDirs[j];
			    File[] jarDirFiles = jarDir.listFiles();
			    File earLibDirJarFile = null; // File of jar
			    if (jarDirFiles == null) {
				if (ContainerMessageText.ERROR_ENABLED) {
				    ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
				}
				LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
				ExceptionLog.putStackTraceLog(ex);
				throw ex;
			    }
			    //---------------- begin of loop of jarDirFiles ----------------
			    for (int k = 0; k < jarDirFiles.length; k++) {
				File jarDirFile = jarDirFiles[k];
				// This is the instance field, not a local variable, so the name of the last file
				// checked stays set after the method returns.
				fileName = jarDirFile.getName();
				if (fileName.endsWith(jarSuffix)) {
				    earLibDirJarFile = jarDirFile;
				    break;
				}
			    } // end of jarDirFiles
			    // Each module directory must hold a file with the expected suffix; only the first
			    // match is used.
			    if (fileName == null || earLibDirJarFile == null) {
				message_KDJE42136_E();
			    }
			    // If the error message above returns normally, earLibDirJarFile is still null at
			    // this point.
			    URL jarURL = earLibDirJarFile.toURI().toURL();
			    urlList.add(jarURL);
			    classLoader125c.addURL(jarURL);
			}
			//---------------- end of loop of movedJarDir:libjars or ejbjars ----------------
		    } // end of movedDirs
		    //---------------- end of loop of movedDirs ----------------
		}

		//---------------- begin of loop of movedDirs ----------------
		for (int i = 0; i < movedDirs.length; i++) {
		    File movedDir = movedDirs[i];
		    String dir = movedDir.getName(); // directory in store file
		    String moduleSuffix = null;
		    if (dir.equals("clientjars") || dir.equals("ejbjars")) {
			moduleSuffix = ".jar";
		    } else if (dir.equals("rars")) {
			moduleSuffix = ".rar";
		    } else if (dir.equals("wars")) {
			moduleSuffix = ".war";
		    } else {
			continue;
		    }
		    File[] movedModuleDirs = movedDir.listFiles();
		    if( movedModuleDirs == null ){
			if (ContainerMessageText.ERROR_ENABLED) {
			    ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			}
			LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			ExceptionLog.putStackTraceLog(ex);
			throw ex;
		    }
		    //---------------- begin of loop of movedModuleDirs:clientjars or ejbjars or rars or wars ----------------
		    for (int j = 0; j < movedModuleDirs.length; j++) {
			File movedModuleDir = movedModuleDirs[j];
			File[] moduleDirFiles = movedModuleDir.listFiles();
			String moduleName = null;
			File moduleFile = null; // File of module
			if (moduleDirFiles == null) {
			    if (ContainerMessageText.ERROR_ENABLED) {
				ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			    }
			    LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			    ExceptionLog.putStackTraceLog(ex);
			    throw ex;
			}
			//---------------- begin of loop of module files ----------------
			for (int k = 0; k < moduleDirFiles.length; k++) {
			    File file = moduleDirFiles[k];
			    moduleName = file.getName();
			    if (moduleName.endsWith(moduleSuffix)) {
				moduleFile = file;
				break;
			    }
			} // end of moduleDirFiles
			if (moduleName == null || moduleFile == null) {
			    message_KDJE42136_E();
			}

			FileInfoProperties fileInfoProperties = new FileInfoProperties(movedModuleDir);
			// The stored file name is replaced by the original module name recorded in the
			// module's file information.
			moduleName = fileInfoProperties.getOriginalName(moduleName);

			if (dir.equals("clientjars")) { // application client jar
			    Application appDDTmp = ApplicationArchivist.openApplicationClientXml(moduleName, new File(movedModuleDir, "application-client.xml"), appDD);
			    appDD = ApplicationArchivist.openApplicationClientRuntimeXml(moduleName, new File(movedModuleDir, "hitachi-appclient.xml"), appDDTmp);
			} else if (dir.equals("ejbjars")) { // ejb module
			    // ejb-jar.xml
			    File ejb_jar_xml = new File(movedModuleDir, "ejb-jar.xml");
			    if (!ejb_jar_xml.exists()) {
				ejb_jar_xml = null;
			    }

			    // The archive itself is scanned with the class loader only when annotations are
			    // requested or when there is no ejb-jar.xml.
			    if (envForClassLoad125e && (scanAnnotations || ejb_jar_xml == null) ) {
				ApplicationArchivist.openEjbJarXmls(moduleName, moduleFile, ejb_jar_xml, new File(movedModuleDir, "hitachi-annotations.xml"), appDD, classLoader125c);
			    } else {
				urlList.add(moduleFile.toURI().toURL());
				File hitachi_annotations_xml = null;
				// Without ejb-jar.xml the annotations descriptor is always used; with it, only
				// when annotation loading is turned on.
				if (ejb_jar_xml == null) {
				    hitachi_annotations_xml = new File(movedModuleDir, "hitachi-annotations.xml");
				} else {
				    if( DeploymentProperties.isLoadAnnotation() ){
					hitachi_annotations_xml = new File(movedModuleDir, "hitachi-annotations.xml");
				    }
				}
				appDD =
				    ApplicationArchivist.openEjbJarXmls(moduleName, ejb_jar_xml, hitachi_annotations_xml, appDD);
			    }
			} else if (dir.equals("rars")) { //rar
			    appDD = ApplicationArchivist.openRaXml(moduleName, new File(movedModuleDir, "ra.xml"), appDD, fileInfoProperties.getScramblerClassName());
			} else if (dir.equals("wars")) { // war module
			    //------------------------------
			    // set Web module descriptor
			    //------------------------------
			    if( scanAnnotations && envForClassLoad125e ){
				ApplicationArchivist.openWebXmls(moduleName, moduleFile,
							       new File(movedModuleDir, "web.xml"), new File(movedModuleDir, "hitachi-annotations.xml"),
							       appDD, classLoader125c);
			    } else {
				File web_xml = new File(movedModuleDir, "web.xml");
				File hitachi_annotations_xml = null;
				if( DeploymentProperties.isLoadAnnotation() ){
				    hitachi_annotations_xml = new File(movedModuleDir, "hitachi-annotations.xml");
				}
				appDD = ApplicationArchivist.openWebXmls(moduleName, web_xml, hitachi_annotations_xml, appDD);
			    }
			}
		    } // end of movedModuleDirs
		    //---------------- end of loop of movedModuleDirs ----------------
		} // end of movedDirs
		//---------------- end of loop of movedDirs ----------------

		Application ddObject = ApplicationArchivist.openRuntimeXml(new File(applicationHome, "hitachi-j2ee-app.xml"), appDD);
		// A class loader built from the collected URLs is set on the archivist only when the
		// caller gave no classpath list and at least one URL was found.
		if (cpList == null && urlList.size() > 0) {
		    DescriptorClassLoader classLoader125c_1 = null;
		    try {
			URL[] ja = new URL[urlList.size()];
			urlList.toArray(ja);
			classLoader125c_1 = new DescriptorClassLoader(ja);
			ddObject.getApplicationArchivist().setClassLoader(classLoader125c_1);
		    } finally {
			if (classLoader125c_1 != null) {
			    classLoader125c_1.clearURLs();
			    classLoader125c_1 = null;
			}
		    }
		}
		return ddObject;
	    } finally {
		// The scanning loader is always cleared, even when parsing fails.
		if (classLoader125c != null) {
		    classLoader125c.clearURLs();
		    classLoader125c = null;
		}
	    }
	} catch( SAXException ex){
	    throw ExceptionUtil.convertSAXToLocalDeployment( ex );
	}
    }

    /**
     * Returns entries of the form "dir/jarId" joined by commas, or null when the list is empty.
     * Each JAR ID is made unique against existing directories under the given path.
     */
    private final String createAddJarIds(String tmpDir, Vector fileLists, File path)
	throws LocalDeploymentException {
	// builds a comma separated list of "dir/jarId" entries
	String addjarids = null;
	for (int i = 0; i < fileLists.size(); i++) {
	    JarDescriptor descriptor = (JarDescriptor)fileLists.get(i);
	    String jarId = descriptor.getID();
	    if (jarId == null) {
		// Without an explicit ID, the JAR ID is the decoded and sanitized file name taken from the
		// jar URL.
		jarId = FileUtil.sanitize(URLDecoder.decode(Util.getFileName(descriptor.getJarURL())));
	    }
	    int size = tmpDir.length() + jarId.length() + 1;
	    StringBuffer serchPath = new StringBuffer(size);
	    serchPath.append( tmpDir ).append(File.separatorChar).append( jarId );
	    File file = getUniqueJarIdDir(new File(path, serchPath.toString()));

	    if (addjarids == null) {
		size = tmpDir.length() + file.getName().length() + 1;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		// A '/' is used here rather than the platform separator, so the list has the same form on
		// every platform.
		addjarids_tmp.append( tmpDir ).append( '/' ).append(file.getName());
		addjarids = addjarids_tmp.toString();
	    } else {
		size = addjarids.length() + tmpDir.length() + file.getName().length() + 2;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		addjarids_tmp.append( addjarids ).append( ',' ).append( tmpDir ).append( '/' ).append(file.getName());
		addjarids = addjarids_tmp.toString();
	    }
	}
	return addjarids;
    }

    /**
     * Same "dir/jarId" comma-separated format as createAddJarIds, but the IDs are used as given;
     * returns null for an empty list.
     */
    private final String createDeleteJarIds(String tmpDir, List delJarId)
	throws EJBServerException {
	// builds a comma separated list of "dir/jarId" entries
	String addjarids = null;
	for (String jarDir : (List<String>) delJarId) {
	    if (addjarids == null) {
		int size = tmpDir.length() + jarDir.length() + 1;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		addjarids_tmp.append( tmpDir ).append( '/' ).append(jarDir);
		addjarids = addjarids_tmp.toString();
	    } else {
		int size = addjarids.length() + tmpDir.length() + jarDir.length() + 2;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		addjarids_tmp.append( addjarids ).append( ',' ).append( tmpDir ).append( '/' ).append(jarDir);
		addjarids = addjarids_tmp.toString();
	    }
	}
	return addjarids;
    }

    static final File getUniqueJarIdDir(File file)
	throws LocalDeploymentException {
	String fileString = file.getName();
	String fileString_head = fileString;
	File path = file.getParentFile(); // appDir
	int index = 0;
	if (fileString.endsWith("_jar") ||
	    fileString.endsWith("_war") ||
	    fileString.endsWith("_rar") ||
	    fileString.endsWith("_zip") ||
	    fileString.endsWith("_ear")) {
	    // The suffix is one of "_jar", "_war", "_rar", "_zip" or "_ear", so it starts four
	    // characters from the end; an index of 0 means no suffix and the counter is appended at
	    // the end instead.
	    index = fileString.length() - 4;
	}
	int i = 0;

	// appends "_<n>" (before the type suffix, if any) until an empty or missing directory is found
	while (file.isDirectory() && file.listFiles().length != 0) {
	    // The counter is checked before it is incremented, so the highest suffix tried is
	    // 2147483647 and the next collision raises KDJE22127-E rather than wrapping to a negative
	    // number.
	    if (i == Integer.MAX_VALUE) {
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error("KDJE22127-E", "The value specified to be JAR ID is over maximum (2147483647).");
		}
		throw new LocalDeploymentException("KDJE22127-E", "The value specified to be JAR ID is over maximum (2147483647).");
	    }
	    i++;
	    String twin = String.valueOf(i);
	    int fileStringSize = fileString.length() + twin.length() + 1;
	    StringBuffer fileStringBuffer = null;
	    String twinName;
	    if (index != 0) {
		fileStringBuffer = new StringBuffer( fileStringSize );
		fileStringBuffer.append( fileString.substring( 0, index ));
		fileStringBuffer.append('_').append(twin).append( fileString.substring( index ));
		twinName = fileStringBuffer.toString();

	    } else {
		fileStringBuffer = new StringBuffer( fileStringSize );
		fileStringBuffer.append( fileString ).append('_').append(twin);
		twinName = fileStringBuffer.toString();
	    }
	    // The new candidate always uses the original name with the latest counter, never the
	    // previous candidate, so the counters do not pile up as "foo_1_2".
	    file = new File(path, twinName);
	}
	return file;
    }

    private final void setFileName(String name) {
	fileName = name;
    }

    private final String getFileName() {
	return fileName;
    }

    /**
     * Rewrites the resource adapter jar lists to use the names in rarjarFileNameTable. For
     * adapters that are not J2CA 1.5, it also rebuilds the class node of the first resource when
     * that node has a code base.
     */
    private final void changeRarJarFileName(EarDescriptor earDescriptor, Hashtable rarjarFileNameTable)
	throws LocalDeploymentException {
	try{
	    Vector v = earDescriptor.getRars();
	    File rarjarsDir = new File(httpDocDir, rarjarsSubdir);
	    for (int i = 0; i < v.size(); i++) {
		JarDescriptor rarDescriptor = (JarDescriptor) v.get(i);
		URL url = rarDescriptor.getJarURL();
		File file = new File(url.getFile());
		// get XML file
		String fileName = file.getName(); // fileName is original name
		File dir = file.getParentFile();
		FileInfoProperties fileInfoProperties = new FileInfoProperties(dir);
		String scramblerClassName = fileInfoProperties.getScramblerClassName();
		if( scramblerClassName == null ){
		    // If the module records no scrambler class, the NOP scrambler class is used.
		    scramblerClassName = "com.elbelio.software.ejb.tools.NOPScrambler";
		}
		String cfgFile = rarDescriptor.getCfgURL().getFile();
		// The ra.xml is only opened here; the result is ignored.
		ConnectorArchivist.openRaXml("", new File(cfgFile), scramblerClassName);
		Vector jarList = fileInfoProperties.getRarJars(fileName);
		boolean isNeedRenameRarJar = false;
		for (int j = 0; j < jarList.size(); j++) {
		    String s = (String)jarList.get(j);
		    // Every listed jar is expected to be in the table; a missing entry gives a null name.
		    String name = (String) rarjarFileNameTable.get(s);
		    File f = new File(rarjarsDir, name);
		    // The file information is rewritten only when at least one jar name actually changed.
		    if (!s.equals(name)) {
			isNeedRenameRarJar = true;
		    }
		    jarList.set(j, name);
		}
		if (isNeedRenameRarJar) {
		    fileInfoProperties.setRarJars(fileName, jarList);
		}
		URL exURL = rarDescriptor.getExCfgURL();
		File exFile = new File(exURL.getFile());
		ResourceDescriptor exDescriptor = new ResourceDescriptor(exFile, scramblerClassName);
		if( !exDescriptor.isJ2CA15() ){
		    // Only the first resource in the descriptor is examined.
		    Resource resource = (Resource)exDescriptor.getResources().firstElement();
		    JavaImpl javaImpl = resource.getJavaImpl();
		    ClassNode classNode = javaImpl.getClassNode();
		    if( classNode.getCodeBase().size() != 0 ){
			javaImpl.setClassNode(ClassNode.createNode(exDescriptor, classNode.getClassName()));
			exDescriptor.writeXml(exFile, scramblerClassName);
		    }
		}
	    }
	} catch( SAXException ex ){
	    throw ExceptionUtil.convertSAXToLocalDeployment( ex );
	} catch( ArchiveException ex ){
	    throw ExceptionUtil.convertIlligalToLocalDeployment( ex );
	} catch( IOException ex ){
	    throw ExceptionUtil.convertIlligalToLocalDeployment( ex );
	}
    }

    /*
     * Messages
     */
    private void messageStartImporting(String compName){
        // Informational messages are emitted through the error channel and are gated by the
        // error-enabled flag.
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42111-I", "Importing \"{0}\" is in progress.", new String[]{compName});
        }
    }
    private void messageSuccessImporting(String compName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42112-I", "Importing \"{0}\" was successful.", new String[]{compName});
        }
    }
    private void messageStartExporting(String compName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42113-I", "Exporting \"{0}\" is in progress.", new String[]{compName});
        }
    }
    private void messageSuccessExporting(String compName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42114-I", "Sending export information of \"{0}\" was successful.", new String[]{compName});
        }
    }

    private void messageStartCopying(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42180-I", "The resource will now be copied. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageSuccessCopying(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42181-I", "The resource was copied successfully. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageStartDeleting(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42178-I", "The resource will now be deleted. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageSuccessDeleting(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42179-I", "The resource was deleted successfully. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageStartPropertiesChanging(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42174-I", "The resource''s properties will now be set. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageSuccessPropertiesChanging(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42175-I", "The resource''s properties were set successfully. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageStartJ2EEAppPropChanging(String compName, String type, String appName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42176-I", "The properties for the internal resource of the J2EE application will now be set. (resource = {0}, type = {1}, J2EE application = {2})", new String[]{compName, type, appName});
        }
    }
}
