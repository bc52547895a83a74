package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.http.HttpWebServer;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.resource.ConnectionEventListener;
import com.elbelio.software.ejb.resource.UserTransaction;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.tools.FileUtil;
import com.sun.enterprise.iiop.EJBEventListener;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Logger;
import javax.rmi.PortableRemoteObject;
import org.omg.CORBA.SystemException;

/**
 * This class is Hitachi's EJB server, it implements the EJBService interface.
 */
public final class EJBServer extends BaseService implements EJBService, EJBEventListener {
    protected HttpWebService httpService = null;
    protected boolean httpServiceCreated = false;
    protected String httpServiceName;
    protected String httpPath = "";
    protected File httpDir = null;
    protected File appsDir = null;
    protected String appsPath = null;
    private static String containerPath = null;
    protected String allStubsPath = null;
    protected String containerSubdir;
    protected String appsSubdir;
    private boolean debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
    private String name = "EJBServer";

    private static int numExternalJVMs = 0;
    private ContainerNamespace containernamespace = null;
    private ContainerFactory containerFactory = null;
    private int registeredContainerManagers = 0;
    private com.elbelio.software.ejb.logger.Logger errorlogger = null;
    private boolean serverInitialized = false;
    private boolean dynamicStubLoadingSwitch = false;

    private static boolean useFullJTA = false;

    private FileOperationManager fileOperationManager = null;

    private Hashtable normalApps = new Hashtable();
    private Hashtable testApps = new Hashtable();
    // logger
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    private int mProtocolKind = 1;


    private String dynamicStubLoadingCodeBaseUrl;

    /** Inner Class to appropriate sorting the applications */
    class ComparatorApp implements java.util.Comparator {
        boolean isAscendant;
        String status;

        ComparatorApp(boolean isAscendant, String status) {
            this.isAscendant = isAscendant;
            this.status = status;
        }

        public int compare(Object obj1, Object obj2) {
            EJBApplication app1 = (EJBApplication) obj1;
            EJBApplication app2 = (EJBApplication) obj2;
            int order1 = 0, order2 = 0;
            // If either start order is missing or not an integer, both orders stay 0 and the pair
            // compares as equal, so unparsable apps keep their relative place in the stable sort.
            try {
                order1 = Integer.parseInt(app1.getStartOrder(status));
                order2 = Integer.parseInt(app2.getStartOrder(status));
            } catch (Exception e) {
                if (debug)
                    SysMsgLog.println("err start-order:" + e);
            }
            // Subtraction compares the orders directly; start-order values far enough apart to
            // overflow int would invert the result. Ascending puts the lowest start order first,
            // descending the highest.
            return isAscendant ? order1 - order2 : order2 - order1;
        }
    };

    /**
     * Returns the container path. This is the root directory for public files.
     * 
     */
    public String getContainerPath() throws EJBServerException {
        // Protocol kind 2 traces every remote call as a Receive Request / Send Reply pair on the
        // RMI call logger; other kinds write no trace.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        // containerPath is static, so the container directory is created at most once per JVM
        // across instances. The finally block logs Send Reply on the creation path; the check
        // below covers the cached path.
        if (containerPath == null) {
            try {
                createContainerDir();
                return containerPath;
            } catch (LocalDeploymentException ex) {
                final EJBServerException e = new EJBServerException(ex);
                throw e;
            } catch (Throwable ex) {
                /*
                 * KDJE42115-E An unexpected exception occurred. Details = {0}
                 */
                ExceptionLog.putStackTraceLog(ex);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                            new String[] { ex.toString() });
                }
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[] { ex.toString() });
            } finally {
                if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                }

            }

        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return containerPath;
    }

    /**
     * This method returns the path under which files for this server are stored.
     */
    public String getAppsPath() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        if (appsPath == null) {
            try {
                // The first call creates the directory and returns its canonical path. Later calls
                // return appsPath as stored, which may not be canonical. If appsPath stays null,
                // the directory is created again on every call.
                createAppsDir();
                return appsDir.getCanonicalPath();
            } catch (Throwable ex) {
                /*
                 * KDJE42115-E An unexpected exception occurred. Details = {0}
                 */
                ExceptionLog.putStackTraceLog(ex);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                            new String[] { ex.toString() });
                }
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[] { ex.toString() });
            } finally {
                if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                }

            }

        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return appsPath;
    }

    /**
     * This method, when invoked, blocks until the server initialization is complete. If the server had fully
     * initialized by the time this call is invoked, the method returns immediately.
     * 
     * @param timeout Maximum timeout before the method returns. The value is in seconds. A negative value waits
     * without limit. A call is returned to the caller only when one of the following is true:
     * <ul>
     * <li> The server has fully initialized before the specified timeout has elapsed.
     * <li> The specified time out has elapsed and the server has not initialized (the value returned in this case is
     * 'false').
     * <li> There is an InterruptedException raised by the Java Virtual Machine.
     * </ul>
     * The value 0 always returns immediately and doesn't wait for server initialization to complete.
     * 
     */
    public synchronized boolean awaitServerInitialization(int timeout) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            long timestampExpires = 0;
            final long WAIT_SLEEP_TIME = 1000;
            // timeout 0 returns the current state at once; a negative timeout waits with no limit;
            // a positive one is in seconds, for example 5 gives a deadline 5000 ms from now.
            if (!serverInitialized) {
                if (timeout == 0) {
                    return (serverInitialized); // always return
                }
                if (timeout > 0) {
                    timestampExpires = WAIT_SLEEP_TIME * timeout + System.currentTimeMillis();
                }
                // The wait is re-checked in a loop to handle spurious wakeups; whoever sets
                // serverInitialized must call notify or notifyAll on this object.
                while (serverInitialized == false) {
                    try {
                        if (timeout < 0) {
                            wait();
                        } else {
                            final long timeLeft = timestampExpires - System.currentTimeMillis();
                            if (timeLeft > 0) {
                                wait(timeLeft);
                            } else {
                                return (false); // timed out
                            }
                        }
                    } catch (InterruptedException e) {
                        /*
                         * If interrupted, return whatever we have seen.
                         */
                        ExceptionLog.putCatchTrace("InterruptedException", e,
                                "com.elbelio.software.ejb.server.EJBServer.awaitServerInitialization",
                                "com/elbelio/software/ejb/server/EJBServer.java", 3469);
                        // An interruption ends the wait early and returns the state seen at that
                        // moment.
                        return (serverInitialized);
                    } catch (Throwable ex) {
                        /*
                         * KDJE42115-E An unexpected exception occurred. Details = {0}
                         */
                        ExceptionLog.putStackTraceLog(ex);
                        if (ContainerMessageText.ERROR_ENABLED) {
                            ContainerMessageText.error("KDJE42115-E",
                                    "An unexpected exception occurred. Details = {0}", new String[] { ex.toString() });
                        }
                        throw new EJBServerException("KDJE42115-E",
                                "An unexpected exception occurred. Details = {0}", new String[] { ex.toString() });
                    }

                } // end while
                return (true);
            } // end if serverInitialized==false
            return (serverInitialized);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }
    } // end awaitServerInitialization()

    public String getHttpAppsDir() {
        return getAppsSubdir();
    }

    public String getHttpContainerDir() {
        return containerSubdir;
    }

    public String getAppsSubdir() {
        return appsSubdir;
    }

    /**
     * @return the path where the stubs of all applications are kept
     */
    public String getAllStubsPath() {
        return allStubsPath;
    }

    /**
     * returns a boolean telling if the server is set to support dynamic stub loading.
     */
    public boolean isDynamicStubLoading() throws RemoteException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return dynamicStubLoadingSwitch;
    }

    /**
     * Returns the codebase URL used for dynamic stub loading.
     */
    public String getDynamicStubLoadingCodeBaseUrl() {
        return dynamicStubLoadingCodeBaseUrl;
    }


    /**
     * Returns the applications on this server that are not deployed and can be restarted, sorted by deploy date.
     * 
     * @param logSkipped Specifies if a message should be logged indicating that a certain app will not be restarted.
     */
    private synchronized Collection getDeployableApps(boolean logSkipped) throws Exception {
        // Normal and test apps are merged before sorting, so the returned order is by deploy date
        // across both tables, not grouped by mode.
        LinkedList deployableApps = getDeployableApps(logSkipped, normalApps);
        deployableApps.addAll(getDeployableApps(logSkipped, testApps));
        // All deployable apps have been collected in the linked list, now sort them
        Collections.sort(deployableApps, new Comparator() {
            public int compare(Object o1, Object o2) {
                try {
                    EJBApplication app1 = (EJBApplication) o1;
                    EJBApplication app2 = (EJBApplication) o2;
                    Date date1 = app1.getDeployDate();
                    Date date2 = app2.getDeployDate();
                    if (date1 == null) {
                        if (debug) {
                            SysMsgLog.println("Deployable app: " + app1.getName() + " has no deploy date");
                        }

                        // An app without a deploy date sorts after the other app. When both dates
                        // are null this returns 1 both ways, so the comparator is not symmetric
                        // for such pairs.
                        return 1;
                    }
                    if (date2 == null) {
                        if (debug) {
                            SysMsgLog.println("Deployable app: " + app2.getName() + " has no deploy date");
                        }
                        return 1;
                    }
                    return date1.compareTo(date2);
                } catch (RemoteException e) {
                    ExceptionLog.putCatchTrace("RemoteException", e,
                            "com.elbelio.software.ejb.server.EJBServer.getDeployableApps",
                            "com/elbelio/software/ejb/server/EJBServer.java", 3581);
                }
                // A RemoteException while reading deploy dates makes the pair compare as equal.
                return 0;
            }

            public boolean equals(Object obj) {
                return false;
            }
        });
        return deployableApps;
    }

    private LinkedList getDeployableApps(boolean logSkipped, Hashtable apps) throws Exception {
        LinkedList deployableApps = new LinkedList();

        int numApps = apps.size();
        if (numApps == 0) {
            return deployableApps;
        }

        Enumeration appsElem = apps.elements();

        // The loop counts down from the size taken before iterating, so it reads exactly numApps
        // elements from the enumeration.
        for (; numApps > 0; numApps--) {
            EJBApplication app = (EJBApplication) appsElem.nextElement();
            // already deployed applications are skipped
            if (app.isDeployed())
                continue;

            BitSet st = app.getRestartState();

            // Restart-state bit 3 disables auto-restart. Bit 4 is checked first and only persists
            // the config, so an app with bit 4 set is never queued, whatever its other bits say.
            boolean skipAutoRestart = st.get(3);

            if (st.get(4)) {
                app.persistConfig();
            } else if (app.isDeployable() && !skipAutoRestart) {
                deployableApps.addLast(app);
            } else if (logSkipped) {
                if (app.isPersisted())
                    app.persistConfig();
                SysMsgLog.println(app.getName() + " not deployed or runnable, will not attempt auto-restart");
            }
        }

        return deployableApps;
    }

    private void publishServices() {
        try {
            String tmSvc = System.getProperty("ejbserver.jta.TransactionManager.service", "TransactionManager");
            // In light-weight JTA mode the server's own transaction manager is exported and bound
            // under the TransactionManager service name before the UserTransaction lookup path is
            // built from that same name.
            if (!useFullJTA()) {
                ConnectionEventListener.getTransactionManager().exportSelf();
                containernamespace.setResource(tmSvc, ConnectionEventListener.getTransactionManager());
            }

            String utSvc = System.getProperty("ejbserver.jta.UserTransaction.service", "UserTransaction");
            // OPENRESOURCES path
            String openResRoot = containernamespace.getExistingPath("OPENRESOURCES");
            String lookupPath = openResRoot + tmSvc;
            String testPath = "$HITACHI_TEST/" + lookupPath;

            if (useFullJTA()) {
                containernamespace.setService(utSvc, new UserTransactionImpl());
            } else {
                // bind UserTransaction for Light-Weight-JTA in OPENRESOURCES space
                containernamespace.setService(utSvc, new UserTransaction(lookupPath));
                containernamespace.setService(utSvc, new UserTransaction(testPath));
            }

            // The web server is published only when this server created it; an existing registered
            // one stays bound under its own name.
            if (httpServiceCreated) {
                containernamespace.setLocalService(httpServiceName, httpService);
            }

        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.publishServices",
                    "com/elbelio/software/ejb/server/EJBServer.java", 3670);
            SysMsgLog.println("publishServices caught: " + ex);
            ExceptionLog.putStackTraceLog(ex);
        }
    }

    private void startExistingApplications() {
        boolean debugContainer = J2EEApplicationContainer.DEBUG;
        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Starting existing J2EE applications");

        File[] appdirs;
        try {
            // Called for its side effect: it creates appsDir on first use, and appsDir is read on
            // the next line.
            getAppsPath();
            appdirs = appsDir.listFiles(new FileFilter() {
                public boolean accept(File f) {
                    return f.isDirectory();
                }
            });
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.startExistingApplications",
                    "com/elbelio/software/ejb/server/EJBServer.java", 3702);
            SysMsgLog.println("startExistingApplications caught " + ex);
            return;
        }
        // If listFiles returns null because appsDir cannot be read, this loop throws outside the
        // per-directory try.
        for (int i = 0; i < appdirs.length; i++) {
            try {
                final File appdir = appdirs[i];
                final String subdir = appdir.getName();
                final File appProps = new File(appdir, "app.properties");
                final File appXml = new File(appdir, "application.xml");
                // A directory becomes an application only when both app.properties and
                // application.xml exist as files; other directories are ignored.
                if (appProps.isFile() && appXml.isFile()) {
                    String displayName = ApplicationArchivist.openApplicationXml("", appXml, false).getName();

                    final String appName = FileUtil.sanitize(displayName);

                    J2EEApplicationProperties p = new J2EEApplicationProperties(appName, appdir);

                    int mode = p.getApplicationMode();
                    int type = p.getApplicationControlType();

                    // error check for the mode and type
                    if (mode == -1) {
                        String detail = MessageFormat.format(
                                "The mode of application is inaccurate. (display name = {0})",
                                new String[] { displayName });
                        LocalDeploymentException de = new LocalDeploymentException("KDJE42115-E",
                                "An unexpected exception occurred. Details = {0}", new String[] { detail });
                        /* KDJE42115-E An unexpected exception occurred. Details = {0} */
                        ExceptionLog.putStackTraceLog(de);
                        if (ContainerMessageText.ERROR_ENABLED) {
                            ContainerMessageText.error(de.getID(), de.getMessage());
                        }
                        throw de;
                    }
                    if (type == -1) {
                        String detail = MessageFormat.format(
                                "The type of application is invalid. (display name = {0})",
                                new String[] { displayName });
                        LocalDeploymentException de = new LocalDeploymentException("KDJE42115-E",
                                "An unexpected exception occurred. Details = {0}", new String[] { detail });
                        /* KDJE42115-E An unexpected exception occurred. Details = {0} */
                        ExceptionLog.putStackTraceLog(de);
                        if (ContainerMessageText.ERROR_ENABLED) {
                            ContainerMessageText.error(de.getID(), de.getMessage());
                        }
                        throw de;
                    }
                    String extractDir = p.getExtractDirectory();
                    EJBApplication newApp = containerFactory.createApplication(displayName, appName, subdir, mode,
                            type, extractDir);

                    if (debug) {
                        SysMsgLog.println("Created app " + displayName);
                    }

                    BitSet st = newApp.getState();

                    // an application left in incomplete state is removed
                    if (st.get(1)) {
                        try {
                            newApp.delete();
                            containerFactory.deleteApplication(appName, mode);
                            SysMsgLog.println("Application " + displayName
                                    + " has been deleted, because it was in incomplete status.");
                            SysMsgLog.println("May be creation had been abnormally terminated.");
                        } catch (RemoteException e) {
                        } catch (SystemException e) {
                        }
                    } else {
                        // Mode 0 means a normal application; every other mode goes into the test
                        // table.
                        if (mode == 0) {
                            normalApps.put(appName, newApp);
                        } else {
                            testApps.put(appName, newApp);
                        }

                        deleteOldTemporaryFiles(appdir);
                    }
                } // end if appProps.isFile
            } catch (Exception ex) {
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startExistingApplications",
                        "com/elbelio/software/ejb/server/EJBServer.java", 3801);
                SysMsgLog.println("startExistingApplications caught " + ex);
            }
        } // end for i=0

        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Started existing J2EE applications");
    }

    private final void stopExistingApplications(boolean force, int restartTimeout) throws Exception {
        boolean debugContainer = J2EEApplicationContainer.DEBUG;
        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Stopping existing J2EE applications");
        EJBApplication eApp;

        // Stop order: normal apps with control type 1 and all test apps together, highest stop
        // order first, followed by the remaining normal apps sorted the same way.
        ArrayList appsToStop = new ArrayList(normalApps.size() + testApps.size());
        ArrayList nonWebContainerApps = new ArrayList(normalApps.size());
        for (Iterator apps = normalApps.values().iterator(); apps.hasNext();) {
            eApp = (EJBApplication) apps.next();
            if (eApp.getApplicationControlType() == 1) {
                appsToStop.add(eApp);
            } else {
                nonWebContainerApps.add(eApp);
            }
        }
        appsToStop.addAll(testApps.values());
        Collections.sort(appsToStop, new ComparatorApp(false, "stop"));
        Collections.sort(nonWebContainerApps, new ComparatorApp(false, "stop"));
        appsToStop.addAll(nonWebContainerApps);

        // Transaction recovery mode is 1 only for a forced stop.
        int recoverTransactions = force ? 1 : 0;

        for (int i = 0; i < appsToStop.size(); i++) {
            eApp = (EJBApplication) appsToStop.get(i);
            String eAppName = eApp.getName();
            // only started applications are stopped
            if (eApp.getStateForListApp().equals(J2EEApplicationProperties.PERSISTENTSTATES[5])) {
                EJBAppRuntime eRuntime = eApp.getEJBAppRuntime();
                if (eRuntime != null)
                    try {
                        eRuntime.stop(true, recoverTransactions, restartTimeout, false);
                    } catch (Exception ex) {
                        ExceptionLog.putStackTraceLog(ex);
                        SysMsgLog.println("Stopping " + eAppName + " failed ...");
                        // The first failing stop is rethrown, so applications later in the order
                        // are left running.
                        throw ex;
                    }
            } // end if started
        } // end for
        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Stopped existing J2EE applications");
    } // end stopExistingApplications(force)


    private void createContainerFactory() throws Exception {
        containerFactory = new ContainerFactory();

        // With no external JVMs there are no container managers to wait for.
        if (numExternalJVMs == 0) {
            return;
        }

        /*
         * Wait until the container managers of the external JVMs have registered, or until the time limit
         * has passed.
         */
        synchronized (this) {
            long wakeTime = System.currentTimeMillis();
            // Polls every 500 ms and gives up after 5000 ms per external JVM; with 3 JVMs it waits
            // at most about 15 s. Startup goes on even if not all have registered, and the count
            // is logged.
            while (registeredContainerManagers < numExternalJVMs) {
                this.wait(500);
                if ((System.currentTimeMillis() - wakeTime) > (5000 * numExternalJVMs)) {
                    break;
                }
            }
            SysMsgLog.println("Container Managers checked in: " + registeredContainerManagers + " of "
                    + numExternalJVMs);
        }
    }


    /**
     * Returns an array of abstract pathnames of subdirectories for the specified path
     */
    private File[] listSubDirs(String path) {
        try {
            return new File(path).getCanonicalFile().listFiles(new FileFilter() {
                public boolean accept(File f) {
                    return f.isDirectory();
                }
            });
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.listSubDirs",
                    "com/elbelio/software/ejb/server/EJBServer.java", 3919);
            SysMsgLog.println("listSubDirs caught " + ex);
            // Returns null, not an empty array, when the path cannot be resolved or listed;
            // callers must check for null.
            return null;
        }
    }


    private void createHttpService() throws IOException {
        if (debug)
            SysMsgLog.println("createHttpService ...");

        // Defaults the document root to ./public relative to the working directory when no
        // property is set.
        String docRoot = System.getProperty("ejbserver.http.root");
        if (docRoot == null) {
            docRoot = "./public";
        }
        httpDir = new File(docRoot);
        // Make sure the dir exists
        if (!httpDir.isDirectory()) {
            if (!httpDir.mkdirs()) // Create all required dirs
            {
                try {
                    JarServer.message_KDJE42099_E(httpDir);
                } catch (LocalDeploymentException e) {
                    // the abort below reports the failure
                }
                final String errinfo = "cannot create http root " + httpDir;
                abort(errinfo);
            }
        }

        httpPath = httpDir.getCanonicalPath();

        System.setProperty("http.root", httpPath);

        String httpPort = System.getProperty("ejbserver.http.port");
        // If ejbserver.http.port is unset, httpPort is null; setProperty then throws and the
        // equalsIgnoreCase call further down could not run.
        System.setProperty("http.port", httpPort);

        // To record ssl port info
        String httpsPort = System.getProperty("ejbserver.https.port");
        if (httpsPort != null) {
            System.setProperty("https.port", httpsPort);
        }

        String httpLogPath = null;
        httpLogPath = System.getProperty("ejbserver.http.log");
        if (httpLogPath == null) {
            // The default log path is built from the raw ejbserver.http.root property, not from
            // docRoot, so it begins with "null" when that property is unset.
            httpLogPath = System.getProperty("ejbserver.http.root") + "/ejb/"
                    + System.getProperty("ejbserver.serverName") + "/logs/cjhttp.log";
        }
        System.setProperty("http.log", httpLogPath);

        int serviceid = 1;
        String tmpPort = null;
        Object rWebService = null;
        HttpWebService webService;
        try {

            // Walks the registered web servers; the loop ends when the lookup of the next one fails
            while (true) {
                rWebService = PortableRemoteObject.narrow(containernamespace.getLocalService("WebServices/WebServer"
                        + serviceid), HttpWebService.class);
                webService = (HttpWebService) rWebService;
                int findPort = webService.getPort();
                tmpPort = Integer.toString(findPort);
                if (httpPort.equalsIgnoreCase(tmpPort) && httpPath.equalsIgnoreCase(webService.getDocumentDir())) {
                    errorlogger.log(1L, "KDJE10016-E",
                            "Duplicate portnumber for webserver. portnumber=[{0}]", new String[] { tmpPort });
                    abort("Aborting... Duplicate portnumber for webserver. portnumber=[" + tmpPort + "]");
                }
                serviceid++;

            }
        } catch (Exception e) {

            // create HttpWebService instance
            httpService = new HttpWebServer(System.getProperties());
            httpServiceCreated = true;
            httpServiceName = "WebServices/WebServer" + serviceid;

            SysMsgLog.println("Creating WebServer, port = " + httpService.getPort() + ", root = " + httpPath);
        }
    }


    private void startHttpService() {
        try {
            // A server created here is started. One already registered is only exported, through
            // the standard PortableRemoteObject for protocol kind 1 and DeployPortableRemoteObject
            // otherwise.
            if (httpServiceCreated) {
                httpService.startHttpService();
            } else if (mProtocolKind == 1) {
                PortableRemoteObject.exportObject(httpService);
            } else {
                DeployPortableRemoteObject.exportObject(httpService);
            }
        } catch (IOException ex) {
            ExceptionLog.putCatchTrace("IOException", ex,
                    "com.elbelio.software.ejb.server.EJBServer.startHttpService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4021);
            ExceptionLog.putStackTraceLog(ex);
            abort("Aborting... WebServer creation failed.");
        }
    }

    private void stopHttpService() {
        try {
            httpService.stopHttpService();
        } catch (IOException ex) {
            ExceptionLog.putCatchTrace("IOException", ex,
                    "com.elbelio.software.ejb.server.EJBServer.stopHttpService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4033);
            ExceptionLog.putStackTraceLog(ex);
        }
    }

    /**
     * Start web container service.
     */
    private void startWebContainerService() {
        try {
            httpService.startWebContainerService();
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.startWebContainerService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4044);
            ExceptionLog.putStackTraceLog(ex);
            abort("Aborting... Starting web container service failed.");
        }
    }

    /**
     * Stop web container service.
     */
    private void stopWebContainerService() {
        try {
            httpService.stopWebContainerService();
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.stopWebContainerService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4055);
            ExceptionLog.putStackTraceLog(ex);
        }
    }

    /**
     * Create FileOperationManager.
     */
    private final void createFileOperationManager() throws RemoteException {
        fileOperationManager = new FileOperationManager(this);
    }

    /**
     * Recover public directory.
     */
    private final void recoverPublicDirectory() throws EJBServerException {
        try {
            fileOperationManager.recover();
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        }
    }

    /**
     * Get FileOperationManager.
     */
    public final FileOperationManager getFileOperationManager() {
        return fileOperationManager;
    }


}
