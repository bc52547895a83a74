/*
 * Installs and removes web applications in the web server. Loading works on each web bundle: it
 * unpacks the bundle's war under the canonical document root at the bundle's context root, adds a
 * Catalina context for it, records the descriptor with the Switch, and registers the application's
 * RoleMapper under the application name. Wars come either from an application archive file or from
 * a DeployInfo. Unloading removes the context, the descriptor entry and the mapper, and deletes
 * the unpacked files. If a load fails part way, the contexts already added in that call are
 * removed before a RemoteException is thrown. doActivate exports the object over RMI-IIOP and
 * publishes it as WebInstaller.
 */
package com.sun.web.server;

import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.backend.JarManagerImpl;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.catalina.Context;

public class ServletDeployerImpl implements ServletDeployer {

    private static final boolean debug = false;
    /**
     * classForName fills servletDeployerImplClass while this field is initialized. That field is
     * declared further down with no initializer, so static initialization does not later reset the
     * value set here.
     */
    private static final LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ServletDeployerImpl.servletDeployerImplClass == null?
			  (servletDeployerImplClass =
    classForName("com.sun.web.server.ServletDeployerImpl")):ServletDeployerImpl.servletDeployerImplClass);
    
    private WebServer server;
    /**
     * Made canonical in the constructor, so every destination built from it is an absolute path.
     */
    private File webDocumentRoot;
    
    ServletDeployerImpl(WebServer server) throws RemoteException {
	this.server = server;
	try{
	    webDocumentRoot = getDocumentRoot(
			      server.getWebService().getDocumentRoot().getFile());
	}catch(IOException ioe){
	    // A document root that cannot be canonicalized stops construction, so no instance ever has
	    // a null root.
	    throw new RemoteException(
		localStrings.getLocalString("web.server.servlet.cannot_resolve_filename",
			    "Cannot resolve the filename {0} ",
			    new Object[] {ioe.getMessage()}));
	}
    }
    
    public void unloadWebComponents(String applicationFilename)
	throws RemoteException {
	
	Application application = null;
	try {
	    application = ApplicationArchivist.open(new File(applicationFilename));
	} catch (Exception ioe) {

	    throw new RemoteException(applicationFilename +
				      " could not be opened: " + 
				      ioe.getMessage());
	}
	
	Iterator itr = application.getWebBundleDescriptors().iterator();

	while(itr.hasNext()) {
	    
	    WebBundleDescriptor wbd = (WebBundleDescriptor)itr.next();
	    String webApplicationDirectory = wbd.getContextRoot();	
	    // Context names always begin with a slash: a context root "shop" gives "/shop", and
	    // "/shop" is kept as it is. The directory uses the root as written.
	    String contextName = wbd.getContextRoot().startsWith("/") ? wbd.getContextRoot() : "/" + wbd.getContextRoot();       

	    File destination = new File(webDocumentRoot, webApplicationDirectory);		    
	    WebService service = server.getWebService();

	    try {
		// Each entry is treated as relative to destination and resolved against it before
		// deletion. The result of delete is not checked.
		Set filesToDelete = FileUtil.getAllFilesAndDirectoriesUnder(destination);
                // delete the files/dirs
		Iterator files = filesToDelete.iterator();
		while(files.hasNext()) {
		    File next = (File) files.next();
		    File actualFile = new File(destination, next.toString());
		    actualFile.delete();
		}

		// delete service context
		Context ctx = service.getContext(contextName);
		unsetSecurityInfo(ctx, wbd);
		service.removeContext(contextName);
		Switch.getSwitch().removeDescriptorFor(ctx);

		//delete the destination directory
		destination.delete();
	    } catch (Throwable t) {
		// The first failing bundle ends the loop with a RemoteException; bundles after it are not
		// unloaded.
		t.printStackTrace();
		throw new RemoteException( 
		    localStrings.getLocalString("web.server.servlet.error_unloading_servlet",
			"An error was encountered while unloading servlets"));
	    }
	}
    }
    
    public void loadWebComponents(String applicationFilename, 
				    DeploymentSession session) throws RemoteException {
	
	WebService service = null;
	String contextName = null;
	Vector contextNames = new Vector();
	try {
	    
	    Switch sw = Switch.getSwitch();
	    File appFile = new File(applicationFilename);
	    Application application = ApplicationArchivist.open(appFile, true);
	    JarManagerImpl jarManager = sw.getEJBJarManager();
	    Iterator itr = application.getWebBundleDescriptors().iterator();
	    
	    while(itr.hasNext()) {
	    
		WebBundleDescriptor wbd = (WebBundleDescriptor) itr.next();
		String webApplicationDirectory = wbd.getContextRoot();
		File destination = 
		    new File(webDocumentRoot,webApplicationDirectory);

		service = server.getWebService();

		//Here we need to get the zipped war and dump it to
		//the docroot.
		File warFile = new File(destination, "original.war");

		application.getApplicationArchivist().extractBundleToFile(
		    wbd, warFile);

		//ok, we have the warfile, now unzip it to the docRoot
		Archivist.extractJarFile(warFile, destination);
		
		String docBase =  destination.toString();
		contextName = wbd.getContextRoot().startsWith("/") ? wbd.getContextRoot() : "/" + wbd.getContextRoot();       

		// The name is recorded before addContext, so a failure from here on makes the catch remove
		// this name too.
		contextNames.addElement(contextName);

		ClassLoader loader = null; 
		// The class loader comes from the EJB jar manager when it has one for this application
		// name; otherwise it comes from the application's archivist.
		if (jarManager != null) {
		    loader = jarManager.getClassLoaderForApplication(application.getName());
		}
		if (loader == null) {
		    loader = application.getApplicationArchivist().getClassLoader();
		}

		Context context = service.addContext(contextName, docBase,
		    wbd, loader, appFile);
		System.out.println(localStrings.getLocalString(
		    "web.server.created.context",
			"Created Context:") + 
		    context.getPath());
		// The descriptor and role mapper are registered only after addContext has returned a
		// context.
		sw.setDescriptorFor(context, wbd);
		setSecurityInfo(context, wbd);
        
		try {
			// Cancellation is checked after each bundle. Every context added so far, this one
			// included, is removed, and the method returns normally without sending a
			// notification. Unpacked files are left in place.
			if (session != null && session.isCancelled()) {
					// user requested cancellation.  Remove all the contexts
					// that may have been deployed prior to the user requesting
					// to cancel.
				Enumeration enumeration = contextNames.elements();
				while (enumeration.hasMoreElements()) {
					service.removeContext((String) enumeration.nextElement());    
				}
				return;
			}
			doneDeployingComponent(session);
        
		} catch (Throwable t) {
			// A failed progress notification is only printed; deployment goes on with the next
			// bundle.
			System.out.println("Error notifiying deployer of web component deployment" + ":" + t.getMessage());
		}
	    }
	} catch (Throwable e) {
	    e.printStackTrace();
	    // contextNames stays empty until the first context name is recorded, so service is only
	    // used here once it has been set.
	    Enumeration enumeration = contextNames.elements();
			while (enumeration.hasMoreElements()) {
				service.removeContext((String) enumeration.nextElement());    
			}
	    
	    throw new RemoteException(
		    localStrings.getLocalString("web.server.servlet.error_loading_servlet",
				"An error was encountered while loading servlets"));
	}    
    }
    
    /**
     * Each war of key_war_files_map (by module uri) is unpacked under the document root at the
     * context root of its module in key_deployment_descriptor, and its context added.
     */
    public void deployWebComponents(com.elbelio.software.ejb.http.DeployInfo info) throws RemoteException {
	// Keys used: key_deployment_descriptor holds the application, and key_war_files_map maps each
	// module uri to its war File.
	com.elbelio.software.ejb.deployment.Application application =
	    (com.elbelio.software.ejb.deployment.Application) info.get("key_deployment_descriptor");
	WebService service = server.getWebService();
	Vector contextNames = new Vector();
	try {
	    for (Iterator itr = ((java.util.Map) info.get("key_war_files_map")).entrySet().iterator(); itr.hasNext();) {
		java.util.Map.Entry war = (java.util.Map.Entry) itr.next();
		WebBundleDescriptor wbd = (WebBundleDescriptor) application.getWebBundleDescriptorByUri((String) war.getKey());
		File destination = new File(webDocumentRoot, wbd.getContextRoot());
		Archivist.extractJarFile((File) war.getValue(), destination);
		String contextName = wbd.getContextRoot().startsWith("/") ? wbd.getContextRoot() : "/" + wbd.getContextRoot();
		// The context gets the calling thread's context class loader, and the war itself is passed
		// as the archive file.
		Context context = service.addContext(contextName, destination.toString(), wbd,
		    Thread.currentThread().getContextClassLoader(), (File) war.getValue());
		// The name is recorded only after addContext succeeds, so the rollback below removes only
		// contexts that exist.
		contextNames.addElement(contextName);
		Switch.getSwitch().setDescriptorFor(context, wbd);
		setSecurityInfo(context, wbd);
	    }
	} catch (Throwable e) {
	    for (Enumeration names = contextNames.elements(); names.hasMoreElements();) {
		service.removeContext((String) names.nextElement());
	    }
	    // The original failure is kept as the cause of the RemoteException.
	    throw new RemoteException(localStrings.getLocalString("web.server.servlet.error_loading_servlet",
		"An error was encountered while loading servlets"), e);
	}
    }

    /**
     * The context of each module of key_war_files_map (by module uri) in key_deployment_descriptor
     * is removed, and the war unpacked at its context root deleted.
     */
    public void unloadWebComponents(com.elbelio.software.ejb.http.DeployInfo info) throws RemoteException {
	com.elbelio.software.ejb.deployment.Application application =
	    (com.elbelio.software.ejb.deployment.Application) info.get("key_deployment_descriptor");
	WebService service = server.getWebService();
	try {
	    for (Iterator itr = ((java.util.Map) info.get("key_war_files_map")).keySet().iterator(); itr.hasNext();) {
		WebBundleDescriptor wbd = (WebBundleDescriptor) application.getWebBundleDescriptorByUri((String) itr.next());
		File destination = new File(webDocumentRoot, wbd.getContextRoot());
		String contextName = wbd.getContextRoot().startsWith("/") ? wbd.getContextRoot() : "/" + wbd.getContextRoot();
		Context ctx = service.getContext(contextName);
		// The context is removed before its files are deleted, so it no longer serves from the
		// directory being emptied.
		service.removeContext(contextName);
		Switch.getSwitch().removeDescriptorFor(ctx);
		// in reverse order, so each directory is deleted after the files in it
		for (Iterator files = new java.util.TreeSet(FileUtil.getAllFilesAndDirectoriesUnder(destination)).descendingIterator(); files.hasNext();) {
		    new File(destination, files.next().toString()).delete();
		}
		destination.delete();
	    }
	} catch (Throwable t) {
	    throw new RemoteException(localStrings.getLocalString("web.server.servlet.error_unloading_servlet",
		"An error was encountered while unloading servlets"), t);
	}
    }

    /** Each updated file of a war in the update list file is copied over its entry in the war's context. */
    public void updateWebComponents(com.elbelio.software.ejb.http.DeployInfo info) throws RemoteException {
	com.elbelio.software.ejb.deployment.Application application =
	    (com.elbelio.software.ejb.deployment.Application) info.get("key_deployment_descriptor");
	// The update list maps each war's module uri to a map from entry path to the replacement File.
	java.util.Map wars = ((com.elbelio.software.ejb.tools.UpdateListFile) info.get("key_update_list_file")).getWarUpdateFiles();
	try {
	    for (Iterator itr = wars.entrySet().iterator(); itr.hasNext();) {
		java.util.Map.Entry war = (java.util.Map.Entry) itr.next();
		String contextRoot = ((WebBundleDescriptor) application.getWebBundleDescriptorByUri((String) war.getKey())).getContextRoot();
		for (Iterator files = ((java.util.Map) war.getValue()).entrySet().iterator(); files.hasNext();) {
		    java.util.Map.Entry file = (java.util.Map.Entry) files.next();
		    File target = new File(new File(webDocumentRoot, contextRoot), (String) file.getKey());
		    // Parent directories are created so that entries in new directories can be copied, and
		    // existing files are replaced. The contexts themselves are left as they are.
		    target.getParentFile().mkdirs();
		    java.nio.file.Files.copy(((File) file.getValue()).toPath(), target.toPath(),
			java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		}
	    }
	} catch (IOException e) {
	    // Only IOException is turned into a RemoteException. Other failures, such as a module uri
	    // with no bundle, propagate as they are.
	    throw new RemoteException(localStrings.getLocalString("web.server.servlet.error_loading_servlet",
		"An error was encountered while loading servlets"), e);
	}
    }

    public void doActivate() throws javax.naming.NamingException, RemoteException {
	// Exporting makes this object remote. Its Tie is then bound to the server's ORB, and the tie's
	// object is published in naming as WebInstaller.
	javax.rmi.PortableRemoteObject.exportObject(this); 
	javax.rmi.CORBA.Tie servantsTie = javax.rmi.CORBA.Util.getTie(this);
	servantsTie.orb(com.sun.enterprise.util.ORBManager.getORB());
	
	NamingManager namingManager = Switch.getSwitch().getNamingManager();
	namingManager.publishObject("WebInstaller", servantsTie.thisObject(), true);
    }
    
    /**
     * Notifies the deployment session, if any, that a web component
     * has been deployed
     */
    private void doneDeployingComponent(DeploymentSession session) 
	throws RemoteException
    {
	if (session != null) {
	    session.notification(new NotificationEvent("", "Web Component Deployed", ""));
	}
    }
    
    private File getDocumentRoot(String docBase) throws IOException {
	File relativeDocumentRoot = new File(docBase);
	// Canonicalizing resolves a relative document root against the working directory and removes
	// "." and ".." parts.
	return new File(relativeDocumentRoot.getCanonicalPath());
    }
    
    /*
     * Send a message to the deployment session
     * (session may be null)
     */
    private void progress(String message, DeploymentSession session) {
	
	if ( session != null ) {
	    try {
		// A failure to set the status message is printed and never interrupts deployment.
		session.setStatusMessage(message);
	    } catch (Throwable t) {
		t.printStackTrace();
	    }
	}
    }


     /**
     *	Sets the security information for the current web application.
     *
     */
    private void setSecurityInfo(Context context, WebBundleDescriptor descriptor) {
 	
	descriptor.getApplication().getName();
	descriptor.getName();
	// The mapper is registered globally under the application name. Every web bundle of the same
	// application registers the same mapper under that name.
	RoleMapper.setRoleMapper(
	    descriptor.getApplication().getName(),
	    descriptor.getApplication().getRoleMapper());
    }

    
     /**
      *	Removes the security information for the current web application.
      *
      */
    private void unsetSecurityInfo(Context context, WebBundleDescriptor descriptor) {
 	
	descriptor.getApplication().getName();
	// The mapping is removed by application name, so unloading one bundle removes it for all
	// bundles of that application.
	RoleMapper.removeRoleMapper(descriptor.getApplication().getName());
    }

    static Class servletDeployerImplClass;

    /**
     *	Initialize a class with a given name, mapping the ClassNotFoundException
     *	to NoClassDefFoundError.
     */
    static Class classForName(String className) {

	try {
	    // Same lookup as in RealmAdapter: a missing class becomes NoClassDefFoundError.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

}
