/*
 * Resolves a deployer through the shared WebServerInfo and forwards single-module loads, starts
 * and stops to it. For a whole application, it extracts each web module's WAR from the application
 * archive into a temporary webapps/<context>/original.war, loads it, and records each context name
 * once it has loaded. The recorded contexts are unloaded again if the deployment session was
 * cancelled or if any load fails. Overloads without a host name pass null, which selects the
 * default host.
 */
package com.sun.web.server;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.archivist.ApplicationArchivist;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.NotificationEvent;

import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Loads, unloads, starts and stops web components through the
 * deployer of the requested (or default) host.
 */ 
public class WebServer {

    static public Object readyLock = new Object();
    
    private WebServerInfo info;

    private boolean debug = false;

    
    public WebServer() {
        info = WebServerInfo.getInfo();
    }
    
    
    public int getDefaultHttpPort() {
        return info.getDefaultHttpPort();
    }
    
    public void loadWebComponent(WebBundleDescriptor wbd, File warFile)
        throws Exception {
        // Uses the default host and unpacks the WAR.
        this.loadWebComponent(null, wbd, warFile, true);
    }
                
    public void loadWebComponent(String hostName, WebBundleDescriptor wbd, 
                                    File warFile, boolean unpackWAR)
        throws Exception {
        
        WebComponentDeployer d = info.getDeployer(hostName);
        d.loadWebComponent(wbd, warFile, unpackWAR);
            
    }

    public void loadWebComponents(Application application, File appJarFile, 
                                    File generatedJar, DeploymentSession session) 
        throws Exception {
    
        this.loadWebComponents(null, application, appJarFile, generatedJar, 
                                session, true);
    }
                
    public void loadWebComponents(String hostName, Application application, 
                                File appJarFile, File generatedJar,
                                DeploymentSession session, boolean unpackWAR) 
        throws Exception {
        
        if( debug ) {
            debug("here 000. loadWebComponents");
        }
        
        WebComponentDeployer d = info.getDeployer(hostName);
        Vector contextNames = new Vector();

        Switch.getSwitch();
        try {
                Iterator itr = application.getWebBundleDescriptors().iterator();
                while(itr.hasNext()) {
                    WebBundleDescriptor wbd = (WebBundleDescriptor)itr.next();
                    
                    String contextName = getContextRoot(wbd);
                        
                    String tmpDir = FileUtil.getTempDirectory() 
                                    + File.separator + "webapps" + File.separator + contextName;
                    File tmpFile = new File(tmpDir);
                    // mkdirs does nothing when the directory already exists; an earlier
                    // original.war there is reused, because extraction happens only when it is
                    // missing.
                    tmpFile.mkdirs();
                        
                    File webApp = new File(tmpFile, "original.war");
                    if ( !webApp.exists() ) {
                        ApplicationArchivist archivist 
                            = new ApplicationArchivist();
                        archivist.setArchiveUri(appJarFile.getAbsolutePath());
                        // Copies this module's own WAR, named by its archive URI, out of the
                        // application archive to original.war.
                        archivist.extractEntry(wbd.getModuleDescriptor().getArchiveUri(), webApp);
                        
                        if ( debug ) {
                            debug("extracted war to " + webApp);
                        }

                    } 
                    
                    // The name is recorded only after a successful load, so rollback touches only
                    // contexts that were actually installed.
                    d.loadWebComponent(wbd, webApp, unpackWAR);
                    contextNames.addElement(contextName);
                            
                }
                
                // Errors from the cancel rollback or from the notification are printed and
                // swallowed, so they do not fail a deployment whose modules all loaded.
                try {
                    // A cancelled session undoes every module just loaded; otherwise one
                    // notification is sent for the whole application.
                    if (session != null && session.isCancelled()) {
                        Enumeration enumeration = contextNames.elements();
                        while (enumeration.hasMoreElements()) {
                            String contextName = (String) enumeration.nextElement();
                            
                            if ( debug ) {
                                debug("ROLLBAK:undeploying webapp " + contextName);
                            }
                            
                            d.unloadWebComponent(contextName);
                        }
                    } else {                
                        doneDeployingComponent(session);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    System.out.println("Error notifiying deployer of web component deployment:" + t.getMessage());
                }
        
        } catch (Throwable e) {
            // A failure on any module unloads the modules already recorded, ignoring errors from
            // that, and then throws a generic Exception; the original cause is only printed, not
            // chained.
            e.printStackTrace();
            try{
                Enumeration enumeration = contextNames.elements();
                while (enumeration.hasMoreElements()) {
                    String contextName = (String) enumeration.nextElement();
                        
                    if ( debug ) {
                        debug("ROLLBAK:undeploying webapp " + contextName);
                    }
                    d.unloadWebComponent(contextName);
                }
            }catch(Throwable ex){}
                
                throw new Exception("An error was encountered while loading servlets");
        }
    }

    public void unloadWebComponents(Application application)
        throws Exception {
        this.unloadWebComponents(null, application);
    }

    /**
     * Unloads each module by its normalized context root; the first failure ends the loop and
     * becomes the cause of the thrown Exception, so modules after it stay loaded.
     */
    public void unloadWebComponents(String hostName, Application application)
        throws Exception {
                
        WebComponentDeployer d = info.getDeployer(hostName);

        Switch.getSwitch();
        try {
                Iterator itr = application.getWebBundleDescriptors().iterator();
                while(itr.hasNext()) {
                    WebBundleDescriptor wbd = (WebBundleDescriptor)itr.next();
                    
                    String contextName = getContextRoot(wbd);                        
                    d.unloadWebComponent(contextName);
                    
                }
                
        } catch (Throwable e) {
            String msg = "Error encounted whie unloading web component.";
            throw (Exception) new Exception(msg).initCause(e);
        }
    }

    public void start(String contextName) 
        throws Exception {
        start(null, contextName);
    }
        
    public void start(String hostName, String contextName) 
        throws Exception {
            
        WebComponentDeployer d = info.getDeployer(hostName);
        d.start(contextName);
        
    }
    
    public void stop(String contextName) 
        throws Exception {
        stop(null, contextName);
    }
    
    public void stop(String hostName, String contextName) 
        throws Exception {
            
        WebComponentDeployer d = info.getDeployer(hostName);
        d.stop(contextName);
    
    }
    
    /**
     * Uses the same normalization as the deployer, so the names match its Switch keys: "shop"
     * becomes "/shop", while "" and "/" become "".
     */
    private String getContextRoot(WebBundleDescriptor wbd) {
        String contextName = wbd.getContextRoot();

        if ( "".equals(contextName) || "/".equals(contextName) ) {
            contextName = "";
        } else {
            contextName = 
                (wbd.getContextRoot().startsWith("/")) ?
                    wbd.getContextRoot() :
                    new StringBuffer().append("/")
                                      .append(wbd.getContextRoot())
                                      .toString();
        } 

        return contextName;
    }
    
    /**
     * Does nothing when no session was given.
     */
    private void doneDeployingComponent(DeploymentSession session) 
        throws Exception {
    
        if ( session != null ) {    
            session.notification(
                new NotificationEvent("", "Web Component Deployed", ""));
        }
    }
    
    private void debug(String message) {
        
        System.out.println("[WebServer]:: --> " + message);            
        
    }    
}
