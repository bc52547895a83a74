/*
 * Drives a stateful session bean container through its phases. Deploy reads the session descriptor
 * into passivation, size and timeout settings and creates the remote adapters and
 * business-interface homes. Start builds the context pool and a state manager from those settings,
 * and run stocks the pool and registers a statistics MBean. Stop and undeploy release these
 * objects again. Start reads fields that deploy sets, run uses the pool that start opens, and
 * stop, optimize, sweep and the session-count getters dereference the state manager, so the phases
 * must run in order. Each phase is bracketed by the superclass do/done hooks.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.core.Pool;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.ejb.biclient.BIClientSideProxyReferenceable;
import com.elbelio.software.ejb.ejb.biclient.local.SFSessionLocalBIHome;
import com.elbelio.software.ejb.ejb.biclient.remote.SFSessionRemoteBIHome;
import com.elbelio.software.ejb.ejb.biservant.local.SFSessionLocalBIHomeImpl;
import com.elbelio.software.ejb.ejb.biservant.remote.SFSessionRemoteBIHomeImpl;
import com.elbelio.software.ejb.ejb.remoteadapter.NoORBRemoteAdapter;
import com.elbelio.software.ejb.ejb.remoteadapter.NormalRemoteAdapter;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.management.mbean.HStatefulSessionBean;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.mbean.TargetStatefulSessionBean;
import com.elbelio.software.ejb.server.ContainerManagerImpl;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.J2EEApplicationContainer;
import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.rmi.RemoteException;

import javax.management.ObjectName;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

/**
 * Stateful Session Bean LocalDeployment Information class
 */
public final class SFSessionContainer extends EJBContainer implements TargetStatefulSessionBean {

  /**
   * Log-level switches copied from LogOutput once, at class initialization; ERR guards the
   * EJBLogger error calls in deploy and undeploy.
   */
  private static final boolean ERR = LogOutput.MTLOG_ERROR;
  private static final boolean WAR = LogOutput.MTLOG_WARNING;
  private static final boolean INF = LogOutput.MTLOG_INFORMATION;
  private static final boolean DBG = LogOutput.MTLOG_DEBUG;

  /** Pool size operating parameter. */
  public static final int DEFAULT_PASSIVATING_TRIGGER_LEVEL = 90;         //> 90[%]
  public static final int DEFAULT_PASSIVATING_RATIO = 40;                 //> 40[%]
  /**
   * Count defaults, used when the descriptor value does not parse or is negative; stop also
   * restores them.
   */
  public static final int DEFAULT_MAX_ACTIVE_INSTANCE = 100;
  public static final int DEFAULT_MAX_INSTANCE = 100;
  /**
   * A zero timeout means no timeout; start logs a dedicated message when the active timeout is
   * zero.
   */
  public static final long DEFAULT_TIMEOUT = 0;   // Never timeout by default
  
  /**
   * True only if the system property is set to "true", ignoring case, per Boolean.getBoolean; it
   * is read once at class initialization.
   */
  public final static boolean PASSIVATABLE = Boolean.getBoolean("ejbserver.stateful.passivate.switch");
  
  /* Stateful Session Bean */

  /** State manager. */
  public SFSessionStateManager stateManager;

  /** Active -> Passive pool size operating parameter. */
  public int passivatingTriggerLevel;
  public int passivatingRatio;
  /**
   * Both counts are non-negative after deploy; start passes maxInstance, not maxActiveInstance, to
   * the state manager as its upper limit.
   */
  public int maxActiveInstance;
  public int maxInstance;

  /** Timeout for active instance. */
  public long timeoutForActiveInstance;

  /** Timeout for passive instance. */
  public long timeoutForPassiveInstance;

  /* Business Interface */

  /** The BI Home objects. */
  private SFSessionLocalBIHome ejbLocalBIHome;
  private SFSessionRemoteBIHome ejbRemoteBIHome;

  /** The ejb statistics mbean object. */
  private HStatefulSessionBean mbean;


  /**
   * Constructor. Sets the EJB type.
   */
  public SFSessionContainer() {
    ejbType = "STATEFUL Session Bean";
  }
  
  /**
   * Records the active session count to the statistics mbean.
   */
  public void recordActiveSessionCount(long duration){
		// Before run registers the MBean, or when registration yields no name, the call does
		// nothing.
		if (mbean != null)
			mbean.recordActiveSessionCount(duration);
	}
  
  /**
   * Deploy process
   */
  public final void deploy(J2EEApplicationContainer appContainer, EjbDescriptor ejbDescriptor)
  throws LocalDeploymentException
  {

    // The stateful flags are set after doDeploy and before the common super.deploy step; the
    // adapters, homes and pool settings are read after that step.
    try {
      // Deployment process of parent class
      super.doDeploy(ejbDescriptor);

      // Session Bean
      isSession = true;
      isStatefulSession = true;

      // Common deployment process
      super.deploy(appContainer, ejbDescriptor);

      // Creates remote component adapter instance
      if (supportsRemote) {
        try {
          // NoORBRemoteAdapter is chosen when CORBAUtil reports no-ORB mode, NormalRemoteAdapter
          // otherwise.
          if (CORBAUtil.isNoORBMode()) {
            ejbRemoteComponentAdapter = new NoORBRemoteAdapter(this);
          }
          else {
            ejbRemoteComponentAdapter = new NormalRemoteAdapter(this);
          }
        }
        catch (Exception ex) {
          // The failure is logged here and rethrown; the outer generic catch then turns it into a
          // LocalDeploymentException with KDJE43070-E.
          if(ERR) EJBLogger.KDJE24636(ex);
          throw ex;
        }
      }

      // Creates BI Home instance
      if (supportsLocalBI) {
        ejbLocalBIHome = new SFSessionLocalBIHomeImpl(this);
      }
      if (supportsRemoteBI) {
        // The remote home is exported through the remote BI adapter here; undeploy unexports it
        // before destroying the adapter.
        ejbRemoteBIHome = new SFSessionRemoteBIHomeImpl(this);
        ejbRemoteBIAdapter.exportObject(ejbRemoteBIHome, SFSessionRemoteBIHome.class);
      }

      // Set pool parameter.
      EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor)this.ejbDescriptor;
      int temp;
      // Example: "85" gives 85; null or "" gives 90; "150" or "-1" parse but fall outside 0..100
      // and give 90; "abc" throws NumberFormatException, is logged, and gives 90.
      String attrValue = sessionDescriptor.getPassivationHighWatermark();
      try {
        if (null != attrValue && 0 < attrValue.length()) {
          temp = Integer.parseInt(attrValue);
        }
        else {
          temp = DEFAULT_PASSIVATING_TRIGGER_LEVEL;
        }
        if (temp < 0 || temp > 100) {
          temp = DEFAULT_PASSIVATING_TRIGGER_LEVEL;
        }
        passivatingTriggerLevel = temp;
      }
      catch (NumberFormatException ex) {
        ExceptionLog.putCatchTrace("NumberFormatException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 236);
        SysMsgLog.println("SFSessionContainer.deploy : " +
          "PassivatingTriggerLevel For ActivateInstacne not an integer: " + attrValue + ex.getMessage());
        passivatingTriggerLevel = DEFAULT_PASSIVATING_TRIGGER_LEVEL;
      }

      // Same rule as the trigger level, with default 40: "25" gives 25, "101" gives 40, and a
      // non-number is logged and gives 40.
      attrValue = sessionDescriptor.getPassivationRatio();
      try {
	    if(null != attrValue && 0 < attrValue.length() ) {
            temp = Integer.parseInt(attrValue);
        }
        else {
          temp = DEFAULT_PASSIVATING_RATIO;
        }
        if (temp < 0 || temp > 100) {
          temp = DEFAULT_PASSIVATING_RATIO;
        }
        passivatingRatio = temp;
      }
      catch (NumberFormatException ex) {
        ExceptionLog.putCatchTrace("NumberFormatException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 254);
        SysMsgLog.println("SFSessionContainer.deploy : " +
          "PassivatingRatio For ActivateInstacne not an integer: " + attrValue + ex.getMessage());
        passivatingRatio = DEFAULT_PASSIVATING_RATIO;
      }

      try {
        // There is no empty check here, but Integer.parseInt throws NumberFormatException for null
        // or "", so both end in the catch with default 100; "0" is kept as zero and only negatives
        // are replaced.
        maxActiveInstance = Integer.parseInt(sessionDescriptor.getReadyEjbMax());
        if (maxActiveInstance < 0) {
          maxActiveInstance = DEFAULT_MAX_ACTIVE_INSTANCE;
        }
      }
      catch (NumberFormatException ex) {
        ExceptionLog.putCatchTrace("NumberFormatException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 267);
        SysMsgLog.println("maxActiveInstance not an integer: " + sessionDescriptor.getReadyEjbMax());
        maxActiveInstance = DEFAULT_MAX_ACTIVE_INSTANCE;
      }

      try {
        // Parsed exactly like maxActiveInstance: an unparsable value is logged and becomes 100,
        // and a negative value becomes 100.
        maxInstance = Integer.parseInt(sessionDescriptor.getClientMaxSize());
        if (maxInstance < 0) {
          maxInstance = DEFAULT_MAX_INSTANCE;
        }
      }
      catch (NumberFormatException ex) {
        ExceptionLog.putCatchTrace("NumberFormatException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 279);
        SysMsgLog.println("maxInstance not an integer: " + sessionDescriptor.getClientMaxSize());
        maxInstance = DEFAULT_MAX_INSTANCE;
      }

      // Timeouts are given in minutes and held in milliseconds.
      try {
        // Example: "30" minutes gives 30 * 60 * 1000 = 1,800,000 ms; "-5" gives a negative product
        // and is reset to 0, as is a non-number after logging.
        timeoutForPassiveInstance = Long.parseLong(sessionDescriptor.getPassiveEjbRemovalTimeout()) * 60L * 1000L;
	    if (timeoutForPassiveInstance < 0) {
          timeoutForPassiveInstance = DEFAULT_TIMEOUT;        // Never timeout by default
        }
      }
      catch (NumberFormatException ex) {
        ExceptionLog.putCatchTrace("NumberFormatException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 291);
        SysMsgLog.println("Timeout For PassivateInstacne not an integer: " +
                          sessionDescriptor.getPassiveEjbRemovalTimeout());
        timeoutForPassiveInstance = DEFAULT_TIMEOUT;
      }

      try {
        // Converted the same way as the passive timeout; "0" leaves it at zero, the no-timeout
        // case that start reports.
        timeoutForActiveInstance = Long.parseLong(sessionDescriptor.getReadyEjbRemovalTimeout()) * 60L * 1000L;
	    if (timeoutForActiveInstance < 0) {
          timeoutForActiveInstance = DEFAULT_TIMEOUT;        // Never timeout by default
        }
      }
      catch (NumberFormatException ex) {
        ExceptionLog.putCatchTrace("NumberFormatException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 303);
        SysMsgLog.println("Timeout For ActivateInstacne not an integer: " +
          sessionDescriptor.getReadyEjbRemovalTimeout());
        timeoutForActiveInstance = DEFAULT_TIMEOUT;
      }

      // Deployment process of parent class
      super.doneDeploy();

    }
    catch (LocalDeploymentException lde) {
      // A LocalDeploymentException is logged and rethrown unchanged, while any other exception is
      // wrapped with KDJE43070-E below.
      ExceptionLog.putCatchTrace("LocalDeploymentException", lde,
        "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
        "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 309);
      throw lde;
    }
    catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.ejb.SFSessionContainer.deploy",
        "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 312);
      EJBExceptionProcesser.throwLocalDeploymentException("KDJE43070-E", new String[]{e.toString()});
    }
  }

  /**
   * Startup process.
   * "Start" indicates the starting operation of EJB.
   */
  public final void start() throws LocalDeploymentException {

    try {
      // The pool is opened before the state manager is built, and the state manager is configured
      // before open is called on it.
      super.doStart();

      // Generates a basic object pool.
      j2eeContextPool = new Pool(ejbContainerName, this);
      j2eeContextPool.open();

      try {
        stateManager = new SFSessionStateManager(this);
      }
      catch (Exception e) {
        // A failed construction is reported as KDJE43057-E; that LocalDeploymentException passes
        // through the outer catch unchanged rather than being rewrapped as KDJE43071-E.
        ExceptionLog.putCatchTrace("Exception", e,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.start",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 338);
        EJBExceptionProcesser.throwLocalDeploymentException("KDJE43057-E", new String[]{e.toString()});
      }

      stateManager.upperLimit = maxInstance;
      stateManager.timeoutForActiveInstance = timeoutForActiveInstance;
      // The message argument converts milliseconds back to whole minutes, e.g. 1,800,000 / 60000 =
      // "30". Zero selects KDJE43124-I; a positive timeout with a remove interval of zero or less
      // selects KDJE43125-W; otherwise KDJE43116-I is logged.
      String[] args = new String[] { applicationName, ejbName, Long.toString(timeoutForActiveInstance / 60000) };
      if (timeoutForActiveInstance == 0) {
     	LogOutput.messageLogError("KDJE43124-I", args);
      } else if( ContainerManagerImpl.getRemoveTimeInterval() <= 0) {
        LogOutput.messageLogError("KDJE43125-W", args);
      } else {
        LogOutput.messageLogError("KDJE43116-I", args);
      } 
      // The passive timeout must also be set before open, like the active one.
      stateManager.timeoutForPassiveInstance = timeoutForPassiveInstance;
      stateManager.open();

      super.start();
      super.doneStart();

      // The management bean is created only when MNG is set, and only after doneStart has run.
      if (MNG) {
        EJBMBeanManager.create(this);
      }

    }
    catch (LocalDeploymentException lde) {
      ExceptionLog.putCatchTrace("LocalDeploymentException", lde,
        "com.elbelio.software.ejb.ejb.SFSessionContainer.start",
        "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 362);
      throw lde;
    }
    catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.ejb.SFSessionContainer.start",
        "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 365);
      // Non-deployment exceptions from start are wrapped with KDJE43071-E, the same code that run
      // uses.
      EJBExceptionProcesser.throwLocalDeploymentException("KDJE43071-E", new String[]{e.toString()});
    }
  }

  /**
   * Takes the business interfaces and register into the appropriate name space of IVP-KERNEL
   */
  protected void bindBusinessInterfaces() throws LocalDeploymentException {

    // The same stub-loading codebase URL is passed into every client-side proxy reference this
    // method builds.
    String urls = EJBServer.getEJBServerInstance().getDynamicStubLoadingCodeBaseUrl();

    // Local business interface.
    if (supportsLocalBI) {
      String key = ejbDescriptorBridge.getLocalJndiName();
      BIClientSideProxyReferenceable ref = null;

      try {
        // The home is bound first because its returned implementation class name is needed to
        // build the reference. Each _reg flag is set right after its binding succeeds, so the
        // flags record how far binding got.
        String implClsName = applicationNamespace.setEJBLocalBIHome(key, ejbLocalBIHome);
        EJBLocalBIHome_reg = true;

        ref = new BIClientSideProxyReferenceable(ejbDescriptorBridge.getLocalBIClientSideProxyImplClassName(), implClsName, urls);
        applicationNamespace.setEJBLocalBIReference(key, ref);
        EJBLocalBIReference_reg = true;
      }
      catch (NamingException ex) {
        ExceptionLog.putCatchTrace("NamingException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.bindBusinessInterfaces",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 399);
        throwBindException("local business interface name",key);
      }

      // The optional name points at the same reference object; a name that is already bound fails
      // deployment with KDJE47600-E.
      if (null != ejbLocalBIOptionalName) {
        try {
          applicationNamespace.setEJBLocalBIRefOptionalName(ejbLocalBIOptionalName, ref, ejbName);
          EJBLocalBIRefOptName_reg = true;
        }
        catch (NameAlreadyBoundException ex) {
          ExceptionLog.putStackTraceLog(ex);
          EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E",
            new String[] { ejbLocalBIOptionalName });
        }
      }
    }

    // Remote business interface.
    if (supportsRemoteBI) {
      // The remote interface follows the same home-then-reference order, keyed by the plain JNDI
      // name rather than the local one.
      String key = ejbDescriptorBridge.getJndiName();
      BIClientSideProxyReferenceable ref = null;

      try {
        String implClsName = applicationNamespace.setEJBRemoteBIHome(key, ejbRemoteBIHome);
        EJBRemoteBIHome_reg = true;

        ref = new BIClientSideProxyReferenceable(ejbDescriptorBridge.getRemoteBIClientSideProxyImplClassName(), implClsName, urls);
        applicationNamespace.setEJBRemoteBIReference(key, ref);
        EJBRemoteBIReference_reg = true;
      }
      catch (NamingException ex) {
        ExceptionLog.putCatchTrace("NamingException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.bindBusinessInterfaces",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 437);
        throwBindException("remote business interface name",key);
      }

      if (null != ejbRemoteBIOptionalName) {
        try {
          applicationNamespace.setEJBRemoteBIRefOptionalName(ejbRemoteBIOptionalName, ref, ejbName);
          EJBRemoteBIRefOptName_reg = true;
        }
        catch (NameAlreadyBoundException ex) {
          // NameAlreadyBoundException is caught before the general NamingException because it is a
          // subclass of it; other naming failures are reported through throwBindException.
          ExceptionLog.putStackTraceLog(ex);
          EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E",
            new String[] { ejbRemoteBIOptionalName });
        }
        catch (NamingException ex) {
          ExceptionLog.putStackTraceLog(ex);
          throwBindException("optional name", ejbRemoteBIOptionalName);
        }
      }
    }
  }

  /**
   * Unbinds the business interfaces and remove registrations from the appropriate name space of IVP-KERNEL
   */
  protected void unbindBusinessInterfaces() throws NamingException {

    // Local business interface.
    if (supportsLocalBI) {
      // Removal runs in the reverse of binding order: optional name, then reference, then home. A
      // NamingException from any step propagates at once and skips the removals after it.
      if (null != ejbLocalBIOptionalName) {
        applicationNamespace.removeEJBLocalBIRefOptionalName(ejbLocalBIOptionalName, ejbName);
      }

      String key = ejbDescriptorBridge.getLocalJndiName();
      applicationNamespace.removeEJBLocalBIReference(key);
      applicationNamespace.removeEJBLocalBIHome(key);
    }

    // Remote business interface.
    if (supportsRemoteBI) {
      if (null != ejbRemoteBIOptionalName) {
        applicationNamespace.removeEJBRemoteBIRefOptionalName(ejbRemoteBIOptionalName, ejbName);
      }
      String key = ejbDescriptorBridge.getJndiName();
      applicationNamespace.removeEJBRemoteBIReference(key);
      applicationNamespace.removeEJBRemoteBIHome(key);
    }
  }

  /**
   * Executing process.
   * "Run" indicates the executable status.
   */
  public final void run() throws LocalDeploymentException {
    try {
      // The pool stocked here is the one opened in start, so run must not precede start.
      super.doRun();

      // Stock Objects in pool.
      j2eeContextPool.stock();

      super.run();

      // mbean entry
      MBeanControl control = MBeanControl.getInstance();
      if (control != null) {
        // The registration may return null, in which case the mbean field stays null and no
        // statistics are kept.
        ObjectName on = control.registerStatefulSessionBeanMBean(
        	ejbDescriptor.getEjbName(),                   // EJB Name
        	ejbBundleDescriptor.getName(),                // EJB Jar Name
            applicationName,                              // Application Name
            test_mode);
        if (on != null) {
          mbean = (HStatefulSessionBean) control.getMBean(on);
          // Statistics are sized from maxInstance, the same limit given to the state manager.
          mbean.initStatistic(maxInstance);
        }
      }

      super.doneRun();
    }
    catch (LocalDeploymentException lde) {
      ExceptionLog.putCatchTrace("LocalDeploymentException", lde,
        "com.elbelio.software.ejb.ejb.SFSessionContainer.run",
        "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 524);
      throw lde;
    }
    catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.ejb.SFSessionContainer.run",
        "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 527);
      // Other failures are wrapped with KDJE43071-E, the same code as start.
      EJBExceptionProcesser.throwLocalDeploymentException("KDJE43071-E",new String[]{e.toString()});
    }
  }

  /**
   * Deallocates EJB object.
   * "optimize" indicates deallocating ununsed EJB object
   * that are not used for long time in the pooled EJB objects.
   *
   */
  public final void optimize() {

    // Deallocates EJBContext object in pool.
    j2eeContextPool.optimize();

    // Deallocates unused objects in state manager.
    stateManager.optimize();

    // Deallocates EJB Object.
    super.optimize();
  }

  /**
   * Timeout for EJB object.
   * "sweep" indicates recovering EJB object
   * that are not used for long time.
   *
   */
  public final void sweep() {
    // When doSweep declines, the method returns without sweeping and without calling doneSweep.
    if (!super.doSweep()) {
      return;
    }

    // Recovers EJBObject and EJBContext object
    // that are not used for long time in accepting object.
    stateManager.sweep();

    super.doneSweep();
  }

  /**
   * Stop process.
   * "stop" indicates stopping;
   */
  public final void stop(int order, long timeout)
  throws Exception {
	
	// mbean exit
    MBeanControl control = MBeanControl.getInstance();
    // The MBean is unregistered before any shutdown step, and only when both the control and a
    // registered mbean exist.
    if (control != null && mbean != null) {
      control.unregisterMBean(mbean.getObjectName());
    }
    
    // The shutdown order is: superclass stop, state manager, pool, descriptor, namespace, then a
    // reset of the limits and settings.
    super.doStop();

    super.stop(order, timeout);

    // Close State manager
    stateManager.close(order);

    // Closes basic pool.
    j2eeContextPool.close();

    // Deletes EJB descriptor in switch.
    super.removeDescriptorInSwitch();

    // Deletes referece to IVP-KERNEL.
    super.cleanupNameSpace();

    // Clears management limit value
    lowerLimit = 0;
    // The inherited management limits are cleared and the settings below return to their defaults;
    // a later deploy reads them again from the descriptor.
    upperLimit = 0;

    // Clears timeout set value
    timeoutForActiveInstance = DEFAULT_TIMEOUT;
    timeoutForPassiveInstance = DEFAULT_TIMEOUT;

    maxActiveInstance = DEFAULT_MAX_ACTIVE_INSTANCE;
    maxInstance = DEFAULT_MAX_INSTANCE;

    passivatingRatio = DEFAULT_PASSIVATING_RATIO;
    passivatingTriggerLevel = DEFAULT_PASSIVATING_TRIGGER_LEVEL;

    super.doneStop();
  }

  /**
   * Removes EJB.
   */
  public final void undeploy() {
    // Each adapter failure here is logged and swallowed, so undeploy always goes on to clear
    // references and finish.
    super.doUndeploy();

    // Closes Adapter
    if (supportsRemote) {
      try {
        ejbRemoteComponentAdapter.destroy();
      }
      catch (java.rmi.RemoteException ex) {
        ExceptionLog.putCatchTrace("Exception", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.undeploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 623);
        SysMsgLog.println("caught exception in undeploy: " + ex);
      }
    }

    if (supportsRemoteBI) {

      // Disconnects BI Home.
      try {
        // Unexporting the BI home comes before destroying the adapter that exported it.
        ejbRemoteBIAdapter.unexportObject(ejbRemoteBIHome);
      }
      catch (java.rmi.RemoteException ex) {
        ExceptionLog.putCatchTrace("RemoteException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.undeploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 633);
        if(ERR) EJBLogger.KDJE24768(ex);
      }

      // Closes Adapter
      try {
        ejbRemoteBIAdapter.destroy();
      }
      catch (java.rmi.RemoteException ex) {
        ExceptionLog.putCatchTrace("RemoteException", ex,
          "com.elbelio.software.ejb.ejb.SFSessionContainer.undeploy",
          "com/elbelio/software/ejb/ejb/SFSessionContainer.java", 639);
        if(ERR) EJBLogger.KDJE24768(ex);
      }
    }

    // After these references are cleared, stop, optimize, sweep and the session-count getters
    // would hit null until deploy and start run again.
    stateManager = null;
    j2eeContextPool = null;
    ejbRemoteComponentAdapter = null;
    ejbRemoteBIAdapter = null;
    super.undeploy();


    super.doneUndeploy();
  }
  
  /**
   * Reports the configured active-instance limit taken from the descriptor, not a live count.
   */
  public long getActiveSessionUpperBound() {
    return maxActiveInstance;
  }

  /**
   * Converts milliseconds to seconds: 1,800,000 ms reports as 1800, and zero still means no
   * timeout.
   */
  public long getPassivateTimeout() {
    return timeoutForPassiveInstance / 1000L;
  }
  /**
   * Like the passive timeout, this reports seconds derived from the stored milliseconds.
   */
  public long getActiveTimeout() {
    return timeoutForActiveInstance / 1000L;
  }
  /**
   * Delegates to the state manager, so it requires start to have run and undeploy not yet to have
   * cleared it.
   */
  public long getActiveSessionCount() {
    return stateManager.getActiveSessionCount();
  }
  /**
   * Also delegates to the state manager, with the same requirement as the active count.
   */
  public long getPassiveSessionCount() {
    return stateManager.getPassiveSessionCount();
  }
  /**
   * Always reports zero.
   */
  public long getWaitingSessionCount() {
    // Waiting sessions are not counted.
    return 0;
  }
  
}
