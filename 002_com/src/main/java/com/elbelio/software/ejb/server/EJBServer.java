package com.elbelio.software.ejb.server;
import com.elbelio.software.auditlog.AuditLogException;
import com.elbelio.software.auditlog.AuditLogManager;
import com.elbelio.software.ejb.application.userlog.CJLogManager;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimerScheduleManager;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.management.mbean.deploy.HJ2EEApplicationManager;
import com.elbelio.software.ejb.management.mbean.deploy.HJavaBeansResourceManager;
import com.elbelio.software.ejb.management.mbean.deploy.HResourceAdapterModuleManager;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.namespace.InitialNamespace;
import com.elbelio.software.ejb.rmi.jrmp.RMIJrmpInformationManager;
import com.elbelio.software.ejb.rmi.jrmp.RMIJrmpSocketManager;
import com.elbelio.software.ejb.rmi.logging.RMIImplLogManager;
import com.elbelio.software.ejb.server.deployment.AppClientContainerService;
import com.elbelio.software.ejb.server.deployment.DBInfo;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.LockService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.deployment.SecurityService;
import com.elbelio.software.ejb.server.deployment.ServerEnv;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.service.ConfigService;
import com.sun.enterprise.iiop.EJBEventListener;
import com.sun.jms.spi.JMSManager;

import java.io.File;
import java.net.URL;
import java.security.Policy;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.logging.Logger;

public final class EJBServer extends BaseService implements EJBService, EJBEventListener{

  private static final String COMMANDNAME = "cjstartsv";

  protected J2EEResourceContainer   resourceContainer   = null;
  protected J2EEConnectorContainer  connectorContainer  = null;
  protected J2EEJavaBeanContainer   javaBeanContainer   = null;
  protected J2EEJavaBeansContainer  javaBeansContainer  = null;
  protected HttpWebService          httpService         = null;
  protected JarService              jarService          = null;
  protected ConfigService           configService       = null;
  protected SecurityService         secService          = null;
  protected AppClientContainerService appClientContainerService = null;
  protected boolean                 httpServiceCreated  = false;
  protected String                  httpServiceName;
  protected String                  httpPath            = "";
  protected File                    httpDir             = null;

  protected String                  ejbPath;
  protected File                    ejbDir;
  protected File                    appsDir             = null;
  protected String                  appsPath            = null;
  protected File                    containerDir        = null;
  private static String             containerPath       = null;
  protected File                    importDir           = null;
  protected String                  importPath          = null;
  protected File                    allStubsDir         = null;
  protected String                  allStubsPath        = null;
  protected File                    nativelibsDir       = null;
  protected String                  nativelibsPath      = null;
  protected File                    rarsDir             = null;
  protected String                  rarsPath            = null;
  protected File                    rarjarsDir          = null;
  protected String                  rarjarsPath         = null;
  protected File                    javabeansDir        = null;
  protected String                  javabeansPath       = null;
  public static final String        defaultPropFileName = "ejbserver.properties";
  public static final String        defaultHttpPublic   = "./public";
  public static final String        internalDsJar       = "ejbjdbc.jar";
  public static final String        internalDsJarID     = "ejbjdbc_jar";
  public static final String        internalTmJar       = "ejbjta.jar";
  public static final String        internalTmJarID     = "ejbjta_jar";
  public static final String        mailConfigJarID     = "ejbmail";
  public static final String        urlResourceJarID    = "urlresource";
  public static final String        defaultSecDB        = "./secdb.dat";
  public static final String        defaultSecPWD       = "./passworddb.dat";

  /**
   * With the constants above, this evaluates to "/resjars/ejbjta_jar/ejbjta.jar".
   */
  public static final String defaultTMCodeBase   = 
      "/resjars/"+internalTmJarID+"/"+internalTmJar;
  public static final String defaultTMService    = "TransactionManager";
  public static final String defaultUTService    = "UserTransaction";
  public static final String defaultSecProvider  = SimpleSecurityServer.class.getName();
  public static final String defaultTMProvider   = "com.elbelio.software.ejb.jta.TransactionManagerImpl";
  public static final String appsDirName         = "apps";
  public static final String containersDirName   = "containers";
  public static final String tempDirName         = "temp";
  public static final String importDirName       = "import";
  public static final String allStubsDirName     = "allstubs";
  public static final String nativelibsDirName   = "nativelibs";
  public static final String rarsDirName         = "rars";
  public static final String rarjarsDirName      = "rarjars";
  public static final String javabeansDirName    = "javabeans";

  public static final String propsTMService      = "ejbserver.jta.TransactionManager.service";
  public static final String propsUTService      = "ejbserver.jta.UserTransaction.service";
  public static final String propsSecProvider    = "ejbserver.security.provider";
  public static final String propsSecDB          = "ejbserver.simple.security.database";
  public static final String propsSecPWD         = "ejbserver.simple.security.passworddatabase";
  public static final String propsSecCodeBase    = "ejbserver.security.codebase";
  public static final String propsTMProvider     = "ejbserver.jta.TransactionManager.provider";
  public static final String propsTMCodeBase     = "ejbserver.jta.TransactionManager.codebase";
  public static final String propsJ2EE           = "ejbserver.j2ee";
  public static final String propsJ2EECTS        = "ejbserver.j2ee.cts";
  public static final String propsUseFullJTA     = "ejbserver.useFullJTA";
  public static final String propsJ2EETMClass    = "ejbserver.jta.j2eetmclass";
  public static final String propsTransactionRecoverable = "ejbserver.jta.recover";
  public static final String BRIDGE_HOME_PROP             = "com.sun.enterprise.home";

  public static final String propsTpbjHome = "tpbroker.java.home";

  public static final String OTSInitClass = "ejbserver.distributedtx.otsInitializerClass";

  // Interceptor loader for distributed transactions.
  public static final String JTADistIntercepterLoader = "org.omg.PortableInterceptor.ORBInitializerClass." +
  "com.elbelio.software.ejb.jta.distributedtx.interceptor.InterceptorLoader";

  public static final String VBOrbDynamicLibs = "vbroker.orb.dynamicLibs";

  // Interceptor loaders for the server and client side of JTA.
  public static final String JTAServerLoader                = "com.elbelio.software.ejb.jta.interceptor.JtaServerLoader";
  public static final String JTAClientLoader                = "com.elbelio.software.ejb.jta.interceptor.JtaClientLoader";

  public static final String VBAgentEnableLocator          = "vbroker.agent.enableLocator";

  public static final String OTSInprocessInitClass = "COM.Hitachi.software.TPBroker.otsinprocess.XARInit";
  public static final String OTSOutprocessInitClass = "COM.Hitachi.software.TPBroker.OTS.xarsupport.hejb.XARInit";
  public static final String propsEjbNamePort              = "ejbserver.naming.port";
  public static final String propsVbjCORORBClass   = "vbj.org.omg.CORBA.ORBClass";
  public static final String propsVbListenerPort   = "vbroker.se.iiop_tp.scm.iiop_tp.listener.port";
  public static final String propsOrgSecCliInterInit = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityClientInterceptorInit";
  public static final String propsOrgSecSerInterInit = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityServerInterceptorInit";

  private static String propsOrgSecCliInterInit_value = null;
  private static String propsOrgSecSerInterInit_value = null;

  public static String tpbjHome = null;
  private static String propsJdkHome = "jdk.home";
  public static String jdkHome = null;

  // Common MBean Factory class name
  public static final String MBEAN_FACT  = 
      "com.elbelio.software.ejb.mbean.MBeanFactoryImpl";

  // Property for the scope of local invocation.
  public static final String PROPS_LOCAL_INVOCATION      = "ejbserver.rmi.localinvocation.scope";

  // Non-XA interceptor loader for distributed transactions.
  public static final String NonXAIntercepterLoader        = "org.omg.PortableInterceptor.ORBInitializerClass." +
  "com.elbelio.software.ejb.jta.distributedtx.interceptor.NonXAInterceptorLoader";

  // Property that enables XA transactions.
  public static final String XATRANSACTION_ENABLED = "ejbserver.distributedtx.XATransaction.enabled";

  protected String ejbSubdir         = "/ejb";
  protected String containerSubdir;
  protected String appsSubdir;
  protected String tempSubdir;
  protected String importCodebase;
  protected String nativelibsCodebase;
  protected String rarsCodebase;
  protected String rarjarsCodebase;
  protected String javabeansCodebase;
  protected String resImportSubdir;
  protected String ejbImportSubdir;
  protected String ejbClientImportSubdir;
  protected String aclImportSubdir;
  protected String earImportSubdir;
  protected String warImportSubdir;
  protected String rarImportSubdir;
  protected String jdbcImportSubdir;
  protected String mailImportSubdir;
  protected String urlImportSubdir;
  protected String allStubsSubdir;
  protected String propFileName      = defaultPropFileName;
  protected String installRoot;

  protected URL jarServiceCodeBase;

  private static long currentTime = 0;
  private static long counter = 0;
  /**
   * Debug output is enabled only when ejbserver.server.debug is exactly "true" at construction
   * time. Values such as "TRUE" leave it off.
   */
  private boolean  debug = System.getProperty("ejbserver.server.debug", "false").equals("true");

  private String             name             = "EJBServer";
  private boolean            doManage         = false;
  private static int                numExternalJVMs=0;

  private InitialNamespace  initialnamespace = null;
  private ContainerNamespace containernamespace = null;
  public static Process namingProc = null;
  public static boolean              nsShutdown       = false;
  public static boolean              nsShutdownMode   = true;

  private ContainerFactory        containerFactory = null;

  private int registeredContainerManagers   = 0;

  private com.elbelio.software.ejb.logger.Logger errorlogger = null;

  private boolean                 serverInitialized = false;
  private boolean                   dynamicStubLoadingSwitch = false;

  private static boolean nostartapp = false;
  private static boolean nosecurity = false;
  private static boolean offline = false;
  /**
   * This flag is set by -recover and makes main shut the server down right after boot.
   */
  private static boolean recover = false;

  private static boolean useFullJTA = false;

  public static boolean CM_COMPATIBLEMODE_ENABLED;
  public static boolean appStopFailed = false;

  public static boolean usePureJavaOTS = true;
  // property for naming prefix.
  //
  private static final String        urlPackage = "com.elbelio.software.ejb.jndi.prefixes";

  private static final String        initialContextFactory =
      "com.elbelio.software.ejb.jndi.InsContextFactory";
  private static final String    portableRemoteObject = 
      "com.elbelio.software.ejb.rmi.PortableRemoteObject";

  // start time
  private static long startedTime;

  private boolean shutdownInvoked = false;

  private JMSManager jmsManager;

  private static final String propsRDBQ                  = "ejbserver.jms.rdbq.enabled";

  private ConnectorClassLoader connectorClassLoader = null;
  private ContainerClassLoader containerClassLoader = null;
  private JavaBeansClassLoader javaBeansClassLoader = null;

  private DBInfo dbInfoImpl;
  /**
   * This static field holds the single instance created by main.
   */
  private static EJBServer server;
  private ServerEnv serverEnv;
  private ServerVariableContext sv_context;

  private FileOperationManager fileOperationManager = null;

  /**
   * This list is filled by the -p command-line options. It is static, so values persist for the
   * life of the JVM.
   */
  private static ArrayList pOptionValue = new ArrayList();

  // Table to track "standard" apps
  private Hashtable normalApps = new Hashtable();

  // Table to track "test" apps
  private Hashtable testApps   = new Hashtable();

  private boolean isNoORBMODE = false;

  private LockService lockService = null;

  // Used for server profiling purposes
  private final boolean profilingEnabled;
  private Timekeeper shutdownKeeper;
  private boolean ctmMode = false;

  private static final char  TERM_SLASHCHAR    = '/';

  public static final String MESSAGE_E_UNEXPECTED_EXCEPTION_OCCURRED_ID="KDJE30043-E";

  // Property: whether application names are case sensitive.
  public static final String APPLICATIONNAMECASESENSITIVEENABLED = "ejbserver.deploy.applicationname.casesensitive.enabled";
  protected ServerPropertyImpl serverPropertyimpl = null;

  private EJBService ejbservice = null;

  // EJB Service Factory Object
  private EJBServiceFactoryImpl ejbservicefactoryimpl = null;

  // used during shutdown
  private boolean isAbort = true;

  /**
   * This field holds the value that follows -serverPID on the command line, and stays null when
   * the option is absent.
   */
  private static String serverPID = null;

  private static HJ2EEApplicationManager j2eeApplicationManager = null;
  private static HJavaBeansResourceManager javaBeansResourceManager = null;
  private static HResourceAdapterModuleManager resourceAdapterModuleManager = null;

  /*
   * Property which specifies Server side RMI request timeout.
   */
  private static final String PROP_REQ_TIMEOUT                   = "ejbserver.rmi.request.timeout";

  /*
   * Min, Max and default values for Server side RMI request timeout.
   */
  private static final int REQ_TIMEOUT_MIN                        = 0;
  /**
   * These bounds are inclusive. A configured ejbserver.rmi.request.timeout outside them is
   * replaced by REQ_TIMEOUT_DEF.
   */
  private static final int REQ_TIMEOUT_MAX                        = 86400;
  private static final int REQ_TIMEOUT_DEF                        = 0;

  /*
   * RMI server side logger
   */
  private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

  //Timer Service Scheduler
  private EJBTimerScheduleManager              timerScheduleManager = null;

  /**
   * The initial value is replaced in the constructor by ProductInfo.getProtocolKind().
   */
  private int mProtocolKind = 1;

  private String dynamicStubLoadingCodeBaseUrl;

  /**
   * Set when the public directory was newly created before startup.
   */
  private static boolean newlyCreated = false;

  // Set when '-mkver' is specified on the command line.
  private static boolean mkver_specified = false;

  /**
   * Main
   */
  public static void main(String[] args){
    String serverName = null;
    String sp = null;
    String up = null;
    boolean bootFlag = true;

    // The start time is recorded before any argument handling, so it covers the whole startup,
    // including construction.
    startedTime = System.currentTimeMillis();

    try{

      if(args.length == 0){
        serverName = null;
      }
      else if(args.length >= 1){
        serverName = args[0];
      }
      if (args.length >= 2) {

        try {
          // Options start at index 1 because args[0] is always taken as the server name, even when
          // it looks like an option.
          for (int count = 1; count < args.length; count++) {
            if (args[count].equalsIgnoreCase("-ps")) {
              // -ps and -pu require a following value. When the value is missing, usage() is
              // called instead of reading past the end of args.
              if (count+1 < args.length) {
                sp = args[++count];
              }
              else{
                usage();
              }
            }
            else if (args[count].equalsIgnoreCase("-pu")) {
              if (count+1 < args.length) {
                up = args[++count];
              }
              else{
                usage();
              }
            }
            else if (args[count].equalsIgnoreCase("-nostartapp")) {
                nostartapp = true;
            }
            else if (args[count].equalsIgnoreCase("-nosecurity")) {
              nosecurity = true;
            }
            else if (args[count].equalsIgnoreCase("-offline")) {
              offline = true;
            }
            else if(args[count].equalsIgnoreCase("-p")) {
              // Each -p adds one more value, so repeated -p options accumulate in order in
              // pOptionValue.
              pOptionValue.add(args[++count]); 
            }
            else if(args[count].equalsIgnoreCase("-serverPID")) {
              serverPID = args[++count]; 
            }
            else if(args[count].equalsIgnoreCase("-recover")){
              recover = true;
            }
            // Set only if the public dir was newly created before startup
            else if (args[count].equals("-public_dir_created")) {
              newlyCreated = true;
            }
            // Set when '-mkver' specified on commandline.
            else if (args[count].equals("-mkver")) {
              mkver_specified = true;
            }
            else{
              // Any unrecognised option ends parsing and leads to usage() through the catch below.
              // Options that follow it are not examined.
              throw new IllegalArgumentException("bad argument");
            }
          }
        }
        catch (IllegalArgumentException e) {
          usage();
        }
      }

      // The static server is assigned only after parsing succeeds. Everything later in main,
      // including the audit entries that read server.name, relies on it being set.
      server = new EJBServer(serverName, sp, up);

    }
    catch(Throwable t){
      // put stack trace
      //
      t.printStackTrace(); 

      // log it
      //
      try {
        if (AuditLogManager.getAuditLogManager().isEnabled()) {
          // server may still be null on this path, so an empty string is logged in place of the
          // server name.
          ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null, "Start", "StartStop", "", "Failure");
        }
      } catch (AuditLogException e) {
        // On this path the audit-log failure goes straight to System.err, unlike the later paths,
        // which use MessageLogger.
        String msg = ContainerAuditText.getMessage("KDJE37064-W", new Object[] {e.getMessage()});
        System.err.println("KDJE37064-W" + " " + msg);
      }
      System.exit(1);
    }

    try{
      // The security policy is reloaded after the constructor has loaded properties and before
      // boot. If the reload fails, startup stops with exit status 1.
      Policy.getPolicy().refresh();
    }
    catch (Throwable t) {
      ExceptionLog.putCatchTrace("Throwable", t,
          "com.elbelio.software.ejb.server.EJBServer.main",
          "com/elbelio/software/ejb/server/EJBServer.java",
          561
          );
      SysMsgLog.println("main: caught: " + t);
      ExceptionLog.putStackTraceLog(t);

      try {
        if (AuditLogManager.getAuditLogManager().isEnabled()) {
          ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null, "Start", "StartStop", server.name, "Failure");
        }
      } catch (AuditLogException e) {
        if (ContainerMessageText.ERROR_ENABLED) {
          MessageLogger.log(1L, "KDJE37064-W", ContainerAuditText.getMessage("KDJE37064-W"), new Object[] {e.getMessage()});
        }
      }

      System.exit(1);
    }

    // boot the server
    server.boot(bootFlag);

    // with -recover the server shuts down again after booting
    if(recover){

      try{
        server.shutdown();
      }
      catch(Throwable t){
        ExceptionLog.putStackTraceLog(t);

        // log it
        //
        try {
          if (AuditLogManager.getAuditLogManager().isEnabled()) {
            ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null, "Start", "StartStop", server.name, "Failure");
          }
        } catch (AuditLogException e) {
          if (ContainerMessageText.ERROR_ENABLED) {
            MessageLogger.log(1L, "KDJE37064-W", ContainerAuditText.getMessage("KDJE37064-W"), new Object[] {e.getMessage()});
          }
        }

        System.exit(1);
      }

    }

  }


  public EJBServer()
    throws Throwable{
      // Passing null for all three arguments leaves the server name unset and makes the
      // constructor build both default configuration paths from system properties.
      this(null, null, null);
  }

  public EJBServer(
      String serverName, 
      String sysConfPath, 
      String usrConfPath)throws Throwable{

    // The name is set before setDirectories and loadProperties run, and getName() is later passed
    // to RMIImplLogManager.init. Moving this call later would change what those steps see.
    setName(serverName);
    setDirectories();
    // loadProperties receives the arguments exactly as passed, possibly null. The default
    // configuration paths below are filled in afterwards and reach only CJLogManager.initLoggers.
    loadProperties(sysConfPath, usrConfPath);

    // profilingEnabled is final and is assigned exactly once here. Boolean.getBoolean yields true
    // only when the system property equals "true", ignoring case.
    this.profilingEnabled = Boolean.getBoolean("ejbserver.server.profiling.enabled");

    // Protocol Kind
    mProtocolKind = ProductInfo.getProtocolKind();

    RMIJrmpInformationManager.setLogOutputFlag(true);

    // Default paths of the system and user configuration files.
    if (sysConfPath == null) {
      sysConfPath = System.getProperty("ejbserver.install.root") + File.separator
        + "server" + File.separator + "sysconf"  + File.separator + "sysconf.properties";
    }
    // The user default also depends on ejbserver.serverName, for example
    // R/server/usrconf/ejb/S/usrconf.properties for server S.
    if (usrConfPath == null) {
      usrConfPath = System.getProperty("ejbserver.install.root") + File.separator
        + "server" + File.separator + "usrconf" + File.separator
        + "ejb" + File.separator + System.getProperty("ejbserver.serverName") + File.separator 
        + "usrconf.properties";
    }

    // The three EJBLog instances are handed over in a fixed order: Message, Error, Exception.
    CJLogManager.initLoggers(
        sysConfPath,
        usrConfPath,
        EJBLog.getInstance("Message"),
        EJBLog.getInstance("Error"),
        EJBLog.getInstance("Exception"));

    RMIImplLogManager.init(getName(), 1);
    // allow rmi call timeout processing.
    int timeout = 0;
    String timeoutstr = System.getProperty(PROP_REQ_TIMEOUT);
    boolean isError = false;
    // When the property is absent, the default is used silently. Only a value that is present but
    // unusable produces the KDJE51700-W warning below.
    if (timeoutstr == null) {
      timeout = REQ_TIMEOUT_DEF;
    } else {
      try {
        timeout = Integer.parseInt(timeoutstr);
        // Accepted values run from REQ_TIMEOUT_MIN to REQ_TIMEOUT_MAX inclusive, so "0" and
        // "86400" pass, while "-1" or "86401" set isError and fall back to REQ_TIMEOUT_DEF.
        if ( timeout < REQ_TIMEOUT_MIN || timeout > REQ_TIMEOUT_MAX ) {
          isError = true;
        }
      } catch (NumberFormatException parseex) {
        isError = true;
      }
    }
    // timeoutstr is logged as given, so the warning shows the rejected text next to the default
    // that replaces it.
    if (isError) {
      // outputs a warning and change to default value.
      MessageLogger.logrb(1L, "KDJE51700-W", new Object[] { PROP_REQ_TIMEOUT, timeoutstr, Integer.toString(REQ_TIMEOUT_DEF) });
      timeout = REQ_TIMEOUT_DEF;
    }

    // Set request timeout for server-side RMI.
    RMIJrmpSocketManager.setReadTimeout(timeout);
  }

}
