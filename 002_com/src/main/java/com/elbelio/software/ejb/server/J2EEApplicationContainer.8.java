package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.deploy.HJ2EEApplicationManager;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;

import java.beans.Introspector;
import java.io.File;
import java.net.URL;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
J2EE application container.
*/

public final class J2EEApplicationContainer		extends FileHandler
				implements EJBApplication
{
	/** Debug flag */
	public static final boolean			DEBUG = (
											Boolean.getBoolean(
												"ejbserver.deploy.application.debug.enabled" ) ||
											Boolean.getBoolean(
												"ejbserver.deploy.j2ee.debug.enabled" ) );

	/** Application identifier */
	private final String						applicationId;
	
	private J2EEApplicationController applicationController = null;

	private HttpWebService httpService = null;
	private String httpServiceHost = null;
	private int httpServicePort = 0;
	private String httpServiceDocumentDirectoryName = null;
	private JarService						jarService = null;

	/** J2EE application properties */
	private J2EEApplicationProperties		applicationProperties = null;

	/** Transient state */
	private BitSet							transientState = null;

	/** The J2EE application directory */
	private File							appsDirectory = null;

	/** Cannonical path name of the "appsDirectory" variable. */
	private String							appsDirectoryName = null;

	/**
	Containers directory
	<p>
	<ul>
		<li>Make a directory named by the application id.
	</ul>
	*/
	private File							containersDirectory = null;

	/**
	Cannonical path name of the "containersDirectory" variable.
	*/
	private String							containersDirectoryName = null;
	private File rcscsDirectory = null;
	private String rcscsDirectoryPath = null;

	/**
	Stubs directory
	<p>
	<ul>
		<li>Directory named "Stubs" in the containers directory.
	</ul>
	*/
	private File							stubsDirectory = null;

	/**
	Absolute path name of the "StubsDirectory" variable.
	*/
	private String							stubsDirectoryName = null;
	/**
	 * Creates, or reuses, the directory <appsPath>/<applicationId>; for example, "apps" and "A1"
	 * give apps/A1. Only a single mkdir is made, so the parent directory must already exist.
	 */
	private final void makeAppsDirectory() throws LocalDeploymentException {
		try {
			String appsPath = getJ2EEService().getAppsPath();
			File directory = new File(appsPath);
			appsDirectory = new File( directory, getApplicationId() );
			// An existing directory is reused. Failure happens only when the path is missing and
			// mkdir fails, for example when a plain file with that name is in the way.
			if (appsDirectory.isDirectory() == false &&
				appsDirectory.mkdir() == false ) {
				if ( ContainerMaintenanceText.ERROR_ENABLED ) {
					ContainerMaintenanceText.error(
						"KDJE22055-E",
						"Cannot make directory: directory={0}, application={1}",
						new String[]{	appsDirectory.getPath(),
										getApplicationName() } );
				}
				throw( ExceptionUtil.getLocalDeploymentExceptionByInternalError() );
			}									
			appsDirectoryName = appsDirectory.getCanonicalPath();
		}
		catch (LocalDeploymentException e) {
			throw e;
		}
		catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.makeAppsDirectory", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7425);
			if ( ContainerMaintenanceText.ERROR_ENABLED ) {
				ContainerMaintenanceText.error(
					"KDJE22073-E",
					"Failed making directory: exception={0}, application={1}",
					new String[]{	e.toString(),
									getApplicationName() } );
			}
			throw( ExceptionUtil.convertIlligalToLocalDeployment(e) );
		}
	}
	/**
	 * Same rule as makeAppsDirectory, applied to <containerPath>/<applicationId>. The touch
	 * methods below build their paths from this directory.
	 */
	private final void makeContainersDirectory() throws LocalDeploymentException {
		try {
			String containerPath = getJ2EEService().getContainerPath();
			File directory = new File(containerPath);
			containersDirectory = new File(directory, getApplicationId() );
			if (containersDirectory.isDirectory() == false &&
				containersDirectory.mkdir() == false ) {
				if ( ContainerMaintenanceText.ERROR_ENABLED ) {
					ContainerMaintenanceText.error(
						"KDJE22055-E",
						"Cannot make directory: directory={0}, application={1}",
						new String[]{	containersDirectory.getPath(),
										getApplicationName() } );
				}
				throw( ExceptionUtil.getLocalDeploymentExceptionByInternalError() );
			}									
			containersDirectoryName =
				containersDirectory.getCanonicalPath();
		}
		catch (LocalDeploymentException e) {
			throw e;
		}
		catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.makeContainersDirectory", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7470);
			if ( ContainerMaintenanceText.ERROR_ENABLED ) {
				ContainerMaintenanceText.error(
					"KDJE22073-E",
					"Failed making directory: exception={0}, application={1}",
					new String[]{	e.toString(),
									getApplicationName() } );
			}
			throw( ExceptionUtil.convertIlligalToLocalDeployment(e) );
		}
	}
	/**
	RCSC directory
	<p>
	The directory is always under the application's container
	directory.  The name is always "RCSCs".
	*/
	private void touchRCSCsDirectory() throws LocalDeploymentException {
		try {
			rcscsDirectory = new File(getContainersDirectory(), "RCSCs");
			rcscsDirectoryPath = rcscsDirectory.getAbsolutePath();
		}
		catch (Throwable e) {
			ContainerMaintenanceText.error(
				"KDJE22062-E",
				"Failed touching directory: exception={0}, application={1}",
				new String[]{	e.toString(),
								getApplicationName() } );
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}
	/**
	 * Only builds <containersDirectory>/Stubs as a path. The directory is not created here.
	 */
	private final void touchStubsDirectory() throws LocalDeploymentException {
		try {
			stubsDirectory =
				new File(
					getContainersDirectory(),
					"Stubs" );
			stubsDirectoryName = stubsDirectory.getAbsolutePath();
		}
		catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.touchStubsDirectory", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7524);
			if ( ContainerMaintenanceText.ERROR_ENABLED ) {
				ContainerMaintenanceText.error(
					"KDJE22062-E",
					"Failed touching directory: exception={0}, application={1}",
					new String[]{	e.toString(),
									getApplicationName() } );
			}
			throw( ExceptionUtil.convertIlligalToLocalDeployment(e) );
		}
	}

	private File							appDirectory = null;

	private String							appDirectoryName = null;
	
	/**
	Touch J2EE application directory.
	<p>
	<ul>
		<li>Directory named "app" in the "Stubs" directory.
	</ul>
	*/
	private final void touchAppDirectory() throws LocalDeploymentException {
		try {
			appDirectory = new File( getStubsDirectory(), "app" );
			appDirectoryName = appDirectory.getAbsolutePath();
		}
		catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.touchAppDirectory", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7549);
			if ( ContainerMaintenanceText.ERROR_ENABLED ) {
				ContainerMaintenanceText.error(
					"KDJE22062-E",
					"Failed touching directory: exception={0}, application={1}",
					new String[]{	e.toString(),
									getApplicationName() } );
			}
			throw( ExceptionUtil.convertIlligalToLocalDeployment(e) );
		}
	}

	private File							webappsDirectory = null;
	private String							webappsDirectoryName = null;

	private File							storeDirectory = null;
	private String							storeDirectoryName = null;

	private File							wrappersDirectory = null;
	private String							wrappersDirectoryName = null;

	private File							allstubsDirectory = null;
	private String							allstubsDirectoryName = null;

	private File							documentRootDirectory = null;
	private String							documentRootDirectoryName = null;

	private URL applicationXmlUrl = null;
	private URL runtimeXmlUrl = null;
	private Vector<URL> closeJarURLs = null;
	
	/**
	 * Checked once, when the class is loaded.
	 */
	private static final boolean FLUSHCACHES = System.getProperty("java.version").startsWith("1.4.2");
	
	/**
	Deployment progress flags
	*/
	private boolean isDeploying = false;
	private boolean isStarting = false;
	
	private DeployModel deploymentMonitor = null;

	private LocalDeployMonitor localDeploymentMonitor = null;

	private DeployModel monitor = null;

	private int deploymentMode = 0;
	private int startMode = 0;
	private boolean updateRestartState = true;
	private J2EEApplicationVerifier applicationVerifier = null;
	private File applicationXmlFile = null;
	private File runtimeXmlFile = null;
	private J2EEResourceContainer resourceContainer = null;
	private J2EEConnectorContainer connectorContainer = null;
	private Application deploymentDescriptor = null;
	private Set connectorDescriptors = null;
	private Set ejbBundleDescriptors = null;
	private Set webBundleDescriptors = null;
	private Set clientDescriptors = null;
	private Vector ejbDescriptors = null;
	private Vector mdbDescriptors = null;
	private Vector onlyLocalDescriptors = null;
	private Vector containHomeInterfaceDescriptors = null;
	private Map extendedDescriptors = null;
	private boolean isSecurityEnabled = false;
	private String containerStubGenerationScope = null;
	private String applicationStubGenerationScope = null;
	private String defaultSecurityMode = null;
	private String defaultSecurityRole = null;
	private JarDescriptor[] rarJarDescriptors = null;
	private JarDescriptor[] ejbJarDescriptors = null;
	private JarDescriptor[] libJarDescriptors = null;
	private JarDescriptor[] clientJarDescriptors = null;
	private Vector jarDescriptors = null;
	private Map warJarFilesMap = null;
	private Map warXmlFilesMap = null;
	private Set prerequiredJars = null;
	private String rarJarClassPath = null;
	private String ejbJarClassPath = null;
	private String libJarClassPath = null;
	private String reflibJarClassPath = null;
	private String clientJarClassPath = null;
	private String preJarClassPath = null;
	private String optionalClassPath = null;
	private String applicationClassPath = null;
	private String webappsClassPath = null;
	private List contextRootPathList = null;
	private ApplicationClassLoader applicationClassLoader = null;
	private ApplicationNamespace applicationNamespace = null;
	private J2EEModuleSelector connectorModules = null;
	private J2EEModuleSelector ejbModules = null;
	private J2EEModuleSelector webModules = null;
	private J2EEModuleSelector clientModules = null;
	private Vector ejbContainers = null;
	private Vector applicationCodebase = null;
	private LocalDeploymentException deploymentException = null;
	private boolean mJspcFlag = false;
	private HJ2EEApplicationManager mbeanManager = null;
	private J2EEApplicationReloader applicationReloader = null;
	private Map<String, File> annotationsXmlFileMap = null;
	
	final void doStop() throws LocalDeploymentException {
		// The stop records its persistent state with the restart flag only when the whole server
		// is not stopping, so a server shutdown leaves the recorded restart state untouched.
		boolean ifEnterpriseServer = ! applicationController.isStoppingServer();
		try {
			J2EEApplicationStopper stopper = new J2EEApplicationStopper(this);
			setPersistentState(8, ifEnterpriseServer);
			stopper.stop();
			doneStop();
		}
		catch (LocalDeploymentException e) {
			// Failure state 11 is recorded under the same lock as the other state changes.
			// doUndeploy later checks state 11 so that a failed stop is not reported as
			// undeployed.
			synchronized (this) {
				setPersistentState(11, ifEnterpriseServer);
			}
			doneStop();
			throw e;
		}
		catch (Throwable e) { 
			ExceptionLog.putStackTraceLog(e);
			if (beStarting() == false ) ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doStop", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7027);
			doneStop();
			if (beStarting() == false) {
				LocalDeploymentException development =
					new LocalDeploymentException(
						"KDJE42115-E",
						"An unexpected exception occurred. Details = {0}",
						new String[]{e.toString()} );
				if (ContainerMessageText.ERROR_ENABLED) {
					ContainerMessageText.error(development.getID(), development.getMessage());
				}
			}
		}

	}
	/**
	 * The stop-force flag is set before the stopper is built, and state 9 is recorded before
	 * stopping. A failure records state 12 and is rethrown.
	 */
	void doStopForce() throws LocalDeploymentException {
		setStopForce(true);
		J2EEApplicationStopper stopper = new J2EEApplicationStopper(this);
		try {
			setStopForceState( 9 );
			stopper.stopForce();
		}
		catch (LocalDeploymentException e) {
			setStopForceState( 12 );
			throw e;
		}
	}
	/**
	 * State 9 or 12 is recorded only from states 7 or 8, and 12 may also replace 9. From any other
	 * state the bit set is left as it is, so a failed forced stop cannot overwrite an unrelated
	 * state.
	 */
	private void setStopForceState(int restartForceStopped) {
		synchronized (this) {
			BitSet persistentState = getPersistentState();
			if (	persistentState.get( 7 ) ||
					persistentState.get( 8 ) ||
					( restartForceStopped == 12 &&
					  persistentState.get( 9 ) ) )
			{
				setPersistentState( restartForceStopped );
			}
		}
	}

	/**
	 * Shared by the normal and failed stop paths; it never throws, so doStop can always call it
	 * before rethrowing or logging its own failure.
	 */
	final void doneStop() {
		try {
			try {		
				// Only a stop that reached state 8 or 9 moves on to persistent state 4; a stop
				// that failed into state 11 keeps that state.
				synchronized (this) {		
					if (		
						getPersistentState( 8 ) ||		
						getPersistentState( 9 ) ) {		
						setPersistentState(		
							4,		
							! applicationController.isStoppingServer() );		
					}		
				}
				clearTransientState( 5 );		
				setTransientState( 4 );		
				// Runs only on runtimes whose java.version starts with "1.4.2", so on other
				// runtimes the Introspector cache is left as it is.
				if (FLUSHCACHES) {
					Introspector.flushCaches();
					if (DEBUG) {
						ContainerMaintenanceText.println("[J2EEApplicationContainer] Introspector#flushCaches() invoked");
					}
				}
					// Introspectorのcache flush
			}		
			catch (Throwable e) {		
				ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doneStop", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7138);
				ExceptionLog.putStackTraceLog(e);		
			}		
			// With auto undeploy set, undeploying follows directly and resets the MBean start time
			// itself; otherwise the start time is set to 0 here.
			if( applicationController.isAutoUndeploy() ) {
				doUndeploy();
			} else {
				try {
					if (	MBeanResource.isJ2eeManageable() &&
							mbeanManager != null	) {
						mbeanManager.setStartTime( applicationId, 0L );
					}
				}
				catch (Throwable e) {
					ExceptionLog.putStackTraceLog(e);
					MessageLogger.logrb(1L,
										"KDJE53812-E",
										new Object[]{ e.toString() });
				}
			}
		}
		catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doneStop", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7171);
			ExceptionLog.putStackTraceLog(e);
		}
	}

	final void doUndeploy() {
		try {
			try {
				J2EEApplicationUndeployer undeployer = new J2EEApplicationUndeployer(this);
				undeployer.undeploy();
		
			} catch (Throwable e) {
				ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doUndeploy", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7187);
				ExceptionLog.putStackTraceLog(e);
			}
		}
		finally {
			// During a reload only the class loader is dropped; the descriptors, class paths and
			// modules are kept so that the reload can reuse them.
			if (isReloading() == false) {
				annotationsXmlFileMap = null;
				mJspcFlag = false;
				deploymentException = null;
				applicationController = null;
				applicationCodebase = null;
				ejbContainers = null;
				clientModules = null;
				webModules = null;
				ejbModules = null;
				connectorModules = null;
				applicationNamespace = null;
				applicationClassLoader = null;
				contextRootPathList = null;
				webappsClassPath = null;
				applicationClassPath = null;
				optionalClassPath = null;
				preJarClassPath = null;
				clientJarClassPath = null;
				libJarClassPath = null;
				ejbJarClassPath = null;
				rarJarClassPath = null;
				prerequiredJars = null;
				warXmlFilesMap = null;
				warJarFilesMap = null;
				jarDescriptors = null;
				clientJarDescriptors = null;
				libJarDescriptors = null;
				reflibJarClassPath = null;
				ejbJarDescriptors = null;
				rarJarDescriptors = null;
				defaultSecurityRole = null;
				defaultSecurityMode = null;
				applicationStubGenerationScope = null;
				containerStubGenerationScope = null;
				isSecurityEnabled = false;
				extendedDescriptors = null;
				containHomeInterfaceDescriptors = null;
				onlyLocalDescriptors = null;
				mdbDescriptors = null;
				ejbDescriptors = null;
				clientDescriptors = null;
				webBundleDescriptors = null;
				ejbBundleDescriptors = null;
				connectorDescriptors = null;
				deploymentDescriptor = null;
				connectorContainer = null;
				resourceContainer = null;
				runtimeXmlFile = null;
				applicationXmlFile = null;
				applicationVerifier = null;
				startMode = 0;
				deploymentMode = 0;
				monitor = null;
				localDeploymentMonitor = null;
				deploymentMonitor = null;
				isStarting = false;
				isDeploying = false;
				applicationReloader = null;
				// Clearing the fields above lets the undeployed application's classes and
				// descriptors be collected, and System.gc() then asks for a collection.
				System.gc();
			}
			else {
				applicationClassLoader = null;
				System.gc();
			}
		}
	}
	
	/**
	 * Persistent state 4 (stopped) moves to 3, with the restart flag taken from
	 * updateRestartState. Any state other than 11 or 7 moves to 2. States 11 and 7 are kept as
	 * they are.
	 */
	final void doneUndeploy() {
		try {
			if ( getPersistentState(4) ) {
				setTransientState( 3 );
				setPersistentState(
					3,
					updateRestartState );
			}
			else if (	getPersistentState(11) == false && 
						getPersistentState(7) == false ) {
				setTransientState( 2 );
				setPersistentState(
					2,
					updateRestartState);
			}					
			clearTransientState( 5 );
			clearTransientState( 4 );
			try {
				if (	MBeanResource.isJ2eeManageable() &&
						mbeanManager != null ) {
					mbeanManager.setStartTime( applicationId, 0L );
				}
			}
			catch (Throwable e) {
				ExceptionLog.putStackTraceLog(e);
				MessageLogger.logrb(1L,
									"KDJE53812-E",
									new Object[]{ e.toString() });
			}
		}
		catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doneUndeploy", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7303);
			ExceptionLog.putStackTraceLog(e);
		}
	}

	/**
	 * Order matters. A deployed application is set to state 2 and undeployed first. Then its MBean
	 * and exported services are removed, and only then are its directories deleted.
	 */
	final void doDelete() {
		try {
			if ( beDeployed() ) {
				setPersistentState(2);
				doUndeploy();
			}
			// A failure to unregister the MBean is logged and the deletion goes on.
			try {
				if (	MBeanResource.isJ2eeManageable() &&
						mbeanManager != null ) {
					mbeanManager.unregisterMBean( applicationId );
				}
			}
			catch (Throwable e) {
				ExceptionLog.putStackTraceLog(e);
				MessageLogger.logrb(1L,
									"KDJE53812-E",
									new Object[]{ e.toString() });
			}
			unexportJarService();
			unexportApplicationContainer();
			setPersistentState(0);	
			resetTransientState();
			setTransientState(0);	
			nullifyClassPath();
			removeContainersDirectory();	
			removeAppsDirectory();
		} catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doDelete", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7349);
			ExceptionLog.putStackTraceLog(e);
		}
		finally {		
			applicationXmlUrl = null;
			runtimeXmlUrl = null;
			closeJarURLs = null;
			documentRootDirectoryName = null;
			documentRootDirectory = null;
			allstubsDirectoryName = null;
			allstubsDirectory = null;
			wrappersDirectoryName = null;
			wrappersDirectory = null;
			storeDirectoryName = null;
			storeDirectory = null;
			webappsDirectoryName = null;
			webappsDirectory = null;
			appDirectoryName = null;
			appDirectory = null;
			stubsDirectoryName = null;
			stubsDirectory = null;
			rcscsDirectoryPath = null;
			rcscsDirectory = null;
			containersDirectoryName = null;
			containersDirectory = null;
			appsDirectoryName = null;
			appsDirectory = null;
			transientState.clear();
			applicationProperties = null;
			jarService = null;
			httpServiceDocumentDirectoryName = null;
			httpServicePort = 0;
			httpServiceHost = null;
			httpService = null;
			System.gc();
		}
	}
}
