package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.jar.EarFile;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;
import com.elbelio.software.ejb.tools.UpdateListFile;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

public class JarServer implements JarService {

    private String httpDocDir;

    /**
     * The directory of the J2EE application.
     */
    private File codeBaseDir;

    private JarService rootJarService;

    private J2EEApplicationContainer container;

    private FileOperationManager fileOperationManager;

    private J2EEApplicationStructure updateAppStruct;
    private UpdateListFile updateListFile;

    private final boolean PROFILING = Boolean.getBoolean("ejbserver.deploy.profiling.enabled");

    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    private int mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * Reconfigures the J2EE resource.
     *
     * @param ear results of
     *            analyzing the contents of the configuration file
     * @param resource the type of the J2EE resource
     * @exception EJBServerException
     * @exception IllegalArgumentException
     */
    private final void changeJ2eeResourceProperties(EarDescriptor ear, String resource)
	throws EJBServerException
    {
	boolean isNeedFmRecovering = false;
	boolean isInitFOFile = true;
	try
	{
	    // Only a JarService bound to an application has rootJarService set; the service taken from
	    // EJBService cannot perform this change.
	    if (rootJarService == null)
	    {
		throw new IllegalStateException(
			"The method call is carried out to JarService acquired from EJBService. " +
			"Please perform a method call to JarService which acquired from EJBApplication.");
	    }
	    container.throwExceptionIfReloadFailure();

	    String configDirName = codeBaseDir.getName();
	    String appName       = ear.getName();
	    String ejbJarDBName  = null;
	    String warJarDBName  = null;
	    String rarJarDBName  = null;
	    String jndiName      = null;
	    JarDescriptor jardesc = null;
	    HashSet backupSet = null;
	    File configFile   = null;
	    File exConfigFile = null;
	    File rarOldDir    = null;
	    File rarNewDir    = null;

	    if (resource.equals("clientjars"))
	    {
		backupSet = new HashSet(5);
		Vector clientJars = ear.getApplicationClientJars();
		// Exactly one resource of the type is required; zero or several are rejected before any
		// file is touched.
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"Application client"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		configFile   = new File(httpDocDir, url.getFile());
		url          = jardesc.getOldExCfgURL();
		exConfigFile = new File(httpDocDir, url.getFile());
	    }
	    else if (resource.equals("ejbjars"))
	    {
		backupSet = new HashSet(4);
		Vector clientJars = ear.getEjbJars();
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"EJB-JAR"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		if (url != null)
		{
		    configFile = new File(httpDocDir, url.getFile());
		}

		// log the start of the change
		ejbJarDBName = getDisplayNameFromDNTable(jndiName, "ejb");
		messageStartJ2EEAppPropChanging(ejbJarDBName,
						"EJB",
						ear.getName());
	    }
	    else if (resource.equals("rars"))
	    {
		backupSet = new HashSet(5);
		Vector clientJars = ear.getRars();
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"Resource adapter"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		configFile = new File(httpDocDir, url.getFile());

		// log the start of the change
		rarJarDBName = getDisplayNameFromDNTable(jndiName, "deployrar");
		messageStartJ2EEAppPropChanging(rarJarDBName,
						"RAR",
						ear.getName());

		url          = jardesc.getOldExCfgURL();
		exConfigFile = new File(httpDocDir, url.getFile());
		JarDescriptor rarDesc = getDeployedRarJar(jndiName);
		String extractPath = rarDesc.getExtractPath();
		if (extractPath != null)
		{
		    rarOldDir = configFile.getParentFile();
		    rarNewDir = new File(extractPath);
		}
	    }
	    else if (resource.equals("wars"))
	    {
		backupSet = new HashSet(4);
		Vector clientJars = ear.getWars();
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"WAR"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		configFile = new File(httpDocDir, url.getFile());

		// log the start of the change
		warJarDBName = getDisplayNameFromDNTable(jndiName, "war");
		messageStartJ2EEAppPropChanging(warJarDBName,
						"WAR",
						ear.getName());
	    }
	    // Capacity is exact: the three extra chars are the separators, e.g. "apps", "app1",
	    // "ejbjars", "Foo" gives 4+4+7+3+3 = 21 for "apps/app1/ejbjars/Foo".
	    int operationNo = "apps".length() + configDirName.length() + resource.length() + jndiName.length() + 3;
	    StringBuffer sb = new StringBuffer(operationNo);
	    sb.append("apps")
	      .append(File.separatorChar)
	      .append(configDirName)
	      .append(File.separatorChar)
	      .append(resource)
	      .append(File.separatorChar)
	      .append(jndiName);
	    try
	    {
		// creating a file operation runtime flag file
		fileOperationManager.createFileOperatingFlagFile(
									      2,
									      18,
									      appName,
									      null,
									      1,
									      16,
									      sb.toString());
	    }
	    catch (LocalDeploymentException ex)
	    {
		    // KDJE42131-E means the flag file was not set up, so the finally block must not run
		    // recover() against it; any other failure still triggers recovery.
		    if ("KDJE42131-E".equals(ex.getID()))
		    {
			isInitFOFile = false;
		    }
		throw ex;
	    }
	    // Only EJB-JARs may lack an old config URL, so configFile is null only on that path and no
	    // backup is taken for it.
	    if (configFile != null)
	    {
		File file = fileOperationManager.createBackupFile(configFile);
		backupSet.add(file);
	    }
	    if (exConfigFile != null)
	    {
		File file = fileOperationManager.createBackupFile(exConfigFile);
		backupSet.add(file);
	    }
	    // rarNewDir is set only for a RAR with an extract path; the extracted directory is backed
	    // up relative to the old config directory.
	    if (rarNewDir != null)
	    {
		File file = fileOperationManager.createBackupFileForExtractType(rarNewDir, rarOldDir);
		backupSet.add(file);
	    }

	    // creation for the backup of the application configuration files
	    File appPropFile = new File(codeBaseDir, "app.properties");
	    File oldFile = fileOperationManager.createBackupFile(appPropFile);
	    backupSet.add(oldFile);

	    File appXmlFile = new File(codeBaseDir, "application.xml");
	    oldFile = fileOperationManager.createBackupFile(appXmlFile);
	    backupSet.add(oldFile);

	    File hitachiAppXmlFile = new File(codeBaseDir, "hitachi-j2ee-app.xml");
	    oldFile = fileOperationManager.createBackupFile(hitachiAppXmlFile);
	    backupSet.add(oldFile);
	    // The conf-changing flag is created only after every backup exists, so recovery always has
	    // a complete set of files to restore.
	    fileOperationManager.createConfChangingFlagFile();

	    // acquisition and replacement of the configuration file
	    if (resource.equals("clientjars"))
	    {
		importEJBClientJarCfgs(jardesc);
	    }
	    else if (resource.equals("ejbjars"))
	    {
		importEJBJarCfgsInternal(jardesc);
	    }
	    else if (resource.equals("rars"))
	    {
		importCfgsInternal(jardesc, "deployrar");
	    }
	    else if (resource.equals("wars"))
	    {
		importWarJarCfgsInternal(jardesc);
	    }

	    // The new descriptor and extended config are persisted after the per-resource import, so
	    // the container state matches the imported files.
	    byte[] configFileContent = ear.getCfgContents();
	    container.persistAppDesc(configFileContent);

	    byte[] exConfigContent = ear.getExCfgContents();
	    container.persistConfig(exConfigContent);

	    if (ear.isUpdatedInterceptor()) {
		container.setUpdateInterceptor(true);
	    }
	    updateApplicationVersion();

	    // creation of the post-processing runtime flag file
	    fileOperationManager.createPostProcessingFlagFile();
	    fileOperationManager.deleteConfChangingFlagFile();
	    Iterator itr = backupSet.iterator();
	    while(itr.hasNext())
	    {
		File f = (File)itr.next();
		fileOperationManager.deleteBackupFile(f);
	    }
	    fileOperationManager.deleteFileOperatingFlagFile();

	    // deletion of the post-processing runtime flag file
	    fileOperationManager.deletePostProcessingFlagFile();
	    // Success messages and display-name updates happen only after every flag file is gone;
	    // client jars get neither a start nor a success message.
	    if (resource.equals("ejbjars"))
	    {
		String displayNameWithVersion = jardesc.getName();
		changeDisplayNameToDNTable(jndiName, displayNameWithVersion,
					   "ejb");
		messageSuccessJ2EEAppPropChanging(displayNameWithVersion,
						  "EJB",
						  ear.getName());
	    }
	    else if (resource.equals("rars"))
	    {
		String displayNameWithVersion = jardesc.getName();
		changeDisplayNameToDNTable(jndiName, displayNameWithVersion,
					   "deployrar");
		messageSuccessJ2EEAppPropChanging(displayNameWithVersion,
						  "RAR",
						  ear.getName());
	    }
	    else if (resource.equals("wars"))
	    {
		String displayNameWithVersion = jardesc.getName();
		changeDisplayNameToDNTable(jndiName, displayNameWithVersion,
					   "war");
		messageSuccessJ2EEAppPropChanging(displayNameWithVersion,
						  "WAR",
						  ear.getName());
	    }
	}
	catch (EJBServerException ex)
	{
	    // Every failure path marks recovery as needed; the finally block then restores backups
	    // unless the flag file was never initialised.
	    isNeedFmRecovering = true;
	    throw ex;
	}
	catch (LocalDeploymentException ex)
	{
	    isNeedFmRecovering = true;
	    throw new EJBServerException(ex);
	}
	catch (Throwable ex)
	{
	    isNeedFmRecovering = true;
	    if (ContainerMessageText.ERROR_ENABLED)
	    {
		ContainerMessageText.error("KDJE42115-E",
			"An unexpected exception occurred. Details = {0}",
			new String[]{ex.toString()});
	    }
	    ExceptionLog.putStackTraceLog(ex);
	    throw new EJBServerException("KDJE42115-E",
		    "An unexpected exception occurred. Details = {0}",
		    new String[]{ex.toString()});
	}
	finally
	{
	    try
	    {
		// A failure inside recover() is wrapped and replaces the original exception.
		if (isNeedFmRecovering && isInitFOFile)
		{
		    fileOperationManager.recover();
		}
	    }
	    catch(LocalDeploymentException ex)
	    {
		throw new EJBServerException(ex);
	    }
	}

    }

    /**
     * Replaces the J2EE application.
     *
     * @param ear the ear file.
     * @param restart true if the application has been deployed and started
     * @param isImportXml true if the xml files are to be re-imported
     * @exception EJBServerException
     */
    private void replaceJ2eeApplication(EarDescriptor ear, boolean restart,
	boolean isImportXml
	) throws EJBServerException
    {
	Timekeeper tk = PROFILING?
		new Timekeeper("JarServer", "replaceJ2eeApplication")
		: null;
	if (PROFILING) tk.start();
	File earFile = null;
	EarFile ef = null;
	boolean isNeedFmRecovering = false;
	boolean isInitFOFile = true;
	try
	{
	    // State 5 marks the application as pending; the finally block reads this flag and
	    // redeploys a stopped application if replacement fails.
	    if (restart) {
		container.setPersistentState(5);
	    }
	    URL earUrl = ear.getJarURL();
	    if (earUrl == null)
	    {
		throw new IllegalArgumentException("The return value of the EarDescriptor.getJarURL() method is null. " +
			"You have to set URL of a file.");
	    }
	    byte[] earImage = ear.getJarContents();
	    if (earImage == null)
	    {
		throw new IllegalArgumentException("The return value of the EarDescriptor.getJarContents() method is null. " +
			"You have to set URL of a file.");
	    }

	    // The EAR bytes are written to a temp file named after the decoded URL file name, because
	    // EarFile reads from a file and not from memory.
	    String applicationName = URLDecoder.decode(Util.getFileName(earUrl));
	    earFile = File.createTempFile(applicationName, null);
	    OutputStream os = null;
	    try
	    {
		os = new FileOutputStream(earFile);
		os = new BufferedOutputStream(os);
		os.write(earImage, 0, earImage.length);
	    }
	    finally
	    {
		if (os != null) os.close();
	    }
	    J2EEApplicationStructure oldAppStruct = new J2EEApplicationStructure(codeBaseDir);

	    // nullify the class paths of all the archive files
	    Collection arcFiles = oldAppStruct.getArchiveFiles().values();
	    Iterator arcFilesItr = arcFiles.iterator();
	    for(int i = 0, size = arcFiles.size(); i < size; ++i)
	    {
		File file   = (File)arcFilesItr.next();
		URL jarFile = file.toURI().toURL();
		nullifyClassPath(jarFile);
	    }

	    // nullify the class paths of the RAR-JAR files
	    Set rarFiles = oldAppStruct.getRarjarFiles();
	    Iterator rarFilesItr = rarFiles.iterator();
	    for(int i = 0, size = rarFiles.size(); i < size; ++i)
	    {
		File file   = (File)rarFilesItr.next();
		URL rarFile = file.toURI().toURL();
		nullifyClassPath(rarFile);
	    }
	    String senderAppsDir = codeBaseDir.toString();
	    // the directory two levels above the application directory
	    File appsDir = codeBaseDir.getParentFile().getParentFile();
	    String appsDirPath = appsDir.toString();
	    String senderConfigDir = senderAppsDir.substring(appsDirPath.length() + 1);

	    // creating a file operation runtime flag file
	    try
	    {
		fileOperationManager.createFileOperatingFlagFile(
									      2,
									      24,
									      applicationName,
									      container.getDisplayName(),
									      0,
									      20,
									      senderConfigDir);
	    }
	    catch (LocalDeploymentException ex)
	    {
		    // As in changeJ2eeResourceProperties, KDJE42131-E suppresses recover() because no flag
		    // file exists to recover from.
		    if ("KDJE42131-E".equals(ex.getID()))
		    {
			isInitFOFile = false;
		    }
		throw ex;
	    }

	    // movement of a directory (backup)
	    File tempDir = new File(appsDir, "back");
	    // A failed mkdir is only reported; the rename below still decides whether the backup move
	    // succeeded.
	    if (!tempDir.mkdir())
	    {
		message_KDJE42099_E(tempDir);
	    }
	    String directoryName = codeBaseDir.getName();
	    File newDir = new File(tempDir, directoryName);
	    // The old application is moved aside to "back/<name>" instead of copied, so the import can
	    // create a fresh codeBaseDir at the original path.
	    if (!codeBaseDir.renameTo(newDir))
	    {
		String dirOrFileToBeMoved = codeBaseDir.toString();
		EJBServerException ex = new EJBServerException("KDJE42200-E",
		    "An attempt to move the J2EE application that is to be replaced has failed. (directory or file path to be moved = {0})",
		    new String[] {dirOrFileToBeMoved});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }
	    fileOperationManager.createConfChangingFlagFile();
	    // The state is taken as the length of the persistent-state value minus one.
	    int mode = container.getPersistentState().length();
	    int orgPState = mode - 1;
	    ef = new EarFile(earFile);
	    Application app = ef.getApplicatoin(DeploymentProperties.isLoadAnnotation());
	    try
	    {
		createJ2eeApplicationConfigurationFiles(earUrl, earImage, applicationName, null, app, earFile, container);
	    }
	    catch (Throwable th)
	    {
		String exSummary = null;
		if (th instanceof LocalDeploymentException)
		{
		    LocalDeploymentException lde = (LocalDeploymentException)th;
		    String msgId     = lde.getID();
		    String msgString = lde.getMessage();
		    int idLength     = msgId.length();
		    int messageLength = msgId.length();
		    // Capacity is only a hint; both lengths are taken from the ID.
		    StringBuffer buf = new StringBuffer(idLength + messageLength + 1);
		    buf.append(msgId).append(" ").append(msgString);
		    KeyedMessage[] msgParm = lde.getKeyedMessages();
		    if (msgParm == null)
		    {
			exSummary = buf.toString();
		    }
		    else
		    {
			exSummary = MessageFormat.format(buf.toString(), msgParm);
		    }
		}
		else
		{
		    exSummary = th.toString();
		}
		EJBServerException svj2ee = new EJBServerException("KDJE42201-E",
			"An attempt to import the replacement-source J2EE application has failed. (details = {0})",
				new String[]{exSummary});
		ExceptionLog.putStackTraceLog(svj2ee);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(svj2ee.getID(),
			    svj2ee.getMessage());
		}
		throw svj2ee;
	    }
	    // The earlier persistent state is restored unless it equals 2, which is set anyway after
	    // the files are moved.
	    if (orgPState != 2) {
		container.setPersistentState(orgPState);
	    }

	    // compare the backed-up application with the imported one
	    J2EEApplicationStructure backupAppStruct = new J2EEApplicationStructure(newDir);
	    Application oldApp = backupAppStruct.getApplication();
	    J2EEApplicationStructure curAppStruct = new J2EEApplicationStructure(codeBaseDir);
	    // The imported application is compared with the backed-up one; runtime files, and the XML
	    // files when isImportXml is false, are carried over from the backup.
	    compareJ2eeApplication(backupAppStruct, oldApp, curAppStruct, app, isImportXml);
	    moveRuntimeFiles(backupAppStruct, curAppStruct);
	    if (!isImportXml)
	    {
		moveJ2eeXmlFiles(backupAppStruct, curAppStruct);
	    }

	    // creation of the post-processing runtime flag file
	    fileOperationManager.createPostProcessingFlagFile();
	    fileOperationManager.deleteConfChangingFlagFile();
	    // Transient and persistent state are set to 2 only after all files are in place and the
	    // conf-changing flag is gone.
	    container.setTransientState(2);
	    container.setPersistentState(2);

	    // delete the RAR-JAR files
	    if (rarFiles != null)
	    {
		rarFilesItr = rarFiles.iterator();
		for(int i = 0, size = rarFiles.size(); i < size; ++i)
		{
		    File file = (File)rarFilesItr.next();
		    if (file.isFile())
		    {
			if (!file.delete())
			{
			    String path = file.getCanonicalPath();
			    EJBServerException ex = new EJBServerException("KDJE42127-E",
				"The file could not be deleted. Path = {0}",
				new String[] {path});
			    ExceptionLog.putStackTraceLog(ex);
			    // output of the error message
			    if (ContainerMessageText.ERROR_ENABLED)
			    {
				ContainerMessageText.error(ex.getID(), ex.getMessage());
			    }
			    throw ex;
			}
		    }
		}
	    }

	    // deletion of the backup directory (and a subdirectory)
	    boolean isDeleted = FileUtil.deleteDirAndSubDirs(tempDir);

	    if (!isDeleted)
	    {
		String delDir = tempDir.toString();
		EJBServerException ex = new EJBServerException("KDJE42129-E",
		    "The directory could not be deleted. Path = {0}",
		    new String[] {delDir});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }

	    Util.validateMappedName(app);

	    // deletion of the post-processing runtime flag file
	    fileOperationManager.deleteFileOperatingFlagFile();
	    fileOperationManager.deletePostProcessingFlagFile();
	    if (restart) {
		startNewJ2eeApplication();
	    }
	}
	catch (LocalDeploymentException ex)
	{
	    isNeedFmRecovering = true;
	    throw new EJBServerException(ex);
	}
	catch (EJBServerException ex)
	{
	    isNeedFmRecovering = true;
	    throw ex;
	}
	catch (Throwable ex)
	{
	    isNeedFmRecovering = true;
	    throw ExceptionUtil.convertIlligalToEJBServer(ex);
	}
	finally
	{
	    try
	    {
		// process termination
		if ((ef != null) && (!ef.release()))
		{
		    EJBServerException ex = new EJBServerException("KDJE42115-E",
			"An unexpected exception occurred. Details = {0}", new String[] {"An attempt to invoke the EarFile#release() method has failed."});
		    ExceptionLog.putStackTraceLog(ex);
		    // output of the error message
		    if (ContainerMessageText.ERROR_ENABLED)
		    {
			ContainerMessageText.error(ex.getID(),
				ex.getMessage());
		    }
		    throw ex;
		}

		// deletion of the temporary file
		if ((earFile != null) && earFile.isFile())
		{
		    if (!earFile.delete())
		    {
			String path = earFile.toString();
			EJBServerException ex = new EJBServerException("KDJE42127-E",
			    "The file could not be deleted. Path = {0}",
			    new String[] {path});
			ExceptionLog.putStackTraceLog(ex);
			// output of the error message
			if (ContainerMessageText.ERROR_ENABLED)
			{
			    ContainerMessageText.error(ex.getID(), ex.getMessage());
			}
			throw ex;
		    }
		}
	    }
	    catch (EJBServerException ex)
	    {
		isNeedFmRecovering = true;
		throw ex;
	    }
	    catch (Throwable ex)
	    {
		isNeedFmRecovering = true;
		throw ExceptionUtil.convertIlligalToEJBServer(ex);
	    }
	    finally
	    {
		try
		{
		    if (isNeedFmRecovering)
		    {
			if (isInitFOFile)
			{
			    fileOperationManager.recover();
			}
			// redeploy the application if it is still marked as pending
			if (new J2EEApplicationProperties(container.getApplicationName(), codeBaseDir)
				.getPersistentState().get(5)) {
			    if (!container.isRunning()) {
				container.deploy(null, 2);
			    }
			}
		    }
		}
		catch (LocalDeploymentException ex)
		{
		    throw new EJBServerException(ex);
		}
		catch (EJBServerException ex)
		{
		    throw ex;
		}
		catch (Throwable ex)
		{
		    throw ExceptionUtil.convertIlligalToEJBServer(ex);
		}
		finally
		{
		    if (PROFILING) tk.finish();
		}
	    }
	}
    }

    /**
     * Replaces the J2EE application.
     *
     * @param ear the ear file.
     * @param restart true if the application has been deployed and started
     * @param isImportXml true if the xml files are to be re-imported
     * @param cmdInfo the object in which the command information has been stored
     * @exception EJBServerException
     */
    public final void replaceJ2eeApplication(EarDescriptor ear, boolean restart,
	boolean isImportXml, CommandInfo cmdInfo
	) throws EJBServerException
    {
	// Protocol kind 2 logs request and reply through the RMI call logger.
	if(mProtocolKind == 2){
	    mRMISvLogger.finer("Receive Request");
	}
	try
	{
	    // acquisition of the operation lock
	    LockManager.beginOperation(cmdInfo);
	    String applicationName = ear.getName();
	    if (ContainerMessageText.ERROR_ENABLED)
	    {
		ContainerMessageText.error("KDJE42268-I",
			"The J2EE application will now be replaced. (J2EE application = {0})",
			new String[]{applicationName});
	    }
	    replaceJ2eeApplication(ear, restart, isImportXml);
	    if (ContainerMessageText.ERROR_ENABLED)
	    {
		ContainerMessageText.error("KDJE42269-I",
			"The J2EE application was replaced successfully. (J2EE application = {0})",
			new String[]{applicationName});
	    }
	}

	finally
	{
	    LockManager.finishOperation(cmdInfo);
	    if(mProtocolKind == 2){
		mRMISvLogger.finer("Send Reply");
	    }
	}
    }

    public final void isExecuteUpdateApp(String serverIPAddress, String updateListPass) throws EJBServerException
    {
	if(mProtocolKind == 2){
	    mRMISvLogger.finer("Receive Request");
	}
	try
	{
	    // Only the local host address is compared, so the update is allowed just when the caller
	    // passes this machine's IP string exactly.
	    String localAddress = InetAddress.getLocalHost().getHostAddress();
	    if (!localAddress.equals(serverIPAddress))
	    {
		EJBServerException ex = new EJBServerException("KDJE42204-E",
			"The development environment and the J2EE server are not running on the same machine. (IP address of the machine running the development environment = {0}, IP address of the machine running the J2EE server = {1})",
			new String[]{serverIPAddress, localAddress});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }
	    File updateListFile = new File(updateListPass);
	    if (!updateListFile.isFile())
	    {
		EJBServerException  ex = new EJBServerException("KDJE42205-E",
			"The update list file does not exist. (update list file path = {0})",
			new String[] {updateListFile.getCanonicalPath()});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }
	    // The application structure and update list are only stored here; nothing is applied yet.
	    updateAppStruct = new J2EEApplicationStructure(codeBaseDir);
	    this.updateListFile = new UpdateListFile(updateListFile, updateAppStruct);
	}
	catch (LocalDeploymentException ex)
	{
	    throw new EJBServerException(ex);
	}
	catch (EJBServerException ex)
	{
	    throw ex;
	}
	catch (Throwable ex)
	{
	    throw ExceptionUtil.convertIlligalToEJBServer(ex);
	}
	finally
	{
	    if(mProtocolKind == 2){
		mRMISvLogger.finer("Send Reply");
	    }
	}
    }

    public final void isExecuteUpdateApp(String serverIPAddress, String updateListPass,
	CommandInfo cmdInfo
	) throws EJBServerException
    {
	if(mProtocolKind == 2){
	    mRMISvLogger.finer("Receive Request");
	}
	try
	{
	    // Takes the operation lock around the update check and always releases it.
	    LockManager.beginOperation(cmdInfo);
	    isExecuteUpdateApp(serverIPAddress, updateListPass);
	}
	finally
	{
	    LockManager.finishOperation(cmdInfo);
	    if(mProtocolKind == 2){
		mRMISvLogger.finer("Send Reply");
	    }
	}
    }

}
