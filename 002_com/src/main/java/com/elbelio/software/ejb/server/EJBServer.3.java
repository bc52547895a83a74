package com.elbelio.software.ejb.server;
import com.elbelio.software.auditlog.AuditLogException;
import com.elbelio.software.auditlog.AuditLogManager;
import com.elbelio.software.ejb.conf.ConfigServer;
import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.logger.SystemLogger;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.SecurityService;
import com.elbelio.software.ejb.server.deployment.ServerEnv;
import com.elbelio.software.ejb.server.deployment.ServerEnvException;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.service.BaseService;
import com.elbelio.software.ejb.service.ConfigService;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.sun.enterprise.iiop.EJBEventListener;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Logger;

public final class EJBServer
extends BaseService
implements EJBService, EJBEventListener {
    protected JarService jarService = null;
    private static final String SECURITY_INTERCEPTOR_CLIENT_PROPERTY = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityClientInterceptorInit";
    private static final String SECURITY_INTERCEPTOR_SERVER_PROPERTY = "org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.security.std.interceptor.SecurityServerInterceptorInit";
    private static String propsOrgSecCliInterInit_value;
    private static String propsOrgSecSerInterInit_value;
    private static final String propsTpbjHome = "tpbroker.java.home";
    public static String tpbjHome;
    private static String propsJdkHome = "jdk.home";
    public static String jdkHome;
    protected String ejbSubdir = "/ejb";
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
    protected String propFileName = "ejbserver.properties";
    protected String installRoot;
    private boolean debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
    private String name = "EJBServer";
    private com.elbelio.software.ejb.logger.Logger errorlogger = null;
    private static boolean nosecurity = false;
    private static boolean offline = false;
    private static boolean useFullJTA = false;
    public static boolean CM_COMPATIBLEMODE_ENABLED = false;
    private static long startedTime;
    private ServerEnv serverEnv;
    private static ArrayList pOptionValue = new ArrayList();

    private boolean isAbort = true;
    private static String serverPID;
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    private int mProtocolKind = 1;

    private void loadProperties(String sysconfFile, String usrconfFile)
            throws IOException, ServerEnvException {

        Properties usrconf = null;
        Properties sysconf = null;
        String sysconfPropfile = null;
        String usrconfPropfile = null;
        // A null argument falls back to <install.root>/server/sysconf/sysconf.properties, read
        // from the current system properties before they are replaced below.
        sysconfPropfile = (sysconfFile == null) ? System
                .getProperty("ejbserver.install.root") + File.separator + "server"
                + File.separator + "sysconf" + File.separator
                + "sysconf.properties" : sysconfFile;

        // A null argument falls back to
        // <install.root>/server/usrconf/ejb/<serverName>/usrconf.properties, so
        // ejbserver.serverName must already be set for the default path to name the right server.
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

        // Every usrconf entry overwrites the sysconf entry with the same key, so
        // usrconf.properties wins over sysconf.properties.
        for(Enumeration enm = usrconf.propertyNames(); enm.hasMoreElements();){
            String key = (String)enm.nextElement();
            sysconf.setProperty(key, usrconf.getProperty(key));
        }

        // The two security interceptor initializer keys are taken out of the merged set and kept
        // in static fields, so the System.setProperties call below never installs them as ORB
        // initializers. A null value means the key was absent and nothing is removed.
        propsOrgSecCliInterInit_value = sysconf.getProperty(SECURITY_INTERCEPTOR_CLIENT_PROPERTY);
        if (propsOrgSecCliInterInit_value != null) {
            sysconf.remove(SECURITY_INTERCEPTOR_CLIENT_PROPERTY);
        }
        propsOrgSecSerInterInit_value = sysconf.getProperty(SECURITY_INTERCEPTOR_SERVER_PROPERTY);
        if (propsOrgSecSerInterInit_value != null) {
            sysconf.remove(SECURITY_INTERCEPTOR_SERVER_PROPERTY);
        }

        // Values from pOptionValue are applied after both files, so they override usrconf and
        // sysconf. Each entry is split on the first '=' only: "a=b=c" sets key "a" to "b=c", and a
        // bare "a" sets key "a" to the empty string.
        for (int i = 0; i < pOptionValue.size(); i++) {
            String[] value = ((String) pOptionValue.get(i)).split("=", 2);
            if (value.length == 2) { // key=value
                sysconf.setProperty(value[0], value[1]);
            } else { // key
                sysconf.setProperty(value[0], "");
            }
        }

        modifyProperties(sysconf);
        // This replaces the whole system property table with the merged set, so every later
        // System.getProperty call in this class reads the merged values.
        System.setProperties(sysconf);

        installRoot = System.getProperty("ejbserver.install.root");
        // The hook runs at JVM exit and reads isAbort then, not now. The name is captured at this
        // point, so a later setName does not change it.
        Runtime.getRuntime().addShutdownHook(new SyslogThread(getName()));

        try {
            serverEnv = ServerEnv.getInstance();
        } catch (ServerEnvException envException) {
            ExceptionLog.putCatchTrace("ServerEnvException", envException, "com.elbelio.software.ejb.server.EJBServer.loadProperties", "com/elbelio/software/ejb/server/EJBServer.java", 1312);
            ExceptionLog.putStackTraceLog(envException);
            throw envException;
        }

        // This needs serverEnv from the step above, because initNoORBMode reads
        // serverEnv.isEditionSmart().
        initNoORBMode();
        try {
            // If the properties cannot be reloaded, the failure is written to the audit log when
            // that log is enabled, and then the JVM exits with status 1. An error from the audit
            // log itself is only reported as a warning, and the exit still happens.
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
        errorlogger.log(1L, "KDJE10091-I",
                "The J2EE server will now start in {0} mode. Server name = {1}",
                new Object[] { (offline ? "off-line" : "on-line"), name });

        if (installRoot == null) {
            SysMsgLog.println("Warning, the ejbserver.install.root property has not been set on the server command line");
        } else {
            // The canonical path resolves relative segments and links, so every directory derived
            // from installRoot is based on one stable form.
            installRoot = new File(installRoot).getCanonicalPath();
            debug = System.getProperty("ejbserver.server.debug", "false").equals("true");
            if (debug) {
                String timeStr = Long.toString(startedTime);
                // This takes the last three digits of the epoch-millisecond value, for example
                // 1234567890123 gives "123". The Date text has no milliseconds, so they are
                // printed separately. This assumes startedTime has at least three digits.
                String lastThreeDigits = timeStr.substring(timeStr.length()-3);
                SysMsgLog.println("Started Time = " + new Date(startedTime) +
                        " " + lastThreeDigits + "msec");
            }
            SysMsgLog.println("Install root for server = " + installRoot);

            // if it was not passed in, set the appserver home prop
            String appserverHome = System
                    .getProperty("com.sun.enterprise.home");
            // A com.sun.enterprise.home value that was passed in is kept. Otherwise it defaults to
            // <installRoot>/server. This is only done when installRoot is known.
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
        // This defaults ejbserver.j2ee to "true" only when no earlier source set it.
        if (System.getProperty("ejbserver.j2ee") == null) {
            System.setProperty("ejbserver.j2ee", Boolean.TRUE.toString());
        }
    }

    private boolean isNoORBMODE = false;

    /**
     * When no-ORB mode is active, the ORB-related properties are adjusted before any ORB setup
     * reads them.
     */
    private void initNoORBMode() {
        CORBAUtil.initNoORBMode(serverEnv.isEditionSmart());
        isNoORBMODE = CORBAUtil.isNoORBMode();
        if (isNoORBMODE) {
            VBJPropertiesModifier.modifybyNoORB();
        }
    }

    /**
     * This is a shutdown hook. It closes the system log normally only when isAbort has been
     * cleared; otherwise, including the default true, it records an abort.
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
        debug = System.getProperty("ejbserver.server.debug", "false")
                .equals("true");
        useFullJTA = Boolean.getBoolean("ejbserver.useFullJTA");
        CM_COMPATIBLEMODE_ENABLED = Boolean.getBoolean("ejbserver.connectionpool.compatibleMode.enabled");
        tpbjHome = System.getProperty(propsTpbjHome);
        jdkHome = System.getProperty(propsJdkHome);
        // OTS in-process mode stays on unless the property is exactly "false"; any other value, or
        // no value, keeps it enabled.
        usePureJavaOTS = !(System.getProperty("ejbserver.distributedtx.ots.InProcessMode.enabled", "true").equals("false"));
    }

    //support OTSInProcessMode
    public static boolean usePureJavaOTS = true;

    /**
     * There are three exclusive modes. Full JTA with XATransaction disabled installs the light
     * (non-XA) interceptor. Full JTA with XATransaction enabled installs the full interceptor and
     * an OTS initializer. Without full JTA, the JTA loaders are added to vbroker.orb.dynamicLibs.
     */
    private void setInterceptorType() {
        if (useFullJTA && !Boolean.getBoolean("ejbserver.distributedtx.XATransaction.enabled")) {
            // Set VBJ initializers for light transaction
            System.setProperty("org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.jta.distributedtx.interceptor.NonXAInterceptorLoader", "1");
            MessageLogger.log(1L, "KDJE31004-I",
                    "Light transaction is enabled.");
        } else if (useFullJTA) {
            // Set VBJ initializers for full transactions
            System.setProperty("org.omg.PortableInterceptor.ORBInitializerClass.com.hitachi.software.ejb.jta.distributedtx.interceptor.InterceptorLoader", "1");
            if (usePureJavaOTS) {
                // The in-process initializer needs no locator agent; the other OTS initializer
                // also turns on vbroker.agent.enableLocator.
                System.setProperty("ejbserver.distributedtx.otsInitializerClass", "COM.Hitachi.software.TPBroker.otsinprocess.XARInit");
                MessageLogger.log(1L, "KDJE31015-I", "OTS in-process mode is enabled.");
            } else {
                System.setProperty("ejbserver.distributedtx.otsInitializerClass", "COM.Hitachi.software.TPBroker.OTS.xarsupport.hejb.XARInit");
                System.setProperty("vbroker.agent.enableLocator", Boolean.TRUE.toString());
                MessageLogger.log(1L, "KDJE31000-I", "OTS mode is enabled.");
            }
        } else {
            // Set VBJ interceptor loaders for non-OTS mode

            String dynamicLibsProp = System.getProperty("vbroker.orb.dynamicLibs");
            if (dynamicLibsProp == null) {
                System.setProperty(
                        "vbroker.orb.dynamicLibs",
                        "com.elbelio.software.ejb.jta.interceptor.JtaServerLoader"
                                + "," + "com.elbelio.software.ejb.jta.interceptor.JtaClientLoader");
            } else {
                // The JTA loaders are appended after any existing dynamicLibs entries, so loaders
                // that were already configured are kept.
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
        configService = new ConfigServer(propFileName);
        System.setProperty("ejbserver.serverName", getName());
    }

    protected HttpWebService httpService = null;
    protected ConfigService configService = null;
    protected SecurityService secService = null;

    /**
     * With protocol kind 2, each remote call logs request and reply at FINER level on the
     * sun.rmi.server.call logger; the other getters follow the same pattern.
     */
    public HttpWebService getHttpService() throws RemoteException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
        return httpService;
    }

    /**
     * This returns a stub rather than the servant. Kind 1 uses the vbrmi stub factory and any
     * other kind uses the deployment one. Any Throwable is logged and rethrown as
     * EJBServerException with code KDJE42115-E.
     */
    public JarService getJarService() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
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
        return (JarServer) jarService;
    }

    /**
     * This always returns null, whatever configService holds; use the field directly inside the
     * server.
     */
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
        SecurityService stub = null;
        if (mProtocolKind == 1) {
            stub = (SecurityService) EJBPortableRemoteObject.toStub(secService);
        } else {
            stub = (SecurityService) DeployPortableRemoteObject
                    .toStub(secService);
        }
        return stub;
    }

    /**
     * LockManager.finishOperation runs in finally, so it runs even when building the stub throws.
     */
    public SecurityService getSecurityService(CommandInfo info)
            throws RemoteException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(info);
            return getSecurityService();
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * This returns the servant itself, not a stub, for in-process callers.
     */
    public SecurityService getSecurityServer() {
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
        // This defaults to 0 when the property is absent or not an integer.
        return Integer.getInteger("ejbserver.container.version", new Integer(0));
    }

    private boolean dynamicStubLoadingSwitch = false;
    private String dynamicStubLoadingCodeBaseUrl;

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

    /**
     * A null name falls back to the local host name. The system property ejbserver.serverName is
     * kept in step with the field.
     */
    public synchronized void setName(String name) throws RemoteException {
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

    /**
     * Run this after the name is final, because every codebase path embeds it, for example
     * "/ejb/S1/apps". The import subdir names are relative and carry no server name.
     */
    protected void setDirectories() {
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
    }
}
