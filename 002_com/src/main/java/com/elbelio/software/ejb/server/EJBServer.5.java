package com.elbelio.software.ejb.server;
import com.elbelio.software.auditlog.AuditLogException;
import com.elbelio.software.auditlog.AuditLogManager;
import com.elbelio.software.ejb.application.userlog.CJLogManager;
import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.jta.distributedtx.RecoveryManagerFactory;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.management.J2EEMBeanServerManager;
import com.elbelio.software.ejb.management.mbean.HJTAResource;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.management.util.MBeanServerUtil;
import com.elbelio.software.ejb.mbean.MBeanFactory;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.namespace.InitialNamespace;
import com.elbelio.software.ejb.resource.ConnectionPool;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.deployment.ServerEnv;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.Switch;
import com.sun.enterprise.iiop.EJBEventListener;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

public final class EJBServer extends BaseService implements EJBService, EJBEventListener {

  protected boolean httpServiceCreated = false;
  protected String httpServiceName;

  /**
   * Container path to deployed classes and descriptors
   */
  private static String containerPath = null;

  /**
   * Flag for debug logging
   */
  private boolean debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
  
  private String name = "EJBServer";

  private boolean doManage = false;

  private InitialNamespace initialnamespace = null;
  private ContainerNamespace containernamespace = null;

  /** 
   * Naming process destroyed at shutdown.
   */
  public static Process namingProc = null;

  /**
   * Set when the server starts shutting down.
   */
  public static boolean nsShutdown = false;

  private ContainerFactory  containerFactory = null;
  private static boolean nostartapp = false;
  private static boolean useFullJTA = false;
  
  /**
   * Passed to the shutdown thread as the application abort flag.
   */
  public static boolean appStopFailed = false;

  private boolean shutdownInvoked = false;
  private ServerEnv serverEnv;
  private ServerVariableContext sv_context;

  /** Applications by name, for normal and for test mode */
  private Hashtable normalApps = new Hashtable();
  private Hashtable testApps = new Hashtable();

  private final boolean profilingEnabled;
  private Timekeeper shutdownKeeper;
  private EJBServiceFactoryImpl ejbservicefactoryimpl = null;
  private boolean isAbort = true;
  private int mProtocolKind = 1;

  /**
   * Thread that performs the server shutdown and then exits the JVM.
   */
  private class ShutdownThread extends Thread {

    /**
     * the EJBServer object
     */
    private EJBServer mServer;
    
    private int mStatus;
    private boolean mIsAppAbort;
    private int mWaitTime;

    private boolean mResult;  
    /**
     * Exception that occurred during shutdown
     */
    private Throwable mThrowable;
    
    public ShutdownThread(EJBServer theServer, int status, boolean isAppAbort, int waitTime) {
      super("ShutdownThread");
      mServer = theServer;
      mStatus = status;
      mIsAppAbort = isAppAbort;
      mWaitTime = waitTime;
      mResult = false;
      mThrowable = null;
    }
    
    private void processThrowable(String message, Throwable t) {
      if (mThrowable == null) {
        mThrowable = t;
      }
      ExceptionLog.putStackTraceLog(t);
      SysMsgLog.println(message);
    }
  
    /**
     * Override Thread.run().
     */
    public void run() {
      try {
        // Shutdown waits for initialization to finish, so stopping does not race an unfinished
        // startup.
        awaitServerInitialization(-1);
        sv_context.setState("terminating");
        if (CprfWrapper.PRF_ENABLED) {
          CprfWrapper.putTraceEnter((short) -28673);
        }

        // Each stop step below is wrapped so that one failure does not skip later steps.
        // processThrowable keeps only the first failure in mThrowable.
        stopManagerAgent();
        
        // KDJE30031-I
        // The J2EE server shutdown is in progress. Server name = {0}
        MessageLogger.log(1L, "KDJE30031-I", "The J2EE server shutdown is in progress. Server name = {0}", new Object[]{mServer.name});
        
        try {
          // Stop the Batchservice
          BatchUtils.stopBatchService();
        } catch (Throwable t3) {
          processThrowable("Error in stop batch service, caught " + t3, t3);
        }

        J2EEMBeanServerManager.stopJMXConnector();
        MBeanServerUtil.stopJ2eeManagement();

        try {
          stopWebContainerService();
        } catch (Throwable t3) {
          processThrowable("Error in stop web container service, caught " + t3, t3);
        }

        try {
          stopExistingApplications(mIsAppAbort, mWaitTime); 
        } catch (Throwable t3){
          processThrowable("Error in shutdown Applications, caught " + t3, t3);
        }

        if (serverEnv.isEditionEnterprise()) {
            finalizeCTM();
        }

        try {
          // Shutdown the slave JVM
          // Destroy the created JVM Processes
          containerFactory.shutdownJVMs();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown slave JVMs, caught " + t3, t3);
        }

        // Distributed-transaction cleanup runs only with full JTA and the XA system property set.
        // Its exceptions are swallowed with no log.
        if (useFullJTA() && Boolean.getBoolean("ejbserver.distributedtx.XATransaction.enabled") ) {
          try {
            MBeanControl mc = MBeanControl.getInstance();
            if(mc != null){
              HJTAResource jtaResMBean = MBeanControl.getJTAResourceMBean();
              if(jtaResMBean != null){
            	mc.unregisterMBean(jtaResMBean.getObjectName());
              }
            }
            ((RecoveryManagerFactory) Switch.getSwitch().getTransactionManager()).getRecoveryManager()
              .waitForCompletion();
          } catch(Exception ex) {
          }
        }

        try {
          // Stop connectors
          stopExistingConnectors();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown Connectors, caught " + t3, t3);
        }
        
        try {
          // Stop RDBQ
          stopRDBQ();
        } catch (Throwable t) {
          processThrowable("Error in shutdown RDBQ, caught " + t, t);
        }
        
        try {
          stopExistingJavaBeans();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown JavaBeans Resources, caught " + t3, t3);
        }
        
        try {
          stopExistingJavaBean();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown JavaBean Resources, caught " + t3, t3);
        }

        try {
          stopExistingResources();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown Resources, caught " + t3, t3);
        }

        // Remove used connections
        try {
          ConnectionPool.removeAll();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown used Connections, caught " + t3, t3);
        }
        
        // Remove the services from the namespaces
        try {
          // The order of removals matters. The HTTP service name is removed from the container
          // namespace, then the EJB service factory, then the published EJB service (from the
          // initial namespace for protocol 1, from the RMI registry otherwise), and finally the
          // container namespace itself.
          if (httpServiceCreated) {
            containernamespace.removeLocalService(httpServiceName);
          }
          ejbservicefactoryimpl.removeEJBServiceFactory();
          if (mProtocolKind == 1) {
            initialnamespace.removeEJBService(EJBServer.this.name);
          } else {
            Logger logobj = Logger.getLogger("sun.rmi.client.call");
            Registry theRegistry = RmiRegistory.getRMIRegistory();
            if (mProtocolKind == 2) {
              logobj.finer("Before unbind");
            }
            try {
              String tmp = "HITACHI_EJB/PUBLISHED_SERVICES/EJB/" + EJBServer.this.name;
              theRegistry.unbind(tmp);
            } finally {
              if (mProtocolKind == 2) {
                logobj.finer("After unbind");
              }
            }
          }
          initialnamespace.removeContainerNamespace();
        } catch (Throwable t3){
          processThrowable("Error in shutdown NameSpaces, caught " + t3, t3);
        }
        
        try { 
          // Http Service  
          SysMsgLog.println("Shutting down Http Service."); 
          stopHttpService(); 
        } catch (Throwable t3){ 
          processThrowable("Error in shutdown Http Service, caught " + t3, t3); 
        } 
           
        if (doManage) {
          // Mbeans
          try {
            ((MBeanFactory)Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl").newInstance()).remove(
              mServer, "EJBContainer"
            );
            ((MBeanFactory)Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl").newInstance()).remove(
              mServer, "J2EEContainer"
            );
          } catch (Throwable t3) {
            processThrowable("Error in shutdown MBeans, caught " + t3, t3);
          }
        }

        // mbean for mbean manager
        try {
          shutdownMBeanManager();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown MBean Manager, caught " + t3, t3);
        }

        try {
          AppInitTermProcessStarter ats = AppInitTermProcessStarter.getInstance();
          ats.execAppTermProcess();

          AppSystemInitTermProcessStarter asp = AppSystemInitTermProcessStarter.getInstance();
          asp.execAppSystemTermProcess();

        } catch (InitTermException ite) {
          // ignored
        } catch (SystemInitTermException sce) {
          // ignored
        } catch (Throwable t3) {
          processThrowable("Error in shutdown Extended Beans, caught " + t3, t3);
        }
        
        // Stop Resource Watcher Thread.
        if (useFullJTA()) {
          try {
            stopResourceWatcher();
          } catch(Throwable t3) {
            processThrowable("Error in stop ResourceWatcher, caught " + t3, t3);
          }
        }

        // mResult is set before the naming process is destroyed, so it stays true even if the
        // later steps fail.
        mResult = true;
        if (namingProc != null) {
          namingProc.destroy();
        }

        // Stop the User log managers
        CJLogManager.stopLoggers();

        // Stop PRF service
        stopPRFService();

        SysMsgLog.println();
        SysMsgLog.println("J2EE server was shut down.");
        // KDJE30034-I
        // The J2EE server shut down. Server name = {0}
        MessageLogger.log(1L, "KDJE30034-I", "The J2EE server shut down. Server name = {0}", new Object[]{mServer.name});
        // isAbort is cleared only after every shutdown step has run. On the Throwable path it
        // stays true.
        isAbort = false;

        try {
          if (AuditLogManager.getAuditLogManager().isEnabled()) {
            // A zero exit status is audited as a success and any other status as a failure. The
            // same logging is repeated on the error path before exiting.
            if (0 == mStatus) {
              ContainerAuditLogger.log("KDJE54126-I", mServer.name, null, "Start", "StartStop", mServer.name, "Success");
            } else {
              ContainerAuditLogger.log("KDJE54127-E", mServer.name, null, "Start", "StartStop", mServer.name, "Failure");
            }
          }
        } catch (AuditLogException  e){
          if (ContainerMessageText.ERROR_ENABLED) { 
             MessageLogger.log(1L, "KDJE37064-W", ContainerAuditText.getMessage("KDJE37064-W"), new Object[]{e.getMessage()});
          }
        }
        // The JVM exits with the status passed to shutdownInternal on both the normal path and the
        // error path.
        System.exit(mStatus);

      } catch (Throwable t) {
        ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.ShutdownThread.run",
          "com/elbelio/software/ejb/server/EJBServer.java", 2812);
        SysMsgLog.println("Error in shutdown, caught " + t);
        mThrowable = t;

        try {
          if (AuditLogManager.getAuditLogManager().isEnabled()) {
            if (0 == mStatus) {
              ContainerAuditLogger.log("KDJE54126-I", mServer.name, null, "Start", "StartStop", mServer.name, "Success");
            } else {
              ContainerAuditLogger.log("KDJE54127-E", mServer.name, null, "Start", "StartStop", mServer.name, "Failure");
            }
          }
        } catch (AuditLogException  e){
          if (ContainerMessageText.ERROR_ENABLED) { 
             MessageLogger.log(1L, "KDJE37064-W", ContainerAuditText.getMessage("KDJE37064-W"), new Object[]{e.getMessage()});
          }
        }
          System.exit(mStatus);
       }
     }
   }

  private void shutdownInternal(final int status, final int delay)
      throws RemoteException {
    if (profilingEnabled) {
      shutdownKeeper = new Timekeeper("EJBServer", "shutdown");
      shutdownKeeper.start();
    }
    
    // A second call fails with KDJE30030-E. This check-then-set is not synchronized, so two
    // concurrent callers could both pass it.
    if (shutdownInvoked) {
      // KDJE30030-E
      // shutdown may only be invoked once
      String msgID = "KDJE30030-E";
      MessageLogger.logrb(2L, msgID);
      String errMsg = MessageLogger.formatrb(msgID);
      throw new EJBServerException(msgID, errMsg);
    }
  
    shutdownInvoked = true;

    nsShutdown = true;

    // The wait time is Integer.MAX_VALUE and the abort flag is read from the static appStopFailed
    // at this moment. The delay parameter is not used.
    final ShutdownThread shutdownThread = new ShutdownThread(this, status, appStopFailed, Integer.MAX_VALUE);
    try {
      shutdownThread.start();
    }
    catch(Exception e) {
      ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.EJBServer.shutdownInternal",
        "com/elbelio/software/ejb/server/EJBServer.java", 2892);
      ExceptionLog.putStackTraceLog(e);
    }
  }

  /**
   * Each message is indexed in parallel with DEPLOYAPP_MESSAGEIDS. The empty ID at index 0 goes
   * with the success message.
   */
  static final String[] DEPLOYAPP_MESSAGES =
    { "{0} deployed succesfully",
      "Container version is not match. Therefore {0} redeployed",
      "Container version is not match. Therefore {0} was undeployed"
    };

  static final String[] DEPLOYAPP_MESSAGEIDS =
    { "",
      "KDJE30001-W",
      "KDJE30002-W"
    };

  /**
   * Deploys the given application.
   *
   */
  static int deployApplication(EJBApplication app) throws LocalDeploymentException {
    try {
      int deployAction = 0;
      String appName = app.getName();
      EJBApplication impl;
      if (ProductInfo.getProtocolKind() == 1) {
        impl = (EJBApplication) EJBPortableRemoteObject.toImpl(app);
      } else {
        impl = (EJBApplication) DeployPortableRemoteObject.toImpl(app);
      }
      // deployAction stays 0 and is returned unchanged, whatever deploy does internally.
      impl.deploy(null, deployAction);
      return deployAction;
    }
    catch(EJBServerException ex) {
      // Every failure is rethrown as LocalDeploymentException. Server exceptions keep their ID and
      // arguments; anything else becomes KDJE42115-E.
      throw new LocalDeploymentException(ex.getID(), ex.getFormat(), ex.getArguments(), ex.getKeyedMessages());
    }
    catch(RemoteException rex) {
      // KDJE42115-E
      // An unexpected exception occurred. Details={0}.
      ExceptionLog.putStackTraceLog(rex);
      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
          new String[]{rex.toString()});
      }
      throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
        new String[]{rex.toString()});
    }
    catch(Throwable t) {
      // KDJE42115-E
      // An unexpected exception occurred. Details={0}.
      ExceptionLog.putStackTraceLog(t);
      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
          new String[]{t.toString()});
      }
      throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
        new String[]{t.toString()});
    }
  }

  /**
   * Starts the runtime of the given application.
   *
   */
  static void startApplication(EJBApplication app) throws LocalDeploymentException {
    try {
      String appName = app.getName();
      EJBAppRuntime appRuntime;
      if (ProductInfo.getProtocolKind() == 1) {
        appRuntime = (EJBAppRuntime) EJBPortableRemoteObject.toImpl(app.getEJBAppRuntime());
      } else {
        appRuntime = (EJBAppRuntime) DeployPortableRemoteObject.toImpl(app.getEJBAppRuntime());
      }
      appRuntime.start(null);
    }
    catch(EJBServerException ex) {
      throw new LocalDeploymentException(ex.getID(), ex.getFormat(), ex.getArguments(), ex.getKeyedMessages());
    }
    catch(RemoteException rex) {
      // KDJE42115-E
      // An unexpected exception occurred. Details={0}.
      ExceptionLog.putStackTraceLog(rex);
      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
          new String[]{rex.toString()});
      }
      throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
        new String[]{rex.toString()});
    }
    catch(Throwable t) {
      // KDJE42115-E
      // An unexpected exception occurred. Details={0}.
      ExceptionLog.putStackTraceLog(t);
      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
          new String[]{t.toString()});
      }
      throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
        new String[]{t.toString()});
    }
  }

  EJBApplication createApplication(String jarFilePath, String appName,
      String dbmsName, int deploymentStatus, int startOrder, String keepTempDir) throws Exception {
    EJBApplication theApp = containerFactory.createApplication(jarFilePath, appName, dbmsName,
      deploymentStatus, startOrder, keepTempDir);
    // Status 0 files the application under normalApps and any other value under testApps. The same
    // rule is used by rename, mode change and delete.
    if (deploymentStatus == 0) {
      normalApps.put(appName, theApp);
    } else {
      testApps.put(appName, theApp);
    }
    return theApp;
  }

  void renameApplication(String oldName, String newName, int appStatus) {
    containerFactory.renameApplication(oldName, newName, appStatus);

    Object value;
    if (appStatus == 0) {
      // If oldName is absent, remove returns null and Hashtable.put then throws
      // NullPointerException, after containerFactory has already renamed the application.
      value = normalApps.remove(oldName);
      normalApps.put(newName, value);
    } else {
      value = testApps.remove(oldName);
      testApps.put(newName, value);
    }
  }

  void changeApplicationMode(int oldStatus, int newStatus, String appName) {
    containerFactory.changeApplicationMode(oldStatus, newStatus, appName);
    Object value = null;
    // Only oldStatus 1 is read from testApps, while newStatus 0 goes to normalApps. A status other
    // than 0 or 1 can therefore move an application between the two tables. A missing application
    // yields null, which makes put throw NullPointerException.
    if (oldStatus == 1) {
      value = testApps.remove(appName);
    } else {
      value = normalApps.remove(appName);
    }
    if (newStatus == 0) {
      normalApps.put(appName, value);
    } else {
      testApps.put(appName, value);
    }
  }

  void deleteApplication(String appName, int appStatus) throws LocalDeploymentException {
    try {
      EJBApplication theApp = null;
      if (appStatus == 0) {
        theApp = (EJBApplication) normalApps.get(appName);
      } else {
        theApp = (EJBApplication) testApps.get(appName);
      }
      // An unknown name is reported as KDJE42115-E rather than a distinct not-found ID.
      if (theApp == null) {
        // KDJE42115-E
        // An unexpected exception occurred. Details={0}.
        LocalDeploymentException tmp =
          new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[] {"Application " + appName + " not found"});
        ExceptionLog.putStackTraceLog(tmp);
        if (ContainerMessageText.ERROR_ENABLED) {
          ContainerMessageText.error(tmp.getID(), tmp.getMessage());
        }
        throw tmp;
      } else {
        // The application is deleted before it is dropped from the table and from
        // containerFactory. If delete throws, the entry stays registered.
        theApp.delete();
        if (appStatus == 0) {
          normalApps.remove(appName);
        } else {
          testApps.remove(appName);
        }
        containerFactory.deleteApplication(appName, appStatus);
        theApp = null;
      }
    } catch (LocalDeploymentException ldex) {
      throw ldex;
    } catch (Exception ex) {
      ExceptionLog.putStackTraceLog(ex);
      // KDJE42115-E
      // An unexpected exception occurred. Details={0}.
      LocalDeploymentException tmp =
        new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
          new String[] {ex.toString()});
      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error(tmp.getID(), tmp.getMessage());
      }
      throw tmp;
    }
  }
  
  /**
   * Orders applications by the numeric start order read for the given status, ascending or
   * descending.
   */
  class ComparatorApp implements Comparator {
    boolean isAscendant;
    String status;

    ComparatorApp(boolean isAscendant, String status) {
      this.isAscendant = isAscendant;
      this.status = status;
    }
    public int compare (Object o1, Object o2){
      EJBApplication app1 = (EJBApplication) o1;
      EJBApplication app2 = (EJBApplication) o2;
      int n1 = 0;
      int n2 = 0;

      try {
        n1 = Integer.parseInt(app1.getStartOrder(status));
        n2 = Integer.parseInt(app2.getStartOrder(status));
      } catch (Exception e){
        if (debug) {
          SysMsgLog.println("err start-order:" + e);
        }
      }

      if (isAscendant) {
        // Subtraction can overflow for start orders of opposite sign and large magnitude, giving
        // the wrong sign. An order that fails to parse leaves both values at 0, so that pair
        // compares equal.
        return n1 - n2;
      } else {
        return n2 - n1;
      }
    }
  }
  
  public void startAllInternal(final boolean skipRestartEAR) throws
    LocalDeploymentException {
    int totalAttempted = 0;
    int numStarted = 0;
    try {
      Collection applications = getDeployableApps(skipRestartEAR);

      final Collection theApps = applications;
      // getDeployableApps runs before this early return, so any side effects it has still happen
      // when nostartapp suppresses startup.
      if (skipRestartEAR && nostartapp) {
        return;
      }
      final ArrayList someApps = new ArrayList(theApps.size());
      final ArrayList blockingApps = new ArrayList(theApps.size());
      for (Iterator appIter = theApps.iterator(); appIter.hasNext();) {
        EJBApplication anApp = (EJBApplication) appIter.next();
        if ( anApp.getApplicationControlType() == 1){
          // blocking app
          blockingApps.add(anApp);
        } else {
          // non blocking app
          someApps.add(anApp);
        }
      }
      Collections.sort(someApps, new ComparatorApp(true, "start")); //Asc
      Collections.sort(blockingApps, new ComparatorApp(true, "start")); //Asc
      // Non-blocking applications always start first, each group in ascending start order. For
      // example, non-blocking orders 3,1 and blocking orders 2 start as 1,3,2.
      someApps.addAll(blockingApps);
      totalAttempted = someApps.size();

      for (int i = 0; i < someApps.size(); i++) {
        final EJBApplication myApp = (EJBApplication) someApps.get(i);
        // With restart state bit 5 set, the application directory is checked first. On failure the
        // application is marked transient state 3 and skipped without deploying.
        boolean checkdir = myApp.getRestartState().get(5);
        if (checkdir) {
          J2EEApplicationContainer impl;
          if (mProtocolKind == 1) {
            impl = (J2EEApplicationContainer) EjbPortableRemoteObject.toImpl(myApp);
          } else {
            impl = (J2EEApplicationContainer) DeployPortableRemoteObject.toImpl(myApp);
          }
          try {
            impl.checkApplicationDirectory();
          }
          catch(EJBServerException ex1) {
            impl.setTransientState(3);
            // KDJE42069-E
            // Deployment has abended. An attempt to deploy the J2EE application "{0}" has failed.
            ContainerMessageText.error("KDJE42069-E",
              "Deployment has abended. An attempt to deploy the J2EE application \"{0}\" has failed.",
              new String[] { impl.getApplicationName() });
            continue;
          }
        }
        // Status 4 is used when restarting with skipRestartEAR, and 0 otherwise. A RemoteException
        // from deploy clears the application's directory under containerPath and moves on to the
        // next application, counting it as not started.
        int status = skipRestartEAR ? 4 : 0;
        try {
          myApp.deploy(null, status);
        } catch (RemoteException rex3) {
          String deployerror = myApp.getApplicationId();
          final File deployfile = new File(containerPath + File.separator + deployerror);
          Util.deleteDirContents(deployfile);
          continue;
        }
        // Ensure that the application is running.
        if (!skipRestartEAR || checkdir) {
          RemoteException running = null;
          try {
            myApp.getEJBAppRuntime().start(null);
          }
          catch(RemoteException rex2) {
            ExceptionLog.putCatchTrace("RemoteException", rex2, "com.elbelio.software.ejb.server.EJBServer.startAllInternal",
              "com/elbelio/software/ejb/server/EJBServer.java", 3301);
            running = rex2;
          }
          // Success is judged by isRunning, not by whether start threw. An application that threw
          // but still reports running is counted as started.
          boolean running2 = myApp.isRunning();
          if (!running2) {
            String appName = myApp.getName();
            if (running != null) {
              SysMsgLog.println(appName + " threw " + running + " while attempting to start");
            }
            SysMsgLog.println(appName + " did not start");
          }
          else {
            numStarted++;
          }
        }
      }
    }
    catch(Exception ex1) {
      ExceptionLog.putCatchTrace("Exception", ex1,
        "com.elbelio.software.ejb.server.EJBServer.startAllInternal",
        "com/elbelio/software/ejb/server/EJBServer.java", 3317);
      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
          new String[]{ex1.toString()});
      }
      ExceptionLog.putStackTraceLog(ex1);
      throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
        new String[]{ex1.toString()});
    }
    finally {
      // A return in this finally block discards any exception in flight, so when no application
      // was collected the LocalDeploymentException thrown by the catch block never reaches the
      // caller. The summary is printed only when at least one application was attempted.
      if (totalAttempted == 0) {
        return;
      }
      SysMsgLog.println(numStarted + " EJB App" +
        (numStarted > 1 ? "s" : "") + " started successfully");
      if (totalAttempted == numStarted) {
        SysMsgLog.println("All EJB Apps started");
      } else {
        int failed = totalAttempted - numStarted;
        SysMsgLog.println(failed + " EJB App" +
          (failed > 1 ? "s" : "") + " failed to start");
        SysMsgLog.println("Not all EJB Apps started");
      }
    }
  }


}
