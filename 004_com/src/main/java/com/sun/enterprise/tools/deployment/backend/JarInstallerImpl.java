/*
 * Installs, redeploys, starts, stops and removes packaged applications on an EJB server and a web
 * server, reporting progress to the caller's DeploymentSession. deployApplication saves the
 * received bytes as a new jar and opens it with ApplicationArchivist. It then generates server and
 * client jars and gets the EJBs running, hands web components to the servlet deployer, records the
 * files in JarRepository and tells listeners through changed(). When no EJBServer is given, EJBs
 * run in a separate server process that is registered in the Repository and started by the
 * Activator; otherwise they are loaded into the given server's jar manager. JarRepository is the
 * shared record of what is deployed, read by isInstalled, undeploy, start, stop and restore.
 */
package com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.Switch;
import com.sun.enterprise.activation.Activator;
import com.sun.enterprise.activation.BadServerDefinition;
import com.sun.enterprise.activation.Repository;
import com.sun.enterprise.activation.ServerDef;
import com.sun.enterprise.activation.ServerNotActiveException;
import com.sun.enterprise.activation.ServerNotRegisteredException;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.server.EJBServer;
import com.sun.ejb.codegen.GeneratorDriver;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.Utility;
import com.sun.web.server.ServletDeployer;
import com.sun.web.server.WebServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Holds the collaborators given at construction; which of them are null picks the paths taken
 * later: a separate EJB server process or the in-process one, and a web deployer found in JNDI or
 * taken from the given web server.
 */
public class JarInstallerImpl implements JarInstaller
{
    //
    //
    // Instance Variables
    //
    //
    
    Vector listeners = new Vector();
    private InitialContext ic=null;
    /**
     * Used with activator when server is null; undeploy also unregisters through it when both
     * server and repository are set.
     */
    private Repository serverRepository=null;
    private Activator activator               = null;
    private EJBServer server = null;
    /**
     * When null, getDeploymentModule looks up the servlet deployer in JNDI through ic instead of
     * asking this web server.
     */
    private com.sun.web.server.WebServer httpd = null;
    private ApplicationRegistry applicationRegistry=null;
    private static final boolean debug = false;
    /**
     * Static, so every constructor call overwrites it for all instances; deployEjbs and
     * registerServer build the client codebase from it, and it is null until a constructor has
     * run.
     */
    public static String port      = null;
    /**
     * Read once at class load; when set, it is passed to registered server processes as
     * -Djava.compiler.
     */
    public static String jit = System.getProperty("java.compiler");
    /**
     * Everything of the client codebase URL but the port and path; deployEjbs and registerServer
     * append port, "/", the application name and "Client.jar".
     */
    public static final String CODEBASE_PREFIX = new StringBuffer().append("http://")
                                                      .append(Utility.getLocalAddress())
                                                      .append(":").toString();
    /**
     * Used as both the type and the message of the event sent by changed().
     */
    public static final String SERVER_CHANGED = "ServerChanged";
    
    
    
    // localized strings
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl
		((JarInstallerImpl.jarInstallerImplClass != null) ?
		 JarInstallerImpl.jarInstallerImplClass :
		 (jarInstallerImplClass = 
		  classForName("com.sun.enterprise.tools.deployment.backend.JarInstallerImpl")));
    
    
    
    
    //
    //
    // Constructors and Initialization
    //
    //
    
    /**
     * An installer that serves only the server's own requests: no web server, working
     * directory (files go to the current directory), repository or activator of its own.
     */
    public JarInstallerImpl(EJBServer server) throws Exception {
	// Because server is non-null, deployEjbs takes the in-process branch and never reaches the
	// null repository and activator, and undeploy skips unregistering.
	this(server, null, null, null, null);
    }

    public JarInstallerImpl(EJBServer server, com.sun.web.server.WebServer httpd, File workingDirectory, 
							Repository rep, Activator act) throws Exception
    {
	// Hands out the new application, server and client jar files under workingDirectory.
	applicationRegistry = new ApplicationRegistry(workingDirectory);
	// Used only by getDeploymentModule, when no web server was given.
	ic = new InitialContext();
	serverRepository = rep;
	activator = act;
	this.server = server;
	this.httpd = httpd;
	ServerConfiguration sconfig = ServerConfiguration.getConfiguration();
	// Falls back to 9191 when the configuration has no ejb.http.port property.
	port = sconfig.getProperty("ejb.http.port", "9191");
    }
    
    
    //
    //
    // RemoteNotificationBroadcaster implementation ...
    //
    //
    
    
    public void addRemoteNotificationListener(RemoteNotificationListener listener) throws RemoteException
    {
	// Vector.addElement does not check for duplicates, so a listener added twice is notified
	// twice.
	listeners.addElement( listener );
    }
    
    
    /*
     * Typical sequence of this signal...
     *
     * 1. Application X requests install of component Y into server.
     * 2. System successfully installs component into Server.
     * 3. System signals change to server, allowing Application X to
     *    request running of component Y from Server.
     * .
     * .
     * .
     * n. Application X requests uninstall of component Y from Server
     * n+1. System successfully uninstalls component from Server.
     * n+2. System signals change to server, forcing Application X to
     *    request new list of components from Server.
     */
    public void changed() throws RemoteException
    {
	Vector listenersClone = null;
	
	// Cloning under the list's lock gives a snapshot, so adds and removals made while the threads
	// run do not disturb this loop.
	synchronized( listeners )
	{listenersClone = (Vector)listeners.clone(); }
	
	Enumeration e = listenersClone.elements();
	while( e.hasMoreElements() )
        {
	    final RemoteNotificationListener nl = (RemoteNotificationListener)e.nextElement();
	    // Each listener gets its own event object.
	    final NotificationEvent ne = new NotificationEvent("", SERVER_CHANGED, SERVER_CHANGED, "");
	    // One thread per listener, so a slow or unreachable remote listener holds up neither the
	    // caller nor the other listeners; changed() returns without waiting for any delivery.
	    Thread notificationThread = new Thread() {
		    public void run() {
			// Any failure, a remote error included, removes the listener from the live list, so it
			// is not called again.
			try
			{ nl.notification(ne); }
			catch(Throwable t)
			{ listeners.removeElement(nl); }
		    }
		};
	    notificationThread.start();
        }
    }
    
    
    
    //	
    //
    // JarInstaller implementation...
    //
    //
    
    
    static Class jarInstallerImplClass; 
    static Class servletDeployerClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static Class
     * caches can be filled from field initializers and expressions.
     */
    static Class classForName(String className)
    {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException forName) {
	    throw new NoClassDefFoundError(forName.getMessage());
	}
    }
   
    
    /**
     * Unbinds the naming entries of an application still recorded in JarRepository, so it has to
     * run before the record is removed. Any exception, including the one for an unknown name, is
     * only logged and undeploy goes on.
     */
    private void cleanupNameSpace(String appName)
    {
	try {
	    NamingManager nm = Switch.getSwitch().getNamingManager();
	    Application application=JarRepository.getApplicationForName(appName);
	    if ( application==null ) { 
		throw new RuntimeException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptioncouldnotopenapplication", "Couldn't open :  {0} ",new Object[] {appName})); }
        
	    Vector ejbDescriptors = application.getEjbDescriptors();
	    for (int i=0;i<ejbDescriptors.size();i++) {
		EjbDescriptor e = (EjbDescriptor)(ejbDescriptors.elementAt(i));
		String jndiName = e.getJndiName() ;
		System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.unbindingJNDIname", "Unbinding JNDI name: {0} ",new Object[] {jndiName}));	  
		// Each bean's own JNDI name is unpublished first, then the objects bound for the
		// descriptor are unbound.
		nm.unpublishObject(jndiName);
		nm.unbindObjects(e);
	    }

	    Set webDescriptors = application.getWebBundleDescriptors();
	    Iterator itr = webDescriptors.iterator();
	    while (itr.hasNext()) {
		WebBundleDescriptor wbd = (WebBundleDescriptor)itr.next();
		// Web bundles have no published JNDI name of their own, only bound objects.
		nm.unbindObjects(wbd);
	    }
    	} catch (Exception e) { 
	    Log.err.println(e); 
	}
    }
    
    /**
     * deploys an application into the EJB server, Web Server and creates necessary files.
     * JITs (generates stubs/skels) Ejb-jar files, and deploys web components together
     * with client download jars and EjbClient utilities...
     */
    public String deployApplication(BufferedRemoteByteArray applicationBuffer, String applicationName, 
				    DeploymentSession session)
	throws RemoteException
    {
	// Flattens the buffered remote array into one byte array and returns whatever the byte
	// overload returns: the client codebase URL or null.
	byte[] applicationBytes = BufferedRemoteByteArrayImpl.getBytesUtility(applicationBuffer);
	String clientCodeUrl = deployApplication(applicationBytes, applicationName, session);
	return clientCodeUrl;
    }
    
    /**
     * Returns the client jar URL when the application has EJBs, and null when it has none or the
     * session was cancelled. Failures while saving or opening the jar are set on the session and
     * rethrown as RemoteException.
     */
    public String deployApplication(byte[] applicationJar, String applicationName, 
				    DeploymentSession session)
	throws RemoteException
    {
	File jarFile = null;
	File serverJarFile=null;
	File clientJarFile=null;
	File ejbClientJarFile=null;
	String codebase = null;
	int webAppCount=0;
	
	Application application = null;
	boolean redeploy = false;
	progress(localStrings.getLocalString("enterprise.tools.deployment.backend.contacted.server", "Contacted server..."), session);
	File oldAppJar = null; 
	try
	{
	    // A same-named application is undeployed first with redeploy set, which keeps its server
	    // jar. Its file name is read before undeploy removes the JarRepository entry, so it can be
	    // passed on to code generation as oldAppJar.
	    if(isInstalled(applicationName))
	    {
		redeploy = true;
		// Remember the previously deployed server jar
		String serverJarFileName = JarRepository.getServerJarFilename(applicationName);
		undeployApplication(applicationName, redeploy);
		oldAppJar = new File(serverJarFileName);	
	    }

	    // Each deploy writes the received bytes to a fresh file from the registry.
	    jarFile = applicationRegistry.newApplicationJarFile(applicationName);
	    saveAsBytes(applicationJar, jarFile);
	    progress(localStrings.getLocalString("enterprise.tools.deployment.backend.application.transferred", "Application {0} transferred",new Object[] {applicationName}), session);
	    progressEvent("Application Transferred",   session);
	    ApplicationArchivist.setMakeClassLoadable(true);
	    application = ApplicationArchivist.open(jarFile);	
	    // The opened application is saved back to its application file before any counts are taken
	    // from it.
	    application.getApplicationArchivist().save
		(application.getApplicationArchivist().getApplicationFile(), true);
	}
	catch(Throwable ioe)
	{
	    // Throwable is caught, so errors too reach the session and the caller as a RemoteException
	    // instead of going uncaught.
	    Log.err.println(ioe);
	    session.setException(new Exception(ioe.getMessage()));
	    throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.error.saving/opening.jar", "Error saving/opening JAR ",new Object[] { ioe.getMessage()})));
	}
    
	// These two counts decide which of the EJB and web steps run.
	int ejbCount = application.getEjbDescriptors().size();
	webAppCount = application.getWebBundleDescriptors().size();
	progress(localStrings.getLocalString("enterprise.tools.deployment.backend.application.ejb/webcount", "{0} has {1}  ejbs, {2} web components to deploy", new Object[]{application.getName(),new Integer(ejbCount), new Integer(webAppCount)}), session);
	

	// Without EJBs the uploaded jar itself serves as both server and client jar, so web components
	// load from it and JarRepository records it in both places.
	serverJarFile=jarFile;
	clientJarFile=jarFile;
	if(ejbCount > 0)
	{
	    serverJarFile = applicationRegistry.newEjbServerJarFile(application.getName());
	    clientJarFile = applicationRegistry.newEjbClientJarFile(application.getName());  
	    // Registry files are named after application.getName(), the name inside the archive, not
	    // the applicationName argument.
	    codebase = deployEjbs(application, serverJarFile, clientJarFile, session, oldAppJar);
	    
	    // Clean up old downloadables, if duplicate files. 
	    if ( oldAppJar != null) {
		// The old server jar is deleted only after deployEjbs, because code generation received it
		// as oldServerJar; a failed delete is only logged.
		boolean deleted = oldAppJar.delete();
		if ( !deleted) {
		    Log.err.println("Couldn't delete old app jar : " + oldAppJar);
		}
	    }
	}

	// Web components load from the server jar, the generated one when the application has EJBs.
	if(webAppCount> 0)
	    deployWebComponents(serverJarFile, session);
	
	// When cancelled, nothing is recorded in JarRepository, listeners are not told and null is
	// returned; files already written stay where they are.
	if (!session.isCancelled())
	    {
		JarRepository.writeToPropsFile(application.getName(), application.getApplicationArchivist().getApplicationFile(), serverJarFile, clientJarFile);
		System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.application.deployed", "Application {0} deployed.\n",new Object[] {applicationName}));
		changed();
		progress(localStrings.getLocalString("enterprise.tools.deployment.backend.deployment.complete", " Deployment of {0} is complete.", new Object[] { application.getName()}), session);
		progressEvent("Done Deploying",   session);
		return codebase;
	    }
	else
	    {
		return null;
	    }
    }
   
   
    /**
     * Runs code generation into the server and client jars, then gets the EJBs running either in a
     * registered server process or in the given server. Returns the client codebase, or null if
     * the session was cancelled during generation.
     */
    protected String deployEjbs(Application application, 
				File serverJarFile, 
				File clientJarFile, 
				DeploymentSession session, File oldServerJar)
	throws RemoteException
    {
	String serverJarName="";
	int serverId = -1;
	// For application Foo and port 9191 this gives CODEBASE_PREFIX followed by
	// "9191/FooClient.jar".
	String codebase = new StringBuffer().append(CODEBASE_PREFIX)
				.append(port)
				.append("/")
				.append((application).getName())
				.append("Client.jar").toString();
    
	progress(localStrings.getLocalString("enterprise.tools.deployment.backend.deployingEjbs", "Deploying Ejbs..."), session);
	
	try {
	    serverJarName = GeneratorDriver.preDeploy(application.getName(),
						application.getApplicationArchivist().getApplicationFile(),
						serverJarFile,	clientJarFile, session, oldServerJar);
	    // Checked right after generation, so a cancelled deploy registers, activates or loads no
	    // server.
	    if (session.isCancelled()) return null;
	}
	catch(Exception e)
	    {
		Log.err.println(e);
		session.setException(e);
		throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionprocessingejbjar", " Error processing ejb jar: {0} ", new Object[] { e.getMessage()})));
	    }
    
	// No in-process server: the EJBs get a server process of their own, registered and then
	// activated.
	if ( server== null) {
	    try 
		{
		    // A BadServerDefinition from the repository is reported as the application already
		    // being deployed.
		    serverId = registerServer(application.getName(), serverJarFile, serverRepository);
		} 
	    catch (BadServerDefinition e) 
		{
		    session.setException(e);
		    throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionapplicationalreadydeployed", " Application {0} is already deployed",new Object[] {application.getName()})));
		}
	    catch(Throwable t)
		{
		    Log.err.println(t);
		    throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.servercouldnotberegistered", "server could not be registered")));
		}
	    
	    progress(localStrings.getLocalString("enterprise.tools.deployment.backend.activatingEJBserverwithid", "Activating EJB Server with id: {0} ",new Object[] { new Integer(serverId)}), session);		
	    
	    // Activation failure reaches the session and the caller; the registration made just above
	    // stays in the repository.
	    try 
		{ activator.activate(serverId,true); } 
	    catch(Exception e) 
		{ 
                    Log.err.println(e);
		    session.setException(e);
		    throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionactivationerror", " Activation error {0} ",new Object[] {e.getMessage()})));
		}
	} else {

	    // In-process server: the generated server jar is loaded straight into its jar manager.
	    JarManagerImpl jarMgr = server.getEJBJarManager();
	    jarMgr.loadJar(serverJarFile.toString());
	}
	return codebase;
    }
    
    /**
     * The session may be null, as internalStart and restore pass; progress ignores a null session.
     */
    protected void deployWebComponents(File applicationServerFile, DeploymentSession session) throws RemoteException
    {
	com.sun.web.server.ServletDeployer webServer = getDeploymentModule();
	// Null means the deployer lookup failed; the message goes both to the session and to the
	// caller.
	if(webServer == null)
	{
	    String message = localStrings.getLocalString("enterprise.tools.deployment.backend.webservercouldnotbecontacted", "Error: The Web Server could not be contacted");
	    progress(message, session);
	    throw(new RemoteException(message));
	}
	progress(localStrings.getLocalString("enterprise.tools.deployment.backend.contactwebservertorun", "Contact the web server and ask it to run: {0} ", new Object[] {applicationServerFile}), session);
	webServer.loadWebComponents(applicationServerFile.toString(), session );
	// The final message is sent only when a session exists and was not cancelled.
	if(session != null)
        {
	    if(!session.isCancelled())
            {
		progress(localStrings.getLocalString("enterprise.tools.deployment.backend.webcomponentdeployed", "Web Components Deployed."), session);
            }
        }
    }
    
    
    /**
     * Failures are printed, not thrown, so the caller gets null or whatever was read before the
     * failure.
     */
    public Application getApplicationForName(String applicationName) throws RemoteException
    {
	Application a = null;
    
	try
	{	
	    a=JarRepository.getApplicationForName(applicationName);
	    FileOutputStream fos = new FileOutputStream("temp.out");
	    ObjectOutputStream oos = new ObjectOutputStream(fos);
	    oos.writeObject(a);
	}
	catch(Throwable t)
	    {
		System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.errorreturning.application", " Error returning {0}",new Object[] { applicationName}));
		System.out.println(t);
	    }
		
	return a;
    }

     
    /**
     * The same list isInstalled checks names against.
     */
    public Vector getApplicationNames() throws RemoteException
    {
	return JarRepository.getApplicationList();
    }


  
    /**
     * With no web server given, the deployer is looked up under WebInstaller in JNDI and narrowed
     * to ServletDeployer, whose Class is cached in servletDeployerClass; otherwise the given web
     * server's deployer is used. Any failure is logged and gives null, which every caller checks.
     */
    private com.sun.web.server.ServletDeployer getDeploymentModule()
    {
	try
	    {
		if(httpd == null) {
		    java.lang.Object objref = ic.lookup("WebInstaller");
		    java.lang.Object o = PortableRemoteObject.narrow(objref, 
								     (servletDeployerClass != null) ?
								     servletDeployerClass :
								     (servletDeployerClass= 
								      classForName("com.sun.web.server.ServletDeployer")));
		    com.sun.web.server.ServletDeployer deploymentModule = (com.sun.web.server.ServletDeployer) o;
		    return deploymentModule;
		} else {
		    return httpd.getDeployer();
		}
	    }
	catch(Exception ex)
	    {
		Log.err.println(ex); 		
		return null;
	    }
    }
 
    private byte[] getFileAsBytes(File file) throws IOException
    {	
	FileInputStream fileInputStream = new FileInputStream(file);
	byte[] fileAsBytes = new byte[fileInputStream.available()];
	fileInputStream.read(fileAsBytes);
	fileInputStream.close(); 
	return  fileAsBytes; 
    }
    
    /**
     * Collects group names of every supported realm into one Vector, keeping duplicates across
     * realms. A null realm list gives an empty Vector; a failure in any realm aborts the whole
     * call as a RemoteException.
     */
    public Vector getGroupNames() throws RemoteException
    {
	String[] realms = Realm.getSupported();
	Vector groupNames= new Vector();
	if(realms != null)
        {
	    try
            {
		Realm realm;
		for(int i=0; i< realms.length; i++)
                {
		    realm = Realm.getInstance(realms[i]);
		    Enumeration e = realm.getGroupNames();
		    while(e.hasMoreElements())
                    {
			groupNames.addElement(e.nextElement());
                    }
                }
            }
	    catch(Exception e)
            {
		System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.errorjarinstallergettinggroupnames", "Jar Installer Error getting group names"));
		throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptiongettinggroupnames", " Error getting group names: {0} ", new Object[] { e.getMessage()})));
            }
        }
	return groupNames;
    }
    
    /**
     * Works like getGroupNames over user names: duplicates across realms are kept and one failing
     * realm fails the call.
     */
    public Vector getUserNames() throws RemoteException
    {
	String[] realms = Realm.getSupported();
	Vector userNames= new Vector();
	if(realms != null)
        {
	    try
            {
		Realm realm;
		for(int i=0; i< realms.length; i++)
                {
		    realm = Realm.getInstance(realms[i]);
		    Enumeration e = realm.getUserNames();
		    while(e.hasMoreElements())
                    {
			userNames.addElement(e.nextElement());
                    }		    
                }
            }
	    catch(Exception e)
            {
		System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.jarinstallerimplerrorgettingusernames", "Jar Installer Impl Error getting user names"));
		throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptiongettingusernames", " Error getting user names: {0} ", new Object[] {e.getMessage()})));
            }
        }
	return userNames;
    }
  
    /**
     * A RemoteException from the lookup is swallowed and reads as not installed, so
     * deployApplication then skips the undeploy step.
     */
    public boolean isInstalled(String applicationName)
    {
	boolean installed = false;
	try
	{ installed = getApplicationNames().contains(applicationName); }
	catch (java.rmi.RemoteException e)
	{}
	
	return installed;
    }
    
    /**
     * A null session is skipped and any failure is only logged, so a broken status channel does
     * not abort a deploy.
     */
    private void progress(String message,  DeploymentSession session)
    {
	if(session != null)
        {
	    try
            {
		session.setStatusMessage(message);
            }
	    catch(Throwable t)
            {
		Log.err.println(t);
            }
        }
    }
  
    /**
     * Same rules as progress: a null session is skipped and failures are only logged.
     */
    private void progressEvent(String eventType, // eventType is something 
                               // like Application Transferred or 
                               // Done Deploying.
			       DeploymentSession session)
    {

	if(session != null)
        {
	    try
            {
		session.notification(new NotificationEvent("", eventType, ""));
            }
	    catch(Throwable t)
            {
		Log.err.println(t);
            }
        }
    }

    
    /** Id of the next EJB jar; the ids of a run start from its start time in seconds. */
    private static int nextEjbJarId = (int) (System.currentTimeMillis() / 1000);

    /** Gives each EJB bundle of the application a unique id (its beans' ids are made from it). */
    public static synchronized void setEjbJarIds(Application application) {
	// Post-increment hands out consecutive ids: with the counter at 1000 and two bundles, they get
	// 1000 and 1001 and the counter ends at 1002; the class lock keeps concurrent callers from
	// getting the same id.
	for (Iterator i = application.getEjbBundleDescriptors().iterator(); i.hasNext();) {
	    ((EjbBundleDescriptor) i.next()).setUniqueId(nextEjbJarId++);
	}
    }

    /**
     * Builds a ServerDef that starts EJBServer as a separate VM over the given jar and returns the
     * id the repository assigns, which deployEjbs passes to the activator.
     */
    public static int registerServer(String appname,
				     File serverJarFile,
				     Repository repository) throws BadServerDefinition,RemoteException
    {
	final String name              = appname;
	final String jarPath           = serverJarFile.getAbsolutePath();
	final String classname         = "com.sun.enterprise.server.EJBServer";
	String classpath         = "";
	
	String codebase = new StringBuffer().append(CODEBASE_PREFIX)
				.append(port)
				.append("/")
				.append(name)
				.append("Client.jar").toString();	    
	String vmArgs = new StringBuffer().append("-Djava.security.policy=")
				.append(System.getProperty("com.sun.enterprise.home"))
				.append("/lib/security/server.policy").toString();
	vmArgs = new StringBuffer().append(vmArgs).append(" -Djava.rmi.server.codebase=")
				   .append(codebase).toString();

	// The compiler setting of this VM is handed on only when the java.compiler property was set at
	// class load.
	if(jit != null) {
		vmArgs = new StringBuffer().append(vmArgs).append(" -Djava.compiler=").append(jit).toString();
	}
	ServerDef serverDef = new ServerDef(name,classname,classpath,jarPath,vmArgs);
    
	int serverId = repository.registerServer(serverDef);
	return serverId;
    }

    public void removeRemoteNotificationListener(RemoteNotificationListener listener) throws RemoteException
    {
	// Vector.removeElement removes only the first occurrence, so a listener added twice stays
	// registered once.
	listeners.removeElement( listener );
    }
   
    /**
     * Reloads the web components of each recorded application from its server jar, with no
     * session. The first failure ends the loop with an Exception, so the applications after it are
     * not restored.
     */
    public void restoreWebComponents() throws Exception
    {
	Vector applicationNames = JarRepository.getApplicationList();
	com.sun.web.server.ServletDeployer webServer = getDeploymentModule();
	if(webServer == null)
	{
	    throw new Exception(localStrings.getLocalString("enterprise.tools.deployment.backend.webservernotfound", "Couldn't find of web server to restore the last known applications"));
	}
	
	Enumeration e = applicationNames.elements();
	while(e.hasMoreElements())
        {
	    String applicationName = (String) e.nextElement();
	    String applicationFile = JarRepository.getServerJarFilename(applicationName);
	    try 
            { webServer.loadWebComponents(applicationFile, (DeploymentSession)null); }
	    catch(Throwable t)
            { throw new Exception(localStrings.getLocalString("enterprise.tools.deployment.backend.errorrestoring.application", " Error restoring {0}   {1}", new Object[] {applicationName, t.getMessage()})); }
        }
    }
    
    /**
     * A null array is reported as an IOException, which deployApplication turns into a
     * RemoteException.
     */
    private void saveAsBytes(byte[] data, File file) throws IOException
    {
	if (data == null)
        { throw(new IOException(localStrings.getLocalString("enterprise.tools.deployment.backend.nulldata", "null data"))); }
	FileOutputStream fileStream = new FileOutputStream(file);
	fileStream.write(data, 0, data.length);
	fileStream.close();
    }
    
    /** Starts a deployed application that was stopped: its EJB jar and its web components. */
    public void internalStart(String applicationName) throws RemoteException
    {
	String serverJar = JarRepository.getServerJarFilename(applicationName);
	// EJBs are reloaded only in-process; with a separate server process this step does nothing.
	if (server != null) {
	    server.getEJBJarManager().loadJar(serverJar);
	}
	// If the web deployer cannot be reached this throws, and the state is not stored as Running.
	deployWebComponents(new File(serverJar), null);
	JarRepository.storeApplicationState(applicationName, "Running");
    }

    /** Stops a deployed application, which stays deployed: the reverse of internalStart. */
    public void internalStop(String applicationName) throws RemoteException
    {
	com.sun.web.server.ServletDeployer webServer = getDeploymentModule();
	if (webServer != null) {
	    // Unloads by the application jar name, the same name undeploy uses, while loading used the
	    // server jar name.
	    webServer.unloadWebComponents(JarRepository.getJarFilename(applicationName));
	}
	if (server != null) {
	    server.getEJBJarManager().undeploy(applicationName);
	}
	// Stored even when no web deployer or EJB server was there to stop anything.
	JarRepository.storeApplicationState(applicationName, "Stopped");
    }

    public void undeployApplication(String applicationName)throws RemoteException
    {
	// A plain undeploy deletes every jar recorded for the application, the server jar included.
	undeployApplication(applicationName, false);
    }
    
    /**
     * Order matters: naming cleanup reads JarRepository first, then server records, web components
     * and loaded EJBs are released, and files and the JarRepository entry go last. Repository
     * exceptions become specific RemoteExceptions, and listeners are told only on success.
     */
    private void undeployApplication(String applicationName, boolean redeploy)throws RemoteException
    {
	int serverId = -1;
	
	try
	{
	    cleanupNameSpace(applicationName);
	    
	    if (server == null)
		{
		    // Separate process: a registered server (id other than -1) is unregistered and then
		    // shut down.
		    serverId = serverRepository.getServerID(applicationName);
		    if (serverId != -1) {
			serverRepository.unregisterServer(serverId);
			activator.shutdown(serverId);
		    }

		} else if (serverRepository != null) {
		    serverId = serverRepository.getServerID(applicationName);
                    if (serverId != -1) {
			serverRepository.unregisterServer(serverId);
		    }
		}
	    
	    String applicationJarFilename = JarRepository.getJarFilename(applicationName);
	    com.sun.web.server.ServletDeployer webServer = getDeploymentModule();
	    if (webServer != null) {
		webServer.unloadWebComponents(applicationJarFilename);
	    }

	    if (server != null) {	
		JarManagerImpl jarMgr = server.getEJBJarManager();
		jarMgr.undeploy(applicationName);
	    }
	    
	    JarRepository.getApplicationJarFilenamesFor(applicationName);
	    // Read so the loop below can keep this jar on redeploy.
	    String serverJarFileName = JarRepository.getServerJarFilename(applicationName);

	    Enumeration e = JarRepository.getApplicationJarFilenamesFor(applicationName).elements();
	    while(e.hasMoreElements())
        	{
		    String nextServerJar = (String) e.nextElement();
		    
		    // On redeploy the server jar is retained
		    if (redeploy && nextServerJar.equals(serverJarFileName)) { 
			continue; 
		    }

		    System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.delete.nextserverjar", " delete {0}",new Object[] { nextServerJar}));
		    // A jar that cannot be deleted only gives a warning; undeploy goes on.
		    boolean deleted = (new File(nextServerJar)).delete();
		    if (!deleted)
			{System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.errorjarnotdeleted", " Warning: {0} could not be deleted",new Object[] { nextServerJar})); }      		   
		}
	    JarRepository.removeFromPropsFile(applicationName);
	    // Also removes the generator's temporary directory for the application.
	    removeDirectory(GeneratorDriver.getTempDirectory(applicationName));
	    
	}
	catch(ServerNotRegisteredException e)
	{ throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionapplicationnotdeployed", " Application {0} is not deployed",new Object[] {applicationName}))); }
	catch(ServerNotActiveException e)
	{ throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionapplicationnotactive", " Applicaiton {0} is not active ",new Object[] {applicationName}))); }
	catch(Throwable t)
	{
	    t.printStackTrace();
	    throw(new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionapplicationnotundeployed.reasonnotknown", " Application {0} could not be undeployed - reason unknown",new Object[] {applicationName})));
	}
	System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.applicationundeployed", " Application {0} has been undeployed",new Object[] { applicationName}));
	changed();
    }
  
     /**
      * Deletes children before their directory, since File.delete fails on a non-empty directory;
      * failures are ignored. When listFiles returns null (not a directory, or an I/O error), only
      * the delete of dir itself is tried.
      */
     private void removeDirectory(java.io.File dir)
    {
        java.io.File files[] = dir.listFiles();
        if(files != null)
        {
            for(int i = 0; i < files.length; i++)
            {
                java.io.File child = files[i];
                if(child.isDirectory())
                    removeDirectory(child);
                child.delete();
            }
        }
        dir.delete();
    }


}
