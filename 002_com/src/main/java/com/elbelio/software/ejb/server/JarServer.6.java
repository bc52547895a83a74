package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist;
import com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class JarServer implements JarService {

    // Directory that holds the jar files taken from deployed RARs.
    private String rarjarsSubdir;

    // Directory that holds the native libraries of deployed RARs.
    private String nativelibsSubdir;

    // Directory that holds one subdirectory per deployed RAR.
    private String deployRarSubdir;

    private Hashtable ejbDirs = new Hashtable<>();

    private JarService rootJarService;

    private EJBService ejbService;

    private FileOperationManager fileOperationManager;

    private String fileName;

    private final boolean XARESPERMISSION = Boolean.getBoolean(
                                      "ejbserver.deploy.j2ee.xaresource.enabled");

    /**
     * Undeploys a RAR's files. It deletes the native libraries and jars listed for it in
     * fileinfo.properties, after backing each one up to a temporary directory. On any failure
     * other than a LocalDeploymentException, it restores the backed-up files, redeploys the
     * connector and throws.
     */
    private void undeployRar(String rarID) throws LocalDeploymentException {
        JarDescriptor tmpDescriptor = getJarDescriptor(rarID, "deployrar");
        URL rarURL = tmpDescriptor.getJarURL();
        String extractPath = tmpDescriptor.getExtractPath();

        // A descriptor with neither a jar URL nor an extract path has nothing on disk to undeploy,
        // so the method returns without touching any files.
        if ((rarURL == null) && (extractPath == null)) {
            return;
        }
        String originalName = null;
        // The original name is the key used to look up this RAR's entries in fileinfo.properties.
        // It falls back to the RAR ID when the RAR was deployed from an extract path rather than a
        // URL.
        if (rarURL != null) {
            originalName = Util.getFileName(rarURL);
        } else {
            originalName = rarID;
        }

        File[] nativelibs;
        File nativelibDir = new File(getLocalPath(deployRarSubdir, false), rarID);
        File rarjarsDir = getLocalPath(rarjarsSubdir, false);
        File nlibs = getLocalPath(nativelibsSubdir, false);
        File[] rarjars;
        int i;

        File nativelib = null;
        File rarjar = null;
        try {
            // get javajars and nativelibs related to rar
            FileInfoProperties fileInfo1
              = new FileInfoProperties(new File(nativelibDir, "fileinfo.properties"));
            Vector linklibinfo = fileInfo1.getNativeLibs(originalName);
            // back up the native libraries to a temporary directory before deleting them
            if (linklibinfo.size() > 0) {
                // createTempFile reserves a unique name as a plain file; deleting it and calling
                // mkdir reuses that name as a private backup directory for the native libraries.
                nativelib = File.createTempFile("nativelibs", "");
                nativelib.delete();
                if (nativelib.mkdir()==false) {
                    message_KDJE42099_E(nativelib);
                }
            }
            Enumeration e = linklibinfo.elements();
            while (e.hasMoreElements()) {
                String libName = (String) e.nextElement();
                File srcFile = new File(nlibs, libName);
                File dstFile = new File(nativelib, libName);
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new FileInputStream(srcFile);
                    try {
                        out = new FileOutputStream(dstFile);
                    } catch (java.io.FileNotFoundException exp) {
                        message_KDJE42100_E(dstFile);
                    }
                    FileUtil.copy(in, out);
                } finally {
                    if (in!=null) {
                        in.close();
                    }
                    if (out!=null) {
                        out.close();
                    }
                }
                // Each library is deleted only after its backup copy is written and both streams
                // are closed. A failure before this point leaves the source file in place for the
                // rollback.
                if (srcFile.delete() == false) {
                    message_KDJE42055_E(libName, tmpDescriptor);
                }
            }

            linklibinfo = fileInfo1.getRarJars(originalName);
            // back up the rar jars to a temporary directory, then remove them from the class path and delete them
            if (linklibinfo.size() > 0) {
                rarjar = File.createTempFile("rarjars", "");
                rarjar.delete();
                if (rarjar.mkdir()==false) {
                    message_KDJE42099_E(rarjar);
                }
            }
            e = linklibinfo.elements();
            while (e.hasMoreElements()) {
                String libName = (String) e.nextElement();
                File srcFile = new File(rarjarsDir, libName);
                File dstFile = new File(rarjar, libName);
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new FileInputStream(srcFile);
                    try {
                        out = new FileOutputStream(dstFile);
                    } catch (java.io.FileNotFoundException exp) {
                        message_KDJE42100_E(dstFile);
                    }
                    FileUtil.copy(in, out);
                } finally {
                    if (in!=null) {
                        in.close();
                    }
                    if (out!=null) {
                        out.close();
                    }
                }

                // The jar's URL is removed from the class path before the file is deleted, so the
                // class path does not point at a file that is gone. If the delete then fails, the
                // error is reported through KDJE42063-E.
                nullifyClassPath(
                               srcFile.toURI().toURL());

                if (srcFile.delete() == false) {
                    message_KDJE42063_E(libName, tmpDescriptor);
                }
            }

        } catch (LocalDeploymentException e) {
            throw e;
        } catch (Exception exception) {
            // restore the backed-up files and redeploy the connector
            try {
                // The rollback copies back only files that are missing from the live directory. A
                // library that was backed up but not yet deleted is left as it is and is not
                // overwritten.
                if (nativelib != null) {
                    nativelibs = nativelib.listFiles();
                    for(i=0; i<nativelibs.length; i++) {
                        File f = new File(nlibs, nativelibs[i].getName());
                        if (!f.exists()) {
                            InputStream in = null;
                            OutputStream out = null;
                            try {
                                in = new FileInputStream(nativelibs[i]);
                                try {
                                    out = new FileOutputStream(f);
                                } catch (java.io.FileNotFoundException exp) {
                                    message_KDJE42100_E(f);
                                }
                                FileUtil.copy(in ,out);
                            } finally {
                                if (in!=null) {
                                    in.close();
                                }
                                if (out!=null) {
                                    out.close();
                                }
                            }
                        }
                    }
                }
                if (rarjar != null) {
                    rarjars = rarjar.listFiles();
                    for(i=0; i<rarjars.length; i++) {
                        File f = new File(rarjarsDir, rarjars[i].getName());
                        if (!f.exists()) {
                            InputStream in = null;
                            OutputStream out = null;
                            try {
                                in = new FileInputStream(rarjars[i]);
                                try {
                                    out = new FileOutputStream(f);
                                } catch (java.io.FileNotFoundException exp) {
                                    message_KDJE42100_E(f);
                                }
                                FileUtil.copy(in, out);
                            } finally {
                                if (in!=null) {
                                    in.close();
                                }
                                if (out!=null) {
                                    out.close();
                                }
                            }
                        }
                    }
                }

                // The connector is redeployed only when this server has no root jar service. After
                // the backups are copied back, this puts the RAR back in a deployed state before
                // the original exception is rethrown.
                if (rootJarService == null) {
                    ((EJBServer) ejbService).deployConnector(
                                         getDeployedRarJarInternal(rarID));
                }
                // The original exception is rethrown here so the inner catches below can sort it.
                // A LocalDeploymentException passes through unchanged, and any other exception is
                // logged and wrapped as KDJE42115-E.
                throw exception;
            } catch (LocalDeploymentException e) {
                throw e;
            } catch (Exception e) {
                ExceptionLog.putCatchTrace("Exception", e,
                            "com.elbelio.software.ejb.server.JarServer.undeployRar",
                            "com/elbelio/software/ejb/server/JarServer.java", 4074);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{e.toString()});
                }
                ExceptionLog.putStackTraceLog(e);
                throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
        } finally {
            // The backup directories are always removed, whether the undeploy succeeded, was
            // rolled back or failed during the rollback. Once this method returns, the restored
            // copies in the live directories are the only ones left.
            if ((nativelib != null) && (nativelib.exists())) {
                Util.deleteFileDir(nativelib);
            }
            if ((rarjar != null) && (rarjar.exists())) {
                Util.deleteFileDir(rarjar);
            }
        }
    }

    /**
     * Deletes the indicated JavaBeans application.
     * @param   id ID of the JavaBeans application to delete.
     * @exception   EJBServerException The EJB Server failed to delete the
     * JavaBeans application.
     */
    public synchronized void deleteJavaBeansResource (String id)
                throws EJBServerException {
        try {
            deleteJavaBeansResourceInternal(id);
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace("Throwable", th,
                         "com.elbelio.software.ejb.server.JarServer.deleteJavaBeansResource",
                         "com/elbelio/software/ejb/server/JarServer.java", 4124);
            throw ExceptionUtil.convertIlligalToEJBServer(th);
        }
    }

    /**
     * Deletes the indicated JavaBeans application within the operation
     * described by the given command information.
     * @param   id ID of the JavaBeans application to delete.
     * @param   commandInfo information on the command performing the operation.
     * @exception   EJBServerException The EJB Server failed to delete the
     * JavaBeans application.
     */
    public synchronized void deleteJavaBeansResource (String id, CommandInfo commandInfo)
                throws EJBServerException {
        try {
            // The whole finalize-and-delete sequence runs inside the command's operation, and
            // finishOperation always releases it.
            LockManager.beginOperation(commandInfo);

            JarDescriptor jarDescriptor = getJavaBeansResource(id);
            ((EJBServer)ejbService).getJavaBeansContainer().finalizeJavaBeans(jarDescriptor);

            deleteJavaBeansResourceInternal(id);
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (EJBServerException ex) {
            throw ex;
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace("Throwable", th,
                         "com.elbelio.software.ejb.server.JarServer.deleteJavaBeansResource",
                         "com/elbelio/software/ejb/server/JarServer.java", 4169);
            throw ExceptionUtil.convertIlligalToEJBServer(th);
        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    /**
     * Runs only on a server with no root jar service. The resource must not be in state 2 and must
     * not be started before its files and display name are removed.
     */
    private void deleteJavaBeansResourceInternal (String id)
                         throws LocalDeploymentException, EJBServerException {
        String displayName = null;
        if (rootJarService != null) {
            throw ExceptionUtil.getEJBServerExceptionByInternalError();
        }
        displayName = getDisplayNameFromDNTable(id, "javabeans");
        messageStartDeleting(displayName, "JavaBeans");

        // State 2 is treated as an internal error and logged with KDJE22187-E.
        if (getJavaBeansResourceStateInternal(id) == 2) {
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ErrorLogger.logrb(
                    1L,
                    "KDJE22187-E",
                    new String[]{displayName}
                );
            }
            // internal error
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        if (getJavaBeansResourceStartedStateInternal(id) == true) {
            MessageLogger.logrb(1L,
                                "KDJE42317-E",
                                new String[]{displayName});
            throw new LocalDeploymentException(
                        "KDJE42317-E", MessageLogger.formatrb(
                        "KDJE42317-E",
                        new String[]{displayName}));
        }
        deleteJar(id, "javabeans");
        // delete displayname from display name table
        String displayName2 = deleteDisplayNameFromDNTable(id, "javabeans");
        messageSuccessDeleting(displayName2, "JavaBeans");
    }

    /**
     * Deletes the indicated library JAR file.
     * @param   id ID of the library JAR file to delete.  This value is assigned
     * when the JAR file is deployed on this ATServer.
     * @exception   EJBServerException The EJB Server failed to delete the
     * library JAR file.
     */
    public synchronized void deleteLibJar(String id) throws EJBServerException {
        try {
            // Looking up the display name first makes an unknown ID fail before any file is
            // deleted.
            getDisplayNameFromDNTable(id, "libjar");
            deleteJar(id, "libjar");
            // delete displayname from display name table
            deleteDisplayNameFromDNTable(id, "libjar");
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,
                                       "com.elbelio.software.ejb.server.JarServer.deleteLibJar",
                                       "com/elbelio/software/ejb/server/JarServer.java", 4244);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[]{t.toString()});
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException("KDJE42115-E",
                                         "An unexpected exception occurred. Details = {0}",
                                         new String[]{t.toString()});
        }
    }

    JarDescriptor importJar (JarDescriptor jarDescriptor, String jarType)
                  throws LocalDeploymentException {
        return importJar(jarDescriptor, jarType, false);
    }

    /**
     * Imports a jar, or an extracted directory, of the given type into this server's directory
     * tree. It returns a new descriptor that holds the server-side ID, copied URLs, original names
     * and configuration URLs. When the import fails, the resources started and the file operations
     * done so far are rolled back in the finally block.
     */
    JarDescriptor importJar (JarDescriptor jarDescriptor, String jarType, boolean isBundle)
                  throws LocalDeploymentException {

        File jarTopDir = null;
        File jarDir = null;
        String id = null;
        boolean isDeployResource = false;
        boolean isStartResource = false;
        // set when the import fails and the changes made so far are to be undone
        boolean isRecover = false;
        boolean isDeployRar = false;
        boolean isAnnotation = false;
        boolean needDeleteFileFlag = true;
        Vector copiedFiles = new Vector();

        String extractPath = jarDescriptor.getExtractPath();
        JarDescriptor post = new JarDescriptor();
        post.setJarType(jarDescriptor.getJarType());
        if (extractPath != null) {
            post.setExtractPath(extractPath);
        }

        id = jarDescriptor.getID();
        URL[] jarURLs = jarDescriptor.getJarURLs();
        byte[][] allJarContents = jarDescriptor.getAllJarContents();
        String[] originalNames = jarDescriptor.getOriginalNames();

        // A new import, which has no ID yet, must supply at least one jar URL or an extract path;
        // otherwise there is nothing to name the directory after.
        if (id == null) {
            if ((jarURLs==null) || (jarURLs.length==0)) {
                if (extractPath == null) {
                    throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
                }
            }
        }

        // A null ID means this is a new import, so the original names come from the URLs. With an
        // existing ID they are taken from the descriptor already recorded.
        boolean generateOriginalName = (id == null);

        // ejbDirs maps a jar type to its top directory. An unknown type is reported with
        // KDJE22128-E before any file is written.
        String jarTopDirPath = (String) ejbDirs.get(jarType);
        if (jarTopDirPath == null) {
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE22128-E",
                                           "Jar ID \"{0}\" does not exist",
                                           new String[]{jarType});
            }
            throw new LocalDeploymentException("KDJE22128-E",
                                               "Jar ID \"{0}\" does not exist",
                                               new String[]{jarType});
        }
        jarTopDir = getLocalPath(jarTopDirPath, true);

        try {
            String jarName;

            // For these types, on a server with no root jar service, the operation is tracked by a
            // file-operating flag file. This lets fileOperationManager.recover() undo it, and the
            // same type list gates the flag deletion and the recovery in the finally block.
            if ( (jarType.equals("ejbclient") || jarType.equals("ejb")
                  || jarType.equals("jdbcjar") || jarType.equals("mail")
                  || jarType.equals("rar") || jarType.equals("url")
                  || jarType.equals("war") || jarType.equals("deployrar")
                  || jarType.equals("javabeans")) && rootJarService==null) {

                try {
                    createFileOperatingFlagFile(jarDescriptor, jarType);
                } catch (LocalDeploymentException lde) {
                    // KDJE42131-E from creating the flag file means the flag was not created by
                    // this call. Clearing needDeleteFileFlag keeps the finally block from
                    // recovering, and so deleting, another operation's files.
                    if ("KDJE42131-E".equals(lde.getID())) {
                        needDeleteFileFlag = false;
                    }
                    throw lde;
                }

                // the directory is named after the ID held by the descriptor
                jarName = jarDescriptor.getID();
                jarDir = new File(jarTopDir, jarName);
                // The directory is created only for a first deployment, when there is no old
                // configuration URL. A redeployment reuses the existing directory.
                if ((jarDescriptor.getOldCfgURL() == null) && (!jarDir.isDirectory())) {
                    if (jarDir.mkdir()==false) {
                        message_KDJE42099_E(jarDir);
                    }
                }
            } else {
                // Jar ID is used as the name of the directory in which the JAR files
                // and configuration files for this EJB application are to be stored.
                String jarAID = null;

                if (id == null) {
                    if (extractPath == null) {
                        // Since the ID cannot be used yet, the file name that is used as
                        // the original name of the JAR file specified in jarURL in
                        // JarDescriptor is appended to the directory under jarTopDir.
                        jarAID = FileUtil.sanitize(
                                 URLDecoder.decode(Util.getFileName(jarURLs[0])));
                    } else {
                        jarAID = FileUtil.sanitize(new File(extractPath).getName());
                    }
                } else {
                    jarAID = id;
                }
                jarDir = new File(jarTopDir, jarAID);
                // getUniqueJarIdDir resolves name clashes, so two imports of the same file name
                // get separate directories. The final directory name becomes the jar ID.
                jarDir = getUniqueJarIdDir(jarDir);
                if (jarDir.isDirectory() == false) {
                    if (jarDir.mkdir()==false) {
                        message_KDJE42099_E(jarDir);
                    }
                }
                jarName = jarDir.getName();
            }

            post.setID(jarName);
            // Relative path of the jar directory. For example, a top path of "ejb" and a name of
            // "app1" give "ejb/app1", which is used to build the import URLs.
            String jarAID = jarTopDirPath + "/" + jarName;

            if ((jarURLs != null) && (jarURLs.length != 0)) {
                URL[] postJarURL = new URL[jarURLs.length];
                String[] postOriginalName = new String[jarURLs.length];
                File copyJarFile = null;

                // fileinfo.properties
                FileInfoProperties fileInfo = new FileInfoProperties(jarDir);

                for (int i = 0; i < jarURLs.length; i++) {
                    // allJarContents is indexed in parallel with jarURLs, so both arrays must have
                    // the same length.
                    copyJarFile = copyJarFile(jarDir, jarURLs[i], allJarContents[i], jarType);
                    // save copied file
                    copiedFiles.add(copyJarFile.toString());
                    postJarURL[i] = generateImportURL(jarAID, copyJarFile);
                    String copyJarFileName = copyJarFile.getName();

                    // Original names passed in by the caller take precedence. Otherwise they are
                    // looked up for an existing ID or derived from the URL's decoded file name.
                    if ((originalNames == null) || (originalNames.length == 0)){

                        if (!generateOriginalName) {
                            // reuse the original name recorded for the existing ID
                            JarDescriptor rootDescriptor = null;

                            if (rootJarService == null) {
                                if (jarType.equals("ejb")) {
                                    postOriginalName[i] = getEJBJarInternal(id).getOriginalName();
                                } else if(jarType.equals("war")) {
                                    postOriginalName[i] = getWarJarInternal(id).getOriginalName();
                                } else if (jarType.equals("ejbclient")) {
                                    postOriginalName[i] = getEJBClientJar(id).getOriginalName();
                                } else if (jarType.equals("rar")) {
                                    postOriginalName[i] = getRarJar(id).getOriginalName();
                                } else if (jarType.equals("deployrar")) {
                                    postOriginalName[i] = createOriginalName(getRarJar(id).getOriginalName(), jarType);
                                } else if (jarType.equals("jdbcjar")) {
                                    // For jdbcjar the whole array is replaced by the stored names,
                                    // not just slot i. Any later assignments in the loop write
                                    // into that stored array.
                                    postOriginalName = getDataSourceJarInternal(id).getOriginalNames();
                                }
                            } else {
                                if (jarType.equals("ejb")) {
                                    rootDescriptor = rootJarService.getEJBJar(id);
                                } else if(jarType.equals("war")) {
                                    rootDescriptor = rootJarService.getWarJar(id);
                                } else if (jarType.equals("ejbclient")) {
                                    rootDescriptor = rootJarService.getEJBClientJar(id);
                                } else if (jarType.equals("deployrar")) {
                                    rootDescriptor = rootJarService.getRarJar(id);
                                }

                                // With a root jar service, only ejb, war, ejbclient and deployrar
                                // set rootDescriptor. Any other type leaves it null at this call.
                                postOriginalName[i] = createOriginalName(rootDescriptor.getOriginalName(), jarType);
                            }

                        } else {
                            String originalName = Util.getFileName(jarURLs[i]);
                            originalName = URLDecoder.decode(originalName);

                            // Sets the specified string as the original name of the original
                            // file corresponding to a copied file.
                            if (jarType.equals("libjar")) {
                                postOriginalName[i] = createOriginalName(originalName, jarType);
                            } else {
                                postOriginalName[i] = originalName;
                            }

                            // For bundle imports, annotation metadata is read from the copied ejb
                            // or war file into the external configuration contents. For ejb,
                            // isAnnotation also triggers the mapped-name check after deployment.
                            if (isBundle == true) {
                                if (jarType.equals("ejb")) {
                                    jarDescriptor.setExCfgContents(EjbBundleArchivist.loadAnnotation(copyJarFile));

                                    isAnnotation = true;
                                } else if (jarType.equals("war")) {
                                    jarDescriptor.setExCfgContents(WebBundleArchivist.loadAnnotation(copyJarFile));
                                }
                            }
                        }
                        fileInfo.setOriginalName(copyJarFileName, postOriginalName[i]);
                    } else {
                        postOriginalName[i] = originalNames[i];
                        fileInfo.setOriginalName(copyJarFileName, originalNames[i]);
                    }
                    if (jarType.equals("jdbcjar")) {
                        // The JDBC type recorded is "datasource" only when the
                        // ejbserver.deploy.j2ee.xaresource.enabled system property is true;
                        // otherwise it is "driver".
                        if (XARESPERMISSION == false) {
                            fileInfo.setJdbcType("driver");
                        } else {
                            fileInfo.setJdbcType("datasource");
                        }
                    }
                }
                // setOriginalName, jarURL
                for (int i=0; i<postOriginalName.length; i++) {
                    // A jar whose original name is hitachi-runtime.jar is rejected with
                    // KDJE42056-E. The check runs only after every file has been copied, and the
                    // failure triggers the recovery.
                    if (postOriginalName[i].equals("hitachi-runtime.jar")) {
                        message_KDJE42056_E();
                    }
                }
                post.setJarURLs(postJarURL);
                post.setOriginalNames(postOriginalName);
            } else if (extractPath != null) {
                // fileinfo.properties
                FileInfoProperties fileInfo = new FileInfoProperties(jarDir);
                fileInfo.setExtractPath(extractPath);
                fileInfo.setOriginalName(jarName, jarDescriptor.getOriginalName());
            }
            // The caller's descriptor is given the final directory name as its ID, so the
            // configuration import below stores files under the same ID.
            jarDescriptor.setID(jarName);
            if (jarType.equals("javabeans")) {
                // JavaBeans resources are marked with state 1 while they are imported.
                // deleteJavaBeansResourceInternal refuses state 2.
                setJavaBeansResourceState(jarName, 1);
            }
            JarDescriptor cfgDescriptor = importCfgsInternal(jarDescriptor, jarType);
            if (cfgDescriptor != null) {
                post.setCfgURL(cfgDescriptor.getCfgURL());
                post.setExCfgURL(cfgDescriptor.getExCfgURL());
                post.setScramblerClassName(cfgDescriptor.getScramblerClassName());
            }

            if (jarType.equals("jdbcjar")) {
                post.setName(jarDescriptor.getName());
                checkSupportedJ2eeFeature(post);
                setFileNamePropertyValue(post);
                ((EJBServer)ejbService).deployResource(post);
                isDeployResource = true;
                ((EJBServer)ejbService).startResource(post);
                isStartResource = true;
            }
            if (jarType.equals("deployrar")) {
                deployRar(post);
                isDeployRar = true;
            }

            if ( (jarType.equals("ejbclient") || jarType.equals("ejb")
                  || jarType.equals("jdbcjar") || jarType.equals("mail")
                  || jarType.equals("rar") || jarType.equals("url")
                  || jarType.equals("war") || jarType.equals("deployrar")
                  || jarType.equals("javabeans")) && rootJarService==null) {
                if (isAnnotation == true) {
                    File ejbXml = new File (jarDir, "ejb-jar.xml");
                    // When there is no ejb-jar.xml, the mapped names are validated from the
                    // annotation data, plus hitachi-annotations.xml if it exists.
                    if (!ejbXml.exists()) {
                        File annotationsXml = new File (jarDir, "hitachi-annotations.xml");
                        if (!annotationsXml.exists()) {
                            annotationsXml = null;
                        }
                        String archiveName = EjbBundleArchivist.convertName(Util.getFileName(jarDescriptor.getJarURL()));
                        Util.validateMappedName(com.elbelio.software.ejb.deployment.EjbBundleArchivist.openEjbJarXmls(archiveName, null, annotationsXml), null);
                    }
                }
                // The flag file is deleted only on success. On failure it stays in place for
                // fileOperationManager.recover().
                fileOperationManager.deleteFileOperatingFlagFile();
            }

        } catch (EJBServerException e) {
            // Every failure path sets isRecover before throwing, so the finally block can tell a
            // failure from a success.
            isRecover = true;
            throw new LocalDeploymentException(e.getID(), e.getMessage());
        } catch (LocalDeploymentException e) {
            isRecover = true;
            throw e;
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                        "com.elbelio.software.ejb.server.JarServer.importJar",
                        "com/elbelio/software/ejb/server/JarServer.java", 4589);
            isRecover = true;
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[]{e.toString()});
            }
            throw new LocalDeploymentException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[]{e.toString()});
        } finally {
            // The rollback runs in reverse order of setup: stop, then undeploy, then remove the
            // RAR files, then recover the file operations.
            if( (jarType.equals("ejbclient") || jarType.equals("ejb")
                || jarType.equals("jdbcjar") || jarType.equals("mail")
                || jarType.equals("rar") || jarType.equals("url")
                || jarType.equals("war") || jarType.equals("deployrar")
                || jarType.equals("javabeans"))
                && rootJarService==null && isRecover && needDeleteFileFlag) {
                if (isStartResource) {
                    ((EJBServer)ejbService).stopResource(post);
                }
                if (isDeployResource) {
                    ((EJBServer)ejbService).undeployResource(post);
                }
                if (isDeployRar) {
                    String rarID = post.getID();
                    // State 2 marks a started connector, which must be stopped before it can be
                    // undeployed.
                    if (getRarStateInternal(rarID) == 2) {
                        ((EJBServer)ejbService).stopConnector(post);
                        ((EJBServer)ejbService).undeployConnector(post);
                    } else {
                        ((EJBServer)ejbService).undeployConnector(post);
                    }
                    undeployRar(rarID);
                }

                fileOperationManager.recover();
            }
        }
        return post;
    }

    /**
     * Copies the jar contents into jarDir under a new unique name. The extension comes from the
     * jar type or, for other types, from a recognised suffix of the URL's file name, defaulting to
     * ".zip". For example, a libjar named "x.jar" is saved as the unique ID followed by ".jar".
     */
    private File copyJarFile (File jarDir, URL jarURL, byte[] jarFile, String jarType)
                    throws LocalDeploymentException {
        File copyFile = null;
        try {
            String fileName = Util.getFileName(jarURL);
            String fileExt = ".zip";
            String copyFileName;

            if (jarType.equals("ejb") || jarType.equals("ejbclient") || jarType.equals("javabeans")) {
                fileExt = ".jar";
            } else if (jarType.equals("war")) {
                fileExt = ".war";
            } else if ((jarType.equals("rar")) || (jarType.equals("deployrar"))) {
                fileExt = ".rar";
            } else if (jarType.equals("ear")) {
                fileExt = ".ear";
            } else if (fileName.endsWith(".jar") || fileName.endsWith(".war")
                        || fileName.endsWith(".ear") || fileName.endsWith(".rar")
                        || fileName.endsWith(".zip")) {
                // The last four characters are the dot and a three-letter extension, for example
                // ".war".
                fileExt = fileName.substring(fileName.length()-4);
            }
            copyFileName = getUniqueId() + fileExt;

            try {
                copyFile = Util.copyFileToDir(jarFile, jarDir.toString(), copyFileName);
            } catch (java.io.FileNotFoundException exp) {
                ExceptionLog.putCatchTrace("FileNotFoundException", exp,
                            "com.elbelio.software.ejb.server.JarServer.copyJarFile",
                            "com/elbelio/software/ejb/server/JarServer.java", 4686);
                message_KDJE42100_E(new File(jarDir.toString(), copyFileName));
            }
        } catch (IOException ex) {
            ExceptionLog.putCatchTrace("IOException", ex,
                        "com.elbelio.software.ejb.server.JarServer.copyJarFile",
                        "com/elbelio/software/ejb/server/JarServer.java", 4690);
            throw ExceptionUtil.convertIlligalToLocalDeployment(ex);
        }
        return copyFile;
    }

}
