package com.sun.enterprise.server;

import com.sun.ejb.ContainerFactory;
import com.sun.ejb.containers.ContainerFactoryImpl;
import com.sun.ejb.sqlgen.DBInfo;
import com.sun.ejb.sqlgen.DBInfoImpl;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EESecurityManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.ManagementObjectManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.appverification.factory.AppVerification;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.distributedtx.UserTransactionImpl;
import com.sun.enterprise.iiop.POAProtocolMgr;
import com.sun.enterprise.jaxr.JaxrUtil;
import com.sun.enterprise.jms.JmsUtil;
import com.sun.enterprise.naming.NamingManagerImpl;
import com.sun.enterprise.naming.SerialContextProviderImpl;
import com.sun.enterprise.resource.ResourceInstaller;
import com.sun.enterprise.security.PolicyLoader;
import com.sun.enterprise.security.RealmManager;
import com.sun.enterprise.security.SSLUtils;
import com.sun.enterprise.security.authorize.HandlerData;
import com.sun.enterprise.security.authorize.PolicyContextHandlerImpl;
import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.tools.deployment.backend.JarInstallerImpl;
import com.sun.enterprise.tools.deployment.backend.JarManagerImpl;
import com.sun.enterprise.tools.deployment.backend.JarRepository;
import com.sun.enterprise.util.DirLocation;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.Utility;
import com.sun.jms.spi.JMSManager;
import com.sun.logging.LogDomains;
import com.sun.web.server.WebServer;

import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;
import javax.security.jacc.PolicyContext;
import javax.security.jacc.PolicyContextHandler;
import javax.security.jacc.PolicyContextException;

import org.apache.catalina.startup.Bootstrap;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

/**
 * Main class for the J2EE server. Responsible for starting up all
 * of the J2EE system services, including the CORBA subsystem, RMI,
 * the EJB container runtime system and the naming servcie.
 *<p> The J2EEServer can be started and stopped via the following
 * command-line interface. 
 *<ul>
 * <li> j2ee &#151;verbose </li>
 * <li> j2ee &#151;stop </li>
 *</ul>
 
 *<p>
 * The "&#151;verbose" parameter starts the server and configures logging
 * messages to be displayed on the standard error stream. By default,
 * logging messages are stored in a log file.
 *<p>
 * The "&#151;stop" parameter stops the server.
 */
public final class J2EEServer
{

	public static final String ORB_SSL_PORT = "orb.ssl.listener";
	public static final String ORB_MUTUALAUTH_SSL_PORT = "orb.mutual.auth.ssl.listener";

    //name of the property for the administration port
    public static final String ADMIN_PORT = "ejb.http.port";
	public static final String DEFAULT_ADMIN_PORT = "9191";
	
    /** CODEBASE_PREFIX is the protocol and host part of the codebase URL.
     */
	public static final String CODEBASE_PREFIX = "http://" + Utility.getLocalHost() + ":";

    /** When running the vm, the com.sun.enterprise.home property
     * indicates the location of the install directory.
     */
	public static final String J2EE_HOME = "com.sun.enterprise.home";

    /** J2eeAppName is a String used for naming module specific singleton java
     *  classes accessible at JVM (i.e. at server) scope.
     */
	public static final String J2EE_APPNAME = "com.sun.enterprise.appname";
	public static final String JTS_RECOVERABLE = "distributed.transaction.recovery";

    // Property to set a unique ServerId for a J2EEServer.
    public static final String J2EE_SERVER_ID_PROP = "com.sun.enterprise.J2EEServerId";

    public static final String JAXRPC_RUNTIME_APP = "conf"+File.separator+"jaxrpc_runtime.ear";
	
	public static SecureRandom secureRandom = SSLUtils.getSecureRandom();

    // cached class objects, resolved lazily by name
    static Class serverClass;
    static Class serverObjectClass;

    /**
     * Resolves the server class by name and caches it in serverClass, so later uses such as the
     * shutdown lookup reuse the same Class object.
     */
    private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(J2EEServer.serverClass!=null ? 
                    J2EEServer.serverClass
		    :(J2EEServer.serverClass = classForName("com.sun.enterprise.server.J2EEServer")));
	
    private static final int J2EE_SERVERID = 100;
    private static final int MAX_INITIAL_CONTEXT_RETRIES = 15;

    private static Logger _logger = LogDomains.getLogger("javax.enterprise.system.server");

    // command line options
    private static final String VERBOSE = "-verbose";
    private static final String HELP = "-help";
	private static final String VERSION = "-version";
	private static final String FULL_VERSION = "-fullversion";
    private static final String SINGLEVM = "-singleVM";
    private static final String MULTIVM = "-multiVM";
    private static final String DEBUG = "-debug";
	private static final String STOP = "-stop";
    private static final String NOJMS = "-noJMS";
    private static final String EJBTIMER = "-ejbtimer";
    private static final String NOEJBTIMER = "-noejbtimer";
    private static final String INSTRUMENT = "-instrument";
	private static final String XINDICE = "-startRegistry";

    // name of the exported server object
    private static final String SERVEROBJECT_NAME = "ServerObject";

	private static final String CATALINA_HOME="catalina.home";
	private static final String CATALINA_BASE="catalina.base";

	/** type of ssl property for the orb */
    private static final String LISTEN_PROP ="com.sun.CORBA.connection.ORBListenSocket";	
		
    // default keystore name and property
    private static final String DEFAULT_KEYSTORE_PROP = SSLUtils.getKeyStoreProp();
    private static final String DEFAULT_KEYSTORE_NAME = SSLUtils.getDefaultKeyStoreName();
    
    static {
		// The default keystore property is set only when the switch does not already report
		// container type 1. run later sets the type to 2, after this static block has executed.
		if (Switch.getSwitch().getContainerType()!=1) {
            System.setProperty(DEFAULT_KEYSTORE_PROP,DEFAULT_KEYSTORE_NAME);
		}
    }
		
    /** Contains properties read from default.properties */
    private Properties defaultProperties;
    // ORB Listener port -- used for CosNaming and other bootstrap
    // operations.
    private int orbInitialPort;

    /////////////////////////////////////////////////////////////////////
    // ORB Fields ///////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////

    // Singleton J2EE CORBA ORB. Initialized by {@link #run}.
    private ORB orb; 
    // ProtocolManager is the abstraction for various types of ORBs.
    private ProtocolManager protocolMgr;

    // JMS service started by this server, if any
    private JMSManager jmsManager = null;

    // internal flag to indicate that shutdown has been initiated.
    private boolean shutdownStarted = false;
    // trackers for recording server startup timestamp, for debug purposes
    private long startupTimestamp;

    private static final String MEJB_EAR_NAME = "MEjbApp.ear";
    private static final String MEJB_GENERATED_NAME = "MEJBGenerated.jar";
    public static final String MEJB_MODULE_NAME = "MEJB";	

    public J2EEServer() {
        PolicyLoader.loadPolicy();
    }
	
    /** Run the J2EE server 
     *
     * @param args startup arguments passed on to the ORB
     * @param verbose Indicate whether verbose mode (redirect log to stderr).
     * @param startJMS Indicate whether the JMS service should be started.
     * @param startEJBTimerService Indicate whether the EJB timer service should be started.
     * @param startXindice Indicate whether the registry server should be started.
     */
	 private void run(String[] args, 
					  boolean verbose, 
					  boolean startJMS,
					  boolean startEJBTimerService,
					  boolean startXindice) {

		try {

            startupTimestamp = System.currentTimeMillis();

            defaultProperties = Utility.getPropertiesFromFile("default.properties");

            // Prepare our system properties
            Properties props = System.getProperties();
            _logger.log(Level.CONFIG, props.toString());

            // set the ssl socket(s) 
            String ORBSSLPort = defaultProperties.getProperty(ORB_SSL_PORT);

            String ORBMutualAuthPort = defaultProperties.getProperty(ORB_MUTUALAUTH_SSL_PORT);

			// Builds the ORB listener spec from the two SSL ports in default.properties, for
			// example "SSL:1060,SSL_MUTUALAUTH:1061". A missing property ends up as the text
			// "null" inside the string. This property must be set before createORB so the ORB
			// picks it up.
			String listenerString = "SSL:"+ORBSSLPort+",SSL_MUTUALAUTH:"+ORBMutualAuthPort;
			System.setProperty(LISTEN_PROP,listenerString);
			
			
			// set the server id for persistent poas
			String serverId = new Integer(J2EE_SERVERID).toString();
			// The server id (100) goes into the system properties before the ORB is created,
			// because initJTSProperties reads J2EE_SERVER_ID_PROP to name the recoverable JTS
			// server. If it were missing, that id would fall back to "0".
			props.setProperty(J2EE_SERVER_ID_PROP, serverId);

			// Set the default app name.
			props.setProperty(J2EE_APPNAME, "j2ee");

            // Whether incomplete transactions are recovered at startup.
            String recoverableStr = defaultProperties.getProperty(JTS_RECOVERABLE);
            // Recovery is enabled only when the property is exactly "true". A missing value or any
            // other spelling turns it off.
            boolean recoverable = "true".equals(recoverableStr);

			try {
				// The ORB has to exist before anything else in this method, because the protocol
				// manager, naming, the transaction service and object binding all use it. Any
				// failure here is rethrown as a RuntimeException that suggests a port conflict.
				orb = createORB(args);           
				try {
					// Resolving RootPOA triggers initialization of the
					// RootPOA (and the POAManager) before the J2EE server
					// runtime initializes.
					orb.resolve_initial_references("RootPOA");
				} catch (InvalidName iname) {
					_logger.log(Level.FINE,"Invalid name", iname);
				}
			} catch (Exception ex) {
                _logger.log(Level.FINEST,"Unable to create ORB.", ex);
				throw new RuntimeException("Unable to create ORB. " +
										   "Possible causes include " +
										   "TCP/IP ports in use by another " +
										   "process", ex);
			}            

            createRepositoryDir();

            // Setup the protocol manager, ORBManager and the InvocationManager
            Switch theSwitch = Switch.getSwitch();

            // The container type is set only after the ORB exists. Everything registered on the
            // switch below relies on this being the server container.
            theSwitch.setContainerType(2);

            protocolMgr = new POAProtocolMgr(orb);
            theSwitch.setProtocolManager(protocolMgr);

            // Initialize protocol manager with the unique server-port.
            // Use the Initial Port of the ORB.
            protocolMgr.setPersistentServerPort(ORBManager.getORBInitialPort());
            protocolMgr.setPersistentServerId(J2EE_SERVERID);

            // Initialize CosNaming
            protocolMgr.initializeNaming(orbInitialPort);

			((POAProtocolMgr)protocolMgr).initializePOAs();

            _logger.log(Level.INFO,"j2ee.naming",
                        new Integer(orbInitialPort).toString());

            // The serial context provider, invocation manager and naming manager must be
            // registered before createServerObject, because bindObject publishes through the
            // switch's naming manager.
            SerialContextProviderImpl.initSerialContextProvider();

            InvocationManager invMgr = new InvocationManagerImpl();
            theSwitch.setInvocationManager(invMgr);

            NamingManager nm = new NamingManagerImpl();
            theSwitch.setNamingManager(nm);

            // Create server identification object
            createServerObject();

            // Initialize the Transaction Service.
            protocolMgr.initTransactionService
                ("com.sun.jts.CosTransactions.DefaultTransactionService");
            // any security checks should occur after the orb is created.
            startAuthenticationService();

            J2EETransactionManager tm =
                J2EETransactionManagerImpl.createTransactionManager();
            theSwitch.setTransactionManager(tm);

            // start connection pool resource manager and adapter
            ResourceInstaller installer = theSwitch.getResourceInstaller();
            installer.installJdbcDataSources();

            // start JMS Service
			if(startJMS) {
	            jmsManager = JmsUtil.startJmsService();
			}


            // Install the server security manager.
            System.setSecurityManager(new J2EESecurityManager());

            //
            // instantiate the ejb jar manager singleton before any EJB
            // containers are created.
            JarManagerImpl jarManager = new JarManagerImpl();
            // The jar manager must exist before container creation and deployment; deployMEJBApp,
            // loadDeployedApplications and registerAndRestoreApplicationState all read it from the
            // switch.
            theSwitch.setEJBJarManager(jarManager);

            // instantiate the container factory before the jar installer.
            ContainerFactory cf =
                new ContainerFactoryImpl();
            theSwitch.setContainerFactory(cf);

			// Start the web container.
			startWebServer();

			// create, initialize, and publish a factory for
            // installing ejb jars on this ejb server.
            JarInstallerImpl jarinstaller = createInstaller();
            theSwitch.setJarInstaller(jarinstaller);

		    // deploy the MEjbApp.
			deployMEJBApp();

			// Deploy the admin web tool
			deployAdminTool();

            ManagementObjectManager mgmtObjectMgr = 
			    theSwitch.getManagementObjectManager();
            mgmtObjectMgr.registerJVM();
            mgmtObjectMgr.registerJ2EEDomain();
            mgmtObjectMgr.registerJavaMailResource();
            // Resource names get the object's hashCode as a suffix, for example "JNDI-12345678".
            // This makes them unique within one run, but not across restarts.
            mgmtObjectMgr.registerJNDIResource("JNDI-"+nm.hashCode());
            mgmtObjectMgr.registerRMI_IIOPResource("ORB-"+orb.hashCode());
            mgmtObjectMgr.registerJTAResource("JTA-"+tm.hashCode());

            // Instantiate a user transaction class and bind it in the
            // naming service.
            nm.publishObject("UserTransaction", 
                             new UserTransactionImpl(),
                             true);
            DBInfo dbInfo = new DBInfoImpl();
            bindObject(orb,"DatabaseInformation", dbInfo);

			// install JAXR RA at server startup
            _logger.log(Level.INFO,"JAXR:Installing JAXR RA");
			JaxrUtil.installJaxrRA();

            // install resource adapters
            installer.installResourceAdapters();

            // install connection factories
			installer.installConnectionFactories();

			// install administered objects
			installer.installAdministeredObjects();

			// install generic resources
			installer.installGenericResources();

            if (startEJBTimerService) {
                // Start EJB Timer Service when flag is enabled 
                cf.initEJBTimerService();
                _logger.log(Level.INFO,"j2ee.timerservice");
            }


            // deploy Apache Xindice
            if(startXindice)
                deployXindice();


            // have the install all modules already deployed
            loadDeployedApplications(jarinstaller);

            // 
            // register scope gettors
            registerPolicyHandlers();

            //
            // register applications and JSR77 app descriptions
            // for the J2EE domain.

            registerAndRestoreApplicationState(mgmtObjectMgr);

            // Recover XA resources of a recoverable server 
            if (recoverable) {
                // recover XAResources
                _logger.log(Level.INFO, "ejbserver.recovery");
                // XA recovery runs after applications and resource adapters are installed, so the
                // resources being recovered are already registered.
                installer.recoverXAResources();
            }

            if (startEJBTimerService) {
                // Restore EJB Timers when flag is enabled 
                cf.restoreEJBTimers();
            }

            mgmtObjectMgr.registerJ2EEServer();

            _logger.log(Level.INFO, "j2ee.started");

            // Generate secure random bytes in a background thread.
            SlowSecureRandom slow = new SlowSecureRandom();
            Thread slowThread = new Thread(slow);
            slowThread.start();

            // Signal a shutdown notification while the VM is terminating
            // due to external reasons (Crtl-C, kill command, etc).
            //
            Runtime.getRuntime().addShutdownHook
                (new Thread (new ShutdownHelper(this)));

            if(_logger.isLoggable(Level.FINE)) {
                _logger.log
                    (Level.FINE, 
                     "Debug: Startup time = " +
                      (System.currentTimeMillis() - startupTimestamp)/1000 +
                      " seconds");
            }

            // This is the orb event loop
            orb.run();

        } catch (Exception ex) {
			
            _logger.log(Level.SEVERE, "J2EE server startup error", ex);
			// A startup failure is logged as SEVERE, then rethrown so that main exits with status
			// 1.
			throw new RuntimeException(ex.getMessage(), ex);
			
        }
    }


    /**
     * Creates and initializes the ORB.
     */
    private ORB createORB(String[] args) throws Exception {
          
        // Set some JTS specific properties to initialize the ORB

        Properties props = new Properties();

        String recoverableStr = defaultProperties.getProperty(JTS_RECOVERABLE);
        boolean recoverable = "true".equals(recoverableStr);
        // Late registration is passed as true, so the ORBJTSClass property is not set here.
        // Instead, run initializes the transaction service explicitly through the protocol
        // manager.
        initJTSProperties(recoverable, true, props);

        // initialize the ORB and ORBManager
        ORBManager.init(args, props);
        orbInitialPort = ORBManager.getORBInitialPort();
     
        // Print a useful message about what port a client
        // must use to access the CORBA services.
        _logger.log(Level.INFO, "j2ee.listenPort", new
                                    Integer(orbInitialPort).toString());

        return ORBManager.getORB();
    }

    /**
     * Set some JTS specific properties to initialize the ORB.
     */
    public static void initJTSProperties(boolean recoverable,
                                         boolean lateRegistration,
                                         Properties props) {
      
        // With late registration, the transaction service class is not preset on the ORB.
        if (!lateRegistration) {
            props.put("com.sun.corba.ee.CosTransactions.ORBJTSClass",
                      "com.sun.jts.CosTransactions.DefaultTransactionService");
        }
          
        if (recoverable) {
            _logger.log(Level.FINE, "Recoverable J2EE Server");
            String serverId = System.getProperty(J2EE_SERVER_ID_PROP);
            // If no server id was set, recovery logs are keyed under id "0".
            if (serverId == null) {
                serverId = "0";
            }
            props.put(J2EE_SERVER_ID_PROP, serverId);
            props.put("com.sun.jts.ManualRecovery", "true");

            String hostname = "";
            try {
                InetAddress address = InetAddress.getLocalHost();
                hostname = address.getHostName();
            } catch (UnknownHostException ex) {
                // If the local host cannot be resolved, the hostname falls back to "localhost".
                // The value is not used after this point.
                hostname = "localhost";
            }
            String logdir = null;
            logdir = FileUtil.getAbsolutePath("logs/jts");
            if (_logger.isLoggable(Level.FINE)) { 
                _logger.log(Level.FINE,"JTS log directory: "+ logdir);
                _logger.log(Level.FINE,"Server id "+ serverId);
            }
            // Make sure the JTS log directory exists.
            new File(logdir).mkdirs();        
            props.put("com.sun.jts.logDirectory", logdir);
        }
    }
  

    private JarInstallerImpl createInstaller() {
		JarInstallerImpl impl  = null;
		try {
			// The JMS resource adapter is used unless use.jms.ra is set to something other than
			// "true". When the property is absent, it defaults to true.
			boolean useJmsRA =  
                (System.getProperty("use.jms.ra")==null) ? true : 
                ("true".equals(System.getProperty("use.jms.ra")));  
                    
			impl = new JarInstallerImpl(getApplicationDirectory(), useJmsRA);

			// Export the installer and publish it in the naming service.
			PortableRemoteObject.exportObject(impl);
			bindObject(orb,"JarInstaller", impl);


			return impl;

		} catch (Exception e) {
			_logger.log(Level.FINE,"j2ee.cannot.createjarinstaller", e);
			throw new RuntimeException("Cannot create JarInstaller", e);

		}
    }

    private void createServerObject() {
        try {
            ServerObjectImpl impl = new ServerObjectImpl(this);
            bindObject(orb, SERVEROBJECT_NAME, impl);
        } catch(Exception e) {
            _logger.log(Level.FINE, "j2ee.cannot.createserverobject", e);
            throw new RuntimeException("Cannot create ServerObjectImpl", e);
        }
    }

    private void loadDeployedApplications(JarInstallerImpl jarInstaller) throws MalformedURLException {
        try {

			// The return value is discarded; this call only touches the jar manager on the switch.
			Switch.getSwitch().getEJBJarManager();
			Vector appList = JarRepository.getModuleIDs();

			for(int i = 0 ; i < appList.size() ; i++) {
				String name = (String)appList.elementAt(i);
				//can't assume all were running from previous system run
				if (!(JarRepository.getApplicationState(name)).equals("Running")) {
					//do not load it.
				} else if (JarRepository.getModuleType(name)==3) {
					//module type 3 is not loaded here.
				} else if(JarRepository.getModuleType(name)==4) {
					//module type 4 is not loaded here.

		        } else {
					try {
					String generated = JarRepository.getGeneratedJarFilename(name);
					File jarfile = new File(JarRepository.getJarFilename(name));
					_logger.log(Level.INFO,"j2ee.load",new Object[]{jarfile});
					jarInstaller.loadDeployedApplication
						(name, jarfile,new File(generated));
					} catch (Exception le) {
						_logger.log(Level.WARNING,"j2ee.cannot.load",le);
					}
				}
			}
        } catch (Exception re){
            _logger.log(Level.INFO,"j2ee.cannot.load",re);
        } 
    }


    private void registerPolicyHandlers(){
	  try {
	    PolicyContextHandler pch =
		    PolicyContextHandlerImpl.getInstance();
	    HandlerData handlerData = HandlerData.getInstance();
        
	    PolicyContext.registerHandler
	        ("javax.security.auth.Subject",pch,true);
	    PolicyContext.registerHandler
	        ("javax.ejb.EnterpriseBean",pch,true);
	    PolicyContext.registerHandler
	        ("javax.ejb.arguments",pch,true);
	    PolicyContext.registerHandler
	        ("javax.xml.soap.SOAPMessage",pch,true);
	    PolicyContext.registerHandler
	        ("javax.servlet.http.HttpServletRequest",pch,true);
	    // Handlers are registered with replace set to true, so calling this again overwrites the
	    // earlier registrations instead of failing.
	    PolicyContext.setHandlerData(handlerData);
	  } catch (PolicyContextException pce) {
	    throw new RuntimeException("Cannot register policy context handlers", pce);
	  }
    }

    private void registerAndRestoreApplicationState(ManagementObjectManager mgmtObjectMgr) {

        JarManagerImpl jarimpl = Switch.getSwitch().getEJBJarManager();
        Vector appList = JarRepository.getModuleIDs();

        // register application descriptions with JSR77 impl,
        // except for module types 3 and 4.

        for(int i = 0 ; i < appList.size() ; i++) {
            final String name = (String)appList.elementAt(i);

            try {
                // Failures are caught per module, so one bad application does not block
                // registration of the others.
                if (JarRepository.getModuleType(name) != 3
                        && JarRepository.getModuleType(name) != 4) {
                    mgmtObjectMgr.registerApplication
                        (jarimpl.getApplication(name), true);
                }
            } catch (Exception ex) {
                _logger.log(Level.INFO,"j2ee.cannot.register",ex);
            }
            
        }

    }


    /**
     *Private method to deploy the MEjbApp properly.
     */
    private void deployMEJBApp() {

		String mgmtDir = DirLocation.getManagementDirRoot();
		String mejbEar = 
			mgmtDir + File.separator +
			MEJB_EAR_NAME;
		String mejbGenerated = 
			mgmtDir + File.separator +
			MEJB_GENERATED_NAME;
        
        File mejbEarFile = new File(mejbEar);
        File mejbGeneratedFile = new File(mejbGenerated);

        // If either MEJB file is missing, deployment is skipped and only logged; startup
        // continues.
        if (!mejbEarFile.exists()) {
            _logger.log(Level.INFO,"j2ee.mejbNotFound",
                        MEJB_EAR_NAME+" not found.");
            return;
        }
        if (!mejbGeneratedFile.exists()) {
            _logger.log(Level.INFO,"j2ee.mejbNotFound",
                        MEJB_GENERATED_NAME+" not found.");
            return;
        }

        try {
			JarManagerImpl jarimpl = Switch.getSwitch().getEJBJarManager();
			jarimpl.loadJar(MEJB_MODULE_NAME,new File(mejbEar),
				                         new File(mejbGenerated));
		} catch (RemoteException re) {
			_logger.log(Level.INFO,"j2ee.cannot.deploy", re);
		}
    }

    /**
     * Deploys Apache Xindice at server startup.
     */
    private void deployXindice() {

        try {
			//Start Xindice server and Xindice DB
			_logger.log(Level.INFO,"j2ee.xindice.starting");
			JaxrUtil.deployXindice();
			_logger.log(Level.INFO,"j2ee.xindice.started");
		} catch (RemoteException re) {
			_logger.log(Level.INFO,"j2ee.cannot.deploy", re);
		} catch (ClassNotFoundException cnfe) {
			_logger.log(Level.INFO,"j2ee.cannot.deploy", cnfe);
		}

    }

    /**
     * Private method to deploy the admin web tool.
     */
    private void deployAdminTool() {

		String adminWebApp = DirLocation.getAdminToolDirRoot();
        try {
            JarInstaller installer =
                Switch.getSwitch().getJarInstaller();

			installer.loadSystemWebComponent(adminWebApp);
		} catch (RemoteException re) {
			_logger.log(Level.INFO,"j2ee.cannot.deploy", re);
		}
            
    }

    /** Returns File repository where delivered archives are stored */
    private File getApplicationDirectory() {

		String docRoot = DirLocation.getAppRepositoryRoot();

        File applicationDirectory = new File(docRoot);
        // Missing parent directories are created. The result is ignored, and an existing directory
        // is returned unchanged.
        applicationDirectory.mkdirs();
        
        return applicationDirectory;
    }

    private void createRepositoryDir() {
       
        File repositoryDir = new File(DirLocation.getRepositoryDirRoot());
        if (! repositoryDir.exists()) {
            // Only the last path element is created. If its parent is missing, mkdir fails and
            // nothing reports it.
            repositoryDir.mkdir();
        }
    }


    /**Bind the object using CORBA Naming
     */
    private void bindObject(ORB orb, String publishedName, Remote remote)
        throws RemoteException, NamingException {


        // The servant is published through its Tie, attached to this ORB. The remote object must
        // already be exported, or it has no Tie.
        Tie servantsTie = Util.getTie(remote);
        servantsTie.orb(orb);

        NamingManager namingMgr = Switch.getSwitch().getNamingManager();
        // this method should be the only one called to export servants
        namingMgr.publishObject(publishedName, servantsTie, true);
    }
	
    ///////////////////////////////////////////////////////////
    /** Start the authentication service
     */
    private void startAuthenticationService() {
        try {
            RealmManager rlmMgr = new RealmManager();
            rlmMgr.init();	
        } catch (Exception ex) {
            _logger.log(Level.INFO,"j2ee.cannot.startauthservice", ex);
        }
    }

    ///////////////////////////////////////////////////////////

    private static void printHelp(PrintStream out) {
        out.println(localStrings.getLocalString("j2ee.server","Java 2 Enterprise Edition"));
        out.println(localStrings.getLocalString("j2ee.options","Options:"));
        out.print("    ");out.println(VERBOSE+"\t\t"+localStrings.getLocalString("j2ee.verbose","Redirect logging output to the current shell."));
        out.print("    ");out.println(HELP+"\t\t"+localStrings.getLocalString("j2ee.help","Print this help message."));
		out.print("    ");out.println(VERSION+"\t\t"+localStrings.getLocalString("j2ee.version","Print the version."));
        out.print("    ");out.println(STOP+"\t\t"+localStrings.getLocalString("j2ee.stop","Stop the J2EE server."));
        out.print("    ");out.println(XINDICE+"\t"+localStrings.getLocalString("j2ee.xindice","Start  Registry Server and Registry Database(Xindice)."));
    }


    /** The main class for running and stopping the J2EE server.
     */
    public static void main(String args[]) {
        Utility.checkJVMVersion();

        boolean verbose = false;
        boolean startJMS = true; // unless -noJMS turned on
        boolean startEJBTimerService = true; // unless -noejbtimer turned on
        boolean startXindice = false; // unless -startRegistry turned on
        boolean debug = false;

        // Options are handled in order. -help, -stop, -version and unknown options return
        // immediately, so any flags after them are ignored. Each argument is trimmed before
        // matching.
        for(int i=0; i < args.length; i++) {

            if(args[i].trim().equals(HELP)) {
                printHelp(System.out);
                return;
            } else if(args[i].trim().equals(STOP)) { 
                clientShutdown();
                return;
            } else if(args[i].trim().equals(VERSION) ||
					  args[i].trim().equals(FULL_VERSION)) {
				
				System.out.println(localStrings.getLocalString("j2ee.server_version","Java 2 Enterprise Edition version ", new String[] { "1.4", "1.4-beta-b35" } ));
                return;
            } else if(args[i].trim().equals(VERBOSE)) {
                verbose = true;
            } else if(args[i].trim().equals(DEBUG)) {
                debug = true;
            } else if(args[i].trim().equals(SINGLEVM)) {
                // default is singlevm so just ignore this flag. 
            } else if(args[i].trim().equals(MULTIVM)) {
                // multivm mode is no longer supported. 
                System.out.println
                    ( localStrings.getLocalString
                      ("j2ee.msg001",
                       "Warning: The multi-VM mode is no longer supported."+
                       " Starting in single VM mode.") );
            } else if(args[i].trim().equals(NOJMS)) {
                startJMS = false;
            } else if(args[i].trim().equals(EJBTIMER)) {
                // Timers are on by default, so this only undoes an earlier -noejbtimer; the last
                // of the two wins.
                startEJBTimerService = true;
            } else if(args[i].trim().equals(NOEJBTIMER)) {
                startEJBTimerService = false;
            } else if(args[i].trim().equals(INSTRUMENT)) {
                // Set instrumentation flag in AppVerification engine.
                AppVerification.setInstrument(true);
            } else if(args[i].trim().equals(XINDICE)) {
                startXindice = true;
            } else {
                printHelp(System.out);
                return;
            }
        }
        try {
            // blocks until server is stopped.
            J2EEServer j2ee = new J2EEServer();
            // run blocks in orb.run until the ORB stops. A startup failure ends the process with
            // status 1.
            j2ee.run(args, verbose, startJMS, startEJBTimerService, startXindice);
        } catch (Exception e) {
            _logger.log(Level.SEVERE,"j2ee.fatalerror", e);
            System.exit(1);
        }
    }

    /** 
     * Discover the current server's location and tell it to shutdown.
     * Called when the program was invoked with the shutdown option.
     */
    private static void clientShutdown() {
        // download the server object
        ServerObject server = null;
        try {

            // clear the ORB listen socket setting for this client
            System.setProperty(LISTEN_PROP, "");

            _logger.log(Level.INFO,"j2ee.shutdown");

            // Lookup failures are only logged, and server stays null, so the shutdown below is
            // skipped.
            server = (ServerObject)Utility.lookupObject
                (SERVEROBJECT_NAME, 
                 serverObjectClass!=null ? serverObjectClass
                 :(serverObjectClass = classForName("com.sun.enterprise.server.ServerObject")));

        } catch (Throwable t) {
            _logger.log(Level.INFO,"j2ee.cannot.shutdown",t);
        }
        
        try {
            // shutdown the server
            if (server!=null)
                server.shutdown();

        } catch (Throwable t) {
            //ignore
        }
    }

    void shutdown() {
        // only allow this method to run once!
        if(shutdownStarted) {
            return;
        }

        // Errors are swallowed so that System.exit(0) is always reached.
        try { shutdownNoExit(); } catch(Throwable t) {}
        System.exit(0);
    }

    void shutdownNoExit() {
        try { 

            _logger.log(Level.INFO,"j2ee.shutdown");

            // The flag is set before any cleanup starts, so a shutdown hook that runs during exit
            // skips a second pass.
            shutdownStarted = true; 

            ContainerFactory cf = 
                Switch.getSwitch().getContainerFactory();
            // The container factory is null if shutdown happens before run registers it.
            if(cf != null) {
                cf.shutdownEJBTimerService();
            }

			// Dump instrumentation results if necessary.
			if (AppVerification.doInstrument()) {
				AppVerification.getInstrumentLogger().writeResults();
			}

            // Resource adapters stop before JMS, and each step is guarded so that one failure does
            // not stop the others from running.
            shutdownResourceAdapters();
            shutdownJMSService();

        } catch(Throwable t) {
            _logger.log(Level.WARNING,"j2ee.cannot.shutdown",t);
        }
    }

    private void shutdownResourceAdapters() {
        ResourceInstaller installer = Switch.getSwitch().getResourceInstaller();
        if(installer != null) {
            installer.stopResourceAdapters();
        }
    }

    private void shutdownJMSService() {
        try {
            _logger.log(Level.INFO,"jms.shutdown");
            if(jmsManager != null) {
                jmsManager.stopJMSService();
            }
        } catch(Throwable t) {
            _logger.log(Level.WARNING,"Cannot shutdown JMS service", t);
        }
    }

	private void startWebServer() throws Exception {
		// Tomcat's Bootstrap.main runs on its own thread because it does not return until the web
		// server stops; running it inline would stall the rest of startup.
		TomcatHelper tomcat = new TomcatHelper(this);
		
		// wait until the web server signals that it is ready
		synchronized (WebServer.readyLock){
			// The web server thread starts while this thread holds readyLock, so its notify
			// cannot come before the wait. Blocks the startup thread until the web server thread
			// notifies readyLock, so everything that runs after this (jar installer creation,
			// MEJB and admin tool deployment) can assume the web container is ready. The wait has
			// no timeout; a Tomcat startup that fails notifies too, and its error ends startup.
			new Thread(tomcat).start();
			WebServer.readyLock.wait();
		}
		if (tomcat.failure != null) {
			throw tomcat.failure;
		}
		_logger.log(Level.FINE,"Tomcat Server has fully started...");
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error, so static initializers and callers do not have to
			// handle a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
    }

	class ShutdownHelper implements Runnable {
		private J2EEServer j2eeServer;
		
		ShutdownHelper(J2EEServer j2eeServer) {
			this.j2eeServer = j2eeServer;
		}
		public void run() {
			try {
				// If shutdown has already begun through shutdown(), the hook does nothing.
				if(!shutdownStarted) {
					j2eeServer.shutdownNoExit();
				}

			} catch(Exception ex) {
				_logger.log(Level.INFO,"j2ee.cannot.shutdown",ex);
			}

		}
	}

	class TomcatHelper implements Runnable {
		
		
		private J2EEServer j2eeServer;
		private Exception failure;
		
		TomcatHelper(J2EEServer j2eeServer) {
			this.j2eeServer = j2eeServer;
		}
		public void run() {
			try {
				// Catalina home and base are both pointed at the install directory from
				// com.sun.enterprise.home, so Tomcat reads its configuration from there. This must
				// happen before Bootstrap.main is called.
				System.setProperty(CATALINA_HOME, System.getProperty(J2EE_HOME));
				System.setProperty(CATALINA_BASE, System.getProperty(J2EE_HOME));

				String[] argv = new String[2];
				// "-nonaming" keeps Tomcat from installing its own JNDI naming, leaving naming to
				// the NamingManager set up in run.
				argv[0] = "-nonaming";
				argv[1] = "start";
				Bootstrap.main(argv);
			} catch(Exception ex) {
				_logger.log(Level.SEVERE,"tomcat.startup.error",ex);
				synchronized (WebServer.readyLock) {
					failure = ex;
					WebServer.readyLock.notifyAll();
				}
			}
		}
	}

    class SlowSecureRandom implements Runnable
    {
        SecureRandom secure = null;

        public SlowSecureRandom()
        {
            secure = new SecureRandom();
        }

        public void run()
        {
            byte bytes[] = new byte[8];

            secure.nextBytes(bytes);
        }
    }
}
