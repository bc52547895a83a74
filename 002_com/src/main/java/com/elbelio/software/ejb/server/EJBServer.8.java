package com.elbelio.software.ejb.server;
import com.elbelio.software.auditlog.AuditLogException;
import com.elbelio.software.auditlog.AuditLogManager;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBSynchronizationManager;
import com.elbelio.software.ejb.jta.distributedtx.DummyJ2EETransactionManagerImpl;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerOpt;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.management.J2EEMBeanServerManagerException;
import com.elbelio.software.ejb.management.mbean.HEJBContainer;
import com.elbelio.software.ejb.management.mbean.deploy.HJ2EEApplicationManager;
import com.elbelio.software.ejb.management.mbean.deploy.HJavaBeansResourceManager;
import com.elbelio.software.ejb.management.mbean.deploy.HResourceAdapterModuleManager;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.porting1_3_1.ejb.persistence.DBInfoImpl;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolManagerImpl;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ResourceInstallerImpl;
import com.elbelio.software.ejb.server.deployment.AppClientContainerService;
import com.elbelio.software.ejb.server.deployment.ContainerManager;
import com.elbelio.software.ejb.server.deployment.DBInfo;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.util.SystemProperties;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.iiop.EJBEventListener;
import com.sun.enterprise.iiop.POAProtocolMgr;
import com.sun.enterprise.resource.ResourceInstaller;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.ORBManager;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Logger;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;

/**
 * J2EE server class that embodies several services, i.e. the EJB Service, the
 * Connector Service and the JavaBeans service.
 *
 */
public final class EJBServer extends BaseService
	implements EJBService, EJBEventListener
{
	protected J2EEResourceContainer resourceContainer = null;
	protected J2EEConnectorContainer connectorContainer = null;
	protected J2EEJavaBeanContainer javaBeanContainer = null;
	protected J2EEJavaBeansContainer javaBeansContainer = null;

	protected JarService jarService = null;
	protected AppClientContainerService appClientContainerService = null;


	protected String httpPath    = "";

	protected File nativelibsDir = null;
	protected String nativelibsPath = null;

	protected File rarsDir = null;
	protected String rarsPath = null;

	protected File rarjarsDir = null;
	protected String rarjarsPath = null;

	protected File javabeansDir = null;
	protected String javabeansPath = null;

	protected String importCodebase;
	protected String nativelibsCodebase;
	protected String rarsCodebase;
	protected String rarjarsCodebase;
	protected String javabeansCodebase;

	/**
	 * The substitution directory of jdbc driver
	 * in importCodebase directory.
	 */
	protected String jdbcImportSubdir;

	/**
	 * The substitution directory of  mailurl driver
	 * in importCodebase directory.
	 */
	protected String mailImportSubdir;

	/**
	 * The substitution directory of runtimeurls driver
	 * in importCodebase directory.
	 */
	protected String urlImportSubdir;

	private static long currentTime = 0;
	private static long counter = 0;

	private String name = "EJBServer";		// server name for logging

	private static int numExternalJVMs = 0;

	private ContainerNamespace containernamespace = null;

	public static Process namingProc = null;

	private static boolean useFullJTA = false;
	public static boolean CM_COMPATIBLEMODE_ENABLED;

	private ConnectorClassLoader connectorClassLoader = null;
	private ContainerClassLoader containerClassLoader = null;
	private JavaBeansClassLoader javaBeansClassLoader = null;

	/** DBInfoImpl */
	private DBInfo dbInfoImpl;

	private boolean isNoORBMODE = false;

	private static HJ2EEApplicationManager j2eeApplicationManager;
	private static HJavaBeansResourceManager javaBeansResourceManager;
	private static HResourceAdapterModuleManager resourceAdapterModuleManager;

	private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

	private int mProtocolKind = 1;

	private void createNativelibsDir() throws IOException {
		String path = this.httpPath + this.nativelibsCodebase + "/";
		this.nativelibsDir = new File(path);
		// Aborts only when the directory is absent and mkdirs also fails; an existing directory is
		// reused as is.
		if(!this.nativelibsDir.exists() && !this.nativelibsDir.mkdirs()) {
			try {
				// A failure to report the message is ignored so that abort still runs and ends the
				// process.
				JarServer.message_KDJE42099_E(this.nativelibsDir);
			} catch(LocalDeploymentException e) {}
			this.abort("unable to create directory " + this.nativelibsDir);
		}
		// The canonical form with a trailing slash lets callers append file names directly.
		this.nativelibsPath = this.nativelibsDir.getCanonicalPath() + "/";
	}

	private void createRarsDir() throws IOException {
		// The codebase is appended to httpPath with no separator, so httpPath must end with a
		// separator or be empty.
		String path = this.httpPath + this.rarsCodebase + "/";
		this.rarsDir = new File(path);
		if(!this.rarsDir.exists() && !this.rarsDir.mkdirs()) {
			try {
				JarServer.message_KDJE42099_E(this.rarsDir);
			} catch(LocalDeploymentException e) {}
			this.abort("unable to create directory " + this.rarsDir);
		}
		this.rarsPath = this.rarsDir.getCanonicalPath() + "/";
	}

	private void createRarjarsDir() throws IOException {
		String path = this.httpPath + this.rarjarsCodebase + "/";
		this.rarjarsDir = new File(path);
		if(!this.rarjarsDir.exists() && !this.rarjarsDir.mkdirs()) {
			try {
				JarServer.message_KDJE42099_E(this.rarjarsDir);
			} catch(LocalDeploymentException e) {}
			this.abort("unable to create directory " + this.rarjarsDir);
		}
		this.rarjarsPath = this.rarjarsDir.getCanonicalPath() + "/";
	}

	private void createJavabeansDir() throws IOException {
		String path = this.httpPath + this.javabeansCodebase + "/";
		this.javabeansDir = new File(path);
		if(!this.javabeansDir.exists() && !this.javabeansDir.mkdirs()) {
			try {
				JarServer.message_KDJE42099_E(this.javabeansDir);
			} catch(LocalDeploymentException e) {}
			this.abort("unable to create directory " + this.javabeansDir);
		}
		this.javabeansPath = this.javabeansDir.getCanonicalPath() + "/";
	}

	private void createDBInfo() throws RemoteException {
		try {
			// DBInfoImpl initialization
			dbInfoImpl = new DBInfoImpl(containernamespace);
		}
		catch(RemoteException exception) {
			// The failure is logged and rethrown unchanged, so dbInfoImpl keeps its previous
			// value.
			ExceptionLog.putCatchTrace(
				"RemoteException",
				exception,
				"com.elbelio.software.ejb.server.EJBServer.createDBInfo",
				"com/elbelio/software/ejb/server/EJBServer.java",
				4821);
			throw exception;
		}
	}

	/**
	 * Returns a stub of the DB info object of this server,
	 * made for the protocol in use.
	 */
	public DBInfo getDBInfo() throws RemoteException {
		// Protocol kind 1 uses EJBPortableRemoteObject stubs; any other value uses
		// DeployPortableRemoteObject, and only kind 2 also logs request and reply to the RMI call
		// logger.
		if(this.mProtocolKind == 2) {
			this.mRMISvLogger.finer("Receive Request");
		}
		try {
			DBInfo dbinfo = null;
			if(this.mProtocolKind == 1) {
				dbinfo = (DBInfo) EJBPortableRemoteObject.toStub(this.dbInfoImpl);
			} else {
				dbinfo = (DBInfo) DeployPortableRemoteObject.toStub(this.dbInfoImpl);
			}
			return dbinfo;
		} finally {
			// The reply trace is written in finally so it pairs with the request trace even when
			// toStub throws.
			if(this.mProtocolKind == 2) {
				this.mRMISvLogger.finer("Send Reply");
			}
		}
	}

	private void createAppClientContainerService() throws IOException {
		this.appClientContainerService =
			new AppClientContainerServer(this);
	}

	/**
	 * Returns a stub of the application client container service
	 * of this server, made for the protocol in use.
	 */
	public AppClientContainerService getAppClientContainerService()
		throws EJBServerException
	{
		if(this.mProtocolKind == 2) {
			this.mRMISvLogger.finer("Receive Request");
		}

		try {
			try {
				AppClientContainerService acContainerService = null;
				if(this.mProtocolKind == 1) {
					acContainerService = (AppClientContainerService) EJBPortableRemoteObject.toStub(this.appClientContainerService);
				} else {
					acContainerService = (AppClientContainerService) DeployPortableRemoteObject.toStub(this.appClientContainerService);
				}
				return acContainerService;
			} catch(Throwable t) {
				if(ContainerMessageText.ERROR_ENABLED) {
					ContainerMessageText.error("KDJE42115-E",
						"An unexpected exception occurred. Details = {0}", new String[]{t.toString()});
				}
				ExceptionLog.putStackTraceLog(t);

				throw new EJBServerException("KDJE42115-E",
					"An unexpected exception occurred. Details = {0}", new String[]{t.toString()});
			}
		} finally {
			if(this.mProtocolKind == 2) {
				this.mRMISvLogger.finer("Send Reply");
			}
		}
	}

	/**
	 * Class that creates ContainerManagerImpl instances and controls application building in slave JVMs.
	 */
	class ContainerFactory
	{
		/** The JVMs generated with ContainerFactory. */
		Vector slaveJVMs;

		/** The ContainerManagers of the JVMs. */
		Vector containerManagers;
		int nextJVM;

		/**
		 * Initializes the ContainerFactory.
		 *
		 * Generates the slave JVMs with EJB container count parameter set.
		 * ContainerManagers for the application build also in the main JVM.
		 */
		public ContainerFactory() throws Exception
		{
			nextJVM = 0;

			slaveJVMs = new Vector();
			containerManagers = new Vector();

			//Create AppManager0 locally as well as a container manager to
			//allow applications to run locally
			ClassLoader loaders[] = new ClassLoader[2];
			// Order matters: the JavaBeans loader comes before the container loader in the array
			// handed to the local manager.
			loaders[0] = EJBServer.this.javaBeansClassLoader;
			loaders[1] = EJBServer.this.containerClassLoader;
			// AppManager0 is always element 0, so createApplication and deleteApplication reach
			// the local manager before any slave.
			containerManagers.addElement(new
				ContainerManagerImpl("AppManager0", EJBServer.this,
					EJBServer.this.containernamespace, loaders));

			// With no external JVMs only the local manager exists and no slave processes are
			// spawned.
			if(EJBServer.numExternalJVMs == 0) {
				return;
			}
			SysMsgLog.println("Creating " + numExternalJVMs + " slave JVMs");

			// Create slave JVMs
			for(int i = 1; i <= numExternalJVMs; i++) {
				JVM n = new JVM();
				SysMsgLog.println("Creating slave JVM " + i);
				n.spawn(ContainerManagerImpl.class, EJBServer.this
					.getName() + " AppManager" + i);
				slaveJVMs.addElement(n);

				// Sleep 1 second
				try {
					// Slaves are started one second apart; the pause is not retried if
					// interrupted, so the next slave may start sooner.
					Thread.sleep(1000);
				} catch(InterruptedException e) {
					ExceptionLog.putCatchTrace(
						"InterruptedException",
						e,
						"com.elbelio.software.ejb.server.EJBServer.ContainerFactory.ContainerFactory",
						"com/elbelio/software/ejb/server/EJBServer.java",
						4932);
				}
			}
		}

		/**
		 * Puts a newly created ContainerManager in the containerManagers Vector.
		 */
		public synchronized void registerContainerManager(ContainerManager cm)
		{
			containerManagers.addElement(cm);
		}

		/**
		 * Tries to create the application on each ContainerManager in turn
		 * until one succeeds.
		 */
		public final EJBApplication createApplication(
			String name,
			String moduleName,
			String importPath,
			int importme,
			int order,
			String user)
			throws Exception
		{
			int size = containerManagers.size();
			boolean success = false;
			EJBApplication app = null;
			// The scan always restarts at the first ContainerManager, so the local AppManager0 is
			// tried first and a slave JVM is used only after an earlier manager throws
			// RemoteException.
			nextJVM = 0;

			// Each manager is tried at most once; if all fail, null is returned rather than an
			// exception.
			for(int i = 0; i < size && !success; i++) {
				// Since nextJVM starts at 0 and moves by one per failure, it can only reach size
				// when the loop is ending, so this wrap never changes the manager picked.
				if(nextJVM >= size) {
					nextJVM = 0;
				}
				ContainerManager cm = (ContainerManager) containerManagers
					.elementAt(nextJVM);
				try {
					app = cm.createApplication(name, moduleName, importPath,
						importme, order, user);
					success = true;
				} catch(RemoteException e) {
					ExceptionLog.putCatchTrace(
						"RemoteException",
						e,
						"com.elbelio.software.ejb.server.EJBServer.ContainerFactory.createApplication",
						"com/elbelio/software/ejb/server/EJBServer.java",
						4977);
					SysMsgLog.println("EJBApp creation failed");
					nextJVM++;
				}
			}

			return app;
		}

		public final void renameApplication(String oldName, String newName, int mode)
		{
			int size = containerManagers.size();
			for(int i = 0; i < size; i++) {
				// The cast assumes every registered manager is a ContainerManagerImpl; a manager
				// added through registerContainerManager of another type makes this throw
				// ClassCastException.
				ContainerManagerImpl cm = (ContainerManagerImpl)
					(ContainerManager) containerManagers
					.elementAt(i);
				cm.renameApplication(oldName, newName, mode);
			}
		}

		public final void changeApplicationMode(int oldMode, int newMode,
			String name)
		{
			int size = containerManagers.size();
			for(int i = 0; i < size; i++) {
				// Same assumption as renameApplication: each entry must be a ContainerManagerImpl.
				ContainerManagerImpl cm = (ContainerManagerImpl)
					(ContainerManager) containerManagers
					.elementAt(i);
				cm.changeApplicationMode(oldMode, newMode, name);
			}
		}

		/**
		 * Attempts to delete an application, stopping at the first
		 * ContainerManager that succeeds.
		 *
		 * @param name the application name to delete.
		 */
		public final void deleteApplication(String name, int mode) throws Exception
		{
			int size = containerManagers.size();
			for(int i = 0; i < size; i++) {
				ContainerManager cm = (ContainerManager) containerManagers
					.elementAt(i);
				// A false result moves on to the next manager; if none reports success the method
				// returns quietly with nothing deleted.
				if(cm.deleteApplication(name, mode)) {
					return;
				}
				SysMsgLog.println("EJBApp deletion failed");
			}
		}

		public synchronized void shutdownJVMs()
		{
			// Nothing to shut down when no slaves were spawned, which is always the case when
			// numExternalJVMs is 0.
			if(slaveJVMs.size() == 0) {
				return;
			}
			SysMsgLog.println("Shutdown slave JVMs");

			// Shutdown JVMs
			Enumeration jvmEnum = slaveJVMs.elements();
			while(jvmEnum.hasMoreElements()) {
				((JVM) jvmEnum.nextElement()).shutdown();
			}
		}
	}

	private static void usage()
	{
		System.out.println("Usage EJBServer [serverName]");
		try {
			AuditLogManager auditLogManager = AuditLogManager.getAuditLogManager();
			if(auditLogManager.isEnabled()) {
				ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null,
					"Start", "StartStop", "", "Failure");
			}
		} catch(AuditLogException exception) {
			String detailLog = ContainerAuditText.getMessage("KDJE37064-W",
				new Object[] {
					exception.getMessage()
				});
			System.err.println("KDJE37064-W " + detailLog);
		}
		// Audit logging of the failed start is tried before exiting; an audit failure is only
		// printed to stderr.
		System.exit(1);
	}

	/**
	 * When some serious error occurs, the server logs an error message and
	 * exits.
	 *
	 * @param msg the message to log
	 */
	private void abort(String msg)
	{
		SysMsgLog.println(msg);
		this.abort();
	}

	/**
	 * Abort the EJB Server.
	 */
	private void abort()
	{
		try {
			AppInitTermProcessStarter appInitTermProcess = AppInitTermProcessStarter.
				getInstance();
			appInitTermProcess.execAppTermProcess();
			AppSystemInitTermProcessStarter appSystemInitTermProcessStarter =
				AppSystemInitTermProcessStarter.getInstance();
			appSystemInitTermProcessStarter.execAppSystemTermProcess();
			// The naming process is destroyed only if one was started and the earlier termination
			// steps did not throw.
			if(namingProc != null) {
				namingProc.destroy();
			}
			SystemProperties.printSystemProperties();
		} catch(InitTermException exc) {
		} catch(SystemInitTermException exc) {
		} catch(RmiRegistoryException exc) {
		} catch(J2EEMBeanServerManagerException exc) {
			ExceptionLog.putCatchTrace(
				"J2EEMBeanServerManagerException",
				exc,
				"com.elbelio.software.ejb.server.EJBServer.abort",
				"com/elbelio/software/ejb/server/EJBServer.java",
				5137);
			// A J2EEMBeanServerManagerException calls abort again and so reruns the whole
			// termination sequence from the start; this recursion repeats for as long as that
			// exception keeps being thrown.
			this.abort();
		} catch(Exception exc) {
			ExceptionLog.putCatchTrace(
				"Exception",
				exc,
				"com.elbelio.software.ejb.server.EJBServer.abort",
				"com/elbelio/software/ejb/server/EJBServer.java",
				5140);
			ExceptionLog.putStackTraceLog(exc);
		}
		SysMsgLog.println("J2EE server " + this.name + " aborting.");

		try {
			AuditLogManager auditLogManager = AuditLogManager.getAuditLogManager();
			if(auditLogManager.isEnabled()) {
				ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null,
					"Start", "StartStop", this.name, "Failure");
			}
		} catch(AuditLogException exception) {
			if(ContainerMessageText.ERROR_ENABLED) {
				MessageLogger.log(1L, "KDJE37064-W",
					ContainerAuditText.getMessage("KDJE37064-W"), new Object[] {
						exception.getMessage()
					});
			}
		}
		// Always ends the JVM with status 1, whatever the termination steps above did.
		System.exit(1);
	}

	public static final synchronized String getUniqueID()
	{
		// At Long.MAX_VALUE the counter wraps to 0 instead of overflowing to a negative value; a
		// zero counter also forces a fresh timestamp below.
		if(Long.MAX_VALUE == counter) {
			counter = 0;
		} 
		// The timestamp is taken on the first call and again after each wrap, so an ID is server
		// name + millis at the start of the run + running counter, e.g. "srv" + "1700000000000" +
		// "5".
		if(0 == currentTime || 0 == counter) {
			currentTime = System.currentTimeMillis();
		} 
		// Digits of the timestamp and counter are joined with no separator, so uniqueness rests on
		// the timestamp being refreshed whenever the counter restarts; if the property is unset
		// the prefix is the text "null".
		return System.getProperty("ejbserver.serverName") + Long.toString(currentTime) + Long.toString(counter++);
	}

	/**
	 * Sets up the ORB and the bridge classes registered at the Switch.
	 */
	private void setupBridgeClasses()
	{
		ORB orb = null;

		try {
			// In no-ORB mode no ORB is created and orb stays null, so no POA protocol manager is
			// installed.
			if (!this.isNoORBMODE) {
				try {
					orb = createORB(new String[0]);

					// Get the RootPOA
					try {
						// Resolving RootPOA only checks that it is available; an InvalidName is
						// printed and setup carries on.
						orb.resolve_initial_references("RootPOA");
					} catch (InvalidName ex) {
						ex.printStackTrace();
					}

				} catch (Exception e) {
					ExceptionLog.putCatchTrace(
						"Exception",
						e,
						"com.elbelio.software.ejb.server.EJBServer.setupBridgeClasses",
						"com/elbelio/software/ejb/server/EJBServer.java",
						5206);
					ExceptionLog.putStackTraceLog(e);
					MessageLogger.logrb(1L, "KDJE43012-E",
						new String[]{e.getMessage()});
					// ORB creation failure is logged with its message and turned into a
					// RuntimeException whose wrapped cause is not kept.
					throw new RuntimeException("Unable to create ORB.");
				}
			}

			Switch openEjb = Switch.getSwitch();
			openEjb.setContainerType(2);

			if (!this.isNoORBMODE) {
				// The protocol manager needs the persistent port and server id set before
				// initializePOAs is called.
				ProtocolManager proMng = new POAProtocolMgr(orb);
				openEjb.setProtocolManager(proMng);
				((ProtocolManager)proMng).setPersistentServerPort(ORBManager.getORBInitialPort());
				((ProtocolManager)proMng).setPersistentServerId(100);
				((POAProtocolMgr)proMng).initializePOAs();
			}

			openEjb.setInvocationManager(new InvocationManagerImpl());

			// EJBContainer.CLASSIC chooses SynchronizerManagerImpl; otherwise
			// EJBSynchronizationManager is used.
			openEjb.setSynchronizerManager(!EJBContainer.CLASSIC
				? new EJBSynchronizationManager()
				: new SynchronizerManagerImpl());

			if(CM_COMPATIBLEMODE_ENABLED) {
				Switch.getSwitch().setPoolManager(
					new PoolManagerImpl());
			}


			// adding transaction manager
			J2EETransactionManager transMgr = null;
			// The full JTA manager is built on the ORB; if full JTA is enabled in no-ORB mode it
			// receives a null ORB.
			if(useFullJTA()) {
				transMgr = new J2EETransactionManagerOpt(orb);
			} else {
				transMgr = new DummyJ2EETransactionManagerImpl();
			}
			openEjb.setTransactionManager(transMgr);

			ResourceInstallerImpl resourceInstaller = new ResourceInstallerImpl();
			Switch.getSwitch().setResourceInstaller(resourceInstaller);

			ModuleClassManager classManager = new ModuleClassManager();
			Switch.getSwitch().setClassManager(classManager);

		} catch(Exception e) {
			// Every setup failure leaves as a RuntimeException holding only the message, so the
			// original stack survives only in the exception log.
			ExceptionLog.putCatchTrace(
				"Exception",
				e,
				"com.elbelio.software.ejb.server.EJBServer.setupBridgeClasses",
				"com/elbelio/software/ejb/server/EJBServer.java",
				5268);
			ExceptionLog.putStackTraceLog(e);
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Create management class MBeans.
	 */
	private void createMBeanManager() {
		// These managers are held in static fields, so the instance created last is the one the
		// static getters return.
		j2eeApplicationManager = new HJ2EEApplicationManager(this);
		// jarService must already be set here, because the managers keep the value passed at this
		// point.
		resourceAdapterModuleManager = new HResourceAdapterModuleManager(jarService);
		javaBeansResourceManager = new HJavaBeansResourceManager(jarService);
	}

	public static HJ2EEApplicationManager getHJ2EEApplicationManager() {
		return j2eeApplicationManager;
	}

	public static HResourceAdapterModuleManager getHResourceAdapterModuleManager() {
		return resourceAdapterModuleManager;
	}

	public static HJavaBeansResourceManager getHJavaBeansResourceManager() {
		return javaBeansResourceManager;
	}

	/**
	 * Installs the JDBC data sources and the connection factories.
	 */
	private void startBridgeResources() {
		try {
			// The resource installer must be registered by setupBridgeClasses first; JDBC data
			// sources are installed before connection factories.
			ResourceInstaller ri = Switch.getSwitch().getResourceInstaller();
			ri.installJdbcDataSources();
			ri.installConnectionFactories();
		} catch(Exception e) {
			ExceptionLog.putStackTraceLog(e);
			throw new RuntimeException(e.getMessage());
		}
	}

	// --------------------------------------------------------------------------------------------
	// RESOURCE DEPLOYMENT METHODS: forwarders to the resource container.
	// --------------------------------------------------------------------------------------------

	/**
	 * Calls deployResource on the correct Resource.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void deployResource(JarDescriptor deploy) throws LocalDeploymentException {
		// The resource container must exist; it is created only in startExistingResources.
		resourceContainer.deployResource(deploy);
	}

	/**
	 * Calls startResource on the correct Resource.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void startResource(JarDescriptor deploy) throws LocalDeploymentException {
		resourceContainer.startResource(deploy);
	}

	/**
	 * Calls stopResource on the correct Resource.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void stopResource(JarDescriptor deploy) throws LocalDeploymentException {
		resourceContainer.stopResource(deploy);
	}

	/**
	 * Calls undeployResource on the correct Resource.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void undeployResource(JarDescriptor deploy) throws LocalDeploymentException {
		resourceContainer.undeployResource(deploy);
	}

	/**
	 * Starts the existing Resources. This method is called on server startup.
	 */
	private final void startExistingResources() {
		// A new resource container replaces any earlier one each time existing resources are
		// started.
		resourceContainer = new J2EEResourceContainer(this.connectorClassLoader,
			this.containernamespace, this.jarService, this.httpPath,
			this.importCodebase, this.jdbcImportSubdir,
			this.mailImportSubdir, this.urlImportSubdir);
		resourceContainer.startExistingResources();
	}

	private final void startExistingJavaBeans() {
		javaBeansContainer = new J2EEJavaBeansContainer(this.javaBeansClassLoader,
			this.containernamespace, this.jarService, 
			this.httpPath, this.javabeansCodebase);
		javaBeansContainer.startExistingJavaBeans();
	}

	private final void stopExistingJavaBeans() throws Exception {
		// The JavaBeans container must have been created by startExistingJavaBeans, otherwise this
		// throws NullPointerException.
		javaBeansContainer.stopExistingJavaBeans();
	}
	private final void startExistingJavaBean() throws Exception {
		// A failure to start existing JavaBeans is logged and swallowed, so startup continues with
		// javaBeanContainer possibly null.
		try {
			javaBeanContainer = new J2EEJavaBeanContainer(this.containernamespace);
			javaBeanContainer.startExistingJavaBean();
		} catch(Exception exception) {
			ExceptionLog.putCatchTrace(
				"Exception",
				exception,
				"com.elbelio.software.ejb.server.EJBServer.startExistingJavaBean",
				"com/elbelio/software/ejb/server/EJBServer.java",
				5420);
			MessageLogger.logrb(1L, "KDJE53601-E",
				new String[] {
					exception.getMessage()
				});
		}
	}

	private final void stopExistingJavaBean() throws Exception {
		javaBeanContainer.stopExistingJavaBean();
	}

	/**
	 * Stops all Resources. This method is called on server shutdown.
	 */
	private final void stopExistingResources() throws LocalDeploymentException {
		resourceContainer.stopExistingResources();
	}

	final J2EEResourceContainer getResourceContainer() {
		return this.resourceContainer;
	}

	final J2EEJavaBeanContainer getJavaBeanContainer() {
		return this.javaBeanContainer;
	}

	final J2EEJavaBeansContainer getJavaBeansContainer() {
		return this.javaBeansContainer;
	}


	// --------------------------------------------------------------------------------------------
	// CONNECTOR DEPLOYMENT METHODS: forwarders to the connector and JavaBeans containers.
	// --------------------------------------------------------------------------------------------

	/**
	 * Calls deployConnector on the correct Connector.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void deployConnector(JarDescriptor deploy) throws LocalDeploymentException {
		// The connector container must exist; it is created only in startExistingConnectors.
		connectorContainer.deployConnector(deploy);
	}

	/**
	 * Calls startConnector on the correct Connector.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void startConnector(JarDescriptor deploy) throws LocalDeploymentException {
		connectorContainer.startConnector(deploy);
	}

	/**
	 * Calls stopConnector on the correct Connector.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void stopConnector(JarDescriptor deploy) throws LocalDeploymentException {
		connectorContainer.stopConnector(deploy);
	}

	/**
	 * Calls undeployConnector on the correct Connector.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void undeployConnector(JarDescriptor deploy) throws LocalDeploymentException {
		connectorContainer.undeployConnector(deploy);
	}

	/**
	 * Calls startJavaBeans on the correct JavaBeans.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void startJavaBeans(JarDescriptor deploy) throws LocalDeploymentException {
		// Needs the container created by startExistingJavaBeans.
		javaBeansContainer.startJavaBeans(deploy);
	}

	/**
	 * Calls stopJavaBeans on the correct JavaBeans.
	 *
	 * @param deploy the deployment descriptor
	 */
	final void stopJavaBeans(JarDescriptor deploy) throws LocalDeploymentException {
		javaBeansContainer.stopJavaBeans(deploy);
	}

	/**
	 * Starts the existing Connectors.
	 * This method is called on server startup.
	 */
	private final void startExistingConnectors() throws LocalDeploymentException {
		connectorContainer = new J2EEConnectorContainer(this.connectorClassLoader,
			this.containernamespace, this.jarService,
			this.httpPath, this.rarsCodebase, this.rarjarsCodebase);
		connectorContainer.startExistingConnectors();

		MBeanControl control = MBeanControl.getInstance();
		// The EJB container MBean is registered only when MBean control exists, after the
		// connectors have been started.
		if(control != null) {
			control.registerEJBContainerMBean();
		}
	}

	/**
	 * Stops all Connectors.
	 * This method is called on server shutdown.
	 */
	private final void stopExistingConnectors() throws LocalDeploymentException {
		// The MBean is unregistered before the connectors stop, the reverse of the startup order.
		MBeanControl control = MBeanControl.getInstance();
		if(control != null) {
			HEJBContainer conMBean = MBeanControl.getEJBContainerMBean();
			if(conMBean != null) {
				control.unregisterMBean(conMBean.getObjectName());
			}
		}

		connectorContainer.stopExistingConnectors();
	}

	public final J2EEConnectorContainer getConnectorContainer() {
		return this.connectorContainer;
	}
}
