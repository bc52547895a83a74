/*
 * Runs one J2EE server process. main reads the command line, and the constructor merges the system
 * configuration file, the user configuration file and the -p options into the JVM system
 * properties. boot then builds every service in a fixed order: naming, ORB bridge, HTTP service,
 * jar, security and transaction services, working directories, container factory, resources,
 * connectors and applications, and it also publishes the server as a remote EJBService.
 * Configuration passes almost entirely through System properties that later steps read back, so
 * the order of the boot steps matters. Deployed applications live in the normalApps and testApps
 * tables, keyed by sanitized application name and shared by the create, find, start and stop
 * paths. Shutdown runs once, on a ShutdownThread that waits for boot to end, stops services
 * roughly in reverse order and exits the JVM.
 */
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
import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.ejb.PropertiesVerifier;
import com.elbelio.software.ejb.ext.jndi.ServerEnvironment;
import com.elbelio.software.ejb.jta.distributedtx.RecoveryManagerFactory;
import com.elbelio.software.ejb.logger.SystemLogger;
import com.elbelio.software.ejb.management.J2EEMBeanServerManager;
import com.elbelio.software.ejb.management.J2EEMBeanServerManagerException;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.management.util.MBeanServerUtil;
import com.elbelio.software.ejb.mbean.MBeanFactory;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.ServerProperty;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.tools.EJBProperties;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.elbelio.software.ejb.util.InformationWriter;
import com.elbelio.software.ejb.util.SystemProperties;
import com.sun.enterprise.Switch;
import com.sun.enterprise.jms.JmsUtil;
import com.sun.enterprise.tools.deployment.backend.JarInstallerImpl;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.registry.Registry;
import java.util.Date;
import java.util.Properties;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import com.elbelio.software.ejb.conf.ConfigServer;
import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.server.deployment.ServerEnvException;
import com.elbelio.software.ejb.tools.CommandInfo;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.ExclusiveLock;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.DescUtil;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import org.xml.sax.SAXException;
import com.elbelio.software.ejb.management.mbean.HJTAResource;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.resource.ConnectionPool;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import java.util.Collections;
import java.util.Comparator;
import com.elbelio.software.ejb.http.HttpWebServer;
import com.elbelio.software.ejb.jta.distributedtx.UserTransactionImpl;
import com.elbelio.software.ejb.resource.ConnectionEventListener;
import com.elbelio.software.ejb.resource.UserTransaction;
import java.io.FileFilter;
import java.util.BitSet;
import java.util.LinkedList;
import org.omg.CORBA.SystemException;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.jndi.InsNamingFactory;
import com.elbelio.software.ejb.namespace.InitialNamespaceFactory;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URLClassLoader;
import com.elbelio.software.ejb.ejb.EJBSynchronizationManager;
import com.elbelio.software.ejb.jta.distributedtx.DummyJ2EETransactionManagerImpl;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerOpt;
import com.elbelio.software.ejb.management.mbean.HEJBContainer;
import com.elbelio.software.ejb.porting1_3_1.ejb.persistence.DBInfoImpl;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolManagerImpl;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ResourceInstallerImpl;
import com.elbelio.software.ejb.server.deployment.ContainerManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.iiop.POAProtocolMgr;
import com.sun.enterprise.resource.ResourceInstaller;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.ORBManager;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import com.cosminexus.mngsvr.hmx.mgmt.MBeanManagerFactory;
import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolClear;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.DestinationManager;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.DestinationReference;
import com.elbelio.software.ejb.resource.PoolClean;
import com.elbelio.software.ejb.rmi.CORBA.OrbHandle;
import com.sun.enterprise.ThreadManager;
import com.sun.enterprise.iiop.POAEJBORB;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException;
import com.elbelio.software.ejb.cm.clusterpool.ConnectionPoolStatusManager;
import com.elbelio.software.ejb.cm.util.CMLog;
import com.elbelio.software.ejb.monitor.CriticalCollection;
import com.elbelio.software.ejb.monitor.CriticalSectionInvalidException;
import com.elbelio.software.ejb.monitor.ThreadManagerImpl;
import com.elbelio.software.ejb.watcher.FileDescriptorWatcher;
import com.elbelio.software.ejb.watcher.MemoryWatcher;
import com.elbelio.software.ejb.watcher.ResourceWatcherManager;
import com.elbelio.software.ejb.watcher.ThreadWatcher;
import com.elbelio.software.ejb.watcher.ThreaddumpWatcher;
import com.sun.enterprise.deployment.xml.StaticBuilderProvider;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import com.sun.enterprise.resource.ResourceSpec;
import java.util.StringTokenizer;
import javax.xml.parsers.ParserConfigurationException;

/**
 * The single server object. It drives startup and shutdown locally, and exportSelf also exports it
 * as the remote EJBService. After createORB registers it as the ORB's EJB event listener, it
 * receives isEjbReference callbacks.
 */
public final class EJBServer extends BaseService implements EJBService, EJBEventListener{

  private static final String COMMANDNAME = "cjstartsv";

  /**
   * Created by startExistingResources, startExistingConnectors, startExistingJavaBean and
   * startExistingJavaBeans during boot. They are null until then, so the deploy, start and stop
   * forwarders further down may only be called after boot has passed those steps.
   */
  protected J2EEResourceContainer   resourceContainer   = null;
  protected J2EEConnectorContainer  connectorContainer  = null;
  protected J2EEJavaBeanContainer   javaBeanContainer   = null;
  protected J2EEJavaBeansContainer  javaBeansContainer  = null;
  /**
   * Either a new HttpWebServer built by createHttpService or null until then; httpServiceCreated
   * records whether this server built it.
   */
  protected HttpWebService          httpService         = null;
  protected JarService              jarService          = null;
  protected ConfigService           configService       = null;
  protected SecurityService         secService          = null;
  protected AppClientContainerService appClientContainerService = null;
  /**
   * True only when createHttpService built the web server itself. startHttpService then starts it,
   * publishServices binds it under httpServiceName, and ShutdownThread removes that binding again.
   */
  protected boolean                 httpServiceCreated  = false;
  protected String                  httpServiceName;
  /**
   * Canonical HTTP document root set by createHttpService. Every working directory is built by
   * appending a subdirectory such as "/ejb/<server>/apps" to it, so createHttpService must run
   * before any createXxxDir method.
   */
  protected String                  httpPath            = "";
  protected File                    httpDir             = null;

  protected String                  ejbPath;
  protected File                    ejbDir;
  protected File                    appsDir             = null;
  protected String                  appsPath            = null;
  protected File                    containerDir        = null;
  /**
   * Static so that startAllInternal can resolve an application's directory under it.
   * createContainerDir stores the path with a trailing "/", and getContainerPath creates the
   * directory lazily while this is still null.
   */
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
  /**
   * Default names of the property file, the public root and the two bundled resource jars. The *ID
   * values are the directory names under the resjars import directory into which createImportDirs
   * copies ejbjdbc.jar and ejbjta.jar.
   */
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
   * Resolves to "/resjars/ejbjta_jar/ejbjta.jar". createTransactionService appends the same
   * relative path to the jar service codebase when no transaction manager codebase is configured.
   */
  public static final String defaultTMCodeBase   = 
      "/resjars/"+internalTmJarID+"/"+internalTmJar;
  public static final String defaultTMService    = "TransactionManager";
  public static final String defaultUTService    = "UserTransaction";
  /**
   * createSecurityService treats a provider property equal to this class name exactly like an
   * unset one and builds the built-in SimpleSecurityServer.
   */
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

  /**
   * Keys looked up in the merged configuration after loadProperties has installed it as the JVM
   * system properties. The transaction manager keys are defaulted or rewritten by
   * createTransactionService.
   */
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

  /**
   * Property that setInterceptorType fills with one of the two initializer class names below,
   * chosen by usePureJavaOTS, when full JTA runs with XA transactions enabled.
   */
  public static final String OTSInitClass = "ejbserver.distributedtx.otsInitializerClass";

  // Interceptor loader for distributed transactions.
  public static final String JTADistIntercepterLoader = "org.omg.PortableInterceptor.ORBInitializerClass." +
  "com.elbelio.software.ejb.jta.distributedtx.interceptor.InterceptorLoader";

  /**
   * ORB property listing dynamic libraries. In non-OTS mode setInterceptorType sets it to the JTA
   * server and client loaders, appending them after any value already configured.
   */
  public static final String VBOrbDynamicLibs = "vbroker.orb.dynamicLibs";

  // Interceptor loaders for the server and client side of JTA.
  public static final String JTAServerLoader                = "com.elbelio.software.ejb.jta.interceptor.JtaServerLoader";
  public static final String JTAClientLoader                = "com.elbelio.software.ejb.jta.interceptor.JtaClientLoader";

  /**
   * setORBProperties writes "false" here when the key is unset. setInterceptorType and
   * modifyPropertiesForCTM force it to "true", and whichever writer runs last before the ORB is
   * created wins.
   */
  public static final String VBAgentEnableLocator          = "vbroker.agent.enableLocator";

  public static final String OTSInprocessInitClass = "COM.Hitachi.software.TPBroker.otsinprocess.XARInit";
  public static final String OTSOutprocessInitClass = "COM.Hitachi.software.TPBroker.OTS.xarsupport.hejb.XARInit";
  public static final String propsEjbNamePort              = "ejbserver.naming.port";
  public static final String propsVbjCORORBClass   = "vbj.org.omg.CORBA.ORBClass";
  public static final String propsVbListenerPort   = "vbroker.se.iiop_tp.scm.iiop_tp.listener.port";
  /**
   * Keys of the two security interceptor initializers. loadProperties removes them from the
   * configuration, and createNamingServices sets the saved values back after the naming service is
   * initialized.
   */
  public static final String propsOrgSecCliInterInit = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityClientInterceptorInit";
  public static final String propsOrgSecSerInterInit = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityServerInterceptorInit";

  /**
   * Values that loadProperties removed from the configuration. A value is null when its key was
   * not configured, and createNamingServices then sets nothing for it.
   */
  private static String propsOrgSecCliInterInit_value = null;
  private static String propsOrgSecSerInterInit_value = null;

  /**
   * Filled from the configuration by setupStaticValues during boot. They are null before that step
   * or when the property is absent.
   */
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

  /**
   * Base of all server-relative paths. setDirectories appends "/<serverName>/<dir>", so with
   * server name "s1" the apps subdirectory becomes "/ejb/s1/apps", relative to httpPath.
   */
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

  /**
   * State of getUniqueID. currentTime is captured whenever the counter is zero, and counter grows
   * by one per call until it equals Long.MAX_VALUE, where it restarts at zero.
   */
  private static long currentTime = 0;
  private static long counter = 0;
  /**
   * Read at construction, then read again by loadProperties and setupStaticValues, because the
   * configuration files can switch it on only after they have been merged into the system
   * properties.
   */
  private boolean  debug = System.getProperty("ejbserver.server.debug", "false").equals("true");

  /**
   * Replaced in the constructor through setName, by the command-line server name or by the local
   * host name.
   */
  private String             name             = "EJBServer";
  /**
   * Set in boot from ejbserver.instrumentation.enabled and false only when that property is
   * exactly "false". It controls both the creation of the J2EEContainer and EJBContainer MBeans
   * and their removal in ShutdownThread.
   */
  private boolean            doManage         = false;
  /**
   * Number of slave JVMs. While it is zero, ContainerFactory creates only the local AppManager0
   * and createContainerFactory returns without waiting for registrations.
   */
  private static int                numExternalJVMs=0;

  private InitialNamespace  initialnamespace = null;
  private ContainerNamespace containernamespace = null;
  /**
   * When not null, destroyed both by the normal shutdown path and by abort, after the termination
   * processes have run.
   */
  public static Process namingProc = null;
  /**
   * shutdownInternal raises nsShutdown before the ShutdownThread starts. nsShutdownMode starts
   * true and is cleared when the server runs without an ORB or when the naming service runs in
   * this process.
   */
  public static boolean              nsShutdown       = false;
  public static boolean              nsShutdownMode   = true;

  private ContainerFactory        containerFactory = null;

  /**
   * Compared with numExternalJVMs in the wait loop of createContainerFactory, which polls it under
   * this object's monitor.
   */
  private int registeredContainerManagers   = 0;

  private com.elbelio.software.ejb.logger.Logger errorlogger = null;

  /**
   * Guarded by this object's monitor. boot sets it and calls notifyAll, and
   * awaitServerInitialization waits on it, so both sides must hold the same lock.
   */
  private boolean                 serverInitialized = false;
  /**
   * Set by setRMIProperties from ejbserver.DynamicStubLoading.Enabled. When true,
   * java.rmi.server.codebase is extended with this server's allstubs URL.
   */
  private boolean                   dynamicStubLoadingSwitch = false;

  private static boolean nostartapp = false;
  private static boolean nosecurity = false;
  private static boolean offline = false;
  private static boolean recover = false;

  /**
   * Copied from ejbserver.useFullJTA by setupStaticValues. It selects the interceptors, the
   * transaction manager set on the Switch, the thread manager, the resource watchers and the
   * UserTransaction bound by publishServices.
   */
  private static boolean useFullJTA = false;

  /**
   * Read by setupStaticValues. When true, setupBridgeClasses installs PoolManagerImpl as the
   * Switch pool manager.
   */
  public static boolean CM_COMPATIBLEMODE_ENABLED;
  /**
   * Passed to ShutdownThread as its abort flag. stopExistingApplications turns a true value into
   * recoverTransactions = 1 for each runtime stop call.
   */
  public static boolean appStopFailed = false;

  /**
   * Stays true unless ejbserver.distributedtx.ots.InProcessMode.enabled is exactly "false".
   * setInterceptorType uses it to pick the in-process or the out-of-process initializer class.
   */
  public static boolean usePureJavaOTS = true;
  // property for naming prefix.
  //
  private static final String        urlPackage = "com.elbelio.software.ejb.jndi.prefixes";

  /**
   * Default class names for JNDI and PortableRemoteObject. createNameSpace and setORBProperties
   * write the same names, but only into properties that are still unset.
   */
  private static final String        initialContextFactory =
      "com.elbelio.software.ejb.jndi.InsContextFactory";
  private static final String    portableRemoteObject = 
      "com.elbelio.software.ejb.rmi.PortableRemoteObject";

  // start time
  private static long startedTime;

  /**
   * Makes shutdownInternal single-use. The first call sets this flag and starts the
   * ShutdownThread, and every later call fails with KDJE30030-E.
   */
  private boolean shutdownInvoked = false;

  /**
   * Non-null only while the RDB queue JMS service is running. startRDBQ clears it again if
   * exporting the JarInstaller fails, and stopRDBQ does nothing while it is null.
   */
  private JMSManager jmsManager;

  private static final String propsRDBQ                  = "ejbserver.jms.rdbq.enabled";

  /**
   * Built by initializeServerClassLoaders as a parent chain. The JavaBeans loader delegates to the
   * connector loader, and the container loader delegates to the JavaBeans loader; the container
   * loader is created only for local invocation scope "all".
   */
  private ConnectorClassLoader connectorClassLoader = null;
  private ContainerClassLoader containerClassLoader = null;
  private JavaBeansClassLoader javaBeansClassLoader = null;

  private DBInfo dbInfoImpl;
  /**
   * Set by main once the constructor returns. getEJBServerInstance returns it, so it stays null
   * when an instance is built any other way.
   */
  private static EJBServer server;
  /**
   * Obtained in loadProperties. Its edition flags decide no-ORB mode, CTM initialization and the
   * PRF service options, and it supplies the ServerVariableContext.
   */
  private ServerEnv serverEnv;
  private ServerVariableContext sv_context;

  /**
   * Created during boot before recoverPublicDirectory. createJ2eeApplication writes its operation
   * flag file through it, so that recover can undo an interrupted creation.
   */
  private FileOperationManager fileOperationManager = null;

  /**
   * Raw "-p" arguments in command-line order. loadProperties applies them after the user
   * configuration file, so they override both files, and a later -p overrides an earlier one for
   * the same key.
   */
  private static ArrayList pOptionValue = new ArrayList();

  // Table to track "standard" apps
  private Hashtable normalApps = new Hashtable();

  // Table to track "test" apps
  private Hashtable testApps   = new Hashtable();

  /**
   * Set by initNoORBMode while properties are loaded. When true, boot skips the bind check, the
   * RMI and ORB properties, the naming services and ORB creation, and installs only the security
   * manager.
   */
  private boolean isNoORBMODE = false;

  /**
   * Created by createLockService during boot. shutdownExclusive returns 4 without locking while it
   * is still null.
   */
  private LockService lockService = null;

  // Used for server profiling purposes
  private final boolean profilingEnabled;
  /**
   * Created only by shutdownInternal, and only when profiling is enabled. The temp-directory
   * shutdown hook calls finish on it at JVM exit.
   */
  private Timekeeper shutdownKeeper;
  /**
   * Set when initCTM succeeds and cleared by finalizeCTM, so finalizeCTM only calls the handler
   * after a successful initialization.
   */
  private boolean ctmMode = false;

  private static final char  TERM_SLASHCHAR    = '/';

  public static final String MESSAGE_E_UNEXPECTED_EXCEPTION_OCCURRED_ID="KDJE30043-E";

  // Property: whether application names are case sensitive.
  public static final String APPLICATIONNAMECASESENSITIVEENABLED = "ejbserver.deploy.applicationname.casesensitive.enabled";
  /**
   * Created near the end of boot. Its stub, built for the protocol in use, is stored in the server
   * context.
   */
  protected ServerPropertyImpl serverPropertyimpl = null;

  /**
   * Stub of this server made by exportSelf. boot passes it to EJBServiceFactoryImpl, so exportSelf
   * must run before that constructor.
   */
  private EJBService ejbservice = null;

  // EJB Service Factory Object
  private EJBServiceFactoryImpl ejbservicefactoryimpl = null;

  // used during shutdown
  private boolean isAbort = true;

  /**
   * Value of -serverPID, used only in the start message; null when the option is absent.
   */
  private static String serverPID = null;

  /**
   * Static MBean managers created by createMBeanManager when J2EE management is enabled. The
   * static getters return null before that or when creation failed.
   */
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
   * Accepted range, in seconds as passed to RMIJrmpSocketManager, of
   * ejbserver.rmi.request.timeout. The constructor replaces out-of-range or unparsable values with
   * REQ_TIMEOUT_DEF.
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
   * Replaced in the constructor by ProductInfo.getProtocolKind(). Each remote method uses kind 1
   * to choose EJBPortableRemoteObject stubs and any other kind for DeployPortableRemoteObject
   * stubs, and it traces requests and replies only for kind 2.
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
    // args[0] is the server name, and options are read from index 1 on. For example, "s1 -p a=b
    // -recover" gives server name "s1", adds "a=b" to pOptionValue and sets recover.
    String serverName = null;
    String sp = null;
    String up = null;
    boolean bootFlag = true;

    startedTime = System.currentTimeMillis();

    try{

      // With no arguments the name stays null, and setName falls back to the local host name.
      if(args.length == 0){
        serverName = null;
      }
      else if(args.length >= 1){
        serverName = args[0];
      }
      if (args.length >= 2) {

        try {
          // Options match case-insensitively, except -public_dir_created and -mkver, which use
          // exact equals.
          for (int count = 1; count < args.length; count++) {
            if (args[count].equalsIgnoreCase("-ps")) {
              // -ps and -pu need a following value. Without one, usage prints the usage line,
              // writes a failure audit record and exits with status 1.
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
              // Each -p entry holds either "key=value" or a bare key, and loadProperties applies
              // the entries in order.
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
              // An unrecognised option reaches usage through the catch below, so the JVM exits
              // before any server is created.
              throw new IllegalArgumentException("bad argument");
            }
          }
        }
        catch (IllegalArgumentException e) {
          usage();
        }
      }

      // The constructor loads all configuration. Any Throwable from it is printed, recorded as a
      // startup failure in the audit log when auditing is enabled, and ends the JVM with status 1.
      server = new EJBServer(serverName, sp, up);

    }
    catch(Throwable t){
      // put stack trace
      //
      t.printStackTrace(); 

      // log it
      //
      try {
        // The server name is passed as an empty string here because the server object may not
        // exist yet.
        if (AuditLogManager.getAuditLogManager().isEnabled()) {
          ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null, "Start", "StartStop", "", "Failure");
        }
      } catch (AuditLogException e) {
        String msg = ContainerAuditText.getMessage("KDJE37064-W", new Object[] {e.getMessage()});
        System.err.println("KDJE37064-W" + " " + msg);
      }
      System.exit(1);
    }

    try{
      // The constructor replaced the system properties, so the security policy is refreshed after
      // it. A failure is logged and audited and ends the process with status 1.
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

      // boot returns here only after a successful start, because its failure paths end in abort,
      // which calls System.exit. With -recover, shutdown then starts the ShutdownThread with
      // status 0, which exits the JVM once the services are stopped.
      try{
        server.shutdown();
      }
      catch(Throwable t){
        // A failure while starting the shutdown is logged and audited, and the JVM ends with
        // status 1.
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
      // Delegates with a null name, so the local host name is used. It also passes null paths, so
      // the default sysconf and usrconf files under ejbserver.install.root are read.
      this(null, null, null);
  }

  public EJBServer(
      String serverName, 
      String sysConfPath, 
      String usrConfPath)throws Throwable{

    // setName must come first, because it publishes ejbserver.serverName, which setDirectories and
    // the default usrconf path both use.
    setName(serverName);
    setDirectories();
    // Merges the configuration into the system properties, so every property read after this line
    // sees the merged values.
    loadProperties(sysConfPath, usrConfPath);

    // Read only after the configuration is installed, so either configuration file or a -p option
    // can enable profiling.
    this.profilingEnabled = Boolean.getBoolean("ejbserver.server.profiling.enabled");

    // Protocol Kind
    mProtocolKind = ProductInfo.getProtocolKind();

    RMIJrmpInformationManager.setLogOutputFlag(true);

    // Default paths of the system and user configuration files.
    if (sysConfPath == null) {
      sysConfPath = System.getProperty("ejbserver.install.root") + File.separator
        + "server" + File.separator + "sysconf"  + File.separator + "sysconf.properties";
    }
    if (usrConfPath == null) {
      usrConfPath = System.getProperty("ejbserver.install.root") + File.separator
        + "server" + File.separator + "usrconf" + File.separator
        + "ejb" + File.separator + System.getProperty("ejbserver.serverName") + File.separator 
        + "usrconf.properties";
    }

    // Initializes the user loggers from both configuration files and the Message, Error and
    // Exception logs. boot starts them later through CJLogManager.startLoggers.
    CJLogManager.initLoggers(
        sysConfPath,
        usrConfPath,
        EJBLog.getInstance("Message"),
        EJBLog.getInstance("Error"),
        EJBLog.getInstance("Exception"));

    RMIImplLogManager.init(getName(), 1);
    // allow rmi call timeout processing.
    int timeout = 0;
    // Parses the server-side RMI read timeout. Unset gives 0 and "300" gives 300. "abc"
    // (NumberFormatException) and "90000" (above 86400) both log KDJE51700-W and fall back to 0.
    String timeoutstr = System.getProperty(PROP_REQ_TIMEOUT);
    boolean isError = false;
    if (timeoutstr == null) {
      timeout = REQ_TIMEOUT_DEF;
    } else {
      try {
        timeout = Integer.parseInt(timeoutstr);
        if ( timeout < REQ_TIMEOUT_MIN || timeout > REQ_TIMEOUT_MAX ) {
          isError = true;
        }
      } catch (NumberFormatException parseex) {
        isError = true;
      }
    }
    if (isError) {
      // outputs a warning and change to default value.
      MessageLogger.logrb(1L, "KDJE51700-W", new Object[] { PROP_REQ_TIMEOUT, timeoutstr, Integer.toString(REQ_TIMEOUT_DEF) });
      timeout = REQ_TIMEOUT_DEF;
    }

    // Set request timeout for server-side RMI.
    RMIJrmpSocketManager.setReadTimeout(timeout);
  }

  /**
   * Boots the server: creates and starts its services and, if start is set,
   * starts all applications. Threads waiting for the initialization are
   * notified when booting ends, whether it succeeded or not.
   */
  public void boot(boolean start)
  {
    try
    {
      // The profiling timer runs only when ejbserver.server.profiling.enabled was true at
      // construction.
      Timekeeper pf = null;
      if(profilingEnabled) pf = new Timekeeper("EJBServer","boot");
      if(profilingEnabled) pf.start();
      
      // Needs serverEnv from loadProperties. It puts the shared server context into the "starting"
      // state, which becomes "started" at the end of boot and "terminating" in the ShutdownThread.
      setServerContext();
      // These configuration checks run before any service exists. An exception from them falls to
      // the catch blocks at the end of boot and aborts the process.
      BatchUtils.modifyPropertiesForBatchServer();
      PropertiesVerifier.verifyStartingServerConfiguration();
      DeploymentProperties.verifyStartingServerConfiguration();

      // check or create the public properties
      PublicDirectoryUtil.checkOrCreatePublicProperties(newlyCreated, mkver_specified);
      
      // Read now but used only later by createThreadManager, which passes it to
      // ThreadManagerImpl.checkEnableMonitor.
      boolean disabledUapStopForce = com.elbelio.software.ejb.server.J2EEApplicationContainer.checkDisabledUapStopForce();
      
      startPRFService();
      
      // The console streams are redirected around CJLogManager.startLoggers and restored right
      // after. They are redirected again once the HTTP service has started.
      ConsoleSupport.setConsoleStreams();
      CJLogManager.startLoggers();
      ConsoleSupport.resetConsoleStreams();
      
      // 创建Rmi Registory
      RmiRegistory.createRMIRegistory();
      
      // With an ORB, the bind check and the RMI properties come first, and setRMIProperties also
      // installs the security manager; the naming services follow. Without an ORB, only the
      // security manager is installed and nsShutdownMode is cleared.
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
      
      // Instrumentation stays on unless the property is exactly "false".
      doManage = !System.getProperty("ejbserver.instrumentation.enabled", "true").equals("false"); 
      
      // setupStaticValues must run before setInterceptorType and setupBridgeClasses, which read
      // useFullJTA, usePureJavaOTS and CM_COMPATIBLEMODE_ENABLED from the static fields it fills.
      setupStaticValues();
      setInterceptorType();
      modifyPropertiesForCTM();
      
      // The system init and application init processes run before the ORB and the namespaces
      // exist. InitTermException and SystemInitTermException from them abort the boot, and
      // ShutdownThread and abort run the matching termination processes.
      AppSystemInitTermProcessStarter.getInstance().execAppSystemInitProcess();
      AppInitTermProcessStarter.getInstance().execAppInitProcess();

      // The ORB class properties must be set before setupBridgeClasses creates the ORB.
      // createNameSpace then sets the JNDI factories and builds the container namespace that
      // createHttpService searches for existing web servers.
      if(!isNoORBMODE)
        setORBProperties();
      setupBridgeClasses();
      createNameSpace();
      createHttpService();
      
      // Logs the build line, then creates the MBean server and starts J2EE management. A
      // J2EEMBeanServerManagerException from these steps is caught at the end of boot and aborts.
      logStart();
      J2EEMBeanServerManager.createMBeanServer();
      
      MBeanServerUtil.startJ2eeManagement();
      
      InformationWriter.writeInfo();
      
      // The MBean factory is loaded by name and asked to create the "J2EEContainer" MBeans for
      // this server; ShutdownThread removes them under the same name.
      if(doManage)
      {
        Class c = Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl");
        MBeanFactory manager = (MBeanFactory)c.newInstance();
        manager.create(this, "J2EEContainer");
      }
      
      // CTM is initialized only for the Enterprise edition with an ORB. Failures inside initCTM
      // abort the process, except a missing class when ejbserver.ctm.enabled is "false".
      if (serverEnv.isEditionEnterprise() && !isNoORBMODE)
      {
        initCTM();
      }

      // Starts or exports the web server chosen by createHttpService; an IOException aborts.
      startHttpService();
      ConsoleSupport.setConsoleStreams();
      // The file operation manager must exist before recoverPublicDirectory. That step completes
      // or undoes any operation left unfinished by an earlier run, and its failure becomes an
      // EJBServerException that aborts boot.
      createFileOperationManager();

      // EJBSerber内のパブリックディレクトリを復旧する
      recoverPublicDirectory();

      // The jar service needs httpService and httpPath, and it creates the import directories. It
      // also sets jarServiceCodeBase, which createSecurityService and createTransactionService use
      // to resolve relative codebases, so this order must be kept.
      createJarService();
      createSecurityService();
      createTransactionService();
      createAppClientContainerService();
      // Creates the per-server working directories under httpPath. The temp and allstubs
      // directories lose their previous contents here.
      createContainerDir();
      createAppsDir();
      
      createTempDir();
      createAllStubsDir();
      createNativelibsDir();
      createRarsDir();
      createRarjarsDir();
      createJavabeansDir();
      // createDBInfo builds a DBInfoImpl on the container namespace; a RemoteException aborts.
      createDBInfo();
      
      // exportSelf must run before EJBServiceFactoryImpl, which receives the ejbservice stub that
      // exportSelf creates. Both also depend on initialnamespace from createNameSpace.
      createLockService();
      exportSelf();
      createEjbTimerScheduleManager();
      ejbservicefactoryimpl = new EJBServiceFactoryImpl(this.initialnamespace, this.name, 
              this.httpService, this.sv_context, this.ejbservice);
      
      // Binds the transaction services and the web server in the container namespace; failures are
      // only logged.
      publishServices();
      
      // Starts the RDB queue JMS service only when ejbserver.jms.rdbq.enabled is "true".
      startRDBQ();
      
      // The ContainerFactory constructor and the resource, connector and JavaBeans containers all
      // read these class loaders, so they must exist before createContainerFactory and the
      // startExisting steps.
      initializeServerClassLoaders();
      
      createContainerFactory();
      
      // Creates the "EJBContainer" MBeans once the container factory exists.
      if(doManage)
      {
        Class c = Class.forName("com.elbelio.software.ejb.mbean.MBeanFactoryImpl");
        MBeanFactory manager = (MBeanFactory)c.newInstance();
        manager.create(this, "EJBContainer");
      }

      // The monitoring thread manager is installed only with full JTA. listThread and stopThread
      // report KDJE42231-E while the Switch has no thread manager.
      if (useFullJTA())
        createThreadManager(disabledUapStopForce);

      // Creating the MBean manager is optional: a failure is logged as KDJE53812-E and boot
      // continues.
      try {
        if (MBeanResource.isJ2eeManageable())
          createMBeanManager();
      } catch (Throwable t) {
        ExceptionLog.putStackTraceLog(t);
        MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { t.toString() });
      }
      
      // Installs a StaticBuilderProvider as the XMLUtils2 document builder provider before
      // resources and applications are started, then starts the batch GC control.
      initializeDocumentBuilderProvider();
      BatchUtils.startGcControl();
      // Hook point for Start/Stop Resources
      startBridgeResources();
      // Resources start in this order: bridge JDBC data sources and connection factories, then
      // resources, then connectors, then the JavaBean and JavaBeans containers. ShutdownThread
      // stops them roughly in the opposite order.
      startExistingResources();
      // Hook point for Start/Stop Connectors
      startExistingConnectors();
      startExistingJavaBean();
      startExistingJavaBeans();
      // With full JTA, the bridge transaction manager starts after the resources exist, so XA
      // resources can be recovered when ejbserver.jta.recover is set.
      if (useFullJTA())
        setupBridgeTransactionManager();
      
      // With XA enabled, pending transactions are recovered through the Switch transaction
      // manager. An IllegalStateException aborts, and any other exception reaches the generic
      // catch and aborts as well.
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
      
      // Runs after the transaction manager is ready and before any application is registered or
      // started.
      connectorContainer.doAfterStartExistingConnectors();
      
      // startExistingApplications rebuilds normalApps and testApps from the apps directory. When
      // boot was called with start set, startAllInternal(true) then deploys them and starts those
      // whose directory must be checked, unless -nostartapp was given.
      startExistingApplications();
      
      if (start)    startAllInternal(true);
      
      // The web container starts only after applications were handled, and the manager agent
      // starts after it.
      startWebContainerService();
      ManagerAgentStarter.getInstance().execStartMethod();
      
      // The server property object is turned into a stub for the current protocol and stored in
      // the shared server context.
      serverPropertyimpl = new ServerPropertyImpl();
      ServerProperty serverproperty = null;
      if(mProtocolKind == 1) {
        serverproperty = (ServerProperty)(EJBPortableRemoteObject.toStub(serverPropertyimpl));
      } else {
        serverproperty = (ServerProperty)(DeployPortableRemoteObject.toStub(serverPropertyimpl)); 
      }
      ((ServerContextImpl)sv_context).setServerProperty(serverproperty);
      
      // Marks the server as started, then writes a PRF trace event when PRF is enabled.
      sv_context.setState("started");
      if ( CprfWrapper.PRF_ENABLED )  CprfWrapper.putTraceEnter((short) -28674);
      
      // The resource watchers (full JTA only), the JMX connector and the batch service start last.
      // The batch service receives the JavaBeans class loader.
      if (useFullJTA())                    startResourceWatcher();
      J2EEMBeanServerManager.startJMXConnector();
      BatchUtils.startBatchService(javaBeansClassLoader);

      // The start messages go to the console, the message log and the system log, and then the
      // effective system properties are printed.
      SysMsgLog.println("J2EE server has been started.");
      MessageLogger.log(1L,"KDJE30028-I","The J2EE server has started. Server name = {0}",new Object[]{name});
      SystemLogger.startLog(getName());
      SystemProperties.printSystemProperties();

      /* 監査ログ出力 */
      try {
        // Records the start in the audit log when auditing is enabled. An audit failure is only
        // reported as KDJE37064-W.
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
      abort("EJBService: startup " + t);
    }
    finally
    {
      // Setting the flag under the monitor and calling notifyAll releases threads blocked in
      // awaitServerInitialization, among them a ShutdownThread that must not stop services while
      // boot is still running.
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
      return;
    }

    // If the JMS service cannot be started, the method returns quietly with jmsManager null, so
    // stopRDBQ later has nothing to stop.
    try {
      jmsManager = JmsUtil.startJmsService();
    } catch (Throwable e) {
      ExceptionLog.putStackTraceLog(e);
      return;
    }
    
    // JarInstaller をエクスポートする。
    try {
      // The JarInstaller is exported and bound as "JarInstaller" through an InitialContext built
      // from ServerEnvironment. If that fails, the JMS service is stopped again and jmsManager is
      // cleared, so the service never keeps running without its installer.
      JarInstallerImpl installer = new JarInstallerImpl(null);
      PortableRemoteObject.exportObject(installer);
      ServerEnvironment env = new ServerEnvironment();
      InitialContext ic = new InitialContext(env);
      ic.rebind("JarInstaller", installer);
    } catch (Throwable e) {
      ExceptionLog.putStackTraceLog(e);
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
    // Stop errors are logged and not rethrown, so ShutdownThread continues with its next step.
    try {
      if (jmsManager != null) jmsManager.stopJMSService();
    } catch (Throwable e) {
      ExceptionLog.putStackTraceLog(e);
    }
  }

  private void exportSelf() {
    try {
      int kind = mProtocolKind;
      // With protocol kind 1, the server is exported through EJBPortableRemoteObject, registered
      // in the initial namespace, and its stub becomes ejbservice.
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
        // For any other kind, the server is exported for both remote object implementations and
        // registered in the initial namespace. Its DeployPortableRemoteObject stub is then rebound
        // in the RMI registry created early in boot, under a fixed published-services path ending
        // in the server name, which ShutdownThread unbinds later.
        EJBPortableRemoteObject.exportObject(this,"EJBService","com.elbelio.software.ejb.server.deployment");
        initialnamespace.setEJBService(name, this);
        EJBService steva = null;        
        Logger log = Logger.getLogger("sun.rmi.client.call");
        Registry rmiReg = RmiRegistory.getRMIRegistory();
        ejbservice = (EJBService)(DeployPortableRemoteObject.toStub(this)); 
        log.finer("Before rebind");
        try{
        	rmiReg.rebind("HITACHI_EJB/PUBLISHED_SERVICES/EJB/"+name,ejbservice);
        }finally{

        	log.finer("After rebind");

        }
      }
    } catch (Exception e) {
      // Any export or bind failure is logged and aborts the process.
      ExceptionLog.putCatchTrace("Exception",e,"com.elbelio.software.ejb.server.EJBServer.exportSelf","com/elbelio/software/ejb/server/EJBServer.java",1171);
      SysMsgLog.println("exportSelf caught: " + e);
      ExceptionLog.putStackTraceLog(e);
      abort("Error publishing server " + name);
    } 
  }

  /**
   * Written by logStart together with the current date and time.
   */
  public static String BUILD_DATE = "2008-07-14";

  static final String SHUTDOWNINTERNAL_COULD_NOT_SHUTDOWN_MESSAGEID = "KDJE30029-E";
  static final String SHUTDOWNINTERNAL_COULD_NOT_SHUTDOWN_MESSAGE = "Could not shutdown server within {0} seconds.";
  static final String SHUTDOWNINTERNAL_SHUTTING_DOWN_NOW_MESSAGEID = "KDJE30030-E";
  
  /**
   * Parallel to DEPLOYAPP_MESSAGES and DEPLOYAPP_MESSAGEIDS below. Each constant is an index into
   * both arrays, and the success entry has an empty message id.
   */
  static final int DEPLOYAPP_SUCCEEDED = 0;
  static final int DEPLOYAPP_REDEPLOYED = 1;
  static final int DEPLOYAPP_UNDEPLOYED = 2;
  private void logStart()
  {
      // The pattern formats argument 1 twice, once as a date and once as a time, from the single
      // Date created here.
      EJBLog accessLog = EJBLog.getInstance("EJB");
      accessLog.log(4L, " ",
                    "EJBServer Build: {0}, current date/time: {1,date}/{1,time}",
                    new Object[] {BUILD_DATE, new java.util.Date(System.currentTimeMillis())
                    });
      
      EJBLog.getInstance("Exception");
  }
  
  private Properties loadProperties0(String filePath)
    throws IOException
  {
      // The result starts from an EJBProperties built on the current system properties and is then
      // loaded from the file, so values from the file win for keys present in both.
      Properties props = new EJBProperties(System.getProperties());
      try {
        InputStream fis = new FileInputStream(filePath);
        props.load(fis);
        fis.close();
      }
      catch(Exception e) {
    	  // Any failure to open or read the file prints KDJE30041-E, records a startup failure in
    	  // the audit log and exits with status 1. Callers therefore never receive an exception
    	  // for a missing file.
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
    private static final String SECURITY_INTERCEPTOR_CLIENT_PROPERTY = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityClientInterceptorInit";
    private static final String SECURITY_INTERCEPTOR_SERVER_PROPERTY = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityServerInterceptorInit";

    private void loadProperties(String sysconfFile, String usrconfFile)
            throws IOException, ServerEnvException {

        Properties usrconf = null;
        Properties sysconf = null;
        String sysconfPropfile = null;
        String usrconfPropfile = null;
        // Null parameters select the default files under ejbserver.install.root, and the user file
        // is specific to ejbserver.serverName. For example, install root "/opt/s" gives
        // "/opt/s/server/sysconf/sysconf.properties".
        sysconfPropfile = (sysconfFile == null) ? System
                .getProperty("ejbserver.install.root") + File.separator + "server"
                + File.separator + "sysconf" + File.separator
                + "sysconf.properties" : sysconfFile;

        usrconfPropfile = (usrconfFile == null) ? System
                .getProperty("ejbserver.install.root") + File.separator + "server"
                + File.separator + "usrconf" + File.separator + "ejb"
                + File.separator + System.getProperty("ejbserver.serverName") 
                + File.separator + "usrconf.properties" : usrconfFile;

        if (debug) {
            SysMsgLog.println("Loading " + sysconfPropfile);
        }
        sysconf = loadProperties0(sysconfPropfile);

        if (debug) {
            SysMsgLog.println("Loading " + usrconfPropfile);
        }
        usrconf = loadProperties0(usrconfPropfile);

        // User settings override system settings key by key: sysconf a=1 with usrconf a=2 leaves
        // a=2.
        for(Enumeration enm = usrconf.propertyNames(); enm.hasMoreElements();){
            String key = (String)enm.nextElement();
            sysconf.setProperty(key, usrconf.getProperty(key));
        }

        // Both security interceptor initializers are removed before the properties become system
        // properties, and their values are saved in static fields. createNamingServices sets them
        // again once the naming service has been initialized.
        propsOrgSecCliInterInit_value = sysconf.getProperty(SECURITY_INTERCEPTOR_CLIENT_PROPERTY);
        if (propsOrgSecCliInterInit_value != null) {
            sysconf.remove(SECURITY_INTERCEPTOR_CLIENT_PROPERTY);
        }
        propsOrgSecSerInterInit_value = sysconf.getProperty(SECURITY_INTERCEPTOR_SERVER_PROPERTY);
        if (propsOrgSecSerInterInit_value != null) {
            sysconf.remove(SECURITY_INTERCEPTOR_SERVER_PROPERTY);
        }

        // -p options are applied last, so sysconf a=1, usrconf a=2 and "-p a=3" give a=3.
        for (int i = 0; i < pOptionValue.size(); i++) {
            // Splitting with limit 2 keeps any later "=" in the value: "k=v=w" sets k to "v=w",
            // and a bare "k" sets k to the empty string.
            String[] value = ((String) pOptionValue.get(i)).split("=", 2);
            if (value.length == 2) { // key=value
                sysconf.setProperty(value[0], value[1]);
            } else { // key
                sysconf.setProperty(value[0], "");
            }
        }

        // The three modifiers adjust the merged set before System.setProperties replaces the whole
        // JVM property set with it. From here on, System.getProperty sees only merged values.
        modifyProperties(sysconf);
        System.setProperties(sysconf);

        installRoot = System.getProperty("ejbserver.install.root");
        // The SyslogThread hook is registered once per construction. At JVM exit it reads isAbort
        // to log either a normal stop or an abort.
        Runtime.getRuntime().addShutdownHook(new SyslogThread(getName()));

        try {
            // A ServerEnvException is logged and rethrown; main catches it and exits with status
            // 1.
            serverEnv = ServerEnv.getInstance();
        } catch (ServerEnvException envException) {
            ExceptionLog.putCatchTrace("ServerEnvException", envException, "com.elbelio.software.ejb.server.EJBServer.loadProperties", "com/elbelio/software/ejb/server/EJBServer.java", 1312);
            ExceptionLog.putStackTraceLog(envException);
            throw envException;
        }

        // No-ORB mode depends on the edition known from serverEnv, so it is decided only after
        // ServerEnv is obtained.
        initNoORBMode();
        try {
            // A failure to reload properties records a startup failure in the audit log and exits
            // with status 1 directly.
            ReloadProperties.modify();
        } catch (EJBServerException ex) {
            try {
                if (AuditLogManager.getAuditLogManager().isEnabled()) {
                    ContainerAuditLogger.log("KDJE54115-E", "cjstartsv", null, "Start", "StartStop", name, "Failure");
                }
            } catch (AuditLogException e) {
                if (ContainerMessageText.ERROR_ENABLED) {
                    MessageLogger.log(1L,
                            "KDJE37064-W",
                            ContainerAuditText.getMessage("KDJE37064-W"),
                                    new Object[] { e.getMessage() });
                }
            }
            System.exit(1);
        }
        J2EEApplicationContainer.checkStubGenerationScope();

        errorlogger = EJBLog.getInstance("Error");
        MessageLogger.log(1L, "KDJE30040-I",
                "The J2EE server will now start. Server name = {0}, Version = {1}, J2EE server mode = {2}, PID = {3}",
                new Object[] { name, serverEnv.getCCCanonicalVersion(), System.getProperty("ejbserver.server.j2ee.feature"), serverPID });
        // The offline flag selects "off-line" or "on-line" in this start message.
        errorlogger.log(1L, "KDJE10091-I",
                "The J2EE server will now start in {0} mode. Server name = {1}",
                new Object[] { (offline ? "off-line" : "on-line"), name });

        // A missing install root only prints a warning. Otherwise the root is made canonical,
        // debug is read again, and com.sun.enterprise.home defaults to "<installRoot>/server" when
        // unset.
        if (installRoot == null) {
            SysMsgLog.println("Warning, the ejbserver.install.root property has not been set on the server command line");
        } else {
            installRoot = new File(installRoot).getCanonicalPath();
            debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
            if (debug) {
                // The millisecond part printed is the last three digits of the epoch-millis
                // string; for example "...45678" gives "678".
                String timeStr = Long.toString(startedTime);
                String lastThreeDigits = timeStr.substring(timeStr.length()-3);
                SysMsgLog.println("Started Time = " + new Date(startedTime) +
                        " " + lastThreeDigits + "msec");
            }
            SysMsgLog.println("Install root for server = " + installRoot);

            // if it was not passed in, set the appserver home prop
            String appserverHome = System
                    .getProperty("com.sun.enterprise.home");
            if (appserverHome == null) {
                appserverHome = installRoot + File.separator + "server";
                if (debug) {
                    System.out.println("set com.sun.enterprise.home to "
                            + appserverHome);
                }
                System.setProperty("com.sun.enterprise.home", appserverHome);
            } else {
                if (debug) {
                    System.out.println("property com.sun.enterprise.home is "
                            + appserverHome);
                }
            }
        }
        // ejbserver.j2ee defaults to "true" when no configuration set it.
        if (System.getProperty("ejbserver.j2ee") == null) {
            System.setProperty("ejbserver.j2ee", Boolean.TRUE.toString());
        }
    }

    private void initNoORBMode() {
        // The edition decides whether CORBAUtil runs without an ORB. In that mode,
        // VBJPropertiesModifier.modifybyNoORB adjusts the system properties to match.
        CORBAUtil.initNoORBMode(serverEnv.isEditionSmart());
        isNoORBMODE = CORBAUtil.isNoORBMode();
        if (isNoORBMODE) {
            VBJPropertiesModifier.modifybyNoORB();
        }
    }

    /**
     * Shutdown hook registered by loadProperties. ShutdownThread clears isAbort just before
     * exiting normally, so every other JVM exit, including abort, is logged through
     * SystemLogger.abortLog.
     */
    private class SyslogThread extends Thread {

        private String serverName = null;

        public SyslogThread(String serverName) {
            this.serverName = serverName;
        }

        public void run() {
            if (!isAbort) {
                SystemLogger.stopLog(serverName);
            } else {
                SystemLogger.abortLog(serverName);
            }
        }
    }

    private void setupStaticValues() {
        // Copies flags from the merged system properties into the fields read throughout boot, and
        // reads debug again as well.
        debug = System.getProperty("ejbserver.server.debug", "false")
                .equals("true");
        useFullJTA = Boolean.getBoolean("ejbserver.useFullJTA");
        CM_COMPATIBLEMODE_ENABLED = Boolean.getBoolean("ejbserver.connectionpool.compatibleMode.enabled");
        tpbjHome = System.getProperty(propsTpbjHome);
        jdkHome = System.getProperty(propsJdkHome);
        // Only the exact value "false" selects the out-of-process mode.
        usePureJavaOTS = !(System.getProperty("ejbserver.distributedtx.ots.InProcessMode.enabled", "true").equals("false"));
    }

    private void setInterceptorType() {
        // Three cases. Full JTA without XA registers the non-XA interceptor loader. Full JTA with
        // XA registers the distributed interceptor loader and an OTS initializer class. Without
        // full JTA, the JTA server and client loaders are added to the ORB dynamic libraries.
        if (useFullJTA && !Boolean.getBoolean("ejbserver.distributedtx.XATransaction.enabled")) {
            // Set VBJ initializers for light transaction
            System.setProperty("org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.jta.distributedtx.interceptor.NonXAInterceptorLoader", "1");
            MessageLogger.log(1L, "KDJE31004-I",
                    "Light transaction is enabled.");
        } else if (useFullJTA) {
            // Set VBJ initializers for full transactions
            System.setProperty("org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.jta.distributedtx.interceptor.InterceptorLoader", "1");
            if (usePureJavaOTS) {
                System.setProperty("ejbserver.distributedtx.otsInitializerClass", "COM.Hitachi.software.TPBroker.otsinprocess.XARInit");
                MessageLogger.log(1L, "KDJE31015-I", "OTS in-process mode is enabled.");
            } else {
                // The out-of-process initializer is paired with enabling the agent locator, so
                // enableLocator is forced to "true" here.
                System.setProperty("ejbserver.distributedtx.otsInitializerClass", "COM.Hitachi.software.TPBroker.OTS.xarsupport.hejb.XARInit");
                System.setProperty("vbroker.agent.enableLocator", Boolean.TRUE.toString());
                MessageLogger.log(1L, "KDJE31000-I", "OTS mode is enabled.");
            }
        } else {
            // Set VBJ interceptor loaders for non-OTS mode

            String dynamicLibsProp = System.getProperty("vbroker.orb.dynamicLibs");
            // An existing list is kept and the loaders are appended: "a.Lib" becomes
            // "a.Lib,<JtaServerLoader>,<JtaClientLoader>".
            if (dynamicLibsProp == null) {
                System.setProperty(
                        "vbroker.orb.dynamicLibs",
                        "com.elbelio.software.ejb.jta.interceptor.JtaServerLoader"
                                + "," + "com.elbelio.software.ejb.jta.interceptor.JtaClientLoader");
            } else {
                System.setProperty(
                        "vbroker.orb.dynamicLibs",
                        dynamicLibsProp
                                + ","
                                + "com.elbelio.software.ejb.jta.interceptor.JtaServerLoader"
                                + "," + "com.elbelio.software.ejb.jta.interceptor.JtaClientLoader");
            }

            MessageLogger.log(1L, "KDJE31001-I",
                    "Non-OTS mode is enabled.");
        }
    }

    private void createConfigService() throws Exception {
        if (debug) {
            SysMsgLog.println("createConfigServer ...");
        }
        // Builds the config server from propFileName and publishes the server name again as
        // ejbserver.serverName.
        configService = new ConfigServer(propFileName);
        System.setProperty("ejbserver.serverName", getName());
    }

    public HttpWebService getHttpService() throws RemoteException {
        // Protocol kind 2 traces the request and the reply around the call; in this method there
        // is no work between the two traces.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return httpService;
    }

    public JarService getJarService() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        // The stub is made for the current protocol. Any failure is logged and turned into
        // EJBServerException KDJE42115-E, and the reply trace still runs in finally.
        try {
            JarService stub = null;
            if (mProtocolKind == 1) {
                stub = (JarService) EJBPortableRemoteObject.toStub(jarService);
            } else {
                stub = (JarService) DeployPortableRemoteObject
                        .toStub(jarService);
            }
            return stub;
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[] { e.toString() });
            throw new EJBServerException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[] { e.toString() });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    JarServer getJarServer() {
        // Returns the local JarServer rather than a stub. suspendPool and resumePool pass it to
        // ConnectionPoolStatusManager.
        return (JarServer) jarService;
    }

    public ConfigService getConfigService() throws RemoteException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return null;
    }

    public SecurityService getSecurityService() throws RemoteException {
        // Makes a protocol-specific stub of secService without request tracing; the CommandInfo
        // overload adds locking and tracing around this call.
        SecurityService stub = null;
        if (mProtocolKind == 1) {
            stub = (SecurityService) EJBPortableRemoteObject.toStub(secService);
        } else {
            stub = (SecurityService) DeployPortableRemoteObject
                    .toStub(secService);
        }
        return stub;
    }

    public SecurityService getSecurityService(CommandInfo info)
            throws RemoteException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // finishOperation runs in finally, so it is reached whether the call returns, throws,
            // or beginOperation itself throws. Every CommandInfo overload below follows the same
            // pattern.
            LockManager.beginOperation(info);
            return getSecurityService();
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public SecurityService getSecurityServer() {
        // Returns the security server object itself, not a stub, for callers inside this JVM.
        return secService;
    }

    public int getContainerVersion() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            return getContainerVersionInternal();
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[] { e.toString() });
            throw new EJBServerException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[] { e.toString() });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    static int getContainerVersionInternal() {
        // Integer.getInteger returns 0 when ejbserver.container.version is unset or not a number.
        return Integer.getInteger("ejbserver.container.version", new Integer(0));
    }

    public void setRMIProperties() {
        dynamicStubLoadingSwitch = System
                .getProperty("ejbserver.DynamicStubLoading.Enabled", "false")
                .equals("true");
        if (dynamicStubLoadingSwitch) {
            try {
                if (!nosecurity) {
                    System.setSecurityManager(new SecurityManager());
                }
                String hostName = InetAddress.getLocalHost().getHostName();
                String port = System.getProperty("ejbserver.http.port");
                String ejbServerUrl = "http://" + hostName + ":" + port;

                dynamicStubLoadingCodeBaseUrl = ejbServerUrl
                        + "/ejb/"
                        + name + "/"
                        + "allstubs" + "/";

                String rmiserverCodebase = System.getProperty(
                        "ejbserver.server.rmi.codebase", "");
                System.setProperty("java.rmi.server.codebase",
                        dynamicStubLoadingCodeBaseUrl + " "
                        + rmiserverCodebase);
                if (debug)
                    SysMsgLog.println("java.rmi.server.codebase = "
                            + System.getProperty("java.rmi.server.codebase"));
            } catch (Exception ex) {
                ExceptionLog.putCatchTrace("Exception", ex, "com.elbelio.software.ejb.server.EJBServer.setRMIProperties", "com/elbelio/software/ejb/server/EJBServer.java", 1699);
                ExceptionLog.putStackTraceLog(ex);
            }
        }
        // Called in every case and called last, so the manager chosen by setSecurityManager
        // replaces any plain one installed above.
        setSecurityManager();
    }

    private void setSecurityManager() {
        if (!nosecurity) {
            if (Boolean.getBoolean("ejbserver.security.manager.standard.enabled")) {
                System.setSecurityManager(new StandardSecurityManager());
            } else {
                System.setSecurityManager(new ServerSecurityManager());
            }
        }
    }

    public synchronized void setName(String name) throws RemoteException {
        // A null name is replaced by the local host name, and a lookup failure becomes
        // RemoteException, which main treats as fatal. The chosen name is published as
        // ejbserver.serverName for the default configuration paths.
        if (name == null) {
            try {
                this.name = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException ex) {
                throw new RemoteException("can't get host", ex);
            }
        } else {
            this.name = name;
        }
        System.setProperty("ejbserver.serverName", this.name);
    }

    public String getName() throws RemoteException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return this.name;
    }

    protected void setDirectories() {
        // Every server subdirectory follows "/ejb/<name>/<dir>": with name "s1", appsSubdir is
        // "/ejb/s1/apps" and importCodebase is "/ejb/s1/import". The import subdirectory names are
        // plain relative names that createImportDirs and JarServer join to the import directory.
        String serverName = name;
        containerSubdir = ejbSubdir + "/" + serverName + "/" + "containers";
        appsSubdir = ejbSubdir + "/" + serverName + "/" + "apps";
        tempSubdir = ejbSubdir + "/" + serverName + "/" + "temp";
        importCodebase = ejbSubdir + "/" + serverName + "/" + "import";
        allStubsSubdir = ejbSubdir + "/" + serverName + "/" + "allstubs";
        nativelibsCodebase = ejbSubdir + "/" + serverName + "/" + "nativelibs";
        rarsCodebase = ejbSubdir + "/" + serverName + "/" + "rars";
        rarjarsCodebase = ejbSubdir + "/" + serverName + "/" + "rarjars";
        javabeansCodebase = ejbSubdir + "/" + serverName + "/" + "javabeans";
        resImportSubdir = "resjars";
        ejbImportSubdir = "ejbjars";
        ejbClientImportSubdir = "clientjars";
        aclImportSubdir = "acls";
        earImportSubdir = "ears";
        warImportSubdir = "wars";
        rarImportSubdir = "rars";
        jdbcImportSubdir = "jdbcjars";
        mailImportSubdir = "mails";
        urlImportSubdir = "urls";
    } // 2: RMI, requests and replies are traced

    /**
     * Creates a J2EE application from the given EAR descriptor.
     */
    public final synchronized EJBApplication createJ2eeApplication(EarDescriptor earDescriptor)
        throws EJBServerException {
        // throwException stays true until the last statement of the try block, so the finally
        // block rolls back on every failure. doRecover is cleared only when writing the flag file
        // itself failed with KDJE42131-E.
        boolean throwException = true;
        boolean doRecover = true;
        EJBApplication ejbApp = null;
        String appName = null;

        try {
            String displayName = earDescriptor.getName();
            if ( ContainerMessageText.ERROR_ENABLED ) {
                String[] data = new String[] { displayName };
                ContainerMessageText.error("KDJE42166-I", "The J2EE application will now be created. (display name = {0})", data);
            }

            // The sanitized display name is both the key in normalApps and the lookup name checked
            // for duplicates.
            appName = FileUtil.sanitize(displayName);

            // Util.getAppIdDir chooses the new application's id directory under appsDir, and that
            // directory's name becomes the application id. The directory itself is created only
            // after the flag file has been written.
            File appIdDir = Util.getAppIdDir(appsDir);

            String appId = appIdDir.getName();

            throwExceptionIfSameLookupName(displayName, appName);

            // Builds the relative path recorded in the flag file, "apps<separator><appId>", for
            // example "apps/123" with "/" as separator. The buffer is sized exactly for the three
            // parts.
            String tmp = "apps";
            int strLen = tmp.length();
            strLen += appId.length() + 1;
            StringBuffer sb = new StringBuffer(strLen);
            sb.append(tmp).append(File.separatorChar).append(appId);
            String appDirPath = sb.toString();

            try {
                // The flag file records the operation in progress, so fileOperationManager.recover
                // can undo a half-created application. deleteFileOperatingFlagFile removes it once
                // everything has been persisted.
                fileOperationManager.createFileOperatingFlagFile(
                    0,
                    3,
                    displayName,
                    null,
                    1,
                    3,
                    appDirPath);
            } catch ( LocalDeploymentException e ) {
                // the flag file was not written, so there is nothing to recover
                if ( "KDJE42131-E".equals(e.getID()) ) {
                    doRecover = false;
                }
                throw e;
            }

            // If the directory cannot be created, message_KDJE42099_E reports it, and creation
            // goes on only if that call returns without throwing.
            if (!appIdDir.mkdirs()) {
                JarServer.message_KDJE42099_E(appIdDir);
            }

            // The application is created through the container factory with mode 0, matching its
            // registration in normalApps right after, so the rollback in finally can find and
            // remove it by name.
            ejbApp = containerFactory.createApplication(
                         displayName, appName, appId, 0, 1,
                         null);

            normalApps.put(appName, ejbApp);

            Application application = DescriptorFactory.createApplication(displayName, appName);

            HashSet jndiNames = new HashSet();

            // Module descriptor URLs are relative, so each descriptor file is resolved against the
            // HTTP service document directory.
            String moduleDir = httpService.getDocumentDir();

            JarService js = ejbApp.getJarService();

            // application client module
            Vector clients = earDescriptor.getApplicationClientJars();
            if (clients != null) {
                for (Iterator it = clients.iterator(); it.hasNext(); ) {
                    JarDescriptor client = (JarDescriptor)it.next();

                    // Each import returns a descriptor whose URLs point at the imported copy. The
                    // client deployment descriptor and its runtime descriptor are then added to
                    // the application tree.
                    client = js.importEJBClientJar(client);

                    String moduleName = client.getOriginalName();

                    URL url = client.getCfgURL();
                    File clientDD = new File(moduleDir, url.getFile());
                    application
                    = ApplicationArchivist.openApplicationClientXml(moduleName, clientDD, application);
                    url = client.getExCfgURL();
                    clientDD = new File(moduleDir, url.getFile());
                    application
                    = ApplicationArchivist.openApplicationClientRuntimeXml(moduleName, clientDD, application);
                }
            }

            Vector ejbs = earDescriptor.getEjbJars();
            if (ejbs != null) {
                // Holds one URL per EJB jar, collected so that a DescriptorClassLoader over all of
                // them can be handed to the archivist.
                URL[] urls = new URL[ejbs.size()];

                for (int i = 0; i < ejbs.size(); i++) {
                    JarDescriptor ejb = (JarDescriptor)ejbs.get(i);

                    ejb = js.importEJBJar(ejb);

                    URL url = ejb.getJarURL();
                    urls[i] = (new File(moduleDir, url.getFile())).toURI().toURL();

                    String moduleName = ejb.getOriginalName();

                    url = ejb.getCfgURL();
                    File ddFile = null;
                    // An EJB jar may lack either descriptor URL, in which case openEjbJarXmls
                    // receives null for that file.
                    if (url != null) {
                        ddFile = new File(moduleDir, url.getFile());
                    }
                    URL url2 = ejb.getExCfgURL();
                    File ddFile2 = null;
                    if (url2 != null) {
                        ddFile2 = new File(moduleDir, url2.getFile());
                    }
                    application = ApplicationArchivist.openEjbJarXmls(moduleName, ddFile, ddFile2, application);

                    EjbBundleDescriptor ejbBundle = application.getEjbBundleByUri(moduleName);
                    DescUtil.setEjbBundleDescriptorInit(ejbBundle);
                    for (Iterator it = ejbBundle.getEjbs().iterator(); it.hasNext(); ) {
                        EjbDescriptor ejbDescriptor = (EjbDescriptor)it.next();

                        if (ejbDescriptor instanceof EjbMessageBeanDescriptor)
                            continue;

                        // make the lookup name unique by appending a sequential number
                        int num = 0;
                        // jndiNames spans every EJB jar of this EAR, and message-driven beans are
                        // skipped. For three beans with lookup name "Foo", the first keeps "Foo",
                        // the second becomes "Foo1" and the third "Foo2".
                        String jndiName = ejbDescriptor.getJndiName();
                        String name = jndiName;
                        StringBuffer sb2 = null;
                        while (jndiNames.contains(name)) {
                            // The suffix counter stops at Integer.MAX_VALUE with KDJE42122-E
                            // rather than wrapping to a negative number.
                            if (num == Integer.MAX_VALUE) {
                                String ejbName = ejbDescriptor.getName();
                                if ( ContainerMessageText.ERROR_ENABLED ) {
                                    String[] data = new String[] { ejbName, jndiName };
                                    ContainerMessageText.error("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", data);
                                }
                                LocalDeploymentException e =
                                    new LocalDeploymentException("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", new String[] { ejbName, jndiName });
                                ExceptionLog.putStackTraceLog(e);
                                throw e;
                            }
                            num++;
                            String numStr = String.valueOf(num);
                            tmp = jndiName;
                            int totalLen = tmp.length() + numStr.length();
                            sb2 = new StringBuffer(totalLen);
                            sb2.append(tmp).append(numStr);
                            name = sb2.toString();
                        }
                        ejbDescriptor.setJndiName(name);
                        jndiNames.add(name);
                    }
                }

                // give the archivist a class loader over the imported EJB JARs
                if (urls.length > 0) {
                    // The class loader is set on the archivist, and its URLs are cleared in
                    // finally after setClassLoader returns.
                    DescriptorClassLoader tmpDescCl = null;
                    try {
                        tmpDescCl = new DescriptorClassLoader(urls);

                        application.getApplicationArchivist()
                        .setClassLoader(tmpDescCl);
                    } finally {
                        if (tmpDescCl != null) {
                            tmpDescCl.clearURLs();
                            tmpDescCl = null;
                        }
                    }
                }

            }

            Vector wars = earDescriptor.getWars();
            if (wars != null) {
                for (Iterator it = wars.iterator(); it.hasNext(); ) {
                    JarDescriptor war = (JarDescriptor)it.next();

                    war = js.importWarJar(war);

                    String moduleName = war.getOriginalName();

                    URL url = war.getCfgURL();
                    File ddFile = new File(moduleDir, url.getFile());

                    URL url2 = war.getExCfgURL();
                    File ddFile2 = null;
                    if (url2 != null) {
                        ddFile2 = new File(moduleDir, url2.getFile());
                    }

                    application = ApplicationArchivist
                    .openWebXmls(moduleName, ddFile, ddFile2, application);

                    WebBundleDescriptor webBundle
                    = application.getWebBundleDescriptorByUri(moduleName);
                    String contextRoot = webBundle.getContextRoot();
                    // default context root is "<application name>/<module id>"
                    if (contextRoot==null || contextRoot.length()==0) {
                        // A WAR without a context root gets "<appName>/<module id>", for example
                        // "shop/w1" for application "shop" and module id "w1". An existing root is
                        // set back unchanged.
                        String appId2 = war.getID();

                        int strLen2 = appName.length();
                        strLen2 += appId2.length() + 1;
                        StringBuffer sb2 = new StringBuffer(strLen2);
                        sb2.append(appName).append('/').append(appId2);
                        contextRoot = sb2.toString();
                    }
                    webBundle.setContextRoot(contextRoot);
                }
            }

            Vector rars = earDescriptor.getRars();
            if (rars != null) {
                for (Iterator it = rars.iterator(); it.hasNext(); ) {
                    JarDescriptor rar = (JarDescriptor)it.next();

                    // Resource adapters are deployed rather than only imported, and the scrambler
                    // class name from the descriptor is passed to openRaXml along with the adapter
                    // descriptor.
                    rar = js.deployRarJar(rar);

                    String moduleName = rar.getOriginalName();

                    URL url = rar.getCfgURL();
                    File ddFile = new File(moduleDir, url.getFile());

                    application = ApplicationArchivist
                    .openRaXml(
                        moduleName,
                        ddFile,
                        application,
                        rar.getScramblerClassName());
                }
            }

            // Finalizes the descriptor tree and persists two serialized forms of it through
            // ByteSequenceUtil before the flag file is deleted, so a failure before this point
            // still leaves the flag for recovery.
            DescUtil.setApplicationInit(application);

            ejbApp.persistAppDesc(ByteSequenceUtil.read(application, 0));

            ejbApp.persistConfig(ByteSequenceUtil.read(application, 6));

            fileOperationManager.deleteFileOperatingFlagFile();

            if ( ContainerMessageText.ERROR_ENABLED ) {
                String[] data = new String[] { displayName };
                ContainerMessageText.error("KDJE42167-I", "The J2EE application was created successfully. (display name = {0})", data);
            }

            throwException = false;
        } catch (EJBServerException e) {
            throw e;
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        } catch (SAXException e) {
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}");
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] { e.toString() });
        } catch (Throwable e) {
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        } finally {
            if (throwException) {
                // roll back the partly created application
                if (ejbApp != null) {
                    // Rollback removes the application from normalApps and the container factory.
                    // It then turns the stub into its implementation to unexport the jar service
                    // and the application container, and errors at this stage are only logged.
                    ejbApp = (EJBApplication)normalApps.remove(appName);

                    try {
                        containerFactory.deleteApplication(appName, 0);
                        if (mProtocolKind == 1) {
                            ejbApp = (EJBApplication)EJBPortableRemoteObject.toImpl(ejbApp);
                        } else {
                            ejbApp = (EJBApplication)DeployPortableRemoteObject.toImpl(ejbApp);
                        }
                        ((J2EEApplicationContainer) ejbApp).unexportJarService();
                        ((J2EEApplicationContainer) ejbApp).unexportApplicationContainer();
                    } catch (Exception stub_e) {
                        ExceptionLog.putStackTraceLog(stub_e);
                    }

                }

                try{
                    // File recovery runs last. A recovery failure is thrown as EJBServerException
                    // and replaces the original exception.
                    if ( doRecover ) {
                        fileOperationManager.recover();
                    }
                } catch ( LocalDeploymentException e ){
                    throw new EJBServerException(e);
                }
            }
        }

        return ejbApp;
    }

    /**
     * Finds an application of the given type with any control type.
     */
    public EJBApplication find(String appName, int appType)
        throws EJBServerException {
        // Control type 3 matches any control type.
        return find(appName, appType, 3);
    }

    /**
     * Finds an application of the given type and control type.
     */
    public EJBApplication find(String appName, int appType, int appControlType)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            Hashtable distApps = null;
            // Type 0 searches normalApps and any other value searches testApps. An unknown name,
            // or a control type other than 3 that differs from the application's, returns null
            // rather than throwing.
            if (appType == 0) {
                distApps = normalApps;
            } else {
                distApps = testApps;
            }
            EJBApplication ejbApp = (EJBApplication)distApps.get(appName);

            // app is null
            if (ejbApp == null) {
                return null;
            }
            // contorl type is not matched
            if (!(appControlType == 3
                    || appControlType == ejbApp.getApplicationControlType())) {
                return null;
            }
            return ejbApp;
        } catch (Throwable tr) {
            ExceptionLog.putStackTraceLog(tr);
            EJBServerException ex = new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { tr.toString() });
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error(ex.getID(), ex.getMessage());
            }
            throw ex;
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    /**
     * Finds an application within the operation of the given command.
     */
    public EJBApplication find(String appName, int appType, int appControlType, CommandInfo cmdInfo)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(cmdInfo);
            return find(appName, appType, appControlType);
        } finally {
            LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Finds all applications of the given type with any control type.
     */
    public EJBApplication[] findAll(int appType)
        throws EJBServerException {
        // Control type 3 accepts every application of the given type.
        return findAll(appType, 3);
    }

    /**
     * Finds all applications of the given type and control type.
     */
    public EJBApplication[] findAll(int appType, int appControlType)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {

            ArrayList ejbAppList = null;
            Collection distApps = null;

            // The list is sized to the whole table. For testApps holding control types {1, 2, 1}
            // and appControlType 1, two applications come back, in the table's iteration order.
            if (appType == 0) {
                ejbAppList = new ArrayList(normalApps.size());
                distApps = normalApps.values();
            } else {
                ejbAppList = new ArrayList(testApps.size());
                distApps = testApps.values();
            }

            Iterator i = distApps.iterator();
            while (i.hasNext()) {
                EJBApplication ejbApp = (EJBApplication)i.next();
                if (appControlType == 3
                    || appControlType == ejbApp.getApplicationControlType()) {
                    ejbAppList.add(ejbApp);
                }
            }

            EJBApplication ejbApps[] = new EJBApplication[ejbAppList.size()];

            return (EJBApplication[])ejbAppList.toArray(ejbApps);
        } catch (Throwable tr) {
            ExceptionLog.putStackTraceLog(tr);
            EJBServerException ex = new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { tr.toString() });
            if ( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error(ex.getID(), ex.getMessage());
            }
            throw ex;
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    /**
     * Finds all applications within the operation of the given command.
     */
    public EJBApplication[] findAll(int appType, int appControlType, CommandInfo cmdInfo)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(cmdInfo);
            return findAll(appType, appControlType);
        } finally {
            LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void shutdown() throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // Passes Integer.MAX_VALUE as the timeout; the call chain ends in shutdownInternal
            // with status 0.
            shutdown(Integer.MAX_VALUE);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    public synchronized void shutdown(int timeout)
        throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // Mode 0 becomes the ShutdownThread's exit status and selects the success audit
            // record.
            shutdown(0, timeout);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    public synchronized void shutdown(int mode, int timeout)
        throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // mode becomes the status given to shutdownInternal. That status is used as the JVM
            // exit code and chooses between the success and failure audit records.
            // EJBServerException, such as a repeated shutdown, passes through, and anything else
            // becomes KDJE30043-E.
            shutdownInternal(mode, timeout);
        }
        catch (EJBServerException e) {
            throw e;
        }
        catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                          "Throwable",
                          t, "com.elbelio.software.ejb.server.EJBServer.shutdown",
                          "com/elbelio/software/ejb/server/EJBServer.java", 2336);
            MessageLogger.logrb(1L, "KDJE30043-E", new String[] {t.toString()});

            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException("KDJE30043-E",
                                         MessageLogger.formatrb("KDJE30043-E"), new String[] {t.toString()});
        }
        finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    public int shutdownExclusive()
        throws ExclusiveException, RemoteException {
        return shutdownExclusive(Integer.MAX_VALUE);
    }

    public int shutdownExclusive(int timeout)
        throws ExclusiveException, RemoteException {

        // Without a lock service, 4 is returned and nothing is shut down.
        if (lockService == null) {
            return 4;
        }

        // The context class loader is switched to the server's own loader while the exclusive lock
        // is created and held. It is restored after the lock is released.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        ClassLoader myCl = this.getClass().getClassLoader();
        Thread.currentThread().setContextClassLoader(myCl);

        CommandInfo cmdInfo = null;
        boolean isLocked = false;
        try {
            CommandInfo aCmdInfo = ExclusiveLock.createCommandInfo();
            cmdInfo = lockService.createLock(aCmdInfo, 0, true, true);
            isLocked = true;
        } catch ( EJBServerException e ) {
            // Lock failures are mapped. KDJE42213-E becomes KDJE30030-E. An exclusive-lock error
            // becomes ExclusiveException with a two-line message carrying the other command's id
            // and text. Any other error is rethrown.
            if ( "KDJE42213-E".equals(e.getID()) ) {

                MessageLogger.logrb(2L, "KDJE30030-E");

                throw new EJBServerException("KDJE30030-E", MessageLogger.formatrb("KDJE30030-E"));
            } else if ( ExclusiveLock.isExclusiveError(e) ) {
                // another command holds the lock
                String[] args = { e.getID(), e.getMessage() };
                StringBuffer buf = new StringBuffer();
                buf.append("KDJE37057-E Another command is already running.");
                buf.append(System.getProperty("line.separator"));
                buf.append(MessageFormat.format("{0} {1}", args));
                String message = buf.toString();
                throw new ExclusiveException(message);
            }
            throw e;
        }

        try {
            LockManager.beginOperation(cmdInfo);
            // shutdown(timeout) returns as soon as the ShutdownThread is started, so the lock is
            // released while the shutdown is still running, and 0 is returned.
            shutdown(timeout);
        } finally {

            LockManager.finishOperation(cmdInfo);

            if (isLocked) {
                lockService.releaseLock(cmdInfo);
                Thread.currentThread().setContextClassLoader(cl);

                if (debug) {
                    SysMsgLog.println("Unlocked the command exclusion.");
                }
            }
        }

        return 0;
    }

  /**
   * Thread that performs the server shutdown and then exits the JVM.
   */
  private class ShutdownThread extends Thread {

    /**
     * the EJBServer object
     */
    private EJBServer mServer;
    
    /**
     * Exit status and abort flag for this shutdown. mWaitTime is the restart timeout handed to
     * stopExistingApplications.
     */
    private int mStatus;
    private boolean mIsAppAbort;
    private int mWaitTime;

    /**
     * Becomes true once every stop step has been attempted, before the JVM exits.
     */
    private boolean mResult;  
    /**
     * Exception that occurred during shutdown
     */
    private Throwable mThrowable;
    
    public ShutdownThread(EJBServer theServer, int status, boolean isAppAbort, int waitTime) {
      super("ShutdownThread");
      // not a daemon like the ORB request thread that starts it, so the JVM waits for the shutdown
      setDaemon(false);
      mServer = theServer;
      mStatus = status;
      mIsAppAbort = isAppAbort;
      mWaitTime = waitTime;
      mResult = false;
      mThrowable = null;
    }
    
    private void processThrowable(String message, Throwable t) {
      // Only the first failure is kept in mThrowable, but every failure is still logged with its
      // message.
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
        // -1 waits without limit, so the shutdown never overlaps a boot still in progress. The
        // state then becomes "terminating".
        awaitServerInitialization(-1);
        sv_context.setState("terminating");
        if (CprfWrapper.PRF_ENABLED) {
          CprfWrapper.putTraceEnter((short) -28673);
        }

        stopManagerAgent();
        
        // KDJE30031-I
        // The J2EE server shutdown is in progress. Server name = {0}
        MessageLogger.log(1L, "KDJE30031-I", "The J2EE server shutdown is in progress. Server name = {0}", new Object[]{mServer.name});
        
        // Each step has its own try block, so a failure is logged through processThrowable and the
        // next step still runs. The sources of requests stop first (agent, batch, JMX, web
        // container, applications), and the shared resources stop after them.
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
          // mIsAppAbort makes the runtimes recover transactions while stopping. The first
          // application that fails to stop ends this step for the rest of the applications.
          stopExistingApplications(mIsAppAbort, mWaitTime); 
        } catch (Throwable t3){
          processThrowable("Error in shutdown Applications, caught " + t3, t3);
        }

        if (serverEnv.isEditionEnterprise()) {
            finalizeCTM();
        }

        // Slave JVMs are shut down after the applications have stopped and before connectors and
        // resources.
        try {
          // Shutdown the slave JVM
          // Destroy the created JVM Processes
          containerFactory.shutdownJVMs();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown slave JVMs, caught " + t3, t3);
        }

        // With XA enabled, the JTA resource MBean is unregistered and the shutdown waits for the
        // recovery manager to complete. Any exception here is ignored.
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
          // Connection pools are emptied after every resource has been stopped.
          ConnectionPool.removeAll();
        } catch (Throwable t3) {
          processThrowable("Error in shutdown used Connections, caught " + t3, t3);
        }
        
        // Remove the services from the namespaces
        try {
          // Removes the bindings made during boot: the local web server, the EJB service factory
          // and this server's EJBService entry, then the container namespace itself. For protocol
          // kind 1 the entry is removed from the initial namespace, otherwise from the RMI
          // registry.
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
        
        // The HTTP service stops only after its namespace binding was removed above.
        try { 
          // Http Service  
          SysMsgLog.println("Shutting down Http Service."); 
          stopHttpService(); 
        } catch (Throwable t3){ 
          processThrowable("Error in shutdown Http Service, caught " + t3, t3); 
        } 
           
        // Removes the two MBean sets created in boot, EJBContainer first and J2EEContainer second.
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

        // The termination processes mirror the init processes started in boot; their own InitTerm
        // and SystemInitTerm exceptions are ignored.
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

        // Set once all service steps have run. After it, the external naming process, the user
        // loggers and the PRF service are stopped.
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
        // Clearing isAbort before System.exit makes the SyslogThread hook record a normal stop.
        isAbort = false;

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
        // System.exit runs the registered shutdown hooks, including the one that deletes the temp
        // directory. mStatus is the mode that was given to shutdown.
        System.exit(mStatus);

      } catch (Throwable t) {
        // If anything escapes the steps above, the failure is recorded and the JVM still exits
        // with the same status. isAbort stays true, so the hook logs an abort.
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
    // The profiling timer started here is finished by the temp-directory shutdown hook once the
    // JVM begins to exit.
    if (profilingEnabled) {
      shutdownKeeper = new Timekeeper("EJBServer", "shutdown");
      shutdownKeeper.start();
    }
    
    // A second call, remote or local, fails with KDJE30030-E instead of starting another
    // ShutdownThread.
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

    // The thread receives appStopFailed as its abort flag and Integer.MAX_VALUE as its wait time.
    // This method returns once the thread has started, so a remote caller gets its reply before
    // the JVM exits.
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
    // The stub is converted to its implementation for the current protocol and deployed with
    // action 0, which is also the return value. An EJBServerException keeps its id, format,
    // arguments and keyed messages in the LocalDeploymentException, and other failures become
    // KDJE42115-E.
    try {
      int deployAction = 0;
      String appName = app.getName();
      EJBApplication impl;
      if (ProductInfo.getProtocolKind() == 1) {
        impl = (EJBApplication) EJBPortableRemoteObject.toImpl(app);
      } else {
        impl = (EJBApplication) DeployPortableRemoteObject.toImpl(app);
      }
      impl.deploy(null, deployAction);
      return deployAction;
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

  /**
   * Starts the runtime of the given application.
   *
   */
  static void startApplication(EJBApplication app) throws LocalDeploymentException {
    try {
      // Starts the application's runtime through its implementation object, mapping exceptions the
      // same way as deployApplication.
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
    // deploymentStatus 0 registers the new application in normalApps under appName, and any other
    // value registers it in testApps.
    EJBApplication theApp = containerFactory.createApplication(jarFilePath, appName, dbmsName,
      deploymentStatus, startOrder, keepTempDir);
    if (deploymentStatus == 0) {
      normalApps.put(appName, theApp);
    } else {
      testApps.put(appName, theApp);
    }
    return theApp;
  }

  void renameApplication(String oldName, String newName, int appStatus) {
    // Every container manager renames the application first, and then the table entry moves from
    // the old key to the new one.
    containerFactory.renameApplication(oldName, newName, appStatus);

    Object value;
    if (appStatus == 0) {
      value = normalApps.remove(oldName);
      normalApps.put(newName, value);
    } else {
      value = testApps.remove(oldName);
      testApps.put(newName, value);
    }
  }

  void changeApplicationMode(int oldStatus, int newStatus, String appName) {
    // For oldStatus 1 and newStatus 0, the entry moves from testApps to normalApps. Any oldStatus
    // other than 1 is looked up in normalApps.
    containerFactory.changeApplicationMode(oldStatus, newStatus, appName);
    Object value = null;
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
      // The application must be in the table for appStatus, or KDJE42115-E with "Application
      // <name> not found" is thrown. Deletion order: the application deletes itself, then its
      // table entry is removed, then the container managers' copy.
      if (appStatus == 0) {
        theApp = (EJBApplication) normalApps.get(appName);
      } else {
        theApp = (EJBApplication) testApps.get(appName);
      }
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
   * Orders applications by their numeric start or stop order for the given status key; isAscendant
   * selects the direction.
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

      // For orders "10" and "2" in ascending mode, compare returns 8, so the "2" application sorts
      // first. If a parse fails, any value not yet parsed stays 0, and the error is printed only
      // in debug mode.
      try {
        n1 = Integer.parseInt(app1.getStartOrder(status));
        n2 = Integer.parseInt(app2.getStartOrder(status));
      } catch (Exception e){
        if (debug) {
          SysMsgLog.println("err start-order:" + e);
        }
      }

      if (isAscendant) {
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
      // The deployable applications come back sorted by deploy date. With skipRestartEAR and
      // -nostartapp, the method returns before deploying anything.
      Collection applications = getDeployableApps(skipRestartEAR);

      final Collection theApps = applications;
      if (skipRestartEAR && nostartapp) {
        return;
      }
      final ArrayList someApps = new ArrayList(theApps.size());
      final ArrayList blockingApps = new ArrayList(theApps.size());
      // Applications of control type 1 are collected separately. Both groups are sorted by
      // ascending start order, and the type-1 group is appended after the others, so it is handled
      // last.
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
      someApps.addAll(blockingApps);
      totalAttempted = someApps.size();

      for (int i = 0; i < someApps.size(); i++) {
        final EJBApplication myApp = (EJBApplication) someApps.get(i);
        // Restart-state bit 5 requests a check of the application directory first. If the check
        // fails, the application gets transient state 3, KDJE42069-E is logged and the application
        // is skipped.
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
        // Deploy status is 4 with skipRestartEAR and 0 otherwise. A RemoteException from deploy
        // empties the application's directory under containerPath and moves on to the next
        // application.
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
          // With skipRestartEAR, as during boot, only applications whose directory was checked are
          // started. Success is judged by isRunning, not by whether start threw.
          RemoteException running = null;
          try {
            myApp.getEJBAppRuntime().start(null);
          }
          catch(RemoteException rex2) {
            ExceptionLog.putCatchTrace("RemoteException", rex2, "com.elbelio.software.ejb.server.EJBServer.startAllInternal",
              "com/elbelio/software/ejb/server/EJBServer.java", 3301);
            running = rex2;
          }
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
      // The summary is printed only when at least one application was attempted. With 5 attempted
      // and 3 started it prints "3 EJB Apps started successfully" and "2 EJB Apps failed to
      // start".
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

    /**
     * Returns the container path. This is the root directory for public files.
     * 
     */
    public String getContainerPath() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        // createContainerDir runs on the first call and sets containerPath.
        // LocalDeploymentException is wrapped, and other failures become KDJE42115-E.
        if (containerPath == null) {
            try {
                createContainerDir();
                return containerPath;
            } catch (LocalDeploymentException ex) {
                final EJBServerException e = new EJBServerException(ex);
                throw e;
            } catch (Throwable ex) {
                /*
                 * KDJE42115-E An unexpected exception occurred. Details = {0}
                 */
                ExceptionLog.putStackTraceLog(ex);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                            new String[] { ex.toString() });
                }
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[] { ex.toString() });
            } finally {
                if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                }

            }

        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return containerPath;
    }

    /**
     * This method returns the path under which files for this server are stored.
     */
    public String getAppsPath() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        // While appsPath is null, the directory is created and its canonical path returned,
        // without the trailing "/" that appsPath carries.
        if (appsPath == null) {
            try {
                createAppsDir();
                return appsDir.getCanonicalPath();
            } catch (Throwable ex) {
                /*
                 * KDJE42115-E An unexpected exception occurred. Details = {0}
                 */
                ExceptionLog.putStackTraceLog(ex);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                            new String[] { ex.toString() });
                }
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[] { ex.toString() });
            } finally {
                if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                }

            }

        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return appsPath;
    }

    /**
     * This method, when invoked, blocks until the server initialization is complete. If the server had fully
     * initialized by the time this call is invoked, the method returns immediately.
     * 
     * @param timeout Maximum timeout before the method returns. The value is in seconds. A negative value waits
     * without limit. A call is returned to the caller only when one of the following is true:
     * <ul>
     * <li> The server has fully initialized before the specified timeout has elapsed.
     * <li> The specified time out has elapsed and the server has not initialized (the value returned in this case is
     * 'false').
     * <li> There is an InterruptedException raised by the Java Virtual Machine.
     * </ul>
     * The value 0 always returns immediately and doesn't wait for server initialization to complete.
     * 
     */
    public synchronized boolean awaitServerInitialization(int timeout) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // A positive timeout in seconds sets a deadline; for example, 5 gives now + 5000 ms.
            // The loop waits again for the remaining time after each wakeup, so a spurious or
            // unrelated notification does not end the wait early.
            long timestampExpires = 0;
            final long WAIT_SLEEP_TIME = 1000;
            if (!serverInitialized) {
                // Zero returns the current flag at once, and a negative value waits until boot
                // calls notifyAll.
                if (timeout == 0) {
                    return (serverInitialized); // always return
                }
                if (timeout > 0) {
                    timestampExpires = WAIT_SLEEP_TIME * timeout + System.currentTimeMillis();
                }
                while (serverInitialized == false) {
                    try {
                        if (timeout < 0) {
                            wait();
                        } else {
                            final long timeLeft = timestampExpires - System.currentTimeMillis();
                            if (timeLeft > 0) {
                                wait(timeLeft);
                            } else {
                                return (false); // timed out
                            }
                        }
                    } catch (InterruptedException e) {
                        /*
                         * If interrupted, return whatever we have seen.
                         */
                        ExceptionLog.putCatchTrace("InterruptedException", e,
                                "com.elbelio.software.ejb.server.EJBServer.awaitServerInitialization",
                                "com/elbelio/software/ejb/server/EJBServer.java", 3469);
                        // An interrupt returns whatever flag value is visible at that moment.
                        return (serverInitialized);
                    } catch (Throwable ex) {
                        /*
                         * KDJE42115-E An unexpected exception occurred. Details = {0}
                         */
                        ExceptionLog.putStackTraceLog(ex);
                        if (ContainerMessageText.ERROR_ENABLED) {
                            ContainerMessageText.error("KDJE42115-E",
                                    "An unexpected exception occurred. Details = {0}", new String[] { ex.toString() });
                        }
                        throw new EJBServerException("KDJE42115-E",
                                "An unexpected exception occurred. Details = {0}", new String[] { ex.toString() });
                    }

                } // end while
                return (true);
            } // end if serverInitialized==false
            return (serverInitialized);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }
    } // end awaitServerInitialization()

    public String getHttpAppsDir() {
        return getAppsSubdir();
    }

    public String getHttpContainerDir() {
        return containerSubdir;
    }

    public String getAppsSubdir() {
        return appsSubdir;
    }

    /**
     * @return the path where the stubs of all applications are kept
     */
    public String getAllStubsPath() {
        return allStubsPath;
    }

    /**
     * returns a boolean telling if the server is set to support dynamic stub loading.
     */
    public boolean isDynamicStubLoading() throws RemoteException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return dynamicStubLoadingSwitch;
    }

    /**
     * Returns the codebase URL used for dynamic stub loading.
     */
    public String getDynamicStubLoadingCodeBaseUrl() {
        return dynamicStubLoadingCodeBaseUrl;
    }


    /**
     * Returns the applications on this server that are not deployed and can be restarted, sorted by deploy date.
     * 
     * @param logSkipped Specifies if a message should be logged indicating that a certain app will not be restarted.
     */
    private synchronized Collection getDeployableApps(boolean logSkipped) throws Exception {
        // Normal applications are added before test applications, and the merged list is sorted by
        // deploy date. A comparison involving a missing date returns 1, and a RemoteException
        // while reading the dates is logged and the pair compares as equal.
        LinkedList deployableApps = getDeployableApps(logSkipped, normalApps);
        deployableApps.addAll(getDeployableApps(logSkipped, testApps));
        // All deployable apps have been collected in the linked list, now sort them
        Collections.sort(deployableApps, new Comparator() {
            public int compare(Object o1, Object o2) {
                try {
                    EJBApplication app1 = (EJBApplication) o1;
                    EJBApplication app2 = (EJBApplication) o2;
                    Date date1 = app1.getDeployDate();
                    Date date2 = app2.getDeployDate();
                    if (date1 == null) {
                        if (debug) {
                            SysMsgLog.println("Deployable app: " + app1.getName() + " has no deploy date");
                        }

                        return 1;
                    }
                    if (date2 == null) {
                        if (debug) {
                            SysMsgLog.println("Deployable app: " + app2.getName() + " has no deploy date");
                        }
                        return 1;
                    }
                    return date1.compareTo(date2);
                } catch (RemoteException e) {
                    ExceptionLog.putCatchTrace("RemoteException", e,
                            "com.elbelio.software.ejb.server.EJBServer.getDeployableApps",
                            "com/elbelio/software/ejb/server/EJBServer.java", 3581);
                }
                return 0;
            }

            public boolean equals(Object obj) {
                return false;
            }
        });
        return deployableApps;
    }

    private LinkedList getDeployableApps(boolean logSkipped, Hashtable apps) throws Exception {
        LinkedList deployableApps = new LinkedList();

        // Exactly size() elements are taken from the enumeration.
        int numApps = apps.size();
        if (numApps == 0) {
            return deployableApps;
        }

        Enumeration appsElem = apps.elements();

        for (; numApps > 0; numApps--) {
            EJBApplication app = (EJBApplication) appsElem.nextElement();
            // already deployed applications are skipped
            if (app.isDeployed())
                continue;

            // Applications already deployed are skipped. With bit 4 the configuration is only
            // persisted again. Otherwise, a deployable application without the skip-auto-restart
            // bit (bit 3) is collected, and when logSkipped is set the rest are reported as not
            // restartable, with their configuration persisted again if they are persisted.
            BitSet st = app.getRestartState();

            boolean skipAutoRestart = st.get(3);

            if (st.get(4)) {
                app.persistConfig();
            } else if (app.isDeployable() && !skipAutoRestart) {
                deployableApps.addLast(app);
            } else if (logSkipped) {
                if (app.isPersisted())
                    app.persistConfig();
                SysMsgLog.println(app.getName() + " not deployed or runnable, will not attempt auto-restart");
            }
        }

        return deployableApps;
    }

    private void publishServices() {
        try {
            // In non-full JTA mode, the connection event listener's transaction manager is
            // exported and bound under the configured service name, "TransactionManager" by
            // default.
            String tmSvc = System.getProperty("ejbserver.jta.TransactionManager.service", "TransactionManager");
            if (!useFullJTA()) {
                ConnectionEventListener.getTransactionManager().exportSelf();
                containernamespace.setResource(tmSvc, ConnectionEventListener.getTransactionManager());
            }

            String utSvc = System.getProperty("ejbserver.jta.UserTransaction.service", "UserTransaction");
            // OPENRESOURCES path
            String openResRoot = containernamespace.getExistingPath("OPENRESOURCES");
            // The lookup path is the OPENRESOURCES root followed by the service name, and the test
            // path puts a test prefix in front of it. Non-full JTA binds one UserTransaction for
            // each of the two paths under the same service name; full JTA binds one
            // UserTransactionImpl.
            String lookupPath = openResRoot + tmSvc;
            String testPath = "$HITACHI_TEST/" + lookupPath;

            if (useFullJTA()) {
                containernamespace.setService(utSvc, new UserTransactionImpl());
            } else {
                // bind UserTransaction for Light-Weight-JTA in OPENRESOURCES space
                containernamespace.setService(utSvc, new UserTransaction(lookupPath));
                containernamespace.setService(utSvc, new UserTransaction(testPath));
            }

            // The web server is bound locally only when this server created it. Failures in this
            // method are only logged, and boot continues.
            if (httpServiceCreated) {
                containernamespace.setLocalService(httpServiceName, httpService);
            }

        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.publishServices",
                    "com/elbelio/software/ejb/server/EJBServer.java", 3670);
            SysMsgLog.println("publishServices caught: " + ex);
            ExceptionLog.putStackTraceLog(ex);
        }
    }

    private void startExistingApplications() {
        boolean debugContainer = J2EEApplicationContainer.DEBUG;
        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Starting existing J2EE applications");

        File[] appdirs;
        // Applications are rebuilt from disk. Every subdirectory of appsDir that holds both
        // app.properties and application.xml is one application, and the directory name is its id.
        try {
            getAppsPath();
            appdirs = appsDir.listFiles(new FileFilter() {
                public boolean accept(File f) {
                    return f.isDirectory();
                }
            });
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.startExistingApplications",
                    "com/elbelio/software/ejb/server/EJBServer.java", 3702);
            SysMsgLog.println("startExistingApplications caught " + ex);
            return;
        }
        for (int i = 0; i < appdirs.length; i++) {
            try {
                final File appdir = appdirs[i];
                final String subdir = appdir.getName();
                final File appProps = new File(appdir, "app.properties");
                final File appXml = new File(appdir, "application.xml");
                if (appProps.isFile() && appXml.isFile()) {
                    // The display name comes from application.xml, and its sanitized form is the
                    // key. Mode and control type come from app.properties, and -1 in either is
                    // reported as KDJE42115-E for this directory only.
                    String displayName = ApplicationArchivist.openApplicationXml("", appXml, false).getName();

                    final String appName = FileUtil.sanitize(displayName);

                    J2EEApplicationProperties p = new J2EEApplicationProperties(appName, appdir);

                    int mode = p.getApplicationMode();
                    int type = p.getApplicationControlType();

                    // error check for the mode and type
                    if (mode == -1) {
                        String detail = MessageFormat.format(
                                "The mode of application is inaccurate. (display name = {0})",
                                new String[] { displayName });
                        LocalDeploymentException de = new LocalDeploymentException("KDJE42115-E",
                                "An unexpected exception occurred. Details = {0}", new String[] { detail });
                        /* KDJE42115-E An unexpected exception occurred. Details = {0} */
                        ExceptionLog.putStackTraceLog(de);
                        if (ContainerMessageText.ERROR_ENABLED) {
                            ContainerMessageText.error(de.getID(), de.getMessage());
                        }
                        throw de;
                    }
                    if (type == -1) {
                        String detail = MessageFormat.format(
                                "The type of application is invalid. (display name = {0})",
                                new String[] { displayName });
                        LocalDeploymentException de = new LocalDeploymentException("KDJE42115-E",
                                "An unexpected exception occurred. Details = {0}", new String[] { detail });
                        /* KDJE42115-E An unexpected exception occurred. Details = {0} */
                        ExceptionLog.putStackTraceLog(de);
                        if (ContainerMessageText.ERROR_ENABLED) {
                            ContainerMessageText.error(de.getID(), de.getMessage());
                        }
                        throw de;
                    }
                    String extractDir = p.getExtractDirectory();
                    // The application is recreated through the container factory with the stored
                    // mode, control type and extract directory.
                    EJBApplication newApp = containerFactory.createApplication(displayName, appName, subdir, mode,
                            type, extractDir);

                    if (debug) {
                        SysMsgLog.println("Created app " + displayName);
                    }

                    BitSet st = newApp.getState();

                    // an application left in incomplete state is removed
                    if (st.get(1)) {
                        // State bit 1 marks an application whose creation never finished. It is
                        // deleted from disk and from the container factory, and remote and CORBA
                        // errors are ignored.
                        try {
                            newApp.delete();
                            containerFactory.deleteApplication(appName, mode);
                            SysMsgLog.println("Application " + displayName
                                    + " has been deleted, because it was in incomplete status.");
                            SysMsgLog.println("May be creation had been abnormally terminated.");
                        } catch (RemoteException e) {
                        } catch (SystemException e) {
                        }
                    } else {
                        // Otherwise the application is registered in normalApps for mode 0, or in
                        // testApps for any other mode, and stray temporary files in its directory
                        // are removed.
                        if (mode == 0) {
                            normalApps.put(appName, newApp);
                        } else {
                            testApps.put(appName, newApp);
                        }

                        deleteOldTemporaryFiles(appdir);
                    }
                } // end if appProps.isFile
            } catch (Exception ex) {
                // An exception for one directory is logged, and the scan continues with the next
                // directory.
                ExceptionLog.putCatchTrace("Exception", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startExistingApplications",
                        "com/elbelio/software/ejb/server/EJBServer.java", 3801);
                SysMsgLog.println("startExistingApplications caught " + ex);
            }
        } // end for i=0

        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Started existing J2EE applications");
    }

    private final void stopExistingApplications(boolean force, int restartTimeout) throws Exception {
        boolean debugContainer = J2EEApplicationContainer.DEBUG;
        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Stopping existing J2EE applications");
        EJBApplication eApp;

        // Stop order: first the normal applications of control type 1 together with all test
        // applications, sorted by descending stop order, then the remaining normal applications,
        // also descending.
        ArrayList appsToStop = new ArrayList(normalApps.size() + testApps.size());
        ArrayList nonWebContainerApps = new ArrayList(normalApps.size());
        for (Iterator apps = normalApps.values().iterator(); apps.hasNext();) {
            eApp = (EJBApplication) apps.next();
            if (eApp.getApplicationControlType() == 1) {
                appsToStop.add(eApp);
            } else {
                nonWebContainerApps.add(eApp);
            }
        }
        appsToStop.addAll(testApps.values());
        Collections.sort(appsToStop, new ComparatorApp(false, "stop"));
        Collections.sort(nonWebContainerApps, new ComparatorApp(false, "stop"));
        appsToStop.addAll(nonWebContainerApps);

        // A forced stop passes 1 instead of 0, asking the runtimes to recover transactions.
        int recoverTransactions = force ? 1 : 0;

        for (int i = 0; i < appsToStop.size(); i++) {
            eApp = (EJBApplication) appsToStop.get(i);
            String eAppName = eApp.getName();
            // only started applications are stopped
            if (eApp.getStateForListApp().equals(J2EEApplicationProperties.PERSISTENTSTATES[5])) {
                // Each started application with a runtime is stopped with the restart timeout. The
                // first failure is rethrown, which ends the loop for the remaining applications.
                EJBAppRuntime eRuntime = eApp.getEJBAppRuntime();
                if (eRuntime != null)
                    try {
                        eRuntime.stop(true, recoverTransactions, restartTimeout, false);
                    } catch (Exception ex) {
                        ExceptionLog.putStackTraceLog(ex);
                        SysMsgLog.println("Stopping " + eAppName + " failed ...");
                        throw ex;
                    }
            } // end if started
        } // end for
        if (debugContainer)
            SysMsgLog.println("[J2EEContainer] Stopped existing J2EE applications");
    } // end stopExistingApplications(force)


    private void createContainerFactory() throws Exception {
        // With no slave JVMs, the factory holds only the local manager and no waiting takes place.
        containerFactory = new ContainerFactory();

        if (numExternalJVMs == 0) {
            return;
        }

        /*
         * Wait until the container managers of the external JVMs have registered, or until the time limit
         * has passed.
         */
        synchronized (this) {
            // Waits in 500 ms steps, releasing this monitor each time, until every slave JVM's
            // manager has registered or 5000 ms per JVM have passed; for example, 10 seconds for 2
            // JVMs.
            long wakeTime = System.currentTimeMillis();
            while (registeredContainerManagers < numExternalJVMs) {
                this.wait(500);
                if ((System.currentTimeMillis() - wakeTime) > (5000 * numExternalJVMs)) {
                    break;
                }
            }
            SysMsgLog.println("Container Managers checked in: " + registeredContainerManagers + " of "
                    + numExternalJVMs);
        }
    }


    /**
     * Returns an array of abstract pathnames of subdirectories for the specified path
     */
    private File[] listSubDirs(String path) {
        try {
            // Returns only the subdirectories of the canonical path, or null when the path cannot
            // be resolved or listed.
            return new File(path).getCanonicalFile().listFiles(new FileFilter() {
                public boolean accept(File f) {
                    return f.isDirectory();
                }
            });
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.listSubDirs",
                    "com/elbelio/software/ejb/server/EJBServer.java", 3919);
            SysMsgLog.println("listSubDirs caught " + ex);
            return null;
        }
    }


    private void createHttpService() throws IOException {
        if (debug)
            SysMsgLog.println("createHttpService ...");

        // ejbserver.http.root defaults to "./public". A missing directory is created, and if that
        // fails the server aborts.
        String docRoot = System.getProperty("ejbserver.http.root");
        if (docRoot == null) {
            docRoot = "./public";
        }
        httpDir = new File(docRoot);
        // Make sure the dir exists
        if (!httpDir.isDirectory()) {
            if (!httpDir.mkdirs()) // Create all required dirs
            {
                try {
                    JarServer.message_KDJE42099_E(httpDir);
                } catch (LocalDeploymentException e) {
                    // the abort below reports the failure
                }
                final String errinfo = "cannot create http root " + httpDir;
                abort(errinfo);
            }
        }

        // The canonical root and the ports are copied into the http.* properties for the web
        // server. http.log defaults to "<root>/ejb/<server>/logs/cjhttp.log".
        httpPath = httpDir.getCanonicalPath();

        System.setProperty("http.root", httpPath);

        String httpPort = System.getProperty("ejbserver.http.port");
        System.setProperty("http.port", httpPort);

        // To record ssl port info
        String httpsPort = System.getProperty("ejbserver.https.port");
        if (httpsPort != null) {
            System.setProperty("https.port", httpsPort);
        }

        String httpLogPath = null;
        httpLogPath = System.getProperty("ejbserver.http.log");
        if (httpLogPath == null) {
            httpLogPath = System.getProperty("ejbserver.http.root") + "/ejb/"
                    + System.getProperty("ejbserver.serverName") + "/logs/cjhttp.log";
        }
        System.setProperty("http.log", httpLogPath);

        // Looks up "WebServices/WebServer1", then "WebServer2" and so on in the container
        // namespace. A web server found with the same port and document directory aborts the boot.
        int serviceid = 1;
        String tmpPort = null;
        Object rWebService = null;
        HttpWebService webService;
        try {

            // Walks the registered web servers; the loop ends when the lookup of the next one fails
            while (true) {
                rWebService = PortableRemoteObject.narrow(containernamespace.getLocalService("WebServices/WebServer"
                        + serviceid), HttpWebService.class);
                webService = (HttpWebService) rWebService;
                int findPort = webService.getPort();
                tmpPort = Integer.toString(findPort);
                if (httpPort.equalsIgnoreCase(tmpPort) && httpPath.equalsIgnoreCase(webService.getDocumentDir())) {
                    errorlogger.log(1L, "KDJE10016-E",
                            "Duplicate portnumber for webserver. portnumber=[{0}]", new String[] { tmpPort });
                    abort("Aborting... Duplicate portnumber for webserver. portnumber=[" + tmpPort + "]");
                }
                serviceid++;

            }
        } catch (Exception e) {

            // create HttpWebService instance
            httpService = new HttpWebServer(System.getProperties());
            // The first failed lookup ends the loop, and its service id names the new web server:
            // if WebServer1 and WebServer2 exist, the new one is "WebServices/WebServer3".
            httpServiceCreated = true;
            httpServiceName = "WebServices/WebServer" + serviceid;

            SysMsgLog.println("Creating WebServer, port = " + httpService.getPort() + ", root = " + httpPath);
        }
    }


    private void startHttpService() {
        try {
            // A web server this server created is started. Otherwise httpService is only exported
            // for the current protocol. An IOException aborts.
            if (httpServiceCreated) {
                httpService.startHttpService();
            } else if (mProtocolKind == 1) {
                PortableRemoteObject.exportObject(httpService);
            } else {
                DeployPortableRemoteObject.exportObject(httpService);
            }
        } catch (IOException ex) {
            ExceptionLog.putCatchTrace("IOException", ex,
                    "com.elbelio.software.ejb.server.EJBServer.startHttpService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4021);
            ExceptionLog.putStackTraceLog(ex);
            abort("Aborting... WebServer creation failed.");
        }
    }

    private void stopHttpService() {
        try {
            // Stop errors are only logged, and the shutdown continues.
            httpService.stopHttpService();
        } catch (IOException ex) {
            ExceptionLog.putCatchTrace("IOException", ex,
                    "com.elbelio.software.ejb.server.EJBServer.stopHttpService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4033);
            ExceptionLog.putStackTraceLog(ex);
        }
    }

    /**
     * Start web container service.
     */
    private void startWebContainerService() {
        try {
            // A failure to start the web container aborts the process; errors while stopping it
            // are only logged.
            httpService.startWebContainerService();
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.startWebContainerService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4044);
            ExceptionLog.putStackTraceLog(ex);
            abort("Aborting... Starting web container service failed.");
        }
    }

    /**
     * Stop web container service.
     */
    private void stopWebContainerService() {
        try {
            httpService.stopWebContainerService();
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex,
                    "com.elbelio.software.ejb.server.EJBServer.stopWebContainerService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4055);
            ExceptionLog.putStackTraceLog(ex);
        }
    }

    /**
     * Create FileOperationManager.
     */
    private final void createFileOperationManager() throws RemoteException {
        // Must exist before recoverPublicDirectory and before any createJ2eeApplication call.
        fileOperationManager = new FileOperationManager(this);
    }

    /**
     * Recover public directory.
     */
    private final void recoverPublicDirectory() throws EJBServerException {
        try {
            // Recovery failures are wrapped as EJBServerException, which aborts boot.
            fileOperationManager.recover();
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        }
    }

    /**
     * Get FileOperationManager.
     */
    public final FileOperationManager getFileOperationManager() {
        return fileOperationManager;
    }

    private void createJarService() throws IOException, LocalDeploymentException {
        if (debug) {
            SysMsgLog.println("createJarService ...");
        }

        /*
         * encapsulate internal jar service: note that HttpWebService also gets passed to
         * JarService
         */
        // create paths
        createImportDirs();

        // The JarServer receives this server, the container namespace, the web server and the
        // relative names of every import subdirectory. Its codebase is read right away, and
        // failures become LocalDeploymentException.
        jarService = new JarServer(this, null, containernamespace, true, httpService, importCodebase, ejbImportSubdir,
                ejbClientImportSubdir, resImportSubdir, aclImportSubdir, earImportSubdir, warImportSubdir, null,
                rarImportSubdir, jdbcImportSubdir, mailImportSubdir, urlImportSubdir);

        try {
            jarServiceCodeBase = jarService.getCodeBase();
        } catch (EJBServerException e) {
            // Error occurred on getting CodeBase
            throw new LocalDeploymentException(e.getID(), e.getFormat(), e.getArguments(), e.getKeyedMessages());
        } catch (RemoteException e) {
            ExceptionLog.putCatchTrace("RemoteException", e,
                    "com.elbelio.software.ejb.server.EJBServer.createJarService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4120);
            SysMsgLog.println("can't get jarService CodeBase");
            ExceptionLog.putStackTraceLog(e);

            if (ContainerMessageText.ERROR_ENABLED) {
                // KDJE42115-E=An unexpected exception occurred. Details = {0}
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[] { e.toString() });
            }

            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[] { e.toString() });
        }
    }

    private void createSecurityService() {
        // if security provider property is specified, use it to create security service
        // else create internal simple security server
        String secProviderName = System.getProperty("ejbserver.security.provider");
        try {
            // An unset, empty or default provider builds SimpleSecurityServer over secdb.dat and
            // passworddb.dat in "<http root>/ejb/<server>/security". The directory and empty files
            // are created when missing.
            if (secProviderName == null || secProviderName.length() == 0 || secProviderName.equals(defaultSecProvider))
             {
                FileOutputStream out = null;
                File httpServiceDataDir = new File(System.getProperty("ejbserver.http.root"), "ejb");
                File securityDataDir = new File(
                        new File(httpServiceDataDir, System.getProperty("ejbserver.serverName")), "security");
                File secdbFile = new File(securityDataDir, "secdb.dat");
                File passworddbFile = new File(securityDataDir, "passworddb.dat");
                if (!securityDataDir.exists() && !securityDataDir.mkdirs()) {
                    JarServer.message_KDJE42099_E(httpDir);
                }
                if (!secdbFile.exists()) {
                    try {
                        out = new FileOutputStream(secdbFile);
                    } catch (FileNotFoundException e) {
                        JarServer.message_KDJE42100_E(secdbFile);
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                }
                if (!passworddbFile.exists()) {
                    try {
                        out = new FileOutputStream(passworddbFile);
                    } catch (FileNotFoundException e) {
                        JarServer.message_KDJE42100_E(passworddbFile);
                    } finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                }
                secService = new SimpleSecurityServer(this, secdbFile.toString(), passworddbFile.toString());
            } else {
                // Any other provider class is loaded from ejbserver.security.codebase, or by the
                // server's own loader when that property is empty. A value that is not a full URL
                // is appended to the jar service codebase, so "/sec/p.jar" becomes
                // "<codebase>/sec/p.jar".
                ClassLoader loader = null;
                String secCodeBaseName = System.getProperty("ejbserver.security.codebase");
                if (secCodeBaseName == null || secCodeBaseName.length() == 0) {
                    loader = getClass().getClassLoader();
                } else {
                    try {
                        URL[] secClassPath = new URL[] { new URL(secCodeBaseName) };
                        loader = new URLClassLoader(secClassPath);
                    } catch (MalformedURLException e) {
                        ExceptionLog.putCatchTrace("MalformedURLException", e,
                                "com.elbelio.software.ejb.server.EJBServer.createSecurityService",
                                "com/elbelio/software/ejb/server/EJBServer.java", 4187);
                        URL[] secClassPath = new URL[] { new URL(jarServiceCodeBase.toString() + secCodeBaseName) };
                        loader = new URLClassLoader(secClassPath);
                    }
                }

                secService = (SecurityService) Class.forName(secProviderName, true, loader).newInstance();
            }
        } catch (Exception e) {
            // Errors are only printed, so secService can stay null after this method.
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.EJBServer.createSecurityService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4196);
            SysMsgLog.println("createSecurityService caught: " + e);
        }
    }

    private void createTransactionService() {
        // default the transaction manager provider to the internal one
        String txProviderName = System.getProperty("ejbserver.jta.TransactionManager.provider");
        // An unset or empty provider defaults to the internal TransactionManagerImpl.
        if (txProviderName == null || txProviderName.length() == 0) {
            System.setProperty("ejbserver.jta.TransactionManager.provider",
                    "com.elbelio.software.ejb.jta.TransactionManagerImpl");
        }
        // resolve the transaction manager codebase
        String txCodeBaseName = System.getProperty("ejbserver.jta.TransactionManager.codebase");
        // An unset codebase becomes "<jar service codebase>/resjars/ejbjta_jar/ejbjta.jar". A
        // value that does not parse as a URL gets a leading "/" if needed and is appended to the
        // jar service codebase, so "jta/tm.jar" becomes "<codebase>/jta/tm.jar".
        if (txCodeBaseName == null || txCodeBaseName.length() == 0) {
            System.setProperty("ejbserver.jta.TransactionManager.codebase",
                    jarServiceCodeBase.toString() + "/resjars/ejbjta_jar/ejbjta.jar");
        } else {
            try {
                // only checks whether the codebase is already a full URL
                URL[] txClassPath = new URL[] { new URL(txCodeBaseName) };
            } catch (MalformedURLException e) {
                if (!txCodeBaseName.startsWith("/")) {
                    txCodeBaseName = "/" + txCodeBaseName;
                }
                System.setProperty("ejbserver.jta.TransactionManager.codebase",
                        jarServiceCodeBase.toString() + txCodeBaseName);
            }
        }

        try {
            // Compares the value read before the default was written.
            if (txProviderName == null || txProviderName.length() == 0
                    || txProviderName.equals("com.elbelio.software.ejb.jta.TransactionManagerImpl")) {
                SysMsgLog.println("Internal JTA is configured. Provider=" + txProviderName);
            } else {
                SysMsgLog.println("External JTA is configured. Provider=" + txProviderName);
            }
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.server.EJBServer.createTransactionService",
                    "com/elbelio/software/ejb/server/EJBServer.java", 4233);
            SysMsgLog.println("createTransactionService caught: " + e);
        }
    }

    private String[] getRMIStartup() {
        Vector startupCmd = new Vector();
        // Builds the command for an external registry from ejbserver.rmi.startupExec.
        // "rmiregistry" is resolved in the bin directory beside the JRE, so java.home
        // "/opt/jdk/jre" gives "/opt/jdk/bin/rmiregistry". Without "jre" in java.home the bare
        // name is returned, and any other value is used as given.
        String osArch = System.getProperty("os.arch");
        String startupExec = System.getProperty("ejbserver.rmi.startupExec");
        if (startupExec == null) {
            SysMsgLog.println("startupExec path is required for internal startup");
            return null;
        }
        if (startupExec.equals("rmiregistry")) {
            String javaHome = System.getProperty("java.home");
            int jrePos = javaHome.lastIndexOf(File.separator + "jre");
            if (jrePos < 0) {
                return new String[] { "rmiregistry" };
            }
            String binDir = javaHome.substring(0, jrePos + 1) + "bin";
            startupCmd.addElement(binDir + File.separator + "rmiregistry");
            SysMsgLog.println("Starting rmiregistry from " + startupCmd);
        } else {
            startupCmd.addElement(startupExec);
            SysMsgLog.println("Starting using search path:  " + startupCmd);
        }
        String[] cmd = new String[startupCmd.size()];
        return (String[]) startupCmd.toArray(cmd);
    }

    private void createNamingServices() throws IOException {
        String METHOD_NAME = "[DEBUG] : createNamingServices: ";
        boolean initializeResult;
        // VBJ ORB:
        String oldORBClass = System.getProperty("vbj.org.omg.CORBA.ORBClass");

        // initialize the naming service
        NamingService nsService = new NamingService();
        initializeResult = nsService.InitializeNamingService();
        if (initializeResult == true) {
            if (debug) {
                SysMsgLog.println(METHOD_NAME + "InitializeNamingService normal end.");
            }
        } else {
            if (debug) {
                SysMsgLog.println(METHOD_NAME + "InitializeNamingService abnormal end !!!");
            }
            abort();
        }

        // resetting the ORBClass property
        if (debug) {
            System.out
                    .println(METHOD_NAME + "vbj.org.omg.CORBA.ORBClass=" + System.getProperty("vbj.org.omg.CORBA.ORBClass"));
        }
        System.setProperty("vbj.org.omg.CORBA.ORBClass", oldORBClass);

        // With EJB security on, the interceptor initializers held back by loadProperties are
        // restored as system properties, so ORBs created after this point load them.
        if (EJBContainer.SEC_OFF == false) {
            if (propsOrgSecCliInterInit_value != null) {
                System.setProperty(
                        "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityClientInterceptorInit",
                        propsOrgSecCliInterInit_value);
            }
            if (propsOrgSecSerInterInit_value != null) {
                System.setProperty(
                        "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityServerInterceptorInit",
                        propsOrgSecSerInterInit_value);
            }
        } else {
            if (debug) {
                SysMsgLog.println("EJB Security OFF mode");
            }
        }

        // An in-process naming service clears nsShutdownMode.
        if (false == NamingService.isNsOutprocess()) {
            nsShutdownMode = false;
        }
    }

    private String getVBRMIStartup() {
        String startupCmd = "";
        String osArch = System.getProperty("os.arch");
        String startupExec = System.getProperty("ejbserver.rmi.startupExec");
        if (startupExec == null) {
            SysMsgLog.println("startupExec path is required for internal startup");
            return null;
        }

        // An absolute path is used as is, including a drive form "X:", which is checked only on
        // x86. The literal name in the next branch is resolved in the bin directory beside the
        // "jre" of vbj.home, and any other value is used as a search-path command.
        if (startupExec.startsWith("/") || startupExec.startsWith(File.separator)
                || (osArch.equalsIgnoreCase("x86") && startupExec.startsWith(":", 1))) {
            startupCmd += startupExec;
            SysMsgLog.println("Starting osagent with " + startupCmd);
        } else if (startupExec.equals("osagent")) {
            String vbjHome = System.getProperty("vbj.home");
            int jrePos = vbjHome.lastIndexOf(File.separator + "jre");
            if (jrePos < 0) {
                return startupCmd + "osagent";
            }
            String binDir = vbjHome.substring(0, jrePos + 1) + "bin";
            startupCmd += (binDir + File.separator + "osagent");
            SysMsgLog.println("Starting osagent from " + startupCmd);
        } else {
            startupCmd += startupExec;
            SysMsgLog.println("Starting using search path:  " + startupCmd);
        }
        return startupCmd;
    }

    private void setORBProperties() {
        // No longer supporting Java CORBA ORB's other than VBroker
        String ORBClass = System.getProperty("ejbserver.orb.provider", "vbj");
        if (!ORBClass.equalsIgnoreCase("vbj")) {
            abort("Unknown ORB");
        }

        String portableRemoteObjectClass = null;
        String classLoaderClass = null;
        String ORBClassVBJ = System.getProperty("vbj." + "org.omg.CORBA.ORBClass",
                "com.inprise.vbroker.orb.ORB");
        String ORBSingletonClassVBJ = System.getProperty("vbj.org.omg.CORBA.ORBSingletonClass",
                "com.inprise.vbroker.orb.ORB");
        String agentenableLocatorVBJ = System.getProperty("vbroker.agent.enableLocator");
        // set disable locator flag as non default
        if (agentenableLocatorVBJ == null) {
            System.setProperty("vbroker.agent.enableLocator", "false");
        }
        String portableRemoteObjectClassVBJ = System.getProperty("vbj." + "javax.rmi.PortableRemoteObjectClass",
                "com.elbelio.software.ejb.rmi.PortableRemoteObject");

        if (null == System.getProperty("javax.rmi.CORBA.PortableRemoteObjectClass")) {
            System.setProperty("javax.rmi.CORBA.PortableRemoteObjectClass", portableRemoteObjectClassVBJ);
        }

        System.setProperty("org.omg.CORBA.ORBClass", ORBClassVBJ);
        System.setProperty("org.omg.CORBA.ORBSingletonClass", ORBSingletonClassVBJ);
    }

    private void createNameSpace() throws IOException {
        if (debug) {
            SysMsgLog.println("createNameSpace ...");
        }
        String httpPort = "";
        String httpHost = "";
        if (!isNoORBMODE) {
            SysMsgLog.println("J2EE server (VBJ ORB) ...");
        }
        String objectfactories = InsNamingFactory.class.getName();
        String statefactories = InsNamingFactory.class.getName();

        // Each JNDI factory property is set only when it is not already configured.
        if (null == System.getProperty("java.naming.factory.initial")) {
            System.setProperty("java.naming.factory.initial", "com.elbelio.software.ejb.jndi.InsContextFactory");
        }

        if (null == System.getProperty("java.naming.factory.object")) {
            System.setProperty("java.naming.factory.object", objectfactories);
        }
        if (null == System.getProperty("java.naming.factory.state")) {
            System.setProperty("java.naming.factory.state", statefactories);
        }

        if (null == System.getProperty("java.naming.factory.url.pkgs")) {
            System.setProperty("java.naming.factory.url.pkgs", "com.elbelio.software.ejb.jndi.prefixes");
        }

        // An initial namespace that cannot be initialized, or a container namespace that is null
        // or throws, aborts the boot.
        initialnamespace = InitialNamespaceFactory.createInitialNamespace();

        if (!initialnamespace.initializeNamespace()) {
            abort("Error setting up the Namespace");
        }

        System.setProperty("ejbserver.serverName", name);

        try {
            containernamespace = initialnamespace.createContainerNamespace();
            if (null == containernamespace) {
                abort("Error setting up the Container Namespace");
            }
        } catch (Throwable _e) {
            abort("Error setting up the Container Namespace");
        }
    }

    private void createAppsDir() throws IOException {
        if (debug) {
            SysMsgLog.println("createAppsDir ...");
        }
        // With httpPath "/srv/public" and server "s1", the path is "/srv/public/ejb/s1/apps/".
        // appsPath gets the canonical form plus "/".
        String path = httpPath + appsSubdir + "/";
        appsDir = new File(path);
        if (!appsDir.exists() && !appsDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(appsDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + appsDir);
        }
        appsPath = appsDir.getCanonicalPath() + "/";
        if (debug) {
            SysMsgLog.println("createAppsDir: " + appsPath);
        }
    }

    private void createContainerDir() throws Exception {
        if (debug) {
            SysMsgLog.println("createContainerDir ...");
        }
        // containerPath keeps the path as built, with its trailing "/", without making it
        // canonical.
        String path = httpPath + containerSubdir + "/";
        containerDir = new File(path);
        if (!containerDir.exists() && !containerDir.mkdirs()) {
            JarServer.message_KDJE42099_E(containerDir);
        }
        containerPath = path;
    }

    private void createTempDir() throws Exception {
        // Leftover temporary files from an earlier run are deleted, and java.io.tmpdir is pointed
        // at this directory.
        final File tempDir = new File(httpPath, tempSubdir);
        if (tempDir.isDirectory()) {
            SysMsgLog.println("Deleting container temporary files.");
            Util.deleteDirContents(tempDir);
        } else if (!tempDir.isDirectory() && !tempDir.mkdirs()) {
            JarServer.message_KDJE42099_E(tempDir);
        }
        System.setProperty("java.io.tmpdir", tempDir.toString());
        // add shutdown hook to delete tmp directory after JVM stops
        Runnable shutdownActions = new Runnable() {
            // The hook removes the whole temp directory at JVM exit, and it also finishes the
            // shutdown profiling timer when profiling is on.
            @Override
            public void run() {
                try {
                    FileUtil.deleteDirAndSubDirs(tempDir);
                } catch (IOException ioe) {
                    // ignored
                }
                if (profilingEnabled) {
                    shutdownKeeper.finish();
                }
            }
        };
        Thread shutdownHandler = new Thread(shutdownActions);
        Runtime.getRuntime().addShutdownHook(shutdownHandler);
    }

    private void createImportDirs() throws IOException {
        if (debug) {
            SysMsgLog.println("createImportDirs ...");
        }
        // Creates the import root and its ten import subdirectories. A directory that cannot be
        // created is reported and aborts the process.
        String path = httpPath + importCodebase + "/";
        importDir = new File(path);
        if (!importDir.isDirectory() && !importDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(importDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + importDir);
        }

        String ejbPath = httpPath + importCodebase + "/" + ejbImportSubdir + "/";
        File ejbDir = new File(ejbPath);
        if (!ejbDir.isDirectory() && !ejbDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(ejbDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + ejbDir);
        }

        String ejbClientPath = httpPath + importCodebase + "/" + ejbClientImportSubdir + "/";
        File ejbClientDir = new File(ejbClientPath);
        if (!ejbClientDir.isDirectory() && !ejbClientDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(ejbClientDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + ejbClientDir);
        }

        String resPath = httpPath + importCodebase + "/" + resImportSubdir + "/";
        File resDir = new File(resPath);
        if (!resDir.isDirectory() && !resDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(resDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + resDir);
        }

        String earPath = httpPath + importCodebase + "/" + earImportSubdir + "/";
        File earDir = new File(earPath);
        if (!earDir.isDirectory() && !earDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(earDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + earDir);
        }

        String warPath = httpPath + importCodebase + "/" + warImportSubdir + "/";
        File warDir = new File(warPath);
        if (!warDir.isDirectory() && !warDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(warDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + warDir);
        }

        String rarPath = httpPath + importCodebase + "/" + rarImportSubdir + "/";
        File rarDir = new File(rarPath);
        if (!rarDir.isDirectory() && !rarDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(rarDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + rarDir);
        }

        String jdbcPath = httpPath + importCodebase + "/" + jdbcImportSubdir + "/";
        File jdbcDir = new File(jdbcPath);
        if (!jdbcDir.isDirectory() && !jdbcDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(jdbcDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + jdbcDir);
        }

        String mailPath = httpPath + importCodebase + "/" + mailImportSubdir + "/";
        File mailDir = new File(mailPath);
        if (!mailDir.isDirectory() && !mailDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(mailDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + mailDir);
        }

        String urlPath = httpPath + importCodebase + "/" + urlImportSubdir + "/";
        File urlDir = new File(urlPath);
        if (!urlDir.isDirectory() && !urlDir.mkdirs()) {
            try {
                JarServer.message_KDJE42099_E(urlDir);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + urlDir);
        }

        // The two bundled resource jars are copied from the class path into "resjars/ejbjdbc_jar"
        // and "resjars/ejbjta_jar" only when missing. A FileNotFoundException is reported but does
        // not abort.
        File jdbcDest = new File(resDir, "ejbjdbc_jar");
        if (!jdbcDest.exists() && !jdbcDest.mkdir()) {
            try {
                JarServer.message_KDJE42099_E(jdbcDest);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + jdbcDest);
        }

        File jdbcFile = new File(jdbcDest, "ejbjdbc.jar");
        if (!jdbcFile.exists()) {
            URL importDefaultJar = getClass().getClassLoader().getResource("ejbjdbc.jar");
            String dest = resPath + "ejbjdbc_jar" + "/";
            try {
                Util.copyFileToDir(importDefaultJar.toString(), dest, null);
            } catch (FileNotFoundException e) {
                try {
                    JarServer.message_KDJE42100_E(jdbcFile);
                } catch (LocalDeploymentException _e1) {
                }
            }
        }

        File jtaDest = new File(resDir, "ejbjta_jar");
        if (!jtaDest.exists() && !jtaDest.mkdir()) {
            try {
                JarServer.message_KDJE42099_E(jtaDest);
            } catch (LocalDeploymentException _e) {
            }
            abort("unable to create directory " + jtaDest);
        }

        File jtaFile = new File(jtaDest, "ejbjta.jar");
        if (!jtaFile.exists()) {
            URL importDefaultJar = getClass().getClassLoader().getResource("ejbjta.jar");
            String dest = resPath + "ejbjta_jar" + "/";
            try {
                Util.copyFileToDir(importDefaultJar.toString(), dest, null);
            } catch (FileNotFoundException e) {
                try {
                    JarServer.message_KDJE42100_E(jtaFile);
                } catch (LocalDeploymentException _e1) {
                }
            }
        }

        importPath = importDir.getCanonicalPath() + "/";
        if (debug) {
            SysMsgLog.println("createImportDirs: " + importPath);
        }
    }

    private void createAllStubsDir() throws IOException, LocalDeploymentException {
        if (debug) {
            SysMsgLog.println("createAllStubsDir ...");
        }
        // A missing allstubs directory is created. An existing one has its contents deleted, and
        // if that fails KDJE42106-E is logged and thrown as LocalDeploymentException, which aborts
        // boot.
        String path = httpPath + allStubsSubdir + "/";
        allStubsDir = new File(path);

        // create new dir, or if it exists, empty it
        if (!allStubsDir.exists()) {
            if (!allStubsDir.mkdirs()) {
                try {
                    JarServer.message_KDJE42099_E(allStubsDir);
                } catch (LocalDeploymentException _e) {
                }
                abort("unable to create directory " + allStubsDir);
            }
        } else {
            boolean result;
            try {
                result = FileUtil.deleteDirAndSubDirs(allStubsDir, false);
            } catch (IOException ex) {
                ExceptionLog.putCatchTrace("IOException", ex,
                        "com.elbelio.software.ejb.server.EJBServer.createAllStubsDir",
                        "com/elbelio/software/ejb/server/EJBServer.java", 4734);
                result = false;
            }

            if (result == false) {
                // KDJE42106-E=The directories and files in the allstubs directory could not be
                // deleted. allstubs directory path = {0}
                MessageLogger.log(1L, "KDJE42106-E",
                        "The directories and files in the allstubs directory could not be deleted. allstubs directory path = {0}",
                        new String[] { allStubsDir.getAbsolutePath() });

                throw new LocalDeploymentException("KDJE42106-E",
                        "The directories and files in the allstubs directory could not be deleted. allstubs directory path = {0}",
                        new String[] { allStubsDir.getAbsolutePath() });
            }
        }

        // Absolute, not canonical, path with a trailing "/".
        allStubsPath = allStubsDir.getAbsolutePath() + "/";
        if (debug) {
            SysMsgLog.println("createAllStubsDir: " + allStubsPath);
        }
    }

	private void createNativelibsDir() throws IOException {
		// Creates the directory if missing, aborts if creation fails, and keeps the canonical path
		// with a trailing "/". The rars, rarjars and javabeans methods below follow the same
		// steps.
		String path = this.httpPath + this.nativelibsCodebase + "/";
		this.nativelibsDir = new File(path);
		if(!this.nativelibsDir.exists() && !this.nativelibsDir.mkdirs()) {
			try {
				JarServer.message_KDJE42099_E(this.nativelibsDir);
			} catch(LocalDeploymentException e) {}
			this.abort("unable to create directory " + this.nativelibsDir);
		}
		this.nativelibsPath = this.nativelibsDir.getCanonicalPath() + "/";
	}

	private void createRarsDir() throws IOException {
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
		// DBInfoImpl is built on the container namespace. A RemoteException is logged and
		// rethrown, which aborts boot.
		try {
			// DBInfoImpl initialization
			dbInfoImpl = new DBInfoImpl(containernamespace);
		}
		catch(RemoteException exception) {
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
		// Returns a protocol-specific stub of dbInfoImpl, tracing the call when the protocol kind
		// is 2.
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
			if(this.mProtocolKind == 2) {
				this.mRMISvLogger.finer("Send Reply");
			}
		}
	}

	private void createAppClientContainerService() throws IOException {
		// The application client container server is given this server.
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

		// Any failure to make the stub becomes KDJE42115-E.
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
		/**
		 * Index of the container manager tried next by createApplication; reset to 0 at the start
		 * of each call.
		 */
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
			// AppManager0 runs in this JVM with the JavaBeans and container class loaders. The
			// container loader is null unless the local invocation scope is "all".
			loaders[0] = EJBServer.this.javaBeansClassLoader;
			loaders[1] = EJBServer.this.containerClassLoader;
			containerManagers.addElement(new
				ContainerManagerImpl("AppManager0", EJBServer.this,
					EJBServer.this.containernamespace, loaders));

			if(EJBServer.numExternalJVMs == 0) {
				return;
			}
			SysMsgLog.println("Creating " + numExternalJVMs + " slave JVMs");

			// Create slave JVMs
			for(int i = 1; i <= numExternalJVMs; i++) {
				// Each slave JVM is spawned with ContainerManagerImpl and the name "<server>
				// AppManager<i>", with one second between spawns.
				JVM n = new JVM();
				SysMsgLog.println("Creating slave JVM " + i);
				n.spawn(ContainerManagerImpl.class, EJBServer.this
					.getName() + " AppManager" + i);
				slaveJVMs.addElement(n);

				// Sleep 1 second
				try {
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
			// Appends a manager, which createApplication, renameApplication and the other loops
			// then include.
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
			// Managers are tried in order starting with AppManager0, and a RemoteException moves
			// on to the next. With managers [m0, m1] and m0 failing, m1 creates the application.
			// If all fail the result is null, and any other exception propagates immediately.
			int size = containerManagers.size();
			boolean success = false;
			EJBApplication app = null;
			nextJVM = 0;

			for(int i = 0; i < size && !success; i++) {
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
				// Every registered manager is cast to ContainerManagerImpl and told to rename;
				// changeApplicationMode below applies to every manager in the same way.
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
			// Managers are asked in order, and the loop stops at the first one that reports
			// success.
			for(int i = 0; i < size; i++) {
				ContainerManager cm = (ContainerManager) containerManagers
					.elementAt(i);
				if(cm.deleteApplication(name, mode)) {
					return;
				}
				SysMsgLog.println("EJBApp deletion failed");
			}
		}

		public synchronized void shutdownJVMs()
		{
			// With no slave JVMs, nothing is printed or stopped.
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
		// Prints the usage line, records a startup failure in the audit log with an empty server
		// name, and exits with status 1.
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
		// Prints the message before the common abort path.
		SysMsgLog.println(msg);
		this.abort();
	}

	/**
	 * Abort the EJB Server.
	 */
	private void abort()
	{
		try {
			// Termination processes run and an external naming process is destroyed before the
			// failure is logged and audited, and the JVM exits with status 1. The listed init and
			// registry exceptions are ignored, and other exceptions are logged.
			AppInitTermProcessStarter appInitTermProcess = AppInitTermProcessStarter.
				getInstance();
			appInitTermProcess.execAppTermProcess();
			AppSystemInitTermProcessStarter appSystemInitTermProcessStarter =
				AppSystemInitTermProcessStarter.getInstance();
			appSystemInitTermProcessStarter.execAppSystemTermProcess();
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
		System.exit(1);
	}

	public static final synchronized String getUniqueID()
	{
		// Produces "<serverName><time><counter>". With name "s1", time 1000 and counter 0, the
		// first call returns "s110000" and the next "s110001". The time is read again only when
		// the counter is zero.
		if(Long.MAX_VALUE == counter) {
			counter = 0;
		} 
		if(0 == currentTime || 0 == counter) {
			currentTime = System.currentTimeMillis();
		} 
		return System.getProperty("ejbserver.serverName") + Long.toString(currentTime) + Long.toString(counter++);
	}

	/**
	 * Sets up the ORB and the bridge classes registered at the Switch.
	 */
	private void setupBridgeClasses()
	{
		ORB orb = null;

		try {
			// Unless no-ORB mode is on, the ORB is created and its RootPOA resolved. An ORB
			// creation failure is logged as KDJE43012-E and ends in RuntimeException, which aborts
			// boot.
			if (!this.isNoORBMODE) {
				try {
					orb = createORB(new String[0]);

					// Get the RootPOA
					try {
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
					throw new RuntimeException("Unable to create ORB.");
				}
			}

			Switch openEjb = Switch.getSwitch();
			// The Switch gets container type 2. With an ORB, it also gets a POA protocol manager
			// on the ORB's initial port, with persistent server id 100 and initialized POAs.
			openEjb.setContainerType(2);

			if (!this.isNoORBMODE) {
				ProtocolManager proMng = new POAProtocolMgr(orb);
				openEjb.setProtocolManager(proMng);
				proMng.setPersistentServerPort(ORBManager.getORBInitialPort());
				proMng.setPersistentServerId(100);
				((POAProtocolMgr)proMng).initializePOAs();
			}

			// Installs the invocation manager and the synchronizer manager; EJBContainer.CLASSIC
			// selects SynchronizerManagerImpl instead of EJBSynchronizationManager.
			openEjb.setInvocationManager(new InvocationManagerImpl());

			openEjb.setSynchronizerManager(!EJBContainer.CLASSIC
				? new EJBSynchronizationManager()
				: new SynchronizerManagerImpl());

			if(CM_COMPATIBLEMODE_ENABLED) {
				Switch.getSwitch().setPoolManager(
					new PoolManagerImpl());
			}


			// adding transaction manager
			J2EETransactionManager transMgr = null;
			// Full JTA uses J2EETransactionManagerOpt on the ORB, otherwise
			// DummyJ2EETransactionManagerImpl. The resource installer and class manager follow,
			// and any exception becomes RuntimeException.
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
		// The application manager wraps this server and the two resource managers wrap the jar
		// service, so createJarService must have run first.
		j2eeApplicationManager = new HJ2EEApplicationManager(this);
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
			// Installs the JDBC data sources and connection factories through the Switch resource
			// installer set up in setupBridgeClasses. A failure becomes RuntimeException and
			// aborts boot.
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
		// This and the three methods below forward to the resource container created by
		// startExistingResources.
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
		// Uses the connector class loader and the import paths for JDBC, mail and URL resources.
		resourceContainer = new J2EEResourceContainer(this.connectorClassLoader,
			this.containernamespace, this.jarService, this.httpPath,
			this.importCodebase, this.jdbcImportSubdir,
			this.mailImportSubdir, this.urlImportSubdir);
		resourceContainer.startExistingResources();
	}

	private final void startExistingJavaBeans() {
		// The JavaBeans container uses the JavaBeans class loader and the javabeans codebase.
		javaBeansContainer = new J2EEJavaBeansContainer(this.javaBeansClassLoader,
			this.containernamespace, this.jarService, 
			this.httpPath, this.javabeansCodebase);
		javaBeansContainer.startExistingJavaBeans();
	}

	private final void stopExistingJavaBeans() throws Exception {
		javaBeansContainer.stopExistingJavaBeans();
	}
	private final void startExistingJavaBean() throws Exception {
		// A failure to create or start the JavaBean container is logged as KDJE53601-E, and boot
		// continues.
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
		// The connector methods forward to connectorContainer and the JavaBeans ones to
		// javaBeansContainer; both containers exist only after boot has started them.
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
		// After the connectors start, the EJB container MBean is registered when MBeanControl
		// exists. stopExistingConnectors unregisters it before stopping the connectors.
		connectorContainer = new J2EEConnectorContainer(this.connectorClassLoader,
			this.containernamespace, this.jarService,
			this.httpPath, this.rarsCodebase, this.rarjarsCodebase);
		connectorContainer.startExistingConnectors();

		MBeanControl control = MBeanControl.getInstance();
		if(control != null) {
			control.registerEJBContainerMBean();
		}
	}

	/**
	 * Stops all Connectors.
	 * This method is called on server shutdown.
	 */
	private final void stopExistingConnectors() throws LocalDeploymentException {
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
			// The JTA resource MBeans are registered when MBeanControl exists, and then the Switch
			// transaction manager is started. XA resources are recovered only when
			// ejbserver.jta.recover is true, and any exception becomes RuntimeException.
			if (mbeancontrol != null)
				// Register the JTA Resource MBeans
				mbeancontrol.registerJTAResourceMBean();
			// Prepare the transaction manager //
			Switch s = Switch.getSwitch();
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
			throw new RuntimeException(ex.getMessage());
		}
	}

	/**
	 * Initialize a new ORB, and register the names for
	 * persistent objects.
	 */
    private org.omg.CORBA.ORB createORB(String[] args)
    {
		// The ORB is built from the merged system properties. This server is registered as its EJB
		// event listener, which is how isEjbReference gets called, and OrbHandle is given the ORB.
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
		// Valid only after setupStaticValues has run during boot; false before that.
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
		// Only objects under the same POA name as the OrbHandle can qualify. Their object id is
		// resolved to its implementation, and a BBaseImpl or BHomeImpl instance counts as an EJB
		// reference.
		boolean lRet = false;

		// confirm whether reference is the same as the server reference.
		if (OrbHandle.getHandle().getPoaName().equals(POAName)){

			Object lImpl = OrbHandle.toImpl( oid );

			if( lImpl != null ){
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
		return this.nosecurity;
	}
    /** @see com.elbelio.software.ejb.server.deployment.EJBService#shutdownMBeanManager() */
    public void shutdownMBeanManager(){
        // Every failure during MBean manager shutdown is ignored.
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
        // ContainerClassLoader is created only when ejbserver.rmi.localinvocation.scope is "all".
        connectorClassLoader = new ConnectorClassLoader();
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
		int pRetCode = 1;
		// An empty pool name is treated as null, which means every pool.
		final boolean fullJTA = Boolean.getBoolean("ejbserver.useFullJTA");
		try
		{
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
					// Modes 0, 1 and 2 pass through, and any other value becomes 1.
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
					// No pool name clears every pool (scope 0, no application). A "jca" resource
					// keeps the application name (scope 2), and other resources use scope 1
					// without an application. For ("app", "p1", 2, "jca", 30), PoolClear receives
					// ("app", "p1", 2, 2, 30).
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
				// Without full JTA, PoolClean clears one named pool or all pools. A true result
				// gives 0; otherwise the return value stays 1.
				int mode = 1;
				switch (poolMode)
				{
					case 0 : mode = 0; break;
					case 1 : mode = 1; break;
					case 2 : mode = 2; break;
				}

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
			// ClusterPoolException passes through unchanged; anything else is logged and becomes
			// KDJE30043-E.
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
			// ServerEnvException becomes EJBServerException KDJE30043-E.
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
		sv_context = serverEnv.getServerVariableContext();
		// Passes on the -offline flag and J2EE server mode and starts the context in state
		// "starting".
		sv_context.setOffline(offline);
		sv_context.setJ2eeServerMode(true);	//J2EE server mode
		sv_context.setState("starting");
	}

	private final void modifyProperties(Properties props)
	{
		// The modifiers run in order on the merged properties before those are installed.
		new J2eeFeatureSubpropsModifier().modify(props);
		new ORBPropertiesModifier().modify(props);
		new VBJPropertiesModifier().modify(props);
	}

	public static EJBServer getEJBServerInstance()
	{
		return server;
	}

	private final void deleteOldTemporaryFiles(final File dir)
	{
		// Deletes the plain files in the application directory except the five names listed.
		// Subdirectories remain, and failed deletions are ignored.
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

		for (int i=0; i<files.length; ++i)
			files[i].delete();
	}

    /**
     *  Lists the pool scrubber information.
     */
    public ArrayList listPoolScrubber(final String name, final boolean f, final CommandInfo ci) throws RemoteException {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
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

            // The start, end and failure messages differ between all pools (null name) and one
            // pool. A RemoteException is logged and rethrown.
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

            // The connection id is logged in hex, for example 255 as "ff".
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
			// A successful initialization sets ctmMode and marks CTMChecker OK; a false result
			// leaves both unchanged.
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
            // A missing class aborts unless ejbserver.ctm.enabled is "false", in which case only
            // warning KDJE43115-W is logged. Connection failures always abort.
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
			// Only a server in ctm mode finalizes; errors are logged and ignored.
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
        // For the Enterprise edition with CTM not disabled, the agent locator is forced on unless
        // it is already true.
        if (serverEnv.isEditionEnterprise()) {
            if (!System.getProperty("ejbserver.ctm.enabled", "true").equals("false")) {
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
        // PRF starts only when enabled. A non-zero result logs KDJE30300-W with the code, and
        // startup continues.
        if (CprfWrapper.PRF_ENABLED) {
            final boolean enterprise = serverEnv.isEditionEnterprise();
            final int result = CprfWrapper.openService(name, enterprise);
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
            // Returns null when the connector needs no queue configuration file.
            // LocalDeploymentException is wrapped, and other failures become KDJE42115-E.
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
            // An IllegalStateException from the property check becomes EJBServerException
            // KDJE42115-E, which aborts boot.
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
            // Only normalApps is searched. By default names compare ignoring case, so an existing
            // "Shop" blocks a new "shop". With the case-sensitive property true, only an exact key
            // match blocks. Both cases report KDJE42165-E with the first application mode.
            Set keySet = normalApps.keySet();

            int i = keySet.size();
            Iterator iKeySet = i > 0 ? keySet.iterator() : null;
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
            // Without a thread manager, KDJE42231-E names the command cjlistthread; other failures
            // become KDJE42115-E.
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
                // Stopping threads also requires MonitorEnv.ENABLE_JDK_VERSION; otherwise
                // KDJE42232-E reports the JVM vendor and version.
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

    private void startResourceWatcher() {
        // The four watchers are registered independently, so one failing does not keep the others
        // from running.
        ResourceWatcherManager resourceWatcherManager = ResourceWatcherManager.getResourceWatcherManager();
        if (resourceWatcherManager != null) {
            try {
                resourceWatcherManager.entry(new MemoryWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6442);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
            try {
                resourceWatcherManager.entry(new FileDescriptorWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6451);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
            try {
                resourceWatcherManager.entry(new ThreadWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6460);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
            try {
                resourceWatcherManager.entry(new ThreaddumpWatcher());
            } catch (Throwable ex) {
                ExceptionLog.putCatchTrace("Throwable", ex,
                        "com.elbelio.software.ejb.server.EJBServer.startResourceWatcher",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6469);
                SysMsgLog.println("startResourceWatcher caught " + ex);
                ExceptionLog.putStackTraceLog(ex);
            }
        }
    }

    private void stopResourceWatcher() {
        ResourceWatcherManager resourceWatcherManager = ResourceWatcherManager.getResourceWatcherManager();
        if (resourceWatcherManager != null) {
            resourceWatcherManager.stop();
        }
    }

    /**
     * Installs the monitoring thread manager when monitoring is enabled.
     */
    private void createThreadManager(boolean enableMon)
            throws IOException,
            CriticalSectionInvalidException {

        // When ThreadManagerImpl enables monitoring, critical-section lists are loaded only on a
        // supported JDK version, from "<install root>/server/sysconf/jdkList.cfg",
        // "sysconf/criticalList.cfg" and "usrconf/criticalList.cfg". Otherwise the Switch thread
        // manager is set to null.
        if (ThreadManagerImpl.checkEnableMonitor(enableMon)) {
            String jdkListPath = null;
            String sysCriticalListPath = null;
            String usrCriticalListPath = null;
            CriticalCollection criticalCollection = new CriticalCollection();

            if (MonitorEnv.ENABLE_JDK_VERSION == true) {
                jdkListPath = System.getProperty("ejbserver.install.root")
                        + File.separator
                        + "server"
                        + File.separator
                        + "sysconf"
                        + File.separator
                        + "jdkList.cfg";
                sysCriticalListPath = System.getProperty("ejbserver.install.root")
                        + File.separator
                        + "server"
                        + File.separator
                        + "sysconf"
                        + File.separator
                        + "criticalList.cfg";
                usrCriticalListPath = System.getProperty("ejbserver.install.root")
                        + File.separator
                        + "server"
                        + File.separator
                        + "usrconf"
                        + File.separator
                        + "criticalList.cfg";

                criticalCollection.setJDKCriticalSection(jdkListPath);
                criticalCollection.setDefaultCriticalSection(sysCriticalListPath);
                criticalCollection.setUserCriticalSection(usrCriticalListPath);
            }
            ThreadManagerImpl threadManager = new ThreadManagerImpl(criticalCollection);
            Switch.getSwitch().setThreadManager(threadManager);
        } else {
            Switch.getSwitch().setThreadManager(null);
        }

    }

    @Override
    public final void stopThread(String[] threadIDs, CommandInfo info)
            throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            stopThread(threadIDs);
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    private void createLockService() throws EJBServerException {
        // Created after the working directories and before exportSelf.
        lockService = new LockServer();
    }

    @Override
    public LockService getLockService() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            try {
                LockService stub = null;
                if (mProtocolKind == 1) {
                    stub = (LockService) EJBPortableRemoteObject.toStub(lockService);
                } else {
                    stub = (LockService) DeployPortableRemoteObject.
                            toStub(lockService);
                }
                return stub;
            } catch (Throwable t) {
                // convert
                ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.getLockService",
                        "com/elbelio/software/ejb/server/EJBServer.java", 6591);
                // Failures are converted by ExceptionUtil.convertIlligalToEJBServer.
                throw ExceptionUtil.convertIlligalToEJBServer(t);
            }
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public boolean awaitServerInitialization(int waitTime, CommandInfo info)
            throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            // The command lock is held for the whole wait, up to waitTime seconds.
            return awaitServerInitialization(waitTime);
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public int getContainerVersion(CommandInfo info)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getContainerVersion();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public DBInfo getDBInfo(CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getDBInfo();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public String[] getEjbDestinationReferences(ConnectorDescriptor cd, String am, CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getEjbDestinationReferences(cd, am);
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public JarService getJarService(CommandInfo info)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getJarService();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public String getName(CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // lock
            LockManager.beginOperation(info);
            return getName();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public ServerEnv getServerEnv(CommandInfo info)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);
            return getServerEnv();
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public String listTrn(String[] patterns, CommandInfo info)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);

            // Runs the list-transactions command on the Switch transaction manager.
            // EJBServerException passes through, LocalDeploymentException is wrapped, and anything
            // else becomes KDJE30043-E.
            return Switch.getSwitch().getTransactionManager().executeListTrnCommand(patterns);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.listTrn",
                    "com/elbelio/software/ejb/server/EJBServer.java", 6817);
            ExceptionLog.putStackTraceLog(t);
            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }
            if (t instanceof LocalDeploymentException) {
                throw new EJBServerException((LocalDeploymentException) t);
            }
            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public EJBApplication createJ2eeApplication(EarDescriptor earDC, CommandInfo cmdInfo) throws EJBServerException {

        // The batch server check runs before the lock is taken, so a rejected command never holds
        // it.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        // check for batch server
        BatchUtils.checkBatchServer(cmdInfo.getCmdName());

        try {
            // lock
            LockManager.beginOperation(cmdInfo);
            EJBApplication j2eeApp = createJ2eeApplication(earDC);

            return j2eeApp;
        } finally {
            // unlock
            LockManager.finishOperation(cmdInfo);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public int clearPool(String application, String jarfile,
            int mode, String resourceAdaptor,
            int timeout, CommandInfo info) throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);

            // Messages are chosen by which arguments are null. No resource adapter uses the
            // all-pools message set; otherwise the message differs with or without an application.
            // The mode appears under its display name from modeCodeToString.
            if (resourceAdaptor == null) {
                MessageLogger.logrb(1L,
                        "KDJE49520-I");
            } else {
                if (application == null) {
                    MessageLogger.logrb(1L,
                            "KDJE49514-I",
                            new String[]{jarfile,
                                        resourceAdaptor, modeCodeToString(mode)});
                } else {
                    MessageLogger.logrb(1L,
                            "KDJE49517-I",
                            new String[]{jarfile,
                                        resourceAdaptor, modeCodeToString(mode), application});
                }
            }

            try {
                // Arguments map by position to clearPool(UAPName, poolName, poolMode,
                // resourceType, timeout) as application, jarfile, mode, resourceAdaptor, timeout.
                // A result of 0 selects the success message.
                int result = clearPool(application,
                        jarfile,
                        mode,
                        resourceAdaptor,
                        timeout);

                if (resourceAdaptor == null) {
                    if (result == 0) {
                        MessageLogger.logrb(1L,
                                "KDJE49521-I");
                    } else {
                        MessageLogger.logrb(1L,
                                "KDJE49522-E");
                    }
                } else {
                    if (application == null) {
                        if (result == 0) {
                            MessageLogger.logrb(1L,
                                    "KDJE49515-I",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode)});
                        } else {
                            MessageLogger.logrb(1L,
                                    "KDJE49516-E",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode)});
                        }
                    } else {
                        if (result == 0) {
                            MessageLogger.logrb(1L,
                                    "KDJE49518-I",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode), application});
                        } else {
                            MessageLogger.logrb(1L,
                                    "KDJE49519-E",
                                    new String[]{jarfile,
                                                resourceAdaptor, modeCodeToString(mode), application});
                        }
                    }
                }

                return result;
            } catch (RemoteException e) {
                if (resourceAdaptor == null) {
                    MessageLogger.logrb(1L,
                            "KDJE49522-E");
                } else {
                    if (application == null) {
                        MessageLogger.logrb(1L,
                                "KDJE49516-E",
                                new String[]{jarfile,
                                            resourceAdaptor, modeCodeToString(mode)});
                    } else {
                        MessageLogger.logrb(1L,
                                "KDJE49519-E",
                                new String[]{jarfile,
                                            resourceAdaptor, modeCodeToString(mode), application});
                    }
                }

                throw e;
            }
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Converts a clear mode code to its display name.
     *
     * @param mode
     * @return
     */
    private final String modeCodeToString(int mode) {
        String modeString;

        // 0, 1 and 2 map to "plan", "normal" and "force"; any other code is printed as its number,
        // so 7 becomes "7".
        switch (mode) {
            case 0:
                modeString = "plan";
                break;
            case 1:
                modeString = "normal";
                break;
            case 2:
                modeString = "force";
                break;
            default:
                modeString = Integer.toString(mode);
        }
        return modeString;
    }

    /**
     * @param format
     * @param filterString
     * @param fieldSize
     * @return
     * @throws EJBServerException
     */
    @Override
    public String listPool(String format, String filterString,
            int fieldSize, CommandInfo info)
            throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // lock
            LockManager.beginOperation(info);

            ResourceSpec resourceSpec = null;

            // The filter is split on "!": "p1!ra1" gives name "p1" and adapter "ra1", while "p1"
            // alone gives adapter null. A null filter passes a null spec, and the pool manager's
            // result is returned as a string.
            if (filterString != null) {
                StringTokenizer st =
                        new StringTokenizer(filterString,
                        "!");
                String iiopName = st.nextToken();

                String connectorAdaptorName = null;
                if (st.hasMoreElements()) {
                    connectorAdaptorName = st.nextToken();
                }
                resourceSpec =
                        new ResourceSpec(iiopName,
                        3,
                        format, fieldSize,
                        connectorAdaptorName);
            }

            return ResourcePoolManager.getResourcePoolManager().
                    listPool(resourceSpec).toString();
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.listPool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7038);
            ExceptionLog.putStackTraceLog(t);

            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }

            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * @param rar_jndi_name
     * @param resourceSpecString
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException
     */
    @Override
    public void suspendPool(String rar_jndi_name,
            String resourceSpecString, CommandInfo info)
            throws com.elbelio.software.ejb.server.deployment.EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // lock
            LockManager.beginOperation(info);

            // Suspending a pool needs full JTA; otherwise both logs are written and
            // ClusterPoolException KDJE37368-E is thrown.
            if (EJBServer.useFullJTA() == false) {
                CMLog.message("KDJE49679-E", new Object[]{info.getCmdName()});
                CMLog.error("KDJE80445-E", new Object[]{info.getCmdName(), resourceSpecString});
                throw new ClusterPoolException("KDJE37368-E",
                        MessageLogger.formatrb("KDJE37368-E"));
            }

            CMLog.error("KDJE80440-I", new Object[]{resourceSpecString});
            ResourceSpec resourceSpec = null;
            if (resourceSpecString != null) {
                // A null spec string passes a null ResourceSpec, and the status manager receives
                // the local JarServer.
                resourceSpec = new ResourceSpec(resourceSpecString, 3);
            }
            ConnectionPoolStatusManager connectionPoolStatusManager = new ConnectionPoolStatusManager(getJarServer(), rar_jndi_name, resourceSpec);
            ResourcePoolManager.getResourcePoolManager().suspendPool(resourceSpec, connectionPoolStatusManager);
            CMLog.error("KDJE80441-I", new Object[]{resourceSpecString});
        } catch (ClusterPoolException cpe) {
            ExceptionLog.putCatchTrace("ClusterPoolException", cpe,
                    "com.elbelio.software.ejb.server.EJBServer.suspendPool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7115);
            throw cpe;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.suspendPool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7120);
            ExceptionLog.putStackTraceLog(t);
            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }
            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

    }

    /**
     * @param rar_jndi_name
     * @param resourceSpecString
     * @throws EJBServerException
     */
    @Override
    public void resumePool(String rar_jndi_name,
            String resourceSpecString, CommandInfo info)
            throws com.elbelio.software.ejb.server.deployment.EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // lock
            LockManager.beginOperation(info);

            // Same checks and flow as suspendPool, but it calls resumePool on the pool manager.
            if (EJBServer.useFullJTA() == false) {
                CMLog.message("KDJE49679-E", new Object[]{info.getCmdName()});
                CMLog.error("KDJE80445-E", new Object[]{info.getCmdName(), resourceSpecString});
                throw new ClusterPoolException("KDJE37368-E",
                        MessageLogger.formatrb("KDJE37368-E"));
            }

            CMLog.error("KDJE80442-I", new Object[]{resourceSpecString});
            ResourceSpec resourceSpec = null;
            if (resourceSpecString != null) {
                resourceSpec = new ResourceSpec(resourceSpecString, 3);
            }
            ConnectionPoolStatusManager connectionPoolStatusManager = new ConnectionPoolStatusManager(getJarServer(), rar_jndi_name, resourceSpec);
            ResourcePoolManager.getResourcePoolManager().resumePool(resourceSpec, connectionPoolStatusManager);
            CMLog.error("KDJE80443-I", new Object[]{resourceSpecString});
        } catch (ClusterPoolException cpe) {
            ExceptionLog.putCatchTrace("ClusterPoolException", cpe,
                    "com.elbelio.software.ejb.server.EJBServer.resumePool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7195);
            throw cpe;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.EJBServer.resumePool",
                    "com/elbelio/software/ejb/server/EJBServer.java", 7200);
            ExceptionLog.putStackTraceLog(t);
            if (t instanceof EJBServerException) {
                throw (EJBServerException) t;
            }
            MessageLogger.logrb(1L, "KDJE30043-E", new String[]{t.toString()});
            throw new EJBServerException("KDJE30043-E",
                    MessageLogger.formatrb("KDJE30043-E"), new String[]{t.toString()});
        } finally {
            // unlock
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    @Override
    public boolean isLocal(CommandInfo cmdInfo) {
        boolean isLocal = false;
        try {
            String cmdHost = cmdInfo.getCmdHost();
            String selfInetAddress = InetAddress.getLocalHost().getHostAddress();

            if (cmdHost != null && selfInetAddress != null) {
                isLocal = cmdHost.equals(selfInetAddress);
            }
        } catch (UnknownHostException he) {
            ExceptionLog.putStackTraceLog(he);
        }
        return isLocal;
    }

    /**
     * Created during boot after exportSelf.
     */
    private void createEjbTimerScheduleManager() {
        // Create EJB Timer Schedule Manager
        timerScheduleManager = new EJBTimerScheduleManager();
    }

    public final EJBTimerScheduleManager getEjbTimerScheduleManager() {
        return timerScheduleManager;
    }

    private void initializeDocumentBuilderProvider() throws ParserConfigurationException {
        // XMLUtils2 keeps this provider for later descriptor parsing.
        XMLUtils2.setDocumentBuilderProvider(new StaticBuilderProvider());
    }

}
