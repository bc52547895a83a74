/*
 * Boots a standalone HTTP server for the enterprise runtime. main loads default.properties, sets
 * the JTS and ORB properties and the logs, and registers the invocation, transaction and naming
 * managers in the Switch; it then builds the singleton through getInstance and starts it. The
 * private constructor serves the document root on the configured web port and adds an SSL endpoint
 * on the secure port. Both constructors then create a ServletDeployerImpl that reads the document
 * root back from this server's WebService. The Switch managers must be set before getInstance,
 * because WebService reads its interceptors from the invocation manager when it is built.
 */
package com.sun.web.server;

import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EESecurityManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.Switch;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.log.LogUtil;
import com.sun.enterprise.naming.NamingManagerImpl;
import com.sun.enterprise.resource.PoolManager;
import com.sun.enterprise.security.KeyTool;
import com.sun.enterprise.server.EJBServer;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.InvocationManagerImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.Utility;
import com.sun.web.security.SSLSocketFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * The Web Server class.
 *
 */
public final class WebServer {

    /**
     * Configuration key; the two port values must parse as integers, otherwise getWebPort and
     * getSecurePort throw NumberFormatException.
     */
    private final static String HTTP_PORT="web.http.port";

    private final static String WEB_DOCUMENT_ROOT="web.documentroot";

    private final static String HTTPS_PORT="web.https.port";

    private final static String ENABLE_INVOKER="web.enable.invoker";

    /**
     * Read once at class load; every static getter below consults this shared configuration.
     */
    private static ServerConfiguration config =
                                ServerConfiguration.getConfiguration();

    /**
     * Created lazily by getInstance and left null if the private constructor throws.
     */
    private static WebServer server = null;

    //
    // class data
    //
    private final static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(WebServer.class);

    //
    // instance data
    //

    private WebService webService;
    /**
     * Set by initDeployer in both constructors; start casts it back to ServletDeployerImpl to
     * activate it.
     */
    private ServletDeployer servletDeployer;

    private WebServer()
        throws Exception {

        // Initialize Sun's Provider for SSL/TLS support
        KeyTool.initProvider();

        // The host name is the local host, so working files go under repository/<host>/web, and
        // the document root is turned into an absolute file URL.
        webService = new WebService(getWebPort(),
            null, Utility.getLocalHost(),
            (new File(FileUtil.getAbsolutePath(getDocumentRoot()))).toURL());

        // A second listener over SSL is attached to the same HttpServer, so both ports serve the
        // same contexts.
        webService.addEndPoint(getSecurePort(), null,
            new SSLSocketFactory());

        new Thread(
            new Runnable() {
                public void run() {
                }
            }
        ).start();

        // Must run after webService is set, because the deployer reads the document root from it.
        initDeployer();
    }

    /** The web server of a web service that its host (the EJB server's HTTP service) made. */
    public WebServer(WebService webService) {
        this.webService = webService;
        initDeployer();
    }

    public ServletDeployer getDeployer() {
        return this.servletDeployer;
    }


    /**
     * A web.documentroot system property, e.g. -Dweb.documentroot=public_html, takes precedence
     * over the configured value.
     */
    public static String getDocumentRoot() {
        if(System.getProperty(WEB_DOCUMENT_ROOT)==null)
            return config.getProperty(WEB_DOCUMENT_ROOT);
        else
            return System.getProperty(WEB_DOCUMENT_ROOT);
    }

    /**
     * If construction throws, the exception is only printed and null is returned.
     */
    public static WebServer getInstance(){
        if( server == null){
            synchronized(WebServer.class){
                try{
                    server = new WebServer();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return server;
    }

    public static int getSecurePort() {
        return Integer.parseInt(config.getProperty(HTTPS_PORT));
    }

    public static int getWebPort() {
        return Integer.parseInt(config.getProperty(HTTP_PORT));
    }

    public WebService getWebService() {
        return webService;
    }

    private void initDeployer() {
        try {
            servletDeployer = new ServletDeployerImpl(this);
        }
        catch (RemoteException re) {
            re.printStackTrace();
            throw new RuntimeException("Cannot start web server.");
        }
    }

    /**
     * Creates the default log files in the httpd/web log directory; main calls it after the ORB is
     * initialised.
     */
    private static void initializeLogs()
        throws IOException {
        File dir = LogUtil.getLogDirectory("httpd", "web");
        LogUtil.initDefaultLogFiles(dir);
    }

    /**
     * An absent key or any value other than a case-insensitive "true" disables the invoker.
     */
    public static boolean isInvokerEnabled() {
        return Boolean.valueOf(config.getProperty(ENABLE_INVOKER, "false")).
                   booleanValue();
    }

    public static void main(String [] args) {
        Utility.checkJVMVersion();

        System.out.println(
            localStrings.getLocalString(
                "web.server.started",
                "Starting the Web Server ..."));
        // Installed before any configuration or network work, so everything that follows runs
        // under the J2EE security manager.
        System.setSecurityManager(new J2EESecurityManager());
        try {

            // first load properties in default.properties
            Properties defaultProperties = new Properties();
            // Resolved by FileUtil to an absolute path; if the file is missing, FileInputStream
            // throws and the catch below ends startup.
            String propsFile = FileUtil.getAbsolutePath(
                                    "config" + File.separator +
                                    "default.properties");
            FileInputStream fis = new FileInputStream(propsFile);
            defaultProperties.load(fis);
            fis.close();

            Properties props = new Properties();

            // check whether all the transaction data is to be recovered
            String recoverableStr = defaultProperties.getProperty(
                                  "distributed.transaction.recovery");
            // Only the exact string "true" enables recovery; the flag feeds both the JTS
            // properties and the XA recovery step below.
            boolean recoverable = ("true".equals(recoverableStr));
            EJBServer.initJTSProperties(recoverable, false, props);
            // The ORB receives the JTS properties just built, so it must be initialised after
            // initJTSProperties.
            ORBManager.init(null, props);

            initializeLogs();

            Switch sw = Switch.getSwitch();
            InvocationManager im = new InvocationManagerImpl();
            sw.setInvocationManager(im);

            // TODO: Do the same for LocalTransactionManager?
            J2EETransactionManagerImpl tm = new J2EETransactionManagerImpl();
            sw.setTransactionManager(tm);

            // get PoolManager
            if (recoverable) {
                System.err.println(localStrings.getLocalString(
                                        "web.server.recovery",
                                        "Perform recovery of XAResources..."));
                // Recovery reaches the JDBC XA resources through the transaction manager's pool,
                // so it runs only after that manager is registered.
                PoolManager poolMgr = tm.getPoolManager();
                poolMgr.recoverJdbcXAResources();
            }

            NamingManager nm = new NamingManagerImpl();
            sw.setNamingManager(nm);

            // Built only after the Switch holds its managers, since the WebService constructor
            // reads the invocation manager's interceptors.
            WebServer server = getInstance();
            server.start();

        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * Starts listening first, then exports the deployer; the cast holds because initDeployer only
     * ever creates a ServletDeployerImpl.
     */
    public void start()
        throws Exception {
        webService.start();
        ((ServletDeployerImpl) servletDeployer).doActivate();
    }
}
