package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.jar.EarFile;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.ImportAppException;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;
import com.elbelio.software.ejb.tools.ScrambleTool;
import com.elbelio.software.ejb.tools.UpdateListFile;
import com.elbelio.software.ejb.xml.DescUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.logging.Logger;

public class JarServer implements JarService
{
    // For save profiling information
    // Property: ejbserver.deploy.profiling.enabled
    private final boolean PROFILING = Boolean.getBoolean("ejbserver.deploy.profiling.enabled");
    
    // Error ID:KDJE42121-E
    private static String ERROR_ID_NOTIMPORTEARORZIP = "KDJE42121-E";
    // Error Message: KDJE42121-E
    private static String ERROR_MSG_NOTIMPORTEARORZIP = "An attempt to import the file ({0}) has failed. Take action based on the detail message. If the cause is unknown, contact the system administrator. Details = {1}";
    
    // Error ID:KDJE22121-E
    private static String ERROR_ID_AUTODEPLOYFAILED = "KDJE22121-E";
    // Error Message: KDJE22121-E
    private static String ERROR_MSG_AUTODEPLOYFAILED = "The J2EE application \"{0}\" was not able to be deployed.";
    
    // Error ID:KDJE22122-E
    private static String ERROR_ID_AUTOSTARTFAILED = "KDJE22122-E";
    // Error Message: KDJE22122-E
    private static String ERROR_MSG_AUTOSTARTFAILED = "The J2EE application \"{0}\" was not able to be started.";

    // RMISV logger
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    // Type of protocol kind
    private int mProtocolKind = ProductInfo.getProtocolKind();

    private String codeBase;
    private String rarjarsSubdir;
    private File codeBaseDir;
    private J2EEApplicationContainer container;
    private FileOperationManager fileOperationManager;
    private EJBService ejbService;
    private J2EEApplicationStructure updateAppStruct;
    private UpdateListFile updateListFile;

    /**
     * Updates the archive files of the J2EE application from the update list.
     * Backups of the archive files are kept so that they can be recovered
     * when the update fails.
     *
     * @param isUpdatedApplication <code>true</code> compares the J2EE
     * application before the update with the one after the update.
     * @param needRestartAfterDeployment <code>true</code> starts the updated
     * J2EE application afterwards.
     *
     * @exception EJBServerException The update failed.
     */
    public final void updateJ2eeApplication(boolean isUpdatedApplication, boolean needRestartAfterDeployment) throws EJBServerException
    {
        // Write log
        if (mProtocolKind == 2)
            mRMISvLogger.finer("Receive Request");

        // A Timekeeper exists only when profiling is enabled. Every later use is guarded by the
        // same flag.
        Timekeeper timekeeper = PROFILING ? new Timekeeper("JarServer", "updateJ2eeApplication") : null;
        if (PROFILING) timekeeper.start();

        boolean error = false;
        // Starts as true because recovery is the default on error. It becomes false only when the
        // operating flag file could not be created.
        boolean createdOperatingFlag = true;

        try {
            // Update the container state
            if (needRestartAfterDeployment) {
                // Persistent state 5 is recorded before any file work. On failure, the finally
                // block checks the same bit and redeploys the container if it is not running.
                container.setPersistentState(5);
            }

            //--------------------------------------------------------------------
            // File operating
            //--------------------------------------------------------------------
            String startDirPath = codeBaseDir.getCanonicalPath();
            // The base directory is taken two levels above the code base directory, and the
            // relative directory name below is measured from it.
            String baseDirPath = codeBaseDir.getParentFile().getParentFile().getCanonicalPath();

            int opeKind_int = 2;
            int errorNo_int = 25;
            String j2eeAppId = container.getDisplayName();

            int operatingStatus = 1;
            int logNo = 21;
            // Strips the base path and its separator from the canonical start path. For example, a
            // base of "/srv/x" and a start of "/srv/x/a/b" give "a/b". This relies on the start
            // directory lying under the base directory.
            String directoryName = startDirPath.substring(baseDirPath.length()+1);

            try {
                // The operating flag file is written before any backup or update. An interrupted
                // run can therefore be detected and recovered from the flag files.
                fileOperationManager.createFileOperatingFlagFile(opeKind_int, errorNo_int, j2eeAppId, null, operatingStatus, logNo, directoryName);

            } catch (LocalDeploymentException e) {
                // The flag file was not created, so there is nothing to recover
                if ("KDJE42131-E".equals(e.getID())) createdOperatingFlag = false;
                throw e;
            }

            //------------------------------------------------------------------------------
            // Create a backup file that is required for recovery from the target file
            // of local deployment
            //------------------------------------------------------------------------------
            // Retrieve the archive files of the J2EE application
            Map  ejbArchiveFiles = updateAppStruct.getEjbArchiveFiles(); // Key: JAR file name
            Map  libArchiveFiles = updateAppStruct.getLibArchiveFiles(); // Key: JAR file name
            Map  warArchiveFiles = updateAppStruct.getWarArchiveFiles(); // Key: WAR file name
            
            // Retrieve the files to be updated
            Map  ejbUpdateFiles = updateListFile.getEjbUpdateFiles(); // Key: JAR file name
            Map  libUpdateFiles = updateListFile.getLibUpdateFiles(); // Key: JAR file name
            Map  warUpdateFiles = updateListFile.getWarUpdateFiles(); // Key: WAR file name
            
            // Retrieve the keys of the above Map object
            Set   ejbKeys = ejbUpdateFiles.keySet();
            Set   libKeys = libUpdateFiles.keySet();
            Set   warKeys = warUpdateFiles.keySet();

            // Create an internal variable
            int   countEjbFile = ejbKeys.size();
            int   countLibFile = libKeys.size();
            int   countWarFile = warKeys.size();
            String keyStr = null;

            // Create a backup file that is required for recovery
            Map   backupFiles = new HashMap(countEjbFile + countLibFile + countWarFile);
            File  updateFile = null;
            File  backupUpdateFile = null;
            
            // Processing to create a backup file for the EJB JAR file
            if (countEjbFile > 0)
            {
                Iterator itr = ejbKeys.iterator();
                // The loop is driven by the count rather than hasNext(). The count equals the key
                // set size, so next() is called exactly once per key.
                while (countEjbFile > 0)
                {
                    keyStr = (String) itr.next();
                    updateFile = (File) ejbArchiveFiles.get(keyStr);

                    // Create a backup file
                    backupUpdateFile = fileOperationManager.createBackupFile(updateFile);
                    backupFiles.put(keyStr, backupUpdateFile);

                    countEjbFile--;
                }
            }
            
            // Processing to create a backup file for the library JAR file
            if (countLibFile > 0)
            {
                Iterator itr = libKeys.iterator();

                while (countLibFile > 0)
                {
                    keyStr = (String) itr.next();
                    updateFile = (File) libArchiveFiles.get(keyStr);

                    // Create a backup file
                    backupUpdateFile = fileOperationManager.createBackupFile(updateFile);
                    backupFiles.put(keyStr, backupUpdateFile);

                    countLibFile--;
                }
            }
            
            // Processing to create a backup file for the WAR file
            if (countWarFile > 0)
            {
                Iterator itr = warKeys.iterator();

                while (countWarFile > 0)
                {
                    keyStr = (String) itr.next();
                    updateFile = (File) warArchiveFiles.get(keyStr);

                    // Create a backup file
                    backupUpdateFile = fileOperationManager.createBackupFile(updateFile);
                    backupFiles.put(keyStr, backupUpdateFile);

                    countWarFile--;
                }
            }

            // The configuration-changing flag is created only after all backups exist and before
            // the first target is rewritten. It marks the window in which targets may be partly
            // updated.
            fileOperationManager.createConfChangingFlagFile();

            //------------------------------------------------------------------------------
            // Perform file update for each J2EE application
            //------------------------------------------------------------------------------
            int  countEjbFileUpdate = ejbKeys.size();
            int  countLibFileUpdate = libKeys.size();
            int  countWarFileUpdate = warKeys.size();

            // Processing to update the EJB JAR file
            if (countEjbFileUpdate > 0)
            {
                Iterator itr = ejbKeys.iterator();
                while (countEjbFileUpdate > 0)
                {
                    // Retrieve each part of Map object
                    keyStr = (String) itr.next();
                    // The backup is the source and the live archive is the target. The archive is
                    // rebuilt from its original copy plus the entries in the update list.
                    updateFile = (File) backupFiles.get(keyStr);
                    File targetFile = (File) ejbArchiveFiles.get(keyStr);
                    Map  updateList = (Map)  ejbUpdateFiles.get(keyStr);

                    // Update the archive file from its backup
                    Util.updateArchiveFile(updateFile, targetFile, updateList);

                    countEjbFileUpdate--;
                }
            }
            
            // Processing to update the library JAR file
            if (countLibFileUpdate > 0)
            {
                Iterator itr = libKeys.iterator();

                while (countLibFileUpdate > 0)
                {
                    // Retrieve each part of Map object
                    keyStr = (String) itr.next();
                    updateFile = (File) backupFiles.get(keyStr);
                    File targetFile = (File) libArchiveFiles.get(keyStr);
                    Map  updateList = (Map)  libUpdateFiles.get(keyStr);

                    // Update the archive file from its backup
                    Util.updateArchiveFile(updateFile, targetFile, updateList);

                    countLibFileUpdate--;
                }
            }
            
            // Processing to update the WAR file
            if (countWarFileUpdate > 0)
            {
                Iterator itr = warKeys.iterator();

                while (countWarFileUpdate > 0)
                {
                    // Retrieve each part of Map object
                    keyStr = (String) itr.next();
                    updateFile = (File) backupFiles.get(keyStr);
                    File targetFile = (File) warArchiveFiles.get(keyStr);
                    Map  updateList = (Map)  warUpdateFiles.get(keyStr);

                    // Update the archive file from its backup
                    Util.updateArchiveFile(updateFile, targetFile, updateList);

                    countWarFileUpdate--;
                }
            }

            // If specified, perform difference detection
            if (isUpdatedApplication)
                compareJ2eeApplication(ejbUpdateFiles.size() + libUpdateFiles.size(), backupFiles);

            // Create the post-processing flag file
            fileOperationManager.createPostProcessingFlagFile();

            //------------------------------------------
            // Delete the configuration-changing flag file
            //------------------------------------------
            fileOperationManager.deleteConfChangingFlagFile();

            //------------------------------------------
            // Update the container state
            //------------------------------------------
            container.setTransientState(2);

            // The container states are set before the backups are deleted. A failure while
            // deleting still runs recovery through the error path.
            container.setPersistentState(2);

            //------------------------------------------------------------------------------
            // Delete a backup files
            //------------------------------------------------------------------------------
            Collection backups = backupFiles.values();
            int        count_1 = backups.size();
            File       backupFile = null;

            if (count_1 > 0)
            {
                Iterator itr_1 = backups.iterator();
                while (count_1 > 0)
                {
                    backupFile = (File) itr_1.next();

                    // Delete the backup file
                    if (backupFile.isFile())
                    {
                        // A backup that cannot be deleted fails the whole update. The exception
                        // reaches the catch blocks, which mark the error and trigger recovery.
                        if (!backupFile.delete())
                        {
                            //Error ID:KDJE42127-E
                            EJBServerException e = new EJBServerException("KDJE42127-E",
                                                                          "The file could not be deleted. Path = {0}",
                                                                          new String [] { backupFile.getCanonicalPath() });
        
                            // Stack Trace Log
                            ExceptionLog.putStackTraceLog(e);
                            // Message Text Log(Error)
                            if (ContainerMessageText.ERROR_ENABLED)
                                ContainerMessageText.error(e.getID(), e.getMessage());
        
                            throw e;
                        }
                    }
                    count_1--;
                }
            }

            //-----------------------------------------------
            // Delete the file-operation flag file
            //-----------------------------------------------
            fileOperationManager.deleteFileOperatingFlagFile();

            //------------------------------------------
            // Delete the post-processing flag file
            //------------------------------------------
            fileOperationManager.deletePostProcessingFlagFile();

            //------------------------------------------
            // Start the updated J2EE application
            //------------------------------------------
            if (needRestartAfterDeployment)
            {
                // The application is started only after all flag files are gone. A start failure
                // still sets the error flag and runs recovery.
                startNewJ2eeApplication();
            }

        }
        catch (LocalDeploymentException e) {
            error = true;
            // Local deployment errors are wrapped, server errors are rethrown as they are, and
            // anything else is converted. In every case the error flag is set first, so the
            // finally block recovers.
            throw new EJBServerException(e);
        }
        catch (EJBServerException e) {
            error = true;
            throw e;
        }
        catch (Throwable e) {
            error = true;
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }

        finally {
            try {
                if (error) {
                    try {
                        // This restores the archives from the backups and flag files. It runs only
                        // when the operating flag file was created.
                        if (createdOperatingFlag) fileOperationManager.recover();

                        // Bit 5 is the state set at the start when a restart was requested. The
                        // container is redeployed only if it is not already running.
                        if (container.getPersistentState().get(5)) {
                            if (!container.isRunning()) {
                                 container.deploy(null, 2);
                            }
                        }

                    } catch (LocalDeploymentException e) {
                        // An exception thrown during recovery replaces the exception from the
                        // update.
                        throw new EJBServerException(e);

                    } catch (EJBServerException e) {
                        throw e;

                    } catch (Throwable e) {
                        throw ExceptionUtil.convertIlligalToEJBServer(e);
                    }
                }
            } finally {
                // The update list and application structure are always cleared, even when recovery
                // fails. Each call needs freshly set inputs.
                updateListFile = null;
                updateAppStruct = null;

                if (PROFILING) timekeeper.finish();
            }

            // Write log
            if (mProtocolKind == 2)
                mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Updates the J2EE application within the command operation described by
     * the given command information.
     *
     * @param isUpdatedApplication <code>true</code> compares the J2EE
     * application before the update with the one after the update.
     * @param needRestartAfterDeployment <code>true</code> starts the updated
     * J2EE application afterwards.
     * @param cmdInfo command information
     *
     * @exception EJBServerException The update failed.
     */
    public final void updateJ2eeApplication(boolean isUpdatedApplication, boolean needRestartAfterDeployment, CommandInfo cmdInfo) throws EJBServerException
    {
        // Write log
        if (mProtocolKind == 2)
            mRMISvLogger.finer("Receive Request");

        // Every operation started for the command is finished in the finally block, whether or not
        // the update succeeds.
        try {
            // Start the command
            LockManager.beginOperation(cmdInfo);

            // Output message log - KDJE42266-I
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42266-I", "The J2EE application will now be updated. (J2EE application = {0})", new String [] {container.getDisplayName()});

            // Update the J2EE application
            updateJ2eeApplication(isUpdatedApplication, needRestartAfterDeployment);

            // Output message log - KDJE42267-I
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42267-I", "The J2EE application was updated successfully. (J2EE application = {0})", new String [] {container.getDisplayName()});

        } finally {
            { // Finish the command
                LockManager.finishOperation(cmdInfo);
            }

            // Write log
            if (mProtocolKind == 2)
                mRMISvLogger.finer("Send Reply");
        }
    }
    
    /**
     * These static fields are shared by every instance of the class.
     */
    private static int counter = 0;
    private static Calendar cal = Calendar.getInstance();

    /**
     * Extracts the hitachi-runtime.jar of an EAR file and imports the J2EE
     * application.
     *
     * @param updateStatus           descriptor of the EAR file
     * @param earjar                 EAR file
     * @param replaceAppName         application name
     * @param newAppId               new application ID
     * @param replaceAppId           application directory name
     * @param operationMode          operation mode of the application
     * @param applicationControlType J2EE application control method
     * @param newOriginalAppId       not used
     * @param applicationID          application ID in the archive
     * @param originalApplicationID  original application directory name
     * @param ignoreImportErrors     if true, deploy and start errors are kept in the result
     *
     * @return                       descriptor of the imported application
     *
     * @exception LocalDeploymentException
     */
    public final EarDescriptor extractHitachiEar(EarDescriptor updateStatus,
                                                 EarFile earjar,
                                                 String replaceAppName,
                                                 String newAppId,
                                                 String replaceAppId,
                                                 int operationMode,
                                                 int applicationControlType,
                                                 String newOriginalAppId,
                                                 String applicationID,
                                                 String originalApplicationID,
                                                 boolean ignoreImportErrors)
    throws LocalDeploymentException
    {
        JarInputStream             jis              = null;
        BufferedOutputStream       bos              = null;
        Vector                     target           = null;
        EJBApplication             importedApp      = null;
        Application                app              = null;
        Hashtable                  renamedRarNames  = null;
        boolean                    foundHitachiEjbAppXml  = false;
        ImportAppException         importAppException = null;
        EarDescriptor              resultStatus     = new EarDescriptor();
        
        // Gets earjar name
        String jarName = URLDecoder.decode(Util.getFileName(updateStatus.getJarURL()));
        updateStatus.getJarURL().getPath();
        this.setFileName(jarName);
        try {
            // directory name on the client
            File baseDir = getLocalPath(codeBase, false).getParentFile();
            File apps    = new File(baseDir, "apps");
            // The application and container directories are named by replaceAppId, not by the ID
            // stored in the archive.
            File appIdDir  = new File(apps, replaceAppId);
            File containers = new File(baseDir, "containers");
            File containerIdDir  = new File(containers, replaceAppId);
            renamedRarNames = new Hashtable();
            // Initialize the list for deleting unnecessary files
            target = new Vector();

            // Retrieve entry of hitachi-runtime.jar
            JarEntry earHelperJar = (JarEntry) earjar.getEntry("hitachi-runtime.jar");

            // Only the hitachi-runtime.jar entry of the EAR is read. Its entries are streamed one
            // at a time.
            jis = new JarInputStream(new BufferedInputStream(earjar.getInputStream(earHelperJar)));

            // Entry for hitachi-runtime.jar files
            JarEntry je = jis.getNextJarEntry();
            // Entry for runtime file and EAR path name
            String entryName = null;
            int Position = 0;

            // ------------------------------------------
            // Extract each entry of hitachi-runtime.jar.
            // ------------------------------------------
            // Loop until JAR entries ends
            while (je != null)
            {
                String entryDir  = null; // Top directory of each entry
                String entrySlot = null; // entry path which have no top directory

                entryName = je.getName();
                // Position is the end of the top directory. An entry with no '/' has no top
                // directory and is skipped below.
                Position  = entryName.indexOf('/');

                // Check hitachi-ejb-app.xml
                if (foundHitachiEjbAppXml == false && entryName.endsWith("hitachi-ejb-app.xml")) {
                    foundHitachiEjbAppXml = true;
                }

                // skip annotation files and entries without a top directory
                if (entryName.endsWith("hitachi-annotations.xml") || Position == -1)
                {
                    // extract next entry
                    je = jis.getNextJarEntry();
                    continue;
                }

                // store top directory name of hitachi-runtime.jar
                entryDir = entryName.substring(0, Position);

                // configure entry name to ALC
                if (replaceAppId.equals(originalApplicationID) == false)
                {
                    String tmp = null;
                    int count  = 1;
                    boolean directoryEntry = false;
                    boolean isAlc = false;
                    // directory check of entry name
                    if (entryName.endsWith("/"))
                        directoryEntry = true;

                    StringTokenizer stt = new StringTokenizer(entryName, "/");
                    // check element number of entry name
                    if (stt.countTokens() > 3)
                    {
                        while(stt.hasMoreTokens())
                        {
                            // check "ears"
                            if(count == 3)
                            {
                                String check = stt.nextToken();
                                if (check.equals("ears"))
                                {
                                    isAlc = true;
                                    tmp += "/"+check;
                                }
                                else // not an "ears" entry, keep the entry name
                                {
                                    // Leaving the loop here keeps isAlc false, so the original
                                    // entry name is used unchanged.
                                    break;
                                }
                            }
                            else if(count == 4)
                                    {
                                        stt.nextToken(); // Skip
                                        tmp += "/" + replaceAppId;
                                    }
                                    else
                                    {
                                        String token = stt.nextToken();
                                        if(tmp == null)
                                            tmp = token;
                                        else
                                            tmp += "/" + token;
                                    }
                            count++;
                        }
                    }

                    // set new entry name for ALC
                    if(isAlc)
                    {
                        // StringTokenizer drops the trailing '/', so it is added back for
                        // directory entries.
                        if (directoryEntry)
                            entryName = tmp + "/";
                        else
                            entryName = tmp;
                    }
                }

                //--------------------------
                // extract hitachi-runtime.jar
                //--------------------------
                if (entryDir.equals("apps"))
                { // extract the entry to apps dir
                    this.extractHitachiEarEntry(jis,
                                                resultStatus,
                                                apps,
                                                entryName.substring(Position + 1),
                                                replaceAppId,
                                                originalApplicationID,
                                                jarName);
                }
                else if (entryDir.equals("containers"))
                      { // extract the entry to containers dir
                          this.extractHitachiEarEntry(jis,
                                                      resultStatus,
                                                      containers,
                                                      entryName.substring(Position + 1),
                                                      replaceAppId,
                                                      originalApplicationID,
                                                      jarName);
                      }
                else if (entryDir.equals("rarjars"))
                      { // extract rar.jar to rarjars dir
                        // entry
                        entrySlot = entryName.substring(Position + 1);
                        // The "rarjars/" directory entry itself has nothing to write.
                        if (entrySlot.length() == 0) {
                            je = jis.getNextJarEntry();
                            continue;
                        }

                        // make rar.jar to rarjars dir
                        File rarjarsDir = getLocalPath(rarjarsSubdir, false);
                        File rarjar = new File(rarjarsDir, entrySlot);
                        // The canonical target must stay inside the rarjars directory. An entry
                        // name such as "../x" is rejected and the import fails.
                        if (!isInsideDirectory(rarjarsDir, rarjar))
                        {
                            String detail = "Invalid entry name = " + je.getName();
                            if (ContainerMessageText.ERROR_ENABLED)
                                ContainerMessageText.error(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, detail});

                            throw new LocalDeploymentException(ERROR_ID_NOTIMPORTEARORZIP,
                                                               ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, detail});
                        }
                        // use a unique name while the file exists
                        while (rarjar.exists())
                        {
                            rarjar = new File(getLocalPath(rarjarsSubdir, false),getUniqueId() + ".jar");
                        }

                        // store new rar.jar name
                        renamedRarNames.put(entrySlot, rarjar.getName());

                        try {
                            // to rarjar
                            bos = new BufferedOutputStream(new FileOutputStream(rarjar));
                        }
                        catch (FileNotFoundException e)
                        {
                            ExceptionLog.putCatchTrace("FileNotFoundException", e,
                                                       "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                                       "com/elbelio/software/ejb/server/JarServer.java", 11726);
                            this.message_KDJE42100_E(rarjar);
                        }

                        // write to rarjar
                        FileUtil.copy(jis, bos);
                        // close
                        bos.close();

                        // store rar.jar
                        target.add(rarjar);
                      }
                // extract next entry
                je = jis.getNextJarEntry();
            }

            File appProperties  = new File(appIdDir, "app.properties");
            // check app.properties file
            if ( !appProperties.isFile() )
            {
                // The app.properties file must exist in the extracted application directory.
                this.message_KDJE42136_E();
            }
            J2EEApplicationProperties appPrps = new J2EEApplicationProperties(applicationID, appIdDir);
            // check error: a system application cannot be imported in test mode
            if ( appPrps.getApplicationControlType() == 2 )
            {
                applicationControlType = 2;
                if ( operationMode == 1 )
                {
                    // Output message of the Container for GUI.
                    ContainerMessageText.error( "KDJE42344-E", "This application could not be imported in test mode." );

                    // Output message log[KDJE22195-E]
                    ContainerMaintenanceText.error( "KDJE22195-E", "The system application could not be imported in test mode.", null );

                    LocalDeploymentException e = new LocalDeploymentException( "KDJE42344-E", "This application could not be imported in test mode." );
                    // Output Stack Trace Log and exit
                    ExceptionLog.putStackTraceLog(e);
                    throw e;
                }
            }

            // set new application name
            if ( !newAppId.equals(applicationID) )
                appPrps.changeName(newAppId);

            // check and shift J2EE Application version
            EarDescriptor afterDescriptor = null;
            // The upgrade path depends on the layout. If hitachi-ejb-app.xml is present, the
            // directory is shifted through versions 0200 and 0505. Container version 0.0 is
            // shifted through 0505 only. Version 1.0 is checked and not shifted. Each shift
            // records the current container version afterwards.
            if (foundHitachiEjbAppXml)
            {
                DirectoryUpdater dUp = new DirectoryUpdater(this.getFileName());
                afterDescriptor = dUp.checkAppIdDirVer0200(appIdDir); // add Messages
                dUp.shiftAppIdDirVer0200(afterDescriptor);
                dUp.shiftAppIdDirVer0505(afterDescriptor);
                appPrps.setAppContainerVersion();
            }
            else if ( appPrps.getAppContainerVersion() == (float)0.0 )
            {
                 DirectoryUpdater dUp = new DirectoryUpdater(this.getFileName());
                 afterDescriptor = dUp.checkAppIdDirVer0505(appIdDir);
                 dUp.shiftAppIdDirVer0505(afterDescriptor);
                 appPrps.setAppContainerVersion();
            }
            else if ( appPrps.getAppContainerVersion() == (float)1.0 )
            {
                DirectoryUpdater dUp = new DirectoryUpdater(this.getFileName());
                afterDescriptor = dUp.checkAppIdDirVer0600(appIdDir);
            }

            {
                // check scramble xml
                File rarsDir = new File(appIdDir, "rars");
                File[] raXmlFiles;
                // Each subdirectory of "rars" is expected to hold ra.xml, hitachi-ra.xml and
                // fileinfo.properties.
                if (rarsDir != null && rarsDir.exists())
                {
                    raXmlFiles = rarsDir.listFiles();
                    for (int cnt = 0; cnt < raXmlFiles.length; cnt++)
                    {
                        // Changes state of scramble
                        ScrambleTool.changeScrambleState( new File(raXmlFiles[cnt], "ra.xml"),
                                                          new File(raXmlFiles[cnt], "hitachi-ra.xml"),
                                                          new File(raXmlFiles[cnt], "fileinfo.properties") );
                    }
                }
            }
            // get Application from J2EEApplication Directory
            app = getApplication(appIdDir, null, DeploymentProperties.isLoadAnnotation(), true);
            // Check validity of context-root
            checkContextRoot(app);
            checkDuplicationRarName(app, getStandAloneRarNames());
            // The application is renamed to replaceAppName and saved as a J2EE 1.4 application.xml
            // if either the name or the version differs.
            if (!app.getName().equals(replaceAppName) || !app.isApplication14())
            {
                // Change the name and save as a J2EE 1.4 application
                app.setName(replaceAppName);
                app.setApplicationVersion("Application 1.4");
                File dd = new File(appIdDir, "application.xml");
                app.getApplicationArchivist().saveApplicationXml(dd);
            }
            // change rar file name
            if (renamedRarNames.size() > 0)
                changeRarJarFileName(afterDescriptor, renamedRarNames);

            // Convert hitachi-j2ee-app.xml
            DescUtil.convertHitachiJ2eeAppXmlFile(app, new File(appIdDir, "hitachi-j2ee-app.xml"));

            // create the J2EE application
            importedApp = ((EJBServer)ejbService).createApplication(replaceAppName, newAppId, replaceAppId, operationMode, applicationControlType, null);
            
            // Delete unnecessary files.
            deleteOldTemporaryFiles(appIdDir);

            // local deployment or persisted
            if (importedApp.isDeployed() == false)
            {
                // check is exist skip class loading state
                boolean isSkipClassLoading = importedApp.getRestartState().get(3);
                // check is exist restart state
                boolean isAutoRestart      = importedApp.getRestartState().get(5);
                // Deployment is attempted only for a deployable application whose restart state
                // does not request skipping class loading. Otherwise a persisted application only
                // saves its configuration.
                if ( (importedApp.isDeployable() == true) && (!isSkipClassLoading) )
                {
                    try {
                        // A return value of 2 means the deployment failed.
                        if (EJBServer.deployApplication(importedApp) == 2)
                        {
                            // Deploy failed.
                            if (ContainerMessageText.ERROR_ENABLED)
                                ContainerMessageText.error(ERROR_ID_AUTODEPLOYFAILED, ERROR_MSG_AUTODEPLOYFAILED, new String [] {replaceAppName});

                            throw new LocalDeploymentException(ERROR_ID_AUTODEPLOYFAILED, ERROR_MSG_AUTODEPLOYFAILED, new String [] {replaceAppName});
                        }
            
                        // start application automatically
                        if (isAutoRestart)
                        {
                            EJBServer.startApplication(importedApp);
                            // start failed
                            if (!importedApp.isRunning())
                            {
                                if (ContainerMessageText.ERROR_ENABLED)
                                    ContainerMessageText.error(ERROR_ID_AUTOSTARTFAILED, ERROR_MSG_AUTOSTARTFAILED, new String [] {replaceAppName});
                                throw new LocalDeploymentException(ERROR_ID_AUTOSTARTFAILED, ERROR_MSG_AUTOSTARTFAILED, new String [] {replaceAppName});
                            }
                        }
                    } catch (LocalDeploymentException lde) {
                        // With ignoreImportErrors set, deploy and start failures do not abort the
                        // import. They are attached to the result as an ImportAppException, and
                        // the imported application is kept.
                        if (!ignoreImportErrors) {
                            throw lde;
                        } else {
                            importAppException = new ImportAppException(lde, newAppId);
                        }
                    } catch (Throwable t) {
                        if (!ignoreImportErrors) {
                              throw t;
                        } else {
                            ExceptionLog.putCatchTrace("Throwable", t,
                                                       "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                                       "com/elbelio/software/ejb/server/JarServer.java", 11899);

                            // throw LocalDeploymentException.
                            importAppException = new ImportAppException(ExceptionUtil.convertIlligalToLocalDeployment(t), newAppId);
                        }
                    }

                } else if (importedApp.isPersisted()) {
                    importedApp.persistConfig();
                }
            }

            // set update status
            if (importedApp != null) {
	                Vector messagesForGUI = afterDescriptor.getWarningMessagesForGUI();
	                Vector messagesForCUI = afterDescriptor.getWarningMessagesForCUI();

	                // The result descriptor is rebuilt from the directory on disk. The warning
	                // messages from the upgrade check are then copied into it.
	                resultStatus = getEarJarInternal(newAppId, appIdDir, 1, operationMode);

	                if (messagesForGUI != null) resultStatus.setWarningMessagesForGUI(messagesForGUI);
	                if (messagesForCUI != null) resultStatus.setWarningMessagesForCUI(messagesForCUI);
            }

            // Set status
            if (importAppException != null) {
                resultStatus.setImportAppException(importAppException);
            }
        }
        // exception logging ---------------------------------------------
        catch (Throwable t)
        {
            ExceptionLog.putCatchTrace("Throwable", t,
                                       "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                       "com/elbelio/software/ejb/server/JarServer.java", 11927);
            ExceptionLog.putStackTraceLog(t);
            // delete application
            this.deleteApplication(importedApp, newAppId, operationMode);

            // delete unused files
            if (target != null) {
                Iterator itr = target.iterator();
                File tmp = null;
                while(itr.hasNext()) {
                    tmp = (File)itr.next();
                    if (tmp.isFile())
                        tmp.delete();
                }
            }

            // Every failure leaves this method as a LocalDeploymentException. Server exceptions
            // keep their ID and message, and other exceptions are reported under KDJE42121-E.
            if (t instanceof LocalDeploymentException) // local deployment error
                throw (LocalDeploymentException)t;
            else if (t instanceof EJBServerException) // ejb server error
                 {
                     EJBServerException e = (EJBServerException)t;
                     throw new LocalDeploymentException(e.getID(), e.getMessage());
                 }
                 else // unknown error
                 {                    
                    if (ContainerMessageText.ERROR_ENABLED)
                        ContainerMessageText.error(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, t.toString()});

                    throw new LocalDeploymentException(ERROR_ID_NOTIMPORTEARORZIP,
                                                       ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, t.toString()});
                 }
        }
        finally {
            // Both streams are closed on every path. An exception while closing is only logged, so
            // it never hides the outcome of the import.
            try {
                // delete resource
                if (bos      != null) bos.close();
                if (jis      != null) jis.close();
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t,
                                           "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                           "com/elbelio/software/ejb/server/JarServer.java", 11976);
            }
        }
        // <---------------------------------------------------------------
        return resultStatus;
    }

    /**
     * Returns whether the given file lies inside the given directory.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException
    {
        String dirPath  = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so that a sibling directory sharing the prefix, such as
        // ".../rarjars2" against ".../rarjars", is not treated as inside. A file equal to the
        // directory itself also fails the check.
        String prefix   = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }
}
