package com.elbelio.software.ejb.server;

import com.cosminexus.mngsvr.hmx.mgmt.MBeanManagerFactory;
import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolClear;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.DestinationManager;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.DestinationReference;
import com.elbelio.software.ejb.resource.PoolClean;
import com.elbelio.software.ejb.rmi.CORBA.OrbHandle;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.ServerEnv;
import com.elbelio.software.ejb.server.deployment.ServerEnvException;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.Switch;
import com.sun.enterprise.ThreadManager;
import com.sun.enterprise.iiop.EJBEventListener;
import com.sun.enterprise.iiop.POAEJBORB;
import com.sun.enterprise.util.ORBManager;

import java.io.File;
import java.io.FileFilter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public final class EJBServer extends BaseService implements EJBService, EJBEventListener
{
	private boolean debug = System.getProperty("ejbserver.server.debug", "false").equals("true");

	/**
	 * The component general name of Server in the system monitoring
	 */
	private String name = "EJBServer";

	private static boolean nosecurity = false;

    private static boolean offline    = false;

	/** True if the EJB Container is implementing the full JTA specification. */
	private static boolean useFullJTA = false;

	/** Class-loader for the EJB connectors. */
	private ConnectorClassLoader	connectorClassLoader  = null;
	/** Class-loader for the Beans. */
	private ContainerClassLoader	containerClassLoader  = null;
	/** Class-loader for the classes of the Classpath property of the EJB Application. */
	private JavaBeansClassLoader	javaBeansClassLoader  = null;

	/** An instance of EJBServer that can be used by other classes. */
	private static EJBServer        server               = null;
	/** Initial value for all property settings. */
	private ServerEnv				serverEnv            = null;
	/** An instance of ServerVariableContext that can be used for setting environment values. */
	private ServerVariableContext	sv_context		     = null;
	/** Hashtable of EJB Applications that are deployed already. The key is the lookup name of the EJB Application. */
	private Hashtable               normalApps           = new Hashtable();

	private boolean ctmMode = false;

	/** Logger for the RMI server calls. */
	private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

	/** Protocol kind; requests and replies are logged when it is 2. */
	private int mProtocolKind = 1;

	/**
	 * Initialize the Bridge with the transaction manager and the allocation of
	 * the JTA Resources to use the full JTA specification.
	 */
	private void setupBridgeTransactionManager()
	{
		try
		{
			// Get the MBean control
			MBeanControl mbeancontrol = MBeanControl.getInstance();
			if (mbeancontrol != null)
				// Register the JTA Resource MBeans
				mbeancontrol.registerJTAResourceMBean();
			// Prepare the transaction manager //
			Switch s = Switch.getSwitch();
			// Starts the transaction manager before any recovery, since recoverXAResources below
			// goes through the same Switch.
			s.getTransactionManager().startService();

			// Recover the XAResources, if the property has been set //
			if (Boolean.getBoolean("ejbserver.jta.recover"))
			{
				SysMsgLog.println("Perform recovery of XAResources...");
				s.getResourceInstaller().recoverXAResources();
			}
		}
		catch (Exception ex)
		{
			// Dump the exception
			ExceptionLog.putCatchTrace("Exception", ex,
				"com.elbelio.software.ejb.server.EJBServer.setupBridgeTransactionManager",
				"com/elbelio/software/ejb/server/EJBServer.java",5585);
			ExceptionLog.putStackTraceLog(ex);
			// Every failure becomes an unchecked exception carrying only the message; the cause
			// itself is written to the logs just above.
			throw new RuntimeException(ex.getMessage());
		}
	}

	/**
	 * Initialize a new ORB, and register the names for
	 * persistent objects.
	 */
    private org.omg.CORBA.ORB createORB(String[] args)
    {
		ORBManager.init(args, System.getProperties());
		org.omg.CORBA.ORB orb = ORBManager.getORB();

		((POAEJBORB) orb).registerEJBEventListener( this );

		// Register the ORB with the OrbHandle.
		OrbHandle.getHandle( orb );

		return orb;
    }

	/**
	 * Returns the useFullJTA.
	 * @return boolean
	 */
	public static boolean useFullJTA()
	{
		return useFullJTA;
	}

	/**
	 * Is the specified object a reference to an EJB component.
	 * @param POAName POA of the object
	 * @param oid ObjectID of the object
	 * @return true only if the object is a reference to EJBObject or EJBHome object.
	 */
	public boolean isEjbReference( String POAName , byte[] oid )
	{
		boolean lRet = false;

		// confirm whether reference is the same as the server reference.
		if (OrbHandle.getHandle().getPoaName().equals(POAName)){

			Object lImpl = OrbHandle.toImpl( oid );

			if( lImpl != null ){
				// Counts as an EJB reference only when the servant is a BBaseImpl or BHomeImpl; an
				// unresolved oid (null) yields false.
				lRet = (lImpl instanceof BBaseImpl || lImpl instanceof BHomeImpl ) ;

				if( debug ){
					System.out.println( "isEjbReference: lImpl=" + lImpl + ",lRet=" + lRet );
				}
			}
		}

		return lRet;
	}

	/**
	 * Get the information on whether or not security is disabled.
	 * @return true if security is disabled.
	 */
    public boolean getNoSecurity() {
		// Reads the static flag, which is shared by every EJBServer instance.
		return this.nosecurity;
	}
    /** @see com.elbelio.software.ejb.server.deployment.EJBService#shutdownMBeanManager() */
    public void shutdownMBeanManager(){
        // Errors of any kind, including Errors, are swallowed so that shutdown carries on past a
        // failed MBean manager.
        try{
            MBeanManagerFactory.getMBeanManager().shutdown();

        }catch(Throwable t){
            // Ignored.
        }
    }
    /** @see com.elbelio.software.ejb.server.deployment.EJBService#stopManagerAgent() */
	public void stopManagerAgent(){
		ManagerAgentStarter.getInstance().execStopMethod();
	}

	/**
     * Initialize the class-loaders for the server.
     */
    public void initializeServerClassLoaders()
    {
        connectorClassLoader = new ConnectorClassLoader();
        // The connector loader is the parent, so bean classpath classes can see connector classes
        // but not the reverse.
        javaBeansClassLoader = new JavaBeansClassLoader(connectorClassLoader);

        // Create ContainerClassLoader if necessary at start
        if ("all".equals(System.getProperty("ejbserver.rmi.localinvocation.scope"))) {
            containerClassLoader = new ContainerClassLoader(javaBeansClassLoader);
        }
    }

	/**
	 * Interface-method for the "Clearing the connection pool" process.
	 * If an exception occurs, an EJBServerException is thrown.
	 * @param UAPName String containing the J2EE application display name to
	 *                identify the pools. It is used only when poolName is
	 *                given and the resource type is "jca".
	 * @param poolName Name of the pool to be cleared. If this value does not
	 *                 exist, all pools are cleared.
	 * @param poolMode Type of clearing process (0, 1 or 2; other values are
	 *                 treated as 1).
	 * @param resourceType Type of the resource ("jdbc" if null).
	 * @param timeout Timeout passed to the pool clearing.
     * @return int 0 on success
	 * @throws RemoteException
	 * @exception EJBServerException is thrown if an unexpected exception occurs
	 */
	public int clearPool(
		String UAPName,
		String poolName,
		final int poolMode,
		String resourceType,
		final int timeout
	) throws RemoteException
	{
		// Stays 1 on the non-full-JTA path when PoolClean reports false; only a true result turns
		// it into 0.
		int pRetCode = 1;
		// Read on every call, so the pool-clearing path follows the current "ejbserver.useFullJTA"
		// property, not the static useFullJTA field.
		final boolean fullJTA = Boolean.getBoolean("ejbserver.useFullJTA");
		try
		{
			// An empty pool name is treated exactly like null, so "" clears every pool instead of
			// looking up a pool with no name.
			if (poolName != null && poolName.equals(""))
			{
				poolName = null;
			}
			if (fullJTA)
			{
				/** Determines the type of clearing, with default value of 1. */
				int mode = 1;
				/** Determines the scope of clearing, with default value of 1. */
				int scope = 1;
				// Determines the type of clearing
				switch (poolMode)
				{
					case 0 : mode = 0; break;
					case 1 : mode = 1; break;
					case 2 : mode = 2; break;
				}
				if (resourceType == null)
				{
					resourceType = "jdbc";
				}

				//Clears all connection pools if the poolName value
				//does not exist
				if (poolName == null)
				{
					UAPName = null;
					scope = 0;
				}
				else if (resourceType.equals("jca"))
				{
					scope = 2;
				}
				else
				{
					scope = 1;
					UAPName = null;
				}

				// Executes the PoolClear procedure
				pRetCode = PoolClear.clearPool(
					UAPName, poolName, scope, mode, timeout);
			}
			else
			{
				int mode = 1;
				switch (poolMode)
				{
					case 0 : mode = 0; break;
					case 1 : mode = 1; break;
					case 2 : mode = 2; break;
				}

				// A null name means all pools, so the mode-only overload of PoolClean.clean is
				// used.
				if (poolName != null)
				{
					boolean res = PoolClean.clean(poolName, mode);
					if (res) pRetCode = 0;
				}
				else
				{
					boolean res = PoolClean.clean(mode);
					if (res) pRetCode = 0;
				}
			}
		}
		// ClusterPoolException is rethrown as is
		catch (com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException ex)
		{
			throw ex;
		}
		catch (Throwable ex)
		{
			// Dump the exception
			ExceptionLog.putCatchTrace("Throwable", ex,
				"com.elbelio.software.ejb.server.EJBServer.clearPool",
				"com/elbelio/software/ejb/server/EJBServer.java",5766);
			MessageLogger.logrb(1L, "KDJE30043-E", new String[]{ ex.toString() });
			// Output stack trace
			ExceptionLog.putStackTraceLog(ex);
			throw new EJBServerException("KDJE30043-E", MessageLogger.formatrb("KDJE30043-E"), new String[]{ ex.toString() });
		}

		// Returns the results (pRetCode)
		return pRetCode;
	}

	/**
     * Get the ServerEnv.
     * @return ServerEnv
	 * @throws RemoteException
	 */
	public ServerEnv getServerEnv() throws RemoteException
	{
		try
		{
			return ServerEnv.getInstance();
		}
		catch (ServerEnvException e)
		{
			// Dump the exception
			ExceptionLog.putCatchTrace("ServerEnvException", e,
				"com.elbelio.software.ejb.server.EJBServer.getServerEnv",
				"com/elbelio/software/ejb/server/EJBServer.java",5800);
			ExceptionLog.putStackTraceLog(e);
			String message = MessageLogger.formatrb("KDJE30043-E");
			throw new EJBServerException("KDJE30043-E", message, new String[]{ e.toString() });
		}
	}

	/**
	 * Set up the environment by configuring the ServerVariableContext.
	 */
	private void setServerContext()
	{
		// serverEnv must already be set before this runs, or the call fails with a
		// NullPointerException.
		sv_context = serverEnv.getServerVariableContext();
		sv_context.setOffline(offline);
		sv_context.setJ2eeServerMode(true);	//J2EE server mode
		sv_context.setState("starting");
	}

	private final void modifyProperties(Properties props)
	{
		new J2eeFeatureSubpropsModifier().modify(props);
		new ORBPropertiesModifier().modify(props);
		new VBJPropertiesModifier().modify(props);
	}

	public static EJBServer getEJBServerInstance()
	{
		// Null until the static server field is assigned.
		return server;
	}

	private final void deleteOldTemporaryFiles(final File dir)
	{
		// Keeps the named application files and every subdirectory; every other plain file
		// directly in dir is deleted.
		File[] files = dir.listFiles(
			new FileFilter() {
				public boolean accept(final File file)
				{
					return file.isFile()
						&& !file.getName().equals("app.properties")
						&& !file.getName().equals("application.xml")
						&& !file.getName().equals("hitachi-j2ee-app.xml")
						&& !file.getName().equals("index.html")
						&& !file.getName().equals("stubs.jar");
				}
			}
		);

		// listFiles returns null when dir is not a readable directory, which would fail here.
		for (int i=0; i<files.length; ++i)
			files[i].delete();
	}

    /**
     *  Lists the pool scrubber information.
     */
    public ArrayList listPoolScrubber(final String name, final boolean f, final CommandInfo ci) throws RemoteException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            // beginOperation sits inside try so finishOperation in finally runs on every exit
            // path, including a failure of beginOperation itself.
            LockManager.beginOperation(ci);

            return CJCloseConnGW.list(name, f);

        } finally {
            LockManager.finishOperation(ci);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     *  Scrubs the pools.
     */
    public ArrayList scrubPoolScrubber(final String name, final int mode, final CommandInfo ci) throws RemoteException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            LockManager.beginOperation(ci);

            // A null name addresses all pools and uses the mode-only messages; a named pool also
            // logs its name.
            if (name == null) {
                MessageLogger.logrb(1L, "KDJE49526-I", new String[]{ Integer.toString(mode) });
            } else {
                MessageLogger.logrb(1L, "KDJE49523-I", new String[]{ Integer.toString(mode), name });
            }

            try {
                final ArrayList info = CJCloseConnGW.scrub(name, mode);

                if (name == null) {
                    MessageLogger.logrb(1L, "KDJE49527-I", new String[]{ Integer.toString(mode) });
                } else {
                    MessageLogger.logrb(1L, "KDJE49524-I", new String[]{ Integer.toString(mode), name });
                }

                return info;

            } catch (RemoteException e) {

                if (name == null) {
                    MessageLogger.logrb(1L, "KDJE49528-E", new String[]{ Integer.toString(mode) });
                } else {
                    MessageLogger.logrb(1L, "KDJE49525-E", new String[]{ Integer.toString(mode), name });
                }

                throw e;
            }
        } finally {
            LockManager.finishOperation(ci);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     *  Closes a connection of the pool.
     */
    public void closePoolScrubber(final String name, final int id, final CommandInfo ci) throws RemoteException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            LockManager.beginOperation(ci);

            // The connection id is shown in hexadecimal in all three messages.
            MessageLogger.logrb(1L, "KDJE49529-I", new String[]{ name, Integer.toHexString(id) });

            try {
                CJCloseConnGW.close(name, id);

                MessageLogger.logrb(1L, "KDJE49530-I", new String[]{ name, Integer.toHexString(id) });

            } catch (RemoteException e) {
                MessageLogger.logrb(1L, "KDJE49531-E", new String[]{ name, Integer.toHexString(id) });

                throw e;
            }
        } finally {
            LockManager.finishOperation(ci);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

	private void initCTM()
    {
		try
		{
			// CTM mode is switched on only after a successful init, so finalizeCTM never tears
			// down a CTM that was not started.
			if (CTMHandler.initCTM(name))
			{
				// if the CTM is initialized successfully,
				// set ctm mode.
				setCtmMode();
                CTMChecker.setCTMOK();
			}
		}
		catch (java.lang.NoClassDefFoundError e)
		{
			// Dump the exception
			ExceptionLog.putCatchTrace("NoClassDefFoundError", e,
				"com.elbelio.software.ejb.server.EJBServer.initCTM",
				"com/elbelio/software/ejb/server/EJBServer.java",6034);
            // A missing CTM class is fatal unless "ejbserver.ctm.enabled" is exactly "false", in
            // which case only a warning is logged and startup continues without CTM mode.
            if (!System.getProperty("ejbserver.ctm.enabled", "true").equals("false")) {
		  		LogOutput.messageLogError("KDJE43094-E");
				abort();
			} else {
				LogOutput.messageLogError("KDJE43115-W");
			}

		}
		catch (InitCTMException ex)
		{
			abort("Fail to connect to CTM.");
		}
		catch (Throwable ex)
		{
			// Dump the exception
			ExceptionLog.putCatchTrace("Throwable", ex,
				"com.elbelio.software.ejb.server.EJBServer.initCTM",
				"com/elbelio/software/ejb/server/EJBServer.java",6048);
			abort("Fail to connect to CTM.");
		}
	}

	public void finalizeCTM()
	{
		try
		{
			// Does nothing when CTM was never started; the mode is cleared only after finalizeCTM
			// returns normally.
			if (getCtmMode())
			{
                CTMHandler.finalizeCTM();
				unsetCtmMode();
			}
		}
		catch (java.lang.NoClassDefFoundError e)
		{
			ExceptionLog.putCatchTrace("NoClassDefFoundError", e,
				"com.elbelio.software.ejb.server.EJBServer.finalizeCTM",
				"com/elbelio/software/ejb/server/EJBServer.java",6065);
			LogOutput.maintenanceLogError("KDJE24486-E");
		}
		catch (Throwable ex)
		{
			// Dump the exception
			ExceptionLog.putCatchTrace("Throwable", ex,
				"com.elbelio.software.ejb.server.EJBServer.finalizeCTM",
				"com/elbelio/software/ejb/server/EJBServer.java",6068);
		}
	}

	public boolean getCtmMode()
	{
		return ctmMode;
	}

	private void setCtmMode()
	{
		ctmMode = true;
	}
	private void unsetCtmMode()
	{
		ctmMode = false;
	}

    /**
     * Enables the ORB agent locator when the edition is Enterprise and CTM is enabled,
     * unless the locator setting is already enabled.
     */
    private void modifyPropertiesForCTM()
    {
        if (serverEnv.isEditionEnterprise()) {
            // CTM counts as enabled for any value other than exactly "false", including an absent
            // property.
            if (!System.getProperty("ejbserver.ctm.enabled", "true").equals("false")) {
                // An already enabled locator is left alone; a false or absent setting is forced to
                // "true".
                if (!Boolean.getBoolean("vbroker.agent.enableLocator")) {
                    System.setProperty("vbroker.agent.enableLocator", Boolean.TRUE.toString());
                }
            }
        }
    }

    /**
     * Start PRF(Performance Report Facility).
     * If fails to start PRF service then output warning message and skip.
     */
    private void startPRFService(){
        if (CprfWrapper.PRF_ENABLED) {
            final boolean enterprise = serverEnv.isEditionEnterprise();
            final int result = CprfWrapper.openService(name, enterprise);
            // A nonzero result only logs a warning, carrying the result code as the reason; the
            // server keeps running without the performance trace.
            if (result != 0) {
                MessageLogger.log(1L, "KDJE30300-W",
                "Performance trace is unavailable due to failure of initialization. (reason = {0})", new String[] { Integer.toString(result) });
            }
        }
    }
    /**
     * Stop PRF(Performance Report Facility).
     */
    private void stopPRFService(){
        if (CprfWrapper.PRF_ENABLED) CprfWrapper.closeService();
    }
    public ClassLoader getConnectorClassLoader() {
        return connectorClassLoader;
    }

    public String[] getEjbDestinationReferences(ConnectorDescriptor connDD, String uapDisplayName) throws EJBServerException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            // Returns null rather than an empty array when the connector needs no queue
            // configuration file, so callers must check for null.
            if (DestinationManager.needQueueConfigFile(connDD, connectorClassLoader)) {
                return DestinationReference.getDestinationReferences(connDD, uapDisplayName);

            } else {
                return null;
            }
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException(ex);

        } catch(Throwable t) {
            ExceptionLog.putStackTraceLog(t);

            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[]{ t.toString() });
            }
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[]{ t.toString() });

        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Check whether EJB property settings are correct before deploying application.
     * @exception EJBServerException
     */
    private void checkBindProperty() throws EJBServerException {
        try {
            EJBPropertyChecker.checkBindProperty();

        } catch (IllegalStateException e) {
            // Dump the exception.
            ExceptionLog.putCatchTrace("IllegalStateException", e,
                                                        "com.elbelio.software.ejb.server.EJBServer.checkBindProperty",
                                                        "com/elbelio/software/ejb/server/EJBServer.java",6222);

            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[]{ e.getMessage() });
        }
    }

    private void throwExceptionIfSameLookupName(String appDisplayName, String appLookupName) throws LocalDeploymentException {
        // Unless case-sensitive application names are enabled,
        // the lookup names are compared ignoring case.
        if (!Boolean.getBoolean("ejbserver.deploy.applicationname.casesensitive.enabled")) {
            Set keySet = normalApps.keySet();

            int i = keySet.size();
            Iterator iKeySet = i > 0 ? keySet.iterator() : null;
            // Walks by a countdown of the key count rather than hasNext(), so an empty table never
            // creates an iterator (iKeySet stays null and the loop body never runs).
            for (; i-- > 0; ) {
                if (((String)iKeySet.next()).equalsIgnoreCase(appLookupName)) {
                    LocalDeploymentException ex = new LocalDeploymentException(
                                                     "KDJE42165-E",
                                                     "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
                                                     new String[]{ appDisplayName, appLookupName, EJBApplication.APPLICATIONMODES[0] });
                    // Dump the exception.
                    ExceptionLog.putStackTraceLog(ex);

                    if (MessageLogger.isErrorEnabled()) {
                        MessageLogger.log( 1L, ex.getID(), ex.getMessage());
                    }
                    throw ex;
                }
            }

        } else if (normalApps.containsKey(appLookupName)) {
            LocalDeploymentException ex = new LocalDeploymentException(
                                                     "KDJE42165-E",
                                                     "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
                                                     new String[]{ appDisplayName, appLookupName, EJBApplication.APPLICATIONMODES[0] });
            // Dump the exception.
            ExceptionLog.putStackTraceLog(ex);

            if (MessageLogger.isErrorEnabled()) {
                MessageLogger.log( 1L, ex.getID(), ex.getMessage());
            }
            throw ex;
        }
    }

    public Object[] listThread(final boolean threadDump, final int level) throws EJBServerException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            final ThreadManager threadManager = Switch.getSwitch().getThreadManager();

            if (threadManager == null) {
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42231-E", "{0} processing cannot continue because monitoring of the UAP execution time is disabled.", new String[]{ "cjlistthread" });
                }
                throw new EJBServerException("KDJE42231-E", "{0} processing cannot continue because monitoring of the UAP execution time is disabled.", new String[]{ "cjlistthread" });
            }
            return threadManager.listThread(threadDump, level);

        } catch(EJBServerException e) {
            throw e;

        } catch(Throwable t) {
            ExceptionLog.putStackTraceLog(t);

            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[]{ t.toString() });
            }
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[]{ t.toString() });

        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    public final Object[] listThread(final boolean threadDump, final int level, final CommandInfo ci) throws EJBServerException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            LockManager.beginOperation(ci);

            // Runs inside the lock; the inner call logs its own request and reply as well, so with
            // protocol kind 2 each pair appears twice.
            return listThread(threadDump, level);

        } finally {
            LockManager.finishOperation(ci);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    public void stopThread(final String[] delayedStop) throws EJBServerException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            final ThreadManager threadManager = Switch.getSwitch().getThreadManager();

            if (threadManager == null) {
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42231-E", "{0} processing cannot continue because monitoring of the UAP execution time is disabled.", new String[]{ "cjstopthread" });
                }
                throw new EJBServerException("KDJE42231-E", "{0} processing cannot continue because monitoring of the UAP execution time is disabled.", new String[]{ "cjstopthread" });
            }

            // Stopping threads requires a supported JDK version
            if (!MonitorEnv.ENABLE_JDK_VERSION) {
                final String vendor  = System.getProperty("java.vm.vendor");
                final String version = System.getProperty("java.vm.version");
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42232-E", "{0} processing cannot continue because of a discrepancy between the JDK vendor {1} and the version {2}.", new String[]{ "cjstopthread", vendor, version });
                }
                throw new EJBServerException("KDJE42232-E", "{0} processing cannot continue because of a discrepancy between the JDK vendor {1} and the version {2}.", new String[]{ "cjstopthread", vendor, version });
            }

            threadManager.stopThread(delayedStop);

        } catch(EJBServerException e) {
            throw e;

        } catch(Throwable t) {
            ExceptionLog.putStackTraceLog(t);

            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[]{ t.toString() });
            }
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[]{ t.toString() });

        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }
}
