/*
 * Manages one J2EE application on the server: its working directories, persisted descriptor files,
 * archive service, class loaders, naming space, module containers and lifecycle state, and it
 * exports itself as a remote EJBApplication. The constructor lays out the directories, connects
 * the HTTP service, creates the JarServer and works out the starting state from the saved
 * application properties. Remote calls that take a CommandInfo wrap a plain method between
 * LockManager.beginOperation and finishOperation. Deploy, start, stop and undeploy are carried out
 * by separate deployer, starter, stopper and undeployer objects that call back into the create*,
 * do* and done* methods here. State is kept twice: as a transient BitSet of flags, and as one
 * persistent state number that can also be written to the properties as the restart state.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.deploy.HJ2EEApplicationManager;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBDeployMonitor;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.UpdateListFile;
import java.io.File;
import java.net.URL;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.ObjectName;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import java.util.Date;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.SecurityPropDescriptor;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.tools.AnnotationUtil;
import com.elbelio.software.ejb.tools.ApplicationDirectory;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import java.rmi.RemoteException;
import java.util.HashSet;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.ext.jndi.InsUrl;
import com.elbelio.software.ejb.server.web.ContextManager;
import com.elbelio.software.ejb.tools.RuntimeDDUtil;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.server.deployment.BlockadeException;
import java.beans.Introspector;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URLConnection;
import com.inprise.vbroker.HVIUtil.ConnectionController;
import java.io.Serializable;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Inherits file helpers from FileHandler: copyFile writes the uploaded descriptor bytes, and
 * removeDirectory and removeFilesOnly clean up the per-application directories. Remote callers
 * reach this object through a stub made by EjbPortableRemoteObject or DeployPortableRemoteObject,
 * chosen by mProtocolKind.
 */
public final class J2EEApplicationContainer extends FileHandler implements
        EJBApplication {

    /**
     * True when either system property is "true". It turns on the stdout and maintenance-log
     * traces in setPersistentState, createDeploymentMonitor, createApplicationClassPath, the class
     * loader setup and doneStop.
     */
    public static final boolean DEBUG = Boolean
            .getBoolean("ejbserver.deploy.application.debug.enabled")
            || Boolean.getBoolean("ejbserver.deploy.j2ee.debug.enabled");

    public static final boolean J2EE = Boolean.getBoolean("ejbserver.j2ee");

    public static final boolean TIMEKEEPING = Boolean
            .getBoolean("ejbserver.deploy.timekeeping.enabled");

    public static final boolean PROFILING = Boolean
            .getBoolean("ejbserver.deploy.profiling.enabled");

    public static final boolean REASONABLE = Boolean
            .getBoolean("ejbserver.deploy.verification.disabled");

    public static final boolean OVERWRITABLE = Boolean
            .getBoolean("ejbserver.deploy.dsl.overwrite.enabled");

    /**
     * Chooses StandardSecurityManager over ServerSecurityManager in createSecurityManager. It only
     * matters when no security manager is installed yet and the server does not run with security
     * turned off.
     */
    public static final boolean STANDARD = Boolean
            .getBoolean("ejbserver.security.manager.standard.enabled");

    /**
     * Defaults to true because the fallback value is "true". Only the exact string "false" turns
     * it off, since equals is case-sensitive: "FALSE" keeps it true. When it is false,
     * needsEJBVerify always asks for EJB verification.
     */
    public static final boolean CLOSEABLE = !System.getProperty(
            "ejbserver.container.strict.bean.check.enabled",
            "true").equals("false");

    public static final boolean MANAGEABLE = Boolean
            .getBoolean("ejbserver.instrumentation.enabled");

    public static final boolean JMSPERMISSION = Boolean
            .getBoolean("ejbserver.deploy.j2ee.jms.enabled");

    public static final boolean CONNECTORPERMISSION = Boolean
            .getBoolean("ejbserver.deploy.j2ee.connector.enabled");

    public static final boolean CMP20PERMISSION = Boolean
            .getBoolean("ejbserver.deploy.ejb.cmp20.enabled");

    public static final boolean MDBPERMISSION = Boolean
            .getBoolean("ejbserver.deploy.ejb.mdb.enabled");

    public static final boolean LOCALPERMISSION = Boolean
            .getBoolean("ejbserver.deploy.ejb.local.enabled");

    public static final boolean FILTERPERMISSION = Boolean
            .getBoolean("ejbserver.deploy.web.filter.enabled");

    public static final boolean EJB21PERMISSION = Boolean
            .getBoolean("ejbserver.deploy.ejb.ejb21.enabled");

    public static final boolean EJB30PERMISSION = Boolean
            .getBoolean("ejbserver.deploy.ejb.ejb30.enabled");

    public static final boolean SERVLET24PERMISSION = Boolean
            .getBoolean("ejbserver.deploy.servlet.servlet24.enabled");

    public static final boolean COMPATIBILITYPERMISSION = Boolean
            .getBoolean("ejbserver.deploy.compatibility.enabled");

    /**
     * Value of deploymentMode and startMode when no bit is set. doUndeploy resets both modes to
     * it.
     */
    public static final int DONOTHING = 0;

    /**
     * Bit 1 of deploymentMode. Deploy sets it when the last transient state set was the persisted
     * state (2), which makes the deployment monitor count extra per-bean steps.
     */
    public static final int DEPLOYNEWLY = 1;

    public static final int NOTVERIFIED = 0;

    public static final int VERIFIED = 1;

    public static final String MBEANFACTORY = "com.elbelio.software.ejb.mbean.MBeanFactoryImpl";

    public static final String TERM_FILEPATHSEPARATOR = File.pathSeparator;

    public static final String TERM_FILESEPARATOR = File.separator;

    public static final String TERM_URLSEPARATOR = "/";

    public static final String TERM_OBJECTSEPARATOR = "@";

    public static final char TERM_FILEPATHSEPARATORCHAR = File.pathSeparatorChar;

    public static final char TERM_FILESEPARATORCHAR = File.separatorChar;

    public static final char TERM_URLSEPARATORCHAR = '/';

    public static final String TERM_EMPTY = "";

    public static final String TERM_JARPROTOCOL = "jar";

    public static final String TERM_JARPROTOCOLSUFFIX = "!/";

    public static final String TERM_FILEENCODING = System
            .getProperty("file.encoding");

    public static final String TERM_EJBJARSDIRECTORYNAME = "ejbjars";

    public static final String TERM_CLIENTJARSDIRECTORYNAME = "clientjars";

    public static final String TERM_RESJARSDIRECTORYNAME = "resjars";

    public static final String TERM_ACLSDIRECTORYNAME = "acls";

    public static final String TERM_EARSDIRECTORYNAME = "ears";

    public static final String TERM_WARSDIRECTORYNAME = "wars";

    public static final String TERM_RARSDIRECTORYNAME = "rars";

    public static final String TERM_LIBJARSDIRECTORYNAME = "libjars";

    public static final String TERM_JDBCJARSDIRECTORYNAME = "jdbcjars";

    public static final String TERM_MAILSDIRECTORYNAME = "mails";

    public static final String TERM_URLSDIRECTORYNAME = "urls";

    public static final String TERM_RCSCSDIRECTORYNAME = "RCSCs";

    public static final String TERM_STUBSDIRECTORYNAME = "Stubs";

    public static final String TERM_APPDIRECTORYNAME = "app";

    public static final String TERM_WEBAPPSDIRECTORYNAME = "webapps";

    public static final String TERM_WRAPPERSDIRECTORYNAME = "Wrappers";

    public static final String TERM_STOREDIRECTORYNAME = "Store";

    public static final String TERM_WARCLASSESDIRECTORYNAME = "WEB-INF/classes";

    public static final String TERM_WARLIBDIRECTORYNAME = "WEB-INF/lib";

    public static final String TERM_CLASSESJARFILENAME = "classes.jar";

    public static final String TERM_APPLICATIONBASEEARFILENAME = "application-base.ear";

    public static final String TERM_APPLICATIONEARFILENAME = "application.ear";

    public static final String TERM_APPPROPERTIESFILENAME = "app.properties";

    public static final String TERM_APPLICATIONXMLFILENAME = "application.xml";

    public static final String TERM_RUNTIMEXMLFILENAME = "hitachi-j2ee-app.xml";

    public static final String TERM_OLDRUNTIMEXMLFILENAME = "hitachi-ejb-app.xml";

    public static final String TERM_SUNRUNTIMEXMLFILENAME = "sun-j2ee-ri.xml";

    public static final String TERM_APPLICATIONCLIENTXMLFILENAME = "application-client.xml";

    public static final String TERM_HITACHIAPPCLIENTXMLFILENAME = "hitachi-appclient.xml";

    public static final String TERM_EJBJARXMLFILENAME = "ejb-jar.xml";

    public static final String TERM_RAXMLFILENAME = "ra.xml";

    public static final String TERM_HITACHIRAXMLFILENAME = "hitachi-ra.xml";

    public static final String TERM_ANNOTATIONSXMLFILENAME = "hitachi-annotations.xml";

    public static final String TERM_WEBXMLFILENAME = "web.xml";

    public static final String TERM_XMLFILESUFFIX = ".xml";

    public static final String TERM_EARFILESUFFIX = ".ear";

    public static final String TERM_JARFILESUFFIX = ".jar";

    public static final String TERM_OPERATIONSSUFFIX = "Operations";

    public static final String TERM_HTTPPROTOCOL = "http";

    public static final String TERM_FILEPROTOCOL = "file";

    public static final String TERM_DATEOFDEPLOYMENT = "deployDate";

    public static final String TERM_CONTAINERVERSION = "container.version";

    public static final String TERM_STUBGENERATIONSCOPEKEY = "stub.generation.scope";

    public static final String TERM_DEFAULTVERSION = "0";

    public static final String TERM_SECURITYENABLED = "ejbserver.container.default.securityEnabled";

    public static final String TERM_DEFAULTSECURITYMODE = "ejbserver.container.default.securityMethodDefault";

    public static final String TERM_DEFAULTSECURITYROLE = "ejbserver.container.default.securityMethodDefaultRole";

    public static final String TERM_DOCUMENTROOT = "http.root";

    public static final String TERM_OPTIONALCLASSPATH = "ejbserver.deploy.additionalClassPath";

    public static final String TERM_STUBGENERATIONSCOPEEJB = "ejb";

    public static final String TERM_STUBGENERATIONSCOPEAPP = "app";

    public static final String TERM_STUBGENERATIONSCOPE = "ejbserver.deploy.stub.generation.scope";

    public static final String TERM_LOCALINVOCATIONSCOPE = "ejbserver.rmi.localinvocation.scope";

    public static final String TERM_DEFAULTSECURITYMODEVALUE = "none";

    public static final String TERM_DEFAULTSECURITYROLEVALUE = "";

    public static final String FALSE = "false";

    // Determine whether a ejb is added to a critical
    public boolean isEJBAddedToCritical = false;

    /**
     * Names this application's subdirectory under both the apps path and the container path, and
     * its segment in the HTTP URLs. It is final, so rename changes applicationName and displayName
     * but the files stay where they are.
     */
    private final String applicationId;

    /**
     * Typed as the EJBService interface, but the code casts it to EJBServer for directories,
     * sub-containers, the file operation manager and renaming, so it must be an EJBServer.
     */
    private final EJBService j2eeService;

    private final ContainerNamespace containerNamespace;

    /**
     * Cast from the ClassLoader constructor argument. A loader of another type makes the
     * constructor fail with a converted LocalDeploymentException.
     */
    private final JavaBeansClassLoader javaBeansClassLoader;

    /**
     * May be null. Class path setup, class preloading and stub path setup then use only the
     * application class loader, with the JavaBeans loader as its parent.
     */
    private final ContainerClassLoader containerClassLoader;

    /**
     * HTTP path prefix for the apps area, read from the server. generateAppsURL and
     * createJarService append "/" plus applicationId to it.
     */
    private final String httpAppsDirectoryName;

    private final String httpContainersDirectoryName;

    /**
     * Filled by connectHttpService during construction. generateURL builds every http URL from
     * httpServiceHost and httpServicePort.
     */
    private HttpWebService httpService = null;

    private String httpServiceHost = null;

    private int httpServicePort = 0;

    /**
     * Document directory of the HTTP service. createStandardDeploymentDescriptor resolves an
     * archive's jar URL file part under it when annotations must be read from the archive itself.
     */
    private String httpServiceDocumentDirectoryName = null;

    /**
     * Per-application JarServer created in the constructor. It lists the deployed rar, EJB, WAR,
     * lib and client jars that drive descriptor loading and class paths.
     */
    private JarService jarService = null;

    /**
     * Backing store for the restart state, mode, control type, deploy date, container version and
     * stub generation scope. It is created from the application's saved properties in
     * createApplicationState.
     */
    private J2EEApplicationProperties applicationProperties = null;

    /**
     * Set of lifecycle flags. beDefunct, beCreated, bePersisted, beGenerated, beDeployed and
     * beRunning test bits 0 to 5, and more than one bit can be set at once, for example 3 and 4
     * after a stop. Replaced wholesale by resetTransientState.
     */
    private BitSet transientState = null;

    /**
     * The single persistent state number. getPersistentState turns it into a BitSet with only this
     * bit set, and getStateForListApp maps it to a display string.
     */
    private int currentState = 0;

    /**
     * Passed in by the caller and written into the application properties by
     * createApplicationState.
     */
    private final int controlType;

    /**
     * Made under the server's apps path by makeAppsDirectory. It holds application.xml, the
     * runtime XML, app.properties, stubs.jar and the per-archive descriptor copies.
     */
    private File appsDirectory = null;

    private String appsDirectoryName = null;

    /**
     * Made under the server's container path. The RCSCs, Store and Wrappers directories and
     * classes.jar sit inside it, and the Stubs directory is also built under it.
     */
    private File containersDirectory = null;

    private String containersDirectoryName = null;

    private static final String HEADER = "J2EEApplicationContainer";

    private static final String DEPLOY = "deploy    ";

    private static final String UNDEPLOY = "undeploy  ";

    /**
     * When this property equals "false" (ignoring case), the application class loader is built
     * with the JavaBeans loader as parent plus the container loader. Any other value, or no value,
     * makes the container loader the parent.
     */
    private static final String TERM_CONTAINER_CL_ISPARENT = "ejbserver.deploy.classloader.container.isParent";

    /**
     * True only on a runtime whose java.version starts with "1.4.2". In that case doneStop flushes
     * the java.beans Introspector caches after each stop.
     */
    private static final boolean FLUSHCACHES = System.getProperty("java.version").startsWith("1.4.2");

    /**
     * Not final: rename replaces displayName and applicationName, and changeMode replaces mode.
     * The constructor's super call received the lookup name at construction time.
     */
    private String displayName;
    private String applicationName;
    private int mode;

    /**
     * Records whether the last setTransientState call used state 2. Deploy turns this into
     * deploymentMode 1, a new deployment, or 0.
     */
    private boolean isLastPersisted = false;

    /**
     * Set by deploy() before doDeploy runs and cleared by doneDeploy. While set, persist, deploy,
     * undeploy and delete are refused by throwExceptionIfDeploying.
     */
    private boolean isDeploying = false;

    /**
     * Set before doStart inside doneDeploy and cleared by doneStart. doStop uses it to decide
     * whether an unexpected failure is traced and reported.
     */
    private boolean isStarting = false;

    private boolean isCTMAppStarted = false;

    /**
     * True after a successful blockade. doStart and a failed blockade clear it.
     */
    private boolean isBlockaded = false;

    /**
     * Set by doStopForce and cleared by doStart. The stopper can read it through isStopForce.
     */
    private boolean isStopForce = false;

    /**
     * Remote monitor given to the current deploy. It is wrapped together with the local
     * DeployModel in a LocalDeployMonitor, and closeConnection drops it.
     */
    private EJBDeployMonitor remoteDeploymentMonitor = null;

    /**
     * Progress model sized by createDeploymentMonitor or createEmergentDeploymentMonitor.
     * doneDeploy passes it on as the start monitor when the deploy goes straight on to a start.
     */
    private DeployModel deploymentMonitor = null;

    private LocalDeployMonitor localDeploymentMonitor = null;

    private DeployModel monitor = null;

    /**
     * RCSCs directory inside the containers directory. The path is only computed here; the
     * directory is not created by this class.
     */
    private File rcscsDirectory = null;

    private String rcscsDirectoryPath = null;

    /**
     * Stubs directory inside the containers directory. The app and webapps directories are built
     * under it, so it must be touched before them.
     */
    private File stubsDirectory = null;

    private String stubsDirectoryName = null;

    /**
     * The "app" directory under Stubs. addAppStubClassPathToClassLoader puts it on the class path
     * when it holds files, or when classes.jar is missing.
     */
    private File appDirectory = null;

    private String appDirectoryName = null;

    private File webappsDirectory = null;

    private String webappsDirectoryName = null;

    private File storeDirectory = null;

    private String storeDirectoryName = null;

    private File wrappersDirectory = null;

    private String wrappersDirectoryName = null;

    /**
     * Server-wide stubs path from EJBServer.getAllStubsPath, shared by all applications rather
     * than kept per application.
     */
    private File allstubsDirectory = null;

    private String allstubsDirectoryName = null;

    /**
     * Directory named by the http.root system property. Relative jar URLs are resolved against it,
     * and printClassPath trims it from the output.
     */
    private File documentRootDirectory = null;

    private String documentRootDirectoryName = null;

    /**
     * Either DONOTHING or DEPLOYNEWLY. It is fixed at deploy time and read by the deployer,
     * createDeploymentMonitor and needsEJBVerify.
     */
    private int deploymentMode = DONOTHING;

    /**
     * Bit flags from the deploy caller. Bit 1 makes doDeploy return null right after the deployer
     * runs and keeps the command lock held; bit 2 chains a start after a successful deploy; bit 4
     * keeps the restart state from being updated. doneStart resets it to 0.
     */
    private int startMode = DONOTHING;

    /**
     * False when start mode bit 4 is set. It is then passed as the persist flag to
     * setPersistentState, so in-memory state changes but the restart state in the properties does
     * not.
     */
    private boolean updateRestartState = true;

    /**
     * Created on demand by createApplicationVerifier and cleared by doUndeploy.
     * getApplicationVerifier refuses to run without it.
     */
    private J2EEApplicationVerifier applicationVerifier = null;

    /**
     * HTTP URLs for application.xml and the runtime XML, built once by touchApplicationFileURL and
     * kept until doDelete.
     */
    private URL applicationXmlUrl = null;

    private URL runtimeXmlUrl = null;

    /**
     * jar: protocol URLs of every jar added to the application class loader. nullifyClassPath
     * opens each one and closes its JarFile when the application is deleted.
     */
    private Vector<URL> closeJarURLs = null;

    /**
     * Lazily built File objects for application.xml and the runtime XML in the apps directory.
     * copy*XmlFile reuse them when they exist.
     */
    private File applicationXmlFile = null;

    private File runtimeXmlFile = null;

    /**
     * Server-wide sub-containers copied from EJBServer while descriptors are built. The resource
     * and connector getters throw until they are set.
     */
    private J2EEResourceContainer resourceContainer = null;

    private J2EEConnectorContainer connectorContainer = null;

    private J2EEJavaBeanContainer javaBeanContainer = null;

    private J2EEJavaBeansContainer javaBeansContainer = null;

    /**
     * The merged Application descriptor from createDeploymentDescriptor. The descriptor sets and
     * vectors below are taken from it at the same time.
     */
    private Application deploymentDescriptor = null;

    private Set connectorDescriptors = null;

    private Set ejbBundleDescriptors = null;

    private Set webBundleDescriptors = null;

    private Set clientDescriptors = null;

    /**
     * ejbDescriptors holds every bean. mdbDescriptors, onlyLocalDescriptors and
     * containHomeInterfaceDescriptors are subsets filled by the classification loop in
     * createDeploymentDescriptor and used to size the deployment monitor.
     */
    private Vector ejbDescriptors = null;

    private Vector mdbDescriptors = null;

    private Vector onlyLocalDescriptors = null;

    private Vector containHomeInterfaceDescriptors = null;

    /**
     * Map from rar original name to ResourceDescriptor, built by
     * createExtendedConnectorDescriptors.
     */
    private Map extendedDescriptors = null;

    /**
     * Derived in createDeploymentDescriptor from the descriptor's security properties, falling
     * back to a system property. When it is false the default security mode and role keep their
     * previous values.
     */
    private boolean isSecurityEnabled = false;

    /**
     * Cached value of the stub generation scope system property, "ejb" when unset. doUndeploy
     * clears the cache so the property is read again.
     */
    private String containerStubGenerationScope = null;

    /**
     * Cached "stub.generation.scope" from the application properties; the empty string when
     * absent.
     */
    private String applicationStubGenerationScope = null;

    private String defaultSecurityMode = null;

    private String defaultSecurityRole = null;

    /**
     * Archive lists captured by createJarDescriptors. createApplicationClassPath and the
     * no-argument createApplicationClassLoader read them, so they must be filled first.
     */
    private JarDescriptor[] rarJarDescriptors = null;

    private JarDescriptor[] ejbJarDescriptors = null;

    private JarDescriptor[] libJarDescriptors = null;

    private JarDescriptor[] clientJarDescriptors = null;

    /**
     * All rar, EJB, lib and, in CTS mode, client descriptors in that order. getJarDescriptors
     * throws until createJarDescriptors has run.
     */
    private Vector jarDescriptors = null;

    /**
     * Both maps are keyed by WAR original name and filled together by createWebComponentFilesMap:
     * one maps to the WAR file or extracted directory, the other to the web.xml copy under
     * apps/wars/<id>.
     */
    private Map warJarFilesMap = null;

    private Map warXmlFilesMap = null;

    /**
     * Cache of the jar URLs of other applications on this server that this application's EJB
     * references point to. It is filled once by getPrerequiredJars and cleared by doUndeploy.
     */
    private Set prerequiredJars = null;

    /**
     * The class path parts built by createApplicationClassPath, each a list of file paths with a
     * path separator after every entry.
     */
    private String rarJarClassPath = null;

    private String ejbJarClassPath = null;

    private String libJarClassPath = null;

    private String reflibJarClassPath = null;

    private String clientJarClassPath = null;

    private String preJarClassPath = null;

    private String optionalClassPath = null;

    private String applicationClassPath = null;

    private String webappsClassPath = null;

    /**
     * Cached context root paths of this application's web modules, from ContextManager.
     */
    private List contextRootPathList = null;

    /**
     * Loader over this application's jars, created during deployment and dropped by doUndeploy.
     */
    private ApplicationClassLoader applicationClassLoader = null;

    private ApplicationNamespace applicationNamespace = null;

    /**
     * Per-module-type selectors pairing each archive URI with its descriptor and module container.
     * Their getters throw "Application is not prepared" until the matching create method has run.
     */
    private J2EEModuleSelector connectorModules = null;

    private J2EEModuleSelector ejbModules = null;

    private J2EEModuleSelector webModules = null;

    private J2EEModuleSelector clientModules = null;

    /**
     * EJBContainer list walked by perform and sweep. It is created empty by
     * createEnterpriseBeanContainers.
     */
    private Vector ejbContainers = null;

    /**
     * Cached codebase vector, kept only while the application is running or deployed.
     */
    private Vector applicationCodebase = null;

    /**
     * Lazily created runtime controller, shared by getEJBAppRuntime, doDeploy and the stop and
     * blockade code.
     */
    private J2EEApplicationController applicationController = null;

    /**
     * Carries the outcome of doneDeploy or doneStart back to doDeploy, which rethrows it and
     * clears it.
     */
    private LocalDeploymentException deploymentException = null;

    /**
     * Non-null only during deployUpdateApplication, so that the deployer can read the update list
     * through getUpdateListFile.
     */
    private UpdateListFile updateListFile = null;

    /**
     * Extracted application directory given at construction, or null for an archive-based
     * application. getApplicationType returns 1 exactly when it is set.
     */
    private String applicationDirectoryPath = null;

    public HashMap collEJBApps = null;

    /**
     * Reset by the CommandInfo deploy overload and set by doDeploy once the deployer has returned.
     * Together with start mode bit 1 it decides whether that overload releases the command lock.
     */
    private boolean runDeployer = false;

    /**
     * Trace logger for RMI server calls. The "Receive Request" and "Send Reply" lines are written
     * only when mProtocolKind is 2.
     */
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    /**
     * Read once from ProductInfo per instance. The value 1 selects EjbPortableRemoteObject for
     * stubs and export, any other value DeployPortableRemoteObject, and 2 also turns on the
     * request/reply trace.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * JSP compile flag of the current deploy, read through getJspcFlag and reset by doUndeploy.
     */
    private boolean mJspcFlag = false;

    /**
     * Mutable map returned as-is by getObjectNames, so callers fill and read it directly.
     */
    private Map<String, ObjectName> objectNames = new HashMap<>();

    /**
     * Management bean manager, set only when J2EE management is on and the server supplies one.
     * Every use checks for null and only logs failures.
     */
    private HJ2EEApplicationManager mbeanManager = null;

    /**
     * Created once per deploy by createApplicationReloader. It survives a failed reload;
     * throwExceptionIfReloadFailure treats "stopped with a reloader present" as a reload failure.
     */
    private J2EEApplicationReloader applicationReloader = null;

    private boolean isCalledPreperReloadWeb = false;

    /**
     * Map from EJB jar ID to its annotations XML file under apps/ejbjars/<id>. It is rebuilt on
     * each createStandardDeploymentDescriptor call.
     */
    private Map<String, File> annotationsXmlFileMap = null;

    /**
     * Builds the container for one application and brings it to the state recorded in its
     * properties. Any failure other than a LocalDeploymentException is converted into one, so
     * callers see a single exception type.
     */
    public J2EEApplicationContainer(
            String displayName,
            String applicationName,
            String applicationId,
            int mode,
            int controlType,
            String applicationDirectoryPath,
            EJBService j2eeService,
            ContainerNamespace containerNamespace,
            ClassLoader javaBeansClassLoader,
            ClassLoader containerClassLoader)
        throws LocalDeploymentException
    {
        // FileHandler is given the lookup name, not the display name or the ID.
        super(applicationName);
        try {
            this.displayName = displayName;
            this.applicationName = applicationName;
            this.applicationId = applicationId;
            this.mode = mode;
            this.controlType = controlType;
            this.j2eeService = j2eeService;
            this.containerNamespace = containerNamespace;
            // Both loaders are narrowed to the server's own loader types here; a wrong type fails
            // inside this try and is converted.
            this.javaBeansClassLoader = (JavaBeansClassLoader) javaBeansClassLoader;
            this.containerClassLoader = (ContainerClassLoader) containerClassLoader;
            this.applicationDirectoryPath = applicationDirectoryPath;

            // Read before the directories are made because createJarService and every generated
            // URL depend on these HTTP paths.
            this.httpAppsDirectoryName = ((EJBServer) this.j2eeService)
                    .getHttpAppsDir();
            this.httpContainersDirectoryName = ((EJBServer) this.j2eeService)
                    .getHttpContainerDir();

            // The apps and containers directories are created (or reused) first, since every touch
            // method below builds its path from them.
            makeAppsDirectory();
            makeContainersDirectory();

            // The touch methods only compute File objects and paths. Stubs must come before app
            // and webapps, which are built under the Stubs directory.
            touchRCSCsDirectory();
            touchStubsDirectory();
            touchAppDirectory();
            touchWebappsDirectory();
            touchStoreDirectory();
            touchWrappersDirectory();
            touchAllstubsDirectory();
            touchDocumentRootDirectory();

            // Installs a JVM-wide security manager if needed, before the HTTP service and the jar
            // server are set up.
            createSecurityManager();
            // connectHttpService must precede createJarService, which is handed getHTTPService().
            connectHttpService();
            createJarService();

            // Loads the properties and derives the transient and persistent state. It comes before
            // export so that remote callers never see the object without a state.
            createApplicationState();
            // Makes this object reachable remotely. A RemoteException here goes to the Throwable
            // catch and is converted.
            exportApplicationContainer();
            // Registering the management bean is best effort: any failure is traced and logged and
            // construction still succeeds.
            try {
                if (MBeanResource.isJ2eeManageable()) {
                    this.mbeanManager = EJBServer.getHJ2EEApplicationManager();
                    if (this.mbeanManager != null) {
                        this.mbeanManager
                                .registerMBean(
                                        this.applicationId,
                                        this.displayName,
                                        this.applicationName,
                                        this.mode
                                );
                    }
                }
            } catch (Throwable t) {
                ExceptionLog.putStackTraceLog(t);
                MessageLogger.logrb(1L, "KDJE53812-E",
                        new Object[] { t.toString() });
            }
        } catch (LocalDeploymentException exception) {
            // LocalDeploymentExceptions from the steps above already carry their message and pass
            // through unchanged.
            throw exception;
        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.J2EEApplicationContainer",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            942);
            // Everything else, including class cast and I/O failures, becomes a
            // LocalDeploymentException.
            throw ExceptionUtil.convertIlligalToLocalDeployment(t);
        }
    }

    /**
     * Returns the lookup name (applicationName), not the display name, after checking that the
     * application has not been deleted.
     */
    public final String getName() throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }

        try {
            // A deleted application has transient bit 0 set; this makes every remote query on it
            // fail.
            throwExceptionIfDefunct();

            return this.getApplicationName();
        } catch (LocalDeploymentException exception) {
            // Wraps the internal exception so that remote callers see only EJBServerException.
            throw new EJBServerException(exception);

        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.getName",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            973);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}", new String[] { t
                                .toString() });
            }
            ExceptionLog.putStackTraceLog(t);
            // Unexpected failures are logged with their stack trace and reported with a generic
            // message that carries the exception text.
            throw new EJBServerException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}", new String[] { t
                            .toString() });
        } finally {
            if (this.mProtocolKind == 2) {
                this.mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Same result as getName(), with the call registered in LockManager for the duration.
     */
    public final String getName(CommandInfo arguments) throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(arguments);
            // getName already converts its failures to EJBServerException, which the next catch
            // passes through unchanged.
            return getName();
        } catch (EJBServerException exception) {
            throw exception;

        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.getName",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            1011);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            // Runs even when beginOperation fails, so every call is matched by a finish call.
            LockManager.finishOperation(arguments);
            if (this.mProtocolKind == 2) {
                this.mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Returns a remote stub of the server service rather than the local object, so it can be sent
     * back over the wire.
     */
    public final EJBService getEJBService() throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }
        try {
            throwExceptionIfDefunct();

            EJBService stub = null;
            // Protocol kind 1 uses EjbPortableRemoteObject stubs; every other kind uses
            // DeployPortableRemoteObject.
            if (this.mProtocolKind == 1) {

                stub = (EJBService) EjbPortableRemoteObject
                        .toStub(getJ2EEService());
            } else {
                stub = (EJBService) DeployPortableRemoteObject
                        .toStub(getJ2EEService());
            }

            return stub;
        } catch (LocalDeploymentException exception) {
            throw new EJBServerException(exception);

        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.getEJBService",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            1061);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error(
                        "KDJE22090-E",
                        "Failed getting EJBService: exception={0}, application={1}", new String[] {
                                t.toString(), this.getApplicationName() });
            }

            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (this.mProtocolKind == 2) {
                this.mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public final EJBService getEJBService(CommandInfo arguments)
            throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(arguments);
            return getEJBService();
        } catch (EJBServerException exception) {
            throw exception;

        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.getEJBService",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            1100);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(arguments);
            if (this.mProtocolKind == 2) {
                this.mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Reports the container version stored in the properties at deploy time, or 0 when it was
     * never set or is not a number.
     */
    public final int getContainerVersion(CommandInfo arguments)
            throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(arguments);

            throwExceptionIfDefunct();

            return getVersion();
        } catch (LocalDeploymentException exception) {
            throw new EJBServerException(exception);

        } catch (EJBServerException exception) {
            throw exception;

        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.getContainerVersion",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            1141);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(arguments);
            if (this.mProtocolKind == 2) {
                this.mRMISvLogger.finer("Send Reply");
            }
        }
    }

/////////////////////////////////////////////////////////////////////////////////////
// external
/////////////////////////////////////////////////////////////////////////////////////
//  interface <code>EJBApplication</code>
/////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the persisted application description.
     *
     * <p>
     * The method returns the URL of <code>application.xml</code>.
     * If this object is not persisted, EJBServerException is thrown.
     * </p>
     *
     * @param info command information
     * @return application deployment file
     * @exception EJBServerException server occured exception
     */
    public final URL getPersistedAppDesc(final CommandInfo info)
        throws EJBServerException
    {
        // Trace line for request/reply logging; written only for protocol kind 2.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(info);

            throwExceptionIfDefunct();
            // The descriptor URL exists only once application.xml or the runtime XML has been
            // persisted or generated, so this is checked first.
            throwExceptionIfNotPersisted();

            if (null != applicationXmlUrl) {
                return applicationXmlUrl;
            } else {
                // Builds the URLs on first use; touchApplicationFileURL fails if neither XML file
                // exists in the apps directory.
                touchApplicationFileURL();
                return applicationXmlUrl;
            }
        } catch(LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(EJBServerException tmpe) {
            throw tmpe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getPersistedAppDesc",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1189);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Returns the persisted runtime configuration.
     *
     * <p>
     * The method returns the URL of the persisted runtime configuration file.
     * If this object is not persisted, EJBServerException is thrown.
     * </p>
     *
     * @param info command information
     * @return runtime configuration file
     * @exception EJBServerException server occured exception
     */
    public final URL getPersistedConfig(final CommandInfo info)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(info);

            throwExceptionIfDefunct();
            throwExceptionIfNotPersisted();

            // Same lazy path as getPersistedAppDesc, but returns the runtime XML URL.
            if (null != runtimeXmlUrl) {
                return runtimeXmlUrl;
            } else {
                touchApplicationFileURL();
                return runtimeXmlUrl;
            }
        } catch(LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(EJBServerException tmpe) {
            throw tmpe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.getPersistedConfig",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1237);

            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Persists the application deployment file.
     *
     * <p> 
     * The bytes of the <code>application.xml</code> are accepted and
     * persisted as a deployment file of this application.
     * </p>
     *
     * @param arrayOfByte application deployment file in byte array
     * @return URL to access persisted application deployment file
     * @exception EJBServerException  exception when error
     */
    public final URL persistAppDesc(final byte[] arrayOfByte)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // Held on the container monitor so that a deploy cannot start between the deploying
            // check and the file write.
            synchronized (this) {
                throwExceptionIfDefunct();
                throwExceptionIfDeploying();

                // Writes the bytes to application.xml in the apps directory, replacing any
                // previous copy.
                copyApplicationXmlFile(arrayOfByte);
                // application.xml alone does not promote the state: only an existing runtime XML
                // moves the application from created to persisted.
                createApplicationFileURL();
            }
            // Read after the monitor is released; it holds the URL built inside the block.
            return applicationXmlUrl;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.persistAppDesc",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1284);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Persists the runtime configuration file.
     *
     * <p> 
     * The bytes of the runtime configuration are accepted and
     * persisted as a configuration file of this application.
     * </p>
     *
     * @param arrayOfByte runtime configuration file in byte array
     * @return URL to access persisted runtime configuration file
     * @exception EJBServerException  exception when error
     */
    public final URL persistConfig(final byte[] arrayOfByte)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            synchronized (this) {
                throwExceptionIfDefunct();
                throwExceptionIfDeploying();

                // Writes the runtime XML. Since this file now exists, createApplicationFileURL
                // sets transient and persistent state 2.
                copyRuntimeXmlFile(arrayOfByte);
                createApplicationFileURL();
            }
            return runtimeXmlUrl;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.persistConfig",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1340);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Re-evaluates the persisted state from the files already in the apps directory, without
     * writing any bytes, and returns the runtime XML URL.
     */
    public final URL persistConfig()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            synchronized (this) {
                throwExceptionIfDefunct();
                throwExceptionIfDeploying();

                createApplicationFileURL();
            }
            return runtimeXmlUrl;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.persistConfig",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1394);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Deploys this application without JSP compilation.
     *
     * <p>
     * The deployment file must have been persisted by persistAppDesc()
     * before this method is called.
     * </p>
     *
     * @param deploymentMonitor deployment monitor for alert of 
     * deployment state on other machine
     * @param startMode the start mode
     * @return deployed application runtime
     * @exception EJBServerException deployment failed
     */
    public final EJBAppRuntime deploy(
                                final EJBDeployMonitor deploymentMonitor,
                                final int startMode) 
        throws EJBServerException
    {
        // Public entry without JSP compilation and without a command lock.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            return deploy(deploymentMonitor, startMode, false);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Deploy entry used with a CommandInfo. It refuses to deploy after a failed reload, and it may
     * leave the command lock held when the deploy returns early.
     */
    public EJBAppRuntime deploy(final EJBDeployMonitor remoteEvent,
                                final int startMode,
                                final boolean jspcFlag,
                                final CommandInfo info) 
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // Cleared first so that the finally block knows whether this call reached the
            // deployer.
            runDeployer = false;

            LockManager.beginOperation(info);

            throwExceptionIfReloadFailure();

            return deploy(remoteEvent, startMode, jspcFlag);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } finally {
            // With start mode bit 1 set and the deployer run, finishOperation is not called here,
            // so the operation stays registered after this method returns. In every other case,
            // including failure before the deployer, the lock is released.
            if (1 != (1 & this.startMode)
                || runDeployer == false) {
                LockManager.finishOperation(info);
            }
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }


    /**
     * Deploys with an update list. The list is stored in a field for the duration of the call
     * only, so the deployer can read it through getUpdateListFile.
     */
    public final EJBAppRuntime deployUpdateApplication(final EJBDeployMonitor monitor,
                                       final int startMode,
                                       final UpdateListFile listFile) 
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            this.updateListFile = listFile;
            return deploy(monitor, startMode);
        } finally {
            // Cleared in finally so that a later plain deploy never sees a stale update list.
            this.updateListFile = null;
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Common deploy path. Preconditions and field setup happen under the monitor; the long-running
     * doDeploy runs outside it.
     */
    private EJBAppRuntime deploy(
                                final EJBDeployMonitor deploymentMonitor,
                                final int startMode,
                                boolean jspcFlag) 
        throws EJBServerException
    {
        try {
            Timekeeper tk = 
                (PROFILING 
                 ? new Timekeeper("J2EEApplicationContainer", "deploy    ")
                 : null);
            if (PROFILING) tk.start();

            synchronized(this) {
                throwExceptionIfDefunct();
                // Deploy needs the runtime XML to be persisted (transient 2) or generated
                // (transient 3).
                throwExceptionIfNotPersisted();
                // Refuses when a deploy is in progress, or when the application is already
                // deployed or running.
                checkDeployable();

                touchApplicationFileURL();
                remoteDeploymentMonitor = deploymentMonitor;

                // A deploy right after a persist counts as new (1). After an undeploy, which last
                // sets transient 3, it is a redeploy (0). The monitor step count and EJB
                // verification depend on this.
                deploymentMode = (beLastPersisted()
                                  ? 1
                                  : 0);

                this.startMode = startMode;
                // Bit 4 of the start mode turns off restart state updates. For example, start mode
                // 6 (bits 2 and 4) starts after the deploy but leaves the saved restart state
                // untouched.
                this.updateRestartState = 
                    ((4 & this.startMode) != 4);
                this.mJspcFlag = jspcFlag;

                // Sets the deploying flag before leaving the monitor; doneDeploy clears it when
                // the deployer finishes.
                deploying();
                // The reloader is created before the deployer runs so that it exists when
                // doneStart starts its thread.
                createApplicationReloader();
            }

            EJBAppRuntime runtime = doDeploy();

            if(PROFILING) tk.finish();

            return runtime;
        } catch (LocalDeploymentException lde) {
            // Only a plain deploy (start mode 0) resets the persistent state to persisted (2) on
            // failure; other start modes leave it as it is.
            if (startMode == 0) {
                setPersistentState(2);
            }
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.deploy",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1633);
            if (startMode == 0) {
                setPersistentState(2);
            }
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        }
    }

    /**
     * Undeploys this application.
     *
     * @exception EJBServerException error execute undeployment
     */
    public final void undeploy()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // The profiling timer is created only when PROFILING is on, and is started and
            // finished under the same flag.
            Timekeeper tk = (PROFILING
                ? new Timekeeper("J2EEApplicationContainer", "undeploy  ")
                : null);
            if (PROFILING) tk.start();

            synchronized(this) {
                throwExceptionIfDefunct();
                // Undeploy requires: not running, deployed, and not deploying.
                checkUndeployable();

                // Runs inside the monitor, so it cannot overlap a persist or a deploy check.
                doUndeploy();
            }

            if (PROFILING) tk.finish();

        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.undeploy",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1695);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Deletes this application.
     *
     * @exception EJBServerException error deleting information files
     */
    public final void delete()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            synchronized(this) {
                throwExceptionIfDefunct();
                // Delete is refused only while the application is running or deploying; a deployed
                // but stopped application is undeployed by doDelete first.
                checkDeletable();
                // After this the application is defunct, and every later remote call on it fails
                // in throwExceptionIfDefunct.
                doDelete();
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.delete",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1745);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Returns the runtime of this application.
     *
     * <p>
     * Returns a stub of the application controller.
     * </p>
     *
     * @return application runtime as EJBAppRuntime
     * @exception EJBServerException creating EJBAppRuntime instance error
     */
    public final EJBAppRuntime getEJBAppRuntime()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();

            // The controller is created on demand, so a runtime stub is returned even for an
            // application that is not deployed.
            J2EEApplicationController controller = 
                createApplicationController();

            EJBAppRuntime stub = null;
            if (mProtocolKind == 1) {
                stub = (EJBAppRuntime) EjbPortableRemoteObject.toStub(controller);
            } else {
                stub = (EJBAppRuntime) DeployPortableRemoteObject.toStub(controller);
            }

            return stub;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getEJBAppRuntime",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1809);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error(
                    "KDJE22057-E",
                    "Failed getting EJBAppRuntime: exception={0}, application={1}",
                    new String[] { t.toString(), getApplicationName() });
            }
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }


    /**
     * Returns a stub of the archive service of this application.
     * @return JarService JarService
     * @exception EJBServerException Failed to retrieve JarService
     */  
    public final JarService getJarService()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();

            // Exports the per-application archive service as a stub of the configured protocol.
            JarService stub = null;
            if (mProtocolKind == 1) {
                stub = (JarService) EjbPortableRemoteObject.toStub(
                    getArchiveService());
            } else {
                stub = (JarService) DeployPortableRemoteObject.toStub(
                    getArchiveService());
            }

            return stub;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getJarService",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1865);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error(
                    "KDJE22091-E",
                    "Failed getting EJBAppRuntime: exception={0}, application={1}",
                    new String[] { t.toString(), getApplicationName() });
            }
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public final JarService getJarService(final CommandInfo info) 
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(info);

            return getJarService();
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getJarService",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1904);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the deployed state being managed inside this object.
     * 
     * @return <code>TRUE</code> when it belongs to the deployed state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isDeployed()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            // True when transient bit 4 is set.
            return beDeployed();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isDeployed",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1944);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the deployed state being managed inside this object.
     * 
     * @param info command information
     * @return <code>TRUE</code> when it belongs to the deployed state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isDeployed(final CommandInfo info)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(info);
            return isDeployed();
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isDeployed",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1985);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Checks to see whether you can perform a deployment with 
     * checking the state of this object.
     *
     * @return <code>TRUE</code> when it belongs to the deployable state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isDeployable()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            // False when a deploy is in progress, or when the application is deployed or running.
            // It is also false unless the persistent state is 4, 3 or 5, so an application that
            // was only just persisted (state 2) reports false.
            return checkDeployablePersistently();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isDeployable",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2024);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the running state being managed inside this object.
     * 
     * @return <code>TRUE</code> when it belongs to the running state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isRunning()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            // True when transient bit 5 is set.
            return beRunning();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isRunning",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2070);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the running state being managed inside this object.
     * 
     * @param info command information
     * @return <code>TRUE</code> when it belongs to the running state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isRunning(final CommandInfo info)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(info);
            return isRunning();
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isRunning",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2111);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the persisted state being managed inside this object.
     *
     * @return <code>TRUE</code> when it belongs to the persisted state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isPersisted()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            // Tests transient bit 2 only; a generated application (bit 3) reports false here even
            // though deploy accepts it.
            return bePersisted();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isPersisted",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2150);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }
    /**
     * True between doStopForce and the next doStart.
     */
    public boolean isStopForce()
    {
        return isStopForce;
    }
    boolean getJspcFlag()
    {
        return mJspcFlag;
    }

    /**
     * アプリケーションの状態を返す。
     * Returns the EJB container's transient state.
     *
     * @return EJB コンテナの Transient state ビットセット
     * @exception EJBServerException コンテナが破壊されている、または内部エラーが発生した
     */
    public final BitSet getState() throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            throwExceptionIfDefunct();

            // Returns the live transient BitSet field, not a new set.
            return getTransientState();
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getState",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2195);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{ e.toString() });
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[]{ e.toString() });
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * オプション情報 (CommandInfo) を指定してアプリケーションの状態を返す。
     * 操作中の情報を保持し、ロック制御を行う。
     *
     * @param info オプション情報
     * @return アプリケーションの状態
     */
    public final BitSet getState(CommandInfo info) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            LockManager.beginOperation(info);
            return getState();
        } catch (EJBServerException e) {
            throw e;
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getState",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2235);
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Returns the restart state stored in the application properties.
     */
    public final BitSet getRestartState() throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            throwExceptionIfDefunct();
            // Reads the state saved in the properties. It can differ from currentState when
            // changes were made with the persist flag false.
            return getApplicationProperties().getPersistentState();
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getRestartState",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2273);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{e.toString()});
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                                          new String[]{e.toString()});
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * デプロイ時間を返す。
     * Returns the deployment date of the application.
     */
    public final Date getDeployDate() throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            throwExceptionIfDefunct();

            // Reads the deployDate property set by doneDeploy on success.
            return getDateOfDeployment();
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getDeployDate",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2318);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{e.toString()});
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                                          new String[]{e.toString()});
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Returns the jar codebase URLs of the application.
     */
    public final URL[] getJarCodeBase() throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            // Shares the conversion logic with the internal variant; only LocalDeploymentException
            // needs translating here.
            return getJarCodeBaseInternal();
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Returns the application codebase URLs as an array.
     */
    public final URL[] getJarCodeBaseInternal() throws LocalDeploymentException
    {
        try {
            throwExceptionIfDefunct();

            // The codebase is cached while deployed or running, and built fresh on every call
            // otherwise.
            Vector code = getApplicationCodebase();

            return (URL[]) code.toArray(new URL[code.size()]);
        } catch (LocalDeploymentException e) {
            throw e;
        } catch (EJBServerException e) {
            // getApplicationCodebase can throw EJBServerException through isRunning and
            // isDeployed. It is rebuilt as a LocalDeploymentException with the same ID, format,
            // arguments and keyed messages.
            throw new LocalDeploymentException(e.getID(), e.getFormat(), e.getArguments(), e.getKeyedMessages());
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getJarCodeBaseInternal",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2395);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error("KDJE22058-E",
                        "Failed getting application codebase: exception={0}, application={1}",
                        new String[]{e.toString(), getApplicationName()});
            }
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }

    /**
     * ログ用
     */
    @Override
    public final String toString()
    {
        return getApplicationName();
    }

    /**
     * アプリケーションディレクトリパスを返す。
     */
    public String getApplicationDirectoryPath(CommandInfo commandInfo) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        try {
            LockManager.beginOperation(commandInfo);
            // Returns the field directly; the lock only records the operation.
            return applicationDirectoryPath;
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    public String getApplicationDirectoryPath()
    {
        return applicationDirectoryPath;
    }

    /**
     * アプリケーションタイプ。 0 | 1
     */
    public int getApplicationType(CommandInfo commandInfo) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        try {
            LockManager.beginOperation(commandInfo);
            return getApplicationType();
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /** ディレクトリパスがなければ 0、あれば 1 */
    public int getApplicationType()
    {
        // An application built from an extracted directory has a directory path and is type 1; an
        // archive-based one is type 0. Several steps branch on this: file copies, class path
        // closing and step counts.
        if (this.applicationDirectoryPath == null) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * アプリケーションディレクトリ検査（アプリケーションタイプが 1 の場合のみ）。
     */
    public void checkApplicationDirectory(CommandInfo commandInfo) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        try {
            LockManager.beginOperation(commandInfo);
            checkApplicationDirectory();
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    public void checkApplicationDirectory() throws EJBServerException
    {
        try {
            // Archive-based applications have nothing on disk to check.
            if (getApplicationType() != 1) return;

            JarDescriptor[] ejbJars      = jarService.getEJBJars();
            JarDescriptor[] webAppJars   = jarService.getWarJars();
            JarDescriptor[] resourceJars = jarService.getDeployedRarJars();
            JarDescriptor[] libJars      = jarService.getLibJars();

            // Passes the application directory and all four archive lists to the checker, which
            // throws when the directory does not match them.
            ApplicationDirectoryChecker.check( applicationDirectoryPath
                                             , ejbJars, webAppJars, resourceJars, libJars);
        } catch (EJBServerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
    }

    /**
     * このアプリケーションのスタブを返す。
     */
    public final EJBApplication getEJBApplication() throws EJBServerException
    {
        try {
            EJBApplication retEJBApp = null;
            if (mProtocolKind == 1) {
                // Stub of this container object itself, using the same protocol rule as the other
                // stub getters.
                retEJBApp = (EJBApplication) EjbPortableRemoteObject.toStub(this);
            } else {
                retEJBApp = (EJBApplication) DeployPortableRemoteObject.toStub(this);
            }
            return retEJBApp;
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getEJBApplication",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2585);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error("KDJE22071-E",
                        "Failed getting EJBApplication: exception={0}, application={1}",
                        new String[]{e.toString(), getApplicationName()});
            }
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
    }

    /**
     * Returns the container's display name.
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * アプリケーション名を返します。
     * Return the application name.
     *
     * @return アプリケーション名
     */
    public final String getApplicationName()
    {
        return applicationName;
    }

    /**
     * アプリケーション ID を返します。
     * Return the application ID.
     *
     * @return アプリケーション ID
     */
    public String getApplicationId(){
        // No lock and no defunct check; both trace lines are written before the return.
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        return applicationId;
    }

    public int getMode() {
        return mode;
    }

    public int getApplicationControlType()
    {
        return controlType;
    }

    public final EJBService getJ2EEService()
    {
        return j2eeService;
    }

    public final ContainerNamespace getContainerNamespace()
    {
        return containerNamespace;
    }

    public final JavaBeansClassLoader getJavaBeansClassLoader()
    {
        return javaBeansClassLoader;
    }

    public final ContainerClassLoader getContainerClassLoader()
    {
        return containerClassLoader;
    }

    public final HttpWebService getHTTPService()
    {
        return httpService;
    }

    public final JarService getArchiveService()
    {
        return jarService;
    }

    /** システムプロパティから読み込み、キャッシュする */
    final String getContainerStubGenerationScope()
    {
        // Cached after the first read. Unset means "ejb"; checkStubGenerationScope can replace
        // invalid values in the system property.
        if (null == containerStubGenerationScope) {
            containerStubGenerationScope = System.getProperty("ejbserver.deploy.stub.generation.scope", "ejb");
        }
        return containerStubGenerationScope;
    }

    public final J2EEApplicationProperties getApplicationProperties()
    {
        return applicationProperties;
    }

    /** アプリケーションプロパティから読み込み、キャッシュする */
    final String getApplicationStubGenerationScope()
    {
        if (null == applicationStubGenerationScope) {
            // An empty string means the scope was never recorded; doneStart checks its length.
            applicationStubGenerationScope = getApplicationProperties().getProperty("stub.generation.scope", "");
        }
        return applicationStubGenerationScope;
    }

    /**
     * Writes the property and the cache together so that they cannot diverge.
     */
    final void setApplicationStubGenerationScope(String applicationStubGenerationScope)
    {
        getApplicationProperties().setProperty("stub.generation.scope", applicationStubGenerationScope);
        this.applicationStubGenerationScope = applicationStubGenerationScope;
    }

    public final File getAppsDirectory(){return appsDirectory;}

    public final String getAppsDirectoryName(){return appsDirectoryName;}

    public final File getContainersDirectory(){return containersDirectory;}

    public final String getContainersDirectoryName(){return containersDirectoryName;}

    /** rcsc */
    public File getRCSCsDirectory(){return rcscsDirectory;}

    public String getRCSCsDirectoryPath(){return rcscsDirectoryPath;}

    /** stubs */
    public final File getStubsDirectory(){return stubsDirectory;}

    public final String getStubsDirectoryName(){return stubsDirectoryName;}

    /** serverapp */
    public final File getAppDirectory(){return appDirectory;}

    public final String getAppDirectoryName(){return appDirectoryName;}

    /** webapps */
    public final File getWebappsDirectory(){return webappsDirectory;}

    public final String getWebappsDirectoryName(){return webappsDirectoryName;}

    /** store */
    public final File getStoreDirectory(){return storeDirectory;}

    public final String getStoreDirectoryName(){return storeDirectoryName;}

    /** wrappers */
    public final File getWrappersDirectory(){return wrappersDirectory;}

    public final String getWrappersDirectoryName(){return wrappersDirectoryName;}

    /** allstubs */
    public final File getAllstubsDirectory(){return allstubsDirectory;}

    public final String getAllstubsDirectoryName(){return allstubsDirectoryName;}

    /** documentroot */
    public final File getDocumentRootDirectory(){return documentRootDirectory;}

    public final String getDocumentRootDirectoryName(){return documentRootDirectoryName;}

    /** application.xml */
    final URL getApplicationXmlURL(){return applicationXmlUrl;}

    /** runtime xml */
    final URL getRuntimeXmlURL(){return runtimeXmlUrl;}

    /** HTTP url for Apps */
    final URL generateAppsURL(){return generateURL(httpAppsDirectoryName + "/" + getApplicationId() );}

    /** HTTP url for Apps */
    final URL generateAppsURL(String key){return generateURL(httpAppsDirectoryName + "/" + getApplicationId() + "/" + key );}
    /**
     * Uses only the file's name, so a file in a subdirectory of the apps directory maps to the top
     * level of the application's HTTP path.
     */
    final URL generateAppsURL(File file){return generateURL(httpAppsDirectoryName + "/" + getApplicationId() + "/" + file.getName());}

    /** HTTP Container directory */
    final URL generateContainersURL() {
        return generateURL(httpContainersDirectoryName + "/" + getApplicationId());
    }

    /** HTTP Container directory */
    final URL generateContainersURL(String key) {
        return generateURL(httpContainersDirectoryName + "/" + getApplicationId() + "/" + key);
    }

    final URL generateContainersURL(File file) {
        return generateURL(httpContainersDirectoryName + "/" + getApplicationId() + "/" + file.getName());
    }

    /** Containers ディレクトリ配下のファイルパスを URL に変換する */
    final URL convertContainersURL(String path) {
        // Builds a file URL for a path relative to the canonical containers directory; the result
        // is null if conversion fails.
        return convertURL(getContainersDirectoryName() + TERM_FILESEPARATOR + path);
    }

    //------------------------------------------------------------------------
    // Container State functionality.
    //------------------------------------------------------------------------

    /**
     * デプロイモードを変更する。
     * Change the deployment mode.
     */
    final void changeDeploymentMode( int deploymentMode ){
        this.deploymentMode = deploymentMode;
    }

    /** デプロイモードを返す。 */
    final int getDeploymentMode(){
        return deploymentMode;
    }

    /** 起動モードを返す。 */
    final int getStartMode(){
        return startMode;
    }

    /**
     * 最後に設定された状態が永続状態かどうかを返す
     */
    final boolean beLastPersisted()
    {
        return isLastPersisted;
    }

    final void deploying(){isDeploying = true;}
    final boolean beDeploying(){return isDeploying;}
    final void deployed(){isDeploying = false;}

    final void starting(){isStarting = true;}
    final boolean beStarting(){return isStarting;}
    final void started(){isStarting = false;}

    final void CTMAppStarted(){isCTMAppStarted = true;}
    final void CTMAppStopped(){isCTMAppStarted = false;}
    final boolean isCTMAppStarted(){return isCTMAppStarted;}

    void setBlockadeState(boolean isBlockaded) {
        this.isBlockaded = isBlockaded;
    }
    public boolean isBlockaded() {
        return isBlockaded;
    }

    private void setStopForce(boolean isStopForce)
    {
        this.isStopForce = isStopForce;
    }

    /** 状態をテスト（get） */
    public final BitSet getTransientState()
    {
        return transientState;
    }

    /**
     * Reads one bit of the live transient set.
     */
    final boolean getTransientState(final int state)
    {
        return getTransientState().get(state);
    }

    /** 状態を変更 */
    final void setTransientState(int state)
    {
        // bit 2 is the persisted state
        isLastPersisted = (state == 2);
        // Setting a flag never clears the others, so callers clear old bits explicitly, as
        // doneStop and doneUndeploy do with bits 5 and 4.
        getTransientState().set(state);
    }

    final void clearTransientState(int state)
    {
        // Clears a single flag; the isLastPersisted flag is left unchanged.
        getTransientState().clear(state);
    }

    /** 破壊された状態をテスト */
    final boolean beDefunct()
    {
        return getTransientState(0);
    }

    /** 状態が不良かどうかをテスト */
    final boolean beInvalid()
    {
        // Compares the whole transient set with a one-bit set of currentState. Any extra transient
        // flag makes this true; for example transient {3,4} with currentState 4 is invalid.
        return !getTransientState().equals(getPersistentState());
    }

    /** 作成状態をテスト */
    final boolean beCreated()
    {
        return getTransientState(1);
    }

    /** 永続状態をテスト */
    final boolean bePersisted()
    {
        return getTransientState(2);
    }

    /** 生成状態をテスト */
    final boolean beGenerated()
    {
        return getTransientState(3);
    }

    /** デプロイ状態をテスト */
    final boolean beDeployed()
    {
        return getTransientState(4);
    }

    /** 起動実行状態をテスト */
    final boolean beRunning() {
        return getTransientState(5);
    }

    /** 現在の状態だけが立ったビットセットを返す */
    final BitSet getPersistentState()
    {
        // Always exactly one bit. For example, currentState 7 gives {7}, so getPersistentState(7)
        // is true and every other index is false.
        BitSet set = new BitSet();
        set.set(currentState);
        return set;
    }

    /** 永続状態をテスト */
    final boolean getPersistentState(final int state)
    {
        return getPersistentState().get(state);
    }

    /** 状態を変更（set） */
    final void setPersistentState(final int state)
    {
        setPersistentState(state, true);
    }

    /** 状態を変更（set）。persist が false ならプロパティに記録しない */
    final void setPersistentState(final int state, final boolean persist)
    {
        // The DEBUG trace indexes PERSISTENTSTATES by state number, so it prints the state names
        // before and after the change.
        if (DEBUG) {
            System.out.println("[J2EEApplicationContainer] setPersistentState("+ J2EEApplicationProperties.PERSISTENTSTATES[state] + ")");
            System.out.println("              this.currentState :");
            System.out.println("                           from :"+ J2EEApplicationProperties.PERSISTENTSTATES[this.currentState]);
            System.out.println("                           to   :"+ J2EEApplicationProperties.PERSISTENTSTATES[state]);
        }
        // With persist false, only the in-memory currentState changes and the properties keep the
        // previous restart state.
        if (persist) {
            if (DEBUG) {
                System.out.println("                   restartState :");
                System.out.println("                           from :"+ getApplicationProperties().getStringifiedState());
                System.out.println("                           to   :"+ J2EEApplicationProperties.PERSISTENTSTATES[state]);
            }
            getApplicationProperties().setPersistentState(state);
        }
        this.currentState = state;
    }

    /**
     * 文字列化された state プロパティーを返す。
     */
    final String getStringifiedState()
    {
        return getApplicationProperties().getStringifiedState();
    }

    /**
     * Sets date of deployment
     *
     * @param date date of deployment
     */
    final void setDateOfDeployment(Date date)
    {
        // Stored under the "deployDate" property.
        getApplicationProperties().setDate("deployDate", date);
    }

    /**
     * デプロイ時間を返す。
     *
     * @return デプロイ時間
     */
    final Date getDateOfDeployment()
    {
        return getApplicationProperties().getDate("deployDate");
    }

    /**
     * Sets the container version
     *
     * @param version 新しいバージョン
     */
    final void setVersion(int version)
    {
        // Stored as a decimal string under "container.version".
        getApplicationProperties().setProperty("container.version", String.valueOf(version));
    }

    /**
     * コンテナバージョンを返す。値が不正なら 0 を返す。
     *
     * @return バージョン
     */
    final int getVersion()
    {
        String version = getApplicationProperties().getProperty("container.version", "0");
        int vNumber = 0;
        try {
            // A non-numeric value such as "abc" is logged and treated as 0, the same as a missing
            // property, which defaults to "0".
            vNumber = Integer.parseInt(version);
        } catch (NumberFormatException ex) {
            ExceptionLog.putCatchTrace("NumberFormatException", ex,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getVersion",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 3105);
            ExceptionLog.putStackTraceLog(ex);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error("KDJE22072-E", "Version value is invalid: value={0}, application={1}",
                                               new String[]{ version, getApplicationName() });
            }
        }
        return vNumber;
    }

    /** 検証オブジェクトを作成する。既にあればそれを返す */
    final J2EEApplicationVerifier createApplicationVerifier()
    {
        // One verifier per deployment; doUndeploy clears it so the next deploy gets a new one.
        if (null != applicationVerifier) {
            return applicationVerifier;
        }
        applicationVerifier = new J2EEApplicationVerifier(this);
        return applicationVerifier;
    }

    /**
     * Throws instead of creating, so callers must have run createApplicationVerifier earlier in
     * the deploy.
     */
    final J2EEApplicationVerifier getApplicationVerifier() throws IllegalStateException
    {
        if (null == applicationVerifier) {
            throw new IllegalStateException("Application verifier does not exist: " + getApplicationName());
        }
        return applicationVerifier;
    }

    /**
     * <b>OVERVIEW</b> Create standard deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createStandardDeploymentDescriptor(boolean useXmlFiles)
        throws Exception {

        // Descriptor files exist only in the persisted (2) or generated (3) transient state.
        if ((bePersisted() || beGenerated()) == false) {
            throw new IllegalStateException("File does not exist: hitachi-j2ee-app.xml"); //$NON-NLS-1$
        }

        //
        // Get descriptors from file and create application object.
        //
        String fileName = getApplicationName() + ".ear"; //$NON-NLS-1$
        // For a directory-based application, descriptors are read from the extracted directories
        // instead of the archives.
        boolean isMemory = getApplicationType() != 0;
        boolean isLoadAnnotation = false;
        // Annotation loading is considered only when the XML files and classes are being used, as
        // during a deploy; rename and getStubsJar pass false.
        if(useXmlFiles) {
            isLoadAnnotation = isLoadAnnotationStartapp();
        }
        
        Application app = null;
        if (applicationXmlFile == null) {
            applicationXmlFile = new File(appsDirectory, "application.xml");
        }
        // Without an application.xml an empty Application is created from the lookup name and
        // "<name>.ear".
        if (applicationXmlFile.exists()) {
            app = ApplicationArchivist.openApplicationXml(fileName, applicationXmlFile);
        } else {
            app = DescriptorFactory.createApplication(getApplicationName(), fileName);
        }

        //
        // Add resource descriptors to J2EE application.
        //
        JarDescriptor[] rarJarDescriptors = getArchiveService().getDeployedRarJars();
        // Each deployed rar contributes the ra.xml copy stored under apps/rars/<id>, opened with
        // the rar's scrambler class name.
        for (int i = 0; i < rarJarDescriptors.length; i++) {
            ApplicationArchivist.openRaXml(rarJarDescriptors[i].getOriginalName(), new File(
                    getAppsDirectory(),
                    "rars" + J2EEApplicationContainer.TERM_FILESEPARATOR
                            + rarJarDescriptors[i].getID()
                            + J2EEApplicationContainer.TERM_FILESEPARATOR
                            + "ra.xml"), app, rarJarDescriptors[i].getScramblerClassName());
        }
        
        // get EJB jar descriptor
        JarDescriptor[] ejbJarDescriptors = getArchiveService().getEJBJars();
        // Rebuilt on each call, so only the annotations files found in this pass are remembered.
        annotationsXmlFileMap = new HashMap<String, File>(ejbJarDescriptors.length);
        // the application class loader is only needed when the xml files are used
        ApplicationClassLoader appClassloader = null;
        // The application class loader must already exist when useXmlFiles is true, otherwise
        // getApplicationClassLoader throws.
        if(useXmlFiles) {
            appClassloader = getApplicationClassLoader();
            app.getApplicationArchivist().setClassLoader(appClassloader);
        }
        
        for (int i = 0; i < ejbJarDescriptors.length; i++) {
            String originalName = ejbJarDescriptors[i].getOriginalName();
            File ejbJartmpFile = new File(getAppsDirectory(), "ejbjars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + ejbJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "ejb-jar.xml");
            File annotationtmpFile = new File(getAppsDirectory(), "ejbjars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + ejbJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "hitachi-annotations.xml");
            
            // For a directory-based application the stored ejb-jar.xml copy is placed into the
            // extracted directory, the directory is parsed, and the stored annotations file is
            // then brought up to date from the parsed bundle.
            if(isMemory && useXmlFiles) {
                File extractDir = new File(ejbJarDescriptors[i].getExtractPath());
                // merge the xml files into extracted directory 
                if(ejbJartmpFile.exists()) {
                    FileUtil.copy(ejbJartmpFile, new File(extractDir, ApplicationDirectory.EJBJARXML_DESTINATION));
                }
                
                ApplicationArchivist.openEjbJarDir(originalName, extractDir, app, DeploymentProperties.isLoadAnnotation());
                
                //update hitachi-annotations.xml in apps dir
                AnnotationUtil.updateAnnotationsXml(app.getEjbBundleByUri(originalName), annotationtmpFile);
                
            } else {
                // Archive branch: a missing ejb-jar.xml copy is passed as null, and whether an
                // annotations copy exists decides where annotations come from.
                boolean annotationXml = true;
                if(ejbJartmpFile.exists() == false) {
                    ejbJartmpFile = null;
                }
                
                if(annotationtmpFile.exists() == false) {
                    annotationXml = false;
                }
                
                // The first deploy with annotation loading on has no annotations file yet. It
                // reads the archive itself, located under the HTTP document directory by its jar
                // URL path, and passes the annotations file path as a target together with the
                // class loader.
                if(!isMemory && isLoadAnnotation && annotationXml == false){
                    // no annotations xml yet: read the annotations from the jar
                    URL jarurl = ejbJarDescriptors[i].getJarURL(); 
                    ApplicationArchivist.openEjbJarXmls(originalName,
                            new File(httpServiceDocumentDirectoryName, jarurl.getFile()),
                            ejbJartmpFile, annotationtmpFile, app, appClassloader);
                } else {
                    // With annotation loading off and an ejb-jar.xml present, the annotations file
                    // is ignored, and it is not recorded in the map below.
                    if(!isLoadAnnotation && ejbJartmpFile != null) {
                        annotationtmpFile = null;
                    }
                    ApplicationArchivist.openEjbJarXmls(originalName, ejbJartmpFile, annotationtmpFile, app);   
                }
                                
            }
            // Only annotations files that really exist on disk are recorded, keyed by the jar's
            // repository ID.
            if(annotationtmpFile != null && annotationtmpFile.isFile()) {
                annotationsXmlFileMap.put(ejbJarDescriptors[i].getID(), annotationtmpFile);
            }
        }

        //
        // get WAR jar descriptor
        //
        JarDescriptor[] warJarDescriptors = getArchiveService().getWarJars();
        for (int i = 0; i < warJarDescriptors.length; i++) {
            String originalName = warJarDescriptors[i].getOriginalName();
            File webtmpFile = new File(getAppsDirectory(), "wars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + warJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "web.xml");
            File annotationtmpFile = new File(getAppsDirectory(), "wars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + warJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "hitachi-annotations.xml");
            
            // Same merge as for EJB jars, but the web.xml copy is always copied into the extracted
            // directory without an existence check.
            if(isMemory && useXmlFiles) {
                File extractDir = new File(warJarDescriptors[i].getExtractPath());
                // merge the xml files into extracted directory 
                FileUtil.copy(webtmpFile, new File(extractDir, ApplicationDirectory.WEBXML_DESTINATION));
                ApplicationArchivist.openWebDir(originalName, extractDir, app, DeploymentProperties
                        .isLoadAnnotation());
                
                //update hitachi-annotations.xml in apps dir
                 AnnotationUtil.updateAnnotationsXml(app.getWebBundleDescriptorByUri(originalName),annotationtmpFile);
            } else {
                boolean annotationXml = true;
                if(annotationtmpFile.exists() == false) {
                    annotationXml = false;
                }
                                
                // Unlike the EJB branch, this path does not check for a directory-based
                // application or a missing web.xml before reading annotations from the archive.
                if(isLoadAnnotation && annotationXml == false){
                    // no annotations xml yet: read the annotations from the war
                    URL jarurl = warJarDescriptors[i].getJarURL(); 
                    ApplicationArchivist.openWebXmls(originalName,
                            new File(httpServiceDocumentDirectoryName, jarurl.getFile()),
                            webtmpFile, annotationtmpFile, app, appClassloader);
                } else {
                    // With annotation loading off the annotations file is always dropped for WARs,
                    // whether or not a web.xml copy exists.
                    if(!isLoadAnnotation) {
                        annotationtmpFile = null;
                    }
                    ApplicationArchivist.openWebXmls(originalName, webtmpFile, annotationtmpFile, app);   
                }
            }
        }

        //
        // get CLIENT jar descriptor
        //
        boolean isCtsMode = Boolean.getBoolean("ejbserver.j2ee.cts"); //$NON-NLS-1$
        // Client descriptors are read only when the XML files are not in use, or when the CTS
        // system property is true.
        if (!useXmlFiles || isCtsMode) {
            JarDescriptor[] clientJarDescriptors = getArchiveService().getEJBClientJars();
            for (int i = 0; i < clientJarDescriptors.length; i++) {
                ApplicationArchivist.openApplicationClientXml(
                        clientJarDescriptors[i].getOriginalName(), new File(getAppsDirectory(),
                                "clientjars"
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + clientJarDescriptors[i].getID()
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + "application-client.xml")
                        , app);
            }
        }
        // return "app" that has completed standard DeploymentDescriptor.
        return app;
    }

    /**
     * <b>OVERVIEW</b> Create extended client deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createExtendedClientDescriptors(Application app, boolean useXmlFiles) throws Exception {
        // get EJB client jar descriptor
        boolean isCtsMode = Boolean.getBoolean("ejbserver.j2ee.cts"); //$NON-NLS-1$
        // Adds the client runtime descriptors under the same condition that
        // createStandardDeploymentDescriptor uses for the standard client descriptors.
        if (!useXmlFiles || isCtsMode) {
            JarDescriptor[] clientJarDescriptors = getArchiveService().getEJBClientJars();
            for (int i = 0; i < clientJarDescriptors.length; i++) {
                ApplicationArchivist.openApplicationClientRuntimeXml(
                        clientJarDescriptors[i].getOriginalName(),
                        new File(
                                getAppsDirectory(),
                                "clientjars"
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + clientJarDescriptors[i].getID()
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + "hitachi-appclient.xml"), app);
            }
        }
        return app;
    }

    /**
     * <b>OVERVIEW</b> Create extended application deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createExtendedDeploymentDescriptor(Application app) throws Exception {
        // Merges the application-level runtime XML from the apps directory into the given
        // Application.
        return ApplicationArchivist.openRuntimeXml(new File(getAppsDirectory(),
                "hitachi-j2ee-app.xml"), app);
    }

    /**
     * <b>OVERVIEW</b> Create extended connector descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Map createExtendedConnectorDescriptors() throws Exception {
        // Keyed by rar original name. Each value holds the rar's extended configuration URL and
        // scrambler class name.
        java.util.Map map = new java.util.HashMap();
        JarDescriptor[] rarJarDescriptors = getArchiveService().getDeployedRarJars();
        for (int i = 0; i < rarJarDescriptors.length; i++) {
            map.put(rarJarDescriptors[i].getOriginalName(), new ResourceDescriptor(rarJarDescriptors[i].getExCfgURL(), rarJarDescriptors[i].getScramblerClassName()));
        }
        return map;
    }
    /**
     * Reverse sanitization. 
     */
    final String reverseSanitization(String name) {
        // Turns a sanitized archive name back into a file name. For example "shop_ear" has length
        // 8: substring(0,4) is "shop", substring(5) is "ear", giving "shop.ear". Names without one
        // of the four suffixes are returned unchanged.
        if ((name.endsWith("_ear")) || (name.endsWith("_rar")) || (name.endsWith("_jar")) || (name.endsWith("_war"))) {
            int len = name.length();
            return name.substring(0, len - 4) + "." + name.substring(len - 3); //$NON-NLS-1$
        } else {
             return name;
        }
    }

    /**
     * <b>OVERVIEW</b> Create deployment descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createDeploymentDescriptor(boolean isLoadClasses) throws Exception {

        // Fails early when neither XML file is present, and makes sure the descriptor URLs exist.
        touchApplicationFileURL();


        // The three steps must run in this order: standard descriptors first, then client runtime
        // data, then the application runtime XML that overrides them.
        Application app = createStandardDeploymentDescriptor(isLoadClasses);
        app = createExtendedClientDescriptors(app, isLoadClasses);
        app = createExtendedDeploymentDescriptor(app);

        //
        // Set environments of security
        //
        SecurityPropDescriptor securityProp = app.getSecurityProp();
        String defIsSecurityEnabled = null;
        // Security settings in the descriptor take priority over the server-wide default
        // properties.
        if (null != securityProp) {
            defIsSecurityEnabled = securityProp.getSecurityEnabled();
        } else {
            defIsSecurityEnabled = System.
                    getProperty("ejbserver.container.default.securityEnabled");
        }

        if (null != defIsSecurityEnabled) {
            // Boolean(String) is true only for "true" in any case, so "TRUE" enables security and
            // "yes" disables it. When no value is found at all, the field keeps its previous
            // value.
            isSecurityEnabled = new Boolean(defIsSecurityEnabled).booleanValue();
        }

        if (isSecurityEnabled) {
            String defSecurityMethodDefault = null;
            defSecurityMethodDefault = null != securityProp ? securityProp.
                    getSecurityMethodDefault() : System.
                    getProperty("ejbserver.container.default.securityMethodDefault");
            // With no method default configured the mode is "none".
            defaultSecurityMode = null == defSecurityMethodDefault ? "none" : defSecurityMethodDefault; //$NON-NLS-1$

                String defSecurityMethodDefaultRole = null;
                defSecurityMethodDefaultRole = null != securityProp ?
                                securityProp.getSecurityMethodRole() :
                                System.getProperty("ejbserver.container.default.securityMethodDefaultRole");
                // With no role configured the default role is the empty string.
                defaultSecurityRole = null == defSecurityMethodDefaultRole ? "" : defSecurityMethodDefaultRole; //$NON-NLS-1$

        }

        //
        // Set contained refrences.
        //
        resourceContainer = ((EJBServer) getJ2EEService()).getResourceContainer();
        connectorContainer = ((EJBServer) getJ2EEService()).getConnectorContainer();
        javaBeanContainer = ((EJBServer) getJ2EEService()).getJavaBeanContainer();
        javaBeansContainer = ((EJBServer) getJ2EEService()).getJavaBeansContainer();

        //
        // Set J2EE application descriptors.
        //
        deploymentDescriptor = app;
        connectorDescriptors = app.getRarDescriptors();
        ejbBundleDescriptors = app.getEjbBundleDescriptors();
        webBundleDescriptors = app.getWebBundleDescriptors();
        clientDescriptors = app.getApplicationClientDescriptors();

        //
        // Get EJB descriptors and classify it.
        //
        ejbDescriptors = app.getEjbDescriptors();
        mdbDescriptors = new Vector();
        onlyLocalDescriptors = new Vector();
        containHomeInterfaceDescriptors = new Vector();
        int size = ejbDescriptors.size();
        for (int i = 0; i < size; i++) {
            EjbDescriptor ejbDescriptor = (EjbDescriptor) ejbDescriptors.elementAt(i);

            // Message-driven beans go to mdbDescriptors only and are never classed as local-only.
            if (ejbDescriptor instanceof EjbMessageBeanDescriptor) {
                mdbDescriptors.addElement(ejbDescriptor);
            } else {
                // A bean counts as remote when it has a remote component interface, or when it is
                // a session bean with at least one business remote interface.
                boolean isRemoteMode =
                    ejbDescriptor.isRemoteInterfacesSupported()
                        || ((ejbDescriptor instanceof EjbSessionDescriptor)
                            && (((EjbSessionDescriptor) ejbDescriptor)
                            .getBusinessRemote().size() > 0));
                //Session Beans with business interfaces but no remote interfaces should be considered to be local only
                boolean isLocalMode =
                    ejbDescriptor.isLocalInterfacesSupported()
                        || ((ejbDescriptor instanceof EjbSessionDescriptor)
                            && (((EjbSessionDescriptor) ejbDescriptor)
                            .getBusinessLocal().size() > 0));

                // For example, a session bean with only business local interfaces has isRemoteMode
                // false and isLocalMode true, so it is listed as local-only.
                if (!isRemoteMode && isLocalMode) {
                    onlyLocalDescriptors.addElement(ejbDescriptor);
                }
            }

            // Any bean, MDBs included, is counted here when it names a home or local home class.
            // createDeploymentMonitor adds one step per such bean on start.
            if (ejbDescriptor.getHomeClassName() != null || ejbDescriptor.getLocalHomeClassName() != null) {
                containHomeInterfaceDescriptors.addElement(ejbDescriptor);
            }
        }

        //
        // Set extended connector descriptors.
        //
        extendedDescriptors = createExtendedConnectorDescriptors();
        return deploymentDescriptor;
    }

    /**
     * <b>OVERVIEW</b> Return a J2EE resource container.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final J2EEResourceContainer getResourceContainer() throws IllegalStateException {

        // Set only by createDeploymentDescriptor and cleared by doUndeploy.
        if (null == resourceContainer) {
            throw new IllegalStateException("J2EE resource container does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return resourceContainer;
    }

    /**
     * <b>OVERVIEW</b> Return a J2EE connector container.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final J2EEConnectorContainer getConnectorContainer() throws IllegalStateException {

        if (null == connectorContainer) {
            throw new IllegalStateException("J2EE connector container does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return connectorContainer;
    }
    /**
     * Return a J2EE java bean container.
     */
    public J2EEJavaBeanContainer getJavaBeanContainer() {
        return javaBeanContainer;
    }

    /**
     * Return a j2EE java beans container.
     */
    public J2EEJavaBeansContainer getJavaBeansContainer() {
        return javaBeansContainer;
    }

    /**
     * <b>OVERVIEW</b> Return a deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Application getDeploymentDescriptor() throws IllegalStateException {

        // The descriptor getters throw IllegalStateException until createDeploymentDescriptor has
        // run, and again after doUndeploy clears the fields.
        if (null == deploymentDescriptor) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return deploymentDescriptor;
    }
    /**
     * <b>OVERVIEW</b> Return sets of resource descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Set getConnectorDescriptors() throws IllegalStateException {

        if (null == connectorDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return connectorDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return extended connector descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Map getExtendedConnectorDescriptors() throws IllegalStateException {

        if (null == extendedDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return extendedDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return Set of EjbBundle Descriptor
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Set getEJBBundleDescriptors() throws IllegalStateException {

        if (null == ejbBundleDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return ejbBundleDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return Set of WebBundle Descriptor
     * <p>
     * <b>DETAILS</b>
     * </p>
     */

    public final Set getWebBundleDescriptors() throws IllegalStateException {

        if (null == webBundleDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return webBundleDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return appClientDescriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Set getApplicationClientDescriptors() throws IllegalStateException {

        if (null == clientDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return clientDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return all EJB descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Vector getEJBDescriptors() throws IllegalStateException {

        if (null == ejbDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return ejbDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return MessageDriven EJB descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Vector getMDBDescriptors() throws IllegalStateException {

        if (null == mdbDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return mdbDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return EJB descriptors that have only local interfaces.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Vector getOnlyLocalDescriptors() throws IllegalStateException {

        if (null == onlyLocalDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return onlyLocalDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return whether security is activated or not.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final boolean isSecurityEnabled() {
        return isSecurityEnabled;
    }

    /**
     * <b>OVERVIEW</b> Return default security mode.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final String getDefaultSecurityMode() {
        return defaultSecurityMode;
    }

    /**
     * <b>OVERVIEW</b> Return default security role.
     * <p>
     * <b>DETAILS</b>
     * </p>
     *
     * @return String
     */
    public final String getDefaultSecurityRole() {
        return defaultSecurityRole;
    }
    /**
     * <b>OVERVIEW</b> Rename the display name or lookup name of J2EEApplication.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public void rename(String newDisplayName) throws EJBServerException {
        // TRACE point
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        // failure marks any exception and isOperationCount says whether the flag file belongs to
        // this call; recovery runs in finally only when both are true.
        boolean failure = false;
        boolean isOperationCount = true;
        EJBServer ejbServer = (EJBServer) getJ2EEService();
        FileOperationManager manager = ejbServer.getFileOperationManager();
        try {

        	/*
             * Block:1
             * Check that the application is stopped state.
             */
            if (!(bePersisted() || beGenerated())) {
                EJBServerException e = new EJBServerException(
                                                              "KDJE42207-E", //$NON-NLS-1$
                                                              "The J2EE application is not in a stopped state. (J2EE application display name = {0}, J2EE application mode = {1}, J2EE application state = {2})", //$NON-NLS-1$
                                                              new String[] { displayName, APPLICATIONMODES[mode], getStateForListApp() });
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger
                            .log(1L, e.getID(), e.getMessage());
                }
                throw e;
            }
            /*
             * Block:2
             * Throw exception when the property loading was failed.
             */
            throwExceptionIfReloadFailure();
            /*
             * Block:3
             * Check the consistency of new display name.
             */
            if (Util.validateDisplayName(newDisplayName) == false) {
                EJBServerException e = new EJBServerException(
                                                              "KDJE42228-E", //$NON-NLS-1$
                                                              "The display name contains invalid characters. (display name = {0})", //$NON-NLS-1$
                                                              new String[] { newDisplayName });
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger
                            .log(1L, e.getID(), e.getMessage());
                }
                throw e;
            }

            /*
             * Block:4
             * Check that no application has the same lookup name.
             */

            if (!this.displayName.equals(newDisplayName)) {

                // The lookup name is the sanitized display name; it is the key for duplicate
                // checks and server registration.
                String newApplicationName = FileUtil
                        .sanitize(newDisplayName);

                // Checked if the case-sensitive
                if (!Boolean.getBoolean("ejbserver.deploy.applicationname.casesensitive.enabled")) { //$NON-NLS-1$
                    // In the default case-insensitive mode, every application in the same mode is
                    // compared with equalsIgnoreCase. For example, "Shop" collides with an
                    // existing "shop".
                    EJBApplication[] apps = ejbServer.findAll(mode);

                    for (int i = 0; i < apps.length; i++) {
                        if (apps[i].getName().equalsIgnoreCase(
                                newApplicationName)) {

                            EJBServerException e = new EJBServerException("KDJE42165-E", "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})", //$NON-NLS-1$ //$NON-NLS-2$
                                    new String[] {newDisplayName, newApplicationName, APPLICATIONMODES[mode] });
                            ExceptionLog.putStackTraceLog(e);
                            if (MessageLogger.isErrorEnabled()) {
                                MessageLogger.log(1L, e
                                        .getID(), e.getMessage());
                            }
                            throw e;
                        }
                    }

                } else {
                    // With case-sensitive names, an exact server lookup in the same mode is
                    // enough.
                    if (ejbServer.find(newApplicationName, mode) != null) {

                        EJBServerException e = new EJBServerException("KDJE42165-E", "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})", //$NON-NLS-1$ //$NON-NLS-2$
                                new String[] {newDisplayName, newApplicationName, APPLICATIONMODES[mode] });
                        ExceptionLog.putStackTraceLog(e);
                        if (MessageLogger.isErrorEnabled()) {
                            MessageLogger.log(1L, e.getID(),
                                    e.getMessage());
                        }
                        throw e;
                    }
                }

                /*
                 * Block:5
                 * Create Operating deploy
                 */

                String canonicalPath = appsDirectory.getParentFile().getParentFile().getCanonicalPath();            
                String appsDir = appsDirectoryName.substring(canonicalPath.length() + 1);                                               
                try {
                    manager.createFileOperatingFlagFile(
                            2,
                            26,
                            this.displayName, null, 1,
                            22, appsDir);
                } catch (LocalDeploymentException e) {
                    // When the flag file fails with this ID, no operation was registered, so the
                    // finally block must not start a recovery.
                    if ("KDJE42131-E".equals(e.getID())) {
                        isOperationCount = false;
                    }
                    throw e;
                }
                
                
                /*
                 * Block:5
                 * Create backup files
                 */
                if (applicationXmlFile == null) {
                    applicationXmlFile = new File(appsDirectory, "application.xml");
                }
                File applicationPropertiesFile = new File(appsDirectory,
                                                          "app.properties");
                // Backups of application.xml and app.properties let manager.recover restore them
                // if a later step fails.
                File backedApplicationXmlFile = manager.createBackupFile(applicationXmlFile);
                File backedApplicationPropertiesFile = manager.createBackupFile(applicationPropertiesFile);

                /*
                 * Block:6
                 * Create conf changing flag file
                 */
                manager.createConfChangingFlagFile();

                /* Block:7
                 * Create application descriptor.
                 * Create J2EE application descriptor from application.xml and j2ee web directory
                 */
                Application application = createStandardDeploymentDescriptor(false);
                // Update application display name
                application.setApplicationVersion("Application 1.4"); //$NON-NLS-1$
                application.setName(newDisplayName);
                // save application.xml
                ApplicationArchivist archivist = application.getApplicationArchivist();
                archivist.saveApplicationXml(applicationXmlFile);
                if (applicationDirectoryPath != null) {
                    // A directory-based application also gets the rewritten application.xml in its
                    // own META-INF directory.
                    archivist.saveApplicationXml(new File(applicationDirectoryPath + File.separator + "META-INF" + File.separator + "application.xml"));
                }

                /* Block:8
                 * Update properties.
                 */
                applicationProperties.changeName(newApplicationName);

                /* Block:9
                 * Bind application container and display name.
                 * - Bind application container and registration name.
                 * - Bind application container and display name.
                 */
                ejbServer.renameApplication(applicationName, newApplicationName, mode);
                this.displayName = newDisplayName;
                this.applicationName = newApplicationName;
                
                /* Block:10
                 * Bind mbean and displayname.
                 * - Bind mbean  and display name.
                 */
                try {
                    // Passes the already updated name fields; a failure here is logged but does
                    // not fail the rename.
                    if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
                        mbeanManager.replaceMBean(applicationId,
                                                  this.displayName,
                                                  applicationName, this.mode);
                    }
                } catch (Throwable e) {
                    ExceptionLog.putStackTraceLog(e);
                    MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { e.toString() }); //$NON-NLS-1$
                }

                /* Block:11
                 * Delete configuration changing flag file and move flag file.
                 */
                manager.createPostProcessingFlagFile();
                manager.deleteConfChangingFlagFile();

                /* Block:12
                 * Delete backup files.
                 */
                manager.deleteBackupFile(backedApplicationXmlFile);
                manager.deleteBackupFile(backedApplicationPropertiesFile);

                /* Block:13
                 * Delete flag files.
                 */
                manager.deleteFileOperatingFlagFile();
                manager.deletePostProcessingFlagFile();
            }
        } catch (LocalDeploymentException lde) {
            failure = true;
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            failure = true;
            throw ese;
        } catch (Throwable e) {
            failure = true;
            ExceptionLog.putStackTraceLog(e);
            EJBServerException ese = new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", //$NON-NLS-1$ //$NON-NLS-2$
                    new String[] { e.toString() });
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(ese.getID(), ese.getMessage());
            }
            throw ese;
        } finally {
            try {
                // Recovery restores the backed-up files and flags only when this call registered
                // the operation.
                if (failure && isOperationCount) {
                    manager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            }
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

  /**
   * Renames the name of a J2EE application. 
   *
   * @param newName      - New display-name of the J2EE application
   * @exception EJBServerException - the J2EE application could not be renamed
   *
   * @see #rename(String)
   *
   */
  public void rename(String newName, CommandInfo rCommandInfo) throws EJBServerException, RemoteException 
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }
    
    try 
    {
      // Takes the command lock for the whole rename and logs the start and end messages around it.
      LockManager.beginOperation(rCommandInfo);
      
      String oldName = this.displayName;

      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42260-I", // J2EE application name change starts (old-name = {0}, new-name = {1}) ,
                                   "The J2EE application name will now be renamed. (old name = {0}, new name = {1})",
                                   new String [] {oldName, newName});

      rename(newName);

      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42261-I", // J2EE application name change
                                   "The J2EE application name was renamed successfully. (old name = {0}, new name = {1})",
                                   new String [] {oldName, newName});
    }
    finally
    {
      LockManager.finishOperation(rCommandInfo);
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  /**
   * Gets stubsJar.
   *
   * @return  stubs.jar contents at index 0, followed by the contents of each EJB JAR
   * @exception EJBServerException - the application has no remote EJB, has not been executed yet, or reading failed
   *
   * @see   #getStubsJar(CommandInfo)
   *
   */
  public byte[][] getStubsJar() throws EJBServerException
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }

    try
    {
      try 
      {
        // checks number of EJBs
        Set set = new HashSet(); 
        // Reads descriptors without loading classes, only to count beans.
        Application appDesc = createStandardDeploymentDescriptor(false);
        Vector ejbDescs = appDesc.getEjbDescriptors();
        int size = ejbDescs.size();
        
        // Fails when the application has no beans at all.
        if(size == 0) {
          EJBServerException objEx = new EJBServerException("KDJE42163-E", // This application has no EJB component for which a stubsJar can be sent.
                                      "The J2EE application \"{0}\" will not create an RMI-IIOP stub.",
                                      new String[] {displayName});

          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
        }
        for (int i = 0; i < size; i++){
          EjbDescriptor ejbDescriptor = (EjbDescriptor)ejbDescs.elementAt(i);
          // Same remote rule as in createDeploymentDescriptor: a remote component interface, or
          // session business remote interfaces.
          if(ejbDescriptor.isRemoteInterfacesSupported() ||
              ejbDescriptor instanceof EjbSessionDescriptor &&
              ((EjbSessionDescriptor)ejbDescriptor).getBusinessRemote().size() > 0){
            set.add(ejbDescriptor);
          }
        }
        // Fails when no bean is remote, since there would be no stubs to export.
        if(set.size() == 0) {
          EJBServerException objEx = new EJBServerException("KDJE42163-E", // This application has no EJB component for which a stubsJar can be sent.
                                      "The J2EE application \"{0}\" will not create an RMI-IIOP stub.",
                                      new String[] {displayName});
          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
        }
        File clientJar = new File(appsDirectory, "stubs.jar");
        // stubs.jar appears in the apps directory only after the application has run once; without
        // it the call fails.
        if( ! clientJar.isFile() ){
          EJBServerException objEx = new EJBServerException("KDJE42164-E", // This application has not once been executed. (display-name = {0})
                                      "This J2EE application has not once been executed. (display-name = {0})",
                                      new String [] {displayName});
          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
        }

        JarDescriptor[] ejbJarDescriptors = getArchiveService().getEJBJars();
        // One slot for stubs.jar plus one per EJB jar. For example, two EJB jars give an array of
        // length 3 with stubs.jar at index 0.
        byte[][]        retByteArray      = new byte[ejbJarDescriptors.length+1][];
        
        retByteArray[0] = ByteSequenceUtil.read( clientJar );        
        for(int i = 0; i < ejbJarDescriptors.length; i++) {
          JarDescriptor descriptor = ejbJarDescriptors[i];
          String exPath = descriptor.getExtractPath();
          // Archive jars are read from their path under the document root. Extracted jars are
          // packed into a jar from their configuration URL and extract directory.
          if (exPath == null) {
            retByteArray[i+1] = ByteSequenceUtil.read(new File(getDocumentRootDirectory(), descriptor.getJarURL().getFile()));
          }else{
            retByteArray[i+1] = ComponentArchiver.createEjbJar(descriptor.getCfgURL(), new File(exPath));
          }
        } 
        return retByteArray;
      }
      catch(LocalDeploymentException objEx) { 
        throw new EJBServerException(objEx); 
      }
      catch(EJBServerException objEx) {
        throw objEx;      
      }
      catch(Throwable objEx) {
        ExceptionLog.putStackTraceLog(objEx);
        EJBServerException objEj = 
          new EJBServerException("KDJE42115-E", // An unexpected exception occurred. Details = {0} ,
                                 "An unexpected exception occurred. Details = {0}",
                                 new String [] {objEx.toString()});
        if (ContainerMessageText.ERROR_ENABLED)
          ContainerMessageText.error(objEj.getID(), objEj.getMessage());
        throw objEj;
      }
    }
    finally
    {
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  public byte[][] getStubsJar(CommandInfo rCommandInfo) throws EJBServerException 
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }

    try
    {
      LockManager.beginOperation(rCommandInfo);

      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42258-I", // Exporting of RMI-IIOP stub for J2EE application is now in progress. (J2EE application = {0}) /,
                                   "Exporting the RMI-IIOP stub for J2EE application is in progress. (J2EE application = {0})",
                                   new String [] {displayName});

      byte[][] retByteArray = null;

      // The inner method does all the checks; this overload adds the lock and the progress
      // messages.
      retByteArray = getStubsJar();
      
      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42259-I", // Exporting of RMI-IIOP stub for J2EE application was successfully completed. (J2EE application = {0}) ,
                                   "Sending the export information of the RMI-IIOP stub for the J2EE application was successful. (J2EE application = {0})",
                                   new String [] {displayName});

      return retByteArray;
    }
    finally
    {
      LockManager.finishOperation(rCommandInfo);
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  /**
   * Changes the execution mode of a stopped J2EE application. 
   * The file operation manager recovers the configuration when the change fails.
   *
   * @param newMode      - the new execution mode
   * @exception EJBServerException - the specified J2EE application has not been stopped,
   *            an application with the same lookup name already exists in the new mode,
   *            or the change failed.
   *
   */

  public void changeMode(int newMode) throws EJBServerException
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }

    // failed marks any exception and need_recover says whether this call created the flag file;
    // both decide on recovery in finally.
    boolean failed = false;
    boolean need_recover  = true;
    EJBServer          objServer = (EJBServer)j2eeService;
    FileOperationManager filOpeMan = objServer.getFileOperationManager();
    File bakConfFile   = null;

    try
    {
      // can't change when app isn't stopped      
      if (bePersisted() || beGenerated())
      {
          throwExceptionIfReloadFailure();
      }
      // App isn't stopped
      else 
      {
          EJBServerException objEx = new EJBServerException("KDJE42207-E", // The execution mode for this J2EE application cannot be changed because this J2EE application is not in a stopped state. (name = {0}, mode = {1}, state = {2})
                                                    "The J2EE application is not in a stopped state. (J2EE application display name = {0}, J2EE application mode = {1}, J2EE application state = {2})",
                                                     new String[] {displayName, APPLICATIONMODES[mode], getStateForListApp()});
          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
      }

      // Changing to the current mode does nothing further.
      if (this.mode == newMode) {
          // already in the requested mode
      } else {
          if(Boolean.getBoolean("ejbserver.deploy.applicationname.casesensitive.enabled") == false){

              // The name must be free in the target mode: case-insensitive by default, exact when
              // the case-sensitive property is true.
              EJBApplication[] ejbapps = objServer.findAll(newMode);
              for(int i=0; i<ejbapps.length; i++){
                  if (ejbapps[i].getName().equalsIgnoreCase(applicationName)){
                      EJBServerException objEx = new EJBServerException("KDJE42165-E", // A J2EE application having the same lookup name already exists. (display-name = {0}, lookup-name = {1})
                                                          "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
                                                          new String[] {displayName, applicationName, APPLICATIONMODES[newMode]});
                      ExceptionLog.putStackTraceLog(objEx);
                      if (MessageLogger.isErrorEnabled())
                          MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
                      throw objEx;
                  }
              }

          } else {

              if(objServer.find(applicationName, newMode) != null){
                  EJBServerException objEx = new EJBServerException("KDJE42165-E", // A J2EE application having the same lookup name already exists. (display-name = {0}, lookup-name = {1})
                                                          "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
                                                          new String[] {displayName, applicationName, APPLICATIONMODES[newMode]});
                  ExceptionLog.putStackTraceLog(objEx);
                  if (MessageLogger.isErrorEnabled())
                      MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
                  throw objEx;
              }
          }

          // Same relative path derivation as in rename, for example "apps/A1".
          String rootDir = appsDirectory.getParentFile().getParentFile().getCanonicalPath();
          String nameConf = appsDirectoryName.substring(rootDir.length() + 1);
          try {
              filOpeMan.createFileOperatingFlagFile(2,
                                                    27,
                                                    displayName,
                                                    null, 
                                                    1,
                                                    23,
                                                    nameConf);
          } catch (LocalDeploymentException objEx) {
              // With this failure ID no operation was registered, so recovery is skipped.
              if ("KDJE42131-E".equals(objEx.getID())) { // The name of the J2EE application () is invalid.
                  need_recover = false;
              }
              throw objEx;
          }

          // Only app.properties is backed up, since only the properties file changes.
          bakConfFile = filOpeMan.createBackupFile(new File(appsDirectory, 
                                                       "app.properties"));

          filOpeMan.createConfChangingFlagFile();

          //Exchange mode       
          setMode(newMode);

          // Takes the old mode from the field, so the field is assigned only after the server has
          // moved the application.
          objServer.changeApplicationMode(this.mode, newMode, this.applicationName);
          this.mode = newMode;

          try {
            // replace the MBean
            if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
              // The management bean is replaced with the new mode; failures are only logged.
              mbeanManager.replaceMBean(this.applicationId, this.displayName, this.applicationName, this.mode);
            }
          } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
            MessageLogger.logrb(1L, "KDJE53812-E",
                                 new Object[]{t.toString()});
          }

          filOpeMan.createPostProcessingFlagFile();

          filOpeMan.deleteConfChangingFlagFile();

          filOpeMan.deleteBackupFile(bakConfFile);

          filOpeMan.deleteFileOperatingFlagFile();

          filOpeMan.deletePostProcessingFlagFile();
      }
    }
    catch(LocalDeploymentException objEx) {
      failed = true;
      throw new EJBServerException(objEx);
    }
    catch(EJBServerException objEx)
    {
      failed = true;
      throw objEx;      
    }
    catch(Throwable objEx)
    {
      failed = true;
      ExceptionLog.putStackTraceLog(objEx);
      EJBServerException objEj = 
        new EJBServerException("KDJE42115-E", // An unexpected exception occurred. Details = {0} ,
                               "An unexpected exception occurred. Details = {0}",
                               new String [] {objEx.toString()});
      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error(objEj.getID(), objEj.getMessage());
      throw objEj;
    }
    finally
    {
      try {
          // Restores app.properties and the flag files only when this call registered the
          // operation.
          if( failed && need_recover ) filOpeMan.recover();
      }catch (LocalDeploymentException objEx2) {
          throw new EJBServerException(objEx2);
      }
      
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  /**
   * 
   * creates a monitor for local deploy
   * 
   * @return created deploy monitor
   * 
   */
  final DeployModel createDeploymentMonitor()
  {
    if (DEBUG) {
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEFUNCT       = " + String.valueOf(beDefunct()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] CREATED       = " + String.valueOf(beCreated()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] PERSISTED     = " + String.valueOf(bePersisted()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] GENERATED     = " + String.valueOf(beGenerated()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEPLOYED      = " + String.valueOf(beDeployed()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] RUNNING       = " + String.valueOf(beRunning()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] LASTPERSISTED = " + String.valueOf(beLastPersisted()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEPLOYING     = " + String.valueOf(beDeploying()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEPLOYNEWLY   = " + String.valueOf(1 == (1 & this.deploymentMode)));
    }

    // Needs descriptors from createDeploymentDescriptor; every size below comes from them.
    if (null == this.deploymentDescriptor) {
      throw new IllegalStateException("Deployment descriptor does not exist: " + getApplicationName());
    }

    // the connector descriptors must exist, although they add no steps
    this.connectorDescriptors.size();
    int nEjbComponents           = this.ejbDescriptors.size();
    int nMessagingComponents     = this.mdbDescriptors.size();
    int nWebComponents           = this.webBundleDescriptors.size();
    int nClientApps              = this.clientDescriptors.size();
    int nHomeInterfaceDescriptor = this.containHomeInterfaceDescriptors.size();
      
    // Base steps: 1, plus 1 per bean and 1 more for verification when needed, plus 1 when beans
    // exist. For example, 3 beans with verification give 1 + (1 + 3) + 1 = 6.
    int nTarget1 = 1;
    if (needsEJBVerify()) {
      nTarget1 = 0 < nEjbComponents ? nTarget1 + (1 + nEjbComponents) : nTarget1;
    }
    nTarget1 = 0 < nEjbComponents ? nTarget1 + 1 : nTarget1;

    int nTarget2 = 0;
    boolean deployNewly = false;
    // A new deployment or a directory-based application regenerates per-bean artifacts. Without
    // the smart edition this costs 6 steps per non-MDB bean: 3 beans including 1 MDB give 12.
    if (1 == (1 & this.deploymentMode)) {
      deployNewly = true;
    } else if (getApplicationType() == 1) {
      deployNewly = true;
    }
    if (deployNewly && ! ProductInfo.isEditionSmart()) {
      // When deploy newly, it needs not more than 6 steps per a bean.
      nTarget2 = 0 < (nEjbComponents - nMessagingComponents) ? (nEjbComponents - nMessagingComponents) * 6 : nTarget2;
    }

    int nTarget3 = 0;
    boolean generateStubs = false;
    // Per-application stub generation applies only when the container scope is "app" and the
    // deployment is new or directory based; it then adds 6 steps per web module.
    if (getContainerStubGenerationScope().equals("app")) {
      if ((this.deploymentMode & 1) == 1) {
        generateStubs = true;
      } else if (getApplicationType() == 1) {
        generateStubs = true;
      }
    }
    if (generateStubs && ! ProductInfo.isEditionSmart()) {
      // 6 steps per web component when needs genStubs
      nTarget3 = 0 < nWebComponents ? nWebComponents * 6 : nTarget3;
    }

    // Continuing the example (3 beans, 1 MDB, 2 web modules, no clients, scope "ejb"): 6 + 12 + 0
    // + 1 + 3 + 2 + 1 + 0 = 25, and the block below adds 6 because beans exist, giving 31.
    int nDeployment =  nTarget1
      + nTarget2
      + nTarget3
      + (0 < nEjbComponents ? 1 : 0)
      + (0 < nEjbComponents ? nEjbComponents : 0)
      + (0 < (nEjbComponents - nMessagingComponents) ? (nEjbComponents - nMessagingComponents) : 0)
      + (0 < nWebComponents ? 1 : 0)
      + (0 < nClientApps ? 1 : 0);

    // 6 more steps when EJB components exist, or WEB components exist
    // and stubs are generated per application
    if ( 0 < nEjbComponents || (0 < nWebComponents && getContainerStubGenerationScope().equals("app"))) {
      nDeployment += 6;
    }

    // Start bit 2 adds the start steps: 4 per non-MDB bean, 1 per bean with a home, 3 per MDB, 1
    // for web and 1 for clients. With 2 home beans the example gains 8 + 2 + 3 + 1 + 0 = 14, for
    // 45 in total.
    if (2 == (2 & this.startMode)) {
      nDeployment =   nDeployment
        + (0 < (nEjbComponents - nMessagingComponents) ? (nEjbComponents - nMessagingComponents) * 4 : 0)
        + (0 < nHomeInterfaceDescriptor ? nHomeInterfaceDescriptor : 0)
        + (0 < nMessagingComponents ? nMessagingComponents * 3 : 0)
        + (0 < nWebComponents ? 1 : 0)
        + (0 < nClientApps ? 1 : 0);
    }

    if (DEBUG) {
      ContainerMaintenanceText.println("[J2EEApplicationContainer] " + String.valueOf(nDeployment) + " steps");
    }

    // The local model and the remote monitor are combined so that progress reaches both; monitor
    // and deploymentMonitor refer to the same model.
    this.deploymentMonitor = new DeployModel(nDeployment);
    this.localDeploymentMonitor = new LocalDeployMonitor(this.deploymentMonitor, this.remoteDeploymentMonitor);
    this.monitor = this.deploymentMonitor;

    return this.deploymentMonitor;
  }

  /**
   * True when any of the listed conditions holds, so a redeploy of an archive-based application
   * skips verification only when closeable checks are on and the stored verification state is not
   * 0.
   */
  final boolean needsEJBVerify()
  {
    // when deploying newly
    if (1 == (1 & this.deploymentMode)) {
      return true;
    }

    // when EJB components are not Closeable
    if (!CLOSEABLE) {
      return true;
    }

    // when the EJB verification state is 0
    if (0 == getApplicationProperties().getEJBVerificationState()) {
      return true;
    }

    // when the application type is 1
    if (getApplicationType() == 1) {
      return true;
    }

    return false;
  }

  /**
   * A one-step monitor, with the same wiring as createDeploymentMonitor.
   */
  final DeployModel createEmergentDeploymentMonitor()
  {
    this.deploymentMonitor = new DeployModel(1);
    this.localDeploymentMonitor = new LocalDeployMonitor(this.deploymentMonitor, this.remoteDeploymentMonitor);
    this.monitor = this.deploymentMonitor;

    return this.deploymentMonitor;
  }

  /**
   * 
   * Gets the deploy monitor instance when deploying the Application.
   * 
   * @return deploy monitor instance, even if the process has already finished 
   * 
   * @see   DeployModel
   * 
   */
  public final DeployModel getDeploymentMonitor()
  {
    return this.deploymentMonitor;
  }

  final Vector createJarDescriptors() throws Exception
  {
    // A new Vector on each call, so the list reflects the archive service at this moment.
    this.jarDescriptors = new Vector();

    // Rar
    this.rarJarDescriptors = this.getArchiveService().getDeployedRarJars();
    for (int i = 0; i < this.rarJarDescriptors.length; i++) {
      this.jarDescriptors.add(this.rarJarDescriptors[i]);
    }

    // EJB
    this.ejbJarDescriptors = this.getArchiveService().getEJBJars();
    for (int i = 0; i < this.ejbJarDescriptors.length; i++) {
      this.jarDescriptors.add(this.ejbJarDescriptors[i]);
    }

    // Lib
    this.libJarDescriptors = getArchiveService().getLibJars();
    for (int i = 0; i < this.libJarDescriptors.length; i++) {
      this.jarDescriptors.add(this.libJarDescriptors[i]);
    }

    // Client
    this.clientJarDescriptors = getArchiveService().getEJBClientJars();
    // Outside CTS mode client jars are dropped with a warning, and the field becomes an empty
    // array, so no later step puts them on a class path.
    if (!Boolean.getBoolean("ejbserver.j2ee.cts")) {
      if (this.clientJarDescriptors.length > 0) {
        MessageLogger.logrb(1L, "KDJE42332-W"); // client JARs are ignored
      }
      this.clientJarDescriptors = new JarDescriptor[0];
    } else {
      for (int i = 0; i < this.clientJarDescriptors.length; i++) {
        this.jarDescriptors.add(this.clientJarDescriptors[i]);
      }
    }

    return this.jarDescriptors;
  }

  public final Vector getJarDescriptors() throws IllegalStateException
  {
    if (null == this.jarDescriptors) {
      throw new IllegalStateException("JAR descriptors do not exist: " + getApplicationName());
    }
    return this.jarDescriptors;
  }

  final Map createWebComponentFilesMap() throws Exception
  {
    this.warJarFilesMap = new HashMap();
    this.warXmlFilesMap = new HashMap();

    // For each WAR the map value is the file behind its jar URL (relative URLs resolved under the
    // document root) or, when there is no URL, the extracted directory.
    JarDescriptor War_JarDescriptors[] = this.getArchiveService().getWarJars();
    for (int i = 0; i < War_JarDescriptors.length; i++) {
      String OriginalName = War_JarDescriptors[i].getOriginalName();
      URL jarURL = War_JarDescriptors[i].getJarURL();
      String filepath;

      if( jarURL != null ) {
        filepath = this.getFileProtocolURL(jarURL).getFile();
      }else{
        filepath = War_JarDescriptors[i].getExtractPath();
      }

      File warFile = new File(filepath);
      String repositoryId = War_JarDescriptors[i].getID();
      this.warJarFilesMap.put(OriginalName, warFile);

      // Get the xml file corresponding to each war.jar.
      File xmlfile = new File(getAppsDirectory(), "wars" + TERM_FILESEPARATOR
                              + repositoryId + TERM_FILESEPARATOR + "web.xml");
      this.warXmlFilesMap.put(OriginalName, xmlfile);
    }
    return this.warJarFilesMap;
  }

  public final Map getWebComponentJarFilesMap() throws IllegalStateException
  {
    if (null == this.warJarFilesMap) {
      throw new IllegalStateException("WAR files do not exist: " + getApplicationName());
    }
    return this.warJarFilesMap;
  }

  public final Map getWebComponentXmlFilesMap() throws IllegalStateException
  {
    if (null == this.warXmlFilesMap) {
      throw new IllegalStateException("web.xml files do not exist: " + getApplicationName());
    }
    return this.warXmlFilesMap;
  }

    final String createApplicationClassPath()
        throws LocalDeploymentException
    {
        try {
            // Each part is a path list with a separator after every entry. For example two EJB
            // jars give "/d/a.jar:/d/b.jar:" on a platform whose separator is ":".
            this.rarJarClassPath = "";

            for (int idx=0; idx<rarJarDescriptors.length; ++idx) {
                URL[] deployedJarURLs
                    = rarJarDescriptors[idx].getDeployedJarURLs();

                // Rars without deployed jar URLs add nothing.
                if (null == deployedJarURLs
                    || 0 == deployedJarURLs.length)
                {
                    continue;
                }

                for (int cnt=0; cnt<deployedJarURLs.length; ++cnt) {
                    this.rarJarClassPath
                        = addApplicationClassPath
                          (this.rarJarClassPath, deployedJarURLs[cnt]);

                    this.rarJarClassPath
                        += TERM_FILEPATHSEPARATOR;
                }
            }

            this.ejbJarClassPath = "";

            for (int idx=0; idx<ejbJarDescriptors.length; ++idx) {
                URL jarURL = ejbJarDescriptors[idx].getJarURL();
                // An extracted EJB jar has no jar URL; its extract directory is used instead.
                if (null == jarURL) {
                    String extractPath = ejbJarDescriptors[idx].getExtractPath();
                    jarURL = new File(extractPath).toURL();
                }

                this.ejbJarClassPath
                    = addApplicationClassPath
                      (this.ejbJarClassPath, jarURL);

                this.ejbJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            // class paths of the referenced libraries
            this.reflibJarClassPath = "";

            // Referenced library paths from the descriptor are taken as local file paths.
            java.util.Vector vec = deploymentDescriptor.getRefLibrariesPath();
            int vecLen = vec.size();
            for (int i = 0; i < vecLen; i++){
                String path = vec.get(i).toString();
                URL jarURL = (new File(path)).toURI().toURL();
                this.reflibJarClassPath  = addApplicationClassPath(this.reflibJarClassPath, jarURL);
                this.reflibJarClassPath += TERM_FILEPATHSEPARATOR;
            }

            this.libJarClassPath = "";

            for (int idx=0; idx<libJarDescriptors.length; ++idx) {
                URL jarURL = libJarDescriptors[idx].getJarURL();
                if (null == jarURL) {
                    // extracted archive
                    String extractPath = libJarDescriptors[idx].getExtractPath();
                    jarURL = new File(extractPath).toURI().toURL();
                }

                this.libJarClassPath
                    = addApplicationClassPath
                      (this.libJarClassPath, jarURL);

                this.libJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            this.clientJarClassPath = "";

            for (int idx=0; idx<clientJarDescriptors.length; ++idx) {
                URL jarURL = clientJarDescriptors[idx].getJarURL();
                // Client jars without a URL are skipped rather than resolved from an extract path.
                if (null == jarURL) {
                    continue;
                }

                this.clientJarClassPath
                    = addApplicationClassPath
                      (this.clientJarClassPath, jarURL);

                this.clientJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            // URLs of jars from other applications that this application's EJB references point
            // to, computed once and cached.
            Collection prerequiredJars = getPrerequiredJars();

            this.preJarClassPath = "";

            Iterator iterator = prerequiredJars.iterator();
            while (iterator.hasNext()) {
                URL jarURL = (URL) iterator.next();

                // Uses only the URL's file part, so these entries must be file URLs or paths under
                // the document root.
                this.preJarClassPath
                    += jarURL.getFile();

                this.preJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            this.optionalClassPath = System.getProperty("ejbserver.deploy.additionalClassPath");
            // the property may be unset
            if (null == this.optionalClassPath)
                this.optionalClassPath = "";

            this.applicationClassPath = rarJarClassPath;

            // Final order: EJB jars, referenced libraries, lib jars, client jars, prerequired
            // jars, then the additional class path property.
            this.applicationClassPath = ejbJarClassPath +
                                        reflibJarClassPath +
                                        libJarClassPath +
                                        clientJarClassPath +
                                        preJarClassPath + 
                                        optionalClassPath;              
       }
        catch (Exception cause) {
           ExceptionLog.putCatchTrace
                ("Exception",
                 cause,
                 "com.elbelio.software.ejb.server"
                 + ".J2EEApplicationContainer"
                 + ".createApplicationClassPath",
                 "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                 5289);

           ExceptionLog
           .putStackTraceLog(cause);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error
                    ("KDJE42014-E",
                     "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                     new String[]{getApplicationName(), cause.toString()});
            }

            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error
                    ("KDJE22053-E",
                     "Failed creating application class path: exception={0}, application={1}",
                     new String[]{cause.toString(),
                                  getApplicationName()});
            }

            throw new LocalDeploymentException
                ("KDJE42014-E",
                 "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                 new String[]{getApplicationName(), cause.toString()});
        }

        if (ContainerMaintenanceText.INFORMATION_ENABLED) {
            ContainerMaintenanceText.information
                ("KDJE22054-I",
                 "Created application class path: classpath={0}, application={1}",
                 new String[]{applicationClassPath,
                              getApplicationName()});
        }

        if (DEBUG) {
            ContainerMaintenanceText.println
                ("[J2EEApplicationContainer] createApplicationClassPath() return :" + this.applicationClassPath);
        }

        return applicationClassPath;
    }

    final String addApplicationClassPath
        (String applicationClasspath,
         URL jarURL)
        throws MalformedURLException
    {
        // A non-file URL is mapped under the document root; a null result would skip the entry
        // with a warning.
        URL fileURL = getFileProtocolURL(jarURL);

        if (null != fileURL) {
            // Appends only the path; the caller adds the separator after it.
            return applicationClasspath + fileURL.getFile();
        }
        else {
            if (ContainerMaintenanceText.WARNING_ENABLED) {
                ContainerMaintenanceText.warning
                    ("KDJE22052-W",
                     "Failed getting file name from URL: url={0}, application={1}",
                     new String[]{jarURL.toString(),
                                  getApplicationName()});
            }

            return applicationClasspath;
        }
    }

    final URL getFileProtocolURL(URL url)
        throws MalformedURLException
    {
        if ("file".equals(url.getProtocol()))
            return url;

        // For relative path format

        return (new File(getDocumentRootDirectory(), url.getFile())).toURL();
    }

    final URL getAvailableProtocolURL(URL url)
        throws Exception
    {
        // Like getFileProtocolURL, but falls back to the original URL when no local file exists
        // under the document root.
        if ("file".equals(url.getProtocol()))
            return url;

        // For relative path format

        File file = new File(getDocumentRootDirectory(), url.getFile());
        if (file.exists())
            return file.toURL();
        else
            return url;
    }

    final Set getPrerequiredJars()
        throws Exception
    {
        // Computed once per deployment; doUndeploy clears the cache.
        if (null != prerequiredJars) {
            return prerequiredJars;
        }
        else
            prerequiredJars = new HashSet();

        Vector overviewSearches = new Vector();

        // Each EJB reference's JNDI name is parsed as a naming URL; names that do not parse are
        // skipped.
        Vector val = getDeploymentDescriptor().getEjbReferenceDescriptors();
        int vallen = val.size();

        for (int idx=0; idx<vallen; ++idx) {

            String jndiName
                = ((EjbReferenceDescriptor) val.elementAt(idx))
                  .getJndiName();

            InsUrl url = null;
            StringTokenizer tokenizer = null;
            try {
                url = new InsUrl(jndiName);
                tokenizer
                    = new StringTokenizer(url.getStringName(), "/");
            }
            catch (MalformedURLException ignore) {
                continue;
            }

            // Only the first address of the naming URL is compared with this server.
            InsUrl.Address address
                = (InsUrl.Address) url.getAddresses().firstElement();

            // The path must have the form <fixed
            // prefix>/SERVERS/<server>/EJB/<application>/<bean>. Each missing or different token
            // skips the reference.
            if (! tokenizer.hasMoreTokens()) {
                continue;
            }
            if (! tokenizer.nextToken().equals("HITACHI_EJB")) {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }
            if (! tokenizer.nextToken().equals("SERVERS")) {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }

            String serverName = tokenizer.nextToken();
            // References that point to another server, judged by name, port and resolved host
            // addresses, are ignored.
            if (! referSameJ2eeServer
                  (address.getHost(),
                   address.getPort(),
                   serverName))
            {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }
            if (! tokenizer.nextToken().equals("EJB")) {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }

            String applicationName = tokenizer.nextToken();

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }

            tokenizer.nextToken();

            // Each referenced application is processed once, however many references point to it.
            if (overviewSearches.contains(applicationName)) {
                continue;
            }
            else
                overviewSearches.addElement(applicationName);

            // The referenced application is looked up in this application's mode; a missing
            // application is skipped.
            EJBApplication application
                = getJ2EEService()
                  .find(applicationName, this.mode);

            if (null == application) {
                continue;
            }

            JarDescriptor[] ejbJarDescriptors
                = application.getJarService().getEJBJars();
            for (int jdx=0; jdx<ejbJarDescriptors.length; ++jdx) {
                URL jarURL = ejbJarDescriptors[jdx].getJarURL();
                // The referenced application's EJB jars are added as local files when they exist
                // under the document root.
                prerequiredJars
                    .add(getAvailableProtocolURL(jarURL));

                // classes.jar of the referenced container
                URL classes_jarURL = new URL
                    (jarURL.getProtocol()+"://"+
                     jarURL.getHost()+
                     (0<=jarURL.getPort()
                      ? (":"+String.valueOf(jarURL.getPort()))
                      : "")+
                     "/ejb/"+serverName+"/containers/"+
                     application.getApplicationId()+
                     "/"+"classes.jar");

                // Only the URL's path is kept, resolved under the document root, for example
                // <root>/ejb/s1/containers/B2/classes.jar.
                classes_jarURL
                    = new File(this.getDocumentRootDirectory(),classes_jarURL.getFile()).toURL();

                prerequiredJars
                    .add(classes_jarURL);
            }
        } // end for (loop: idx)

        return prerequiredJars;
    }

    public final String getApplicationClassPath()
        throws IllegalStateException
    {
        if (null == applicationClassPath)
            throw new IllegalStateException
                ("Application class path does not exist: "
                 + this.getApplicationName());

        return applicationClassPath;
    }

    final String getRarJarClassPath()
    {
        return rarJarClassPath;
    }

    final String getEjbJarClassPath()
    {
        return ejbJarClassPath;
    }

    final String getLibJarClassPath()
    {
        return libJarClassPath;
    }

    final String getClientJarClassPath()
    {
        return clientJarClassPath;
    }

    final String getPreJarClassPath()
    {
        return preJarClassPath;
    }

    final String getOptionalClassPath()
    {
        return optionalClassPath;
    }

    final String getWebappsClassPath()
    {
        // Cached after the first build; doUndeploy clears the cache.
        if (null != webappsClassPath)
            return webappsClassPath;

        List contextPathList
            = getContextRootPathList();

        Iterator iterator
            = contextPathList.iterator();

        while (iterator.hasNext()) {
            String context = (String) iterator.next();

            File file
                = new File(context, "WEB-INF/classes");

            // The first entry gets no leading separator because the field is still null. For
            // example, a context with a classes directory and lib/a.jar gives
            // "<ctx>/WEB-INF/classes" + separator + "<ctx>/WEB-INF/lib/a.jar".
            if (file.isDirectory()) {
                this.webappsClassPath
                    = (null != this.webappsClassPath) 
                      ? (this.webappsClassPath + TERM_FILEPATHSEPARATOR) 
                      : "";

                this.webappsClassPath
                    += file.getAbsolutePath();
            }

            File directory
                = new File(context, "WEB-INF/lib");

            if (directory.isDirectory()) {
                File[] archives
                    = directory.listFiles
                      (new FilenameFilter()
                       {
                           // Only names ending in ".jar" are taken; other files in WEB-INF/lib are
                           // skipped.
                           public boolean accept(File dir, String name)
                           {
                               return name.endsWith(".jar");
                           }
                       });

                for (int idx=0; idx<archives.length; ++idx) {

                    this.webappsClassPath
                        = (null != this.webappsClassPath
                           ? (this.webappsClassPath + TERM_FILEPATHSEPARATOR)
                           : "");

                    this.webappsClassPath
                        += archives[idx].getAbsolutePath();
                }
            }
        }

        // With no classes directories or jars the result is the empty string, not null, so the
        // cache is still hit next time.
        if (null == this.webappsClassPath) {
            this.webappsClassPath
                = "";
        }

        return webappsClassPath;
    }

    final List getContextRootPathList()
    {
        // Built once from the web bundle descriptors; getWebBundleDescriptors throws until
        // descriptors exist.
        if (null != contextRootPathList)
            return contextRootPathList;

        this.contextRootPathList
            = new ArrayList();

        ContextManager contextManager
            = ContextManager.getInstance();

        Set webSet = getWebBundleDescriptors();
        Iterator iterator = webSet.iterator();

        while (iterator.hasNext()) {
            WebBundleDescriptor descriptor
                = (WebBundleDescriptor) iterator.next();

            String contextRoot
                = contextManager.getContextRootPath(descriptor, this.mode);

            this.contextRootPathList
                .add(contextRoot);
        }

        return contextRootPathList;
    }

    final ApplicationClassLoader createApplicationClassLoader()
        throws LocalDeploymentException
    {
        // Uses the arrays captured by createJarDescriptors.
        return createApplicationClassLoader(this.rarJarDescriptors, this.ejbJarDescriptors, this.libJarDescriptors);
    }

    final ApplicationClassLoader createApplicationClassLoader(JarDescriptor[] p_rarJarDescriptors, JarDescriptor[] p_ejbJarDescriptors, JarDescriptor[] p_libJarDescriptors)
        throws LocalDeploymentException
    {
        try {
            // Reset on each build so that it lists exactly the jars of this loader.
            closeJarURLs = new Vector();
            
            Vector vector = new Vector();

            String additionalClassPath
                = System.getProperty
                      ("ejbserver.deploy.additionalClassPath");

            // Entries from the additional class path property come first, so they take priority in
            // lookup order.
            if (null != additionalClassPath) {
                StringTokenizer tokenizer
                    = new StringTokenizer
                          (additionalClassPath, TERM_FILEPATHSEPARATOR);

                while (tokenizer.hasMoreTokens()) {
                    File file
                        = new File(tokenizer.nextToken());

                    vector.addElement(file.toURL());
                }
            }

            // To use it for preloading
            ArrayList vortualJarURLArray = new ArrayList();

             if (p_rarJarDescriptors != null) {
                for (int ix=0; ix<p_rarJarDescriptors.length; ++ix) {
                    URL[] deployedJarURLs
                        = p_rarJarDescriptors[ix].getDeployedJarURLs();

                    // Rar jars are also collected separately so that all their classes can be
                    // preloaded after the loader is built.
                    for (int jx=0; jx<deployedJarURLs.length; ++jx) {
                        URL jarURL = getFileProtocolURL(deployedJarURLs[jx]);

                        vector
                            .addElement(jarURL);

                        closeJarURLs.add(Util.getJarProtocolURL(jarURL));

                        vortualJarURLArray.add(jarURL);

                    }
                } // end for (loop: ix)
            }

            if (p_ejbJarDescriptors != null) {
                for (int ix=0; ix<p_ejbJarDescriptors.length; ++ix) {
                    URL url = p_ejbJarDescriptors[ix].getJarURL();
                    // JarURL is null if the archive is extracted.
                    URL jarURL;
                    // Extracted EJB jars contribute their extract directory instead of a jar.
                    if (url != null) {
                        jarURL = getFileProtocolURL(url);
                    } else {
                        String extractPath = p_ejbJarDescriptors[ix].getExtractPath();
                        jarURL = (new File(extractPath)).toURI().toURL();
                    }
                    vector
                        .addElement(jarURL);
                    // Directory URLs are added to closeJarURLs too, but nullifyClassPath skips
                    // closing for directory-based applications.
                    closeJarURLs.add(Util.getJarProtocolURL(jarURL));
                }
            }

            // class paths from the runtime descriptor of the application
            File file = new File(getAppsDirectory(), "hitachi-j2ee-app.xml");
            // Class path entries from the runtime XML go after the EJB jars and before the lib
            // jars.
            RuntimeDDUtil runtime = new RuntimeDDUtil(file);
            Vector vec = runtime.getClassPaths();
            int vecLen = vec.size();
            for(int i=0; i<vecLen; i++){
                String path = vec.get(i).toString();
                URL jarURL = (new File(path)).toURI().toURL();
                vector.addElement(jarURL);
            }

            if (p_libJarDescriptors != null) {
                for (int ix=0; ix<p_libJarDescriptors.length; ++ix) {
                    URL url = p_libJarDescriptors[ix].getJarURL();
                    // JarURL is null if the archive is extracted.
                    URL jarURL;
                    if (url != null) {
                        jarURL = getFileProtocolURL(url);
                    } else {
                        String extractPath = p_libJarDescriptors[ix].getExtractPath();
                        jarURL = (new File(extractPath)).toURI().toURL();
                    }
                    vector
                        .addElement(jarURL);
                    closeJarURLs.add(Util.getJarProtocolURL(jarURL));
                }
            }

            // Uses the field rather than a parameter; outside CTS mode createJarDescriptors has
            // made it an empty array.
            if (this.clientJarDescriptors != null) {
                for (int ix=0; ix<this.clientJarDescriptors.length; ++ix) {
                    URL jarURL
                        = getFileProtocolURL(this.clientJarDescriptors[ix].getJarURL());

                    vector
                        .addElement(jarURL);
                    closeJarURLs.add(Util.getJarProtocolURL(jarURL));

                }

            }

            URL[] jarURLs = new URL[vector.size()];

            vector.copyInto(jarURLs);

            if (null != getContainerClassLoader()) {
                if (DEBUG) {
                    ContainerMaintenanceText.println
                        ("[J2EEApplicationContainer] ContainerClassLoader="
                         + getContainerClassLoader());
                }

                // The container loader gets the same URLs as the application loader.
                // removeApplicationClassLoader takes them out again.
                getContainerClassLoader()
                    .addURLs(jarURLs);

                // "false": the JavaBeans class loader is the parent,
                // otherwise the container class loader is.
                if ("false".equalsIgnoreCase(System.getProperty("ejbserver.deploy.classloader.container.isParent") )) {
                    applicationClassLoader
                        = new ApplicationClassLoader
                              (this.displayName, jarURLs, getJavaBeansClassLoader(), getContainerClassLoader());
                } else {
                    applicationClassLoader
                        = new ApplicationClassLoader
                              (this.displayName, jarURLs, getContainerClassLoader());
                }
                if (DEBUG) {
                    ContainerMaintenanceText.println
                        ("[J2EEApplicationContainer] Generated ApplicationClassLoader="
                         + applicationClassLoader + " parent=" + applicationClassLoader.getParent());
                }
            } else {
                // Without a container loader, the JavaBeans loader is the only parent.
                applicationClassLoader
                    = new ApplicationClassLoader
                          (this.displayName, jarURLs, getJavaBeansClassLoader());
            }

            // Preload classes of the resource adapter jars
            preLoadClassOfJars(applicationClassLoader, vortualJarURLArray);


            if (DEBUG) {
                if (null != getContainerClassLoader())
                    printClassPath(getContainerClassLoader());
                printClassPath(applicationClassLoader);
            }

            if (ContainerMaintenanceText.INFORMATION_ENABLED) {
                for (int ix = 0; ix<jarURLs.length; ++ix) {
                    ContainerMaintenanceText.information
                        ("KDJE22045-I",
                         "Generated class path: url={0}, application={1}",
                         new String[]{jarURLs[ix].toString(),
                                      getApplicationName()});
                }
            }
        }
        catch (Exception cause) {

           ExceptionLog.putCatchTrace
                ("Exception",
                 cause,
                 "com.elbelio.software.ejb.server"
                 + ".J2EEApplicationContainer"
                 + ".createApplicationClassLoader",
                 "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                 5806);
           
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error
                    ("KDJE42014-E",
                     "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                     new String[]{getApplicationName(), cause.toString()});
            }

            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error
                    ("KDJE22046-E",
                     "Failed creating class loader: exception={0}, application={1}",
                     new String[]{cause.toString(),
                                  getApplicationName()});
            }

           ExceptionLog
           .putStackTraceLog(cause);

            throw new LocalDeploymentException
                ("KDJE42014-E",
                 "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                 new String[]{getApplicationName(), cause.toString()});
        }

        return applicationClassLoader;
    }

    public final ApplicationClassLoader getApplicationClassLoader()
        throws IllegalStateException
    {
        if (null == applicationClassLoader)
            throw new IllegalStateException
                ("Application class loader does not exist: "
                 + this.getApplicationName());

        return applicationClassLoader;
    }

    final void removeApplicationClassLoader()
    {
        // Nothing to do when no loader exists, for example after doUndeploy.
        if (null == applicationClassLoader)
            return;

        // Remove the application's URLs from the container class loader
        URL[] jarURLs = applicationClassLoader.getURLs();

        // The shared container loader loses exactly the URLs this application added, leaving other
        // applications' entries in place.
        if (null != getContainerClassLoader()) {
            getContainerClassLoader().removeURLs(jarURLs);
        }

        applicationClassLoader.clearURLs();

        if (DEBUG) {
            if (null != getContainerClassLoader())
                printClassPath(getContainerClassLoader());
            printClassPath(applicationClassLoader);
        }

        // The field is cleared so that getApplicationClassLoader throws until a new loader is
        // built.
        applicationClassLoader.doDestruct();
        applicationClassLoader = null;
    }

    final void printClassPath(ContainerClassLoader containerClassLoader)
    {
        URL[] jarURLs = containerClassLoader.getURLs();

        printClassPath(jarURLs, "[J2EEApplicationContainer] Container ClassPath: ");
    }

    final void printClassPath(ApplicationClassLoader applicationClassLoader)
    {
        URL[] jarURLs = applicationClassLoader.getURLs();

        printClassPath(jarURLs, "[J2EEApplicationContainer] Application ClassPath: ");
    }


    final void printClassPath(URL[] jarURLs, String pre_str)
    {
        String docapp = null;
        int docapp_len = 0;
        try {
            File dir = getDocumentRootDirectory();
            // The document root is turned into a URL string with '/' separators so that it can be
            // trimmed from each entry; if this fails, entries print in full.
            docapp = dir.toURL().toString();
            docapp = docapp.replace(TERM_FILESEPARATORCHAR,'/');
            docapp_len = docapp.length();
        } catch (Exception ex) {
            // Ignore exception and print.
        }

        for (int ix = 0; ix<jarURLs.length; ++ix) {

            String printjarname = (jarURLs[ix].toString()).replace(TERM_FILESEPARATORCHAR,'/');

            // A jar URL such as "jar:file:/r/x.jar!/" loses the leading "jar:" and everything from
            // the last "!/", giving "file:/r/x.jar"; with document root "file:/r/" it prints
            // "x.jar".
            if ("jar".equals(jarURLs[ix].getProtocol())) {
              printjarname = printjarname.substring("jar".length()+1);
              printjarname = printjarname.substring(0, printjarname.lastIndexOf("!/"));
            }

            if (null != docapp) {
                if (printjarname.startsWith(docapp)) {
                    printjarname = printjarname.substring(docapp_len);
                }
            }

            ContainerMaintenanceText.println
            (pre_str+printjarname);

        }
        // An empty loader prints a single "empty" line.
        if (0 == jarURLs.length) {
            ContainerMaintenanceText.println
            (pre_str+"empty");
        }
    }

    final ApplicationNamespace createApplicationNamespace()
        throws Exception
    {
        // The naming space is keyed by lookup name and mode. It must be removed under the same
        // name and mode, so rename and changeMode run only while stopped.
        this.applicationNamespace
            = getContainerNamespace()
              .createApplicationNamespace
                  (getApplicationName(), this.getMode())
              ;

        applicationNamespace.initializeNamespace(getMode());

        return applicationNamespace;
    }

    public final ApplicationNamespace getApplicationNamespace()
        throws IllegalStateException
    {
        if (null == applicationNamespace)
            throw new IllegalStateException
                ("Application namespace does not exist: "
                 + this.getApplicationName());

        return applicationNamespace;
    }

    final void removeApplicationNamespace()
    {
        // Requires an existing naming space; it is finalized before it is removed from the
        // container naming space.
        applicationNamespace.finalizeNamespace();

        getContainerNamespace()
            .removeApplicationNamespace(getApplicationName(), this.getMode());

        this.applicationNamespace = null;
    }

  final void assembleApplicationClasses()
    throws Exception
  {
    ContainerClassLoader containerClassLoader = getContainerClassLoader();
    // Without a container loader nothing is pre-registered, and the archivist only gets the
    // application loader.
    if (null == containerClassLoader)
    {
      getDeploymentDescriptor().getApplicationArchivist().setClassLoader(this.applicationClassLoader);
      return;
    }

    Vector ejbDescriptors = getEJBDescriptors();
    int size = ejbDescriptors.size();
    for (int i = 0; i < size; i++)
    {
      EjbDescriptor descriptor = (EjbDescriptor)ejbDescriptors.elementAt(i);

      // Only session and entity beans that have remote component interfaces are handled.
      if (((!(descriptor instanceof EjbSessionDescriptor)) && (!(descriptor instanceof EjbEntityDescriptor))) || 
        (!descriptor.isRemoteInterfacesSupported()))
        continue;
      String homeClassName = descriptor.getHomeClassName();
      // A class is loaded through the container loader only when the container loader accepts the
      // reservation of that name.
      if ((null != homeClassName) && (containerClassLoader.reserveLoadableClass(homeClassName)))
        containerClassLoader.loadReservedClass(homeClassName);
      String remoteClassName = descriptor.getRemoteClassName();
      if ((null != remoteClassName) && (containerClassLoader.reserveLoadableClass(remoteClassName)))
        containerClassLoader.loadReservedClass(remoteClassName);
    }

    // The archivist then resolves classes through the application loader.
    getDeploymentDescriptor().getApplicationArchivist().setClassLoader(this.applicationClassLoader);
  }

  final void createConnectorModuleContainers()
  {
    this.connectorModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();

    Set connectorDescriptors = getConnectorDescriptors();
    Iterator iterator = connectorDescriptors.iterator();

    Map extendedConnectorDescriptors = getExtendedConnectorDescriptors();

    while (iterator.hasNext())
    {
      ConnectorDescriptor descriptor = (ConnectorDescriptor)iterator.next();

      // The module's archive URI is the key for the lookup and for the selector entry.
      String archiveUri = descriptor.getArchivist().getArchiveUri();

      // Extended descriptors are keyed by rar original name; when the URI differs, this lookup
      // gives null.
      ResourceDescriptor resourceDescriptor = (ResourceDescriptor)extendedConnectorDescriptors.get(archiveUri);
      ConnectorModuleContainer container = 
        new ConnectorModuleContainer(classLoader, archiveUri, namespace);

      this.connectorModules.addElement(archiveUri, descriptor, resourceDescriptor, container);
    }
  }

  final void createEJBModuleContainers()
  {
    this.ejbModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();
    Set bundleDescriptors = getEJBBundleDescriptors();
    Iterator iterator = bundleDescriptors.iterator();

    while (iterator.hasNext())
    {
      EjbBundleDescriptor descriptor = (EjbBundleDescriptor)iterator.next();
      String archiveUri = descriptor.getArchivist().getArchiveUri();
      EJBModuleContainer container = new EJBModuleContainer(classLoader, archiveUri, namespace);

      this.ejbModules.addElement(archiveUri, descriptor, container);
    }
  }

  final void createWebModuleContainers()
  {
    this.webModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();
    Set bundleDescriptors = getWebBundleDescriptors();
    Iterator iterator = bundleDescriptors.iterator();

    while (iterator.hasNext())
    {
      WebBundleDescriptor descriptor = (WebBundleDescriptor)iterator.next();
      String archiveUri = descriptor.getArchivist().getArchiveUri();
      WebModuleContainer container = new WebModuleContainer(classLoader, archiveUri, namespace);

      this.webModules.addElement(archiveUri, descriptor, container);
    }
  }

  final void createApplicationClientModuleContainers()
  {
    this.clientModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();

    Set clientDescriptors = getApplicationClientDescriptors();
    Iterator iterator = clientDescriptors.iterator();

    while (iterator.hasNext())
    {
      ApplicationClientDescriptor descriptor = (ApplicationClientDescriptor)iterator.next();

      String archiveUri = descriptor.getArchivist().getArchiveUri();

      ApplicationClientModuleContainer container = 
        new ApplicationClientModuleContainer(classLoader, archiveUri, namespace);

      this.clientModules.addElement(archiveUri, descriptor, container);
    }
  }

  final void createEnterpriseBeanContainers()
  {
    // Starts empty; perform and sweep walk whatever EJBContainer entries it holds.
    this.ejbContainers = new Vector();
  }

  public final J2EEModuleSelector getConnectorModuleContainers()
    throws IllegalStateException
  {
    if (null == this.connectorModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.connectorModules;
  }

  public final ConnectorModuleContainer getConnectorModuleContainer(String archiveUri)
    throws IllegalStateException
  {
    if (null == this.connectorModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    // Linear search by exact URI; returns null when no module matches.
    int size = this.connectorModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.connectorModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (ConnectorModuleContainer)this.connectorModules.getContainer(i);
    }
    return null;
  }

  public final J2EEModuleSelector getEJBModuleContainers() throws IllegalStateException
  {
    if (null == this.ejbModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.ejbModules;
  }

  public final EJBModuleContainer getEJBModuleContainer(String archiveUri) throws IllegalStateException
  {
    if (null == this.ejbModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    int size = this.ejbModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.ejbModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (EJBModuleContainer)this.ejbModules.getContainer(i);
    }
    return null;
  }

  public final J2EEModuleSelector getWebModuleContainers() throws IllegalStateException
  {
    if (null == this.webModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.webModules;
  }

  public final WebModuleContainer getWebModuleContainer(String archiveUri) throws IllegalStateException
  {
    if (null == this.webModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    int size = this.webModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.webModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (WebModuleContainer)this.webModules.getContainer(i);
    }
    return null;
  }

  public final J2EEModuleSelector getApplicationClientModuleContainers()
    throws IllegalStateException
  {
    if (null == this.clientModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.clientModules;
  }

  public final ApplicationClientModuleContainer getApplicationClientModuleContainer(String archiveUri)
    throws IllegalStateException
  {
    if (null == this.clientModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    int size = this.clientModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.clientModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (ApplicationClientModuleContainer)this.clientModules.getContainer(i);
    }
    return null;
  }

  public final Vector getEnterpriseBeanContainers()
  {
    if (null == this.ejbContainers)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.ejbContainers;
  }

  final Vector createApplicationCodebase()
    throws RemoteException
  {
    Vector codebase = new Vector();
    // Two entries: this application's archive service codebase, then the server jar server's
    // codebase.
    codebase.addElement(getArchiveService().getCodeBase());
    codebase.addElement(((EJBServer)getJ2EEService()).getJarServer().getCodeBase());
    return codebase;
  }

  public final Vector getApplicationCodebase()
    throws RemoteException
  {
    // Cached only while running or deployed, with a second check under the monitor so that
    // concurrent callers share one vector; otherwise a new vector is built on each call.
    if ((isRunning()) || (isDeployed()))
    {
      if (null != this.applicationCodebase)
        return this.applicationCodebase;
      synchronized (this)
      {
        if (null != this.applicationCodebase)
          return this.applicationCodebase;
        this.applicationCodebase = createApplicationCodebase();
      }

      return this.applicationCodebase;
    }

    return createApplicationCodebase();
  }

  final void addAppStubClassPathToClassLoader()
    throws MalformedURLException
  {
    File classesJar = new File(this.containersDirectory, "classes.jar");
    // When the app stub directory has files, or no classes.jar exists, the containers, RCSCs and
    // app directories are added to both loaders in that order. Otherwise only classes.jar is
    // added.
    if (((this.appDirectory.isDirectory()) && (0 < this.appDirectory.list().length)) || (!classesJar.isFile()))
    {
      URL containersUrl = this.containersDirectory.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(containersUrl);
      this.applicationClassLoader.addURL(containersUrl);
      URL rcscsUrl = this.rcscsDirectory.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(rcscsUrl);
      this.applicationClassLoader.addURL(rcscsUrl);
      URL appUrl = this.appDirectory.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(appUrl);
      this.applicationClassLoader.addURL(appUrl);
    }
    else if (classesJar.isFile())
    {
      URL jarUrl = classesJar.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(jarUrl);
      this.applicationClassLoader.addURL(jarUrl);
    }
  }

  final void addPrerequiredJarsToClassLoader()
    throws LocalDeploymentException
  {
    try
    {
      Collection jars = getPrerequiredJars();

      Vector urlList = new Vector();

      Iterator iterator = jars.iterator();
      while (iterator.hasNext())
      {
        URL url = (URL)iterator.next();
        urlList.add(url);
      }

      URL[] urls = new URL[urlList.size()];
      urlList.copyInto(urls);
      // The prerequired jars go to the container loader, when there is one, and always to the
      // application loader.
      if (getContainerClassLoader() != null)
        getContainerClassLoader().addURLs(urls);
      this.applicationClassLoader.addURLs(urls);
    }
    catch (LocalDeploymentException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionUtil.convertIlligalToLocalDeployment(e);
    }
  }

  final void assembleApplicationOperations()
    throws Exception
  {
    ContainerClassLoader containerClassLoader = getContainerClassLoader();
    if (null == containerClassLoader)
      return;

    Vector ejbDescriptors = getEJBDescriptors();
    int size = ejbDescriptors.size();
    for (int i = 0; i < size; i++)
    {
      EjbDescriptor descriptor = (EjbDescriptor)ejbDescriptors.elementAt(i);

      if (((!(descriptor instanceof EjbSessionDescriptor)) && (!(descriptor instanceof EjbEntityDescriptor))) || 
        (!descriptor.isRemoteInterfacesSupported()))
        continue;
      // Operations interfaces are named by adding "Operations" to the class name. For example
      // com.x.FooHome becomes com.x.FooHomeOperations.
      String homeOperations = descriptor.getHomeClassName();
      if (null != homeOperations) homeOperations = homeOperations + "Operations";
      if ((null != homeOperations) && (containerClassLoader.reserveLoadableClass(homeOperations))) {
        containerClassLoader.loadReservedClass(homeOperations);
      }
      String remoteOperations = descriptor.getRemoteClassName();
      if (null != remoteOperations) remoteOperations = remoteOperations + "Operations";
      if ((null != remoteOperations) && (containerClassLoader.reserveLoadableClass(remoteOperations)))
        containerClassLoader.loadReservedClass(remoteOperations);
    }
  }

  final J2EEApplicationController createApplicationController()
    throws RemoteException
  {
    // Double-checked creation under the monitor, so every caller shares one controller until
    // doUndeploy clears it.
    if (null != this.applicationController)
      return this.applicationController;
    synchronized (this)
    {
      if (null != this.applicationController)
        return this.applicationController;
      this.applicationController = new J2EEApplicationController(this);
    }

    return this.applicationController;
  }

  /**
   * Throws until a controller exists, so it is only usable after deploy or getEJBAppRuntime.
   */
  public final J2EEApplicationController getApplicationController() throws IllegalStateException
  {
    if (null == this.applicationController)
    {
      throw new IllegalStateException("EJBAppRuntime does not exist: " + getApplicationName());
    }

    return this.applicationController;
  }

  final void setDeploymentException(LocalDeploymentException deploymentException)
  {
    this.deploymentException = deploymentException;
  }

  final LocalDeploymentException getDeploymentException()
  {
    return this.deploymentException;
  }

  final UpdateListFile getUpdateListFile()
  {
    return this.updateListFile;
  }

  final Map<String, File> getAnnotationsXmlFileMap()
  {
    return this.annotationsXmlFileMap;
  }

  void removeContainerFiles()
  {
    // Removes the RCSCs, Store, Wrappers and Stubs directories, but only the files directly in the
    // containers directory, which itself stays.
    super.removeDirectory(this.rcscsDirectory);
    super.removeDirectory(this.storeDirectory);
    super.removeDirectory(this.wrappersDirectory);
    super.removeDirectory(this.stubsDirectory);

    super.removeFilesOnly(this.containersDirectory);
  }

  final EJBAppRuntime doDeploy()
    throws LocalDeploymentException
  {
    try
    {
      // Clears any outcome left from an earlier deploy so that only this run's result is rethrown.
      setDeploymentException(null);

      // The deployer calls back into doneDeploy, and through it possibly doneStart, which record
      // the outcome in deploymentException.
      new J2EEApplicationDeployer(this, this.deploymentMode, this.startMode).deploy();
      this.runDeployer = true;

      // With start mode bit 1 no result is checked here and null is returned.
      if (1 == (0x1 & this.startMode)) return null;

      // A failure recorded during the deploy or start is rethrown once and cleared.
      if (null != getDeploymentException())
      {
        LocalDeploymentException pending = getDeploymentException();
        setDeploymentException(null);
        throw pending;
      }

      // If no exception was recorded but the application is not deployed, an internal error is
      // reported.
      if (!beDeployed())
      {
        if (ContainerMaintenanceText.ERROR_ENABLED)
        {
          ContainerMaintenanceText.error("KDJE22138-E", "Failed deploying application clients. Application={0} ", new String[] { getApplicationName() });
        }

        throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
      }

      EJBAppRuntime runtime;
      if (this.mProtocolKind == 1)
        runtime = (EJBAppRuntime)EjbPortableRemoteObject.toStub(getApplicationController());
      else {
        runtime = (EJBAppRuntime)DeployPortableRemoteObject.toStub(getApplicationController());
      }
      return runtime;
    }
    catch (LocalDeploymentException e) {
      throw e;
    }
    catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doDeploy", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6710);

      throw ExceptionUtil.convertIlligalToLocalDeployment(e); }
  }

  final void doneDeploy(LocalDeploymentException exception)
  {
    if (null == exception)
    {
      // On success the deployed flag is set. The restart state is updated unless start mode bit 4
      // asked otherwise, and the deploy date and server container version are stored.
      setTransientState(4);
      setPersistentState(4, this.updateRestartState);

      setDateOfDeployment(new Date());
      setVersion(EJBServer.getContainerVersionInternal());
    }
    else
    {
      // A failed deploy is rolled back at once.
      doUndeploy();
    }

    setDeploymentException(exception);

    // Clears the deploying flag in both outcomes, before any chained start.
    deployed();

    // Start mode bit 2 starts right away, reusing the deployment monitor so that one progress
    // model covers both.
    if ((beDeployed()) && (2 == (0x2 & this.startMode)))
    {
      try
      {
        starting();

        getApplicationController().setStartMonitor(getDeploymentMonitor());

        doStart();
      }
      catch (LocalDeploymentException e)
      {
      }
      catch (Throwable e)
      {
        ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doneDeploy", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6754);

        ExceptionLog.putStackTraceLog(e);
      }
    }
  }

  final void doStart()
    throws LocalDeploymentException
  {
    try
    {
      // A new start clears the force-stop and blockade flags left from an earlier run.
      setStopForce(false);
      setBlockadeState(false);
      new J2EEApplicationStarter(this).start();
    }
    catch (LocalDeploymentException e)
    {
      throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doStart", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6780);

      if (ContainerMaintenanceText.ERROR_ENABLED)
      {
        ContainerMaintenanceText.error("KDJE22117-E", "Deployment aborted, starting J2EE application {0} failed", new String[] { getApplicationName() });
      }

      throw ExceptionUtil.convertIlligalToLocalDeployment(e);
    }
  }

  final void doneStart(LocalDeploymentException exception) throws BlockadeException, LocalDeploymentException
  {
    if (null == exception)
    {
      // The stub scope is recorded only when the application has beans or web modules.
      if (0 < getEJBDescriptors().size() + getWebBundleDescriptors().size())
      {
        if (ProductInfo.isEditionSmart())
        {
          // In the smart edition a recorded scope is removed; otherwise the current container
          // scope is saved for the next comparison.
          if (getApplicationStubGenerationScope().length() > 0)
          {
            getApplicationProperties().remove("stub.generation.scope");
          }

        }
        else
        {
          setApplicationStubGenerationScope(getContainerStubGenerationScope());
        }

      }

      // Sets running in memory and, unless suppressed by start mode bit 4, in the restart state.
      setTransientState(5);
      setPersistentState(5, this.updateRestartState);

      startReloadThread();
      try {
        if (MBeanResource.isJ2eeManageable())
          if (this.mbeanManager != null)
            this.mbeanManager.setStartTime(this.applicationId, System.currentTimeMillis());
      }
      catch (Throwable e) {
        ExceptionLog.putStackTraceLog(e);
        String messageId = "KDJE53812-E";
        MessageLogger.logrb(1L, messageId, new Object[] { e.toString() });
      }

      // The start mode and the restart flag go back to their defaults so that later stop and
      // undeploy record their states normally.
      this.startMode = 0;
      this.updateRestartState = true;
    }
    else
    {
      int failed = 0;
      try
      {
        // Failure path: the controller is told, then the application is blockaded, stopped and
        // undeployed, in that order.
        getApplicationController().notifyError();

        doBlockade();

        doStop();

        doUndeploy();
      }
      catch (BlockadeException e)
      {
        failed = 1;
        throw e;
      }
      catch (LocalDeploymentException e)
      {
        failed = 1;

        // A stop failure still undeploys before rethrowing.
        doUndeploy();

        throw e;
      }
      finally {
        // On a rethrown failure the finally records the exception and clears the starting flag,
        // because the lines after the if-else are skipped.
        if (failed != 0)
        {
          setDeploymentException(exception);
          started();
        }
      }
    }

    setDeploymentException(exception);

    started();
  }

  final void perform()
  {
    // Checked before the monitor is taken, so a stopped application costs no lock.
    if (!beRunning()) return;
    synchronized (this)
    {
      Vector containers;
      try
      {
        containers = getEnterpriseBeanContainers();
      } catch (IllegalStateException e) {
        ExceptionLog.putCatchTrace("IllegalStateException", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.perform", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6893);

        ExceptionLog.putStackTraceLog(e);
        return;
      }

      int size = containers.size();
      try {
        // Only running containers are optimized. One exception ends the loop for all remaining
        // containers.
        for (int i = 0; i < size; i++)
        {
          EJBContainer container = (EJBContainer)containers.elementAt(i);
          if (container.isRunning)
            container.optimize();
        }
      } catch (Exception e) {
        ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.perform", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6912);

        ExceptionLog.putStackTraceLog(e);
        if (ContainerMaintenanceText.ERROR_ENABLED)
        {
          ContainerMaintenanceText.error("KDJE22069-E", "Failed optimizing EJB components: exception={0}, application={1}", new String[] { e.toString(), getApplicationName() });
        }
      }
    }
  }

  final void sweep()
  {
    // Same structure as perform, calling sweep on each running container.
    if (!beRunning()) return;
    synchronized (this)
    {
      Vector containers;
      try
      {
        containers = getEnterpriseBeanContainers();
      } catch (IllegalStateException e) {
        ExceptionLog.putCatchTrace("IllegalStateException", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.sweep", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6946);

        ExceptionLog.putStackTraceLog(e);
        return;
      }

      int size = containers.size();
      try {
        for (int i = 0; i < size; i++)
        {
          EJBContainer container = (EJBContainer)containers.elementAt(i);
          if (container.isRunning)
            container.sweep();
        }
      } catch (Exception e) {
        ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.sweep", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6965);

        ExceptionLog.putStackTraceLog(e);
        if (ContainerMaintenanceText.ERROR_ENABLED)
        {
          ContainerMaintenanceText.error("KDJE22069-E", "Failed optimizing EJB components: exception={0}, application={1}", new String[] { e.toString(), getApplicationName() });
        }
      }
    }
  }

  void doBlockade() throws BlockadeException
  {
    J2EEApplicationBlockader blockader = new J2EEApplicationBlockader(this);
    // When the whole server is stopping, the persistent states are changed in memory only.
    boolean updateRestart = !this.applicationController.isStoppingServer();
    try {
      // State 6 is recorded before the blockade, 7 on success and 10 on failure; the failure is
      // then rethrown.
      setPersistentState(6, updateRestart);
      blockader.blockade();
      setBlockadeState(true);
      setPersistentState(7, updateRestart);
    }
    catch (BlockadeException e) {
      setBlockadeState(false);
      setPersistentState(10, updateRestart);
      throw e;
    }
  }
	private final void makeAppsDirectory() throws LocalDeploymentException {
		try {
			String appsPath = getJ2EEService().getAppsPath();
			File directory = new File(appsPath);
			appsDirectory = new File( directory, getApplicationId() );
			// An existing directory is reused; mkdir creates only the last path level, so the
			// server's apps path must already exist.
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
			// The canonical path is stored; rename and changeMode cut the relative configuration
			// path from it.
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
	private final void makeContainersDirectory() throws LocalDeploymentException {
		try {
			String containerPath = getJ2EEService().getContainerPath();
			File directory = new File(containerPath);
			// Same creation rule as makeAppsDirectory, under the server's container path.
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
			// Only the path is computed; the directory is not created here.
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
	
	/**
	Touch J2EE application directory.
	<p>
	<ul>
		<li>Directory named "app" in the "Stubs" directory.
	</ul>
	*/
	private final void touchAppDirectory() throws LocalDeploymentException {
		try {
			// Depends on stubsDirectory, so touchStubsDirectory must run first.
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
	
	final void doStop() throws LocalDeploymentException {
		// The restart state is updated only when the server as a whole is not stopping.
		boolean ifEnterpriseServer = ! applicationController.isStoppingServer();
		try {
			J2EEApplicationStopper stopper = new J2EEApplicationStopper(this);
			// State 8 is recorded before the stopper runs, and doneStop turns it back to deployed
			// (4).
			setPersistentState(8, ifEnterpriseServer);
			stopper.stop();
			doneStop();
		}
		catch (LocalDeploymentException e) {
			synchronized (this) {
				// A failed stop records state 11, still runs doneStop, and rethrows.
				setPersistentState(11, ifEnterpriseServer);
			}
			doneStop();
			throw e;
		}
		catch (Throwable e) { 
			ExceptionLog.putStackTraceLog(e);
			if (beStarting() == false ) ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doStop", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7027);
			doneStop();
			// Other failures are not rethrown. While starting, the failure is neither traced nor
			// reported, since the start failure is reported separately.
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
	void doStopForce() throws LocalDeploymentException {
		// The flag is set before the stopper runs so that the stopper can see it through
		// isStopForce.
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
	private void setStopForceState(int restartForceStopped) {
		synchronized (this) {
			BitSet persistentState = getPersistentState();
			// Changes the state only from 7 or 8, or from 9 to 12. For example, from 8: state 9 is
			// set; a failure then gives 12, because the state is now 9. From 5 nothing changes.
			if (	persistentState.get( 7 ) ||
					persistentState.get( 8 ) ||
					( restartForceStopped == 12 &&
					  persistentState.get( 9 ) ) )
			{
				setPersistentState( restartForceStopped );
			}
		}
	}

	final void doneStop() {
		try {
			try {		
				synchronized (this) {		
					// After a normal (8) or forced (9) stop the application is deployed again (4);
					// otherwise, for example after 11, the persistent state is left as it is.
					if (		
						getPersistentState( 8 ) ||		
						getPersistentState( 9 ) ) {		
						setPersistentState(		
							4,		
							! applicationController.isStoppingServer() );		
					}		
				}
				// In memory the application is deployed but not running.
				clearTransientState( 5 );		
				setTransientState( 4 );		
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
			// When the controller asks for automatic undeploy, a stop also undeploys; otherwise
			// only the management start time is reset.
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
			// A normal undeploy drops every per-deployment field so that the next deploy starts
			// clean. During a reload only the class loader is dropped, so descriptors, modules and
			// the reloader survive.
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
				System.gc();
			}
			else {
				applicationClassLoader = null;
				System.gc();
			}
		}
	}
	
	final void doneUndeploy() {
		try {
			// Coming from deployed (4), the application becomes generated (3). From any state
			// other than 11 or 7 it becomes persisted (2). From 11 or 7 the persistent state is
			// not changed.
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
			// Deployed and running flags are always cleared, whichever branch ran.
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

	final void doDelete() {
		try {
			// A deployed application is first set to persisted and undeployed.
			if ( beDeployed() ) {
				setPersistentState(2);
				doUndeploy();
			}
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
			// The jar service and the container are unexported so that remote stubs stop working
			// before the files are removed.
			unexportJarService();
			unexportApplicationContainer();
			setPersistentState(0);	
			// The transient set is replaced by one holding only bit 0, so later calls fail the
			// defunct check.
			resetTransientState();
			setTransientState(0);	
			// Closes the jar files opened through the class path, for archive-based applications,
			// before the directories are removed.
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
			// Clears every bit of the transient set, bit 0 included, and drops every field tied to
			// the deleted application.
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

    private final void touchWebappsDirectory()
            throws LocalDeploymentException
    {
        try {
            // Depends on stubsDirectory, like touchAppDirectory.
            webappsDirectory =
                new File( getStubsDirectory(),
                          "webapps" );
            webappsDirectoryName =
                webappsDirectory.getAbsolutePath();
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.touchWebappsDirectory",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7574
            );

            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22062-E",
                    "Failed touching directory: exception={0}, application={1}",
                    new String[]{ throwable.toString(), getApplicationName() }
                );
            }

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void touchStoreDirectory()
            throws LocalDeploymentException
    {
        try {
            storeDirectory =
                new File( getContainersDirectory(),
                          "Store" );
            storeDirectoryName =
                storeDirectory.getAbsolutePath();
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.touchStoreDirectory",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7601
            );

            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22062-E",
                    "Failed touching directory: exception={0}, application={1}",
                    new String[]{ throwable.toString(), getApplicationName() }
                );
            }

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void touchWrappersDirectory()
            throws LocalDeploymentException
    {
        try {
            wrappersDirectory =
                new File( getContainersDirectory(),
                          "Wrappers" );
            wrappersDirectoryName =
                wrappersDirectory.getAbsolutePath();
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.touchWrappersDirectory",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7628
            );

            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22062-E",
                    "Failed touching directory: exception={0}, application={1}",
                    new String[]{ throwable.toString(), getApplicationName() }
                );
            }

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void touchAllstubsDirectory()
            throws LocalDeploymentException
    {
        try {
            allstubsDirectory =
                new File( ( (EJBServer) getJ2EEService() ).
                              getAllStubsPath() );
            allstubsDirectoryName =
                allstubsDirectory.getAbsolutePath();
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.touchAllstubsDirectory",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7655
            );

            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22062-E",
                    "Failed touching directory: exception={0}, application={1}",
                    new String[]{ throwable.toString(), getApplicationName() }
                );
            }

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void touchDocumentRootDirectory()
            throws LocalDeploymentException
    {
        try {
            // Fails here if http.root is unset, since a File cannot be built from null; the
            // failure is converted into a LocalDeploymentException.
            documentRootDirectory =
                new File( System.getProperty( "http.root" ) );
            documentRootDirectoryName =
                documentRootDirectory.getAbsolutePath();
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.touchDocumentRootDirectory",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7681
            );

            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22062-E",
                    "Failed touching directory: exception={0}, application={1}",
                    new String[]{ throwable.toString(), getApplicationName() }
                );
            }

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void createSecurityManager()
            throws LocalDeploymentException
    {
        try {
            // Nothing to do when the server runs without security or a manager is already
            // installed.
            if (
                    ( (EJBServer) getJ2EEService() ).
                        getNoSecurity() ||
                    null != System.getSecurityManager()
                )
            {
                return;
            }

            // Synchronized on the class with a second check, so concurrent constructors install at
            // most one manager.
            synchronized ( J2EEApplicationContainer.class ) {
                if ( null == System.getSecurityManager() )
                {
                    if ( STANDARD )
                    {
                        System.setSecurityManager
                        (
                            new StandardSecurityManager()
                        );
                    }
                    else
                    {
                        System.setSecurityManager
                        (
                            new ServerSecurityManager()
                        );
                    }
                }
            }
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.createSecurityManager",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7724
            );

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void connectHttpService()
            throws LocalDeploymentException
    {
        try {
            httpService = getJ2EEService().getHttpService();
            // The bind address is turned into the host string that generateURL uses for every http
            // URL.
            httpServiceHost =
                Util.getBindHostString( httpService.
                                          getHttpBindAddress() );
            httpServicePort =
                httpService.getPort();
            httpServiceDocumentDirectoryName =
                httpService.getDocumentDir();
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.connectHttpService",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7746
            );

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void createJarService()
            throws LocalDeploymentException
    {
        try {
            // The archive service's base path is the HTTP apps path plus this application's ID,
            // with one named subdirectory per archive kind.
            String appPath = httpAppsDirectoryName +
                "/"                   +
                getApplicationId()    ;

            jarService =
                new JarServer
                    (
                        getJ2EEService(),
                        this,
                        getContainerNamespace(),
                        false,
                        getHTTPService(),
                        appPath,
                        "ejbjars",
                        "clientjars",
                        "resjars",
                        "acls",
                        "ears",
                        "wars",
                        "libjars",
                        "rars",
                        "jdbcjars",
                        "mails",
                        "urls"
                    );
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.createJarService",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7770
            );

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void createApplicationState()
            throws LocalDeploymentException
    {
        try {
            applicationProperties =
                new J2EEApplicationProperties( this );

            BitSet persistentState = applicationProperties.getPersistentState();

            // A properties file without a valid state cannot be recovered, and construction fails.
            if ( null == persistentState )
            {
                if ( ContainerMaintenanceText.ERROR_ENABLED )
                {
                    ContainerMaintenanceText.error
                    (
                        "KDJE22074-E",
                        "Application has illegal state: application={0}",
                        new String[]{ getApplicationName() }
                    );
                }

                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            resetTransientState();

            // Derive the transient state from the persisted state bits
            if ( persistentState.get( 0 ) )
            {
                setTransientState( 0 );
                currentState = 0;
            }
            else if
                (
                    ! persistentState.get( 5 ) &&
                    ! persistentState.get( 4 ) &&
                    ! persistentState.get( 3 )
                )
            {
                // With none of 3, 4 or 5 set: saved as persisted (2) it comes up persisted; with
                // none of 6 to 12 it comes up created (1).
                if ( persistentState.get( 2 ) )
                {
                    setTransientState( 2 );
                    currentState = 2;
                }
                else if
                    (
                        ! persistentState.get( 10 ) &&
                        ! persistentState.get( 11 ) &&
                        ! persistentState.get( 12 ) &&
                        ! persistentState.get( 6  ) &&
                        ! persistentState.get( 7  ) &&
                        ! persistentState.get( 8  ) &&
                        ! persistentState.get( 9  )
                    )
                {
                    setTransientState( 1 );
                    currentState = 1;
                }
                else
                {
                    // Any of 6 to 12 without 3, 4 or 5 means an interrupted stop or blockade. It
                    // comes up generated and the restart state is rewritten as 3.
                    setTransientState( 3 );
                    setPersistentState( 3 );
                }
            }
            else
            {
                // An application saved as generated, deployed or running comes up generated. For
                // example, a saved running state (5) gives transient {3}, so it must be deployed
                // again after a restart.
                setTransientState( 3 );
                currentState = 3;
            }

            // Validates the mode and stores it in the properties, failing for an out-of-range
            // mode.
            setMode( mode );

            applicationProperties.
                setApplicationControlType
                (
                    controlType
                );
            // The application type and the extract directory are stored so that they match the
            // constructor arguments.
            if(applicationDirectoryPath == null) {
                applicationProperties.setApplicationType(0);
            } else {
                applicationProperties.setApplicationType(1);
                applicationProperties.setExtractDirectory(
                    applicationDirectoryPath);
            }
        }
        catch ( LocalDeploymentException ldE )
        {
            throw ldE;
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.createApplicationState",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7852
            );

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                throwable
            );
        }
    }

    private final void exportApplicationContainer()
            throws RemoteException
    {
        // Exported with the protocol that the stub getters use, so that toStub works on this
        // object.
        if ( mProtocolKind == 1 )
        {
            EjbPortableRemoteObject.exportObject
            (
                this,
                EJBApplication.class
            );
        }
        else
        {
            DeployPortableRemoteObject.exportObject
            (
                this
            );
        }
    }

    protected final void unexportApplicationContainer()
    {
        try {
            if ( mProtocolKind == 1 )
            {
                EjbPortableRemoteObject.unexportObject
                    (
                        this
                    );
            }
            else
            {
                DeployPortableRemoteObject.unexportObject
                    (
                        this
                    );
            }
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.unexportApplicationContainer",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7886
            );
            ExceptionLog.putStackTraceLog
            (
                throwable
            );
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE24287-E",
                    "Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
                    new String[]
                    {
                        throwable.toString(),
                        this.getClass().getName(),
                        "unexportApplicationContainer()",
                        "01"
                    }
                );
            }
        }
    }

    protected final void unexportJarService()
    {
        try {
            if ( mProtocolKind == 1 )
            {
                EjbPortableRemoteObject.unexportObject
                    (
                        jarService
                    );
            }
            else
            {
                DeployPortableRemoteObject.unexportObject
                    (
                        jarService
                    );
            }
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putStackTraceLog
            (
                throwable
            );
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE24287-E",
                    "Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
                    new String[]
                    {
                        throwable.toString(),
                        this.getClass().getName(),
                        "unexportJarService()",
                        "01"
                    }
                );
            }
        }
    }

    private final void nullifyClassPath()
    {
        if ( null == closeJarURLs ) {
            return;
        }
        // Directory-based applications use directories rather than jar files, so there is nothing
        // to close.
        boolean bIsExtract = ( getApplicationType() ==
                                 1 ? true : false );
        if( bIsExtract ) {
            return;
        }
        for ( int i = 0; i < closeJarURLs.size(); i++ )
        {
            try {
                URLConnection urlConnection = closeJarURLs.elementAt( i ).
                                                  openConnection();
                // Closes the JarFile behind each jar URL connection; failures are logged one by
                // one and the loop goes on.
                if ( urlConnection instanceof JarURLConnection )
                {
                    ( (JarURLConnection)urlConnection ).
                        getJarFile().
                            close();
                }
            }
            catch ( Throwable throwable )
            {
                ExceptionLog.putCatchTrace
                (
                    "Throwable", throwable,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.nullifyClassPath",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7961
                );
                ExceptionLog.putStackTraceLog
                (
                    throwable
                );
                if ( ContainerMaintenanceText.ERROR_ENABLED )
                {
                    ContainerMaintenanceText.error
                    (
                        "KDJE24287-E",
                        "Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
                        new String[]
                        {
                            throwable.toString(),
                            this.getClass().getName(),
                            "nullifyClassPath()",
                            "01"
                        }
                    );
                }
            }
        }
    }

    private final void removeContainersDirectory()
    {
        try {
            if ( null != containersDirectory )
            {
                // A directory that cannot be removed is only reported; deletion continues.
                if
                (
                    ! removeDirectory
                      (
                          containersDirectory
                      ) &&
                    ContainerMaintenanceText.ERROR_ENABLED
                )
                {
                    ContainerMaintenanceText.error
                    (
                        "KDJE22065-E",
                        "Cannot remove directory: directory={0}, application={1}",
                        new String[]
                        {
                            containersDirectory.getName(),
                            getApplicationName()
                        }
                    );
                }
            }
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.removeContainersDirectory",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 7997
            );
            ExceptionLog.putStackTraceLog
            (
                throwable
            );
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE24287-E",
                    "Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
                    new String[]
                    {
                        throwable.toString(),
                        this.getClass().getName(),
                        "removeContainersDirectory()",
                        "01"
                    }
                );
            }
        }
    }

    private final void removeAppsDirectory()
    {
        try {
            if ( null != appsDirectory )
            {
                if
                (
                    ! removeDirectory
                      (
                          appsDirectory
                      ) &&
                    ContainerMaintenanceText.ERROR_ENABLED
                )
                {
                    ContainerMaintenanceText.error
                    (
                        "KDJE22065-E",
                        "Cannot remove directory: directory={0}, application={1}",
                        new String[]
                        {
                            appsDirectory.getName(),
                            getApplicationName()
                        }
                    );
                }
            }
        }
        catch ( Throwable throwable )
        {
            ExceptionLog.putCatchTrace
            (
                "Throwable", throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.removeAppsDirectory",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8033
            );
            ExceptionLog.putStackTraceLog
            (
                throwable
            );
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE24287-E",
                    "Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
                    new String[]
                    {
                        throwable.toString(),
                        this.getClass().getName(),
                        "removeAppsDirectory()",
                        "01"
                    }
                );
            }
        }
    }

    private final URL generateURL( String fileName )
    {
        URL fileUrl = null;

        try {
            fileUrl =
                new URL
                    (
                        "http",
                        httpServiceHost,
                        httpServicePort,
                        fileName
                    );

            if ( ContainerMaintenanceText.INFORMATION_ENABLED )
            {
                ContainerMaintenanceText.information
                (
                    "KDJE22043-I",
                    "Generated URL: url={0}, application={1}",
                    new String[]{ fileUrl.toString(), getApplicationName() }
                );
            }
        }
        catch ( MalformedURLException malformedURLException )
        {
            ExceptionLog.putCatchTrace
            (
                "MalformedURLException", malformedURLException,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.generateURL",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8076
            );
            ExceptionLog.putStackTraceLog
            (
                malformedURLException
            );

            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22044-E",
                    "Failed generating URL: exception={0}, application={1}",
                    new String[]{ malformedURLException.toString(), getApplicationName() }
                );
            }
        }

        return fileUrl;
    }

    private final URL convertURL( String fileName )
    {
        URL fileUrl = null;

        try {
            // Turns a local path into a file URL; null on failure, after logging.
            fileUrl =
                new File( fileName ).
                    toURL();

            if ( ContainerMaintenanceText.INFORMATION_ENABLED )
            {
                ContainerMaintenanceText.information
                (
                    "KDJE22075-I",
                    "Converted URL: url={0}, application={1}",
                    new String[]{ fileUrl.toString(), getApplicationName() }
                );
            }
        }
        catch ( MalformedURLException malformedURLException )
        {
            ExceptionLog.putCatchTrace
            (
                "MalformedURLException", malformedURLException,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.convertURL",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8113
            );
            ExceptionLog.putStackTraceLog
            (
                malformedURLException
            );

            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22076-E",
                    "Failed converting URL: exception={0}, application={1}",
                    new String[]{ malformedURLException.toString(), getApplicationName() }
                );
            }
        }

        return fileUrl;
    }

    private final void copyApplicationXmlFile( byte[] stream )
            throws LocalDeploymentException
    {
        try {
            // Writes to the cached File when it exists, otherwise to application.xml in the apps
            // directory.
            super.copyFile(
                stream,
                null != applicationXmlFile ?
                    applicationXmlFile :
                    new File
                        (
                            getAppsDirectory(),
                            "application.xml"
                        )
            );
        }
        catch ( IOException ioE )
        {
            ExceptionLog.putCatchTrace
            (
                "IOException", ioE,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.copyApplicationXmlFile",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8145
            );

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                ioE
            );
        }
    }

    private final void copyRuntimeXmlFile( byte[] stream )
            throws LocalDeploymentException
    {
        try {
            super.copyFile(
                stream,
                null != runtimeXmlFile ?
                    runtimeXmlFile :
                    new File
                        (
                            getAppsDirectory(),
                            "hitachi-j2ee-app.xml"
                        )
            );
        }
        catch ( IOException ioE )
        {
            ExceptionLog.putCatchTrace
            (
                "IOException", ioE,
                "com.elbelio.software.ejb.server.J2EEApplicationContainer.copyRuntimeXmlFile",
                "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8168
            );

            throw ExceptionUtil.convertIlligalToLocalDeployment
            (
                ioE
            );
        }
    }

    private final URL touchApplicationFileURL()
            throws LocalDeploymentException
    {
        // File objects are built once, and stay valid until doDelete or doUndeploy clears them.
        if ( null == applicationXmlFile )
        {
            applicationXmlFile =
                new File
                    (
                        getAppsDirectory(),
                        "application.xml"
                    );
        }

        if ( null == runtimeXmlFile )
        {
            runtimeXmlFile =
                new File
                    (
                        getAppsDirectory(),
                        "hitachi-j2ee-app.xml"
                    );
        }

        // At least one of the two descriptor files must exist; otherwise an internal error is
        // raised.
        if
        (
            ! applicationXmlFile.isFile() &&
            ! runtimeXmlFile.isFile()
        )
        {
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22134-E",
                    "{0} is not found.",
                    new String[]{ "hitachi-j2ee-app.xml" }
                );
            }

            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        // URLs are built once and not recomputed even if the files change later.
        if ( null == applicationXmlUrl )
        {
            applicationXmlUrl =
                generateAppsURL
                (
                    applicationXmlFile
                );
        }

        if ( null == runtimeXmlUrl )
        {
            runtimeXmlUrl =
                generateAppsURL
                (
                    runtimeXmlFile
                );
        }

        return applicationXmlUrl;
    }

    private final URL createApplicationFileURL()
            throws LocalDeploymentException
    {
        touchApplicationFileURL();

        // Only an existing runtime XML promotes the application: created is cleared and persisted
        // is set in memory and in the restart state.
        if ( runtimeXmlFile.isFile() )
        {
            clearTransientState( 1 );
            setTransientState( 2 );
            setPersistentState( 2 );
        }

        return applicationXmlUrl;
    }

    private final void resetTransientState()
    {
        // A new empty set rather than clearing the old one.
        transientState = new BitSet();
    }

    private final void checkDeployable()
            throws LocalDeploymentException
    {
        throwExceptionIfDeploying();
        throwExceptionIfDeployed();
        throwExceptionIfRunning();
    }

    /**
     * Same checks as checkDeployable, turned into false instead of an exception, plus the
     * persistent state rule described at isDeployable.
     */
    private final boolean checkDeployablePersistently()
    {
        try {
            checkDeployable();
        }
        catch ( LocalDeploymentException ldE )
        {
            return false;
        }

        if
        (
            false == getPersistentState( 4 ) &&
            false == getPersistentState( 3 ) &&
            false == getPersistentState( 5 )
        )
        {
            return false;
        }

        return true;
    }

    /**
     * The order decides which failure is logged first: running, then not deployed, then deploying.
     */
    private final void checkUndeployable()
            throws LocalDeploymentException
    {
        throwExceptionIfRunning();
        throwExceptionIfNotDeployed();
        throwExceptionIfDeploying();
    }

    private final void checkDeletable()
            throws LocalDeploymentException
    {
        throwExceptionIfRunning();
        throwExceptionIfDeploying();
    }

    private final void throwExceptionIfDefunct()
            throws LocalDeploymentException
    {
        if ( beDefunct() )
        {
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22139-E",
                    "Application is defunct. Application={0}",
                    new String[]{ getApplicationName() }
                );
            }

            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
    }

    private final void throwExceptionIfNotPersisted()
            throws LocalDeploymentException
    {
        // Generated (3) counts as persisted here, so a once-deployed application can be deployed
        // again.
        if ( ! bePersisted() && ! beGenerated() )
        {
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22140-E",
                    "Application is not persisted.Application={0}",
                    new String[]{ getApplicationName() }
                );
            }

            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
    }

    private final void throwExceptionIfDeploying()
            throws LocalDeploymentException
    {
        if ( beDeploying() )
        {
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22141-E",
                    "Application is being deployed. Application={0}",
                    new String[]{ getApplicationName() }
                );
            }

            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
    }

    private final void throwExceptionIfDeployed()
            throws LocalDeploymentException
    {
        if ( beDeployed() )
        {
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22142-E",
                    "Application is already deployed. Application={0}",
                    new String[]{ getApplicationName() }
                );
            }

            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
    }

    private final void throwExceptionIfRunning()
            throws LocalDeploymentException
    {
        if ( beRunning() )
        {
            if ( ContainerMaintenanceText.ERROR_ENABLED )
            {
                ContainerMaintenanceText.error
                (
                    "KDJE22143-E",
                    "Application is running. Application={0}",
                    new String[]{ getApplicationName() }
                );
            }

            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
    }

    private final void throwExceptionIfNotDeployed() throws LocalDeploymentException {
        if (!beDeployed()) {
            if(ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error("KDJE22144-E",
                                    "Application is not deployed.Application={0}",
                                    new String[]{getApplicationName()});
            }
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
    }

    private void setMode(int mode) throws LocalDeploymentException {
        // Valid modes are 0 up to APPLICATIONMODES.length - 1; anything else throws before the
        // properties change.
        if (mode >= 0 && mode < APPLICATIONMODES.length) {
            applicationProperties.setApplicationMode(mode);
        } else {
            String rootCauseMsg = MessageFormat.format("The specified application mode is inaccurate. (display name = {0}, mode = {1})",
                                                       new String[]{
                                                       this.displayName, Integer.toString(mode) });
            LocalDeploymentException e = new LocalDeploymentException("KDJE42115-E",
                                                                      "An unexpected exception occurred. Details = {0}",
                                                                      new String[]{rootCauseMsg });
            ExceptionLog.putStackTraceLog(e);
            if(ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(e.getID(), e.getMessage());
            }
            throw e;
        }
    }

    public String getStartOrder(String an) throws Exception {
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {
        Application appDD = this.deploymentDescriptor;
        // "start" builds descriptors without class loading when none exist; "stop" returns "0"
        // when nothing is deployed; any other action returns null.
        if (an.equals("start")) {
           if (appDD == null) {
              appDD = createDeploymentDescriptor(false);
           }
        } else if (an.equals("stop")) {
           if (appDD == null) {
              return "0";
           }
        } else {
           return null;
        }
        return appDD.getStartOrder();
        } finally {
            if(mProtocolKind == 2){mRMISvLogger.finer("Send Reply");}
        }
    }

    public HashMap getCollEJBApps(){        
        // Created on first access and then shared with callers as the same mutable map.
        if (collEJBApps == null)
            collEJBApps = new HashMap();           
        return collEJBApps;
    }
    
    public String getStateForListApp() throws EJBServerException {
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {

        // Defunct applications cannot report a state.
        throwExceptionIfDefunct();

        // states that are reported as the reloading state while a reload is in progress
        int reloadingStateList[] = {6, 7, 8, 4, 3};

        // states that are reported as they are
        int loadedStateList[] = {5, 6, 7, 8, 9, 10, 11, 12, 13};

        int currentState = this.currentState;

        // During a reload, states 6, 7, 8, 4 and 3 are all shown as the running state name (index
        // 5), so the application never appears stopped mid-reload.
        if (isReloading()) {
            for (int i = 0; i < reloadingStateList.length; i++) {
                if (currentState == reloadingStateList[i]) {
                    return J2EEApplicationProperties.PERSISTENTSTATES[5];
                }
            }
        }

        // States 5 to 13 are shown by their own names. Anything else, such as 2, 3 or 4 outside a
        // reload, is shown as "stopped".
        for (int i = 0; i < loadedStateList.length; i++) {
            if (currentState == loadedStateList[i]) {
                return J2EEApplicationProperties.PERSISTENTSTATES[currentState];
            }
        }

        return "stopped";
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);            
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.J2EEApplicationContainer.getStateForListApp", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8567);
            throw ExceptionUtil.convertIlligalToEJBServer(t);            
        } finally {
            if(mProtocolKind == 2){mRMISvLogger.finer("Send Reply");}
        }
    }

    static boolean checkDisabledUapStopForce() throws LocalDeploymentException {
         // Unset or any case of "false" gives false, and any case of "true" gives true. Another
         // value such as "off" is logged and thrown as an invalid property value.
         String disabled = System.getProperty("ejbserver.deploy.app.stopforcibly.disabled","false");
         if ("false".equalsIgnoreCase(disabled)) { 
            return false;   
         }
         if ("true".equalsIgnoreCase(disabled)) {
            return true;
         }
         if(ContainerMessageText.ERROR_ENABLED){
             ContainerMessageText.error("KDJE42226-E","The property value of the UAP forcible stop function is invalid.");
         }
         throw new LocalDeploymentException("KDJE42226-E","The property value of the UAP forcible stop function is invalid.");
     }

    public final String getStateForListApp(CommandInfo cmdinfo) throws EJBServerException {
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {
            LockManager.beginOperation(cmdinfo);
            return getStateForListApp();
        } finally {
            LockManager.finishOperation(cmdinfo);
            if(mProtocolKind == 2){mRMISvLogger.finer("Send Reply");}
        }
    }

    public void changeMode(int mode, CommandInfo cmdinfo) throws EJBServerException, RemoteException {
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {
            LockManager.beginOperation(cmdinfo);
            // The old mode name is captured before the change so that both log messages show it.
            String orgMode = APPLICATIONMODES[this.mode];
            if(ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42262-I", "The J2EE application mode will now be changed. (J2EE application = {0}, old mode = {1}, new mode = {2})",
                new String[]{this.displayName, orgMode, APPLICATIONMODES[mode]});
            }
            changeMode(mode);
            if(ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42263-I", "The J2EE application mode was changed successfully. (J2EE application = {0}, old mode = {1}, new mode = {2})",
                new String[]{this.displayName, orgMode, APPLICATIONMODES[this.mode]});
            }
        } finally {
            LockManager.finishOperation(cmdinfo);
            if(mProtocolKind == 2){mRMISvLogger.finer("Send Reply");}
        }
    }

    public EJBAppRuntime getEJBAppRuntime(CommandInfo cmdinfo) throws RemoteException {
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {
            LockManager.beginOperation(cmdinfo);
            // A reload command on a stopped application without a reloader is refused. Reload
            // scope "none" gives one error; any other scope gives the stopped-state error.
            if (cmdinfo.getCmdName().equals("cjreloadapp") && getStateForListApp().equals("stopped") && getApplicationReloader() == null) {
                if (ReloadProperties.isReloadScope("none")) {
                    if(ContainerMessageText.ERROR_ENABLED) {
                        ContainerMessageText.error("KDJE42284-E", new String[]{applicationName, ReloadProperties.getReloadScope()});
                    }
                    throw new EJBServerException("KDJE42284-E", MessageLogger.formatrb("KDJE42284-E", new String[]{applicationName, ReloadProperties.getReloadScope()}));
                } else {
                    if(ContainerMessageText.ERROR_ENABLED) {
                        ContainerMessageText.error("KDJE42286-E", new String[]{applicationName, "stopped"});
                    }
                    throw new EJBServerException("KDJE42286-E", ErrorLogger.formatrb("KDJE42286-E"), new String[]{applicationName, "stopped"});
                }
            }
            return getEJBAppRuntime();
        } catch (EJBServerException e) {
            throw e;
        } finally {
            LockManager.finishOperation(cmdinfo);
            if(mProtocolKind == 2){mRMISvLogger.finer("Send Reply");}
        }
    }

    public void undeploy(CommandInfo cmdinfo) throws RemoteException {
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {
            LockManager.beginOperation(cmdinfo);
            undeploy();
        } catch (EJBServerException e) {
            throw e;
        } finally {
            LockManager.finishOperation(cmdinfo);
            if(mProtocolKind == 2){mRMISvLogger.finer("Send Reply");}
        }
    }


    private boolean referSameJ2eeServer(String serverHost, String serverPort, String serverName) {
        try {
            String localServerName = ((EJBServer)this.j2eeService).getName();
            String localServerHost = System.getProperty("ejbserver.naming.host");
            String localServerPort = System.getProperty("ejbserver.naming.port");
            // Server name and naming port must match exactly as strings before any host lookup is
            // done.
            if (!serverName.equals(localServerName)) {
                return false;
            }
            if (!serverPort.equals(localServerPort)) {
                return false;
            }

            InetAddress[] src;
            // "localhost" on either side is replaced by the local host name, and all resolved
            // addresses are compared. One common address is enough to count as the same server.
            if (serverHost.equalsIgnoreCase("localhost")) {
                src = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
            } else {
                src = InetAddress.getAllByName(serverHost);
            }

            InetAddress[] dest;
            if (localServerHost.equalsIgnoreCase("localhost")) {
                dest = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
            } else {
                dest = InetAddress.getAllByName(localServerHost);
            }

            for (int srcCount = 0; srcCount < src.length; srcCount++) {
                for (int destCount = 0; destCount < dest.length; destCount++) {
                    if (src[srcCount].equals(dest[destCount])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as an unresolvable host, means "not the same server".
            ExceptionLog.putStackTraceLog(e);
        }
        return false;

    }

    void verifyRefLibraryPaths() throws LocalDeploymentException {
        try {
            Vector libs = deploymentDescriptor.getRefLibrariesPath();

            ArrayList badPaths = new ArrayList(libs.size());
            int capacity = 0;
            for (int i = 0; i < libs.size(); i++) {
                String libpath = libs.get(i).toString();
                File path = new File(libpath);
                // A path is invalid when it does not exist, or when it starts with two backslashes
                // even if it exists.
                if (path.exists()) {
                    if (!libpath.startsWith("\\\\")) {
                        continue;
                    }
                }
                badPaths.add(libpath);
                capacity += libpath.length();
            }

            if (badPaths.size() != 0) {
                // Every invalid path is listed with a path separator after each. For example, one
                // missing "/opt/lib/x.jar" on a ":" platform gives "/opt/lib/x.jar:".
                StringBuffer s = new StringBuffer(capacity + badPaths.size());
                for (int i = 0; i < badPaths.size(); i += 1) {
                    s.append(badPaths.get(i));
                    s.append(TERM_FILEPATHSEPARATOR);
                }

                if(ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42162-E", "Deployment processing ended abnormally." + " The specification of a library class path in the J2EE application \"{0}\" is invalid. (invalid path = {1})"
                    , new Serializable[]{getApplicationName(), s});
                }
                throw new LocalDeploymentException("KDJE42162-E", "Deployment processing ended abnormally." + " The specification of a library class path in the J2EE application \"{0}\" is invalid. (invalid path = {1})"
                                                     , new Serializable[]{getApplicationName(), s});

            }
        }
        catch (LocalDeploymentException ex) {
            throw ex;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.J2EEApplicationContainer.verifyRefLibraryPaths", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8898);
            throw ExceptionUtil.convertIlligalToLocalDeployment(t);
        }
    }

    /**
     * Same check on a given list, for setting an attribute rather than for deploying, so it
     * reports with a different message ID.
     */
    void verifyRefLibraryPaths(Vector libpaths) throws LocalDeploymentException {
        try {
            Vector libs = libpaths;

            ArrayList badPaths = new ArrayList(libs.size());
            int capacity = 0;
            for (int i = 0; i < libs.size(); i++) {
                String libpath = libs.get(i).toString();
                File path = new File(libpath);
                if (path.exists()) {
                    if (!libpath.startsWith("\\\\")) {
                        continue;
                    }
                }
                badPaths.add(libpath);
                capacity += libpath.length();
            }

            if (badPaths.size() != 0) {
                StringBuffer s = new StringBuffer(capacity + badPaths.size());
                for (int i = 0; i < badPaths.size(); i += 1) {
                    s.append(badPaths.get(i));
                    s.append(TERM_FILEPATHSEPARATOR);
                }

                if(ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42161-E","The attribute of the J2EE application \"{0}\" could not be set. " +
                                                    "The specification of a library class path is invalid. (invalid path = {1})",
                                                    new Serializable[]{getApplicationName(), s});
                }
                throw new LocalDeploymentException("KDJE42161-E","The attribute of the J2EE application \"{0}\" could not be set. " +
                                           "The specification of a library class path is invalid. (invalid path = {1})",
                                           new Serializable[]{getApplicationName(), s});

            }
        }
        catch (LocalDeploymentException ex) {
            throw ex;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.J2EEApplicationContainer.verifyRefLibraryPaths", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 8942);
            throw ExceptionUtil.convertIlligalToLocalDeployment(t);
        }
    }

    void closeConnection() {
        if (remoteDeploymentMonitor != null) {
            // Only protocol kind 1 closes the connection of the remote monitor; the reference is
            // dropped in every case.
            if(mProtocolKind == 1){
                ConnectionController.closeConnection(remoteDeploymentMonitor);
            }
            remoteDeploymentMonitor = null;
        }
    }

    Map<String, String> getWebExtractPathMap() throws LocalDeploymentException {
        Map<String, String> map = new HashMap<String, String>();

        try {
            for (JarDescriptor jar : ((JarServer)jarService).getWarJars()) {
                String extractPath = jar.getExtractPath();
                String uri = jar.getOriginalName();
                // Keyed by the web bundle's name from the descriptor, looked up by the WAR's
                // original name. A WAR missing from the descriptor fails the whole call.
                String key = deploymentDescriptor.getWebBundleDescriptorByUri(uri).getName();

                map.put(key, extractPath);
            }
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);           
            throw ExceptionUtil.convertIlligalToLocalDeployment(t);
        }

        return map;
    }

    Map<String, ObjectName> getObjectNames() {
        return objectNames;
    }

    private void startReloadThread() {
        // The reloader thread runs only when a reloader was created during deploy.
        if (applicationReloader != null) {
            applicationReloader.start();
        }
    }

    void stopReloadThread() {
        if (applicationReloader != null) {
            applicationReloader.stop();
        }
    }

    public J2EEApplicationReloader getApplicationReloader() {
        return applicationReloader;
    }

    public boolean getIsReloading() {
        if (applicationReloader == null) {
            return false;
        } else {
            return applicationReloader.isReloading();
        }
    }

    public void setIsCalledPrepreReloadWeb(boolean isCalled) {
        this.isCalledPreperReloadWeb = isCalled;
    }

    public boolean getIsCalledPrepreReloadWeb() {
        return this.isCalledPreperReloadWeb;
    }

    J2EEApplicationReloader createApplicationReloader() throws RemoteException, LocalDeploymentException {
        // Double-checked creation, as for the controller, so a deploy reuses the reloader left
        // from an earlier one.
        if (null != applicationReloader) {
            return applicationReloader;
        }

        synchronized (this) {
            if (null != applicationReloader) {
                return applicationReloader;
            }

            applicationReloader = J2EEApplicationReloaderImpl.createJ2EEApplicationReloader(this);
        }

        return applicationReloader;
    }

    boolean isReloading() {
        J2EEApplicationReloader reloader = getApplicationReloader();

        if (reloader == null) {
            return false;
        } else {
            return reloader.isReloading();
        }
    }

    public void throwExceptionIfReloadFailure() throws LocalDeploymentException {
        try {
            // A stopped application that still holds a reloader is taken as a failed reload, and
            // operations are refused until it is cleared.
            if (getStateForListApp().equals("stopped")) {
                if (applicationReloader != null) {
                    if(ContainerMessageText.ERROR_ENABLED) {
                        ContainerMessageText.error("KDJE42286-E", new String[]{applicationName, "reloadFailure"});
                    }
                    throw new LocalDeploymentException("KDJE42286-E", ErrorLogger.formatrb("KDJE42286-E"), new String[]{applicationName, "reloadFailure"});
                }
            }
        } catch (EJBServerException e) {
            // Keeps the ID and message of the state query failure.
            throw new LocalDeploymentException(e.getID(), e.getMessage());
        }
    }    

    static void checkStubGenerationScope() {
        String scope = System.getProperty("ejbserver.deploy.stub.generation.scope");
        // Any value other than "app" or "ejb", unset included, is logged as a warning and replaced
        // by "ejb" for the whole JVM.
        if(!"app".equals(scope) && !"ejb".equals(scope)) {
            ContainerMessageText.error("KDJE42257-W",new String[]{"ejbserver.deploy.stub.generation.scope", scope, "ejb"});
            System.setProperty("ejbserver.deploy.stub.generation.scope", "ejb");
        }
    }    

    private void preLoadClassOfJars(ClassLoader classloader, ArrayList<URL> urls)
            throws IOException {
        for (int i = 0; i < urls.size(); i++) {
            JarFile jar = null;
            try {
                // The URL path is opened as a jar file. Each entry name ending in ".class" becomes
                // a class name: "com/x/A.class" becomes "com.x.A".
                jar = new JarFile(urls.get(i).getPath());
                Enumeration<?> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String entryName = ((JarEntry) entries.nextElement())
                            .getName();
                    if (entryName.endsWith(".class")) {
                        String className = entryName.substring(0,
                                entryName.length() - ".class".length()).replace(
                                '/', '.');
                        try {
                            // Classes that cannot be found or defined are only logged as warnings,
                            // so one bad class does not stop the preload.
                            classloader.loadClass(className);
                        } catch (ClassNotFoundException cnfe) {
                            String appName = getDisplayName();
                            Object args[] = { className, appName };
                            if(ContainerMaintenanceText.ERROR_ENABLED) {
                                ContainerMaintenanceText.error("KDJE22199-W", args);
                            }
                        } catch (NoClassDefFoundError ncdfe) {
                            String appName = getDisplayName();
                            Object args[] = { className, appName };
                            if(ContainerMaintenanceText.ERROR_ENABLED) {
                                ContainerMaintenanceText.error("KDJE22199-W", args);
                            }
                        }

                    }
                }
            } finally {
                // The jar is closed even when an entry fails, so the file is not left open.
                if (jar != null) {
                    jar.close();
                }
            }
        }
    }

    private boolean isLoadAnnotationStartapp() {
        return (DeploymentProperties.isLoadAnnotation());
    }    

    /**
     * Both flag pairs are stored in the application properties and read back from them.
     */
    public void setMetaDataComplete(boolean metaDataComplete) { applicationProperties.setMetaDataComplete(metaDataComplete); }
    public boolean getMetaDataComplete() { return applicationProperties.getMetaDataComplete(); }

    public final void setUpdateInterceptor(boolean updateInterceptor) { applicationProperties.setUpdateInterceptor(updateInterceptor); }
    public final boolean getUpdateInterceptor() { return applicationProperties.getUpdateInterceptor();}
}
