package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.jndi.InsNamingFactory;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.namespace.InitialNamespace;
import com.elbelio.software.ejb.namespace.InitialNamespaceFactory;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.SecurityService;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.tools.FileUtil;
import com.sun.enterprise.iiop.EJBEventListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.RemoteException;
import java.util.Vector;

public final class EJBServer extends BaseService
        implements EJBService, EJBEventListener {

    protected HttpWebService httpService = null;
    protected JarService jarService = null;
    protected SecurityService secService = null;
    protected String httpPath = "";
    protected File httpDir = null;

    protected File appsDir = null;
    protected String appsPath = null;

    protected File containerDir = null;
    private static String containerPath = null;
    protected File importDir = null;
    protected String importPath = null;
    protected File allStubsDir = null;

    protected String allStubsPath = null;
    public static final String defaultSecProvider = SimpleSecurityServer.class.getName();

    private static String propsOrgSecCliInterInit_value = null;
    private static String propsOrgSecSerInterInit_value = null;
    protected String containerSubdir;
    protected String appsSubdir;
    protected String tempSubdir;
    protected String importCodebase;

    protected String resImportSubdir;

    protected String ejbImportSubdir;
    protected String ejbClientImportSubdir;
    protected String aclImportSubdir;

    protected String earImportSubdir;
    protected String warImportSubdir;

    protected String rarImportSubdir;
    protected String jdbcImportSubdir;
    protected String mailImportSubdir;

    protected String urlImportSubdir;

    protected String allStubsSubdir;
    protected URL jarServiceCodeBase;

    private boolean debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
    private String name = "EJBServer";
    private InitialNamespace initialnamespace = null;
    private ContainerNamespace containernamespace = null;
    public static boolean nsShutdownMode = true;
    private boolean isNoORBMODE = false;
    private final boolean profilingEnabled;
    private Timekeeper shutdownKeeper;

    private void createJarService() throws IOException, LocalDeploymentException {
        if (debug) {
            SysMsgLog.println("createJarService ...");
        }

        /*
         * encapsulate internal jar service: note that HttpWebService also gets passed to
         * JarService
         */
        // create paths
        createImportDirs();

        // The import directories must exist before JarServer is constructed, because it is handed
        // the same subdirectory names.
        jarService = new JarServer(this, null, containernamespace, true, httpService, importCodebase, ejbImportSubdir,
                ejbClientImportSubdir, resImportSubdir, aclImportSubdir, earImportSubdir, warImportSubdir, null,
                rarImportSubdir, jdbcImportSubdir, mailImportSubdir, urlImportSubdir);

        try {
            // The codebase is cached here because createSecurityService and
            // createTransactionService both build URLs from it.
            jarServiceCodeBase = jarService.getCodeBase();
        } catch (EJBServerException e) {
            // Error occurred on getting CodeBase
            throw new LocalDeploymentException(e.getID(), e.getFormat(), e.getArguments(), e.getKeyedMessages());
        } catch (RemoteException e) {
            ExceptionLog.putCatchTrace("RemoteException", e,
                    "com.elbelio.software.ejb.server.EJBServer.createJarService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4120);
            SysMsgLog.println("can't get jarService CodeBase");
            ExceptionLog.putStackTraceLog(e);

            if (ContainerMessageText.ERROR_ENABLED) {
                // KDJE42115-E=An unexpected exception occurred. Details = {0}
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[] { e.toString() });
            }

            // A RemoteException is logged and reported, then rethrown as a deployment failure so
            // that start-up does not go on without a codebase.
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[] { e.toString() });
        }
    }

    private void createSecurityService() {
        // if security provider property is specified, use it to create security service
        // else create internal simple security server
        String secProviderName = System.getProperty("ejbserver.security.provider");
        try {
            // An empty or unset provider, or the name of the built-in provider, all select the
            // internal simple security server.
            if (secProviderName == null || secProviderName.length() == 0 || secProviderName.equals(defaultSecProvider))
             {
                FileOutputStream out = null;
                File httpServiceDataDir = new File(System.getProperty("ejbserver.http.root"), "ejb");
                File securityDataDir = new File(
                        new File(httpServiceDataDir, System.getProperty("ejbserver.serverName")), "security");
                File secdbFile = new File(securityDataDir, "secdb.dat");
                File passworddbFile = new File(securityDataDir, "passworddb.dat");
                if (!securityDataDir.exists() && !securityDataDir.mkdirs()) {
                    JarServer.message_KDJE42099_E(httpDir);
                }
                // Missing database files are created empty so that SimpleSecurityServer always
                // gets paths to existing files. Existing files are left untouched.
                if (!secdbFile.exists()) {
                    try {
                        out = new FileOutputStream(secdbFile);
                    } catch (FileNotFoundException e) {
                        JarServer.message_KDJE42100_E(secdbFile);
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                }
                if (!passworddbFile.exists()) {
                    try {
                        out = new FileOutputStream(passworddbFile);
                    } catch (FileNotFoundException e) {
                        JarServer.message_KDJE42100_E(passworddbFile);
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                }
                secService = new SimpleSecurityServer(this, secdbFile.toString(), passworddbFile.toString());
            } else {
                ClassLoader loader = null;
                String secCodeBaseName = System.getProperty("ejbserver.security.codebase");
                if (secCodeBaseName == null || secCodeBaseName.length() == 0) {
                    // With no codebase given, the provider class must be visible to this class's
                    // own loader.
                    loader = getClass().getClassLoader();
                } else {
                    try {
                        URL[] secClassPath = new URL[] { new URL(secCodeBaseName) };
                        loader = new URLClassLoader(secClassPath);
                    } catch (MalformedURLException e) {
                        ExceptionLog.putCatchTrace("MalformedURLException", e,
                                "com.elbelio.software.ejb.server.EJBServer.createSecurityService",
                                "com/elbelio/software/ejb/server/EJBServer.java", 4187);
                        // A codebase that is not a full URL is read as a path relative to the jar
                        // service codebase. This needs createJarService to have run first,
                        // otherwise jarServiceCodeBase is still null here.
                        URL[] secClassPath = new URL[] { new URL(jarServiceCodeBase.toString() + secCodeBaseName) };
                        loader = new URLClassLoader(secClassPath);
                    }
                }

                // The provider is loaded reflectively through the chosen loader and needs a public
                // no-argument constructor. Any failure here is only logged by the catch below, and
                // secService keeps its previous value.
                secService = (SecurityService) Class.forName(secProviderName, true, loader).newInstance();
            }
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.EJBServer.createSecurityService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4196);
            SysMsgLog.println("createSecurityService caught: " + e);
        }
    }

    private void createTransactionService() {
        // default the transaction manager provider to the internal one
        String txProviderName = System.getProperty("ejbserver.jta.TransactionManager.provider");
        // The default provider is written back as a system property so that later readers of the
        // property see the internal implementation.
        if (txProviderName == null || txProviderName.length() == 0) {
            System.setProperty("ejbserver.jta.TransactionManager.provider",
                    "com.elbelio.software.ejb.jta.TransactionManagerImpl");
        }
        // resolve the transaction manager codebase
        String txCodeBaseName = System.getProperty("ejbserver.jta.TransactionManager.codebase");
        if (txCodeBaseName == null || txCodeBaseName.length() == 0) {
            System.setProperty("ejbserver.jta.TransactionManager.codebase",
                    jarServiceCodeBase.toString() + "/resjars/ejbjta_jar/ejbjta.jar");
        } else {
            try {
                // only checks whether the codebase is already a full URL
                URL[] txClassPath = new URL[] { new URL(txCodeBaseName) };
            } catch (MalformedURLException e) {
                // A relative codebase is joined to the jar service codebase with exactly one
                // slash. For example, "lib/tx.jar" becomes codebase + "/lib/tx.jar", and
                // "/lib/tx.jar" is appended unchanged.
                if (!txCodeBaseName.startsWith("/")) {
                    txCodeBaseName = "/" + txCodeBaseName;
                }
                System.setProperty("ejbserver.jta.TransactionManager.codebase",
                        jarServiceCodeBase.toString() + txCodeBaseName);
            }
        }

        try {
            // txProviderName still holds the value read before the default was set at the top, so
            // an unset provider is reported as internal.
            if (txProviderName == null || txProviderName.length() == 0
                    || txProviderName.equals("com.elbelio.software.ejb.jta.TransactionManagerImpl")) {
                SysMsgLog.println("Internal JTA is configured. Provider=" + txProviderName);
            } else {
                SysMsgLog.println("External JTA is configured. Provider=" + txProviderName);
            }
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.server.EJBServer.createTransactionService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4233);
            SysMsgLog.println("createTransactionService caught: " + e);
        }
    }

    private String[] getRMIStartup() {
        Vector startupCmd = new Vector();
        String osArch = System.getProperty("os.arch");
        String startupExec = System.getProperty("ejbserver.rmi.startupExec");
        // A null result means no command could be built, and callers must check for it.
        if (startupExec == null) {
            SysMsgLog.println("startupExec path is required for internal startup");
            return null;
        }
        if (startupExec.equals("rmiregistry")) {
            String javaHome = System.getProperty("java.home");
            // The bin directory is taken to be a sibling of jre. For example, java.home
            // "/opt/jdk/jre" gives jrePos 8, substring(0, 9) gives "/opt/jdk/", and the command
            // becomes "/opt/jdk/bin/rmiregistry". Without a "jre" segment, the bare name is left
            // for the search path.
            int jrePos = javaHome.lastIndexOf(File.separator + "jre");
            if (jrePos < 0) {
                return new String[] { "rmiregistry" };
            }
            String binDir = javaHome.substring(0, jrePos + 1) + "bin";
            startupCmd.addElement(binDir + File.separator + "rmiregistry");
            SysMsgLog.println("Starting rmiregistry from " + startupCmd);
        } else {
            startupCmd.addElement(startupExec);
            SysMsgLog.println("Starting using search path:  " + startupCmd);
        }
        String[] cmd = new String[startupCmd.size()];
        return (String[]) startupCmd.toArray(cmd);
    }

    private void createNamingServices() throws IOException {
        String METHOD_NAME = "[DEBUG] : createNamingServices: ";
        boolean initializeResult;
        // VBJ ORB:
        String oldORBClass = System.getProperty("vbj.org.omg.CORBA.ORBClass");

        // initialize the naming service
        NamingService nsService = new NamingService();
        // A failed naming-service initialization aborts start-up.
        initializeResult = nsService.InitializeNamingService();
        if (initializeResult == true) {
            if (debug) {
                SysMsgLog.println(METHOD_NAME + "InitializeNamingService normal end.");
            }
        } else {
            if (debug) {
                SysMsgLog.println(METHOD_NAME + "InitializeNamingService abnormal end !!!");
            }
            abort();
        }

        // resetting the ORBClass property
        if (debug) {
            System.out
                    .println(METHOD_NAME + "vbj.org.omg.CORBA.ORBClass=" + System.getProperty("vbj.org.omg.CORBA.ORBClass"));
        }
        // This puts back the ORB class value read before the naming service was initialized, so
        // later ORB setup sees the same class as before the naming start-up.
        System.setProperty("vbj.org.omg.CORBA.ORBClass", oldORBClass);

        // The interceptor initializer properties are restored only when EJB security is on and a
        // value was saved.
        if (EJBContainer.SEC_OFF == false) {
            if (propsOrgSecCliInterInit_value != null) {
                System.setProperty(
                        "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityClientInterceptorInit",
                        propsOrgSecCliInterInit_value);
            }
            if (propsOrgSecSerInterInit_value != null) {
                System.setProperty(
                        "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityServerInterceptorInit",
                        propsOrgSecSerInterInit_value);
            }
        } else {
            if (debug) {
                SysMsgLog.println("EJB Security OFF mode");
            }
        }

        // nsShutdownMode is static and starts true. It is only ever cleared here, when the naming
        // service runs in-process.
        if (false == NamingService.isNsOutprocess()) {
            nsShutdownMode = false;
        }
    }

    private String getVBRMIStartup() {
        String startupCmd = "";
        String osArch = System.getProperty("os.arch");
        String startupExec = System.getProperty("ejbserver.rmi.startupExec");
        if (startupExec == null) {
            SysMsgLog.println("startupExec path is required for internal startup");
            return null;
        }

        // An absolute path is used as given. On x86 a ':' at index 1 matches a drive-letter path
        // such as "C:\\bin\\osagent".
        if (startupExec.startsWith("/") || startupExec.startsWith(File.separator)
                || (osArch.equalsIgnoreCase("x86") && startupExec.startsWith(":", 1))) {
            startupCmd += startupExec;
            SysMsgLog.println("Starting osagent with " + startupCmd);
        } else if (startupExec.equals("osagent")) {
            String vbjHome = System.getProperty("vbj.home");
            // This uses the same derivation as getRMIStartup, but from vbj.home. For example,
            // "/opt/vbj/jre" gives "/opt/vbj/bin/osagent".
            int jrePos = vbjHome.lastIndexOf(File.separator + "jre");
            if (jrePos < 0) {
                return startupCmd + "osagent";
            }
            String binDir = vbjHome.substring(0, jrePos + 1) + "bin";
            startupCmd += (binDir + File.separator + "osagent");
            SysMsgLog.println("Starting osagent from " + startupCmd);
        } else {
            startupCmd += startupExec;
            SysMsgLog.println("Starting using search path:  " + startupCmd);
        }
        return startupCmd;
    }

    private void setORBProperties() {
        // No longer supporting Java CORBA ORB's other than VBroker
        String ORBClass = System.getProperty("ejbserver.orb.provider", "vbj");
        // Only the "vbj" ORB is accepted, compared without regard to case. Any other value aborts
        // start-up.
        if (!ORBClass.equalsIgnoreCase("vbj")) {
            abort("Unknown ORB");
        }

        String portableRemoteObjectClass = null;
        String classLoaderClass = null;
        String ORBClassVBJ = System.getProperty("vbj." + "org.omg.CORBA.ORBClass",
                "com.inprise.vbroker.orb.ORB");
        String ORBSingletonClassVBJ = System.getProperty("vbj.org.omg.CORBA.ORBSingletonClass",
                "com.inprise.vbroker.orb.ORB");
        String agentenableLocatorVBJ = System.getProperty("vbroker.agent.enableLocator");
        // set disable locator flag as non default
        if (agentenableLocatorVBJ == null) {
            System.setProperty("vbroker.agent.enableLocator", "false");
        }
        String portableRemoteObjectClassVBJ = System.getProperty("vbj." + "javax.rmi.PortableRemoteObjectClass",
                "com.elbelio.software.ejb.rmi.PortableRemoteObject");

        // A PortableRemoteObject class that was already configured takes precedence over the VBJ
        // default.
        if (null == System.getProperty("javax.rmi.CORBA.PortableRemoteObjectClass")) {
            System.setProperty("javax.rmi.CORBA.PortableRemoteObjectClass", portableRemoteObjectClassVBJ);
        }

        // The ORB classes are always overwritten with the vbj.-prefixed values or their defaults.
        System.setProperty("org.omg.CORBA.ORBClass", ORBClassVBJ);
        System.setProperty("org.omg.CORBA.ORBSingletonClass", ORBSingletonClassVBJ);
    }

    private void createNameSpace() throws IOException {
        if (debug) {
            SysMsgLog.println("createNameSpace ...");
        }
        String httpPort = "";
        String httpHost = "";
        if (!isNoORBMODE) {
            SysMsgLog.println("J2EE server (VBJ ORB) ...");
        }
        String objectfactories = InsNamingFactory.class.getName();
        String statefactories = InsNamingFactory.class.getName();

        // Each JNDI factory property is set only when unset, so command-line settings win.
        if (null == System.getProperty("java.naming.factory.initial")) {
            System.setProperty("java.naming.factory.initial", "com.elbelio.software.ejb.jndi.InsContextFactory");
        }

        if (null == System.getProperty("java.naming.factory.object")) {
            System.setProperty("java.naming.factory.object", objectfactories);
        }
        if (null == System.getProperty("java.naming.factory.state")) {
            System.setProperty("java.naming.factory.state", statefactories);
        }

        if (null == System.getProperty("java.naming.factory.url.pkgs")) {
            System.setProperty("java.naming.factory.url.pkgs", "com.elbelio.software.ejb.jndi.prefixes");
        }

        initialnamespace = InitialNamespaceFactory.createInitialNamespace();

        if (!initialnamespace.initializeNamespace()) {
            abort("Error setting up the Namespace");
        }

        // The server name is published only after the initial namespace is set up.
        // createSecurityService builds its data directory from this property, so it must run after
        // this method.
        System.setProperty("ejbserver.serverName", name);

        // Both a null namespace and any thrown error lead to the same abort.
        try {
            containernamespace = initialnamespace.createContainerNamespace();
            if (null == containernamespace) {
                abort("Error setting up the Container Namespace");
            }
        } catch (Throwable _e) {
            abort("Error setting up the Container Namespace");
        }
    }

    private void createAppsDir() throws IOException {
        if (debug) {
            SysMsgLog.println("createAppsDir ...");
        }
        String path = httpPath + appsSubdir + "/";
        appsDir = new File(path);
        // The directory is created only if it is missing. Failing to create it is reported and
        // then aborts start-up.
        if (!appsDir.exists() && !appsDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(appsDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + appsDir);
        }
        // The canonical form resolves ".." and links. The trailing "/" lets callers append file
        // names directly.
        appsPath = appsDir.getCanonicalPath() + "/";
        if (debug) {
            SysMsgLog.println("createAppsDir: " + appsPath);
        }
    }

    private void createContainerDir() throws Exception {
        if (debug) {
            SysMsgLog.println("createContainerDir ...");
        }
        String path = httpPath + containerSubdir + "/";
        containerDir = new File(path);
        if (!containerDir.exists() && !containerDir.mkdirs()) {
            JarServer.message_KDJE42099_E(containerDir);
        }
        // The path is stored in a static field, so it is shared by all instances.
        containerPath = path;
    }

    private void createTempDir() throws Exception {
        // Leftovers from an earlier run are emptied at start-up. The shutdown hook below removes
        // the directory itself when the JVM stops.
        final File tempDir = new File(httpPath, tempSubdir);
        if (tempDir.isDirectory()) {
            SysMsgLog.println("Deleting container temporary files.");
            Util.deleteDirContents(tempDir);
        } else if (!tempDir.isDirectory() && !tempDir.mkdirs()) {
            JarServer.message_KDJE42099_E(tempDir);
        }
        // java.io.tmpdir is pointed at the container temp directory so that later temporary files
        // land where the shutdown hook cleans them up.
        System.setProperty("java.io.tmpdir", tempDir.toString());
        // add shutdown hook to delete tmp directory after JVM stops
        Runnable shutdownActions = new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtil.deleteDirAndSubDirs(tempDir);
                } catch (IOException ioe) {
                    // ignored
                }
                // When profiling is on, the shutdown timer is closed in the same hook, after the
                // temp directory has been removed.
                if (profilingEnabled) {
                    shutdownKeeper.finish();
                }
            }
        };
        Thread shutdownHandler = new Thread(shutdownActions);
        Runtime.getRuntime().addShutdownHook(shutdownHandler);
    }

    /**
     * Every import subdirectory must exist before the jar service starts. Failing to create any
     * one of them aborts start-up.
     */
    private void createImportDirs() throws IOException {
        if (debug) {
            SysMsgLog.println("createImportDirs ...");
        }
        String path = httpPath + importCodebase + "/";
        importDir = new File(path);
        if (!importDir.isDirectory() && !importDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(importDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + importDir);
        }

        String ejbPath = httpPath + importCodebase + "/" + ejbImportSubdir + "/";
        File ejbDir = new File(ejbPath);
        if (!ejbDir.isDirectory() && !ejbDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(ejbDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + ejbDir);
        }

        String ejbClientPath = httpPath + importCodebase + "/" + ejbClientImportSubdir + "/";
        File ejbClientDir = new File(ejbClientPath);
        if (!ejbClientDir.isDirectory() && !ejbClientDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(ejbClientDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + ejbClientDir);
        }

        String resPath = httpPath + importCodebase + "/" + resImportSubdir + "/";
        File resDir = new File(resPath);
        if (!resDir.isDirectory() && !resDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(resDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + resDir);
        }

        String earPath = httpPath + importCodebase + "/" + earImportSubdir + "/";
        File earDir = new File(earPath);
        if (!earDir.isDirectory() && !earDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(earDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + earDir);
        }

        String warPath = httpPath + importCodebase + "/" + warImportSubdir + "/";
        File warDir = new File(warPath);
        if (!warDir.isDirectory() && !warDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(warDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + warDir);
        }

        String rarPath = httpPath + importCodebase + "/" + rarImportSubdir + "/";
        File rarDir = new File(rarPath);
        if (!rarDir.isDirectory() && !rarDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(rarDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + rarDir);
        }

        String jdbcPath = httpPath + importCodebase + "/" + jdbcImportSubdir + "/";
        File jdbcDir = new File(jdbcPath);
        if (!jdbcDir.isDirectory() && !jdbcDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(jdbcDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + jdbcDir);
        }

        String mailPath = httpPath + importCodebase + "/" + mailImportSubdir + "/";
        File mailDir = new File(mailPath);
        if (!mailDir.isDirectory() && !mailDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(mailDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + mailDir);
        }

        String urlPath = httpPath + importCodebase + "/" + urlImportSubdir + "/";
        File urlDir = new File(urlPath);
        if (!urlDir.isDirectory() && !urlDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(urlDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + urlDir);
        }

        File jdbcDest = new File(resDir, "ejbjdbc_jar");
        if (!jdbcDest.exists() && !jdbcDest.mkdir()) {
            try {
                JarServer.message_KDJE42099_E(jdbcDest);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + jdbcDest);
        }

        File jdbcFile = new File(jdbcDest, "ejbjdbc.jar");
        // The bundled jar is copied only when it is not there yet, so a jar already in place is
        // kept.
        if (!jdbcFile.exists()) {
            URL importDefaultJar = getClass().getClassLoader().getResource("ejbjdbc.jar");
            String dest = resPath + "ejbjdbc_jar" + "/";
            try {
                // A copy that fails with FileNotFoundException is only reported, and start-up
                // continues.
                Util.copyFileToDir(importDefaultJar.toString(), dest, null);
            } catch (FileNotFoundException e) {
                try {
                    JarServer.message_KDJE42100_E(jdbcFile);
                } catch (LocalDeploymentException _e1) {
                }
            }
        }

        File jtaDest = new File(resDir, "ejbjta_jar");
        if (!jtaDest.exists() && !jtaDest.mkdir()) {
            try {
                JarServer.message_KDJE42099_E(jtaDest);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + jtaDest);
        }

        File jtaFile = new File(jtaDest, "ejbjta.jar");
        // This is the same rule as for ejbjdbc.jar. This jar is the default JTA codebase target
        // set in createTransactionService.
        if (!jtaFile.exists()) {
            URL importDefaultJar = getClass().getClassLoader().getResource("ejbjta.jar");
            String dest = resPath + "ejbjta_jar" + "/";
            try {
                Util.copyFileToDir(importDefaultJar.toString(), dest, null);
            } catch (FileNotFoundException e) {
                try {
                    JarServer.message_KDJE42100_E(jtaFile);
                } catch (LocalDeploymentException _e1) {
                }
            }
        }

        importPath = importDir.getCanonicalPath() + "/";
        if (debug) {
            SysMsgLog.println("createImportDirs: " + importPath);
        }
    }

    private void createAllStubsDir() throws IOException, LocalDeploymentException {
        if (debug) {
            SysMsgLog.println("createAllStubsDir ...");
        }
        String path = httpPath + allStubsSubdir + "/";
        allStubsDir = new File(path);

        // create new dir, or if it exists, empty it
        if (!allStubsDir.exists()) {
            if (!allStubsDir.mkdirs()) {
                try {
                    JarServer.message_KDJE42099_E(allStubsDir);
                } catch (LocalDeploymentException _e) {
                }
                abort("unable to create directory " + allStubsDir);
            }
        } else {
            boolean result;
            try {
                // An IOException is treated the same as a false result.
                result = FileUtil.deleteDirAndSubDirs(allStubsDir, false);
            } catch (IOException ex) {
                ExceptionLog.putCatchTrace("IOException", ex,
                        "com.elbelio.software.ejb.server.EJBServer.createAllStubsDir",
                        "com/elbelio/software/ejb/server/EJBServer.java", 4734);
                result = false;
            }

            if (result == false) {
                // KDJE42106-E=The directories and files in the allstubs directory could not be
                // deleted. allstubs directory path = {0}
                MessageLogger.log(1L, "KDJE42106-E",
                        "The directories and files in the allstubs directory could not be deleted. allstubs directory path = {0}",
                        new String[] { allStubsDir.getAbsolutePath() });

                // A failure to empty the directory stops deployment through an exception rather
                // than abort.
                throw new LocalDeploymentException("KDJE42106-E",
                        "The directories and files in the allstubs directory could not be deleted. allstubs directory path = {0}",
                        new String[] { allStubsDir.getAbsolutePath() });
            }
        }

        // Unlike the apps and import paths, this one uses the absolute path, not the canonical
        // one.
        allStubsPath = allStubsDir.getAbsolutePath() + "/";
        if (debug) {
            SysMsgLog.println("createAllStubsDir: " + allStubsPath);
        }
    }

}
