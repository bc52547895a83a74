/*
 * Manages pools of resource handles keyed by ResourceSpec and ties each handle to the current
 * component and transaction. A caller gets a connection through getResource, which takes a handle
 * from the spec's pool (or has the allocator create one) and then enlists and registers it with
 * the transaction manager. Closing a handle, or reporting an error on it, runs the reverse: the
 * handle is delisted and unregistered, then returned to its pool. The first enlistment in each
 * transaction registers a SynchronizationListener whose completion callback notifies every pool. A
 * background ResizeThread periodically asks each pool to resize itself, and static helpers parse
 * JDBC data source and driver lists from the server configuration and publish the data sources in
 * the naming service.
 */
package com.sun.enterprise.resource;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.Switch;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.repository.DataSourceParser;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.XAConnection;
import javax.sql.XADataSource;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAResource;

public class PoolManagerImpl implements com.sun.enterprise.PoolManager {
	
	private static final boolean debug=false;
	
	/**
	 * Idle threshold in seconds, used when idle.resource.threshold is not configured; it sets both
	 * the resize thread's sleep and each new pool's setting.
	 */
	private static final long DEFAULT_SLEEPTIME = 10;
	/**
	 * Configuration key whose value is a '|'-separated list of alternating JNDI names and URLs for
	 * JDBC 1.0 data sources.
	 */
	private static final String JDBC10_PROP = "jdbc.datasources";
	private static final String JDBC20_PROP = "jdbc20.datasources";

	//JDBC 1.0 Datasources table - maps jndiname to JdbcDataSource object
	private static Hashtable jdbc1DSTable = new Hashtable();		

	//JDBC 2.0 Datasources table - maps jndiname to JdbcDataSource object
	private static Hashtable jdbc2DSTable = new Hashtable();		
	
        /**
         * Last id given out by createResourceHandle; it is only changed while holding this
         * object's lock.
         */
        private long nextID;
	//table for resource pool: maps resourcespec to ResourcePool object
	private Hashtable poolTable;                   
        /**
         * Transactions that already have a SynchronizationListener registered; entries are removed
         * again in transactionCompleted.
         */
        private HashSet pendingTxns;
    	
	//Localized strings.
	private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(PoolManagerImpl.class);
	
	// sleep time for the resize thread
	private long sleeptime = 0;
	
	/**
	 * Reads the idle threshold, starts the resize thread and registers JDBC drivers, in that
	 * order. A non-numeric value is logged and then raised as a RuntimeException. A negative value
	 * is raised without logging, because only NumberFormatException is caught.
	 */
	public PoolManagerImpl() {
		//create Hashtable
		poolTable = new Hashtable();
                pendingTxns = new HashSet();

		//get a ServerConfiguration object
		ServerConfiguration sconfig = ServerConfiguration.getConfiguration();
		
		//get sleep time
		String val = sconfig.getProperty("idle.resource.threshold", String.valueOf(DEFAULT_SLEEPTIME));
		String ex="";
		ex = localStrings.getLocalString(
			"idle_resource_threshold_error",
			"The value of idle.resource.threshold in default.properties file should be a positive integer:");
		try {
			sleeptime = Long.parseLong(val);
			if (sleeptime<0) {
				throw new RuntimeException(ex);
			}

		}
		catch(NumberFormatException nfe) {
			
			Log.err.println(ex);
			Log.err.flush();
			
			throw new RuntimeException(ex);
		}

		//create the Resize Thread
		Thread thread = new ResizeThread(this, sleeptime);
		// The thread runs for as long as the process does, and its first pass comes after one full
		// sleep, so with the default of 10 the first resize happens about 10000 ms after
		// construction.
		thread.start();
		
		//register JDBC drivers
		AccessController.doPrivileged(
			new PrivilegedAction() {
			// The drivers load inside doPrivileged, so the privileges of this code decide whether
			// class loading is allowed, not those of its callers.
			public Object run() {
				PoolManagerImpl.registerJDBCDrivers();
				return null;
			}
		});
	}

	private static void assert_(boolean value) {
		if (!value) {
			Exception e = new Exception();
			e.printStackTrace();
		}
	}

	/**
	 * Publishes every entry of both static tables under its JNDI name, JDBC 1.0 entries first; the
	 * tables must be filled by parseJdbcDataSources before this runs.
	 */
	private static void bindDatasources() throws Exception {
		
		NamingManager nm = Switch.getSwitch().getNamingManager();
		Context context = new InitialContext();
		
		Enumeration names = jdbc1DSTable.keys();
		while(names.hasMoreElements()) {
			String jndiname = (String) names.nextElement();
			Object ds = jdbc1DSTable.get(jndiname);
			nm.publishObject(jndiname, ds, true);
		}
		names = jdbc2DSTable.keys();
		while(names.hasMoreElements()) {
			String jndiname = (String) names.nextElement();
			Object ds = jdbc2DSTable.get(jndiname);
			nm.publishObject(jndiname, ds, true);
		}
	}

	/**
	 * Ids start at 1 and grow by one per handle; the method lock keeps two concurrent callers from
	 * getting the same id.
	 */
	public synchronized ResourceHandle createResourceHandle(
		Object resource, ResourceSpec spec,
		ResourceAllocator alloc, Principal prin) {	
                    nextID++;
		    return new ResourceHandle(nextID,resource,spec,alloc,prin);
	}
	public Object getResource(ResourceSpec spec, ResourceAllocator alloc, String user, String password) throws ResourceException {
		
		// If enlisting fails, the handle goes back to its pool flagged as failed, so the pool
		// treats it as bad and does not hand it out again as a good handle.
		ResourceHandle handle = getResourceFromPool(spec, alloc, user, password);
		try {
			registerResource(handle);
		}
		catch(ResourceException ex) {
			putbackResourceToPool(handle, true);
			throw ex;
		}
                return handle.getUserConnection();                
	}

	/**
	* returns an available resource handle to the caller. 
	*
	* This method can either get an a resource from the pool,
	*  or create a new resource, add it to the pool and return it
	*/
	public ResourceHandle getResourceFromPool(ResourceSpec spec,
							ResourceAllocator alloc,
							String user, String password) 
							throws ResourceException {

	 	//get the pool, which is identified by its spec
		ResourcePool pool = null;
		
		// Holding the table lock across the lookup and the put ensures that two callers asking for
		// a new spec at the same time share one pool.
		synchronized(poolTable) {
			
	        	pool = (ResourcePool)poolTable.get(spec);

	   	    	if(pool == null) {
			   		pool = new NonSharedResourcePool(
			   			sleeptime,
			   			spec.toString()
			   		);
			   		poolTable.put(spec, pool);
		   		}
		}

		// The pool matches handles by this principal; ResourcePrincipal.equals compares names
		// only, so the password plays no part in matching.
		java.security.Principal prin = new ResourcePrincipal(user, password);
		InvocationManager invmgr = Switch.getSwitch().getInvocationManager();
		ComponentInvocation inv = invmgr.getCurrentInvocation();
		javax.transaction.Transaction tran = inv.getTransaction();

		// The current transaction is passed in so that the pool can take it into account when
		// choosing a handle.
		ResourceHandle resource = pool.getResource(spec, prin, tran);

		if (resource == null) {
		    //create a new one for the pool
		    resource = alloc.createResource(spec, prin);
		    // A newly created handle is added to the pool, so it is returned to the pool when it
		    // is later closed.
		    pool.addResource(spec, prin, resource);
		}
		//set jdbc 1.0/2.0 objects of the resource
		alloc.fillInResourceObjects(resource);

                return resource;
	}
	
	//return the url corresponding to a Datasource name
	public static String getURLForDSName(String name) {
                // Only JDBC 1.0 data sources are searched; an unknown name, or one defined only in
                // the JDBC 2.0 list, returns null.
                JdbcDataSource ds = (JdbcDataSource) jdbc1DSTable.get(name);
                if (ds == null) {
                        return null;
                }
                return ds.getDataSourceName();
        }

	/**
	 * Both versions are parsed before anything is bound. If binding throws, the error is logged
	 * and the XA data sources are not installed.
	 */
	public static void installJdbcDataSources() {
		
			parseJdbcDataSources(1);
			parseJdbcDataSources(2);
			try {
				bindDatasources();
				installJdbcXADataSources();
			} 
			catch(Exception ne) {
				Log.err.println(localStrings.getLocalString(
								"poolmgr.nameerror",
								"Naming error"));
		     	}
	}

	/*
	 * Install JDBC/XA data sources.
	 */
	private static void installJdbcXADataSources() {

		// Get a ServerConfiguration object.
		ServerConfiguration config = ServerConfiguration.getConfiguration();

		//get JDBC datasources properties
		Properties props = config.getProperties("xadatasource");
		// Each entry is published as it is parsed, so an error partway through leaves the earlier
		// entries bound.
		try {
			NamingManager nm = Switch.getSwitch().getNamingManager();

			DataSourceParser dsp = new DataSourceParser();
			java.util.Vector list = dsp.parseProperties(props);
			Enumeration e = list.elements();
			while(e.hasMoreElements()) {
				DataSourceParser.DataSourceInfo dsi = (DataSourceParser.DataSourceInfo)e.nextElement();
				String jndiName = dsi.jndiName;
				Object ds = dsi.dataSource;

				System.err.println(
						localStrings.getLocalString(
								"binding.datasource2",
								"",
								new Object[] { jndiName, ds })
				);

				nm.publishObject(jndiName, ds, true);
			}

		} catch(NamingException ne) {
			Log.err.println(localStrings.getLocalString(
					"poolmgr.nameerror",
					"Naming error"));

		} catch(Exception ex) {
			Log.err.println(localStrings.getLocalString(
					"poolmgr.datasourceerror",
					"Error in creating data source object"));
		}
	}

    /**
     * Only a null check: any non-null transaction counts as active, whatever its status.
     */
    private boolean isTransactionActive(Transaction tran) {
        if(tran != null) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Consumes the property two tokens at a time. For "jdbc/A|urlA|jdbc/B|urlB" it stores jdbc/A
	 * with urlA and jdbc/B with urlB. A lone trailing name such as "jdbc/C" gets an empty URL, and
	 * a repeated JNDI name overwrites the earlier entry.
	 */
	private static void parseJdbcDataSources(int jdbcVersion) {

		//get a ServerConfiguration object
		ServerConfiguration config = ServerConfiguration.getConfiguration();

		//get JDBC datasources properties
		String datasources = null;

		Hashtable dsTable;
		if(jdbcVersion == 1) {
			datasources = config.getProperty(JDBC10_PROP);
			dsTable = jdbc1DSTable;		
		}
		else {
			datasources = config.getProperty(JDBC20_PROP);
			dsTable = jdbc2DSTable;	
		}
		if(datasources == null) datasources="";


                try {
			while (!datasources.equals("")) {
				String jndiname = null;
				String url = null;
				int index;
				if((index = datasources.indexOf('|')) == -1) {
					jndiname = datasources;
					datasources = "";
				}
				else {
					jndiname = datasources.substring(0,index);
					datasources = datasources.substring(index+1, datasources.length());
				}

				if((index = datasources.indexOf('|')) == -1) {
					url = datasources;
					datasources = "";
				}
				else {
					url = datasources.substring(0,index);
					datasources = datasources.substring(index+1, datasources.length());
				}

				//create a new JdbcDataSource object
				JdbcDataSource ds = new JdbcDataSource();
				ds.setDataSourceName(url);
				ds.setJndiName(jndiname);
				ds.setJdbcMajorVersion(jdbcVersion);

				dsTable.put(jndiname, ds);
                                System.err.println(localStrings.getLocalString("binding.datasource", 
									"", 
									new Object[] { jndiname, url}));
			}	
        	} catch(Exception ne) {
                	Log.err.println(localStrings.getLocalString(
						"poolmgr.nameerror",
						"Naming error"));

                	ne.printStackTrace(Log.err);

		}
	}
	
	
	
	/**
	* Takes a resource handle back from the User Application
	*/
	public void putbackResourceToPool(ResourceHandle h, boolean errorOccurred) {
		
		// A spec whose pool was removed by stopPool has no entry here, so handles returned for it
		// are dropped without notifying any pool.
		ResourcePool pool = (ResourcePool)poolTable.get(h.getResourceSpec());
                if(pool != null) {
                        if(errorOccurred) {
                                pool.resourceErrorOccurred(h);
                        }
                        else{
                                pool.resourceClosed(h);
			}
		}
	}

	/**
	 * First opens an XAConnection for every configured XA data source found in JNDI, then passes
	 * all their XAResources to the transaction manager in one recover call, and finally closes
	 * each connection. Objects found in JNDI that are not XADataSource instances are skipped.
	 */
	public void recoverJdbcXAResources() throws ResourceException {

	    //get a ServerConfiguration object
	    ServerConfiguration config = ServerConfiguration.getConfiguration();

	    //get JDBC datasources properties
	    Properties props = config.getProperties("xadatasource");

	    Vector result = new Vector();
	    boolean error = false;

		Context ctx = null;
		try {

			ctx = new InitialContext();
	
		} catch(NamingException ne) {

		}


	    DataSourceParser dsp = new DataSourceParser();
	    Vector list = dsp.parseProperties(props);
	    Enumeration e = list.elements();
	    String jndiName = null;
	    while(e.hasMoreElements()) {
		try {
	            DataSourceParser.DataSourceInfo dsi = (DataSourceParser.DataSourceInfo)e.nextElement();
	            jndiName = dsi.jndiName;
	            String dbUser = dsi.dbUser;
	            String dbPassword = dsi.dbPassword;

		    Object obj = ctx.lookup(jndiName);
		    if ( obj instanceof XADataSource ) {
			XADataSource ds = (XADataSource) obj;
			XAConnection con = null;
			// When no user is configured, the data source's default credentials are used.
			if ( dbUser == null ) {
			    con = ds.getXAConnection();
			} else {
			    con = ds.getXAConnection(dbUser, dbPassword);
			}
			result.addElement(con);
			
		    }

		} catch(Exception ex) {
		    String errString = localStrings.getLocalString(
			    "datasource.xadatasource.err",
			    "",
			    new Object[] { jndiName, ex.toString() });
		    System.err.println(errString);
		    Log.err.println(errString);
		    // The first data source that fails stops the scan, so no recovery is attempted for any
		    // of them.
		    throw new ResourceException(ex);
		}
	    }

	    try {
	    	int size = result.size();

		XAResource[] xaresList = new XAResource[size];
		for(int i=0; i<size; i++) {
		    XAConnection con = (XAConnection) result.elementAt(i);
		    xaresList[i] = con.getXAResource();
		}

		
		J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
		tm.recover(xaresList);

		    for(int i=0; i<size; i++) {
		        System.err.println(localStrings.getLocalString("xaresource.recovered", 
								""
									,new Object[] {xaresList[i]}));
			XAConnection con = (XAConnection) result.elementAt(i);
			con.close();
		    }

	    } catch(Exception ex) {

		String errString = localStrings.getLocalString("xaresource.recover.error", "");

		throw new ResourceException(ex);
	    }
	}

	/**
	 * The drivers property is split on ':', so "a.Driver:b.Driver" loads two classes in turn. A
	 * class missing from both the current class loader and the system class loader is logged;
	 * other failures in the fallback path are ignored.
	 */
	public static void registerJDBCDrivers() {

        	//get a ServerConfiguration object
        	ServerConfiguration config = ServerConfiguration.getConfiguration();

        	//get JDBC drivers list
        	String prop = config.getProperty("jdbc.drivers");
		if(prop == null) prop="";
		while(!prop.equals("")) {
			String classname = null;
			int index;
			if((index = prop.indexOf(':')) == -1) {
				classname = prop;
				prop = "";
			}
			else {
				classname = prop.substring(0,index);
				prop = prop.substring(index+1, prop.length());
			}	
			
			//load and instantiate the driver; fall back to the system class loader
                	try {
				// Instantiating the driver is what runs its class initialisation, which is where
				// JDBC drivers normally register themselves with DriverManager.
				Class.forName(classname).newInstance();
			}
	                catch(Exception e) {
				try {
					Class c=ClassLoader.getSystemClassLoader().loadClass(classname);
					try {
						Object o=c.newInstance();
					} 
					catch(Exception exn) {
					}
				}
				catch(ClassNotFoundException cnfe) {

                			Log.err.println(localStrings.getLocalString("poolmgr.loaderror",
                					"Cannot load class "+classname,
                                		        new Object[] { classname }));
				}
	        	}
		}
	}

	/**
	 * Enlists the handle only when the current invocation has a transaction, but always registers
	 * it with the current component. Any failure is wrapped in a ResourceException, which
	 * getResource uses to return the handle to its pool.
	 */
	public void registerResource(ResourceHandle handle) throws ResourceException {
                try {
	                J2EETransactionManager tm =
                		Switch.getSwitch().getTransactionManager();
			InvocationManager invmgr = Switch.getSwitch().getInvocationManager();
			ComponentInvocation inv = invmgr.getCurrentInvocation();

			Transaction tran = inv.getTransaction();
			if(isTransactionActive(tran)) {
				tm.enlistResource(tran, handle);
			}
			tm.registerComponentResource(handle);
                }
                catch(Exception ex) {
                        throw new ResourceException(ex);
                }
	}

	/**
	 * Delists with TMSUCCESS before returning the handle to its pool as healthy.
	 */
	public void resourceClosed(ResourceHandle resource) {
		
                unregisterResource(resource,
                                XAResource.TMSUCCESS);
                putbackResourceToPool(resource, false);
	}
	
	/**
	 * pendingTxns ensures one SynchronizationListener per transaction. A failure to register it
	 * throws IllegalStateException, and the pool is not notified.
	 */
	public void resourceEnlisted(Transaction tran, ResourceHandle res) throws IllegalStateException { 				

		// The check and the add run under one lock, so a listener is registered at most once per
		// transaction even when several handles are enlisted concurrently.
		synchronized(pendingTxns) {
			if(! pendingTxns.contains(tran)) {
				//register synchronization listener
				pendingTxns.add(tran);

				Synchronization sync = new SynchronizationListener(tran);
				try{
					tran.registerSynchronization(sync);
				}
				catch(Exception e) {
					pendingTxns.remove(tran);
					throw new IllegalStateException(e.toString());
				}
			}
		}
		ResourceSpec spec = res.getResourceSpec();
		
		ResourcePool pool = (ResourcePool)poolTable.get(spec);
		if(pool != null) {
			pool.resourceEnlisted(tran, res);
		}
	}
	
	/**
	 * Marks the current transaction rollback-only before delisting the handle with TMFAIL and
	 * returning it to its pool as failed. Failures while marking the transaction are ignored so
	 * that the handle is still released.
	 */
	public void resourceErrorOccurred(ResourceHandle resource) {
                InvocationManager invmgr = Switch.getSwitch().getInvocationManager();
                try {
                        ComponentInvocation inv = invmgr.getCurrentInvocation();

                        Transaction tran = inv.getTransaction();
			if(isTransactionActive(tran)) {
	                       	 tran.setRollbackOnly();
			}
                }
                catch (javax.transaction.SystemException ex) {
                }
		catch (IllegalStateException ise) {
		}
                unregisterResource(resource,
				XAResource.TMFAIL);
                putbackResourceToPool(resource, true);		
	}
	
	public void closeResourceHandle(ResourceHandle h) {
		resourceClosed(h);
	}

	public void destroyResourceHandle(ResourceHandle h) {
		resourceErrorOccurred(h);
	}

	/**
	 * Only marks the transaction rollback-only; any exception is ignored and no pool is told.
	 */
	public void transactionTimeout(Transaction tran) {
		try {
			tran.setRollbackOnly();
		}
		catch (Exception e) {
		}
	}

	/**
	 * Only removes the pool from the table: its handles are not closed here, and a later request
	 * for the same spec creates a new, empty pool.
	 */
	public void stopPool(ResourceSpec spec) {
		poolTable.remove(spec);
	}

	/**
	 * A resource an allocator fails to make is logged and the warm-up goes on with the next.
	 */
	public void startPool(ResourceSpec spec,
			com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolConfiguration configuration,
			ResourceAllocator[] allocators, boolean warmUp) {
		ResourcePool pool;
		synchronized(poolTable) {
			pool = (ResourcePool)poolTable.get(spec);
			if(pool == null) {
				pool = new NonSharedResourcePool(sleeptime, spec.toString());
				poolTable.put(spec, pool);
			}
		}
		// Warm-up creates one resource per allocator with a null principal, and each one is added
		// under the principal its handle reports.
		if (warmUp && allocators != null) {
			for (int i = 0; i < allocators.length; i++) {
				try {
					ResourceHandle h = allocators[i].createResource(spec, null);
					// added busy; closing it makes it the pool's first free resource
					pool.addResource(spec, h.getUser(), h);
					pool.resourceClosed(h);
				}
				catch(Exception ex) {
					Log.err.println(ex);
				}
			}
		}
	}

	/**
	 * true maps to TMFAIL and false to TMSUCCESS.
	 */
	public void unregisterResource(ResourceHandle h, boolean disconnected) {
		unregisterResource(h, disconnected ? XAResource.TMFAIL : XAResource.TMSUCCESS);
	}

	public void transactionCompleted(Transaction tran, int status) throws IllegalStateException {

		// Removing the transaction means that a later enlistment in an equal transaction object
		// registers a new listener.
		synchronized(pendingTxns) {
			pendingTxns.remove(tran);
		}

		// Iterating over a copy means pools started or stopped meanwhile do not disturb the
		// enumeration. Every pool is told, not just the ones that held handles in this
		// transaction.
		Hashtable cloneTable = (Hashtable) poolTable.clone();
		Enumeration e = cloneTable.elements();
		while(e.hasMoreElements()) {
			ResourcePool pool = (ResourcePool) e.nextElement();
			pool.transactionCompleted(tran, status);
		}
	}

	/**
	 * The three listed exceptions only skip the delist step; unregisterComponentResource still
	 * runs in every case where no other exception occurs.
	 */
	public void unregisterResource(ResourceHandle resource, int xaresFlag) {

			J2EETransactionManager tm = Switch.getSwitch().getTransactionManager();
			InvocationManager invmgr = Switch.getSwitch().getInvocationManager();
			try {
				ComponentInvocation inv = invmgr.getCurrentInvocation();

				Transaction tran = inv.getTransaction();
			
				if(isTransactionActive(tran)) {
					tm.delistResource(tran, resource, xaresFlag);
				}
			}
			catch(SystemException sysEx) {
			}
			catch(IllegalStateException isEx) {
			}
			catch(InvocationException invex) {
			}

			tm.unregisterComponentResource(resource);
	}

        /**
         * Inner class, so afterCompletion calls transactionCompleted on the manager that created
         * it. Exceptions are ignored so that they do not reach the transaction manager.
         * beforeCompletion does nothing.
         */
        class SynchronizationListener implements Synchronization {
                private Transaction tran;
                SynchronizationListener(Transaction tran) {
                        this.tran = tran;
                }
                public void afterCompletion(int status) {
                        try{
                                transactionCompleted(tran, status);
 			    } 
			    catch (Exception ex) {
			}
		}
                public void beforeCompletion() {
		}
 
        }

	/**
	* ResizeThread running continuously to clean up the resources in the pool
	* that are idle or have max-age-expired
	*/
	static class  ResizeThread extends Thread {
		private final PoolManagerImpl manager;
		private long threadSleeptime; //In Seconds.

		ResizeThread(PoolManagerImpl manager, long sleeptimeInSeconds) {
			this.manager = manager;
			threadSleeptime = sleeptimeInSeconds;
		}
		
		/**
		 * Sleeps threadSleeptime seconds between passes. An interrupt only cuts the current sleep
		 * short. Each pool's resize failure is caught and logged on its own, so one bad pool does
		 * not stop the others from resizing.
		 */
		public void run() {
			while(true) {
				try {
					sleep(threadSleeptime * 1000);
				    } 
				catch (InterruptedException iex) {
				}

				Hashtable cloneTable = (Hashtable) manager.poolTable.clone();
				Enumeration e = cloneTable.elements();
				while(e.hasMoreElements()) {
					try {
						ResourcePool pool = (ResourcePool) e.nextElement();
						pool.resizePool();
                	    	}
					catch(Exception ex) {
                			Log.err.println(ex);
					}
			    	}
				}
		}
	}
}
