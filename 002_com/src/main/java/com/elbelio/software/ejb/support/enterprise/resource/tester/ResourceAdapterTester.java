/*
 * Tests a connector deployment by running its resource adapter for real. test() first rejects
 * transaction setups the server cannot support. It then starts the J2CA 1.5 ResourceAdapter when
 * the connector names one, and for each outbound connection definition it builds a
 * ManagedConnectionFactory, attaches a temporary log channel, links the adapter, and opens,
 * validates and destroys one ManagedConnection. A failure in one definition is stored and the loop
 * goes on, so every definition is tried and the last failure is thrown at the end. The
 * alreadyCalled field makes the adapter stop happen at most once per instance, whichever of the
 * success and error paths reaches it first.
 */
package com.elbelio.software.ejb.support.enterprise.resource.tester;

import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolConfiguration;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterMemberResourceAdapter;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.LogTempChannelInfo;
import com.elbelio.software.ejb.logger.LogTempComponentInfo;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.OptionalUtil;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolConfiguration;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolConfigurationImpl;
import com.elbelio.software.ejb.resourceadapter.BootstrapContextImpl;
import com.elbelio.software.ejb.resourceadapter.wm.WorkManagerImpl;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.J2EEConnectorContainer;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorLoggerImpl;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.EJBLogWrapper;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.elbelio.software.ejb.jndi.JndiUtil;
import com.sun.enterprise.resource.ResourcePrincipal;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

/**
 * Extends ResourceTester, whose constructor receives the class loader and whose classLoader field
 * startResourceAdapter uses. An instance holds one connector descriptor, its resource settings,
 * log rotation limits fixed at construction, and the one-shot stop flag, which stays set after the
 * first stop.
 */
public
class ResourceAdapterTester
    extends ResourceTester
{
    // -- <fields> -------------------------------------------------
    
    private static final String TERM_FILENAME          = "filename";

    private static final String TERM_FILENUM           = "filenum";

    private static final String TERM_FILESIZE          = "filesize";

    private static final String TERM_IMPLEMENTATION    = "implementation";

    private static final String TERM_HNTRLOGCHANNEL    = "HntrLogChannel";

    /**
     * TERM_ASTERISK and TERM_ERROR set up the temporary log component. It is enabled at the Error
     * level and routes the '*' key to the channel created for it.
     */
    private static final String TERM_ASTERISK          = "*";

    private static final String TERM_ERROR             = "Error";

    /**
     * System property that overrides the number of rotated log files. The constructor accepts 1 to
     * 16 inclusive and falls back to 2 otherwise, so both '0' and '17' become '2'.
     */
    private static final String LOG_FILENUM_PROPERTY_NAME
        = "ejbserver.connector.logwriter.filenum";

    private static final int LOG_FILENUM_DEFAULT_VALUE = 2;

    private static final int LOG_FILENUM_MAX_VALUE = 16;

    private static final int LOG_FILENUM_MIN_VALUE = 1;

    /**
     * Default file size in bytes, 1048576. A configured size below LOG_FILESIZE_MIN_VALUE (4096)
     * is replaced by it, and there is no upper limit.
     */
    private static final int LOG_FILESIZE_DEFAULT_VALUE
        = 1024 * 1024;

    private static final int LOG_FILESIZE_MIN_VALUE = 1024 * 4;

    private static final String LOG_FILESIZE_PROPERTY_NAME
        = "ejbserver.connector.logwriter.filesize";

    /**
     * The HTTP root and server name properties are read only once, when the class initializes, to
     * build LOG_DIRNAME_DEFAULT_VALUE.
     */
    private static final String EJBSERVER_HTTP_ROOT_PROPERTY_NAME
        = "ejbserver.http.root";

    private static final String EJBSERVER_SERVERNAME_PROPERTY_NAME
        = "ejbserver.serverName";

    /**
     * Prefix, suffix and separator build the channel, file and component names in test(). The
     * test-mode prefix is inserted only when an application name is set and startMode equals
     * STARTMODE_TEST.
     */
    private static final String LOG_NAME_PREFIX = "Connector_";

    private static final String LOG_NAME_SUFFIX = "_LogFile";

    private static final String LOG_NAME_SEPARATOR = "__";

    private static final String LOG_NAME_TESTMODE_PREFIX = "TEST#";

    private static final String CF_SUFFIX = "__cf";

    /**
     * Property names read from the matching resource's java implementation in test(). When the
     * property is missing, or its value and default are both null, User and Password become empty
     * strings and LogEnabled becomes false.
     */
    private static final String PROPERTY_USER = "User";

    private static final String PROPERTY_PASSWORD = "Password";
    
    private static final String PROPERTY_LOGENABLED = "LogEnabled";

    /**
     * Name of the optional public validate(String) method that is looked up by reflection on each
     * ManagedConnection.
     */
    private static final String METHOD_NAME_VALIDATE = "validate";

    /**
     * These three strings are the argument given to validate(String) for support levels 0, 1 and
     * 2.
     */
    private static final String SUPPORT_NO_TRANSACTION = "NoTransaction";

    private static final String SUPPORT_LOCAL_TRANSACTION   = "LocalTransaction";

    private static final String SUPPORT_XA_TRANSACTION      = "XATransaction";

    /**
     * Start modes for the five-argument constructor. Only STARTMODE_TEST changes behaviour, by
     * adding LOG_NAME_TESTMODE_PREFIX to the log names. The three-argument constructor always
     * passes STARTMODE_NORMAL.
     */
    private static final int STARTMODE_NORMAL = 0;
    
    private static final int STARTMODE_TEST = 1;
    
    /**
     * Connector config property that testMemberResourceAdapterSettings parses as an integer and
     * requires to be positive whenever it is present.
     */
    private	static final String PROPERTY_NAME_LOGINTIMEOUT = "loginTimeout";

    /**
     * Connector under test. Its outbound resource adapters, transaction support level and optional
     * ResourceAdapter class decide what test() exercises.
     */
    protected ConnectorDescriptor connectorDescriptor;

    /**
     * Resource settings. test() searches them for User, Password and LogEnabled, and
     * testMemberResourceAdapterSettings checks their pool options for cluster member adapters.
     */
    protected ResourceDescriptor resourceDescriptor;

    /**
     * Base directory for per-connector log files. It always ends with File.separator, because
     * getLogDirname appends one when it is missing.
     */
    private String connectorLogPath;
    
    /**
     * The rotation limits are kept as strings because createLogger stores them directly into a
     * Properties object. The constructor has already range-checked both.
     */
    private String logFileNum;

    private String logFileSize;
    
    /**
     * Optional application name. For targetName, createComplexName treats null and empty alike.
     * The log-name code only checks for null, so an empty name still adds the separator to the log
     * names.
     */
    private String applicationName;
    
    private int startMode;
    
    /**
     * Set in the finally block of stopResourceAdapter after any stop attempt, and later calls
     * return at once. This keeps the catch blocks in test() from stopping the adapter again after
     * a failed stop on the success path.
     */
    private boolean alreadyCalled;

    /**
     * System property naming the connector log directory. When it is absent, or reading it throws,
     * getLogDirname uses LOG_DIRNAME_DEFAULT_VALUE.
     */
    private static final String LOG_DIRNAME_PROPERTY_NAME
        = "ejbserver.connector.logwriter.dirname";

    // <http root>/ejb/<server name>/logs/connectors/
    private static final String LOG_DIRNAME_DEFAULT_VALUE
        = System.getProperty(EJBSERVER_HTTP_ROOT_PROPERTY_NAME) + File.separator
          + "ejb" + File.separator
          + System.getProperty(EJBSERVER_SERVERNAME_PROPERTY_NAME) + File.separator
          + "logs" + File.separator
          + "connectors" + File.separator;

    /**
     * Passed as the first argument of KDJE28619-E when the directory property cannot be read.
     */
    private static final String TERM_CLASS_NAME = "ResourceAdapterTester";

    // -- </fields> ------------------------------------------------
    
    // -- <methods> ------------------------------------------------
    // <Constructor>
    public
    ResourceAdapterTester(final ClassLoader              loader,
                          final ConnectorDescriptor      connector,
                          final ResourceDescriptor       resource)
    {
        // Delegates with no application name and normal start mode, so targetName and every log
        // name are built from the connector display name alone.
        this(loader, connector, resource,
             null, STARTMODE_NORMAL);
    }

    // <Constructor>
    public
    ResourceAdapterTester(final ClassLoader              loader,
                          final ConnectorDescriptor      connector,
                          final ResourceDescriptor       resource,
                          final String                   applicationName,
                          final int                      startMode)
    {
        // The loader passed to super is the one startResourceAdapter later uses to load and
        // initialize the ResourceAdapter class.
        super(loader);
        
        this.connectorDescriptor = connector;
        this.resourceDescriptor  = resource;
        this.applicationName     = applicationName;
        this.startMode           = startMode;

        // The directory is resolved for each instance rather than once per class, so a later
        // change to the directory property is seen by the next tester built.
        this.connectorLogPath    = getLogDirname();

        String r;
        int i;
        
        // Example: with no property set, r is '2' and i stays 2. With '20', i is above 16 and
        // reverts to 2.
        r = System.getProperty(LOG_FILENUM_PROPERTY_NAME,
                               Integer.toString(LOG_FILENUM_DEFAULT_VALUE));
        i = Integer.parseInt(r);
        if (i < LOG_FILENUM_MIN_VALUE || i > LOG_FILENUM_MAX_VALUE) {
            i = LOG_FILENUM_DEFAULT_VALUE;
        }
        this.logFileNum = Integer.toString(i);

        // Example: '2048' is under the 4096-byte minimum and becomes 1048576, while '8192' is kept
        // as it is.
        r = System.getProperty(LOG_FILESIZE_PROPERTY_NAME,
                               Integer.toString(LOG_FILESIZE_DEFAULT_VALUE));
        i = Integer.parseInt(r);
        if (i < LOG_FILESIZE_MIN_VALUE) {
            i = LOG_FILESIZE_DEFAULT_VALUE;
        }
        this.logFileSize = Integer.toString(i);
    }
    
    /*
     * <Method: test()>
     *
     * [Logging Category]
     * KDJE28504-D: test() start
     * KDJE28505-D: test() end
     * KDJE28511-D: {0}
     * KDJE28622-I: test = end       num = 00
     * KDJE28623-I: test = end       num = 01
     *
     * [Message Category]
     * KDJE48513-E: Cannot find "validate" method.
     *              for connection validation. ({1})
     * KDJE48515-E: Unexpected Exception occurred.
     *              for resource adapter validation. ({1})
     * KDJE48516-E: Cannot create ManagedConnection instance.
     *              for resource adapter validation. ({1})
     * KDJE48517-E: Unsupported transaction type.
     *              for resource adapter validation. (transactionType={1})
     * KDJE48518-E: Unexpected Exception occurred.
     *              for connection validation.
     *              (className={1}, {2})
     * KDJE48519-E: ManagedConnection failed.
     *              for connection validation. ({1})
     * KDJE48520-E: Not support ResourceAdapter.
     * KDJE48521-E: Not support XATransaction.
     * KDJE48524-E: Cannot set LogWriter. {1} not implements LogWriter.
     * KDJE28629-I: ManagedConnectionFactory has ResourceAdapterAssociation.
     *              set ResourceAdapter. RA={1}
     * KDJE28630-I: ManagedConnectionFactory set ResourceAdapter. RA={1}
     * KDJE28631-I: ResourceAdapter called: RA={1}, method={0}
     * KDJE28632-I: ResourceAdapter returned: RA={1}, method={0}
     * KDJE28624-I: Cannot find validate method: className={1}, {2}
     * KDJE49630-E: Cannot set the maximum size of pool.(Resource name={1})
     * KDJE49631-E: Cannot set unlimited size of pool.(Resource name={1})
     * KDJE49632-E: Cannot set invalidate single-leveled validation type.
     *              (Resource name={1})
     * KDJE49637-E: Cannost enable loginTimeout property.(Resource name={1})
     * KDJE49633-E: Cannot enable network failure timeout.(Resource name={1})
     * KDJE49634-E: Cannot enable reqest queue.(Resource name={1})
     * KDJE49635-E: Cannot enable retry count.(Resource name={1})
     * KDJE49636-E: Optional configuration is not allowed.
     *              (Resource name={1})
     * KDJE48589-E: Cannot create ResourceAdapter implementation class.
     *              (className={1}, {2})
     * KDJE48590-E: Unexpected Exception occurred.
     *              for ResourceAdapter method call. (method={0}, RA={1}, {2})
     * KDJE48591-E: Cannot set ResourceAdapter. (RA={1}, {2})
     * KDJE48594-W: Cannot set ResourceAdapter property.
     *              (RA={1}, property={2}, {3})
     *
     */
    public
    void
    test()
        throws TestFailedException
    {
        // loggerName and logger are declared outside the loop so the outer finally can still see
        // them. The inner finally resets logger to null after each definition.
        String                      loggerName  = null;
        Logger                      logger      = null;
        TestFailedException         tfe         = null;
        // resourceAdapter and workManager stay null for J2CA 1.0 connectors and for connectors
        // without an adapter class. stopResourceAdapter then skips whichever of them is null.
        ResourceAdapter             resourceAdapter = null;
        WorkManagerImpl             workManager = null;
        String                      targetName      = null;

        try {
            // The sanitized connector name feeds targetName and every log name. createComplexName
            // turns application 'shop' and name 'db' into 'shop:db', or just 'db' when there is no
            // application.
            String displayName
                = FileUtil.sanitize(connectorDescriptor.getName());
            targetName = createComplexName(applicationName,
                                           displayName);

            if (LogUtil.LOG_DEBUG) {
                LogUtil.debug("KDJE28504-D",
                              ConnectorMessageUtil.getValue("KDJE28504-D"),
                              new Object[] {"ResouceAdapterTester.test()"});
                String messageTerm
                    = "Resouce Adapter DisplayName : " + displayName;
                LogUtil.debug("KDJE28511-D",
                              ConnectorMessageUtil.
                                  getValue("KDJE28511-D"),
                              new Object[]
                                      {
                                          messageTerm,
                                      });
            }

            // Check transactionSupport level
            int transactionSupport = connectorDescriptor.getTransactionSupport();

            // <<Point 1>>
            if (! useFullJTA()) {
                if (LogUtil.LOG_ERROR) {
                    LogUtil.message("KDJE48520-E",
                                    ConnectorMessageUtil.
                                        getValue("KDJE48520-E"),
                                    null);
                }
                // Failing here happens before any adapter, work manager or factory exists. The
                // outer catch therefore finds both null in stopResourceAdapter, only sets the stop
                // flag, logs KDJE28623-I and rethrows.
                throw new TestFailedException("KDJE48520-E",
                                              ConnectorMessageUtil.
                                                  getValue("KDJE48520-E"));
            }
            // <<Point 2>>
            // 2: XA transaction
            if (transactionSupport == 2) {
                // Only connectors declaring XA support (level 2) need XA transactions to be
                // enabled. Levels 0 and 1 skip this check.
                if (! isXATransactionEnabled()) {
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.message("KDJE48521-E",
                                        ConnectorMessageUtil.
                                            getValue("KDJE48521-E"),
                                        null);
                    }
                    throw new TestFailedException("KDJE48521-E",
                                                  ConnectorMessageUtil.
                                                      getValue("KDJE48521-E"));
                }
            }
            
            // Check Connection Definition.
            checkConnectionDefinition();
            
            // If conformance to J2CA1.5 then start ResourceAdapter.
            if (isExistResourceAdapterClass(connectorDescriptor)) {
                // Runs only when isExistResourceAdapterClass is true. The work manager is created
                // before the adapter, so if startResourceAdapter throws, workManager is already
                // assigned and the error path can still stop it.
                String resourceAdapterImpl
                    = connectorDescriptor.getResourceAdapterClass();
                Set    resourceAdapterConfigProperties
                    = connectorDescriptor.getResourceAdapterConfigProperties();

                workManager = new WorkManagerImpl(resourceDescriptor, targetName);
                // startResourceAdapter returns only an adapter that started successfully. On any
                // failure it throws, resourceAdapter stays null, and the later stop call acts on
                // the work manager alone.
                resourceAdapter = startResourceAdapter(resourceAdapterImpl,
                                                       classLoader,
                                                       resourceAdapterConfigProperties,
                                                       workManager,
                                                       targetName);
            }
            
            // Get outboundResourceAdapters
            Vector outboundConnectors
                = connectorDescriptor.getOutboundResourceAdapters();
            // Each outbound definition is tested in its own try block. A failure is stored in tfe
            // and the loop continues. For example, if definitions 1 and 3 fail, the exception from
            // 3 is the one thrown after the loop.
            for (int ocindex = 0; ocindex < outboundConnectors.size(); ocindex++) {
                // Get each OBC
                try {
                    ConnectorDescriptor outboundConnector
                        = (ConnectorDescriptor)outboundConnectors.elementAt(ocindex);
                    Set    configProperties
                        = outboundConnector.getConfigProperties();
                    String managedConnectionFactoryImpl
                        = outboundConnector.getManagedConnectionFactoryImpl();
                    if (LogUtil.LOG_DEBUG) {
                        String messageTerm
                            = "ManagedConnectionFactory implementation class : " +
                              managedConnectionFactoryImpl;
                        LogUtil.debug("KDJE28511-D",
                                      ConnectorMessageUtil.
                                          getValue("KDJE28511-D"),
                                      new Object[]
                                              {
                                                  messageTerm,
                                              });
                        messageTerm = null;
                    }
                    
                    // <<Create ManagedConnectionFactory>>
                    ManagedConnectionFactory mcf
                        = (ManagedConnectionFactory)createConnectionFactory(managedConnectionFactoryImpl,
                                                                            configProperties);

                    // Factories that are cluster member adapters get extra checks of the pool
                    // settings and of the container's start conditions before any connection is
                    // made.
                    try { 
                        if (mcf instanceof ClusterMemberResourceAdapter) {
                            J2EEConnectorContainer connectorContainer 
                                = EJBServer.getEJBServerInstance().getConnectorContainer();
                            testMemberResourceAdapterSettings(connectorDescriptor, resourceDescriptor);
                            connectorContainer.testMemberResourceAdapterStartCondition(this.connectorDescriptor, this.resourceDescriptor);
                        }
                    } catch (TestFailedException e) {
                        // TestFailedException is passed on unchanged, so only
                        // LocalDeploymentException is wrapped by the next catch.
                        throw e;
                    } catch (LocalDeploymentException e) {
                        // The wrapper keeps the deployment exception's ID and message, and
                        // initCause keeps the original as its cause for the trace.
                        TestFailedException tfe2
                            = new TestFailedException(e.getID(), e.getMessage());
                        tfe2.initCause(e);
                        throw tfe2;
                    } 
                    
                    
                    String userName = null;
                    String password = null;
                    boolean logging = false;

                    // Get "User" and "Password" from the resource properties
                    String sanitizedName
                        = FileUtil.sanitize(
                                        connectorDescriptor.getName());
                    String resName;
                    // Resources are matched on a JNDI name built from the sanitized connector
                    // name. For a J2CA 1.5 outbound definition the connection factory interface is
                    // part of that name; otherwise null is passed in its place.
                    if(outboundConnector.isJ2CA15()){
                    	resName = JndiUtil.getCFJndiName(sanitizedName, outboundConnector.getConnectionFactoryInterface());
                    } else {
                        resName = JndiUtil.getCFJndiName(sanitizedName, null);
                    }
                    
                    // Only the first resource whose res-name matches is read, and then the loop
                    // breaks. If none matches, user and password end up empty and logging stays
                    // false.
                    for (Iterator itr = resourceDescriptor.getResources().
                                                                iterator();
                                                                    itr.hasNext();) {
                        // Get next Object
                        Resource nextObj = (Resource)itr.next();
                        // <res-name> 
                        if (nextObj.getResName().equals(resName)) {
                            JavaImpl resourceImpl = nextObj.getJavaImpl();
                            // <property>
                            Property prop = resourceImpl.
                                                getProperty(PROPERTY_USER);
                            // An explicit value wins over the default. For example, a User
                            // property with a null value and default 'admin' gives 'admin'.
                            if (prop != null) {
                                userName = prop.getPropertyValue();
                                if (userName == null) {
                                    userName = prop.getPropertyDefaultValue();
                                }
                            }
                            if (userName == null) {
                                userName = "";
                            }
                            prop = resourceImpl.
                                           getProperty(PROPERTY_PASSWORD);
                            if (prop != null) {
                                password = prop.getPropertyValue();
                                if (password == null) {
                                    password = prop.
                                        getPropertyDefaultValue();
                                }
                            }
                            if (password == null) {
                                password = "";
                            }
                            
                            prop = resourceImpl.
                                           getProperty(PROPERTY_LOGENABLED);
                            if (prop != null) {
                                String logEnabledStr = prop.getPropertyValue();
                                if (logEnabledStr == null) {
                                    logEnabledStr = prop.getPropertyDefaultValue();
                                }
                                // Boolean.valueOf returns true only for 'true' in any letter case,
                                // so a null or any other string leaves logging false.
                                logging = Boolean.valueOf(logEnabledStr).booleanValue();
                            }
                            break;
                        }
                    }
                    // Repeats the empty-string defaults for the case where no resource matched.
                    // PasswordCredential later calls toCharArray on the password, which needs it
                    // to be non-null.
                    if (userName == null) {
                        userName = "";
                    }
                    if (password == null) {
                        password = "";
                    }
                    
                    // <<Create Logger>>
                    Logger magicLogger       = null;
                    Logger delegateLogger    = null;
                    
					// Three names are built side by side. sb1 is the temporary channel and logger
					// name, sb2 is the log file path under connectorLogPath, and sb3 is the
					// component name of the temporary logger.
					StringBuilder sb1 = new StringBuilder(256);
					StringBuilder sb2 = new StringBuilder(256);
					StringBuilder sb3 = new StringBuilder(256);
					
					sb1.append(LOG_NAME_PREFIX);
					sb2.append(connectorLogPath);
					sb3.append(LOG_NAME_PREFIX);

					// Example: application 'app' in test mode, display name 'ra', J2CA 1.5 and the
					// first definition give sb1 'Connector_TEST#app__ra__1_LogFile', sb2
					// connectorLogPath + 'TEST#app' + separator + 'ra_1_', and sb3
					// 'Connector_TEST#app__ra__1'.
					if (applicationName != null) {
						if (startMode == STARTMODE_TEST) {
							sb1.append(LOG_NAME_TESTMODE_PREFIX);
							sb2.append(LOG_NAME_TESTMODE_PREFIX);
							sb3.append(LOG_NAME_TESTMODE_PREFIX);
						}
						sb1.append(applicationName).append(LOG_NAME_SEPARATOR);
						sb2.append(applicationName).append(File.separator);
						sb3.append(applicationName).append(LOG_NAME_SEPARATOR);
					}
					sb1.append(displayName);
					sb2.append(displayName);
					sb3.append(displayName);
					
					// The one-based definition index is added only for J2CA 1.5 connectors, so
					// several definitions of one connector get distinct names. J2CA 1.0 names
					// carry no index.
					if (connectorDescriptor.isJ2CA15()) {
                        sb1.append(LOG_NAME_SEPARATOR).append(ocindex + 1);
                        sb2.append("_").append(ocindex + 1).append("_");
                        sb3.append(LOG_NAME_SEPARATOR).append(ocindex + 1);
                    }
                    // Only the channel name receives LOG_NAME_SUFFIX. The component name in sb3
                    // goes without it.
                    sb1.append(LOG_NAME_SUFFIX);
                    
                    // loggerName is assigned before createLogger runs, so if createLogger throws,
                    // the inner finally still passes this name to removeTempChannel.
                    loggerName = sb1.toString();
                    
                    logger = this.createLogger(loggerName,
											   sb2.toString(),
                                               sb3.toString());
                       
                    // The temporary logger is wrapped in ConnectorLoggerImpl, and that wrapper
                    // becomes the factory's log writer.
                    ConnectorLoggerImpl connectorLogger
                        = new ConnectorLoggerImpl(logger);
                    try {
                        // <<Set LogWriter to ManagedConnectionFactory>>
                        mcf.setLogWriter(connectorLogger);
                    } catch (Throwable t) {
                        // Any failure of setLogWriter, checked or unchecked, ends this definition
                        // with KDJE48524-E naming the factory implementation class.
                        ExceptionLog.putCatchTrace(
                            "Throwable", t,
                            "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.test",
                            "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                            408);
                        if (LogUtil.LOG_ERROR) {
                            LogUtil.message("KDJE48524-E",
                                            ConnectorMessageUtil.
                                                getValue("KDJE48524-E"),
                                            new Object[]
                                                    {
                                                        managedConnectionFactoryImpl,
                                                    });
                        }
                        throw new TestFailedException("KDJE48524-E",
                                                      ConnectorMessageUtil.
                                                          getValue("KDJE48524-E"),
                                                      new Serializable[]
                                                              {
                                                                  managedConnectionFactoryImpl,
                                                              });
                    }

                    // Set ResourceAdapter
                    associateResourceAdapter(mcf, resourceAdapter, targetName);

                    // <<Validate ResourceAdapter>>
                    validateResourceAdapter(
                        mcf,
                        userName,
                        password,
                        transactionSupport);

                    // KDJE28622-I marks a definition that passed every step. The catch blocks
                    // below log KDJE28623-I instead.
                    if (LogUtil.LOG_INFORMATION) {
                        LogUtil.information("KDJE28622-I",
                                            ConnectorMessageUtil.
                                                getValue("KDJE28622-I"),
                                            null);
                    }

                    if (LogUtil.LOG_DEBUG) {
                        LogUtil.debug("KDJE28505-D",
                                      ConnectorMessageUtil.
                                          getValue("KDJE28505-D"),
                                      new Object[]
                                              {
                                                  "ResouceAdapterTester.test()",
                                              });
                    }
                } catch (TestFailedException e) {
                    if (LogUtil.LOG_INFORMATION) {
                        LogUtil.information("KDJE28623-I",
                                            ConnectorMessageUtil.
                                                getValue("KDJE28623-I"),
                                            null);
                    }
                    // The failure is kept rather than thrown, so the remaining definitions are
                    // still tested.
                    tfe = e;
                } catch (Throwable t) {
                    if (LogUtil.LOG_INFORMATION) {
                        LogUtil.information("KDJE28623-I",
                                            ConnectorMessageUtil.
                                                getValue("KDJE28623-I"),
                                            null);
                    }
                    ExceptionLog.putCatchTrace(
                        "Throwable", t,
                        "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.test",
                        "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                        454);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.message("KDJE48515-E",
                                        ConnectorMessageUtil.
                                            getValue("KDJE48515-E"),
                                        new Object[]
                                                {
                                                    String.valueOf(t),
                                                });
                    }
                    // Unexpected errors in this definition are reported as KDJE48515-E carrying
                    // the error's string form. One example is a ClassCastException when the
                    // created object is not a ManagedConnectionFactory.
                    tfe = new TestFailedException("KDJE48515-E",
                                                  ConnectorMessageUtil.
                                                      getValue("KDJE48515-E"),
                                                  new Serializable[]
                                                          {
                                                              String.valueOf(t),
                                                          });
                } finally {
                    // delete Log Resource (from LogManager)
                    destroyLogger(logger, loggerName);
                    // Cleared so the outer finally does not remove the same logger again.
                    // loggerName is left as it is.
                    logger = null;
                }
            } // End of OutBoundConnector loop
            // Throwing here sends control to the outer catch. That catch stops the adapter without
            // rethrowing stop errors, so the definition failure is what the caller receives.
            if (tfe != null) {
                throw tfe;
            }
            // Success path. throwTFE true means a failed ra.stop() becomes the result of the test.
            // The outer catch then calls stop again, but alreadyCalled turns that call into a
            // no-op.
            stopResourceAdapter(resourceAdapter, workManager, targetName, true);
        } catch (TestFailedException e) {
            // throwTFE false: a stop failure here is logged by stopResourceAdapter0 but not
            // rethrown, so the original exception e reaches the caller.
            stopResourceAdapter(resourceAdapter, workManager, targetName, false);
            if (LogUtil.LOG_INFORMATION) {
                LogUtil.information("KDJE28623-I",
                                    ConnectorMessageUtil.
                                        getValue("KDJE28623-I"),
                                    null);
            }
            throw e;
        } catch (Throwable t) {
            // Any other error also stops the adapter and work manager first. It is then traced and
            // reported as KDJE48515-E with the error's string form.
            stopResourceAdapter(resourceAdapter, workManager, targetName, false);
            if (LogUtil.LOG_INFORMATION) {
                LogUtil.information("KDJE28623-I",
                                    ConnectorMessageUtil.
                                        getValue("KDJE28623-I"),
                                    null);
            }
            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.test",
                "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                504);
            if (LogUtil.LOG_ERROR) {
                LogUtil.message("KDJE48515-E",
                                ConnectorMessageUtil.
                                    getValue("KDJE48515-E"),
                                new Object[]
                                        {
                                            String.valueOf(t),
                                        });
            }
            throw new TestFailedException("KDJE48515-E",
                                          ConnectorMessageUtil.
                                              getValue("KDJE48515-E"),
                                          new Serializable[]
                                                  {
                                                      String.valueOf(t),
                                                  });
        } finally {
            if (logger != null) {
                // delete Log Resource (from LogManager)
                destroyLogger(logger, loggerName);
            }
        }
    }
    
    /*
     * <Method: createLogger(logName, logFileName, componentName)>
     *
     */
    private 
    Logger
    createLogger(String logName, String logFileName, String componentName)
        throws TestFailedException
    {
        // The channel definition names the HntrLogChannel implementation and takes the file path
        // plus the rotation limits computed in the constructor.
        Properties logChannelDefine = new Properties();
        logChannelDefine.setProperty(TERM_IMPLEMENTATION,
                                     TERM_HNTRLOGCHANNEL);
        logChannelDefine.setProperty(TERM_FILENAME,
                                     logFileName);
        logChannelDefine.setProperty(TERM_FILENUM,
                                     logFileNum);
        logChannelDefine.setProperty(TERM_FILESIZE,
                                     logFileSize);
        
        // The temporary channel is registered under logName. A null return from addTempChannel
        // counts as failure, and at that point nothing needs undoing.
        LogTempChannelInfo tempChannel = new LogTempChannelInfo();
        tempChannel.setName(logName);
        tempChannel.setChannelsDefine(logChannelDefine);
        if (EJBLogWrapper.addTempChannel(tempChannel) == null) {
            if (LogUtil.LOG_ERROR) {
                LogUtil.message("KDJE48522-E",
                                ConnectorMessageUtil.
                                    getValue("KDJE48522-E"),
                                new Object[]
                                        {
                                            logName,
                                        });
            }
            throw new TestFailedException("KDJE48522-E",
                                          ConnectorMessageUtil.
                                              getValue("KDJE48522-E"),
                                          new Serializable[]
                                                  {
                                                      logName,
                                                  });
        }
        
        // The component is registered under componentName and enabled only for Error. It routes
        // '*' to the channel just added, which ties the two together through logName.
        LogTempComponentInfo tempComponent
            = new LogTempComponentInfo();
        tempComponent.setName(componentName);
        tempComponent.setEnabled(new String[] {TERM_ERROR});
        tempComponent.setChannelsAssign(
            TERM_ASTERISK,
            new String[]
                    {
                        logName,
                    });
        // If the logger cannot be added, the channel is removed first so no registered channel is
        // left behind, and then KDJE48523-E is thrown.
        Logger logger = EJBLogWrapper.addTempLogger(tempComponent);
        if (logger == null) {
            EJBLogWrapper.removeTempChannel(logName);
            if (LogUtil.LOG_ERROR) {
                LogUtil.message("KDJE48523-E",
                                ConnectorMessageUtil.
                                    getValue("KDJE48523-E"),
                                new Object[]
                                        {
                                            componentName,
                                        });
            }
            throw new TestFailedException("KDJE48523-E",
                                          ConnectorMessageUtil.
                                              getValue("KDJE48523-E"),
                                          new Serializable[]
                                                  {
                                                      componentName,
                                                  });
        }
        
        // The caller owns the returned logger and releases it with destroyLogger, passing the same
        // logName.
        return logger;
    }
    
    /*
     * <Method: destroyLogger(logger, loggerName)>
     *
     */
    private
    void
    destroyLogger(Logger logger, String loggerName)
    {
        // The logger and the channel are removed separately, each under its own catch, so a
        // failure removing the logger still lets the channel be removed. Null arguments are
        // skipped, and no error leaves this method.
        if (logger != null) {
            try {
                EJBLogWrapper.removeTempLogger(logger);
            } catch (Throwable tx) {
                ExceptionLog.putCatchTrace(
                    "Throwable", tx,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.destroyLogger",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    603);
            }
        }
        // The channel is removed after the logger, the reverse of the order in which createLogger
        // registers them.
        if (loggerName != null) {
            try {
                EJBLogWrapper.removeTempChannel(loggerName);
            } catch (Throwable tx) {
                ExceptionLog.putCatchTrace(
                    "Throwable", tx,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.destroyLogger",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    610);
            }
        }
    }
    
    /*
     * <Method: validateResourceAdapter(mcf, userName, password, transactionSupport)>
     * <private method>
     *
     */
    private
    void
    validateResourceAdapter(ManagedConnectionFactory mcf,
                            String                   userName,
                            String                   password,
                            int                      transactionSupport)
        throws TestFailedException
    {
        // Create Subject and set Subject to ManagedConnectionFactory
        Subject subject = new Subject();
        // The same user and password are added twice: as a ResourcePrincipal among the subject's
        // principals, and as a PasswordCredential among its private credentials, bound to this
        // factory.
        ResourcePrincipal principal
            = new ResourcePrincipal(userName, password);
        subject.getPrincipals().add(principal);
        // toCharArray needs a non-null password. test() replaces null with an empty string before
        // it calls this method.
        PasswordCredential passwordCredential
            = new PasswordCredential(userName, password.toCharArray());
        passwordCredential.setManagedConnectionFactory(mcf);
        subject.getPrivateCredentials().add(passwordCredential);
        
        // Validate ManagedConnectionFactory
        validateResourceAdapter(mcf,
                                subject,
                                transactionSupport);
    }
    
    /*
     * <Method: validateResourceAdapter(mcf, subject, transactionSupport)>
     * <private method>
     *
     */
    private
    void
    validateResourceAdapter(ManagedConnectionFactory mcf,
                            Subject                  subject,
                            int                      transactionSupport)
        throws TestFailedException
    {
        // tfe shows whether a TestFailedException has already been thrown, so the finally block
        // can tell a clean run from one that is already failing.
        ManagedConnection conn = null;
        TestFailedException tfe = null;
        
        try {
            // << validate Point 1 >>
            //  - create ManagedConnection
            try {
                // The connection is created with this subject and a null ConnectionRequestInfo. On
                // failure it becomes KDJE48516-E and conn stays null, so the finally block skips
                // destroy.
                conn = mcf.createManagedConnection(subject,
                                                   null);
            } catch (Throwable t) {
                // ResourceException
                ExceptionLog.putCatchTrace(
                    "Throwable", t,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.validateResourceAdapter",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    666);
                if (LogUtil.LOG_ERROR) {
                    LogUtil.message("KDJE48516-E",
                                    ConnectorMessageUtil.
                                        getValue("KDJE48516-E"),
                                    new Object[]
                                            {
                                                String.valueOf(t),
                                            });
                }
                tfe = new TestFailedException("KDJE48516-E",
                                              ConnectorMessageUtil.
                                                  getValue("KDJE48516-E"),
                                              new Serializable[]
                                                      {
                                                          String.valueOf(t),
                                                      });
                throw tfe;
            }
            
            // << validate Point 2 >>
            //  - Call "ManagedConnection"-"validate()" method
            if (LogUtil.LOG_DEBUG) {
                String messageTerm
                    = "transaction support level : " +
                      transactionSupport;
                LogUtil.debug("KDJE28511-D",
                              ConnectorMessageUtil.
                                  getValue("KDJE28511-D"),
                              new Object[]
                                      {
                                          messageTerm,
                                      });
                messageTerm = null;
            }
            // 0: no transaction, 1: local transaction, 2: XA transaction
            String transactionType = null;
            // The level is mapped only after the connection exists. An unknown level such as 3
            // therefore still opens a connection, fails with KDJE48517-E, and has the connection
            // destroyed in the finally block.
            if (transactionSupport == 0) {
                transactionType = SUPPORT_NO_TRANSACTION;
            } else if (transactionSupport == 1) {
                transactionType = SUPPORT_LOCAL_TRANSACTION;
            } else if (transactionSupport == 2) {
                transactionType = SUPPORT_XA_TRANSACTION;
            } else {
                if (LogUtil.LOG_ERROR) {
                    LogUtil.message("KDJE48517-E",
                                    ConnectorMessageUtil.
                                        getValue("KDJE48517-E"),
                                    new Object[]
                                            {
                                                String.valueOf(transactionSupport),
                                            });
                }
                tfe = new TestFailedException("KDJE48517-E",
                                              ConnectorMessageUtil.
                                                  getValue("KDJE48517-E"),
                                              new Serializable[]
                                                      {
                                                          String.valueOf(transactionSupport),
                                                      });
                throw tfe;
            }

            // - Get ManagedConnection class instance
            Class vClass = conn.getClass();
            Method validateMethod = null;
            // getMethod finds only a public validate that takes exactly one String, whether
            // declared on the class or inherited. When it is missing, the connection is only
            // created and destroyed.
            try {
                // Get "validate" method
                validateMethod
                    = vClass.
                    getMethod(METHOD_NAME_VALIDATE,
                              String.class);
            } catch (NoSuchMethodException nme) {
                // If not implements validate method,
                // there is nothing to do.
                if (LogUtil.LOG_INFORMATION) {
                    LogUtil.information("KDJE28624-I",
                                        ConnectorMessageUtil.
                                            getValue("KDJE28624-I"),
                                        new Object[]
                                                {String.valueOf(nme)});
                }
            } catch (SecurityException se) {
                ExceptionLog.putCatchTrace(
                    "SecurityException", se,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.validateResourceAdapter",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    721);
                if (LogUtil.LOG_ERROR) {
                    LogUtil.message("KDJE48513-E",
                                    ConnectorMessageUtil.
                                        getValue("KDJE48513-E"),
                                    new Object[]
                                            {
                                                String.valueOf(se),
                                            });
                }
                // A SecurityException during the lookup counts as a failure, which a missing
                // method does not.
                tfe = new TestFailedException("KDJE48513-E",
                                              ConnectorMessageUtil.
                                                  getValue("KDJE48513-E"),
                                              new Serializable[]
                                                      {
                                                          String.valueOf(se),
                                                      });
                throw tfe;
            }
            
            if (validateMethod != null) {
                // Example: support level 1 invokes validate('LocalTransaction'). An exception
                // thrown inside validate arrives wrapped in InvocationTargetException, and its
                // cause is what KDJE48519-E reports.
                try {
                    // - Invoke method : validate()
                    validateMethod.invoke(conn,
                                          new Object[]
                                                  {transactionType});
                } catch (InvocationTargetException ite) {
                    // exception occured in method body
                    ExceptionLog.putCatchTrace(
                        "InvocationTargetException", ite,
                        "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.validateResourceAdapter",
                        "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                        740);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.message("KDJE48519-E",
                                        ConnectorMessageUtil.
                                            getValue("KDJE48519-E"),
                                        new Object[]
                                                {
                                                    String.valueOf(ite.getCause()),
                                                });
                    }
                    tfe = new TestFailedException("KDJE48519-E",
                                                  ConnectorMessageUtil.
                                                      getValue("KDJE48519-E"),
                                                  new Serializable[]
                                                          {
                                                              String.valueOf(ite.getCause()),
                                                          });
                    throw tfe;
                } catch (IllegalAccessException iae) {
                    // Access and argument problems with the reflective call share KDJE48518-E with
                    // every other unexpected error. All of them report the connection class name
                    // and the error's string form.
                    ExceptionLog.putCatchTrace(
                        "IllegalAccessException", iae,
                        "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.validateResourceAdapter",
                        "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                        752);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.message("KDJE48518-E",
                                        ConnectorMessageUtil.
                                            getValue("KDJE48518-E"),
                                        new Object[]
                                                {
                                                    vClass.getName(),
                                                    String.valueOf(iae),
                                                });
                    }
                    tfe = new TestFailedException("KDJE48518-E",
                                                  ConnectorMessageUtil.
                                                      getValue("KDJE48518-E"),
                                                  new Serializable[]
                                                          {
                                                              vClass.getName(),
                                                              String.valueOf(iae),
                                                          });
                    throw tfe;
                } catch (IllegalArgumentException iarg) {
                    ExceptionLog.putCatchTrace(
                        "IllegalArgumentException", iarg,
                        "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.validateResourceAdapter",
                        "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                        765);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.message("KDJE48518-E",
                                        ConnectorMessageUtil.
                                            getValue("KDJE48518-E"),
                                        new Object[]
                                                {
                                                    vClass.getName(),
                                                    String.valueOf(iarg),
                                                });
                    }
                    tfe = new TestFailedException("KDJE48518-E",
                                                  ConnectorMessageUtil.
                                                      getValue("KDJE48518-E"),
                                                  new Serializable[]
                                                          {
                                                              vClass.getName(),
                                                              String.valueOf(iarg),
                                                          });
                    throw tfe;
                } catch (Throwable x) {
                    ExceptionLog.putCatchTrace(
                        "Throwable", x,
                        "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.validateResourceAdapter",
                        "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                        778);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.message("KDJE48518-E",
                                        ConnectorMessageUtil.
                                            getValue("KDJE48518-E"),
                                        new Object[]
                                                {
                                                    vClass.getName(),
                                                    String.valueOf(x),
                                                });
                    }
                    tfe = new TestFailedException("KDJE48518-E",
                                                  ConnectorMessageUtil.
                                                      getValue("KDJE48518-E"),
                                                  new Serializable[]
                                                          {
                                                              vClass.getName(),
                                                              String.valueOf(x),
                                                          });
                    throw tfe;
                }
            }
        }
        finally {
            // Once a connection exists it is destroyed on every path: success, a validate failure
            // and an unsupported level all reach this block.
            if (conn != null) {
                // << validate Point 3 >>
                //  - call ManagedConnection - destroy() method
                try {
                    conn.destroy();
                } catch (Throwable t) {
                    ExceptionLog.putCatchTrace(
                        "Throwable", t,
                        "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.validateResourceAdapter",
                        "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                        797);
                    // If "tfe" is not null, the exception
                    // was already thrown.
                    if (tfe == null) {
                        // A destroy failure fails the test only if nothing failed earlier: a
                        // ResourceException gives KDJE48519-E and anything else gives KDJE48515-E.
                        // After an earlier failure the destroy error is only traced, and the first
                        // exception keeps propagating.
                        if (t instanceof ResourceException) {
                            // Connection destroy failed.
                            if (LogUtil.LOG_ERROR) {
                                LogUtil.message("KDJE48519-E",
                                                ConnectorMessageUtil.
                                                    getValue("KDJE48519-E"),
                                                new Object[]
                                                        {
                                                            String.valueOf(t),
                                                        });
                            }
                            tfe = new TestFailedException("KDJE48519-E",
                                                          ConnectorMessageUtil.
                                                              getValue("KDJE48519-E"),
                                                          new Serializable[]
                                                                  {
                                                                      String.valueOf(t),
                                                                  });
                            throw tfe;
                        } else {
                            if (LogUtil.LOG_ERROR) {
                                LogUtil.message("KDJE48515-E",
                                                ConnectorMessageUtil.
                                                    getValue("KDJE48515-E"),
                                                new Object[]
                                                        {
                                                            String.valueOf(t),
                                                        });
                            }
                            tfe = new TestFailedException("KDJE48515-E",
                                                          ConnectorMessageUtil.
                                                              getValue("KDJE48515-E"),
                                                          new Serializable[]
                                                                  {
                                                                      String.valueOf(t),
                                                                  });
                            throw tfe;
                        }
                    }
                }
            }
        }
    }

    /*
     * private void testMemberResourceAdapterSettings(ConnectorDescriptor connectorDesc,
     *                                                ResourceDescriptor resourceDesc)
     *                                                         throws TestFailedException {
     *
     */
    private void
    testMemberResourceAdapterSettings(ConnectorDescriptor connectorDesc, ResourceDescriptor resourceDesc) 
                                                            throws TestFailedException {
        
        // Pool settings are looked up by the resource descriptor's display name. A lookup failure
        // is rethrown as TestFailedException with the deployment exception's ID, message and
        // cause.
        String resName = resourceDesc.getDisplayName();
	    Set    configProperties
	        = connectorDesc.getConfigProperties();
        JavaImpl javaImpl;
        try {
            javaImpl
                = J2EEConnectorContainer.getJavaImplFromResourceDescriptor(
                                                resourceDesc, resName);
        } catch(LocalDeploymentException e) {
            ExceptionLog.putCatchTrace(
                    "LocalDeploymentException", e,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.testMemberResourceAdapterSettings",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    848);
            TestFailedException tfe2
                    = new TestFailedException(e.getID(),
                                                e.getMessage());
            tfe2.initCause(e);
            throw tfe2;
        }
	    // The checks run in a fixed order and the first broken rule throws. For example, a
	    // resource with both an unlimited pool and a positive retry count reports only
	    // KDJE49631-E.
	    PoolConfiguration maxPoolSizeConfig
	                = new PoolConfigurationImpl(javaImpl, true);

        // A maximum of 0 is rejected here, and -1 is rejected just below. Every other value passes
        // both checks.
        if (maxPoolSizeConfig.getMaxPoolSize() == 0) {
            messageAndThrowTestFailedException("KDJE49630-E", resName);
        }
        // -1: unlimited pool size
	    if (maxPoolSizeConfig.getMaxPoolSize() == -1) {
	    	messageAndThrowTestFailedException("KDJE49631-E", resName);
	    }
	    
	    // Only the single-leveled validation type (1) is allowed.
		if (maxPoolSizeConfig.getValidationType() != 1) {
		    messageAndThrowTestFailedException("KDJE49632-E", resName);
		}

		// The network failure timeout and the request queue must both be enabled.
		if (! maxPoolSizeConfig.getNetworkFailureTimeoutEnabled()) {
			messageAndThrowTestFailedException("KDJE49633-E", resName);
		}
		
		if (! maxPoolSizeConfig.getRequestQueueEnable()) {
			messageAndThrowTestFailedException("KDJE49634-E", resName);
		}

        // loginTimeout comes from the connector's config properties, not from the pool settings.
        // An absent value passes, while '0' or '-5' throw KDJE49637-E.
        String loginTimeout =
            ClusterPoolConfiguration.getPropertyValue(
                configProperties, PROPERTY_NAME_LOGINTIMEOUT);   
        if (loginTimeout != null && Integer.parseInt(loginTimeout) <= 0) {
            messageAndThrowTestFailedException("KDJE49637-E", resName); 
		}

		// Any positive retry count is rejected; zero or less passes.
		if (maxPoolSizeConfig.getRetryCount() > 0) {
			messageAndThrowTestFailedException("KDJE49635-E", resName);
		}

		List optionalSettings = new ArrayList();
		// Any optional resource setting that OptionalUtil returns fails the test with KDJE49636-E.
		Set  resourceOptionalNameSet
				= OptionalUtil.getResourceOptionalNameSet(
										resourceDesc, 
										null, 
										1);
		if (!resourceOptionalNameSet.isEmpty()) {
			messageAndThrowTestFailedException("KDJE49636-E", resName);
		}
    }

    /*
     * protected String checkPropertyExists(
     *                  ConnectorDescriptor connectorDesc, String propName,
     *                  String primaryKey, String arg)
     *                              throws TestFailedException {
     *
     * propName   : property name
     * primaryKey : primary key of error message
     * arg        : replacement argumets
     *
     * returns the property value
     *
     */
    protected String
    checkPropertyExists(ConnectorDescriptor connectorDesc,
                        String              propName,
                        String              primaryKey,
                        String              arg)
                                    throws TestFailedException {
	    // Reads propName from the connector's config properties. A missing value throws through
	    // messageAndThrowTestFailedException with primaryKey and arg, so the return below only
	    // ever hands back a non-null string.
	    Set    configProperties
	        = connectorDesc.getConfigProperties();
        String propertyValue
            = ClusterPoolConfiguration.getPropertyValue(
                                           configProperties, propName);
        if (propertyValue == null) {
            messageAndThrowTestFailedException(primaryKey, arg);
        }
        return propertyValue;
    }

    /*
     * protected void checkPropertyValueRange(
     *                  String valueStr, String propertyName, int min, int max,
     *                  String primaryKey, String arg)
     *                              throws TestFailedException {
     *
     * primaryKey : primary key of error message
     *
     */
    protected void
    checkPropertyValueRange(String valueStr,
                            String propertyName,
                            int    minPropertyValue,
                            int    maxPropertyValue,
                            String primaryKey,
                            String arg)
                                        throws TestFailedException {
        // string -> integer
        int propertyValue = Integer.parseInt(valueStr);
        // Both bounds are inclusive: with min 1 and max 10, '1' and '10' pass while '0' and '11'
        // throw. propertyName is not part of the message; only arg is passed on.
        if ((propertyValue < minPropertyValue)
                || (maxPropertyValue < propertyValue)) {
            messageAndThrowTestFailedException(primaryKey, arg);
        }
        return;
    }

    /*
     * protected void checkConnectionDefinition()
     *                              throws TestFailedException {
     *
     * Fails when no outbound resource adapter is defined.
     * 
     */
    protected void
    checkConnectionDefinition()
                                    throws TestFailedException {
        // Get outboundResourceAdapters
        Vector outboundConnectors = connectorDescriptor.getOutboundResourceAdapters();
        // An empty list fails with KDJE48606-E, which has no arguments and takes its text from
        // LogUtil.formatrb. test() calls this before starting any adapter, so a connector without
        // definitions never starts one.
        if (outboundConnectors.isEmpty()) {
            String primaryKeyID     = "KDJE48606-E";
            String infomationMessge = LogUtil.formatrb(primaryKeyID);
            if (LogUtil.LOG_ERROR) {
                LogUtil.message(primaryKeyID, null);
            }
            throw new TestFailedException(primaryKeyID,
                                          infomationMessge,
                                          null);
        }
        return;
    }

    /*
     * protected void messageAndThrowTestFailedException(String primaryKey, String arg)
     *                  throws TestFailedException {
     *
     * primaryKey : primary key of error message
     *
     */
    protected void
    messageAndThrowTestFailedException(String primaryKey,
                                       String arg)
                                        throws TestFailedException {
        // message output
        if (LogUtil.LOG_ERROR) {
            // Logging depends on LOG_ERROR, but the throw below always happens. Callers rely on
            // this when they carry on past the call only in the passing case.
            LogUtil.message(primaryKey, ConnectorMessageUtil.getValue(primaryKey), new Object[] {arg});
        }
        throw new TestFailedException(primaryKey, ConnectorMessageUtil.getValue(primaryKey), new Serializable[] {arg});
    }
    
    /*
     * <Method: getLogDirname()>
     *
     * [Logging Category]
     * KDJE28619-E: Cannot get system property. (PropertyName={1}, {0})
     *
     * [Message Category]
     * KDJE48510-W: The ejbserver.connector.logwriter property could not be
     *              resolved. Properties ({0}) are resolved to default values
     *              ({1}).
     *
     */
    private final static
    String
    getLogDirname()
    {
        String ret = null;
        try {
            // Returns the property or the default directory. If System.getProperty throws, for
            // example a SecurityException under a security manager, the error is traced and logged
            // and the default is used.
            ret = System.getProperty(
                            LOG_DIRNAME_PROPERTY_NAME,
                            LOG_DIRNAME_DEFAULT_VALUE);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.getLogDirname",
                "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                996);
            if (LogUtil.LOG_ERROR) {
                String exceptionString = String.valueOf(t);
                LogUtil.error("KDJE28619-E",
                              new Object[] {TERM_CLASS_NAME,
                                              exceptionString});
            }
            // KDJE48510-W is emitted on this path regardless of the LOG_ERROR setting.
            LogUtil.message("KDJE48510-W",
                            new Object[]
                                    {
                                        LOG_DIRNAME_PROPERTY_NAME,
                                        LOG_DIRNAME_DEFAULT_VALUE,
                                    });
            ret = LOG_DIRNAME_DEFAULT_VALUE;
        }
        // test() appends names directly to this path, so it needs the trailing separator added
        // here: '/logs' becomes '/logs/', while '/logs/' stays unchanged.
        if (! ret.endsWith(File.separator)) {
            ret += File.separator;
        }
        return ret;
    }

    /**
     * Accepts only an EnvironmentProperty. Any other object, including null because instanceof is
     * false for null, raises IllegalArgumentException with no message. The three accessors below
     * follow the same rule.
     */
    protected
    String
    getPropertyNameOf(final Object property)
        throws IllegalArgumentException
    {
        if (property instanceof EnvironmentProperty) {
            return ((EnvironmentProperty)property).getName();
        }

        throw new IllegalArgumentException();
    }

    protected
    String
    getPropertyValueOf(final Object property)
        throws IllegalArgumentException
    {
        if (property instanceof EnvironmentProperty) {
            return ((EnvironmentProperty)property).getValue();
        }

        throw new IllegalArgumentException();
    }

    /**
     * Returns the property's declared value type, the same type setConfigProperties uses to look
     * for an exact setter.
     */
    protected
    Class
    getTypeClassOf(final Object property)
        throws IllegalArgumentException
    {
        if (property instanceof EnvironmentProperty) {
            return ((EnvironmentProperty)property).getValueType();
        }

        throw new IllegalArgumentException();
    }

    /**
     * Returns the typed value object, the form setConfigProperties passes to a setter, rather than
     * the plain string from getPropertyValueOf.
     */
    protected
    Object
    getTypedPropertyValueOf(final Object property)
        throws IllegalArgumentException
    {
        if (property instanceof EnvironmentProperty) {
            return ((EnvironmentProperty)property).getValueObject();
        }

        throw new IllegalArgumentException();
    }

    
    /*
     * private static String createComplexName(String appName, String resName)
     *
     */
    private static String createComplexName(String appName, String resName) {
        String result = null;
        // Null and empty application names are treated alike: ('app', 'ra') gives 'app:ra', while
        // (null, 'ra') and ('', 'ra') both give 'ra'.
        if ((appName != null) && (! appName.equals(""))) {
            result = appName + ":" + resName;
        } else {
            result = resName;
        }
        return result;
    }

    /*
     * <Method: isExistResourceAdapterClass>
     *
     * Exist ResourceAdapterClass Implentation?
     *  True means conformance to J2CA1.5.
     *  False means conformance to J2CA1.0.
     *
     */
    private static boolean
    isExistResourceAdapterClass(ConnectorDescriptor connectorDesc)
    {
        boolean result = false;
        
        // A J2CA 1.0 connector never starts an adapter, even if it names a class. For other
        // connectors the class name must be non-null and non-empty.
        if (! connectorDesc.isJ2CA10()) {
            String resourceAdapterClass
                = connectorDesc.getResourceAdapterClass();
            if ((resourceAdapterClass != null)
                    && (! resourceAdapterClass.equals(""))) {
                result = true;
            }
        }
        
        return result;
    }

    /*
     * <Method: startResourceAdapter>
     *
     * [Messages Category]
     * KDJE48589-E: Cannot create ResourceAdapter implementation class.
     *              (className={1}, {2})
     * KDJE48590-E: Unexpected Exception occurred.
     *              for ResourceAdapter method call. (method={0}, RA={1}, {2})
     *
     */
    private static ResourceAdapter
    startResourceAdapter(String                   className,
                         ClassLoader              classLoader,
                         Set                      configProperties,
                         WorkManagerImpl          wm,
                         String                   targetName)
                             throws TestFailedException
    {
        ResourceAdapter        ra  = null;

        // create ResourceAdapter instance
        try {
            // Loads and initializes the class through the tester's class loader and creates it
            // with the public no-argument constructor. Any failure, including a class that is not
            // a ResourceAdapter, becomes KDJE48589-E with targetName and the error text.
            Class c = Class.forName(className, true, classLoader);
            ra = (ResourceAdapter) c.newInstance();
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.startResourceAdapter",
                "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                1149);
            LogUtil.message("KDJE48589-E", new Object[] {targetName, t.toString()});
            throw new TestFailedException("KDJE48589-E", LogUtil.formatrb("KDJE48589-E"),
                                          new Serializable[] {targetName, t.toString()});
        }

        // Properties are applied before start. Setter failures only log warnings, so a bad
        // property never fails the test by itself.
        setConfigProperties(ra, configProperties, targetName);

        // The bootstrap context carries the work manager created in test(). That is why test()
        // must stop that manager even when start fails.
        BootstrapContextImpl bootstrapContext
            = new BootstrapContextImpl(wm, targetName);

        try {
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28631-I", new Object[] {"start" , targetName});
            }

            // A start failure is reported as KDJE48590-E with method name 'start'. The instance is
            // then dropped without stop being called on it.
            ra.start(bootstrapContext);

            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28632-I", new Object[] {"start" , targetName});
            }
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.startResourceAdapter",
                "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                1181);
            LogUtil.message("KDJE48590-E", new Object[] {"start", targetName, t.toString()});
            throw new TestFailedException("KDJE48590-E", LogUtil.formatrb("KDJE48590-E"),
                                          new Serializable[] {"start", targetName, t.toString()});
        }

        return ra;
    }

    /*
     *
     * setConfigProperties(ra, configProperties, targetName)
     *
     * [Message Category]
     * KDJE48594-W: Cannot set ResourceAdapter property.
     *              (RA={1}, property={2}, {3})
     *
     */
    private static void
    setConfigProperties(ResourceAdapter ra, Set configProperties, String targetName)
    {
        // Each property is applied through a JavaBean-style setter: name 'serverName' gives
        // 'setServerName', and 'x' gives 'setX'. Empty names are skipped, because substring(0, 1)
        // would throw on them.
        Class c = ra.getClass();
        Iterator itr = configProperties.iterator();
        while (itr.hasNext()) {
            EnvironmentProperty prop = (EnvironmentProperty)itr.next();
            String propName = prop.getName();
            if(propName.equals("")) {
                continue;
            }
            String methodName = "set"
                + propName.substring(0, 1).toUpperCase()
                + propName.substring(1);
            try {
                Method method = null;
                try {
                    // An exact match on the declared value type is tried first. Otherwise the
                    // first public method with the setter name in getMethods order is used,
                    // whatever its parameters. If there is none, the original
                    // NoSuchMethodException is rethrown.
                    method = c.getMethod(methodName, new Class[] {prop.getValueType()});
                } catch (NoSuchMethodException nsme) {
                    // Fall back to any public method with the setter name.
                    Method[] allMethods = c.getMethods();
                    for(int i = 0; i < allMethods.length; i++) {
                        if (allMethods[i].getName().compareTo(methodName) == 0) {
                            method = allMethods[i];
                            break;
                        }
                    }
                    if (method == null) {
                        throw nsme;
                    }
                }
                // If the chosen fallback method takes a different type, invoke throws
                // IllegalArgumentException, which lands in the generic catch. Either catch logs
                // KDJE48594-W and moves on to the next property.
                method.invoke(ra, new Object[] {prop.getValueObject()});
            } catch (InvocationTargetException ie) {
                ExceptionLog.putCatchTrace(
                    "InvocationTargetException", ie,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.setConfigProperties",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    1257);
                LogUtil.message("KDJE48594-W",
                                new Object[]
                                {
                                    targetName, 
                                    methodName, 
                                    ie.getTargetException().toString()
                                });
            } catch (Throwable e) {
                ExceptionLog.putCatchTrace(
                    "Throwable", e,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.setConfigProperties",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    1264);
                LogUtil.message("KDJE48594-W",
                                new Object[]{targetName, methodName, e.toString()});
            }
        }
    }

    /*
     * <Method: associateResourceAdapter>
     *
     * [Message Category]
     * KDJE48591-E: Cannot set ResourceAdapter. (RA={1}, {2})
     *
     */
    private static void
    associateResourceAdapter(ManagedConnectionFactory mcf,
                             ResourceAdapter ra,
                             String          targetName)
        throws TestFailedException
    {
        // Skipped when no adapter was started. A factory that does not implement
        // ResourceAdapterAssociation fails the cast, which is caught with every other error and
        // reported as KDJE48591-E.
        if (ra != null) {
            try {
                ResourceAdapterAssociation adapter =
                    (ResourceAdapterAssociation)mcf;
                if (LogUtil.LOG_ERROR) {
                    LogUtil.error("KDJE28629-I", new Object[] {targetName});
                }
                adapter.setResourceAdapter(ra);
                if (LogUtil.LOG_ERROR) {
                    LogUtil.error("KDJE28630-I", new Object[] {targetName});
                }
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace(
                    "Throwable", t,
                    "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.associateResourceAdapter",
                    "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                    1313);
                LogUtil.message("KDJE48591-E", new Object[] {targetName, t.toString()});
                throw new TestFailedException("KDJE48591-E", LogUtil.formatrb("KDJE48591-E"),
                                              new Serializable[] {targetName, t.toString()});
            }
        }
    }

    /*
     *
     * stopResourceAdapter(ra, wm, targetName, throwTFE)
     *
     * Runs only once; the work manager is stopped in any case.
     *
     */
    private void
    stopResourceAdapter(ResourceAdapter ra, WorkManagerImpl wm,
                        String targetName, boolean throwTFE)
        throws TestFailedException
    {
        // already called.
        if (alreadyCalled) {
            return;
        }

        boolean failed = false;

        try {

            // ra.stop is attempted only when an adapter exists. The work manager stop sits in the
            // finally block so it still runs after a TestFailedException from the adapter stop.
            if (ra != null) {
                stopResourceAdapter0(ra, targetName);
            }

        } catch (TestFailedException e) {
            // failed tells stopWorkManagerImpl that the adapter stop went wrong. The return in the
            // else branch still runs the finally, so the manager is stopped and the flag is set
            // before returning.
            failed = true;
            if (throwTFE) {
                throw e;
            } else {
                return;
            }
        } finally {
            if (wm != null) {
                stopWorkManagerImpl(wm, failed);
            }
            // Set after every attempt, successful or not, including when the adapter stop throws.
            alreadyCalled = true;
        }
    }

    /*
     * <Method: stopResourceAdapter0>
     *
     * [Message Category]
     * KDJE48590-E: Unexpected Exception occurred.
     *              for ResourceAdapter method call. (method={0}, RA={1}, {2})
     *
     */
    private static void
    stopResourceAdapter0(ResourceAdapter ra, String targetName)
        throws TestFailedException
    {
        try {
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28631-I", new Object[] {"stop" , targetName});
            }

            // A stop failure is logged as KDJE48590-E with method name 'stop' and rethrown.
            // Whether it reaches the caller of test() depends on throwTFE in stopResourceAdapter.
            ra.stop();

            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28632-I", new Object[] {"stop" , targetName});
            }

        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.stopResourceAdapter0",
                "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                1400);
            LogUtil.message("KDJE48590-E", new Object[] {"stop", targetName, t.toString()});
            throw new TestFailedException("KDJE48590-E", LogUtil.formatrb("KDJE48590-E"),
                                          new Serializable[] {"stop", targetName, t.toString()});
        }
    }

    /*
     *
     * Stops the work manager; any error is only traced.
     *
     */
    private static void
    stopWorkManagerImpl(WorkManagerImpl wm, boolean failed)
    {
        try {
            // Passes the failed flag straight to WorkManagerImpl.stop. Errors are traced and
            // swallowed, so stopping the manager never replaces the outcome of the test.
            if (failed) {
                wm.stop(true);
            } else {
                wm.stop(false);
            }
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester.stopWorkManagerImpl",
                "com/elbelio/software/ejb/support/enterprise/resource/tester/ResourceAdapterTester.java",
                1432);
        }
    }

    // -- </methods> -----------------------------------------------
}

// end of file: ResourceAdapterTester.java
