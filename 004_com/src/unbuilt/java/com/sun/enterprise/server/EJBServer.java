/*
 * Starts a standalone EJB server process. main prepares log files, loads default.properties and
 * transaction settings, and starts the ORB. run then puts protocol, invocation, transaction and
 * naming managers into the shared Switch, and init adds the jar manager and container factory.
 * Next createServerCallback works out the daemon port and exports a ServerCallback over the ORB.
 * Each argument is loaded as a jar, the callback is registered with the Activator, and the main
 * thread blocks. protocolMgr must be set before init, createServerCallback or the persistent
 * setters run, because each of them calls it.
 */
package com.sun.enterprise.server;

import com.sun.ejb.ContainerFactory;
import com.sun.ejb.containers.ContainerFactoryImpl;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EESecurityManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.activation.Activator;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.iiop.POAProtocolMgr;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.log.LogUtil;
import com.sun.enterprise.naming.NamingManagerImpl;
import com.sun.enterprise.resource.PoolManager;
import com.sun.enterprise.tools.deployment.backend.JarManagerImpl;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * The EJB Server
 */

public final class EJBServer {
    
    public static boolean debug = false;
    /**
     * Uses the cached ejbServerClass, or loads it and stores it in that static field as a side
     * effect; ejbServerClass has no initializer of its own, so the stored value survives.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
            (EJBServer.ejbServerClass != null) ?
                EJBServer.ejbServerClass :
                (ejbServerClass =
                classForName("com.sun.enterprise.server.EJBServer")));
    

    public static final String EJB_DAEMON_PORT  =
            "com.sun.enterprise.activation.EJBDaemonPort";
    /**
     * Read from system properties in setPersistentServerInfo; a value that is not numeric makes
     * Integer.parseInt throw during init.
     */
    public static final String EJB_SERVER_PORT  =
            "com.sun.enterprise.activation.EJBServerPort";
    /**
     * Read in setPersistentServerInfo, initJTSProperties and initializeLogs; the last two fall
     * back to "0" when it is unset.
     */
    public static final String EJB_SERVER_ID    =
            "com.sun.enterprise.activation.EJBServerId";
    public static final String EJB_ACTIVATIONDB_DIR     =
            "com.sun.enterprise.activation.DbDir";
    public static final String EJB_APPNAME      =
            "com.sun.enterprise.appname";
    public static final String EJB_HOME         =
            "com.sun.enterprise.home";
    public static final String EJB_SERVER_CLASS =
            "com.sun.enterprise.server.EJBServer";
    /**
     * Key in default.properties rather than a system property; only the exact string "true" turns
     * recovery on, so "TRUE" or a missing key means off.
     */
    public static final String EJB_RECOVERABLE = "distributed.transaction.recovery";

    public static final String JTS_SERVERID = "com.sun.jts.persistentServerId";

    public static POA transientPOA = null;
    public static POA persistentPOA = null;
    
    
 // Name of the systemproperty for the EJBServer daemon port
	private static final String J2EE_EJBSERVER_DAEMONPORT_PROPERTY = "com.sun.enterprise.server.EJBSERVERDaemonPort";	
	// Name of config directory for configuration file
  private final static String CONFIG_DIR = "config";
	
	// Name of configuration file with deamon port
	private static final String J2EE_EJBSERVER_CONFIG_FILE_NAME = "orb.properties";

	/**
	 * Last fallback for the daemon port, used when neither the system property nor
	 * config/orb.properties gives a value.
	 */
	private static final String DEFAULT_EJBSERVER_DAEMONPORT = "1049";
	private static final String J2EE_EJBSERVER_CONFIG_PORT_NAME = "serverport";
	   
	/**
	 * getPersistentServerPort prefers this value over persistentServerPort once
	 * daemonPortInitialized is set.
	 */
	private int daemonPort;
    private boolean daemonPortInitialized = false;

    private boolean persistentPortInitialized = false;
    private int     persistentServerId = 0;
    boolean persistentServerIdInitialized = false;
    private String  persistentServerName = null;
    private int     persistentServerPort;

    /**
     * Gates both callback export and registration with the Activator; createServerCallback sets it
     * to true.
     */
    private boolean serverIsDaemonActivated = false;
    private ServerCallback serverCallback = null;

    private ORB     orb = null;
    private JarManagerImpl jarManager = null;
    private InitialContext initialContext;
    private Properties         defaultProperties;
    private ProtocolManager    protocolMgr = null;

    
    static Class ejbServerClass;
    static Class activatorClass;

    /**
     * Installing the security manager affects the whole JVM, not just this instance.
     */
    public EJBServer(ORB orb) {
        System.setSecurityManager(new J2EESecurityManager());
        this.orb          = orb;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the lookup can sit inside field
     * initializers and expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private void createServerCallback() {
        // Set up daemon port property.

	// Read the deamon port (could be in the system properties, but if not, it is in the default location)
	String ejbserverDaemonPort = System.getProperty(J2EE_EJBSERVER_DAEMONPORT_PROPERTY);

	// Precedence is system property, then the serverport entry of config/orb.properties, then the
	// default; for example, a file entry serverport=1050 gives daemonPort 1050.
	if(ejbserverDaemonPort == null) {
	    // Determine port number			
	    try {

		// Get the file and read the properties
		File ejbConfigFile = new File(FileUtil.getAbsolutePath(new StringBuffer(CONFIG_DIR).append(File.separator).append(J2EE_EJBSERVER_CONFIG_FILE_NAME).toString()));

		FileInputStream fis = new FileInputStream(ejbConfigFile);

		Properties ejbserverConfig = new Properties();
		ejbserverConfig.load(fis);

		// Read the port from config file
		ejbserverDaemonPort = ejbserverConfig.getProperty(J2EE_EJBSERVER_CONFIG_PORT_NAME);

		fis.close();	
	    }catch(Exception e) {
		// Any failure to read the file is swallowed (traced only in debug mode), and the default
		// then applies.
		if(EJBServer.debug)
		    e.printStackTrace();
	    }

	    if(ejbserverDaemonPort == null) {
		// Set to default port
		ejbserverDaemonPort = DEFAULT_EJBSERVER_DAEMONPORT;
	    }

	    // Set system system properties
	    System.setProperty(J2EE_EJBSERVER_DAEMONPORT_PROPERTY, ejbserverDaemonPort);
        }


        // A value that is not numeric throws NumberFormatException out of run, and main then exits
        // with status 1.
        daemonPort = Integer.parseInt(ejbserverDaemonPort);

        System.out.println("The EJBServer deamon port is configured to: = " + ejbserverDaemonPort);

        // protocolMgr must already exist; run assigns it before calling this method.
        protocolMgr.setDaemonPort(daemonPort);

        serverIsDaemonActivated = true;
        daemonPortInitialized = true;
        if (serverIsDaemonActivated) {
            serverCallback = new ServerCallback(this);
            // Export the callback object and explicitly set the ORB
            // of its tie.

            try{
                // Exporting makes the callback reachable remotely; its tie is then bound to this
                // server's ORB so requests are served there.
                PortableRemoteObject.exportObject(serverCallback); 
                Tie servantsTie = (Tie) Util.getTie(serverCallback);
                servantsTie.orb((org.omg.CORBA.ORB) orb); 
            }catch (Exception ex) {
                Log.err.println(ex);
                if (EJBServer.debug) {
                 ex.printStackTrace();
                }
                // Any export failure aborts startup, because run does not catch this exception.
                throw new RuntimeException(
                                "Unable to create a callback object.");
            }
        }
    }

    public JarManagerImpl getEJBJarManager() {
        return jarManager;
    }

    /**
     * Used by ServerCallback.getEndpoint to answer the Activator for every endpoint type.
     */
    int getListenerPort() {
        return protocolMgr.getListenerPort();
    }
    
    /**
     * Throws until setPersistentServerId runs; if the EJB_SERVER_ID property is unset,
     * replyToActivator fails here and startup aborts.
     */
    public int getPersistentServerId() {
        if (persistentServerIdInitialized) {
            return persistentServerId;
        } else {
            throw new RuntimeException("Persistent Server Id not initialized");
        }
    }
    
    public boolean getPersistentServerIdInitialized() {
        return persistentServerIdInitialized;
    }
    
    /**
     * createServerCallback always sets daemonPortInitialized, so after startup this returns
     * daemonPort and never the persistent port.
     */
    public int getPersistentServerPort() {
        if (daemonPortInitialized) {
            return daemonPort;
        } else if (persistentPortInitialized) {
            return persistentServerPort;
        } else {
            throw new RuntimeException("Persistent ServerPort not initialized");
        }
    }

    public void init(String[] args) throws Exception {
        Switch sw = Switch.getSwitch();


        // Keeps the context and protocol manager that run already set, and only pulls them from
        // the Switch when they are missing.
        if ( initialContext == null ) {
            initialContext = (InitialContext) sw.getNamingManager()
                                                        .getInitialContext();
        }
        if ( protocolMgr == null ) {
            protocolMgr = sw.getProtocolManager();
        }
        protocolMgr.setEJBServer(this);
        jarManager = new JarManagerImpl(false);

	// defaultProperties must be set before init is called; main does this through
	// setDefaultProperties.
	String recoverableStr = 
		defaultProperties.getProperty(EJB_RECOVERABLE);
	boolean recoverable = "true".equals(recoverableStr);

	if (recoverable) {

	    System.err.println(localStrings.getLocalString(
						   "ejbserver.recovery",
						   "Perform recovery of XAResources..."));
	    J2EETransactionManager tm = sw.getTransactionManager();

	    PoolManager poolMgr = tm.getPoolManager();
	    // Recovers pending JDBC XA work before the container factory is installed and any jar is
	    // loaded.
	    poolMgr.recoverJdbcXAResources();
	}

        ContainerFactory cf = new ContainerFactoryImpl();
        sw.setContainerFactory(cf);
        // Runs last because the setters it calls forward to protocolMgr.
        setPersistentServerInfo();
    }

    /**
     * Fills the properties later passed to ORBManager.init. When lateRegistration is false, it
     * names the default transaction service class. When recoverable is true, it adds the server id
     * (default "0"), the manual recovery flag and a log directory. For host "alpha", that
     * directory is the absolute form of logs/alpha/jts; if the host lookup fails, "localhost" is
     * used in its place.
     */
    public static void initJTSProperties(boolean recoverable, 
					 boolean lateRegistration, 
					 Properties props)
    {
	if (!lateRegistration) {
	    props.put("com.sun.corba.ee.CosTransactions.ORBJTSClass",
		      "com.sun.jts.CosTransactions.DefaultTransactionService");
	}
            
	if (recoverable) {
	    if (EJBServer.debug)
		System.err.println("Recoverable J2EE Server");

	    String serverId = System.getProperty(EJB_SERVER_ID);
	    // initialize server Id to 0 if not defined.
	    if (serverId == null)
		serverId = "0";

	    props.put(JTS_SERVERID, serverId);
	    props.put("com.sun.jts.ManualRecovery", "true");

	    String hostname = "";
	    try {
		InetAddress ia = InetAddress.getLocalHost();
		hostname = ia.getHostName();
	    } catch(UnknownHostException e) {
		hostname = "localhost";
	    }
		   
	    String logdir = null;
	    logdir = FileUtil.getAbsolutePath("logs/" + hostname + "/jts");

	    if (EJBServer.debug) {
		System.err.println("JTS log directory: " + logdir);
		System.err.println("Server id " + serverId);
	    }

	    // create the directory first before passing to
	    // the Recovery manager because the transaction service
	    // assumes that the directory already exists.
	    File dir = new File(logdir);
	    // The directory is created here because the transaction service expects it to exist
	    // already.
	    dir.mkdirs();
	    props.put("com.sun.jts.logDirectory", logdir);
	}
    }

    /**
     * Initialize the default log files.  The log directory is named after
     * the application name property, or after the server id (default "0")
     * when no application name is set.
     */

    private static void initializeLogs() throws Exception {
    
	String serverId = System.getProperty(EJB_SERVER_ID, "0");
	String appname = System.getProperty(EJB_APPNAME);

	if (appname == null || appname.equals("")) {
	    appname = serverId;
	}
	// The "ejb" argument selects the EJB log area for this application or server id.
	File dir = LogUtil.getLogDirectory(appname, "ejb");
	
	LogUtil.initDefaultLogFiles(dir);
	
    }
    
    
    /**
     * Any exception during startup, including a missing default.properties under the EJB_HOME
     * config directory, is logged and ends the process with status 1.
     */
    public static void main(String[] args) {
        try {
	    Utility.checkJVMVersion();
            // initialize log files.
	    initializeLogs();

	    Properties defaultProperties = new Properties();
	    String propsFile = System.getProperty(EJB_HOME) + File.separator +
		    "config" + File.separator + "default.properties";
	    FileInputStream fis = new FileInputStream(propsFile);
	    defaultProperties.load(fis);

	    Properties props = new Properties();


            // initialize jts properties
	    String recoverableStr = 
		    defaultProperties.getProperty(EJB_RECOVERABLE);
	    boolean recoverable = "true".equals(recoverableStr);

	    // The JTS entries must be in props before ORBManager.init receives them; late registration
	    // is off here.
	    initJTSProperties(recoverable, false, props);

	    ORBManager.init(args, props);
            ORB orb = ORBManager.getORB();
            EJBServer server = new EJBServer(orb);
            server.setDefaultProperties(defaultProperties);
            server.run(args);
        } catch(Exception ex) {

            Log.err.println(ex);
            if (EJBServer.debug) 
                ex.printStackTrace();
            System. exit(1);
	}
    }

    /**
     * Looks up "ServerActivator" through the naming context, narrows the result to Activator, and
     * reports the callback together with the persistent server id.
     */
    private void replyToActivator(String[] params) {
        if (serverIsDaemonActivated) {
            try {
                Object objRef = initialContext.lookup("ServerActivator");
                Activator activator = (Activator)
                PortableRemoteObject.narrow(objRef, 
                    (activatorClass != null) ?
                        activatorClass : (activatorClass =
                        classForName("com.sun.enterprise.activation.Activator")));
                activator.active(serverCallback, getPersistentServerId());
            } catch (Exception ex) {
                Log.err.println(ex);
                if (EJBServer.debug) {
                    ex.printStackTrace();
                }
                throw new RuntimeException(
                                "Unable to register with Activator");
            }
        }
    }

    private void run(String[] args) throws Exception {

        Switch sw = Switch.getSwitch();

        // Managers are registered in the Switch before init, which reads the naming and protocol
        // managers back from it.
        protocolMgr = new POAProtocolMgr(orb);
        sw.setProtocolManager(protocolMgr);

        InvocationManager invMgr = new InvocationManagerImpl();
        sw.setInvocationManager(invMgr);

        J2EETransactionManager tm  = new J2EETransactionManagerImpl();
        sw.setTransactionManager(tm);

        initialContext = new InitialContext();
        NamingManager nm = new NamingManagerImpl(initialContext);
        sw.setNamingManager(nm);

        init(args);

        createServerCallback();

        // Each argument is treated as a jar path; all of them are loaded before the Activator is
        // told the server is active.
        for (int i = 0; i < args.length; ++i) {
            jarManager.loadJar(args[i]);
            
        }
        replyToActivator(args);
	System.out.println(localStrings.getLocalString(
						"ejbserver.wait", 
						"waiting for invocations ... "));
        // The thread waits on a lock that nothing else can reach, which keeps the process alive
        // while ORB threads serve requests.
        Object sync = new Object();
        synchronized (sync) {
            sync.wait();
        }
    }

    void setDefaultProperties(Properties props) {
        defaultProperties = props;
    }

    /**
     * Unlike the port, the id has no set-once guard; each call overwrites it and forwards it to
     * the protocol manager.
     */
    public void setPersistentServerId(int id) {
        persistentServerId = id;
        persistentServerIdInitialized = true;
        protocolMgr.setPersistentServerId(id);
    }

    /**
     * Each value is applied only if its system property is present; if both are absent, neither
     * the persistent port nor the id is set.
     */
    private void setPersistentServerInfo() {
        String serverPortStr = System.getProperty(EJB_SERVER_PORT);
        if ( serverPortStr != null ) {
            setPersistentServerPort(Integer.parseInt(serverPortStr));
        }
        String persServerIdStr = System.getProperty(EJB_SERVER_ID);
        if ( persServerIdStr != null ) {
            setPersistentServerId(Integer.parseInt(persServerIdStr));
        }
    }

    /**
     * Setup the persistent port for IIOP located objects.  This should be
     * set once per server ID.
     */
    public void setPersistentServerPort(int sp) {
        // The port may be set only once; a second call throws before protocolMgr is touched.
        if (persistentPortInitialized) {
            throw new RuntimeException("Persistent ServerPort already set");
        } else {
            protocolMgr.setPersistentServerPort(sp);
            persistentServerPort = sp;
            persistentPortInitialized = true;
        }
    }

    void shutdown() {
        // Logs are flushed before the ORB stops; shutdown(false) does not wait for requests in
        // progress to finish.
        Log.flushAll();
        orb.shutdown(false);
    }
}
