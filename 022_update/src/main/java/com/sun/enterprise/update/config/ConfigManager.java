package com.sun.enterprise.update.config;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

/** 
 * The interface provides access to Update Center configuration information
 * such as catalogs.  Some of the configuration is persisted between 
 * invocations so the manager also introduces an update and save model:
 * All updates are first made in the manager memory and then a call to
 * save method persists the changes. 
 */
public interface ConfigManager {

	/** 
	 * Get the LogServiceConfig instance
	 * PRE: none
	 * POST: none
	 * @return the LogServiceConfig instance.
	 */
	public LogServiceConfig getLogServiceConfig();

	/** 
	 * Get the array of all the catalogs from the config
	 * PRE: none
	 * POST: none
	 * @return an array of Catalog instances
	 */
	public Catalog[] getCatalogs();

	/** 
	 * Set the array of catalogs replacing any previous ones.
	 * PRE: none
	 * POST: none
	 * @param catalogInstances catalogs to set
	 */
	public void setCatalogs(Catalog[] catalogInstances);

	/** 
	 * Get the catalog by name
	 * PRE: none
	 * POST: none
	 * @param catalogName name of the catalog
	 * @return a Catalog instance or null if not found
	 */
	public Catalog getCatalogByName(String catalogName);

	/** 
	 * Get the array of all the containers from the config
	 * PRE: none
	 * POST: none
	 * @return an array of Container instances
	 */
	public Container[] getContainers();

	/** 
	 * Delete a catalog
	 * PRE: none
	 * POST: none
	 * @param catalogName name of the catalog to delete
	 * @exception ConfigFailureException in case of failure
	 */
	public void deleteCatalog(String catalogName) 
							throws ConfigFailureException;

	/** 
	 * Add a new catalog
	 * PRE: none
	 * POST: none
	 * @param catalogName name of the catalog to create
	 * @param catalogUrl URL of the catalog to create
	 * @param description Description of the catalog to create
	 * @exception ConfigFailureException in case of failure
	 */
	public void createCatalog(String catalogName 
					, String catalogUrl 
					, String description) throws ConfigFailureException;

	/** 
	 * Add a new catalog
	 * PRE: none
	 * POST: none
	 * @param catalogName name of the catalog to create
	 * @param catalogUrl URL of the catalog to create
	 * @param isSystemCatalog Flag indicating whether the catalog is system
	 * 							created or user created.
	 * @param description Description of the catalog to create
	 * @exception ConfigFailureException in case of failure
	 */
	public void createCatalog(String catalogName 
					, String catalogUrl 
					, boolean isSystemCatalog 
					, String description) throws ConfigFailureException;

	/** 
	 * Check whether proxy usage is set or not
	 * PRE: none
	 * POST: none
	 * @return true if proxy is set to be used
	 */
	public boolean isUsingProxy();

	/** 
	 * Check whether system proxy needs to be used or not
	 * PRE: none
	 * POST: none
	 * @return true if proxy is set to be used
	 */
	public boolean useSystemProxies();

	/** 
	 * Check whether system tray icon needs to be hidden or not
	 * PRE: none
	 * POST: none
	 * @return true if system tray icon is set to be hidden
	 */
	public boolean isSystemTrayIconHidden();

	/** 
	 * Get the update preference instance
	 * PRE: none
	 * POST: none
	 * @return an UpdatePreference instance. If no update preference config is 
	 * 		   available then it returns null
	 */
	public UpdatePreference getUpdatePreference();

	/** 
	 * Get the proxy instance
	 * PRE: none
	 * POST: none
	 * @return a Proxy instance. For system proxy config a Proxy object with
	 * 		   no information associated with it is returned.  
	 */
	public Proxy getProxy();

	/** 
	 * Get the last time an update was checked
	 * PRE: none
	 * POST: none
	 */
	public String getLastUpdateCheckTime();

	/** 
	 * Get the last time updatetool was invoked
	 * PRE: none
	 * POST: none
	 */
	public Date getLastInvocationTime() throws ParseException;

	/**
	 * Get the flag which indicates if only signed jars are accepted for
	 * installation and update.
	 * PRE: none
	 * POST: none
	 */
	public boolean isOnlySignedJarsAccepted();

	/**
	 * Unprotected password for the keystore
	 * PRE: none
	 * POST: none
	 */
	public String getKeystorePassword() throws IOException;

	/**
	 * Thread pool size for simultaneous repository downloads
	 * PRE: none
	 * POST: none
	 */
	public int getThreadPoolSize();

	/**
	 * Maximum thread pool size (size after backlog)
	 * PRE: none
	 * POST: none
	 */
	public int getThreadPoolSizeMaximum();

	/** 
	 * Set/Reset the proxy usage flag
	 * PRE: none
	 * POST: none
	 */
	public void setUsingProxy(boolean useProxy);

	/** 
	 * Set/Reset the system tray icon visibility
	 * PRE: none
	 * POST: none
	 */
	public void setSystemTrayIconHidden(boolean isHidden);

	/** 
	 * Set the last Update Check time
	 * PRE: none
	 * POST: time is saved
	 */
	public void setLastUpdateCheckTime(Date lastTime);

	/** 
	 * Set the last form invocation time
	 * PRE: none
	 * POST: time is saved
	 */
	public void setLastInvocationTime(Date lastTime);

	/**
	 * Set the flag to indicate only signed jars should be installed or 
	 * updated.
	 * PRE: none
	 * POST:	
	 */
	public void setOnlySignedJarsAccepted(boolean flag);

	/**
	 * Set the Keystore password 
	 * PRE: none
	 * POST:	
	 */
	public void setKeystorePassword(String keystorePassword);

	/**
	 * Sets the size of the thread pool for simultaneous repository 
	 * downloads
	 * PRE: none
	 * POST:
	 */
	public void setThreadPoolSize(int threadPoolSize);

	/**
	 * Sets the maximum size of the thread pool (size after backlog)
	 * PRE: none
	 * POST:
	 */
	public void setThreadPoolSizeMaximum(int threadPoolSize);

	/** 
	 * Save any updates
	 * PRE: none
	 * POST: previous updates are persisted
	 * @exception ConfigFailureException in case of failure
	 */
	public void save() throws ConfigFailureException;

}
