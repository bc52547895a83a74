package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.util.BitSet;
import java.util.Vector;

/**
 * Per-application container: builds the application's working directories, links it to the HTTP
 * service, keeps its deploy state as two bit sets (persisted in the application properties,
 * transient in memory) and exports itself for remote calls through the protocol chosen by
 * ProductInfo.
 */
public final class J2EEApplicationContainer extends FileHandler implements EJBApplication
{
    public static final boolean STANDARD =
        Boolean.getBoolean("ejbserver.security.manager.standard.enabled");

    private final String httpAppsDirectoryName;

    private HttpWebService            httpService = null;

    private String                    httpServiceHost = null;

    private int                       httpServicePort = 0;

    private String                    httpServiceDocumentDirectoryName = null;

    private JarService                jarService = null;

    private J2EEApplicationProperties applicationProperties = null;

    private BitSet                    transientState = null;

    private int                       currentState = 0;

    private final int                 controlType;

    private File                      appsDirectory = null;

    private File                      containersDirectory = null;

    private File                      webappsDirectory = null;

    private String                    webappsDirectoryName = null;

    private File                      storeDirectory = null;

    private String                    storeDirectoryName = null;

    private File                      wrappersDirectory = null;

    private String                    wrappersDirectoryName = null;

    private File                      allstubsDirectory = null;

    private String                    allstubsDirectoryName = null;

    private File                      documentRootDirectory = null;

    private String                    documentRootDirectoryName = null;

    private URL                       applicationXmlUrl = null;

    private URL                       runtimeXmlUrl = null;

    private Vector<URL>               closeJarURLs = null;

    private int                       mode;

    private File                      applicationXmlFile = null;

    private File                      runtimeXmlFile = null;

    private String                    applicationDirectoryPath = null;

    private int                       mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * Only computes the path under the stubs directory; nothing is created on disk. Any failure is
     * logged and rethrown as a deployment exception.
     */
    private final void touchWebappsDirectory()
            throws LocalDeploymentException
    {
        try {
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

    /**
     * Path only, under the containers directory; nothing is created on disk.
     */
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

    /**
     * Takes the path from the server's all-stubs setting.
     */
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

    /**
     * Uses the http.root system property.
     */
    private final void touchDocumentRootDirectory()
            throws LocalDeploymentException
    {
        try {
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
            // No manager is installed when the server runs with no security or when one is already
            // present.
            if (
                    ( (EJBServer) getJ2EEService() ).
                        getNoSecurity() ||
                    null != System.getSecurityManager()
                )
            {
                return;
            }

            // Test and set happen under the class lock, so two containers starting together cannot
            // both install a security manager; the unlocked check above only skips the lock in the
            // common case.
            synchronized ( J2EEApplicationContainer.class ) {
                if ( null == System.getSecurityManager() )
                {
                    // STANDARD is read once, at class load, from a system property, so a change to
                    // that property later has no effect.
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

    /**
     * The host, port and document directory are copied once here; later changes in the HTTP
     * service are not seen by generateURL.
     */
    private final void connectHttpService()
            throws LocalDeploymentException
    {
        try {
            httpService = getJ2EEService().getHttpService();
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
            // The jar service root is the HTTP apps directory plus the application id, for example
            // "apps" and id 12 give "apps/12".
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

            // A null persisted state stops the build with an internal-error deployment exception,
            // so no container is left with an undefined state.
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

            // The transient bits must be cleared before the derivation below, because each branch
            // only sets a bit and never clears one.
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
                // Bit 2 is checked before bits 6 to 12, so an application with bit 2 set gets
                // state 2 whatever those lower-priority bits hold.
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
                    setTransientState( 3 );
                    setPersistentState( 3 );
                }
            }
            else
            {
                setTransientState( 3 );
                currentState = 3;
            }

            // Reapplied after the state is derived, so the stored properties carry the current
            // mode.
            setMode( mode );

            applicationProperties.
                setApplicationControlType
                (
                    controlType
                );
            // With no extract directory the application type is 0; with one it is 1 and the path
            // is stored. nullifyClassPath skips closing jars for type 1.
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
        // Protocol kind 1 exports through EjbPortableRemoteObject with EJBApplication as the
        // remote type; any other value uses DeployPortableRemoteObject. Unexport must pick the
        // same branch, so mProtocolKind must not change between the two calls.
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

    /**
     * Failures are logged and swallowed, so teardown continues even if the object was never
     * exported.
     */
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

    /**
     * Same branch choice as for the container, applied to the jar service; errors are logged only.
     */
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

    /**
     * Closes the jar files behind the class path URLs so their files are released. Nothing is done
     * when there is no URL list or when the application is extracted (type 1).
     */
    private final void nullifyClassPath()
    {
        if ( null == closeJarURLs ) {
            return;
        }
        boolean bIsExtract = ( getApplicationType() ==
                                 1 ? true : false );
        if( bIsExtract ) {
            return;
        }
        // One failing URL is logged and the loop moves on, so the rest still get closed.
        for ( int i = 0; i < closeJarURLs.size(); i++ )
        {
            try {
                URLConnection urlConnection = closeJarURLs.elementAt( i ).
                                                  openConnection();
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

    /**
     * Removal failure is reported but never thrown, so callers can go on cleaning up after a
     * partial failure.
     */
    private final void removeContainersDirectory()
    {
        try {
            if ( null != containersDirectory )
            {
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

    /**
     * Builds an http URL on the bound host and port of the HTTP service; on a malformed URL it
     * logs and returns null, so callers must check for null.
     */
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

    /**
     * Returns null when the path cannot be made into a URL; the error is logged and not thrown.
     */
    private final URL convertURL( String fileName )
    {
        URL fileUrl = null;

        try {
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

    /**
     * Writes to the cached application.xml file when one is set, otherwise to application.xml in
     * the apps directory.
     */
    private final void copyApplicationXmlFile( byte[] stream )
            throws LocalDeploymentException
    {
        try {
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

    /**
     * Same as the application.xml copy, for hitachi-j2ee-app.xml.
     */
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

    /**
     * Fills in the file and URL fields once and caches them. It fails only when both descriptor
     * files are missing; one present is enough.
     */
    private final URL touchApplicationFileURL()
            throws LocalDeploymentException
    {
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

        // The error message names only hitachi-j2ee-app.xml although both files were tested.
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

        // A runtime descriptor on disk moves the transient state from 1 to 2 and also records bit
        // 2 persistently.
        if ( runtimeXmlFile.isFile() )
        {
            clearTransientState( 1 );
            setTransientState( 2 );
            setPersistentState( 2 );
        }

        return applicationXmlUrl;
    }

    /**
     * Replaces the transient bits with an empty set; it is not persisted.
     */
    private final void resetTransientState()
    {
        transientState = new BitSet();
    }

    /**
     * Deploy is refused while the application is deploying, deployed or running; the checks run in
     * that order, so only the first failing state is reported.
     */
    private final void checkDeployable()
            throws LocalDeploymentException
    {
        throwExceptionIfDeploying();
        throwExceptionIfDeployed();
        throwExceptionIfRunning();
    }

    /**
     * Returns true only when deploy is allowed now and at least one of persisted bits 3, 4 or 5 is
     * set; a thrown check is turned into false.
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
     * Undeploy needs a deployed application that is neither running nor deploying.
     */
    private final void checkUndeployable()
            throws LocalDeploymentException
    {
        throwExceptionIfRunning();
        throwExceptionIfNotDeployed();
        throwExceptionIfDeploying();
    }

    /**
     * Delete is allowed in any state except running or deploying.
     */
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
        // Passes when the application is either persisted or generated.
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

}
