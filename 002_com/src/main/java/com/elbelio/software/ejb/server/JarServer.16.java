package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ArchiveException;
import com.elbelio.software.ejb.deployment.BundleDescriptor;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.jar.EarFile;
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
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.DescUtil;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarInputStream;

import org.xml.sax.SAXException;

public class JarServer implements JarService {
    private String httpDocDir;

    private JarService rootJarService;

    private EJBService ejbService;

    private static String ERROR_ID_INACCURATEFILECOMPOSITION = "KDJE42116-E";

    private static String ERROR_MSG_INACCURATEFILECOMPOSITION =
        "The composition of the file ({0}) is invalid. Re-create the J2EE application. If you cannot re-create the J2EE application, contact the system administrator.";

    private static String ERROR_ID_RANAMEEXIST = "KDJE42119-E";

    private static String ERROR_MSG_RANAMEEXIST =
        "A J2EE resource adapter with the same name already exists. Display name = {0}";

    private static String ERROR_ID_INVALIDCONTEXTROOT = "KDJE42120-E";

    private static String ERROR_MSG_INVALIDCONTEXTROOT =
        "The context root \"{0}\" of the WAR file ({1}) in the file ({2}) is invalid. Re-create the J2EE application. If you cannot re-create the J2EE application, contact the system administrator.";

    private static String ERROR_ID_NOTIMPORTEARORZIP = "KDJE42121-E";

    private static String ERROR_MSG_NOTIMPORTEARORZIP =
        "An attempt to import the file ({0}) has failed. Take action based on the detail message. If the cause is unknown, contact the system administrator. Details = {1}";

    private int mProtocolKind = ProductInfo.getProtocolKind();

    private static int counter = 0;

    private static Calendar cal = Calendar.getInstance();

    private void extractHitachiEarEntry(JarInputStream istream, EarDescriptor archiveDescriptor, File rootDir, String entryPath, String appName, String resName, String fileName) throws LocalDeploymentException {
        /* Find the position of the / character */
        int separatorPosition = entryPath.indexOf('/');
        // An entry with no '/' has only a first element, which is the part that gets dropped, so
        // nothing is extracted for it.
        if (separatorPosition == -1) {
            return;
        }

        /*
         * Drops the first path element of the entry and places the rest under the appName directory.
         */
        File moduleDir = new File(rootDir, appName);

        // The first path element is dropped and the rest goes under rootDir/appName. For example,
        // "mod/lib/a.jar" becomes rootDir/appName/lib/a.jar.
        File destFile = new File(moduleDir, entryPath.substring(separatorPosition + 1).replace('/', File.separatorChar));

        /* The entry must be placed under the appName directory. */
        if (!isInsideDirectory(moduleDir, destFile)) {
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
            }
            throw new LocalDeploymentException(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
        }

        // Names ending in '/' are directory entries and have no content to copy.
        if (entryPath.endsWith("/")) { // Entrypath is a directory.
            /* If the directory specified by destFile does not exist, create it. */
            if (!destFile.exists()) {
                // A failed mkdirs only reports a message here; extraction of the remaining entries
                // goes on.
                if (!destFile.mkdirs()) {
                    message_KDJE42099_E(destFile);
                }
            }
        } else { // It has a normal entry.
            /* If a parent Directory is not found, an exception occurs. */
            File parentDirectory = destFile.getParentFile();
            // The parent is only null when there is no parent path. The entry is then treated as a
            // malformed archive and rejected with the same error as an out-of-directory entry.
            if (parentDirectory == null) {
                /* Outputs an error message here. */
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
                }

                /* Generates an exception. */
                throw new LocalDeploymentException(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
            }

            /* If the parent directory doesn't exist, create it. */
            if (!parentDirectory.exists()) {
                if (!parentDirectory.mkdirs()) {
                    message_KDJE42099_E(parentDirectory);
                }
            }

            /* Saves the contents of the entry. */
            FileOutputStream ostream = null;
            try {
                try {
                    ostream = new FileOutputStream(destFile);
                    // This copies the current entry's bytes from the shared stream. The caller
                    // must have just positioned istream on this entry.
                    FileUtil.copy(istream, ostream);
                } catch (FileNotFoundException e) {
                    ExceptionLog.putCatchTrace("FileNotFoundException", e, "com.elbelio.software.ejb.server.JarServer.extractHitachiEarEntry", "com/elbelio/software/ejb/server/JarServer.java", 12027);
                    message_KDJE42100_E(destFile);
                } finally {
                    if (ostream != null) {
                        ostream.close();
                    }
                }
            } catch (IOException e) {
                ExceptionLog.putCatchTrace("IOException", e, "com.elbelio.software.ejb.server.JarServer.extractHitachiEarEntry", "com/elbelio/software/ejb/server/JarServer.java", 12035);
                /* Outputs stackTraceLog. */
                ExceptionLog.putStackTraceLog(e);

                // Any IOException, whether from copy or close, is turned into the generic
                // unexpected-exception deployment error after the stack trace is logged.
                LocalDeploymentException lde = new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
                /* Outputs Error. */
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(lde.getID(), lde.getMessage());
                }
                /* Generates an exception. */
                throw lde;
            }
        }
    }

    /**
     * Both paths are made canonical so that ".." segments and symbolic links are resolved before
     * comparing. An IOException counts as "outside", so an entry whose location cannot be resolved
     * is rejected.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling that shares the prefix from matching. For
            // example, "/deploy/app2/x" does not start with "/deploy/app/", although it does start
            // with "/deploy/app".
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            // The base directory itself counts as inside, so an entry that resolves exactly to
            // moduleDir is accepted.
            return filePath.equals(basePath) || filePath.startsWith(basePrefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the display names of all stand-alone deployed resource adapters, read from each
     * one's ra.xml. When a root jar service exists, its list is used instead of this instance's.
     */
    Set getStandAloneRarNames() throws LocalDeploymentException {
        try {
            Set rarNames;

            // Get the names of the existing Raxml.
            Object entity = null;
            JarDescriptor jds[];
            if (this.rootJarService == null) {
                /* Get the deployed rar files from this jar service */
                jds = getJars("deployrar");
            } else {
                /* Invoke a method on the root jar service to getJar */
                JarServer js;
                // Protocol kind 1 resolves the root service through the EJB remote-object helper.
                // Any other kind uses the deploy helper. Both must yield a local JarServer.
                if (this.mProtocolKind == 1) {
                    js = (JarServer) EjbPortableRemoteObject.toImpl(this.rootJarService);
                } else {
                    js = (JarServer) DeployPortableRemoteObject.toImpl(this.rootJarService);
                }
                jds = js.getJars("deployrar");
            }

            /* Get a list of display-name of RAR */
            rarNames = new HashSet(jds.length);
            for (int i = 0; i < jds.length; i++) {
                String deploymentName = jds[i].getOriginalName();
                URL rarURL = jds[i].getCfgURL();
                // The config URL's file part is resolved relative to httpDocDir.
                String name = ConnectorArchivist.openRaXml(deploymentName, new File(this.httpDocDir, rarURL.getFile()), jds[i].getScramblerClassName()).getName();
                rarNames.add(name);
            }
            return (rarNames);
        } catch (LocalDeploymentException e) {
            throw e;
        } catch (SAXException saxe) {
            throw ExceptionUtil.convertSAXToLocalDeployment(saxe);
        } catch (ArchiveException ace) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ace);
        } catch (IOException ioe) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    /**
     * This fails if any resource adapter in app has a name already used by a stand-alone deployed
     * resource adapter. An empty name set or an application without RARs passes at once.
     */
    final void checkDuplicationRarName(Application app, Set unDeplSARSet) throws LocalDeploymentException {
        if (unDeplSARSet.size() == 0)
            return;
        else {
            Set deplRars = app.getRarDescriptors();
            int num = deplRars.size();
            if (num == 0) {
                return;
            }

            Iterator it = deplRars.iterator();

            // The loop counts down size() elements instead of calling hasNext, so it relies on the
            // set not changing during the loop.
            for (; num > 0; num--) {
                ConnectorDescriptor deplRar = (ConnectorDescriptor) it.next();
                String deploymentName = deplRar.getName();
                if (unDeplSARSet.contains(deploymentName)) {

                    LocalDeploymentException e = new LocalDeploymentException(ERROR_ID_RANAMEEXIST, ERROR_MSG_RANAMEEXIST, new String[] { deploymentName });

                    ExceptionLog.putStackTraceLog(e);
                    if (ContainerMessageText.ERROR_ENABLED) {
                        ContainerMessageText.error(e.getID(), e.getArguments());
                    }
                    throw e;
                }
            }
        }
    }

    /**
     * Session and Entity beans across all EJB bundles of the application must have distinct JNDI
     * names. A repeated name gets a numeric suffix appended to its original name. Returns true if
     * any name was changed.
     */
    static boolean checkDuplicateEjbLookupName(Application app) throws LocalDeploymentException {
        boolean reassigned = false;

        Vector lookupNames = new Vector();
        // get all of ejbbundlesets.
        Iterator jit = app.getEjbBundleDescriptors().iterator();
        while (jit.hasNext()) {
            // assign lookup name.
            Set ejbs = ((com.elbelio.software.ejb.deployment.EjbBundleDescriptor) jit.next()).getEjbs();
            Iterator it = ejbs.iterator();
            while (it.hasNext()) {
                EjbDescriptor ed = (EjbDescriptor) it.next();
                String type = ed.getType();
                // Only Session and Entity beans take part. Other bean types keep their names and
                // are not recorded.
                if (type.equals("Session") || type.equals("Entity")) {
                    String origLookupName = ed.getJndiName();
                    String tmpLookupName = origLookupName;
                    // check duplicate lookup name
                    int sequenceNumber = 1;
                    // Suffixed names are also recorded. For example, three beans named "ejb/A"
                    // become "ejb/A", "ejb/A1" and "ejb/A2". A later bean originally named
                    // "ejb/A1" would then become "ejb/A11".
                    while (lookupNames.contains(tmpLookupName)) {
                        // The suffix would overflow past Integer.MAX_VALUE, so the search stops
                        // with an error instead of wrapping.
                        if (sequenceNumber == Integer.MAX_VALUE) {
                            if (ContainerMessageText.ERROR_ENABLED) {
                                ContainerMessageText.error("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", new String[] { ed.getName(), tmpLookupName });
                            }
                            throw new LocalDeploymentException("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", new String[] { ed.getName(), tmpLookupName });
                        }
                        tmpLookupName = origLookupName + sequenceNumber;
                        sequenceNumber++;
                    }
                    // if lookup name has been changed, reassign lookup name.
                    if (!origLookupName.equals(tmpLookupName)) {
                        ed.setJndiName(tmpLookupName);
                        reassigned = true;
                    }
                    lookupNames.add(tmpLookupName);
                }
            }
        }
        return reassigned;
    }

    /**
     * Check the validity of context root string to be set to WAR file.
     */
    private final void checkContextRoot(Application app) throws LocalDeploymentException {

        Set wbdSet = app.getWebBundleDescriptors();

        Iterator it = wbdSet.iterator();
        while (it.hasNext()) {
            WebBundleDescriptor wbd = (WebBundleDescriptor) it.next();
            String contextRoot = wbd.getContextRoot();

            // Every web module's context root is checked. The first invalid one is logged with its
            // WAR URI and the enclosing file name, and then thrown.
            if (DescUtil.isValidContextRoot(contextRoot) == false) {
                String uriString = wbd.getArchivist().getArchiveUri();
                // Output error log.
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(ERROR_ID_INVALIDCONTEXTROOT, ERROR_MSG_INVALIDCONTEXTROOT, new String[] { contextRoot, uriString, getFileName() });
                }

                LocalDeploymentException ldex = new LocalDeploymentException(ERROR_ID_INVALIDCONTEXTROOT, ERROR_MSG_INVALIDCONTEXTROOT, new String[] { contextRoot, uriString, getFileName() });
                ExceptionLog.putStackTraceLog(ldex);
                throw ldex;
            }
        }
    }

    /***********************************/
    /* for Extract and Clear interface */
    /***********************************/

    public final EarDescriptor extractJ2EEEarArchiveStyle(EarDescriptor eard, EarFile earFile, String appName, String group, String host, int nsType, int startupMode, File rootDir) throws LocalDeploymentException {
        String fileName = null;
        EJBApplication app = null;

        try {
            // Get a file name
            URL earURL = eard.getJarURL();
            fileName = URLDecoder.decode(Util.getFileName(earURL));
            // Get a content(byte)
            byte jar[] = eard.getJarContents();

            Application application = earFile.getApplicatoin(DeploymentProperties.isLoadAnnotation());
            // The application name inside the archive is replaced by appName so that it matches
            // the name the application is registered under.
            if (!application.getName().equals(appName)) {
                application.setName(appName);
            }
            app = ((EJBServer) this.ejbService).createApplication(appName, group, host, nsType, startupMode, null);

            EarDescriptor ed = createJ2eeApplicationConfigurationFiles(earURL, jar, fileName, app.getJarService(), application, rootDir, app);

            // Set it to EarDescriptor.
            ed.setID(group);
            ed.setName(appName);
            return (ed);
        } catch (LocalDeploymentException lex) {
            // Delete EJBApplication.
            deleteApplication(app, group, nsType);
            throw lex;
        } catch (EJBServerException eex) {
            deleteApplication(app, group, nsType);
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.extractJ2EEEarArchiveStyle", "com/elbelio/software/ejb/server/JarServer.java", 12301);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String[] { fileName, t.toString() });
            }

            deleteApplication(app, group, nsType);
            throw new LocalDeploymentException(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String[] { fileName, t.toString() });
        }
    }

    /**
     * delete application.
     */
    void deleteApplication(EJBApplication app, String id, int nsType) throws LocalDeploymentException {
        if (app == null) {
            return;
        }

        try {
            // stop application.
            if (app.isRunning()) {
                // stopping application.
                app.getEJBAppRuntime().stop();
            }
            // delete rarjar.
            JarService jarServer = app.getJarService();
            // The resource adapters are undeployed before the application itself is deleted.
            JarDescriptor jarDescs[] = jarServer.getDeployedRarJars();
            for (int feri = 0; feri < jarDescs.length; feri++) {
                jarServer.undeployRarJar(jarDescs[feri].getID());
            }
            ((EJBServer) this.ejbService).deleteApplication(id, nsType);
        } catch (LocalDeploymentException deex) {
            throw deex;
        } catch (EJBServerException eejbex) {
            throw new LocalDeploymentException(eejbex.getID(), eejbex.getMessage());
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
            LocalDeploymentException lde = new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { t.toString() });
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(lde.getID(), lde.getMessage());
            }
            throw lde;
        }
    }

    /**
     * Get a JarService of application specified by ID.
     */
    private JarService getAppJarServer(String gid, int nsType) throws LocalDeploymentException {
        try {
            EJBApplication app = ejbService.find(gid, nsType);
            // An unknown ID is logged and reported as an internal error, not as a
            // missing-application error.
            if (app == null) {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22136-E", "There is no ear that have specified ID({0}).", new String[] { gid });
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            return app.getJarService();
        } catch (LocalDeploymentException lex) {
            throw lex;
        } catch (EJBServerException eex) {
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        }
    }

    /**
     * Get all applications.
     */
    private EJBApplication[] getAllApps(int nsType) throws LocalDeploymentException {
        try {
            EJBApplication[] apps = ejbService.findAll(nsType);
            // A null result from findAll is treated as an internal error. An empty array is a
            // normal "none" result.
            if (apps == null) {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22137-E", "There is no ear.", null);
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            return apps;
        } catch (LocalDeploymentException lex) {
            throw lex;
        } catch (EJBServerException eex) {
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        }
    }

    /**
     * Check whether start application is exist.
     */
    public final boolean runningApplicationExists() throws LocalDeploymentException {
        try {
            EJBApplication[] apps = getAllApps(0);
            for (int i = 0; i < apps.length; i++) {
                if (apps[i].isRunning()) {
                    return true;
                }
            }
            apps = getAllApps(1);
            for (int i = 0; i < apps.length; i++) {
                if (apps[i].isRunning()) {
                    return true;
                }
            }
            return false;
        } catch (LocalDeploymentException lex) {
            throw lex;
        } catch (EJBServerException eex) {
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        }
    }

    /**
     * Adds each descriptor to map keyed by its archive URI. A later descriptor with the same URI
     * replaces an earlier one. A null set adds nothing.
     */
    private static void getUriDescMap(Map map, Set descs) {
        if (descs == null)
            return;

        Iterator it = descs.iterator();
        while (it.hasNext()) {
            BundleDescriptor bd = (BundleDescriptor) it.next();
            map.put(bd.getArchivist().getArchiveUri(), bd);
        }
    }

    /**
     * Generate a unique ID. Format is 'yyyymmddhhmmssnnn'. nnn is a counter that is incremented from 000 to 999.
     */
    static String getUniqueId() {
        cal.setTime(new Date());
        if (counter > 999) {
            counter = 0;
        }
        // Fields are zero-padded to 4,2,2,2,2,2 and 3 digits, giving 17 digits in all. The month
        // is stored 0-based by Calendar, so 1 is added.
        return MessageFormat.format("{0,number,0000}" + "{1,number,00}" + "{2,number,00}" + "{3,number,00}" + "{4,number,00}" + "{5,number,00}" + "{6,number,000}", new Object[] { new Integer(cal.get(Calendar.YEAR)), new Integer(cal.get(Calendar.MONTH) + 1), new Integer(cal.get(Calendar.DATE)), new Integer(cal.get(Calendar.HOUR_OF_DAY)), new Integer(cal.get(Calendar.MINUTE)), new Integer(cal.get(Calendar.SECOND)), new Integer(counter++) });
    }

    // Messages

    private void message_KDJE30007_E(String deploymentFile, String beanName) throws LocalDeploymentException {

        MessageLogger.log(1L, "KDJE30007-E", "An EJB DD ({0}) has more than one bean with the same name \"{1}\".", new String[] { deploymentFile, beanName });
        throw new LocalDeploymentException("KDJE30007-E", "An EJB DD ({0}) has more than one bean with the same name \"{1}\".", new String[] { deploymentFile, beanName });
    }

    private void message_KDJE30008_E(String deploymentFile, String componentName) throws LocalDeploymentException {
        MessageLogger.log(1L, "KDJE30008-E", "A WAR DD({0}) has more than one servlet/JSP with the same name \"{1}\".", new String[] { deploymentFile, componentName });
        throw new LocalDeploymentException("KDJE30008-E", "A WAR DD({0}) has more than one servlet/JSP with the same name \"{1}\".", new String[] { deploymentFile, componentName });
    }

    private void message_KDJE42010_E(String nativefile, JarDescriptor rarDesc) throws LocalDeploymentException {
        // Display name type 7 is passed when naming the resource adapter in the message.
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);
        MessageLogger.log(1L, "KDJE42010-E", "The native library file ({0}) and a native library file with the same name as the resource adapter \"{1}\" are already deployed, so importing or adding is not possible.", new String[] { nativefile, rarDispName });
        throw new LocalDeploymentException("KDJE42010-E", "The native library file ({0}) and a native library file with the same name as the resource adapter \"{1}\" are already deployed, so importing or adding is not possible.", new String[] { nativefile, rarDispName });
    }

    private void message_KDJE42011_E(String name) throws LocalDeploymentException {
        MessageLogger.log(1L, "KDJE42011-E", "This file ({0}) and a file with the same name exist in the J2EE application, so importing is not possible.", new String[] { name });
        throw new LocalDeploymentException("KDJE42011-E", "This file ({0}) and a file with the same name exist in the J2EE application, so importing is not possible.", new String[] { name });
    }

    private void message_KDJE42055_E(String nativefile, JarDescriptor rarDesc) throws LocalDeploymentException {
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);

        MessageLogger.log(1L, "KDJE42055-E", "The native library file ({0}) that the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { nativefile, rarDispName });
        throw new LocalDeploymentException("KDJE42055-E", "The native library file ({0}) that the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { nativefile, rarDispName });
    }

    private void message_KDJE42056_E() throws LocalDeploymentException {

        MessageLogger.log(1L, "KDJE42056-E", "The file (hitachi-runtime.jar) with the reserved name cannot be imported.");
        throw new LocalDeploymentException("KDJE42056-E", "The file (hitachi-runtime.jar) with the reserved name cannot be imported.");
    }

    private void message_KDJE42057_E(JarDescriptor rarDesc) throws LocalDeploymentException {
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);

        MessageLogger.log(1L, "KDJE42057-E", "The connection factory class could not be found from the resource adapter \"{0}\", so importing or adding is not possible.", new String[] { rarDispName });
        throw new LocalDeploymentException("KDJE42057-E", "The connection factory class could not be found from the resource adapter \"{0}\", so importing or adding is not possible.", new String[] { rarDispName });
    }

    private void message_KDJE42063_E(String jarfile, JarDescriptor rarDesc) throws LocalDeploymentException {
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);

        MessageLogger.log(1L, "KDJE42063-E", "The JAR file ({0}) which the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { jarfile, rarDispName });
        throw new LocalDeploymentException("KDJE42063-E", "The JAR file ({0}) which the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { jarfile, rarDispName });
    }

    private void message_KDJE42068_E(String jarfile) throws LocalDeploymentException {

        MessageLogger.log(1L, "KDJE42068-E", "The extension of the library JAR file ({0}) is not \".jar\", so importing is not possible.", new String[] { jarfile });
        throw new LocalDeploymentException("KDJE42068-E", "The extension of the library JAR file ({0}) is not \".jar\", so importing is not possible.", new String[] { jarfile });
    }

}
