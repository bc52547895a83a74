package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.WebComponentDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.ScrambleTool;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.xml.DocumentHolder;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.xml.sax.SAXException;

public class JarServer implements JarService
{
    /****************
     * private fields
     ****************/
    private String httpDocDir;
    private int httpPort;

    /** code base directory */
    private File codeBaseDir;

    /**
     * Debug output is on only when the system property is exactly "true".
     */
    private boolean debug = System.getProperty("ejbserver.jarserver.debug", "false").equals("true");

    /**
     * internal state: directory of each JAR type, keyed by the type
     */
    private Hashtable ejbDirs = new Hashtable();

    /**
     * Read once for each instance; timing is off unless the property is set to true.
     */
    private final boolean TIMEKEEPING =
        Boolean.getBoolean ("ejbserver.deploy.timekeeping.enabled");


    /** The object of a application JarServer is set and not null. */
    private JarService rootJarService;
    private J2EEApplicationContainer container;
    private FileOperationManager fileOperationManager;

    /**
     * Creates a JarID that does not clash with the names of the JARs
     * already known to this server.
     * @param jarFileName Name of a jar file given with importJar method.
     * @param jarType Type of a jar file.
     * @return a jarID(OriginalName)
     */
    private String createOriginalName(String jarFileName, String jarType)
            throws LocalDeploymentException {
        String originalName = jarFileName;
        Vector originalNames = new Vector();

        /** get all originalName */
        if (rootJarService != null) {
            /**
             * This is subServer: collect the names from its EAR.
             */
            EarDescriptor ear = getEarJarInternal(null, codeBaseDir, 1 , container.getMode());
            Enumeration myEnumeration = ear.getEjbJars().elements();
            while (myEnumeration.hasMoreElements())
            {
                originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
            }
            myEnumeration = ear.getWars().elements();
            while (myEnumeration.hasMoreElements())
            {
                originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
            }
            myEnumeration = ear.getRars().elements();
            while (myEnumeration.hasMoreElements())
            {
                originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
            }
            // When the import is itself a libjar, the EAR's libjar names are not collected, so a
            // clash with another libjar does not enter the loop.
            if (!jarType.equals("libjar")) {
                myEnumeration = ear.getLibJars().elements();
                while (myEnumeration.hasMoreElements())
                {
                    originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
                }
            }
        }
        else
        {
            /** this is the root server */
            JarDescriptor[] jarDescriptors = getJars("deployrar");
            for (int idx=0;idx<jarDescriptors.length;idx++) {
                originalNames.add(jarDescriptors[idx].getOriginalName());
            }
        }

        int changeNo = 1; // start from _1 ...
        String basicName = originalName;
        // The loop runs until the candidate name is in no collected list; each pass tries the next
        // counter value, starting at 1.
        while (originalNames.contains(originalName))
        {
            /** A duplicate libjar name is an error. */
            if (jarType.equals("libjar"))
                message_KDJE42011_E(originalName);
            else if (originalName.endsWith(".jar") ||
                     originalName.endsWith(".war") ||
                     originalName.endsWith(".rar") ||
                     originalName.endsWith(".zip"))
            {
                // Cuts the four-character extension off the unchanged basicName and puts the
                // counter before it, so "app.jar" becomes "app_1.jar" and then "app_2.jar", never
                // "app_1_2.jar".
                originalName = basicName.substring(0, basicName.length() - 4) + "_" + changeNo + basicName.substring(basicName.length() - 4);
            }
            else
                originalName = basicName + "_" + changeNo;

            /** guard against counter overflow */
            if (changeNo == Integer.MAX_VALUE)
            {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22127-E",
                        "The value specified to be JAR ID is over maximum (" +
                        Integer.MAX_VALUE + ").", null);
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            changeNo++;
        }
        return originalName;
    }

    /**
     * A configuration file of JAR is extracted and written.
     */
    private JarDescriptor importCfgsInternal(JarDescriptor jar, String jarType) throws LocalDeploymentException
    {
        boolean rollBacked = false;
        boolean execRollBack = true;
        File backupFile = null;
        String id = jar.getID();
        URL cfgURL = jar.getCfgURL();
        URL oldCfgURL = jar.getOldCfgURL();
        URL exCfgURL = jar.getExCfgURL();
        URL oldExCfgURL = jar.getOldExCfgURL();
        byte[] cfgContents = jar.getCfgContents();
        byte[] exCfgContents = jar.getExCfgContents();
        JarDescriptor jarDescriptor;

        try{
            // With neither a configuration URL nor an extended one there is nothing to write, and
            // null is returned before any flag or backup is made.
            if (cfgURL == null && exCfgURL == null)
                return null;

            String jarTypeDir = (String) ejbDirs.get(jarType);
            // An unknown jar type has no directory in ejbDirs and is rejected before any file is
            // touched.
            if (jarTypeDir == null)
            {
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE22128-E",
                        "Jar ID \"{0}\" does not exist",
                        new String[]{jarType});
                }
                throw new LocalDeploymentException("KDJE22128-E",
                    "Jar ID \"{0}\" does not exist",
                    new String[]{jarType});
            }

            /** mark the start of the file operation */
            if ((jarType.equals("mail")) ||
                    (jarType.equals("url")) ||
                    (((jarType.equals("ejbclient")) ||
                      (jarType.equals("ejb")) ||
                      (jarType.equals("jdbcjar")) ||
                      (jarType.equals("rar")) ||
                      (jarType.equals("war")) ||
                      (jarType.equals("deployrar")) ||
                      (jarType.equals("javabeans")))
                        && rootJarService == null && oldCfgURL != null)) {
                try {
                    createFileOperatingFlagFile(jar, jarType);
                }
                catch (LocalDeploymentException lde) {
                    // When the flag file cannot be made with KDJE42131-E, the finally block must
                    // not run recover(), so rollback is turned off before rethrowing.
                    if ("KDJE42131-E".equals(lde.getID())) {
                        execRollBack = false;
                    }
                    throw lde;
                }
                // The ID is read again from the descriptor after the flag file is created, and
                // later paths are built from this value.
                id = jar.getID();
            }

            /** local directory of the configuration files */
            File localPath;
            // The second argument of getLocalPath is true only for a new mail or url import, when
            // there is no old configuration URL.
            if ((!jarType.equals("mail") && !jarType.equals("url")) ||
                    oldCfgURL != null) {
                localPath = getLocalPath(jarTypeDir + "/" + id, false);
            }
            else {
                localPath = getLocalPath(jarTypeDir + "/" + id, true);
            }

            jarDescriptor = getJarDescriptor(id, jarType);

            /** back up the current configuration files */
            File backupCfgFile = null;
            File backupExCfgFile = null;
            if (((jarType.equals("ejbclient")) ||
                 (jarType.equals("ejb")) ||
                 (jarType.equals("jdbcjar")) ||
                 (jarType.equals("mail")) ||
                 (jarType.equals("rar")) ||
                 (jarType.equals("url")) ||
                 (jarType.equals("war")) ||
                 (jarType.equals("deployrar")) ||
                 (jarType.equals("javabeans"))))
            {
                // Backups are made only on the root server and only when an old configuration
                // exists; a first import has nothing to back up.
                if (rootJarService == null && oldCfgURL != null) {
                    if (oldCfgURL != null) {
                        backupFile = new File(httpDocDir, oldCfgURL.getFile());
                        backupCfgFile =
                            fileOperationManager.createBackupFile(backupFile);
                    }
                    if (oldExCfgURL != null) {
                        // backupFile is reused; each backup is kept in its own variable so both
                        // can be deleted at the end.
                        backupFile = new File(httpDocDir, oldExCfgURL.getFile());
                        backupExCfgFile =
                            fileOperationManager.createBackupFile(backupFile);
                    }
                    /** swap the configuration */
                    fileOperationManager.createConfChangingFlagFile();
                }
            }


            if (cfgURL != null && cfgContents != null) {
                /** create configuration file. */
                jarDescriptor.setCfgURL(createCfgFile(jarDescriptor, id, cfgURL,
                        oldCfgURL, cfgContents, jarType, jarTypeDir, localPath));
            }
            if (exCfgURL != null && exCfgContents != null) {

                /** code base is deleted from a new rar configuration */
                if (jarType.equals("rar") && oldCfgURL == null &&
                        rootJarService == null) {
                    exCfgContents = deleteCodeBase(exCfgContents);
                }
                /** create extended configuration file. */
                jarDescriptor.setExCfgURL(createExCfgFile(jarDescriptor, id, exCfgURL,
                            oldExCfgURL,
                            exCfgContents, jarType, jarTypeDir, localPath));
            }

            // create hitachi-annotations.xml from the extended contents
            // of an ejb or war
            if (exCfgContents != null && (jarType.equals("ejb") || jarType.equals("war"))) {
                jarDescriptor.setExCfgURL(createAnnotationsXml(id, exCfgContents, jarTypeDir, localPath));
            }

            /** finish the file operation */
            if ((jarType.equals("mail")) ||
                    (jarType.equals("url")) ||
                    (((jarType.equals("ejbclient")) ||
                      (jarType.equals("ejb")) ||
                      (jarType.equals("jdbcjar")) ||
                      (jarType.equals("rar")) ||
                      (jarType.equals("war")) ||
                      (jarType.equals("deployrar")) ||
                      (jarType.equals("javabeans")))
                        && rootJarService == null && oldCfgURL != null)) {
                /** delete backup files as post-processing of configuration file
                  * overwriting is completed.
                  */
                if (rootJarService == null && oldCfgURL != null) {
                    // The order is fixed: post-processing flag on, conf-changing flag off, backups
                    // deleted, operating flag off, then post-processing flag off. A break at any
                    // step leaves flags that show how far the work got.
                    fileOperationManager.createPostProcessingFlagFile();
                    fileOperationManager.deleteConfChangingFlagFile();
                    if (backupCfgFile != null) {
                        fileOperationManager.deleteBackupFile(backupCfgFile);
                    }
                    if (backupExCfgFile != null ) {
                        fileOperationManager.deleteBackupFile(backupExCfgFile);
                    }
                }
                // The operating flag is removed for every type that created it in the start block,
                // including a new mail or url import.
                fileOperationManager.deleteFileOperatingFlagFile();
                if (rootJarService == null && oldCfgURL != null) {
                    fileOperationManager.deletePostProcessingFlagFile();
                }
            }

        } catch (LocalDeploymentException e) {
            // Marks a failure so the finally block rolls back; the original exception is rethrown
            // unchanged.
            rollBacked = true;
            throw e;
        } catch (Exception e)
        {
            ExceptionLog.putCatchTrace(
                "Exception",
                e,
                "com.elbelio.software.ejb.server.JarServer.importCfgsInternal",
                "com/elbelio/software/ejb/server/JarServer.java",
                4940);

            // Any other exception is logged and wrapped as KDJE42115-E, and also counts as a
            // failure for rollback.
            rollBacked = true;
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
        } finally {
            /** roll back processing. */
            if (((jarType.equals("mail")) ||
                    (jarType.equals("url")) ||
                    (((jarType.equals("ejbclient")) ||
                      (jarType.equals("ejb")) ||
                      (jarType.equals("jdbcjar")) ||
                      (jarType.equals("rar")) ||
                      (jarType.equals("war")) ||
                      (jarType.equals("deployrar")) ||
                      (jarType.equals("javabeans")))
                        && rootJarService == null && oldCfgURL != null)) &&
                    rollBacked && execRollBack) {
                fileOperationManager.recover();
            }
        }
        return jarDescriptor;
    }

    private URL createCfgFile(JarDescriptor jar, String id, URL cfgURL,
            URL oldCfgURL, byte cfgContents[], String jarType, String jarTypeDir,
            File localPath) throws LocalDeploymentException {

        URL url;
        String fname;
        String subDir;
        File file = null;

        try {
            /** checks jar file of ejb.
             */
            if (jarType.equals("ejb")) {
                /* an empty ejb-jar.xml is not checked */
                if (cfgContents.length != 0) {
                    checkEjbName(cfgURL, cfgContents);
                }
            }

            /** check war file.
             */
            else if (jarType.equals("war")) {
                checkServletFilterName(cfgURL, cfgContents);
            }

            /** Gets a path name and a file name.
             */
            fname = null;
            subDir = jarTypeDir + "/" + id;
            if (jarType.equals("ejbclient")) {
                fname = "application-client.xml";
            } else if (jarType.equals("ejb")) {
                fname = "ejb-jar.xml";
            } else if (jarType.equals("jdbcjar")) {
                fname = "hitachi-ds.xml";
            } else if (jarType.equals("mail")) {
                fname = "hitachi-mail.xml";
            } else if (jarType.equals("rar") || jarType.equals("deployrar")) {
                fname = "ra.xml";
            } else if (jarType.equals("url")) {
                fname = "hitachi-url.xml";
            } else if (jarType.equals("war")) {
                fname = "web.xml";
            } else if (jarType.equals("javabeans")) {
                fname = "hitachi-jb.xml";
            } else {
                // Types with no configuration file name write nothing and return null.
                return null;
            }

            // Copy resource configuration files to local addressable location.
            file = null;
            // The plain bytes are kept because scrambling replaces cfgContents, and the RAR built
            // below needs the unscrambled form.
            byte[] orgCfgContents = cfgContents;
            try {
                // Only the resource types are scrambled; ejb and war contents are never scrambled,
                // so the extract copy below is plain XML.
                if ("jdbcjar".equals(jarType) || "mail".equals(jarType) ||
                    "rar".equals(jarType) || "deployrar".equals(jarType)) {
                    cfgContents = ScrambleTool.scrambleByteArray(cfgContents, localPath, jar);
                }
                file = Util.copyFileToDir(cfgContents, localPath.toString(), fname);
            } catch (FileNotFoundException fnfe) {
                ExceptionLog.putCatchTrace(
                    "FileNotFoundException",
                    fnfe,
                    "com.elbelio.software.ejb.server.JarServer.createCfgFile",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    5031);

                message_KDJE42100_E(new File(localPath.toString(), fname));
            }

            // Copy resource configuration files to extract location.
            String extractPath = jar.getExtractPath();
            // Only ejb and war copy the descriptor into the extract tree, under META-INF and
            // WEB-INF.
            if (extractPath != null && (jarType.equals("ejb") || jarType.equals("war"))) {
                String targetDir = extractPath;
                if (jarType.equals("ejb")) {
                    targetDir = targetDir + File.separator + "META-INF";
                } else if (jarType.equals("war")) {
                    targetDir = targetDir + File.separator + "WEB-INF";
                }
                try {
                    Util.copyFileToDir(cfgContents, targetDir, fname);
                } catch (FileNotFoundException fnfe) {
                    ExceptionLog.putCatchTrace(
                        "FileNotFoundException",
                        fnfe,
                        "com.elbelio.software.ejb.server.JarServer.createCfgFile",
                        "com/elbelio/software/ejb/server/JarServer.java",
                        5052);
                    message_KDJE42100_E(new File(targetDir, fname));
                }
            }

            // Copy resource adapter deployment descriptor jar file to extract location.
            if (extractPath != null && jarType.equals("deployrar")) {
                File deployrar = null;
                try {
                    File extractFile = new File(extractPath);
                    // The RAR is built in a temporary file and copied over the extract location;
                    // the finally block deletes the temporary file whether or not the copy works.
                    deployrar = File.createTempFile("rar", ".rar", null);
                    EarUtils.createRar(orgCfgContents, extractFile, deployrar);
                    try {
                        FileUtil.copy(deployrar, extractFile);
                    } catch (IOException ioe) {
                        ExceptionLog.putCatchTrace(
                            "FileNotFoundException",
                            ioe,
                            "com.elbelio.software.ejb.server.JarServer.createCfgFile",
                            "com/elbelio/software/ejb/server/JarServer.java",
                            5071);
                        message_KDJE42100_E(extractFile);
                    }
                } finally {
                    if (deployrar != null) {
                        deployrar.delete();
                    }
                }
            }

            //create URL
            url = generateImportURL(subDir, file);
        } catch (LocalDeploymentException e) {
            // Deployment exceptions pass through as they are; anything else is wrapped as
            // KDJE42115-E.
            throw e;
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
        }
        return url;
    }

    /** Checks that the EJB names in the ejb configuration file are unique.
     *  @param cfgURL  URL of configuration file.
     *  @param cfgContents  contents of configuration file.
     */
    private void checkEjbName(URL cfgURL, byte cfgContents[])
            throws LocalDeploymentException
    {
        Vector ejbBeanNames = new Vector();
        EjbDescriptor ejbBean;
        String cfgFileName = Util.getFileName(cfgURL);

        if (debug) SysMsgLog.println("Start EJB Jar DD(" + cfgFileName + ") check.");

        try {
            DocumentHolder holder = XMLUtils2.getDocumentHolder(
                    cfgContents, "ejb", false);
            EjbBundleDescriptor jarDesc = EjbBundleDescriptor.newInstanceFromNode(
                    XMLUtils2.getFirstNodeUnder(
                            holder.getDocument(), "ejb-jar"), null,
                            holder.getVersion());
            Iterator ejbBeans = jarDesc.getEjbs().iterator();
            while (ejbBeans.hasNext()) {
                // A repeated EJB name is reported with the configuration file name; each name is
                // added after the check, so the second use of a name is the one reported.
                ejbBean = (EjbDescriptor)ejbBeans.next();
                String ejbName = ejbBean.getEjbName();
                if (ejbBeanNames.contains(ejbName)) {
                    message_KDJE30007_E(cfgFileName, ejbName);
                }
                ejbBeanNames.addElement(ejbName);
            }

        } catch (Exception e) {
            ExceptionLog.putCatchTrace(
                "Exception",
                e,
                "com.elbelio.software.ejb.server.JarServer.checkEjbName",
                "com/elbelio/software/ejb/server/JarServer.java",
                5141);

            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
        }
    }

    /** Checks that the servlet and filter names in the war configuration
     * file are unique.
     */
    private void checkServletFilterName(URL cfgURL, byte cfgContents[])
            throws LocalDeploymentException
    {
        Vector servletNames = new Vector();
        Vector servletFilters = new Vector();
        WebComponentDescriptor servlet;
        WebBundleDescriptor warDesc;
        String cfgFileName = Util.getFileName(cfgURL);

        if (debug) SysMsgLog.println("Start WAR DD(" + cfgFileName + ") check.");

        try {
            warDesc = (WebBundleDescriptor) (new WebApplicationReader())
                             .getDescriptor(cfgContents, false);

            // servlet names must be unique
            Iterator servlets = warDesc.getWebDescriptors().iterator();
            while (servlets.hasNext()) {
                servlet = (WebComponentDescriptor)servlets.next();
                // Servlets are compared by canonical name; the first repeat is reported.
                String servletName = servlet.getCanonicalName();
                if (servletNames.contains(servletName)) {
                    message_KDJE30008_E(cfgFileName, servletName);
                }
                servletNames.addElement(servletName);
            }

            Enumeration sfilters = warDesc.getServletFilterDescriptors().elements();
            while (sfilters.hasMoreElements()) {
                ServletFilterDescriptor sfilter;
                sfilter = (ServletFilterDescriptor)sfilters.nextElement();
                String sf_name = sfilter.getName();
                // Filter names are checked on their own, so a filter may share a name with a
                // servlet.
                if (servletFilters.contains(sf_name)) {
                    message_KDJE42064_E(cfgFileName, sf_name);
                }
                servletFilters.addElement(sf_name);
            }
        } catch (LocalDeploymentException e) {
            throw e;
        }
    }

    /**
     * The extended configuration file which is specified jarFile is extracted
     * and generated.
     * @param jar JarDescriptor object
     * @param id Id of a jar file
     * @param exCfgURL URL of an extended configuration file.
     * @param oldExCfgURL URL of an old extended configuration file.
     * @param exCfgContents contents of the extended configuration file.
     * @param jarType   type of JAR.
     * @param jarTypeDir httpDocumentRoot/{jarTypeDir}/{id}.
     * @param localPath localPath.
     * @return a URLObject of the created file
     * @exception LocalDeploymentException variety of IllegalInput are error.
     */
    private URL createExCfgFile(JarDescriptor jar, String id, URL exCfgURL,
            URL oldExCfgURL, byte exCfgContents[], String jarType,
            String jarTypeDir, File localPath) throws LocalDeploymentException
    {
        File file;
        URL url;
        String fname;
        String subDir;

        /** Gets a path name and a file name.
         */

        file = null;
        fname = null;
        subDir = jarTypeDir + "/" + id;
        if (jarType.equals("ejbclient"))
        {
            fname = "hitachi-appclient.xml";
        }
        else if (jarType.equals("rar") || jarType.equals("deployrar"))
        {
            fname = "hitachi-ra.xml";
        }
        else
        {
            // Only ejbclient, rar and deployrar have an extended configuration file; every other
            // type gets null.
            return null;
        }

        // Copy resource configuration files to local addressable location.
        try {
            // The resource adapter types are scrambled with the same tool as their main
            // configuration.
            if ( "rar".equals(jarType) || "deployrar".equals(jarType) ) {
                exCfgContents = ScrambleTool.scrambleByteArray(exCfgContents, localPath, jar);
            }
            file = Util.copyFileToDir(exCfgContents, localPath.toString(), fname);
        }
        catch (IOException e)
        {
            ExceptionLog.putCatchTrace(
                "IOException",
                e,
                "com.elbelio.software.ejb.server.JarServer.createExCfgFile",
                "com/elbelio/software/ejb/server/JarServer.java",
                5233);

            message_KDJE42100_E(new File(localPath.toString(), fname));
        }

        //create URL
        url = generateImportURL(subDir, file);

        return url;
    }

    private URL createAnnotationsXml(String id, byte annContents[],
                String jarTypeDir, File localPath) throws LocalDeploymentException
    {
        File file;
        URL url;
        String fname;
        String subDir;
        // The timekeeper exists only when the timekeeping property is true, and every use of it
        // checks the same flag.
        Timekeeper timekeeper = this.TIMEKEEPING ? new Timekeeper ("JarServer", "createAnnotationsXml ") : null;

        /** Gets a path name and a file name.
         */

        file = null;
        fname = null;
        subDir = jarTypeDir + "/" + id;
        // The file name is fixed, so each import replaces the annotations file in the same
        // directory.
        fname = "hitachi-annotations.xml";

        // Copy Annotations Xml file to local addressable location.
        try {
            if (this.TIMEKEEPING)
                timekeeper.start ();
            file = Util.copyFileToDir(annContents, localPath.toString(), fname);
            if (this.TIMEKEEPING)
                timekeeper.finish ();
        }
        catch (IOException e)
        {
            message_KDJE42100_E(new File(localPath.toString(), fname));
        }

        //create URL
        url = generateImportURL(subDir, file);

        return url;
    }

    /**
     * Rewrites the resource configuration file of the JAR: the class nodes
     * that have a code base are recreated, and every FileName property is set
     * to the URL of the JAR on the local http server.
     * @param jar descriptor of the JAR
     */
    private void setFileNamePropertyValue(JarDescriptor jar) throws LocalDeploymentException
    {
        try
        {
            String file      = jar.getCfgURL().getFile();
            File   cfgFile   = new File(httpDocDir, file);
            String scrambler = jar.getScramblerClassName();

            ResourceDescriptor rscDesc  = new ResourceDescriptor(cfgFile, scrambler);
            Vector             resources = rscDesc.getResources();
            for (int cnt=0, max=resources.size(); cnt<max; cnt++)
            {
                Resource  resource = (Resource)resources.get(cnt);
                JavaImpl  impl     = resource.getJavaImpl();
                ClassNode node     = impl.getClassNode();

                // A class node that has a code base is rebuilt from its class name alone,
                // replacing the code base entries.
                if (node.getCodeBase().size() > 0) {
                    node = ClassNode.createNode(rscDesc, node.getClassName());
                    impl.setClassNode(node);
                }

                // Only resources that declare a FileName property are changed; the others are
                // written back with only their class node changes.
                Property fileProperty = impl.getProperty("FileName");

                if (fileProperty != null)
                {
                    String default_val = jar.getJarURL().getFile();
                    fileProperty.setPropertyValue(new URL("http", "localhost", this.httpPort, default_val).toString());
                }
            }
            // The file is written back with the same scrambler class it was read with.
            rscDesc.writeXml(cfgFile, scrambler);
        }
        catch (IOException ex)
        {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ex);
        }
        catch (SAXException ex)
        {
            throw ExceptionUtil.convertSAXToLocalDeployment(ex);
        }
    }
}
