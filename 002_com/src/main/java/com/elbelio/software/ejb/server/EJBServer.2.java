package com.elbelio.software.ejb.server;
import com.elbelio.software.auditlog.AuditLogException;
import com.elbelio.software.auditlog.AuditLogManager;
import com.elbelio.software.ejb.application.userlog.CJLogManager;
import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.ejb.PropertiesVerifier;
import com.elbelio.software.ejb.ext.jndi.ServerEnvironment;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.jta.distributedtx.RecoveryManagerFactory;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.logger.SystemLogger;
import com.elbelio.software.ejb.management.J2EEMBeanServerManager;
import com.elbelio.software.ejb.management.J2EEMBeanServerManagerException;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.management.util.MBeanServerUtil;
import com.elbelio.software.ejb.mbean.MBeanFactory;
import com.elbelio.software.ejb.namespace.InitialNamespace;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.ServerEnv;
import com.elbelio.software.ejb.server.deployment.ServerProperty;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.tools.EJBProperties;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.elbelio.software.ejb.util.InformationWriter;
import com.elbelio.software.ejb.util.SystemProperties;
import com.sun.enterprise.Switch;
import com.sun.enterprise.iiop.EJBEventListener;
import com.sun.enterprise.jms.JmsUtil;
import com.sun.enterprise.tools.deployment.backend.JarInstallerImpl;
import com.sun.jms.spi.JMSManager;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.registry.Registry;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Implements the EJBService Interface. The services of the server are
 * created and started one after another during the boot process.
 */

public final class EJBServer
  extends BaseService
  implements EJBService, EJBEventListener
{
  protected J2EEConnectorContainer connectorContainer = null;
  protected HttpWebService httpService = null;
  
  private boolean debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
  
  private String name = "EJBServer";
  private boolean doManage = false;
  
  private InitialNamespace initialnamespace = null;

  public static boolean nsShutdownMode = true;
  
  private boolean serverInitialized = false;
  
  private static boolean useFullJTA = false;
  
  private JMSManager jmsManager;
  private JavaBeansClassLoader javaBeansClassLoader = null;
  private ServerEnv serverEnv;
  private ServerVariableContext sv_context;
  private boolean isNoORBMODE = false;
  private final boolean profilingEnabled;
  protected ServerPropertyImpl serverPropertyimpl = null;
  private EJBService ejbservice = null;
  private EJBServiceFactoryImpl ejbservicefactoryimpl = null;
  private int mProtocolKind = 1;
  
  private static boolean newlyCreated;
  private static boolean mkver_specified;

  /**
   * Boots the server: creates and starts its services and, if start is set,
   * starts all applications. Threads waiting for the initialization are
   * notified when booting ends, whether it succeeded or not.
   */
  public void boot(boolean start)
  {
    try
    {
      Timekeeper pf = null;
      if(profilingEnabled) pf = new Timekeeper("EJBServer","boot");
      if(profilingEnabled) pf.start();
      
      setServerContext();
      BatchUtils.modifyPropertiesForBatchServer();
      PropertiesVerifier.verifyStartingServerConfiguration();
      DeploymentProperties.verifyStartingServerConfiguration();

      // check or create the public properties
      PublicDirectoryUtil.checkOrCreatePublicProperties(newlyCreated, mkver_specified);
      
      boolean disabledUapStopForce = com.elbelio.software.ejb.server.J2EEApplicationContainer.checkDisabledUapStopForce();
      
      startPRFService();
      
      // Console streams are redirected only while the user loggers start, then restored; they are
      // redirected again for the rest of boot after the HTTP service starts.
      ConsoleSupport.setConsoleStreams();
      CJLogManager.startLoggers();
      ConsoleSupport.resetConsoleStreams();
      
      // 创建Rmi Registory
      RmiRegistory.createRMIRegistory();
      
      // Without an ORB, no naming services are created and nsShutdownMode is cleared, so shutdown
      // skips the name server; a security manager is installed here instead of through
      // setRMIProperties.
      if(!isNoORBMODE)
      {
        checkBindProperty();
        setRMIProperties();
        createNamingServices();
      }
      else
      {
        nsShutdownMode = false;
        setSecurityManager();
      }
      
      // Instrumentation is on unless the property is exactly "false"; any other value, including a
      // misspelling, leaves MBean creation enabled.
      doManage = !System.getProperty("ejbserver.instrumentation.enabled", "true").equals("false"); 
      
      setupStaticValues();
      setInterceptorType();
      modifyPropertiesForCTM();
      
      AppSystemInitTermProcessStarter.getInstance().execAppSystemInitProcess();
      AppInitTermProcessStarter.getInstance().execAppInitProcess();

      if(!isNoORBMODE)
        setORBProperties();
      setupBridgeClasses();
      createNameSpace();
      createHttpService();
      
      logStart();
      J2EEMBeanServerManager.createMBeanServer();
      
      MBeanServerUtil.startJ2eeManagement();
      
      InformationWriter.writeInfo();
      
      if(doManage)
      {
        // The factory is loaded by name each time; a missing class or failed instantiation falls
        // to the Throwable handler and aborts the boot.
        Class c = Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl");
        MBeanFactory manager = (MBeanFactory)c.newInstance();
        manager.create(this, "J2EEContainer");
      }
      
      if (serverEnv.isEditionEnterprise() && !isNoORBMODE)
      {
        initCTM();
      }

      startHttpService();
      ConsoleSupport.setConsoleStreams();
      createFileOperationManager();

      // EJBSerber内のパブリックディレクトリを復旧する
      recoverPublicDirectory();

      createJarService();
      createSecurityService();
      createTransactionService();
      createAppClientContainerService();
      createContainerDir();
      createAppsDir();
      
      createTempDir();
      createAllStubsDir();
      createNativelibsDir();
      createRarsDir();
      createRarjarsDir();
      createJavabeansDir();
      createDBInfo();
      
      createLockService();
      exportSelf();
      createEjbTimerScheduleManager();
      // Built only after exportSelf, because it is handed ejbservice, which exportSelf sets to the
      // stub; before that it would be null.
      ejbservicefactoryimpl = new EJBServiceFactoryImpl(this.initialnamespace, this.name, 
              this.httpService, this.sv_context, this.ejbservice);
      
      publishServices();
      
      startRDBQ();
      
      initializeServerClassLoaders();
      
      createContainerFactory();
      
      if(doManage)
      {
        Class c = Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl");
        MBeanFactory manager = (MBeanFactory)c.newInstance();
        manager.create(this, "EJBContainer");
      }

      if (useFullJTA())
        createThreadManager(disabledUapStopForce);

      // A failure creating the MBean manager is logged and swallowed so boot continues; management
      // is optional at this point, unlike the earlier MBean server creation.
      try {
        if (MBeanResource.isJ2eeManageable())
          createMBeanManager();
      } catch (Throwable t) {
        ExceptionLog.putStackTraceLog(t);
        MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { t.toString() });
      }
      
      initializeDocumentBuilderProvider();
      BatchUtils.startGcControl();
      // Hook point for Start/Stop Resources
      startBridgeResources();
      startExistingResources();
      // Hook point for Start/Stop Connectors
      startExistingConnectors();
      startExistingJavaBean();
      startExistingJavaBeans();
      if (useFullJTA())
        setupBridgeTransactionManager();
      
      if (useFullJTA() &&
          Boolean.getBoolean("ejbserver.distributedtx.XATransaction.enabled"))
      {
        try
        {
          ((RecoveryManagerFactory) Switch.getSwitch().getTransactionManager()).getRecoveryManager().recover();
        }
        catch(IllegalStateException ise)
        {
          abort();
        }
      }
      
      // Must follow startExistingConnectors and recovery so connector post-start work sees
      // recovered transactions.
      connectorContainer.doAfterStartExistingConnectors();
      
      startExistingApplications();
      
      if (start)    startAllInternal(true);
      
      startWebContainerService();
      ManagerAgentStarter.getInstance().execStartMethod();
      
      serverPropertyimpl = new ServerPropertyImpl();
      ServerProperty serverproperty = null;
      // Protocol kind 1 uses the EJB remote object stubs; any other value uses the deployment
      // stubs, matching the choice made in exportSelf.
      if(mProtocolKind == 1) {
        serverproperty = (ServerProperty)(EJBPortableRemoteObject.toStub(serverPropertyimpl));
      } else {
        serverproperty = (ServerProperty)(DeployPortableRemoteObject.toStub(serverPropertyimpl)); 
      }
      ((ServerContextImpl)sv_context).setServerProperty(serverproperty);
      
      // The state becomes "started" only after every service, connector and application step above
      // has returned without throwing.
      sv_context.setState("started");
      if ( CprfWrapper.PRF_ENABLED )  CprfWrapper.putTraceEnter((short) -28674);
      
      if (useFullJTA())                    startResourceWatcher();
      J2EEMBeanServerManager.startJMXConnector();
      BatchUtils.startBatchService(javaBeansClassLoader);

      SysMsgLog.println("J2EE server has been started.");
      MessageLogger.log(1L,"KDJE30028-I","The J2EE server has started. Server name = {0}",new Object[]{name});
      SystemLogger.startLog(getName());
      SystemProperties.printSystemProperties();

      /* 監査ログ出力 */
      try {
        if (AuditLogManager.getAuditLogManager().isEnabled()) {
          ContainerAuditLogger.logStartsv(this.name);
        }
      } catch (AuditLogException e) {
        // FaultIndicated 注意メッセージIDで出力
        if (ContainerMessageText.ERROR_ENABLED) MessageLogger.log(1L, "KDJE37064-W", ContainerAuditText.getMessage("KDJE37064-W"), new Object[] { e.getMessage() });
      }

      if(profilingEnabled) pf.finish();
    }
    catch(LocalDeploymentException ide)
    {
      abort();
    }
    catch(EJBServerException ese)
    {
      abort();
    }
    catch(SystemInitTermException ste)
    {
      ExceptionLog.putCatchTrace("SystemInitTermException",ste,"com.elbelio.software.ejb.server.EJBServer.boot","com/elbelio/software/ejb/server/EJBServer.java",1027);
      abort();
    }
    catch(InitTermException ite)
    {
      ExceptionLog.putCatchTrace("InitTermException",ite,"com.elbelio.software.ejb.server.EJBServer.boot","com/elbelio/software/ejb/server/EJBServer.java",1031);
      abort();
    }
    catch(RmiRegistoryException e)
    {
      ExceptionLog.putCatchTrace("RmiRegistoryException",e,"com.elbelio.software.ejb.server.EJBServer.boot","com/elbelio/software/ejb/server/EJBServer.java",1037);
      abort();
    }
    catch(J2EEMBeanServerManagerException mbeans)
    {
        ExceptionLog.putCatchTrace("J2EEMBeanServerManagerException",mbeans,"com.elbelio.software.ejb.server.EJBServer.boot","com/elbelio/software/ejb/server/EJBServer.java",1042);
        abort();
    }
    catch(Throwable t)
    {
      ExceptionLog.putCatchTrace("Throwable",t,"com.elbelio.software.ejb.server.EJBServer.boot","com/elbelio/software/ejb/server/EJBServer.java",1045);
      ExceptionLog.putStackTraceLog(t);
      // Catch-all for anything the typed handlers above miss, including Errors and reflection
      // failures from the MBean factory lookups; the message carries the throwable text for the
      // abort reason.
      abort("EJBService: startup " + t);
    }
    finally
    {
      // Set even when boot failed and abort ran, so threads waiting on this monitor for
      // initialization always wake; they must check the server state themselves to tell success
      // from failure.
      synchronized (this) {
          serverInitialized = true;
          notifyAll();
      }
    }
  }
  
  /**
   * Starts the RDB queue JMS service, if enabled, and exports the JarInstaller.
   */
  private void startRDBQ() {
    // ejbserver.jms.rdbq.enabled フラグをチェック
    if (!System.getProperty("ejbserver.jms.rdbq.enabled", "false").equals("true")) {
      // Only the exact value "true" enables the RDB queue; by default this returns without
      // starting anything.
      return;
    }

    try {
      jmsManager = JmsUtil.startJmsService();
    } catch (Throwable e) {
      ExceptionLog.putStackTraceLog(e);
      // A JMS start failure is logged and boot continues without the RDB queue; jmsManager keeps
      // whatever value it had.
      return;
    }
    
    // JarInstaller をエクスポートする。
    try {
      JarInstallerImpl installer = new JarInstallerImpl(null);
      PortableRemoteObject.exportObject(installer);
      ServerEnvironment env = new ServerEnvironment();
      InitialContext ic = new InitialContext(env);
      ic.rebind("JarInstaller", installer);
    } catch (Throwable e) {
      ExceptionLog.putStackTraceLog(e);
      // If exporting the JarInstaller fails, the JMS service just started is stopped, so the queue
      // never runs without its installer. jmsManager is cleared so stopRDBQ does nothing later.
      try {
        if (jmsManager != null) jmsManager.stopJMSService();
      } catch (Throwable e2) {
      } finally {
        jmsManager = null;
      }
    }
  }
  
  /**
   * Stops the RDB queue JMS service if it was started.
   */
  private void stopRDBQ() {
    try {
      if (jmsManager != null) jmsManager.stopJMSService();
    } catch (Throwable e) {
      ExceptionLog.putStackTraceLog(e);
    }
  }

  /**
   * Exports this server as a remote object and sets ejbservice to its stub. Any exception aborts
   * the server, since later steps depend on the stub.
   */
  private void exportSelf() {
    try {
      int kind = mProtocolKind;
      if(kind == 1) {
        EJBPortableRemoteObject.exportObject(this,"EJBService","com.elbelio.software.ejb.server.deployment");
      } else {
        DeployPortableRemoteObject.exportObject(this);
      }
      if (debug)
        SysMsgLog.println("publishEJBServer("+name+","+this+")....");

      if(kind == 1) {
        initialnamespace.setEJBService(name, this);
        ejbservice = (EJBService)(EJBPortableRemoteObject.toStub(this));      
      } else {
        // For protocol kinds other than 1, the object is exported through both remote object
        // mechanisms. The deployment stub is also bound in the RMI registry under the published
        // services path, keyed by the server name.
        EJBPortableRemoteObject.exportObject(this,"EJBService","com.elbelio.software.ejb.server.deployment");
        initialnamespace.setEJBService(name, this);
        EJBService steva = null;        
        Logger log = Logger.getLogger("sun.rmi.client.call");
        Registry rmiReg = RmiRegistory.getRMIRegistory();
        ejbservice = (EJBService)(DeployPortableRemoteObject.toStub(this)); 
        log.finer("Before rebind");
        // rebind replaces any earlier binding under the same name, so a restart under the same
        // name does not fail on a stale entry.
        try{
        	rmiReg.rebind("HITACHI_EJB/PUBLISHED_SERVICES/EJB/"+name,ejbservice);
        }finally{

        	log.finer("After rebind");

        }
      }
    } catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception",e,"com.elbelio.software.ejb.server.EJBServer.exportSelf","com/elbelio/software/ejb/server/EJBServer.java",1171);
      SysMsgLog.println("exportSelf caught: " + e);
      ExceptionLog.putStackTraceLog(e);
      abort("Error publishing server " + name);
    } 
  }

  public static String BUILD_DATE = "2008-07-14";

  static final String SHUTDOWNINTERNAL_COULD_NOT_SHUTDOWN_MESSAGEID = "KDJE30029-E";
  static final String SHUTDOWNINTERNAL_COULD_NOT_SHUTDOWN_MESSAGE = "Could not shutdown server within {0} seconds.";
  static final String SHUTDOWNINTERNAL_SHUTTING_DOWN_NOW_MESSAGEID = "KDJE30030-E";
  
  static final int DEPLOYAPP_SUCCEEDED = 0;
  static final int DEPLOYAPP_REDEPLOYED = 1;
  static final int DEPLOYAPP_UNDEPLOYED = 2;
  private void logStart()
  {
      EJBLog accessLog = EJBLog.getInstance("EJB");
      accessLog.log(4L, " ",
                    "EJBServer Build: {0}, current date/time: {1,date}/{1,time}",
                    new Object[] {BUILD_DATE, new java.util.Date(System.currentTimeMillis())
                    });
      
      // Called only for its effect of creating the "Exception" log instance early; the return
      // value is not used.
      EJBLog.getInstance("Exception");
  }
  
  /**
   * Loads the file on top of a copy seeded with the system properties as defaults, so file entries
   * take precedence over them.
   */
  private Properties loadProperties0(String filePath)
    throws IOException
  {
      Properties props = new EJBProperties(System.getProperties());
      try {
        InputStream fis = new FileInputStream(filePath);
        props.load(fis);
        fis.close();
      }
      catch(Exception e) {
    	  System.out.println("KDJE30041-E The property file " + filePath + " cannot be accessed.");
	      try {
	          /** 監査ログ出力 */
	          if (AuditLogManager.getAuditLogManager().isEnabled()) {
	              ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null, "Start", "StartStop", name, "Failure");
	          }
	      } catch (AuditLogException ale) {
	          String m3 = ContainerAuditText.getMessage("KDJE37064-W", new Object[] { ale.getMessage() });  // FaultIndicated
	          System.err.println("KDJE37064-W " + m3);
	      }
	      
	      System.exit(1);
      }
      
      return props;
  }
}
