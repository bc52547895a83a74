/*
 * Keeps one application's naming tree in step with its deployment. Names are held in a global
 * initial context and a local one, plus a per-application internal object table. The constructor
 * only works out path strings. initializeNamespace builds the local subcontexts first and then the
 * global ones, and in test mode it rewrites most paths in place. Later calls then bind or remove
 * EJB homes, business-interface objects, resource adapters, client objects and optional names, and
 * build or drop each component's java:comp environment from its descriptor. finalizeNamespace
 * tears the structures down. Most removal methods do nothing while the server's namespace shutdown
 * flag is set and its mode flag is false.
 */
package com.elbelio.software.ejb.namespace;

import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.ejb.EJBContextReferenceable;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimerServiceReferenceable;
import com.elbelio.software.ejb.ext.jndi.ServerEnvironment;
import com.elbelio.software.ejb.jndi.JNDIObjectManager;
import com.elbelio.software.ejb.jndi.JndiTestMode;
import com.elbelio.software.ejb.jndi.OptionalNameManager;
import com.elbelio.software.ejb.jndi.util.JndiLog;
import com.elbelio.software.ejb.jndi.util.JndiLogger;
import com.elbelio.software.ejb.jta.distributedtx.J2EETransactionManagerReferenceable;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.LinkRef;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.Referenceable;

import org.omg.CORBA.SystemException;

/**
 * Context handles are cached in fields and reused across calls. Several handles are resolved
 * lazily on first use. Initialization, finalization and environment creation and removal lock on
 * this instance, so those steps do not interleave for one application.
 */
public final class ApplicationNamespaceImpl implements ApplicationNamespace
{
	// Internal definition
	private static final String PREFIX = "ApplicationNamespace: ";
	/**
	 * Gates the console messages printed when a deployment descriptor cannot be fetched in
	 * createEnvironment.
	 */
	private static final boolean DEBUG = Static.DEBUG;
	/**
	 * EJB, WEB and APPCLIENT select which descriptor createEnvironment reads. They also decide
	 * whether java:comp/UserTransaction is bound for every component or only for bean-managed
	 * ones.
	 */
	private static final int EJB = 1;
	private static final int WEB = 2;
	private static final int APPCLIENT = 3;
	/**
	 * A test_mode equal to this value makes the code add a test prefix to names or pass paths
	 * through JndiTestMode.testmodeChangeString.
	 */
	private static final int STARTMODE_TEST = 1;

	/**
	 * Both fields are fetched on the first createEnvironment or removeEnvironment call and reused
	 * after that.
	 */
	private Switch kernel = null;
	private InvocationManager invocationManager = null;
	
	// Node names
	private String applicationname;
	/**
	 * Used only to build appunitspath and in log text.
	 */
	private String nodename;
	/**
	 * Every container-level path below embeds this name, for example ROOT/SERVERS/c1/EJB for
	 * container "c1".
	 */
	private String containername;

	// Global path names
	private String containerpath;
	/**
	 * These path fields are set in the constructor. Several are overwritten during initialization
	 * in test mode, so after a test-mode start they hold the converted form used by all later
	 * lookups and messages.
	 */
	private String stagedpath;
	private String ejbpath;
	private String ejbBiPath;
	private String ejbBiHomePath;
	private String applicationBiPath;
	private String applicationBiHomePath;
	private String jcapath;
	/**
	 * Ends with a slash so a bean name can be appended directly. For container "c1" and
	 * application "a1" it is ROOT/SERVERS/c1/EJB/a1/, and bean "Foo" resolves to
	 * ROOT/SERVERS/c1/EJB/a1/Foo.
	 */
	private String homepath;
	private String appunitspath;
	private String resourcepath;
	/**
	 * Base for per-component environment names. createEnvironment, removeEnvironment and
	 * getEnvironmentPath all append uri + "/" + name to it.
	 */
	private String mappedpath;
	/**
	 * The LinkRef target bound at java:comp/UserTransaction. Its last segment comes from a system
	 * property that is read once, in the constructor.
	 */
	private String usertransaction;
	
	// Root context
	private Context root=null;

	// Global contexts
	private int test_mode = 0;
	/**
	 * Fields starting with "open" are container-level parents. Fields starting with "application"
	 * or "home" are this application's subcontexts beneath them. Fields ending in _local live
	 * under the local initial context.
	 */
	private Context opencontainer=null;
	private Context openresources=null;
	private Context openejbstaged = null;
	private Context openapplication=null;
	private Context openejb = null;
	/**
	 * The _local handles are set only by initializeLocalNamespace. The local set methods use them
	 * without any lazy lookup, so those methods need a successful initializeNamespace first.
	 */
	private Context openejb_local = null;
	private Context homeapplication=null;
	private Context homeapplication_local = null;
	private Context openEjbBi=null;
	private Context openEjbBi_local = null;
	private Context applicationBi=null;
	private Context applicationBi_local = null;
	private Context openEjbBiHome=null;
	private Context openEjbBiHome_local = null;
	private Context applicationBiHome=null;
	private Context applicationBiHome_local = null;
	private Context openjca=null;
	private Context applicationjca=null;
	private Context openclients = null;
	private Context applicationclients = null;
	private Context localappunits=null;

	// Flag for BusinessInterface setting
	private boolean needToInitializeGlobalNamespaceForBI = false;
	/**
	 * Records whether the remote business-interface subcontexts were built.
	 * initializeGlobalNamespaceForBI sets it so the build happens once. finalizeGlobalNamespace
	 * checks it to decide whether to clear those subcontexts, then resets it.
	 */
	private boolean isGlobalNamespaceForBIInitialized = false;

	// Logger
	private final JndiLogger mtLog = JndiLog.maintenance();
	/**
	 * mtLog carries debug traces. msgLog carries the operator messages about optional names.
	 */
	private final JndiLogger msgLog = JndiLog.message();

	/**
	 * Passed as the interface-kind argument in optional-name log messages, to tell remote bindings
	 * from local ones.
	 */
	private static final String RemoteIFType = "remote";
	private static final String LocalIFType = "local";

	/**
	 * Keeps instances from being built without the three names every path depends on.
	 */
	private ApplicationNamespaceImpl() {};

	/**
	 * Performs no naming calls. For node "n1", container "c1" and application "a1", appunitspath
	 * becomes ROOT/CLUSTER/n1/c1/APP_UNITS and mappedpath becomes
	 * ROOT/CLUSTER/n1/c1/APP_UNITS/a1/.
	 */
	public ApplicationNamespaceImpl(String applicationname,	String nodename, String containername)
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "ApplicationNamespaceImpl(String, String, String) : applicationname = "  + applicationname + 
			   ", nodename = " + nodename + 
			   ", containername = " + containername }  );
		}
		this.applicationname = applicationname;
		this.nodename = nodename;
		this.containername = containername;

		containerpath="HITACHI_EJB/SERVERS/" + this.containername;
		resourcepath="HITACHI_EJB/SERVERS/" + this.containername + "/" + "RESOURCES";
		stagedpath="HITACHI_EJB/SERVERS/" + this.containername + "/" + "EJB_STAGED";
		ejbpath="HITACHI_EJB/SERVERS/" + this.containername + "/" + "EJB";
		ejbBiPath="HITACHI_EJB/SERVERS/" + this.containername + "/" + "EJBBI";
		ejbBiHomePath="HITACHI_EJB/SERVERS/" + this.containername + "/" + "EJBBI_HOME";
		jcapath="HITACHI_EJB/SERVERS/" + this.containername + "/" + "CONNECTORS";
		appunitspath="HITACHI_EJB/CLUSTER/" + this.nodename + "/" + this.containername + "/" + "APP_UNITS";
		// homepath and the business-interface paths are derived here from the unconverted ejb
		// paths. Test mode later adjusts them separately from the paths they came from.
		homepath=this.ejbpath+"/"+this.applicationname+"/";
		this.applicationBiPath = this.ejbBiPath + "/" + this.applicationname + "/";
		this.applicationBiHomePath = this.ejbBiHomePath + "/" + this.applicationname + "/";
		mappedpath=this.appunitspath+"/"+this.applicationname+"/";
		usertransaction = "HITACHI_EJB/SERVERS/"+this.containername+"/"+"SERVICES"+"/"
			+ System.getProperty( "ejbserver.jta.UserTransaction.service", "UserTransaction" );

		// Note : Tree structure of JNDI objects 
		//
		// cluster/node/container/AppUnits/application
		//
		// where application is application name
	}

	/**
	 * The order matters. initializeLocalNamespace converts ejbpath in test mode, and
	 * initializeGlobalNamespace then looks up the global EJB context with that already converted
	 * path without converting it again. The result is false if either stage fails.
	 */
	public final boolean initializeNamespace(int test_mode)
	{
		this.test_mode = test_mode;
	
		// Change path by test mode. 
		if ( test_mode == STARTMODE_TEST ) {
			// homepath and usertransaction get a literal test prefix here instead of
			// testmodeChangeString, because they were built in the constructor from the
			// unconverted paths.
			this.homepath = "$HITACHI_TEST/" + this.homepath;
			this.usertransaction = "$HITACHI_TEST/" + this.usertransaction;
		}

		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			"initializeNamespace() : node name = "  + this.nodename + ", container name = " + this.containername + 
					", application name = " + this.applicationname + ", mode = " + test_mode }  );
		}

		// A local failure has already been rolled back inside initializeLocalNamespace, so this
		// branch only logs.
		if (!initializeLocalNamespace( test_mode ))
		{
			if (Message.LOG_ERROR)
				Message.error("KDJE27001-E","Failed to initialize {0}",new String[]{"ApplicationNamespace"});
			return false;
		}

		if (!initializeGlobalNamespace( test_mode ))
		{
			if (Message.LOG_ERROR)
				Message.error("KDJE27001-E","Failed to initialize {0}",new String[]{"ApplicationNamespace"});
			// initializeGlobalNamespace rolls back its own contexts on failure. This line undoes
			// the local stage, so no half-initialized namespace is left behind.
			finalizeLocalNamespace();	// Roll back
			return false;
		}
		return true;
	}

	/**
	 * The internal table is removed first, then the local tree, then the global tree. Both
	 * finalize calls run even if the first one fails. The result is true only when both succeed.
	 */
	public final boolean finalizeNamespace()
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			// While the shutdown flag is set and the mode flag is false, the method reports
			// success without touching the naming service. The same guard opens each removal
			// method below.
			return true;
		}

		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "finalizeNamespace() : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname }  );
		}

		finalizeInternalNamespaceForApp();
		boolean local = finalizeLocalNamespace();
		boolean global = finalizeGlobalNamespace();
		if ( local == true && global == true ) {
			return true;
		}
		
		if (Message.LOG_ERROR)
			Message.error("KDJE27002-E","Failed to finalize {0}",new String[]{"ApplicationNamespace"});
	
		return false;
	}

	private final void finalizeInternalNamespaceForApp()
	{
		// Drops the per-application internal object table that holds optional-name bindings.
		JNDIObjectManager.removeInternalNamespaceForApp( this.applicationname, this.test_mode );
	}

	public void setApplicationClient(String name, Object object) throws NamingException
	{
		// Resolves and caches the CLIENTS context and this application's context under it,
		// creating either one if absent. This also overwrites the cached root and opencontainer
		// handles.
		if ( null == this.applicationclients ) {
			this.root=NamespaceObjectManager.getInitialContext();
			this.opencontainer = NamespaceHandler.lookupContext(this.root,this.containerpath);
			this.openclients=NamespaceHandler.lookupOrCreateSubcontext(this.opencontainer, "CLIENTS");
			this.applicationclients=NamespaceHandler.lookupOrCreateSubcontext(this.openclients,this.applicationname);
		}
		// rebind replaces any earlier object under the same name instead of failing.
		this.applicationclients.rebind(name,object);
	}

	public Object getApplicationClient(String name) throws NamingException
	{
		if ( null == this.applicationclients ) {
			this.root=NamespaceObjectManager.getInitialContext();
			this.opencontainer = NamespaceHandler.lookupContext(this.root,this.containerpath);
			// Uses plain lookups instead of the create variant, so reading never creates the
			// client subcontexts.
			this.openclients=NamespaceHandler.lookupContext(this.opencontainer, "CLIENTS");
			this.applicationclients=NamespaceHandler.lookupContext(this.openclients,this.applicationname);
		}
		return this.applicationclients.lookup(name);
	}

	public void removeApplicationClient(String name) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		if ( null == this.applicationclients ) {
			this.root=NamespaceObjectManager.getInitialContext();
			this.opencontainer = NamespaceHandler.lookupContext(this.root,this.containerpath);
			this.openclients=NamespaceHandler.lookupContext(this.opencontainer, "CLIENTS");
			this.applicationclients=NamespaceHandler.lookupContext(this.openclients,this.applicationname);
		}
		// The child is cleared first, then the application context and then CLIENTS are destroyed
		// only if empty. Each parent can become empty only after its child is gone.
		NamespaceHandler.clearAllNamespace(this.applicationclients,name);
		// Destroy empty subcontexts.
		NamespaceHandler.destroySubcontextIfEmpty( this.openclients, this.applicationname );
		NamespaceHandler.destroySubcontextIfEmpty( this.opencontainer, "CLIENTS");
		// Resetting the handle makes the next client call resolve the contexts again, since they
		// may have just been destroyed.
		this.applicationclients = null;
	}

	public final void setResourceAdapter(String name, Object object) throws NamingException
	{
		// Decides the wording of the error below. It stays true when the clash is in this
		// application's adapter context and becomes false when the name already exists in the
		// container RESOURCES context.
		boolean isResourcePath = true;
		if ( mtLog.onDebug() ) {
			mtLog.debug( PREFIX,
	   			"setResourceAdapter(String, Object) : name = ", name );
		}
		Object obj = null;
		// A NamingException from either lookup counts as "not bound". Only a non-null result
		// blocks the new binding.
		try { 
			obj = this.openresources.lookup( name );
			if ( obj != null ) {
				isResourcePath = false;
			}
		} catch (NamingException ne) {}
		
		if ( obj == null ) {
			try { 
				obj = this.applicationjca.lookup( name );
			} catch (NamingException ne) {}
		}
		
		if ( obj == null ) {
			// Creates intermediate subcontexts, so a compound name such as "eis/a" gets its "eis"
			// context as needed.
			NamespaceHandler.rebindWithCreatingSubcontexts(this.applicationjca, name, object);
		} else {
			NamingException e = new NamingException("Already bound.");
			if ( Message.LOG_ERROR ) {
				String[] param = new String[2];
				param[0] = "RESOURCEADAPTER(name  = " + name + ")";
				if ( isResourcePath == true ) {
					param[1] = "ApplicationNamespace(name  = " + this.applicationname + ")";
				} else {
					param[1] = "ContainerNamespace(name  = " + this.containername + ")";
				}
				Message.error( "KDJE27012-E", "{0} is already existed in {1}", param );
			}
			throw e;
		}
	}

	/**
	 * An empty list does nothing. Each optional name goes into this application's internal object
	 * table, not into the naming tree, and is then registered with OptionalNameManager.
	 */
	public final void setResourceAdapterByOptionalName( String adapter_name, ArrayList names, Object object )
		throws NamingException
	{
		// For OptionalName
		if ( !names.isEmpty() ) {
			Set logSet = new HashSet();

			ArrayList optNameList;
			// In test mode a new list with prefixed names is built, so the caller's list keeps its
			// unprefixed names. removeResourceAdapterByOptionalName relies on that, because it
			// adds the prefix itself.
			if ( this.test_mode == STARTMODE_TEST ) {
				// change OptionalName
				Object[] optNameArray = names.toArray();
				optNameList = new ArrayList( optNameArray.length );
				for ( int i = 0; i < optNameArray.length; i++ ) {
					OptionalNameManager.OptionalName option =
						(OptionalNameManager.OptionalName)optNameArray[i];
					StringBuilder sb = new StringBuilder( 256 );
					sb.append( "$HITACHI_TEST/" );
					sb.append( option.opt_name );
					String opt_name = sb.toString();
					optNameList.add( new OptionalNameManager.OptionalName( opt_name, option.optionalInfo ) );
				}
			} else {
				optNameList = names;
			}

			// check OptionalName
			OptionalNameManager.checkResourceOptionalName( this.applicationname, this.test_mode, optNameList );

			// binding
			Object[] optNameArray = optNameList.toArray();
			Hashtable temp = JNDIObjectManager.getInternalNamespaceForApp(
				this.applicationname, this.test_mode ).getObjects();
			for ( int i = 0; i < optNameArray.length; i++ ) {
				OptionalNameManager.OptionalName option =
					(OptionalNameManager.OptionalName)optNameArray[i];
				String externalName = option.opt_name;
				logSet.add( externalName );
				if ( mtLog.onDebug() ) {
					mtLog.debug( PREFIX,
			   			"setResourceAdapterByOptionalName(String, Object) : externalName = ", externalName );
				}
				// With an ORB the table stores the Reference from the object, so the object must
				// implement Referenceable or the cast fails. Without an ORB the object itself is
				// stored.
				if ( !CORBAUtil.isNoORBMode() ) {
					temp.put( externalName, ((Referenceable)object).getReference() );
				} else {
					temp.put( externalName, object );
				}
			}

			// add OptionalName
			OptionalNameManager.addResourceOptionalName( this.applicationname, this.test_mode, optNameList );

			// LOG
			String extName = logSet.toString();
			String[] params = new String[2];
			params[0] = adapter_name;
			// Strips the brackets from the set's text form. For example, a set holding "x" and "y"
			// prints as "[x, y]" (order not fixed), and the parameter becomes "x, y".
			params[1] = extName.substring( 1, extName.length() - 1 );
			this.msgLog.error( "KDJE47602-I", params );
		}
	}

	/**
	 * Looks up the object bound under this application's resource adapter namespace.
	 */
	public final Object getResourceAdapter(String name)	throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( PREFIX,
			   "getResourceAdapter(String) : name = ", name );
		}
		
		// Resolved lazily from jcapath at call time, so after a test-mode start it uses the
		// converted path. resolveResourceReference and resolveResourceEnvReference call this
		// method to test whether a name is an application adapter.
		if (null == this.applicationjca) {
			Context ctx = NamespaceObjectManager.getInitialContext();
			this.applicationjca = NamespaceHandler.lookupContext(ctx, this.jcapath + "/" + this.applicationname);
		}
		return this.applicationjca.lookup(name);
	}

	public final void removeResourceAdapter(String name) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		if ( mtLog.onDebug() ) {
			mtLog.debug( PREFIX,
		   		"removeResourceAdapter(String) : name = ", name );
		}
		// Clears the name only in the application adapter context. Optional names in the internal
		// table are removed separately by removeResourceAdapterByOptionalName.
		NamespaceHandler.clearAllNamespace(applicationjca,name);
	}

	public final void removeResourceAdapterByOptionalName( String adapter_name, ArrayList names )
		throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		// For OptionalName
		if ( !names.isEmpty() ) {
			// Mirrors setResourceAdapterByOptionalName. Each name is unbound from the internal
			// table and unregistered one at a time, and all of them are logged together at the
			// end.
			Set logSet = new HashSet();

			// get OptionalName
			Object[] workarray = names.toArray();
			Hashtable temp = JNDIObjectManager.getInternalNamespaceForApp(
				this.applicationname, this.test_mode ).getObjects();
			for ( int i = 0; i < workarray.length; i++ ) {
				OptionalNameManager.OptionalName option =
					(OptionalNameManager.OptionalName)workarray[i];
				String externalName;
				// The caller passes unprefixed names, so the test prefix is added here to match
				// the keys stored at bind time.
				if ( this.test_mode == STARTMODE_TEST ) {
					StringBuilder sb = new StringBuilder( 256 );
					sb.append( "$HITACHI_TEST/" );
					sb.append( option.opt_name );
					externalName = sb.toString();
				} else {
					externalName = option.opt_name;
				}
				
				logSet.add( externalName );
				if ( mtLog.onDebug() ) {
					mtLog.debug( PREFIX,
						"removeResourceAdapterByOptionalName(String) : externalName = ", externalName );
				}
				// unbinding
				temp.remove( externalName );
				// remove OptionalName
				OptionalNameManager.removeResourceOptionalName( this.applicationname, this.test_mode, externalName );
			}

			// LOG
			String extName = logSet.toString();
			String[] params = new String[2];
			params[0] = adapter_name;
			params[1] = extName.substring( 1, extName.length() - 1 );
			this.msgLog.error( "KDJE47603-I", params );
		}
	}

	/**
	 * Binds EJBHome to this application namespace globally.
	 */
	public final void setEJBHome(String ejbName, EJBHome home) throws NamingException
	{
		// The home's stub is bound twice, once in the staged context and once in the EJB context
		// for this application.
		NamingException ne = null;
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "setEJBHome(String, EJBHome) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		if (null == this.openapplication) {
			// These paths are built from containername directly, not from the stagedpath and
			// ejbpath fields that test mode may have rewritten.
			this.openapplication = NamespaceHandler.lookupContext(NamespaceObjectManager.getInitialContext(),
										 "HITACHI_EJB/SERVERS/" + this.containername + "/" + "EJB_STAGED" + "/" + this.applicationname);
		}
		if (null == this.homeapplication) {
			this.homeapplication = NamespaceHandler.lookupContext(NamespaceObjectManager.getInitialContext(),
										"HITACHI_EJB/SERVERS/" + this.containername+"/"+"EJB"+"/"+this.applicationname);
		}

		try {
			// If stub conversion fails, nothing has been bound yet or only the staged binding
			// exists. The catch removes whatever is there.
			this.openapplication.rebind(ejbName,EJBPortableRemoteObject.toStub(home));
			this.homeapplication.rebind(ejbName,EJBPortableRemoteObject.toStub(home));
		}
		catch (RemoteException e) {
			ne = new NamingException("Stub Not Found : " + home.toString());
			ne.setRootCause(e);
			// Cleanup errors are dropped, so the caller sees the stub failure and not a follow-on
			// unbind failure.
			try {
				this.removeEJBHome(ejbName);
			} catch (NamingException e3) {}
			throw ne;
		}
	}
	
	public final void removeEJBHome(String ejbName) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		// Both contexts are cleared even if the first attempt fails. When both fail, the second
		// exception replaces the first and is the one thrown.
		NamingException ne1 = null;
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "removeEJBHome(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		if (null == this.openapplication) {
			this.openapplication = NamespaceHandler.lookupContext(NamespaceObjectManager.getInitialContext(),
										"HITACHI_EJB/SERVERS/" + this.containername + "/" + "EJB_STAGED" + "/" + this.applicationname);
		}
		if (null == this.homeapplication) {
			this.homeapplication = NamespaceHandler.lookupContext(NamespaceObjectManager.getInitialContext(),
										"HITACHI_EJB/SERVERS/" + this.containername+"/"+"EJB"+"/"+this.applicationname);
		}
		try {
			NamespaceHandler.clearAllNamespace(this.openapplication,ejbName);
		} catch (NamingException ne) { 
			if ( mtLog.onDebug() ) {
				mtLog.debug( ne.getMessage() );
			}
			ne1 = ne;
		}
		try {
			NamespaceHandler.clearAllNamespace(this.homeapplication,ejbName);
		} catch (NamingException ne) { 
			if ( mtLog.onDebug() ) {
				mtLog.debug( ne.getMessage() );
			}
			ne1 = ne;
		}
		
		if (ne1 != null) {
			throw ne1;
		}
	}

	public final String setEJBRemoteBIHome( String ejbName, Object businessIf )
		throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "setEJBRemoteBIHome(String, Object) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		// Builds the remote business-interface subcontexts on first use. That only happens after
		// initializeGlobalNamespace has set the deferral flag.
		initializeGlobalNamespaceForBI();

		// initializeGlobalNamespaceForBI normally fills this handle. The lazy lookup covers calls
		// made when that step did not run.
		if ( null == this.applicationBiHome ) {
			this.applicationBiHome = NamespaceHandler.lookupContext(
				NamespaceObjectManager.getInitialContext(),
					"HITACHI_EJB/SERVERS/" + this.containername+"/"+"EJBBI_HOME"+"/"+this.applicationname );
		}

		try {
			this.applicationBiHome.rebind( ejbName, EJBPortableRemoteObject.toStub( businessIf ) );
		}
		catch ( RemoteException e ) {
			NamingException ne = new NamingException( "Stub Not Found : " + businessIf.toString() );
			ne.setRootCause(e);
			try {
				this.removeEJBRemoteBIHome(ejbName);
			} catch (NamingException e3) {}
			throw ne;
		}

		// Returns the name the stub was bound under. For application "a1" and bean "Foo" the path
		// ends in EJBBI_HOME/a1/Foo.
		return this.applicationBiHomePath + ejbName;
	}

	public final void setEJBRemoteBIReference( String ejbName, Object businessIf )
		throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "setEJBRemoteBIReference(String, Object) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		initializeGlobalNamespaceForBI();

		if ( null == this.applicationBi ) {
			this.applicationBi = NamespaceHandler.lookupContext(
				NamespaceObjectManager.getInitialContext(),
					"HITACHI_EJB/SERVERS/" + this.containername+"/"+"EJBBI"+"/"+this.applicationname );
		}
		// Unlike the home, the business interface object is bound as given, with no stub
		// conversion.
		this.applicationBi.rebind( ejbName, businessIf );				
	}

	public final void removeEJBRemoteBIHome(String ejbName) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		NamingException ne1 = null;
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "removeEJBRemoteBIHome(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		// Removal also runs the deferred business-interface setup, so the subcontexts exist before
		// clearing.
		initializeGlobalNamespaceForBI();

		if ( null == this.applicationBiHome ) {
			this.applicationBiHome = NamespaceHandler.lookupContext(
				NamespaceObjectManager.getInitialContext(),
					"HITACHI_EJB/SERVERS/" + this.containername+"/"+"EJBBI_HOME"+"/"+this.applicationname );
		}
		try {
			NamespaceHandler.clearAllNamespace( this.applicationBiHome ,ejbName );
		} catch ( NamingException ne ) { 
			if ( mtLog.onDebug() ) {
				mtLog.debug( ne.getMessage() );
			}
			ne1 = ne;
		}

		if (ne1 != null) {
			throw ne1;
		}
	}
	
	public final void removeEJBRemoteBIReference(String ejbName) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		NamingException ne1 = null;
		if( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "removeEJBRemoteBIReference(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		initializeGlobalNamespaceForBI();

		if ( null == this.applicationBi ) {
			this.applicationBi = NamespaceHandler.lookupContext(
				NamespaceObjectManager.getInitialContext(),
					"HITACHI_EJB/SERVERS/" + this.containername+"/"+"EJBBI"+"/"+this.applicationname );
		}
		try {
			NamespaceHandler.clearAllNamespace( this.applicationBi ,ejbName );
		} catch ( NamingException ne ) { 
			if ( mtLog.onDebug() ) {
				mtLog.debug( ne.getMessage() );
			}
			ne1 = ne;
		}

		if (ne1 != null) {
			throw ne1;
		}
	}

	public void setEJBRemoteBIRefOptionalName( String opt_name, Object Bi, String prefix )
		throws NamingException
	{
		// The remote business-interface optional name shares the global naming path used for
		// remote homes.
		setEJBRemoteIFOptionalName( opt_name, Bi, prefix );
	}
	
	public void removeEJBRemoteBIRefOptionalName( String opt_name, String prefix )
		throws NamingException
	{
		removeOptionalName( opt_name, prefix );
	}

	public final String getEJBHomePath(String ejbName) throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "getEJBHomePath(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}
		
		// Prefixes the naming provider URL system property to homepath. getEJBHomePathBase returns
		// the same string without the URL.
		return System.getProperty("java.naming.provider.url")+"/"+this.homepath+ejbName;
	}
	
	public final String getEJBHomePathBase(String ejbName) throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "getEJBHomePath(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}
		
		return this.homepath+ejbName;
	}

	public final void setEJBLocalHome( String ejbName, EJBLocalHome home ) throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "setEJBLocalHome(String, EJBLocalHome) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}
		
		// Binds into the local tree with no stub conversion. A null handle means
		// initializeNamespace was not run or failed.
		this.homeapplication_local.rebind( ejbName, home );
	}

	public final void removeEJBLocalHome(String ejbName) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "removeEJBLocalHome(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}
		
		NamespaceHandler.clearAllNamespace(this.homeapplication_local,ejbName);
	}

	public void setEJBLocalHomeOptionalName( String opt_name, EJBLocalHome home, String prefix )
		throws NameAlreadyBoundException
	{
		setEJBLocalIFOptionalName( opt_name, home, prefix );
	}

	/**
	 * Local-interface optional names live only in the per-application internal table, keyed by the
	 * name with the test prefix in test mode.
	 */
	private void setEJBLocalIFOptionalName( String ejbLocalName, Object ejbLocal, String prefix )
		throws NameAlreadyBoundException
	{
		// A null name means no optional name was configured, so the call does nothing.
		if ( null == ejbLocalName ) {
			return;
		}

		String localstring;
		// change OptionalName
		if ( this.test_mode == STARTMODE_TEST ) {
			StringBuilder sb = new StringBuilder( 256 );
			sb.append( "$HITACHI_TEST/" );
			sb.append( ejbLocalName );
			localstring = sb.toString();
		} else {
			localstring = ejbLocalName;
		}
		
		// check OptionalName
		OptionalNameManager.checkEJBLocalIFOptionalName(
			this.applicationname, this.test_mode, localstring );

		// add OptionalName
		OptionalNameManager.addEJBLocalIFOptionalName(
			this.applicationname, this.test_mode, localstring );
		
		// binding
		JNDIObjectManager.getInternalNamespaceForApp(
			this.applicationname, this.test_mode ).getObjects().put( localstring, ejbLocal );
		
		// LOG
		this.msgLog.warning( "KDJE47605-I",
			new Object[] { prefix, ApplicationNamespaceImpl.LocalIFType, localstring } );
	}

	public void removeEJBLocalHomeOptionalName( String opt_name, String prefix )
	{
		removeEJBLocalIFOptionalName( opt_name, prefix );
	}

	/**
	 * Reverses setEJBLocalIFOptionalName. The same prefix is added so the key matches the one
	 * stored at bind time.
	 */
	private void removeEJBLocalIFOptionalName( String ejbLocalName, String prefix )
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		if ( null == ejbLocalName ) {
			return;
		}

		String localstring;
		// change OptionalName
		if ( this.test_mode == STARTMODE_TEST ) {
			StringBuilder sb = new StringBuilder( 256 );
			sb.append( "$HITACHI_TEST/" );
			sb.append( ejbLocalName );
			localstring = sb.toString();
		} else {
			localstring = ejbLocalName;
		}

		// unbinding
		JNDIObjectManager.getInternalNamespaceForApp(
			this.applicationname, this.test_mode ).getObjects().remove( localstring );
		
		// remove OptionalName
		OptionalNameManager.removeEJBLocalIFOptionalName(
			this.applicationname, this.test_mode, localstring );
		
		// LOG
		this.msgLog.warning( "KDJE47606-I",
			new Object[] { prefix, ApplicationNamespaceImpl.LocalIFType, localstring } );
	}

	public final String setEJBLocalBIHome( String ejbName, Object businessIf )
		throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "setEJBLocalBIHome(String, Object) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		this.applicationBiHome_local.rebind( ejbName, businessIf );

		// The "local:" prefix marks the name as belonging to the local tree. resolveEJBReference
		// adds the same prefix for local references.
		return "local:" + this.applicationBiHomePath + ejbName;
	}
	
	public final void setEJBLocalBIReference( String ejbName, Object businessIf )
		throws NamingException
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "setEJBLocalBusinessInterface(String, Object) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}

		// Binds into the local business-interface context created by initializeLocalNamespace.
		this.applicationBi_local.rebind( ejbName, businessIf );
	}

	public final void removeEJBLocalBIHome(String ejbName) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "removeEJBLocalBIHome(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}
		
		NamespaceHandler.clearAllNamespace( this.applicationBiHome_local ,ejbName ) ;
	}

	public final void removeEJBLocalBIReference(String ejbName) throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "removeEJBLocalBIReference(String) : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", ejb name = " + ejbName }  );
		}
		
		NamespaceHandler.clearAllNamespace( this.applicationBi_local, ejbName );				
	}

	public void setEJBLocalBIRefOptionalName( String opt_name, Object Bi, String prefix )
		throws NameAlreadyBoundException
	{
		setEJBLocalIFOptionalName( opt_name, Bi, prefix );
	}
	
	public void removeEJBLocalBIRefOptionalName( String opt_name, String prefix )
	{
		removeEJBLocalIFOptionalName( opt_name, prefix );
	}

	public final boolean createEJBEnvironment(String uri, String name, Application app, int test_mode)
	{
		return this.createEnvironment(ApplicationNamespaceImpl.EJB,uri, name, app, test_mode);
	}

	public final boolean createWebEnvironment(String uri, String name, Application app, int test_mode)
	{
		return this.createEnvironment(ApplicationNamespaceImpl.WEB,uri, name, app, test_mode);
	}

	public final boolean createApplicationClientEnvironment(String uri, String name, Application app)
	{
		// Application clients never run in test mode, so test_mode is fixed at 0.
		return this.createEnvironment(ApplicationNamespaceImpl.APPCLIENT, uri, name, app, 0);
	}

	/**
	 * Validates the names, reads the reference sets from the matching descriptor, and creates this
	 * component's java: context under the invocation-manager scope. It then builds comp and env
	 * beneath it and binds container objects and all declared references. Any failure after the
	 * java: step calls removeEnvironment and returns false, so no partial environment is left.
	 */
	private final boolean createEnvironment(int type, String uri, String name, Application app, int test_mode)
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "create" + 
			   ((ApplicationNamespaceImpl.EJB == type)?"Ejb":((ApplicationNamespaceImpl.WEB == type)?"Web":"ApplicationClient")) +
			   "Environment(String, String, Application, int)" + " : node name = " + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", uri = " + uri + "," + 
			   ((ApplicationNamespaceImpl.EJB == type)?"ejb":((ApplicationNamespaceImpl.WEB == type)?"web":"client")) +
			   "name = " + name +
			   ", testmode = " + test_mode }  );
		}

		// A missing display name or URI only logs and returns false, before any naming work.
		if ( this.checkNullOrEmpty(name,"displayname") ) {
			return false;
		}
		if ( this.checkNullOrEmpty(uri,"uri") ) {
			return false;
		}

		EjbDescriptor ejbdesc = null;
		WebBundleDescriptor webdesc = null;
		ApplicationClientDescriptor clientdesc = null;
		Set ejbset = null, envset = null, resourceset = null, resourceenv = null;
		
		// If the descriptor cannot be fetched, the exception is swallowed and the sets stay null.
		// The environment then gets only the comp-level bindings.
		if (ApplicationNamespaceImpl.EJB == type)
		{
			try {
				ejbdesc = app.getEjbBundleByUri(uri).getEjbByName(name);
			} catch (Exception e) {
				if ( DEBUG ) {
					Message.println(ApplicationNamespaceImpl.PREFIX + "Cannot get EjbDescriptor: uri = " + 
						uri + ", name = " + name);
				}
			}
			if (ejbdesc != null) {
				ejbset = ejbdesc.getEjbReferenceDescriptors();
				envset = ejbdesc.getEnvironmentProperties();
				resourceset = ejbdesc.getResourceReferenceDescriptors();
				resourceenv = ejbdesc.getResourceEnvReferenceDescriptors();
			}
		}
		else if (ApplicationNamespaceImpl.WEB == type)
		{
			try {
				webdesc = app.getWebBundleDescriptorByUri(uri);
			} catch (Exception e) {
				if ( DEBUG ) {
					Message.println( ApplicationNamespaceImpl.PREFIX + "Cannot get WebBundleDescriptor: uri = " + uri );
				}
			}

			if (webdesc != null) {
				ejbset = webdesc.getEjbReferenceDescriptors();
				envset = webdesc.getEnvironmentProperties();
				resourceset = webdesc.getResourceReferenceDescriptors();
				resourceenv = webdesc.getResourceEnvReferenceDescriptors();
			}
		}
		else if (ApplicationNamespaceImpl.APPCLIENT == type)
		{
			try {
				clientdesc = app.getApplicationClientByUri(uri);
			} catch (Exception e) {				
				if ( DEBUG ) {
					Message.println(ApplicationNamespaceImpl.PREFIX + "Cannot get ApplicationClientByUri: uri = " + uri);
				}
			}

			if (clientdesc != null) {
				ejbset = clientdesc.getEjbReferenceDescriptors();
				envset = clientdesc.getEnvironmentProperties();
				resourceset = clientdesc.getResourceReferenceDescriptors();
				resourceenv = clientdesc.getResourceEnvReferenceDescriptors();
			}
		}
		
		// Locked because the shared root context and invocation manager are used for the push,
		// create and pop sequence.
		synchronized(this)
		{
			Context conroot, enroot;

			try {
				if (null == this.kernel) {
					this.kernel = Switch.getSwitch();
				}
				if (null == this.invocationManager) {
					this.invocationManager = this.kernel.getInvocationManager();
				}

				J2EEContext j2eeContext = new J2EEContext();
				j2eeContext.nameContext = new NameContext();
				// For mappedpath ROOT/CLUSTER/n1/c1/APP_UNITS/a1/, uri "m.jar" and bean "Foo",
				// this gives ROOT/CLUSTER/n1/c1/APP_UNITS/a1/m.jar/Foo, the same value
				// getEnvironmentPath returns.
				j2eeContext.nameContext.rootName = this.mappedpath+uri+ "/" + name;
				// Creation passes 0 here, while removeEnvironment passes 1 on an otherwise
				// identical context.
				j2eeContext.operation = 0;

				if (test_mode == ApplicationNamespaceImpl.STARTMODE_TEST) {
					j2eeContext.isTesting = 1;
				}
									
				// The pushed context scopes createSubcontext("java:") to this component. The
				// finally block pops it even when creation throws, so the invocation stack stays
				// balanced.
				invocationManager.push(j2eeContext);
				try {
					conroot = this.root.createSubcontext("java:");
				} finally {
					invocationManager.pop();
				}
				
				// env is nested under comp, which gives the java:comp/env path for the reference
				// bindings below.
				conroot = NamespaceHandler.recreateSubcontext(conroot,"comp");
				enroot = NamespaceHandler.recreateSubcontext(conroot,"env");
			} catch (NamingException e) {
				if ( Message.LOG_ERROR ) {
					Message.error("KDJE27005-E","Failed to create context or object {0}",
						new String[]{"\"comp\" or \"env\" subcontext"});
					ExceptionLog.putCatchTrace( "NamingException", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.createEnvironment", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 1290);
				}
				this.removeEnvironment(type, uri, name, test_mode);
				return false;
			}

			try {
				// The ORB is bound only when not running without an ORB.
				// java:comp/TransactionManager is bound for every component.
				if ( !CORBAUtil.isNoORBMode() ) {
					conroot.rebind("ORB", NamespaceObjectManager.getUserORB());
				}
				conroot.rebind("TransactionManager",new J2EETransactionManagerReferenceable());

				// Web modules and clients always get UserTransaction. For EJBs it is bound below
				// only for bean-managed transactions.
				if (ApplicationNamespaceImpl.WEB == type
					|| ApplicationNamespaceImpl.APPCLIENT == type) {
					 conroot.rebind( "UserTransaction", new LinkRef(this.usertransaction));
				}

				if (ejbdesc != null) {
					if (ejbdesc instanceof EjbSessionDescriptor) {						
						// For session beans, a "Bean" transaction type adds UserTransaction.
						// Stateless or stateful picks the EJBContext variant, and only stateless
						// beans get TimerService. Message-driven beans get only the bean-managed
						// UserTransaction here.
						if (ejbdesc.getTransactionType().equals("Bean"))
							conroot.rebind("UserTransaction",new LinkRef(this.usertransaction));
						if (((EjbSessionDescriptor)ejbdesc).isStateless())
							conroot.rebind("EJBContext",
									   new EJBContextReferenceable(EJBContextReferenceable.EjbType.STATELESS));
						else if (((EjbSessionDescriptor)ejbdesc).isStateful())
							conroot.rebind("EJBContext",
									   new EJBContextReferenceable(EJBContextReferenceable.EjbType.STATEFUL)); 
					
						if (((EjbSessionDescriptor)ejbdesc).isStateless()) {
							conroot.rebind("TimerService", new EJBTimerServiceReferenceable());
						}
					} else if (ejbdesc instanceof EjbMessageBeanDescriptor) {
						if (ejbdesc.getTransactionType().equals("Bean"))
							conroot.rebind("UserTransaction",new LinkRef(this.usertransaction));
					}
				}
			} catch (NamingException e) {
				if ( Message.LOG_ERROR ) {
					Message.error("KDJE27005-E","Failed to create context or object {0}",
						new String[]{"\"java:comp/ORB\" or \"java:comp/HandleDelegate\" or \"java:comp/UserTransaction\""});
					ExceptionLog.putCatchTrace( "NamingException", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.createEnvironment", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 1347 );
				}
				this.removeEnvironment(type, uri, name, test_mode);
				return false;
			}
			
			// References are resolved in a fixed order: EJB refs, env entries, resource refs, then
			// resource-env refs. The first one that fails stops the rest, and the whole
			// environment is removed.
			try {
				if (ejbset != null)
				{
					if (false == this.resolveEJBReference(enroot, ejbset))
					{
						this.removeEnvironment(type, uri, name, test_mode);
						return false;
					}
				}
																			
				if (envset != null)
				{
					if (false == this.resolveEnvEntry(enroot, envset))
					{
						this.removeEnvironment(type, uri, name, test_mode);
						return false;					
					}
				}

				if (resourceset != null)
				{
					if (false == this.resolveResourceReference(enroot, resourceset))
					{
						this.removeEnvironment(type, uri, name, test_mode);
						return false;					
					}
				}

				if (resourceenv != null)
				{
					if (false == this.resolveResourceEnvReference(enroot, resourceenv))
					{
						this.removeEnvironment(type, uri, name, test_mode);
						return false;
					}
				}
			} catch (Exception e) {
				this.removeEnvironment(type, uri, name, test_mode);
				if ( Message.LOG_ERROR ) {
					Message.error("KDJE27005-E","Failed to create context or object {0}",
						new String[]{"Exception occurred when creating and binding objects as <ejb-ref> or <ejb-local-ref> or <env-entry> or <resource-ref> or <resource-env-ref>"});
					ExceptionLog.putCatchTrace( "Exception", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.createEnvironment", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 1392 );
				}
				return false;
			}

			return true;
		}
	}

	public final boolean removeEJBEnvironment(String uri, String name, int test_mode)
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return true;
		}

		// Tears down the environment that createEjbEnvironment built for the same uri and name.
		return this.removeEnvironment(ApplicationNamespaceImpl.EJB, uri, name, test_mode);
	}

	public final boolean removeWebEnvironment(String uri, String name, int test_mode)
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return true;
		}

		return this.removeEnvironment(ApplicationNamespaceImpl.WEB, uri, name, test_mode);
	}

	public final boolean removeApplicationClientEnvironment(String uri, String name)
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return true;
		}

		return this.removeEnvironment(ApplicationNamespaceImpl.APPCLIENT, uri, name, 0);
	}

	/**
	 * Pushes a context with the same root name and destroys the component's java: context. A
	 * NamingException is only logged, and the method returns true in every case, so rollback
	 * callers never see a failure from it.
	 */
	private final boolean removeEnvironment(int type, String uri, String name, int test_mode)
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "remove" + 
			   ((ApplicationNamespaceImpl.EJB == type)?"Ejb":((ApplicationNamespaceImpl.WEB == type)?"Web":"ApplicationClient")) +
			   "Environment(String, String, int)" + " : node name = " + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", uri = " + uri + "," + 
			   ((ApplicationNamespaceImpl.EJB == type)?"ejb":((ApplicationNamespaceImpl.WEB == type)?"web":"client")) +
			   "name = " + name + ", testmode = " + test_mode }  );
		}

		synchronized(this)
		{
			try {
				if (null == this.kernel) {
					this.kernel = Switch.getSwitch();
				}
				if (null == this.invocationManager) {
					this.invocationManager = this.kernel.getInvocationManager();
				}

				J2EEContext j2eeContext = new J2EEContext();
				j2eeContext.nameContext = new NameContext();
				j2eeContext.nameContext.rootName = this.mappedpath+uri+ "/" + name;
				j2eeContext.operation = 1;

				if (test_mode == ApplicationNamespaceImpl.STARTMODE_TEST) {
					j2eeContext.isTesting = 1;
				}
									
				invocationManager.push(j2eeContext);
				try {
					this.root.destroySubcontext("java:");
				} finally {
					invocationManager.pop();
				}

			} catch (NamingException e) {
				if ( Message.LOG_ERROR ) {
					Message.error("KDJE27006-E","Failed to destroy context or object {0}",
						new String[]{"java root context"});
					ExceptionLog.putCatchTrace( "NamingException", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.removeEnvironment", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 1455 );
				}
			}
		}

		return true;
	}

	public final String getEnvironmentPath(String uri, String name)
	{
		// Same string as the root name pushed by createEnvironment and removeEnvironment.
		return this.mappedpath+uri+ "/" + name;
	}
	
	public final String getApplicationName()
	{
		return this.applicationname;
	}

	private final void initializeGlobalContexts()
	{
		// Drops cached global handles before a rebuild so stale contexts are not reused. The
		// client and business-interface-home handles are not reset here.
		this.root = null;
		this.opencontainer = null;
		this.openresources = null;
		this.openejbstaged = null;
		this.openapplication = null;
		this.openejb = null;
		this.openEjbBi = null;
		this.openEjbBiHome = null;
		this.openjca = null;
		this.homeapplication = null;
		this.applicationBi = null;
		this.localappunits = null;
		this.applicationjca = null;
	}

	/**
	 * Nulls all five local handles before initializeLocalNamespace reassigns them.
	 */
	private final void initializeLocalContexts()
	{
		this.openejb_local = null;
		this.homeapplication_local = null;
		this.openEjbBi_local = null;
		this.openEjbBiHome_local = null;
		this.applicationBi_local = null;
	}

	private final boolean initializeGlobalNamespace(int test_mode)
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "initializeGlobalNamespace() : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", mode = " + test_mode }  );
		}

		synchronized( this ) {
			this.initializeGlobalContexts();

			try {
				this.root = NamespaceObjectManager.getInitialContext();

				// In test mode each global path is converted in place just before its lookup.
				// Later methods that read these fields therefore see the converted form.
				if ( test_mode == STARTMODE_TEST ) {
					this.containerpath = JndiTestMode.testmodeChangeString( this.containerpath );
				}
				opencontainer = NamespaceHandler.lookupContext( this.root, this.containerpath );

				if ( test_mode == STARTMODE_TEST ) {
					this.resourcepath = JndiTestMode.testmodeChangeString( this.resourcepath );
				}
				openresources= NamespaceHandler.lookupContext( this.root, this.resourcepath );

				if ( test_mode == STARTMODE_TEST ) {
					this.stagedpath = JndiTestMode.testmodeChangeString( this.stagedpath );
				}
				openejbstaged =	NamespaceHandler.lookupContext(this.root, this.stagedpath);
				// Container-level parents are only looked up, while this application's children
				// are recreated beneath them.
				openapplication= NamespaceHandler.recreateSubcontext(openejbstaged, this.applicationname);

				// ejbpath is not converted here because initializeLocalNamespace already converted
				// it.
				openejb= NamespaceHandler.lookupContext(this.root,this.ejbpath);
				if ( test_mode == STARTMODE_TEST ) {
					this.jcapath = JndiTestMode.testmodeChangeString( this.jcapath );
				}
				openjca= NamespaceHandler.lookupContext(this.root,this.jcapath);
				homeapplication = NamespaceHandler.recreateSubcontext(openejb,this.applicationname);

				// The remote business-interface contexts are not built yet. This flag only allows
				// initializeGlobalNamespaceForBI to build them on the first business-interface
				// call.
				this.needToInitializeGlobalNamespaceForBI = true;

				applicationjca = NamespaceHandler.recreateSubcontext(openjca,this.applicationname);

				if ( test_mode == STARTMODE_TEST ) {
					this.appunitspath = JndiTestMode.testmodeChangeString( this.appunitspath );
				}
				localappunits = NamespaceHandler.lookupContext( this.root, this.appunitspath );
				// The app-units child is not cached. finalizeGlobalNamespace clears it by name
				// through localappunits.
				NamespaceHandler.recreateSubcontext( this.localappunits, this.applicationname );
			}
			catch ( Exception e ) {
				if ( Message.LOG_ERROR ) {
					Message.error( "KDJE27001-E","Failed to initialize {0}", new String[]{ "Global ApplicationNamespace" } );
				}
				// Rolls back the steps done so far. The clearing steps run independently, so one
				// missing handle does not stop the others.
				finalizeGlobalNamespace();	// Roll back
				return false;
			}
			return true;
		}
	}

	/**
	 * Synchronized and guarded by the flags, so the lookups and recreation happen at most once per
	 * initialization. It depends on root being set by initializeGlobalNamespace.
	 */
	private final synchronized void initializeGlobalNamespaceForBI()
		throws NamingException
	{
		if ( true == this.needToInitializeGlobalNamespaceForBI
			&& false == this.isGlobalNamespaceForBIInitialized ) {
			openEjbBi = NamespaceHandler.lookupContext( this.root ,this.ejbBiPath );
			openEjbBiHome = NamespaceHandler.lookupContext( this.root, this.ejbBiHomePath );
			applicationBi = NamespaceHandler.recreateSubcontext( this.openEjbBi, this.applicationname );
			applicationBiHome = NamespaceHandler.recreateSubcontext( this.openEjbBiHome, this.applicationname );
			this.isGlobalNamespaceForBIInitialized = true;
		}
	}

	private final boolean initializeLocalNamespace( int test_mode )
	{
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "initializeLocalNamespace() : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname + ", mode = " + test_mode }  );
		}

		// Runs before the lock is taken. It only nulls fields that the locked block below
		// reassigns.
		this.initializeLocalContexts();

		synchronized( this ) {
			try {
				// The local tree has its own initial context, separate from the global root.
				Context root_local = NamespaceObjectManager.getLocalInitialContext();

				// Converts ejbpath, ejbBiPath and ejbBiHomePath in place.
				// initializeGlobalNamespace and initializeGlobalNamespaceForBI later reuse these
				// converted values.
				if ( test_mode == STARTMODE_TEST ) {
					this.ejbpath = JndiTestMode.testmodeChangeString( this.ejbpath );
				}
				this.openejb_local = NamespaceHandler.lookupContext( root_local, this.ejbpath );
				this.homeapplication_local = NamespaceHandler.recreateSubcontext(
					this.openejb_local, this.applicationname );

				if ( test_mode == STARTMODE_TEST ) {
					this.ejbBiPath = JndiTestMode.testmodeChangeString( this.ejbBiPath );
				}
				this.openEjbBi_local = NamespaceHandler.lookupContext( root_local ,this.ejbBiPath );
				if ( test_mode == STARTMODE_TEST ) {
					this.ejbBiHomePath = JndiTestMode.testmodeChangeString( this.ejbBiHomePath );
				}
				this.openEjbBiHome_local = NamespaceHandler.lookupContext( root_local, this.ejbBiHomePath );
				this.applicationBi_local = NamespaceHandler.recreateSubcontext(
					this.openEjbBi_local, this.applicationname );
				this.applicationBiHome_local = NamespaceHandler.recreateSubcontext(
					this.openEjbBiHome_local, this.applicationname );

				// Converted last so the names returned by setEJBRemoteBIHome and setEJBLocalBIHome
				// carry the test form.
				if ( test_mode == STARTMODE_TEST ) {
					this.applicationBiPath = JndiTestMode.testmodeChangeString( this.applicationBiPath );
					this.applicationBiHomePath = JndiTestMode.testmodeChangeString( this.applicationBiHomePath );
				}
			}
			catch ( Exception e ) {
				if ( Message.LOG_ERROR ) {
					Message.error( "KDJE27001-E","Failed to initialize {0}", new String[]{ "Local ApplicationNamespace" } );
				}
				// Rolls back the local subcontexts created so far. Its failure result is ignored
				// because false is returned anyway.
				finalizeLocalNamespace();	// Roll back
				return false;
			}
			return true;
		}
	}

	/**
	 * Clears this application's subcontexts from the global namespace.
	 */
	private final boolean finalizeGlobalNamespace()
	{		
		// rc starts true and turns false on any failed clear. Every clear sits in its own try, so
		// one failure does not stop the later steps.
		boolean rc = true;
		if ( mtLog.onDebug() ) {
			mtLog.debug( new String[] { PREFIX,
			   "finalizeGlobalNamespace() : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname }  );
		}
		
		synchronized(this) {
			try {
				// Clears in this order: app units, connectors, clients, EJB, business interfaces
				// (only if built), then staged. Each handle is nulled after its step whether the
				// clear worked or not.
				NamespaceHandler.clearAllNamespace( this.localappunits, this.applicationname );
			} catch (Exception e) { 
				if ( Message.LOG_ERROR ) {
 				 Message.error("KDJE27006-E","Failed to destroy context or object {0}",new String[]{ this.appunitspath + "/" + this.applicationname});
 				}
 				rc = false;
			}
			localappunits = null;

			try {
				NamespaceHandler.clearAllNamespace(this.openjca,this.applicationname);
			} catch (Exception e) {
				if ( Message.LOG_ERROR ) {
 				 Message.error("KDJE27006-E","Failed to destroy context or object {0}",new String[]{ this.jcapath+ "/" + this.applicationname});
 				}
  				rc = false;
			}
			this.applicationjca = null;
			this.openjca = null;

			try {
				// openclients is set only once a client object was set, read or removed, so it may
				// be null. A failure here is not logged.
				if ( null != this.openclients ) {
					NamespaceHandler.clearAllNamespace(this.openclients,this.applicationname);
				}
			} catch (Exception e) {
  				rc = false;
			}
			this.openclients = null;

			try {
				NamespaceHandler.clearAllNamespace(this.openejb,this.applicationname);
			} catch (Exception e) {
				if ( Message.LOG_ERROR ) {
 				 Message.error("KDJE27006-E","Failed to destroy context or object {0}",new String[]{ this.ejbpath + "/" + this.applicationname});
 				}
 				rc = false;
			}
			this.homeapplication = null;
			this.openejb = null;

			if( isGlobalNamespaceForBIInitialized == true ) {
				// The flag is reset before the clears, so the next initialization builds these
				// contexts again even if a clear fails.
				isGlobalNamespaceForBIInitialized = false;

				try {
					NamespaceHandler.clearAllNamespace(this.openEjbBi,this.applicationname);
				} catch (Exception e) {
					if ( Message.LOG_ERROR ) {
 					 Message.error("KDJE27006-E","Failed to destroy context or object {0}",new String[]{ this.ejbBiPath + "/" + this.applicationname});
 					}
 					rc = false;
				}
				this.applicationBi = null;
				this.openEjbBi = null;

				try {
					NamespaceHandler.clearAllNamespace(this.openEjbBiHome,this.applicationname);
				} catch (Exception e) {
					if ( Message.LOG_ERROR ) {
 					 Message.error("KDJE27006-E","Failed to destroy context or object {0}",new String[]{ this.ejbBiHomePath + "/" + this.applicationname});
 					}
 					rc = false;
				}
				this.applicationBiHome = null;
				this.openEjbBiHome = null;
			}

			try {
				NamespaceHandler.clearAllNamespace(this.openejbstaged,this.applicationname);
			} catch (Exception e) {
				if ( Message.LOG_ERROR ) {
 				 Message.error("KDJE27006-E","Failed to destroy context or object {0}",new String[]{ this.stagedpath + "/" + this.applicationname});
 				}
 				rc = false;
			}
			this.openapplication = null;
			this.openejbstaged = null;

			// The container handles are dropped without any clearing because they are shared
			// parents, not this application's own subcontexts.
			this.openresources = null;

			this.opencontainer = null;
			this.root = null;
			return (rc);
		}
	}

	/**
	 * Clears this application's subcontexts under the local EJB, business-interface and
	 * business-interface-home contexts. Each clear is attempted on its own, and the result is
	 * false if any fails.
	 */
	private final boolean finalizeLocalNamespace()
	{		
		boolean rc = true;
		if ( mtLog.onDebug() ) {				
			mtLog.debug( new String[] { PREFIX,
			   "finalizeLocalNamespace() : node name = "  + this.nodename + ", container name = " + this.containername + 
			   ", application name = " + this.applicationname }  );
		}
		
		synchronized( this ) {
			try {
				NamespaceHandler.clearAllNamespace( this.openejb_local, this.applicationname );
			} catch ( Exception e ) {
				if ( Message.LOG_ERROR ) {
  					Message.error("KDJE27006-E","Failed to destroy context or object {0}",
						new String[]{ "local:" + this.ejbpath + "/" + this.applicationname});
				}
  				rc = false;
			}
			this.homeapplication_local = null;
			this.openejb_local = null;

			try {
				NamespaceHandler.clearAllNamespace( this.openEjbBi_local, this.applicationname );
			} catch ( Exception e ) {
				if ( Message.LOG_ERROR ) {
  					Message.error("KDJE27006-E","Failed to destroy context or object {0}",
						new String[]{ "local:" + this.ejbBiPath + "/" + this.applicationname});
				}
  				rc = false;
			}

			this.applicationBi_local = null;
			this.openEjbBi_local = null;

			try {
				NamespaceHandler.clearAllNamespace( this.openEjbBiHome_local, this.applicationname );
			} catch ( Exception e ) {
				if ( Message.LOG_ERROR ) {
  					Message.error("KDJE27006-E","Failed to destroy context or object {0}",
						new String[]{ "local:" + this.ejbBiHomePath + "/" + this.applicationname});
				}
  				rc = false;
			}

			this.applicationBiHome_local = null;
			this.openEjbBiHome_local = null;

			return (rc);
		}
	}
	
	private final boolean resolveEJBReference(Context enroot, Set ejbset)
	{
		String name = null;
		String linkname = null;

		try {
			Iterator it = ejbset.iterator();
			while (it.hasNext())
			{
				String externalname = null;
				boolean isHome = false;
				EjbReferenceDescriptor ejb = (EjbReferenceDescriptor) it.next();
				name = ejb.getName();
				if ( this.checkNullOrEmpty(name,"ejb-ref name") ) {
					return false;
				}
				// A non-empty home class name marks a home reference. Otherwise the reference
				// points at a business interface, which decides the path prefix below.
				String home = ejb.getHomeClassName();
				if ( home != null && !home.equals("") ) {
					isHome = true;	
				}

				externalname = ejb.getJndiName();
				if (externalname == null || externalname.equals("")) {
					if (ejb.isLinked())
					{
						linkname = ejb.getLinkName();
						// Remote or CORBA-style link names are only valid for remote references. A
						// local one fails the whole environment.
						if (linkname.startsWith("corbaname:") || linkname.startsWith("iiop://") ||
					            linkname.startsWith("iiopname://")){						    
						    if (ejb.isLocal())
							{
							    this.createEnvironmentMessage("ejb link name","Can't specify link name with prefix for Local Home: " + linkname);
							    return false;
							}
						}
						else {
                        	if ( isHome ) {
                            	linkname = this.homepath + linkname;
                        	} else {
                            	linkname = this.applicationBiPath + linkname;
                        	}
						}
					}
					else {
						// With neither a JNDI name nor a link, the reference cannot be resolved
						// and creation fails.
						this.createEnvironmentMessage("ejb link name","Link name is null or empty");
						return false;
					}
				} else {
					if (externalname.startsWith("corbaname:") || externalname.startsWith("iiop://") ||
						externalname.startsWith("iiopname://")) {
						if (ejb.isLocal())
						{
							this.createEnvironmentMessage("ejb link name","Can't specify link name with prefix for Local Home: " + externalname);
							return false;
						}
						else
							linkname = externalname;
					}
					else {
                        if ( isHome ) {
                            linkname = this.homepath + externalname;
                        } else {
                            linkname = this.applicationBiPath + externalname;
                        }
					}
				}
				// Added after the path is chosen. For the example above, a local reference becomes
				// local:ROOT/SERVERS/c1/EJB/a1/Foo, matching the form setEJBLocalBIHome returns.
				if (ejb.isLocal())
					linkname = "local:"+linkname;
	
				if ( Message.LOG_INFORMATION ) {
				   	Message.information("KDJE27602-D","{0}{1}",new String[]
	   			    {ApplicationNamespaceImpl.PREFIX, "binding <ejb-ref>: name = " + name + ", linkname = " + linkname});
				}
				
				// An exception on any reference returns false. Bindings already made stay until
				// removeEnvironment is called by the caller.
				NamespaceHandler.rebindWithCreatingSubcontexts(enroot, name,new LinkRef(linkname));
			}
		}
		catch (Exception e) {
			if ( Message.LOG_ERROR ) {
				Message.error("KDJE27005-E","Failed to create context or object {0}",
					new String[]{"Exception occurred when binding objects as <ejb-ref> or <ejb-local-ref> : name = " + name + ", linkname = " + linkname});
				ExceptionLog.putCatchTrace( "Exception", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.resolveEJBReference", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 1933 );
			}
			return false;
		}
		return true;
	}

	/**
	 * Binds each env entry as a typed value object converted from its string value.
	 */
	private final boolean resolveEnvEntry(Context enroot, Set envset)
	{
		String name = null, value_str = null;
		Object value_obj = null;

		try {
			Iterator it = envset.iterator();
			while( it.hasNext() )
			{
				EnvironmentProperty env = (EnvironmentProperty) it.next();				
				name = env.getName();
				value_str = env.getValue();
				// An entry with no value but with injection targets is skipped, so only an
				// injected entry may omit its value.
				if (value_str == null && env.getInjectionTargets() != null
						&& !env.getInjectionTargets().isEmpty()) {
					continue;
				}
				// The value is converted before the name is checked. A conversion failure is
				// reported through the catch block instead of as a missing name.
				value_obj = NamespaceHandler.getWrappedPrimitiveObject(env.getType(),value_str);

				if ( this.checkNullOrEmpty(name,"env-entry name") ) {
					return false;
				}

				if (Message.LOG_INFORMATION)
				   	Message.information("KDJE27602-D","{0}{1}",new String[]
	   			    {ApplicationNamespaceImpl.PREFIX, "binding <env-entry> : name = " + name + ", value = " + value_obj.toString()});

				NamespaceHandler.rebindWithCreatingSubcontexts(enroot, name,value_obj);
			}
		} catch (Exception e) {
			if ( Message.LOG_ERROR ) {
				Message.error("KDJE27005-E","Failed to create context or object {0}",
					new String[]{"Exception occurred when binding objects as <env-entry> : name = " + name + ", value = " + value_str});
				ExceptionLog.putCatchTrace( "Exception", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.resolveEnvEntry", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 1985 );
			}
			return false;
		}

		return true;
	}

	/**
	 * ORB-typed references link to java:comp/ORB. Any other reference needs a merged JNDI name and
	 * links to the container RESOURCES path, unless this application has an adapter bound under
	 * that name. Example: "DB1" links to ROOT/SERVERS/c1/RESOURCES/DB1, or to
	 * ROOT/SERVERS/c1/CONNECTORS/a1/DB1 when the application has its own "DB1".
	 */
	private final boolean resolveResourceReference(Context enroot, Set resourceset)
	{
		String name = null, linkname = null;

		try {
			Iterator it = resourceset.iterator();
			while (it.hasNext())
			{
				ResourceReferenceDescriptor resource = (ResourceReferenceDescriptor) it.next();
				name = resource.getName();
				String globalName = resource.getMargedJndiName();
				if ( this.checkNullOrEmpty(name,"resource reference name") ) {
					return false;
				}

				String type = resource.getType();
				if (org.omg.CORBA.ORB.class.getName().equals(type) ||
					org.omg.CORBA_2_3.ORB.class.getName().equals(type)) {
					linkname = "java:comp/ORB";
				}
				else {
					if ( this.checkNullOrEmpty(globalName,"resource name for \"" + name + "\"") ) {
						return false;
					}

					linkname = this.resourcepath+"/"+globalName;
					try {
						// A NamingException from the adapter lookup keeps the RESOURCES link, so
						// an absent adapter is not an error.
						if (null != this.getResourceAdapter(globalName)) {
							linkname = this.jcapath+"/"+this.applicationname+"/"+globalName;
						}
					} catch (NamingException e) {}
				}

				if ( Message.LOG_INFORMATION ) {
				   	Message.information("KDJE27602-D","{0}{1}",new String[]
	   			    {ApplicationNamespaceImpl.PREFIX, "binding <resource-ref> : name = " + name + ", linkname = " + linkname});
				}
				
				NamespaceHandler.rebindWithCreatingSubcontexts(enroot,name,new LinkRef(linkname));				
			}			
		} catch (Exception e) {
			ExceptionLog.putCatchTrace( "Exception", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.resolveResourceReference", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 2041 );
			if ( Message.LOG_ERROR ) {
				Message.error("KDJE27005-E","Failed to create context or object {0}",
					new String[]{"Exception occurred when binding objects as <resource-ref> : name = " + name + ", linkname = " + linkname});
			}
			return false;
		}

		return true;
	}

	private final boolean resolveResourceEnvReference(Context enroot, Set resourceenv)
	{
		String name = null, linkname = null;

		try {
			Iterator it = resourceenv.iterator();
			while (it.hasNext())
			{
				ResourceEnvReferenceDescriptor resource = (ResourceEnvReferenceDescriptor) it.next();
				name = resource.getName();
				String globalName = resource.getMargedJndiName();
				if ( this.checkNullOrEmpty(name,"resource-env-ref name") ) {
					return false;
				}

				String type = resource.getRefType();

				// Container-provided types map onto the java:comp names that createEnvironment
				// binds. Only other types need a JNDI name and go through the same
				// adapter-or-resource choice as resource references.
				if ("javax.transaction.UserTransaction".equals(type)) {
					linkname = "java:comp/UserTransaction";
				} else if ("javax.ejb.EJBContext".equals(type) ||
						   "javax.ejb.SessionContext".equals(type) ||
						   "javax.ejb.EntityContext".equals(type) ||
						   "javax.ejb.MessageDrivenContext".equals(type)) {
					linkname = "java:comp/EJBContext";
				} else if ("javax.ejb.TimerService".equals(type)) {
					linkname = "java:comp/TimerService";
				} else {
					if ( this.checkNullOrEmpty(globalName,"jndi name for \"" + name + "\"") ) {
						return false;
					}

					linkname = this.resourcepath+"/"+globalName;
					try {
						if (null != this.getResourceAdapter(globalName)) {
							linkname = this.jcapath+"/"+this.applicationname+"/"+globalName;
						}
					} catch (NamingException e) {}
				}

				if ( Message.LOG_INFORMATION ) {
				   	Message.information("KDJE27602-D","{0}{1}",new String[]
	   			    {ApplicationNamespaceImpl.PREFIX, "binding <resource-env-ref> : name = " + name + ", linkname = " + linkname});
				}

				NamespaceHandler.rebindWithCreatingSubcontexts(enroot,name,new LinkRef(linkname));
			}
		}
		catch (Exception e) {
			if ( Message.LOG_ERROR ) {
				Message.error("KDJE27005-E","Failed to create context or object {0}",
					new String[]{"Exception occurred when binding objects as <resource-env-ref> : name = " + name + ", linkname = " + linkname});
			}
			ExceptionLog.putCatchTrace( "Exception", e, "com.elbelio.software.ejb.namespace.ApplicationNamespaceImpl.resolveResourceEnvReference", "com/elbelio/software/ejb/namespace/ApplicationNamespaceImpl.java", 2118 );
			return false;
		}
		return true;
	}

	/**
	 * Returns true when the value is missing and logs which item was not given, so callers can
	 * simply return false.
	 */
	private final boolean checkNullOrEmpty(String value, String head){
		if (value == null || value.equals("")) {
			this.createEnvironmentMessage(head, "not specified");
			return true;
		}
		return false;
	}

	private final void createEnvironmentMessage(String head, String statement) {
		if ( Message.LOG_ERROR ) {
			String secondparam = statement;
			Message.error("KDJE27028-E", "Specify proper {0} : {1}", new String[] {head, secondparam});
		}
	}

	/**
	 * Remote optional names live in the server-wide initial context, not in the per-application
	 * table. The unbind also destroys subcontexts that become empty.
	 */
	public void removeOptionalName( String opt_name, String prefix )
		throws NamingException
	{
		// ignore abort.
		if ( EJBServer.nsShutdown == true
		     && EJBServer.nsShutdownMode == false ) {
			return;
		}

		if ( null != opt_name ) {
			// change OptionalName
			String optionalname = null;
			if ( this.test_mode == STARTMODE_TEST ) {
				StringBuilder sb = new StringBuilder( 256 );
				sb.append( "$HITACHI_TEST/" );
				sb.append( opt_name );
				optionalname = sb.toString();
			} else {
				optionalname = opt_name;
			}
			
			// unbinding
			ServerEnvironment env = new ServerEnvironment();
			Context ctx = new InitialContext( env );
			// The unbind runs before the registration is removed, so a failed unbind leaves the
			// name still registered.
			NamespaceHandler.unbindWithDestroyingSubcontexts( ctx, optionalname );
			
			// remove Optionalname
			OptionalNameManager.removeEjbOptionalName( optionalname );

			// LOG
			this.msgLog.warning("KDJE47606-I",
				new Object[] { prefix, ApplicationNamespaceImpl.RemoteIFType, opt_name } );
		}
	}

	/**
	 * Converts the home to its stub before binding. If no stub exists, the error is logged and
	 * rethrown as a NamingException carrying the cause.
	 */
	public void setOptionalName( String opt_name, EJBHome home, String prefix )
		throws NamingException
	{
		try {
			Object workobj = EJBPortableRemoteObject.toStub( home );
			setEJBRemoteIFOptionalName( opt_name, workobj, prefix );
		} catch ( NoSuchObjectException ro ) {
			ExceptionLog.putStackTraceLog( ro );	// exception log
			NamingException ne = new NamingException( "Stub Not Found : " + home.toString());
			ne.setRootCause( ro );
			throw ne;
		}
	}

	/**
	 * The name is registered before binding. Every failure path removes the registration again, so
	 * OptionalNameManager matches what is actually bound.
	 */
	private void setEJBRemoteIFOptionalName( String opt_name, Object Bi, String prefix )
		throws NamingException
	{
		if ( null == opt_name ) {
			return;
		}

		String optionalname = null;
		// change OptionalName
		if ( this.test_mode == STARTMODE_TEST ) {
			StringBuilder sb = new StringBuilder( 256 );
			sb.append( "$HITACHI_TEST/" );
			sb.append( opt_name );
			optionalname = sb.toString();
		} else {
			optionalname = opt_name;
		}

		// check OptionalName
		OptionalNameManager.checkEJBRemoteIFOptionalName( optionalname );

		// add OptionalName
		OptionalNameManager.addEJBRemoteIFOptionalName( optionalname );

		// binding			
		ServerEnvironment env = new ServerEnvironment();
		Context ctx = new InitialContext( env );
		try {
			// bindWith instead of rebind, so a live object already bound under the name is not
			// replaced silently.
			NamespaceHandler.bindWithCreatingSubcontexts( ctx, optionalname, Bi );
		} catch ( NameAlreadyBoundException nabe ) {
			// An existing binding is overwritten only when it is stale: the lookup fails or the
			// CORBA object reports that it no longer exists.
			if ( this.existsNameButNotExistsObject( ctx, optionalname ) ) {
				try {
					NamespaceHandler.rebindWithCreatingSubcontexts( ctx, optionalname, Bi );
				} catch ( NamingException e ) {
					// remove Optionalname
					OptionalNameManager.removeEjbOptionalName( optionalname );
					throw e;
				}
			} else {
				// remove Optionalname
				OptionalNameManager.removeEjbOptionalName( optionalname );
				String[] args = { optionalname };
				this.msgLog.error( "KDJE47600-E", args );
				ExceptionLog.putStackTraceLog( nabe );
				// A new exception carrying only the name is thrown, after the original was logged
				// with its stack trace.
				NameAlreadyBoundException nabeR = new NameAlreadyBoundException( optionalname );
				throw nabeR;
			}
		} catch ( NotContextException nce ) {
			// remove Optionalname
			OptionalNameManager.removeEjbOptionalName( optionalname );
			// A path part that is not a context cannot be fixed here, so the registration is
			// dropped and the error is rethrown.
			String[] args = { optionalname };
			this.msgLog.error( "KDJE47600-E", args );
			throw nce;
		}

		// LOG
		this.msgLog.warning( "KDJE47605-I",
			new Object[] { prefix, ApplicationNamespaceImpl.RemoteIFType, optionalname } );
	}

	/**
	 * Returns true when the lookup fails, or when a bound CORBA object reports non-existence or
	 * the probe raises a CORBA SystemException. It returns false for a live CORBA object or any
	 * non-CORBA object.
	 */
	private boolean existsNameButNotExistsObject( Context ctx, String optionalname )
	{
		boolean result = false;
		try {
			Object workobj = ctx.lookup( optionalname );
			if ( workobj instanceof org.omg.CORBA.Object ) {
				try {
					// _non_existent asks the remote side whether the object still exists, so a
					// binding left by a stopped server counts as stale.
					result = ((org.omg.CORBA.Object)workobj)._non_existent();
				} catch ( SystemException se ) {
					result = true;
				}
				
			}
		} catch ( NamingException ne ) {
			result = true;
		}
		return result;
	}
}
