/*
 * Installs and removes web modules on one Catalina host through a StandardHostDeployer, and keeps
 * the Switch registry and the web security managers in step with them. Loading runs preDeploy,
 * which registers the descriptor, class loader and a new security manager under the normalized
 * context root. It then runs deployWebComponent, which picks an install form for a directory, for
 * a WAR to unpack under the host's appBase, or for a WAR installed in place; postDeploy only logs.
 * Unloading first destroys the security manager, then removes the context if the host has it, then
 * runs postUndeploy in a finally block. postUndeploy drops the Switch entries and deletes the
 * unpacked directory and the temporary WAR copy.
 */
package com.sun.web.server;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.util.FileUtil;
import com.sun.web.security.WebSecurityManager;
import com.sun.web.security.WebSecurityManagerFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.catalina.core.StandardHost;
import org.apache.catalina.core.StandardHostDeployer;

public class WebComponentDeployerImpl implements WebComponentDeployer {
    
    /**
     * Every install, remove, start and stop goes through this deployer, which acts on host_.
     */
    private StandardHostDeployer deployer_;
    private StandardHost host_;
    private String j2eeHome_;    
    /**
     * Absolute directory resolved once in the constructor by appBase(); unpacked WARs and the
     * per-context XML files of unextracted WARs are placed here.
     */
    private File appBase_;
    private boolean debug = false;
    /**
     * preDeploy creates one security manager per bundle through this factory, and preUndeploy
     * later destroys it by application name.
     */
    private WebSecurityManagerFactory wsmf = null;
    
    /**
     * Location of the context descriptor inside an unpacked directory, built with the platform
     * separator; CONTEXT_JAR_ENTRY names the same entry inside a JAR, where the separator is
     * always '/'.
     */
    private static String CONTEXT_DIR_ENTRY = "META-INF" + File.separator + "context.xml";
    private static String CONTEXT_JAR_ENTRY = "META-INF/context.xml";
    
    /**
     * The host's appBase must be set before construction, since appBase() reads it here and the
     * result is cached for this deployer's lifetime.
     */
    public WebComponentDeployerImpl(StandardHost host) {
        host_ = host;
        deployer_ = new StandardHostDeployer(host);
        j2eeHome_ = System.getProperty("com.sun.enterprise.home");    
        appBase_ = appBase();
        wsmf = WebSecurityManagerFactory.getInstance();
    }
    
    /**
     * preDeploy registers the descriptor, class loader and security manager before the host
     * installs the context; if the install throws, postDeploy does not run.
     */
    public void loadWebComponent(WebBundleDescriptor wbd, File warFile, 
                                                            boolean unpackWAR) 
        throws Exception {
        
        preDeploy(wbd);
        deployWebComponent(wbd, warFile, unpackWAR);
        postDeploy(wbd);
        
    }
    
    public void unloadWebComponent(String contextName) 
        throws Exception {
        
        // preUndeploy runs outside the try, so if it throws, neither the removal nor the cleanup
        // in postUndeploy happens.
        preUndeploy(contextName);
        
        try {
    
            // The host is asked to remove the context only when it has a child of that name.
            // Otherwise only the cleanup in postUndeploy runs.
            if ( host_.findChild(contextName) != null ) {
                deployer_.remove(contextName);
            }
            
            
        } catch ( Exception  ex ) {
            
            // Rethrown unchanged; the finally block still runs postUndeploy before the exception
            // propagates.
            throw ex;
        
        } finally {
            
            postUndeploy(contextName);
               
        }           
    }
        
    public void start(String contextName) 
        throws Exception {

        deployer_.start(contextName);
    
    }
    
    public void stop(String contextName) 
        throws Exception {
    
        deployer_.stop(contextName);
    
    }
    
    public String toString() {
        return  new StringBuffer().append("Deployer for Host[")
                                  .append( host_.getName() )
                                  .append("]").toString();        

    }
    
    /**
     * Registers the module with the Switch under its normalized context root, so "shop" is stored
     * as "/shop"; postUndeploy later finds and removes it by the same key.
     */
    private void preDeploy(WebBundleDescriptor wbd) 
        throws Exception {
    
        if ( debug ) {
            debug("preDeploy called...");        
        }    
        
        Switch theSwitch = Switch.getSwitch();
        String contextName = this.getContextRoot(wbd);
        theSwitch.addWebAppDescriptor(contextName, wbd);
        theSwitch.addWebAppClassLoader(contextName, wbd.getClassLoader());
        
        // preUndeploy looks this manager up again by the owning application's name, not by the
        // context root.
        wsmf.newWebSecurityManager(wbd);
    
        
    }
    
    private void postDeploy(WebBundleDescriptor wbd) 
        throws Exception {

        if ( debug ) {
            debug("postDeploy called...");        
        }  
           
    }
    
    /**
     * A directory is installed in place. With unpackWAR, the WAR is extracted to appBase/<context>
     * unless a WEB-INF/web.xml is already there. Otherwise the WAR is installed as it is, with its
     * context file kept as appBase/<context>.xml. Each branch uses the two-URL install when a
     * context XML file is found, and otherwise the name-based install with the path where that
     * file belongs.
     */
    private void deployWebComponent(WebBundleDescriptor wbd, 
                    File warFile, boolean unpackWAR) 
        throws Exception {
        
        String contextName = this.getContextRoot(wbd);
                
        if ( warFile.isDirectory() ) {    
            
            if ( debug ) {
                debug("Deploying web from a directory... " + warFile);
            }
        
            File configFile = new File(warFile, CONTEXT_DIR_ENTRY);
            // hasConfig tests the same META-INF/context.xml that configFile points to.
            if ( this.hasConfig(warFile) ) {
                 deployer_.install(configFile.toURL(), warFile.toURL()); 
            } else {
                 deployer_.install(contextName, warFile.toURL(), 
                                    configFile.getAbsolutePath());
            }
            
        } else   if ( unpackWAR ) {
            
            // The root context normalizes to "", which cannot be mapped to its own subdirectory of
            // appBase_.
            if ( "".equals(contextName) ) {
                throw new Exception("can't handle empty context now");
            }
            
            String webXML = "WEB-INF" + File.separator + "web.xml";
            
            File contextRoot = new File(appBase_, contextName);
            File app = new File(contextRoot, webXML);
            File xmlFile = new File(contextRoot, CONTEXT_DIR_ENTRY);
                        
            // An existing web.xml means the WAR was already extracted into contextRoot, so that
            // directory is reused rather than extracted again.
            if ( app.exists() ) {
            
                if ( debug ) {
                    debug("WEB.xml exists for context = " + contextName);
                }
                
                if (xmlFile.exists()) {
                    deployer_.install(xmlFile.toURL(), contextRoot.toURL());   
                } else {
                    deployer_.install(contextName, contextRoot.toURL(), 
                        xmlFile.getAbsolutePath());   
                }
            
            } else {
            
                if ( debug ) {
                    debug("extract war " + warFile + " to dir = " + contextRoot);
                    debug("should write context.xml to = " + xmlFile);
                }
            
                Archivist.extractJarFile(warFile, contextRoot, false);
                       
                // The WAR need not contain META-INF, so it is created here; the name-based install
                // below is given a context.xml path inside it.
                File meta_inf = new File(contextRoot, "META-INF");
                if ( !meta_inf.exists() ) {
                           meta_inf.mkdirs();
                }
                
                deployer_.install(contextName, contextRoot.toURL(), 
                    xmlFile.getAbsolutePath());
            
            }   
        
        } else {
            
            if ( "".equals(contextName) ) {
                throw new Exception("can't handle empty context now");
            }
            
            // Drops only the leading slash, so "/shop" gives "shop.xml" and "/a/b" gives
            // "a/b.xml", both resolved under appBase_.
            String contextXML = contextName.substring(1) + ".xml";
            
            File xmlFile = new File(appBase_, contextXML);
            if ( xmlFile.exists() ) {
                
                if ( debug ) {
                    debug("Context File exists = " + xmlFile);
                }
                                            
                deployer_.install(xmlFile.toURL(), warFile.toURL());

            } else {
            
                if ( debug ) {
                    debug("Context File NOT exists = " + xmlFile);
                }
                
                // When appBase_ has no context file yet but the WAR carries one, it is first
                // copied out to xmlFile so that the install reads it from appBase_.
                if ( this.hasConfig(warFile) ) {
                
                    if ( debug ) {
                        debug("has META-INF/contex.xml");
                    }
                    
                    this.extractXml(warFile, xmlFile);
                    deployer_.install(xmlFile.toURL(), warFile.toURL());
                
                } else {

                    if ( debug ) {
                        debug("has NOT META-INF/contex.xml");
                    }                        
                    
                    deployer_.install(contextName, warFile.toURL(),
                                        xmlFile.getAbsolutePath());

                }
            
            }
                    
        }
        
    }
    
    /**
     * Expects the context to still be registered in the Switch, because its descriptor is used
     * without a null check to find the application name that keys the security manager.
     */
    private void preUndeploy(String contextName) 
        throws Exception {
    
        if ( debug ) {
            debug("preUndeploy called...");        
        }    
        Switch theSwitch = Switch.getSwitch();
        WebBundleDescriptor wbd = theSwitch.getWebAppDescriptor(contextName);
        String contextId = wbd.getApplication().getName();
        
        WebSecurityManager wsm = wsmf.getWebSecurityManager(contextId);
        if ( wsm != null ){
            wsm.destroy();    
            wsmf.removeWebSecurityManager(contextId);
        }  
    
    }
    
    /**
     * Undoes the registrations and files from deployment. Switch entries are dropped only while a
     * descriptor is still registered. appBase/<context> is deleted if it exists, and the temporary
     * webapps/<context> directory is deleted only when it still holds original.war.
     */
    private void postUndeploy(String contextName) 
        throws Exception {
        
        if ( debug ) {
            debug("postUndeploy called...");        
        }              
    
        Switch theSwitch = Switch.getSwitch();
        WebBundleDescriptor wbd = theSwitch.getWebAppDescriptor(contextName);
        if ( wbd != null ) {
            theSwitch.removeDescriptorFor(contextName);
            theSwitch.removeWebAppClassLoader(contextName);
            theSwitch.removeWebAppDescriptor(contextName);
        }
        
        File contextRoot = new File(appBase_,  contextName);
        if ( contextRoot.exists() ) {
            FileUtil.delete(contextRoot);
        }
    
        // This is the same temporary path that WebServer.loadWebComponents builds when it extracts
        // original.war from the application archive.
        String tmpDir = FileUtil.getTempDirectory() + File.separator 
                          + "webapps" + File.separator + contextName;
        File tmpFile = new File(tmpDir);
        File webApp = new File(tmpFile, "original.war");
        if ( webApp.exists() ) {
            FileUtil.delete(tmpFile);
        }
 
    }
    
    /**
     * Normalizes the root to start with a single slash, or to "" for the root context: "" and "/"
     * give "", "shop" gives "/shop", and "/shop" is left as it is.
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
                                      .append(wbd.getContextRoot()).toString();
        } 

        return contextName;
    }
    
    /**
     * A relative appBase such as "webapps" is resolved against the catalina.base system property,
     * giving <catalina.base>/webapps; an absolute appBase is used unchanged.
     */
    private File appBase() {
        
        File file = new File(host_.getAppBase());
        if ( !file.isAbsolute() ) {
            file = new File(System.getProperty("catalina.base"), 
                            host_.getAppBase());
        }
        return file;
             
    }
    
    
    /**
     * For a directory, checks for the file on disk; for a WAR, opens the JAR only to test for the
     * entry and closes it again.
     */
    private boolean hasConfig(File warFile) 
        throws Exception {
        
        if ( warFile.isDirectory() ) {
            File xmlFile = new File(warFile, CONTEXT_DIR_ENTRY);
            return xmlFile.exists();
        
        } else {
            JarFile jar = new JarFile(warFile);
            ZipEntry result = jar.getEntry(CONTEXT_JAR_ENTRY);                    
            jar.close();
            return result != null;
        }
      
    }
    
     /**
      * Copies META-INF/context.xml out of the WAR to xml, first deleting any existing file there;
      * if the WAR has no such entry, no file is written. On an IOException the partial output is
      * deleted and the exception is rethrown, and the finally block closes whatever is still open.
      */
     private void extractXml(File war, File xml)  
        throws IOException {

 
        if (xml.exists()) {
            xml.delete();
        }

        JarFile jar = null;
        JarEntry entry = null;
        InputStream istream = null;
        BufferedOutputStream ostream = null;

        try {

            jar = new JarFile(war);
            entry = jar.getJarEntry(CONTEXT_JAR_ENTRY);
            if (entry != null) {

                istream = jar.getInputStream(entry);

                // Copy the contents of this file to the output file
                ostream = new BufferedOutputStream
                    (new FileOutputStream(xml), 1024);
                byte buffer[] = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at end of entry.
                while (true) {
                    int n = istream.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    ostream.write(buffer, 0, n);
                }
                ostream.flush();
                ostream.close();
                // Each resource is nulled right after a successful close, so the finally block
                // skips it instead of closing it twice.
                ostream = null;
                istream.close();
                istream = null;
                entry = null;
                jar.close();
                jar = null;

            }
            
        } catch (IOException ioe) {
            xml.delete();
            throw ioe;
        } finally {
            // Clean up all opened resources, even if an exception was thrown
            if (ostream != null) {
                try {
                    ostream.close();
                } catch (Throwable t) {
                    ;
                }
                ostream = null;
            }
            if (istream != null) {
                try {
                    istream.close();
                } catch (Throwable t) {
                    ;
                }
                istream = null;
            }
            entry = null;
            if (jar != null) {
                try {
                    jar.close();
                } catch (Throwable t) {
                    ;
                }
                jar = null;
            }
        }
        
        
    }  
    
    /**
     * Prints unconditionally; callers check the debug flag before calling.
     */
    private void debug(String message) {
        
        System.out.println("[WebComponentDeployerImpl]:: --> " + message);
    }
    
}
