package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.jar.EarFile;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.deployment.DeploymentParameter;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import com.sun.web.server.ServletDeployer;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

public class JarServer implements JarService
{
    private String httpHost;
    private String httpDocDir;
    private int httpPort;
    private java.io.File codeBaseDir;
    private String deployRarSubdir;
    private java.net.URL[] importDirURL;

    /**
     * Debug tracing is on only when the system property is exactly "true"; other values, including
     * "TRUE", leave it off.
     */
    private boolean debug = System.getProperty("ejbserver.jarserver.debug","false").equals("true");

    private JarService rootJarService;
    private EJBService ejbService;
    private J2EEApplicationContainer container;
    private FileOperationManager fileOperationManager;

    // profiling switch
    private final boolean PROFILING =
        java.lang.Boolean.getBoolean("ejbserver.deploy.profiling.enabled");

    // directory format switch
    private final boolean dirFormatEnabledFlag =
        Boolean.getBoolean("ejbserver.deploy.directory.format.enabled");

    private static String ERROR_ID_NOTSPECIFIEDDISPLAYNAME = "KDJE22124-E";
    private static String ERROR_MSG_NOTSPECIFIEDDISPLAYNAME
        = "The display name is not specified by application.xml in the file ({0}).";

    /**
     * The Logger instance which is used for the RMI server log.
     */
    private Logger mRMISvLogger = Logger.getLogger ("sun.rmi.server.call");

    /**
     * The RMI protocol kind constant which is used for the RMI server log.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind ();

    private ServletDeployer servletDeployer = null;

    protected final URL generateHttpURL(String fileName)
    {
        return(generateBaseHttpURL(httpHost, fileName));
    }

    private URL generateLocalHostHttpURL(String fileName)
    {
    	return(generateBaseHttpURL("localhost", fileName));
    }

    /**
     * Generate HTTP URL for specified host
     */
    private URL generateBaseHttpURL(String host, String fileName)
    {
        try
        {
            // httpPort comes from httpConnect; until it runs the port is 0 and the host null.
            URL url = new java.net.URL("http", host, httpPort, fileName);

            if (debug)
            {
                SysMsgLog.println("generateBaseHttpURL built: " + url.toString());
            }

            return(url);
        }
        catch (MalformedURLException e)
        {
	        ExceptionLog.putCatchTrace ("MalformedURLException", e ,"com.elbelio.software.ejb.server.JarServer.generateBaseHttpURL", "com/elbelio/software/ejb/server/JarServer.java", 7348);
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",  new String[] {  e.toString() } );
		}
        }
        // A malformed URL is logged and reported, and null is returned, so callers must allow for
        // a null URL.
        return(null);
    }

    /*
     * Generate URL for jar to be imported to EJB-server.
     */
    protected URL generateImportURL(String deployPath, File jarFile)
    {
        return(generateImportURL(deployPath, jarFile.getName()));
    }

    /*
     * Generate URL for jar to be imported to EJB-server.
     */
    protected URL generateImportURL(String deployPath, String jarFileName)
    {
        URL url = generateHttpURL(deployPath + "/" + jarFileName);

        return(url);
    }

    /**
     * @param url - URL to convert
     * @exception LocalDeploymentException if the local path lookup fails
     * @return File for path specified by URL or null if not valid for paths.
     */
    protected File importURLToFile(URL url) throws LocalDeploymentException
    {
        if (debug)
            SysMsgLog.println("importURLToFile : " + url.toString());

        // Matching ignores case, so an import URL matches a configured import directory URL
        // whatever the case of scheme, host or path.
        String urlString = url.toString().toLowerCase();

        // The first import directory whose URL is a prefix wins; if none matches, the URL is not
        // local and null is returned.
        for (int i = 0; i < importDirURL.length; i++)
        {
            if (debug)
                SysMsgLog.println("Try match on " + importDirURL[i].toString());

            if (urlString.startsWith(importDirURL[i].toString().toLowerCase()))
            {
                // The URL path is resolved against httpDocDir; only existing regular files are
                // returned, and missing paths or directories give null.
                File file = getLocalPath(url.getFile(), false);

                if (file == null)
                    return(null);

                if (!file.isFile())
                    return(null);

                if (debug)
                    SysMsgLog.println(
                        "importURLToFile: converting to " + file.toString());

                return (file);
            }
        }

        return(null);
    }

    /**
     * @param path - file path relative to httpDocDir
     * get File instance for path specified by caller.
     * @param create doesn't create if specified false.
     * @exception LocalDeploymentException if a local path does not exist and can't be created.
     */
    protected File getLocalPath(String path, boolean create) throws LocalDeploymentException
    {
        // path is relative to the HTTP document directory, so httpConnect must have run first to
        // set httpDocDir.
        File file = new File(httpDocDir, path);

        if (debug)
        {
            SysMsgLog.print("getLocalPath, httpDocDir = " + httpDocDir);
            SysMsgLog.println(", path = " + path);
        }

        if (create)
        {
            // mkdirs failing on a missing directory is reported through message_KDJE42099_E; the
            // File is still returned in that case.
            if (!file.exists() && !file.mkdirs())
            {
                message_KDJE42099_E(file);
            }
        }

        else if (!file.exists())
            return (null);

        return (file);
    }

    protected final void httpConnect(HttpWebService httpService)
        throws LocalDeploymentException
    {
        try
        {
            // The bind address is turned into the host used in every generated import URL; a
            // RemoteException from the web service becomes a LocalDeploymentException.
            httpHost = com.elbelio.software.ejb.server.Util
                                    .getBindHostString(httpService.getHttpBindAddress());
            httpPort = httpService.getPort();
            httpDocDir = httpService.getDocumentDir();
            this.servletDeployer = httpService.getServletDeployer();
        }
        catch (RemoteException e)
        {
            ExceptionLog.putCatchTrace ("RemoteException", e ,"com.elbelio.software.ejb.server.JarServer.httpConnect", "com/elbelio/software/ejb/server/JarServer.java", 7446);
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }

    public final EarDescriptor importEarJar(EarDescriptor earDesc, boolean messageOnly, int earType, int appType, String deployPath, boolean anno) throws EJBServerException
    {
        // Protocol kind 2 turns on the RMI call trace, so each request is logged at FINER as
        // received and replied.
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        BatchUtils.checkBatchServer("cjimportapp");
        EarDescriptor result = null;
        EarFile earFile = null;
        File tmpEarFile = null;
        boolean recover = false;
        boolean removeFileOperatingFlag = true;
        try
        {
            // Returns "KDJE42329-E" if a UNC path is specified as the extract path.
            if (deployPath != null && deployPath.startsWith("\\\\"))
            {
                String[] subtsd = {deployPath};
                String errorMsg = MessageLogger.formatrb ("KDJE42329-E", subtsd);
                EJBServerException ejbe = new EJBServerException("KDJE42329-E", errorMsg);
                ExceptionLog.putStackTraceLog (ejbe);
                if (MessageLogger.isErrorEnabled ())
                {
                    MessageLogger.logrb (1L, "KDJE42329-E", subtsd);
                }
                throw ejbe;
            }
            // Returns "KDJE42324-E" if the directory format (extract style) is disabled.
            if (deployPath != null && !dirFormatEnabledFlag)
            {
                String errorMsg = MessageLogger.formatrb ("KDJE42324-E");
                EJBServerException ejbe = new EJBServerException("KDJE42324-E", errorMsg);
                ExceptionLog.putStackTraceLog (ejbe);
                if (MessageLogger.isErrorEnabled ())
                {
                    MessageLogger.logrb (1L, "KDJE42324-E");
                }
                throw ejbe;
            }
            // Returns "KDJE42325-E" if both the extract path and the 'apps' directory are specified as the destination directory.
            if (deployPath != null && hasAppDirsPath(deployPath))
            {
                Object[] subtsd = {deployPath};
                String errorMsg = MessageLogger.formatrb ("KDJE42325-E", subtsd);
                EJBServerException ejbe = new EJBServerException("KDJE42325-E", errorMsg);
                ExceptionLog.putStackTraceLog (ejbe);
                if (MessageLogger.isErrorEnabled ())
                {
                    MessageLogger.logrb (1L, "KDJE42325-E", subtsd);
                }
                throw ejbe;
            }
            Timekeeper timekeeper = null;
            if (PROFILING)
            {
                timekeeper = new Timekeeper("JarServer", "importEarJar");
            }

            if (PROFILING)
            {
                timekeeper.start();
            }

            String fileName = URLDecoder.decode(
                                                         Util.getFileName(
                                                                          earDesc.getJarURL()));


            // Start message output
            messageStartImporting(fileName);

            String[] subst = {fileName};


            if (deployPath == null)
            {
                ContainerMessageText.error ("KDJE42302-I",subst);
            }

            else
            {
                ContainerMessageText.error ("KDJE42303-I",subst);
            }

            try
            {
                // Import is accepted only on the root JarService from EJBService; a JarService
                // from EJBApplication has rootJarService set and is rejected here.
                if (rootJarService != null)
                {
                    throw new IllegalStateException(
                                                    "The method call is carried out to JarService acquired from EJBApplication." +
                                                    " Please perform a method call to JarService which acquired from EJBService.");
                }

                String displayName = earDesc.getName();

                // If display name is not specified (null or length 0) in J2EE Descriptor
                if (displayName == null || displayName.length() == 0)
                {
                    if (ContainerMessageText.ERROR_ENABLED)
                    {
			ContainerMessageText.error("KDJE22124-E", ERROR_MSG_NOTSPECIFIEDDISPLAYNAME, new String[] {fileName});
                    }

		    LocalDeploymentException le = new LocalDeploymentException("KDJE22124-E", ERROR_MSG_NOTSPECIFIEDDISPLAYNAME, new String[] {fileName});
		    ExceptionLog.putStackTraceLog (le);
		    throw(le);
                }

                // Derive the lookup name from the display name.
                String lookupName = FileUtil.sanitize(displayName);
                // Checks run before any file is written, so a rejected name needs no recovery;
                // recover is still false if this throws.
                checkApplicationLookupName(displayName, lookupName, earType);

                String appId = null;
                String hitachiAppId = null;
                String hitachiRuntimeAppId = null; // For hitachi j2ee style hitachi jar.
                String hitachiRuntimeLookupName = null;
                tmpEarFile = Util.createTmpFile(earDesc.getJarContents());

                // Initialize EARFile (J2EE Descriptor) 
                earFile = new EarFile(tmpEarFile);

                // Returns "KDJE42326-E" if an alternate deployment descriptor is specified in application.xml when importing in extract format.
                if (deployPath != null && true == earFile.hasAltDdInApplicationXml())
                {
                    Object[] subtsd = {fileName};
                    String errorMsg = MessageLogger.formatrb ("KDJE42326-E", subtsd);
                    EJBServerException ejbe = new EJBServerException("KDJE42326-E", errorMsg);
                    ExceptionLog.putStackTraceLog (ejbe);
                    if (MessageLogger.isErrorEnabled ())
                    {
                        MessageLogger.logrb (1L, "KDJE42326-E", subtsd);
                    }
                    throw ejbe;
                }
                if (!earFile.isHitachiRuntimeJar())
                {
                    // A new unused id directory is taken under <codeBaseDir's parent>/apps for
                    // both archive kinds; only the Hitachi runtime kind also keeps it as
                    // hitachiAppId.
                    appId = Util.getAppIdDir(new File(codeBaseDir.getParentFile(), "apps")).getName();
                }
                else
                {
                    // Get the application name from application.xml.
                    hitachiRuntimeAppId = earFile.getApplicationName();
                    hitachiRuntimeLookupName = FileUtil.sanitize(hitachiRuntimeAppId);
                    
                    appId = Util.getAppIdDir(new File(codeBaseDir.getParentFile(), "apps")).getName();
                    hitachiAppId = appId;
                }

                /* RELATIVE PATH OF THE APPLICATION DIRECTORY */
                int bsize = "apps".length() + appId.length() + 1;
                StringBuffer buf = new StringBuffer(bsize);
                buf.append("apps").append(File.separatorChar).append(appId);
                String applicationIdPath = buf.toString();

                try
                {
                	// Create a flag file 
                    fileOperationManager.createFileOperatingFlagFile(
                        0,
                        0,
                        fileName,
                        displayName,
                        0,
                        0,
                        applicationIdPath);
                }
                catch (LocalDeploymentException lde)
                {
                    // "KDJE42131-E" means another import, validation or delete of this
                    // application is already running, so its flag file must not be recovered.
                    if ("KDJE42131-E".equals(lde.getID()))
                    {
                        removeFileOperatingFlag = false;
                    }
                    throw lde;
                }
                ContainerMaintenanceText.error("KDJE22196-I", "Importing \"{0}\" is in progress. (J2EE application type = {1})", new String[]{displayName, EJBApplication.APPLICATIONCONTROLTYPES[appType]} );
                
                if (!earFile.isHitachiRuntimeJar())
                {
                    // A null deployPath means the archive is expanded under the apps directory;
                    // otherwise it is expanded at deployPath, with all inputs passed through
                    // DeploymentParameter.
                    if (deployPath == null)
                    {
                        // J2EE archive gets extracted, and tools are invoked to generate the rest
                        result = extractJ2EEEarArchiveStyle(earDesc, earFile, displayName, lookupName, appId, earType, appType, tmpEarFile);
                    }
                    // J2EE application will be imported to the file path specified.
                    else
                    {
                        DeploymentParameter param = new DeploymentParameter();
                        param.set("EARFILE", tmpEarFile);
                        param.set("ROOT_JARSERVER", this);
                        param.set("EXTRACT_PATH", deployPath);
                        param.set("UPDATE", anno);
                        param.set("EARFILE_OBJECT", earFile);
                        param.set("EARDESCRIPTOR", earDesc);
                        param.set("APPLICATION_ID", appId);
                        param.set("APPLICATION_MODE", earType);
                        param.set("APPLICATION_CONTROL_TYPE", appType);
                        param.set("DISPLAY_NAME", displayName);
                        param.set("LOOKUP_NAME", lookupName);
                        param.set("EJBSERVER", ejbService);
                        EarFileExtracter extractor = new EarFileExtracter();
                        result = extractor.extractJ2EEEarAsExtractStyle (param);
                    }
                }
                else
                {
                    if (deployPath == null)
                    {
                        // J2EE archive gets extracted, and tools are invoked to generate the rest
                        result = extractHitachiEar(earDesc, earFile, displayName, lookupName, appId, earType, appType, hitachiRuntimeAppId, hitachiRuntimeLookupName, hitachiAppId, messageOnly);
                    }
                    // J2EE application will be imported to the file path specified.
                    else
                    {
                        DeploymentParameter param = new DeploymentParameter();
                        param.set("APPLICATION_ID", appId);
                        param.set("APPLICATION_MODE", earType);
                        param.set("APPLICATION_CONTROL_TYPE", appType);
                        param.set("DISPLAY_NAME", displayName);
                        param.set("LOOKUP_NAME", lookupName);
                        param.set("NODELETE", messageOnly);
                        param.set("EARDESCRIPTOR", earDesc);
                        param.set("UPDATE", anno);
                        param.set("EXTRACT_PATH", deployPath);
                        param.set("ROOT_JARSERVER", this);
                        param.set("EJBSERVER", ejbService);
                        param.set("EARFILE_OBJECT", earFile);
                        param.set("OLD_LOOKUP_NAME", hitachiRuntimeLookupName);
                        ZipFileExtracter extractorHCT = new ZipFileExtracter();
                        result = extractorHCT.extractZipAsExtractStyle (param);
                    }
                }
                
                // Validate the mapped names used by the application.
                Util.validateMappedName(earFile.getApplicatoin(DeploymentProperties.isLoadAnnotation()));
                
                // Deletes a flag file.
                fileOperationManager.deleteFileOperatingFlagFile();
            }
            catch (LocalDeploymentException e)
            {
                recover = true;
                // Funnel every failure into EJBServerException so callers see one checked type;
                // setting recover first makes the finally block roll back the flag-file operation.
                throw new EJBServerException(e);
            }
            catch (EJBServerException e)
            {
                recover = true;
                throw e;
            }
            catch (Throwable th)
            {
                ExceptionLog.putCatchTrace ("Throwable", th ,"com.elbelio.software.ejb.server.JarServer.importEarJar", "com/elbelio/software/ejb/server/JarServer.java", 7710);
                recover = true;
                ExceptionLog.putStackTraceLog (th);
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()} );
                }
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
            }
            finally
            {
                try
                {
                    // Success messages are logged only when nothing failed; on failure the flag
                    // file is recovered instead, and only if this call created it.
                    if (recover)
                    {
                        // Recover only when this call owns the flag file.
                        if (removeFileOperatingFlag)
                        {
                            // Executes recoverable processing.
                            try
                            {
                                fileOperationManager.recover();
                            }
                            catch (LocalDeploymentException lde)
                            {
                                throw new EJBServerException(lde);
                            }
                        }
                    }
                    else
                    {
                        // Outputs the success messages of the application import.
                        messageSuccessImporting(fileName);
                    }
                }
                finally
                {
                    // Inner finally: the EarFile handle and the temporary copy are released even
                    // if recover() throws, so a failed rollback does not leak the temp file.
                    if (earFile != null)
                    {
                        earFile.release();
                    }
                    // The temp file is deleted only if it was created and is still a regular file;
                    // a failure before createTmpFile leaves tmpEarFile null.
                    if (tmpEarFile != null && tmpEarFile.isFile())
                    {
                        tmpEarFile.delete();
                    }

                    // timekeeper is non-null whenever PROFILING is true, since both are fixed
                    // before this point and the final field cannot change.
                    if (PROFILING)
                    {
                        timekeeper.finish();
                    }
                }
            }
        }
        finally
        {
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
        return(result);
    }

    public synchronized void deleteEarJar(String deployApp) throws EJBServerException
    {
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        boolean recover = false;
        boolean removeFileOperatingFlag = true;
        try
        {
            // Delete is the reverse of import: it needs the per-application JarService, which has
            // a rootJarService and a codeBaseDir of the application directory.
            if (rootJarService == null)
            {
                throw new IllegalStateException(
                                                "The method call is carried out to JarService acquired from EJBService. " +
                                                "Please perform a method call to JarService which acquired from EJBApplication.");
            }

            container.throwExceptionIfReloadFailure();

            // codeBaseDir here is the application's own directory, so its name is the application
            // id and application.xml sits directly inside it.
            String appId = codeBaseDir.getName();
            File juXml = new File(codeBaseDir, "application.xml");

            String fileName = ApplicationArchivist.openApplicationXml(deployApp, juXml, false).getName();

            int bsize = "apps".length() + appId.length() + 1;
            StringBuffer buf = new StringBuffer(bsize);
            buf.append("apps").append(File.separatorChar).append(appId);
            String applicationIdPath = buf.toString();

            // Start deleting
            messageStartDeleting(fileName, "J2EE Application");

            // Deployed RARs are listed before the flag file is created and are undeployed only
            // after it exists, so a failure during undeploy is recovered.
            JarDescriptor rars[] = getDeployedRarJarsInternal();

            try
            {
                // Creates a flag file (Start).
                fileOperationManager.createFileOperatingFlagFile(
                    1,
                    10,
                    fileName,
                    null,
                    1,
                    -1,
                    applicationIdPath);
            }
            catch (LocalDeploymentException lde)
            {
                // "KDJE42131-E" means another import, validation or delete of this
                // application is already running, so its flag file must not be recovered.
                if ("KDJE42131-E".equals(lde.getID()))
                {
                	removeFileOperatingFlag = false;
                }

                throw lde;
            }

            for (int i = 0; i < rars.length; i ++) {
                undeployRar(rars[i].getID());
            }

            ((EJBServer)ejbService).deleteApplication(deployApp, container.getMode());

            // Deletes a flag file.
            fileOperationManager.deleteFileOperatingFlagFile();

            // End of deleting
            messageSuccessDeleting(fileName, "J2EE Application");
        }
        catch (LocalDeploymentException e)
        {
            recover = true;
            throw new EJBServerException(e);
        }
        catch (EJBServerException e)
        {
            recover = true;
            throw e;
        }
        catch (SAXException e)
        {
            recover = true;
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] {e.toString()} );
            }
            ExceptionLog.putStackTraceLog (e);
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] {e.toString()});
        }
        catch (Throwable th)
        {
            ExceptionLog.putCatchTrace ("Throwable", th ,"com.elbelio.software.ejb.server.JarServer.deleteEarJar", "com/elbelio/software/ejb/server/JarServer.java", 7854);
            recover = true;
            ExceptionLog.putStackTraceLog (th);
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
            }
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
        }
        finally
        {
            // Recovery runs only when a step failed after this call took ownership of the flag
            // file; a clash with another running operation skips it.
            if (recover && removeFileOperatingFlag)
            {
                // Executes recoverable processing.
                try
                {
                    fileOperationManager.recover();
                }
                catch (LocalDeploymentException lde)
                {
                    // An exception thrown from finally replaces the original failure, so only the
                    // recovery error reaches the caller.
                    throw new EJBServerException(lde);
                }
            }
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
    }

    public synchronized void deleteEarJar(String deployApp,CommandInfo com) throws EJBServerException
    {
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        try
        {
            // The lock is taken before the delete and released in finally even if beginOperation
            // itself throws.
            LockManager.beginOperation(com);
            deleteEarJar(deployApp);
        }
        catch (EJBServerException e)
        {
            throw e;
        }
	catch (Throwable e)
        {
	    ExceptionLog.putCatchTrace ("Throwable", e ,"com.elbelio.software.ejb.server.JarServer.deleteEarJar", "com/elbelio/software/ejb/server/JarServer.java", 7918);
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
        finally
        {
            LockManager.finishOperation(com);
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
    }

    /////////////////////////////////////////////////////////
    ///// CONNECTOR
    /////////////////////////////////////////////////////////

    public synchronized JarDescriptor exportRarJar(String rarName, int method,CommandInfo com) throws EJBServerException
    {
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        JarDescriptor desc = null;
        try
        {
            LockManager.beginOperation(com);
            desc = getDeployedRarJarInternal(rarName);
            URL rarFileURL              = desc.getJarURL();
            URL xmlFileURL              = desc.getCfgURL();
            URL linkRefXmlURL           = null;
            File rarDeployProperties    = null;
            File exportRarFile          = null;
            boolean exWeb               = false;
            // Get the display name from raXml.
            String fileName = ConnectorArchivist.openRaXml(desc.getOriginalName(), new File(httpDocDir, xmlFileURL.getFile()), desc.getScramblerClassName()).getName();
            // Start exporting
            messageStartExporting(fileName);
            // Directory of the deployed resource adapter.
            File destFile = new File(getLocalPath(deployRarSubdir, false), rarName);
            // Get the path for fileinfo.properties.
            File fileinfo = new File(destFile, "fileinfo.properties");
            // Export mode 2 also includes the extended configuration and rar.properties.
            if (method == 2)
            {
                exWeb = true;
                linkRefXmlURL = desc.getExCfgURL();
                rarDeployProperties = new File(destFile, "rar.properties");
            }

            try
            {
                // Builds the rar file to return and loads its contents into the descriptor.
                exportRarFile = EarUtils.createDeployRar(exWeb,
                                                                 rarFileURL,
                                                                 xmlFileURL,
                                                                 linkRefXmlURL,
                                                                 rarDeployProperties,
                                                                 fileinfo);
                desc.readJarContents(exportRarFile);
            }
            finally
            {
                // The temporary rar is deleted once its bytes are in the descriptor, even when
                // reading them fails.
                if (exportRarFile != null)
                {
                    exportRarFile.delete();
                }
            }
            messageSuccessExporting(fileName);
        }
        catch (LocalDeploymentException e)
        {
            throw new EJBServerException(e);
        }
        catch (EJBServerException e)
        {
            throw e;
        }
        catch (SAXException e)
        {
	    ExceptionLog.putCatchTrace ("SAXException", e ,"com.elbelio.software.ejb.server.JarServer.exportRarJar", "com/elbelio/software/ejb/server/JarServer.java", 8006);
            ExceptionLog.putStackTraceLog(e);
            EJBServerException ee = new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] { e.toString() });
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(ee.getID(), ee.getMessage());
            }
            throw ee;
        }
        catch (Throwable e)
        {
	    ExceptionLog.putCatchTrace ("Throwable", e ,"com.elbelio.software.ejb.server.JarServer.exportRarJar", "com/elbelio/software/ejb/server/JarServer.java", 8020);
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
        finally
        {
            LockManager.finishOperation(com);
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
        return desc;
    }
}
