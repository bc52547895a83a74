/*
 * Acts as the abstract base for bean containers and drives one bean through deploy, start, stop
 * and undeploy. deploy reads the bean's descriptor through an EjbDescriptorBridge and records its
 * names and classes. It creates the home objects by reflection, picks remote adapters by ORB mode,
 * and builds helper managers that each receive this container. start binds the home and component
 * names, then the subclass's business interfaces, into the application namespace, creates the
 * environment and opens the invocation manager; on failure it uses the *_reg flags to unbind only
 * what was actually bound. Sweep and stop coordinate through the control monitor and the
 * isSweeping, isStopping and isWaiting flags. undeploy nulls nearly every field, so start and most
 * getters only work between deploy and undeploy.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.core.Pool;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbIORConfigurationDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.SecRole;
import com.elbelio.software.ejb.di.DIException;
import com.elbelio.software.ejb.di.DIManager;
import com.elbelio.software.ejb.ejb.exception.EJBExceptionManager;
import com.elbelio.software.ejb.ejb.exception.NoORBEJBExceptionManager;
import com.elbelio.software.ejb.ejb.exception.UseORBEJBExceptionManager;
import com.elbelio.software.ejb.ejb.remoteadapter.NoORBRemoteAdapter;
import com.elbelio.software.ejb.ejb.remoteadapter.NormalRemoteAdapter;
import com.elbelio.software.ejb.ejb.remoteadapter.RemoteAdapter;
import com.elbelio.software.ejb.ejb.util.EjbDescriptorBridge;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.mbean.CollEnterpriseBeanComponentMBean;
import com.elbelio.software.ejb.mbean.CollEnterpriseBeanHomeMBean;
import com.elbelio.software.ejb.mbean.CollEnterpriseBeanMBean;
import com.elbelio.software.ejb.mbean.TargetEnterpriseBean;
import com.elbelio.software.ejb.mbean.TargetHome;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.rmi.CORBA.MultipleOrbHandle;
import com.elbelio.software.ejb.rmi.Static;
import com.elbelio.software.ejb.security.csiv2.HiCSIv2RuntimeCfg;
import com.elbelio.software.ejb.security.csiv2.HiCSIv2Static;
import com.elbelio.software.ejb.server.DeployModel;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;
import com.elbelio.software.ejb.server.EJBMethod;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.J2EEApplicationContainer;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.tools.StringChecker;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.Container;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.Switch;
import com.sun.enterprise.ThreadManager;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

import org.omg.CORBA.ORB;

/**
 * A EJBContainer is an abstract class that is the superclass of all concrete
 * containers.
 */
public abstract class EJBContainer extends NameContext implements Container,
		TargetEnterpriseBean {

	// /////////////////////////////////////////////////////////////////////////
	////////////// fields

	/**
	 * static fields
	 */
	public static final String SERVERNAME = System
			.getProperty("ejbserver.serverName");
	/**
	 * Boolean.getBoolean is true only when the system property exists and equals "true", ignoring
	 * case; an unset property gives false.
	 */
	public static final boolean AUDITABLE = Boolean
			.getBoolean("ejbserver.ejb.security.audit.enabled");
	/**
	 * True only when the property is explicitly "false"; because the default is "true", leaving
	 * the property unset makes THROWABLE false.
	 */
	public static final boolean THROWABLE = "false".equals(System.getProperty(
			"ejbserver.ejb.security.api.exception.disabled", "true"));
	public static final boolean FINALIZABLE = Boolean
			.getBoolean("ejbserver.ejbcontext.connectionAutoClose");
	public static final boolean CLEANABLE = !Boolean
			.getBoolean("ejbserver.ejb.inactive.autoclose.disabled");
	public static final boolean LOGGABLE = Boolean
			.getBoolean("ejbserver.container.logEnabled");
	public static final boolean DEBUGGABLE = Boolean
			.getBoolean("ejbserver.container.debug.enabled");
	/**
	 * BASIC is the default and is true unless the OTS transaction property is set to true.
	 */
	public static final boolean BASIC = !Boolean
			.getBoolean("ejbserver.ejb.transaction.ots.enabled");
	/**
	 * CLASSIC is always true in BASIC mode; the classic property only matters once OTS is enabled,
	 * and CONTAINER_MODE_KEY names the result.
	 */
	public static final boolean CLASSIC = BASIC
			|| Boolean.getBoolean("ejbserver.container.classic.enabled");
	public static final String CONTAINER_MODE_KEY = CLASSIC ? "classic"
			: "performance";
	public static final boolean RESURRECTABLE = Boolean
			.getBoolean("ejbserver.container.rollbackexception.discard.disabled");
	/**
	 * Gates the per-container ORB that deploy creates and undeploy shuts down; it is false
	 * whenever the server runs without an ORB.
	 */
	public static final boolean INTEROPERABLE = HiCSIv2Static.useBSS
			&& !CORBAUtil.isNoORBMode();
	/**
	 * In BASIC mode security can never be switched off; the disable property is only read when OTS
	 * is enabled.
	 */
	public static final boolean SEC_OFF = BASIC ? false : Boolean
			.getBoolean("ejbserver.container.security.disabled");
	/**
	 * Human-readable labels for the four bean kinds.
	 */
	public static final String STATEFULSESSION = "STATEFUL Session Bean";
	public static final String STATELESSSESSION = "STATELESS Session Bean";
	public static final String ENTITY = "Entity Bean";
	public static final String MESSAGEDRIVEN = "Message Driven Bean";

	/**
	 * Monitor that guards isSweeping, isStopping and isWaiting, and through which doStop waits for
	 * a running sweep to end.
	 */
	public final Object control = new Object();
	/**
	 * Returned unchanged by getBeanType; this class never assigns it.
	 */
	public String ejbType = null;
	public J2EEApplicationContainer applicationContainer = null;
	public ClassLoader classLoader = null;
	public ContainerNamespace containerNamespace = null;
	public ApplicationNamespace applicationNamespace = null;
	public EjbDescriptor ejbDescriptor = null;
	public EjbDescriptorBridge ejbDescriptorBridge;
	public EjbBundleDescriptor ejbBundleDescriptor = null;
	public Application applicationDescriptor = null;
	public String ejbContainerName = null;
	public String ejbHomeName = null;
	public String ejbHomeOptionalName = null;
	protected String ejbRemoteBIOptionalName = null;
	public String ejbLocalHomeName = null;
	protected String ejbLocalHomeOptionalName = null;
	protected String ejbLocalBIOptionalName = null;
	public boolean managesTransaction = false;
	public boolean passbyref = false;
	public boolean isSession = false;
	public boolean isStatefulSession = false;
	public boolean isStatelessSession = false;
	public boolean isEntity = false;
	public boolean managesPersistence = false;
	public boolean isMessageDriven = false;
	public boolean supportsRemote = false;
	public boolean supportsLocal = false;
	public boolean supportsLocalBI = false;
	public boolean supportsRemoteBI = false;
	private boolean supportsTimeoutCallback = false;
	public String ejbClassName = null;
	public String ejbHomeClassName = null;
	public String ejbObjectClassName = null;
	public String ejbLocalHomeClassName = null;
	public String ejbLocalObjectClassName = null;
	public String ejbHomeImplClassName = null;
	public String ejbObjectImplClassName = null;
	public String ejbLocalHomeImplClassName = null;
	public String ejbLocalObjectImplClassName = null;
	public String primaryKeyClassName = null;
	public Class ejbClass = null;
	public Class ejbHomeClass = null;
	public Class ejbObjectClass = null;
	public Class ejbLocalHomeClass = null;
	public Class ejbLocalObjectClass = null;
	public Collection<Class> ejbLocalBIClasses;
	public Collection<Class> ejbRemoteBIClasses;
	public Class ejbRemoteBIProxyInterfaceClass;
	public Class ejbHomeImplClass = null;
	public Class ejbObjectImplClass = null;
	public Class ejbLocalHomeImplClass = null;
	public Class ejbLocalObjectImplClass = null;
	public Class ejbLocalBIProxyImplClass;
	public Class ejbRemoteBIProxyImplClass;
	public Class ejbCallbackWrapperClass;
	public List<Class> interceptorClasses;
	public Class invocationContextImplClass;
	public Class primaryKeyClass = null;
	public EJBHome ejbHome = null;
	public EJBLocalHome ejbLocalHome = null;
	public RemoteAdapter ejbRemoteHomeAdapter = null;
	public RemoteAdapter ejbRemoteComponentAdapter = null;
	public RemoteAdapter ejbRemoteBIAdapter = null;
	public Pool j2eeContextPool = null;
	public Pool ejbContextPool = null;
	/**
	 * Only read here, by getPoolUpperBound and getPoolLowerBound; both stay zero until assigned.
	 */
	public int upperLimit = 0;
	public int lowerLimit = 0;
	public EJBInvocationManager invocationManager = null;
	public Map<String, SecRole> securityRoles = null;
	public EJBSecurityManager securityManager = null;
	public EJBTransactionManager transactionManager = null;
	public EJBMethodManager methodManager = null;
	public EJBExceptionManager exceptionManager = null;
	public EJBMBeanManager mbeanManager = null;
	public Switch kernel = null;
	public DIManager diManager = null;
	public EJBInterceptorManager interceptorManager = null;
	public boolean isDeployed = false;
	public boolean isStarted = false;
	public boolean isBlockaded = false;
	public boolean isRunning = false;
	public boolean isSweeping = false;
	public boolean isStopping = false;
	public boolean isWaiting = false;
	/**
	 * Copied from the application container during deploy and passed to both environment creation
	 * in start and environment removal in cleanupNameSpace.
	 */
	public int test_mode = 0;
	public int app_controlType = 0;
	/**
	 * Lazy cache filled on the first getEnvironment call.
	 */
	public Properties environment = null;
	public ORB orb = null;
	public Properties orbProperties = null;
	// for MBean
	protected CollEnterpriseBeanMBean ebMBean = null;
	protected CollEnterpriseBeanHomeMBean ebRHMbean = null;
	protected CollEnterpriseBeanHomeMBean ebLHMbean = null;
	protected CollEnterpriseBeanComponentMBean ebRCMbean = null;
	protected CollEnterpriseBeanComponentMBean ebLCMbean = null;
	protected static final String MBEAN_FACT = "com.elbelio.software.ejb.mbean.MBeanFactoryImpl";
	/**
	 * Unlike Boolean.getBoolean, this is case-sensitive: only the exact value "true" enables it.
	 * When enabled, stop removes the container's MBeans.
	 */
	public static final boolean MNG = System.getProperty(
			"ejbserver.instrumentation.enabled", "false").equals("true");
	public ThreadManager thdMgr = null;

	/**
	 * undeploy nulls ejbName, so doUndeploy saves it here for the message logged by doneUndeploy.
	 */
	private String ejbName_forMsg_afterUndeploy = null;
	// registration flags used to roll back the name space on start failure
	public boolean EJBLocalBIHome_reg = false;
	public boolean EJBLocalBIReference_reg = false;
	public boolean EJBRemoteBIHome_reg = false;
	public boolean EJBRemoteBIReference_reg = false;
	private boolean OptionalName_reg = false;
	private boolean LocalOptionalName_reg = false;
	protected boolean EJBLocalBIRefOptName_reg = false;
	protected boolean EJBRemoteBIRefOptName_reg = false;
	/**
	 * Only bindHomeAndComponentInterfaces sets these four private flags; this class reads the
	 * business-interface flags above during rollback but never sets them.
	 */
	private boolean EJBHome_reg = false;
	private boolean EJBLocalHome_reg = false;

	// /////////////////////////////////////////////////////////////////////////
	////////////// log level

	private static final boolean ERR = LogOutput.MTLOG_ERROR;
	/**
	 * Cached log-level switches; ERR guards every error log call in this class.
	 */
	private static final boolean WAR = LogOutput.MTLOG_WARNING;
	private static final boolean INF = LogOutput.MTLOG_INFORMATION;
	private static final boolean DBG = LogOutput.MTLOG_DEBUG;

	// /////////////////////////////////////////////////////////////////////////
	////////////// contract methods

	public final EJBObject getEJBObjectForPrimaryKey(Object key){throw new IllegalStateException();}
	public final EJBLocalObject getEJBLocalObjectForPrimaryKey(Object key){throw new IllegalStateException();}
	public final void removeBeanUnchecked(EJBLocalObject bean){throw new IllegalStateException();}
	public final void removeBeanUnchecked(Object pk){throw new IllegalStateException();}
	public final void preInvoke(Invocation newInv){throw new IllegalStateException();}
	public final void postInvoke(Invocation newInv){throw new IllegalStateException();}
	public final void postCreate(Invocation newInv, Object ctx)throws CreateException{throw new IllegalStateException();}
	public final Object postFind(Invocation newInv, Object pkOrCollection,Object[] findParams) throws FinderException{throw new IllegalStateException();}
	public final EjbDescriptor getEjbDescriptor(){throw new IllegalStateException();}
	public final EJBMetaData getEJBMetaData(){throw new IllegalStateException();}
	public final ClassLoader getClassLoader(){throw new IllegalStateException();}
	public final EJBHome getEJBHome() {throw new IllegalStateException();}
	public final com.sun.enterprise.SecurityManager getSecurityManager(){throw new IllegalStateException();}
	public final void doAfterApplicationDeploy(){throw new IllegalStateException();}
	public final String getComponentId(){throw new IllegalStateException();}

	// /////////////////////////////////////////////////////////////////////////
	////////////// override methods

	public final String toString() {
		return ejbName;
	}

	/**
	 * Uses identity: a container equals only itself, and the instanceof test makes null or any
	 * other type return false.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof EJBContainer)) {
			return false;
		}
		return this == (EJBContainer) obj;
	}

	// /////////////////////////////////////////////////////////////////////////
	////////////// entry point

	public final void doAfterBegin(ComponentInvocation ci) {
		// The invocation must be a J2EEContext; a failed cast or a registration error is logged
		// and rethrown as an unchecked EJBException.
		try {
			transactionManager.registerSynchronization((J2EEContext) ci);
		} catch (Exception e) {
			ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.ejb.EJBContainer.doAfterBegin", "com/elbelio/software/ejb/ejb/EJBContainer.java", 992);
			if(ERR) EJBLogger.KDJE24759(e);
			throw new EJBException(e);
		}
	}

	public void deploy(J2EEApplicationContainer appCnt, EjbDescriptor ejbDesc)
			throws LocalDeploymentException {
		// The order matters: the class loader must be read before the bridge is built, and the
		// bridge must exist before any names or classes are read from it.
		try {
			// set containers
            applicationContainer = appCnt;
			// applicationName, appLookupName, archiveName, ejbName and rootName are inherited
			// fields that deploy fills in and undeploy clears.
			applicationName = applicationContainer.getApplicationName();
			appLookupName = applicationName;
			classLoader = applicationContainer.getApplicationClassLoader();
			containerNamespace = applicationContainer.getContainerNamespace();
			applicationNamespace = applicationContainer.getApplicationNamespace();

			// set descriptors
            ejbDescriptor = ejbDesc;
			ejbDescriptorBridge = new EjbDescriptorBridge(ejbDescriptor,
					classLoader, true);
			ejbBundleDescriptor = ejbDescriptor.getEjbBundleDescriptor();
			applicationDescriptor = ejbDescriptor.getApplication();
			archiveName = ejbBundleDescriptor.getArchivist().getArchiveUri();
			ejbName = ejbDescriptorBridge.getEjbName();
			// The environment path is derived from the archive URI and the bean name, so both must
			// already be set.
			rootName = applicationNamespace.getEnvironmentPath(archiveName,
					ejbName);
			// set names
			ejbContainerName = applicationName + "-" + archiveName + "-"
					+ ejbName;
			ejbHomeName = ejbDescriptorBridge.getJndiName();
			ejbHomeOptionalName = ejbDescriptorBridge.getOptionalJndiName();
			// The remote home and the remote business interface start from the same optional JNDI
			// name; each is later supplemented by mappedName only if that view is supported. The
			// local pair below works the same way.
			ejbRemoteBIOptionalName = ejbDescriptorBridge.getOptionalJndiName();
			ejbLocalHomeName = ejbDescriptorBridge.getLocalJndiName();
			ejbLocalHomeOptionalName = ejbDescriptorBridge.getLocalOptionalJndiName();
			ejbLocalBIOptionalName = ejbDescriptorBridge.getLocalOptionalJndiName();
			// Only the exact string "Container" sets this; a null transaction type leaves it
			// false, while getTransactionType would report "Container" for that same case.
			managesTransaction = "Container".equals(ejbDescriptor.getTransactionType());
			ejbClassName = ejbDescriptorBridge.getEjbClassName();
			ejbClass = ejbDescriptorBridge.getEjbClass();

			ejbCallbackWrapperClass = ejbDescriptorBridge.getCallbackWrapperClass();
			interceptorClasses = ejbDescriptorBridge.getInterceptorClasses();
			invocationContextImplClass = ejbDescriptorBridge.getInvocationContextImplClass();
			test_mode = applicationContainer.getMode();
			app_controlType = applicationContainer.getApplicationControlType();

			/**
			 * instance factory
			 */
			String mappedName = ejbDescriptorBridge.getMappedName();
			
			// The assignment records support and branches on it at the same time; unsupported
			// views leave their class and name fields null.
			if (supportsRemote = ejbDescriptorBridge.isRemoteInterfaceSupported()) {
				ejbHomeOptionalName = getSupplementedOptionalName(ejbHomeOptionalName, mappedName);
				ejbHomeClassName = ejbDescriptorBridge.getRemoteHomeClassName();
				ejbObjectClassName = ejbDescriptorBridge.getRemoteComponentClassName();
				ejbHomeImplClassName = ejbDescriptorBridge.getRemoteHomeImplClassName();
				ejbObjectImplClassName = ejbDescriptorBridge.getRemoteComponentImplClassName();
				ejbHomeClass = ejbDescriptorBridge.getRemoteHomeClass();
				ejbObjectClass = ejbDescriptorBridge.getRemoteComponentClass();
				ejbHomeImplClass = ejbDescriptorBridge.getRemoteHomeImplClass();
				ejbObjectImplClass = ejbDescriptorBridge.getRemoteComponentImplClass();
				// The home implementation needs a public constructor that takes an EJBContainer.
				// Any reflection failure falls into the generic catch and is turned into a
				// LocalDeploymentException.
				ejbHome = (EJBHome) ejbHomeImplClass.getConstructor(
						new Class[] { EJBContainer.class })
						.newInstance(new Object[] { this });
				// The adapter is chosen by ORB mode, and the home is exported through it right
				// after the home is created; undeploy unexports it.
				if (CORBAUtil.isNoORBMode()) {
					ejbRemoteHomeAdapter = new NoORBRemoteAdapter(this);
				} else {
					ejbRemoteHomeAdapter = new NormalRemoteAdapter(this);

				}
				ejbRemoteHomeAdapter.exportObject(ejbHome, ejbHomeClass);
			}
			if (supportsLocal = ejbDescriptorBridge.isLocalInterfaceSupported()) {
				ejbLocalHomeOptionalName = getSupplementedOptionalName(ejbLocalHomeOptionalName, mappedName);
				ejbLocalHomeClassName = ejbDescriptorBridge.getLocalHomeClassName();
				ejbLocalObjectClassName = ejbDescriptorBridge.getLocalComponentClassName();
				ejbLocalHomeImplClassName = ejbDescriptorBridge.getLocalHomeImplClassName();
				ejbLocalObjectImplClassName = ejbDescriptorBridge.getLocalComponentImplClassName();
				ejbLocalHomeClass = ejbDescriptorBridge.getLocalHomeClass();
				ejbLocalObjectClass = ejbDescriptorBridge.getLocalComponentClass();
				ejbLocalHomeImplClass = ejbDescriptorBridge.getLocalHomeImplClass();
				ejbLocalObjectImplClass = ejbDescriptorBridge.getLocalComponentImplClass();
				// The local home is created the same way but is not exported, because local views
				// need no adapter.
				ejbLocalHome = (EJBLocalHome) ejbLocalHomeImplClass.getConstructor(
						new Class[] { EJBContainer.class }).newInstance(
						new Object[] { this });
			}
			// For local business interfaces only the classes are recorded here; binding is left to
			// the subclass's bindBusinessInterfaces.
			if (supportsLocalBI = ejbDescriptorBridge.isLocalBISupported()) {
				ejbLocalBIOptionalName = getSupplementedOptionalName(ejbLocalBIOptionalName, mappedName);
				ejbLocalBIClasses = ejbDescriptorBridge.getLocalBIClasses();
				ejbLocalBIProxyImplClass = ejbDescriptorBridge.getLocalBIProxyImplClass();
			}
			if (supportsRemoteBI = ejbDescriptorBridge.isRemoteBISupported()) {
				ejbRemoteBIOptionalName = getSupplementedOptionalName(ejbRemoteBIOptionalName, mappedName);
				ejbRemoteBIClasses = ejbDescriptorBridge.getRemoteBIClasses();
				ejbRemoteBIProxyInterfaceClass = ejbDescriptorBridge.getRemoteBIProxyInterfaceClass();
				ejbRemoteBIProxyImplClass = ejbDescriptorBridge.getRemoteBIProxyImplClass();
				// The remote business adapter follows the same ORB-mode rule but exports nothing
				// here.
				if (CORBAUtil.isNoORBMode()) {
					ejbRemoteBIAdapter = new NoORBRemoteAdapter(this);
				} else {
					ejbRemoteBIAdapter = new NormalRemoteAdapter(this);
				}
			}
			// undeploy unregisters the container from the timer schedule manager only when this is
			// true.
			supportsTimeoutCallback = ejbDescriptorBridge.hasTimeoutMethod();

			// set isPassByReferenceSupported or System property.
			if (supportsRemote || supportsRemoteBI) {
				// Pass-by-reference is only considered for remote views; the global
				// Static.PASSBYREFERENCE switch turns it on even when the descriptor does not.
				passbyref = ejbDescriptor.isPassByReferenceSupported() || Static.PASSBYREFERENCE;
				if (passbyref) LogOutput.messageLogError("KDJE43080-I", new String[] { ejbName });
			}
			
			// The progress message is sent only when at least one home object was created.
			if (supportsRemote || supportsLocal) {
				applicationContainer.getDeploymentMonitor()
						.update(
								new KeyedMessage("deploy.callback.inst.home", "Instantiating home for {0}", new Serializable[] { ejbName }));
				EJBLogger.KDJE43129(ejbName);
				SysMsgLog.println("Instantiating home for " + ejbName);
			}

			// delegate manager
			kernel = Switch.getSwitch();
			invocationManager = new EJBInvocationManager(this);

			// Roles are keyed by name, so a duplicate role name keeps the last one iterated; a
			// null collection leaves the map empty rather than null.
			securityRoles = new HashMap<String, SecRole>();
			Collection secRoles = ejbBundleDescriptor.getSecRoles();
			if (null != secRoles) {
				for (Iterator i = secRoles.iterator(); i.hasNext();) {
					SecRole secRole = (SecRole) i.next();
					securityRoles.put(secRole.getRoleName(), secRole);
				}
			}

			// The managers are built only after every name, class and home above is set, and each
			// receives this container.
			securityManager = new EJBSecurityManager(this);
			transactionManager = new EJBTransactionManager(this);
			methodManager = new EJBMethodManager(this);
			// Same ORB-mode choice as the adapters, so exception mapping matches how remote calls
			// are carried.
			if (CORBAUtil.isNoORBMode()) {
				exceptionManager = new NoORBEJBExceptionManager(this);
			} else {
				exceptionManager = new UseORBEJBExceptionManager(this);
			}
			mbeanManager = new EJBMBeanManager(this);
			diManager = new DIManager(this.ejbDescriptor, classLoader);
			interceptorManager = new EJBInterceptorManager(this);
			// Only the first IOR configuration descriptor in iteration order is used; with none,
			// orbProperties keeps its current value, null on a fresh container, when the ORB
			// handle is created.
			if (INTEROPERABLE) {
				Set iorConfigurationDescriptors = ejbDescriptor.getIORConfigurationDescriptors();
				if (null != iorConfigurationDescriptors
						&& !iorConfigurationDescriptors.isEmpty()) {
					EjbIORConfigurationDescriptor ejbIORConfigurationDescriptor = (EjbIORConfigurationDescriptor) iorConfigurationDescriptors.iterator().next();
					HiCSIv2RuntimeCfg hiCSIv2RuntimeCfg = new HiCSIv2RuntimeCfg(ejbIORConfigurationDescriptor);
					orbProperties = hiCSIv2RuntimeCfg.getORBProperty();
				}
				orb = MultipleOrbHandle.createHandle(orbProperties).getOrb();
			}

			thdMgr = kernel.getThreadManager();

		} catch (DIException e) {
			throw new LocalDeploymentException(e.getMessageID(), e.getMessage());
		} catch (Exception e) {
			ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.ejb.EJBContainer.deploy", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1300);
			if(ERR) EJBLogger.KDJE24760(e);
			if(e instanceof LocalDeploymentException) {
				throw (LocalDeploymentException) e;
			} else {
				EJBExceptionProcesser.throwLocalDeploymentException("KDJE43070-E", new String[] { e.toString() });
			}

		}
	}

	/**
	 * bind to home name space and environment name space.
	 * create bean invocator.
	 */
	public void start() throws LocalDeploymentException {
		// Steps run in a fixed order: bind the home and component names, bind the business
		// interfaces, create the environment, register the descriptor with the Switch, and only
		// then open the invocation manager, so no call arrives before names and environment exist.
		try {

			DeployModel model = applicationContainer.getApplicationController()
					.getStartMonitor();
			model.update(new KeyedMessage("start.callback.starting",
					"Starting {0}", new Serializable[] { ejbName }));
			// The bean's EJB version only selects which progress message is shown; the binding
			// steps are the same.
			if (ejbDescriptorBridge.beforeEjb21()) {
				model.update(new KeyedMessage("start.callback.binding",
						"Binding Home interfaces for {0}", new Serializable[] { ejbName }));
			} else {
				model.update(new KeyedMessage("start.callback.binding30",
						"Binding EJB interfaces for {0}", new Serializable[] { ejbName }));
			}
			EJBLogger.KDJE43131(ejbName);
			// Each binding sets its *_reg flag as soon as it succeeds, which is what the rollback
			// in both catch blocks relies on.
			bindHomeAndComponentInterfaces();
			bindBusinessInterfaces();
			model.update(new KeyedMessage("start.callback.create.env",
					"Creating Environment Naming Context for {0}", new Serializable[] { ejbName }));
			SysMsgLog.println("Creating Environment for " + ejbName);
			applicationNamespace.createEJBEnvironment(archiveName, ejbName, applicationDescriptor, test_mode);
			// Undone by removeDescriptorInSwitch.
			kernel.setDescriptorFor(this, ejbDescriptor);

			invocationManager.open();
			model.update(new KeyedMessage("start.callback.bean.started",
					"{0} started", new Serializable[] { ejbName }));

		} catch (LocalDeploymentException e) {
			ExceptionLog.putCatchTrace("LocalDeploymentException", e, "com.elbelio.software.ejb.ejb.EJBContainer.start",
					"com/elbelio/software/ejb/ejb/EJBContainer.java", 1370);
			// 登録したものを全て消す
			/* BeanComponent */
			if (supportsLocalBI) {
				if (EJBLocalBIRefOptName_reg)
					applicationNamespace.removeEJBLocalBIRefOptionalName(ejbLocalBIOptionalName, ejbName);
				// Business-interface reference and home entries are keyed by the descriptor's
				// local JNDI name, not by the optional name.
				String ejbList_key = ejbDescriptorBridge.getLocalJndiName();
				if (EJBLocalBIReference_reg) {
					try {
						applicationNamespace.removeEJBLocalBIReference(ejbList_key);
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1383);
					}
				}
				if (EJBLocalBIHome_reg) {
					try {
						applicationNamespace.removeEJBLocalBIHome(ejbList_key);
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1391);
					}
				}
			}
			if (supportsRemoteBI) {
				if (EJBRemoteBIRefOptName_reg) {
					try {
						applicationNamespace.removeEJBRemoteBIRefOptionalName(ejbRemoteBIOptionalName, ejbName);
					} catch (NamingException ne) {
						ExceptionLog.putStackTraceLog(ne);
					}
				}
				// The remote business entries use the descriptor's remote JNDI name as their key.
				String ejbList_key = ejbDescriptorBridge.getJndiName();
				if (EJBRemoteBIReference_reg) {
					try {
						applicationNamespace.removeEJBRemoteBIReference(ejbList_key);
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1413);
					}
				}
				if (EJBRemoteBIHome_reg) {
					try {
						applicationNamespace.removeEJBRemoteBIHome(ejbList_key);
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1421);
					}
				}
			}
			/* the remote home / the remote component */
			if (supportsRemote) {
				// The optional name is only removed if it exists and was actually bound.
				if (null != ejbHomeOptionalName && OptionalName_reg) {
					try {
						applicationNamespace.removeOptionalName(ejbHomeOptionalName, ejbName);
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1434);
					}
				}
				if (EJBHome_reg) {
					try {
						applicationNamespace.removeEJBHome(ejbHomeName);
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1444);
					}
				}
			}
			/* the local home / the local component */
			if (supportsLocal) {
				if (LocalOptionalName_reg) {
					applicationNamespace.removeEJBLocalHomeOptionalName(ejbLocalHomeOptionalName, ejbName);
				}
				if (EJBLocalHome_reg) {
					try {
						applicationNamespace.removeEJBLocalHome(ejbLocalHomeName);
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1460);
					}
				}
			}
			// Rethrows the original exception so its message ID reaches the caller.
			throw e;
		} catch (Throwable t) {
			// Runs the same rollback as above, but then reports a new deployment exception that
			// carries the Throwable's text.
			ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.ejb.EJBContainer.start", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1469);
			if(ERR) EJBLogger.KDJE24761(t);
			// 登録したものを全て消す
			/* BeanComponent */
			if (supportsLocalBI) {
				if (EJBLocalBIRefOptName_reg)
					applicationNamespace.removeEJBLocalBIRefOptionalName(ejbLocalBIOptionalName, ejbName);
				String ejbList_key = ejbDescriptorBridge.getLocalJndiName();
				if (EJBLocalBIReference_reg) {
					try {
						applicationNamespace.removeEJBLocalBIReference(ejbList_key);
					} catch (Throwable t1) {
						ExceptionLog.putCatchTrace("Throwable", t1, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1483);
					}
				}
				if (EJBLocalBIHome_reg) {
					try {
						applicationNamespace.removeEJBLocalBIHome(ejbList_key);
					} catch (Throwable t1) {
						ExceptionLog.putCatchTrace("Throwable", t1, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1491);
					}
				}
			}
			if (supportsRemoteBI) {
				if (EJBRemoteBIRefOptName_reg) {
					try {
						applicationNamespace.removeEJBRemoteBIRefOptionalName(ejbRemoteBIOptionalName, ejbName);
					} catch (NamingException ne) {
						ExceptionLog.putStackTraceLog(ne);
					}
				}
				String ejbList_key = ejbDescriptorBridge.getJndiName();
				if (EJBRemoteBIReference_reg) {
					try {
						applicationNamespace.removeEJBRemoteBIReference(ejbList_key);
					} catch (Throwable t1) {
						ExceptionLog.putCatchTrace("Throwable", t1, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1513);
					}
				}
				if (EJBRemoteBIHome_reg) {
					try {
						applicationNamespace.removeEJBRemoteBIHome(ejbList_key);
					} catch (Throwable t1) {
						ExceptionLog.putCatchTrace("Throwable", t1, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1521);
					}
				}
			}
			/* the remote home / the remote component */
			if (supportsRemote) {
				if (null != ejbHomeOptionalName && OptionalName_reg) {
					try {
						applicationNamespace.removeOptionalName(ejbHomeOptionalName, ejbName);
					} catch (Throwable t1) {
						ExceptionLog.putCatchTrace("Throwable", t1, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1534);
					}
				}
				if (EJBHome_reg) {
					try {
						applicationNamespace.removeEJBHome(ejbHomeName);
					} catch (Throwable t1) {
						ExceptionLog.putCatchTrace("Throwable", t1, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1544);
					}
				}
			}
			/* the local home / the local component */
			if (supportsLocal) {
				if (LocalOptionalName_reg) {
					applicationNamespace.removeEJBLocalHomeOptionalName(ejbLocalHomeOptionalName, ejbName);
				}
				if (EJBLocalHome_reg) {
					try {
						applicationNamespace.removeEJBLocalHome(ejbLocalHomeName);
					} catch (Throwable t1) {
						ExceptionLog.putCatchTrace("Throwable", t1, "com.elbelio.software.ejb.ejb.EJBContainer.start",
								"com/elbelio/software/ejb/ejb/EJBContainer.java", 1560);
					}
				}
			}
			EJBExceptionProcesser.throwLocalDeploymentException("KDJE43071-E", new String[] { t.toString() });
		}
	}

	/**
	 * Binds the remote optional name before the remote home, and the local home before the local
	 * optional name. A failure throws at once, so only the flags of the steps already finished are
	 * true.
	 */
	protected void bindHomeAndComponentInterfaces() throws LocalDeploymentException {
		// bind home name to name space.
		if (supportsRemote) {
			// bind optional jndi name for remote home
			if (null != ejbHomeOptionalName) {
				try {
					applicationNamespace.setOptionalName(ejbHomeOptionalName, ejbHome, ejbName);
					OptionalName_reg = true;
				} catch (NameAlreadyBoundException nabe) {
					ExceptionLog.putCatchTrace("NameAlreadyBoundException", nabe, "com.elbelio.software.ejb.ejb.EJBContainer.bindHomeAndComponentInterfaces", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1585);
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E", new String[] { ejbHomeOptionalName });
				} catch (NamingException ne) {
					ExceptionLog.putCatchTrace("NamingException", ne, "com.elbelio.software.ejb.ejb.EJBContainer.bindHomeAndComponentInterfaces", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1588);
					throwBindException("optional name", ejbHomeOptionalName);
				}
			}
			// bind remote home name
			try {
				applicationNamespace.setEJBHome(ejbHomeName, ejbHome);
				EJBHome_reg = true;
			} catch (NamingException ne) {
				ExceptionLog.putCatchTrace("NamingException", ne, "com.elbelio.software.ejb.ejb.EJBContainer.bindHomeAndComponentInterfaces", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1597);
				throwBindException("remote home name",  ejbHomeName);
			}

		}

		if (supportsLocal) {
			// bind local home name
			try {
				applicationNamespace.setEJBLocalHome(ejbLocalHomeName, ejbLocalHome);
				EJBLocalHome_reg = true;
			} catch (NamingException ne) {
				ExceptionLog.putCatchTrace("NamingException", ne, "com.elbelio.software.ejb.ejb.EJBContainer.bindHomeAndComponentInterfaces", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1608);
				throwBindException("local home name", ejbLocalHomeName);
			}
			// bind optional jndi name for local home
			if (null != ejbLocalHomeOptionalName) {
				try {
					applicationNamespace.setEJBLocalHomeOptionalName(ejbLocalHomeOptionalName, ejbLocalHome, ejbName);
					LocalOptionalName_reg = true;
				} catch (NameAlreadyBoundException nabe) {
					// Only an already-bound name is handled for the local optional name.
					ExceptionLog.putStackTraceLog(nabe);
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E", new String[] { ejbLocalHomeOptionalName });
				}
			}
		}
	}

	/** Implemented for each bean type. */
	protected abstract void bindBusinessInterfaces() throws LocalDeploymentException;

	/**
	 * No-op hook for subclasses.
	 */
	public void run() throws LocalDeploymentException {
	};

	/**
	 * The first call builds a Properties object from the descriptor's environment entries; later
	 * calls return that same cached object. A duplicate name keeps the last value, and a null name
	 * or value makes Properties, a Hashtable, throw NullPointerException.
	 */
	public final Properties getEnvironment() {
		if (null == environment) {
			Properties properties = new Properties();
			for (Iterator it = ejbDescriptor.getEnvironmentProperties().iterator(); it.hasNext();) {
				EnvironmentProperty environmentProperty = (EnvironmentProperty) it.next();
				properties.put(environmentProperty.getName(), environmentProperty .getValue());
			}
			environment = properties;
		}
		return environment;
	}

	/**
	 * No-op hooks for subclasses.
	 */
	public void optimize() {
	};

	public void sweep() {
	}

	public void blockade() {
		// Only sets the flag; nothing in this class reads it.
		isBlockaded = true;
	}

	/**
	 * Mode 4 closes the invocation manager gracefully within a timeout given in seconds, so 30
	 * becomes 30000 milliseconds. Mode 3 razes it at once. Any other value only removes the MBeans
	 * when MNG is on.
	 */
	public void stop(int ra, long timeout) throws Exception {
		if (MNG) EJBMBeanManager.remove(this);
		if (4 == ra) {
			boolean notClosed = false;
			try {
				// close reports false when it could not finish in time; both that case and an
				// exception lead to raze and a deployment exception.
				notClosed = !invocationManager.close(timeout * 1000);
			} catch (Throwable th) {
				ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.ejb.EJBContainer.stop", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1764);
				invocationManager.raze();
				if(ERR) EJBLogger.KDJE24762(th);
				EJBExceptionProcesser.throwLocalDeploymentException(
						"KDJE43127-E", new String[] { ejbName, th.toString() });
			}
			if(notClosed) {
				invocationManager.raze();
				EJBExceptionProcesser.throwLocalDeploymentException("KDJE43113-E", new String[] { ejbName });
			}
		} else if (3 == ra) {
			invocationManager.raze();
		}
	}

	protected void removeDescriptorInSwitch() {
		// Undoes the kernel.setDescriptorFor call made in start.
		kernel.removeDescriptorFor(this);
	}

	/**
	 * cleanup the name space.
	 */
	protected void cleanupNameSpace() throws NamingException {
		// Removes the environment first, then the home and component names, then the business
		// interfaces; a NamingException stops the remaining steps.
		applicationNamespace.removeEJBEnvironment(archiveName, ejbName, test_mode);
		unbindHomeAndComponentInterfaces();
		unbindBusinessInterfaces();
	}

	protected void unbindHomeAndComponentInterfaces() throws NamingException {
		// Unlike the rollback in start, this does not check the *_reg flags: it expects a
		// completed start, and removes the optional names whenever they are non-null.
		if (supportsRemote) {
			if (null != ejbHomeOptionalName) {
				applicationNamespace.removeOptionalName(ejbHomeOptionalName, ejbName);
			}
			applicationNamespace.removeEJBHome(ejbHomeName);
		}
		if (supportsLocal) {
			if (null != ejbLocalHomeOptionalName) {
				applicationNamespace.removeEJBLocalHomeOptionalName(ejbLocalHomeOptionalName, ejbName);
			}
			applicationNamespace.removeEJBLocalHome(ejbLocalHomeName);
		}
	}

	protected abstract void unbindBusinessInterfaces() throws NamingException;

	/**
	 * undeploy the container.
	 */
	public void undeploy() {
		// Undeploy order is: timer registration, the per-container ORB, the exported remote home,
		// then every field is cleared.
		if (supportsTimeoutCallback) {
			EJBServer.getEJBServerInstance().getEjbTimerScheduleManager().undeploy(this);
		}
		
		if (INTEROPERABLE) {
			// Shut down under the same INTEROPERABLE condition under which deploy created it.
			MultipleOrbHandle.shutdownHandle(orb);
			orb = null;
			orbProperties = null;
		}

		if (supportsRemote) {
			try {
				ejbRemoteHomeAdapter.unexportObject(ejbHome);
				ejbRemoteHomeAdapter.destroy();
			} catch (RemoteException e) {
				ExceptionLog.putCatchTrace("RemoteException", e, "com.elbelio.software.ejb.ejb.EJBContainer.undeploy", "com/elbelio/software/ejb/ejb/EJBContainer.java", 1872);
				if(ERR) EJBLogger.KDJE24763(e);
				SysMsgLog.println("caught exception in undeploy: " + e);
			}
		}
		// After clearing, getters that use ejbDescriptor or mbeanManager throw
		// NullPointerException, and the container needs a new deploy before start.
		diManager = null;
		interceptorManager = null;
		kernel = null;
		mbeanManager = null;
		exceptionManager = null;
		methodManager = null;
		transactionManager = null;
		securityManager = null;
		securityRoles = null;
		invocationManager = null;
		ejbRemoteHomeAdapter = null;
		ejbLocalHome = null;
		ejbHome = null;
		primaryKeyClass = null;
		interceptorClasses = null;
		invocationContextImplClass = null;
		ejbCallbackWrapperClass = null;
		ejbRemoteBIProxyImplClass = null;
		ejbLocalBIProxyImplClass = null;
		ejbLocalObjectImplClass = null;
		ejbLocalHomeImplClass = null;
		ejbObjectImplClass = null;
		ejbHomeImplClass = null;
		ejbRemoteBIProxyInterfaceClass = null;
		ejbRemoteBIClasses = null;
		ejbLocalBIClasses = null;
		ejbLocalObjectClass = null;
		ejbLocalHomeClass = null;
		ejbObjectClass = null;
		ejbHomeClass = null;
		ejbClass = null;
		primaryKeyClassName = null;
		ejbLocalObjectImplClassName = null;
		ejbLocalHomeImplClassName = null;
		ejbObjectImplClassName = null;
		ejbHomeImplClassName = null;
		ejbLocalObjectClassName = null;
		ejbLocalHomeClassName = null;
		ejbObjectClassName = null;
		ejbHomeClassName = null;
		ejbClassName = null;
		// With the support flags false, hasRemote and hasLocal report false, and
		// unbindHomeAndComponentInterfaces does nothing.
		supportsRemoteBI = false;
		supportsLocalBI = false;
		supportsLocal = false;
		supportsRemote = false;
		supportsTimeoutCallback = false;
		isMessageDriven = false;
		managesPersistence = false;
		isEntity = false;
		isStatelessSession = false;
		isStatefulSession = false;
		isSession = false;
		passbyref = false;
		managesTransaction = false;
		ejbLocalBIOptionalName = null;
		ejbLocalHomeOptionalName = null;
		ejbLocalHomeName = null;
		ejbRemoteBIOptionalName = null;
		ejbHomeOptionalName = null;
		ejbHomeName = null;
		ejbContainerName = null;
		rootName = null;
		ejbName = null;
		archiveName = null;
		applicationDescriptor = null;
		ejbBundleDescriptor = null;
		ejbDescriptorBridge = null;
		ejbDescriptor = null;
		applicationNamespace = null;
		containerNamespace = null;
		classLoader = null;
		applicationName = null;
		appLookupName = null;
		applicationContainer = null;
		thdMgr = null;
	}

	protected final void doDeploy(EjbDescriptor ebDesp) {
		// Takes the name from the argument because ejbName is only set inside deploy.
		String ejnName = ebDesp.getEjbName();
		EJBLogger.KDJE43132(ejnName);
		SysMsgLog.println("Deploying " + ejnName);
	}

	protected final void doneDeploy() {
		// Marks the container deployed after logging.
		EJBLogger.KDJE43133(ejbName);
		SysMsgLog.println(ejbName + " deployed");
		isDeployed = true;
	}

	protected final void doStart() {
		EJBLogger.KDJE43134(ejbName);
		SysMsgLog.println("Starting " + ejbName);
	}

	/**
	 * Marks the container started after logging.
	 */
	protected final void doneStart() {
		EJBLogger.KDJE43135(ejbName);
		SysMsgLog.println(ejbName + " started");
		isStarted = true;
	}

	/**
	 * No-op step; doneRun marks the container running.
	 */
	protected final void doRun() {
	}

	protected final void doneRun() {
				isRunning = true;
			}

	protected final boolean doSweep() {
			// A sweep is allowed only while running and not stopping; a true result marks it in
			// progress, and the caller must call doneSweep afterwards or doStop would wait
			// forever.
			synchronized (control) {
				if (isStopping) {
					return false;
				} else if (!isRunning) {
					return false;
				}
				isSweeping = true;
				return true;
			}
	}

	protected final void doneSweep() {
		// Clears the sweep and wakes a stopper only if one is waiting in doStop.
		synchronized (control) {
			isSweeping = false;
			if (isWaiting) {
				control.notify();
			}
		}

	}

	protected final void doStop() {
		// The loop re-checks isSweeping after every wake-up, including spurious wake-ups and
		// interrupts, which are ignored. Setting isStopping afterwards makes any later doSweep
		// return false.
		synchronized (control) {
			while (isSweeping) {
				try {
					isWaiting = true;
					control.wait();
				} catch (InterruptedException e) {
				}
				isWaiting = false;
			}
			isStopping = true;
		}
	}

	protected final void doneStop() {
		EJBLogger.KDJE43136(ejbName);
		SysMsgLog.println("Bean " + ejbName + " stopped");
		// Clears the three state flags under the monitor, so a later doSweep returns false until
		// the container runs again.
		synchronized (control) {
			isRunning = false;
			isStarted = false;
			isStopping = false;
		}
	}

	protected final void doUndeploy() {
		// Must run before undeploy clears ejbName.
		ejbName_forMsg_afterUndeploy = ejbName;
	}

	protected final void doneUndeploy() {
		isDeployed = false;
		// Logs the name saved by doUndeploy.
		EJBLogger.KDJE43137(ejbName_forMsg_afterUndeploy);
	}

	protected void throwBindException(String bindType, String dest)throws LocalDeploymentException {
		// Builds the readable message for the system log, for example: Can't bind bean "CartBean"
		// to remote home name "ejb/Cart".
		StringBuilder sb = new StringBuilder(256);
		sb.append("Can't bind bean \"");
		sb.append(ejbName).append("\" to ").append(bindType).append(" \"");
		sb.append(dest).append("\"");
		SysMsgLog.println(sb.toString());

		KeyedMessage[] kms = new KeyedMessage[1];
		// The same builder is reused for the keyed pattern, where {0} and {1} are filled with
		// ejbName and dest. In MessageFormat syntax a single apostrophe starts quoted text, so it
		// is written doubled.
		sb.setLength(0); // 使い回し
		sb.append("Can''t bind bean \"").append("{0}").append("\" to ");
		sb.append(bindType).append(" \"").append("{1}").append("\"");
		kms[0] = new KeyedMessage("start.callback.cant.bind.home", sb.toString(), new Serializable[] { ejbName, dest });
		EJBExceptionProcesser.throwLocalDeploymentException("KDJE43059-E", new String[] { ejbName, bindType }, kms);
	}

	public String getName() {
		// These descriptor getters throw NullPointerException once undeploy has nulled
		// ejbDescriptor.
		return ejbDescriptor.getName();
	}

	public String getDescription() {
		return ejbDescriptor.getDescription();
	}

	public String getEJBName() {
		return ejbDescriptor.getEjbName();
	}

	public String getHomeInterfaceName() {
		// A missing interface name is reported as "" rather than null; the next three getters
		// follow the same rule.
		String impl = ejbDescriptor.getHomeClassName();
		if (null == impl) {
			impl = "";
		}
		return impl;
	}

	public String getLocalHomeInterfaceName() {
		String impl = ejbDescriptor.getLocalHomeClassName();
		if (null == impl) {
			impl = "";
		}
		return impl;
	}

	public String getComponentInterfaceName() {
		String impl = ejbDescriptor.getRemoteClassName();
		if (null == impl) {
			impl = "";
		}
		return impl;
	}

	public String getLocalComponentInterfaceName() {
		String impl = ejbDescriptor.getLocalClassName();
		if (null == impl) {
			impl = "";
		}
		return impl;
	}

	public String getEJBClassName() {
		// Unlike the other getters, this one tolerates a null descriptor and returns "None".
		return (null != ejbDescriptor) ? ejbDescriptor
				.getEjbClassName() : "None";
	}

	public String getBeanType() {
		return ejbType;
	}

	public J2EEApplicationContainer getJ2EEApplicationContainer() {
		return applicationContainer;
	}

	public String getTransactionType() {
		// Anything other than the exact string "Bean", including null, is reported as "Container".
		String transactionType = "Container";
		if ("Bean".equals(ejbDescriptor.getTransactionType())) {
			transactionType = "Bean";
		}
		return transactionType;
	}

	public long getSessionUpperBound() {
		// Only stateful containers report a bound; the cast requires the stateful flag to be set
		// only on an SFSessionContainer.
		if (isStatelessSession) {
			return 0;
		}
		if (isStatefulSession) {
			SFSessionContainer sessionContainer = (SFSessionContainer) this;
			return sessionContainer.maxInstance;
		}
		return 0;
	}

	public long getPoolUpperBound() {
		// Returns the unconverted int pool limits, widened to long.
		return upperLimit;
	}

	public long getPoolLowerBound() {
		return lowerLimit;
	}

	public long getCurrentSessionCount() {
		// Same rule as getSessionUpperBound: the count comes from the stateful container's state
		// manager; other kinds report 0.
		if (isStatelessSession) {
			return 0;
		}
		if (isStatefulSession) {
			SFSessionContainer sessionContainer = (SFSessionContainer) this;
			return sessionContainer.stateManager.passengers;
		}
		return 0;
	}

	public boolean hasRemote() {
		return supportsRemote;
	}

	public boolean hasLocal() {
		return supportsLocal;
	}

	public boolean hasTimeoutMethod() {
		return supportsTimeoutCallback;
	}

	public TargetHome getTargetHome() {
		// The home objects must implement TargetHome; a null home returns null.
		return (TargetHome) ejbHome;
	}

	public TargetHome getTargetLocalHome() {
		return (TargetHome) ejbLocalHome;
	}

	// for MBean

	public CollEnterpriseBeanMBean getEnterpriseBeanMBean() {
		// Plain holders for the MBeans, set and read by whoever registers them.
		return ebMBean;
	}

	public void setEnterpriseBeanMBean(CollEnterpriseBeanMBean bean) {
		ebMBean = bean;
	}

	public CollEnterpriseBeanHomeMBean getEnterpriseBeanRemoteHomeMBean() {
		return ebRHMbean;
	}

	public void setEnterpriseBeanRemoteHomeMBean(CollEnterpriseBeanHomeMBean bean) {
		ebRHMbean = bean;
	}

	public CollEnterpriseBeanHomeMBean getEnterpriseBeanLocalHomeMBean() {
		return ebLHMbean;
	}

	public void setEnterpriseBeanLocalHomeMBean(CollEnterpriseBeanHomeMBean bean) {
		ebLHMbean = bean;
	}

	public CollEnterpriseBeanComponentMBean getEnterpriseBeanRemoteComponentMBean() {
		return ebRCMbean;
	}

	public void setEnterpriseBeanRemoteComponentMBean(
			CollEnterpriseBeanComponentMBean bean) {
		ebRCMbean = bean;
	}

	public CollEnterpriseBeanComponentMBean getEnterpriseBeanLocalComponentMBean() {
		return ebLCMbean;
	}

	public void setEnterpriseBeanLocalComponentMBean(
			CollEnterpriseBeanComponentMBean bean) {
		ebLCMbean = bean;
	}

	public EJBMethod[] createRemoteHomeEJBMethods() {
		// Delegates to mbeanManager, which undeploy nulls.
		return mbeanManager.getRemoteHomeEJBMethods();
	}

	public EJBMethod[] createLocalHomeEJBMethods() {
		return mbeanManager.getLocalHomeEJBMethods();
	}

	public EJBMethod[] createRemoteComponentEJBMethods() {
		return mbeanManager.getRemoteComponentEJBMethods();
	}

	public EJBMethod[] createLocalComponentEJBMethods() {
		return mbeanManager.getLocalComponentEJBMethods();
	}

	/**
	 * An empty or null JNDI name is replaced by mappedName when mappedName is non-empty and passes
	 * StringChecker.isOptionalName; otherwise deployment fails. For example, (null, "ejb/Cart")
	 * gives "ejb/Cart" if valid, ("", "") gives "", and ("ejb/A", "ejb/B") keeps "ejb/A".
	 */
	private String getSupplementedOptionalName(String jndiName, String mappedName)
					throws LocalDeploymentException {
		if ((jndiName == null || jndiName.equals(""))
				&& mappedName != null && !mappedName.equals("")) {
			if (!StringChecker.isOptionalName(mappedName))
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE47608-E",
							new String[]{applicationName, ejbBundleDescriptor.getName(), ejbName, mappedName});
			return mappedName;
		}
		return jndiName;
	}
}
