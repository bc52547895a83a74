/*
 * Boots a J2EE server process and then blocks serving ORB requests. main parses the command-line
 * flags and either prints help or a version, stops a running server, or calls run. run performs a
 * fixed sequence: load default properties, create the ORB and the repository directory, set up
 * naming, activation, transactions and configuration, install servers, start the admin and web
 * HTTP services, and load the deployed applications. In single-VM mode beans run in this process
 * through EJBServer; in multi-VM mode server definitions are registered with the repository and
 * the activator starts them. The instance fields orb, protocolMgr, dbDir, repository, serverMgr,
 * activator and initialContext are filled in that order, and the later helpers read them, so the
 * steps in run cannot be reordered freely.
 */
package com.sun.enterprise.server;

import com.sun.ejb.sqlgen.DBInfo;
import com.sun.ejb.sqlgen.DBInfoImpl;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.Switch;
import com.sun.enterprise.activation.Activator;
import com.sun.enterprise.activation.BadServerDefinition;
import com.sun.enterprise.activation.Locator;
import com.sun.enterprise.activation.RepositoryImpl;
import com.sun.enterprise.activation.ServerAlreadyRegisteredException;
import com.sun.enterprise.activation.ServerDef;
import com.sun.enterprise.activation.ServerManagerImpl;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.distributedtx.UserTransactionImpl;
import com.sun.enterprise.iiop.POAProtocolMgr;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.log.LogReaderImpl;
import com.sun.enterprise.naming.NamingManagerImpl;
import com.sun.enterprise.naming.SerialContextProviderImpl;
import com.sun.enterprise.repository.Configuration;
import com.sun.enterprise.repository.ConfigurationImpl;
import com.sun.enterprise.resource.PoolManagerImpl;
import com.sun.enterprise.security.AuthenticationServer;
import com.sun.enterprise.tools.deployment.backend.JarInstallerImpl;
import com.sun.enterprise.tools.deployment.backend.JarManagerImpl;
import com.sun.enterprise.tools.deployment.backend.JarRepository;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.Utility;
import com.sun.web.server.WebServer;
import com.sun.web.server.WebService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * Final class whose static main creates a single instance, and that instance carries the state of
 * one startup.
 */
public final class J2EEServer {

    private static final boolean debug = false;

    /**
     * Published in single-VM mode as the EJBServerId system property before EJBServer is created
     * in this process.
     */
    private static final int J2EE_SERVERID = 100;

    /**
     * Attempt limit for restoreWebComponents. Every failed attempt sleeps 3 seconds, so 15
     * failures wait about 45 seconds in total before giving up.
     */
    private static final int MAX_INITIAL_CONTEXT_RETRIES = 15;
    /**
     * Static fields initialize in textual order, so serverClass is still null here; the ternary
     * loads the class and caches it in serverClass.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(J2EEServer.serverClass != null ? J2EEServer.serverClass
            : (serverClass = classForName("com.sun.enterprise.server.J2EEServer")));
    /**
     * Flags are compared after trim in main. Any argument that is not one of these flags prints
     * help and exits without starting.
     */
    private static final String VERBOSE = "-verbose";
    private static final String HELP = "-help";
    private static final String VERSION = "-version";
    private static final String FULL_VERSION = "-fullversion";
    private static final String SINGLEVM = "-singleVM";
    private static final String MULTIVM = "-multiVM";
    private static final String DEBUG = "-debug";
    private static final String STOP = "-stop";
    /**
     * Fixed port given to ServerManagerImpl and returned by getEjbdPort. In multi-VM mode it is
     * also set as the persistent server port.
     */
    private static final int ACTIVATION_PORT = 1049;

    /**
     * Configuration key for the applications subdirectory name used by getApplicationDirectory,
     * which defaults to "applications".
     */
    private static final String APPLICATIONS_DIRECTORY = "ejb.applications.directory";

    static final String REPOSITORY_DIRECTORY = "ejb.repository.directory";

    /**
     * The key's value must parse as an integer, because startAdminService converts it with new
     * Integer.
     */
    public static final String ADMIN_PORT = "ejb.http.port";

    public static final String DEFAULT_ADMIN_PORT = "9191";

    /**
     * Key for the JNDI name under which run binds a UserTransactionImpl. The name defaults to
     * "UserTransaction".
     */
    private static final String USER_TX = "user.transaction.jndiname";

    private static final String CODEBASE_PROP = "java.rmi.server.codebase";

    /**
     * Ends with a colon, so a port number must be appended to form a full URL, e.g. prefix plus
     * "9191".
     */
    public static final String CODEBASE_PREFIX = new StringBuffer("http://").append(Utility.getLocalHost()).append(":")
            .toString();

    private static final String DefaultDbDir = "orb.db";

    // ------------------------------------------------------------------------
    // J2ee-specific variables
    private int orbInitialPort;

    /**
     * Set by createConfiguration and published under the name "ServerConfiguration".
     */
    private Configuration conf = null;

    // used when binding objects by name
    private ORB orb;

    /**
     * Created in run and installed in the Switch. createActivationObjects calls setLocator on it,
     * so it must exist first.
     */
    private ProtocolManager protocolMgr;

    /**
     * Each row holds the server id (parsed with Integer.valueOf), then the five strings passed to
     * ServerDef. installOrbServers skips row 0, the name server.
     */
    static String[][] orbServers = {
            { "1", "NameServer", "com.sun.PCosNaming.NameServer", "", "", "" },
            { "0", "J2EE Server", "com.sun.enterprise.server.J2EEServer", "", "", "" } };

    /**
     * Same layout as orbServers. These rows are registered and activated only in multi-VM mode.
     */
    static String[][] ejbServers = {
            { "2", "AuthenticationServer", "com.sun.enterprise.security.AuthenticationServer", "", "", "" },
            { "3", "WebServer", "com.sun.web.server.WebServer", "", "", "" } };

    /**
     * Captures the console stream at class load. After redirectStreams replaces System.out, this
     * still writes to the console, which is why run prints the completion message twice.
     */
    public static PrintStream ostream = System.out;

    public static PrintStream estream = System.err;

    // artifacts used for the activation objects
    private File dbDir;

    /**
     * Absolute form of dbDir, also written back into the DbDir system property.
     */
    private String dbDirName;

    /**
     * Serves as both locator and activator. startActivationObjects binds it as "ServerLocator" and
     * as "ServerActivator".
     */
    private ServerManagerImpl serverMgr;

    private Locator locator;

    /**
     * Narrowed Activator view of serverMgr, used by the install methods and startRegisteredServers
     * to activate servers by id.
     */
    private Activator activator;

    private RepositoryImpl repository;

    /**
     * Created in run only after naming and the serial context provider are initialized. bindObject
     * and createConfiguration need it to be non-null.
     */
    private InitialContext initialContext;

    /**
     * Loaded in run from config/default.properties and read by createORB for the transaction
     * recovery setting.
     */
    private Properties defaultProperties;

    private String codebasePort;

    static Class serverClass;

    static Class activatorClass;

    // ------------------------------------------------------------------------
    private void bindObject(ORB orb, String publishedName, Remote remote) throws RemoteException, NamingException {
        // getTie finds the Tie of an already exported object, as createInstaller and
        // startActivationObjects export before binding. The Tie is attached to the given ORB, and
        // rebind replaces any existing binding of the same name instead of failing.
        Tie servantsTie = javax.rmi.CORBA.Util.getTie(remote);
        servantsTie.orb(orb);
        initialContext.rebind(publishedName, servantsTie);
    }

    /**
     * Loads a class by name, turning a missing class into a
     * NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            // Backs the lazily cached Class fields serverClass and activatorClass.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private void createActivationObjects() throws Exception {
        // Requires dbDir from createRepositoryDir and protocolMgr from run. The repository
        // receives the activator only after narrowing, because RepositoryImpl is built before
        // serverMgr exists.
        repository = new RepositoryImpl(dbDir, this);
        serverMgr = new ServerManagerImpl(ACTIVATION_PORT, repository, dbDirName, this);

        protocolMgr.setLocator(serverMgr);
        activator = (Activator) PortableRemoteObject.narrow(serverMgr,
                activatorClass != null ? activatorClass : (activatorClass = classForName("com.sun.enterprise.activation.Activator")));
        repository.setActivator(activator);
    }

    /**
     * Needs initialContext because bindObject rebinds through it.
     */
    private void createConfiguration() throws RemoteException, NamingException {
        // create the config object
        conf = new ConfigurationImpl();
        // bind the config object
        bindObject(orb, "ServerConfiguration", conf);
        System.out.println(localStrings.getLocalString("j2ee.publish_config", "Published configuration object."));
    }

    /**
     * svr and httpd are null in multi-VM mode. Any failure is logged and rethrown as a
     * RuntimeException, which aborts run.
     */
    private JarInstallerImpl createInstaller(EJBServer svr, WebServer httpd) {
        JarInstallerImpl impl = null;

        try {
            impl = new JarInstallerImpl(svr, httpd, getApplicationDirectory(), repository, activator);
            PortableRemoteObject.exportObject(impl);
            bindObject(orb, "JarInstaller", impl);
        } catch (Exception e) {
            Log.err.println(e);
            throw new RuntimeException("Unable to create JarInstaller remote object");
        }

        return impl;
    }

    /**
     * Recovery is enabled only in single-VM mode and only when the property is exactly "true". For
     * example, "true" with -multiVM still passes false. The ORB port is saved for naming setup and
     * getORBInitialPort.
     */
    private ORB createORB(String[] args, boolean singleVM) throws Exception {
        Properties props = new Properties();
        String recoverableStr = defaultProperties.getProperty("distributed.transaction.recovery");
        boolean recoverable = "true".equals(recoverableStr);

        if (singleVM) {
            EJBServer.initJTSProperties(recoverable, true, props);
        } else {
            EJBServer.initJTSProperties(false, true, props);
        }

        ORBManager.init(args, props);

        orbInitialPort = ORBManager.getORBInitialPort();
        return ORBManager.getORB();

    }

    /**
     * Reads the DbDir property that run has just set, and falls back to user.dir/repository if it
     * is absent. The absolute path is written back so that later readers use the same directory.
     * mkdir creates only the last level of the path.
     */
    private void createRepositoryDir() {
        Properties props = System.getProperties();
        dbDir = new File(props.getProperty("com.sun.enterprise.activation.DbDir",
                new StringBuffer(String.valueOf(props.getProperty("user.dir"))).append(File.separator).append("repository").toString()));

        dbDirName = dbDir.getAbsolutePath();
        props.put("com.sun.enterprise.activation.DbDir", dbDirName);

        if (!dbDir.exists()) {
            dbDir.mkdir();
        }
    }

    /**
     * Example: the defaults with host "h" give repository/h/applications, made absolute by
     * FileUtil. mkdirs creates any missing parents, and it runs on every call because nothing is
     * cached.
     */
    public File getApplicationDirectory() {

        ServerConfiguration config = ServerConfiguration.getConfiguration();
        String repname = config.getProperty(REPOSITORY_DIRECTORY, "repository");
        String dirname = config.getProperty(APPLICATIONS_DIRECTORY, "applications");
        String docRoot = new StringBuffer(String.valueOf(repname)).append(File.separator).append(Utility.getLocalHost())
                .append(File.separator).append(dirname).toString();
        File applicationDirectory = new File(FileUtil.getAbsolutePath(docRoot));
        // Make sure app directory exists!
        applicationDirectory.mkdirs();
        return applicationDirectory;
    }

    /**
     * Returns the port this EjbDaemon sits on.
     * 
     */

    public int getEjbdPort() {
        return ACTIVATION_PORT;
    }

    /**
     * Set by createORB; it stays 0 until that call.
     */
    public int getORBInitialPort() {
        return orbInitialPort;
    }

    /**
     * Loads a servlet class up front. If it is missing, the ClassNotFoundException reaches main,
     * which reports it and exits with status 1.
     */
    private static void initClasses() throws ClassNotFoundException {
        String[] classes = { "javax.servlet.ServletOutputStream" };
        for (int i = 0; i < classes.length; i++) {
            Class.forName(classes[i]);
        }
    }

    /**
     * The last column gets JVM options appended; with an empty column, the result is "
     * -Djava.compiler=NONE -Djava.security.policy=" followed by the policy property. serverId is
     * assigned before registration, so the already-registered handler activates the current row.
     * Other failures are logged and the loop moves on.
     */
    private void installEJBServers() {
        int serverId = 0;
        for (int i = 0; i < ejbServers.length; i++) {
            try {
                String[] server = ejbServers[i];
                ServerDef serverDef = new ServerDef(server[1], server[2], server[3], server[4], new StringBuffer(String.valueOf(
                        server[5])).append(" -Djava.compiler=NONE ").append("-Djava.security.policy=")
                                .append(System.getProperty("java.security.policy")).toString());

                serverId = Integer.valueOf(ejbServers[i][0]).intValue();
                repository.registerServerDef(serverDef, serverId);
                activator.activate(serverId, false);
            } catch (ServerAlreadyRegisteredException e) {
                try {
                    activator.activate(serverId, false);
                } catch (Exception e1) {
                }
            } catch (Exception ex) {
                Log.err.println(ex);
            }
        }
    }

    /**
     * Only registers the definitions. Activation is attempted only when a definition already
     * exists, and errors in that case are ignored.
     */
    private void installOrbServers() {
        int serverId = 0;
        // i=1 to skip nameserver (index=0)
        for (int i = 1; i < orbServers.length; i++) {
            try {
                String[] server = orbServers[i];
                ServerDef serverDef = new ServerDef(server[1], server[2], server[3], server[4], server[5]);
                serverId = Integer.valueOf(orbServers[i][0]).intValue();
                repository.registerServerDef(serverDef, serverId);
            } catch (ServerAlreadyRegisteredException e) {
                try {
                    activator.activate(serverId, false);
                } catch (Exception e1) {
                }
            } catch (Exception ex) {
                Log.err.println(ex);
            }
        }
    }

    /**
     * Single-VM path. Each jar URL is reduced to its file part, e.g. file:/x/app.jar becomes
     * /x/app.jar, and loaded into the in-process EJB jar manager. A RemoteException ends the loop,
     * while a MalformedURLException propagates to run.
     */
    private void loadDeployedApplications(EJBServer svr) throws MalformedURLException {
        try {
            JarManagerImpl jarimpl = svr.getEJBJarManager();
            Vector appList = JarRepository.getApplicationList();
            for (int i = 0; i < appList.size(); i++) {
                String name = (String) appList.elementAt(i);
                String url = JarRepository.getJarName(name);
                String jarfile = new URL(url).getFile();
                System.out.println(localStrings.getLocalString("j2ee.load", "Loading jar:{0}", new Object[] { jarfile }));
                jarimpl.loadJar(jarfile);
            }
        } catch (RemoteException re) {
            Log.err.println(re);
        }
    }

    /**
     * Main.
     * 
     * @param args the arguments for initializing
     */
    public static void main(String[] args) {

        // Flags are handled in order as they appear. -help, -stop, -version and -fullversion act
        // immediately and return, so "-verbose -help" only prints help. The full args array, flags
        // included, is later passed on to the ORB and to EJBServer.
        Utility.checkJVMVersion();
        boolean verbose = false;
        boolean singleVM = true;
        boolean dbg = false;
        for (int i = 0; i < args.length; i++) {
            if (args[i].trim().equals(HELP)) {
                J2EEServer.printHelp(System.out);
                return;
            }
            if (args[i].trim().equals(STOP)) {
                J2EEServer.shutdown();
                return;
            }
            if (args[i].trim().equals(VERSION)) {
                System.out.println(new StringBuffer(String
                        .valueOf(localStrings.getLocalString("j2ee.server_version", "Java 2 Enterprise Edition version ")))
                                .append("1.2").toString());
                return;
            }
            if (args[i].trim().equals(FULL_VERSION)) {
                System.out.println(new StringBuffer(String
                        .valueOf(localStrings.getLocalString("j2ee.server_version", "Java 2 Enterprise Edition version ")))
                                .append("1.2-BL").toString());
                return;
            }
            // default is singleVM
            // deploy all the beans in the same VM as the J2EESERVER.
            if (args[i].trim().equals(VERBOSE)) {
                verbose = true;
            } else if (args[i].trim().equals(DEBUG)) {
                dbg = true;
            } else if (args[i].trim().equals(SINGLEVM)) {
                singleVM = true;
            } else if (args[i].trim().equals(MULTIVM)) {
                singleVM = false;
            } else {
                J2EEServer.printHelp(System.out);
                return;
            }
        }
        try {
            // The debug controller is initialized only in single-VM mode, so -debug together with
            // -multiVM has no effect.
            if (dbg && singleVM) {
                com.sun.enterprise.util.DebugController.init();
            }
            J2EEServer.initClasses();

            J2EEServer j2ee = new J2EEServer();
            j2ee.run(args, verbose, singleVM);
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                System.err.println(
                        new StringBuffer("J2EE server reported the following error: ").append(e.getMessage()).toString());
            }
            System.err.println("Error executing J2EE server ...");
            System.err.flush();
            System.exit(1);
        }
    }

    /**
     * Lists each option with its localized description, padded with tabs.
     */
    private static void printHelp(PrintStream out) {

        out.println(localStrings.getLocalString("j2ee.server", "Java 2 Enterprise Edition"));
        out.println(localStrings.getLocalString("j2ee.options", "Options:"));
        out.println(new StringBuffer(VERBOSE).append("\t\t")
                .append(localStrings.getLocalString("j2ee.verbose", "Redirect logging output to the current shell.")).toString());
        out.println(
                new StringBuffer(HELP).append("\t\t\t").append(localStrings.getLocalString("j2ee.help", "Print this help message."))
                        .toString());
        out.println(new StringBuffer(VERSION).append("\t\t").append(localStrings.getLocalString("j2ee.version", "Print the version."))
                .toString());
        out.println(new StringBuffer(SINGLEVM).append("\t\t")
                .append(localStrings.getLocalString("j2ee.singlevm", "Deploys all beans in this process.")).toString());
        out.println(new StringBuffer(MULTIVM).append("\t\t").append(localStrings.getLocalString("j2ee.multivm",
                "Deploys all beans in a jar file in a new process.")).toString());
        out.println(
                new StringBuffer(STOP).append("\t\t\t").append(localStrings.getLocalString("j2ee.stop", "Stop the J2EE server."))
                        .toString());
    }

    /**
     * Both files open in append mode with autoflush, and each receives a log header first. The
     * path notices go through ostream, so they still reach the console.
     */
    void redirectStreams() throws Exception {
        String appname = System.getProperty("com.sun.enterprise.appname", "j2ee");

        File logDir = com.sun.enterprise.log.LogUtil.getLogDirectory(appname, "ejb");

        File ofile = new File(logDir, "system.out");
        FileOutputStream foutStream = new FileOutputStream(ofile.getAbsolutePath(), true);

        File efile = new File(logDir, "system.err");
        FileOutputStream ferrStream = new FileOutputStream(efile.getAbsolutePath(), true);

        PrintStream pSout = new PrintStream(foutStream, true);
        PrintStream pSerr = new PrintStream(ferrStream, true);

        com.sun.enterprise.log.LogUtil.printInfo(pSout);
        com.sun.enterprise.log.LogUtil.printInfo(pSerr);

        System.setOut(pSout);
        System.setErr(pSerr);
        ostream.println(localStrings.getLocalString("j2ee.redirect",
                "Redirecting the output and error streams to the following files:"));
        ostream.println(ofile.getAbsolutePath());
        ostream.println(efile.getAbsolutePath());
    }

    /**
     * Multi-VM path: registers a server definition for each deployed application in the
     * repository; startRegisteredServers then activates them.
     */
    private void registerDeployedApplications() throws MalformedURLException {
        try {
            Vector appList = JarRepository.getApplicationList();
            // A BadServerDefinition is logged and the next application is registered; any other
            // exception ends the loop.
            for (int i = 0; i < appList.size(); i++) {
                String name = (String) appList.elementAt(i);
                String url = JarRepository.getJarName(name);
                String jarfile = new URL(url).getFile();
                System.out.println(localStrings.getLocalString("j2ee.load", "Loading jar:{0}", new Object[] { jarfile }));
                try {
                    JarInstallerImpl.registerServer(name, new File(jarfile), repository);
                } catch (BadServerDefinition definition) {
                    Log.err.println(definition);
                }
            }
        } catch (Exception re) {
            Log.err.println(re);
        }
    }

    /**
     * On success it sleeps 3 seconds and stops. An Exception is logged and retried after 3
     * seconds, for up to 15 attempts. An Error is rethrown after the sleep. Example: success on
     * the third try waits 9 seconds in total.
     */
    private void restoreWebComponents(JarInstallerImpl jarinstaller) {
        // restore any registered web components
        for (int i = 0; i < MAX_INITIAL_CONTEXT_RETRIES; i++) {
            try {
                jarinstaller.restoreWebComponents();
            } catch (Exception e) {
                Log.err.println(e);
                if (i == MAX_INITIAL_CONTEXT_RETRIES - 1) {
                    Log.err.println("Unable to restore web components");
                    System.out.println("Unable to restore web components");
                }
                try {
                    Thread.sleep(3000);
                } catch (Exception e1) {
                }
                continue;
            } catch (Throwable e) {
                // safety net for catching things we might have
                // missed
                try {
                    Thread.sleep(3000);
                } catch (Exception e1) {
                }
                throw e;
            }

            try {
                Thread.sleep(3000);
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Starts all services of the server and then runs the ORB.
     * 
     */
    private void run(String[] args, boolean verbose, boolean singleVM) {
        // Stays null in multi-VM mode, so createInstaller receives null.
        EJBServer svr = null;
        try {
            defaultProperties = new Properties();
            // load the default properties
            String propsFile = new StringBuffer(String.valueOf(System.getProperty("com.sun.enterprise.home"))).append(File.separator)
                    .append("config").append(File.separator).append("default.properties").toString();
            FileInputStream fis = new FileInputStream(propsFile);
            defaultProperties.load(fis);

            Properties props = System.getProperties();
            // Appends the host name, e.g. /db becomes /db/h, so that createRepositoryDir uses a
            // directory for each host.
            String activationDir = new StringBuffer(
                    String.valueOf(props.getProperty("com.sun.enterprise.activation.DbDir"))).append(File.separator)
                            .append(Utility.getLocalHost()).toString();
            props.put("com.sun.enterprise.activation.DbDir", activationDir);

            // if singleVM then set up properties required by EJBServer init
            if (singleVM) {
                String serverId = new Integer(J2EE_SERVERID).toString();
                props.setProperty("com.sun.enterprise.activation.EJBServerId", serverId);
                String serverPort = new Integer(getEjbdPort()).toString();
                props.setProperty("com.sun.enterprise.activation.EJBServerPort", serverPort);
                props.setProperty("com.sun.enterprise.appname", "j2ee");
            }

            try {
                // Wrapped in a message about busy ports, because a failure here usually comes from
                // binding the ORB port.
                orb = createORB(args, singleVM);
            } catch (Exception ex) {
                Log.err.println(ex);
                throw new RuntimeException(
                        "Unable to create ORB. Possible causes include TCP/IP ports in use by " + "another process");
            }

            // create the repository
            createRepositoryDir();

            // redirect the Java 2 stdout and stderr
            if (!verbose) {
                redirectStreams();
            }

            // Replace the Switch's protocol manager with the POAProtocolMgr
            Switch theSwitch = Switch.getSwitch();
            protocolMgr = new POAProtocolMgr(orb);
            theSwitch.setProtocolManager(protocolMgr);

            // set the persistent port for activation
            if (!singleVM) {
                protocolMgr.setPersistentServerPort(ACTIVATION_PORT);
            }

            // Uses dbDir and orbInitialPort, so it must follow createORB and createRepositoryDir.
            protocolMgr.initializeNaming(dbDir, orbInitialPort);
            System.out.println(new StringBuffer(String
                    .valueOf(localStrings.getLocalString("j2ee.naming", "Naming service started: :"))).append(orbInitialPort)
                            .toString());

            // create objects for activing servers and deploying them
            createActivationObjects();
            // manually init the serial context provider
            SerialContextProviderImpl.initSerialContextProvider();

            // create some convenience objects and register them with
            // the Switch
            InvocationManager invMgr = new InvocationManagerImpl();
            theSwitch.setInvocationManager(invMgr);

            // Created only after naming and the serial context provider are ready, because later
            // bindings go through it.
            initialContext = new InitialContext();
            NamingManager nm = new NamingManagerImpl(initialContext);
            theSwitch.setNamingManager(nm);

            // init transactions
            protocolMgr.initTransactionService("com.sun.jts.CosTransactions.DefaultTransactionService");

            // create an object providing access to the configuration
            createConfiguration();

            // initialize the default log files
            File dir = com.sun.enterprise.log.LogUtil.getLogDirectory("j2ee", "ejb");
            com.sun.enterprise.log.LogUtil.initDefaultLogFiles(dir);

            // install the servers
            installOrbServers();
            // Single-VM mode starts only authentication here; multi-VM mode registers and
            // activates the separate EJB servers instead.
            if (singleVM) {
                // only start the authentication service
                startAuthenticationService();
            } else {
                installEJBServers();
            }
            PoolManagerImpl.installJdbcDataSources();

            // start the activation objects
            startActivationObjects();

            // register transaction manager.
            J2EETransactionManager tm = new J2EETransactionManagerImpl();
            theSwitch.setTransactionManager(tm);

            // in single VM mode, init the EJBServer here
            if (singleVM) {
                // The in-process EJB server gets the same ORB and default properties.
                svr = new EJBServer(orb);
                svr.setDefaultProperties(defaultProperties);
                svr.init(args);
            }

            ServerConfiguration sc = ServerConfiguration.getConfiguration();
            codebasePort = sc.getProperty(ADMIN_PORT, DEFAULT_ADMIN_PORT);

            // start the admin HTTP service
            startAdminService(sc);

            WebServer webServer = null;
            if (singleVM) {
                webServer = startWebService(sc);
            }

            if (!singleVM) {
                // initialize security service.
                com.sun.enterprise.security.auth.realm.Realm.initialize();
            }

            // create an object that handles the plug-in of various jars
            JarInstallerImpl jarinstaller = createInstaller(svr, webServer);

            // init user transaction
            String userTransactionName = sc.getProperty(USER_TX, "UserTransaction");
            // bind, unlike rebind, fails if the name is already taken, and that failure ends run.
            initialContext.bind(userTransactionName, new UserTransactionImpl());

            // bind the DatabaseInformation object
            DBInfo dbInfo = new DBInfoImpl();
            bindObject(orb, "DatabaseInformation", dbInfo);

            // deploy all the registered applications
            if (!singleVM) {
                registerDeployedApplications();
                startRegisteredServers();
            } else {
                loadDeployedApplications(svr);
            }
            restoreWebComponents(jarinstaller);

            // export the LogReader remote interface
            LogReaderImpl.exportRemoteInterface();

            System.out.println(localStrings.getLocalString("j2ee.started", "J2EE server startup complete."));
            if (!verbose) {
                ostream.println(localStrings.getLocalString("j2ee.started", "J2EE server startup complete."));
            }

            // Blocks the main thread until the ORB shuts down, so every service must be started
            // before this call.
            orb.run();
        } catch (Exception ex) {
            // Only the message survives in the rethrown RuntimeException; the original is logged
            // here first.
            Log.err.println(ex);
            Log.err.flush();
            throw new RuntimeException(ex.getMessage());
        }
    }

    /**
     * This method shuts down the J2EE server.
     */
    private static void shutdown() {
        try {
            // Looks up the running server's activator by the "ServerActivator" binding. Every
            // other active id is shut down before id 0, the J2EE Server row in orbServers. A
            // failure before that point prints the cannot-shutdown message.
            Activator activator = (Activator) Utility.lookupObject("ServerActivator",
                    activatorClass != null ? activatorClass : (activatorClass = classForName("com.sun.enterprise.activation.Activator")));
            int[] servers = activator.getActiveServers();
            for (int i = 0; i < servers.length; i++) {
                if (servers[i] != 0) {
                    activator.shutdown(servers[i]);
                    System.out.println(new StringBuffer("server ").append(servers[i]).append(" sucessfully shutdown.").toString());
                }
            }
            try {
                System.out.println(localStrings.getLocalString("j2ee.shutdown", "Shutting down the J2EE server..."));
                activator.shutdown(0);
            } catch (Exception e) {
            }
        } catch (Throwable e) {
            System.out.println(localStrings.getLocalString("j2ee.cannot.shutdown", "Unable to shutdown the J2EE server..."));
        }
    }

    private void startActivationObjects() throws Exception {
        Utility.getLocalHost();
        // Exporting first is required so that bindObject can obtain a Tie for each object.
        PortableRemoteObject.exportObject(repository);
        bindObject(orb, "AppRepository", repository);
        PortableRemoteObject.exportObject(serverMgr);
        bindObject(orb, "ServerLocator", serverMgr);
        bindObject(orb, "ServerActivator", serverMgr);
    }

    private WebService startAdminService(ServerConfiguration sc) throws Exception {
        URL root = null;
        String httpPort = sc.getProperty(ADMIN_PORT, DEFAULT_ADMIN_PORT);

        root = new File(getApplicationDirectory().getAbsolutePath()).toURL();
        // Serves the application directory as the document root on the admin port. A non-numeric
        // port throws NumberFormatException and ends run.
        WebService admin = new WebService(new Integer(httpPort).intValue(), null, Utility.getLocalHost(), root);
        admin.start();
        return admin;
    }

    private void startAuthenticationService() {
        try {
            AuthenticationServer authSvr = new AuthenticationServer();
            // Failures are only logged, so startup continues without authentication.
            authSvr.init();
        } catch (Exception ex) {
            Log.err.println(ex);
        }
    }

    private void startRegisteredServers() {
        int[] ids = null;
        try {
            // If the list cannot be read, nothing is activated. Id 0 is skipped because it is this
            // server, and activation errors are ignored.
            ids = repository.listRegisteredServers();
        } catch (Exception e) {
            Log.err.println(e);
            return;
        }
        for (int i = 0; i < ids.length; i++) {
            try {
                if (ids[i] != 0) {
                    activator.activate(ids[i], false);
                }
            } catch (Exception e) {
            }
        }
    }

    private WebServer startWebService(ServerConfiguration sc) throws Exception {
        // Starts the shared WebServer instance; it is used only in single-VM mode.
        WebServer server = WebServer.getInstance();
        server.start();
        return server;
    }
}
