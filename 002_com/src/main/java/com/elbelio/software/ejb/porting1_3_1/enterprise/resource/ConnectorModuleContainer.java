/*
 * Runs the lifecycle of one connector module. startModule reads the connector and resource
 * descriptors from the deployment context and registers the connector with the shared resource
 * installer. It then builds loggers and managed connection factories, may start a resource
 * adapter, binds connection factories into the standalone or application namespace, starts
 * connection pools and registers recovery and management beans. stopModule checks that no
 * reference count is above zero, then tears these down largely in reverse. undoStartModule rolls
 * back a failed start, guided by flags and lists filled only as each step completes. Every step
 * branches on isJ2CA10: one connection definition in that mode, several kept in parallel lists
 * otherwise.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.batch.gc.ConnectionChangeListenerSetter;
import com.elbelio.software.ejb.batch.gc.GcControlManager;
import com.elbelio.software.ejb.cm.ManagedConnectionFactoryRetriever;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolConfiguration;
import com.elbelio.software.ejb.cm.clusterpool.ConnectionPoolStatusManager;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterMemberResourceAdapter;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterRootResourceAdapter;
import com.elbelio.software.ejb.cm.connector.ConnectorAuthenticationInfo;
import com.elbelio.software.ejb.cm.connector.ConnectorResourceFactory;
import com.elbelio.software.ejb.cm.mbean.InteractJMXMBean;
import com.elbelio.software.ejb.cm.spi.ConnectionManagerSetter;
import com.elbelio.software.ejb.cm.spi.Dependee;
import com.elbelio.software.ejb.cm.spi.Depender;
import com.elbelio.software.ejb.cm.spi.NotUsedResourcePool;
import com.elbelio.software.ejb.cm.spi.NoticeOfConnectionPool;
import com.elbelio.software.ejb.cm.spi.TransactionSupportLevelSetter;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.ext.jms1_3_1.endpoint.MessagingConnector;
import com.elbelio.software.ejb.ext.jms1_3_1.endpoint.QueueInfoNotifier;
import com.elbelio.software.ejb.ext.jms1_3_1.endpoint.QueueRestorationModifier;
import com.elbelio.software.ejb.jndi.OptionalNameManager;
import com.elbelio.software.ejb.jta.distributedtx.RecoveryManager;
import com.elbelio.software.ejb.jta.distributedtx.RecoveryManagerFactory;
import com.elbelio.software.ejb.jta.distributedtx.RecoveryResourceInfo;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.LogTempChannelInfo;
import com.elbelio.software.ejb.logger.LogTempComponentInfo;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanInvokeMethod;
import com.elbelio.software.ejb.mbean.CollJ2EEApplicationMBean;
import com.elbelio.software.ejb.mbean.MBeanFactory;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.DestinationManager;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.QueueConfigInfo;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.QueueInfoManagerImpl;
import com.elbelio.software.ejb.resourceadapter.BootstrapContextImpl;
import com.elbelio.software.ejb.resourceadapter.adminobject.AdminObjectManager;
import com.elbelio.software.ejb.resourceadapter.wm.WorkManagerImpl;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.J2EEApplicationContainer;
import com.elbelio.software.ejb.server.J2EEModuleContainer;
import com.elbelio.software.ejb.server.J2EEModuleDeploymentContext;
import com.elbelio.software.ejb.server.JarServer;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.support.enterprise.resource.mbean.PoolManagerMBean;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtilWrapperImpl;
import com.elbelio.software.ejb.support.enterprise.resource.util.EJBLogWrapper;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtilWrapperImpl;
import com.elbelio.software.ejb.support.enterprise.resource.util.PoolMessageUtil;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.sun.enterprise.PoolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.repository.ConnectionDefinition;
import com.sun.enterprise.repository.ConnectorResource;
import com.sun.enterprise.repository.ResourcePropertyImpl;
import com.sun.enterprise.resource.ClientSecurityInfo;
import com.sun.enterprise.resource.ResourceAllocator;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.resource.ResourceSpec;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.management.ObjectName;
import javax.naming.NameAlreadyBoundException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.resource.spi.security.PasswordCredential;
import javax.resource.spi.work.WorkManager;
import javax.security.auth.Subject;

/**
 * Each instance serves one connector module and keeps the state of its current start in instance
 * fields. startModule fills these fields, and stopModule or undoStartModule clears them, so the
 * same instance can be started again. The static reference-count table, by contrast, is shared by
 * every instance.
 */
public final class ConnectorModuleContainer extends J2EEModuleContainer {
    /********************************************************************
     * Private Constants
     ********************************************************************/
    private static final String TERM_CLASS_NAME = "ConnectorModuleContainer";

    /**
     * TERM_ERROR through TERM_HNTRLOGCHANNEL are the property keys and values used to build the
     * temporary log channel and component definitions in startModule.
     */
    private static final String TERM_ERROR = "Error";

    private static final String TERM_FILENAME = "filename";

    private static final String TERM_FILENUM = "filenum";

    private static final String TERM_FILESIZE = "filesize";

    private static final String TERM_IMPLEMENTATION = "implementation";

    private static final String TERM_HNTRLOGCHANNEL = "HntrLogChannel";

    private static final String TERM_ASTERISK = "*";

    /**
     * Separators used by createLoggerName. The double underscore joins application name, connector
     * name and index in channel and component names. The single underscore frames the index inside
     * the log file name.
     */
    private static final String NAME_SEPARATOR = "__";

    private static final String NAME_SEPARATOR2 = "_";

    /**
     * Prefixes for the IllegalArgumentException thrown inside startModule when EJBLogWrapper
     * returns null for a channel or a component. That exception is caught right away and only
     * downgrades the connector to running without a logger.
     */
    private static final String MESSAGE_DUPLICATE_CHANNEL_NAME_ILL =
                                                "Duplicate channel name : ";

    private static final String MESSAGE_DUPLICATE_COMPONENT_NAME_ILL =
                                                "Duplicate component name : ";

    /**
     * Name of the descriptor config property read by isRMWaitRestoration. When the property is
     * absent, the wait defaults to DEFAULT_WAIT_RESTORATION, which is true.
     */
    private static final String TERM_RM_WAIT_RESTORATION =
                                                "RMWaitRestoration";
    private static final boolean DEFAULT_WAIT_RESTORATION = true;
    /**
     * Starts as true and is overwritten from the descriptor at every startModule. stopModule,
     * undoStartModule and the public getters then branch on the value set by the most recent
     * start.
     */
    private boolean isConnector10 = true;
    
    public static final boolean IS_SERVER_STARTING= true;
    
    /**
     * Fully qualified interface name that isAdmin loads through the module class loader. A 1.0
     * factory class that itself declares this interface gets a DestinationManager.
     */
    public static final String TERM_ADMIN_INTERFACE_NAME =
        "com.elbelio.software.ejb.ext.jms1_3_1.endpoint.Admin";
        
    // Debug Flag
    private static final boolean debug =
        Boolean.getBoolean("ejbserver.jca.jca.debug") ||
        Boolean.getBoolean("ejbserver.jca.ConnectorModuleContainer.debug");

    // CompatibleMode Enabled Flag
    private static final boolean CM_COMPATIBLEMODE_ENABLED =
		Boolean.getBoolean("ejbserver.connectionpool.compatibleMode.enabled");
    
    //ApplicationClient Support Enabled Flag
    private static final boolean ENABLE_APPCLIENT_SUPPORT =
        Boolean.getBoolean("ejbserver.connector.appclientSupport.enabled");
    // MBEAN Enabled Flag
    private static final boolean mbeanEnable = System.getProperty(
            "ejbserver.instrumentation.enabled", "false").equals("true");
    
    // unsetlogwriter flag
    private static final boolean propsUnsetLogWriter =
        Boolean.getBoolean("ejbserver.connector.unsetlogwriter");

    /**
     * Start modes compared with J2EEApplicationContainer.getMode(). STARTMODE_NORMAL is used when
     * the deployment context carries no application container. STARTMODE_TEST adds the TEST#
     * prefix to log names in createLoggerName.
     */
    private static final int STARTMODE_NORMAL = 0;

    private static final int STARTMODE_TEST = 1;

    /**
     * Class-wide map from a key to its ReferenceCounter, where the key is a standalone connector's
     * name or one of its connection factory JNDI names. Every container instance shares it. All
     * accessors are static synchronized, so the class lock serializes every read and write. It is
     * a raw HashMap, so each lookup casts the value.
     */
    private static final HashMap referenceCounts = new HashMap();

    /**
     * Mutable count kept within 0..Integer.MAX_VALUE. increment and decrement throw
     * IllegalStateException at the bounds instead of wrapping around or going negative. The class
     * does no locking of its own; the enclosing static synchronized methods serialize all access.
     */
    private static final class ReferenceCounter {
        private static final String THROWABLE_CANNOTINCREMENTREFERENCECOUNT_ILL = "Cannot increment reference count, Integer.MAX_VALUE < REFERENCE COUNT";

        private static final String THROWABLE_CANNOTDECREMENTREFERENCECOUNT_ILL = "Cannot decrement reference count, REFERENCE COUNT < 0";

        private final String key;

        private int counter;

        public ReferenceCounter(final String key) {
            this.key = key;
            this.counter = 0;
        }

        /**
         * Used by setReferenceCount, which replaces the map entry with a new counter instead of
         * mutating the old one.
         */
        public ReferenceCounter(final String key, final int counter) {
            this.key = key;
            this.counter = counter;
        }

        public final int current() {
            return this.counter;
        }

        /**
         * Example: at 4 it returns 5. At Integer.MAX_VALUE it throws before changing anything, so
         * the count cannot overflow to a negative value.
         */
        public final int increment() {
            if (Integer.MAX_VALUE == this.counter) {
                throw new IllegalStateException(
                        THROWABLE_CANNOTINCREMENTREFERENCECOUNT_ILL);
            }
            return ++this.counter;
        }

        /**
         * Example: at 1 it returns 0. At 0 it throws, so a release without a matching acquire is
         * reported instead of producing -1.
         */
        public final int decrement() {
            if (0 == this.counter) {
                throw new IllegalStateException(
                        THROWABLE_CANNOTDECREMENTREFERENCECOUNT_ILL);
            }
            return --this.counter;
        }
    }

    /**
     * Installs a fresh counter at 0, replacing any counter already stored for the key, so a
     * restarted connector begins from zero. The return value is always 0.
     */
    public static final synchronized int createReferenceCount(final String key) {
        final ReferenceCounter counter = new ReferenceCounter(key);
        referenceCounts.put(key, counter);
        if (debug) {
            LogUtil.println("[ConnectorModuleContainer] Created reference count for "
                    + key + " (" + counter.current() + ")");
        }
        return counter.current();
    }

    /**
     * Only replaces an existing entry. A missing key is not created, and -1 is returned. Example:
     * with a key at 3 and value 7, a new counter holding 7 replaces it and 7 is returned. The
     * value is stored as given.
     */
    public static final synchronized int setReferenceCount(final String key,
            final int value) {
        ReferenceCounter counter = (ReferenceCounter) referenceCounts.get(key);
        if (null != counter) {
            counter = new ReferenceCounter(key, value);
            referenceCounts.put(key, counter);
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Set reference count for "
                        + key + " (" + counter.current() + ")");
            }
        } else {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Cannot set reference count for "
                        + key + ", because reference counter has not been found");
            }
        }
        return ((null != counter) ? counter.current() : -1);
    }

    /**
     * Resets an existing counter to 0 by installing a new counter, and returns 0. For an unknown
     * key it returns -1 and creates nothing.
     */
    public static final synchronized int resetReferenceCount(final String key) {
        ReferenceCounter counter = (ReferenceCounter) referenceCounts.get(key);
        if (null != counter) {
            counter = new ReferenceCounter(key);
            referenceCounts.put(key, counter);
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Reset reference count for "
                        + key + " (" + counter.current() + ")");
            }
        } else {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Cannot reset reference count for "
                        + key + ", because reference counter has not been found");
            }
        }
        return ((null != counter) ? counter.current() : -1);
    }

    /**
     * Returns the new count, or -1 when the key has no counter. The debug line prints current()+1
     * before increment() runs, so it shows the value the call will return. An
     * IllegalStateException at Integer.MAX_VALUE propagates to the caller while the class lock is
     * released normally.
     */
    public static final synchronized int incrementReferenceCount(
            final String key) {
        ReferenceCounter counter = (ReferenceCounter) referenceCounts.get(key);
        if (null != counter) {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Incremented reference count for "
                        + key + " (" + (counter.current() + 1) + ")");
            }
        } else {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Cannot increment reference count for "
                        + key + ", because reference counter has not been found");
            }
        }
        return ((null != counter) ? counter.increment() : -1);
    }

    /**
     * Example: count 1 returns 0, and an unknown key returns -1. At count 0, decrement() throws
     * IllegalStateException, which propagates to the caller after the debug line has already
     * printed -1.
     */
    public static final synchronized int decrementReferenceCount(
            final String key) {
        ReferenceCounter counter = (ReferenceCounter) referenceCounts.get(key);
        if (null != counter) {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Decremented reference count for "
                        + key + " (" + (counter.current() - 1) + ")");
            }
        } else {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Cannot decrement reference count for "
                        + key + ", because reference counter has not been found");
            }
        }
        return ((null != counter) ? counter.decrement() : -1);
    }

    /**
     * Returns -1 for an unknown key. The "> 0" checks in stopModule treat that the same as a
     * counter at zero, so a missing counter never blocks a stop.
     */
    public static final synchronized int getReferenceCount(final String key) {
        ReferenceCounter counter = (ReferenceCounter) referenceCounts.get(key);
        if (null != counter) {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Got reference count for "
                        + key + " (" + counter.current() + ")");
            }
        } else {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Cannot get reference count for "
                        + key + ", because reference counter has not been found");
            }
        }
        return ((null != counter) ? counter.current() : -1);
    }

    /**
     * Removes the entry and returns the count it held at removal, or -1 if the key was absent.
     * stopModule calls it only after confirming that the counts are not above zero.
     */
    public static final synchronized int removeReferenceCount(final String key) {
        ReferenceCounter counter = (ReferenceCounter) referenceCounts
                .remove(key);
        if (null != counter) {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Removed reference count for "
                        + key + " (" + counter.current() + ")");
            }
        } else {
            if (debug) {
                LogUtil.println("[ConnectorModuleContainer] Cannot remove reference count for "
                        + key + ", because reference counter has not been found");
            }
        }
        return ((null != counter) ? counter.current() : -1);
    }

    // 0 < logfilenum < 17
    private static final String LOG_FILENUM_DEFAULT_VALUE = "4";

    private static final String LOG_FILENUM_PROPERTY_NAME = 
        "ejbserver.connector.logwriter.filenum";

    private static final int LOG_FILENUM_MIN_VALUE = 1;

    private static final int LOG_FILENUM_MAX_VALUE = 16;

    /**
     * Reads the rotation file count from ejbserver.connector.logwriter.filenum. It falls back to
     * the default string when the value lies outside LOG_FILENUM_MIN_VALUE..LOG_FILENUM_MAX_VALUE
     * or is not an integer. Examples: "8" gives "8"; "20" gives a warning and "4"; "x" fails
     * parseInt, so an error and a warning are logged and "4" is returned. An accepted value is
     * returned as the original property text.
     */
    private static final String getLogFilenum() {
        String result = null;
        String logFilenum = null;
        try {
            logFilenum = System.getProperty(LOG_FILENUM_PROPERTY_NAME,
                    LOG_FILENUM_DEFAULT_VALUE);
            final int value = Integer.parseInt(logFilenum);
            if (LOG_FILENUM_MIN_VALUE > value
                    || LOG_FILENUM_MAX_VALUE < value) {
                    LogUtil.message("KDJE48510-W", new Object[] {
                            LOG_FILENUM_PROPERTY_NAME,
                            LOG_FILENUM_DEFAULT_VALUE });
                result = LOG_FILENUM_DEFAULT_VALUE;
            } else {
                result = logFilenum;
            }
        } catch (Throwable error) {
            ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.getLogFilenum",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 625);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28606-E", new Object[] {
                        TERM_CLASS_NAME, String.valueOf(error) });
            }
            LogUtil.message("KDJE48510-W", new Object[] {
                    LOG_FILENUM_PROPERTY_NAME, LOG_FILENUM_DEFAULT_VALUE });
            result = LOG_FILENUM_DEFAULT_VALUE;
        }
        if (debug) {
            LogUtil.println("[ConnectorModuleContainer] logfilenum = "
                    + result);
        }
        return result;
    }

    // 4k =< logfilesize
    private static final String LOG_FILESIZE_DEFAULT_VALUE = "2097152";

    private static final String LOG_FILESIZE_PROPERTY_NAME = 
        "ejbserver.connector.logwriter.filesize";

    /**
     * Lower bound of 4 * 1024 = 4096 bytes for the rotation file size. There is no upper bound
     * beyond what Integer.parseInt accepts.
     */
    private static final int LOG_FILESIZE_MIN_VALUE = 4 * 1024;

    /**
     * Examples: "8192" is kept as is. "1000" is below 4096, so a warning is logged and the default
     * string is returned. A number too large for int makes parseInt throw, which leads to the
     * error log, the warning and the default.
     */
    private static final String getLogFilesize() {
        String result = null;
        String logFilesize = null;
        try {
            logFilesize = System.getProperty(LOG_FILESIZE_PROPERTY_NAME,
                    LOG_FILESIZE_DEFAULT_VALUE);
            final int value = Integer.parseInt(logFilesize);
            if (LOG_FILESIZE_MIN_VALUE > value) {
                LogUtil.message("KDJE48510-W", new Object[] {
                        LOG_FILESIZE_PROPERTY_NAME, LOG_FILESIZE_DEFAULT_VALUE });
                result = LOG_FILESIZE_DEFAULT_VALUE;
            } else {
                result = logFilesize;
            }
        } catch (Throwable error) {
            ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.getLogFilesize",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 659);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28607-E", new Object[] {
                        TERM_CLASS_NAME, String.valueOf(error) });
            }
            LogUtil.message("KDJE48510-W", new Object[] {
                    LOG_FILESIZE_PROPERTY_NAME, LOG_FILESIZE_DEFAULT_VALUE });
            result = LOG_FILESIZE_DEFAULT_VALUE;
        }
        if (debug) {
            LogUtil.println("[ConnectorModuleContainer] logfilesize = "
                    + result);
        }
        return result;
    }

    private static final String LOG_DIRNAME_PROPERTY_NAME ="ejbserver.connector.logwriter.dirname";

    /**
     * Built once at class load from the ejbserver.http.root and ejbserver.serverName system
     * properties, in the form root/ejb/serverName/logs/connectors/ with the platform separator.
     */
    private static final String LOG_DIRNAME_DEFAULT_VALUE =System.getProperty("ejbserver.http.root") + File.separator + "ejb"                                                                                          + File.separator+ System.getProperty("ejbserver.serverName") + File.separator+ "logs" + File.separator + "connectors" + File.separator;
    /**
     * Returns the configured directory, or the default when reading it throws. The result always
     * ends in File.separator, so createLoggerName can append names directly. Example:
     * "/var/log/conn" becomes "/var/log/conn/", and "/var/log/conn/" is left unchanged.
     */
    private static final String getLogDirname() {
        String result = null;
        String logDirname = null;
        try {
            logDirname = System.getProperty(LOG_DIRNAME_PROPERTY_NAME,LOG_DIRNAME_DEFAULT_VALUE);
            result =logDirname;
        } catch (Throwable error) {
            ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.getLogDirname",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 686);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28619-E", new Object[] {
                    TERM_CLASS_NAME, String.valueOf(error) });
            }
            LogUtil.message("KDJE48510-W", new Object[] {    LOG_DIRNAME_PROPERTY_NAME, LOG_DIRNAME_DEFAULT_VALUE });
            result = LOG_DIRNAME_DEFAULT_VALUE;
        }
        if (!result.endsWith(File.separator)) {
            result = result + File.separator;
        }
        if (debug) {
            LogUtil.println("[ConnectorModuleContainer]logdirname = " + result);
        }
        return result;
    }
     /**
      * These three fields are computed once, in this order, when the class initializes. Each reads
      * constants declared above it. Changing the system properties later has no effect on
      * connectors started afterwards in the same class loader.
      */
     private static final String CONNECTOR_LOG_PATH = getLogDirname();
     private static final String logFilenum = getLogFilenum();
     private static final String logFilesize = getLogFilesize();
    /**
     * Parts used by createLoggerName. Channel and component names start with LOG_NAME_PREFIX, only
     * channel names end with LOG_NAME_SUFFIX, and test-mode application connectors get
     * LOG_NAME_TESTMODE_PREFIX before the application name.
     */
    private static final String LOG_NAME_PREFIX = "Connector_";

    private static final String LOG_NAME_SUFFIX = "_LogFile";

    private static final String LOG_NAME_TESTMODE_PREFIX = "TEST#";

    /**
     * Name of the optional public method that setValidateMethod looks up on a 1.0 factory class.
     * It must take exactly one Set parameter.
     */
    private static final String METHOD_NAME_VALIDATE = "getUnavailableConnections";

    public static final String TERM_JCA = "JCA";

    public static final String TERM_RESOURCE_ADAPTER = "ResourceAdapter";

    public static final String TERM_TRUE = "true";

    public static final String TERM_FALSE = "false";

    public static final String TERM_LOGENABLED = "LogEnabled";

    public static final String TERM_USER = "User";

    public static final String TERM_PASSWORD = "Password";

    /**
     * Class name instantiated reflectively in startModule and stopModule to create and remove the
     * management bean of a 1.0 connector when instrumentation is enabled.
     */
    public static final String TERM_MBEAN_FACTORY = "com.elbelio.software.ejb.mbean.MBeanFactoryImpl";

    /**
     * Exactly one of containerNamespace and applicationNamespace is non-null, depending on which
     * constructor built the instance. The container namespace means a standalone connector.
     * Binding, logging names, reference counting and stop checks all branch on which one is set.
     */
    private final ContainerNamespace containerNamespace;

    private final ApplicationNamespace applicationNamespace;

    /**
     * Non-null only after a non-1.0 descriptor named a resource adapter class and the adapter
     * started. While it is null, factory association and adapter stop are skipped.
     */
    private ResourceAdapter resourceAdapter;

    /**
     * Created just before the resource adapter starts. On rollback it is always stopped forcibly.
     * On stop it is stopped gracefully unless the adapter failed to stop or a forced stop was
     * requested.
     */
    private WorkManagerImpl workManager = null;

    /**
     * Keyed by connection factory interface name, with one entry per connection definition. A 1.0
     * connector has exactly one entry, which getManagedConnectionFactory() returns.
     */
    private final HashMap managedConnectionFactories = new HashMap();

    /**
     * Holds one entry per resource element, in element order, parallel to logChannelNames. An
     * entry is null when logging was disabled or setting it up failed. This keeps positions
     * aligned with conDefs when startModule pairs loggers with factories.
     */
    private final LinkedList loggers = new LinkedList();

    private final LinkedList logChannelNames = new LinkedList();

    /**
     * Specs of pools that actually started, in start order. Stop and rollback walk them from the
     * end.
     */
    private final LinkedList resourceSpecs = new LinkedList();

    private DestinationManager destinationManager;

    private AdminObjectManager adminObjectManager;

    /**
     * Each of these flags records that one startModule step completed, so undoStartModule reverses
     * only the steps that happened. stopModule and undoStartModule reset them all.
     */
    private boolean destinationManagerStarted = false;

    private boolean adminObjectManagerStarted = false;

    private boolean resourceRegistered = false;

    private boolean descriptorRegistered = false;

    private boolean messagingConnectorStarted = false;

    private boolean containerRegistered = false;

    private boolean mBeanCreated = false;

    /**
     * Package-visible. Set by setValidateMethod for 1.0 connectors and passed to every allocator
     * created in compatible mode. It stays null when the factory has no matching method.
     */
    Method validateMethod = null;

    private static final boolean DEFAULT_POOLWARMUP = true;

    private static final boolean DEFAULT_SHAREABLE = true;

    /**
     * Set only when the 1.0 factory is a MessagingConnector. usingMsgConnector makes stop call
     * stop() on it, and messagingConnectorStarted makes rollback do so.
     */
    private MessagingConnector msgConnector;

    private boolean usingMsgConnector = false;

    /**
     * Set from the interfaces of the 1.0 factory. These flags select the pool start and stop
     * variants and the JMX registration path. They are not reset by stop or rollback, and the next
     * 1.0 start only sets them, never clears them.
     */
    private boolean usingClusterRootResourceAdapter = false;

    private boolean usingClusterMemberResourceAdapter = false;

    private MBeanControl mbc;

    /**
     * ObjectName returned by the standard or cluster-root registration. After registration, a
     * non-null value is what marks isJMXRegistered, and stopModule sets it back to null.
     */
    private ObjectName mbeanName;

    private boolean isJMXRegistered = false;

    /**
     * Appended in step with optionalNamesList, one pair per successfully bound connection factory.
     * Stop and rollback walk the two lists backwards together, so their lengths must stay equal.
     */
    private final LinkedList connectionFactoryJNDINames = new LinkedList();

    private final LinkedList optionalNamesList = new LinkedList();

    /**
     * Recovery entries handed to the transaction recovery manager. They are unregistered on stop
     * and on rollback.
     */
    private final List recoveryResInfoList = new LinkedList();

    /**
     * Name of the config property that names the connector linked to the
     * resource manager for XA recovery.
     */
    private static final String COSMI_RM_LINKED_PROPERTY_NAME = "RMLinkedDBConnectorName";

    /**
     * Factory of the connector named by RMLinkedDBConnectorName, looked up when this 1.0 factory
     * is a Depender. It receives this connector's pool size, and its management bean is registered
     * and unregistered together with this connector's.
     */
    private ManagedConnectionFactory linkedMcf = null;

    /**
     * 
     * flag to check application type.
     * 
     * This flag will be true, if application is queueConfigfileMode
     * 
     */ 
    private boolean isQueueConfigFileMode = true;

    /**
     * Set through setStarting. When true, startModule skips the queue restoration wait and leaves
     * it to doAfterStartExistingConnector. startModule, stopModule and rollback all reset the flag
     * to false.
     */
    private boolean isServerStarting = false;
    /**
     * Creates a {@link ConnectorModuleContainer} for a &lt;connector&gt;
     * 
     * 
     * @param loader
     *            a {@link java.lang.ClassLoader ClassLoader} with which
     *            {@link ConnectorModuleContainer} should be associated
     * @param moduleName
     *            the module name of this {@link ConnectorModuleContainer}
     * @param containerNamespace
     *            {@link com.elbelio.software.ejb.namespace.ContainerNamespace
     *            ContainerNamespace} where this
     *            {@link ConnectorModuleContainer} should be deployed
     */
    public ConnectorModuleContainer(final ClassLoader loader,
            final String moduleName, final ContainerNamespace containerNamespace) {
        // applicationNamespace stays null, which marks the container as standalone. Connection
        // factories are then bound in the container namespace and get class-wide reference counts.
        super(loader, moduleName);

        this.containerNamespace = containerNamespace;
        this.applicationNamespace = null;

        if (LogUtil.LOG_DEBUG) {
            LogUtil.debug("KDJE28511-D", new Object[] { TERM_CLASS_NAME
                    .concat("(").concat(
                            "ClassLoader").concat(", ")
                            .concat(
                                    "String").concat(", ").concat(
                                    "ContainerNamespace").concat(")") });
        }
    }

    /**
     * Creates a {@link ConnectorModuleContainer} for a &lt;connector&gt;
     * 
     * 
     * @param loader
     *            a {@link java.lang.ClassLoader ClassLoader} with which
     *            {@link ConnectorModuleContainer} should be associated
     * @param moduleName
     *            the module name of this {@link ConnectorModuleContainer}
     * @param applicationNamespace
     *            {@link com.elbelio.software.ejb.namespace.ApplicationNamespace
     *            ApplicationNamespace} where this
     *            {@link ConnectorModuleContainer} should be deployed
     */
    public ConnectorModuleContainer(final ClassLoader loader,
            final String moduleName,
            final ApplicationNamespace applicationNamespace) {
        // containerNamespace stays null, so connection factories are bound in the application
        // namespace, logger names include the application name, and no reference counts are
        // created.
        super(loader, moduleName);

        this.containerNamespace = null;
        this.applicationNamespace = applicationNamespace;

        if (LogUtil.LOG_DEBUG) {
            LogUtil.debug("KDJE28511-D", new Object[] { TERM_CLASS_NAME
                    .concat("(").concat(
                            "ClassLoader").concat(", ")
                            .concat(
                                    "String").concat(", ").concat(
                                    "ApplicationNamespace").concat(")") });
        }
    }

    /**
     * Deploys this {@link ConnectorModuleContainer}.
     * 
     * 
     * @param deploymentContext
     *            the deployment context of this module
     *  
     */
    @Override
    public final void deployModule(
            final J2EEModuleDeploymentContext deploymentContext)
            throws LocalDeploymentException {

        if (LogUtil.LOG_DEBUG) {
            final String term = (TERM_CLASS_NAME + ".deployModule")
                    + ("(J2EEModuleDeploymentContext) : context = "
                            + deploymentContext);
            LogUtil.debug("KDJE28504-D", new Object[] { term });
        } // LOG_DEBUG

        // Only sets the inherited deployed state. All resources are created in startModule.
        deployed();

        if (LogUtil.LOG_DEBUG) {
            LogUtil.debug("KDJE28505-D", new Object[] { TERM_CLASS_NAME
                    .concat(
                            ".deployModule").concat("(")
                    .concat("J2EEModuleDeploymentContext").concat(") : ").concat("void") });
        } // LOG_DEBUG
    } // deployModule()

    /**
     * Starts this {@link ConnectorModuleContainer}.
     * 
     * 
     * @param deploymentContext
     *            the deployment context of this module
     *  
     */
    @Override
    public final void startModule(
            final J2EEModuleDeploymentContext deploymentContext)
            throws LocalDeploymentException {
        // Declared before the try so the final handlers can include it in the error log. It is
        // still null if the failure happens before the descriptor name is read.
        String connectorName = null;

        try {
            if (LogUtil.LOG_DEBUG) {
                final String term = (TERM_CLASS_NAME + ".startModule")
                        + ("(J2EEModuleDeploymentContext) : context = "
                                + deploymentContext);
                LogUtil.debug("KDJE28504-D", new Object[] { term });
            } // LOG_DEBUG

            // Runs before anything is registered. A failure here reaches the outer handler with
            // nothing to roll back.
            BatchUtils.checkBatchApplication();

            final String displayName = this.getModuleName();
            String appName = null;
            ConnectorResource resource = null;
            ConnectorAuthenticationInfo authInfo = null;
            PasswordCredential pc = null;
            MBeanFactory mbeanFactory = null;

            // Both descriptors come from the deployment context under fixed keys. A missing one
            // stops the start before any registration, so no rollback is needed.
            final ConnectorDescriptor descriptor = 
                (ConnectorDescriptor) deploymentContext
                            .getFromEnvironment("deployment.descriptor");
            if (descriptor == null) {
                LogUtil.message("KDJE48541-E",
                        new Object[] { displayName });
                throw new LocalDeploymentException("KDJE48541-E", 
                                        ConnectorMessageUtil.getValue("KDJE48541-E"),
                                        new Serializable[] {displayName});
            }

            final ResourceDescriptor exDescriptor =
                             (ResourceDescriptor) deploymentContext
                              .getFromEnvironment(
                               "deployment.exdescriptor");

            if (exDescriptor == null) {
                LogUtil.message("KDJE48542-E",
                         new Object[] { displayName});
                throw new LocalDeploymentException("KDJE48542-E",   
                           ConnectorMessageUtil.getValue("KDJE48542-E"),
                           new Serializable[] {displayName});
            }
            // appName stays null for a standalone connector. Installer calls, reference counting,
            // stop checks and logger naming all rely on that null to tell the two cases apart.
            if (null != this.applicationNamespace) {
                appName = FileUtil.sanitize(this.applicationNamespace
                        .getApplicationName());
            }

            String displayNameSp = descriptor.getName();
            // The sanitized descriptor name is the key for the installer, reference counts, JNDI
            // names and log names. The raw name is kept only as the management bean resource name.
            connectorName = FileUtil.sanitize(displayNameSp);

            ResourceInstallerImpl installer =
                 (ResourceInstallerImpl) Switch.getSwitch()
                    .getResourceInstaller();
            // The full name comes from the installer, given the application and connector names.
            // It serves as the work manager and adapter display name and, for 1.0, as the recovery
            // resource id.
            final String fullConnectorName = installer
                .getFullConnectorName(appName,connectorName);

            // Fixes the mode for this start. The later stop, the getters and the rollback all
            // branch on the value set here.
            isConnector10 = descriptor.isJ2CA10(); 

            J2EEApplicationContainer c = 
                (J2EEApplicationContainer) deploymentContext
                    .getFromEnvironment("deployment.container");
            int mode = STARTMODE_NORMAL;

            if (c != null) {
                mode = c.getMode();
            }

            /* Connector resource already exists. */
            if (installer.getDescriptorByConnectorName(appName,connectorName,mode) != null) {
                LogUtil.message("KDJE48543-E", new Object[] { connectorName });
                throw new LocalDeploymentException("KDJE48543-E",
                                    ConnectorMessageUtil.getValue("KDJE48543-E"),
                                    new Serializable[] {connectorName});
            }

            if (this.applicationNamespace != null) {
                installer.createApplicationResourceInstallerIfNotExist(
                                    appName,mode);
            }

            // From here on, every failure path must call undoStartModule. containerRegistered
            // tells it to unregister this container from the installer.
            installer.registerConnectorModuleContainer(this,
                            connectorName,appName,mode);
            containerRegistered = true;

            // conDefs holds one ConnectorDescriptor per outbound connection definition, or the
            // descriptor itself for 1.0. conElements holds the resource elements of the extended
            // descriptor, exactly one for 1.0, chosen by its JNDI name.
            Vector conDefs = getConnectionDefinitions(descriptor);

            Vector conElements = getResources(exDescriptor,
                            connectorName);
            /*
             * Start ResourceConfigurator
             */
            resource = new ConnectorResource(connectorName);
            // The ConnectorResource collects the connection definitions and later creates the
            // managed connection factories. The pool manager it reports to depends on the
            // EJBServer compatible-mode flag.
            resource.setApplicationName(appName);
            resource.setConnectorName(connectorName);
            resource.setMBeanResourceName(
                    displayNameSp);
            resource.setStartMode(mode);

            if (EJBServer.CM_COMPATIBLEMODE_ENABLED) {
                resource.setPoolManagerMBean((PoolManagerMBean)Switch.getSwitch().getPoolManager());
            } else {
                resource.setPoolManagerMBean(
                        ResourcePoolManager.getResourcePoolManager());
            }
            resource.setLogUtil(new LogUtilWrapperImpl(),new ConnectorMessageUtilWrapperImpl());

            JavaImpl javaImpl = null;
            String user = null;
            String password = null;

            ConnectionDefinition conDef = null;
            // Creates one ConnectionDefinition per resource element, keyed by the element's
            // resource type, holding its User and Password properties. Both default to the empty
            // string. The variables are reused, so after the loop javaImpl, user and password
            // belong to the last element. For 1.0 that is the only element, whose credentials are
            // used later by the messaging connector, recovery and the pool subject.
            for (Iterator iter = conElements.iterator();iter.hasNext();) {
                conDef = new ConnectionDefinition();
                Resource element = (Resource) iter.next();
                javaImpl = element.getJavaImpl();

                user = getPropertyValue(javaImpl,TERM_USER,"");
                conDef.setDbuser(user);
                password = getPropertyValue(javaImpl,TERM_PASSWORD,"");
                conDef.setDbpassword(password);
                resource.setConnectionDefinition(
                        element.getResType(),conDef);
            } 

            String connFactoryImplName = null;
            String connFactoryIntfName = null;

            ResourceSpec spec = null;

            // Looks each definition up by the connection factory interface name. An element's
            // resource type must therefore equal that interface name for its definition to be
            // found here. The descriptor's config properties are copied onto the definition, and
            // each definition gets a ResourceSpec. For 1.0 the spec carries no interface name, so
            // the connector name alone identifies the pool.
            for (Iterator iter = conDefs.iterator();iter.hasNext();) {
                ConnectorDescriptor eachDescriptor = (ConnectorDescriptor) iter.next();
                connFactoryIntfName = eachDescriptor.getConnectionFactoryInterface();
                conDef = resource.getConnectionDefinition(connFactoryIntfName);
                connFactoryImplName = eachDescriptor.getConnectionFactoryImpl();
                conDef.setConnectionFactoryClass(connFactoryImplName);

                for (Iterator envPropIter = eachDescriptor.getConfigProperties().iterator(); 
                        envPropIter.hasNext();) {
                    EnvironmentProperty envProp = (EnvironmentProperty) envPropIter.next();
                    String envProName = envProp.getName();
                    String envProValue = envProp.getValue();
                    conDef.addProperty(new ResourcePropertyImpl(envProName,envProValue));
                }
                if (isConnector10) {
                    spec = new ResourceSpec(connectorName,
                                        3,appName,mode,null);
                } else {
                    spec = new ResourceSpec(connectorName,
                            3,appName,mode,connFactoryIntfName);
                }
                conDef.setResourceSpec(spec);
            }

            /*
             * Register Information used by ResourceAdpterImpl. for RA
             * configuration
             */
            com.sun.enterprise.repository.ResourceAdapter ra =
                new com.sun.enterprise.repository.ResourceAdapter(
                                connectorName);

            // Builds one logger per resource element. index starts at 1 and is appended to names
            // only for non-1.0 connectors, which gives each definition its own log file.
            // LogEnabled defaults to "true". Either LogEnabled=false or the
            // ejbserver.connector.unsetlogwriter property leaves this element's logger null.
            int index = 1;
            for (Iterator iter = conElements.iterator(); iter.hasNext();index++) {
                Resource element = (Resource) iter.next();
                javaImpl = element.getJavaImpl();

                final String logenabled = getPropertyValue(javaImpl,TERM_LOGENABLED,TERM_TRUE);
                String channelName = null;
                Logger log = null;

                if (!(logenabled.equals(TERM_FALSE) || propsUnsetLogWriter))  {
                    try {
                        final StringBuilder strDirName = new StringBuilder(256);      
                        final StringBuilder channelNameBuf =   new StringBuilder(256);
                        final StringBuilder compName =   new StringBuilder(256);
                        // The three builders are outputs. createLoggerName fills them with the log
                        // file path, the channel name and the component name.
                        createLoggerName(strDirName,channelNameBuf,compName,
                                            mode,appName,connectorName,
                                            !isConnector10, index);
                        
                        final String fileName = strDirName.toString();                  // logFile name
                        final String channelDefName = channelNameBuf.toString();       // channel name
                        final String componentName = compName.toString();               // component name
                        final LogTempChannelInfo channelInfo= new LogTempChannelInfo();
                        channelInfo.setName(channelDefName);
                        final Properties channelDefine = new Properties();
                        channelDefine.setProperty(TERM_IMPLEMENTATION, TERM_HNTRLOGCHANNEL);
                        channelDefine.setProperty(TERM_FILENAME, fileName);
                        channelDefine.setProperty(TERM_FILENUM, logFilenum);
                        channelDefine.setProperty(TERM_FILESIZE, logFilesize);
                        channelInfo.setChannelsDefine(channelDefine);
                        // A null channel name means the channel could not be added. The exception
                        // thrown here is caught below and becomes a warning, so the connector
                        // still starts, only without this logger.
                        channelName = EJBLogWrapper.addTempChannel(channelInfo);

                        if (channelName == null) {
                            throw new IllegalArgumentException(MESSAGE_DUPLICATE_CHANNEL_NAME_ILL + channelDefName);
                        }
                        // The component enables only the Error level and assigns every category,
                        // written as "*", to the channel just created.
                        final LogTempComponentInfo components = new LogTempComponentInfo();
                        components.setName(componentName);
                        components.setEnabled(new String[]{TERM_ERROR});
                        components.setChannelsAssign(TERM_ASTERISK,new String []{channelDefName});
                        log = EJBLogWrapper.addTempLogger(components);

                        // If the component cannot be added, its channel is removed at once and
                        // channelName reset. The list below therefore never records a channel this
                        // container does not own.
                        if(log == null) {
                            EJBLogWrapper.removeTempChannel(channelDefName);
                            channelName = null;
                            throw new IllegalArgumentException(MESSAGE_DUPLICATE_COMPONENT_NAME_ILL + componentName);
                        }
                    } catch (Throwable e) {
                        ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                                "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1052);
                        /*
                         * In case if any RuntimeException, set no logging
                         */
                        if(LogUtil.LOG_ERROR) {
                            LogUtil.error("KDJE28590-E", new Object[]{
                                            TERM_CLASS_NAME,String.valueOf(e),connectorName});
                        }
                        LogUtil.message("KDJE48503-W", new Object[]{connectorName});
                        // without logger
                    }
                }

                // Both lists receive an entry even when it is null. This keeps them aligned with
                // conElements and with the later pairing against conDefs. Stop and rollback skip
                // the null entries.
                logChannelNames.add(channelName);
                loggers.add(log);
            }

            /*
             * Register Information in ResourceInstaller
             */
            installer.addResourceByAppName(
                                resource,appName,mode);
            // The connector resource and the resource adapter record are registered together.
            // resourceRegistered covers both, and rollback removes both.
            installer.addResourceByAppName(
                                ra,appName,mode);
            resourceRegistered = true;

            // This registration is what the duplicate check in a later startModule and the
            // existence check in stopModule look up through getDescriptorByConnectorName.
            installer.registerConnectorDescriptor(
                                descriptor,appName,connectorName,mode);
            descriptorRegistered = true;

            /**
             * Setup ResourceAdpter and ManagedConnectionFactory
             */
            ClassLoader cl = getModuleClassLoader();
            // Start ResourceAdapter
            if (!isConnector10) {
                // Only a non-1.0 descriptor that names an adapter class gets a work manager and a
                // started ResourceAdapter. A null or empty class name leaves resourceAdapter null
                // and is not an error.
                String raClassName = descriptor
                        .getResourceAdapterClass();
                if (raClassName != null
                        && !raClassName.equals("")) {
                    workManager = new WorkManagerImpl(
                            exDescriptor, fullConnectorName);
                    try {
                        resourceAdapter = startResourceAdapter(
                                    descriptor,exDescriptor,raClassName,
                                    cl,workManager,fullConnectorName);
                    } catch (LocalDeploymentException ldex) {
                        // Rollback runs before the exception is rethrown, so the registrations
                        // made so far are undone and the work manager just created is stopped
                        // forcibly.
                        undoStartModule(deploymentContext, appName,
                                            connectorName,
                                            mode,mbeanFactory, resource);
                        throw ldex;
                    }
                }
            }

            /*
             * Create ManagedConnectionFactory.
             */

            ManagedConnectionFactory mcf = null;

            // Factories are created in conDefs order. Each is paired with the logger at the same
            // position in loggers, so loggers needs at least as many entries as conDefs. A factory
            // gets a null logger when its element's logging is off.
            Iterator iterDescriptor = conDefs.iterator();
            Iterator iterLogger = loggers.iterator();
            while (iterDescriptor.hasNext()) {
                ConnectorDescriptor eachDescriptor = (ConnectorDescriptor) iterDescriptor
                        .next();
                connFactoryIntfName = eachDescriptor
                        .getConnectionFactoryInterface();
                Logger eachLogger = (Logger) iterLogger.next();

                try {
                    mcf = resource
                            .createManagedConnectionFactory(
                                        connFactoryIntfName,cl,eachLogger);
                    managedConnectionFactories.put(
                                        connFactoryIntfName,mcf);
                } catch (Throwable e) {
                    ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1126);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.error("KDJE28590-E", new Object[] {
                                TERM_CLASS_NAME, String.valueOf(e),
                                connectorName });
                    }

                    // Any factory creation failure undoes the whole start. The cause has already
                    // been written to the error log, and the thrown exception carries only the
                    // message id.
                    undoStartModule(deploymentContext,
                                    appName, connectorName,
                                    mode,mbeanFactory, resource);
                    LogUtil.message("KDJE48545-E",null);
                    throw new LocalDeploymentException("KDJE48545-E",
                        ConnectorMessageUtil.getValue("KDJE48545-E"));
                }
            }

            // Every created factory receives the started adapter. A factory that is not a
            // ResourceAdapterAssociation fails the cast inside associateResourceAdapter, which
            // aborts the start.
            try {
                if (resourceAdapter != null) {
                    associateResourceAdapter(
                                managedConnectionFactories.values(),
                                resourceAdapter,fullConnectorName);
                }
            } catch (LocalDeploymentException ldex) {
                undoStartModule(deploymentContext, appName,
                                    connectorName,
                                    mode,mbeanFactory, resource);
                throw ldex;
            }

            // The 1.0-only setup below inspects the single factory left in mcf by the loop above.
            // It enables optional features according to the interfaces that factory implements.
            if (isConnector10) {
                setValidateMethod(mcf.getClass());
                if (mcf instanceof MessagingConnector) {
                    usingMsgConnector = true;
                    msgConnector = (MessagingConnector) mcf;
                    if (LogUtil.LOG_INFORMATION) {
                        LogUtil.information("KDJE29070-I", new Object[] {connectorName});
                    }
                    // The messaging connector receives the connector log directory and the shared
                    // "Message" logger. A ResourceException while handing over the logger undoes
                    // the start.
                    msgConnector.setLogDirPath(CONNECTOR_LOG_PATH);
                    try {
                        Logger messageLogger = EJBLog.getInstance("Message");
                        msgConnector.setMessageLogWriter(messageLogger);
                    } catch (ResourceException rex) {
                        ExceptionLog.putCatchTrace("ResourceException",rex,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                                "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1184);
                        undoStartModule(deploymentContext,
                                appName, connectorName,
                                mode,mbeanFactory, resource);
                        final StringBuffer reason = new StringBuffer();
                        reason.append(rex.toString());
                        LogUtil.message("KDJE48570-E", new Object[] { reason.toString(), connectorName });
                        throw new LocalDeploymentException("KDJE48570-E",
                                ConnectorMessageUtil.getValue("KDJE48570-E"),
                                new Serializable[] { reason, connectorName });
                    }
                    // The credential uses the single resource element's User and Password.
                    // password is not null here, because getPropertyValue falls back to the empty
                    // string.
                    pc = new PasswordCredential(user,password.toCharArray());
                    pc.setManagedConnectionFactory(mcf);
                    msgConnector.setPasswordCredential(pc);
                    msgConnector.setServerName(System.getProperty("ejbserver.serverName"));
                    msgConnector.setDisplayName(connectorName);
                    if (LogUtil.LOG_INFORMATION) {
                        LogUtil.information("KDJE29071-I", new Object[] {connectorName});
                    }
                }
                // These two flags later select the cluster variants for pool start and stop and
                // for JMX registration. The instanceof checks do not exclude each other, so a
                // factory could set both.
                if (mcf instanceof ClusterRootResourceAdapter) {
                    usingClusterRootResourceAdapter = true;
                }
                if (mcf instanceof ClusterMemberResourceAdapter) {
                    usingClusterMemberResourceAdapter = true;
                }
                if (mcf instanceof TransactionSupportLevelSetter) {
                    TransactionSupportLevelSetter levelSetter = (TransactionSupportLevelSetter) mcf;
                    // Values 0, 1 and 2 are passed to the factory unchanged. Any other value from
                    // the descriptor leaves the factory's transaction support level untouched.
                    switch (descriptor.getTransactionSupport()) {
                        case 0:
                            levelSetter.setTransactionSupportLevel(0);
                            break;
                        case 1:
                            levelSetter.setTransactionSupportLevel(1);
                            break;
                        case 2:
                            levelSetter.setTransactionSupportLevel(2);
                            break;
                        default:
                            break;
                    }
                }
                // The factory gets the GC coordinator as its connection change listener only when
                // a GC control manager exists. Otherwise the interface is ignored.
                if (mcf instanceof ConnectionChangeListenerSetter) {
                    GcControlManager gcControlManager = Switch.getSwitch().getGcControlManager();
                    if (gcControlManager != null) {
                        ((ConnectionChangeListenerSetter) mcf)
                                .setConnectionChangeListener(gcControlManager.getGcCoordinator());
                    }
                }
            }

            /*
             * Bind connection factories to the namespace
             */
            String objectFactoryName;
            // The object factory class named in each reference depends on
            // ejbserver.connector.appclientSupport.enabled, which is read once at class load.
            if (ENABLE_APPCLIENT_SUPPORT) {
                objectFactoryName = "com.elbelio.software.ejb.porting1_3_1.enterprise.resource.AppClientConnectorObjectFactory";
            } else {
                objectFactoryName = "com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorObjectFactory";
            }
            ArrayList listOptionalNames = null;
            for (Iterator iter = conDefs.iterator();iter.hasNext();) {
                ConnectorDescriptor eachDescriptor = (ConnectorDescriptor) iter.next();
                connFactoryIntfName = eachDescriptor.getConnectionFactoryInterface();
                connFactoryImplName = eachDescriptor.getConnectionFactoryImpl();
                ConnectorReferenceable referenceable;
                String cfName;
                // For 1.0, the reference and the JNDI name are built from the connector name
                // alone. Otherwise the connection factory interface name is included, giving one
                // JNDI name per definition.
                if (isConnector10) {
                    referenceable = new ConnectorReferenceable(connFactoryImplName,
                            objectFactoryName, null, connectorName, appName, mode);
                    cfName = ResourceInstallerImpl.getCFJndiName(connectorName);
                } else {
                    referenceable = new ConnectorReferenceable(connFactoryImplName,
                            objectFactoryName, connFactoryIntfName, connectorName, appName, mode);
                    cfName = ResourceInstallerImpl.getCFJndiName(connectorName, connFactoryIntfName);
                }
                if (LogUtil.LOG_INFORMATION) {
                    if (null != this.containerNamespace) {
                        LogUtil.information("KDJE28512-I",
                                new Object[] { cfName });
                    } else {
                        LogUtil.information("KDJE28513-I",
                                new Object[] { cfName, appName });
                    }
                }
                try {
                    if (LogUtil.LOG_DEBUG) {
                        final String term = "namespace.setResourceAdapter(String, Object) : connectionFactoryJNDIName = "
                                + cfName + ", referenceable = " + referenceable
                                + " (at " + TERM_CLASS_NAME + ".startModule)";
                        LogUtil.debug("KDJE28506-D", new Object[] { term });
                    }
                    // Cluster member connectors bind no optional names, so their list stays empty.
                    // The list is still recorded below so it stays paired with cfName.
                    listOptionalNames = new ArrayList();
                    if (!usingClusterMemberResourceAdapter) {
                        listOptionalNames = OptionalUtil.getResourceOptionalNameSet(
                                exDescriptor, connFactoryIntfName, 1);
                    }
                    // A standalone connector is bound under both its normal and its test name in
                    // the container namespace. An application connector is bound once in its
                    // application namespace. Optional names are bound first, so a clash on an
                    // optional name fails before the main name is bound.
                    if (null != this.containerNamespace) {
                        if (!listOptionalNames.isEmpty()) {
                            this.containerNamespace.setResourceAdapterByOptionalName(
                                    connectorName, listOptionalNames, referenceable);
                        }
                        this.containerNamespace.setResourceAdapter(cfName, referenceable);
                        this.containerNamespace.setResourceAdapterTest(cfName, referenceable);
                    } else {
                        if (!listOptionalNames.isEmpty()) {
                            this.applicationNamespace.setResourceAdapterByOptionalName(
                                    connectorName, listOptionalNames, referenceable);
                        }
                        this.applicationNamespace.setResourceAdapter(cfName, referenceable);
                    }
                    // Both lists are appended only after the binds succeed. Stop and rollback
                    // therefore never try to unbind a name this loop did not bind.
                    optionalNamesList.add(listOptionalNames);
                    connectionFactoryJNDINames.add(cfName);
                    if (LogUtil.LOG_DEBUG) {
                        LogUtil.debug("KDJE28507-D", new Object[] {
                                "namespace.setResourceAdapter(String, Object) : void (at "
                                + TERM_CLASS_NAME + ".startModule)" });
                    }
                } catch (NameAlreadyBoundException nabex) {
                    // The clash is reported with the name OptionalNameManager picks from this
                    // definition's optional-name list. The rollback then unbinds the names bound
                    // for earlier definitions.
                    final String optionalName = OptionalNameManager.checkOptionalGetName(listOptionalNames);
                    LogUtil.message("KDJE47600-E", new Object[] { optionalName });
                    undoStartModule(deploymentContext,
                            appName, connectorName,
                            mode,mbeanFactory, resource);
                    throw new LocalDeploymentException("KDJE47600-E",
                            LogUtil.formatrb("KDJE47600-E", new String[] { optionalName }));
                } catch (Throwable error) {
                    ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1397);
                    logThrowable(error);
                    final Serializable[] arguments = new Serializable[] { error.toString() };
                    undoStartModule(deploymentContext,
                            appName, connectorName,
                            mode,mbeanFactory, resource);
                    LogUtil.message("KDJE48540-E", new Object[] { error.toString() });
                    throw new LocalDeploymentException("KDJE48540-E",
                            ConnectorMessageUtil.getValue("KDJE48540-E"),
                            arguments);
                }
            }

            // Non-1.0 connectors always get an AdminObjectManager. 1.0 connectors get a
            // DestinationManager only when isAdmin finds the admin interface on the factory class.
            // Only one of the two can start, which is why stop and rollback use else-if.
            if (!isConnector10) {
                try {
                    adminObjectManager = new AdminObjectManager(
                            cl,this.containerNamespace,
                            this.applicationNamespace);
                    adminObjectManager.startModule(
                                        deploymentContext);
                    adminObjectManagerStarted = true;
                } catch (LocalDeploymentException ldex) {
                    ExceptionLog.putCatchTrace("LocalDeploymentException",ldex,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1487);
                    undoStartModule(deploymentContext,
                                       appName,connectorName,
                                       mode,mbeanFactory, resource);
                    throw ldex;
                } catch (Throwable error) {
                    ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1493);
                    logThrowable(error);
                    final Serializable[] arguments = new Serializable[] { error.toString() };
                    undoStartModule(deploymentContext,
                                       appName, connectorName,
                                       mode,mbeanFactory, resource);
                    LogUtil.message("KDJE48540-E", new Object[] { error.toString() });
                    throw new LocalDeploymentException("KDJE48540-E",
                                   ConnectorMessageUtil.getValue("KDJE48540-E"),
                                   arguments);
                }
            } else {
                // Reset to true at every start. It turns false only for a QueueInfoNotifier
                // factory whose descriptor passes DestinationManager.checkQueueConfigFileName.
                // That value sets the destination manager's mode and decides whether startModule
                // waits for queue restoration. isAdmin may throw if a class cannot be loaded, and
                // the Throwable handler below turns that into a rolled-back deployment error.
                isQueueConfigFileMode = true;
                String mcfImplName = descriptor.getManagedConnectionFactoryImpl();
                try {
                    if (isAdmin(mcfImplName)) {
                        if (mcf instanceof QueueInfoNotifier
                                && DestinationManager.checkQueueConfigFileName(descriptor)) {
                            isQueueConfigFileMode = false;
                        }
                        destinationManager = new DestinationManager(cl,
                                                              this.containerNamespace,this.applicationNamespace);
                        destinationManager.startModule(deploymentContext,
                                                  isQueueConfigFileMode);

                        destinationManagerStarted = true;
                        QueueInfoManagerImpl qim = null;
                        // A QueueInfoNotifier always receives a manager: a QueueInfoManagerImpl
                        // outside config-file mode, and null in config-file mode.
                        if (mcf instanceof QueueInfoNotifier) {
                            if (!isQueueConfigFileMode) {
                                qim = new QueueInfoManagerImpl(
                                     descriptor, this.destinationManager);
                            }
                            ((QueueInfoNotifier) mcf)
                                .setQueueInfoManager(qim);
                        }
                    }
                } catch (LocalDeploymentException ldex) {
                    ExceptionLog.putCatchTrace("LocalDeploymentException",ldex,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1456);
                    undoStartModule(deploymentContext,
                            appName,connectorName,
                            mode,mbeanFactory, resource);
                    throw ldex;
                } catch (Throwable error) {
                    ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1462);
                    logThrowable(error);
                    final Serializable[] arguments = new Serializable[] { error.toString() };
                    undoStartModule(deploymentContext,
                            appName, connectorName,
                            mode,mbeanFactory, resource);
                    LogUtil.message("KDJE48540-E", new Object[] { error.toString() });
                    throw new LocalDeploymentException(
                            "KDJE48540-E",
                            ConnectorMessageUtil.getValue("KDJE48540-E"),
                            arguments);
                }
            }

            // Pool settings are built before any pool starts. For 1.0: a cluster root uses
            // ClusterPoolConfiguration and pc_instance stays null; a NotUsedResourcePool factory
            // gets an invalidated configuration; others read the single resource element. Other
            // connectors get one configuration per resource element, in element order, paired
            // later with conDefs by position.
            PoolConfiguration pc_instance = null;
            ClusterPoolConfiguration cpc_instance = null;
            List poolConfigurations = new ArrayList();

            if (isConnector10){
                if (usingClusterRootResourceAdapter) {
                    cpc_instance = new ClusterPoolConfiguration(
                        descriptor,fullConnectorName);
                } else {
                    if (mcf instanceof NotUsedResourcePool) {
                        pc_instance = new PoolConfigurationImpl();
                        pc_instance.invalidPool();
                    } else {
                                /*
                                 * Create instance of PoolConfiguration From
                                 * ra_p.xml
                                 */
                        pc_instance = new PoolConfigurationImpl(javaImpl,true);
                    }
                   }
            } else {
                for (Iterator iter = conElements.iterator();iter.hasNext();) {
                    Resource element = (Resource) iter.next();
                    javaImpl = element.getJavaImpl();
                    pc_instance = new PoolConfigurationImpl(javaImpl,true);
                    poolConfigurations.add(pc_instance);
                }
            }

            // initializing connection pool.
            if (isConnector10){
                /*
                 * check whether need to initialize connection pool for linked
                 * DB.
                 */
                if (mcf instanceof Depender) {

                    // For a Depender factory, the linked connector's factory is found by the value
                    // of RMLinkedDBConnectorName and told this connector's minimum and maximum
                    // pool size. It is cast to NoticeOfConnectionPool directly, so the linked
                    // factory has to implement that interface.
                    String linkedDBConnName = getPropertyValue(descriptor,
                                                   COSMI_RM_LINKED_PROPERTY_NAME);
                    this.linkedMcf = ManagedConnectionFactoryRetriever
                            .retrieve(linkedDBConnName);
                    ((NoticeOfConnectionPool)linkedMcf).setPoolSize(
                            pc_instance.getMinPoolSize(),pc_instance.getMaxPoolSize());
                } // if

                // messagingConnectorStarted is set before start(), so rollback stops the connector
                // even if start() failed part way. A start failure is only logged and does not
                // abort the deployment.
                if (usingMsgConnector) {
                    try {
                        messagingConnectorStarted = true;
                        if (LogUtil.LOG_INFORMATION) {
                            LogUtil.information("KDJE29072-I", new Object[] {connectorName});
                        }
                        msgConnector.start();
                        if (LogUtil.LOG_INFORMATION) {
                            LogUtil.information("KDJE29073-I", new Object[] {connectorName});
                        }
                    } catch (Throwable error) {
                        ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                                "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1580);
                        LogUtil.message("KDJE48571-E", new Object[] { error.toString(),connectorName });
                    }
                }

                /*
                 * register the resource for XA recovery
                 */
                if (descriptor.getTransactionSupport() == 2) {
                    // Registration uses fullConnectorName as the resource id and the single
                    // element's credentials. The info is added to recoveryResInfoList before
                    // registerResource, so even a failed registration is unregistered by the
                    // rollback below.
                    try {
                        /*
                         * create instance of RecoveryResourceInfo.
                         */
                        RecoveryResourceInfo recoveryInfo = new RecoveryResourceInfoImpl(
                                 2,
                                 fullConnectorName, user,
                                 password);

                        /* register recovery info to JTA recovery manager. */
                        RecoveryManager recoveryManager = ((RecoveryManagerFactory) Switch
                                            .getSwitch().getTransactionManager())
                                .getRecoveryManager();

                        if (LogUtil.LOG_DEBUG) {
                            final String term = "RecoveryManager.registerResource(RecoveryResourceInfo, ManagedConnectionFactory) : recoveryInfo = "
                                            + recoveryInfo + ", mcf = " + mcf
                                            + " (at " + TERM_CLASS_NAME + ".startModule)";
                            final Object[] debugArguments = new Object[] { term };
                            LogUtil.debug("KDJE28506-D", debugArguments);
                        } // LOG_DEBUG

                        recoveryResInfoList.add(recoveryInfo);

                        recoveryManager.registerResource(recoveryInfo, mcf);

                        if (LogUtil.LOG_DEBUG) {
                            final String term = "RecoveryManager.registerResource(RecoveryResourceInfo, ManagedConnectionFactory) : void (at "
                                    + TERM_CLASS_NAME + ".startModule)";
                            final Object[] debugArguments = new Object[] { term };
                            LogUtil.debug("KDJE28507-D", debugArguments);
                        } // LOG_DEBUG
                    } catch (Throwable error) {
                        ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                                "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1623);
                        logThrowable(error);
                        final Serializable[] arguments = new Serializable[] { error.toString() };
                        undoStartModule(deploymentContext,
                                appName, connectorName,
                                mode,mbeanFactory, resource);
                        LogUtil.message("KDJE48540-E", new Object[] { error.toString() });
                        throw new LocalDeploymentException(
                                "KDJE48540-E",
                                ConnectorMessageUtil.getValue("KDJE48540-E"),
                                arguments);
                    }
                }
            }

            /*
             * Create Pool
             */
            ConnectorResourceFactory crf = null;
            if (isConnector10){
                try {
                    // In compatible mode, the Switch pool manager starts the pool with pre-built
                    // allocators. Otherwise a ConnectorResourceFactory and a Subject carrying the
                    // user principal and password credential go to the ResourcePoolManager.
                    if (CM_COMPATIBLEMODE_ENABLED) {
                        boolean warmUp = pc_instance.getWarmupEnabled();
                        PoolManager sunPM = Switch.getSwitch().getPoolManager();
                        int initSize;
                        ResourceAllocator [] allocators = null;

                        if (mcf instanceof NoticeOfConnectionPool) {
                            ((NoticeOfConnectionPool)mcf).setPoolSize(
                                    pc_instance.getMinPoolSize(),pc_instance.getMaxPoolSize());
                        }

                        // initSize is the configured minimum pool size. With warm-up on, that many
                        // allocators are created up front; for example, a minimum of 3 fills
                        // allocators[0..2]. If one creation fails, a warning is logged and the
                        // array is still passed on with its remaining slots null. With warm-up
                        // off, the array stays null.
                        initSize = pc_instance.getMinPoolSize();

                        if (warmUp) {
                            try {
                                allocators = new ResourceAllocator[initSize];
                                if (LogUtil.LOG_DEBUG) {
                                    LogUtil.debug("KDJE29805-D",PoolMessageUtil.getValue("KDJE29805-D"),
                                                  new Object[]{" poolmgr:" + sunPM +
                                                  ", spec :" + spec +
                                                  ", desc:" + descriptor +
                                                  ", mcf:" + mcf +
                                                  ", user:" + user + 
                                                  ", dispName:" + connectorName +
                                                  ", appName:" + appName});
                                }
                                for(int cnt = 0;cnt < initSize;cnt++){
                                    allocators[cnt] = createAllocator(
                                           sunPM,spec,descriptor,mcf,
                                           user,password,
                                           connectorName,appName, mode);
                                    if(LogUtil.LOG_DEBUG){
                                        LogUtil.debug("KDJE29806-D",
                                                        PoolMessageUtil.getValue("KDJE29806-D"),
                                                        new Object[]{allocators[cnt],Integer.toString(cnt + 1),
                                                        Integer.toString(initSize)});
                                    }
                                }
                            } catch (Exception ex){
                                ExceptionLog.putCatchTrace("Exception",ex,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                                        "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1684);
                                if (LogUtil.LOG_WARNING) {
                                    LogUtil.warning("KDJE29801-W",
                                        PoolMessageUtil.getValue("KDJE29801-W"),null);
                                }
                            }
                        }
                        sunPM.startPool(spec,pc_instance,allocators,warmUp);
                    } else {
                        int ts = 
                            descriptor.getTransactionSupport();

                        crf = new ConnectorResourceFactory(
                                        mcf,ts,spec);
                        ResourcePrincipal rp = new ResourcePrincipal(user,password);
                        pc = new PasswordCredential(user,password.toCharArray());
                        pc.setManagedConnectionFactory(mcf);
                        // The Subject carries the resource principal and the password credential
                        // bound to this factory. ConnectorAuthenticationInfo wraps it as the
                        // pool's default authentication.
                        Subject subject = new Subject();
                        subject.getPrincipals().add(rp);
                        subject.getPrivateCredentials().add(pc);

                        authInfo = new ConnectorAuthenticationInfo(
                                        subject, null);
                        ResourcePoolManager rpm = ResourcePoolManager.getResourcePoolManager();
                        // Cluster member pools need the jar id and jar service from the deployment
                        // context to build the ConnectionPoolStatusManager that is passed along
                        // with the pool.
                        if (usingClusterMemberResourceAdapter) {
                            String jarid = (String) deploymentContext
                                    .getFromEnvironment("clusterpool.jarid");
                            JarServer js = (JarServer) deploymentContext
                                            .getFromEnvironment("clusterpool.jarservice");
                            ConnectionPoolStatusManager cpsm = 
                                new ConnectionPoolStatusManager(js,jarid,spec);
                            if (mcf instanceof NoticeOfConnectionPool) {
                                ((NoticeOfConnectionPool)mcf).setPoolSize(
                                        pc_instance.getMinPoolSize(),pc_instance.getMaxPoolSize());
                            }
                            rpm.startClusterMemberPool(spec,
                                    pc_instance, crf,
                                    authInfo, cpsm);
                        } else if (usingClusterRootResourceAdapter) {
                            rpm.startClusterRootPool(spec,
                                                     crf, cpc_instance,
                                                     authInfo);
                        } else {
                            // A Dependee factory is not told its pool size here. Any other
                            // NoticeOfConnectionPool factory is.
                            if ((!(mcf instanceof Dependee)) && (mcf instanceof NoticeOfConnectionPool)){
                                ((NoticeOfConnectionPool) mcf)
                                        .setPoolSize(
                                                pc_instance.getMinPoolSize(),
                                                pc_instance.getMaxPoolSize());
                            }
                            rpm.startPool(spec, pc_instance, crf, authInfo);
                        }
                    }

                    // The spec is recorded only after its pool has started, so stop and rollback
                    // try to stop started pools only.
                    resourceSpecs.add(spec);
                } catch (Throwable error) {
                    ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1765);
                    logThrowable(error);
                    final Serializable[] arguments = new Serializable[] { error.toString() };
                    undoStartModule(deploymentContext,
                            appName,connectorName,
                            mode,mbeanFactory, resource);
                    LogUtil.message("KDJE48540-E", new Object[] { error.toString() });
                    throw new LocalDeploymentException("KDJE48540-E",
                            ConnectorMessageUtil.getValue("KDJE48540-E"),
                            arguments);
                }
            } else {
                try {
                    int ts = descriptor.getTransactionSupport();
                    ResourcePoolManager rpm = ResourcePoolManager.getResourcePoolManager();

                    // Walks conDefs and poolConfigurations in step. Both follow element order, so
                    // the nth definition gets the nth element's pool settings. Factory,
                    // credentials and spec come from what was stored earlier under the interface
                    // name.
                    for (Iterator spi = conDefs.iterator(),pci = poolConfigurations.iterator();
                                        spi.hasNext();) {
                        ConnectorDescriptor specDescriptor = (ConnectorDescriptor) spi.next();
                        pc_instance = (PoolConfiguration) pci.next();
                        connFactoryIntfName = specDescriptor.getConnectionFactoryInterface();
                        mcf = (ManagedConnectionFactory)managedConnectionFactories.get(connFactoryIntfName);
                        conDef = resource.getConnectionDefinition(connFactoryIntfName);
                        spec = conDef.getResourceSpec();
                        user = conDef.getDbuser();
                        password = conDef.getDbpassword();

                        // With transaction support 2, each definition is registered for recovery,
                        // keyed by its spec's resource id. It is added to recoveryResInfoList
                        // before registering, so rollback covers it as well.
                        if (ts == 2) {
                            RecoveryResourceInfo recoveryInfo = new RecoveryResourceInfoImpl(
                                    2,
                                    spec.getResourceId(), user, password);

                            if (LogUtil.LOG_DEBUG) {
                                final String term = "RecoveryManager.registerResource(RecoveryResourceInfo, ManagedConnectionFactory) : recoveryInfo = "
                                                + recoveryInfo + ", mcf = " + mcf
                                                + " (at " + TERM_CLASS_NAME + ".startModule)";
                                final Object[] debugArguments = new Object[] { term };
                                LogUtil.debug("KDJE28506-D", debugArguments);
                            } // LOG_DEBUG

                            RecoveryManager recoveryManager = ((RecoveryManagerFactory) Switch
                                    .getSwitch().getTransactionManager())
                                    .getRecoveryManager();

                            recoveryResInfoList.add(recoveryInfo);

                            recoveryManager.registerResource(recoveryInfo, mcf);

                            if (LogUtil.LOG_DEBUG) {
                                final String term = "RecoveryManager.registerResource(RecoveryResourceInfo, ManagedConnectionFactory) : void (at "
                                        + TERM_CLASS_NAME + ".startModule)";
                                final Object[] debugArguments = new Object[] { term };
                                LogUtil.debug("KDJE28507-D", debugArguments);
                            } // LOG_DEBUG
                        } // if

                        // Each definition gets its own resource factory and Subject. If a later
                        // pool fails, the pools already recorded in resourceSpecs are stopped by
                        // the rollback.
                        crf = new ConnectorResourceFactory(mcf,ts,spec);
                        ResourcePrincipal rp = new ResourcePrincipal(user,password);
                        pc = new PasswordCredential(user,password.toCharArray());
                        pc.setManagedConnectionFactory(mcf);
                        Subject subject = new Subject();
                        subject.getPrincipals().add(rp);
                        subject.getPrivateCredentials().add(pc);

                        rpm.startPool(spec, pc_instance, crf, new ConnectorAuthenticationInfo(
                                        subject, null));
                        resourceSpecs.add(spec);
                    } // for
                } catch (Throwable error) {
                    ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1870);
                    logThrowable(error);
                    final Serializable[] arguments = new Serializable[] { error.toString() };
                    undoStartModule(deploymentContext, appName, connectorName,
                            mode,mbeanFactory, resource);
                    LogUtil.message("KDJE48540-E", new Object[] { error.toString() });
                    throw new LocalDeploymentException("KDJE48540-E",
                            ConnectorMessageUtil.getValue("KDJE48540-E"),
                            arguments);
                }
            }

            if (isConnector10) {
                // crf exists here only in non-compatible mode. In compatible mode crf is null and
                // the connection manager is not set.
                if (crf != null && mcf instanceof ConnectionManagerSetter) {
                    ((ConnectionManagerSetter)mcf).setConnectionManager(crf.getConnectionManager(null,null));
                }
                // The bean factory is created by class name only when
                // ejbserver.instrumentation.enabled is exactly "true". A failure is only a warning
                // and leaves mBeanCreated false, so stop skips the removal.
                if (mbeanEnable) {
                    try {
                        final Class clazz = Class.forName(TERM_MBEAN_FACTORY);
                        mbeanFactory = (MBeanFactory) clazz.newInstance();

                        if (c != null) {
                            resource.setMBeanApplication((CollJ2EEApplicationMBean) c
                                            .getApplicationController().getMBean());
                        }

                        mbeanFactory.create(resource,
                                        TERM_RESOURCE_ADAPTER);
                        mBeanCreated = true;
                    } catch (Throwable error) {
                        ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                                "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 1909);
                        if (LogUtil.LOG_ERROR) {
                            LogUtil.error("KDJE28590-E", new Object[] {
                                    TERM_CLASS_NAME, String.valueOf(error),
                                    connectorName });
                        }
                        LogUtil.message("KDJE48504-W", new Object[] {connectorName});
                    }
                } // if (mbeanEnable)
            }

            // register JMX MBeans
            mbc = MBeanControl.getInstance();
            // Registration depends on the factory kind. Cluster members and Dependee factories are
            // only told their names. Cluster roots register themselves and their members. Depender
            // factories also register their linked factory. All others register one standard bean.
            // Non-1.0 connectors register a standard bean without an invoke method.
            if (mbc != null) {
                if (isConnector10){
                    if (usingClusterMemberResourceAdapter) {
                        if (mcf instanceof InteractJMXMBean) {
                            ((InteractJMXMBean) mcf).setMBeanName(
                                                    connectorName, appName);
                        }
                    } else if (usingClusterRootResourceAdapter) {
                        registerJMXMBeanForClusterPool(
                                connectorName,appName,mode,mcf);
                    } else if (mcf instanceof Dependee) {
                        ((InteractJMXMBean) mcf).setMBeanName(
                                                connectorName,appName);
                    } else if (mcf instanceof Depender) {
                        registerJMXMBeanForRM(connectorName,appName,mode,mcf);
                    } else {
                        registerJMXMBeanForResourceAdapter(
                                connectorName,appName,mode,mcf);
                    }
                }else {
                    registerJMXMBeanForResourceAdapter(
                            connectorName,appName,mode,null);
                }
                // isJMXRegistered follows whether a registration stored an ObjectName. The cluster
                // member and Dependee branches do not set mbeanName.
                if (mbeanName != null) {
                    isJMXRegistered = true;
                }
            }

            // Only standalone connectors are reference counted. Each bound JNDI name and the
            // connector name start at 0, replacing any counter left for the same key.
            if (appName == null) {
                for (Iterator iter = connectionFactoryJNDINames.iterator(); 
                            iter.hasNext();) {
                    String cfName = (String) iter.next();
                    ConnectorModuleContainer.createReferenceCount(cfName);
                }
                ConnectorModuleContainer.createReferenceCount(
                        connectorName);
            }

            // During server start, isServerStarting makes this wait wait for
            // doAfterStartExistingConnector. Otherwise a 1.0 connector outside config-file mode
            // waits here until queue restoration completes.
            if (isConnector10) {
                if(!isServerStarting){
                    if (!isQueueConfigFileMode) {
                        waitQueueRestoration(descriptor);
                    }
                }
            }
            isServerStarting = false;
            // Marks the module started only after every step succeeded. stopModule uses this state
            // to decide whether there is anything to stop.
            started();

            if (LogUtil.LOG_DEBUG) {
                LogUtil.debug("KDJE28505-D",
                        new Object[] { TERM_CLASS_NAME.concat(
                                ".startModule").concat("(")
                                .concat("J2EEModuleDeploymentContext").concat(") : ").concat(
                                        "void") });
            }
        } catch (LocalDeploymentException error) {
            // LocalDeploymentExceptions from the steps above have already been rolled back where
            // needed and are rethrown unchanged. Any other throwable reaching here is logged and
            // wrapped in KDJE48540-E; this handler does not call undoStartModule.
            ExceptionLog.putCatchTrace("LocalDeploymentException",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2024);
            throw error;
        } catch (Throwable throwable) {
            ExceptionLog.putCatchTrace("Throwable",throwable,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.startModule",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2027);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28590-E", new Object[] { TERM_CLASS_NAME,
                        String.valueOf(throwable), connectorName, });
            } // if

            final Serializable[] arguments = new Serializable[] { throwable.toString() };

            LogUtil.message("KDJE48540-E", new Object[] { throwable.toString() });

            throw new LocalDeploymentException("KDJE48540-E",
                    ConnectorMessageUtil.getValue("KDJE48540-E"), arguments);
        }
    } // startModule()

    /**
     * Stops this {@link ConnectorModuleContainer}.
     * 
     * 
     * @param deploymentContext
     *            the deployment context of this module
     *  
     */
    @Override
    public final void stopModule(
            final J2EEModuleDeploymentContext deploymentContext)
            throws LocalDeploymentException {
        // Declared outside the try so every handler can log it. It is still null when the
        // descriptor check fails.
        String connectorName = null;

        try {
            if (LogUtil.LOG_DEBUG) {
                final String term = (TERM_CLASS_NAME + ".stopModule")
                        + ("(J2EEModuleDeploymentContext) : context = "
                                + deploymentContext);
                LogUtil.debug("KDJE28504-D", new Object[] { term });
            } // LOG_DEBUG

            // A module that is already stopped returns without error, so repeated stop calls do no
            // work.
            if (this.isStopped()) {
                if (LogUtil.LOG_DEBUG) {
                    LogUtil.debug("KDJE28505-D",
                            new Object[] { TERM_CLASS_NAME.concat(
                                    ".stopModule").concat("(")
                                    .concat("J2EEModuleDeploymentContext").concat(")").concat(
                                            " : ").concat("void").concat(
                                            " (Not started)") });
                }

                return;
            }

            final String displayName = this.getModuleName();
            String appName = null;
            MBeanFactory mbeanFactory = null;

            // Names are rebuilt from the descriptor in the context, not from saved fields. The
            // descriptor must therefore yield the same connector name that was used at start.
            final ConnectorDescriptor descriptor = (ConnectorDescriptor) deploymentContext
                        .getFromEnvironment("deployment.descriptor");
            if (descriptor == null) {
                LogUtil.message("KDJE48541-E", new Object[] { displayName });
                throw new LocalDeploymentException("KDJE48541-E",
                                        ConnectorMessageUtil.getValue("KDJE48541-E"),
                                        new Serializable[] {displayName});
            }

            if (null != this.applicationNamespace) {
                appName = FileUtil.sanitize(this.applicationNamespace
                        .getApplicationName());
            }

            connectorName = FileUtil.sanitize(descriptor.getName());

            ResourceInstallerImpl installer =
                 (ResourceInstallerImpl) Switch.getSwitch()
                    .getResourceInstaller();
            final String fullConnectorName = installer.getFullConnectorName(appName,connectorName);

            J2EEApplicationContainer c = (J2EEApplicationContainer) deploymentContext
                        .getFromEnvironment("deployment.container");
            int mode = STARTMODE_NORMAL;

            if (c != null) {
                mode = c.getMode();
            }

            /* Connector resource does not exist */
            if (installer.getDescriptorByConnectorName(appName,connectorName,mode) == null) {
                LogUtil.message("KDJE48546-E",
                                   new Object[] { connectorName });
                throw new LocalDeploymentException("KDJE48546-E",
                                        ConnectorMessageUtil.getValue("KDJE48546-E"),
                                        new Serializable[] {connectorName});
            }

            // A standalone connector refuses to stop while its connection factory names, its admin
            // object names or its own name has a count above zero. Nothing has been torn down when
            // this throws, so the connector keeps running.
            if (appName == null) {
                for (ListIterator itor =
                connectionFactoryJNDINames.listIterator(connectionFactoryJNDINames.size());itor.hasPrevious();) {
                    final String cfName = (String) itor.previous();
                    if (ConnectorModuleContainer.getReferenceCount(cfName) > 0) {
                        LogUtil.message("KDJE48547-E", new Object[] {connectorName});
                        throw new LocalDeploymentException("KDJE48547-E",
                            ConnectorMessageUtil.getValue("KDJE48547-E"),
                            new Serializable[] {connectorName});
                    } // if
                } // for

                if (adminObjectManager != null) {
                    for (final String joname : adminObjectManager.getAdminObjectJNDINames()) {
                        if (ConnectorModuleContainer.getReferenceCount(joname) > 0) {
                            LogUtil.message("KDJE48547-E", new Object[] {connectorName});
                            throw new LocalDeploymentException("KDJE48547-E",
                                ConnectorMessageUtil.getValue("KDJE48547-E"),
                                new Serializable[] {connectorName});
                        } 
                    }
                }

                if (ConnectorModuleContainer.getReferenceCount(connectorName) > 0) {
                    LogUtil.message("KDJE48547-E", new Object[] {connectorName});
                    throw new LocalDeploymentException("KDJE48547-E",
                        ConnectorMessageUtil.getValue("KDJE48547-E"),
                        new Serializable[] {connectorName});
                }
            } 

            // When EJBServer.nsShutdown is false and the jar server reports running applications,
            // a standalone connector that bound any optional name refuses to stop.
            if (appName == null && !EJBServer.nsShutdown) {
                JarServer jarServer = (JarServer) deploymentContext
                        .getFromEnvironment("clusterpool.jarservice");
                if (jarServer.runningApplicationExists()) {
                    for (ListIterator itor = optionalNamesList.listIterator(optionalNamesList.size());itor.hasPrevious();){
                        ArrayList list = (ArrayList) itor.previous();
                        if(!list.isEmpty()) {
                            LogUtil.message("KDJE47604-E",
                                    new String[] { connectorName });
                            throw new LocalDeploymentException("KDJE47604-E",
                                    LogUtil.formatrb("KDJE47604-E",
                                            new String[] { connectorName}));
                        }
                    }
                }
            }

            BatchUtils.checkBatchApplication();
            // The resource is fetched before it is removed from the installer, because the
            // management bean removal below needs it.
            ConnectorResource resource = (ConnectorResource) installer
                            .getResourceByNameWithAppName(6,
                                                connectorName,appName,mode);
            // Unregisters each recovery entry. An IllegalStateException aborts the stop and
            // propagates. Other failures are logged as warnings, and the loop continues.
            if (!recoveryResInfoList.isEmpty()) {
                RecoveryManager recoveryManager = ((RecoveryManagerFactory) Switch.getSwitch()
                                    .getTransactionManager())
                        .getRecoveryManager();

                for (Iterator iter = recoveryResInfoList.iterator();iter.hasNext();) {
                    RecoveryResourceInfo recoveryInfo = (RecoveryResourceInfo) iter
                            .next();
                    try {
                        if (LogUtil.LOG_DEBUG) {
                            final String term = "RecoveryManager.unregisterResource(RecoveryResourceInfo) : recoveryInfo = "
                                    + recoveryInfo + " (at " + TERM_CLASS_NAME + ".stopModule)";
                            final Object[] debugArguments = new Object[] { term };
                            LogUtil.debug("KDJE28506-D", debugArguments);
                        } // LOG_DEBUG

                        recoveryManager.unregisterResource(recoveryInfo);

                        if (LogUtil.LOG_DEBUG) {
                            final String term = "RecoveryManager.unregisterResource(RecoveryResourceInfo) : void (at "
                                    + TERM_CLASS_NAME + ".stopModule)";
                            final Object[] debugArguments = new Object[] { term };
                            LogUtil.debug("KDJE28507-D", debugArguments);
                        } // LOG_DEBUG
                    } catch (final IllegalStateException ex) {
                        throw ex;
                    } catch (final Throwable error) {
                        ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                                "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2236);
                        if (LogUtil.LOG_ERROR) {
                            LogUtil.error("KDJE28591-E", new Object[] {
                                    TERM_CLASS_NAME, String.valueOf(error),
                                    connectorName });
                        }
                        LogUtil.message("KDJE48506-W", new Object[] {connectorName});
                    }
                } // for
            }
            // Counters are removed only after the checks above showed none is above zero. An
            // application connector never created any.
            if (appName == null) {
                for (ListIterator itor = connectionFactoryJNDINames
                        .listIterator(connectionFactoryJNDINames.size()); itor
                        .hasPrevious();) {
                    final String cfName = (String) itor.previous();
                    ConnectorModuleContainer.removeReferenceCount(cfName);
                } // for
                ConnectorModuleContainer.removeReferenceCount(
                        connectorName);
            }

            // The bean factory is re-created by class name and asked to remove the bean for the
            // resource fetched above. A failure is only a warning.
            if (mBeanCreated) {
                try {
                    final Class clazz = Class.forName(TERM_MBEAN_FACTORY);
                    mbeanFactory = (MBeanFactory) clazz.newInstance();
                    mbeanFactory.remove(resource,
                                    TERM_RESOURCE_ADAPTER);
                } catch (Throwable error) {
                    ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2272);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.error("KDJE28591-E", new Object[] {
                                TERM_CLASS_NAME, String.valueOf(error),
                                connectorName });
                    }
                    LogUtil.message("KDJE48505-W", new Object[] {connectorName});
                }
            }

            // Unregistration mirrors the branches taken at registration, using the factory from
            // getManagedConnectionFactory(). Cluster members and Dependee factories registered
            // nothing and are skipped.
            if (this.isJMXRegistered) {
                if (isConnector10){               
                    ManagedConnectionFactory mcf = getManagedConnectionFactory();
                    if (usingClusterMemberResourceAdapter) {
                        // NOP
                    } else if (usingClusterRootResourceAdapter) {
                        unregisterJMXMBeanForClusterPool(mcf);
                    } else if (mcf instanceof Dependee) {
                      // NOP;
                    } else if (mcf instanceof Depender) {
                        unregisterJMXMBeanForRM(mcf);
                    } else {
                        unregisterJMXMBeanForResourceAdapter(mcf);
                    }
                } else {
                    unregisterJMXMBeanForResourceAdapter(null);
                }
                isJMXRegistered = false;
                mbeanName = null;
            }

            // Walks connection factory names and their optional-name lists backwards in lockstep,
            // unbinding the main name before its optional names. A failure for one name is logged
            // as a warning, and the remaining names are still processed.
            for (ListIterator itor = connectionFactoryJNDINames
                    .listIterator(connectionFactoryJNDINames.size()), oito =
                    optionalNamesList.listIterator(optionalNamesList.size()); itor
                    .hasPrevious();) {
                String cfName = (String) itor.previous();
                ArrayList listOptionalNames = (ArrayList) oito.previous();
                if (LogUtil.LOG_INFORMATION) {
                    if (null != this.containerNamespace) {
                        LogUtil.information("KDJE28514-I",
                                new Object[] { cfName });
                    } else {
                        LogUtil.information("KDJE28515-I",
                                new Object[] { cfName, appName });
                    }
                }
                try {
                    if (LogUtil.LOG_DEBUG) {
                        final String term = "namespace.removeResourceAdapter(String) : cfName = " + cfName
                                + " (at " + TERM_CLASS_NAME + ".stopModule)";
                        LogUtil.debug("KDJE28506-D", new Object[] { term });
                    }
                    if (null != this.containerNamespace) {
                        this.containerNamespace.removeResourceAdapter(cfName);
                        if(!listOptionalNames.isEmpty()) {
                            this.containerNamespace
                                .removeResourceAdapterByOptionalName(
                                           connectorName,listOptionalNames);
                        }
                    } else {
                        this.applicationNamespace.removeResourceAdapter(cfName);
                        if(!listOptionalNames.isEmpty()) {
                            this.applicationNamespace
                                .removeResourceAdapterByOptionalName(
                                           connectorName,listOptionalNames);
                        }
                    }
                    if (LogUtil.LOG_DEBUG) {
                        final String term = "namespace.removeResourceAdapter(String) : void (at "
                                + TERM_CLASS_NAME + ".stopModule)";
                        LogUtil.debug("KDJE28507-D", new Object[] { term });
                    }
                } catch (Throwable e) {
                    ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2386);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.error("KDJE28591-E", new Object[] {
                                TERM_CLASS_NAME, String.valueOf(e),
                                connectorName, });
                    }
                    if (null != this.containerNamespace) {
                        LogUtil.message("KDJE48507-W",
                                new Object[] { cfName });
                    } else {
                        LogUtil.message("KDJE48508-W", new Object[] {
                                cfName, appName });
                    }
                }
            }
            // At most one of the two managers was started, so else-if stops whichever it was.
            // Failures are logged and do not stop the teardown.
            if (destinationManagerStarted) {
                try {
                    destinationManager.stopModule(
                            deploymentContext);
                } catch (Throwable e) {
                    ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2410);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.error("KDJE28591-E", new Object[] {
                                TERM_CLASS_NAME, String.valueOf(e),
                                connectorName });
                    }
                }
            } else if (adminObjectManagerStarted) {
                try {
                    adminObjectManager.stopModule(
                            deploymentContext);
                } catch (Throwable e) {
                    ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2421);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.error("KDJE28591-E", new Object[] {
                                TERM_CLASS_NAME, String.valueOf(e),
                                connectorName });
                    }
                }
            }

            /*
             * Unregister Loggers
             */
            for (ListIterator itor = loggers
                    .listIterator(loggers.size()); itor.hasPrevious();) {
                // Loggers are removed before their channels, the reverse of creation order. Null
                // slots left by disabled or failed logging are skipped.
                Logger unregisterLogger = (Logger) itor.previous();
                if (unregisterLogger != null) {
                    EJBLogWrapper.removeTempLogger(
                            unregisterLogger);
                }
            }

            for (ListIterator itor = logChannelNames
                    .listIterator(logChannelNames.size()); itor.hasPrevious();) {
                String channelName = (String) itor.previous();
                if (channelName != null) {
                    EJBLogWrapper.removeTempChannel(channelName);
                }
            }

            /*
             * Unregister Information in ResourceInstaller
             */
            installer.unregisterConnectorModuleContainer(connectorName,
                                appName,mode);
            // These two removals mirror the two addResourceByAppName registrations made in
            // startModule.
            installer.removeResourceByAppName(6,
                                connectorName,appName,mode);
            installer.removeResourceByAppName(7,
                                connectorName,appName,mode);

            installer.unregisterConnectorDescriptor(appName,
                                connectorName,mode);
            /* Delete ARI from installer */
            if (null != this.applicationNamespace) {
                installer.deleteApplicationResourceInstallerIfEmpty(
                                    appName,mode);
            }

            // A 1.0 connector has one spec, taken from the end of resourceSpecs and stopped by the
            // same pool manager variant used at start. Other connectors stop every pool, from the
            // last started to the first.
            if (isConnector10) {
                ResourceSpec spec = (ResourceSpec) resourceSpecs.getLast();
                if (CM_COMPATIBLEMODE_ENABLED) {
                    Switch.getSwitch().getPoolManager().stopPool(spec);
                } else {
                    ResourcePoolManager rpm = ResourcePoolManager
                            .getResourcePoolManager();
                    if (usingClusterRootResourceAdapter) {
                        rpm.stopClusterRootPool(spec);
                    } else if (usingClusterMemberResourceAdapter) {
                        rpm.stopClusterMemberPool(spec);
                    } else {
                        rpm.stopPool(spec);
                    }
                }
            } else {
                ResourcePoolManager rpm = ResourcePoolManager.getResourcePoolManager();
                for (ListIterator itor = resourceSpecs.listIterator(resourceSpecs.size());itor.hasPrevious();){
                    ResourceSpec specStp = (ResourceSpec) itor.previous();
                    rpm.stopPool(specStp);
                }
            }
            /* Stop Message connector */
            if (usingMsgConnector) {
                if (LogUtil.LOG_INFORMATION) {
                    LogUtil.information("KDJE29074-I", new Object[] {connectorName});
                }
                msgConnector.stop();
                if (LogUtil.LOG_INFORMATION) {
                    LogUtil.information("KDJE29075-I", new Object[] {connectorName});
                }
            }
            // success is true only when the adapter's stop() returned normally. It selects between
            // a graceful and a forced work manager stop below.
            boolean success = false;
            if (resourceAdapter != null) {
                success = stopResourceAdapter(
                                resourceAdapter,fullConnectorName);
            }

            /*
             * stop work manager, forcibly if requested or if the resource
             * adapter failed to stop
             */
            if (workManager != null) {
                if (((c != null) && (c.isStopForce())) || (!success)) {
                    workManager.stop(true);
                } else {
                    workManager.stop(false);
                }
            }

            /* Clear Container Retained Data */

            this.managedConnectionFactories.clear();
            // Clearing the lists, references and flags returns the instance to its pre-start
            // state, so a later startModule begins from empty lists.
            this.loggers.clear();
            this.logChannelNames.clear();
            this.resourceSpecs.clear();
            this.connectionFactoryJNDINames.clear();
            this.optionalNamesList.clear();
            this.recoveryResInfoList.clear();
            this.resourceAdapter = null;
            this.destinationManager = null;
            this.adminObjectManager = null;
            this.msgConnector = null;
            this.linkedMcf = null;

            /* Flag of registered Application */

            this.destinationManagerStarted = false;
            this.adminObjectManagerStarted = false;
            this.resourceRegistered = false;
            this.descriptorRegistered = false;
            this.containerRegistered = false;
            this.mBeanCreated = false;
            this.usingMsgConnector = false;
            this.messagingConnectorStarted = false;
            isServerStarting = false;

            stopped();

            if (LogUtil.LOG_DEBUG) {
                LogUtil.debug("KDJE28505-D",
                        new Object[] { TERM_CLASS_NAME.concat(
                                ".stopModule").concat("(")
                                .concat("J2EEModuleDeploymentContext").concat(") : ").concat(
                                        "void") });
            }

            return;
        } catch (LocalDeploymentException error) {
            // Stop failures are logged with the connector name and rethrown unchanged. Unlike
            // startModule, nothing is wrapped, so RuntimeException and Error reach the caller as
            // they are.
            ExceptionLog.putCatchTrace("LocalDeploymentException",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2581);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28591-E", new Object[] { TERM_CLASS_NAME,
                        String.valueOf(error), connectorName });
            } // if

            throw error;
        } catch (RuntimeException error) {
            ExceptionLog.putCatchTrace("RuntimeException",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2589);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28591-E", new Object[] { TERM_CLASS_NAME,
                        String.valueOf(error), connectorName });
            }

            throw error;
        } catch (Error error) {
            ExceptionLog.putCatchTrace("Error",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.stopModule",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2597);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28591-E", new Object[] { TERM_CLASS_NAME,
                        String.valueOf(error), connectorName });
            }

            throw error;
        }
    } // stopModule()

    /**
     * Undeploys this {@link ConnectorModuleContainer}.
     * 
     * 
     * @param deploymentContext
     *            the deployment context of this module
     *  
     */
    @Override
    public final void undeployModule(
            final J2EEModuleDeploymentContext deploymentContext)
            throws LocalDeploymentException {
        if (LogUtil.LOG_DEBUG) {
            final String term = (TERM_CLASS_NAME + ".undeployModule")
                    + ("(J2EEModuleDeploymentContext) : context = "
                            + deploymentContext);
            LogUtil.debug("KDJE28504-D", new Object[] { term });
        } // LOG_DEBUG

        // Only clears the inherited deployed state. Runtime resources are released in stopModule.
        undeployed();

        if (LogUtil.LOG_DEBUG) {
            LogUtil.debug("KDJE28505-D", new Object[] { TERM_CLASS_NAME
                    .concat(
                            ".undeployModule").concat("(")
                    .concat("J2EEModuleDeploymentContext").concat(") : ").concat("void") });
        } // LOG_DEBUG
    } // undeployModule()

    /**
     * Recovers state from failure for this {@link ConnectorModuleContainer}.
     * 
     * 
     * @param deploymentContext
     *            the deployment context of this module
     *  
     */
    @Override
    public final void recoverModule(
            final J2EEModuleDeploymentContext deploymentContext)
            throws LocalDeploymentException {
        if (LogUtil.LOG_DEBUG) {
            final String term = (TERM_CLASS_NAME + ".recoverModule")
                    + ("(J2EEModuleDeploymentContext) : context = "
                            + deploymentContext);
            LogUtil.debug("KDJE28504-D", new Object[] { term });
        } // LOG_DEBUG

        // Recovery clears the deployed state only when it is set. Nothing else is released here.
        if (this.isDeployed()) {
            this.undeployed();
        }

        if (LogUtil.LOG_DEBUG) {
            LogUtil.debug("KDJE28505-D", new Object[] { TERM_CLASS_NAME
                    .concat(
                            ".recoverModule").concat("(")
                    .concat("J2EEModuleDeploymentContext").concat(") : ").concat("void") });
        } // LOG_DEBUG
    }

    /**
     * Rolls back a failed startModule. It stops recorded pools, unregisters recovery entries,
     * stops the destination or admin object manager, unbinds names, stops the adapter and forcibly
     * stops the work manager. It then reverses installer registrations guarded by their flags,
     * stops the messaging connector, removes loggers and channels, and clears state. Failures in
     * individual steps are logged, not thrown, so the rollback continues past them.
     */
    private final void undoStartModule(
            final J2EEModuleDeploymentContext deploymentContext,
            final String appName, final String displayName, int mode,
            final MBeanFactory mbeanFactory,
            final ConnectorResource connectorResource) {
        
        if (LogUtil.LOG_DEBUG) {
            final String term = (TERM_CLASS_NAME + ".undoStartModule")
                    + ("(J2EEModuleDeploymentContext, String, String, MBeanFactory, "
                            + "ConnectorResource) : context = "
                            + deploymentContext + ", appName = " + appName
                            + ", displayName = " + displayName
                            + ", mbeanFactory = " + mbeanFactory
                            + ", connectorResource = " + connectorResource);
            LogUtil.debug("KDJE28504-D", new Object[] { term });
        } // LOG_DEBUG

        ResourceInstallerImpl installer =
                 (ResourceInstallerImpl) Switch.getSwitch()
                    .getResourceInstaller();
        final String fullConnectorName = installer.getFullConnectorName(appName,displayName);

        /* Close Pool */
        if (isConnector10){
            // For 1.0 at most one spec exists. When the failure happened before the pool started,
            // the list is empty and no pool is stopped.
            ListIterator itor = resourceSpecs.listIterator(resourceSpecs.size());
            if (itor.hasPrevious()) {
                ResourceSpec spec = (ResourceSpec) itor.previous();
                Switch.getSwitch().getPoolManager().stopPool(spec);
            }
        } else {
            ResourcePoolManager rpm = ResourcePoolManager.getResourcePoolManager();

            for (ListIterator itor = resourceSpecs.listIterator(resourceSpecs
                                    .size());itor.hasPrevious();) {
                ResourceSpec specStp = (ResourceSpec) itor.previous();
                rpm.stopPool(specStp);
            }
        }

        /* Stop recovery mechanism */
        if (!recoveryResInfoList.isEmpty()) {
            RecoveryManager recoveryManager = ((RecoveryManagerFactory) Switch.getSwitch()
                                    .getTransactionManager())
                        .getRecoveryManager();

            // Each recorded entry is unregistered, including one whose registration may itself
            // have failed. Errors are logged as warnings, and the loop goes on.
            for (Iterator iter = recoveryResInfoList.iterator();iter.hasNext();) {
                RecoveryResourceInfo element = (RecoveryResourceInfo) iter.next();
                try {
                    if (LogUtil.LOG_DEBUG) {
                        final String term = "RecoveryManager.unregisterResource(RecoveryResourceInfo) : recoveryInfo = "
                                + element + " (at " + TERM_CLASS_NAME + ".undoStartModule)";
                        final Object[] debugArguments = new Object[] { term };
                        LogUtil.debug("KDJE28506-D", debugArguments);
                    } // LOG_DEBUG

                    recoveryManager.unregisterResource(element);

                    if (LogUtil.LOG_DEBUG) {
                        final String term = "RecoveryManager.unregisterResource(RecoveryResourceInfo) : void (at "
                                + TERM_CLASS_NAME + ".undoStartModule)";
                        final Object[] debugArguments = new Object[] { term };
                        LogUtil.debug("KDJE28507-D", debugArguments);
                    } // LOG_DEBUG
                } catch (Throwable error) {
                    ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.undoStartModule",
                            "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2774);
                    if (LogUtil.LOG_ERROR) {
                        LogUtil.error("KDJE28592-E", new Object[] {
                                TERM_CLASS_NAME, String.valueOf(error),
                                displayName });
                    }
                    LogUtil.message("KDJE48506-W", new Object[] {displayName});
                }
            }
        }
        if (destinationManagerStarted) {
            try {
                destinationManager.stopModule(
                                deploymentContext);
            } catch (Throwable e) {
                ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.undoStartModule",
                        "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2792);
                if (LogUtil.LOG_ERROR) {
                    LogUtil.error("KDJE28592-E", new Object[] {
                            TERM_CLASS_NAME, String.valueOf(e), displayName });
                }
            }
        } else if (adminObjectManagerStarted) {
            try {
                adminObjectManager.stopModule(
                                deploymentContext);
            } catch (Throwable e) {
                ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.undoStartModule",
                        "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2803);
                if (LogUtil.LOG_ERROR) {
                    LogUtil.error("KDJE28592-E", new Object[] {
                            TERM_CLASS_NAME, String.valueOf(e), displayName });
                }
            }
        }

        // Only names this start actually bound are in the lists, and they are unbound from last to
        // first with their optional names.
        for (ListIterator itor = connectionFactoryJNDINames
                .listIterator(connectionFactoryJNDINames.size()), oito =
                optionalNamesList.listIterator(optionalNamesList.size()); itor
                .hasPrevious();) {
            String cfName = (String) itor.previous();
            ArrayList listOptionalNames = (ArrayList) oito.previous();
            try {
                if (LogUtil.LOG_DEBUG) {
                    final String term = "namespace.removeResourceAdapter(String) : cfName = " + cfName
                            + " (at " + TERM_CLASS_NAME + ".undoStartModule)";
                    LogUtil.debug("KDJE28506-D", new Object[] { term });
                }
                if (null != this.containerNamespace) {
                    this.containerNamespace.removeResourceAdapter(cfName);
                    if(!listOptionalNames.isEmpty()) {
                        this.containerNamespace
                            .removeResourceAdapterByOptionalName(
                                       displayName,listOptionalNames);
                    }
                } else {
                    this.applicationNamespace.removeResourceAdapter(cfName);
                    if(!listOptionalNames.isEmpty()) {
                        this.applicationNamespace
                            .removeResourceAdapterByOptionalName(
                                       displayName,listOptionalNames);
                    }
                }
                if (LogUtil.LOG_DEBUG) {
                    final String term = "namespace.removeResourceAdapter(String) : void (at "
                            + TERM_CLASS_NAME + ".undoStartModule)";
                    LogUtil.debug("KDJE28507-D", new Object[] { term });
                }
            } catch (Throwable e) {
                ExceptionLog.putCatchTrace("Throwable",e,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.undoStartModule",
                        "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2865);
                if (LogUtil.LOG_ERROR) {
                    LogUtil.error("KDJE28592-E", new Object[] {
                            TERM_CLASS_NAME, String.valueOf(e),
                            displayName });
                }
                if (null != this.containerNamespace) {
                    LogUtil.message("KDJE48507-W",
                            new Object[] { cfName });
                } else {
                    LogUtil.message("KDJE48508-W", new Object[] {
                            cfName, appName });
                }
            } // try-catch
        } // for

        if (resourceAdapter != null) {
            stopResourceAdapter(
                            resourceAdapter, fullConnectorName);
        }

        /*
         * stop work manager forcibly
         */
        if (workManager != null) {
            // The work manager is always stopped forcibly on rollback, whether or not the adapter
            // stopped cleanly.
            workManager.stop(true);
        }

        // Rollback Containers Registration Data in
        // ResourceInstaller
        if (this.descriptorRegistered) {
            // Installer registrations are reversed only when their flags say they happened:
            // descriptor first, then the resource and adapter record, then the container.
            installer.unregisterConnectorDescriptor(appName,
                    displayName,mode);
        }
        if (this.resourceRegistered) {
            installer.removeResourceByAppName(
                    6, displayName,appName,mode);
            installer.removeResourceByAppName(
                    7, displayName,appName,mode);
        }
        if (this.containerRegistered) {
            installer.unregisterConnectorModuleContainer(displayName,
                    appName,mode);
        }

        /*
         * remove the application resource installer if it became empty
         */
        if (null != this.applicationNamespace) {
            // Runs after this connector's own entries were removed, so the application's resource
            // installer can be deleted if it is now empty.
            installer.deleteApplicationResourceInstallerIfEmpty(
                    appName,mode);
        }
        // Stop failures of the messaging connector are only traced, so the remaining rollback
        // steps still run.
        if (messagingConnectorStarted) {
            try {
                if (LogUtil.LOG_INFORMATION) {
                    LogUtil.information("KDJE29074-I", new Object[] {displayName});
                }
                msgConnector.stop();
                if (LogUtil.LOG_INFORMATION) {
                    LogUtil.information("KDJE29075-I", new Object[] {displayName});
                }
            } catch (Throwable error) {
                ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.undoStartModule",
                        "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 2928);
            }
        }

        /*
         * Unregister Loggers
         */
        for (ListIterator itor = loggers.listIterator(loggers.size());itor.hasPrevious();) {
            Logger unregisterLogger = (Logger) itor.previous();
            if (unregisterLogger != null) {
                EJBLogWrapper.removeTempLogger(unregisterLogger);
            }
        }

        for (ListIterator itor = logChannelNames.listIterator(logChannelNames.size());itor.hasPrevious();){
            String channelName = (String) itor.previous();
            if (channelName != null) {
                EJBLogWrapper.removeTempChannel(channelName);
            }
        }

        /* Clear Container Retained Data */

        this.managedConnectionFactories.clear();
        // Clears every list and resets the flags, so the instance can be started again from a
        // clean state.
        this.loggers.clear();
        this.logChannelNames.clear();
        this.resourceSpecs.clear();
        this.connectionFactoryJNDINames.clear();
        this.optionalNamesList.clear();
        this.recoveryResInfoList.clear();
        this.resourceAdapter = null;
        this.destinationManager = null;
        this.adminObjectManager = null;
        this.linkedMcf = null;

        /* Flag of registered Application */

        this.destinationManagerStarted = false;
        this.adminObjectManagerStarted = false;
        this.resourceRegistered = false;
        this.descriptorRegistered = false;
        this.containerRegistered = false;
        this.mBeanCreated = false;
        this.messagingConnectorStarted = false;
        isServerStarting = false;

        if (LogUtil.LOG_DEBUG) {
            final String term = (TERM_CLASS_NAME + ".undoStartModule")
                    + ("() : void");
            LogUtil.debug("KDJE28505-D", new Object[] { term });
        } // LOG_DEBUG
    } // undoStartModule()

    /**
     * Loads and initializes the adapter class through the module class loader and creates it with
     * its no-argument constructor. It applies the descriptor's adapter config properties, then
     * starts the adapter with a BootstrapContextImpl wrapping the work manager. Load,
     * instantiation or start failures become LocalDeploymentExceptions carrying the display name
     * and cause text. Property failures are only warned about in setConfigProperties.
     */
    private static ResourceAdapter startResourceAdapter(
        final ConnectorDescriptor cd, final ResourceDescriptor rd,
                                     final String raClassName,
                                     final ClassLoader classLoader,
                                     final WorkManager workManager,
                                     final String displayName)
                             throws LocalDeploymentException {
        ResourceAdapter ra = null;

        try {
            ra = (ResourceAdapter) Class.forName(raClassName, true,
                                                 classLoader).newInstance();
        } catch (Throwable e) {
            logThrowable(e);
            LogUtil.message("KDJE48589-E", new Object[] {
                    displayName, e.toString() });
            throw new LocalDeploymentException(
                                    "KDJE48589-E",
                                    LogUtil.formatrb("KDJE48589-E"),
                                    new Serializable[] {
                                    	displayName, e.toString()});
        }
        /* Setup configurator property in RA */
        setConfigProperties(ra,cd.getResourceAdapterConfigProperties(),
                            displayName);

        BootstrapContextImpl bc = new BootstrapContextImpl(workManager,displayName);

        try {
            // Start and stop notices are written through LogUtil.error, so they appear whenever
            // error-level logging is enabled.
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28631-I", new Object[] {"start",displayName});
            }
            ra.start(bc);
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28632-I", new Object[] {"start",displayName});
            }
        } catch (Throwable e) {
            logThrowable(e);
            LogUtil.message("KDJE48590-E", new Object[] {"start",
                    displayName, e.toString() });
            throw new LocalDeploymentException(
                                    "KDJE48590-E",
                                    LogUtil.formatrb("KDJE48590-E"),
                                    new Serializable[] {
                                    "start",displayName,e.toString()});
        }

        return ra;
    }

    /**
     * Returns true only when stop() returned normally. Any throwable is logged and reported as
     * false instead of being thrown, so callers can continue tearing down.
     */
    private static boolean stopResourceAdapter(final ResourceAdapter ra,
                                               final String displayName) {
        boolean success = false;
        try {
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28631-I", new Object[] {"stop",displayName});
            }
            ra.stop();
            success = true;
            if (LogUtil.LOG_ERROR) {
                LogUtil.error("KDJE28632-I", new Object[] {"stop",displayName});
            }
        } catch (Throwable e) {
            logThrowable(e);
            LogUtil.message("KDJE48590-E", new Object[] {"stop",
                    displayName, e.toString() });
        }
        return success;
    }

    /*
     * Set the Resource Adapter configurable properties through their setters
     * 
     * @param ra ResourceAdapter
     * 
     * @param configProps configurable properties of the resource adapter
     * 
     */ 

    private static void setConfigProperties(final ResourceAdapter ra, 
                                            final Set configProps,
                                            final String displayName) {

        // Derives each setter name by upper-casing the first character; for example, "serverName"
        // gives "setServerName". An exact match on the property's value type is tried first, then
        // the first public method with that name whatever its parameters. Empty names are skipped.
        // A failure for one property is logged as a warning, and the remaining properties are
        // still applied.
        Class c = ra.getClass();
        Method m = null;
        Object obj = null;

        for (Iterator itor = configProps.iterator();itor.hasNext();) {
            EnvironmentProperty element = (EnvironmentProperty) itor.next();
            String propName = element.getName();
            if(propName.equals("")) {
                continue;
            }
            String methodName = "set" + propName.substring(0,1).toUpperCase()
                                + propName.substring(1);
            try { 
                m = null;
                try {
                    m = c.getMethod(methodName,element.getValueType());
                } catch (NoSuchMethodException e) {
                    Method [] methods = c.getMethods();
                    for (int i = 0; i < methods.length ;i++){
                        if (methods[i].getName().compareTo(methodName) == 0) {
                            m = methods[i];
                            break;
                        } 
                    }
                    if (m == null) {
                        throw e;
                    }
                }
                obj = element.getValueObject();
                m.invoke(ra,obj);
            } catch (InvocationTargetException error) {
                logThrowable(error);
                final Object[] arguments = new Object[] {
                                    displayName, methodName, 
                                    error.getTargetException().toString() };
                LogUtil.message("KDJE48594-W",arguments);
            } catch (Throwable ex) {
                logThrowable(ex);
                final Object[] arguments = new Object[] {
                                    displayName, methodName,
                                        ex.toString() };
                LogUtil.message("KDJE48594-W",arguments);
            }
        }
    }

    /**
     * Stops at the first factory that cannot take the adapter. Factories associated before it keep
     * the association, and the caller's rollback runs after the exception.
     */
    private static void associateResourceAdapter(final Collection mcfs,
            final ResourceAdapter ra, final String displayName)
            throws LocalDeploymentException {
        for (Iterator iter = mcfs.iterator(); iter.hasNext();) {
            ManagedConnectionFactory mcf = (ManagedConnectionFactory) iter
                    .next();
            try {
                ResourceAdapterAssociation resourceAdapterAssociation = (ResourceAdapterAssociation) mcf;

                if (LogUtil.LOG_ERROR) {
                    LogUtil.error("KDJE28629-I", new Object[] { displayName });
                }
                resourceAdapterAssociation.setResourceAdapter(ra);
                if (LogUtil.LOG_ERROR) {
                    LogUtil.error("KDJE28630-I", new Object[] { displayName });
                }
            } catch (Throwable e) {
                logThrowable(e);
                LogUtil.message("KDJE48591-E", new Object[] { displayName, e.toString() });
                throw new LocalDeploymentException("KDJE48591-E", LogUtil.formatrb("KDJE48591-E"),
                        new Serializable[] { displayName, e.toString() });
            } // try-catch
        } // for
    } // associateResourceAdapter()

    /**
     * A standalone container is one built with a container namespace.
     */
    private final boolean isStandalone() {
        return (null != this.containerNamespace);
    }

    /**
     * getInterfaces lists only the interfaces this class declares itself, not ones inherited from
     * a superclass. A factory that gets the admin interface only through a parent returns false.
     * Both classes are loaded through the module class loader, and a load failure is thrown to the
     * caller.
     */
    private final boolean isAdmin(String str) throws Exception {
        boolean flag =false;

        ClassLoader cl = this.getModuleClassLoader();
        Class cls = Class.forName(str,true,cl);
        Class declaredInterfaces [] = cls.getInterfaces();
        List listof =  new ArrayList(Arrays.asList(declaredInterfaces));

        Class clsAdmin =   Class.forName(TERM_ADMIN_INTERFACE_NAME,true,cl);

        if (listof.contains(clsAdmin)) {
            flag = true;
        } 

        return flag;
    }

    public ClassLoader getModuleClassLoader() {
        return getClassLoader();
    }

    /** Writes the throwable's stack trace to the exception log. */
    private static void logThrowable(Throwable t) {
        LogUtil.throwable(t);
    }

    /**
     * For a 1.0 connector, returns the only factory in the map, or null before start and after
     * stop. For other connectors it returns null; use the overload that takes the interface name
     * instead.
     */
    public ManagedConnectionFactory getManagedConnectionFactory() {
        ManagedConnectionFactory mcf = null;
        if (isConnector10){
            Iterator iter = this.managedConnectionFactories.values()
                    .iterator();
            try {
                mcf = (ManagedConnectionFactory) iter.next();
            } catch (NoSuchElementException nsee) {
                mcf = null;
            }
        }
        return mcf;
    }

    /**
     * Looks the factory up by connection factory interface name. Returns null for an unknown name
     * or when the container is not started.
     */
    public ManagedConnectionFactory getManagedConnectionFactory(
            final String mcfName) {
        return (ManagedConnectionFactory) this.managedConnectionFactories
                .get(mcfName);
    }

    /**
     * For a 1.0 connector, returns the single element's logger, which is null when logging was
     * disabled or failed. For other connectors, and before start, it returns null.
     */
    public Logger getLogger() {
        Logger log = null;

        if (isConnector10){
            try {
               log = (Logger) this.loggers.getFirst();
            } catch (NoSuchElementException nsee) {
                log = null;
            }
        }
        return log;
    }

    /**
     * Non-null only while a DestinationManager exists, that is, for a started 1.0 connector whose
     * factory declares the admin interface.
     */
    public QueueConfigInfo getQueueConfigInfo() {
        QueueConfigInfo qi = null;

        if (this.destinationManager != null) {
            qi = this.destinationManager.getQueueConfigInfo();
        } // if

        return qi;

    }

    /**
     * Delegates to the AdminObjectManager that non-1.0 connectors create at start. It returns null
     * when there is none.
     */
    public Object getAdminObject(final String name) {
        Object o = null;

        if (this.adminObjectManager != null) {
            o = this.adminObjectManager.getAdminObject(name);
        } // if

        return o;
    }

    public ResourceAdapter getResourceAdapterInstance() {
        return resourceAdapter;
    }

    /**
     * Looks up a public getUnavailableConnections(Set) method on the factory class. A lookup
     * failure is logged at information level and leaves validateMethod null.
     */
    private void setValidateMethod(final Class cls) {
        Method m = null;
        if (cls != null) {
            try {
                m = cls.getMethod(METHOD_NAME_VALIDATE,new Class[]{Set.class});
            } catch(Exception ex) {
                if (LogUtil.LOG_INFORMATION) {
                    LogUtil.information("KDJE28510-I", 
                        new Object[]{"ConnectorModuleContainer.setValidateMethod():Method of validating connection is not prepared"});
                }
                m=null;
            }
        }
        validateMethod = m;
    }

    /**
     * The method is exposed only for 1.0 connectors. Otherwise null is returned even if one was
     * found earlier.
     */
    public Method getValidateMethod() {
        if (isConnector10) {
            return validateMethod;
        } else {
            return null;
        }
    }

    /**
     * Builds one warm-up allocator for the compatible-mode pool. Each allocator gets a fresh
     * Subject with the user principal and a password credential bound to the factory, a null
     * ConnectionRequestInfo, and the validate method found earlier.
     */
    private ResourceAllocator createAllocator(PoolManager pm,
                                          ResourceSpec resourcespec, ConnectorDescriptor descriptor,
                                          ManagedConnectionFactory mcf,String userName,String password,
                                          String disName, String appName, int startMode)
                                      throws Exception {
        boolean fRegister = true;
        ConnectionRequestInfo connRequestInfo = null;
        try {
            int txSupport = descriptor.getTransactionSupport();
            ResourcePrincipal rp = new ResourcePrincipal(userName,password);
            PasswordCredential pc = new PasswordCredential(
                                    rp.getName(),password.toCharArray());
            pc.setManagedConnectionFactory(mcf);
            Subject subject = new Subject();
            subject.getPrincipals().add(rp);
            subject.getPrivateCredentials().add(pc);
            ClientSecurityInfo clientSecurityInfo = new ClientSecurityInfo(rp);
            // The descriptor's transaction support picks the allocator: 0 gives
            // NoTxConnectorAllocator, 1 gives LocalTxConnectorAllocator and 2 gives
            // ConnectorAllocator. The last two are created with registration enabled.
            switch (txSupport) {

                case 0:
                    return new NoTxConnectorAllocator(pm, mcf, resourcespec,
                        subject, connRequestInfo, clientSecurityInfo, descriptor,
                        disName, appName, startMode, validateMethod);

                case 1:
                    return new LocalTxConnectorAllocator(pm, mcf, resourcespec,
                        subject, connRequestInfo, clientSecurityInfo, descriptor, fRegister,
                        disName, appName, startMode, validateMethod);

                case 2:
                    return new ConnectorAllocator(pm, mcf, resourcespec,
                        subject, connRequestInfo, clientSecurityInfo, descriptor,
                        fRegister, disName, appName, startMode, validateMethod);
                default :
                    if (LogUtil.LOG_WARNING) {
                        LogUtil.warning("KDJE29804-W",
                            PoolMessageUtil.getValue("KDJE29804-W"),
                            new Object[] {Integer.toString(txSupport)});
                    }
                    break;
            }
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception",ex,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.createAllocator",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 3319);
            throw ex;
        }
        // An unsupported transaction support value logs a warning and returns null, leaving that
        // warm-up slot empty.
        return null;
    }

    /**
     * For a 1.0 connector, returns the single bound JNDI name, or null before binding and after
     * stop. Other connectors get null.
     */
    public String getConnectionFactoryJNDIName() {
        String cfName = null;

        if (isConnector10){
            try {
                cfName = (String) this.connectionFactoryJNDINames.getFirst();
            } catch (NoSuchElementException nsee) {
                cfName = null;
            }
        }
        return cfName;
    }

    /**
     * When the factory supports InteractJMXMBean, it learns its name first and supplies the invoke
     * method. Otherwise a standard bean with no invoke method is registered. The returned
     * ObjectName is kept in mbeanName for stop.
     */
    private void registerJMXMBeanForResourceAdapter(final String resourceName,
            final String appName, int mode,
            final ManagedConnectionFactory mcf) {

        MBeanInvokeMethod methodInvoke = null;

        if (mcf instanceof InteractJMXMBean) {
            ((InteractJMXMBean) mcf).setMBeanName(resourceName, appName);
            methodInvoke = ((InteractJMXMBean) mcf).getMBeanInvokeMethod();
        }
        mbeanName = mbc.registerResourceAdapterMBean(
                            MBeanControl.RESOURCE_ADAPTER_TYPE.STANDARD, resourceName,
                            appName, "",methodInvoke, mode);
    }

    /**
     * Registers every member factory under the root's name before registering the root itself.
     * When the root is not an InteractJMXMBean, nothing is registered and mbeanName is not set.
     */
    private void registerJMXMBeanForClusterPool(final String resourceName,
            final String appName, int mode, final ManagedConnectionFactory mcf) {

        if (mcf instanceof InteractJMXMBean) {
            ((InteractJMXMBean) mcf).setMBeanName(resourceName, appName);
            ManagedConnectionFactory[] mcfMs =
                ((ClusterRootResourceAdapter)mcf).getMemberManagedConnectionFactories();
            for (int i =0; i < mcfMs.length;i++) {
                registerJMXMBeanForClusterMember(
                    mcfMs[i],resourceName,mode);
            }
            mbeanName = mbc.registerResourceAdapterMBean(
                MBeanControl.RESOURCE_ADAPTER_TYPE.ROOT, resourceName,
                appName,"",((InteractJMXMBean) mcf).getMBeanInvokeMethod(),mode);
        }
    }

    /**
     * Members that do not support InteractJMXMBean are skipped. A member's ObjectName is not kept
     * here; unregistration asks the member for it again.
     */
    private void registerJMXMBeanForClusterMember(
        final ManagedConnectionFactory mcf,final String rootName, int mode) {

        if (mcf instanceof InteractJMXMBean) {
            mbc.registerResourceAdapterMBean(
                MBeanControl.RESOURCE_ADAPTER_TYPE.MEMBER,
                ((InteractJMXMBean) mcf).getDisplayName(),
                ((InteractJMXMBean) mcf).getAppName(),
                rootName,((InteractJMXMBean) mcf).getMBeanInvokeMethod(),mode);
        }
    }

    /**
     * Registers the linked factory as a standard bean first, discarding its ObjectName, then
     * registers this connector's own bean. linkedMcf must be set and must support
     * InteractJMXMBean.
     */
    private void registerJMXMBeanForRM(
        final String resourceName,
        final String appName, int mode,
        final ManagedConnectionFactory mcf) {

        mbc.registerResourceAdapterMBean(
                MBeanControl.RESOURCE_ADAPTER_TYPE.STANDARD,
                ((InteractJMXMBean) linkedMcf).getDisplayName(),
                ((InteractJMXMBean) linkedMcf).getAppName(),
                "",((InteractJMXMBean) linkedMcf).getMBeanInvokeMethod(),mode);

        registerJMXMBeanForResourceAdapter(
            resourceName,appName,mode,mcf);
    }

    /**
     * Prefers the factory's own ObjectName when it supports InteractJMXMBean, and otherwise uses
     * the name stored at registration.
     */
    private void unregisterJMXMBeanForResourceAdapter(
            final ManagedConnectionFactory mcf) {
        
        ObjectName oName = null;
        if (mcf instanceof InteractJMXMBean) {
            oName = ((InteractJMXMBean)mcf).getMBeanInvokeMethod().getObjectName();
        } else {
            oName = this.mbeanName;
        }
        mbc.unregisterMBean(oName);
    }

    /**
     * Unregisters the root's bean, then every member that supports InteractJMXMBean. This matches
     * what registerJMXMBeanForClusterPool registered.
     */
    private void unregisterJMXMBeanForClusterPool(
            final ManagedConnectionFactory mcf) {
       if (mcf instanceof InteractJMXMBean) {
            ObjectName oName = ((InteractJMXMBean)mcf).getMBeanInvokeMethod().getObjectName();
            mbc.unregisterMBean(oName);
            ManagedConnectionFactory[] mcfMs =
                ((ClusterRootResourceAdapter)mcf).getMemberManagedConnectionFactories();
            for (int i =0; i < mcfMs.length;i++) {
                ManagedConnectionFactory mcfm = mcfMs[i];
                if (mcfm instanceof InteractJMXMBean) {
                    oName = ((InteractJMXMBean)mcfm).getMBeanInvokeMethod().getObjectName();
                    mbc.unregisterMBean(oName);
                }
            }
       }
    }

    /**
     * Unregisters this connector's bean first, then the linked factory's bean, the reverse of the
     * registration order.
     */
    private void unregisterJMXMBeanForRM(
            final ManagedConnectionFactory mcf) {
        unregisterJMXMBeanForResourceAdapter(mcf);
        ObjectName oName = ((InteractJMXMBean)linkedMcf).getMBeanInvokeMethod().getObjectName();
        mbc.unregisterMBean(oName);
    }

    /**
     * Returns the value of the first config property whose name matches, or null when none
     * matches.
     */
    private String getPropertyValue(final ConnectorDescriptor descriptor, final String name) {

        String value = null;
        EnvironmentProperty propertyData = null;

        for (Iterator iter = descriptor.getConfigProperties().iterator();
                                            iter.hasNext();) {
            propertyData = (EnvironmentProperty) iter.next();
            if (name.equals(propertyData.getName())) {
                value = propertyData.getValue();
                break;
            }
        }
        
        return value;
    }

    /**
     * Lets the caller mark a start that happens during server startup, so startModule skips the
     * queue restoration wait.
     */
    public final void setStarting(final boolean flag){
        this.isServerStarting = flag;
    }

    /**
     * Runs the queue restoration wait that startModule skipped during server startup. It does
     * nothing while in queue config file mode.
     */
    public final void doAfterStartExistingConnector(final ConnectorDescriptor descriptor) {
        if (!isQueueConfigFileMode) {
            waitQueueRestoration(descriptor);
        }
    }
    
    /**
     * Waits only when the 1.0 factory implements QueueRestorationModifier and RMWaitRestoration is
     * not false. Any failure, including a non-Boolean property value, is logged and does not stop
     * the connector.
     */
    private final void waitQueueRestoration(final ConnectorDescriptor descriptor) {
        ManagedConnectionFactory mcf = getManagedConnectionFactory();
        try {
            if ((mcf instanceof QueueRestorationModifier)
                    && isRMWaitRestoration(descriptor)) {
                QueueRestorationModifier qrm = (QueueRestorationModifier) mcf;
                qrm.waitRestorationCompletion();
            }
        } catch (Throwable error) {
            ExceptionLog.putCatchTrace("Throwable",error,"com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer.waitQueueRestoration",
                    "com/elbelio/software/ejb/porting1_3_1/enterprise/resource/ConnectorModuleContainer.java", 3678);
            logThrowable(error);
            LogUtil.message("KDJE48571-E", new Object[] { error.toString(),descriptor.getName() });
        }
    }

    /**
     * Defaults to true. The first RMWaitRestoration property decides, and its value object must be
     * a Boolean or the cast throws to the caller.
     */
    private static final boolean isRMWaitRestoration(ConnectorDescriptor descriptor) {
        boolean isWait = DEFAULT_WAIT_RESTORATION;

        for (Iterator iter = descriptor.getConfigProperties().iterator(); 
                    iter.hasNext();) {
            EnvironmentProperty prop = (EnvironmentProperty) iter.next();
            String name = prop.getName();
            if (name.equals(TERM_RM_WAIT_RESTORATION)) {
                isWait = ((Boolean) prop.getValueObject()).booleanValue();
                break;
            }
        }

        return isWait;
    }

   /**
    * For a 1.0 descriptor, returns a one-element vector holding the descriptor itself. Otherwise
    * it returns the descriptor's outbound resource adapter definitions.
    */
   private Vector getConnectionDefinitions(ConnectorDescriptor descriptor) {

       Vector conDefs = null;

       if (descriptor.isJ2CA10()){
           conDefs = new Vector();
           conDefs.add(descriptor);
       } else {
           conDefs = descriptor.getOutboundResourceAdapters();
       }

       return conDefs;
   }

   /*
    * For J2CA10, returns only the resource bound to the connector's
    * connection factory JNDI name; otherwise all resources.
   */

   private Vector getResources(ResourceDescriptor descriptor,
                        String connectorName)
                        throws LocalDeploymentException {

       // A 1.0 connector needs exactly the resource whose name equals the connector's connection
       // factory JNDI name. If it is missing, the start fails before any registration. Other
       // connectors use every resource in the descriptor.
       Vector conElements = null;
       if (descriptor.isJ2CA10()){
           String resName = null;
           Iterator iter = descriptor.getResources().iterator();
           resName = ResourceInstallerImpl.getCFJndiName(connectorName);
           for (;iter.hasNext();) {
               Resource element = (Resource) iter.next();
               if (resName.equals(element.getResName())) {
                   conElements = new Vector();
                   conElements.add(element);
                   break;
               }
           }
           if (conElements == null) {
               LogUtil.message("KDJE48544-E",
                           new Object[] {connectorName});
               throw new LocalDeploymentException("KDJE48544-E",
                                       ConnectorMessageUtil.getValue("KDJE48544-E"),
                                       new Serializable[] {connectorName});
           }
       } else {
           conElements = descriptor.getResources();
       }
       return conElements;
   }
   
   /**
    * Resolves in order: the property's value, then its declared default, then the caller's
    * default. A missing property also yields the caller's default. Example: with no LogEnabled
    * property, startModule gets "true".
    */
   private String getPropertyValue(final JavaImpl javaImpl,
           final String propName, final String defaultValue) {

       String value = null;
       Property prop = javaImpl.getProperty(propName);
       if (prop != null) {
           String connectionPropertyValue = prop.getPropertyValue();
           if (connectionPropertyValue == null) {
               connectionPropertyValue = prop.getPropertyDefaultValue();
               if (connectionPropertyValue == null) {
                   connectionPropertyValue = defaultValue;
               }
           }
           value = connectionPropertyValue;
       } else {
           value = defaultValue;
       }
       return value;
   }

   /*
    @param strDirName (Output) log file name
    @param channelName (Output) channel name
    @param componentName (Output) component name
    @param startMode
    @param appName
    @param displayName
    @param isTrue whether the index is appended
    @param index
   */
   private void createLoggerName(final StringBuilder strDirName, final StringBuilder channelName,
                                 final StringBuilder componentName,
                                 final int startMode, final String appName,
                                 final String displayName, 
                                 final boolean isTrue, final int index) {
       // create ServerLogfileName
       strDirName.append(CONNECTOR_LOG_PATH);

       // create channel name
       channelName.append(LOG_NAME_PREFIX);
       // Builds file, channel and component names together. Example, standalone 1.0 connector
       // "MyRA": the file is the log path plus "MyRA", the channel is "Connector_MyRA_LogFile",
       // and the component is "Connector_MyRA". Example, application "App1" in test mode, non-1.0,
       // index 2: the file is the log path plus "TEST#App1", a separator and "MyRA_2_"; the
       // channel is "Connector_TEST#App1__MyRA__2_LogFile"; the component is
       // "Connector_TEST#App1__MyRA__2".
       componentName.append(LOG_NAME_PREFIX);

       // Application connectors live in a subdirectory named after the application. The test
       // prefix applies only to them, not to standalone connectors.
       if (this.applicationNamespace != null) {
           if (startMode == STARTMODE_TEST) {
               strDirName.append(LOG_NAME_TESTMODE_PREFIX); // if testmode add TEST#
               channelName.append(LOG_NAME_TESTMODE_PREFIX); // if testmode add TEST#
               componentName.append(LOG_NAME_TESTMODE_PREFIX); // if testmode add TEST#
           }
           strDirName.append(appName).append(File.separator);

           channelName.append(appName).append(NAME_SEPARATOR);
           componentName.append(appName).append(NAME_SEPARATOR);
       }
       strDirName.append(displayName);
       channelName.append(displayName);
       componentName.append(displayName);

       // The index is appended only for non-1.0 connectors. This keeps the names of several
       // definitions in one connector distinct, which addTempChannel and addTempLogger require.
       if (isTrue) {
           strDirName.append(NAME_SEPARATOR2).append(index).append(NAME_SEPARATOR2);
           channelName.append(NAME_SEPARATOR).append(index);
           componentName.append(NAME_SEPARATOR).append(index);
       }
       channelName.append(LOG_NAME_SUFFIX);
   } // createLoggerName()

}
