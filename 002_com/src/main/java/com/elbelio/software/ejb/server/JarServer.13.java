package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.RuntimeDDUtil;
import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * JAR file management class.
 */
public class JarServer implements JarService
{
    /* -- instance data fields -- */
    /**
     * Directory that the configuration file URLs are resolved against
     */
    private String httpDocDir;

    /**
     * J2EE application deployment directory
     */
    private File codeBaseDir;

    /**
     * JarService acquired from EJBApplication
     */
    private JarService rootJarService;

    /**
     * EJB service used to look up applications
     */
    private EJBService ejbService;

    /**
     * Container of the J2EE application
     */
    private J2EEApplicationContainer container; 

    /**
     * Class that manages file manipulation operations
     */
    private FileOperationManager fileOperationManager;

    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    private int mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * Rewrites application.xml, hitachi-j2ee-app.xml and each EJB JAR and WAR configuration for
     * this application. The originals are backed up first and restored by recover() if any step
     * fails. The whole operation runs under LockManager for the given command.
     */
    public void customizeJ2eeApplication(EarDescriptor descriptor, CommandInfo command) throws EJBServerException {


        // In protocol kind 2 the request and reply are traced through the "sun.rmi.server.call"
        // logger at FINER level.
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        // set when an exception ends the operation
        boolean hasFailed = false;
        boolean doFileOpRecovery = true;

        try {
            LockManager.beginOperation(command);

            // Determine whether the method called to JarService acquired from EJBService
                    // Throw an exception if that is the case
                    if (rootJarService == null) {
                        throw
                            new IllegalStateException("The method call is carried out to JarService acquired from EJBService. Please perform a method call to JarService which acquired from EJBApplication.");
                    }

            // Build the HTTP sub directory of the application
            String appName = codeBaseDir.getName();
            // The descriptor name, not the ID, is what identifies the application in the flag
            // file.
            String delAppIDDir = descriptor.getName();       

            String httpSubDomain = null;

            // The capacity is the length of "apps" plus the length of the application name plus
            // one separator. For an application named "app1" that is 4 + 4 + 1 = 9, giving
            // "apps/app1" on a system where the separator is '/'.
            int httpSubDomainLen = "apps".length() + appName.length() + 1; //1 is File.separatorChar
            StringBuffer sBuf = new StringBuffer(httpSubDomainLen);
            sBuf.append("apps")
                .append(File.separatorChar)
                .append(appName);
            httpSubDomain = sBuf.toString();

            try {
                // Create flag file for customizeJ2eeApplication
                fileOperationManager.createFileOperatingFlagFile(
                        2,
                        21,
                        delAppIDDir,
                        null,
                        1,
                        17,
                        httpSubDomain);
            }
            catch (LocalDeploymentException e) {
                // Check for exclusive control error -> Don't perform recovery processing
                if ("KDJE42131-E".equals(e.getID())) {
                    // KDJE42131-E is the exclusive control error. Clearing this flag keeps the
                    // finally block from calling recover() on files this call did not create.
                    doFileOpRecovery = false;
                }

                throw e;
            }

            // The count starts at 3 for app.properties, application.xml and hitachi-j2ee-app.xml,
            // then adds one per EJB JAR and WAR. It only sets the initial capacity of
            // backedUpFiles.
            int numOfJars = 3;        // app.properties, application.xml and hitachi-j2ee-app.xml

            // Count EJB JAR
            Vector ejbJars = descriptor.getEjbJars();
            if (ejbJars != null) {
                numOfJars += ejbJars.size();
            }
            // Count WAR
            Vector wars = descriptor.getWars();
            if (wars != null) {
                numOfJars += wars.size();
            }
            HashSet backedUpFiles = new HashSet(numOfJars);
            File backupFile;

            // Create the backup data for the deployment descriptor properties file
            File appPropertiesFile = new File(codeBaseDir, "app.properties");
            backupFile = fileOperationManager.createBackupFile(appPropertiesFile);
            backedUpFiles.add(backupFile);

            // Create the backup data for application.xml
            File applicationXml = new File(codeBaseDir, "application.xml");
            backupFile = fileOperationManager.createBackupFile(applicationXml);
            backedUpFiles.add(backupFile);

            // Create the backup data for hitachi-j2ee-app.xml
            File hitachiJ2eeAppXml = new File(codeBaseDir, "hitachi-j2ee-app.xml");
            backupFile = fileOperationManager.createBackupFile(hitachiJ2eeAppXml);
            backedUpFiles.add(backupFile);

            // Create backup data for jar-**.xml
            if (ejbJars != null) {
                Iterator it = ejbJars.iterator();
                JarDescriptor jarDesc = null;
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();
                    oldCfgURL = jarDesc.getOldCfgURL();

                    // The old configuration URL path is resolved relative to httpDocDir to locate
                    // the file on disk.
                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            if (wars != null) {
                Iterator it = wars.iterator();
                JarDescriptor jarDesc = null;
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();
                    oldCfgURL = jarDesc.getOldCfgURL();

                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            // Process for start of the settings file addition or modification if backup processing is complete
            fileOperationManager.createConfChangingFlagFile();

            byte[] content = null;

            // Add or modify the settings data for application.xml
            content = descriptor.getCfgContents();
            container.persistAppDesc(content);

            // Add or modify the settings data for hitachi-j2ee-app.xml
            content = descriptor.getExCfgContents();
            container.persistConfig(content);

            // Add or modify the settings file for jar-**.xml
            if (ejbJars != null) {
                Iterator it = ejbJars.iterator();
                JarDescriptor jarDesc = null;

                // Carry out the add or modify setting file process for each Jar
                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();

                    // Reconstruct a JAR and reflect the settings
                    messageStartJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "ejb"),
                                    "EJB", 
                                    descriptor.getName());
                    importEJBJarCfgsInternal(jarDesc);
                    messageSuccessJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "ejb"),
                                    "EJB",
                                    descriptor.getName());
                }
            }

            if (wars != null) {
                Iterator it = wars.iterator();
                JarDescriptor jarDesc = null;

                // Carry out the add or modify setting file process for each WAR
                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();

                    // Reconstruct the WAR and reflect the settings
                    messageStartJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "war"),
                                    "WAR", 
                                    descriptor.getName());
                    importWarJarCfgsInternal(jarDesc);
                    messageSuccessJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "war"),
                                    "WAR",
                                    descriptor.getName());
                }
            }

            // Mark the start of post processing
            fileOperationManager.createPostProcessingFlagFile();

            // Remove the configuration changing flag file
            fileOperationManager.deleteConfChangingFlagFile();

            // Delete the contents of the backup directory
            Iterator it = backedUpFiles.iterator();
            File backupFilesForDel = null;

            while (it.hasNext()) {
                backupFilesForDel = (File)it.next();
                fileOperationManager.deleteBackupFile(backupFilesForDel);
            }

            // The file operating flag is deleted only after every backup is gone, and the post
            // processing flag is removed last.
            fileOperationManager.deleteFileOperatingFlagFile();
            // Remove the post processing flag file
            fileOperationManager.deletePostProcessingFlagFile();


        }
        catch (LocalDeploymentException lde) {
            hasFailed = true;
            throw new EJBServerException(lde);
        }
        catch (EJBServerException mse) {
            hasFailed = true;
            throw mse;
        }
        catch (Throwable t) {
            hasFailed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                // [KDJE42115-E] An unexpected exception occurred. Details = {0}
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[] {t.toString()});
            }

            ExceptionLog.putStackTraceLog(t); 

              // [KDJE42115-E] An unexpected exception occurred. Details = {0}
            throw new EJBServerException("KDJE42115-E",
                                         "An unexpected exception occurred. Details = {0}",
                                         new String[] {t.toString()});
        }
        finally {

            // If an exception was generated, recover unfinished deployment
            try {
                // Recovery runs only when an exception ended the operation and the flag file step
                // did not fail with the exclusive control error. In that case the flag file
                // belongs to another operation, and restoring from its backups would undo work
                // this call never started.
                if (hasFailed && doFileOpRecovery) {
                    fileOperationManager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            } finally {
                // This sits in an inner finally so the lock taken by beginOperation is released
                // even when recover() throws.
                LockManager.finishOperation(command);
            }

            if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                      }
        }
    }

     /**
     * Set the properties of specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @return Updated EAR descriptor
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized EarDescriptor changeJ2eeApplicationProperties(EarDescriptor descriptor,
                CommandInfo command) throws EJBServerException {

        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        EJBApplication app = null;
        EarDescriptor updatedEarDescriptor = null;

        // set when an exception ends the operation
        boolean hasFailed = false;
        boolean doFileOpRecovery = true;

        try {

            LockManager.beginOperation(command);

            // Determine whether the method called to JarService acquired from EJBService
            // Throw an exception if that is the case
            if (rootJarService == null) {
                throw 
                    new IllegalStateException("The method call is carried out to JarService acquired from EJBService. Please perform a method call to JarService which acquired from EJBApplication.");
            }

            // A failed reload of the application is reported before any files are touched.
            container.throwExceptionIfReloadFailure();

            String appID = descriptor.getID();

            messageStartPropertiesChanging(descriptor.getName(),
                                           "J2EE Application");

            String appName = codeBaseDir.getName();
            String httpSubDomain = null;
            Vector appLibJars = descriptor.getLibJars();
            List deleteJarIDs = descriptor.getDeleteLibJars();

            // The duplicate name check runs only when library JARs are being added. An empty or
            // null vector skips it.
            if (appLibJars != null && appLibJars.size() > 0) {
                // Get all the library JARs
                JarDescriptor[] libJars = getLibJarsInternal();         

                // Get the original name of all the library JARs 
                List allOriginalLibJarNames = new ArrayList(libJars.length - deleteJarIDs.size());
                // Library JARs that this request will delete are excluded, so uploading a JAR with
                // the same original name as one being removed is not reported as a duplicate.
                for (int i = 0; i < libJars.length; i++) {

                    // Exclude library JARs to be deleted
                    JarDescriptor libJarDest = libJars[i];
                    if (!deleteJarIDs.contains(libJarDest.getID())) {
                        allOriginalLibJarNames.add(libJarDest.getOriginalName());
                    }
                }


                // Checking deployment target library JARs
                Iterator it = appLibJars.iterator();
                JarDescriptor libJarTarget = null;
                String originalLibJarName = null;

                while (it.hasNext()) {
                    libJarTarget = (JarDescriptor)it.next();
                    // The name taken from the JAR URL is URL-decoded before comparison, so an
                    // escaped name such as "a%20b.jar" matches the stored original name "a b.jar".
                    originalLibJarName = URLDecoder.decode(Util.getFileName(libJarTarget.getJarURL()));

                    // Exit with an error if duplication exists
                    if (allOriginalLibJarNames.contains(originalLibJarName)) {
                        // This reports KDJE42011-E when a library JAR to be deployed has the same
                        // original name as a library JAR that is being kept.
                        message_KDJE42011_E(originalLibJarName);
                    }
                }
            }

            app = ejbService.find(appID, container.getMode());

            J2EEApplicationContainer jaApp;
            // Protocol kind 1 converts the found remote reference to its implementation through
            // EjbPortableRemoteObject. Every other kind uses DeployPortableRemoteObject.
            if (mProtocolKind == 1) {
                jaApp = (J2EEApplicationContainer)EjbPortableRemoteObject.toImpl(app);
            } else {
                jaApp = (J2EEApplicationContainer)DeployPortableRemoteObject.toImpl(app);
            }

            byte[] exConfigData = descriptor.getExCfgContents();
            RuntimeDDUtil jAppXmlUtil = new RuntimeDDUtil(exConfigData);

            // The class paths in the new hitachi-j2ee-app.xml are checked against the deployed
            // application before the flag file or any backups are created, so a bad reference
            // fails early with nothing to recover.
            jaApp.verifyRefLibraryPaths(jAppXmlUtil.getClassPaths());

            // The descriptor name becomes the new application name. The returned descriptor keeps
            // the old ID and takes this name.
            String newAppID = descriptor.getName();

            updatedEarDescriptor = new EarDescriptor();
            updatedEarDescriptor.setID(appID);
            updatedEarDescriptor.setName(newAppID);

            String addLibJarIDs          = null;
            String deleteLibJarIDs = null;

            // When library JAR is to be added, acquire the library JAR ID list to be added
            if (appLibJars != null && appLibJars.size() > 0) {
                addLibJarIDs = createAddJarIds("libjars",
                                               appLibJars,
                                               codeBaseDir);
            }
            // Acquire the library JAR ID list to be deleted
            deleteLibJarIDs = createDeleteJarIds("libjars", deleteJarIDs);

            // The capacity is the exact length of "apps" + separator + appName. For example,
            // "myapp" gives 4 + 1 + 5 = 10.
            int httpSubDomainLen = "apps".length() + appName.length() + 1; //1 is File.separatorChar
            StringBuffer sBuf = new StringBuffer(httpSubDomainLen);
            sBuf.append("apps")
                .append(File.separatorChar)
                .append(appName);
            httpSubDomain = sBuf.toString();

            try {
                // Create flag file for changeJ2eeApplicationProperties
                fileOperationManager.createFileOperatingFlagFile(
                        2,
                        17,
                        newAppID,
                        null,
                        1,
                        14,
                        httpSubDomain,
                        addLibJarIDs,
                        deleteLibJarIDs);                       // Delete library JAR ID list
            }
            catch (LocalDeploymentException e) {
                // Check for exclusive control error -> Do not perform recovery processing
                if ("KDJE42131-E".equals(e.getID())) {
                    // The exclusive control error means another operation holds the flag file, so
                    // recovery is turned off before the exception is rethrown.
                    doFileOpRecovery = false;
                }

                throw e;
            }

            // Process for deploy a library JAR file
            if (appLibJars != null && appLibJars.size() > 0) {
                // Import each library JAR
                Iterator it = appLibJars.iterator();
                JarDescriptor deployedJarDesc;

                while (it.hasNext()) {
                    deployedJarDesc = (JarDescriptor)it.next();
                    // The descriptor returned by the import, not the request's own descriptor, is
                    // what the returned EarDescriptor carries.
                    JarDescriptor importedLibJarDesc = importLibJarInternal(deployedJarDesc);
                    updatedEarDescriptor.addLibJar(importedLibJarDesc);
                }
            }


            // The count starts at 3 for the three application-level files, then adds per-module
            // backups. It only sets the initial HashSet capacity.
            int numOfJars = 3;     // app.properties, application.xml and hitachi-j2ee-app.xml
            int numOfBytecodeJars = 0;
            int numOfResAdapterJars = 0;
            int numOfWARs = 0;

            // Count EJB JAR
            Vector ejbJars = descriptor.getEjbJars();
            if (ejbJars != null) {
                numOfBytecodeJars = ejbJars.size();
                numOfJars += numOfBytecodeJars;
            }
            // Count resource adapter JAR
            Vector rars = descriptor.getRars();
            if (rars != null) {
                numOfResAdapterJars = rars.size();              // Number of JARs multiplied by number of
                // Each resource adapter accounts for three backups: jar**.xml, jar**.xml.save and
                // the extracted contents. Two RARs add 6 to the count. This value only sizes the
                // HashSet, and the set grows past it if needed.
                numOfJars += numOfResAdapterJars * 3;           // resource adapter pre-edit backup files
                                                                // = jar**.xml + jar**.xml.save + extracted contents
            }
            // Count WAR
            Vector wars = descriptor.getWars();
            if (wars != null) {
                numOfWARs = wars.size();
                numOfJars += numOfWARs;
            }

            HashSet backedUpFiles = new HashSet(numOfJars);
            File backupFile;

            // Create the backup data for the deployment descriptor properties file
            File appPropertiesFile = new File(codeBaseDir, "app.properties");
            backupFile = fileOperationManager.createBackupFile(appPropertiesFile);
            backedUpFiles.add(backupFile);

            // Create the backup data for application.xml
            File applicationXml = new File(codeBaseDir, "application.xml");
            backupFile = fileOperationManager.createBackupFile(applicationXml);
            backedUpFiles.add(backupFile);

            // Create the backup data for hitachi-j2ee-app.xml
            File hitachiJ2eeAppXml = new File(codeBaseDir, "hitachi-j2ee-app.xml");
            backupFile = fileOperationManager.createBackupFile(hitachiJ2eeAppXml);
            backedUpFiles.add(backupFile);

            Object tmpDesc = null;

            // Create backup data for jar-**.xml
            if (numOfBytecodeJars > 0) {
                Iterator it = ejbJars.iterator();
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    tmpDesc = it.next();
                    
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldCfgURL();

                    // An EJB JAR with no old configuration URL has nothing to back up, so it is
                    // skipped.
                    if (oldCfgURL == null) {
                        numOfJars--;
                        continue;
                    }

                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            // Create the jar-**.xml and extracted JAR contents
            // to back up data
            if (numOfResAdapterJars > 0) {
                Iterator it = rars.iterator();
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // create backup file for jar**.xml before updating
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldCfgURL();
                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);

                    // Resource adapters have a second configuration file, and it is backed up
                    // separately from jar**.xml.
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldExCfgURL();

                    File targetFile2 = new File(httpDocDir, oldCfgURL.getFile());
                    File backupFile2 = fileOperationManager.createBackupFile(targetFile2);
                    backedUpFiles.add(backupFile2);

                    String extractedPath = getDeployedRarJar(((JarDescriptor)tmpDesc).getID()).getExtractPath();
                    // The extracted contents are backed up only when the deployed RAR has an
                    // extract path. They go under the parent directory of the extended
                    // configuration file.
                    if (extractedPath != null) {

                        // create backup file for resource adapter contents
                        File extractedContentsParent = targetFile2.getParentFile();
                        targetFile = new File(extractedPath);
                        backupFile = fileOperationManager.createBackupFileForExtractType(targetFile, extractedContentsParent);
                        backedUpFiles.add(backupFile);
                    }
                }
            }

            // Create backup data for jar-**.xml
            if (numOfWARs > 0) {
                Iterator it = wars.iterator();
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    tmpDesc = it.next();
                    
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldCfgURL();

                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            // Process for start of the settings file addition or modification if backup processing is complete
            fileOperationManager.createConfChangingFlagFile();

            byte[] content = null;
            URL persistedCfgURL = null;

            // Add or modify the settings data for application.xml
            content = descriptor.getCfgContents();
            persistedCfgURL = container.persistAppDesc(content);
            updatedEarDescriptor.setCfgURL(persistedCfgURL);
            String sourcePublishDir = container.getApplicationDirectoryPath();
            // When the application has a source directory, application.xml is also copied into its
            // META-INF so that copy matches the persisted descriptor.
            if (sourcePublishDir != null) {
                sourcePublishDir += (File.separator + "META-INF");
                Util.copyFileToDir(content, sourcePublishDir, "application.xml");
            }

            // Add or modify the settings data for hitachi-j2ee-app.xml
            content = descriptor.getExCfgContents();
            persistedCfgURL = container.persistConfig(content);
            updatedEarDescriptor.setExCfgURL(persistedCfgURL);

            // The interceptor update flag is only ever set here, never cleared.
            if (descriptor.isUpdatedInterceptor()) {
                container.setUpdateInterceptor(true);
            }

            // Add or modify the settings file for jar-**.xml
            if (numOfBytecodeJars > 0) {
                Iterator it = ejbJars.iterator();

                // Carry out the add or modify setting file process for each JAR
                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // Reflect the settings and collect the updated JarDescriptor
                    JarDescriptor importedJarDesc = importCfgsInternal((JarDescriptor)tmpDesc,
                                                                       "ejb");

                    updatedEarDescriptor.addEjbJar(importedJarDesc);
                }
            }

            // Add or modify the settings file for jar-**.xml
            if (numOfResAdapterJars > 0) {
                Iterator it = rars.iterator();

                // Carry out the add or modify setting file process for each JAR
                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // Reflect the settings and collect the updated JarDescriptor
                    JarDescriptor importedJarDesc = importCfgsInternal((JarDescriptor)tmpDesc,
                                                                       "deployrar");

                    updatedEarDescriptor.addRar(importedJarDesc);
                }
            }

            // Add or modify the settings file for jar-**.xml
            if (numOfWARs > 0) {
                Iterator it = wars.iterator();

                // Carry out the add or modify setting file process for each JAR
                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // Reflect the settings and collect the updated JarDescriptor
                    JarDescriptor importedJarDesc = importCfgsInternal((JarDescriptor)tmpDesc,
                                                                       "war");

                    updatedEarDescriptor.addWar(importedJarDesc);
                }
            }

            // Rewrite the version
            updateApplicationVersion();

            // Mark the start of post processing
            fileOperationManager.createPostProcessingFlagFile();

            // Remove the configuration changing flag file
            fileOperationManager.deleteConfChangingFlagFile();

            // Delete the contents of the backup directory
            Iterator it = backedUpFiles.iterator();
            File backupFilesForDel = null;

            // This loop runs exactly backedUpFiles.size() times over a single iterator, so each
            // recorded backup is deleted once.
            for (int i = backedUpFiles.size(); i > 0; i--) {
                backupFilesForDel = (File)it.next();
                fileOperationManager.deleteBackupFile(backupFilesForDel);
            }

            // Delete the library JARs to be deleted
            Iterator deleteIt = deleteJarIDs.iterator();
            String libJarID = null;

            while (deleteIt.hasNext()) {
                libJarID = (String)deleteIt.next();
                String displayName = getDisplayNameFromDNTable(libJarID, "libjar");
                messageStartJ2EEResourceDeleting(displayName,
                                                 "LibJar", 
                                                 descriptor.getName());
                deleteLibJar(libJarID);
                messageSuccessJ2EEResourceDeleting(displayName,
                                                   "LibJar",
                                                   descriptor.getName());
            }

            // The file operating flag is removed only after the backups and the library JARs
            // marked for deletion are gone.
            fileOperationManager.deleteFileOperatingFlagFile();

            // Remove the post processing flag file
            fileOperationManager.deletePostProcessingFlagFile();

            messageSuccessPropertiesChanging(descriptor.getName(),
                                             "J2EE Application");
        }
        catch (EJBServerException mse) {
            hasFailed = true;
            throw mse;
        }
        catch (LocalDeploymentException lde) {
            hasFailed = true;
            throw new EJBServerException(lde);
        }
        catch (Throwable t) {
            hasFailed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                // [KDJE42115-E] An unexpected exception occurred. Details = {0}
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[] {t.toString()});
            }

            ExceptionLog.putStackTraceLog(t); 

              // [KDJE42115-E] An unexpected exception occurred. Details = {0}
            throw new EJBServerException("KDJE42115-E",
                                         "An unexpected exception occurred. Details = {0}",
                                         new String[] {t.toString()});
        }
        finally {

            // If an exception was generated, recover unfinished deployment
            try {
                // Same rule as in customizeJ2eeApplication: restore from backups only if this call
                // failed after taking ownership of the flag file. A failure inside recover()
                // itself is wrapped, and the lock is still released by the inner finally.
                if (hasFailed && doFileOpRecovery) {
                    fileOperationManager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            } finally {
                LockManager.finishOperation(command);
            }

            if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                  }
        }


        return updatedEarDescriptor;
    }    

    /**
     * Change the properties of application client JAR in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeApplicationClientJarProperties(EarDescriptor descriptor)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            changeJ2eeResourceProperties(descriptor, "clientjars");

        } finally {
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

    /**
     * Change the properties of EJB Jar in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeEjbJarProperties(EarDescriptor descriptor, CommandInfo command)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            LockManager.beginOperation(command); 
            // The lock is taken here, outside changeJ2eeResourceProperties, and released in
            // finally whatever the outcome. Non-EJBServerException throwables are logged and
            // converted.
            changeJ2eeResourceProperties(descriptor, "ejbjars");

        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.changeEjbJarProperties",
                                       "com/elbelio/software/ejb/server/JarServer.java", 10359);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally{
            LockManager.finishOperation(command); 
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

    /**
     * Change the properties of resource adapter JAR in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeRarProperties(EarDescriptor descriptor, CommandInfo command)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            LockManager.beginOperation(command); 
            // Same pattern as changeEjbJarProperties, using the "rars" resource kind.
            changeJ2eeResourceProperties(descriptor, "rars");
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.changeRarProperties",
                                       "com/elbelio/software/ejb/server/JarServer.java", 10395);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally{ 
            LockManager.finishOperation(command);  
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

    /**
     * Change the properties of WAR in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeWarProperties(EarDescriptor descriptor, CommandInfo command)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            LockManager.beginOperation(command); 
            // Same pattern as changeEjbJarProperties, using the "wars" resource kind.
            changeJ2eeResourceProperties(descriptor, "wars");

        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.changeWarProperties",
                                       "com/elbelio/software/ejb/server/JarServer.java", 10431);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(command);   
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

}
