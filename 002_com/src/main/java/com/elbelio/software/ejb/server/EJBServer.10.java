package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException;
import com.elbelio.software.ejb.cm.clusterpool.ConnectionPoolStatusManager;
import com.elbelio.software.ejb.cm.util.CMLog;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimerScheduleManager;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.monitor.CriticalCollection;
import com.elbelio.software.ejb.monitor.CriticalSectionInvalidException;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.monitor.ThreadManagerImpl;
import com.elbelio.software.ejb.server.deployment.DBInfo;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.LockService;
import com.elbelio.software.ejb.server.deployment.ServerEnv;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.watcher.FileDescriptorWatcher;
import com.elbelio.software.ejb.watcher.MemoryWatcher;
import com.elbelio.software.ejb.watcher.ResourceWatcherManager;
import com.elbelio.software.ejb.watcher.ThreadWatcher;
import com.elbelio.software.ejb.watcher.ThreaddumpWatcher;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.xml.StaticBuilderProvider;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import com.sun.enterprise.iiop.EJBEventListener;
import com.sun.enterprise.resource.ResourceSpec;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.StringTokenizer;
import java.util.logging.Logger;
import javax.xml.parsers.ParserConfigurationException;

public final class EJBServer
        extends BaseService
        implements EJBService, EJBEventListener {

    private EJBTimerScheduleManager timerScheduleManager = null;

    private LockService lockService = null;

    // for rmi
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    /**
     * A value of 1 selects the EJBPortableRemoteObject stubs, and 2 turns on the request and reply
     * logging of sun.rmi.server.call.
     */
    private int mProtocolKind = 1;
    private static boolean useFullJTA = false;

    /**
     * Each watcher is registered in its own try block, so one that fails to register is logged and
     * the rest are still registered. If there is no manager, no watchers are registered.
     */
    private void startResourceWatcher() {
        ResourceWatcherManager resourceWatcherManager = ResourceWatcherManager.getResourceWatcherManager();
        if (resourceWatcherManager != null) {
            try {
                resourceWatcherManager.entry(new MemoryWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6442);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
            try {
                resourceWatcherManager.entry(new FileDescriptorWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6451);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
            try {
                resourceWatcherManager.entry(new ThreadWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6460);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
            try {
                resourceWatcherManager.entry(new ThreaddumpWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6469);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
        }
    }

    /**
     * Stops all registered watchers; this does nothing when no manager exists.
     */
    private void stopResourceWatcher() {
        ResourceWatcherManager resourceWatcherManager = ResourceWatcherManager.getResourceWatcherManager();
        if (resourceWatcherManager != null) {
            resourceWatcherManager.stop();
        }
    }

    /**
     * Installs the monitoring thread manager when monitoring is enabled.
     */
    private void createThreadManager(boolean enableMon)
            throws IOException,
            CriticalSectionInvalidException {

        // When monitoring is disabled, the Switch thread manager is cleared to null, not left at
        // any earlier value.
        if (ThreadManagerImpl.checkEnableMonitor(enableMon)) {
            String jdkListPath = null;
            String sysCriticalListPath = null;
            String usrCriticalListPath = null;
            CriticalCollection criticalCollection = new CriticalCollection();

            // The critical section lists are loaded only when ENABLE_JDK_VERSION is set. Otherwise
            // the thread manager is built from an empty CriticalCollection. Each path is resolved
            // under the ejbserver.install.root property, with system lists read from sysconf and
            // user lists from usrconf.
            if (MonitorEnv.ENABLE_JDK_VERSION == true) {
                jdkListPath = System.getProperty("ejbserver.install.root")
                        + File.separator
                        + "server"
                        + File.separator
                        + "sysconf"
                        + File.separator
                        + "jdkList.cfg";
                sysCriticalListPath = System.getProperty("ejbserver.install.root")
                        + File.separator
                        + "server"
                        + File.separator
                        + "sysconf"
                        + File.separator
                        + "criticalList.cfg";
                usrCriticalListPath = System.getProperty("ejbserver.install.root")
                        + File.separator
                        + "server"
                        + File.separator
                        + "usrconf"
                        + File.separator
                        + "criticalList.cfg";

                // The order is JDK, then default, then user lists; errors reading them come
                // through as IOException or CriticalSectionInvalidException.
                criticalCollection.setJDKCriticalSection(jdkListPath);
                criticalCollection.setDefaultCriticalSection(sysCriticalListPath);
                criticalCollection.setUserCriticalSection(usrCriticalListPath);
            }
            ThreadManagerImpl threadManager = new ThreadManagerImpl(criticalCollection);
            Switch.getSwitch().setThreadManager(threadManager);
        } else {
            Switch.getSwitch().setThreadManager(null);
        }

    }

    @Override
    public final void stopThread(String[] threadIDs, CommandInfo info)
            throws EJBServerException {

        // The RMI call trace is written only when mProtocolKind is 2. Each command entry point
        // wraps its work between LockManager.beginOperation and finishOperation, and the finally
        // block always releases the lock and logs the reply, even when the work throws.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            // Delegates to the overload without CommandInfo, which does the work while the
            // operation lock is held.
            stopThread(threadIDs);
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    private void createLockService() throws EJBServerException {
        lockService = new LockServer();
    }

    @Override
    public LockService getLockService() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            try {
                LockService stub = null;
                // With protocol kind 1 the stub comes from EJBPortableRemoteObject, and with any
                // other kind from DeployPortableRemoteObject; the two are not interchangeable. Any
                // failure is logged and converted by ExceptionUtil.
                if (mProtocolKind == 1) {
                    stub = (LockService) EJBPortableRemoteObject.toStub(lockService);
                } else {
                    stub = (LockService) DeployPortableRemoteObject.
                            toStub(lockService);
                }
                return stub;
            } catch (Throwable t) {
                // convert
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.getLockService",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6591);
                throw ExceptionUtil.convertIlligalToEJBServer(t);
            }
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public boolean awaitServerInitialization(int waitTime, CommandInfo info)
            throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return awaitServerInitialization(waitTime);
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public int getContainerVersion(CommandInfo info)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getContainerVersion();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public DBInfo getDBInfo(CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getDBInfo();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public String[] getEjbDestinationReferences(ConnectorDescriptor cd, String am, CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getEjbDestinationReferences(cd, am);
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public JarService getJarService(CommandInfo info)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getJarService();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public String getName(CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // lock
            LockManager.beginOperation(info);
            return getName();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public ServerEnv getServerEnv(CommandInfo info)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getServerEnv();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public String listTrn(String[] patterns, CommandInfo info)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);

            return Switch.getSwitch().getTransactionManager().executeListTrnCommand(patterns);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.listTrn",
                    "com/elbelio/software/ejb/server/EJBServer.java", 6817);
            ExceptionLog.putStackTraceLog(t);
            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }
            if (t instanceof LocalDeploymentException) {
                throw new EJBServerException((LocalDeploymentException) t);
            }
            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public EJBApplication createJ2eeApplication(EarDescriptor earDC, CommandInfo cmdInfo) throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        // check for batch server
        BatchUtils.checkBatchServer(cmdInfo.getCmdName());

        try {
            // lock
            LockManager.beginOperation(cmdInfo);
            EJBApplication j2eeApp = createJ2eeApplication(earDC);

            return j2eeApp;
        } finally {
            // unlock
            LockManager.finishOperation(cmdInfo);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public int clearPool(String application, String jarfile,
            int mode, String resourceAdaptor,
            int timeout, CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);

            // The start message depends on the arguments: a null adaptor means a request with no
            // adaptor named, and a null application means a jar without an application. The result
            // and failure messages below must follow the same three cases so that each start
            // message has a matching end message.
            if (resourceAdaptor == null) {
                MessageLogger.logrb(1L,
                        "KDJE49520-I");
            } else {
                if (application == null) {
                    MessageLogger.logrb(1L,
                            "KDJE49514-I",
                            new String[]{jarfile,
                                        resourceAdaptor, modeCodeToString(mode)});
                } else {
                    MessageLogger.logrb(1L,
                            "KDJE49517-I",
                            new String[]{jarfile,
                                        resourceAdaptor, modeCodeToString(mode), application});
                }
            }

            try {
                int result = clearPool(application,
                        jarfile,
                        mode,
                        resourceAdaptor,
                        timeout);

                if (resourceAdaptor == null) {
                    // A result of 0 counts as success; any other value is logged as an error but
                    // still returned to the caller, not thrown.
                    if (result == 0) {
                        MessageLogger.logrb(1L,
                                "KDJE49521-I");
                    } else {
                        MessageLogger.logrb(1L,
                                "KDJE49522-E");
                    }
                } else {
                    if (application == null) {
                        if (result == 0) {
                            MessageLogger.logrb(1L,
                                    "KDJE49515-I",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode)});
                        } else {
                            MessageLogger.logrb(1L,
                                    "KDJE49516-E",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode)});
                        }
                    } else {
                        if (result == 0) {
                            MessageLogger.logrb(1L,
                                    "KDJE49518-I",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode), application});
                        } else {
                            MessageLogger.logrb(1L,
                                    "KDJE49519-E",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode), application});
                        }
                    }
                }

                return result;
            } catch (RemoteException e) {
                if (resourceAdaptor == null) {
                    MessageLogger.logrb(1L,
                            "KDJE49522-E");
                } else {
                    if (application == null) {
                        MessageLogger.logrb(1L,
                                "KDJE49516-E",
                                new String[]{jarfile,
                                            resourceAdaptor, modeCodeToString(mode)});
                    } else {
                        MessageLogger.logrb(1L,
                                "KDJE49519-E",
                                new String[]{jarfile,
                                            resourceAdaptor, modeCodeToString(mode), application});
                    }
                }

                throw e;
            }
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Converts a clear mode code to its display name.
     *
     * @param mode
     * @return
     */
    private final String modeCodeToString(int mode) {
        String modeString;

        // Codes 0 to 2 have names, and any other code is shown as its number, so an unknown mode
        // still appears in the message (for example, 5 gives "5").
        switch (mode) {
            case 0:
                modeString = "plan";
                break;
            case 1:
                modeString = "normal";
                break;
            case 2:
                modeString = "force";
                break;
            default:
                modeString = Integer.toString(mode);
        }
        return modeString;
    }

    /**
     * @param format
     * @param filterString
     * @param fieldSize
     * @return
     * @throws EJBServerException
     */
    @Override
    public String listPool(String format, String filterString,
            int fieldSize, CommandInfo info)
            throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);

            ResourceSpec resourceSpec = null;

            // A null filter leaves resourceSpec null and that null is passed to listPool as is.
            // Otherwise the filter is split on "!" into a name and an optional adaptor name; for
            // "a!b" the name is "a" and the adaptor is "b", and for "a" the adaptor stays null.
            // Extra tokens after the second are ignored.
            if (filterString != null) {
                StringTokenizer st =
                        new StringTokenizer(filterString,
                        "!");
                // An empty filter string, or one made only of "!", has no tokens, so nextToken
                // throws NoSuchElementException; the handler below reports it as KDJE30043-E.
                String iiopName = st.nextToken();

                String connectorAdaptorName = null;
                if (st.hasMoreElements()) {
                    connectorAdaptorName = st.nextToken();
                }
                resourceSpec =
                        new ResourceSpec(iiopName,
                        3,
                        format, fieldSize,
                        connectorAdaptorName);
            }

            return ResourcePoolManager.getResourcePoolManager().
                    listPool(resourceSpec);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.listPool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7038);
            ExceptionLog.putStackTraceLog(t);

            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }

            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * @param rar_jndi_name
     * @param resourceSpecString
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException
     */
    @Override
    public void suspendPool(String rar_jndi_name,
            String resourceSpecString, CommandInfo info)
            throws com.elbelio.software.ejb.server.deployment.EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // lock
            LockManager.beginOperation(info);

            // Pool suspension is refused unless full JTA is in use: both messages are logged and a
            // ClusterPoolException is thrown, which the handler below rethrows unchanged, so the
            // lock is still released in the finally block.
            if (EJBServer.useFullJTA() == false) {
                CMLog.message("KDJE49679-E", new Object[]{info.getCmdName()});
                CMLog.error("KDJE80445-E", new Object[]{info.getCmdName(), resourceSpecString});
                throw new ClusterPoolException("KDJE37368-E",
                        MessageLogger.formatrb("KDJE37368-E"));
            }

            CMLog.error("KDJE80440-I", new Object[]{resourceSpecString});
            ResourceSpec resourceSpec = null;
            if (resourceSpecString != null) {
                resourceSpec = new ResourceSpec(resourceSpecString, 3);
            }
            ConnectionPoolStatusManager connectionPoolStatusManager = new ConnectionPoolStatusManager(getJarServer(), rar_jndi_name, resourceSpec);
            ResourcePoolManager.getResourcePoolManager().suspendPool(resourceSpec, connectionPoolStatusManager);
            CMLog.error("KDJE80441-I", new Object[]{resourceSpecString});
        } catch (ClusterPoolException cpe) {
            ExceptionLog.putCatchTrace("ClusterPoolException", cpe,
                    "com.elbelio.software.ejb.server.EJBServer.suspendPool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7115);
            throw cpe;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.suspendPool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7120);
            ExceptionLog.putStackTraceLog(t);
            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }
            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    /**
     * @param rar_jndi_name
     * @param resourceSpecString
     * @throws EJBServerException
     */
    @Override
    public void resumePool(String rar_jndi_name,
            String resourceSpecString, CommandInfo info)
            throws com.elbelio.software.ejb.server.deployment.EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // lock
            LockManager.beginOperation(info);

            // Resumption has the same full JTA precondition as suspendPool; without it the command
            // fails with KDJE37368-E and the pool is left untouched.
            if (EJBServer.useFullJTA() == false) {
                CMLog.message("KDJE49679-E", new Object[]{info.getCmdName()});
                CMLog.error("KDJE80445-E", new Object[]{info.getCmdName(), resourceSpecString});
                throw new ClusterPoolException("KDJE37368-E",
                        MessageLogger.formatrb("KDJE37368-E"));
            }

            CMLog.error("KDJE80442-I", new Object[]{resourceSpecString});
            ResourceSpec resourceSpec = null;
            if (resourceSpecString != null) {
                resourceSpec = new ResourceSpec(resourceSpecString, 3);
            }
            ConnectionPoolStatusManager connectionPoolStatusManager = new ConnectionPoolStatusManager(getJarServer(), rar_jndi_name, resourceSpec);
            ResourcePoolManager.getResourcePoolManager().resumePool(resourceSpec, connectionPoolStatusManager);
            CMLog.error("KDJE80443-I", new Object[]{resourceSpecString});
        } catch (ClusterPoolException cpe) {
            ExceptionLog.putCatchTrace("ClusterPoolException", cpe,
                    "com.elbelio.software.ejb.server.EJBServer.resumePool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7195);
            throw cpe;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.resumePool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7200);
            ExceptionLog.putStackTraceLog(t);
            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }
            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public boolean isLocal(CommandInfo cmdInfo) {
        boolean isLocal = false;
        // The command is treated as local only when its host string equals this host's address
        // text exactly. A host name, a null host, or a failed local lookup all count as not local.
        try {
            String cmdHost = cmdInfo.getCmdHost();
            String selfInetAddress = InetAddress.getLocalHost().getHostAddress();

            if (cmdHost != null && selfInetAddress != null) {
                isLocal = cmdHost.equals(selfInetAddress);
            }
        } catch (UnknownHostException he) {
            ExceptionLog.putStackTraceLog(he);
        }
        return isLocal;
    }

    private void createEjbTimerScheduleManager() {
        // Create EJB Timer Schedule Manager
        timerScheduleManager = new EJBTimerScheduleManager();
    }

    public final EJBTimerScheduleManager getEjbTimerScheduleManager() {
        return timerScheduleManager;
    }

    /**
     * Installs a StaticBuilderProvider globally through XMLUtils2, which affects every later XML
     * parse that uses it.
     */
    private void initializeDocumentBuilderProvider() throws ParserConfigurationException {
        XMLUtils2.setDocumentBuilderProvider(new StaticBuilderProvider());
    }
}
