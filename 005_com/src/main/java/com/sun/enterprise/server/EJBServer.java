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
import com.sun.enterprise.resource.ResourceInstaller;
import com.sun.enterprise.security.SSLUtils;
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
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.PortableServer.POA;

/** This is the EJBServer
    which allows for the activation of individual or a group of
    EJBServers.
*/

public final class EJBServer {    

    public static boolean debug = false;
    
    private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(EJBServer.class);

    private static final String EJB_SERVER_PORT = 
	"com.sun.enterprise.activation.EJBServerPort";

    public static final String EJB_SERVER_ID = 
	"com.sun.enterprise.activation.EJBServerId";
    
    public static final String EJB_ACTIVATIONDB_DIR = 
        "com.sun.enterprise.activation.DbDir";
    
    /** constant referring to System property identifying the app name  */
    public static final String EJB_APPNAME =
	"com.sun.enterprise.appname";
                
    /** constant referring to System property identifying the home directory */
    public static final String EJB_HOME =
	"com.sun.enterprise.home";

    public static final String EJB_SERVER_CLASS = 
	"com.sun.enterprise.server.EJBServer";

    /** This property is used to enable a server for recoverability
	(ie. it will perform a RecoverXAResources()).
    */
    public static final String EJB_RECOVERABLE = 
	"distributed.transaction.recovery";

    public static final String JTS_SERVERID =
        "com.sun.jts.persistentServerId";
    
    /** Transient POA */
    public static POA transientPOA = null;
    
    /** Persistent POA */
    public static POA persistentPOA = null;

    /** Whether the server was started by the activation daemon. */
    private boolean serverIsDaemonActivated = false;

    /** Callback object registered with activation daemon. */
    private ServerCallback serverCallback = null;

    /** Server's ORB. */
    private ORB orb = null;

    /** Used for classloading for EJB jars. */
    private JarManagerImpl jarManager = null;

    /** InitialContext object used for all operations. */
    private InitialContext initialContext;

    /** Container for default properties loaded from config/default.properties file */
    private Properties defaultProperties;

    /** Used for dispatching invocations over the network */
    private ProtocolManager protocolMgr = null;

    /** Set these properties using the System class */
    private static String DEFAULT_KEYSTORE_PROP   = SSLUtils.getKeyStoreProp();
    private static String DEFAULT_KEYSTORE_NAME   = SSLUtils.getDefaultKeyStoreName();


    static {	
       // This runs when the class loads, so the default keystore property is set before main or
       // any constructor runs.
       System.setProperty( DEFAULT_KEYSTORE_PROP, DEFAULT_KEYSTORE_NAME);
    }

    /* Cached classes */
    static Class activatorClass;

    /**
     * This installs a J2EESecurityManager for the whole JVM, so every later permission check,
     * including those in run, goes through it.
     */
    public EJBServer(ORB orb) {
        // Install security manager.
        System.setSecurityManager(new J2EESecurityManager());
        this.orb = orb;
    }


    void setDefaultProperties(Properties props) {
        this.defaultProperties = props;
    }

    /**
     * Order matters here. The protocol, invocation and naming managers go into the Switch before
     * init, which reads them from there only when its own fields are null. The transaction service
     * starts before the transaction manager is made. Jars load only after init has created
     * jarManager.
     */
    private void run(String[] args) throws Exception {

	Switch sw = Switch.getSwitch();

	// Set up the protocol manager for the server's ORB
        protocolMgr = new POAProtocolMgr(orb);
        sw.setProtocolManager(protocolMgr);

	// create an invocation manager
        InvocationManager invMgr = new InvocationManagerImpl();
	sw.setInvocationManager(invMgr);

	initialContext = new InitialContext();

	// initPersistentServerInfo comes after the protocol manager exists because it calls its
	// setters. It also decides serverIsDaemonActivated, which createServerCallback and
	// replyToActivator depend on.
	NamingManager nm = new NamingManagerImpl(initialContext);
	sw.setNamingManager(nm);

        // Read the persistent server port and id.
	int persServerId = initPersistentServerInfo();

	((POAProtocolMgr)protocolMgr).initTransactionService("com.sun.jts.CosTransactions.DefaultTransactionService");

	J2EETransactionManager tm = new J2EETransactionManagerImpl();
	sw.setTransactionManager(tm);

	// Now that we have an orb we can initialize the server
	init(args);

	// Start ServerCallback if the server was daemon activated.
	createServerCallback();

	for (int i=0; i<args.length; i++) {
	    // Load the ejb jar file if it is not already loaded.
	    jarManager.loadJar(args[i]);
	}

	// Call back the Activator with the appropriate information.
	replyToActivator(persServerId);


	System.out.println(localStrings.getLocalString("ejbserver.wait",
                                                   "waiting for invocations ... "));

	// Wait forever.
	Object sync = new Object();
	// Nothing calls notify on this local object, so the main thread parks here. An interrupt makes
	// wait throw, and main then exits with status 1.
	synchronized (sync) {
	    sync.wait();
	}
    }

    /**
     * init can also be called without run, taking the naming and protocol managers from the
     * Switch. defaultProperties must be set first, or reading EJB_RECOVERABLE throws
     * NullPointerException.
     */
    public void init(String[] args) throws Exception {
	Switch sw = Switch.getSwitch();

	if (initialContext == null) {
	    initialContext = (InitialContext) sw.getNamingManager().getInitialContext();
	}

	if (protocolMgr == null) {
	    protocolMgr = sw.getProtocolManager();
	}

	// Set the EJBServer so invocations can be dispatched to this server
	// and the Containers
	protocolMgr.setEJBServer(this);

	/** Create the class loader
	 */
	jarManager = new JarManagerImpl();
	sw.setEJBJarManager(jarManager);

	// Determine if this EJBServer is recoverable
	boolean recoverable = false;
	String recoverableStr = defaultProperties.getProperty(EJB_RECOVERABLE);
	// Only the exact string "true" turns recovery on. "TRUE" or a missing property leaves it off.
	recoverable = "true".equals(recoverableStr);

	if (recoverable) {
	    System.err.println(localStrings.getLocalString("ejbserver.recovery","Perform recovery of XAResources..."));

	    // Getting the transaction mgr will cause recovery to occur
	    sw.getTransactionManager();

	    ResourceInstaller installer = sw.getResourceInstaller();
	    
	    // This will recover any XAResources
	    installer.recoverXAResources();
		
	}

	ContainerFactory cf = new ContainerFactoryImpl();
	sw.setContainerFactory(cf);

    }

    // Sets up the default log files for this server
    private static void initializeLogs() throws Exception 
    {
	// The server id defaults to "0". An unset or empty app name falls back to the server id, so
	// the log directory is then named after the id.
	String serverId = System.getProperty(EJB_SERVER_ID,
					     "0");
	String appname = System.getProperty(EJB_APPNAME);
	if((appname==null) || appname.equals("")) {
	    appname = serverId;
	}

	File dir = LogUtil.getLogDirectory(appname, "j2ee");
	LogUtil.initDefaultLogFiles(dir);

    }



    public static void main(String[] args) {

	try {

	    Utility.checkJVMVersion();

	    // Must initialize logs first before making any calls to log
	    initializeLogs();
	    
	    // Load the default property file.
	    Properties defaultProperties = new Properties();
	    String propsFile = System.getProperty(EJB_HOME) + 
		File.separator + "config" + File.separator + 
		"default.properties";
	    // The file must exist. If it is missing, an exception is thrown and main exits with status
	    // 1.
	    FileInputStream fis = new FileInputStream(propsFile);
	    defaultProperties.load(fis);
	    
	    Properties props = new Properties();

	    boolean recoverable = false;
	    String recoverableStr = defaultProperties.getProperty(EJB_RECOVERABLE);
	    recoverable = "true".equals(recoverableStr);
	    
	    // lateRegistration is true here, so the ORBJTSClass property is not put. The transaction
	    // service is started later in run through initTransactionService.
	    initJTSProperties(recoverable, true, props);

	    // The JTS properties must already be in props when the ORB is initialized with them.
	    ORBManager.init(args, props);

	    // Since there may be more than one ORB in a VM it is necessary
	    // to create & set the ORB, PortableServer utility classes (java.rmi)
	    ORB orb = ORBManager.getORB();
	    try {
		// A failed RootPOA lookup is only printed, and startup continues.
		orb.resolve_initial_references("RootPOA");
	    } catch (InvalidName in) {
		in.printStackTrace();
	    }
	    EJBServer server = new EJBServer(orb);
	    server.setDefaultProperties(defaultProperties);
	    server.run(args);
	}
	catch (Exception ex) {
	    Log.err.println(ex);
	    if ( debug ) ex.printStackTrace();
	    // Any startup failure, including one thrown out of run, ends the JVM with status 1.
	    System.exit(1);
	}
    }    

    /**
     * This fills props for JTS. Without late registration, the ORB is told the transaction service
     * class directly. When recoverable, it sets the server id (default "0"), manual recovery and a
     * log directory, for example "logs/alpha/jts" on host "alpha" passed to
     * FileUtil.getAbsolutePath. An unknown host uses "localhost".
     */
    public static void initJTSProperties(boolean recoverable, boolean lateRegistration, Properties props) {

	// Server specific JTS initialization is done here.
	
	if (! lateRegistration) {
	    props.put("com.sun.corba.ee.CosTransactions.ORBJTSClass", 
		      "com.sun.jts.CosTransactions.DefaultTransactionService");
	}
	

	if (recoverable) {
	    if (debug) System.err.println("Recoverable J2EE Server");

	    String serverId = System.getProperty(EJB_SERVER_ID);
	    if (serverId == null)
		serverId = "0";

	    props.put(JTS_SERVERID, serverId);
	    props.put("com.sun.jts.ManualRecovery", "true");

	    String hostname = "";
	    try {
		InetAddress ia = InetAddress.getLocalHost();
		hostname = ia.getHostName();
	    } catch (UnknownHostException ex) {
		hostname = "localhost";
	    }
		String logdir = FileUtil.getAbsolutePath("logs/" + hostname + "/jts");
		if( debug ) {
			System.err.println("JTS log directory: " + logdir);
			System.err.println("Server id " + serverId);
		}
	    File f = new File(logdir);
	    // This also creates missing parent directories. A directory that already exists is left as
	    // is.
	    f.mkdirs();
	    props.put("com.sun.jts.logDirectory", logdir);
	}
    }


    public JarManagerImpl getEJBJarManager() {
	return jarManager;
    }


    /** We need to create the high level objects after the ORB has
	been initialized.
    */

    private void createServerCallback() {
	// Instantiate the ServerCallback object.
	if (serverIsDaemonActivated) {
	    // This happens only when daemon activated, which initPersistentServerInfo decides, so that
	    // must run first.
	    serverCallback = new ServerCallback(this);
	    
	    // Export the serverCallback object so it becomes available
	    // across the network.

	    try {
		// The callback is exported and tied to this server's ORB so the activator can call it
		// remotely. Any failure aborts startup.
		PortableRemoteObject.exportObject(serverCallback); 
		Tie servantsTie = Util.getTie(serverCallback);
		servantsTie.orb(orb);
	    } catch (Exception ex) {
		Log.err.println(ex);
		if ( debug) ex.printStackTrace();
		throw new RuntimeException("Unable to create a callback object.");
	    }
	}

    }


    private void replyToActivator(int persServerId) {
	// Call back the Activator with the appropriate information.
	if (serverIsDaemonActivated) {

	    try {
                // Find the activator
                Object objRef = initialContext.lookup("ServerActivator");

                // Narrow the object reference to the concrete type
                Activator activator = (Activator)
		    PortableRemoteObject.narrow
			(objRef, activatorClass == null ?
			 (activatorClass = loadClass("com.sun.enterprise.activation.Activator"))
			 : activatorClass);
                // This reports the callback and the persistent id, which is -1 when none is set.
                // The Activator class is loaded once and cached in activatorClass.
                activator.active(serverCallback, persServerId);
			} catch (Exception ex) {
				Log.err.println(ex);
				if( debug ) ex.printStackTrace();
				throw new RuntimeException("Unable to register with Activator");
			}
		}

    }

    private int initPersistentServerInfo() {


	String serverPortStr = System.getProperty(EJB_SERVER_PORT);
        // A set port means a fixed persistent port and no activator. Without it, the ORB initial
        // port becomes the daemon port and the server counts as daemon activated. A non-numeric
        // port or id throws NumberFormatException and stops startup.
        if (serverPortStr != null) {
            protocolMgr.setPersistentServerPort(Integer.parseInt(serverPortStr));
        } else {
			int daemonPort = ORBManager.getORBInitialPort();
			System.out.println("The EJBServer's daemon port is configured to: " + daemonPort);
            protocolMgr.setDaemonPort(daemonPort);
	    // The daemonActivated implies that we should callback the activator 
	    serverIsDaemonActivated = true;
        }


	int persServerId = -1; // -1 when no server id is set.
	String persServerIdStr = System.getProperty(EJB_SERVER_ID);

	if  (persServerIdStr != null) {
	    persServerId = Integer.parseInt(persServerIdStr);
	    protocolMgr.setPersistentServerId(persServerId);
	}

	return persServerId;
    }


    /**
     * Called by ServerCallback when the activator asks the server
     * to shut down.
     */
    void shutdown() {

	// Make sure all buffers/streams have been flushed
	Log.flushAll();

	// Shutdown
	try {
	    // false means shutdown does not wait for requests in progress to complete.
	    orb.shutdown(false);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	return;
    }


    int getListenerPort(String type) {
	return this.protocolMgr.getListenerPort(type);
    }


    /**
     * A missing class becomes NoClassDefFoundError, an Error, so callers declare no checked
     * exception.
     */
    static Class loadClass(String className) {
	try {
	   return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());

	}

    }


}
