package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.File;
import java.util.Hashtable;

import org.xml.sax.SAXException;

public class JarServer implements JarService {

    private String httpDocDir;
    private Hashtable ejbDirs = new Hashtable();
    private JarService rootJarService;
    private EJBService ejbService;
    private FileOperationManager fileOperationManager;

    private final boolean PROFILING =
            Boolean.getBoolean("ejbserver.deploy.profiling.enabled");

    //for RMI log
    private java.util.logging.Logger mRMISvLogger = java.util.logging.Logger.getLogger("sun.rmi.server.call");
    private int mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * The overloads without a CommandInfo skip LockManager entirely and only log and convert
     * exceptions.
     */
    public JarDescriptor[] getDeployedRarJars() throws EJBServerException {
        // The request and reply trace lines are written only when the protocol kind is 2. The
        // finally block pairs them even when an exception is thrown.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            jds = getDeployedRarJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getDeployedRarJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 2917);
            // Every other Throwable is logged with its catch site and then converted to an
            // EJBServerException for the caller.
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    public JarDescriptor[] getDeployedRarJars(CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            // LockManager.finishOperation in the finally block runs on every exit, including when
            // beginOperation itself throws.
            LockManager.beginOperation(commandInfo);
            jds = getDeployedRarJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getDeployedRarJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 2968);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    /**
     * Deployed resource adapters are listed from the "deployrar" area, not from "rar".
     */
    private JarDescriptor[] getDeployedRarJarsInternal() throws LocalDeploymentException {
        return getJars("deployrar");
    }

    public JarDescriptor[] getLibJars() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            jds = getLibJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getLibJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 3030);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    public JarDescriptor[] getLibJars(CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            LockManager.beginOperation(commandInfo);
            jds = getLibJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getLibJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 3078);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    /**
     * Library jars are listed from the "libjar" area.
     */
    private JarDescriptor[] getLibJarsInternal() throws LocalDeploymentException {
        return getJars("libjar");
    }

    /**
     * JavaBeans resources are read without request or reply tracing.
     */
    public JarDescriptor[] getJavaBeansResources() throws EJBServerException {
        JarDescriptor[] desc = null;
        try {
            desc = getJars("javabeans");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,  "com.elbelio.software.ejb.server.JarServer.getJavaBeansResources",

                    "com/elbelio/software/ejb/server/JarServer.java", 3136);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        }
        return desc;
    }

    public JarDescriptor[] getJavaBeansResources(CommandInfo commandInfo) throws EJBServerException {
        JarDescriptor[] desc = null;
        try {
            LockManager.beginOperation(commandInfo);
            desc = getJars("javabeans");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,  "com.elbelio.software.ejb.server.JarServer.getJavaBeansResources",

                    "com/elbelio/software/ejb/server/JarServer.java", 3177);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
        }
        return desc;
    }

    /**
     * All delete, stop and undeploy entry points are synchronized on this server, so only one of
     * them runs at a time per instance.
     */
    public synchronized void deleteEJBJar(String name, CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
           LockManager.beginOperation(commandInfo);
           deleteEJBJarInternal(name);
        } catch (LocalDeploymentException lde) {
           throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
           throw ese;
        } catch (Throwable t) {
           ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteEJBJar",

                   "com/elbelio/software/ejb/server/JarServer.java", 3216);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Messages and display-name table updates happen only when there is no root jar service.
     */
    private synchronized void deleteEJBJarInternal(String name) throws LocalDeploymentException {
        if (rootJarService == null) {
            String deleteName = getDisplayNameFromDNTable(name, "ejb");
            messageStartDeleting(deleteName, "EJB");
        }
        deleteJar(name, "ejb");
        if (rootJarService == null) {
            String deleteName = deleteDisplayNameFromDNTable(name, "ejb");
            messageSuccessDeleting(deleteName, "EJB");
        }
    }

    /**
     * There is no LockManager call here. Unexpected failures are reported with message KDJE42115-E
     * instead of the shared conversion.
     */
    public synchronized void deleteEJBClientJar(String name) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            deleteJar(name, "ejbclient");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteEJBClientJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3276);
            // The stack trace is logged before the message is written, then the same ID and text
            // are thrown to the caller.
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{t.toString()});
            }
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[]{t.toString()});
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void deleteDataSourceJar(String name, CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            // The descriptor is parsed from files under the module directory, so it has to be
            // built before deleteJar removes them. The listener removal further down depends on
            // it.
            String modulesDir = (String)ejbDirs.get("jdbcjar");
            // The capacity allows one extra char for the separator. For example, "jdbc" plus "ds1"
            // gives 4 + 3 + 1 = 8. A missing "jdbcjar" entry in ejbDirs makes modulesDir null and
            // fails here before any change is made.
            int bufSize = modulesDir.length() + name.length() + 1;
            StringBuffer buffer = new StringBuffer(bufSize);
            buffer.append(modulesDir).append(File.separatorChar).append(name);
            File file = new File(httpDocDir, buffer.toString());
            File dd = new File(file, "hitachi-ds.xml");
            String className = new FileInfoProperties(file).getScramblerClassName();
            ResourceDescriptor rd = new ResourceDescriptor(dd, className);
            if (rootJarService == null) {
                String deleteName = getDisplayNameFromDNTable(name, "jdbcjar");
                messageStartDeleting(deleteName, "Data source");
            }
            // The file-operation flag is checked before the resource is stopped. If the check
            // throws, the data source is left running and untouched.
            fileOperationManager.checkFileOperatingFlagFile();
            // The order is fixed: detach the listeners, stop the resource, undeploy it, and only
            // then delete its files.
            removeConnectionEventListener(rd);
            JarDescriptor desc = getJarDescriptor(name, "jdbcjar");
            ((EJBServer)ejbService).stopResource(desc);
            ((EJBServer)ejbService).undeployResource(desc);
            deleteJar(name, "jdbcjar");
            if (rootJarService == null) {
                String deleteName = deleteDisplayNameFromDNTable(name, "jdbcjar");
                messageSuccessDeleting(deleteName, "Data source");
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (SAXException se) {
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42128-E",
                        "An attempt to parse the XML has failed. Details = {0}",
                        new String[]{se.toString()});
            }
            ExceptionLog.putStackTraceLog(se);
            throw new EJBServerException(
                "KDJE42128-E",
                "An attempt to parse the XML has failed. Details = {0}",
                new String[]{se.toString()});
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteDataSourceJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3364);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void deleteMailCfg(String name, CommandInfo commandInfo)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            // Unlike the other delete methods, the mail path always logs and updates the
            // display-name table, even when rootJarService is set.
            JarDescriptor desc = getJarDescriptor(name, "mail");
            String deleteName = getDisplayNameFromDNTable(name, "mail");
            messageStartDeleting(deleteName, "Mail");
            fileOperationManager.checkFileOperatingFlagFile();
            ((EJBServer)ejbService).stopResource(desc);
            ((EJBServer)ejbService).undeployResource(desc);
            deleteJar(name, "mail");
            deleteName = deleteDisplayNameFromDNTable(name, "mail");
            messageSuccessDeleting(deleteName, "Mail");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,  "com.elbelio.software.ejb.server.JarServer.deleteMailCfg",

                    "com/elbelio/software/ejb/server/JarServer.java", 3424);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void deleteUrlCfg(String name) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // The descriptor is fetched before the stop so that a name that is not deployed fails
            // before any resource is touched.
            JarDescriptor desc = getJarDescriptor(name, "url");
            fileOperationManager.checkFileOperatingFlagFile();
            ((EJBServer)ejbService).stopResource(desc);
            ((EJBServer)ejbService).undeployResource(desc);
            deleteJar(name, "url");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteUrlCfg",

                    "com/elbelio/software/ejb/server/JarServer.java", 3458);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{t.toString()});
            }
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[]{t.toString()});
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * The RAR delete works on the "rar" area, which is separate from the deployed adapters in
     * "deployrar".
     */
    public synchronized void deleteRarJar(String name, CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            if (rootJarService == null) {
                String deleteName = getDisplayNameFromDNTable(name, "rar");
                messageStartDeleting(deleteName, "RAR");
            }
            deleteJar(name, "rar");
            if (rootJarService == null) {
                String deleteName = deleteDisplayNameFromDNTable(name, "rar");
                messageSuccessDeleting(deleteName, "RAR");
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3519);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * @see com.elbelio.software.ejb.server.deployment.JarService#stopRarJar
     */
    public synchronized void stopRarJar(String name, CommandInfo commandInfo)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            stopRarJarInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.stopRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3561);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * When profiling is enabled through the system property, the timer is finished in the finally
     * block even if the stop fails.
     */
    private void stopRarJarInternal(String name)
            throws LocalDeploymentException {
        Timekeeper timer = null;
        if (PROFILING) {
            timer = new Timekeeper("JarServer", "stopRarJar  ");
        }

        if (PROFILING)
            timer.start();
        try {
            // Stopping is refused whenever a root jar service is present.
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            String displayName = getDisplayNameFromDNTable(name, "deployrar");
            // KDJE42188-I=The J2EE resource adapter will now stop. (display name = {0})
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42188-I",
                        "The J2EE resource adapter will now stop. (display name = {0})",
                        new String[]{displayName, "J2EE resource adapter"});
            }

            // A state of 1 is rejected because stopping an adapter that is already stopped is
            // reported as an error, not as a silent success.
            int state = getRarStateInternal(name);
            if (state == 1) {
                // In the already-stopped case the display name is re-read from the deployed
                // descriptor, field 7. It replaces the name taken from the display-name table for
                // the error message and for the later info message.
                displayName = getDisplayNameFromJarDesc(getDeployedRarJarInternal(name), 7);
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error(
                            "KDJE22125-E",
                            "The resource adapter \"{0}\" is already in the stop state.",
                            new String[]{displayName});
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            ((EJBServer)ejbService).stopConnector(getDeployedRarJarInternal(name));

            // KDJE42189-I=The J2EE resource adapter stopped successfully. (display name ={0})
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42189-I",
                        "The J2EE resource adapter stopped successfully. (display name ={0})",
                        new String[]{displayName, "J2EE resource adapter"});
            }
        } finally {
            if (PROFILING)
                timer.finish();
        }
    }

    /**
     * Java Beansリソースの停止
     */
    public synchronized void stopJavaBeansResource(String name, CommandInfo commandInfo)
            throws EJBServerException {
        try {
            LockManager.beginOperation(commandInfo);
            stopJavaBeansResourceInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.stopJavaBeansResource",

                    "com/elbelio/software/ejb/server/JarServer.java", 3664);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    /**
     * The steps run in order: reject if there is a root service, log the start, check the state,
     * stop, then log success.
     */
    private void stopJavaBeansResourceInternal(String name)
            throws LocalDeploymentException {
        // The catch clause rethrows the Throwable as it is. Java's precise rethrow lets this
        // compile because the try body can only throw LocalDeploymentException or unchecked
        // throwables, so the method signature stays narrow.
        try {
            // 1.RootJarService判定
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // 2.開始Infoログ出力
            String displayName = getDisplayNameFromDNTable(name, "javabeans");
            if (ContainerMessageText.ERROR_ENABLED) {
                MessageLogger.logrb(1L, "KDJE42315-I",
                        new String[]{displayName});
            }

            // 3.状態取得処理
            int state = getJavaBeansResourceStateInternal(name);
            // A state of 1 means the resource is already stopped. That case is logged as
            // KDJE22188-E and thrown.
            if (state == 1) {
                // 停止状態の場合、運用ログ編集
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ErrorLogger.logrb(1L, "KDJE22188-E", new String[]{displayName});
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // 4.J2EEサーバ連携インタフェース呼び出し
            ((EJBServer)ejbService).stopJavaBeans(getJarDescriptor(name, "javabeans"));

            // 5.正常終了ログ
            if (ContainerMessageText.ERROR_ENABLED) {
                MessageLogger.logrb(1L, "KDJE42316-I",
                        new String[]{displayName});
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * This overload takes no lock. The CommandInfo overload below wraps the same internal logic
     * with LockManager.
     */
    public synchronized void undeployRarJar(String name)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            undeployRarJarInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.undeployRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3758);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * @see com.elbelio.software.ejb.server.deployment.JarService#undeployRarJar
     */
    public synchronized void undeployRarJar(String name, CommandInfo commandInfo)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            undeployRarJarInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.undeployRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3806);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * With a root jar service, the files are deleted without any state checks or messages.
     */
    private void undeployRarJarInternal(String name)
            throws LocalDeploymentException {
        String displayName;
        if (rootJarService == null) {
            displayName = getDisplayNameFromDNTable(name, "deployrar");
            //- KDJE42184-I
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42184-I",
                        "The J2EE resource adapter will now be undeployed. (display name = {0})",
                        new String[]{displayName});
            }
            // A state of 2 blocks undeployment, so the adapter must be stopped first. Nothing is
            // deleted when this check throws.
            int state = getRarStateInternal(name);
            if (state == 2) {
                displayName = getDisplayNameFromJarDesc(getDeployedRarJarInternal(name), 7);
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error(
                            "KDJE22126-E",
                            "The resource adapter \"{0}\" is the start state.",
                            new String[]{displayName});
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            // The started and tested flags only produce messages through the message_ helpers.
            // They do not stop the delete below unless those helpers throw.
            if (getRarStartedStateInternal(name)) {
                message_KDJE42072_E(getDeployedRarJarInternal(name));
            }
            if (getRarTestedState(name)) {
                message_KDJE42232_E(getDeployedRarJarInternal(name));
            }
        }
        // The files are deleted whether or not rootJarService is set. Only the checks, the
        // messages and the display-name bookkeeping are limited to the case with no root service.
        deleteJar(name, "deployrar");
        if (rootJarService == null) {
            // The display-name entry is removed only after deleteJar returns. If the delete fails,
            // the entry stays and a retry can still resolve the name.
            displayName = deleteDisplayNameFromDNTable(name, "deployrar");
            //- KDJE42185-I
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42185-I",
                        "The J2EE resource adapter was undeployed successfully. (display name = {0})",
                        new String[]{displayName});
            }
        }
    }
}
