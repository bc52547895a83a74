package com.sun.enterprise.update.config;

import com.sun.enterprise.update.config.beans.Catalogs;
import com.sun.enterprise.update.config.beans.Containers;
import com.sun.enterprise.update.config.beans.Updatecenter;
import com.sun.enterprise.update.logging.StringManager;
import com.sun.enterprise.update.repository.FileLayout;
import com.sun.enterprise.update.repository.FileLayoutImpl;
import com.sun.enterprise.update.util.ConfigUtil;
import com.sun.enterprise.update.util.LoggerUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import java.util.Base64;

/** 
 * Provides access to Update Center configuration information
 * such as catalogs.  Some of the configuration is persisted between 
 * invocations so the manager also introduces an update and save model:
 * All updates are first made in the manager memory and then a call to
 * save method persists the changes. 
 */
public class ConfigManagerImpl implements ConfigManager {

	/** 
	 * default constructor: creates an instance of ConfigManagerImpl by
	 * reading the configuration file.
	 */
	public ConfigManagerImpl() throws ConfigFailureException {
		// Reads the config file eagerly. If the file cannot be opened, the bean stays null, and
		// the null-checking accessors return their defaults instead of failing.
		initializeUpdatecenterBean();
	}

	/** 
	 * Get the LogServiceConfig instance
	 * PRE: none
	 * POST: none
	 */
	public LogServiceConfig getLogServiceConfig() {
		if( _updateCenterBean != null ) {
			// Builds a fresh wrapper around the live bean on each call.
			return new LogServiceConfigImpl(_updateCenterBean.getLogService());
		} 
		return null;
	}

	/** 
	 * Get the array of all the catalogs from the config
	 * PRE: none
	 * POST: none
	 */
	public Catalog[] getCatalogs() {
		List catalogList = new ArrayList();
		if( _updateCenterBean != null ) {
			Catalogs catalogsBean = _updateCenterBean.getCatalogs();
			// The catalog named SYSTEM is left out of this list, but getCatalogByName still
			// returns it.
			for( int i=0; i<catalogsBean.sizeCatalog(); i++) {
				// do not add SYSTEM catalog into this list
				if (!"SYSTEM".equals(catalogsBean.getCatalog(i).getName())) {
					catalogList.add(new CatalogImpl(catalogsBean.getCatalog(i)));
				}
            }
		}
		Catalog[] catalogInstances = new Catalog[catalogList.size()];

		return (Catalog[])catalogList.toArray(catalogInstances);
	}

	/** 
	 * Set the array of catalogs replacing any previous ones.
	 * PRE: none
	 * POST: none
	 */
	public void setCatalogs(Catalog[] catalogInstances) {
		if( _updateCenterBean != null ) {
			ArrayList catalogBeanArray = new ArrayList();
			// A null array clears all catalogs.
			if( catalogInstances == null) {
				catalogInstances = new Catalog[0]; 
			}
			Catalogs catalogsBean = _updateCenterBean.getCatalogs();
			Catalog catalogInstance = null;
			com.sun.enterprise.update.config.beans.Catalog catalogBean = null;
			boolean systemGiven = false;
			for( int i=0; i<catalogInstances.length; i++) {
				catalogInstance = catalogInstances[i];
				systemGiven |= "SYSTEM".equals(catalogInstance.getName());
				// Only name, URL, system flag and description are copied. Properties and l10n
				// entries of the given catalogs are not carried over.
				catalogBean = new com.sun.enterprise.update.config.beans.Catalog(
							catalogInstance.getName()
							, catalogInstance.getUrl()
							, Boolean.toString(catalogInstance.isSystemCatalog())
						);
				catalogBean.setDescription(catalogInstance.getDescription());
				// The caller's array is overwritten in place, so its elements wrap the new beans
				// that are now in the configuration.
				catalogInstances[i] = new CatalogImpl(catalogBean);
				catalogBeanArray.add(catalogBean);
            }
			// The SYSTEM catalog, which getCatalogs leaves out and deleteCatalog does not remove,
			// is kept unless the argument holds one.
			for( int i=0; !systemGiven && i<catalogsBean.sizeCatalog(); i++) {
				if ("SYSTEM".equals(catalogsBean.getCatalog(i).getName())) {
					catalogBeanArray.add(catalogsBean.getCatalog(i));
				}
			}
			com.sun.enterprise.update.config.beans.Catalog[] catalogBeanArrayInstance  = new com.sun.enterprise.update.config.beans.Catalog[catalogBeanArray.size()];
			// Replaces the whole catalog list.
			catalogsBean.setCatalog((com.sun.enterprise.update.config.beans.Catalog[])catalogBeanArray.toArray(catalogBeanArrayInstance));
		} 
	}

	/** 
	 * Get the catalog by name
	 * PRE: none
	 * POST: none
	 * @return a Catalog instance or null if not found
	 */
	public Catalog getCatalogByName(String catalogName) {
		// Unlike getCatalogs, this also returns SYSTEM. The first catalog with a matching name
		// wins.
		if( catalogName == null || _updateCenterBean == null) {
			return null;
		}
		Catalogs catalogsBean = _updateCenterBean.getCatalogs();
		com.sun.enterprise.update.config.beans.Catalog catalogBean = null;
		for( int i=0; i<catalogsBean.sizeCatalog(); i++) {
			catalogBean = catalogsBean.getCatalog(i);
			if (catalogName.equals(catalogBean.getName())) {
				return new CatalogImpl(catalogBean);
			}
		}
		return null;
	}

	/** 
	 * Delete a catalog
	 * PRE: none
	 * POST: none
	 */
	public void deleteCatalog(String catalogName) 
							throws ConfigFailureException {
		if( catalogName == null ) {
			return;
		}

		// SYSTEM can never be deleted. This check runs before the null-bean check, so it throws
		// even without a loaded config.
		if ("SYSTEM".equals(catalogName)) {
			throw new ConfigFailureException(
					resourceUtil.getString("MSG_NotAbleToDeleteSystemCatalog"));
		}

		if( _updateCenterBean == null) {
			return;
		}

		try {
			Catalogs catalogsBean = _updateCenterBean.getCatalogs();
			com.sun.enterprise.update.config.beans.Catalog catalogBean = null;
			// Only the first catalog with the name is removed. Unknown names are ignored without
			// error.
			for( int i=0; i<catalogsBean.sizeCatalog(); i++) {
				catalogBean = catalogsBean.getCatalog(i);
				if (catalogName.equals(catalogBean.getName())) {
					catalogsBean.removeCatalog(catalogBean);
					break;
				}
			}
		} catch (Exception e) {
			throw new ConfigFailureException(
					resourceUtil.getString("MSG_NotAbleToDeleteCatalog")
					, e);
		}
	}

	/** 
	 * Add a new catalog
	 * PRE: none
	 * POST: none
	 */
	public void createCatalog(String catalogName 
					, String catalogUrl 
					, String description) throws ConfigFailureException {
		// Catalogs created through this overload are always user catalogs.
		createCatalog(catalogName, catalogUrl, false, description);
	}

	/** 
	 * Add a new catalog
	 * PRE: none
	 * POST: none
	 */
	public void createCatalog(String catalogName 
					, String catalogUrl 
					, boolean isSystemCatalog 
					, String description) throws ConfigFailureException {
		// Names are not checked for duplicates, so a second catalog with the same name is
		// appended.
		if( _updateCenterBean != null ) {
			try {
				Catalogs catalogsBean = _updateCenterBean.getCatalogs();
				com.sun.enterprise.update.config.beans.Catalog catalogBean = 
					new com.sun.enterprise.update.config.beans.
						Catalog(catalogName 
							, catalogUrl
							, Boolean.toString(isSystemCatalog));
				catalogBean.setDescription(description);
				catalogsBean.addCatalog(catalogBean);
			} catch (Exception e) {
				throw new ConfigFailureException(
					resourceUtil.getString("MSG_NotAbleToCreateCatalog")
					 , e);
			}
		}
	}

	/** 
	 * Get the array of all the containers from the config
	 * PRE: none
	 * POST: none
	 */
	public Container[] getContainers() {
		List containerList = new ArrayList();
		if( _updateCenterBean != null ) {
			Containers containersBean = _updateCenterBean.getContainers();
			for( int i=0; i<containersBean.sizeContainer(); i++) {
				containerList.add(new ContainerImpl(containersBean.getContainer(i)));
            }
		}
		Container[] containerInstances = new Container[containerList.size()];

		return (Container[])containerList.toArray(containerInstances);
	}

	/** 
	 * Check whether proxy usage is set or not
	 * PRE: none
	 * POST: none
	 * @return true if proxy is set to be used
	 */
	public boolean isUsingProxy() {
		if( _updateCenterBean != null ) {
			try {
				// A missing or unparsable flag means no proxy.
				return ImplUtil.getBoolean(_updateCenterBean.getUseProxy());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		return false;

	}

	/** 
	 * Check whether system proxy needs to be used or not
	 * PRE: none
	 * POST: none
	 * @return true if proxy is set to be used
	 */
	public boolean useSystemProxies() {
		if( _updateCenterBean != null ) {
			try {
				// A missing or unparsable flag means system proxies are not used.
				return ImplUtil.getBoolean(_updateCenterBean.getUseSystemProxies());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		return false;
	}

	/** 
	 * Check whether system tray icon needs to be hidden or not
	 * PRE: none
	 * POST: none
	 * @return true if system tray icon is set to be hidden
	 */
	public boolean isSystemTrayIconHidden() {
		if( _updateCenterBean != null ) {
			try {
				// A missing or unparsable flag means the icon is shown.
				return ImplUtil.getBoolean(_updateCenterBean.getHideSystemTrayIcon());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		return false;
	}

	/** 
	 * Get the update preference instance
	 * PRE: none
	 * POST: none
	 * @return an UpdatePreference instance. If no update preference config is 
	 * 		   available then it returns null
	 */
	public UpdatePreference getUpdatePreference() {
		if( _updateCenterBean != null ) {
			return new UpdatePreferenceImpl(_updateCenterBean.getUpdatePreference());
		} 
		return null;
	}

	/** 
	 * Get the proxy instance
	 * PRE: none
	 * POST: none
	 * @return a Proxy instance. For system proxy config a Proxy object with
	 * 		   no information associated with it is returned.  
	 */
	public Proxy getProxy() {
		if( _updateCenterBean != null ) {
			com.sun.enterprise.update.config.beans.Proxy proxyBean = _updateCenterBean.getProxy();
			// A missing proxy element is created and attached to the config. The returned wrapper
			// then writes into the tree that save persists.
			if (null == proxyBean) {
				proxyBean = new com.sun.enterprise.update.config.beans.Proxy();
				_updateCenterBean.setProxy(proxyBean);
			}
			return new ProxyImpl(proxyBean);
		} 
		return null;
	}

	public void setUsingProxy(boolean useProxy) {
		if( _updateCenterBean != null ) {
			_updateCenterBean.setUseProxy(Boolean.toString(useProxy));
		} 
	}

	/** 
	 * Set/Reset the system tray icon visibility
	 * PRE: none
	 * POST: this value gets used on the next persist call.
	 */
	public void setSystemTrayIconHidden(boolean isHidden) {
		if( _updateCenterBean != null ) {
			_updateCenterBean.setHideSystemTrayIcon(Boolean.toString(isHidden));
		}
	}

	/** 
	 * Save any updates
	 * PRE: none
	 * POST: previous updates are persisted
	 * @exception ConfigFailureException in case of save failure
	 */
	public void save() throws ConfigFailureException {

		// Writes the whole in-memory tree over the existing config file.
		FileLayout fileLayout = new FileLayoutImpl();
		OutputStream saveStream = getOutputStream(fileLayout.getConfigFile());

		// The reconfigurator is told to reload only after a successful write, because a write
		// failure leaves the method by exception.
		try {
			_updateCenterBean.write(saveStream);
		} catch (Exception e) {
			loggerUtil.log(Level.SEVERE, "MSG_ErrorWritingConfig", e);
			throw new ConfigFailureException(resourceUtil.getString("MSG_ErrorWritingConfig"), e);
		}
		// tell the DynamicReconfigurator that the config should be reloaded
		DynamicReconfigurator.getInstance().reconfig();
	}

	private void initializeUpdatecenterBean() throws ConfigFailureException {
		FileLayout fileLayout = new FileLayoutImpl();
		// A missing file is logged and leaves the bean null instead of throwing.
		InputStream configAsStream = getInputStream(fileLayout.getConfigFile());
		if (configAsStream != null) {
			try {
				// A file that exists but cannot be parsed aborts construction.
				_updateCenterBean = Updatecenter.read(configAsStream);
			} catch (Exception e) {
                                loggerUtil.log(Level.SEVERE, "MSG_ErrorReadingConfig", e);
				throw new ConfigFailureException(resourceUtil.getString("MSG_ErrorReadingConfig"), e);
			}
		}
	}

	private InputStream getInputStream(File thisFile) {
		InputStream thisStream = null;
		try {
			thisStream = new FileInputStream(thisFile);
		} catch (FileNotFoundException fnfe) {
			loggerUtil.log(Level.SEVERE, "MSG_FileNotFound", fnfe);
		}
		return thisStream;
	}

        /**
         * Return the outputstream for the given file
         */
	public static OutputStream getOutputStream(File thisFile) {
		// Opening truncates an existing file. On failure the error is logged and null is returned.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(thisFile);
		} catch (IOException ie) {
                        loggerUtil.log(Level.SEVERE, ie);
		}
		return fos;
	}


        /**
         * Set the last check time. If there's an existing value it would be overwriten
         */
     public void setLastUpdateCheckTime(Date dateTime) {
            if (dateTime == null || _updateCenterBean == null) return;
            com.sun.enterprise.update.config.beans.Property p = null;
        // Times are stored as text with second precision on a 24-hour clock, in the default time
        // zone. getLastInvocationTime parses this same pattern.
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        // Only the first property with this name is updated. A null date leaves any stored time
        // untouched.
        if (_updateCenterBean.sizeProperty() > 0) {
           p = ConfigUtil.getConfigPropertyByName(LAST_TIME_PROP_NAME, _updateCenterBean.getProperty());
        }

        if (p==null) {
            p  = new com.sun.enterprise.update.config.beans.Property();
            p.setName(LAST_TIME_PROP_NAME);
            p.setValue(f.format(dateTime));
            // if nothing set yet
            // assume single instance of this property
            _updateCenterBean.addProperty(p);
        } else {
            p.setValue(f.format(dateTime));
        }

    }



    public String getLastUpdateCheckTime() {

       // Returns the stored text unparsed, in the pattern written by the setter.
       if (_updateCenterBean == null || _updateCenterBean.sizeProperty() == 0) return null;

       com.sun.enterprise.update.config.beans.Property p = ConfigUtil.getConfigPropertyByName(LAST_TIME_PROP_NAME, _updateCenterBean.getProperty());
       if (p != null) {
           return p.getValue();
       }

       return null;

    }

        /**
     * Get the last application 'launch' time.
     */
    public Date getLastInvocationTime() throws java.text.ParseException {
        Date result = null;
        if (_updateCenterBean == null) return result;


        com.sun.enterprise.update.config.beans.Property p = ConfigUtil.getConfigPropertyByName(LAST_INVOCATION_TIME_PROP_NAME, _updateCenterBean.getProperty());
        if (null != p) {
            String lastTime = p.getValue();
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // A stored value not in this pattern raises ParseException to the caller. A missing
            // property gives null.
            result = f.parse(lastTime);
        }

        return result;
    }

     public void setLastInvocationTime(Date dateTime) {
            if (dateTime == null || _updateCenterBean == null) return;
            // Creates the property on first use, otherwise overwrites its value.
            com.sun.enterprise.update.config.beans.Property p = ConfigUtil.getConfigPropertyByName(LAST_INVOCATION_TIME_PROP_NAME, _updateCenterBean.getProperty());
            if (p==null) {
                p  = new com.sun.enterprise.update.config.beans.Property();
                p.setName(LAST_INVOCATION_TIME_PROP_NAME);
                _updateCenterBean.addProperty(p);
            }
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        p.setValue(f.format(dateTime));
    }

        /**
         * Is only signed jars accepted ?
     	 * PRE: none
         * POST: none
         */
	public boolean isOnlySignedJarsAccepted() {
		if( _updateCenterBean != null ) {
			try {
				// A missing or unparsable flag means only signed jars are accepted.
				return ImplUtil.getBoolean(_updateCenterBean.getAcceptOnlySignedJars());
			} catch (IllegalArgumentException e) {
				return true;
			}
		}
		return true;
	}

        public void setOnlySignedJarsAccepted(boolean accept) {
            if( _updateCenterBean != null ) {
                _updateCenterBean.setAcceptOnlySignedJars(Boolean.toString(accept));
            }
        }

    public String getKeystorePassword() throws IOException {
        if (_updateCenterBean != null) {
            String pw = _updateCenterBean.getKeystorePassword();
            // the default password "changeit" is stored without
            // Base64 encoding
            if (pw != null && !"changeit".equals(pw)) {
                // Any other value is treated as Base64 and decoded with the platform default
                // charset.
                pw = new String(Base64.getMimeDecoder().decode(pw));
            }
            return pw;
        }
        return null;
    }

    public void setKeystorePassword(String pw) {
        // Null or empty passwords are rejected even when no config bean is loaded.
        if (pw == null || "".equals(pw)) {
            throw new IllegalArgumentException(
            resourceUtil.getString("MSG_NullEmptyPassword"));
        }
        if (_updateCenterBean != null) {
            // the default password "changeit" is stored without
            // Base64 encoding
            if (!"changeit".equals(pw)) {
                // Encoded with the platform default charset, matching the decoding in
                // getKeystorePassword.
                pw = Base64.getMimeEncoder().encodeToString(pw.getBytes());
            }
            _updateCenterBean.setKeystorePassword(pw);
        }
    }

    /**
     * @return the Thread pool size for simultaneous repository downloads
     * PRE: none
     * POST:
     */
    public int getThreadPoolSize() {
	    if (_updateCenterBean != null) {
            try {
                // A missing value also lands in the catch, because parsing null throws
                // NumberFormatException. No range check is applied, so zero or negative stored
                // values are returned as they are.
                return Integer.parseInt(_updateCenterBean.getThreadPoolSize());
            } catch (NumberFormatException ex) {
                return DEFAULT_THREAD_POOL_SIZE;
            }
	    }
	    return DEFAULT_THREAD_POOL_SIZE;
    }

    /**
     * @return the Maximum thread pool size (size after backlog)
     * PRE: none
     * POST:
     */
    public int getThreadPoolSizeMaximum() {
	    if (_updateCenterBean != null) {
            try {
                return Integer.parseInt(_updateCenterBean.getThreadPoolSizeMaximum());
            } catch (NumberFormatException ex) {
                return DEFAULT_THREAD_POOL_SIZE_MAXIMUM;
            }
	    }
	    return DEFAULT_THREAD_POOL_SIZE_MAXIMUM;
    }

    /**
	 * Sets the Thread pool size for simultaneous repository downloads
	 * PRE: none
	 * POST:
	 */
	public void setThreadPoolSize(int threadPoolSize) {
		if( _updateCenterBean != null ) {
			// Any int, including zero or a negative value, is stored without validation.
			_updateCenterBean.setThreadPoolSize(
	                        Integer.toString(threadPoolSize));
		}
	}

	/**
	 * Sets the maximum Thread pool size (size after backlog)
	 * PRE: none
	 * POST:
	 */
	public void setThreadPoolSizeMaximum(int threadPoolSize) {
		// Not checked against the base pool size.
		if( _updateCenterBean != null ) {
			_updateCenterBean.setThreadPoolSizeMaximum(
	                        Integer.toString(threadPoolSize));
		}
	}

    /**
     * Get the installation ID
     *
     * PRE:
     * POST: returns null when no installation ID has been set yet
     */
    public synchronized String getInstallationID() {
        // Synchronized together with setInstallationID, so the check-then-add in the setter cannot
        // interleave with a read.
        com.sun.enterprise.update.config.beans.Property p = null;
        if (_updateCenterBean != null && _updateCenterBean.sizeProperty() > 0) {
            p = ConfigUtil.getConfigPropertyByName(AGENT_ID_NAME, _updateCenterBean.getProperty());
            if (p != null) {
                return p.getValue();
            }
            return null;
        }
        return null;
    }

    /**
     * The ID can be set only once. A second call throws IllegalStateException, even with the same
     * value.
     */
    public synchronized void setInstallationID(String agentID) {
        if (_updateCenterBean == null) return;
        com.sun.enterprise.update.config.beans.Property p = null;
        if (_updateCenterBean.sizeProperty() > 0) {
            p = ConfigUtil.getConfigPropertyByName(AGENT_ID_NAME, _updateCenterBean.getProperty());
        }

        if (p==null) {
            p  = new com.sun.enterprise.update.config.beans.Property();
            p.setName(AGENT_ID_NAME);
            p.setValue(agentID);
            // if nothing set yet
            // assume single instance of this property
            _updateCenterBean.addProperty(p);
        } else {
            // throw an exception if it has been populated already !!
            throw new IllegalStateException(resourceUtil.getString("ERROR_InstallIDAlreadyPopulated"));
        }
    }


	/**
	 * Null when the config file could not be opened.
	 */
	private Updatecenter _updateCenterBean = null;
    private static final String LAST_TIME_PROP_NAME = "LastUpdateCheckTime";
    private static final String LAST_INVOCATION_TIME_PROP_NAME = "LastInvocationTime";
    private static final String AGENT_ID_NAME = "InstallationId";
    /**
     * Used when the stored pool sizes are missing or are not numbers.
     */
    private static final int DEFAULT_THREAD_POOL_SIZE = 2;
    private static final int DEFAULT_THREAD_POOL_SIZE_MAXIMUM = 4;
	private static final StringManager resourceUtil = 
						StringManager.getManager(ConfigManagerImpl.class);
        private static final LoggerUtil loggerUtil = ImplUtil.getLoggerUtil();

}
