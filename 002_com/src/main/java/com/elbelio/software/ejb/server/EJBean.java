/*
 * Abstract base for one deployed enterprise bean inside an application container. It reads the
 * bean's descriptor, loads the bean's interface classes, builds remote and local home objects and
 * their object adapters, binds names into the application namespace, and later removes all of it
 * again. The lifecycle runs deploy (which ends in buildHome), then start, stop and undeploy. The
 * deployed and running flags gate these steps: deploy returns early once deployed, and undeploy
 * does nothing while running. Subclasses supply the active contexts, the instance pool, the
 * component object adapter and the lifecycle work. The class also serves management statistics, a
 * table of EJBMethod entries built from the interface methods, and per-method monitoring timeouts
 * that are cached after the first lookup.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbIORConfigurationDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.SecRole;
import com.elbelio.software.ejb.deployment.SecurityPropDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.mbean.CollEnterpriseBeanComponentMBean;
import com.elbelio.software.ejb.mbean.CollEnterpriseBeanHomeMBean;
import com.elbelio.software.ejb.mbean.CollEnterpriseBeanMBean;
import com.elbelio.software.ejb.mbean.MBeanFactory;
import com.elbelio.software.ejb.mbean.TargetEnterpriseBean;
import com.elbelio.software.ejb.mbean.TargetHome;
import com.elbelio.software.ejb.monitor.Clock;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.monitor.MonitorLogger;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.rmi.CORBA.MultipleOrbHandle;
import com.elbelio.software.ejb.rmi.CORBA.OrbHandle;
import com.elbelio.software.ejb.rmi.EjbHomeAdapter;
import com.elbelio.software.ejb.rmi.NoORBEjbHomeAdapter;
import com.elbelio.software.ejb.rmi.ObjectAdapter;
import com.elbelio.software.ejb.rmi.Static;
import com.elbelio.software.ejb.security.csiv2.HiCSIv2RuntimeCfg;
import com.elbelio.software.ejb.security.csiv2.HiCSIv2Static;
import com.elbelio.software.ejb.server.deployment.EJBRuntime;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.sun.enterprise.Switch;
import com.sun.enterprise.ThreadManager;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

import org.omg.CORBA.ORB;

/**
 * Subclasses must implement createObjectAdapter, getContexts, getPool, perform and
 * getEnterpriseBeanType; the statistics methods that throw RemoteException here are meant to be
 * overridden where a bean type supports them.
 */
public abstract class EJBean implements TargetEnterpriseBean {

	/**
	 * Holds "EJBean" until deploy replaces it with the descriptor's ejb name; toString returns it,
	 * so log lines built with this show that name.
	 */
	String beanName = "EJBean";

	/**
	 * JNDI name of the remote home, set in deploy; start binds the home under it and stop removes
	 * it.
	 */
	String homeName = null;

	/**
	 * The MBean fields below are only read and written through the accessor pairs further down;
	 * this class never fills them itself.
	 */
	protected String mbeanName = null;
	protected CollEnterpriseBeanMBean ebMBean = null;
	protected CollEnterpriseBeanHomeMBean ebRHMbean = null;
	protected CollEnterpriseBeanHomeMBean ebLHMbean = null;
	protected CollEnterpriseBeanComponentMBean ebRCMbean = null;
	protected CollEnterpriseBeanComponentMBean ebLCMbean = null;

	/**
	 * Used only by setMaxClient(int), which falls back to this value when given a negative count.
	 */
	private final int defaultMaxClients = 100;

	/**
	 * Remote home created by instantiateHome and exported through homeObjectAdapter; stays null
	 * for beans without remote interfaces and is cleared by undeploy.
	 */
	transient EJBHome home;

	/**
	 * Local home created by instantiateHome when the bean has local interfaces; it is never
	 * exported through an adapter.
	 */
	transient EJBLocalHome localHome;

	/**
	 * Rebuilt on every setEjbDescriptor call; holds the public methods of the remote home, remote
	 * component, local home and local component interfaces, in that order.
	 */
	transient EJBMethodList methodList;

	/**
	 * Maps a reflective Method to its EJBMethod. Only createEJBMethodsInternal fills it, so
	 * getEJBMethod returns null for any method never passed through that path, including the
	 * inherited EJBHome and EJBObject methods it skips.
	 */
	protected Hashtable ejbMethodTable = new Hashtable();

	/** The names of the classes generated for the bean. */
	private static final EJBClassNames ebc = new EJBClassNames();

	/**
	 * Application class loader set during deploy; all interface classes and generated home and
	 * object implementation classes load through it. undeploy sets it to null.
	 */
	protected ClassLoader cl;

	/** Container that owns this EJBean */
	protected J2EEApplicationContainer container;

	/** Description of this bean */
	protected EjbDescriptor ejbDesc = null;

	
	/**
	 * Copied from the container's deployment mode during deploy.
	 */
	protected int deployOpts = 0;

	/*
	 * Common data fields
	 */
	protected MethodCountMonitor methodMonitor;
	/**
	 * Created by exportEJBRuntime during deploy. undeploy calls unexportEJBRuntime on it, so
	 * undeploy expects deploy to have got past that step.
	 */
	protected EJBRuntimeImpl rt = null;
	/**
	 * Role name to SecRole map, recreated on every deploy. It is filled only when the application
	 * has security properties and is otherwise left empty.
	 */
	protected Hashtable secMap = null;

	/**
	 * Created lazily by createEjbHomeAdapter, and only for beans with remote interfaces;
	 * destroyEjbHomeAdapter shuts it down and clears it.
	 */
	protected ObjectAdapter homeObjectAdapter = null;

	/**
	 * Component object adapter that getObjectAdapter returns and destroyObjectAdapter shuts down
	 * and clears.
	 */
	protected ObjectAdapter ejbObjectAdapter = null;

	/**
	 * Built in deploy from this bean and its descriptor; with OTS transactions enabled it is
	 * registered with the Switch in start and removed in stop.
	 */
	protected TransactionSynchronizer txSynchronizer = null;

	protected SecuritySynchronizer secSynchronizer = null;

	/**
	 * Set only for session descriptors whose transaction type is exactly "Bean"; for every other
	 * bean it stays false.
	 */
	protected boolean isBeanManagedTran = false;
	/**
	 * deployed becomes true at the end of buildHome and false in undeploy; running becomes true in
	 * start only after the environment context exists and becomes false at the end of stop.
	 */
	protected boolean deployed = false;
	protected boolean running = false;

	/**
	 * Boolean.getBoolean is true only when the system property exists and equals "true", ignoring
	 * case; the value is read once per instance.
	 */
	final boolean debug = Boolean
			.getBoolean("ejbserver.ejb.EJBean.debug.enabled");

	final boolean indexDebug = Boolean
			.getBoolean("ejbserver.ejb.methodindex.debug.enabled");

	/** Class files for home/remote/ejb classes **/

	protected String homeClassName = null;

	/**
	 * The class names below are filled by setEjbDescriptor from the descriptor; interfaces the
	 * bean does not support leave their name null.
	 */
	protected String remoteClassName = null;

	protected String localHomeClassName = null;

	protected String localClassName = null;

	protected String ejbClassName = null;

	/**
	 * Loaded in setEjbDescriptor; it stays null when an earlier class in that method fails to
	 * load, because the exception skips the remaining steps.
	 */
	protected Class ejbClass = null;

	/**
	 * isRemote and isLocal are set only to true, in deploy, from the descriptor's interface
	 * support; this class never resets them.
	 */
	protected boolean isRemote = false;

	protected boolean isLocal = false;

	/**
	 * The interface classes below are loaded in deploy. The finder and business-method checks call
	 * isAssignableFrom with them, so those checks need deploy to have loaded them first.
	 */
	protected Class remoteIntf = null;

	protected Class homeIntf = null;

	protected Class localHomeIntf = null;

	protected Class localIntf = null;

	/*
	 * Local JNDI name
	 */
	String localJndiName = null;

	/*
	 * Optional name
	 */
	protected String ejbLocalHomeOptionalName = null;

	/**
	 * A value of 0 is logged as unlimited by setMaxClient(String); getSessionUpperBound reports
	 * this field.
	 */
	protected int maxClients = 0;

	/**
	 * numClients, mostClients and clientsRejected are only read by the statistics getters in this
	 * class.
	 */
	protected int numClients = 0;

	protected int mostClients = 0;

	protected int maxInUnlimited = Integer.MAX_VALUE;

	protected int clientsRejected = 0;

	/**
	 * Taken from the container in start; stop and the start rollback paths unbind names through
	 * it, so stop needs start to have run first.
	 */
	public ApplicationNamespace applicationnamespace = null;

	/** OrbHandle */
	private ORB orb;

	/**
	 * ORB properties from the first IOR configuration descriptor in separate-ORB mode; they stay
	 * null when the descriptor has none.
	 */
	private Properties orbProps;

	/**
	 * True when the descriptor's transaction type is exactly "Container".
	 */
	private boolean isCMT = false;

	private boolean isPassByReference = false;

	/**
	 * test_mode and app_controlType are copied from the container at the start of deploy.
	 */
	public int test_mode = 0;

	public int app_controlType = 0;

	/**
	 * The four _reg flags record which bindings start actually made, so its failure paths remove
	 * only those bindings.
	 */
	private boolean OptionalName_reg = false;

	private boolean LocalOptionalName_reg = false;
	private boolean EJBHome_reg = false;

	private boolean EJBLocalHome_reg = false;

	/**
	 * Obtained from the Switch in initMethodMonitor, and only when monitoring is enabled;
	 * startMonitor and stopMonitor use it.
	 */
	private ThreadManager thdMgr = null;

	/**
	 * True when the application's method observation recovery mode is "thread"; startMonitor
	 * copies it into the call context as the cancel flag.
	 */
	private boolean methodCancel = false;

	/**
	 * Cache from Method to its observation timeout in milliseconds, filled lazily by
	 * getMonitorTime.
	 */
	private Hashtable mtdmonitorTable = new Hashtable(128);

	 /** Error log */
    private static final boolean ERR = LogOutput.MTLOG_ERROR;

	/////////////////////////////////////////////////////////////////////
	// EJB management facility data and logic
	/////////////////////////////////////////////////////////////////////
	protected final static String MBEAN_FACT = "com.elbelio.software.ejb.mbean.MBeanFactoryImpl";

	/**
	 * Read once at class load; unlike Boolean.getBoolean, this comparison is case-sensitive, so
	 * only the exact string "true" turns management on.
	 */
	protected final static boolean doManage = System.getProperty(
			"ejbserver.instrumentation.enabled", "false").equals("true");

	/**
	 * Whether the transaction synchronizer is registered with the Switch
	 * (OTS transactions).
	 */
	public static final boolean TXOTS = Boolean
			.getBoolean("ejbserver.ejb.transaction.ots.enabled");

	/**
	 * The method monitor exists from construction on, so the statistics getters and blockade work
	 * even before deploy.
	 */
	public EJBean() {
		methodMonitor = new MethodCountMonitor();
	}

	/**
	 * Returns null for methods that createEJBMethodsInternal has not registered.
	 */
	public EJBMethod getEJBMethod(Method method) {
		return (EJBMethod) ejbMethodTable.get(method);
	}

	public boolean isPassByReference() {
		return isPassByReference;
	}

	/**
	 * true always turns the flag on; false still leaves it on when Static.PASSBYREFERENCE is set,
	 * so a global setting cannot be turned off for a single bean.
	 */
	public void setPassByReference(boolean flag) {
		if (flag) { // true case, turn it on
			isPassByReference = true;
		} else { // false case, set chance to property
			if (Static.PASSBYREFERENCE)
				isPassByReference = true;
			else
				isPassByReference = false;
		}
	}

	/**
	 * Returns the max size of the instance pool. Subclasses may have a
	 * different implementation.
	 * 
	 * @return int max size of the pool.
	 */
	public int getInstancePoolMaxSize() {
		// Needs the descriptor to be set. A null pool size gives 0, and a malformed one such as
		// "abc" is logged and also gives 0.
		int max = 0;
		try {
			String mx = ejbDesc.getPoolMaxSize();
			if (mx != null)
				max = Integer.parseInt(mx);
		} catch (NumberFormatException ex) {
			ExceptionLog.putCatchTrace("NumberFormatException", ex,
					"com.elbelio.software.ejb.server.EJBean.getInstancePoolMaxSize",
					"com/elbelio/software/ejb/server/EJBean.java", 231);
		}
		return (max);
	}

	/**
	 * Sets the max size of the instance pool. Subclasses may have a different
	 * implementation.
	 */
	public void setInstancePoolMaxSize(int max) {
		// The size is stored in the descriptor as a decimal string, so 50 becomes "50"; any
		// failure is logged and not propagated to the caller.
		try {
			ejbDesc.setPoolMaxSize(String.valueOf(max));
		} catch (Exception ex) {
			ExceptionLog.putCatchTrace("Exception", ex,
					"com.elbelio.software.ejb.server.EJBean.setInstancePoolMaxSize",
					"com/elbelio/software/ejb/server/EJBean.java", 249);
			SysMsgLog.println("EJBean.setInstancePoolMaxSize failed");
		}
	}

	/**
	 * Returns the min size of the instance pool. Subclasses may have a
	 * different implementation.
	 * 
	 * @return int min size of the pool.
	 */
	public int getInstancePoolMinSize() {
		// Same parsing as the maximum: a null or malformed minimum yields 0.
		int min = 0;
		try {
			String mn = ejbDesc.getPoolMinSize();
			if (mn != null)
				min = Integer.parseInt(mn);
		} catch (NumberFormatException ex) {
			ExceptionLog.putCatchTrace("NumberFormatException", ex,
					"com.elbelio.software.ejb.server.EJBean.getInstancePoolMinSize",
					"com/elbelio/software/ejb/server/EJBean.java", 271);
		}
		return (min);
	}

	/**
	 * Sets the min size of the instance pool. Subclasses may have a different
	 * implementation.
	 */
	public void setInstancePoolMinSize(int min) {
		// Stored as a decimal string; failures are logged and swallowed.
		try {
			ejbDesc.setPoolMinSize(String.valueOf(min));
		} catch (Exception ex) {
			ExceptionLog.putCatchTrace("Exception", ex,
					"com.elbelio.software.ejb.server.EJBean.setInstancePoolMinSize",
					"com/elbelio/software/ejb/server/EJBean.java", 289);
			SysMsgLog.println("EJBean.setInstancePoolMinSize failed");
		}
	}

	/**
	 * A null input is ignored. The log lines read maxClients after delegating, so "-5" is reported
	 * as 100 (the default) and "0" as unlimited. Non-numeric input is logged and leaves maxClients
	 * unchanged.
	 */
	public final void setMaxClient(String in) {
		if (in == null)
			return;
		try {
			int mx = Integer.parseInt(in);

			setMaxClient(mx);

			if (mx == 0) {
				LogOutput.messageLogError("KDJE43128-I", new String[]{toString(),"unlimited"});
				SysMsgLog.println("Max clients for bean " + this
						+ " set to unlimited ");
			} else {
				LogOutput.messageLogError("KDJE43128-I", new String[]{toString(), Integer.toString(maxClients)});
				SysMsgLog.println("Max clients for bean " + this + " set to "
						+ maxClients);
			}
		} catch (NumberFormatException ex) {
			ExceptionLog.putCatchTrace("NumberFormatException", ex,
					"com.elbelio.software.ejb.server.EJBean.setMaxClient",
					"com/elbelio/software/ejb/server/EJBean.java", 312);
			SysMsgLog.println("sessionTimeout not an integer: " + in);
		}
	}

	/**
	 * Negative counts become 100 and any other value is stored as given, including 0.
	 */
	public final void setMaxClient(int mclients) {
		// negative values fall back to the default limit
		if (mclients < 0)
			maxClients = defaultMaxClients;
		else
			this.maxClients = mclients;
	}

	public final int getMaxClient() {
		return maxClients;
	}

	/**
	 * first phase of deployment for this bean.
	 */
	public void deploy(J2EEApplicationContainer container, EjbDescriptor ejbDesc)
			throws LocalDeploymentException {
		// A second deploy on an already deployed bean returns here without touching any state.
		if (deployed) {
			return;
		}

		try {
			test_mode = container.getMode();
			app_controlType = container.getApplicationControlType();

			// The container must be set before setEjbDescriptor, which asks it for the application
			// class loader.
			setContainer(container);
			setEjbDescriptor(ejbDesc);
			// Overwrites the default "EJBean" name with the descriptor's ejb name.
			setBeanName(getEjbDescriptor().getEjbName());
			// initializing transaction type
			if (getEjbDescriptor().getTransactionType().equals("Container")) {
				isCMT = true;
			}

			if (ejbDesc.isLocalInterfacesSupported()) {
				isLocal = true;
			}
			if (ejbDesc.isRemoteInterfacesSupported()) {
				isRemote = true;
			}

			// The descriptor's pass-by-reference flag is combined with the global
			// Static.PASSBYREFERENCE setting, and the result is logged when on.
			setPassByReference(ejbDesc.isPassByReferenceSupported());
			if (isPassByReference()) {
				LogOutput.messageLogError("KDJE43080-I", new String[]{ejbDesc.getEjbName()});
			}

			// Local optional name that start binds the local home under, and that stop and the
			// rollback paths remove.
			ejbLocalHomeOptionalName = ejbDesc.getLocalExternalName();

			if (ejbDesc instanceof EjbSessionDescriptor) {
				// Only session beans record bean-managed transactions here.
				isBeanManagedTran = "Bean".equals(ejbDesc.getTransactionType());
			}

			deployOpts = container.getDeploymentMode();

			if (ejbDesc == null) {
				SysMsgLog.println("deploy: can't get beanName");
				return;
			}

			Application application = ejbDesc.getApplication();

			// Starts from the system property: new Boolean(String) is true only for "true",
			// ignoring case, and false for null. The application's security properties below
			// override it when present.
			Boolean securityEnabled = new Boolean(System
					.getProperty("ejbserver.container.securityEnabled"));

			String secDefMode = System
					.getProperty("ejbserver.container.securityMethodDefaultMode");

			String secRoleName = System
					.getProperty("ejbserver.container.securityMethodRoleName");

			// Recreated on each deploy so roles from an earlier deploy do not remain.
			secMap = new Hashtable();
			SecurityPropDescriptor securityProp = application
					.getSecurityProp();
			// When security properties exist, their default mode and role name replace the system
			// values, even when they are null.
			if (securityProp != null) {
				String str = securityProp.getSecurityEnabled();
				if (str != null)
					securityEnabled = new Boolean(str);
				secDefMode = securityProp.getSecurityMethodDefault();
				secRoleName = securityProp.getSecurityMethodRole();

				// Each role is keyed by its role name; a later role with the same name replaces an
				// earlier one.
				Vector vecRoles = ejbDesc.getEjbBundleDescriptor().getSecRoles();
				if ( null != vecRoles ) {
					for (Enumeration ena = vecRoles.elements(); ena.hasMoreElements(); ) {
						SecRole rRoles = (SecRole)ena.nextElement();
						secMap.put(rRoles.getRoleName(), rRoles);
					}
				}

				if (debug) {
					SysMsgLog.println("DEBUG:EJBean secMap size is "+ secMap.size());
					Enumeration ene = secMap.keys();
					while (ene.hasMoreElements()) {
						String tempKey = (String) ene.nextElement();
						SysMsgLog.println("DEBUG:EJBean secMap acl-name for role name: "+tempKey+"  is "+((SecRole) secMap.get(tempKey)).getSecAclName()); 
					}
				}
			}

			if (debug) {
				SysMsgLog.println("Security Enabled value is : " + securityEnabled.toString());
				SysMsgLog.println("Security Default Mode is : " + secDefMode);
				SysMsgLog.println("Security method rolename is : " + secRoleName);
				SysMsgLog.println("secMap size is " + secMap.size());
			}

			setBeanName(this.beanName);
			// The remote home JNDI name comes from the descriptor; start binds under it.
			setBeanHomeName(ejbDesc.getJndiName());

			/*
			 * Get the local JNDI name (java:comp...)
			 */
			setLocalJndiName(ejbDesc.getLocalJndiName());

			// set the classloader

			setClassLoader(container.getApplicationClassLoader());

			// Loads the local pair, then the remote pair, through the application class loader;
			// any failure here becomes deployment error KDJE43053-E naming the bean.
			try {

				if (isLocal()) {
					localHomeIntf = getClassLoader().loadClass(
							ejbDesc.getLocalHomeClassName());
					localIntf = getClassLoader().loadClass(
							ejbDesc.getLocalClassName());
				}
				if (isRemote()) {
					homeIntf = getClassLoader().loadClass(
							ejbDesc.getHomeClassName());
					remoteIntf = getClassLoader().loadClass(
							ejbDesc.getRemoteClassName());
				}

			} catch (Exception e) {
				ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.EJBean.deploy",
						"com/elbelio/software/ejb/server/EJBean.java", 453);
				EJBExceptionProcesser.throwLocalDeploymentException("KDJE43053-E" , new String[]{ejbDesc.getEjbName() , e.toString()} );
			}

			// Export a management interface
			exportEJBRuntime(this);

			// Security Synchronizer initialization
			try {
				// The security synchronizer is built from this bean and its descriptor; any
				// construction failure becomes KDJE43054-E.
				secSynchronizer = new SecuritySynchronizer(this, ejbDesc);
			} catch (Exception ex) {
				ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.deploy",
						"com/elbelio/software/ejb/server/EJBean.java", 466);
				EJBExceptionProcesser.throwLocalDeploymentException("KDJE43054-E" , new String[]{ex.toString()});
			}

			// Transaction Synchronizer initialization
			try {
				// The transaction synchronizer is built the same way and reports failures with the
				// same message key.
				txSynchronizer = new TransactionSynchronizer(this, ejbDesc);
			} catch (Exception ex) {
				ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.deploy",
						"com/elbelio/software/ejb/server/EJBean.java", 474);
				EJBExceptionProcesser.throwLocalDeploymentException("KDJE43054-E" , new String[]{ex.toString()});
			}

			
			
			// Sets up thread monitoring before buildHome.
			initMethodMonitor(ejbDesc);

			// Last step: builds the homes and adapters and marks the bean deployed.
			buildHome();

		} catch (LocalDeploymentException lde) {
			// Deployment exceptions pass through unchanged; anything else is wrapped as
			// KDJE43070-E below.
			ExceptionLog.putCatchTrace("LocalDeploymentException", lde, "com.elbelio.software.ejb.server.EJBean.deploy",
					"com/elbelio/software/ejb/server/EJBean.java", 483);
			throw lde;
		} catch (Exception ex) {
			ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.deploy",
					"com/elbelio/software/ejb/server/EJBean.java", 486);
			EJBExceptionProcesser.throwLocalDeploymentException("KDJE43070-E" , new String[]{ex.toString()});
		}
	}

	/**
	 * Undeploys the bean and releases its home, adapters and runtime.
	 */
	public void undeploy() {
		// if we are running we can't undeploy...
		if (running)
			return;
		// The home is unexported before the adapters are shut down. Exceptions are only logged,
		// and the fields below are still cleared and deployed reset, so the bean counts as
		// undeployed even after a partial failure.
		try {						

			if (isRemote) {
				// Unexport EJBHome
				homeObjectAdapter.unexportObject((BHomeImpl) home);
				
				// Destory EJBHomeAdapter
				destroyEjbHomeAdapter();
				
				// Destroy ObjectAdapter
				destroyObjectAdapter();
			}

			// Needs rt from deploy's exportEJBRuntime.
			unexportEJBRuntime();

			// Shuts the bean's ORB only in separate-ORB mode.
			if (HiCSIv2Static.useSepOrb) {
				shutdownOrb();
			}

		} catch (Exception ex) {
			ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.undeploy",
					"com/elbelio/software/ejb/server/EJBean.java", 509);
			SysMsgLog.println("caught exception in undeploy: " + ex);
		}

		// References are dropped whatever happened above, so a later deploy rebuilds them.
		home = null;
		localHome = null;
		cl = null;
		container = null;
		rt = null;

		deployed = false;
	}

	/**
	 * Generated implementation class names come from ebc using the ejb class name and the
	 * application name. For remote beans the home adapter is created before the home is exported
	 * through it. The local home is only instantiated. The component object adapter is created
	 * last, after both homes, whatever interfaces the bean has.
	 */
	private void instantiateHome() throws Exception {
		EjbDescriptor ejbDesc = getEjbDescriptor();
		String descName = getBeanName();
		container.getDeploymentMonitor().update(
				new KeyedMessage("deploy.callback.inst.home",
						"Instantiating home for {0}", new Serializable[] {
								descName }));
		LogOutput.messageLogError("KDJE43129-I", new String[]{descName});
		SysMsgLog.println("Instantiating home for " + descName);

		String ejbClassName = ejbDesc.getEjbClassName();

		// remoteHome case
		if (isRemote) {
			// Resolves the generated remote home implementation name for this bean and
			// application.
			String homeImplName = ebc.getEJBHomeImplName(ejbClassName,
					container.getApplicationName());

			// set home obj adapter instance
			createEjbHomeAdapter();

			// The generated class must have an accessible no-argument constructor for newInstance,
			// and must extend BHomeImpl for the export cast.
			home = (EJBHome) getClassLoader().loadClass(homeImplName)
					.newInstance();

			// Export the home object.
			homeObjectAdapter.exportObject((BHomeImpl) home);
		}

		// Local Home case
		if (isLocal) {
			// Resolves the generated local home implementation name, loaded through the same class
			// loader.
			String localHomeImplName = ebc.getEJBLocalHomeImplName(
					ejbClassName, container.getApplicationName());
			localHome = (EJBLocalHome) getClassLoader().loadClass(
					localHomeImplName).newInstance();
		}

		// set object adapter instance
		createObjectAdapter();

	}

	/**
	 * Runs instantiateHome with the application class loader as the thread's context loader and
	 * restores the previous loader in finally, even when instantiation fails. Any exception is
	 * logged and wrapped as KDJE43055-E.
	 */
	protected void buildHome() throws LocalDeploymentException {
		try {
			getEjbDescriptor();

			ClassLoader tmpLoader = Thread.currentThread()
					.getContextClassLoader();
			Thread.currentThread().setContextClassLoader(getClassLoader());

			// The bean's ORB is created before the homes, so the adapters created in
			// instantiateHome can use it.
			if (HiCSIv2Static.useBSS) {
				createOrb();
			}

			try {
				instantiateHome();
			} catch (ClassNotFoundException cnfe) {
				ExceptionLog.putCatchTrace("ClassNotFoundException", cnfe,
						"com.elbelio.software.ejb.server.EJBean.buildHome",
						"com/elbelio/software/ejb/server/EJBean.java", 574);
				SysMsgLog.println("Can't instantiate home for bean " + beanName
						+ ", not starting");
				throw cnfe;
			} finally {
				Thread.currentThread().setContextClassLoader(tmpLoader);
			}

		} catch (Exception ex) {
			ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.buildHome",
					"com/elbelio/software/ejb/server/EJBean.java", 583);
			SysMsgLog.println("caught exception in buildHome: " + ex);
			EJBExceptionProcesser.throwLocalDeploymentException("KDJE43055-E" , new String[]{getEjbDescriptor().getEjbName() , ex.toString()});
		}
		// Marks the bean deployed, so later deploy calls return early and undeploy has something
		// to release.
		deployed = true;
	}

	public final boolean isBeanManagedTran() {
		return isBeanManagedTran;
	}

	// /////////////////////////////////////////////////////////////////////
	// //////////////////////// deployment ////////////////////////////
	// /////////////////////////////////////////////////////////////////////
	void setEjbDescriptor(EjbDescriptor eb) {
		// Replaces the descriptor and starts a fresh method list; needs the container to be set,
		// because the class loader comes from it.
		ejbDesc = eb;
		methodList = new EJBMethodList();

		ClassLoader loader = getContainer().getApplicationClassLoader();

		try {
			// getMethods returns the public methods including inherited ones, so each interface's
			// list also contains the EJBHome or EJBObject methods it extends;
			// createEJBMethodsInternal filters those out later.
			if (ejbDesc.isRemoteInterfacesSupported()) {
				homeClassName = ejbDesc.getHomeClassName();
				Class home = loader.loadClass(homeClassName);
				methodList.addRemoteHomeMethods(home.getMethods());				

				remoteClassName = ejbDesc.getRemoteClassName();
				Class remote = loader.loadClass(remoteClassName);				
				methodList.addRemoteComponentMethods(remote.getMethods());
							
			}

			// Local interfaces are registered after the remote ones; the debug listing below
			// relies on this order for its global index.
			if (ejbDesc.isLocalInterfacesSupported()) {
				localHomeClassName = ejbDesc.getLocalHomeClassName();
				Class localHome = loader.loadClass(localHomeClassName);
				methodList.addLocalHomeMethods(localHome.getMethods());
				
				localClassName = ejbDesc.getLocalClassName();
				Class local = loader.loadClass(localClassName);									
				methodList.addLocalComponentMethods(local.getMethods());
								
			}
			// A missing class ends this block, but names and methods registered before the failure
			// stay in place; deploy reports missing interface classes when it loads them.
			ejbClassName = ejbDesc.getEjbClassName();
			ejbClass = loader.loadClass(ejbClassName);				
		} catch (ClassNotFoundException ex) {
			// ignored here; deploy() reports missing interface classes
		}
		
		// Prints every method with a running index across the four lists. With 3 remote home and 5
		// remote component methods, the first remote component method prints as Index 3 [4/total].
		if (indexDebug) {	
			int totalMethodCount = methodList.countRemoteHomeMethods()
				+ methodList.countRemoteComponentMethods()
					+methodList.countLocalHomeMethods()
					    +methodList.countLocalComponentMethods();
			Method [] methods = methodList.getRemoteHomeMethods();
			for (int i = 0; i < methods.length; i++) {
				SysMsgLog.println("[EnterpriseBeanContainer] <home      > Index: "
				    + String.valueOf(i) + " ["
					+ String.valueOf(i + 1) + "/" + String.valueOf(totalMethodCount)
					+ "], Method: " + methods[i].getName()
					+ ", Class: "	+ methods[i].getDeclaringClass().getName());	
			}
			
			// The offset carries the number of methods already printed into the next section's
			// index.
			int offset = methods.length;
			methods = methodList.getRemoteComponentMethods();
			for (int i = 0; i < methods.length; i++) {
				SysMsgLog.println("[EnterpriseBeanContainer] <remote    > Index: "
				    + String.valueOf(i + offset) + " ["
					+ String.valueOf((i + offset + 1)) + "/" + String.valueOf(totalMethodCount)
					+ "], Method: " + methods[i].getName()
					+ ", Class: "	+ methods[i].getDeclaringClass().getName());	
			}
			
			// Offset now covers the remote home and remote component methods.
			offset += methods.length;
			methods = methodList.getLocalHomeMethods();
			for (int i = 0; i < methods.length; i++) {
				SysMsgLog.println("[EnterpriseBeanContainer] <remote    > Index: "
				    + String.valueOf(i + offset) + " ["
					+ String.valueOf((i + offset + 1)) + "/" + String.valueOf(totalMethodCount)
					+ "], Method: " + methods[i].getName()
					+ ", Class: "	+ methods[i].getDeclaringClass().getName());	
			}
			
			// Offset now also covers the local home methods.
			offset += methods.length;
			methods = methodList.getLocalComponentMethods();
			for (int i = 0; i < methods.length; i++) {
				SysMsgLog.println("[EnterpriseBeanContainer] <remote    > Index: "
				    + String.valueOf(i + offset) + " ["
					+ String.valueOf((i + offset + 1)) + "/" + String.valueOf(totalMethodCount)
					+ "], Method: " + methods[i].getName()
					+ ", Class: "	+ methods[i].getDeclaringClass().getName());	
			}
		}
		
		
	}

	public EjbDescriptor getEjbDescriptor() {
		return ejbDesc;
	}

	public EJBMethodList getMethodList() {
		return methodList;
	}

	public String getHomeClassName() {
		return homeClassName;
	}

	public String getRemoteClassName() {
		return remoteClassName;
	}

	public String getLocalHomeClassName() {
		return localHomeClassName;
	}

	public String getLocalClassName() {
		return localClassName;
	}

	public String getEjbClassName() {
		return ejbClassName;
	}

	public Class getEjbClass() {
		return ejbClass;
	}

	/**
	 * Needs the descriptor to be set.
	 */
	public EjbBundleDescriptor getEjbBundleDescriptor() {
		return ejbDesc.getEjbBundleDescriptor();
	}

	/**
	 * set the container object associated with this bean.
	 */
	void setContainer(J2EEApplicationContainer container) {
		this.container = container;
	}

	/**
	 * obtain the container object associated with this bean.
	 */
	public final J2EEApplicationContainer getContainer() {
		return container;
	}

	/** obtain the runtime object associated with this bean. */
	public final EJBRuntime getEJBRuntime() {
		if (rt != null)
			return (EJBRuntime) rt;
		else
			return null;
	}


	/**
	 * Creates the management runtime for this bean; a RemoteException during its creation becomes
	 * KDJE43054-E.
	 */
	public final void exportEJBRuntime(EJBean bean) throws LocalDeploymentException {
		try {
				rt = new EJBRuntimeImpl(this);
		} catch (RemoteException ex) {
			ExceptionLog.putCatchTrace("RemoteException", ex,
					"com.elbelio.software.ejb.server.EJBean.exportEJBRuntime",
					"com/elbelio/software/ejb/server/EJBean.java", 736);
			EJBExceptionProcesser.throwLocalDeploymentException("KDJE43054-E" , new String[]{ex.toString()});
		}
	}

	public final void unexportEJBRuntime() throws RemoteException {
		// Releases the runtime created by exportEJBRuntime; rt must be non-null.
		rt.unexport();
	}

	/** set of name of the bean. * */
	public final void setBeanName(String name) {
		beanName = name;
	}

	/** return the name of the bean. * */
	public final String getBeanName() {
		return beanName;
	}

	/** set the home name of the bean. * */
	public final void setBeanHomeName(String name) {
		homeName = name;
	}

	/** return the home name of the bean. * */
	public final String getBeanHomeName() {
		return homeName;
	}

	public final void setLocalJndiName(String name) {
		localJndiName = name;
	}

	/** return the local JNDI name of the bean. * */
	public final String getLocalJndiName() {
		return localJndiName;
	}

	public final boolean isDeployed() {
		return deployed;
	}

	public final boolean isRunning() {
		return running;
	}

	/**
	 * after bean intialisation is complete, start this bean.
	 */
	public void start() throws Exception {

		// Binds in this order: remote optional name, remote home, local home, local optional name.
		// It then creates the environment context, enables new methods and sets running. Any
		// failure removes the bindings recorded by the _reg flags and rethrows as a deployment
		// exception.
		try {
			DeployModel deployMon = container.getApplicationController().getStartMonitor();
			String beanName = getBeanName();
			deployMon.update(new KeyedMessage("start.callback.starting",
					 "Starting {0}",	new Serializable[] { beanName }));
			deployMon.update(new KeyedMessage("start.callback.binding",
						"Binding Home interface for {0}",
						new Serializable[] { getBeanHomeName() }));

			
			// acquire ApplicationNamespace 

			if (debug)
				SysMsgLog.println("Binding " + getBeanHomeName() + " into Staged Area");

			// The namespace is fetched here, so stop only works after start.
			applicationnamespace = container.getApplicationNamespace();

			if (isRemote) {
				/* Bind optional name into application domain */
				try {
					// NameAlreadyBoundException must be caught before NamingException, its
					// superclass; a clash becomes KDJE47600-E, and other naming errors go through
					// throwBindException.
					applicationnamespace.setOptionalName(ejbDesc
							.getExternalName(), home, ejbDesc.getEjbName());
					OptionalName_reg = true;

				} catch (NameAlreadyBoundException nabe) {
					ExceptionLog.putCatchTrace("NameAlreadyBoundException", nabe,
							"com.elbelio.software.ejb.server.EJBean.start",
							"com/elbelio/software/ejb/server/EJBean.java", 833);
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E" , new String[]{ejbDesc.getExternalName()});
				} catch (NamingException ne) {
					ExceptionLog.putCatchTrace("NamingException", ne, "com.elbelio.software.ejb.server.EJBean.start",
							"com/elbelio/software/ejb/server/EJBean.java", 836);
					throwBindException("optional name", ejbDesc.getExternalName());
				}

				try {
					// The remote home is bound under the home JNDI name; its flag is set only
					// after binding succeeds.
					applicationnamespace.setEJBHome(getBeanHomeName(), home);
					EJBHome_reg = true;
				} catch (NamingException ne) {
					ExceptionLog.putCatchTrace("NamingException", ne, "com.elbelio.software.ejb.server.EJBean.start",
							"com/elbelio/software/ejb/server/EJBean.java", 843);
					throwBindException("bean", beanName);
				}

			}		
			
			if (isLocal) {

				// The local home is bound under the local JNDI name; a naming failure goes through
				// throwBindException.
				try {
					/* Bind local home name into application domain */
					applicationnamespace.setEJBLocalHome(getLocalJndiName(),
							localHome);
					EJBLocalHome_reg = true;

				} catch (NamingException ne) {
					ExceptionLog.putCatchTrace("NamingException", ne, "com.elbelio.software.ejb.server.EJBean.start",
							"com/elbelio/software/ejb/server/EJBean.java", 852);
					throwBindException("local name", getLocalJndiName());
				}

				try {
					// Only a name clash is caught here and becomes KDJE47600-E; other exceptions
					// reach the general handler and are wrapped there.
					applicationnamespace
							.setEJBLocalHomeOptionalName(ejbLocalHomeOptionalName,
									localHome,ejbDesc.getEjbName() );
					LocalOptionalName_reg = true;
				} catch (NameAlreadyBoundException e) {
					ExceptionLog.putStackTraceLog(e);
					EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E" , new String[]{	ejbLocalHomeOptionalName});
				}

			}

			// create the bean's environment naming context in the
			// application namespace; stop() removes it again.
			deployMon.update(new KeyedMessage("start.callback.create.env",
					"Creating Environment Naming Context for {0}",
					new Serializable[] { beanName }));
			LogOutput.messageLogError("KDJE43131-I", new String[]{beanName});
			SysMsgLog.println("Creating Environment for " + beanName);

			// A false result becomes KDJE43058-E with a keyed message for the start monitor, and
			// the bindings made above are then rolled back.
			if (!applicationnamespace.createEJBEnvironment(
						getEjbBundleDescriptor().getArchivist().getArchiveUri(),
						beanName, ejbDesc.getApplication(), container.getMode())) {

				SysMsgLog.println("Can't create bean environment for " + beanName);
				KeyedMessage KM[] = new KeyedMessage[1];
				KM[0] = new KeyedMessage(
						"start.callback.cant.create.env",
						"Can''t create bean environment for bean {0}",
						new Serializable[] { beanName });
				EJBExceptionProcesser.throwLocalDeploymentException("KDJE43058-E" , new String[]{ getEjbDescriptor().getEjbName() },KM);

			}
			
			// Enabling new methods in this EJBean
			methodMonitor.enableNewMethods();
			// Set only after new methods are enabled, so undeploy is refused from this point on.
			running = true;

			deployMon.update(new KeyedMessage("start.callback.bean.started",
					"{0} started", new Serializable[] { getBeanName() }));

			// The Switch mapping from synchronizer to descriptor is added only with OTS enabled;
			// stop removes it under the same condition.
			if (TXOTS) {
				Switch.getSwitch().setDescriptorFor(txSynchronizer, ejbDesc);
			}

		} catch (LocalDeploymentException lde) {
			// Rollback for deployment errors: each recorded binding is removed, and removal errors
			// are logged so the remaining removals still run before the original exception is
			// rethrown.
			ExceptionLog.putCatchTrace("LocalDeploymentException", lde, "com.elbelio.software.ejb.server.EJBean.start",
					"com/elbelio/software/ejb/server/EJBean.java", 899);
			if (isRemote) {
				if (OptionalName_reg) {
					try {
						applicationnamespace.removeOptionalName(ejbDesc
								.getExternalName(), ejbDesc.getEjbName());
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBean.start",
								"com/elbelio/software/ejb/server/EJBean.java", 906);
					}
				}
				if (EJBHome_reg) {
					try {
						applicationnamespace.removeEJBHome(getBeanHomeName());
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBean.start",
								"com/elbelio/software/ejb/server/EJBean.java", 913);
					}
				}
			}


			if (isLocal) {
				if (LocalOptionalName_reg)
					applicationnamespace
							.removeEJBLocalHomeOptionalName(
									ejbLocalHomeOptionalName,ejbDesc.getEjbName() );
				
				if (EJBLocalHome_reg) {
					try {
						applicationnamespace
								.removeEJBLocalHome(getLocalJndiName());
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBean.start",
								"com/elbelio/software/ejb/server/EJBean.java", 926);
					}
				}
			}
	
			throw lde;
		} catch (Exception ex) {
			// Rollback for any other exception follows the same steps; the failure is then
			// reported as KDJE43071-E.
			ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.start",
					"com/elbelio/software/ejb/server/EJBean.java", 932);

			if (isRemote) {
				if (OptionalName_reg) {
					try {
						applicationnamespace.removeOptionalName(ejbDesc
								.getExternalName(), ejbDesc.getEjbName());
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBean.start",
								"com/elbelio/software/ejb/server/EJBean.java", 939);
					}
				}
				if (EJBHome_reg) {
					try {
						applicationnamespace.removeEJBHome(getBeanHomeName());
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBean.start",
								"com/elbelio/software/ejb/server/EJBean.java", 946);
					}
				}
			}

			if (isLocal) {
				if (LocalOptionalName_reg)
					applicationnamespace
							.removeEJBLocalHomeOptionalName(
									ejbLocalHomeOptionalName,ejbDesc.getEjbName() );
				if (EJBLocalHome_reg) {
					try {
						applicationnamespace
								.removeEJBLocalHome(getLocalJndiName());
					} catch (Throwable t) {
						ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBean.start",
								"com/elbelio/software/ejb/server/EJBean.java", 959);
					}
				}
			}		
			EJBExceptionProcesser.throwLocalDeploymentException("KDJE43071-E" ,  new String[]{ex.toString()});
		}
	}

	private void throwBindException(String type, String name)
			throws LocalDeploymentException {
		// Logs the home name with the kind of binding and its name, then raises KDJE43059-E with a
		// keyed message for the start monitor.
		SysMsgLog.println("Can't bind home name: " + getBeanHomeName()
				+ " for " + type + " " + name);
		KeyedMessage KM[] = new KeyedMessage[1];
		KM[0] = new KeyedMessage("start.callback.cant.bind.home",
				"Can''t bind home name {0} for " + type + " {1}",
				new Serializable[] { getBeanHomeName(), name });
		EJBExceptionProcesser.throwLocalDeploymentException("KDJE43059-E",new String[]{ getEjbDescriptor().getEjbName() , type},KM);
	}

	/**
	 * Finish start this bean (subclasses can override).
	 */
	public void doAfterStart() throws Exception {
		// Hook run after start; it does nothing unless a subclass overrides it.
		return;
	}

	/**
	 * block out any new instance requests in this bean.
	 */
	public void blockade() {
		// Stops new method calls without stopping the bean or unbinding names.
		methodMonitor.disableNewMethods();
	}

	/**
	 * called when we are going down, stop this bean.
	 */
	public void stop(final int mode, final int lockOutTimeOut)
			throws LocalDeploymentException {

		/**
		 * Unregister the bean's MBeans
		 */

		if (doManage) {

			// The MBean factory is loaded by class name; removal failures are only logged, so stop
			// continues.
			try {
				MBeanFactory fac = (MBeanFactory) Class.forName(
						MBEAN_FACT).newInstance();
				fac.remove(this, "Method");
				fac.remove(this, "EnterpriseBean");
			} catch (Exception ex) {
				ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.stop",
						"com/elbelio/software/ejb/server/EJBean.java", 1018);
			}
		}
		
		// Undoes the OTS registration made in start.
		if (TXOTS) {
			Switch.getSwitch().removeDescriptorFor(txSynchronizer);
		}

		// New calls are blocked first so no new method starts while the contexts are shut down.
		methodMonitor.disableNewMethods();

		// mode 4: wait for running methods to complete
		if (mode == 4) {
			// Mode 4 waits up to lockOutTimeOut for running methods to finish; if they do not,
			// KDJE43113-E is raised through EJBExceptionProcesser.
			boolean singleton = methodMonitor.awaitMethodCompletions(lockOutTimeOut);
			if (!singleton) {
				EJBExceptionProcesser.throwLocalDeploymentException("KDJE43113-E" , new String[] {ejbDesc.getEjbName()});
			}
		}
		

		// Each context shuts down with this bean's thread-local state set up. Mode 3 skips locking
		// and does not wait for running calls; every other mode locks first. The finally block
		// unlocks and restores the thread-local state for each context.
		Iterator e = getContexts().iterator();
		while (e.hasNext()) {
			Hashtable threadLocal = null;
			EJBContextImpl ctx = (EJBContextImpl) e.next();

			try {
				threadLocal = EJBThreadLocal.setup(this, ctx);

				// if we are not shutting dowm, we lock out the contexts
				// otherwise we just shutdown without waiting for
				// them to be locked out by their method calls
				if (mode != 3)
					ctx.lock();

				ctx.shutdown();
			} catch (Exception ex) {
				// A context that fails to lock or shut down has its timer cancelled so it does not
				// fire afterwards.
				ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBean.stop",
						"com/elbelio/software/ejb/server/EJBean.java", 1044);
				if (ctx.timer != null) {
					ctx.timer.cancel();
					ctx.timer = null;
				}
				SysMsgLog.println("stop could not lock " + ctx);
			} finally {
				// Unlocks even after a successful shutdown, so no context is left locked.
				if (ctx.isLocked()) {
					ctx.unlock();
				}
				if (null != threadLocal) {
					EJBThreadLocal.restore(threadLocal);
				}
			}
		}

		// Only stateless session and entity beans have a pool to shut down; any error from it is
		// ignored.
		if (this instanceof StatelessSessionEJBean ||
			this instanceof EntityEJBean ) {
			try {
				getPool().shutdown();
			} catch (Throwable t) {
			}
		}

		/**
		* Remove the bean's environment from the application namespace.
		*/

		String beanName = getBeanName();
		// Removes the environment context that start created, using the same archive URI, bean
		// name and container mode.
		applicationnamespace.removeEJBEnvironment(	
			getEjbBundleDescriptor().getArchivist().getArchiveUri() ,
			beanName, container.getMode());		

		// Remove optional name and EJBHome from application domain.

		if (isRemote) {
			// Unbinding does not check the _reg flags; a NamingException for a name that is not
			// bound is ignored, so the remaining names are still removed.
			try {
				applicationnamespace.removeEJBHome(getBeanHomeName());
			} catch (NamingException e1) {
			}
			try {		
				applicationnamespace.removeOptionalName(ejbDesc.getExternalName(), ejbDesc.getEjbName());
			} catch (NamingException e1) {
			}
		}

		if (isLocal) {
			applicationnamespace.removeEJBLocalHomeOptionalName(
				ejbLocalHomeOptionalName, ejbDesc.getEjbName());
			try {
				applicationnamespace.removeEJBLocalHome(getLocalJndiName());
			} catch (NamingException e1) {
			}

		}

		// Cleared last, so undeploy stays refused until every step above has run.
		running = false;
	}

	// ///////////////////////////////////////////////////////////////////////
	// functions that can be called to get the EJB home
	// ///////////////////////////////////////////////////////////////////////
	public final EJBHome getHome() {
		return home;
	}

	public final EJBLocalHome getLocalHome() {
		return localHome;
	}

	// ///////////////////////////////////////////////////////////////////////
	// class loader of the bean
	// ///////////////////////////////////////////////////////////////////////
	public final void setClassLoader(ClassLoader cl) {
		this.cl = cl;
	}

	public final ClassLoader getClassLoader() {
		return cl;
	}

	// ///////////////////////////////////////////////////////////////////////
	// functions that can be called from EnterpriseBeanContext
	// ///////////////////////////////////////////////////////////////////////
	MethodCountMonitor getMethodMonitor() {
		return methodMonitor;
	}

	/**
	 * Returns the bean name, which is what the log lines built from this show.
	 */
	public String toString() {
		return getBeanName();
	}

	// ///////////////////////////////////////////////////////////////////////
	// functions that can be called to create and return EJB Objects
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Creates a new instance of EJBObjectImpl
	 * 
	 * @return EJBObjectImpl instance.
	 * @exception LocalDeploymentException
	 *                if the bean has no remote interfaces.
	 */
	public BBaseImpl createEJBObjectImpl() throws ClassNotFoundException,
			IllegalAccessException, InstantiationException,
			LocalDeploymentException {
		// Instantiates the generated remote object class afresh on each call; beans without remote
		// interfaces get KDJE43056-E.
		if ( !isRemote){
			EJBExceptionProcesser.throwLocalDeploymentException("KDJE43056-E");
		}
		String ebObjImplName = ebc.getEJBObjectImplName(ejbDesc
				.getEjbClassName(), container.getApplicationName());
		return (BBaseImpl) getClassLoader().loadClass(ebObjImplName).newInstance();
	}

	/**
	 * Creates a new object (LocalBaseImpl derivative) for local interface 
	 * @return BLocalBaseImpl derivative instance.
	 * @exception LocalDeploymentException
	 *                if the bean has no local interfaces.
	 */
	public BLocalBaseImpl createEJBLocalObjectImpl()
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException, LocalDeploymentException {

		// Beans without local interfaces get KDJE43138-E.
		if ( !isLocal ){
			EJBExceptionProcesser.throwLocalDeploymentException("KDJE43138-E");
		}
		
		return createEJBLocalObjectImplInternal();		
	}

	/**
	 * Creates a new instance of EJBLocalObjectImpl
	 * 
	 * @return EJBLocalObjectImpl instance.
	 */
	protected BLocalBaseImpl createEJBLocalObjectImplInternal()
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException {
		// Skips the local-interface check, so subclasses calling it directly must ensure the bean
		// is local.
		String ebLObjImplName = ebc.getEJBLocalObjectImplName(ejbDesc
				.getEjbClassName(), container.getApplicationName());
		return (BLocalBaseImpl) getClassLoader().loadClass(ebLObjImplName).newInstance();
	}

	private void createEjbHomeAdapter() throws Exception {
		// Idempotent: an existing adapter is kept. The CORBA-based adapter is used unless
		// CORBAUtil reports no-ORB mode.
		if (homeObjectAdapter == null) {
			if (!CORBAUtil.isNoORBMode()) {
				homeObjectAdapter = new EjbHomeAdapter(this);
			} else {
				homeObjectAdapter = new NoORBEjbHomeAdapter(this);
			}
		}
	}

	/**
	 * Shutdown errors are logged, and the field is cleared anyway so a later deploy creates a new
	 * adapter.
	 */
	private void destroyEjbHomeAdapter() {
		if (homeObjectAdapter != null) {
			try {
				homeObjectAdapter.shutdown();
				
			} catch (Exception e) {
				ExceptionLog.putCatchTrace("Exception", e,
						"com.elbelio.software.ejb.server.EJBean.destroyEjbHomeAdapter",
						"com/elbelio/software/ejb/server/EJBean.java", 1201);
			}
			homeObjectAdapter = null;
		}
	}

	/**
	 * Same pattern as the home adapter: log shutdown errors, then clear the field.
	 */
	private void destroyObjectAdapter() {
		if (ejbObjectAdapter != null) {
			try {
				ejbObjectAdapter.shutdown();
				
			} catch (Exception e) {
				ExceptionLog.putCatchTrace("Exception", e,
						"com.elbelio.software.ejb.server.EJBean.destroyObjectAdapter",
						"com/elbelio/software/ejb/server/EJBean.java", 1214);
			}
			ejbObjectAdapter = null;
		}
	}

	public ObjectAdapter getEjbHomeAdapter() {
		return homeObjectAdapter;
	}

	/**
	 * Called at the end of instantiateHome, after the homes exist.
	 */
	public abstract void createObjectAdapter();

	public ObjectAdapter getObjectAdapter() {
		return ejbObjectAdapter;
	}

	// ========================================================
	// == TargetEnterpriseBean Implementations ==
	// ========================================================

	// ===========================================================
	// == methods must be redefined by children
	/**
	 * Returns all the currently active contexts.
	 */
	public abstract Collection getContexts();

	/**
	 * Returns the pool for stateless and entity beans
	 */
	public abstract InstancePool getPool();


	/** Runs all the lifecycle methods on the bean. */
	public abstract void perform();

	/**
	 * This method and the following statistics accessors, through getActiveTimeMax, throw a
	 * RemoteException carrying the method name unless a subclass overrides them.
	 */
	public int getTotalActiveInstances() throws RemoteException {
		throw new RemoteException("getTotalActiveInstances");
	}

	public int getCurrentActiveInstances() throws RemoteException {
		throw new RemoteException("getCurrentActiveInstances");
	}

	public int getTotalActiveWaits() throws RemoteException {
		throw new RemoteException("getTotalActiveWaits");
	}

	public int getTotalInactiveWaits() throws RemoteException {
		throw new RemoteException("getTotalInactiveWaits");
	}

	public int getCurrentActiveWaits() throws RemoteException {
		throw new RemoteException("getCurrentActiveWaits");
	}

	public int getTotalPassivates() throws RemoteException {
		throw new RemoteException("getTotalPassivates");
	}

	public char getEntityCacheOption() throws RemoteException {
		throw new RemoteException("getEntityCacheOption");
	}

	public void setEntityCacheOption(char flag) throws RemoteException {
		throw new RemoteException("setEntityCacheOption");
	}

	public int getActivePoolMaxSize() throws RemoteException {
		throw new RemoteException("getActivePoolMaxSize");
	}

	public void setActivePoolMaxSize(int maxSize) throws RemoteException {
		throw new RemoteException("setActivePoolMaxSize");
	}

	public void setActiveTimeMax(int activeTime) throws RemoteException {
		throw new RemoteException("setActiveTimeMax");
	}

	public int getActiveTimeMax() throws RemoteException {
		throw new RemoteException("getActiveTimeMax");
	}

	// ///////////////////////////////////////////////////////////////////
	// FOR ENTERPRISE BEANS ONLY
	// ///////////////////////////////////////////////////////////////////

	/** return the number of total completed method calls */
	public int getTotalMethodCalls() throws RemoteException {
		// Counts come straight from the method monitor created in the constructor.
		return methodMonitor.getTotalMethodCount();
	}

	/** return the number of methods currently running. */
	public int getMethodsInProgress() throws RemoteException {
		return methodMonitor.getRunningMethodCount();
	}

	/** return the time spent running in all completed methods */
	public long getAccumRunTime() throws RemoteException {
		return methodMonitor.getRuntime();
	}

	public int getTotalClients() {
		return numClients;
	}

	public int getMostClients() throws RemoteException {
		return mostClients;
	}

	public int getTotalClientRejections() throws RemoteException {
		return clientsRejected;
	}

	/**
	 * This class always returns 0 for transactions, rollbacks and errors.
	 */
	public int getTotalTransactions() {
		return 0;
	}

	public int getTotalRollbacks() {
		return 0;
	}

	public int getTotalErrors() {
		return 0;
	}

	// ---- getter functions -------

	public Hashtable getSecMap() {
		return secMap;
	}

	public CollEnterpriseBeanMBean getEnterpriseBeanMBean() {
		return ebMBean;
	}

	public void setEnterpriseBeanMBean(CollEnterpriseBeanMBean mb) {
		ebMBean = mb;
	}

	public CollEnterpriseBeanHomeMBean getEnterpriseBeanRemoteHomeMBean() {
		return ebRHMbean;
	}

	public void setEnterpriseBeanRemoteHomeMBean(CollEnterpriseBeanHomeMBean mb) {
		ebRHMbean = mb;
	}

	public CollEnterpriseBeanHomeMBean getEnterpriseBeanLocalHomeMBean() {
		return ebLHMbean;
	}

	public void setEnterpriseBeanLocalHomeMBean(CollEnterpriseBeanHomeMBean mb) {
		ebLHMbean = mb;
	}

	public CollEnterpriseBeanComponentMBean getEnterpriseBeanRemoteComponentMBean() {
		return ebRCMbean;
	}

	public void setEnterpriseBeanRemoteComponentMBean(
			CollEnterpriseBeanComponentMBean mb) {
		ebRCMbean = mb;
	}

	public CollEnterpriseBeanComponentMBean getEnterpriseBeanLocalComponentMBean() {
		return ebLCMbean;
	}

	public void setEnterpriseBeanLocalComponentMBean(
			CollEnterpriseBeanComponentMBean mb) {
		ebLCMbean = mb;
	}

	/**
	 * Keeps the remote home methods that EJBHome itself does not declare, registering each in
	 * ejbMethodTable.
	 */
	public EJBMethod[] createRemoteHomeEJBMethods() {
		return createEJBMethodsInternal(methodList.getRemoteHomeMethods(),
				createEJBHomeMethods());
	}

	public EJBMethod[] createLocalHomeEJBMethods() {
		return createEJBMethodsInternal(methodList.getLocalHomeMethods(),
				createEJBLocalHomeMethods());
	}

	public EJBMethod[] createRemoteComponentEJBMethods() {
		return createEJBMethodsInternal(methodList.getRemoteComponentMethods(),
				createEJBObjectMethods());
	}

	public EJBMethod[] createLocalComponentEJBMethods() {
		return createEJBMethodsInternal(methodList.getLocalComponentMethods(),
				createEJBLocalObjectMethods());
	}

	/**
	 * Method.equals compares the declaring class, name and parameter types, so getEJBMetaData,
	 * inherited and declared by EJBHome, matches and is skipped. A method declared in the bean's
	 * own interface never matches and is kept. Each kept method gets a new EJBMethod that replaces
	 * any earlier table entry for it.
	 */
	private EJBMethod[] createEJBMethodsInternal(Method[] elemMethods,
			ArrayList interfaceMethods) {
		ArrayList tmpMethods = new ArrayList(0);

		for (int i = 0; i < elemMethods.length; i++) {
			if (interfaceMethods.contains(elemMethods[i])) {
				continue;
			}
			EJBMethod ejbMethod = new EJBMethod(ejbDesc.getEjbName(),
					elemMethods[i]);
			ejbMethodTable.put(elemMethods[i], ejbMethod);
			tmpMethods.add(ejbMethod);
		}

		EJBMethod[] methods = new EJBMethod[tmpMethods.size()];
		tmpMethods.toArray(methods);

		return methods;
	}

	private ArrayList createEJBHomeMethods() {
		return createInterfaceMethodsInternal(EJBHome.class.getDeclaredMethods());
	}

	private ArrayList createEJBObjectMethods() {
		return createInterfaceMethodsInternal(EJBObject.class
				.getDeclaredMethods());
	}

	private ArrayList createEJBLocalHomeMethods() {
		return createInterfaceMethodsInternal(EJBLocalHome.class
				.getDeclaredMethods());
	}

	private ArrayList createEJBLocalObjectMethods() {
		return createInterfaceMethodsInternal(EJBLocalObject.class
				.getDeclaredMethods());
	}

	/**
	 * getDeclaredMethods returns only the methods the interface itself declares; they are copied
	 * into a list so contains can be used above.
	 */
	private ArrayList createInterfaceMethodsInternal(Method[] interfaceMethods) {
		int length = interfaceMethods.length;
		ArrayList arrayList = new ArrayList(length);

		for (int i = 0; i < length; i++) {
			arrayList.add(interfaceMethods[i]);
		}

		return arrayList;
	}

	public String getEnterpriseBeanMBeanName() {
		return mbeanName;
	}

	public final SecuritySynchronizer getSecuritySynchronizer() {
		return secSynchronizer;
	}

	public final TransactionSynchronizer getTransactionSynchronizer() {
		return txSynchronizer;
	}

	public boolean isRemote() {
		return isRemote;
	}

	public Class getRemoteIntf() {
		return remoteIntf;
	}

	public Class getHomeIntf() {
		return homeIntf;
	}

	public boolean isLocal() {
		return isLocal;
	}

	public Class getLocalHomeIntf() {
		return localHomeIntf;
	}

	public Class getLocalIntf() {
		return localIntf;
	}

	/**
	 * Answered true if the given Method is a CreateHome class finder,
	 * otherwise false.
	 */
	final boolean isCreateHomeFinder(Method method) {
		// Only CMP entity beans can have such finders. isAssignableFrom is true when the declaring
		// class is the home interface or one of its superinterfaces, EJBHome or EJBLocalHome
		// excluded. So findByName declared in the home gives true, and getEJBMetaData declared by
		// EJBHome gives false.
		boolean result = false;

		/*
		 * For CMP Beans, methods declared by the home interface (other than
		 * those of EJBHome/EJBLocalHome) are treated as CreateHome finders.
		 */
		if (ejbDesc instanceof EjbCMPEntityDescriptor) {

			Class declClass = method.getDeclaringClass();
			
			if(isRemote) {
				if (declClass.isAssignableFrom(homeIntf)) {
					if (declClass != EJBHome.class) {
						result = true;
					}
				}
			}
			
			if(isLocal) {
				if (declClass.isAssignableFrom(localHomeIntf)) {
					if (declClass != EJBLocalHome.class) {
						result = true;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Answered true if the given Method is a Home class finder, otherwise
	 * false.
	 */
	final boolean isHomeFinder(Method method) {

		// Same test as isCreateHomeFinder, but also excludes names starting with "create": findAll
		// gives true, createWithName gives false.
		boolean result = false;

		/*
		 * For CMP Beans, home interface methods not starting with "create"
		 * (other than those of EJBHome/EJBLocalHome) are Home finders.
		 */
		if (ejbDesc instanceof EjbCMPEntityDescriptor) {

			Class declClass = method.getDeclaringClass();

			if(isRemote) {
				if (declClass.isAssignableFrom(homeIntf)) {
					if (declClass != EJBHome.class && !method.getName().startsWith("create")) {
						result = true;
					}
				}
			}
			
			if(isLocal) {
				if (declClass.isAssignableFrom(localHomeIntf)) {
					if (declClass != EJBLocalHome.class && !method.getName().startsWith("create")) {
						result = true;
					}
				}
			}
		}

		return result;
	}

	//////////////////////////////////////////////////////////////
	/**
	 * Answered true if the given Method is a business method, otherwise false.
	 */
	final boolean isBusinessMethod(Method method) {

		// Only CMP entity beans are checked. Methods declared by a home interface or its
		// superinterfaces are excluded. So are EJBObject and EJBLocalObject methods, except the
		// no-argument remove. Thus getHandle declared by EJBObject gives false, remove() gives
		// true, and a method declared on the bean's remote interface gives true.
		boolean result = false;

		if (ejbDesc instanceof EjbCMPEntityDescriptor) {

			Class declClass = method.getDeclaringClass();
			boolean isRemove = "remove".equals(method.getName()) && (0 == method.getParameterTypes().length);

			if(isRemote) {
				if (declClass == homeIntf || declClass.isAssignableFrom(homeIntf) || (declClass == EJBObject.class && !isRemove)) {
					return false;
				}
			}
			
			if(isLocal) {
				if (declClass == localHomeIntf || declClass.isAssignableFrom(localHomeIntf) || (declClass == EJBLocalObject.class && !isRemove)) {
					return false;
				}
			}
			result = true;
		}

		return result;
	}
	
	final boolean isRemoveMethod(Method method) {
		// Matches only the no-argument remove; remove(Object) from a home interface gives false.
		return (("remove".equals(method.getName()))
		&& (0 == method.getParameterTypes().length));
	}

	/**
	 * @return Returns the isCMT.
	 */
	public final boolean isCMT() {
		return isCMT;
	}

	public ORB getOrb() {
		return orb;
	}

	public Properties getOrbProps() {
		return orbProps;
	}

	protected void createOrb() {

		// In separate-ORB mode the properties come from the first IOR configuration descriptor the
		// set's iterator yields. Failures are logged and leave orb unset. Otherwise the shared ORB
		// handle is used.
		if (HiCSIv2Static.useSepOrb) {
			try {
				Set iorConfigDescs = getEjbDescriptor()
						.getIORConfigurationDescriptors();

				if (null != iorConfigDescs && !iorConfigDescs.isEmpty()) {
					Iterator iorConfigDescIt = iorConfigDescs.iterator();
					if (iorConfigDescIt.hasNext()) {
						EjbIORConfigurationDescriptor iorCfgDesc = (EjbIORConfigurationDescriptor) iorConfigDescIt
								.next();
						HiCSIv2RuntimeCfg cfg = new HiCSIv2RuntimeCfg(
								iorCfgDesc);
						orbProps = cfg.getORBProperty();
					}
				}
				orb = MultipleOrbHandle.createHandle(orbProps).getOrb();
			} catch (Exception e) {
				ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.EJBean.createOrb",
						"com/elbelio/software/ejb/server/EJBean.java", 1714);
				SysMsgLog.println("[EJBean]caught exception in createOrb: " + e);
			}

		} else {
			if (debug) {
				SysMsgLog.println("[EJBean]use common ORB for Bean");
			}
			orb = OrbHandle.getHandle().getOrb();
		}

		if (debug) {
			SysMsgLog.println("[EJBean]createOrb: orb=" + orb);
		}
	}

	protected void shutdownOrb() {
		// Called from undeploy only in separate-ORB mode; the field is cleared afterwards.
		MultipleOrbHandle.shutdownHandle(orb);
		orb = null;
	}
	
	public abstract String getEnterpriseBeanType();

	public String getBeanType() {
		// Returns null for descriptors that are none of session, entity or message-driven.
		if (ejbDesc instanceof EjbSessionDescriptor) {
			if (((EjbSessionDescriptor) ejbDesc).isStateless()) {
				return "STATELESS Session Bean";
			} else {
				return "STATEFUL Session Bean";
			}
		} else if (ejbDesc instanceof EjbEntityDescriptor) {
			return "Entity Bean";
		} else if (ejbDesc instanceof EjbMessageBeanDescriptor) {
			return "Message Driven Bean";
		}
		return null;
	}

	public String getName() {
		return getEjbDescriptor().getName();
	}

	public String getDescription() {
		return getEjbDescriptor().getDescription();
	}

	public String getEJBName() {
		return getBeanName();
	}

	public String getHomeInterfaceName() {
		// An empty string stands for an interface the bean does not have; the next three methods
		// do the same for theirs.
		String name = getEjbDescriptor().getHomeClassName();
		if (null == name) {
			name = "";
		}
		return name;
	}

	public String getLocalHomeInterfaceName() {
		String name = getEjbDescriptor().getLocalHomeClassName();
		if (null == name) {
			name = "";
		}
		return name;
	}

	public String getComponentInterfaceName() {
		String name = getEjbDescriptor().getRemoteClassName();
		if (null == name) {
			name = "";
		}
		return name;
	}

	public String getLocalComponentInterfaceName() {
		String name = getEjbDescriptor().getLocalClassName();
		if (null == name) {
			name = "";
		}
		return name;
	}
	
	public String getEJBClassName(){
		// "None" is returned when no descriptor is set yet.
		return (null != getEjbDescriptor()) 
			   ? getEjbDescriptor().getEjbClassName() : "None";
	}
	
	public String getTransactionType() {
		String type = "Container";
		// Only exactly "Bean" is reported as bean-managed; any other value, null included, is
		// reported as "Container".
		if ("Bean".equals(ejbDesc.getTransactionType())) {
			type = "Bean";
		}
		return type;
	}

	/**
	 * The int limits and counts are widened to long for the management interface.
	 */
	public long getSessionUpperBound() {
		return getMaxClient();
	}

	public long getPoolUpperBound() {
		return getInstancePoolMaxSize();
	}

	public long getPoolLowerBound() {
		return getInstancePoolMinSize();
	}

	public long getCurrentSessionCount() {
		return getTotalClients();
	}

	public boolean hasRemote() {
		return isRemote();
	}

	public boolean hasLocal() {
		return isLocal();
	}

	public TargetHome getTargetHome() {
		// The generated home must implement TargetHome, or the cast throws; a null home is
		// returned as null.
		return (TargetHome) getHome();
	}

	public TargetHome getTargetLocalHome() {
		return (TargetHome) getLocalHome();
	}

	public J2EEApplicationContainer getJ2EEApplicationContainer() {
		return container;
	}

	public long getMonitorTime(Method method) {
		// The descriptor gives the timeout in seconds, stored in milliseconds: "30" becomes 30000.
		// A missing or malformed value gives 0. The result, 0 included, is cached, so later
		// descriptor changes for that method are not seen.
		Long monitorTime = (Long) mtdmonitorTable.get(method);
		if (monitorTime != null) {
			return monitorTime.longValue();
		} else {
			String str = ejbDesc.getObservationTimeoutFor(method);
			if (str != null) {
				try {
					monitorTime = new Long(Long.parseLong(str) * 1000);
				} catch (NumberFormatException ex) {
					ExceptionLog.putCatchTrace("NumberFormatException", ex,
							"com.elbelio.software.ejb.server.EJBean.getMonitorTime",
							"com/elbelio/software/ejb/server/EJBean.java", 1947);
					monitorTime = new Long(0);
				}
			} else {
				monitorTime = new Long(0);
			}
			mtdmonitorTable.put(method, monitorTime);
			return monitorTime.longValue();
		}
	}

	public void initMethodMonitor(EjbDescriptor desc) {
		// Does nothing unless monitoring is enabled, in which case thdMgr stays unset. A null
		// descriptor leaves methodCancel unchanged.
		if (MonitorEnv.ENABLE_MONITER) {
			// Get Thread Manger from switch.
			thdMgr = Switch.getSwitch().getThreadManager();
			if (desc != null) {
				String str = desc.getApplication().getMethodObservationRecoveryMode();
				if("thread".equals(str)) {
					methodCancel = true;
				} else {
					methodCancel = false;
				}
			}
		}
	}

	public void startMonitor() {
		// Fills the current thread's managed context with the thread, timeout, cancel flag and
		// start time before handing it to the thread manager. Any Throwable is logged rather than
		// rethrown, so the bean call goes ahead even when monitoring fails.
		try {
			J2EEContext j2eeContext = EJBThreadLocal.getManagedContext();
			j2eeContext.thread = Thread.currentThread();
			j2eeContext.monitorTime = getMonitorTime(j2eeContext.method);
			j2eeContext.cancel = methodCancel;
			j2eeContext.j2eeCall = true;
			j2eeContext.timeout = false;
			j2eeContext.startTime = Clock.getCurrentTime();
			thdMgr.startMonitor(j2eeContext);
		} catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.EJBean.startMonitor",
					"com/elbelio/software/ejb/server/EJBean.java", 2017);
			if (ERR) {
				MonitorLogger.KDJE81124(e);
			}
		}
	}

	public void stopMonitor() {
		// Needs thdMgr from initMethodMonitor; unlike startMonitor, failures here are not caught.
		thdMgr.stopMonitor();
	}
}
