/*
 * Starts the application server process. main parses the command-line flags and then does one of
 * four things: prints help, prints the version, stops a running server through its remote
 * activator, or builds a J2EEServer and calls run. run brings services up in a fixed order: ORB,
 * repository directory, protocol manager and naming, activation objects, managers on the Switch,
 * transactions, configuration, authentication, resources, optional JMS, the in-process EJB server
 * or a security manager, HTTP services, the jar installer and published objects. It then blocks in
 * orb.run. Remote objects are mostly published through bindObject, which needs the naming manager
 * already set on the Switch. The shutdownStarted flag is shared between internalShutdown and the
 * JVM shutdown hook so that a shutdown already under way is not repeated.
 */
package com.sun.enterprise.server;

import com.sun.ejb.sqlgen.DBInfo;
import com.sun.ejb.sqlgen.DBInfoImpl;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EESecurityManager;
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
import com.sun.enterprise.jms.JmsUtil;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.log.LogReaderImpl;
import com.sun.enterprise.log.LogUtil;
import com.sun.enterprise.naming.NamingManagerImpl;
import com.sun.enterprise.naming.SerialContextProviderImpl;
import com.sun.enterprise.repository.Configuration;
import com.sun.enterprise.repository.ConfigurationImpl;
import com.sun.enterprise.resource.ResourceInstaller;
import com.sun.enterprise.security.AuthenticationServer;
import com.sun.enterprise.security.SSLUtils;
import com.sun.enterprise.tools.deployment.backend.JarInstallerImpl;
import com.sun.enterprise.tools.deployment.backend.JarManagerImpl;
import com.sun.enterprise.tools.deployment.backend.JarRepository;
import com.sun.enterprise.util.DebugController;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.UniqueValueGeneratorBackend;
import com.sun.enterprise.util.UniqueValueGeneratorBackendImpl;
import com.sun.enterprise.util.Utility;
import com.sun.jms.spi.JMSManager;
import com.sun.web.server.WebServer;
import com.sun.web.server.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.util.Properties;
import java.util.Vector;

import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;


/**
 * J2EEServer is the main class from where the J2EE Server gets started.
 */
public final class J2EEServer { 

    /**
     * The ORBListenSocket system property.
     */
    public static final String LISTEN_PROP = "com.sun.CORBA.connection.ORBListenSocket";

    /**
     * The Admin Service port.
     */
    public static final String ADMIN_PORT = "ejb.http.port";

    /**
     * The default admin port.
     */
    public static final String DEFAULT_ADMIN_PORT = "9191";

    /**
     * The prefix of the codebase URL.
     */
    public static final String CODEBASE_PREFIX = "http://" + 
			Utility.getLocalHost() + ":";

    /**
     * Captured when the class loads, before redirectStreams swaps System.out, so messages written
     * here still reach the original console in non-verbose mode.
     */
    public static PrintStream ostream = System.out;


	public static PrintStream estream = System.err;

    public static final String QUEUE_CONNECTION_FACTORY_J2EE_PROPERTY = "queueconnectionfactory.j2ee";
    public static final String TOPIC_CONNECTION_FACTORY_J2EE_PROPERTY = "topicconnectionfactory.j2ee";

	private static final boolean debug = false; 
	/**
	 * Used as the EJB server id property in single-VM mode; the same value 100 is also passed
	 * literally to setPersistentServerId in run.
	 */
	private static final int J2EE_SERVERID = 100;

    //The maximum # of attempts to restore the web components after startup
    private static final int MAX_INITIAL_CONTEXT_RETRIES = 15;
    
    /**
     * Every lookup passes a key plus default text, so output still appears when no localized
     * string is found.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(J2EEServer.class);
   
    private static final String VERBOSE = "-verbose";
    private static final String HELP = "-help";
    private static final String VERSION = "-version";
    private static final String FULL_VERSION = "-fullversion";
    private static final String SINGLEVM = "-singleVM";
    private static final String MULTIVM = "-multiVM";
    private static final String DEBUG = "-debug";
    private static final String STOP = "-stop";
    private static final String NOJMS = "-noJMS";    
    private static final String APPLICATIONS_DIRECTORY = "ejb.applications.directory";
    private static final String REPOSITORY_DIRECTORY = "ejb.repository.directory";
    private static final String USER_TX = "java:comp/UserTransaction";
    private static final String CODEBASE_PROP = "java.rmi.server.codebase";

	private static final String DefaultDbDir = "orb.db";
	private static final String CATALINA_HOME = "catalina.home";
	private static final String CATALINA_NAMING = "catalina.useNaming";
    private static final String J2EE_HOME = "com.sun.enterprise.home";
	private static final String DEFAULT_KEYSTORE_PROP = SSLUtils.getKeyStoreProp();
	private static final String DEFAULT_KEYSTORE_NAME = SSLUtils.getDefaultKeyStoreName();

    static String[][] orbServers;
    static String[][] ejbServers;

    private static final String QUEUE_CONNECTION_FACTORY_JMS_PROPERTY = "queueconnectionfactory.jms";
    private static final String TOPIC_CONNECTION_FACTORY_JMS_PROPERTY = "topicconnectionfactory.jms";


    static {
    	// Runs when the class loads, so the keystore property is set before main or any SSL setup
    	// reads it.
    	System.setProperty(DEFAULT_KEYSTORE_PROP, DEFAULT_KEYSTORE_NAME);
    	
    	// Each row is id, display name, class name and three further strings handed to ServerDef;
    	// ids are parsed with Integer.valueOf. installOrbServers starts at index 1, so only the
    	// row with id "0" is registered.
    	orbServers = new String[][] {
            {"1", "NameServer", "com.sun.PCosNaming.NameServer", "", "", ""},
            {"0", "J2EE Server", "com.sun.enterprise.server.J2EEServer", "", "", ""}
		};

		// Rows follow the same layout as orbServers; with this empty table installEJBServers
		// registers nothing.
		ejbServers = new String[][] {
		};
    }

    /**
     * Set by createRepositoryDir and then read by initializeNaming and RepositoryImpl, so that
     * method must run before either of them.
     */
    private File dbDir;
    private String dbDirName;
    private ServerManagerImpl serverMgr;
    private Locator locator;
    private Activator activator;
    private RepositoryImpl repository;
    private Properties defaultProperties;
    private String codebasePort;
    /**
     * Filled in by createORB and later passed to initializeNaming and shown in the naming-started
     * message.
     */
    private int orbInitialPort;
	private Configuration conf = null;
    private ORB orb;
    private ProtocolManager protocolMgr;
    /**
     * Stays null when -noJMS is given; shutdownJMSService checks for that.
     */
    private JMSManager jmsManager = null;

    /**
     * Set by internalShutdown before System.exit so that the shutdown hook, which runs during
     * exit, skips a second shutdown.
     */
    private boolean shutdownStarted = false;

    /**
     * Creates an instance of the J2EEServer.
     */
    public J2EEServer() {
    }

    
    private void run(String args[], boolean verbose, boolean singleVM, boolean startJMS) {
	    EJBServer svr = null;
        try {

            new SecureRandom().nextLong();
            // Must be loaded before createORB, which reads distributed.transaction.recovery from
            // these properties.
            defaultProperties = Utility.getPropertiesFromFile("default.properties");
            Properties props = System.getProperties();

            // Figure out where the root of the repository directory is located
            String repname = "repository";
            // If the configuration cannot be built or read, repname keeps the default
            // "repository".
            try {
                Configuration config = new ConfigurationImpl();
                repname = config.getProperty(REPOSITORY_DIRECTORY);
            } catch (Exception ex) {
            }
            
            String activationDir = repname + File.separator + Utility.getLocalHost();

            // The activation database path becomes the absolute form of repname/<local host>;
            // createRepositoryDir reads this property back and creates the directory.
            props.put("com.sun.enterprise.activation.DbDir", 
			    FileUtil.getAbsolutePath(activationDir));


            // These properties are set before the ORB and the in-process EJB server are created,
            // so both see the fixed server id and application name.
            if (singleVM) {
                String serverId = (new Integer(J2EE_SERVERID)).
                    toString();

                props.setProperty("com.sun.enterprise.activation.EJBServerId", serverId);
                props.setProperty("com.sun.enterprise.appname", "j2ee");

            }

            try {
                orb = createORB(args, singleVM);

                try {
                    // A missing RootPOA is only printed; startup carries on.
                    orb.resolve_initial_references("RootPOA");
                } catch (InvalidName in) {
                    in.printStackTrace();
                }
            } catch (Exception ex) {
			    Log.err.println(ex);
                // Any ORB creation failure is turned into a RuntimeException. The outer catch
                // rethrows it with the same message, and main then exits with status 1.
                throw new RuntimeException("Unable to create ORB. Possible causes include TCP/IP ports in use by another process");
            }
			createRepositoryDir();

            if (!verbose) {
                // Only in non-verbose mode; afterwards System.out and System.err append to log
                // files, while ostream still points at the console.
                redirectStreams();
            }

		    Switch theSwitch = Switch.getSwitch();

            protocolMgr = new POAProtocolMgr(orb);
            theSwitch.setProtocolManager(protocolMgr);
            protocolMgr.setPersistentServerPort(ORBManager.getORBInitialPort());
            protocolMgr.setPersistentServerId(100);
		    // Uses dbDir from createRepositoryDir and orbInitialPort from createORB, so those two
		    // steps must already have run.
		    protocolMgr.initializeNaming(dbDir, orbInitialPort);
            ((POAProtocolMgr) protocolMgr).initializePOAs();
            System.out.println(localStrings.getLocalString("j2ee.naming",
                    "Naming service started: ") + orbInitialPort);
            // Builds the repository and server manager that installOrbServers,
            // startActivationObjects and createInstaller later depend on.
            createActivationObjects();

            SerialContextProviderImpl.initSerialContextProvider();
        
            InvocationManager invMgr = new InvocationManagerImpl();
            theSwitch.setInvocationManager(invMgr);

            NamingManager nm = new NamingManagerImpl();
            // The naming manager must be on the Switch before the first bindObject call, because
            // bindObject fetches it from there; createConfiguration is the first such call.
            theSwitch.setNamingManager(nm);

			protocolMgr.initTransactionService("com.sun.jts.CosTransactions.DefaultTransactionService");
            createConfiguration();

			// Create log directory
			File dir = LogUtil.getLogDirectory("j2ee", "j2ee");
			LogUtil.initDefaultLogFiles(dir);

            installOrbServers();

		    startAuthenticationService();

            if (!singleVM) {
                installEJBServers();
            }

            startActivationObjects();
            J2EETransactionManager tm = new J2EETransactionManagerImpl();
            theSwitch.setTransactionManager(tm);
			ResourceInstaller installer = theSwitch.getResourceInstaller();
            // The transaction manager is placed on the Switch just before resources are installed.
            installer.installJdbcDataSources();
            installer.installConnectionFactories();
            
            if (startJMS)
            	jmsManager = JmsUtil.startJmsService();

            if (singleVM) {
                svr = new EJBServer(orb);
                svr.setDefaultProperties(defaultProperties);	
                svr.init(args);
            } else {
            	// In multi-VM mode no EJB server runs in this process; a J2EE security manager is
            	// installed here instead.
            	System.setSecurityManager(new J2EESecurityManager());
            }

			ServerConfiguration sc = ServerConfiguration.getConfiguration();
            codebasePort = sc.getProperty(ADMIN_PORT, DEFAULT_ADMIN_PORT);
			// System.setProperty throws NullPointerException if com.sun.enterprise.home is unset,
			// which aborts startup through the outer catch.
			System.setProperty(CATALINA_HOME, System.getProperty(J2EE_HOME));
			System.setProperty(CATALINA_NAMING, "false");
            WebServer webServer = null;
            webServer = startWebService(sc);
            startAdminService(sc);

            // svr is null in multi-VM mode, so the installer is built without an in-process EJB
            // server.
            JarInstallerImpl jarinstaller = createInstaller(svr, webServer);

            // Published directly through the naming manager, not through bindObject, so no tie is
            // looked up or connected for it.
            nm.publishObject(USER_TX, new UserTransactionImpl(), true);

            // Bind DBInfo to nameSpace
            DBInfo dbInfo = new DBInfoImpl();
            bindObject(orb, "DatabaseInformation", dbInfo);

            // Bind UniqueValueGenerator to nameSpace
            UniqueValueGeneratorBackend uniqueValueGen = new UniqueValueGeneratorBackendImpl();
            bindObject(orb, "J2EE_UNIQUE_VALUE_GEN", uniqueValueGen);

            // Multi-VM registers each deployed application as a separate server and activates the
            // registered servers. Single-VM loads every application jar into the in-process EJB
            // server.
            if (!singleVM) {
                registerDeployedApplications();
                startRegisteredServers();
            } else {
                loadDeployedApplications(svr);
            }

            // Runs after the applications are handled; it may wait up to 45 seconds in retries.
            restoreWebComponents(jarinstaller);

            LogReaderImpl.exportRemoteInterface();
            LogUtil.writevmModeDefaultLogFiles(dir, singleVM);

            System.out.println(localStrings.getLocalString("j2ee.started", "J2EE server startup complete."));

            // In non-verbose mode System.out now goes to a file, so the completion message is
            // repeated on the original console.
            if (!verbose)
                ostream.println(localStrings.getLocalString("j2ee.started", "J2EE server startup complete."));

            // The hook is registered only after startup succeeds, so a failure earlier in run
            // triggers no remote shutdown.
            Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownHelper()));
            // Blocks the calling thread and serves requests until the ORB shuts down.
            orb.run();

        } catch (Exception ex) {

            ex.printStackTrace();
			Log.err.println(ex);
			Log.err.flush();
            throw new RuntimeException(ex.getMessage());
        }
    }


    /**
     * Builds the JTS properties from the recovery flag in defaultProperties, then has ORBManager
     * initialize the shared ORB with the command-line arguments. Recovery is on only when the
     * value is exactly "true".
     */
    private ORB createORB(String args[], boolean singleVM) throws Exception {
        Properties props = new Properties();

        String recoverableStr = defaultProperties.getProperty("distributed.transaction.recovery");
        boolean recoverable = "true".equals(recoverableStr);

        if (singleVM) {
            EJBServer.initJTSProperties(recoverable, true, props);
        } else {
            EJBServer.initJTSProperties(recoverable, true, props);
        }

        ORBManager.init(args, props);
        // Read after ORBManager.init, so it reflects the port the ORB was initialized with.
        orbInitialPort = ORBManager.getORBInitialPort();
        System.out.println(localStrings.getLocalString("j2ee.listenPort","J2EE server listen port: ") + orbInitialPort);
        return ORBManager.getORB();
    }


    /**
     * The server manager serves as both locator and activator. The narrowed reference is given
     * back to the repository, so the two objects refer to each other.
     */
    private void createActivationObjects() throws Exception {
        repository = new RepositoryImpl(this.dbDir, this);
        serverMgr = new ServerManagerImpl(repository, dbDirName, this);

        protocolMgr.setLocator(serverMgr);
        activator = (Activator) PortableRemoteObject.
            narrow(serverMgr, Activator.class);
		repository.setActivator(activator);
    }

    /**
     * Exports the installer and binds it as "JarInstaller". Any failure becomes a RuntimeException
     * that aborts run.
     */
    private JarInstallerImpl createInstaller(EJBServer svr, WebServer httpd) {
	    JarInstallerImpl impl = null;

	    try {
		    impl = new JarInstallerImpl(
				svr, 
				httpd, 
				getApplicationDirectory(),
				repository,
                activator);

			PortableRemoteObject.exportObject(impl);
			bindObject(this.orb, "JarInstaller", impl);

	    } catch (Exception e) {
			Log.err.println(e);
		    throw new RuntimeException("Unable to create JarInstaller remote object");
	    }  
	    
        return impl;
    }

    /**
     * Activates every registered server except id 0, which is the row this process registers for
     * itself. A failure to list servers is logged and skipped; a failure for one server is
     * silently ignored and the loop goes on.
     */
    private void startRegisteredServers() {
        int ids[] = null;

        try {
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
            } catch (Exception c) {
            }
        }
    }


    // Load the jars of all deployed applications.
    private void loadDeployedApplications(EJBServer svr) 
		throws MalformedURLException {
		
		try {

			// This call needs a non-null svr, which exists only in single-VM mode.
			JarManagerImpl jarimpl = svr.getEJBJarManager();

			Vector appList = JarRepository.getApplicationList();

			for (int i=0; i<appList.size(); i++) {
				String name = (String)appList.elementAt(i);
				String url = JarRepository.getJarName(name); 
				String turl= url;
				// Stored jar names are URLs; getFile keeps only the path part, e.g.
				// "file:/apps/x.jar" becomes "/apps/x.jar". A malformed URL throws
				// MalformedURLException out of this method and out of run, since only
				// RemoteException is caught here.
				String jarfile= (new java.net.URL(turl)).getFile();
				System.out.println(localStrings.getLocalString("j2ee.load", "Loading jar:{0}", new Object[]{jarfile}));
				jarimpl.loadJar(jarfile);
			}

		} catch (java.rmi.RemoteException re) {
		    Log.err.println(re);
		} 
    }
    
    /**
     * Unlike loadDeployedApplications, any exception, a malformed URL included, is caught at the
     * end and stops the loop. A BadServerDefinition is logged for that one application only, and
     * the loop moves on to the next.
     */
    private void registerDeployedApplications() 
        throws MalformedURLException {
		
		try {

			Vector appList = JarRepository.getApplicationList();

			for (int i=0; i<appList.size(); i++) {
				String name = (String)appList.elementAt(i);
				String url = JarRepository.getJarName(name); 
				String turl= url;
				String jarfile= (new java.net.URL(turl)).getFile();
				System.out.println(localStrings.getLocalString("j2ee.load", "Loading jar:{0}", new Object[]{jarfile}));
				try {
					JarInstallerImpl.registerServer(name,
                        new File(jarfile), repository);
				} catch (BadServerDefinition bsd) {
				    Log.err.println(bsd);
				}
			}

        } catch (Exception re) {
		    Log.err.println(re);
		} 
    }
    

	/**
	 * Builds repository/<local host>/applications from configuration, using those defaults when
	 * keys are absent, and turns it into an absolute path.
	 */
	private File getApplicationDirectory() {
		ServerConfiguration config = ServerConfiguration.getConfiguration();
		String repname = config.getProperty(REPOSITORY_DIRECTORY, "repository");
		String dirname = config.getProperty(APPLICATIONS_DIRECTORY, "applications");
		String docRoot = repname + File.separator + Utility.getLocalHost() + File.separator
			+ dirname;
		File applicationDirectory = new File(FileUtil.getAbsolutePath(docRoot));	
		// The result of mkdirs is not checked; an existing directory is returned as is.
		applicationDirectory.mkdirs();
		return applicationDirectory;
    }
    

    void redirectStreams() throws Exception {
		String appname = System.getProperty("com.sun.enterprise.appname", "j2ee");
		File logDir = LogUtil.getLogDirectory(appname, "j2ee");
		
		File ofile = new File(logDir, "system.out");
		// The true flag appends to existing log files instead of truncating them.
		FileOutputStream foutStream = new FileOutputStream(ofile.getAbsolutePath(), true);
		File efile = new File(logDir, "system.err");
		FileOutputStream ferrStream = new FileOutputStream(efile.getAbsolutePath(), true);
		// Auto-flush is on, so each println reaches the file right away.
		PrintStream pSout = new PrintStream(foutStream, true);
		PrintStream pSerr = new PrintStream(ferrStream, true);

		// log file info
		LogUtil.printInfo(pSout);
		LogUtil.printInfo(pSerr);
		
		System.setOut(pSout);
		System.setErr(pSerr);

		// ostream still refers to the original console stream, so the log file paths are shown to
		// the user after the redirect.
		ostream.println(localStrings.getLocalString("j2ee.redirect", "Redirecting the output and error streams to the following files:"));
		ostream.println(ofile.getAbsolutePath());
		ostream.println(efile.getAbsolutePath());
    }

    
    /**
     * Export must come before bindObject, because bindObject looks up the tie that export
     * registers.
     */
    private void createConfiguration() throws
        RemoteException,
        NamingException {

        conf = new ConfigurationImpl();
        PortableRemoteObject.exportObject(conf);
        bindObject(this.orb, "ServerConfiguration", conf);
    }


    private void installEJBServers() {
        int serverId = 0;

        for (int i = 0; i < ejbServers.length; i++) {
            try {
                String server[] = ejbServers[i];
                // The last field gets JVM options appended; for example "" becomes "
                // -Djava.compiler=NONE -Djava.security.policy=" followed by the current policy
                // property value.
                ServerDef serverDef = new
                    ServerDef(server[1], server[2], server[3],
                    server[4], server[5] + " " + 
				    "-Djava.compiler=NONE " +
				    "-Djava.security.policy=" +
				    System.getProperty("java.security.policy"));

                // serverId is assigned before registration, so the
                // ServerAlreadyRegisteredException handler below activates the id of this same
                // row.
                serverId = Integer.valueOf(ejbServers[i][0]).intValue();
                this.repository.registerServerDef(serverDef, serverId);
		        activator.activate(serverId, false);
            } catch (ServerAlreadyRegisteredException sar) {
				// Already registered: activate it anyway.
                try {
					activator.activate(serverId, false); 
                } catch (Exception a) {
                }
            } catch (Exception ex) {
			    Log.err.println(ex);
            }
        }
    }


	private void createRepositoryDir() {
		Properties props = System.getProperties();
		// Falls back to user.dir/repository when the property is unset. The absolute path is then
		// written back, so later readers see a normalized value.
		dbDir = new File(props.getProperty("com.sun.enterprise.activation.DbDir",
			props.getProperty("user.dir") + File.separator + "repository"));
		dbDirName = dbDir.getAbsolutePath();
		props.put("com.sun.enterprise.activation.DbDir",dbDirName);
		// mkdir creates only the last path level; if parent directories are missing, nothing is
		// created and its result is not checked.
		if (! dbDir.exists()) 
			dbDir.mkdir();
	}


    private void startActivationObjects() throws Exception{

	    Utility.getLocalHost();
        // Each object is exported before it is bound. The server manager is bound under two names,
        // and the second bindObject call finds its tie already connected.
        PortableRemoteObject.exportObject(repository);
        bindObject(this.orb, "AppRepository", repository);
        PortableRemoteObject.exportObject(serverMgr);
        bindObject(this.orb, "ServerLocator", serverMgr);
        bindObject(this.orb, "ServerActivator", serverMgr);
    }


    /**
     * Connects the object's tie to the given ORB if needed, then publishes the tie's CORBA object
     * under the given name through the naming manager held by the Switch.
     */
    private void bindObject(ORB orb, String publishedName,
        Remote remote) throws RemoteException, NamingException {

        Tie servantsTie = 
            Util.getTie(remote);

        // An object published under a second name is connected already.
        try {
            // Tie.orb() throws BAD_INV_ORDER when the tie is not yet connected; only in that case
            // is it connected to this ORB.
            servantsTie.orb();
        } catch (org.omg.CORBA.BAD_INV_ORDER notConnected) {
            servantsTie.orb(orb);
        }
		NamingManager
			namingMgr = Switch.getSwitch().getNamingManager();
		namingMgr.publishObject(
            publishedName, servantsTie.thisObject(), true);
    }

    
    /**
     * Registers rows from index 1 onward. A new registration is not activated here. A row that is
     * already registered is activated immediately, and a failure to activate it is ignored.
     */
    private void installOrbServers() {
        int serverId = 0;

        for (int i = 1; i < orbServers.length; i++) {
            try {
                String server[] = orbServers[i];
                ServerDef serverDef = new 
                    ServerDef(server[1], server[2], server[3], server[4],
                    server[5]);
                serverId = Integer.valueOf(orbServers[i][0]).intValue();
                this.repository.registerServerDef(serverDef, serverId);
            } catch (ServerAlreadyRegisteredException sar) {
				// Already registered: activate it anyway.
                try {
					activator.activate(serverId, false); 
                } catch (Exception a) {
                }
            } catch (Exception ex) {
			    Log.err.println(ex);
            }
        }
    }


    /**
     * The listener port comes from ejb.http.port, default 9191, and the document root is the
     * application directory. A non-numeric port makes Integer.valueOf throw, which aborts run.
     */
    private WebService startAdminService(ServerConfiguration sc) 
        throws Exception {

        String httpPort = null;
        URL root = null;
        
        httpPort = sc.getProperty(ADMIN_PORT, DEFAULT_ADMIN_PORT);
        String rootDir = getApplicationDirectory().getAbsolutePath();

        WebService admin = new WebService(Utility.getLocalHost(), rootDir,
            false);

        admin.addConnector(Integer.valueOf(httpPort).intValue(), -1, 
        null, false);
        admin.start();

        return admin;
    }


    private WebServer startWebService(ServerConfiguration sc) throws Exception {
        // The shared WebServer instance is started; the configuration argument is not used in this
        // method.
        WebServer server = WebServer.getInstance();
        server.start();

        return server;
    }


    // Start the authentication server.
    private void startAuthenticationService() {

	// A failure is only logged, so the server keeps starting without the authentication service.
	try {
	    AuthenticationServer authSvr  = new AuthenticationServer();
	    authSvr.init();
	} catch(Exception ex) {
	    Log.err.println(ex);
	}
    }

   
    /**
     * Restore web components from repository dir.
     */
    private void restoreWebComponents(JarInstallerImpl jarinstaller) {
        
        // Counts only failed attempts. Success sleeps 3 seconds and leaves the loop, and each
        // Exception sleeps 3 seconds and retries. With 15 retries the worst case is 15 × 3 = 45
        // seconds before giving up.
        int count = 0;
        
        while(count < MAX_INITIAL_CONTEXT_RETRIES) {
            try {
                jarinstaller.restoreWebComponents();
            } catch(Exception e) {
                Log.err.println(e);
                try {Thread.sleep(3000);} catch(Exception ie){}
                ++count;
                continue;
            } catch(Error err) {
                try {Thread.sleep(3000);} catch(Exception ie){}
                throw err;
            }
            try {Thread.sleep(3000);} catch(Exception ie){}
            break;
        }
        // count reaches 15 only if every attempt threw an Exception.
        if (count >= MAX_INITIAL_CONTEXT_RETRIES) {
            Log.err.println("Unable to restore web components");
            System.out.println("Unable to restore web components");
        }
    }
    
    /**
     * Called by both internalShutdown and the shutdown hook. Any Throwable is printed and
     * swallowed, so shutdown continues.
     */
    public void shutdownJMSService() {
	    try {
    		System.out.println("Shutting down JMS Service...");
    		if (jmsManager != null) {
    			jmsManager.stopJMSService();
    		}
	    } catch (Throwable t) {
	    	t.printStackTrace();
	    }

    }

    /**
     * Uses the activator published as "ServerActivator" to stop every active server except id 0.
     * Id 0 is then stopped only when j2eestop is true, which happens for the -stop command but not
     * for the shutdown hook.
     */
    private static void shutdown(boolean j2eestop) {
        try {
            Activator activator = (Activator)Utility.lookupObject("ServerActivator", 
        	    Activator.class);
	        // This lookup goes through the naming service, so it works from a separate -stop
	        // process as well as from inside the running server.
	        int servers[] = activator.getActiveServers();
	        
	        for (int i=0; i<servers.length; i++) {
		        if (servers[i] != 0) {
			        activator.shutdown(servers[i]);

                    System.out.println("server " + servers[i] +
			            " sucessfully shutdown.");
		        }
	        }
	        
	        try {
		        System.out.println(localStrings.getLocalString("j2ee.shutdown", "Shutting down the J2EE server..."));

		        if (j2eestop)
			        activator.shutdown(0);

	        } catch (Exception cf) {
	        }
	        
        } catch (Throwable t) {
            t.printStackTrace();
	        Log.err.println(t);
	        System.out.println(localStrings.getLocalString("j2ee.cannot.shutdown", "Unable to shutdown the J2EE server..."));
        }
    }
     
    private static void printHelp(PrintStream out) {
        out.println(localStrings.getLocalString("j2ee.server",
                        "Java 2 Enterprise Edition"));
        out.println(localStrings.getLocalString("j2ee.options", "Options:"));
        out.print("    ");
        out.println(VERBOSE + "\t\t" + 
            localStrings.getLocalString("j2ee.verbose",
				"Redirect logging output to the current shell."));
        out.print("    ");
        out.println(HELP + "\t\t" + 
            localStrings.getLocalString("j2ee.help",
				"Print this help message."));
        out.print("    ");
        out.println(VERSION + "\t\t" + 
            localStrings.getLocalString("j2ee.version",
				"Print the version."));
        out.print("    ");
        out.println(STOP + "\t\t" + 
            localStrings.getLocalString("j2ee.stop",
				"Stop the J2EE server."));
    }
    

    /**
     * Arguments are checked in order, and the first -help, -stop or version flag ends processing
     * there. Any unknown flag prints help and returns without starting, e.g. "-verbose -x" prints
     * help. The full args array is still passed on to run.
     */
    public static void main(String[] args) {
		Utility.checkJVMVersion();

        boolean verbose = false;
        // Single-VM is the default; only -multiVM turns it off, and it also prints a warning.
        boolean singleVM = true;
        boolean startJMS = true;
        boolean dbg = false;
    
        // Parse arguments
        for (int i=0; i<args.length; i++) {
            if (args[i].trim().equals(HELP)) {
                printHelp(System.out);
                return;
            } else if (args[i].trim().equals(STOP)) {
                System.setProperty(LISTEN_PROP, "");
                shutdown(true);
                return;
            } else if (args[i].trim().equals(VERSION) || 
			               args[i].trim().equals(FULL_VERSION)) {
                System.out.println(
					localStrings.getLocalString("j2ee.server_version",
			            "Java 2 Enterprise Edition version ", 
							new String[] {"1.3", "1.3-b47"}));
                return;
            } else if (args[i].trim().equals(VERBOSE)) {
                verbose = true;
            } else if (args[i].trim().equals(DEBUG)) {
                dbg = true;
            } else if (args[i].trim().equals(SINGLEVM)) {
                singleVM = true;
            } else if (args[i].trim().equals(MULTIVM)) {
                System.out.println(localStrings.getLocalString("j2ee.msg001", "Warning: MultiVM mode is no longer supported."));
                singleVM = false;
            } else if (args[i].trim().equals(NOJMS)) {
            	startJMS = false;
            } else {
                printHelp(System.out);
                return;
            }
        }

        try {
            // Debugging is initialized only in single-VM mode, even when -debug is given.
            if (dbg && singleVM)
			    DebugController.init();
            J2EEServer j2ee = new J2EEServer();
            j2ee.run(args, verbose, singleVM, startJMS);
        }  catch(Exception e) {
            e.printStackTrace();
			if (e.getMessage() != null)
            System.err.println("J2EE server reported the following error: " + 
							e.getMessage());
            System.err.println("Error executing J2EE server ...");
            System.err.flush();
            // Any startup failure ends the process with exit status 1.
            System.exit(1);
        }
    }


	// Loads the listed classes ahead of their use.
	private static void initClasses() throws ClassNotFoundException {
		String[] classes = {
		"javax.servlet.ServletOutputStream",
	
				};
			// A class missing from the classpath throws ClassNotFoundException out of this method.
			for (int i=0; i<classes.length; i++) {
				Class.forName(classes[i]);
			}
	}

	public void internalShutdown() {
		// Must be set before System.exit, because exit runs the shutdown hook, which checks this
		// flag and then does nothing.
		shutdownStarted = true;
		shutdownJMSService();
        System.exit(0);
	}

    /**
     * Inner class, so run reads the enclosing server's shutdownStarted flag and calls its JMS
     * shutdown. It runs on any JVM exit after startup has finished.
     */
    class ShutdownHelper implements Runnable {
        public void run() {
            try {
				if (! shutdownStarted) {
					// Passing false stops the other active servers but not server 0.
					shutdown(false);
					shutdownJMSService();
				}
            } catch (Exception ex) {
			    Log.err.println(ex);
                System.out.println(localStrings.getLocalString("j2ee.cannot.shutdown", "Unable to shutdown the J2EE server..."));
            }
        }
    }    
}
