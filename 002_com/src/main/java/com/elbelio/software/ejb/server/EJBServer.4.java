package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.LockService;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.ExclusiveLock;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.DescUtil;
import com.sun.enterprise.iiop.EJBEventListener;

import java.io.File;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;
import org.xml.sax.SAXException;

public final class EJBServer extends BaseService implements EJBService, EJBEventListener {

    protected HttpWebService httpService = null;
    protected JarService jarService = null;
    protected File appsDir = null;

    private boolean debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
    private String name = "EJBServer";
    private ContainerFactory containerFactory = null;
    private FileOperationManager fileOperationManager = null;
    private Hashtable normalApps = new Hashtable();
    private Hashtable testApps = new Hashtable();
    private LockService lockService = null;

    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    private int mProtocolKind = 1; // 2: RMI, requests and replies are traced

    /**
     * Creates a J2EE application from the given EAR descriptor.
     */
    public final synchronized EJBApplication createJ2eeApplication(EarDescriptor earDescriptor)
        throws EJBServerException {
        boolean throwException = true;
        boolean doRecover = true;
        EJBApplication ejbApp = null;
        String appName = null;

        try {
            String displayName = earDescriptor.getName();
            if ( ContainerMessageText.ERROR_ENABLED ) {
                String[] data = new String[] { displayName };
                ContainerMessageText.error("KDJE42166-I", "The J2EE application will now be created. (display name = {0})", data);
            }

            // appName, the sanitized display name, is the key in normalApps and the prefix of
            // default context roots; displayName is used only for messages and descriptors.
            appName = FileUtil.sanitize(displayName);

            File appIdDir = Util.getAppIdDir(appsDir);

            String appId = appIdDir.getName();

            // This check runs before the flag file and the directory are created, so a name clash
            // fails before there is anything to roll back.
            throwExceptionIfSameLookupName(displayName, appName);

            // Builds "apps<sep>appId", a path relative to the server root, which the flag file
            // records for recovery.
            String tmp = "apps";
            int strLen = tmp.length();
            strLen += appId.length() + 1;
            StringBuffer sb = new StringBuffer(strLen);
            sb.append(tmp).append(File.separatorChar).append(appId);
            String appDirPath = sb.toString();

            try {
                fileOperationManager.createFileOperatingFlagFile(
                    0,
                    3,
                    displayName,
                    null,
                    1,
                    3,
                    appDirPath);
            } catch ( LocalDeploymentException e ) {
                // the flag file was not written, so there is nothing to recover
                if ( "KDJE42131-E".equals(e.getID()) ) {
                    doRecover = false;
                }
                throw e;
            }

            // A failed mkdirs is reported but does not stop creation.
            if (!appIdDir.mkdirs()) {
                JarServer.message_KDJE42099_E(appIdDir);
            }

            ejbApp = containerFactory.createApplication(
                         displayName, appName, appId, 0, 1,
                         null);

            // The application is registered before any module is imported; if a later step fails,
            // the rollback in finally must remove it again.
            normalApps.put(appName, ejbApp);

            Application application = DescriptorFactory.createApplication(displayName, appName);

            HashSet jndiNames = new HashSet();

            String moduleDir = httpService.getDocumentDir();

            JarService js = ejbApp.getJarService();

            // application client module
            Vector clients = earDescriptor.getApplicationClientJars();
            if (clients != null) {
                for (Iterator it = clients.iterator(); it.hasNext(); ) {
                    JarDescriptor client = (JarDescriptor)it.next();

                    client = js.importEJBClientJar(client);

                    String moduleName = client.getOriginalName();

                    URL url = client.getCfgURL();
                    // Client modules, unlike EJB JARs, expect both descriptor URLs to be present;
                    // a null URL here fails with a NullPointerException, which becomes
                    // KDJE42115-E.
                    File clientDD = new File(moduleDir, url.getFile());
                    application
                    = ApplicationArchivist.openApplicationClientXml(moduleName, clientDD, application);
                    url = client.getExCfgURL();
                    clientDD = new File(moduleDir, url.getFile());
                    application
                    = ApplicationArchivist.openApplicationClientRuntimeXml(moduleName, clientDD, application);
                }
            }

            Vector ejbs = earDescriptor.getEjbJars();
            if (ejbs != null) {
                // urls holds one entry per EJB JAR in EAR order, so index i always matches
                // ejbs.get(i).
                URL[] urls = new URL[ejbs.size()];

                for (int i = 0; i < ejbs.size(); i++) {
                    JarDescriptor ejb = (JarDescriptor)ejbs.get(i);

                    ejb = js.importEJBJar(ejb);

                    URL url = ejb.getJarURL();
                    urls[i] = (new File(moduleDir, url.getFile())).toURI().toURL();

                    String moduleName = ejb.getOriginalName();

                    url = ejb.getCfgURL();
                    File ddFile = null;
                    if (url != null) {
                        ddFile = new File(moduleDir, url.getFile());
                    }
                    URL url2 = ejb.getExCfgURL();
                    File ddFile2 = null;
                    if (url2 != null) {
                        ddFile2 = new File(moduleDir, url2.getFile());
                    }
                    application = ApplicationArchivist.openEjbJarXmls(moduleName, ddFile, ddFile2, application);

                    EjbBundleDescriptor ejbBundle = application.getEjbBundleByUri(moduleName);
                    DescUtil.setEjbBundleDescriptorInit(ejbBundle);
                    for (Iterator it = ejbBundle.getEjbs().iterator(); it.hasNext(); ) {
                        EjbDescriptor ejbDescriptor = (EjbDescriptor)it.next();

                        // Message-driven beans are skipped, so their names are neither made unique
                        // nor reserved in jndiNames.
                        if (ejbDescriptor instanceof EjbMessageBeanDescriptor)
                            continue;

                        // make the lookup name unique by appending a sequential number
                        int num = 0;
                        String jndiName = ejbDescriptor.getJndiName();
                        String name = jndiName;
                        StringBuffer sb2 = null;
                        // Duplicate lookup names inside one EAR get a numeric suffix: if "ejb/Foo"
                        // is taken, the next bean gets "ejb/Foo1", then "ejb/Foo2". The suffix is
                        // always appended to the original name, never to an already suffixed one.
                        while (jndiNames.contains(name)) {
                            // The check runs before the increment, so num cannot wrap past
                            // Integer.MAX_VALUE into a negative suffix.
                            if (num == Integer.MAX_VALUE) {
                                String ejbName = ejbDescriptor.getName();
                                if ( ContainerMessageText.ERROR_ENABLED ) {
                                    String[] data = new String[] { ejbName, jndiName };
                                    ContainerMessageText.error("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", data);
                                }
                                LocalDeploymentException e =
                                    new LocalDeploymentException("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", new String[] { ejbName, jndiName });
                                ExceptionLog.putStackTraceLog(e);
                                throw e;
                            }
                            num++;
                            String numStr = String.valueOf(num);
                            tmp = jndiName;
                            int totalLen = tmp.length() + numStr.length();
                            sb2 = new StringBuffer(totalLen);
                            sb2.append(tmp).append(numStr);
                            name = sb2.toString();
                        }
                        ejbDescriptor.setJndiName(name);
                        jndiNames.add(name);
                    }
                }

                // give the archivist a class loader over the imported EJB JARs
                if (urls.length > 0) {
                    DescriptorClassLoader tmpDescCl = null;
                    try {
                        tmpDescCl = new DescriptorClassLoader(urls);

                        application.getApplicationArchivist()
                        .setClassLoader(tmpDescCl);
                    } finally {
                        if (tmpDescCl != null) {
                            tmpDescCl.clearURLs();
                            tmpDescCl = null;
                        }
                    }
                }

            }

            Vector wars = earDescriptor.getWars();
            if (wars != null) {
                for (Iterator it = wars.iterator(); it.hasNext(); ) {
                    JarDescriptor war = (JarDescriptor)it.next();

                    war = js.importWarJar(war);

                    String moduleName = war.getOriginalName();

                    URL url = war.getCfgURL();
                    File ddFile = new File(moduleDir, url.getFile());

                    URL url2 = war.getExCfgURL();
                    File ddFile2 = null;
                    if (url2 != null) {
                        ddFile2 = new File(moduleDir, url2.getFile());
                    }

                    application = ApplicationArchivist
                    .openWebXmls(moduleName, ddFile, ddFile2, application);

                    WebBundleDescriptor webBundle
                    = application.getWebBundleDescriptorByUri(moduleName);
                    String contextRoot = webBundle.getContextRoot();
                    // default context root is "<application name>/<module id>"
                    if (contextRoot==null || contextRoot.length()==0) {
                        String appId2 = war.getID();

                        int strLen2 = appName.length();
                        strLen2 += appId2.length() + 1;
                        StringBuffer sb2 = new StringBuffer(strLen2);
                        sb2.append(appName).append('/').append(appId2);
                        contextRoot = sb2.toString();
                    }
                    webBundle.setContextRoot(contextRoot);
                }
            }

            Vector rars = earDescriptor.getRars();
            if (rars != null) {
                for (Iterator it = rars.iterator(); it.hasNext(); ) {
                    JarDescriptor rar = (JarDescriptor)it.next();

                    rar = js.deployRarJar(rar);

                    String moduleName = rar.getOriginalName();

                    URL url = rar.getCfgURL();
                    File ddFile = new File(moduleDir, url.getFile());

                    application = ApplicationArchivist
                    .openRaXml(
                        moduleName,
                        ddFile,
                        application,
                        rar.getScramblerClassName());
                }
            }

            // Descriptors are persisted only after every module has been read, so a failure in any
            // module leaves nothing persisted for the application.
            DescUtil.setApplicationInit(application);

            ejbApp.persistAppDesc(ByteSequenceUtil.read(application, 0));

            ejbApp.persistConfig(ByteSequenceUtil.read(application, 6));

            // The flag file is deleted only after both persist calls succeed; while it exists,
            // recovery treats the creation as unfinished.
            fileOperationManager.deleteFileOperatingFlagFile();

            if ( ContainerMessageText.ERROR_ENABLED ) {
                String[] data = new String[] { displayName };
                ContainerMessageText.error("KDJE42167-I", "The J2EE application was created successfully. (display name = {0})", data);
            }

            throwException = false;
        } catch (EJBServerException e) {
            throw e;
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        } catch (SAXException e) {
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}");
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] { e.toString() });
        } catch (Throwable e) {
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        } finally {
            // Rollback runs only when the try block did not reach its last statement, so every
            // failure path, including rethrown EJBServerExceptions, removes the partly registered
            // application and, unless doRecover was cleared, restores the file state.
            if (throwException) {
                // roll back the partly created application
                if (ejbApp != null) {
                    // The instance taken from normalApps replaces the local reference, so the
                    // unexport calls below act on the registered object.
                    ejbApp = (EJBApplication)normalApps.remove(appName);

                    try {
                        containerFactory.deleteApplication(appName, 0);
                        // mProtocolKind selects which remote-object helper converts the stub back
                        // to its implementation before the container-specific unexport calls; the
                        // cast to J2EEApplicationContainer requires the implementation, not the
                        // stub.
                        if (mProtocolKind == 1) {
                            ejbApp = (EJBApplication)EJBPortableRemoteObject.toImpl(ejbApp);
                        } else {
                            ejbApp = (EJBApplication)DeployPortableRemoteObject.toImpl(ejbApp);
                        }
                        ((J2EEApplicationContainer) ejbApp).unexportJarService();
                        ((J2EEApplicationContainer) ejbApp).unexportApplicationContainer();
                    } catch (Exception stub_e) {
                        // Cleanup failures are only logged, so one failed step of the rollback
                        // does not stop the recovery that follows.
                        ExceptionLog.putStackTraceLog(stub_e);
                    }

                }

                try{
                    // doRecover is false only when the flag file was never written (KDJE42131-E);
                    // in that case there is no recorded operation for recover() to undo.
                    if ( doRecover ) {
                        fileOperationManager.recover();
                    }
                } catch ( LocalDeploymentException e ){
                    // A failed recovery replaces whatever exception was already propagating, so
                    // the original deployment error is lost to the caller in that case.
                    throw new EJBServerException(e);
                }
            }
        }

        return ejbApp;
    }

    /**
     * Finds an application of the given type with any control type.
     */
    public EJBApplication find(String appName, int appType)
        throws EJBServerException {
        return find(appName, appType, 3);
    }

    /**
     * Finds an application of the given type and control type.
     */
    public EJBApplication find(String appName, int appType, int appControlType)
        throws EJBServerException {

        // When mProtocolKind is 2, each remote call is traced with a matching Receive Request /
        // Send Reply pair; the reply trace is in finally so it is written on failure too.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            Hashtable distApps = null;
            // appType 0 selects the normal applications; any other value selects the test
            // applications.
            if (appType == 0) {
                distApps = normalApps;
            } else {
                distApps = testApps;
            }
            EJBApplication ejbApp = (EJBApplication)distApps.get(appName);

            // app is null
            if (ejbApp == null) {
                // An unknown name returns null rather than throwing.
                return null;
            }
            // contorl type is not matched
            if (!(appControlType == 3
                    || appControlType == ejbApp.getApplicationControlType())) {
                return null;
            }
            return ejbApp;
        } catch (Throwable tr) {
            ExceptionLog.putStackTraceLog(tr);
            EJBServerException ex = new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { tr.toString() });
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error(ex.getID(), ex.getMessage());
            }
            throw ex;
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    /**
     * Finds an application within the operation of the given command.
     */
    public EJBApplication find(String appName, int appType, int appControlType, CommandInfo cmdInfo)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // Unlike the overload without cmdInfo, this variant records the call as part of the
            // command's operation, and finishOperation in finally closes it even when the lookup
            // throws.
            LockManager.beginOperation(cmdInfo);
            return find(appName, appType, appControlType);
        } finally {
            LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Finds all applications of the given type with any control type.
     */
    public EJBApplication[] findAll(int appType)
        throws EJBServerException {
        return findAll(appType, 3);
    }

    /**
     * Finds all applications of the given type and control type.
     */
    public EJBApplication[] findAll(int appType, int appControlType)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {

            ArrayList ejbAppList = null;
            Collection distApps = null;

            if (appType == 0) {
                ejbAppList = new ArrayList(normalApps.size());
                distApps = normalApps.values();
            } else {
                ejbAppList = new ArrayList(testApps.size());
                distApps = testApps.values();
            }

            Iterator i = distApps.iterator();
            while (i.hasNext()) {
                EJBApplication ejbApp = (EJBApplication)i.next();
                if (appControlType == 3
                    || appControlType == ejbApp.getApplicationControlType()) {
                    ejbAppList.add(ejbApp);
                }
            }

            // The array is sized exactly, so toArray fills it and returns it; with no match the
            // result is an empty array, never null.
            EJBApplication ejbApps[] = new EJBApplication[ejbAppList.size()];

            return (EJBApplication[])ejbAppList.toArray(ejbApps);
        } catch (Throwable tr) {
            ExceptionLog.putStackTraceLog(tr);
            EJBServerException ex = new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { tr.toString() });
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error(ex.getID(), ex.getMessage());
            }
            throw ex;
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    /**
     * Finds all applications within the operation of the given command.
     */
    public EJBApplication[] findAll(int appType, int appControlType, CommandInfo cmdInfo)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(cmdInfo);
            return findAll(appType, appControlType);
        } finally {
            LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void shutdown() throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // Integer.MAX_VALUE as the timeout means waiting without a practical limit.
            shutdown(Integer.MAX_VALUE);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    public synchronized void shutdown(int timeout)
        throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // Mode 0 is the default used by the overloads without a mode argument.
            shutdown(0, timeout);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    public synchronized void shutdown(int mode, int timeout)
        throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            shutdownInternal(mode, timeout);
        }
        catch (EJBServerException e) {
            throw e;
        }
        catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                          "Throwable",
                          t, "com.elbelio.software.ejb.server.EJBServer.shutdown",
                          "com/elbelio/software/ejb/server/EJBServer.java", 2336);
            MessageLogger.logrb(1L, "KDJE30043-E", new String[] {t.toString()});

            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException("KDJE30043-E",
                                         MessageLogger.formatrb("KDJE30043-E"), new String[] {t.toString()});
        }
        finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    public int shutdownExclusive()
        throws ExclusiveException, RemoteException {
        return shutdownExclusive(Integer.MAX_VALUE);
    }

    public int shutdownExclusive(int timeout)
        throws ExclusiveException, RemoteException {

        // Return value 4 means no lock service is available, so no exclusive shutdown is
        // attempted; 0 means the shutdown ran.
        if (lockService == null) {
            return 4;
        }

        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        ClassLoader myCl = this.getClass().getClassLoader();
        // The context class loader is switched to this class's loader for the locked section and
        // restored only in the isLocked branch of the finally.
        Thread.currentThread().setContextClassLoader(myCl);

        CommandInfo cmdInfo = null;
        boolean isLocked = false;
        try {
            CommandInfo aCmdInfo = ExclusiveLock.createCommandInfo();
            cmdInfo = lockService.createLock(aCmdInfo, 0, true, true);
            isLocked = true;
        } catch ( EJBServerException e ) {
            // KDJE42213-E from createLock is turned into KDJE30030-E; other lock conflicts become
            // an ExclusiveException that carries the original ID and message.
            if ( "KDJE42213-E".equals(e.getID()) ) {

                MessageLogger.logrb(2L, "KDJE30030-E");

                throw new EJBServerException("KDJE30030-E", MessageLogger.formatrb("KDJE30030-E"));
            } else if ( ExclusiveLock.isExclusiveError(e) ) {
                // another command holds the lock
                String[] args = { e.getID(), e.getMessage() };
                StringBuffer buf = new StringBuffer();
                buf.append("KDJE37057-E Another command is already running.");
                buf.append(System.getProperty("line.separator"));
                buf.append(MessageFormat.format("{0} {1}", args));
                String message = buf.toString();
                throw new ExclusiveException(message);
            }
            // Any other lock error is rethrown; because the lock was not taken, the context class
            // loader set above is not restored on this path.
            throw e;
        }

        try {
            LockManager.beginOperation(cmdInfo);
            shutdown(timeout);
        } finally {

            LockManager.finishOperation(cmdInfo);

            // isLocked is always true here, since a failed createLock leaves the method through
            // the catch above; the lock is released whether or not the shutdown succeeded.
            if (isLocked) {
                lockService.releaseLock(cmdInfo);
                Thread.currentThread().setContextClassLoader(cl);

                if (debug) {
                    SysMsgLog.println("Unlocked the command exclusion.");
                }
            }
        }

        return 0;
    }

}
