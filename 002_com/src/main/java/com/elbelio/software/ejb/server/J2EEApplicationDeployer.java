/*
 * Runs one deployment pass for a J2EE application held by a J2EEApplicationContainer. deploy()
 * chooses the caller's thread or a new one, and doDeploy() calls preDeploy, then the module,
 * connector, EJB, web and client steps, then postDeploy, in that fixed order. preDeploy loads
 * descriptors, the monitor, the class path and the class loader into fields that the later steps
 * read and doDestruct clears, so each step assumes preDeploy has run; makeStubForWebComponents is
 * the one exception and loads its own subset. The EJB and web steps decide whether user classes
 * changed and, if so, regenerate and compile container sources and IIOP stubs. They record that
 * result in flags that postDeploy uses to build or remove JAR files and clean up working
 * directories. Failures become LocalDeploymentException, and a step that has already reported to
 * the container and monitor marks itself prescribed so that doDeploy does not report the same
 * failure again.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.BundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.ejb.ClassicContainer;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.SFSessionContainer;
import com.elbelio.software.ejb.ejb.SLSessionContainer;
import com.elbelio.software.ejb.ejb.generator.EJBSourceBuilder;
import com.elbelio.software.ejb.http.DeployInfo;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.deployment.DeployingError;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.UpdateListFile;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.sun.web.server.ServletDeployer;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * The file work (removing, finding, building and storing files) is done by helpers inherited from
 * J2EEApplicationHandler, and this class decides when to call them. One instance serves one
 * deployment run: preDeploy fills its fields and doDestruct clears them.
 */
public final class J2EEApplicationDeployer extends J2EEApplicationHandler {
    // Constants
    public static final boolean DEBUG = J2EEApplicationContainer.DEBUG;
    public static final boolean TIMEKEEPING = J2EEApplicationContainer.TIMEKEEPING;
    public static final boolean PROFILING = J2EEApplicationContainer.PROFILING;
    /**
     * DONOTHING, DEPLOYNEWLY and BOOT are bit flags tested with &. For example, a start mode of 5
     * has both the DEPLOYNEWLY bit (1) and the BOOT bit (4) set.
     */
    public static final int DONOTHING = 0;
    public static final int DEPLOYNEWLY = 1;
    /**
     * Compared against the container's stub generation scope and the reloader's scope. When they
     * are equal, web components also get application-level stubs generated, packed and kept.
     */
    public static final String TERM_STUBGENERATIONSCOPEAPP = "app";
    public static final int BOOT = 4;
    public static final String TERM_OBJECTSEPARATOR = "@";
    /**
     * These four prefixes label the bean kind in the KDJE22031-I maintenance message written by
     * deployEnterpriseBeans.
     */
    public static final String TERM_STATEFULSESSIONBEANCONTAINERPREFIX = "StatefulSession";
    public static final String TERM_STATELESSSESSIONBEANCONTAINERPREFIX = "StatelessSession";
    public static final String TERM_ENTITYBEANCONTAINERPREFIX = "Entity";
    public static final String TERM_MESSAGEDRIVENBEANCONTAINERPREFIX = "MessageDriven";
    public static final String TERM_CONTAINERPACKAGEPREFIX = "com.elbelio.software.ejb.server.";
    public static final String TERM_CONTAINERPACKAGESUFFIX = "EJBean";
    public static final String TERM_EMPTY = "";
    // Timekeeper labels
    private static final String HEADER = "J2EEApplicationDeployer";
    private static final String DODEPLOY = "doDeploy  ";
    private static final String FRONTEND = "Frontend  ";
    private static final String MODULE = "Module    ";
    private static final String CONNECTOR = "Connector ";
    private static final String EJB = "EJB       ";
    private static final String WEB = "Web       ";
    private static final String CLIENT = "Client    ";
    private static final String BACKEND = "Backend   ";
    // Instance variables
    private final J2EEApplicationContainer container;
    private final String name;
    private final JarService jarService;
    // deploy mode(deploy or not)
    private int deploymentMode = DONOTHING;
    // start option
    private int startMode = DONOTHING;

    /**
     * Created in preDeploy. While it is non-null, its own prescribed state is also consulted by
     * isPrescribed().
     */
    private J2EEApplicationVerifier verifier = null;

    /**
     * The fields from here to classLoader are loaded in preDeploy, read by the step methods and
     * set back to null by doDestruct.
     */
    private Application descriptor = null;
    private Set connectorDescriptors = null;
    private Map extendedDescriptors = null;
    private Set ejbBundleDescriptors = null;
    private Set webBundleDescriptors = null;
    private Set clientDescriptors = null;
    private Vector ejbDescriptors = null;
    private Vector mdbDescriptors = null;
    private Vector onlyLocalDescriptors = null;
    /**
     * Set by deployEnterpriseBeans and deployWebComponents when generated classes were rebuilt.
     * postDeploy reads them to choose which JAR files to build and which stored-class properties
     * to record.
     */
    private boolean updatedAppUserClasses = false;
    private boolean updatedWebappUserClasses = false;
    private DeployModel monitor = null;
    private String applicationClassPath = null;
    private ClassLoader classLoader = null;
    /**
     * True once a step has already called doneDeploy and sent its error to the monitor, so
     * doDeploy's catch skips that reporting for the same failure.
     */
    private boolean isPrescribed = false;

    /**
     * Only captures the container, its application name, its archive service and the two modes. No
     * deployment work happens until deploy() is called.
     */
    public J2EEApplicationDeployer(J2EEApplicationContainer c,
				   int deploymentMode, int startMode) {
	super(c);
	container = c;
	name = container.getApplicationName();
	jarService = container.getArchiveService();
	// Set start mode flag
	this.deploymentMode = deploymentMode;
	// Set start option
	this.startMode = startMode;
	if (ContainerMaintenanceText.INFORMATION_ENABLED) {
	    ContainerMaintenanceText.information
		("KDJE22020-I", 
		 "Prepared deployment: directory={0}, application={1}",
		 new String[] {container.getAppsDirectoryName(), name});
	}
    }

    // Accessor for prescribed
    public final boolean isPrescribed() {
	// True when either this deployer marked the failure as reported or the verifier did. Before
	// preDeploy creates the verifier, only the local flag counts.
	return null == verifier ? isPrescribed
	    : verifier.isPrescribed() || isPrescribed ;
    }

    // Deploy J2EE application
    public final void deploy() {
	// Read once here. doDeploy reads it again to choose between a full deployment and a reload.
	boolean reloading = container.isReloading();
	// Check reloading
	if (0 < (DEPLOYNEWLY & startMode) && !reloading) {
	    // Start deployment new thread
	    Thread thread = new Thread() {
		public void run() {
		    try {
			// do deployment
			doDeploy();
		    } finally {
			// Only the background path releases the updating lock, and it does so in finally so
			// the lock is released however doDeploy ends. On the caller-thread path, releasing the
			// lock is left to the caller.
			LockManager.getUpdatingLockManager().finishOperation();
		    }
		}
	    };
	    thread.start();
	} else {
	    doDeploy();
	}
    }

    /**
     * Runs the whole pass and owns the final failure handling: step methods throw
     * LocalDeploymentException, and this method turns any Throwable into a report plus cleanup.
     */
    private final void doDeploy() {
	// Created only when timing or profiling is on. Every later use is guarded by the same test, so
	// the null value is never used.
	Timekeeper timekeeper = (TIMEKEEPING || PROFILING) ?
	    new Timekeeper(HEADER, DODEPLOY) : null;
	// Deploy J2EE application
	if (DEBUG) {
	    ContainerMaintenanceText.println
		("[J2EEApplicationDeployer] Deploying " + name);
	}
	// The outer finally runs doDestruct after both success and failure, so the fields loaded by
	// preDeploy never outlive one run.
	try {
	    // The inner catch converts any failure into a report and does not rethrow it. As a result
	    // deploy() never throws, and callers learn the outcome through the container and the
	    // monitor.
	    try {
		// Start time keeper
		if (TIMEKEEPING || PROFILING) {
		    timekeeper.start();
		}
		// _1_ Preprocedure
		preDeploy();
		// A fresh deployment runs every step. A reload runs the EJB and web steps only when the
		// reloader's scope is the application scope; otherwise it goes straight from preDeploy to
		// postDeploy.
		if (!container.isReloading()) {
		    // _2_ Deploy J2EE modules
		    deployModules();
		    // _3_ Deploy Java Beans Connector
		    deployConnectors();
		    // _4_ Deploy Enterprise Java Beans
		    deployEnterpriseBeans();
		    // _5_ Deploy Web Components
		    deployWebComponents();
		    // _6_ Deploy Application Clients
		    deployApplicationClients();
		} else {
		    // On a reload only the EJB module containers are redeployed; connector, web and client
		    // modules, and the connector and client steps, are skipped.
		    if (container.getApplicationReloader().isReloadScope(TERM_STUBGENERATIONSCOPEAPP)) {
			// _2_ Deploy J2EE modules
			deployEJBModules();
			// _4_ Deploy Enterprise Java Beans
			deployEnterpriseBeans();
			// _5_ Deploy Web Components
			deployWebComponents();
		    }
		}
		// _7_ Postprocedure
		postDeploy();
	    } 
	    catch (Throwable t) {
		// DEBUG Message
		if (DEBUG) {
		    ContainerMaintenanceText.println
			("[J2EEApplicationDeployer] Failed deploying " + name);
		    ContainerExceptionText.exception(t);
		}
		// Abend deployment
		if (!isPrescribed()) {
		    // Any other Throwable, including an Error, is wrapped as KDJE42115-E with its
		    // toString() as the detail.
		    LocalDeploymentException exception = 
			(t instanceof LocalDeploymentException) ? 
			(LocalDeploymentException)t : 
			new LocalDeploymentException
			    ("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
			     new String[] {t.toString()});
		    // Set up deployment monitor
		    if (null == monitor) {
			// The monitor field is still null if preDeploy failed before fetching it, so an
			// emergency monitor is created to receive the error.
			monitor = container.createEmergentDeploymentMonitor();
		    }
		    // Do done deploy
		    container.doneDeploy(exception);
		    // Reset prescribed
		    prescribed();
		    // Dump to the stack trace and log
		    if (!(t instanceof LocalDeploymentException)) {
			// A LocalDeploymentException carries its own ID and message, so only other throwables
			// get a stack trace and an error line here.
			ExceptionLog.putStackTraceLog(t);
			if (ContainerMessageText.ERROR_ENABLED) {
			    ContainerMessageText.error
				(exception.getID(), exception.getMessage());
			}
		    }
		    // Send error to monitor
		    monitor.error(new DeployingError[]
			{new DeployingError(exception)});
		}
		// This abend message is written for every failure, whether or not the error was reported
		// earlier. Working directories are then removed and a garbage collection is requested.
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			("KDJE42069-E", "Deployment has abended. An attempt to deploy the J2EE application \"{0}\" has failed.", new String[] {name});
		}
		// Remove deploying directories
		super.removeWorkingDirectories();
		// Force garbage collection
		System.gc();
	    } 
	}
	finally {
	    // Perform destruction
	    doDestruct();
	    // Finish time keeper
	    if (TIMEKEEPING || PROFILING) {
		timekeeper.finish();
	    }
	}
	// Check deployment state
	if (DEBUG && container.beDeployed()) {
	    // beDeployed() is checked after doDestruct has run, so this debug line reflects the
	    // container's final state.
	    ContainerMaintenanceText.println
		("[J2EEApplicationDeployer] Deployed " + name);
	}
    }

    // 1. Preprocedure
    private final void preDeploy() throws LocalDeploymentException {
	// Start time keeper
	Timekeeper timekeeper =
	    TIMEKEEPING ? new Timekeeper(HEADER, FRONTEND) : null;
	try {
	    // Start time keeper
	    if (TIMEKEEPING) {
		timekeeper.start();
	    }
	    if (ContainerMessageText.ERROR_ENABLED) {
		ContainerMessageText.error
		    ("KDJE42107-I",
		     "The J2EE application {0} will now be deployed and started.", 
		     new String[] {name});
	    }
	    // Set up prescribed
	    prescribing();
	    // Verify J2EE application
	    verifier = container.createApplicationVerifier();
	    // The prescribed flag is cleared first so that a flag left over from an earlier failure
	    // cannot hide this run's errors. If verify() throws, none of the fields below are loaded.
	    verifier.verify();
	    // Prepare common objects
	    deploymentMode = container.getDeploymentMode();
	    // The later steps call size() on these collections with no null check.
	    descriptor = container.getDeploymentDescriptor();
	    connectorDescriptors = container.getConnectorDescriptors();
	    extendedDescriptors = container.getExtendedConnectorDescriptors();
	    ejbBundleDescriptors = container.getEJBBundleDescriptors();
	    webBundleDescriptors = container.getWebBundleDescriptors();
	    clientDescriptors = container.getApplicationClientDescriptors();
	    ejbDescriptors = container.getEJBDescriptors();
	    mdbDescriptors = container.getMDBDescriptors();
	    onlyLocalDescriptors = container.getOnlyLocalDescriptors();
	    // Get deployment monitor
	    monitor = container.getDeploymentMonitor();
	    // Get classpath for application
	    applicationClassPath = container.getApplicationClassPath();
	    // Get application classloader
	    classLoader = container.getApplicationClassLoader();
	} 
	catch (LocalDeploymentException lde) {
	    // A LocalDeploymentException passes through unchanged; any other exception is traced and
	    // converted to a deployment exception below.
	    throw lde;
	} 
	catch (Exception e) {
	    ExceptionLog.putCatchTrace
		("Exception", e,
		 "com.elbelio.software.ejb.server.J2EEApplicationDeployer.preDeploy",
		 "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java",
		 387);
	    // Change and throw exception
	    throw ExceptionUtil.convertIlligalToLocalDeployment(e);
	} 
	finally {
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	}
    }

    // 2-a. Deploy J2EE modules
    private final void deployModules() throws LocalDeploymentException {
	// Start time keeper
	Timekeeper timekeeper =
	    TIMEKEEPING ? new Timekeeper(HEADER, MODULE) : null;
	try {
	    // Start time keeper
	    if (TIMEKEEPING) {
		timekeeper.start();
	    }
	    // Get jarCodeBase
	    URL[] jarCodeBase = container.getJarCodeBaseInternal();
	    // Get each module containers
	    J2EEModuleSelector connector =
		container.getConnectorModuleContainers();
	    J2EEModuleSelector web = 
		container.getWebModuleContainers();
	    J2EEModuleSelector client =
		container.getApplicationClientModuleContainers();
	    // Get counts
	    int connectorSize = connector.size();
	    // One context serves all connector, web and client modules and is built from these three
	    // counts. EJB modules get a separate context in deployEJBModules.
	    int webSize = web.size();
	    int clientSize = client.size();
	    // Set up deployment context
	    J2EEModuleDeploymentContext context =
		new J2EEModuleDeploymentContext
		(webSize, 0, clientSize, connectorSize, 0, 0);
	    // Deploy connector modules
	    for (int i = 0; i < connectorSize; i++) {
		// Get parts from selector
		BundleDescriptor part = connector.getDescriptor(i);
		ResourceDescriptor exPart = connector.getExtender(i);
		// Before deployModule is called, each module receives the current descriptor, extender,
		// code base, monitor and container through the shared context's environment.
		J2EEModuleContainer module = connector.getContainer(i);
		// Put in context's environment
		context.addToEnvironment
		    ("deployment.descriptor", part);
		context.addToEnvironment
		    ("deployment.exdescriptor", exPart);
		context.addToEnvironment
		    ("deployment.codebase",
		     jarCodeBase);
		context.addToEnvironment
		    ("deployment.monitor",
		     monitor);
		context.addToEnvironment
		    ("deployment.container",
		     container);
		// Do deploy module
		module.deployModule(context);
		// The argument differs by module kind: 40 for connectors, 20 for EJB modules, 10 for web
		// modules and 30 for clients.
		context.incrementDeployingModuleCount
		    (40);
	    }
	    // Deploy EJB modules
	    deployEJBModules();
	    // Deploy web modules
	    for (int i = 0; i < webSize; i++) {
		// Get parts from selector
		BundleDescriptor part = web.getDescriptor(i);
		// Web modules are deployed only after deployEJBModules has returned, so the order is
		// connectors, EJB modules, web modules, then clients.
		J2EEModuleContainer  module = web.getContainer(i);
		// Put in context's environment
		context.addToEnvironment
		    ("deployment.descriptor", part);
		context.addToEnvironment
		    ("deployment.codebase",
		     jarCodeBase);
		context.addToEnvironment
		    ("deployment.monitor",
		     monitor);
		context.addToEnvironment
		    ("deployment.container",
		     container);
		// Do deploy module
		module.deployModule(context);
		context.incrementDeployingModuleCount
		    (10);
	    }
	    // Deploy client modules
	    for (int i = 0; i < clientSize; i++) {
		// Get parts from selector
		BundleDescriptor part = client.getDescriptor(i);
		J2EEModuleContainer module = client.getContainer(i);
		// Put in context's environment
		context.addToEnvironment
		    ("deployment.descriptor", part);
		context.addToEnvironment
		    ("deployment.codebase",
		     jarCodeBase);
		context.addToEnvironment
		    ("deployment.monitor",
		     monitor);
		context.addToEnvironment
		    ("deployment.container",
		     container);
		// Do deploy module
		module.deployModule(context);
		context.incrementDeployingModuleCount
		    (30);
	    }
	} 
	catch (LocalDeploymentException lde) {
	    // A LocalDeploymentException from a module passes through. Other exceptions are traced,
	    // logged and rethrown as KDJE42115-E. prescribed() is not called here, so doDeploy does
	    // the container and monitor reporting.
	    throw lde;
	} 
	catch (Exception e) {
	    // Catch trace
	    ExceptionLog.putCatchTrace
		("Exception", e,
		 "com.elbelio.software.ejb.server.J2EEApplicationDeployer.deployModules",
		 "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java",
		 489);
	    // Dump to the stack trace and log
	    ExceptionLog.putStackTraceLog(e);
	    // Print error
	    if (ContainerMaintenanceText.ERROR_ENABLED) {
		ContainerMaintenanceText.error
		    ("KDJE22078-E",
		     "Failed deploying J2EE modules: exception={0}, application={1}",
		     new String[] {e.toString(), name});
	    }
	    // Create and throw exception
	    LocalDeploymentException exception =
		new LocalDeploymentException
		("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
		 new String[] {e.toString()});
	    if (ContainerMessageText.ERROR_ENABLED) {
		ContainerMessageText.error
		    (exception.getID(), exception.getMessage());
	    }
	    throw exception;
	} 
	finally {
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	}
    }

    /**
     * Deploys each EJB module container with its own context built only from the EJB module count.
     * It is called from deployModules and, on its own, on an application-scope reload. It has no
     * try block, so exceptions from a module go straight to the caller.
     */
    private void deployEJBModules() throws LocalDeploymentException {
	// Get jarCodeBase
	URL[] jarCodeBase = container.getJarCodeBaseInternal();
	// Get each module containers
	J2EEModuleSelector ejb = 
	    container.getEJBModuleContainers();
	// Get counts
	int ejbSize = ejb.size();
	// Set up deployment context
	J2EEModuleDeploymentContext context =
	    new J2EEModuleDeploymentContext
	    (0, ejbSize, 0, 0, 0, 0);
	// Deploy EJB modules
	for (int i = 0; i < ejbSize; i++) {
	    // Get parts from selector
	    BundleDescriptor part = ejb.getDescriptor(i);
	    J2EEModuleContainer  module = ejb.getContainer(i);
	    // Put in context's environment
	    context.addToEnvironment
		("deployment.descriptor", part);
	    context.addToEnvironment
		("deployment.codebase",
		 jarCodeBase);
	    context.addToEnvironment
		("deployment.monitor",
		 monitor);
	    context.addToEnvironment
		("deployment.container",
		 container);
	    // Do deploy module
	    module.deployModule(context);
	    // EJB modules use a progress argument of 20, as set in deployModules for the other kinds.
	    context.incrementDeployingModuleCount
		(20);
	}
    }

    // 2-b. Deploy Java Beans Connector
    private final void deployConnectors() throws LocalDeploymentException {
	// Start time keeper
	Timekeeper timekeeper =
	    TIMEKEEPING ? new Timekeeper(HEADER, CONNECTOR) : null;
	// Only starts and stops the connector timekeeper; connector modules themselves are deployed by
	// deployModules.
	try {
	    // Start time keeper
	    if (TIMEKEEPING) {
		timekeeper.start();
	    }
	} 
	finally {
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	}
    }

    // 2-c. Deploy Enterprise Java Beans
    private final void deployEnterpriseBeans() 
	throws LocalDeploymentException {
	// Start time keeper
	Timekeeper timekeeper =
	    TIMEKEEPING ? new Timekeeper(HEADER, EJB) : null;
	// Get total size of EJB components
	int ejbSize = ejbDescriptors.size();
	// These counts drive both the progress weights and the remote-bean test. ejbSize - mdbSize -
	// localSize counts beans that are neither message-driven nor local-only, for example 6 - 2 - 1
	// = 3.
	int mdbSize = mdbDescriptors.size();
	int localSize = onlyLocalDescriptors.size();
	try {
	    // Start time keeper
	    if (TIMEKEEPING) {
		timekeeper.start();
	    }
	    if (ContainerMaintenanceText.INFORMATION_ENABLED) {
		ContainerMaintenanceText.information
		    ("KDJE22028-I",
		     "Deploying EJB components: size={0}, application={1}",
		     new String[] {String.valueOf(ejbSize), name});
	    }
	    // With no EJBs the method returns before any class generation, class path change or bean
	    // deployment.
	    if (0 == ejbSize) {
		return;
	    }

	    boolean updateClasses = false;

	    // Check deployment mode.
	    if (0 < (DEPLOYNEWLY & deploymentMode)) {
		updateClasses = true;
	    } else {
		// Check application type.
		if (container.getApplicationType() == 1) {
		    updateClasses = true;
		}
	    }

	    // A pending interceptor update counts as changed user classes, so it forces regeneration
	    // even when the class comparison finds no change.
	    boolean updateInterceptor = container.getUpdateInterceptor();
	    if (updateClasses || updateInterceptor) {
		// Check difference of beans and if not contained in any
		// user classes.
		if (container.getContainerStubGenerationScope().equals(
		    TERM_STUBGENERATIONSCOPEAPP)) {
		    // The two calls differ only in the flag passed, which is true when the stub generation
		    // scope equals the application scope.
		    updatedAppUserClasses = super.updatedAppUserClasses(true)
			|| updateInterceptor;
		} else {
		    updatedAppUserClasses = super.updatedAppUserClasses(false)
			|| updateInterceptor;
		}

		// Steps run in this order: remove the old container files, generate container sources for
		// the updated descriptors, compile client-side classes if any sources were generated,
		// generate stubs unless in no-ORB mode, then compile the remaining source files.
		if (updatedAppUserClasses) {
		    // Remove existing directory
		    super.removeEjbContainerFiles();
		    // Create source builder
		    EJBSourceBuilder containerBuilder =
			new EJBSourceBuilder
			(container.getContainersDirectoryName(),
			 container.getRCSCsDirectoryPath(),
			 container.getAppDirectoryName(),
			 applicationClassPath,
			 container.getApplicationClassLoader(),
			 container);
		    // The returned collection decides whether client-side classes are compiled and is also
		    // added to the stub list.
		    Collection sources = containerBuilder.generateSources
			(super.getUpdatedEJBDescriptors());
		    if (0 < sources.size()) {
			File clientSideClasses =
			    super.findRemoteClientSideClassSourceFiles();
			// Client-side classes are compiled only when sources were generated and the handler
			// finds client-side class sources.
			if (null != clientSideClasses) {
			    containerBuilder.compileSources(clientSideClasses);
			}
		    }
		    // Generate stubs
		    if (!CORBAUtil.isNoORBMode()) {
			// Get remote class names
			List remotes = super.getRemoteClassNames();
			// The generated entries are added to the remote class names so stubs are produced for
			// both. Nothing is generated when the combined list is empty.
			remotes.addAll(sources);
			if (0 < remotes.size()) {
			    containerBuilder.generateStubs(remotes);
			}
		    }
		    // Compile source files
		    File files = super.findSourceFiles(true);
		    // Outside the smart edition, the monitor gets a progress update weighted by six per
		    // non-message-driven bean. For example, 5 EJBs including 2 MDBs give (5 - 2) * 6 = 18.
		    if (!ProductInfo.isEditionSmart()) {
			if (ContainerMessageText.INFORMATION_ENABLED) {
			    ContainerMessageText.information
				("KDJE42044-I",
				 "Generation of the IIOP stubs/classes for the J2EE application \"{0}\" is in progress.",
				 new String[] {name});
			}
			monitor.update(new KeyedMessage
				       ("deploy.callback.gen.classes",
					"Generation of the IIOP stubs/classes for the J2EE application \"{0}\" is in progress.",
					new Serializable[] {name}),
				       (ejbSize - mdbSize) *
				       6);
		    }
		    // Only a compile that returns normally records the container mode property. When there
		    // are no source files, the property is left as it was.
		    if (null != files) {
			containerBuilder.compileSources(files);
			// Mark updated application flag on properties
			container.getApplicationProperties().setProperty(
			    "container.mode",
			    EJBContainer.CONTAINER_MODE_KEY
			    );
		    } // if null!=files

		    // Clear flag of update interceptor
		    if (updateInterceptor) {
			// The interceptor flag is cleared only after regeneration finished without throwing,
			// so a failed run keeps it set for the next deployment.
			container.setUpdateInterceptor(false);
		    }
		} else {
		    // Start counting
		    if (!ProductInfo.isEditionSmart()) {
			// The same weighted progress update is sent even without regeneration, so the progress
			// reported does not depend on whether classes were rebuilt.
			monitor.update(new KeyedMessage
				       ("deploy.callback.gen.classes",
					"Generation of the IIOP stubs/classes for the J2EE application \"{0}\" is in progress.",
					new Serializable[] {name}),
				       (ejbSize - mdbSize) *
				       6);
		    }
		} // if updated
	    } // if updateClasses

	    // Add app stub-class-dir path to application classpath
	    container.addAppStubClassPathToClassLoader();

	    // Assemble each EJB operations
	    if (!CORBAUtil.isNoORBMode()) {
		// Runs after the stub class directory has been added to the class loader path.
		container.assembleApplicationOperations();
	    }
	} 
	catch (Exception e) {
	    // A failure in class generation is reported here (doneDeploy, the prescribed flag and a
	    // monitor error). The timekeeper is finished by hand because this first try has no
	    // finally. The exception is then rethrown so that doDeploy skips its own reporting.
	    LocalDeploymentException exception =
		(e instanceof LocalDeploymentException) ?
		(LocalDeploymentException)e : 
		new LocalDeploymentException
		("KDJE42024-E", "Deployment has abended. An attempt to generate IIOP stub/classes for the J2EE application \"{0}\" has failed.", new String[] {name});
	    // Do done deploy
	    container.doneDeploy(exception);
	    // Reset prescribed
	    prescribed();
	    // Dump to the stack trace and log
	    if (!(e instanceof LocalDeploymentException)) {
		ExceptionLog.putCatchTrace
		    ("Exception", e,
		     "com.elbelio.software.ejb.server.J2EEApplicationDeployer.deployEnterpriseBeans",
		     "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java",
		     743);
		ExceptionLog.putStackTraceLog(e);
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			(exception.getID(), exception.getMessage());
		}
	    }
	    // Send error to monitor
	    monitor.error(new DeployingError[] {new DeployingError(exception)});
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	    throw exception;
	} // try ends

	// The second phase deploys the beans. Its catch reports failures the same way, and its finally
	// finishes the timekeeper.
	try {
	    if (ContainerMessageText.INFORMATION_ENABLED) {
		ContainerMessageText.information
		    ("KDJE42048-I",
		     "The deployment environment will now be set.",
		     null);
	    }
	    monitor.update(new KeyedMessage
			   ("deploy.callback.deploying.env",
			    "The deployment environment will now be set.",
			    null));
	    if (ContainerMessageText.INFORMATION_ENABLED) {
		ContainerMessageText.information
		    ("KDJE42040-I", "The deploying environment setup has finished.", null);
	    }
	    // Get enterprise bean containers
	    Vector ejbContainers =
		container.getEnterpriseBeanContainers();
	    // Sort by start order
	    Collections.sort(ejbDescriptors, new Comparator() {
		// Orders descriptors by their start order parsed as an integer, and a value that does not
		// parse counts as 0. For example, "3" against "x" gives 3 - 0 = 3, so the unparsable one
		// comes first. Collections.sort is stable, so equal start orders keep their original
		// order.
		public int compare(Object object1, Object object2) {
		    EjbDescriptor ejbDescriptor1 = (EjbDescriptor)object1;
		    EjbDescriptor ejbDescriptor2 = (EjbDescriptor)object2;
		    int start1 = 0;
		    int start2 = 0;
		    try {
			start1 = Integer.parseInt(ejbDescriptor1.getStartOrder());
		    } 
		    catch (Exception e) {
			if (DEBUG) {
			    SysMsgLog.println("err start-order:" + e);
			}
		    }
		    try {
			start2 = Integer.parseInt(ejbDescriptor2.getStartOrder());
		    } 
		    catch (Exception e) {
			if (DEBUG) {
			    SysMsgLog.println("err start-order:" + e);
			}
		    }
		    return (start1 - start2);
		}
	    });
	    // Deploy beans
	    for (int i = 0; i < ejbSize; i++) {

		// Get ejb descriptor
		EjbDescriptor ejbDescriptor =
		    (EjbDescriptor)ejbDescriptors.elementAt(i);
		// Beans are deployed in sorted order. The first failure ends the loop; beans already added
		// to ejbContainers stay there, and later beans are not deployed.
		String ejbName = ejbDescriptor.getEjbName();
		// Report deploying state
		if (ContainerMessageText.INFORMATION_ENABLED) {
		    ContainerMessageText.information
			("KDJE42050-I",
			 "Deployment of the EJB \"{0}\" is in progress.",
			 new String[] {ejbName});
		}
		monitor.update
		    (new KeyedMessage
		     ("deploy.callback.deploying",
		      "Deployment of the EJB \"{0}\" is in progress.",
		      new Serializable[] {ejbName}));
		// Deploy an EJB
		EJBContainer bean = null;
		try {
		    if (ContainerMaintenanceText.INFORMATION_ENABLED) {
			ContainerMaintenanceText.information
			    ("KDJE22030-I",
			     "Deploying EJB component: name={0}, application={1}",
			     new String[] {ejbName, name});
		    }
		    String type = null;
		    // Check EJB type
		    if (ejbDescriptor instanceof EjbSessionDescriptor) {
			EjbSessionDescriptor desc = 
			    (EjbSessionDescriptor)ejbDescriptor;
			// Session beans get a ClassicContainer when EJBContainer.CLASSIC is set, and otherwise
			// a stateful or stateless container. Entity and message-driven beans always get a
			// ClassicContainer.
			if (desc.isStateful()) {
			    bean = EJBContainer.CLASSIC ? 
				new ClassicContainer("STATEFUL Session Bean") :
				new SFSessionContainer();
			    type = TERM_STATEFULSESSIONBEANCONTAINERPREFIX;
			} else {
			    bean = EJBContainer.CLASSIC ? 
				new ClassicContainer("STATELESS Session Bean") :
				new SLSessionContainer();
			    type = TERM_STATELESSSESSIONBEANCONTAINERPREFIX;
			}
		    } else
			if (ejbDescriptor instanceof EjbEntityDescriptor) {
			    bean = new ClassicContainer("Entity Bean");
			    type = TERM_ENTITYBEANCONTAINERPREFIX;
			} else
			    if (ejbDescriptor instanceof EjbMessageBeanDescriptor) {
				bean = new ClassicContainer("Message Driven Bean");
				type = TERM_MESSAGEDRIVENBEANCONTAINERPREFIX;
			    } else {
				// Illegal type
				if (ContainerMaintenanceText.ERROR_ENABLED) {
				    // Any other descriptor type is logged and fails with an internal-error
				    // deployment exception.
				    ContainerMaintenanceText.error
					("KDJE22154-E",
					 "EnterpriseBean type is invalid. descriptorName={0} ",
					 new String[] {ejbDescriptor.toString()});
				}
				// Create and throw exception
				throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
			    }
		    if (ContainerMaintenanceText.INFORMATION_ENABLED) {
			ContainerMaintenanceText.information
			    ("KDJE22031-I",
			     "Deploying EJB component: type={0}, name={1}, application={2}",
			     new String[] {type, ejbName, name});
		    }
		    // Do deploy EJB component
		    bean.deploy(container, ejbDescriptor);
		} 
		catch (Exception e) {
		    // A LocalDeploymentException from bean.deploy is rethrown as is. Other exceptions
		    // become KDJE42035-E naming the bean, and the outer catch then does the reporting.
		    LocalDeploymentException exception = null;
		    if (e instanceof LocalDeploymentException) {
			exception = (LocalDeploymentException)e;
		    } else {
			// Catch trace
			ExceptionLog.putCatchTrace
			    ("Exception", e,
			     "com.elbelio.software.ejb.server.J2EEApplicationDeployer.deployEnterpriseBeans",
			     "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java",
			     887);
			// Dump to the stack trace and log
			ExceptionLog.putStackTraceLog(e);
			// Replace exception
			exception = new LocalDeploymentException
			    ("KDJE42035-E", "Deployment has abended. An attempt to deploy the EJB \"{0}\" has failed.",
			     new String[] {ejbName});
			if (ContainerMessageText.ERROR_ENABLED) {
			    ContainerMessageText.error
				(exception.getID(), exception.getMessage());
			}
		    }
		    // Rethrow exception
		    throw exception;
		}
		// Add component to ejb containers
		ejbContainers.addElement(bean);
	    }

	    // Copy class files to the all-stubs directory
	    if (0 < ejbSize - mdbSize - localSize &&
		container.getJ2EEService().isDynamicStubLoading()) {
		// Class files are copied to the all-stubs directory only when there is at least one remote
		// bean and dynamic stub loading is on. For example, 4 EJBs of which 3 are MDBs and 1 is
		// local-only give 0 remote beans, so the copy is skipped.
		try {
		    super.copyClassFilesToAllstubsDirectory();
		} 
		catch (IOException ioe) {
		    ExceptionLog.putCatchTrace
			("IOException", ioe,
			 "com.elbelio.software.ejb.server.J2EEApplicationDeployer.deployEnterpriseBeans",
			 "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java",
			 915);
		    // Dump to the stack trace and log
		    ExceptionLog.putStackTraceLog(ioe);
		    // Create and throw exception
		    LocalDeploymentException exception =
			new LocalDeploymentException
			("KDJE42034-E", "Deployment has abended. An attempt to copy the interface for the EJB \"{0}\" has failed.",
			 new String[] {name});
		    if (ContainerMessageText.ERROR_ENABLED) {
			ContainerMessageText.error
			    (exception.getID(), exception.getMessage());
		    }
		    throw exception;
		}
	    }
	} 
	catch (Exception e) {
	    // Catches failures from the bean loop and the copy step. It is separate from the first
	    // catch, so each failure is reported once.
	    LocalDeploymentException exception =
		(e instanceof LocalDeploymentException) ?
		(LocalDeploymentException)e :
		new LocalDeploymentException
		("KDJE42025-E", "Deployment has abended. An attempt to deploy EJBs in the J2EE application \"{0}\" has failed.",
		 new String[] {name});
	    // Do done deploy
	    container.doneDeploy(exception);
	    // Reset prescribed
	    prescribed();
	    // Dump to the stack trace and log
	    if (!(e instanceof LocalDeploymentException)) {
		ExceptionLog.putCatchTrace
		    ("Exception", e,
		     "com.elbelio.software.ejb.server.J2EEApplicationDeployer.deployEnterpriseBeans",
		     "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java",
		     949);
		ExceptionLog.putStackTraceLog(e);
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			(exception.getID(), exception.getMessage());
		}
	    }
	    // Send error to monitor
	    monitor.error(new DeployingError[] {new DeployingError(exception)});
	    throw exception;
	} 
	finally {
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	}
    }

    // 2-d. Create stubs for web components
    // Make stubs for web application
    void makeStubForWebComponents() throws LocalDeploymentException {
	// Get the target objects directly
	webBundleDescriptors = container.getWebBundleDescriptors();
	// Loads only the three fields that deployWebComponents needs from the container, so it can run
	// without preDeploy. applicationClassPath and deploymentMode keep their current values, and a
	// null class path is handled when the container path is built.
	descriptor = container.getDeploymentDescriptor();
	monitor = container.getDeploymentMonitor();
	// Deploy web components
	deployWebComponents();
    }

    // 2-e. Deploy Web Components
    private final void deployWebComponents() 
	throws LocalDeploymentException {
	// Start time keeper
	Timekeeper timekeeper =
	    TIMEKEEPING ? new Timekeeper(HEADER, WEB) : null;
	// Get total size of web modules
	int webSize = webBundleDescriptors.size();
	// During a reload the servlet deployer is not called and monitor updates and errors are
	// suppressed; only the web stub regeneration below still runs.
	boolean reloading = container.isReloading();
	try {
	    // Start time keeper
	    if (TIMEKEEPING) {
		timekeeper.start();
	    }
	    if (ContainerMaintenanceText.INFORMATION_ENABLED) {
		ContainerMaintenanceText.information
		    ("KDJE22026-I",
		     "Deploying web components: size={0}, application={1}",
		     new String[] {String.valueOf(webSize), name});
	    }
	    // With no web bundles there is no servlet deployment and no web stub work.
	    if (0 == webSize) {
		return;
	    }
	    if (ContainerMessageText.INFORMATION_ENABLED) {
		ContainerMessageText.information
		    ("KDJE42052-I",
		     "Deployment of all the web components for the J2EE Application \"{0}\" is in progress.",
		     new String[] {descriptor.getName()});
	    }
	    // Report war deploy state
	    if (!reloading) {
		monitor.update
		    (new KeyedMessage
		     ("deploy.callback.war.deploying",
		      "Deployment of all the web components for the J2EE Application \"{0}\" is in progress.",
		      new Serializable[] {descriptor.getName()}));
	    }

	    if (!reloading) {
		// Get servlet deployer
		ServletDeployer deployer =
		    container.getHTTPService().getServletDeployer();

		// Get update list file.
		UpdateListFile updateListFile = container.getUpdateListFile();

		// Create deployment info.
		DeployInfo deployInfo = new DeployInfo();

		// Without an update list file, all web components are deployed from the prepared WAR and
		// XML maps plus the start, test and application-type settings. With one, only the listed
		// updates are applied through updateWebComponents.
		if (null == updateListFile) {
		    // Get prepared web maps
		    Map wars = container.getWebComponentJarFilesMap();
		    Map xmls = container.getWebComponentXmlFilesMap();
		    // Start mode
		    DeployInfo.StartMode startMode;
		    // Example: a startMode of 4 or 5 has the BOOT bit and gives SERVER; a startMode of 1
		    // gives APP.
		    if (0 < (BOOT & this.startMode)) {
			startMode = DeployInfo.StartMode.SERVER;
		    } else {
			startMode = DeployInfo.StartMode.APP;
		    }
		    // Test mode
		    DeployInfo.TestMode testMode;
		    int mode = container.getMode();
		    // Mode 1 selects TEST and any other value selects NORMAL. Likewise, application type 1
		    // selects EXTRACT and any other value selects ARCHIVE.
		    if (1 == mode) {
			testMode = DeployInfo.TestMode.TEST;
		    } else {
			testMode = DeployInfo.TestMode.NORMAL;
		    }
		    DeployInfo.AppType appType;
		    int applicationType = container.getApplicationType();
		    if (applicationType == 1) {
			appType = DeployInfo.AppType.EXTRACT;
		    } else {
			appType = DeployInfo.AppType.ARCHIVE;
		    }
		    int controlType = container.getApplicationControlType();

		    deployInfo.put("key_deployment_descriptor",
				   descriptor);

		    deployInfo.put("key_war_files_map", wars);
		    deployInfo.put("key_xml_files_map", xmls);
		    deployInfo.put("key_start_mode", startMode);
		    deployInfo.put("key_test_mode", testMode);
		    deployInfo.put("key_application_type", appType);
		    deployInfo.put("key_application_control_type",
				   controlType);

		    Map pathMap = container.getWebExtractPathMap();
		    // The extract path map is added only when the container has one.
		    if (pathMap != null) {
			deployInfo.put("key_application_extract_path_map", pathMap);
		    }

		    deployer.deployWebComponents(deployInfo);
		} else {
		    // Set update list file to the deployment info.
		    deployInfo.put("key_update_list_file",
				   updateListFile);

		    deployInfo.put("key_deployment_descriptor",
				   descriptor);

		    // Invoke update web components.
		    deployer.updateWebComponents(deployInfo);
		}
	    }

	    boolean updateClasses = false;
	    // Web stub regeneration is considered only in the application stub scope, and then only
	    // under the same mode and application-type test used for EJBs.
	    if (container.getContainerStubGenerationScope().equals(
		TERM_STUBGENERATIONSCOPEAPP)) {

		// Check deployment mode.
		if (0 < (DEPLOYNEWLY & deploymentMode)) {
		    updateClasses = true;
		} else {
		    // Check application type.
		    if (container.getApplicationType() == 1) {
			updateClasses = true;
		    }
		}
	    }

	    if (updateClasses) {
		// Check difference of beans and user classes,
		updatedWebappUserClasses = updatedWebappUserClasses();
		// When changed web classes are found, the old web container files are removed and stubs
		// are regenerated and compiled against a combined class path.
		if (updatedWebappUserClasses) {
		    // Remove existing directory
		    super.removeWebContainerFiles();
		    // Get paths
		    String containerPath = null;
		    // The container path joins the webapps class path and the application class path,
		    // skipping null or empty parts. For example, "a.jar" and "b.jar" give "a.jar" plus the
		    // separator plus "b.jar", and two empty parts give the empty string.
		    String webappsPath = container.getWebappsClassPath();
		    if (null != webappsPath && 0 != webappsPath.length()) {
			containerPath = webappsPath;
		    }
		    if (null != applicationClassPath &&
			0 != applicationClassPath.length()) {
			if (null == containerPath) {
			    containerPath = applicationClassPath;
			} else {
			    containerPath +=
				TERM_FILEPATHSEPARATOR + applicationClassPath;
			}
		    }
		    // Be sure
		    if (null == containerPath) {
			containerPath = TERM_EMPTY;
		    }
		    EJBSourceBuilder containerBuilder =
			new EJBSourceBuilder
			(container.getContainersDirectoryName(),
			 container.getRCSCsDirectoryPath(),
			 container.getWebappsDirectoryName(),
			 containerPath,
			 container.getApplicationClassLoader(),
			 container);
		    // Generate stubs
		    if (!CORBAUtil.isNoORBMode()) {
			// Unlike the EJB step, only the remote class names are passed, because no container
			// sources were generated here.
			List remotes = super.getRemoteClassNames();
			if (0 < remotes.size()) {
			    containerBuilder.generateStubs(remotes);
			}
		    }
		    // Compile files
		    File files = super.findSourceFiles(false);
		    // Progress is weighted by six per web bundle (for example 3 bundles give 18) and is
		    // reported only outside the smart edition and outside a reload.
		    if (!ProductInfo.isEditionSmart() && !reloading) {
			monitor.update(new KeyedMessage
				       ("deploy.callback.gen.classes",
					"Generation of the IIOP stubs/classes for the J2EE application \"{0}\" is in progress.",
					new Serializable[] {name}),
				       webSize *
				       6);
		    }
		    if (null != files) {
			containerBuilder.compileSources(files);
		    }
		} else {
		    if (!ProductInfo.isEditionSmart() && !reloading) {
			monitor.update(new KeyedMessage
				       ("deploy.callback.gen.classes",
					"Generation of the IIOP stubs/classes for the J2EE application \"{0}\" is in progress.",
					new Serializable[] {name}),
				       webSize *
				       6);
		    }
		} // if updated
	    } // if updatedClasses   
	} 
	catch (Exception e) {
	    // Reports failures like the EJB step, except that the monitor error is suppressed during a
	    // reload.
	    LocalDeploymentException exception =
		(e instanceof LocalDeploymentException) ?
		(LocalDeploymentException)e :
		new LocalDeploymentException
		("KDJE42022-E", "Deployment has abended. An attempt to deploy WARs in the J2EE application \"{0}\" has failed.",
		 new String[] {name});
	    // Do done deploy
	    container.doneDeploy(exception);
	    // Reset prescribed
	    prescribed();
	    // Dump to the stack trace and log
	    if (!(e instanceof LocalDeploymentException)) {
		ExceptionLog.putStackTraceLog(e);
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			(exception.getID(), exception.getMessage());
		}
	    }
	    // Send error to monitor
	    if (!reloading) {
		monitor.error(new DeployingError[]
		    {new DeployingError(exception)});
	    }
	    throw exception;
	} 
	finally {
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	}
    }

    // 2-f. Deploy Application Clients
    private final void deployApplicationClients() 
	throws LocalDeploymentException {
	// Start time keeper
	Timekeeper timekeeper =
	    TIMEKEEPING ? new Timekeeper(HEADER, CLIENT) : null;
	// Get total size of application client modules
	int clientSize = clientDescriptors.size();
	try {
	    // Start time keeper
	    if (TIMEKEEPING) {
		timekeeper.start();
	    }
	    // Client module containers are deployed in deployModules. This step only logs and reports
	    // progress, and it does nothing when there are no client descriptors.
	    if (0 == clientSize) {
		return;
	    }
	    if (ContainerMaintenanceText.INFORMATION_ENABLED) {
		ContainerMaintenanceText.information
		    ("KDJE22027-I",
		     "Deploying application clients: size={0}, application={1}",
		     new String[] {String.valueOf(clientSize), name});
	    }
	    // Report acl deploy state
	    if (ContainerMessageText.INFORMATION_ENABLED) {
		ContainerMessageText.information
		    ("KDJE42043-I",
		     "Deployment of all the application clients for the J2EE application \"{0}\" is in progress.",
		     new String[] {name});
	    }
	    monitor.update
		(new KeyedMessage
		 ("deploy.callback.appclient.deploying",
		  "Deployment of all the application clients for the J2EE application \"{0}\" is in progress.",
		  new Serializable[] {name}));
	} 
	catch (Exception e) {
	    LocalDeploymentException exception =
		(e instanceof LocalDeploymentException) ?
		(LocalDeploymentException)e :
		new LocalDeploymentException
		("KDJE42023-E", "Deployment has abended. An attempt to deploy application clients in the J2EE application \"{0}\" has failed.",
		 new String[] {name});
	    // Do done deploy
	    container.doneDeploy(exception);
	    // Reset prescribed
	    prescribed();
	    // Dump to the stack trace and log
	    if (!(e instanceof LocalDeploymentException)) {
		ExceptionLog.putCatchTrace
		    ("Exception", e,
		     "com.elbelio.software.ejb.server.J2EEApplicationDeployer.deployApplicationClients",
		     "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java",
		     1246);
		ExceptionLog.putStackTraceLog(e);
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			(exception.getID(), exception.getMessage());
		}
	    }
	    // Send error to monitor
	    monitor.error(new DeployingError[]
		{new DeployingError(exception)});
	    throw exception;
	} 
	finally {
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	}
    }

    // 3. Postprocedure
    private final void postDeploy() 
        throws LocalDeploymentException {
	// Start time keeper
	Timekeeper timekeeper =
	    TIMEKEEPING ? new Timekeeper(HEADER, BACKEND) : null;
	try {
	    // Start time keeper
	    if (TIMEKEEPING) {
		timekeeper.start();
	    }
	    // Check deploy elements
	    if (0 == ejbDescriptors.size() &&
		0 == webBundleDescriptors.size() &&
		0 == clientDescriptors.size()) {
		// An application with no EJBs, web bundles or clients fails here, even if it has connector
		// modules, and the failure is reported before throwing.
		LocalDeploymentException exception =
		    new LocalDeploymentException
		    ("KDJE42026-E", "Deployment has abended. The deploy component in the J2EE application \"{0}\" could not be found.",
		     new String[] {name});
		// Do done deploy
		container.doneDeploy(exception);
		// Reset prescribed
		prescribed();
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			("KDJE42026-E",
			 "Deployment has abended. The deploy component in the J2EE application \"{0}\" could not be found.",
			 new String[] {name});
		}
		// Send error to monitor
		monitor.error(new DeployingError[]
		    {new DeployingError(exception)});
		throw exception;
	    }
	    // Initialize result of '*Stubs*' directory cleanuping
	    boolean areStubsRemoved = true;
	    // Get total size of EJB components
	    int ejbSize = ejbDescriptors.size();
	    int mdbSize = mdbDescriptors.size();
	    int localSize = onlyLocalDescriptors.size();
	    int webSize = webBundleDescriptors.size();
	    // Client files are exported when there are EJBs, or when there are web bundles under the
	    // application stub scope.
	    if (0 < ejbSize ||
		(0 < webSize &&
		 container.getContainerStubGenerationScope().equals(TERM_STUBGENERATIONSCOPEAPP))) {
		try {
		    // Report client files export state
		    if (ContainerMessageText.INFORMATION_ENABLED) {
			ContainerMessageText.information
			    ("KDJE42051-I",
			     "Exporting of the client files is in progress.",
			     null);
		    }
		    monitor.update
			(new KeyedMessage
			 ("deploy.callback.export.client.files",
			  "Exporting of the client files is in progress.",
			  null),
			 6);
		    // Build stubs jar file
		    if (0 < ejbSize - mdbSize - localSize) {
			if (updatedAppUserClasses) {
			    // Build stubs JAR file
			    super.buildStubsJarFile();
			}
		    }
		    // Example: 5 EJBs with 2 MDBs and 3 local-only beans give 0 remote beans, so no stubs
		    // JAR is built and an existing one is removed.
		    if (0 >= ejbSize - mdbSize - localSize) {
			if (super.getStubsJarFile().isFile()) {
			    // Remove '*Stubs.jar'
			    super.removeStubsJarFile();
			}
		    }
		    // Build '*classes.jar'
		    if (updatedAppUserClasses) {
			// Build classes JAR file
			super.buildClassesJarFile();
			// Save names of all the EJBs
			super.storeEJBTypesList();
		    }
		    // Build index.html file.
		    String applicationName = container.getApplicationName();
		    String applicationId = container.getApplicationId();
		    if (0 < ejbSize - mdbSize - localSize) {
			// index.html is built only when the application name equals its ID and there is at
			// least one remote bean.
			if (applicationName.equals(applicationId)) {
			    super.buildIndexHtmlFile();
			}
		    }
		    // Build war jar file
		    if (updatedWebappUserClasses) {
			// Build webapps stubs JAR file
			super.buildStubsWebappJarFile();
		    }
		    // Store class name list
		    if (updatedAppUserClasses || updatedWebappUserClasses) {
			// The class name list is stored when either kind of classes was rebuilt.
			super.storeContainerClassesList();
		    }
		} 
		catch (IOException ioe) {
		    ExceptionLog.putCatchTrace
			("IOException", ioe, 
			 "com.elbelio.software.ejb.server.J2EEApplicationDeployer.postDeploy", 
			 "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java", 
			 1360);
		    // Dump to the stack trace and log
		    ExceptionLog.putStackTraceLog(ioe);
		    // Print error
		    if (ContainerMaintenanceText.ERROR_ENABLED) {
			ContainerMaintenanceText.error
			    ("KDJE22082-E",
			     "Failed creating file: exception={0}, application={1}",
			     new String[] {ioe.toString(), name});
		    }
		    // Create and throw exception
		    LocalDeploymentException exception =
			new LocalDeploymentException
			("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
			 new String[] {ioe.toString()});
		    if (ContainerMessageText.ERROR_ENABLED) {
			ContainerMessageText.error
			    (exception.getID(), exception.getMessage());
		    }
		    throw exception;
		}
	    }
	    // for Clean up.
	    if (!updatedAppUserClasses && !updatedWebappUserClasses) {
		// When nothing was rebuilt, an existing classes JAR counts as stored only if the lib
		// directory exists, and a missing JAR counts as stored. The webapps JAR follows the same
		// rule.
		if (super.getClassesJarFile().isFile()) {
		    if (super.getLibDirectory().isDirectory()) {
			container.getApplicationProperties().hasStoredClasses(true);
		    } else {
			container.getApplicationProperties().hasStoredClasses(false);
		    }
		} else {
		    container.getApplicationProperties().hasStoredClasses(true);
		}
		if (super.getStubsWebappsJarFile().isFile()) {
		    if (super.getLibDirectory().isDirectory()) {
			container.getApplicationProperties().hasStoredWebappsClasses(true);
		    } else {
			container.getApplicationProperties().hasStoredWebappsClasses(false);
		    }
		} else {
		    container.getApplicationProperties().hasStoredWebappsClasses(true);
		}
	    } else {
		// When something was rebuilt, each rebuilt kind is marked as not yet stored and the other
		// kind as stored. The stored user class files and storing directories are then removed.
		if (updatedAppUserClasses) {
		    container.getApplicationProperties().hasStoredClasses(false);
		} else {
		    container.getApplicationProperties().hasStoredClasses(true);
		}
		if (updatedWebappUserClasses) {
		    container.getApplicationProperties().hasStoredWebappsClasses(false);
		} else {
		    container.getApplicationProperties().hasStoredWebappsClasses(true);
		}
		System.gc();
		// The non-short-circuit & makes every removal run even after one fails, and the flag ends
		// false if any of them failed.
		areStubsRemoved = areStubsRemoved
		    & super.removeStoredUserClassFiles()
		    & super.removeStoringDirectories();
		if (updatedAppUserClasses) {
		    areStubsRemoved = areStubsRemoved & super.removeXmlDirectory();
		}
	    }
	    // Web stub output is removed when there are no web bundles or the stub scope is not the
	    // application scope.
	    if (0 == webSize ||
		!container.getContainerStubGenerationScope().equals(TERM_STUBGENERATIONSCOPEAPP)) {
		areStubsRemoved = areStubsRemoved & super.removeContextRootDirectory();
		areStubsRemoved = areStubsRemoved & super.removeStubsWebappsJarFile();
	    }
	    // '*Stubs/webapps' directory cleanuping
	    String[] subFiles =
		container.getWebappsDirectory().list();
	    // Each working directory is removed only once it has no entries, checked in the order
	    // webapps, app, Stubs, then Store.
	    if (0 == subFiles.length) {
		areStubsRemoved = areStubsRemoved & super.removeWebappsDirectory();
	    }
	    // '*Stubs/app' directory cleanuping
	    subFiles = container.getAppDirectory().list();
	    if (0 == subFiles.length) {
		areStubsRemoved = areStubsRemoved & super.removeAppDirectory();
	    }
	    // '*Stubs' directory cleanuping
	    subFiles = container.getStubsDirectory().list();
	    if (0 == subFiles.length) {
		areStubsRemoved = areStubsRemoved & super.removeStubsDirectory();
	    }
	    // '*Store' directory cleanuping
	    subFiles = container.getStoreDirectory().list();
	    if (0 == subFiles.length) {
		areStubsRemoved = areStubsRemoved & super.removeStoreDirectory();
	    }
	    // Check the result of '*Stubs*' directory cleanuping
	    if (!areStubsRemoved) {
		// Any failed removal abends the deployment with KDJE42028-E after the usual reporting.
		LocalDeploymentException exception =
		    new LocalDeploymentException
		    ("KDJE42028-E", "Deployment has abended. An attempt to clean up the J2EE application \"{0}\" has failed.",
		     new String[] {name});
		// Do done deploy
		container.doneDeploy(exception);
		// Reset prescribed
		prescribed();
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			("KDJE42028-E",
			 "Deployment has abended. An attempt to clean up the J2EE application \"{0}\" has failed.",
			 new String[] {name});
		}
		// Send error to monitor
		monitor.error(new DeployingError[]
		    {new DeployingError(exception)});
		throw exception;
	    }
	    // Store class files on exploded jar application.
	    try {
		// Only an extracted application (type 1) with rebuilt classes stores its class files and
		// annotation XML files into the lib directory, which is created first if absent. The
		// webapps-stored property set above is passed along.
		if (container.getApplicationType() == 1
		    && (updatedAppUserClasses || updatedWebappUserClasses)) {
		    boolean webJar = container.getApplicationProperties().areWebappsClassesStored();
		    File libDirectory = getLibDirectory();
		    if (!libDirectory.exists()) {
			libDirectory.mkdir();
		    }
		    super.storeUserClassFiles(webJar);
		    super.storeAnnotationsXmlFiles();
		}
	    } 
	    catch (IOException ioe) {
		LocalDeploymentException exception =
		    ExceptionUtil.convertIlligalToLocalDeployment(ioe);
		// Do done deploy
		container.doneDeploy(exception);
		// Reset prescribed
		prescribed();
		// Send error to monitor
		monitor.error(new DeployingError[]
		    {new DeployingError(exception)});
		throw exception;
	    }

	    try {
		// Do done deploy
		container.doneDeploy(null);
		// doneDeploy(null) reports success. If the container still holds a deployment exception
		// afterwards, the monitor's done message is not sent.
		if (null != container.getDeploymentException()) {
		    return;
		}
		// Report deployment done state
		monitor.done(new KeyedMessage
			     ("deploy.callback.deployment.done",
			      "",
			      null));
	    } 
	    catch (Exception e) {
		// A failure while notifying completion is traced, logged and rethrown as KDJE42115-E
		// without prescribed(), leaving the reporting to doDeploy.
		ExceptionLog.putCatchTrace
		    ("Exception", e,
		     "com.elbelio.software.ejb.server.J2EEApplicationDeployer.postDeploy", 
		     "com/elbelio/software/ejb/server/J2EEApplicationDeployer.java", 
		     1508);
		// Dump to the stack trace and log
		ExceptionLog.putStackTraceLog(e);
		// Log and error
		if (ContainerMaintenanceText.ERROR_ENABLED) {
		    ContainerMaintenanceText.error
			("KDJE22079-E",
			 "Failed notifying application has deployed: exception={0}, application={1}",
			 new String[] {e.toString(), name});
		}
		LocalDeploymentException exception =
		    new LocalDeploymentException
		    ("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
		     new String[] {e.toString()});
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error
			(exception.getID(), exception.getMessage());
		}
		throw exception;
	    }
	} 
	finally {
	    // Finish time keeper
	    if (TIMEKEEPING) {
		timekeeper.finish();
	    }
	}
    }

    // Destruction
    private final void doDestruct() {
	// Close connection
	container.closeConnection();
	// Reset instance variables
	isPrescribed = false;
	// Clears every field that preDeploy and the steps set, apart from the two modes, so the
	// verifier no longer affects isPrescribed() and a later deploy() on this instance loads
	// everything afresh.
	classLoader = null;
	applicationClassPath = null;
	monitor = null;
	updatedWebappUserClasses = false;
	updatedAppUserClasses = false;
	onlyLocalDescriptors = null;
	mdbDescriptors = null;
	ejbDescriptors = null;
	clientDescriptors = null;
	webBundleDescriptors = null;
	ejbBundleDescriptors = null;
	extendedDescriptors = null;
	connectorDescriptors = null;
	descriptor = null;
	verifier = null;
	// Remove dependents
	super.destruct();
    }

    // Methods for Verification
    private final void prescribing() {
	// Cleared at the start of preDeploy, before verification.
	isPrescribed = false;
    }

    private final void prescribed() {
	// Set by a step after it has called doneDeploy and monitor.error, so doDeploy's catch does not
	// report the same failure again.
	isPrescribed = true;
    }
}
// end of J2EEApplicationDeployer.java
