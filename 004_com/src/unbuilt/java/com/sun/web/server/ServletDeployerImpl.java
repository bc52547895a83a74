/*
 * Deploys and undeploys the web modules of an application archive into the owning WebServer's
 * WebService, and doActivate exports it over RMI-IIOP under the JNDI name WebInstaller. For each
 * web bundle, loadWebComponents extracts the WAR under the canonical document root and adds a
 * context with an extended JarClassLoader. It also registers the descriptor and JNDI bindings in
 * the Switch, protects each URL pattern and HTTP method, and initialises the context.
 * unloadWebComponents reverses this for each bundle by deleting the files, the protection, the
 * context and the Switch descriptor. Both paths use getApplicationDirectory to keep module
 * directories inside the document root, and getWebResources so that removal rebuilds exactly the
 * resources that were protected.
 */
package com.sun.web.server;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebResourceCollectionImpl;
import com.sun.enterprise.security.acl.AccessControlEntry;
import com.sun.enterprise.security.acl.AccessControlEntryImpl;
import com.sun.enterprise.security.acl.AccessControlList;
import com.sun.enterprise.security.acl.AccessControlListImpl;
import com.sun.enterprise.security.acl.Resource;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.security.acl.WebResource;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.ORBManager;
import com.sun.web.security.AccessControlInfo;
import com.sun.web.security.DataConstraint;
import com.sun.web.security.ProtectionDomain;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.apache.tomcat.core.Context;

public class ServletDeployerImpl
        implements ServletDeployer {

    static private final boolean debug = false; 

    //
    // class data
    // 
    
    private final static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(ServletDeployerImpl.class);      
    
    //
    // Instance Data
    //

    private WebServer server;
    /**
     * Canonical absolute path of the WebService document root, fixed at construction; every module
     * directory is resolved beneath it.
     */
    private File webDocumentRoot;

    /**
     * Created by WebServer.initDeployer once the WebService exists, since the document root comes
     * from it; an IOException from canonicalisation is rethrown as a RemoteException carrying only
     * its message.
     */
    ServletDeployerImpl(WebServer server)
        throws RemoteException {
        this.server = server;
        try {
            webDocumentRoot = getDocumentRoot(
                server.getWebService().getDocumentRoot());
        }
        catch (IOException ioe) {
            throw new RemoteException(localStrings.getLocalString(
                "web.server.servlet.cannot_resolve_filename",
                "Cannot Resolve the filename {0} ",
                new Object[] {ioe.getMessage()}));
        }
    }

    /**
     * Every expanded resource gets the same ACL and protection domain; when getAccessControlList
     * returns null no ACL is attached, but the transport guarantee is still recorded.
     */
    private void addSecurityConstraint(String app, Context context, 
        AccessControlInfo accInfo, SecurityConstraintImpl sc, 
        ProtectionDomain pd) {
        // Retrieve the ACL from the Authorization Constraint
        AccessControlList acl = getAccessControlList(sc);

        // Bind Guarantee
        DataConstraint dc = DataConstraint.getInstance();
        // Expanded for each URL pattern and method, e.g. two patterns with no listed methods yield
        // 14 resources.
        Enumeration e = getWebResources(app, context, sc).elements();
        while (e.hasMoreElements()) {
            Resource r = (Resource) e.nextElement();

            // Protect the resource with ACL
            if (acl != null) 
                accInfo.protectResource(r, acl, pd);

            // Set DataConstraint  
            if (sc.getUserDataConstraint().getTransportGuarantee() != null) 
                dc.setConstraint(r, sc.getUserDataConstraint().
                         getTransportGuarantee());
        }
    }


    private String convertArchiveEntryToFilename(String archiveEntry) {
        // The subsequent replace allows us to run on windows.
        return archiveEntry.replace('\\', File.separatorChar).
                   replace('/', File.separatorChar);
    }

    /**
     * Exports this object, ties it to the server ORB and rebinds it as WebInstaller, replacing any
     * earlier binding; WebServer.start calls it after the web service is listening.
     */
    public void doActivate() throws Exception {
        // start up the rmi stub

        PortableRemoteObject.exportObject(this);
        Tie servantsTie = Util.getTie(this);
        servantsTie.orb(ORBManager.getORB());
        javax.naming.Context ic = new InitialContext();
        if (ic != null )
            ic.rebind("WebInstaller", servantsTie);
        else
            throw new NamingException("No ORB set...");
    }

    /**
     * Sends a fixed "Web Component Deployed" notification; a null session means nobody is
     * notified.
     */
    private void doneDeployingComponent(DeploymentSession session)
        throws RemoteException {
        if( session != null ) {
            session.notification(new NotificationEvent("",
                "Web Component Deployed","" ));
        }
    }
    
    /**
     * Converts the SecurityRoles inside the AuthorizationConstraint to
       a specific AccessControlList.
     *
     * @param sc   The SecurityConstraint holding the Authorization Constraint.
     *
     * @return     The built AccessControlList.
     */
    private AccessControlList getAccessControlList(SecurityConstraintImpl sc) {
        // Build an ACL with all the "specified" roles....
        AccessControlList acl = null;
        // There are three outcomes: null when there is no authorization constraint, one entry per
        // listed role when roles are named (e.g. manager and clerk give two entries), and only the
        // default role when none are named.
        AuthorizationConstraintImpl ac =
          (AuthorizationConstraintImpl) sc.getAuthorizationConstraint();
        if (ac != null && ac.getSecurityRoles().hasMoreElements()) {
          // authorization-constraint element specifies one or more roles
          acl = new AccessControlListImpl();
        } else if (ac != null) {
                // authorization-constraint specifies * for roles
                // which represents any valid role
                System.out.println("Authorization Constraint = "+ac);
                // An empty role list stands for any valid role, so the role mapper's default role
                // represents them all.
                acl = new AccessControlListImpl();
                acl.addEntry(
                    new AccessControlEntryImpl(RoleMapper.getDefaultRole()));
            }
        // In the empty-role case this loop adds nothing, because the enumeration has no elements.
        if( ac != null) {
            Enumeration e = ac.getSecurityRoles();
            while (e.hasMoreElements()) {
               SecurityRoleDescriptor srd =
                        (SecurityRoleDescriptor) e.nextElement();                                                                                
                Role r = new Role(srd.getName());
                AccessControlEntry ace = new AccessControlEntryImpl(r);
                acl.addEntry(ace);
            }                                                                                                                                                
            return acl;
        }
        return acl;
    }

    /**
     * Keeps every module directory inside the document root after canonicalisation: with root
     * /srv/web, "shop" resolves to /srv/web/shop and passes, while "../etc" resolves to /srv/etc
     * and throws. An empty context root resolves to the root itself and is accepted.
     */
    private File getApplicationDirectory(String webApplicationDirectory)
        throws IOException {
        File destination = new File(webDocumentRoot, webApplicationDirectory);
        String root = webDocumentRoot.getCanonicalPath();
        String path = destination.getCanonicalPath();
        // The separator suffix stops a sibling such as /srv/webx from matching the prefix
        // /srv/web.
        String prefix = root.endsWith(File.separator) ? root : root + File.separator;
        if (!path.equals(root) && !path.startsWith(prefix)) {
            throw new IOException("Context root " + webApplicationDirectory
                + " is outside of the document root");
        }
        return destination;
    }

    /**
     * Uses only the path part of the URL, so it expects a file URL; a relative path is resolved
     * against the working directory before canonicalisation.
     */
    private File getDocumentRoot(URL docBase)
        throws IOException {
        File relativeDocumentRoot = new File(docBase.getFile());
        return new File(relativeDocumentRoot.getCanonicalPath());
    }

    /**
     * With no login configuration the domain keeps its default settings.
     */
    private ProtectionDomain getProtectionDomain(WebBundleDescriptor wbd) {
        ProtectionDomain pd = new ProtectionDomain();
        if (wbd.getLoginConfiguration() != null) {
            pd.setRealmName(wbd.getLoginConfiguration().getRealmName());
            pd.setAuthMethod(wbd.getLoginConfiguration().
                                  getAuthenticationMethod());
            pd.setLoginPage(wbd.getLoginConfiguration().getFormLoginPage());
            pd.setLoginErrorPage(wbd.getLoginConfiguration().
                                  getFormErrorPage());
        }
        return pd;
    }

    private Vector getWebResources(String app, Context context, 
      SecurityConstraintImpl sc) {
      Vector v = new Vector();
      Enumeration e = sc.getWebResourceCollections();
      while (e.hasMoreElements()) {
         WebResourceCollectionImpl wrc = (WebResourceCollectionImpl) 
                                          e.nextElement();
         Enumeration ee = wrc.getUrlPatterns();
         while (ee.hasMoreElements()) {
             String urlPattern = (String) ee.nextElement();
             Enumeration eee = wrc.getHttpMethods();
             if (! eee.hasMoreElements()) {
                 // No methods listed means the constraint covers all methods
                 final String[] allMethods = { "GET", "POST", "PUT",
                     "DELETE", "HEAD", "OPTIONS", "TRACE" };
                 Vector methods = new Vector();
                 for (int i = 0; i < allMethods.length; i++)
                     methods.addElement(allMethods[i]);
                 eee = methods.elements();
             }
             while (eee.hasMoreElements()) {
                String httpMethod = (String) eee.nextElement();
                if (! urlPattern.startsWith("/"))
                    urlPattern = "/" + urlPattern;
                Resource r = new WebResource(app, 
                     context.getPath() + urlPattern, httpMethod);
                v.addElement(r);                     
             }
         }
      }
      return v;
    }

    public void loadWebComponents(String applicationFilename, DeploymentSession session)
        throws RemoteException {


        WebService service = null;
        String contextName = null;
        // Records each context added in this call, so that all of them can be removed if
        // deployment is cancelled or fails.
        Vector contextNames = new Vector();

        try {
            
            Switch sw = Switch.getSwitch();
            
            final Application application = ApplicationArchivist.open(new File(applicationFilename));

            Iterator itr = application.getWebBundleDescriptors().iterator();

            while (itr.hasNext()) {
                final WebBundleDescriptor wbd = (WebBundleDescriptor) itr.next();

                String webApplicationDirectory = wbd.getContextRoot();
                // Throws before anything is extracted if the context root resolves outside the
                // document root.
                File destination = getApplicationDirectory(webApplicationDirectory);

                service = server.getWebService();
                // The bundle is first written as original.war inside the module directory and then
                // unpacked beside it.
                File warFile = new File(destination, "original.war");
                
                application.getApplicationArchivist().extractBundleToFile(wbd, warFile);
                Archivist.extractJarFile(warFile, destination);

                URL docBase = new File(destination.toString()).toURL();
                // The context name is the context root with a leading slash, e.g. shop gives
                // /shop; unloadWebComponents derives the same name.
                contextName = "/" + wbd.getContextRoot();
                contextNames.addElement(contextName);
                Context context = service.addContext(contextName, docBase);

                // Need to recompute classpath since WS doesn't know
                // about the archiver/cl location
                JarClassLoader jcl = (JarClassLoader) 
                                      context.getClassLoader();

                // The cast relies on initContext installing a JarClassLoader; the whole
                // application archive and the extracted classes directory are added, and the
                // context classpath is recomputed from them.
                jcl.addJar(applicationFilename);
                jcl.addURL(new File(destination, 
                    WebBundleArchivist.DESTINATION_CLASSES +
                                        File.separator).toURL());
                context.setClassPath(jcl.getClassPath());
                System.out.println(localStrings.getLocalString(
                    "web.server.created.context",
                    "Created Context:") + context.getPath());

                // Maps the context to its descriptor for later lookups; unloadWebComponents
                // removes this mapping.
                sw.setDescriptorFor(context, wbd);

                // Now bind the objects into JNDI
                sw.getNamingManager().bindObjects(wbd);

                // setup security 
                setSecurityInfo(context, wbd);

                // Initialised last, once the descriptor, the JNDI bindings and security are in
                // place.
                context.init();

                // A cancelled session removes every context created so far in this call, including
                // those of earlier bundles, and returns without notifying; a failure here is only
                // printed and does not stop later bundles.
                try {
                    //Look for an Event to see if this deployment has been cancelled
                    if( session != null && session.isCancelled() ) {
                        Enumeration enumeration = contextNames.elements();
                        while ( enumeration.hasMoreElements() ) {
                            service.getServer().removeContext(
                                    (String) enumeration.nextElement() );
                        }
                        return;
                    }
                    
                    doneDeployingComponent(session);
                } catch (Throwable e) {
                    System.out.println(
                        "Error notifiying deployer of web component deploment");
                }
            }
        }
        catch (Throwable e) {
            // Any failure removes the contexts added in this call and is reported as a
            // RemoteException. service is still null only when no context was added, and then the
            // list is empty.
            Enumeration enumeration = contextNames.elements();
            while ( enumeration.hasMoreElements() ) {
                service.getServer().removeContext(
                        (String) enumeration.nextElement() );
            }
            e.printStackTrace();
            throw new RemoteException(
                localStrings.getLocalString("web.server.servlet.error_loading_servlet",
                    "An error was encountered while loading servlets")); 
        }
    }            

    private void progress(String message, DeploymentSession session) {
        if (session != null) {
            try {
                session.setStatusMessage(message);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Mirrors addSecurityConstraint: getWebResources rebuilds the same resources from the
     * descriptor, so each one loses its ACL protection and its data constraint.
     */
    private void removeSecurityConstraint(String app, Context context,
        AccessControlInfo accInfo, SecurityConstraintImpl sc) {
        DataConstraint dc = DataConstraint.getInstance();
        Enumeration e = getWebResources(app, context, sc).elements();
        // Unprotect the resources and drop their data constraints
        while (e.hasMoreElements()) {
            Resource r = (Resource) e.nextElement();
            accInfo.unprotectResource(r);
            dc.removeConstraint(r);
        }
    }

    /**
    * This method sets the ACL inside the AccessControlInfo.
    *
    * @param context   The Tomcat Context object for this module
    * @param wbd   The web bundle descriptor of this module
    */
    private void setSecurityInfo(Context context, WebBundleDescriptor wbd) {
        String app = wbd.getApplication().getName();
        String module = wbd.getName();
        AccessControlInfo accInfo = AccessControlInfo.getInstance(context);

        // Add other methods later
        final String[] supportedMethods = { "GET", "POST" };
        
        // A single protection domain, built from the module's login configuration, is shared by
        // all of its security constraints.
        ProtectionDomain pd = getProtectionDomain(wbd);

        // Iterate through every Security Constraint
        Enumeration e = wbd.getSecurityConstraints();
        while (e.hasMoreElements()) {
          SecurityConstraintImpl sc = (SecurityConstraintImpl) e.nextElement();
          addSecurityConstraint(app, context, accInfo, sc, pd);
        }        
        // Lastly, set the protectionDomain, role-name mappings etc 
        RoleMapper.setRoleMapper(wbd.getApplication().getName(), 
                                 wbd.getApplication().getRoleMapper());
    }

    /**
     * Bundles are processed in order, and the first failure ends the call with a RemoteException,
     * leaving the later bundles deployed.
     */
    public void unloadWebComponents(String applicationFilename) throws RemoteException {
           Application application = null;

        try {
            application = ApplicationArchivist.open(new File(applicationFilename));
        } catch (Exception ioe) {
            throw new RemoteException(applicationFilename + " could not be opened: " + ioe.getMessage());
        }

        Iterator itr = application.getWebBundleDescriptors().iterator();

        while (itr.hasNext()) {
            final WebBundleDescriptor wbd = (WebBundleDescriptor) itr.next();

            String webApplicationDirectory = wbd.getContextRoot();
            String contextName = "/" + wbd.getContextRoot();
            WebService service = server.getWebService();

            try {
                File destination = getApplicationDirectory(webApplicationDirectory);
                // Each entry is resolved against destination before deletion; File.delete returns
                // false rather than throwing, so an entry it cannot delete is passed over.
                Set filesToDelete = FileUtil.getAllFilesAndDirectoriesUnder(destination);
                Iterator files = filesToDelete.iterator();
                while (files.hasNext()) {
                    File next = (File) files.next();
                    File actualFile = new File(destination, next.toString());
                    actualFile.delete();
                }
                // The context is fetched before it is removed, so its security data and Switch
                // descriptor can still be cleared afterwards.
                Context ctx = service.getServer().getContext(contextName);
                unsetSecurityInfo(ctx, wbd);
                service.removeContext(contextName);
                Switch.getSwitch().removeDescriptorFor(ctx);
                // The module directory itself is deleted last, which succeeds only if it is empty
                // by then.
                destination.delete();
            } catch (Throwable t) {
                t.printStackTrace();
                throw new RemoteException(localStrings.getLocalString("web.server.servlet.error_unloading_servlet",
                    "An error was encountered while unloading servlets"));
            }
        }
    }            

    /**
     * Undoes setSecurityInfo: it clears the resources of each constraint, then drops the context's
     * AccessControlInfo and the application's role mapper.
     */
    private void unsetSecurityInfo(Context context, WebBundleDescriptor wbd) {
        String app = wbd.getApplication().getName();
        AccessControlInfo accInfo = AccessControlInfo.getInstance(context);

        Enumeration e = wbd.getSecurityConstraints();
        while (e.hasMoreElements()) {
          SecurityConstraintImpl sc = (SecurityConstraintImpl) e.nextElement();
          removeSecurityConstraint(app, context, accInfo, sc);
        }

        AccessControlInfo.removeInstance(context);
        RoleMapper.removeRoleMapper(wbd.getApplication().getName());              
    }

}
