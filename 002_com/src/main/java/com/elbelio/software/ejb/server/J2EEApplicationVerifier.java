/*
 * Runs the pre-deployment checks of one J2EE application held by a J2EEApplicationContainer and,
 * when they all pass, asks the container to create its application controller. verify() drives a
 * fixed sequence. First preVerify loads the descriptors, class loader, namespace, module
 * containers and the tables of started resources. Then each verify* step checks one concern
 * against that shared state. Failing steps report in one pattern: tell the container through
 * doneDeploy, set the prescribed flag, send DeployingError entries to the deploy monitor and throw
 * LocalDeploymentException; most steps do the container and monitor part only while the container
 * is deploying. Resource lookups record every name they resolve in referredResources, which
 * callers read through getReferredResources after verification, and doDestruct clears the other
 * working fields at the end of every run.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ext.ejb.resolver.AbstractSchemaName;
import com.elbelio.software.ejb.ext.ejb.resolver.CMP20SQL;
import com.elbelio.software.ejb.ext.ejb.resolver.ConnectionDestinationReference;
import com.elbelio.software.ejb.ext.ejb.resolver.ContainerDSReference;
import com.elbelio.software.ejb.ext.ejb.resolver.DataSourceReferenceable;
import com.elbelio.software.ejb.ext.ejb.resolver.EjbJndiName;
import com.elbelio.software.ejb.ext.ejb.resolver.EjbReference;
import com.elbelio.software.ejb.ext.ejb.resolver.EnvironmentReference;
import com.elbelio.software.ejb.ext.ejb.resolver.JmsDestinationReference;
import com.elbelio.software.ejb.ext.ejb.resolver.MailSessionReferenceable;
import com.elbelio.software.ejb.ext.ejb.resolver.MethodPermission;
import com.elbelio.software.ejb.ext.ejb.resolver.ResourceAdapterReferenceable;
import com.elbelio.software.ejb.ext.ejb.resolver.ResourceEnvironmentReference;
import com.elbelio.software.ejb.ext.ejb.resolver.ResourceReference;
import com.elbelio.software.ejb.ext.ejb.resolver.RunAsReference;
import com.elbelio.software.ejb.ext.ejb.resolver.SecurityRole;
import com.elbelio.software.ejb.ext.ejb.resolver.SecurityRoleReference;
import com.elbelio.software.ejb.ext.ejb.resolver.URLReferenceable;
import com.elbelio.software.ejb.ext.ejb.verifier.EnterpriseBeanVerifier;
import com.elbelio.software.ejb.ext.ejb.verifier.util.VerifyConfig;
import com.elbelio.software.ejb.jndi.JndiUtil;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.DestinationManager;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms.DestinationReference;
import com.elbelio.software.ejb.server.deployment.DeployingError;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.ResourceAdapterTypeChecker;
import com.elbelio.software.ejb.xml.application.elements.Adminobject;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Relies on J2EEApplicationHandler for working directories: makeWorkingDirectories and
 * removeWorkingDirectoriesCompulsorily during preVerify, removeWorkingDirectories after a failed
 * run, and destruct from doDestruct.
 */
public final class J2EEApplicationVerifier extends J2EEApplicationHandler
{


    /**
     * Feature switches are copied once from J2EEApplicationContainer when this class is
     * initialised. TIMEKEEPING guards every Timekeeper use. REASONABLE makes preVerify and the
     * reference-checking steps skip their work. CLOSEABLE chooses between aborting and only
     * warning on bean verification messages. The *PERMISSION flags select which components
     * verifyComponentVersions rejects.
     */
    public static final boolean DEBUG = J2EEApplicationContainer.DEBUG;
    public static final boolean J2EE = J2EEApplicationContainer.J2EE;
    public static final boolean TIMEKEEPING = J2EEApplicationContainer.TIMEKEEPING;
    public static final boolean REASONABLE = J2EEApplicationContainer.REASONABLE;
    public static final boolean CLOSEABLE = J2EEApplicationContainer.CLOSEABLE;
    public static final boolean JMSPERMISSION = J2EEApplicationContainer.JMSPERMISSION;
    public static final boolean CONNECTORPERMISSION = J2EEApplicationContainer.CONNECTORPERMISSION;
    public static final boolean CMP20PERMISSION = J2EEApplicationContainer.CMP20PERMISSION;
    public static final boolean MDBPERMISSION = J2EEApplicationContainer.MDBPERMISSION;
    public static final boolean LOCALPERMISSION = J2EEApplicationContainer.LOCALPERMISSION;
    /**
     * Bit tested in the container's deployment mode. preVerify sets this bit through
     * changeDeploymentMode when it forces a redeploy, and verifyWebComponents and
     * verifyApplicationClients test (mode & 1) == 1. For example, a mode of 3 has the bit set and
     * a mode of 2 does not.
     */
    public static final int DEPLOYNEWLY = 1;

    /**
     * Fully qualified type names. The lookups below compare them with equals against resource
     * types, connection factory interfaces and resource-env-ref types, so they must match the
     * declared strings exactly.
     */
    public static final String TERM_QUEUECONNECTIONFACTORYCLASSNAME = "javax.jms.QueueConnectionFactory";
    public static final String TERM_DATASOURCECLASSNAME = "javax.sql.DataSource";
    public static final String TERM_CONNECTIONPOOLDATASOURCECLASSNAME = "javax.sql.ConnectionPoolDataSource";
    public static final String TERM_XADATASOURCECLASSNAME = "javax.sql.XADataSource";
    public static final String TERM_SESSIONCLASSNAME = "javax.mail.Session";
    public static final String TERM_URLCLASSNAME = "java.net.URL";
    public static final String TERM_QUEUECLASSNAME = "javax.jms.Queue";
    public static final String TERM_TOPICCLASSNAME = "javax.jms.Topic";
    public static final String TERM_PATHSEPARATOR = File.pathSeparator;
    public static final String TERM_OBJECTSEPARATOR = "@";
    public static final String TERM_URLSEPARATOR = "/";

    /**
     * Timekeeper header and section labels. Each label is padded with spaces to eleven characters,
     * the length of EJBJNDINAME.
     */
    private static final String HEADER = "J2EEApplicationVerifier";
    private static final String VERIFIER = "Verifier   ";
    private static final String FRONTEND = "Frontend   ";
    private static final String VERSION = "Version    ";
    private static final String CONNECTOR = "Connector  ";
    private static final String EJB = "EJB        ";
    private static final String WEB = "Web        ";
    private static final String CLIENT = "Client     ";
    private static final String DESCRIPTOR = "Descriptor ";
    private static final String ENTRY = "Entry      ";
    private static final String EJBJNDINAME = "EJBJndiName";
    private static final String EJBREF = "EJBRef     ";
    private static final String ROLEREF = "RoleRef    ";
    private static final String CMPENTITY = "CMPEntity  ";
    private static final String METHODINTF = "MethodIntf ";
    private static final String SCHEMANAME = "SchemaName ";
    private static final String TRANSTYPE = "TransType  ";
    private static final String CMP20SQLSTR = "CMP20SQL   ";
    private static final String LIBPATH = "LIBPATH    ";
    private static final String BACKEND = "Backend    ";

    /**
     * Marker stored in verifyTransactionType's map for JMS references whose adapter may use local
     * transactions on MDBs but declares a level other than LocalTransaction. A null value in that
     * map marks the other failure kind, so the two outcomes can share one map.
     */
    private static final String JMS_RESOUCE_ADJUST_LOCALTX = "JMS_RESOUCE_ADJUST_LOCALTX";

    private final J2EEApplicationContainer container;
    private final String name;
    /**
     * Names of resources, connectors, adapters and destinations this application was found to use.
     * The exists* lookups, checkConnectionDestinationReference and the JavaBeans match fill it.
     * doDestruct never clears it, and getReferredResources hands out this same Set instance.
     */
    private final Set referredResources = new HashSet();

    /**
     * Set false at the start of preVerify and true only as the last action of postVerify, so it is
     * true only after a run in which every step passed.
     */
    private boolean isVerified = false;

    private Application descriptor = null;
    /**
     * Built lazily by existsIncludedConnector from the resource names declared by the connectors
     * packaged in the application. A null value means it has not been built yet in this run.
     */
    private Collection includedConnectors = null;

    /**
     * Built lazily. Each map goes from a resource name or sanitized adapter name to the set of
     * destination JNDI names that the name provides. Standalone entries come from deployed
     * connector modules, and included entries come from connectors packaged inside the
     * application.
     */
    private Map standaloneDestinations = null;
    private Map includedDestinations = null;

    /**
     * Display names of J2CA 1.5 adapters packaged in the application, collected on first use by
     * checkConnectionDestinationReference and dropped by doDestruct.
     */
    private Collection<String> includedResourceAdapters = null;
    /**
     * Both start true. The destination lookups set one of them false when DestinationManager
     * reports that no queue configuration file is needed, and from then on the matching lookup
     * returns true for any queue. Nothing in this class sets them back to true.
     */
    private boolean standaloneQueueConfigFileNeed = true;
    private boolean includedQueueConfigFileNeed = true;

    /**
     * Maps a resource name to the display name of the module that declares it.
     * createResNameConnectorNameMap builds it, and it is read only to name the owning module in
     * error messages.
     */
    private Map resNameConnectorNameMap = null;
    /**
     * Receives progress messages and DeployingError arrays. The normal monitor is created part-way
     * through preVerify, so failures before that point, and the resource lookups, create an
     * emergent monitor instead.
     */
    private DeployModel monitor = null;

    /**
     * Descriptor sets and the bean list, fetched from the container in the second phase of
     * preVerify. Every step after preVerify assumes they are non-null, and doDestruct nulls them
     * at the end of the run.
     */
    private Set connectorDescriptors = null;
    private Set ejbBundleDescriptors = null;
    private Set webBundleDescriptors = null;
    private Set clientDescriptors = null;

    private Vector ejbDescriptors = null;

    private Vector jarDescriptors = null;

    private Map warJarFiles = null;

    /**
     * Started data sources, mail sessions, URLs and connectors, collected by
     * linkPrerequisiteResources. datasources and connectors serve as lookup tables for the CMP
     * mapping check and the JMS transaction check.
     */
    private Vector datasources = null;
    private Vector sessions = null;
    private Vector urls = null;
    private Vector connectors = null;
    /**
     * Role table of the security server and a vector of its keys, both read by
     * verifySecurityRoles. Only linkPrerequisiteResources sets them, and it runs only when
     * REASONABLE is false, which is also the only case in which the role check runs.
     */
    private Hashtable roleTable = null;
    private Vector roles = null;

    private String classPath = null;
    private ApplicationClassLoader classLoader = null;
    private ApplicationNamespace namespace = null;

    /**
     * Set true by prescribed() once a failure has been reported to the container through
     * doneDeploy, and cleared again at the start of preVerify.
     */
    private boolean isPrescribed = false;

    /**
     * References taken from the application descriptor by getAllReferences. They are resource
     * refs, resource-env refs, MDB JMS refs, MDB resource-adapter refs and CMP data source refs,
     * and checkMapToExistStartedResource sorts them by link state.
     */
    private Vector resRefs = null;
    private Vector envRefs = null;
    private Vector mdbRefs = null;
    /**
     * Maps admin object JNDI names to adapter names, for adapters whose reference count is
     * negative. It is filled only while existsStandaloneDestination builds its cache. The
     * not-started message reads it for a resource-env-ref whose name ends in __adm.
     */
    private Map<String, String> resEnvNameConnectorNameMap = null;
    private Vector<ConnectionDestinationReference> mdb21Refs = null;
    private Vector cmpRefs = null;

    /**
     * Keeps the container and caches its application name, which appears in almost every message.
     * No descriptor is read until verify() runs.
     */
    public J2EEApplicationVerifier(final J2EEApplicationContainer container)
    {
        super(container);

        this.container = container;
        this.name = this.container.getApplicationName();

        // The directory name is fetched only inside the guard, so nothing is computed when the
        // maintenance information level is off.
        if (ContainerMaintenanceText.INFORMATION_ENABLED)
        {
            final String directory = this.container.getAppsDirectoryName();
            ContainerMaintenanceText.information(
                "KDJE22061-I",
                "Prepared verification: directory={0}, application={1}",
                new String[] { directory, name }
            );
        }

    }


    /**
     * Package-visible. It tells whether a failure in the current run has already been passed to
     * the container with doneDeploy.
     */
    final boolean isPrescribed()
    {

        return isPrescribed;

    }


    /**
     * True only after the last verify() completed postVerify without an exception.
     */
    public final boolean isVerified()
    {

        return isVerified;

    }


    /**
     * Runs one complete verification. Every run rebuilds its working state in preVerify and drops
     * it again in doDestruct, so the object can be verified again.
     */
    public final void verify()
            throws LocalDeploymentException
    {

        doVerify();

    }


    /**
     * Returns the live set, not a copy, so it reflects every name added during the last verify().
     */
    public final Set getReferredResources()
    {

        return referredResources;

    }


    /**
     * The steps run in a fixed order. preVerify creates the descriptor, descriptor sets, class
     * loader and monitor that every later step reads, and postVerify, which marks success, must
     * come last. A LocalDeploymentException has already been reported by the step that threw it,
     * so here it only triggers removal of the working directories. Any other Throwable is logged,
     * converted and rethrown after the same removal.
     */
    private final void doVerify()
            throws LocalDeploymentException
    {

        // The Timekeeper is created only when TIMEKEEPING is set. Every later use sits behind the
        // same flag, so the null value is never dereferenced.
        final Timekeeper timekeeper = (TIMEKEEPING ? new Timekeeper(HEADER, VERIFIER) : null);

        if (DEBUG)
        {
            ContainerMaintenanceText.println(
                "[" + HEADER + "] Verifying " + name
            );
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            preVerify();

            verifyApplicationType();

            verifyComponentVersions();

            verifyNotSupportedElements();

            verifyConnectors();

            verifyEnterpriseBeans();

            verifyWebComponents();

            verifyApplicationClients();

            verifyDeploymentDescriptor();

            verifyEnvironmentEntries();

            verifyEJBJndiNames();
            verifyEJBReferences();
            verifySecurityRoles();

            verifyCMPEntities();
            verifyAssemblyDescriptor();
            verifyAbstractSchemaName();
            verifyTransactionType();

            verifyCMP20SQL();

            verifyRefLibraryPaths();

            postVerify();

        }

        catch (final LocalDeploymentException exception)
        {

            // Working directories made in preVerify are removed on every failure before the
            // exception leaves, so a failed run does not leave them behind.
            super.removeWorkingDirectories();

            throw exception;

        }

        catch (final Throwable throwable)
        {

            ExceptionLog.putCatchTrace(
                "Throwable",
                throwable,
                "com.elbelio.software.ejb.server.J2EEApplicationVerifier.doVerify",
                "com/elbelio/software/ejb/server/J2EEApplicationVerifier.java",
                416
            );

            if (DEBUG)
            {
                ContainerMaintenanceText.println(
                    "[" + HEADER + "] Failed verifying " + name
                );
                ContainerExceptionText.exception(throwable);
            }

            super.removeWorkingDirectories();

            // Converted so that callers of verify() only ever see LocalDeploymentException,
            // whatever the step threw.
            throw ExceptionUtil.convertIlligalToLocalDeployment(throwable);

        }

        finally
        {

            // Runs after success too, so the descriptor, monitor and loader fields are null once
            // verify() returns. referredResources and the two flags survive for callers to read.
            doDestruct();

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

        if (DEBUG)
        {
            ContainerMaintenanceText.println(
                "[" + HEADER + "] Verified " + name
            );
        }

    }
    //  *******************************************************************************
    //                                                               Startup preparation
    //  *******************************************************************************


    private final void preVerify()
            throws LocalDeploymentException
    {

        // preVerify works in four guarded phases. Phase one loads the descriptors and checks
        // references. Phase two fetches the descriptor sets. Phase three decides on redeployment
        // and creates the monitor and working directories. Phase four builds the configuration.
        // Each phase has its own catch because the normal monitor exists only from phase three
        // onward, so failures in the first two phases report through an emergent monitor.
        final Timekeeper timekeeper = (TIMEKEEPING ? new Timekeeper(HEADER, FRONTEND) : null);

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            // Both flags are reset before anything can fail, so a failure below sets isPrescribed
            // afresh, and isVerified stays false until postVerify.
            prescribing();

            verifying();

            jarDescriptors = container.createJarDescriptors();

            classLoader = container.createApplicationClassLoader();
            classLoader.addApplicationReloader(container.getApplicationReloader());

            // The Application created here is the descriptor from which every resolver in the
            // later steps reads its references.
            descriptor = container.createDeploymentDescriptor(true);
            container.addPrerequiredJarsToClassLoader();

            // Both calls must follow the descriptor creation. The map reads the container's
            // resource and connector modules, and getAllReferences reads the descriptor just
            // created.
            createResNameConnectorNameMap();
            getAllReferences();

            // With REASONABLE true, the JavaBeans rewrite and the link check are both skipped.
            // resolveJavaBeanReferences runs first because it changes resource-env-ref JNDI names
            // in place before checkMapToExistStartedResource walks the same references.
            if (!REASONABLE)
            {

                resolveJavaBeanReferences();

                checkMapToExistStartedResource();
            }

        }

        catch (LocalDeploymentException exception)
        {

            // Passes through unchanged, because the checks above report their own
            // LocalDeploymentException before throwing it.
            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to read the runtime deployment descriptor in the J2EE application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42012-E";

            ExceptionLog.putCatchTrace(
                "Exception",
                exception,
                "com.elbelio.software.ejb.server.J2EEApplicationVerifier.preVerify",
                "com/elbelio/software/ejb/server/J2EEApplicationVerifier.java",
                486
            );

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { name, exception.toString() }
            );

            // Only a deploying container is told of the failure; otherwise the exception is simply
            // thrown.
            if (container.beDeploying())
            {

                // An emergent monitor is needed here because the normal one is created only in the
                // third phase below.
                monitor = container.createEmergentDeploymentMonitor();

                container.doneDeploy(deployException);
                prescribed();
                monitor.error(new DeployingError[] { new DeployingError(deployException) });

            }

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

            throw deployException;

        }

        try
        {
            // All five collections come from the container once the deployment descriptor exists.
            // A failure here is reported with an emergent monitor, because the normal one does not
            // exist yet.
            connectorDescriptors = container.getConnectorDescriptors();
            ejbBundleDescriptors = container.getEJBBundleDescriptors();
            webBundleDescriptors = container.getWebBundleDescriptors();
            clientDescriptors = container.getApplicationClientDescriptors();
            ejbDescriptors = container.getEJBDescriptors();
        }

        catch (Exception exception)
        {
            ExceptionLog.putCatchTrace(
                "Exception",
                exception,
                "com.elbelio.software.ejb.server.J2EEApplicationVerifier.preVerify",
                "com/elbelio/software/ejb/server/J2EEApplicationVerifier.java",
                524
            );

            ExceptionLog.putStackTraceLog(exception);

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";
            final LocalDeploymentException deployException = new LocalDeploymentException(ID, FORMAT, new String[] { exception.toString() } );

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(deployException.getID(), deployException.getMessage());
            }

            if (container.beDeploying())
            {
                // The normal monitor is created only in the next try block, so an emergent one is
                // used here.
                monitor = container.createEmergentDeploymentMonitor();

                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

            throw deployException;

        }


        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.snapshot("Versioning");
            }


            // A redeploy is forced in three cases: the recorded container version differs from the
            // running server's, the handler says one is needed, or ordinary beans exist and the
            // container.mode property is missing or differs from EJBContainer.CONTAINER_MODE_KEY.
            final boolean doUpdateVersion = container.getVersion() != EJBServer.getContainerVersionInternal();
            boolean doUpdateType = super.needsRedeploy();

            // Check container-mode when enterprise beans other than MDBs exist
            final int sizeOfEjbDescriptor = ejbDescriptors.size();
            // Message-driven beans are exempt from the mode check. For example, 5 bean descriptors
            // of which 2 are MDBs leave 3 ordinary beans, so the property is checked. With 2 MDBs
            // out of 2 beans, 0 remain and the property is not checked.
            final int sizeOfMDBDescriptor = container.getMDBDescriptors().size();
            final int sizeOfNormalEjb = (sizeOfEjbDescriptor - sizeOfMDBDescriptor);

            if (sizeOfNormalEjb > 0)
            {
                // container-mode check
                final String containerMode = container.getApplicationProperties().getProperty("container.mode");
                if (containerMode == null || !EJBContainer.CONTAINER_MODE_KEY.equals(containerMode))
                {
                    doUpdateType = true;
                }
            }
            // End   check container-mode

            if (TIMEKEEPING)
            {
                timekeeper.snapshot("Removing");
            }
            // A forced redeploy deletes the working directories unconditionally and sets the
            // DEPLOYNEWLY bit, which the web and client steps test later.
            if (doUpdateVersion || doUpdateType)
            {
                super.removeWorkingDirectoriesCompulsorily();

                container.changeDeploymentMode(DEPLOYNEWLY);

                if (ContainerMessageText.INFORMATION_ENABLED)
                {
                    ContainerMessageText.information(
                        "KDJE42053-I",
                        "Redeployment of the J2EE application \"{0}\" is in progress.",
                        new String[] { name }
                    );
                }
            }

            if (TIMEKEEPING)
            {
                timekeeper.snapshot("Creating");
            }

            // From here on the normal monitor exists, and the later steps call monitor.error on it
            // directly.
            monitor = container.createDeploymentMonitor();

            // The directories are made after any forced removal above, so a redeploy starts with
            // fresh directories.
            super.makeWorkingDirectories();

        }

        catch (Exception exception)
        {

            ExceptionLog.putCatchTrace(
                "Exception",
                exception,
                "com.elbelio.software.ejb.server.J2EEApplicationVerifier.preVerify",
                "com/elbelio/software/ejb/server/J2EEApplicationVerifier.java",
                601
            );

            ExceptionLog.putStackTraceLog(exception);

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";
            final LocalDeploymentException deployException = new LocalDeploymentException(ID, FORMAT, new String[] { exception.toString() } );
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(deployException.getID(), deployException.getMessage());
            }

            if (container.beDeploying())
            {
                // createDeploymentMonitor itself may have thrown and left monitor null, so an
                // emergent one takes its place before the error is sent.
                if (null == monitor)
                {
                    monitor = container.createEmergentDeploymentMonitor();
                }

                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

            throw deployException;

        }

        try
        {
            if (TIMEKEEPING)
            {
                timekeeper.snapshot("Configuring");
            }

            if (ContainerMessageText.INFORMATION_ENABLED)
            {
                ContainerMessageText.information(
                    "KDJE42041-I",
                    "Creation of the configuration for the J2EE application \"{0}\" is in progress.",
                    new String[] { name }
                );
            }

            // The same text goes to the message log and, as a keyed message, to the monitor, so
            // both report the same progress.
            monitor.update(
                new KeyedMessage("deploy.update.create.config",
                                 "Creation of the configuration for the J2EE application \"{0}\" is in progress.",
                                 new Serializable[] { name }
                )
            );

            warJarFiles = container.createWebComponentFilesMap();

            classPath = container.createApplicationClassPath();
            // A reload reuses the existing namespace and skips creating module containers. The one
            // exception is a reload with scope app, which recreates only the EJB module
            // containers.
            final boolean isReloading = container.isReloading();

            if (!isReloading)
            {
                namespace = container.createApplicationNamespace();
            }
            else
            {
                namespace = container.getApplicationNamespace();
            }

            container.assembleApplicationClasses();

            if (!isReloading)
            {
                // On a fresh deploy the containers are created in this order: connectors, EJB
                // modules, web modules, application clients, then the bean containers.
                container.createConnectorModuleContainers();
                container.createEJBModuleContainers();
                container.createWebModuleContainers();
                container.createApplicationClientModuleContainers();
                container.createEnterpriseBeanContainers();
            }
            else if (container.getApplicationReloader().isReloadScope("app"))
            {
                container.createEJBModuleContainers();
            }

            // Builds the tables of started data sources, sessions, URLs, connectors and roles that
            // the CMP, JMS transaction and security checks read. It is skipped with REASONABLE,
            // and so are those checks.
            if (!REASONABLE)
            {
                linkPrerequisiteResources();
            }

        }

        catch (final LocalDeploymentException exception)
        {

            // A LocalDeploymentException from configuration is reported with its own ID and
            // arguments. Other exceptions are wrapped as KDJE42014-E first.
            if (container.beDeploying())
            {
                container.doneDeploy(exception);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(exception) } );
            }

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42014-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {
            // Only this last phase finishes the timer in a finally block. The generic catches of
            // the earlier phases finish it themselves before throwing, because control does not
            // reach this block from them.
            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }
        }

    }
    // ********************************************************************************
    //                                                                Application type
    // ********************************************************************************

    private final void verifyApplicationType()
            throws LocalDeploymentException
    {

        // Rejects an application deployed in directory format, detected by a non-null application
        // directory path, unless the system property ejbserver.deploy.directory.format.enabled is
        // set. Boolean.getBoolean returns true only when that property equals true, ignoring case,
        // so an absent or different value causes the rejection.
        final Timekeeper timekeeper = (TIMEKEEPING ? new Timekeeper(HEADER, CONNECTOR) : null);

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            final String pathDir = container.getApplicationDirectoryPath();

            // Check Format Enabled
            final boolean isFormatEnabled = Boolean.getBoolean("ejbserver.deploy.directory.format.enabled");

            // Directory format applications are rejected unless the format is enabled
            if ((pathDir != null) && (!isFormatEnabled))
            {

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42324-E"
                    );
                }

                final LocalDeploymentException exception =
                    new LocalDeploymentException(
                        "KDJE42324-E"
                    );

                // Unlike most steps, this one reports to the container and monitor without
                // checking beDeploying first.
                container.doneDeploy(exception);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(exception) } );

                throw exception;
            }

        }
        finally
        {
            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }
        }

    }


    // ********************************************************************************
    //                                                               Component versions
    // ********************************************************************************

    private final void verifyComponentVersions()
            throws LocalDeploymentException
    {

        // Collects one KeyedMessage for each feature that is switched off but used by some
        // component, then fails once with all of them. Each message lists the offending component
        // names joined by a comma and a space; for example, two message-driven beans named A and B
        // give "A, B".
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, VERSION);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            // check connector
            final Collection messages = new ArrayList();

            // Inside the loops, the variables named descriptor and name shadow the fields. The
            // message arguments after each loop therefore get the application name field, not a
            // component name.
            if (!CONNECTORPERMISSION)
            {
                String names = null;
                for (final ConnectorDescriptor descriptor: (Collection<ConnectorDescriptor>) connectorDescriptors)
                {
                    final String name = descriptor.getName();
                    // names stays null until the first match, and the null check after the loop
                    // uses that to tell whether anything was found.
                    names = (null != names ? names + ", " + name : name);
                }
                if (null != names)
                {
                    messages.add(new KeyedMessage("deploy.denial.j2ee.connector", "The J2EE resource adapter components could not be deployed in the current J2EE feature. J2EE application={0},J2EE resource adapter names={1}", new Serializable[] { name, names }));
                }
            }

            // check CMP20Entity
            if (!CMP20PERMISSION)
            {
                String names = null;
                for (final EjbDescriptor descriptor: (Collection<EjbDescriptor>) ejbDescriptors)
                {
                    if (descriptor instanceof EjbCMPEntityDescriptor)
                    {
                        // Only beans whose CMP version is exactly the string 2.x count here; other
                        // CMP entities pass.
                        if ("2.x".equals(((EjbCMPEntityDescriptor) descriptor).getCMPVersion()))
                        {
                            String name = descriptor.getName();
                            // An empty or null display name falls back to the ejb-name, the same
                            // rule the MDB and local-interface checks below use.
                            if (name == null || name.length() == 0)
                            {
                                name = descriptor.getEjbName();
                            }
                            names = (null != names ? names + ", " + name : name);
                        }
                    }
                }
                if (null != names)
                {
                    messages.add(new KeyedMessage("deploy.denial.ejb.cmp20", "The CMP 2.0 entity bean components could not be deployed in the current J2EE feature. J2EE application={0}, CMP 2.0 entity bean names={1}", new Serializable[] { name, names }));
                }
            }

            // check MSGBean
            if (!MDBPERMISSION)
            {
                String names = null;
                for (final EjbDescriptor descriptor: (Collection<EjbDescriptor>) ejbDescriptors)
                {
                    if (descriptor instanceof EjbMessageBeanDescriptor)
                    {
                        String name = descriptor.getName();
                        if (name == null || name.length() == 0)
                        {
                            name = descriptor.getEjbName();
                        }
                        names = (null != names ? names + ", " + name : name);
                    }
                }
                if (null != names)
                {
                    messages.add(new KeyedMessage("deploy.denial.ejb.mdb", "The message-driven bean components could not be deployed in the current J2EE feature. J2EE application={0}, message-driven bean names={1}", new Serializable[] { name, names }));
                }
            }

            // check LocalIF
            if (!LOCALPERMISSION)
            {
                String names = null;
                for (final EjbDescriptor descriptor: (Collection<EjbDescriptor>) ejbDescriptors)
                {
                    // local interfaces
                    boolean addResourceName = descriptor.isLocalInterfacesSupported();
                    // business local interfaces of session beans
                    if (!addResourceName && descriptor instanceof EjbSessionDescriptor)
                    {
                        EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) descriptor;
                        addResourceName = (sessionDescriptor.getBusinessLocal().size() > 0);
                    }
                    if (addResourceName)
                    {
                        String name = descriptor.getName();
                        if (name == null || name.length() == 0)
                        {
                            name = descriptor.getEjbName();
                        }
                        names = (null != names ? names + ", " + name : name);
                    }
                }
                if (null != names)
                {
                    messages.add(new KeyedMessage("deploy.denial.ejb.local", "The enterprise bean components which support local interfaces could not be deployed in the current J2EE feature. J2EE application={0}, enterprise bean names={1}", new Serializable[] { name, names }));
                }
            }

            // check EJB21
            if (!J2EEApplicationContainer.EJB21PERMISSION)
            {
                String names = null;

                final Iterator iterator = ejbBundleDescriptors.iterator();
                // The counted loop advances the set iterator exactly size times, so each bundle is
                // visited once without calling hasNext.
                for (int i = ejbBundleDescriptors.size(); i > 0; i--)
                {
                    final EjbBundleDescriptor descriptor = (EjbBundleDescriptor) iterator.next();
                    if (descriptor.isEJB21())
                    {
                        final String name = descriptor.getName();
                        names = (null != names ? names + ", " + name : name);
                    }
                }
                if (null != names)
                {
                    messages.add(new KeyedMessage("deploy.denial.ejb.ejb21", "The EJB 2.1 components cannot be deployed by using the current J2EE feature. (resource name = {0})", new Serializable[] { names }));
                }

            }

            // check EJB30
            if (!J2EEApplicationContainer.EJB30PERMISSION)
            {
                String names = null;

                final Iterator iterator = ejbBundleDescriptors.iterator();
                for (int i = ejbBundleDescriptors.size(); i > 0; i--)
                {
                    final EjbBundleDescriptor descriptor = (EjbBundleDescriptor) iterator.next();
                    if (descriptor.isEJB30())
                    {
                        final String name = descriptor.getName();
                        names = (null != names ? names + ", " + name : name);
                    }
                }
                if (null != names)
                {
                    messages.add(new KeyedMessage("deploy.denial.ejb.ejb30", "The EJB 3.0 components cannot be deployed by using the current J2EE feature. (resource name = {0})", new Serializable[] { names }));
                }

            }

            // check Servlet24
            if (!J2EEApplicationContainer.SERVLET24PERMISSION)
            {
                String names = null;

                final Iterator iterator = webBundleDescriptors.iterator();
                for (int i = webBundleDescriptors.size(); i > 0; i--)
                {
                    final WebBundleDescriptor descriptor = (WebBundleDescriptor) iterator.next();
                    if (descriptor.isWEB24())
                    {
                        final String name = descriptor.getName();
                        names = (null != names ? names + ", " + name : name);
                    }
                }
                if (null != names)
                {
                    messages.add(new KeyedMessage("deploy.denial.servlet.servlet24", "The Servlet 2.4 components cannot be deployed by using the current J2EE feature. (resource name = {0})", new Serializable[] { names }));
                }

            }

            // With nothing collected, the step ends without any report.
            if (0 < messages.size())
            {
                final KeyedMessage[] error = new KeyedMessage[messages.size()];
                messages.toArray(error);

                final DeployingError[] deployingErrors = new DeployingError[messages.size()];
                // deployingErrors gets one entry per collected message, filled inside the
                // ERROR_ENABLED block. The exception carries the KeyedMessage array itself as its
                // arguments.
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    for (int i = 0;i < error.length;i++)
                    {
                        final String ID = "KDJE42076-E";
                        final String FORMAT = "Deployment has abended. A J2EE component unsupported by the current J2EE function mode is included: {0}";

                        ContainerMessageText.error(ID, FORMAT, new String[] { error[i].toString() });
                        deployingErrors[i] = new DeployingError(ID, FORMAT, new String[] { error[i].toString() });
                    }
                }

                final LocalDeploymentException exception = new LocalDeploymentException("KDJE42076-E", "Deployment has abended. A J2EE component unsupported by the current J2EE function mode is included: {0}", error);
                container.doneDeploy(exception);
                prescribed();

                monitor.error(deployingErrors);

                throw exception;
            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            // Any other exception raised while checking is wrapped as KDJE42077-E and always
            // reported to the container and monitor.
            final String ID = "KDJE42077-E";
            final String FORMAT = "Deployment has abended. An attempt to verify the J2EE components in the J2EE Application \"{0}\" has failed. Exception = {1}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(ID, FORMAT, new String[] { name, exception.toString() });
            }

            final LocalDeploymentException localDeploymentException = new LocalDeploymentException(ID, FORMAT, new String[] { name, exception.toString() });
            container.doneDeploy(localDeploymentException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(localDeploymentException) });

            throw localDeploymentException;

        }

        finally
        {
            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }
        }

    }


    private void verifyNotSupportedElements()
        throws LocalDeploymentException
    {

        // Collects a DeployingError for every use of message destinations, message-destination
        // references and links, and service references, across EJB modules, beans and web modules.
        // The step then fails with all of them at once. Every entry has the same five arguments:
        // module kind, resource name, component kind, element name and reason.
        final List temp = new ArrayList();

        // message-destination
        final int ejbBundleSize = ejbBundleDescriptors.size();
        final Iterator ejbBundles = ejbBundleDescriptors.iterator();
        for (int i = ejbBundleSize;i > 0; i--)
        {

            final EjbBundleDescriptor descriptor = (EjbBundleDescriptor) ejbBundles.next();

            if (descriptor.getMsgDests().size() > 0)
            {
                final String resourceName = descriptor.getName();
                // Bundle-level message destinations are reported against the assembly-descriptor
                // rather than a single bean.
                final Serializable[] args = new Serializable[] {"ejb", resourceName, "assembly-descriptor", "message-destination", "The element is not supported."};
                final String message = MessageLogger.formatrb("KDJE42308-E");

                temp.add(new DeployingError("KDJE42308-E", message, args));
            }

        }

        // message-destination-ref
        String label = "ejb";

        String type;

        String resourceName;

        final int ejbDescSize = ejbDescriptors.size();
        // A bean of any kind other than session, entity or message-driven stops the check at once
        // with a converted IllegalStateException. Entries collected so far are not reported.
        for (int i = 0;i < ejbDescSize;i++)
        {

            final EjbDescriptor descriptor = (EjbDescriptor)ejbDescriptors.get(i);

            if (descriptor instanceof EjbSessionDescriptor)
            {
                type = "session";
            }
            else if (descriptor instanceof EjbEntityDescriptor)
            {
                type = "entity";
            }
            else if (descriptor instanceof EjbMessageBeanDescriptor)
            {
                type = "message-driven";
            }
            else
            {
                // getEjbResName gives bundle name and bean name joined by a slash, for example
                // orders/OrderBean.
                resourceName = getEjbResName(descriptor);

                final String details = MessageFormat.format("The EJB type is invalid. (resname = {0}, class type = {1})", new Object[] { resourceName, descriptor.getClass()});
                final IllegalStateException checkException = new IllegalStateException(details);

                ExceptionLog.putStackTraceLog(checkException);
                final LocalDeploymentException deployException = ExceptionUtil.convertIlligalToLocalDeployment(checkException);

                container.doneDeploy(deployException);
                prescribed();

                final DeployingError[] deployingErrors = new DeployingError[1];
                deployingErrors[0] = new DeployingError(deployException.getID(), deployException.getFormat(), deployException.getArguments() );

                monitor.error(deployingErrors);

                throw deployException;
            }

            if (descriptor.getMsgDestRefs().size() > 0)
            {
                resourceName = getEjbResName(descriptor);
                final Serializable[] args = new Serializable[] {label, resourceName, type, "message-destination-ref", "The element is not supported."};
                final String message = MessageLogger.formatrb("KDJE42308-E");

                temp.add(new DeployingError("KDJE42308-E", message, args));
            }

            // Only message-driven beans are checked for a message-destination-link, and a null or
            // empty link is ignored.
            if (descriptor instanceof EjbMessageBeanDescriptor)
            {
                final String destLink = ((EjbMessageBeanDescriptor)descriptor).getMsgDestLink();
                if (destLink != null && destLink.length() != 0)
                {
                    resourceName = getEjbResName(descriptor);
                    final Serializable[] args = new Serializable[] {label, resourceName, type, "message-destination-link", "The element is not supported."};
                    final String message = MessageLogger.formatrb("KDJE42308-E");

                    temp.add(new DeployingError("KDJE42308-E", message, args));
                }
            }

            if (descriptor.getServiceRefs().size() > 0)
            {
                resourceName = getEjbResName(descriptor);
                final Serializable[] args = new Serializable[] {label, resourceName, type, "service-ref", "The element is not supported."};
                final String message = MessageLogger.formatrb("KDJE42308-E");

                temp.add(new DeployingError("KDJE42308-E", message, args));
            }
        }

        // label and type are reused for the web modules, where every entry is reported as war and
        // web-app.
        label = "war";
        type = "web-app";
        final int warBundleSize = webBundleDescriptors.size();
        final Iterator webBundles = webBundleDescriptors.iterator();
        for (int i = warBundleSize;i > 0; i--)
        {

            final WebBundleDescriptor descriptor = (WebBundleDescriptor) webBundles.next();

            if (!descriptor.getMessageDestinations().isEmpty())
            {
                resourceName = descriptor.getName();
                final Serializable[] args = new Serializable[] {label, resourceName, type, "message-destination", "The element is not supported."};
                final String message = MessageLogger.formatrb("KDJE42308-E");

                temp.add(new DeployingError("KDJE42308-E", message, args));
            }

            if (!descriptor.getMessageDestinationRefs().isEmpty())
            {
                resourceName = descriptor.getName();
                final Serializable[] args = new Serializable[] {label, resourceName, type, "message-destination-ref", "The element is not supported."};
                final String message = MessageLogger.formatrb("KDJE42308-E");

                temp.add(new DeployingError("KDJE42308-E", message, args));
            }

            if (!descriptor.getServiceRefs().isEmpty())
            {
                resourceName = descriptor.getName();
                final Serializable[] args = new Serializable[] {label, resourceName, type, "service-ref", "The element is not supported."};
                final String message = MessageLogger.formatrb("KDJE42308-E");

                temp.add(new DeployingError("KDJE42308-E", message, args));
            }
        }

        // error process
        final int size = temp.size();
        // When nothing was found, the step ends without touching the container or monitor.
        if (size == 0)
        {
            return;
        }

        // The thrown exception carries only the first entry, while every entry is logged and sent
        // to the monitor in collection order.
        DeployingError deployingError = (DeployingError)temp.get(0);

        final LocalDeploymentException exception = new LocalDeploymentException(deployingError.getID(), deployingError.getFormat(), deployingError.getArguments());

        ExceptionLog.putStackTraceLog(exception);

        for (int i = 0;i < size; i++)
        {
            deployingError = (DeployingError)temp.get(i);
            ContainerMessageText.error(deployingError.getID(), deployingError.getArguments());
        }

        container.doneDeploy(exception);
        prescribed();
        final DeployingError[] deployingErrors = new DeployingError[size];
        temp.toArray(deployingErrors);
        monitor.error(deployingErrors);

        throw exception;

    }


    /**
     * Builds the module-qualified bean name used in messages: bundle name, a slash, and the
     * display name, or the ejb-name when the display name is null or blank after trimming. For
     * bundle orders, a blank display name and ejb-name OrderBean, the capacity is 6 + 9 + 1 = 16
     * and the result is orders/OrderBean.
     */
    private String getEjbResName(final EjbDescriptor descriptor)
    {
        final String appName = descriptor.getEjbBundleDescriptor().getName();
        String ejbName = descriptor.getName();
        if (ejbName == null || ejbName.trim().length() == 0)
        {
            ejbName = descriptor.getEjbName();
        }
        final int length = appName.length() + ejbName.length() + 1; // 1 is "/" length
        StringBuilder resourceName = new StringBuilder(length);
        resourceName.append(appName).append("/").append(ejbName);

        return resourceName.toString();
    }


    // ********************************************************************************
    //                                                                     Jca connector
    // ********************************************************************************


    private final void verifyConnectors()
            throws LocalDeploymentException
    {

        // Rejects the application if any connector packaged in it declares transaction support
        // level 2, which the error text names XATransaction. The first such connector ends the
        // check, and later ones are not examined.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, CONNECTOR);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (DEPLOYNEWLY != (DEPLOYNEWLY & container.getDeploymentMode()))
            {
            }

            // Resource adapters supporting XATransaction (transaction support level 2) are rejected
            for (ConnectorDescriptor connectorDescriptor : (Set<ConnectorDescriptor>)connectorDescriptors)
            {
                if (connectorDescriptor.getTransactionSupport() == 2)
                {
                    final Object[] args = new Object [] {connectorDescriptor.getName(), container.getDisplayName(), "\"Tag name = transaction-support. Tag value = XATransaction.\""};

                    // The message is formatted from the same ID and arguments whether or not it
                    // was logged, so the exception text does not depend on the log level.
                    if (MessageLogger.isErrorEnabled())
                    {
                        MessageLogger.logrb(1L, "KDJE42337-E", args);
                    }

                    final String message = MessageLogger.formatrb("KDJE42337-E", args);
                    final LocalDeploymentException exception = new LocalDeploymentException("KDJE42337-E", message);

                    container.doneDeploy(exception);
                    prescribed();
                    monitor.error(new DeployingError[] { new DeployingError(exception) });

                    throw exception;

                }
            }
        }
        finally
        {
            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }
        }

    }

    // ********************************************************************************
    //                                                               Enterprise bean jar
    // ********************************************************************************

    private final void verifyEnterpriseBeans()
            throws LocalDeploymentException
    {

        // Runs EnterpriseBeanVerifier over every bean descriptor, using a separate class loader
        // over the application's URLs. With CLOSEABLE, the first bean that yields messages aborts
        // deployment with all of that bean's messages. Without it, the messages are logged as
        // warnings and the loop continues. The verification state stored in the application
        // properties records which of the two modes applied.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, EJB);
        }
        else
        {
            timekeeper = null;
        }

        final int size = ejbDescriptors.size();

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            // Returning inside the try still runs the outer finally, so the timer is finished on
            // these early exits as well.
            if (!container.needsEJBVerify())
            {
                return;
            }

            if (0 == size)
            {
                return;
            }

            if (ContainerMessageText.INFORMATION_ENABLED)
            {
                ContainerMessageText.information(
                    "KDJE42046-I",
                    "Verification of the EJBs is in progress.",
                    null
                );
            }

            monitor.update(
                new KeyedMessage("deploy.callback.verifying.beans",
                                 "Verification of the EJBs is in progress.",
                                 null
                )
            );

            final URL[] urls = classLoader.getURLs();

            DescriptorClassLoader loader = null;
            try
            {
                // The loader's parent is the JavaBeans class loader. The inner finally clears the
                // loader's URLs whether verification passes or throws.
                loader = new DescriptorClassLoader(urls, container.getJavaBeansClassLoader());

                // One VerifyConfig is fetched once and shared by the verifiers of all beans.
                final VerifyConfig config = EnterpriseBeanVerifier.getVerifyConfig();

                for (int i = 0; i < size; i++)
                {

                    final EjbDescriptor descriptor = (EjbDescriptor)ejbDescriptors.elementAt(i);

                    final String name = descriptor.getEjbName();

                    // A new verifier is made for each bean from its descriptor, the shared loader
                    // and the shared config.
                    final EnterpriseBeanVerifier verifier = new EnterpriseBeanVerifier(descriptor, loader, config);

                    if (ContainerMessageText.INFORMATION_ENABLED)
                    {
                        ContainerMessageText.information(
                            "KDJE42047-I",
                            "Verification of the EJB \"{0}\" is in progress.",
                            new String[] { name }
                        );
                    }

                    monitor.update(
                        new KeyedMessage("deploy.callback.verifying",
                                         "Verification of the EJB \"{0}\" is in progress.",
                                         new Serializable[] { name }
                        )
                    );

                    final KeyedMessage[] messages = verifier.verify();

                    // An empty message array means the bean passed.
                    if (0 != messages.length)
                    {

                        if (CLOSEABLE)
                        {
                            final DeployingError[] deployingErrors = new DeployingError[messages.length];
                            for (int j = 0; j < messages.length; j++)
                            {
                                final String details = messages[j].toString();

                                if (ContainerMessageText.ERROR_ENABLED)
                                {
                                    ContainerMessageText.error(
                                        "KDJE42039-E",
                                        "EJB error: {0}",
                                        new String[] { details }
                                    );
                                }

                                deployingErrors[j] = new DeployingError("KDJE42039-E", "EJB error: {0}", new String[] { details });
                            }

                            if (ContainerMessageText.ERROR_ENABLED)
                            {
                                ContainerMessageText.error(
                                    "KDJE42031-E",
                                    "Deployment has abended. An invalid EJB exists.",
                                    null
                                );
                            }

                            // The exception carries the verifier's messages as its arguments,
                            // while the monitor gets the formatted DeployingError copies built
                            // above.
                            final LocalDeploymentException deployException = new LocalDeploymentException(
                                "KDJE42039-E",
                                "EJB error: {0}",
                                (Serializable[]) messages
                            );

                            container.doneDeploy(deployException);
                            prescribed();
                            monitor.error(deployingErrors);

                            throw deployException;
                        }
                        else
                        {
                            // Without CLOSEABLE, each message is only logged as KDJE42270-W and
                            // the next bean is verified.
                            for (int j = 0; j < messages.length; j++)
                            {
                                final String details = messages[j].toString();

                                if (ContainerMessageText.ERROR_ENABLED)
                                {
                                    ContainerMessageText.error(
                                        "KDJE42270-W",
                                        "The EJB violates the EJB specification. : {0}",
                                        new String[] { details }
                                    );
                                }

                            }
                        }
                    }

                }

                // Reached only when no bean aborted, so the state is written only after a complete
                // pass: 1 with CLOSEABLE and 0 without.
                final J2EEApplicationProperties properties = container.getApplicationProperties();
                if (CLOSEABLE)
                {
                    properties.setEJBVerificationState(1);
                }
                else
                {
                    properties.setEJBVerificationState(0);
                }

            }

            finally
            {

                if (null != loader)
                {

                    // Clearing the URLs in the finally means the loader keeps none of them after
                    // this step, even when a bean fails.
                    loader.clearURLs();
                    loader = null;

                }

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String ID = "KDJE42075-E";
            final String FORMAT = "Deployment has abended. An attempt to verify the EJB components in the J2EE Application \"{0}\" has failed. Exception = {1}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(ID, FORMAT, new String[] { name, exception.toString() });
            }

            final LocalDeploymentException localDeploymentException = new LocalDeploymentException(ID, FORMAT, new String[] { name, exception.toString() });
            container.doneDeploy(localDeploymentException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(localDeploymentException ) });

            throw localDeploymentException;

        }

        finally
        {
            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }
        }

    }


    // ********************************************************************************
    //                                                                           Webapp
    // ********************************************************************************

    private final void verifyWebComponents()
    {

        // Times the web component phase. When the DEPLOYNEWLY bit of the deployment mode is set it
        // returns at once, and in the other case no check follows either.
        final Timekeeper timekeeper;

        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, WEB);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (DEPLOYNEWLY == (DEPLOYNEWLY & container.getDeploymentMode()))
            {
                return;
            }


        }
        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }

    // ********************************************************************************
    //                                                                          Client
    // ********************************************************************************


    private final void verifyApplicationClients()
    {

        // Times the application client phase. It follows the same DEPLOYNEWLY test as
        // verifyWebComponents and performs no check in either case.
        final Timekeeper timekeeper;

        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, CLIENT);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (DEPLOYNEWLY == (DEPLOYNEWLY & container.getDeploymentMode()))
            {
                return;
            }


        }
        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }

    // ********************************************************************************
    //                                                               Deployment contents
    // ********************************************************************************


    private final void verifyDeploymentDescriptor()
    {

        // Only reports progress. When the application has at least one bean it logs and sends the
        // descriptor-loading message, and it never fails.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, DESCRIPTOR);
        }
        else
        {
            timekeeper = null;
        }

        if (TIMEKEEPING)
        {
            timekeeper.start();
        }

        if (0 < ejbDescriptors.size())
        {

            if (ContainerMessageText.INFORMATION_ENABLED)
            {
                ContainerMessageText.information(
                    "KDJE42042-I",
                    "Loading of the EJB-JAR deployment descriptors in the J2EE application \"{0}\" is in progress.",
                    new String[] { name }
                );
            }

            monitor.update(
                new KeyedMessage("deploy.callback.loading.descriptors",
                                 "Loading of the EJB-JAR deployment descriptors in the J2EE application \"{0}\" is in progress.",
                                 new Serializable[] { name }
                )
            );

        }

        if (TIMEKEEPING)
        {
            timekeeper.finish();
        }

    }

    // ********************************************************************************
    //                                                             Environment entries
    // ********************************************************************************


    private final void verifyEnvironmentEntries()
            throws LocalDeploymentException
    {

        // Resolves every environment entry in the application descriptor through
        // EnvironmentReference and fails if any value could not be converted to its declared type.
        // The validator's count of invalid entries sizes the DeployingError array, and the loop
        // fills it from the references whose isValid() is false, so the count and the flags must
        // agree.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, ENTRY);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            // With REASONABLE set, this step and the other reference checks return at once, and
            // the finally still finishes the timer.
            if (REASONABLE)
            {
                return;
            }

            final Vector references = EnvironmentReference.getEnvironmentReferences(descriptor);
            final int invalids = EnvironmentReference.validateEnvironmentReferences(references);

            if (0 != invalids)
            {

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22025-E",
                        "Invalid environment entries: invalid={0}, application={1}",
                        new Serializable[] { String.valueOf(invalids), name }
                        );
                }

                final Vector messages = new Vector();
                String details = null;

                final int size = references.size();
                int index = 0;
                EnvironmentReference reference = null;
                EnvironmentProperty environmentProperty = null;

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                final String FORMAT = "Deployment has abended. An invalid environment entry was found. Values could not converted to the specified types ({0}).";
                final String ID = "KDJE42000-E";

                for (int i = 0; i < size; i++)
                {

                    reference = (EnvironmentReference)references.elementAt(i);
                    environmentProperty = reference.getEnvironmentProperty();

                    if (!reference.isValid())
                    {

                        // details has the shape component=<display
                        // name>,:tag=<tag>,:env-entry-name=<name>,:env-entry-type=<type>,:env-entry-value=<value>,:error="<exception>",
                        // one per failing entry.
                        details = "component=" + reference.getDisplayName() + ",:tag=" + reference.getTagName() +
                                  ",:env-entry-name=" + environmentProperty.getName() +
                                  ",:env-entry-type=" + environmentProperty.getType() +
                                  ",:env-entry-value=" + environmentProperty.getValue() +
                                  ",:error=" + "\"" + reference.getException() + "\"";
                        messages.addElement(
                            new KeyedMessage("deploy.error.unresolved.ejb", FORMAT, new Serializable[] { details })
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(ID, FORMAT, new Serializable[] { details });

                        index++;

                    }

                }

                // The exception carries the KeyedMessage array, while the monitor receives the
                // DeployingError array built in the same loop.
                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                // The container and monitor are told only while the container is deploying, but
                // the exception is thrown in every case.
                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);

                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            // Any other exception during the check is wrapped as KDJE42021-E with the application
            // name and the exception text.
            final String FORMAT =
                "Deployment has abended. An attempt to check invalid environment entries in the J2EE application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42021-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                                      EJB JNDI Name
    // ********************************************************************************


    private final void verifyEJBJndiNames()
            throws LocalDeploymentException
    {

        // Fails when EjbJndiName finds beans in the application that share a lookup name. Each
        // invalid entry is reported with its bean name, which falls back to the ejb-name, and its
        // lookup JNDI name.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, EJBJNDINAME);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector references = EjbJndiName.getEjbJndiNames(descriptor);
            final int invalids = EjbJndiName.validateEjbJndiNames(references);

            if (0 != invalids)
            {

                final Vector messages = new Vector();
                String details = null;

                final int size = references.size();
                int index = 0;

                EjbJndiName reference = null;
                EjbDescriptor ejbDescriptor = null;

                String ejbName = null;
                String lookupName = null;

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                for (int i = 0; i < size; i++)
                {

                    reference = (EjbJndiName)references.elementAt(i);
                    ejbDescriptor = reference.getEjbDescriptor();

                    if (!reference.isValid())
                    {

                        final String FORMAT = "Deployment has abended. EJB lookup names are duplicated. Details = {0}";
                        final String ID = "KDJE42084-E";

                        ejbName = ejbDescriptor.getName();
                        if (ejbName == null || ejbName.length() == 0)
                        {
                            ejbName = ejbDescriptor.getEjbName();
                        }

                        lookupName = ejbDescriptor.getJndiName();
                        // For example, details reads EJB name=OrderBean,Lookup name=ejb/Order.
                        details = "EJB name=" + ejbName + ",Lookup name=" + lookupName;

                        messages.addElement(
                            new KeyedMessage("deploy.error.duplicate.lookupnames", FORMAT, new Serializable[] { details })
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(ID, FORMAT, new Serializable[] { details });

                        index++;

                    }

                }

                // The keyed messages and the error array are built from the same invalid entries,
                // so both list the duplicates in reference order.
                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final String ID = "KDJE42084-E";
                final String FORMAT = "Deployment has abended. EJB lookup names are duplicated. Details = {0}";

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);

                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check duplicated EJB lookup names in the J2EE Application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42085-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                              Enterprise Bean refs
    // ********************************************************************************


    private final void verifyEJBReferences()
            throws LocalDeploymentException
    {

        // Resolves every EJB reference of the application and fails with one entry per reference
        // that could not be resolved.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, EJBREF);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector  references = EjbReference.getEjbReferences(descriptor);
            // The first argument is null, and the bean descriptors fetched in preVerify are passed
            // along with the references.
            final int invalids = EjbReference.validateReferences(null, references, ejbDescriptors);

            if (0 != invalids)
            {

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22024-E",
                        "Invalid EJB references: invalid={0}, application={1}",
                        new Serializable[] { String.valueOf(invalids), name }
                        );
                }

                final Vector messages = new Vector();
                String details = null;

                final int size = references.size();
                int index = 0;

                EjbReference reference = null;
                EjbReferenceDescriptor ejbReferenceDescriptor = null;

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                final String FORMAT = "Deployment has abended. EJBs ({0}) are unresolved.";
                final String ID = "KDJE42002-E";

                for (int i = 0; i < size; i++)
                {

                    reference = (EjbReference)references.elementAt(i);
                    ejbReferenceDescriptor = reference.getEjbReferenceDescriptor();

                    if (!reference.isValid())
                    {

                        details = "component=" + reference.getDisplayName() + ",:tag=" + reference.getTagName() +
                                  ",:ejb-ref-name=" + ejbReferenceDescriptor.getName() +
                                  ",:ejb-ref-type=" + ejbReferenceDescriptor.getType();
                        // The ejb-link part is added only when the reference's target is an
                        // EjbDescriptor; instanceof is also false for null, so a reference without
                        // a target omits it.
                        if (ejbReferenceDescriptor.getEjbDescriptor() instanceof EjbDescriptor)
                        {
                            details = details + ",:ejb-link=" + ejbReferenceDescriptor.getLinkName();
                        }
                        details = details + ",:jndi-name=" + ejbReferenceDescriptor.getJndiName();

                        messages.addElement(
                            new KeyedMessage("deploy.error.unresolved.ejb", FORMAT, new Serializable[] { details })
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(ID, FORMAT, new Serializable[] { details });

                        index++;

                    }

                }

                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);

                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check unresolved EJB references in the J2EE application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42020-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                                 Security context
    // ********************************************************************************


    private final void verifySecurityRoles()
            throws LocalDeploymentException
    {

        // Checks security roles, role references and run-as identities together. The three
        // validators' counts are summed to size one error array, and the three loops below fill it
        // in that same order. The roles and role table come from the security server through
        // linkPrerequisiteResources.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, ROLEREF);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector securityRoles = SecurityRole.getSecurityRoles(descriptor);
            final Vector securityRoleReferences = SecurityRoleReference.getSecurityRoleReferences(descriptor);
            final Vector runAsReferences = RunAsReference.getRunAsReferences(descriptor);
            // For example, 1 unresolved role, no bad role references and 2 bad run-as identities
            // give 3, and the loops fill slots 0, 1 and 2 in that order.
            final int invalids =
                    SecurityRole.validateSecurityRoles(null, securityRoles, roles) +
                    SecurityRoleReference.validateSecurityRoleReferences(securityRoleReferences) +
                    RunAsReference.validateReferences(null, runAsReferences, roleTable);

            if (0 != invalids)
            {

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22021-E",
                        "Invalid security references: invalid={0}, application={1}",
                        new Serializable[] { String.valueOf(invalids), name }
                        );
                }

                final Vector messages = new Vector();
                String details = null;
                int size = securityRoles.size();
                int index = 0;

                SecurityRole securityRole = null;
                SecurityRoleReference securityRoleReference = null;
                RunAsReference runAsReference = null;
                RunAsIdentityDescriptor runAsIdentityDescriptor = null;

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                final String FORMAT = "Deployment has abended. Roles in the security constraint ({0}) are unresolved.";
                final String ID = "KDJE42004-E";

                for (int i = 0; i < size; i++)
                {

                    securityRole = (SecurityRole)securityRoles.elementAt(i);

                    if (!securityRole.isValid())
                    {

                        details = "component=" + securityRole.getDisplayName() + ",:tag=" + securityRole.getTagName() + ",:role-name=" + securityRole.getRoleName() + ",:acl-name=" + securityRole.getAclName();
                        messages.addElement(
                            new KeyedMessage("deploy.error.unresolved.role", FORMAT, new Serializable[] { details })
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(ID, FORMAT, new Serializable[] { details });

                        index++;

                    }

                }

                // index carries over from the previous loop, so role reference entries follow the
                // role entries in the shared array.
                size = securityRoleReferences.size();
                for (int i = 0; i < size; i++)
                {

                    securityRoleReference = (SecurityRoleReference)securityRoleReferences.elementAt(i);

                    if (!securityRoleReference.isValid())
                    {

                        details = "component=" + securityRoleReference.getDisplayName() + ",:tag=" + securityRoleReference.getTagName() + ",:role-name=" + securityRoleReference.getRoleName();
                        // role-link is appended only when the reference has one.
                        if (securityRoleReference.getRoleLink() != null)
                        {
                            details = details + ",:role-link=" + securityRoleReference.getRoleLink().getName();
                        }

                        messages.addElement(
                            new KeyedMessage("deploy.error.unresolved.role", FORMAT, new Serializable[] { details })
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(ID, FORMAT, new Serializable[] { details });

                        index++;

                    }

                }

                // Run-as entries come last, and each reports the role name and principal of its
                // run-as identity.
                size = runAsReferences.size();
                for (int i = 0; i < size; i++)
                {
                    runAsReference = (RunAsReference)runAsReferences.elementAt(i);
                    runAsIdentityDescriptor = runAsReference.getRunAsIdentityDescriptor();

                    if (!runAsReference.isValid())
                    {

                        details = "component=" + runAsReference.getDisplayName() + ",:tag=" + runAsReference.getTagName() +
                                  ",:role-name=" + runAsIdentityDescriptor.getRoleName() +
                                  ",:principal=" + runAsIdentityDescriptor.getPrincipal();
                        messages.addElement(
                            new KeyedMessage("deploy.error.unresolved.role", FORMAT, new Serializable[] { details })
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(ID, FORMAT, new Serializable[] { details });

                        index++;

                    }

                }

                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);

                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check unresolved security roles in the J2EE application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42018-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                                     CMP Entities
    // ********************************************************************************


    private final void verifyCMPEntities()
            throws LocalDeploymentException
    {

        // Checks that the container data source reference of every CMP entity maps correctly,
        // against the started data sources and connectors gathered by linkPrerequisiteResources.
        // The step fails with one entry per reference that does not map.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, CMPENTITY);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector references = ContainerDSReference.getContainerDSReferences(descriptor);
            final int invalids = ContainerDSReference.validateReferences(references, datasources, connectors);

            if (0 != invalids)
            {

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22097-E",
                        "Invalid CMP EntityBean: invalid={0}, application={1}",
                        new Serializable[] { String.valueOf(invalids), name }
                        );
                }

                final Vector messages = new Vector();
                String details = null;
                final int size = references.size();
                int index = 0;
                ContainerDSReference reference = null;
                String[] duplicateFieldName = null;
                String columnNameMsg = "";

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                for (int i = 0; i < size; i++)
                {
                    reference = (ContainerDSReference)references.elementAt(i);

                    // Read for every reference but dereferenced only for invalid ones, which
                    // therefore need a non-null array that is empty when no columns clash.
                    duplicateFieldName = reference.getDuplicateColumnNames();
                    if (!reference.isValid())
                    {

                        columnNameMsg = "";
                        // With duplicate columns ID and NAME, the prefix becomes: Some cmp-fields
                        // are mapped to the same column "ID" "NAME". It is followed by the
                        // component and tag.
                        if (duplicateFieldName.length != 0)
                        {
                            columnNameMsg = "Some cmp-fields are mapped to the same column";
                            for (int j = 0; j < duplicateFieldName.length; j++)
                            {
                                columnNameMsg += " \"" + duplicateFieldName[j] + "\"";
                            }
                            columnNameMsg += ". ";
                        }

                        final String FORMAT = "Deployment has abended. The CMP EntityBean is not mapped correctly. ({0})";
                        final String ID = "KDJE42086-E";
                        details = columnNameMsg + "component=" + reference.getName() + ",: tag=" + reference.getTagName();

                        messages.addElement(
                            new KeyedMessage("deploy.error.cmpentity.notmapped", FORMAT, new Serializable[] { details })
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(ID, FORMAT, new Serializable[] { details });

                        index++;

                    }

                }

                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final String FORMAT = "Deployment has abended. The CMP EntityBean is not mapped correctly. ({0})";
                final String ID = "KDJE42086-E";

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);

                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}";
            final String ID = "KDJE42087-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                             Assembly descriptor
    // ********************************************************************************


    private final void verifyAssemblyDescriptor()
            throws LocalDeploymentException
    {

        // Validates the container transactions and method permissions of the assembly descriptor.
        // Both counts size one error array, with transactions first. The KeyedMessage key and text
        // differ per kind, while the logged and monitored entries use the shared KDJE42073-E
        // format.
        final Timekeeper timekeeper = (TIMEKEEPING ? new Timekeeper(HEADER, METHODINTF) : null);

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector containerTransactions =
                com.elbelio.software.ejb.ext.ejb.resolver.ContainerTransaction.getContainerTransactions(descriptor);
            final Vector methodPermissions =
                MethodPermission.getMethodPermissions(descriptor);
            final int invalids =
                    com.elbelio.software.ejb.ext.ejb.resolver.ContainerTransaction.validateContainerTransactions(containerTransactions) +
                    MethodPermission.validateMethodPermissions(methodPermissions);

            if (0 != invalids)
            {

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22093-E",
                        "Invalid assembly descriptor: invalid={0}, application={1}",
                        new Serializable[] { String.valueOf(invalids), name }
                        );
                }

                final Vector messages = new Vector();
                String details = null;
                int size = containerTransactions.size();
                int index = 0;

                com.elbelio.software.ejb.ext.ejb.resolver.ContainerTransaction containerTransaction = null;
                MethodPermission methodPermission = null;

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                final String FORMAT = "Deployment has abended. The assembly descriptor ({0}) is invalid.";
                final String ID = "KDJE42073-E";

                for (int i = 0; i < size; i++)
                {
                    containerTransaction = (com.elbelio.software.ejb.ext.ejb.resolver.ContainerTransaction)containerTransactions.elementAt(i);

                    if (!containerTransaction.isValid())
                    {

                        details = "component=" + containerTransaction.getDisplayName() + ",:tag=" + containerTransaction.getTagName() + ",:ejb-name=" + containerTransaction.getEjbDescriptor().getEjbName() + ",:method-intf=" + containerTransaction.getMethodDescriptor().getEjbClassSymbol();
                        messages.addElement(
                            new KeyedMessage(
                                "deploy.error.invalid.containertransaction",
                                "Deployment aborted, invalid container transaction \"{0}\".",
                                new Serializable[] { details }
                                )
                            );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                                );
                        }

                        deployingErrors[index] = new DeployingError(
                            ID,
                            FORMAT,
                            new Serializable[] { details }
                            );

                        index++;

                    }

                }

                // index continues from the transaction loop, so method permission entries are
                // placed after the transaction entries.
                size = methodPermissions.size();
                for (int i = 0; i < size; i++)
                {
                    methodPermission = (MethodPermission)methodPermissions.elementAt(i);

                    if (!methodPermission.isValid())
                    {

                        details = "component=" + methodPermission.getDisplayName() + ",:tag=" + methodPermission.getTagName() +

                                  ",:ejb-name=" + methodPermission.getEjbDescriptor().getEjbName() + ",:method-intf=" + methodPermission.getMethodDescriptor().getEjbClassSymbol();
                        messages.addElement(
                            new KeyedMessage(
                                "deploy.error.invalid.methodpermission",
                                "Deployment aborted, invalid method permission \"{0}\".",
                                new Serializable[] { details }
                                )
                            );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                                );
                        }

                        deployingErrors[index] = new DeployingError(
                            ID,
                            FORMAT,
                            new Serializable[] { details }
                            );

                        index++;

                    }

                }

                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);

                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check the assembly descriptor in the J2EE Application \"{0}\" has failed. Exception={1}";
            final String ID = "KDJE42074-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                      Abstract Schema Name of Ejbs
    // ********************************************************************************


    private final void verifyAbstractSchemaName()
            throws LocalDeploymentException
    {

        // Fails when AbstractSchemaName reports that an abstract schema name is given more than
        // once in a jar. Each conflicting bean is reported with its ejb-name and schema name.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, SCHEMANAME);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector abstractNames = AbstractSchemaName.getAbstractSchemaNames(descriptor);
            final int invalids = AbstractSchemaName.validateAbstractSchemaNames(abstractNames);

            if (0 != invalids)
            {

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22094-E",
                        "same abstract schema name is specified in jar: invalid={0}, application={1}",
                        new Serializable[] { String.valueOf(invalids), name }
                    );
                }

                final Vector messages = new Vector();
                String details = null;
                final int size = abstractNames.size();
                int index = 0;
                AbstractSchemaName abstractName = null;

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                final String FORMAT = "Deployment has abended. The same abstract schema name is specified in Jar ({0}).";
                final String ID = "KDJE42078-E";

                for (int i = 0; i < size; i++)
                {
                    abstractName = (AbstractSchemaName)abstractNames.elementAt(i);

                    if (!abstractName.isValid())
                    {
                        details = "component=" + abstractName.getDisplayName() + ",:tag=" +
                                  abstractName.getTagName() +
                                  ",:ejb-name=" + abstractName.getEjbCMPEntityDescriptor().getEjbName() +
                                  ",:abstract-schema-name=" + abstractName.getEjbCMPEntityDescriptor().getAbstractSchemaName();
                        messages.addElement(
                            new KeyedMessage(
                                "deploy.error.invalid.abstractschemaname",
                                FORMAT,
                                new Serializable[] { details }
                            )
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { details }
                            );
                        }

                        deployingErrors[index] = new DeployingError(
                            ID,
                            FORMAT,
                            new Serializable[] { details }
                        );

                        index++;
                    }

                }

                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);
                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check the abstract schema name in the J2EE application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42079-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                                Transaction type
    // ********************************************************************************


    private final void verifyTransactionType()
            throws LocalDeploymentException
    {

        // Checks the transaction support level of the resource adapter behind each message-driven
        // bean's JMS destination. Level 2, XATransaction, is always accepted. A lower level is
        // accepted only when the connector container allows local transactions on MDBs for that
        // resource and the level is 1, LocalTransaction. Every other reference is collected, and
        // the step fails with one entry per collected reference.
        final Timekeeper timekeeper = (TIMEKEEPING ? new Timekeeper(HEADER, TRANSTYPE) : null);

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector jmsRefs = JmsDestinationReference.getJmsDestinationReferences(descriptor);
            JmsDestinationReference.validateReferences(null,jmsRefs,connectors);

            // Keys are the rejected references; the value tells which message each one gets.
            Map localTxBeans = new HashMap();
            final int size = jmsRefs.size();
            for (int i = 0; i < size; i++)
            {
                final JmsDestinationReference jmsReference =
                    (JmsDestinationReference) jmsRefs.elementAt(i);

                final ResourceAdapterReferenceable cr =
                    (ResourceAdapterReferenceable) jmsReference.getLink();
                int type = cr.getConnectorDescriptor().getTransactionSupport();

                // 2 is XATransaction, 1 is LocalTransaction
                if(type != 2)
                {
                    // Resource Adapter specified to use local tx on MDB.
                    if (EJBServer.getEJBServerInstance().getConnectorContainer()
                            .canUseLocalTransactionOnMDB(cr.getResourceName()))
                    {
                        // Examples: level 1 with local use allowed passes; level 0 with local use
                        // allowed is marked JMS_RESOUCE_ADJUST_LOCALTX; level 1 or 0 without
                        // permission is stored with a null value.
                        if (type != 1)
                        {
                            localTxBeans.put(jmsReference, JMS_RESOUCE_ADJUST_LOCALTX);
                        }
                    }
                    else
                    {
                        localTxBeans.put(jmsReference, null);
                    }
                }
            }

            // check invalid resource adapter transaction support.
            final int unreceptables = localTxBeans.size();
            if (0 != unreceptables)
            {
                if (ContainerMaintenanceText.ERROR_ENABLED)
                    ContainerMaintenanceText.error(
                        "KDJE22189-E",
                        "JMS resource used in Application is specified invalid transaction support level. (invalid = {0}, application = {1})",
                        new Serializable[] { String.valueOf(unreceptables), name }
                    );

                final Vector messages = new Vector();

                String details = null;
                JmsDestinationReference jmsDestinationReference = null;
                ConnectorDescriptor connectorDescriptor = null;
                String code = null;
                String format = null;

                final DeployingError[] deployingErrors = new DeployingError[unreceptables];
                int indexIterator = 0;
                // HashMap iteration order is unspecified, so the order of the reported entries can
                // differ between runs.
                for (final Iterator iterator = localTxBeans.keySet().iterator(); iterator.hasNext();)
                {
                    jmsDestinationReference = (JmsDestinationReference)iterator.next();

                    connectorDescriptor
                        = ((ResourceAdapterReferenceable)jmsDestinationReference.getLink()).getConnectorDescriptor();
                    details = "display-name=" + connectorDescriptor.getName() +
                        ",:transaction-support=" + connectorDescriptor.getTransSupport() +
                        ",:component=" + jmsDestinationReference.getDisplayName() +
                        ",:ejb-name=" + jmsDestinationReference.getEjbMessageBeanDescriptor().getEjbName();

                    // The stored value picks the message. The marker gives KDJE42320-E, no
                    // transaction support, and null gives KDJE42080-E, no XA support.
                    if (JMS_RESOUCE_ADJUST_LOCALTX.equals(localTxBeans.get(jmsDestinationReference)))
                    {
                        code = "KDJE42320-E";
                        format = "Deployment has abended. The JMS resource used in the application does not support transaction. ({0})";
                        messages.addElement(
                            new KeyedMessage("deploy.error.invalid.transactiontype.xaorlocal",
                                format, new Serializable[] { details }
                                )
                            );
                    }
                    else
                    {
                        code = "KDJE42080-E";
                        format = "Deployment has abended. The JMS resource used in the application does not support XA ({0}).";
                        messages.addElement(
                            new KeyedMessage("deploy.error.invalid.transactiontype.xa",
                                format, new Serializable[] { details }
                                )
                            );
                    }

                    if (ContainerMessageText.ERROR_ENABLED)
                    {
                        ContainerMessageText.error(
                            code,
                            format,
                            new Serializable[] { details }
                        );
                    }
                    deployingErrors[indexIterator] = new DeployingError(code, format, new Serializable[] { details });
                    indexIterator++;
                }

                // The exception uses the general KDJE42321-E text, while each monitored entry
                // keeps its own code.
                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final String FORMAT = "Deployment has abended. The transaction support level of the JMS resource is invalid.";
                final String ID = "KDJE42321-E";

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);

                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check the transaction type of the JMS resource in the J2EE Application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42081-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                                             SQLs
    // ********************************************************************************


    private final void verifyCMP20SQL()
            throws LocalDeploymentException
    {

        // Fails when CMP20SQL reports that SQL has not been generated for CMP 2.x entities. Each
        // invalid entry is reported with its own error message.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, CMP20SQLSTR);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            if (REASONABLE)
            {
                return;
            }

            final Vector sql = CMP20SQL.getCMP20SQLs(descriptor);
            final int invalids = CMP20SQL.validateCMP20SQLs(sql);

            if (0 != invalids)
            {

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22096-E",
                        "SQLs have not been generated yet: invalid={0}, application={1}",
                        new Serializable[] { String.valueOf(invalids), name }
                    );
                }

                final Vector messages = new Vector();

                final int size = sql.size();
                int index = 0;
                CMP20SQL cmp20SQL = null;
                String errorMessage = null;

                final DeployingError[] deployingErrors = new DeployingError[invalids];

                final String ID = "KDJE42082-E";
                final String FORMAT = "Deployment has abended. SQL statements have not been generated yet ({0}).";

                // Only entries whose isValid() is false are reported; index tracks the next free
                // slot in the array sized by the validator's count.
                for (int i = 0; i < size; i++)
                {
                    cmp20SQL = (CMP20SQL)sql.elementAt(i);

                    if (!cmp20SQL.isValid())
                    {
                        errorMessage = cmp20SQL.getErrorMessage();
                        messages.addElement(
                            new KeyedMessage(
                                "deploy.error.sql.notgenerated",
                                FORMAT,
                                new Serializable[] { errorMessage }
                            )
                        );

                        if (ContainerMessageText.ERROR_ENABLED)
                        {
                            ContainerMessageText.error(
                                ID,
                                FORMAT,
                                new Serializable[] { errorMessage }
                            );
                        }

                        deployingErrors[index] = new DeployingError(
                            ID,
                            FORMAT,
                            new Serializable[] { errorMessage }
                        );

                        index++;
                    }
                }

                final KeyedMessage[] keyedMessages = new KeyedMessage[messages.size()];
                messages.toArray(keyedMessages);

                final LocalDeploymentException exception = new LocalDeploymentException(
                    ID,
                    FORMAT,
                    keyedMessages
                );

                if (container.beDeploying())
                {

                    container.doneDeploy(exception);
                    prescribed();

                    monitor.error(deployingErrors);
                }

                throw exception;

            }

        }

        catch (final LocalDeploymentException exception)
        {

            throw exception;

        }

        catch (final Exception exception)
        {

            final String FORMAT =
                "Deployment has abended. An attempt to check the SQL statements in the J2EE Application \"{0}\" has failed. Exception = {1}";
            final String ID = "KDJE42083-E";

            ExceptionLog.putStackTraceLog(exception);

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new Serializable[] { name, exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new Serializable[] { name, exception.toString() }
            );

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }

    //                                                                        LIBPATH
    private void verifyRefLibraryPaths()
        throws LocalDeploymentException
    {
        // Delegates the check to the container. The container's own LocalDeploymentException
        // passes through, and anything else is wrapped as KDJE42115-E and reported if the
        // container is deploying.
        final Timekeeper timekeeper;
        if (TIMEKEEPING)
        {
            timekeeper = new Timekeeper(HEADER, LIBPATH);
        }
        else
        {
            timekeeper = null;
        }

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            container.verifyRefLibraryPaths();
        }
        catch (LocalDeploymentException exception)
        {

            throw exception;

        }
        catch (Exception exception)
        {
            ExceptionLog.putCatchTrace(
                "Exception",
                exception,
                "com.elbelio.software.ejb.server.J2EEApplicationVerifier.verifyRefLibraryPaths",
                "com/elbelio/software/ejb/server/J2EEApplicationVerifier.java",
                2729
            );

            ExceptionLog.putStackTraceLog(exception);

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";
            final LocalDeploymentException deployException = new LocalDeploymentException(ID, FORMAT, new String[] { exception.toString() } );
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(deployException.getID(), deployException.getMessage());
            }

            if (container.beDeploying())
            {
                container.doneDeploy(deployException);
                prescribed();

                monitor.error(new DeployingError[] { new DeployingError(deployException) } );
            }

            throw deployException;
        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }


    // ********************************************************************************
    //                                                       Start application object
    // ********************************************************************************

    private final void postVerify()
            throws LocalDeploymentException
    {

        // Creates the application controller and only then marks the run verified, so a failure
        // here leaves isVerified false. Any exception is reported to the container and monitor and
        // rethrown as KDJE42115-E.
        final Timekeeper timekeeper = (TIMEKEEPING ? new Timekeeper(HEADER, BACKEND) : null);

        try
        {

            if (TIMEKEEPING)
            {
                timekeeper.start();
            }

            container.createApplicationController();

            verified();

        }

        catch (Exception exception)
        {

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";

            final LocalDeploymentException deployException = new LocalDeploymentException(ID, FORMAT, new String[] { exception.toString() } );

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(deployException.getID(), deployException.getMessage());
            }

            container.doneDeploy(deployException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(deployException) });

            throw deployException;

        }

        finally
        {

            if (TIMEKEEPING)
            {
                timekeeper.finish();
            }

        }

    }

    //  *******************************************************************************
    //                                                                      Termination
    //  *******************************************************************************

    private final void doDestruct()
    {

        namespace = null;
        // Drops the references built during the run, including the lazily built destination and
        // connector caches, so the next verify() rebuilds them. referredResources,
        // resNameConnectorNameMap, the reference vectors and the flags are kept.
        classLoader = null;
        classPath = null;

        roles = null;
        roleTable = null;
        connectors = null;
        urls = null;
        sessions = null;
        datasources = null;

        warJarFiles = null;
        jarDescriptors = null;

        ejbDescriptors = null;
        clientDescriptors = null;
        webBundleDescriptors = null;
        ejbBundleDescriptors = null;
        connectorDescriptors = null;

        monitor = null;

        includedDestinations = null;
        standaloneDestinations = null;
        includedConnectors = null;
        includedResourceAdapters = null;
        descriptor = null;
        resEnvNameConnectorNameMap = null;
        // The handler's destruct runs last, after this class has dropped its own references.
        super.destruct();

    }

    //  *******************************************************************************
    //                                                             Monitoring preparation
    //  *******************************************************************************

    private final void prescribing()
    {

        // Clears the reported-failure flag at the start of preVerify.
        isPrescribed = false;

    }


    private final void prescribed()
    {

        // Called right after doneDeploy on each failure path, so isPrescribed() tells whether the
        // container has been told of the failure.
        isPrescribed = true;

    }

    //  *******************************************************************************
    //                                                               Verification state
    //  *******************************************************************************

    private final void verifying(){
        // Called at the start of preVerify, so a failed run never reports verified.
        isVerified = false;
    }


    private final void verified(){
        // Called only at the end of postVerify.
        isVerified = true;
    }

    // ********************************************************************************
    //                                                Mapping Resource Name to J2EE Connector Name
    // ********************************************************************************

    private final void createResNameConnectorNameMap()
    {
        // Maps every resource name of the standalone resource modules, then of the standalone
        // connector modules, to the display name of the module that declares it. Connectors are
        // walked second, so a name declared in both ends up mapped to the connector.
        resNameConnectorNameMap = new HashMap();

        // Mapping standalone resources and J2EE Connector
        J2EEResourceContainer resourceContainer =
            container.getResourceContainer();
        J2EEConnectorContainer  connectorContainer =
            container.getConnectorContainer();

        final J2EEModuleSelector resourceSelector =
            resourceContainer.getShallowSelector();

        final int resSize = resourceSelector.size();
        for (int i = 0; i < resSize; i++)
        {
            ResourceDescriptor extender = resourceSelector.getExtender(i);
            Iterator iterator = extender.getResources().iterator();
            while (iterator.hasNext())
            {
                Resource resource = (Resource) iterator.next();
                resNameConnectorNameMap.put(resource.getResName(), extender.getDisplayName());
            }
        }

        final J2EEModuleSelector connectorSelector =
            connectorContainer.getShallowSelector();

        final int connectorSize = connectorSelector.size();
        for (int i = 0; i < connectorSize; i++)
        {
            ResourceDescriptor extender = connectorSelector.getExtender(i);
            Iterator iterator = extender.getResources().iterator();
            while (iterator.hasNext())
            {
                Resource resource = (Resource) iterator.next();
                resNameConnectorNameMap.put(resource.getResName(), extender.getDisplayName());
            }
        }
    }

    // ********************************************************************************
    //                                            Getting JNDI Linking Prerequisite entities
    //                                                                  DataSources Sessions URLs
    // ********************************************************************************


    private final void linkPrerequisiteResources ()
            throws LocalDeploymentException
    {

        try
        {

            // The four tables are rebuilt on every call, so entries from an earlier run never
            // remain.
            datasources = new Vector();
            sessions  = new Vector();
            urls  = new Vector();

            connectors = new Vector();

            J2EEResourceContainer resourceContainer =
                container.getResourceContainer();
            J2EEConnectorContainer  connectorContainer =
                container.getConnectorContainer();

            final J2EEModuleSelector resourceSelector =
                resourceContainer.getShallowSelector();

            final int resSize = resourceSelector.size();
            for (int i = 0; i < resSize; i++)
            {

                J2EEModuleContainer moduleContainer = (J2EEModuleContainer)resourceSelector.getContainer(i);
                ResourceDescriptor moduleExtender = (ResourceDescriptor)resourceSelector.getExtender(i);

                // The break after a match stops at the first resource of a recognised type in a
                // started module, so each module yields at most one referenceable. A module with a
                // mail session listed before a data source is recorded only as a session. In a
                // module that is not started, no break happens and the remaining resources are
                // still scanned, but nothing is added.
                Iterator rit = moduleExtender.getResources().iterator();
                while (rit.hasNext())
                {
                    Resource reso = (Resource)rit.next();
                    String resType = reso.getResType();
                    if (TERM_DATASOURCECLASSNAME.equals(resType)|| TERM_CONNECTIONPOOLDATASOURCECLASSNAME.equals(resType) || TERM_XADATASOURCECLASSNAME.equals(resType))
                    {
                        if (moduleContainer.isStarted())
                        {
                            datasources.addElement(new DataSourceReferenceable(moduleExtender));
                            break;
                        }
                    }
                    else if (TERM_SESSIONCLASSNAME.equals(resType))
                    {
                        if (moduleContainer.isStarted())
                        {
                            sessions.addElement(new MailSessionReferenceable(moduleExtender));
                            break;
                        }
                    }
                    else if (TERM_URLCLASSNAME.equals(resType))
                    {
                        if (moduleContainer.isStarted())
                        {
                            urls.addElement(new URLReferenceable(moduleExtender));
                            break;
                        }
                    }

                }

            }

            final J2EEModuleSelector connectorSelector =
                connectorContainer.getShallowSelector();

            final int connectorSize = connectorSelector.size();
            for (int i = 0; i < connectorSize; i++) {

                J2EEModuleContainer moduleContainer = (J2EEModuleContainer)connectorSelector.getContainer(i);
                ConnectorDescriptor moduleDescriptor = (ConnectorDescriptor)connectorSelector.getDescriptor(i);
                ResourceDescriptor moduleExtender = (ResourceDescriptor)connectorSelector.getExtender(i);

                // Only started standalone connectors are added, each given state 2 before it joins
                // the table.
                if (moduleContainer.isStarted()) {

                    ResourceAdapterReferenceable ra = new ResourceAdapterReferenceable(moduleDescriptor, moduleExtender);
                    ra.setState(2);
                    connectors.addElement(ra);

                }

            }

            // Packaged connectors are added whether or not anything is started. Each gets the
            // extender looked up by the archive URI of its archivist, and no state is set on it.
            final Map extendedConnectorDescriptors = container.getExtendedConnectorDescriptors();

            for (final ConnectorDescriptor descriptor : (Set<ConnectorDescriptor>) connectorDescriptors)
            {
                final ResourceDescriptor extender
                    = (ResourceDescriptor) extendedConnectorDescriptors.get(descriptor.getArchivist().getArchiveUri());

                final ResourceAdapterReferenceable resource
                    = new ResourceAdapterReferenceable(descriptor, extender);

                connectors.addElement(resource);

            }

            // The security server's role table supplies both the role names used by SecurityRole
            // validation and the table used for run-as validation.
            roleTable = ((EJBServer)container.getJ2EEService()).getSecurityServer().getRoles();
            roles = new Vector(roleTable.keySet());

            // Debug output lists every table entry, or a not exist line when a table is empty.
            if (DEBUG)
            {
                for (DataSourceReferenceable dss:(Vector<DataSourceReferenceable>)datasources)
                    ContainerMaintenanceText.println("[" + HEADER + "] DataSource: " + dss.getDisplayName());

                if (0 == datasources.size())
                    ContainerMaintenanceText.println("[" + HEADER + "] DataSource: not exist");

                for (MailSessionReferenceable session:(Vector<MailSessionReferenceable>)sessions)
                    ContainerMaintenanceText.println("[" + HEADER + "] Session: " + session.getDisplayName());

                if (0 == sessions.size())
                    ContainerMaintenanceText.println("[" + HEADER + "] Session: not exist");

                for (URLReferenceable url:(Vector<URLReferenceable>)urls)
                    ContainerMaintenanceText.println("[" + HEADER + "] URL: " + url.getDisplayName());

                if (0 == urls.size())
                    ContainerMaintenanceText.println("[" + HEADER + "] URL: not exist");


                for (ResourceAdapterReferenceable connector:(Vector<ResourceAdapterReferenceable>)connectors)
                    ContainerMaintenanceText.println("[" + HEADER + "] Connector: " + connector.getDisplayName());

                if (0 == connectors.size())
                    ContainerMaintenanceText.println("[" + HEADER + "] Connector: not exist");

            }

        }

        catch (final Exception exception)
        {
            // Every failure here is reported without checking beDeploying and rethrown as
            // KDJE42115-E.
            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { exception.toString() }
            );

            container.doneDeploy(deployException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(deployException) } );

            throw deployException;
        }

    }

    // *******************************************************************************
    //                                                                    Checking state
    // *******************************************************************************

    private final boolean existsStandaloneResource(final String name)
            throws LocalDeploymentException
    {
        // A reference count of zero or more means the standalone resource module is present, and
        // the name then counts as referred; a negative count means absent. The name is added to
        // referredResources only on a hit.
        final boolean go = 0 <= ResourceModuleContainer.getReferenceCount(name);

        try
        {
            if (go) referredResources.add(name);

            return go;
        }

        catch (final Exception exception)
        {
            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { exception.toString() }
            );

            // These lookups always create an emergent monitor on failure, because they also run
            // from preVerify before the normal monitor exists.
            monitor = container.createEmergentDeploymentMonitor();

            container.doneDeploy(deployException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(deployException) } );

            throw deployException;
        }

    }


    private final boolean existsStandaloneConnector(final String name)
            throws LocalDeploymentException
    {

        // Same rule as existsStandaloneResource, asked of the connector module container.
        // checkConnectionDestinationReference passes a sanitized adapter name, and the other
        // callers pass the linked resource name.
        final boolean go = 0 <= ConnectorModuleContainer.getReferenceCount(name);

        try
        {

            if (go) referredResources.add(name);

            return go;

        }

        catch (final Exception exception)
        {

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { exception.toString() }
            );

            monitor = container.createEmergentDeploymentMonitor();

            container.doneDeploy(deployException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(deployException) });

            throw deployException;

        }

    }


    private final boolean existsIncludedConnector (final String name)
            throws LocalDeploymentException
    {

        try
        {

            // Built on the first call and reused until doDestruct clears it. It holds every
            // resource name declared by the extended descriptors of packaged connectors.
            if (null == includedConnectors)
            {

                includedConnectors = new HashSet();

                final Map extendedConnectorDescriptors = container.getExtendedConnectorDescriptors();

                for (final ResourceDescriptor extender : (Collection<ResourceDescriptor>) extendedConnectorDescriptors.values())
                {

                    final Iterator resources = extender.getResources().iterator();
                    while (resources.hasNext())
                    {
                        includedConnectors.add(((Resource) resources.next()).getResName());
                    }

                }

            }

            // Membership in the cached set decides the answer, and a hit is recorded as referred.
            final boolean go = includedConnectors.contains(name);

            if (go) referredResources.add(name);

            return go;

        }

        catch (final Exception exception)
        {

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { exception.toString() }
            );

            monitor = container.createEmergentDeploymentMonitor();

            container.doneDeploy(deployException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(deployException) });

            throw deployException;

        }

    }


    private final boolean existsStandaloneDestination(final String queue)
            throws LocalDeploymentException
    {

        try
        {

            // The first call builds the standalone destination cache and
            // resEnvNameConnectorNameMap from every standalone connector module; later calls only
            // search the cache.
            if (null == standaloneDestinations)
            {
                standaloneDestinations = new HashMap();
                resEnvNameConnectorNameMap = new HashMap();

                final J2EEModuleSelector selector = container.getConnectorContainer().getShallowSelector();

                final int size = selector.size();

                for (int index = 0; index < size; index++)
                {

                    final ConnectorDescriptor descriptor = (ConnectorDescriptor) selector.getDescriptor(index);
                    if (descriptor.isJ2CA10())
                    {
                        // J2CA 1.0 adapters count only when their connection factory interface is
                        // javax.jms.QueueConnectionFactory.
                        if (TERM_QUEUECONNECTIONFACTORYCLASSNAME.equals(descriptor.getConnectionFactoryInterface()))
                        {

                            final Collection resources = selector.getExtender(index).getResources();
                            String resName = null;
                            // The loop keeps the last resource name of the module, so a module
                            // with several resources is keyed by its last one.
                            Iterator resourceNames = resources.iterator();
                            while (resourceNames.hasNext())
                                resName = ((Resource) resourceNames.next()).getResName();

                            if (null != resName && 0 != resName.length())
                            {
                                // Destinations are cached only for modules whose reference count
                                // is zero or more.
                                if (0 <= ConnectorModuleContainer.getReferenceCount(resName))
                                {
                                    Set destinations = null;
                                    String[] uris = null;

                                    try
                                    {
                                        if (DestinationReference.hasDestinationReferences(descriptor))
                                        {
                                            final int mode = container.getStartMode();
                                            final ClassLoader classLoader = ((EJBServer) container.getJ2EEService()).getConnectorClassLoader();

                                            // When bit value 4 of the start mode is clear, the
                                            // queue configuration file is always treated as
                                            // needed. When it is set, DestinationManager decides.
                                            // If the file is not needed, the flag is cleared and
                                            // this method returns true for every queue from then
                                            // on.
                                            final boolean necessary = (4 == (4 & mode))? DestinationManager.needQueueConfigFile(descriptor, (ConnectorClassLoader) classLoader): true;

                                            if (!necessary)
                                                standaloneQueueConfigFileNeed = false;
                                            else
                                            {
                                                // Destination URIs are looked up with the
                                                // application name and replaced in place by their
                                                // queue JNDI names.
                                                uris = DestinationReference.getDestinationReferences(descriptor, name);

                                                for (int i = 0; i < uris.length; i++)
                                                    uris[i] = DestinationReference.getQueueJndiName(uris[i]);
                                            }
                                        }
                                    }
                                    catch (final LocalDeploymentException exception)
                                    {
                                        // A failing lookup leaves this module without cached
                                        // destinations instead of failing the whole search.
                                        uris = null;
                                    }
                                    if (null != uris)
                                    {
                                        destinations = new HashSet();
                                        for (int i = 0; i < uris.length; i++)
                                        {
                                            destinations.add(uris[i]);
                                        }

                                        standaloneDestinations.put(resName, destinations);
                                    }
                                }

                            }

                        }
                    }
                    else
                    {
                        // Adapters of other connector versions are keyed by their sanitized name.
                        // When the module's reference count is negative, its admin object JNDI
                        // names are mapped to the adapter name for the not-started messages.
                        // Otherwise they form the destination set under the sanitized name. Admin
                        // objects with a null or empty name are skipped.
                        final String adapterName = descriptor.getName();
                        final String oName = FileUtil.sanitize(adapterName);
                        final int referenceCount = ConnectorModuleContainer.getReferenceCount(oName);
                        if (referenceCount < 0)
                        {
                            final Collection abs = selector.getExtender(index).getAdminobjects();
                            for (final Adminobject aob: (Collection<Adminobject>)abs)
                            {
                                final String aobName = aob.getAdminobjectName();
                                if (!(null == aobName || aobName.equals("")))
                                {
                                    resEnvNameConnectorNameMap.put(JndiUtil.getADMJndiName(oName, aobName), adapterName);
                                }
                            }
                        }
                        else
                        {
                            final Collection abs = selector.getExtender(index).getAdminobjects();
                            final Collection aobjs = new HashSet();
                            for (final Adminobject aob: (Collection<Adminobject>)abs)
                            {
                                final String aobName = aob.getAdminobjectName();
                                if (!(null == aobName || aobName.equals("")))
                                {
                                    aobjs.add(JndiUtil.getADMJndiName(oName, aobName));
                                }
                            }

                            standaloneDestinations.put(oName, aobjs);
                        }
                    }

                }

            }

            // Once standaloneQueueConfigFileNeed is cleared, every queue counts as found without
            // recording a name. Otherwise the first cached set containing the queue stops the
            // scan, and its key is recorded as referred.
            if (!standaloneQueueConfigFileNeed)
                return true;
            else
            {
                boolean found = false;
                for (final Iterator resourceNames = standaloneDestinations.keySet().iterator();resourceNames.hasNext();)
                {
                    final String resName = (String) resourceNames.next();

                    found = ((Collection) standaloneDestinations.get(resName)).contains(queue);

                    if (found)
                    {
                        referredResources.add(resName);
                        break;
                    }
                }

                return found;
            }

        }

        catch (final Exception exception)
        {

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { exception.toString() }
            );

            monitor = container.createEmergentDeploymentMonitor();

            container.doneDeploy(deployException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(deployException) });

            throw deployException;

        }

    }


    private final boolean existsIncludedDestination(final String queue)
            throws LocalDeploymentException
    {

        try
        {

            // Builds the packaged-connector counterpart of the standalone cache on first use, with
            // the same rules. J2CA 1.0 queue connection factory adapters are keyed by their last
            // resource name, and other adapters are keyed by sanitized name with their admin
            // object JNDI names. Unlike the standalone cache, no reference count is consulted.
            if (null == includedDestinations)
            {
                includedDestinations = new HashMap();

                // This local shadows the connectorDescriptors field but is read from the same
                // container call.
                final Collection connectorDescriptors = container.getConnectorDescriptors();
                final Map extendedConnectorDescriptors = container.getExtendedConnectorDescriptors();

                for (final ConnectorDescriptor descriptor : (Collection<ConnectorDescriptor>) connectorDescriptors) {
                    if (descriptor.isJ2CA10())
                    {
                        // J2CA 1.0 adapters without a queue connection factory interface
                        // contribute nothing.
                        if (!TERM_QUEUECONNECTIONFACTORYCLASSNAME.equals(descriptor.getConnectionFactoryInterface()))
                            continue;
                    }
                    else
                    {
                        final String oName = FileUtil.sanitize(descriptor.getName());
                        Collection abs = ((ResourceDescriptor) extendedConnectorDescriptors.get(descriptor.getArchivist().getArchiveUri())).getAdminobjects();
                        final Set aobjs = new HashSet();
                        for (final Adminobject aob: (Collection<Adminobject>)abs)
                        {
                            final String aobName = aob.getAdminobjectName();
                            if (!(null == aobName || aobName.equals("")))
                            {
                                aobjs.add(JndiUtil.getADMJndiName(oName, aobName));
                            }
                        }

                        includedDestinations.put(oName, aobjs);
                        continue;
                    }

                    final Collection resources = ((ResourceDescriptor) extendedConnectorDescriptors.get(descriptor.getArchivist().getArchiveUri())).getResources();

                    String resName = null;
                    Iterator resourceNames = resources.iterator();
                    while (resourceNames.hasNext())
                        resName = ((Resource) resourceNames.next()).getResName();

                    // A module without a non-empty resource name contributes no destinations.
                    if (null != resName && 0 != resName.length())
                    {
                        String[] uris = null;

                        try
                        {
                            if (DestinationReference.hasDestinationReferences(descriptor))
                            {
                                final int mode = container.getStartMode();
                                final ClassLoader classLoader = ((EJBServer)container.getJ2EEService()).getConnectorClassLoader();

                                final boolean necessary = (4 == (4 & mode))? DestinationManager.needQueueConfigFile(descriptor, (ConnectorClassLoader) classLoader): true;

                                if (!necessary)
                                    includedQueueConfigFileNeed = false;
                                else
                                {
                                    uris = DestinationReference.getDestinationReferences(descriptor, name);
                                    for (int i = 0; i < uris.length; i++)
                                    {
                                        uris[i] = DestinationReference.getQueueJndiName(uris[i]);
                                    }
                                }
                            }
                        }
                        catch (final LocalDeploymentException exception)
                        {
                            uris = null;
                        }

                        if (null != uris)
                        {

                            final Set destinations = new HashSet();
                            for (int i = 0; i < uris.length; i++)
                            {
                                destinations.add(uris[i]);
                            }

                            includedDestinations.put(resName, destinations);

                        }

                    }

                }

            }

            // Once includedQueueConfigFileNeed is cleared, every queue counts as found without
            // recording a name.
            if (!includedQueueConfigFileNeed)
                return true;
            else
            {
                boolean found = false;
                for (final Iterator resources = includedDestinations.keySet().iterator();resources.hasNext();)
                {
                    final String resName = (String) resources.next();

                    found = ((Collection) includedDestinations.get(resName)).contains(queue);

                    if (found)
                    {
                        referredResources.add(resName);
                        break;
                    }
                }

                return found;
            }
        }

        catch (final Exception exception)
        {

            final String ID = "KDJE42115-E";
            final String FORMAT = "An unexpected exception occurred. Details = {0}";

            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(
                    ID,
                    FORMAT,
                    new String[] { exception.toString() }
                );
            }

            final LocalDeploymentException deployException = new LocalDeploymentException(
                ID,
                FORMAT,
                new String[] { exception.toString() }
            );

            monitor = container.createEmergentDeploymentMonitor();

            container.doneDeploy(deployException);
            prescribed();

            ExceptionLog.putStackTraceLog(exception);

            monitor.error(new DeployingError[] { new DeployingError(deployException) } );

            throw deployException;

        }

    }

    private final void getAllReferences()
    {
        // Collects every reference kind from the application descriptor once per run.
        // resolveJavaBeanReferences and checkMapToExistStartedResource work on these vectors, so
        // this must run after createDeploymentDescriptor and before them.
        resRefs = ResourceReference.getResourceReferences(descriptor);

        envRefs = ResourceEnvironmentReference.getJmsDestinationReferences(descriptor);
        mdbRefs= JmsDestinationReference.getJmsDestinationReferences(descriptor);
        mdb21Refs = ConnectionDestinationReference.getConnectionDestinationReferences(descriptor);

        cmpRefs = ContainerDSReference.getContainerDSReferences(descriptor);

    }

    /*
     * Checking linkage resource exists
     */
    private final void checkMapToExistStartedResource()
            throws LocalDeploymentException
    {

        // Sorts every reference that needs an external resource into four buckets: no link given,
        // link names nothing deployed, link names a cluster pool member adapter, and link names
        // something not started. Each bucket then becomes logged DeployingError entries. If any
        // exist, the first becomes the thrown exception and all go to an emergent monitor.
        Vector nullRef = new Vector();
        Vector notexistLinkRef = new Vector();
        Vector notsupportPoolingRef = new Vector();
        Vector notstartedLinkRef = new Vector();

        J2EEResourceContainer resourceContainer =
            container.getResourceContainer();
        J2EEConnectorContainer  connectorContainer =
            container.getConnectorContainer();
        J2EEJavaBeansContainer javaBeansContainer =
            container.getJavaBeansContainer();

        final J2EEModuleSelector resourceSelector =
            resourceContainer.getShallowSelector();

        final J2EEModuleSelector connectorSelector =
            connectorContainer.getShallowSelector();

        final J2EEModuleSelector javaBeansSelector =
            javaBeansContainer.getShallowSelector();

        // Check resource-ref and CMP resource references
        Vector allResRefs = (Vector)resRefs.clone();
        allResRefs.addAll(cmpRefs);

        for (int i = 0; i < allResRefs.size(); i++) {
            ResourceReference roref = (ResourceReference)allResRefs.elementAt(i);

            String resLink = roref.getLinkName();

            if (resLink != null && !resLink.equals("")) {

                boolean exists = false;
                boolean standalone = false;

                // A link is resolved in order: packaged connector, then standalone resource
                // modules, then standalone connector modules. The first place that declares the
                // name decides the outcome.
                if(existsIncludedConnector(resLink)) {
                    continue;
                }

                for (int j=0; j<resourceSelector.size(); j++) {
                    ResourceDescriptor moduleExtender = (ResourceDescriptor)resourceSelector.getExtender(j);

                    Iterator rit = moduleExtender.getResources().iterator();
                    while (rit.hasNext()) {
                        Resource reso = (Resource)rit.next();
                        if (resLink != null && resLink.equals(reso.getResName())) {
                            standalone = true;

                            // A standalone resource that is declared but has a negative reference
                            // count is reported as not started.
                            if (!existsStandaloneResource(resLink)) {
                                notstartedLinkRef.add(roref);
                            }

                            break;
                        }
                    }

                    if (standalone) break;
                }

                if (standalone) continue;

                for (int j=0; j<connectorSelector.size(); j++) {
                    ResourceDescriptor moduleExtender =
                        (ResourceDescriptor)connectorSelector.getExtender(j);

                    boolean isClusterPoolMember = false;

                    Iterator rit = moduleExtender.getResources().iterator();
                    while (rit.hasNext()) {
                        Resource reso = (Resource)rit.next();
                        if (resLink != null && resLink.equals(reso.getResName())) {

                            exists = true;

                            // A match in a cluster pool member adapter is rejected whatever its
                            // state. Otherwise the resource must be a started standalone connector
                            // or be packaged, or it is reported as not started.
                            isClusterPoolMember = ResourceAdapterTypeChecker.isClusterPoolMember((ConnectorDescriptor) connectorSelector.getDescriptor(j));

                            if (isClusterPoolMember)
                                notsupportPoolingRef.add(roref);
                            else if (!existsStandaloneConnector(resLink) && !existsIncludedConnector(resLink))
                                notstartedLinkRef.add(roref);

                            break;
                        }
                    }

                    if (exists) break;
                }

                // A link that no module declares names nothing that exists.
                if (!standalone && !exists)
                    notexistLinkRef.add(roref);

            } else {
                // A reference with a null or empty link goes to the no-link bucket.
                nullRef.add(roref);
            }

        }

        // Check resource-env-ref
        for (int i = 0; i < envRefs.size(); i++)
        {
            ResourceEnvironmentReference jmsRef = (ResourceEnvironmentReference) envRefs.elementAt(i);
            // getMargedJndiName gives the name checked here. A null or empty name puts the
            // reference in the no-link bucket.
            String jndilink = jmsRef.getJmsDestinationReferenceDescriptor().getMargedJndiName();

            if (jndilink != null && !jndilink.equals(""))
            {

                boolean exists = false;

                // A match with the first resource of any JavaBeans module marks the reference as
                // found and referred.
                for (int j=0; j<javaBeansSelector.size(); j++)
                {
                    if (existsJavaBeansResourceReferences(jndilink, (ResourceDescriptor)javaBeansSelector.getExtender(j)))
                    {
                        exists = true;
                        referredResources.add(jndilink);

                        break;
                    }
                }

                // Connector destinations are searched only when no JavaBeans resource descriptor
                // exists, when the reference type is Queue or Topic, or when the name is an admin
                // object JNDI name. In every other case the reference is left to the JavaBeans
                // resource.
                final String refType = jmsRef.getJmsDestinationReferenceDescriptor().getRefType();
                // Other references are resolved to the JavaBeans resource and are not checked here
                if (container.getJavaBeanContainer().getJbResourceDescriptor() == null ||
                    (TERM_QUEUECLASSNAME.equals(refType) || TERM_TOPICCLASSNAME.equals(refType)) ||
                    JndiUtil.isAdminObjectJndiName(jndilink))
                {

                    // A destination packaged in the application settles the reference without
                    // looking at standalone connectors.
                    if(existsIncludedDestination(jndilink))
                    {
                        continue;
                    }

                    for  (int j=0; j<connectorSelector.size(); j++)
                    {
                        ConnectorDescriptor moduleDescriptor = (ConnectorDescriptor)connectorSelector.getDescriptor(j);
                        ResourceDescriptor moduleExtender = (ResourceDescriptor)connectorSelector.getExtender(j);

                        boolean exist;
                        // J2CA 1.5 modules are matched through their admin objects, and older
                        // modules through their queue destination references.
                        if(moduleDescriptor.isJ2CA15())
                        {
                            exist = existsDestinationReferences(jndilink, moduleExtender);
                        }
                        else
                        {
                            exist = existsDestinationReferences(jndilink, moduleDescriptor);
                        }

                        if (exist)
                        {
                            exists = true;

                            // A destination found in a module but missing from the started cache
                            // is reported as not started.
                            if (!existsStandaloneDestination(jndilink))
                            {
                                notstartedLinkRef.add(jmsRef);
                            }

                            break;
                        }
                    }

                    // exists may already be true from the JavaBeans match, and in that case a miss
                    // here is not reported.
                    if (!exists) notexistLinkRef.add(jmsRef);
                }
            }
            else
            {
                nullRef.add(jmsRef);
            }

        }

        // Resource-adapter references of MDBs go through their own check, which adds to the same
        // buckets.
        checkConnectionDestinationReference(connectorSelector, nullRef, notstartedLinkRef, notexistLinkRef);
        for (int i = 0; i < mdbRefs.size(); i++)
        {
            JmsDestinationReference jmsRef = (JmsDestinationReference) mdbRefs.elementAt(i);
            String connectionFactoryName = jmsRef.getEjbMessageBeanDescriptor().getConnectionFactoryName();
            String destinationName = jmsRef.getEjbMessageBeanDescriptor().getJndiName();
            // Both the connection factory name and the destination JNDI name must be non-empty;
            // otherwise the MDB reference goes to the no-link bucket.
            if (!(null == connectionFactoryName || connectionFactoryName.equals("")) && !(null == destinationName || destinationName.equals("")))
            {

                boolean qcf = false;
                boolean q = false;

                boolean exist = false;

                // If either the factory or the destination is packaged in the application, the
                // reference is accepted without checking the other.
                if(existsIncludedConnector(connectionFactoryName))
                {
                    qcf = true;
                    exist = true;
                }

                if(existsIncludedDestination(destinationName))
                {
                    q = true;
                    exist = true;
                }

                if(exist)
                    continue;

                // Each standalone connector is tried first for the factory, then for the
                // destination, and the first connector that matches either ends the scan. For
                // example, a factory found in the first connector sets exist and ends the scan.
                // That reference can then be reported as not started but never as missing.
                for (int j=0; j<connectorSelector.size(); j++)
                {
                    ResourceDescriptor connectorDescriptor = (ResourceDescriptor)connectorSelector.getExtender(j);

                    ConnectorDescriptor moduleDescriptor = (ConnectorDescriptor) connectorSelector.getDescriptor(j);

                    boolean matched = false;
                    Iterator rit = connectorDescriptor.getResources().iterator();
                    while (rit.hasNext())
                    {
                        Resource reso = (Resource)rit.next();

                        if (connectionFactoryName.equals(reso.getResName()))
                        {
                            matched = true;
                            break;
                        }

                    }

                    if (matched)
                    {
                        qcf = true;

                        if(!existsStandaloneConnector(connectionFactoryName))
                        {
                            notstartedLinkRef.add(jmsRef);
                        }

                        exist = true;
                        break;
                    }

                    if (existsDestinationReferences(destinationName, moduleDescriptor))
                    {
                        q = true;

                        // A destination that is found but not started is reported as not started
                        // and marked as existing.
                        if (!existsStandaloneDestination(destinationName))
                        {
                            notstartedLinkRef.add(jmsRef);
                            exist = true;
                        }

                        break;
                    }

                }

                // When no match and no not-started report occurred, the reference is reported as
                // missing if the factory or the destination was not found.
                if (!exist && (!qcf || !q))
                    notexistLinkRef.add(jmsRef);

            }
            else
            {
                nullRef.add(jmsRef);
            }

        }

        // Messages are built bucket by bucket: no link, missing, pooled member, not started.
        // errorList keeps that order, and its first entry becomes the thrown exception.
        Vector errorList = new Vector();

        // Outputs summary of messages concerned with linkages

        // References without a link
        for (int i=0; i<nullRef.size(); i++) {

            // ContainerDSReference is tested before ResourceReference because the CMP references
            // went through the ResourceReference cast above, so the more specific kind has to be
            // tested first.
            if (nullRef.elementAt(i) instanceof ContainerDSReference) {

                String ejbName = ((ContainerDSReference)nullRef.elementAt(i)).getEjbDescriptor().getEjbName();
                String url = "Not resolve CMP resource reference. EJB name =" + ejbName;
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42087-E",
                        "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42087-E", "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else  if (nullRef.elementAt(i) instanceof ResourceReference) {

                ResourceReference ref = (ResourceReference)nullRef.elementAt(i);
                Descriptor d = ref.getDescriptor();

                String ejbname = null;
                // The component name is the ejb-name for beans and the descriptor name otherwise,
                // as for a web module.
                if (d instanceof EjbDescriptor) {
                    ejbname = ((EjbDescriptor)d).getEjbName();
                } else {
                    ejbname = d.getName();
                }
                String refName = ref.getResRefName();

                String url = "Not resolve resource reference. EJB/WAR name=" + ejbname +
                             ",res-ref-name=" + refName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42071-E",
                        "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42071-E", "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else  if (nullRef.elementAt(i) instanceof ResourceEnvironmentReference) {

                ResourceEnvironmentReference ref = (ResourceEnvironmentReference)nullRef.elementAt(i);
                Descriptor d = ref.getDescriptor();

                String ejbname = null;
                if (d instanceof EjbDescriptor) {
                    ejbname = ((EjbDescriptor)d).getEjbName();
                } else {
                    ejbname = d.getName();
                }
                String refName = ref.getResEnvRefName();

                String url = "Not resolve resource environment reference. EJB/WAR name=" + ejbname +
                             ",resource-env-ref-name=" + refName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42089-E",
                        "Deployment has abended. An attempt to check the resource environment reference in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42089-E", "Deployment has abended. An attempt to check the resource environment reference in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else if (nullRef.elementAt(i) instanceof JmsDestinationReference) {

                String ejbName = ((JmsDestinationReference)nullRef.elementAt(i)).getEjbMessageBeanDescriptor().getEjbName();
                String url = "Not resolve connection factory reference. EJB name=" + ejbName;
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42088-E",
                        "Deployment has abended. An attempt to check the connection factory reference in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42088-E", "Deployment has abended. An attempt to check the connection factory reference in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else if (nullRef.elementAt(i) instanceof ConnectionDestinationReference)
            {

                String ejbName = ((ConnectionDestinationReference)nullRef.elementAt(i)).getEjbMessageBeanDescriptor().getEjbName();
                String url = "Not resolve resource adapter. EJB name = " + ejbName;
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42359-E",
                        "Deployment has ended. An attempt to check the reference to the resource adapter in the J2EE Application \"{0}\" failed. (details = {1})",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42359-E", "Deployment has ended. An attempt to check the reference to the resource adapter in the J2EE Application \"{0}\" failed. (details = {1})", new String[] { name, url }));
            }
        }

        // References whose linked resource does not exist
        for (int i=0; i<notexistLinkRef.size(); i++) {

            // Missing-resource messages add the link or JNDI name that could not be found to the
            // component details.
            if (notexistLinkRef.elementAt(i) instanceof ContainerDSReference) {

                ContainerDSReference cmp = (ContainerDSReference)notexistLinkRef.elementAt(i);

                String ejbName = cmp.getEjbDescriptor().getEjbName();

                String managerName = cmp.getLinkName();

                String url = "Not exist resource. EJB name =" + ejbName +
                             ",jndi name=" + managerName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42087-E",
                        "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42087-E", "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else  if (notexistLinkRef.elementAt(i) instanceof ResourceReference) {

                ResourceReference ref = (ResourceReference)notexistLinkRef.elementAt(i);
                Descriptor d = ref.getDescriptor();

                String ejbname = null;
                if (d instanceof EjbDescriptor) {
                    ejbname = ((EjbDescriptor)d).getEjbName();
                } else {
                    ejbname = d.getName();
                }
                String refName = ref.getResRefName();

                String jndiname = ref.getLinkName();

                String url = "Not exist resource. EJB/WAR name=" + ejbname +
                             ",res-ref-name=" + refName +
                             ",jndi name=" + jndiname;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42071-E",
                        "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42071-E", "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else  if (notexistLinkRef.elementAt(i) instanceof ResourceEnvironmentReference) {

                ResourceEnvironmentReference ref = (ResourceEnvironmentReference)notexistLinkRef.elementAt(i);
                Descriptor d = ref.getDescriptor();

                String ejbname = null;
                if (d instanceof EjbDescriptor) {
                    ejbname = ((EjbDescriptor)d).getEjbName();
                } else {
                    ejbname = d.getName();
                }
                String refName = ref.getResEnvRefName();

                String jndiname = ref.getJmsDestinationReferenceDescriptor().getJndiName();

                String url = "Not exist resource. EJB/WAR name=" + ejbname +
                             ",resource-env-ref-name=" + refName +
                             ",jndi-name=" + jndiname;
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42089-E",
                        "Deployment has abended. An attempt to check the resource environment reference in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42089-E", "Deployment has abended. An attempt to check the resource environment reference in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else if (notexistLinkRef.elementAt(i) instanceof JmsDestinationReference) {

                JmsDestinationReference jms = (JmsDestinationReference)notexistLinkRef.elementAt(i);

                String ejbName = jms.getEjbMessageBeanDescriptor().getEjbName();

                String managerName = jms.getEjbMessageBeanDescriptor().getConnectionFactoryName();

                String url = "Not exist connection factory. EJB name=" + ejbName + ",connection-factory=" + managerName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42088-E",
                        "Deployment has abended. An attempt to check the connection factory reference in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42088-E", "Deployment has abended. An attempt to check the connection factory reference in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else if (notexistLinkRef.elementAt(i) instanceof ConnectionDestinationReference)
            {
                ConnectionDestinationReference ref = (ConnectionDestinationReference)notexistLinkRef.elementAt(i);

                String ejbName = ref.getEjbMessageBeanDescriptor().getEjbName();

                String resourceAdapterName = ref.getEjbMessageBeanDescriptor().getResourceAdapterName();

                String url = "Not exist resource adapter. EJB name = " + ejbName + ", resource"+
                            "adapter-name = " + resourceAdapterName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42359-E",
                        "Deployment has ended. An attempt to check the reference to the resource adapter in the J2EE Application \"{0}\" failed. (details = {1})",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42359-E", "Deployment has ended. An attempt to check the reference to the resource adapter in the J2EE Application \"{0}\" failed. (details = {1})", new String[] { name, url }));
            }
        }


        // Member resource adapters of a cluster pool cannot be mapped to references
        for (int i=0; i<notsupportPoolingRef.size(); i++) {
            // Entries other than CMP and resource references abort at once as an internal error,
            // and the remaining messages are not built.
            final Object e = notsupportPoolingRef.get(i);

            if (e instanceof ContainerDSReference)
            {
                final ContainerDSReference cmp = (ContainerDSReference)e;

                final String ejbName = cmp.getEjbDescriptor().getEjbName();

                final String managerName = cmp.getLinkName();

                // The owning module's display name comes from resNameConnectorNameMap and appears
                // as null in the message when the link was not mapped.
                final String resourceName = (String) resNameConnectorNameMap.get(managerName);

                final String url
                    = MessageFormat.format("The member resource adapter cannot be mapped to the CMP entity bean. (resource name = {0}, EJB name = {1}, jndi name = {2})", new Object[] { resourceName, ejbName, managerName });

                final DeployingError e1 = new DeployingError(
                    "KDJE42087-E",
                    "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}",
                    new Serializable[] { name, url }
                );

                errorList.add(e1);

                ContainerMessageText.error(e1.getID(), e1.getFormat(), e1.getArguments());
            }
            else if (e instanceof ResourceReference)
            {
                final ResourceReference rsc = (ResourceReference)e;
                final Descriptor d = rsc.getDescriptor();

                String ejbname = null;
                if (d instanceof EjbDescriptor)
                    ejbname = ((EjbDescriptor)d).getEjbName();
                else
                    ejbname = d.getName();

                final String refName = rsc.getResRefName();
                final String managerName = rsc.getLinkName();
                final String resourceName = (String) resNameConnectorNameMap.get(managerName);

                final String url
                    = MessageFormat.format("The member resource adapter cannot be mapped to the resource reference."+
                    " (resource name = {0}, EJB/WAR name = {1}, resource reference name = {2}, jndi name = {3})",
                    new Object[] { resourceName, ejbname, refName, managerName });

                final DeployingError e1 = new DeployingError(
                    "KDJE42071-E",
                    "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}",
                    new String[] { name, url }
                );

                errorList.add(e1);

                ContainerMessageText.error(e1.getID(), e1.getFormat(), e1.getArguments());
            }
            else
            {
                final LocalDeploymentException internalException = ExceptionUtil.getLocalDeploymentExceptionByInternalError();

                ExceptionLog.putStackTraceLog(internalException);

                final DeployingError[] deployingError = new DeployingError[1];
                deployingError[0] = new DeployingError(internalException.getID(), internalException.getFormat(), null);

                if (container.beDeploying())
                {

                    monitor = container.createEmergentDeploymentMonitor();

                    container.doneDeploy(internalException);
                    prescribed();

                    monitor.error(deployingError);

                }

                throw internalException;
            }
        }


        // References whose linked resource is not started
        for (int i=0; i<notstartedLinkRef.size(); i++) {

            // Not-started messages name the owning module where a map lookup can find it.
            if (notstartedLinkRef.elementAt(i) instanceof ContainerDSReference) {

                final ContainerDSReference cmp = (ContainerDSReference)notstartedLinkRef.elementAt(i);

                final String ejbName = cmp.getEjbDescriptor().getEjbName();

                final String managerName = cmp.getLinkName();

                final String resourceName = (String) resNameConnectorNameMap.get(managerName);

                final String url = "Not start resource. resource name=" + resourceName +
                                   ",EJB name=" + ejbName + ",jndi name=" + managerName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42087-E",
                        "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42087-E", "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else  if (notstartedLinkRef.elementAt(i) instanceof ResourceReference) {

                final ResourceReference rsc = (ResourceReference)notstartedLinkRef.elementAt(i);
                final Descriptor d = rsc.getDescriptor();

                String ejbname = null;
                if (d instanceof EjbDescriptor) {
                    ejbname = ((EjbDescriptor)d).getEjbName();
                } else {
                    ejbname = d.getName();
                }

                final String refName = rsc.getResRefName();
                final String managerName = rsc.getLinkName();
                final String resourceName = (String) resNameConnectorNameMap.get(managerName);

                final String url = "Not start resource. resource name=" + resourceName +
                                   ",EJB/WAR name=" + ejbname + ",res-ref-name=" + refName +
                                   ",jndi name=" + managerName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42071-E",
                        "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42071-E", "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else  if (notstartedLinkRef.elementAt(i) instanceof ResourceEnvironmentReference) {

                final ResourceEnvironmentReference ref = (ResourceEnvironmentReference)notstartedLinkRef.elementAt(i);
                final Descriptor d = ref.getDescriptor();

                String ejbname = null;
                if (d instanceof EjbDescriptor) {
                    ejbname = ((EjbDescriptor)d).getEjbName();
                } else {
                    ejbname = d.getName();
                }
                final String refName = ref.getResEnvRefName();

                final String jndiname = ref.getJmsDestinationReferenceDescriptor().getMargedJndiName();

                String resourceName;
                // For a name ending in __adm, the adapter comes from resEnvNameConnectorNameMap.
                // Otherwise the last two __-separated parts are cut off and __cf is appended:
                // A__B__C gives oName A__B and rName A, and A__cf is looked up in
                // resNameConnectorNameMap.
                if (jndiname != null && jndiname.endsWith("__adm"))
                {
                    resourceName = resEnvNameConnectorNameMap.get(jndiname);
                }
                else
                {
                    final String oName = jndiname.substring(0, jndiname.lastIndexOf("__"));
                    final String rName = oName.substring(0, oName.lastIndexOf("__"));
                    final String resName = rName + "__cf";
                    resourceName = (String) resNameConnectorNameMap.get(resName);
                }
                final String url = "Not start resource. resource name=" + resourceName +
                                   ",EJB/WAR name=" + ejbname +
                                   ",resource-env-ref-name=" + refName +
                                   ",jndi-name=" + jndiname;
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42089-E",
                        "Deployment has abended. An attempt to check the resource environment reference in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42089-E", "Deployment has abended. An attempt to check the resource environment reference in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else if (notstartedLinkRef.elementAt(i) instanceof JmsDestinationReference) {

                final JmsDestinationReference jms = (JmsDestinationReference)notstartedLinkRef.elementAt(i);

                final String ejbName = jms.getEjbMessageBeanDescriptor().getEjbName();

                final String managerName = jms.getEjbMessageBeanDescriptor().getConnectionFactoryName();

                String resourceName = (String) resNameConnectorNameMap.get(managerName);

                final String url = "Not start connection factory. resource name= " + resourceName +
                                   ",EJB name=" + ejbName;
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42088-E",
                        "Deployment has abended. An attempt to check the connection factory reference in the J2EE Application \"{0}\" has failed. Details = {1}",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42088-E", "Deployment has abended. An attempt to check the connection factory reference in the J2EE Application \"{0}\" has failed. Details = {1}", new String[] { name, url }));

            } else if (notstartedLinkRef.elementAt(i) instanceof ConnectionDestinationReference)
            {
                final ConnectionDestinationReference ref = (ConnectionDestinationReference)notstartedLinkRef.elementAt(i);

                final String ejbName = ref.getEjbMessageBeanDescriptor().getEjbName();

                final String resourceAdapterName = ref.getEjbMessageBeanDescriptor().getResourceAdapterName();

                final String url = "Not start resource adapter. EJB name = " + ejbName +
                                   ", resource"+
                                   "adapter name = " + resourceAdapterName;

                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error(
                        "KDJE42359-E",
                        "Deployment has ended. An attempt to check the reference to the resource adapter in the J2EE Application \"{0}\" failed. (details = {1})",
                        new String[] { name, url }
                    );
                }

                errorList.add(new DeployingError("KDJE42359-E", "Deployment has ended. An attempt to check the reference to the resource adapter in the J2EE Application \"{0}\" failed. (details = {1})", new String[] { name, url }));
            }

        }

        // The exception carries only the first error's ID and arguments, while the monitor
        // receives the whole array.
        if (errorList.size() != 0)
        {
            final DeployingError[] deployingError = new DeployingError[errorList.size()];
            errorList.copyInto(deployingError);

            LocalDeploymentException exception = new LocalDeploymentException(deployingError[0].getID(), deployingError[0].getFormat(), deployingError[0].getArguments());

            if (container.beDeploying())
            {

                // An emergent monitor is used because this check runs in preVerify before the
                // normal monitor is created.
                monitor = container.createEmergentDeploymentMonitor();

                container.doneDeploy(exception);
                prescribed();

                monitor.error(deployingError);

            }

            throw exception;
        }

    }

    /**
     * Checks the resource adapters referred to by message-driven beans.
     */

    private void checkConnectionDestinationReference(
        J2EEModuleSelector connectorSelector,
        List nullRef, List notstartedLinkRef, List notexistLinkRef)
            throws LocalDeploymentException
    {
        // check the required connectionDestinationReferences.
        for (int i = 0; i < mdb21Refs.size(); i++)
        {
            // Each reference is resolved by the resource adapter name its MDB declares. A packaged
            // J2CA 1.5 adapter with that display name is accepted and recorded as referred.
            // Otherwise a standalone connector with that display name must be started, checked
            // under its sanitized name, or the reference is reported as not started. No such
            // connector means missing, and an empty name goes to the no-link bucket.
            boolean found = false;
            ConnectionDestinationReference jmsRef =
                mdb21Refs.elementAt(i);
            final String linkString =
                jmsRef.getEjbMessageBeanDescriptor().getResourceAdapterName();

            if (linkString != null && !linkString.equals(""))
            {
                // check the resource adapter in archive.
                if (null == includedResourceAdapters)
                {
                    includedResourceAdapters = new HashSet<String>();

                    final Map extendedConnectorDescriptors
                        = container.getExtendedConnectorDescriptors();
                    for (final ResourceDescriptor extender
                        : (Collection<ResourceDescriptor>)
                        extendedConnectorDescriptors.values())
                    {
                        if (extender.isJ2CA15())
                        {
                            final String ra = extender.getDisplayName();
                            includedResourceAdapters.add(ra);
                        }
                    }
                }
                if(!includedResourceAdapters.contains(linkString))
                {
                    for (int j = 0; j < connectorSelector.size(); j++)
                    {
                        ResourceDescriptor connectorDescriptor
                            = (ResourceDescriptor)connectorSelector.getExtender(j);

                        final String name = connectorDescriptor.getDisplayName();
                        if (linkString.equals(name))
                        {
                            found = true;
                            // The started check uses the sanitized adapter name, while the match
                            // above compares the unsanitized display name.
                            if(!existsStandaloneConnector(FileUtil.sanitize(linkString)))
                                notstartedLinkRef.add(jmsRef);
                            break;
                        }
                    }
                    if (!found)
                    {
                        notexistLinkRef.add(jmsRef);
                    }
                }
                else
                {
                    referredResources.add(linkString);
                }
            }
            else
            {
                nullRef.add(jmsRef);
            }
        }
    }

    /**
     * Check whether destinations are owned by Resource Adapter.
     * @param   jndiName         Destination JNDI name.
     * @param   connectorDescriptor Connector descriptor.
     * @return                  true if reference is found.
     */
    private boolean existsDestinationReferences(
        final String jndiName, final ConnectorDescriptor connectorDescriptor)
    {
        // Queue destinations belong to a connector only if their JNDI name starts with the
        // sanitized connector name followed by __. For a sanitized name RA, only names beginning
        // RA__ are compared. When bit value 4 of the start mode is set and no queue configuration
        // file is needed, any prefixed name counts as found. Any Throwable while listing the
        // destinations means not found.
        if (jndiName != null && DestinationReference.hasDestinationReferences(connectorDescriptor)) {
            if (!jndiName.startsWith(FileUtil.sanitize(connectorDescriptor.getName()) + "__")) return false;
            final String[] uris;
            try {
                final int mode = container.getStartMode();
                final ClassLoader classLoader = ((EJBServer)container.getJ2EEService()).getConnectorClassLoader();
                final boolean necessary = (4 == (4 & mode))? DestinationManager.needQueueConfigFile(connectorDescriptor, (ConnectorClassLoader) classLoader): true;
                if (!necessary) return true;
                uris = DestinationReference.getDestinationReferences(connectorDescriptor, name);
            }
            catch (final Throwable e) {
                return false;
            }
            boolean found = false;
            for (int i = 0; i < uris.length; i++) {
                // Each destination URI is converted to its queue JNDI name before the comparison,
                // and the first equal one ends the loop.
                found = jndiName.equals(DestinationReference.getQueueJndiName(uris[i]));
                if (found) break;
            }
            return found;
        }

        return false;
    }

    /**
     * Check whether destinations are administered objects of the resource adapter.
     * @param   jndiName         Destination JNDI name.
     * @param   resourceDescriptor Resource descriptor.
     * @return                  true if reference is found.
     */
    private boolean existsDestinationReferences(
        final String jndiName, final ResourceDescriptor resourceDescriptor)
    {
        // Admin object JNDI names are built from the sanitized display name of the adapter and
        // each non-null admin object name. The given name matches when it equals any of them.
        final String raName = FileUtil.sanitize(resourceDescriptor.getDisplayName());

        // check the administered objects resolving jndi-name of reference.
        final Collection aObjects = resourceDescriptor.getAdminobjects();
        for (final Adminobject aob: (Collection<Adminobject>) aObjects)
        {
            final String sName = aob.getAdminobjectName();
            if (null != sName)
            {
                final String aobName = JndiUtil.getADMJndiName(raName, sName);
                if (aobName.equals(jndiName))
                {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Checks that common java beans resource adapter is assigned to resource-env-ref.
     * And it is automatically resolved to the JavaBeans resource.
     */
    private void resolveJavaBeanReferences()
    {
        // When the application has a JavaBeans resource descriptor, every resource-env-ref whose
        // type is neither javax.jms.Queue nor javax.jms.Topic gets that resource's first resource
        // name as its JNDI name, and each rewrite is logged. Without the descriptor nothing
        // changes.
        final ResourceDescriptor jbDescriptor
            = container.getJavaBeanContainer().getJbResourceDescriptor();

        if (jbDescriptor == null)
        {
            return;
        }

        // Only the first resource of the JavaBeans descriptor is used as the target name.
        final String jndiName
            = ((Resource) jbDescriptor.getResources().firstElement()).getResName();

        for (int i = 0; i < envRefs.size(); ++i)
        {
            final ResourceEnvironmentReference envRef
                = (ResourceEnvironmentReference) envRefs.elementAt(i);

            final ResourceEnvReferenceDescriptor reference
                = envRef.getJmsDestinationReferenceDescriptor();

            if (!TERM_QUEUECLASSNAME.equals(reference.getRefType()) &&
                !TERM_TOPICCLASSNAME.equals(reference.getRefType()))
            {
                reference.setJndiName(jndiName);

                if (ContainerMaintenanceText.ERROR_ENABLED)
                {
                    ContainerMaintenanceText.error(
                        "KDJE22186-I",
                        "The reference has resolved to JavaBean resource automatically. (display-name={0}, resource-env-ref-name={1}, jndi-name={2})",
                        new Serializable[]
                        {
                            name, reference.getName(), jndiName
                        }
                    );
                }
            }
        }
    }


    private boolean existsJavaBeansResourceReferences(
        final String jndiName, final ResourceDescriptor javaBeans)
    {

        // True only when the first resource of the JavaBeans module has exactly this name. Any
        // exception, such as the one firstElement throws on an empty resource Vector, is logged
        // and yields false.
        boolean exist = false;
        try
        {
            if(jndiName == null || javaBeans == null) return false;

            Resource jbResource = (Resource)javaBeans.getResources().firstElement();
            if(jbResource != null && jndiName.equals(jbResource.getResName()))
            {
                exist = true;
            }
        }
        catch(Exception exception)
        {
            ExceptionLog.putStackTraceLog(exception);
        }
        return exist;

    }
}
