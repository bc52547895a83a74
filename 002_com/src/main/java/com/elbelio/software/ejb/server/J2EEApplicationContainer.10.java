package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBDeployMonitor;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.inprise.vbroker.HVIUtil.ConnectionController;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;

import javax.management.ObjectName;

public final class J2EEApplicationContainer extends FileHandler implements EJBApplication {
    public static final String                TERM_FILEPATHSEPARATOR        = File.pathSeparator;

    private final EJBService                    j2eeService;
    private JarService                         jarService = null;
    private J2EEApplicationProperties          applicationProperties = null;
    private int                                currentState = 0;
    private String                             displayName;
    private String                             applicationName;
    private int                                mode;
    private EJBDeployMonitor remoteDeploymentMonitor = null;
    private Application                       deploymentDescriptor = null;
    public HashMap                             collEJBApps = null;

    private Logger mRMISvLogger  = Logger.getLogger("sun.rmi.server.call");
    private int mProtocolKind = ProductInfo.getProtocolKind();

    private Map<String, ObjectName> objectNames = new HashMap<String, ObjectName>();

    /**
     * Throws the generic internal-error exception after logging KDJE22144-E when the application
     * is not deployed.
     */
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

    /**
     * Only modes from 0 up to, but not including, APPLICATIONMODES.length are stored. Any other
     * value is logged with its stack trace and thrown as KDJE42115-E.
     */
    private void setMode(int mode) throws LocalDeploymentException {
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

    /**
     * Maps a command name to the application's start order. "start" builds a descriptor when none
     * is loaded yet. "stop" with no descriptor answers "0". Any other name returns null without
     * touching the descriptor.
     */
    public String getStartOrder(String an) throws Exception {
        // The request/reply trace lines are written only for protocol kind 2. The finally block
        // ensures the reply line is written even when the call throws.
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {
        Application appDD = this.deploymentDescriptor;
        if (an.equals("start")) {
           // Passing false to createDeploymentDescriptor builds the descriptor only to read the
           // order. This branch never stores it in deploymentDescriptor.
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

    /**
     * Lazily creates the map on first call. The check is unsynchronized, so concurrent first calls
     * may each create a map.
     */
    public HashMap getCollEJBApps(){        
        if (collEJBApps == null)
            collEJBApps = new HashMap();           
        return collEJBApps;
    }
    
    public String getStateForListApp() throws EJBServerException {
        if(mProtocolKind == 2){mRMISvLogger.finer("Receive Request");}
        try {

        throwExceptionIfDefunct();

        // states that are reported as the reloading state while a reload is in progress
        int reloadingStateList[] = {6, 7, 8, 4, 3};

        // states that are reported as they are
        int loadedStateList[] = {5, 6, 7, 8, 9, 10, 11, 12, 13};

        // Reads the field once into a local, so both loops below test the same value even if the
        // state changes meanwhile.
        int currentState = this.currentState;

        // While a reload runs, states 3, 4, 6, 7 and 8 are all reported as PERSISTENTSTATES[5].
        // This check must come before the loaded-state loop, because 6, 7 and 8 are in both lists
        // and would otherwise be reported as themselves.
        if (isReloading()) {
            for (int i = 0; i < reloadingStateList.length; i++) {
                if (currentState == reloadingStateList[i]) {
                    return J2EEApplicationProperties.PERSISTENTSTATES[5];
                }
            }
        }

        // States 5 through 13 index PERSISTENTSTATES directly, so that array must have at least 14
        // entries. Any other state, including 0, is reported as "stopped".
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

    /**
     * The property accepts only "true" or "false", in any letter case, and defaults to "false"
     * when unset. Any other value, such as "yes", is logged and rejected with KDJE42226-E instead
     * of being treated as false.
     */
    static boolean checkDisabledUapStopForce() throws LocalDeploymentException {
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

    /**
     * LockManager brackets the call. finishOperation runs in finally, so it runs on every exit
     * path.
     */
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
            // The old mode name is captured before changeMode(int) runs, so the completion message
            // can show both the old and the new mode. APPLICATIONMODES[mode] is indexed before
            // changeMode validates it, so an out-of-range mode throws here first.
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
            // A reload request on a stopped application that has never had a reloader is refused.
            // If the reload scope is "none", the error is KDJE42284-E. Otherwise it is
            // KDJE42286-E.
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


    /**
     * Decides whether a host, port and server name point to this server. Name and port must match
     * exactly as strings. The hosts match when any resolved address of one equals any resolved
     * address of the other, so two different host names for the same machine count as the same
     * server. Any exception, such as a lookup failure or an unset naming property, is logged and
     * yields false.
     */
    private boolean referSameJ2eeServer(String serverHost, String serverPort, String serverName) {
        try {
            String localServerName = ((EJBServer)this.j2eeService).getName();
            String localServerHost = System.getProperty("ejbserver.naming.host");
            String localServerPort = System.getProperty("ejbserver.naming.port");
            if (!serverName.equals(localServerName)) {
                return false;
            }
            if (!serverPort.equals(localServerPort)) {
                return false;
            }

            InetAddress[] src;
            // "localhost" is first replaced by the local host name, so the comparison uses the
            // machine's real addresses rather than only the loopback address.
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
            ExceptionLog.putStackTraceLog(e);
        }
        return false;

    }

    /**
     * Rejects a referenced library path that is missing, or that exists but starts with "\\" (a
     * UNC share). Every bad path is collected before reporting. The capacity adds one character
     * per path for its separator. For example, two bad paths of 10 and 12 characters give a
     * capacity of 22 + 2 = 24.
     */
    void verifyRefLibraryPaths() throws LocalDeploymentException {
        try {
            Vector libs = deploymentDescriptor.getRefLibrariesPath();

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
     * Same checks as the descriptor-based variant, applied to a caller-supplied list. This variant
     * reports KDJE42161-E (attribute could not be set) instead of KDJE42162-E (deployment ended
     * abnormally).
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

    /**
     * The underlying connection is closed only for protocol kind 1. The reference is cleared for
     * every protocol, so a second call does nothing.
     */
    void closeConnection() {
        if (remoteDeploymentMonitor != null) {
            if(mProtocolKind == 1){
                ConnectionController.closeConnection(remoteDeploymentMonitor);
            }
            remoteDeploymentMonitor = null;
        }
    }

    /**
     * Maps each WAR's web bundle name to its extract directory. Two WARs with the same bundle name
     * keep only the last one's path. Any failure, including a URI that has no bundle, is logged
     * and converted to LocalDeploymentException.
     */
    Map<String, String> getWebExtractPathMap() throws LocalDeploymentException {
        Map<String, String> map = new HashMap<String, String>();

        try {
            for (JarDescriptor jar : ((JarServer)jarService).getWarJars()) {
                String extractPath = jar.getExtractPath();
                String uri = jar.getOriginalName();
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



    private J2EEApplicationReloader applicationReloader = null;

    private void startReloadThread() {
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

    /**
     * Returns false when no reloader exists, so callers need no null check.
     */
    public boolean getIsReloading() {
        if (applicationReloader == null) {
            return false;
        } else {
            return applicationReloader.isReloading();
        }
    }

    private boolean isCalledPreperReloadWeb = false;

    public void setIsCalledPrepreReloadWeb(boolean isCalled) {
        this.isCalledPreperReloadWeb = isCalled;
    }

    public boolean getIsCalledPrepreReloadWeb() {
        return this.isCalledPreperReloadWeb;
    }

    /**
     * Double-checked creation, so at most one reloader is built per container. The first check
     * avoids locking once the reloader exists. The second check, inside the lock, stops two
     * threads that both saw null from each creating one. The field is not volatile, so the
     * unlocked read relies on the lock for visibility.
     */
    J2EEApplicationReloader createApplicationReloader() throws RemoteException, LocalDeploymentException {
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

    /**
     * A stopped application that still has a reloader is taken to mean its last reload failed.
     * EJBServerException from the state query is converted to keep this method's declared
     * exception type.
     */
    public void throwExceptionIfReloadFailure() throws LocalDeploymentException {
        try {
            if (getStateForListApp().equals("stopped")) {
                if (applicationReloader != null) {
                    if(ContainerMessageText.ERROR_ENABLED) {
                        ContainerMessageText.error("KDJE42286-E", new String[]{applicationName, "reloadFailure"});
                    }
                    throw new LocalDeploymentException("KDJE42286-E", ErrorLogger.formatrb("KDJE42286-E"), new String[]{applicationName, "reloadFailure"});
                }
            }
        } catch (EJBServerException e) {
            throw new LocalDeploymentException(e.getID(), e.getMessage());
        }
    }    

    /**
     * Any value other than "app" or "ejb", including no value at all, is logged as a warning and
     * replaced with "ejb" system-wide.
     */
    static void checkStubGenerationScope() {
        String scope = System.getProperty("ejbserver.deploy.stub.generation.scope");
        if(!"app".equals(scope) && !"ejb".equals(scope)) {
            ContainerMessageText.error("KDJE42257-W",new String[]{"ejbserver.deploy.stub.generation.scope", scope, "ejb"});
            System.setProperty("ejbserver.deploy.stub.generation.scope", "ejb");
        }
    }    

    /**
     * Loads every .class entry of each JAR by name. For example, "a/b/C.class" becomes "a.b.C". A
     * class that fails to load only logs KDJE22199-W and the loop moves on. Each JarFile is closed
     * in the finally block, even when reading its entries throws. URLs are opened through
     * getPath(), so they are expected to be file URLs.
     */
    private void preLoadClassOfJars(ClassLoader classloader, ArrayList<URL> urls)
            throws IOException {
        for (int i = 0; i < urls.size(); i++) {
            JarFile jar = null;
            try {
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
                if (jar != null) {
                    jar.close();
                }
            }
        }
    }

    private boolean isLoadAnnotationStartapp() {
        return (DeploymentProperties.isLoadAnnotation());
    }    

    public void setMetaDataComplete(boolean metaDataComplete) { applicationProperties.setMetaDataComplete(metaDataComplete); }
    public boolean getMetaDataComplete() { return applicationProperties.getMetaDataComplete(); }

    public final void setUpdateInterceptor(boolean updateInterceptor) { applicationProperties.setUpdateInterceptor(updateInterceptor); }
    public final boolean getUpdateInterceptor() { return applicationProperties.getUpdateInterceptor();}
}
