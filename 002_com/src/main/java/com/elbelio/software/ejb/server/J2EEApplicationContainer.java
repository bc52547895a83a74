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

public final class J2EEApplicationContainer extends FileHandler implements
        EJBApplication {

    /**
     * Either of two system properties turns on debug output; both are read once when the class
     * loads, so changing them afterwards has no effect.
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

    public static final boolean STANDARD = Boolean
            .getBoolean("ejbserver.security.manager.standard.enabled");

    /**
     * Unlike the other switches, this one defaults to true: only the exact string "false" turns it
     * off, and any other value, including a misspelling, leaves it on.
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
     * DONOTHING and DEPLOYNEWLY are the values for deploymentMode and startMode. Both fields start
     * at DONOTHING.
     */
    public static final int DONOTHING = 0;

    public static final int DEPLOYNEWLY = 1;

    /**
     * NOTVERIFIED and VERIFIED are separate values for verification state. They share the numbers
     * 0 and 1 with the mode values, so the two sets must not be compared with each other.
     */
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

    /**
     * Appended after a jar path to build a "jar:" URL for the archive root.
     */
    public static final String TERM_JARPROTOCOLSUFFIX = "!/";

    /**
     * The platform encoding is captured once when the class loads. It may be null if the property
     * is unset.
     */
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

    /**
     * Version string used when none is recorded.
     */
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

    /**
     * The default security role is empty, which pairs with the "none" default security mode.
     */
    public static final String TERM_DEFAULTSECURITYROLEVALUE = "";

    public static final String FALSE = "false";

    // Determine whether a ejb is added to a critical
    public boolean isEJBAddedToCritical = false;

    private final String applicationId;

    private final EJBService j2eeService;

    private final ContainerNamespace containerNamespace;

    private final JavaBeansClassLoader javaBeansClassLoader;

    private final ContainerClassLoader containerClassLoader;

    private final String httpAppsDirectoryName;

    private final String httpContainersDirectoryName;

    private HttpWebService httpService = null;

    private String httpServiceHost = null;

    private int httpServicePort = 0;

    private String httpServiceDocumentDirectoryName = null;

    private JarService jarService = null;

    private J2EEApplicationProperties applicationProperties = null;

    private BitSet transientState = null;

    private int currentState = 0;

    private final int controlType;

    private File appsDirectory = null;

    private String appsDirectoryName = null;

    private File containersDirectory = null;

    private String containersDirectoryName = null;

    private static final String HEADER = "J2EEApplicationContainer";

    private static final String DEPLOY = "deploy    ";

    private static final String UNDEPLOY = "undeploy  ";

    private static final String TERM_CONTAINER_CL_ISPARENT = "ejbserver.deploy.classloader.container.isParent";

    /**
     * True only when the running JVM's version string starts with "1.4.2". The check is made once
     * when the class loads.
     */
    private static final boolean FLUSHCACHES = System.getProperty("java.version").startsWith("1.4.2");

    private String displayName;
    private String applicationName;
    private int mode;

    private boolean isLastPersisted = false;

    private boolean isDeploying = false;

    private boolean isStarting = false;

    private boolean isCTMAppStarted = false;

    private boolean isBlockaded = false;

    private boolean isStopForce = false;

    private EJBDeployMonitor remoteDeploymentMonitor = null;

    private DeployModel deploymentMonitor = null;

    private LocalDeployMonitor localDeploymentMonitor = null;

    private DeployModel monitor = null;

    private File rcscsDirectory = null;

    private String rcscsDirectoryPath = null;

    private File stubsDirectory = null;

    private String stubsDirectoryName = null;

    private File appDirectory = null;

    private String appDirectoryName = null;

    private File webappsDirectory = null;

    private String webappsDirectoryName = null;

    private File storeDirectory = null;

    private String storeDirectoryName = null;

    private File wrappersDirectory = null;

    private String wrappersDirectoryName = null;

    private File allstubsDirectory = null;

    private String allstubsDirectoryName = null;

    private File documentRootDirectory = null;

    private String documentRootDirectoryName = null;

    private int deploymentMode = DONOTHING;

    private int startMode = DONOTHING;

    private boolean updateRestartState = true;

    private J2EEApplicationVerifier applicationVerifier = null;

    private URL applicationXmlUrl = null;

    private URL runtimeXmlUrl = null;

    private Vector<URL> closeJarURLs = null;

    private File applicationXmlFile = null;

    private File runtimeXmlFile = null;

    private J2EEResourceContainer resourceContainer = null;

    private J2EEConnectorContainer connectorContainer = null;

    private J2EEJavaBeanContainer javaBeanContainer = null;

    private J2EEJavaBeansContainer javaBeansContainer = null;

    private Application deploymentDescriptor = null;

    private Set connectorDescriptors = null;

    private Set ejbBundleDescriptors = null;

    private Set webBundleDescriptors = null;

    private Set clientDescriptors = null;

    private Vector ejbDescriptors = null;

    private Vector mdbDescriptors = null;

    private Vector onlyLocalDescriptors = null;

    private Vector containHomeInterfaceDescriptors = null;

    private Map extendedDescriptors = null;

    private boolean isSecurityEnabled = false;

    private String containerStubGenerationScope = null;

    private String applicationStubGenerationScope = null;

    private String defaultSecurityMode = null;

    private String defaultSecurityRole = null;

    private JarDescriptor[] rarJarDescriptors = null;

    private JarDescriptor[] ejbJarDescriptors = null;

    private JarDescriptor[] libJarDescriptors = null;

    private JarDescriptor[] clientJarDescriptors = null;

    private Vector jarDescriptors = null;

    private Map warJarFilesMap = null;

    private Map warXmlFilesMap = null;

    private Set prerequiredJars = null;

    private String rarJarClassPath = null;

    private String ejbJarClassPath = null;

    private String libJarClassPath = null;

    private String reflibJarClassPath = null;

    private String clientJarClassPath = null;

    private String preJarClassPath = null;

    private String optionalClassPath = null;

    private String applicationClassPath = null;

    private String webappsClassPath = null;

    private List contextRootPathList = null;

    private ApplicationClassLoader applicationClassLoader = null;

    private ApplicationNamespace applicationNamespace = null;

    private J2EEModuleSelector connectorModules = null;

    private J2EEModuleSelector ejbModules = null;

    private J2EEModuleSelector webModules = null;

    private J2EEModuleSelector clientModules = null;

    private Vector ejbContainers = null;

    private Vector applicationCodebase = null;

    private J2EEApplicationController applicationController = null;

    private LocalDeploymentException deploymentException = null;

    private UpdateListFile updateListFile = null;

    private String applicationDirectoryPath = null;

    /**
     * Public and raw-typed. Its contents are not checked here.
     */
    public HashMap collEJBApps = null;

    private boolean runDeployer = false;

    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    /**
     * The protocol kind is fixed when the object is constructed. It decides both the stub export
     * path and whether RMI call tracing happens.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();

    private boolean mJspcFlag = false;

    /**
     * Holds the registered ObjectNames, keyed by string. The map starts out empty.
     */
    private Map<String, ObjectName> objectNames = new HashMap<>();

    private HJ2EEApplicationManager mbeanManager = null;

    private J2EEApplicationReloader applicationReloader = null;

    private boolean isCalledPreperReloadWeb = false;

    private Map<String, File> annotationsXmlFileMap = null;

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
        // The superclass is given the application name, not the display name or the id.
        super(applicationName);
        try {
            this.displayName = displayName;
            this.applicationName = applicationName;
            this.applicationId = applicationId;
            this.mode = mode;
            this.controlType = controlType;
            this.j2eeService = j2eeService;
            this.containerNamespace = containerNamespace;
            // The constructor takes plain ClassLoader parameters but casts them here. Passing any
            // loader that is not a JavaBeansClassLoader and a ContainerClassLoader fails with
            // ClassCastException, which the outer catch turns into a LocalDeploymentException.
            this.javaBeansClassLoader = (JavaBeansClassLoader) javaBeansClassLoader;
            this.containerClassLoader = (ContainerClassLoader) containerClassLoader;
            this.applicationDirectoryPath = applicationDirectoryPath;

            // j2eeService must actually be an EJBServer, because both HTTP directory names come
            // from its getters. Another EJBService implementation fails the cast here.
            this.httpAppsDirectoryName = ((EJBServer) this.j2eeService)
                    .getHttpAppsDir();
            this.httpContainersDirectoryName = ((EJBServer) this.j2eeService)
                    .getHttpContainerDir();

            // The apps and containers directories are made before the touch steps. The
            // per-application subdirectories that follow may rely on these bases being set.
            makeAppsDirectory();
            makeContainersDirectory();

            touchRCSCsDirectory();
            touchStubsDirectory();
            touchAppDirectory();
            touchWebappsDirectory();
            touchStoreDirectory();
            touchWrappersDirectory();
            touchAllstubsDirectory();
            touchDocumentRootDirectory();

            // The security manager is created and the HTTP and jar services are connected before
            // the application state exists. State creation and export come last, so the object is
            // published only after its directories and services are ready.
            createSecurityManager();
            connectHttpService();
            createJarService();

            createApplicationState();
            // After this export the container can be reached remotely. A failure after this point
            // still propagates, so a half-built container is never returned to the caller.
            exportApplicationContainer();
            // MBean registration is best effort. Any failure, including an Error, is logged and
            // swallowed, so the container is still built without its management bean.
            try {
                if (MBeanResource.isJ2eeManageable()) {
                    this.mbeanManager = EJBServer.getHJ2EEApplicationManager();
                    // The manager may be null even when J2EE management is turned on; registration
                    // is then skipped quietly.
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
            throw exception;
        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.J2EEApplicationContainer",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            942);
            throw ExceptionUtil.convertIlligalToLocalDeployment(t);
        }
    }

    public final String getName() throws EJBServerException {
        // Protocol kind 2 traces each remote call as a "Receive Request" / "Send Reply" pair on
        // the sun.rmi.server.call logger at FINER. The matching reply line is written in the
        // finally block, so it appears even when the call throws.
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }

        try {
            // Every remote entry point checks first whether the container is defunct. The
            // resulting LocalDeploymentException is wrapped into the EJBServerException that the
            // remote interface declares.
            throwExceptionIfDefunct();

            return this.getApplicationName();
        } catch (LocalDeploymentException exception) {
            throw new EJBServerException(exception);

        } catch (Throwable t) {
            ExceptionLog
                    .putCatchTrace(
                            "Throwable",
                            t,
                            "com.elbelio.software.ejb.server.J2EEApplicationContainer.getName",
                            "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                            973);
            // The message text is logged only when error logging is enabled, but the stack trace
            // and the thrown EJBServerException do not depend on that flag.
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}", new String[] { t
                                .toString() });
            }
            ExceptionLog.putStackTraceLog(t);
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
     * This overload brackets the call in a LockManager operation. finishOperation runs in the
     * finally block, so the operation is closed on every path, including when the inner getName
     * throws.
     */
    public final String getName(CommandInfo arguments) throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(arguments);
            // The inner getName also writes its own request/reply trace, so at protocol kind 2 one
            // call through this overload logs two nested pairs.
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
            LockManager.finishOperation(arguments);
            if (this.mProtocolKind == 2) {
                this.mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public final EJBService getEJBService() throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }
        try {
            throwExceptionIfDefunct();

            EJBService stub = null;
            // Protocol kind 1 exports the service stub through EjbPortableRemoteObject; every
            // other kind uses DeployPortableRemoteObject. The stub must come from the same export
            // mechanism that the caller's protocol uses.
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
            // The maintenance message includes the application name. getApplicationName is called
            // again inside the error path, so it needs to be usable even when the stub lookup has
            // failed.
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

    /**
     * This is the locked form of getEJBService. It follows the same begin/finish bracket and
     * pass-through rule as getName(CommandInfo).
     */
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
     * Unlike the other locked entry points, this one does the defunct check itself inside the lock
     * instead of delegating. A LocalDeploymentException is therefore wrapped here, and an
     * EJBServerException from getVersion passes through unchanged.
     */
    public final int getContainerVersion(CommandInfo arguments)
            throws EJBServerException {
        if (this.mProtocolKind == 2) {
            this.mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(arguments);

            // The defunct check runs after the operation has begun, so LockManager.finishOperation
            // still runs for a defunct container.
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
}
