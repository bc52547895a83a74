/*
 * Collects pending configuration changes in a name-to-value map and applies them later in one
 * pass. Setters in the config implementations call registerConfigChange with a key and a boxed
 * value. reconfig then walks the map and routes each key to LoggingManager or, for the update
 * preference, to a reflective call of UpdateCenterMain.reconfigure. Entries are never removed, so
 * every reconfig call re-applies every change registered so far.
 */
package com.sun.enterprise.update.config;

import com.sun.enterprise.update.logging.LoggingManager;
import com.sun.enterprise.update.util.LoggerUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class DynamicReconfigurator {
	
	public static final String LOG_TO_CONSOLE = "Log To Console";
	
	public static final String LOG_ROTATION_IN_MINUTES = "Log Rotation in Minute"; 
	
	public static final String LOG_ROTATION_IN_BYTES = "Log Rotation in Bytes";
	
	public static final String UPDATE_PREFERENCE = "Update Preference"; 
			
	private DynamicReconfigurator() {
		super();
		configChanges = new HashMap<String, Object>();	
	}

	public static DynamicReconfigurator getInstance() {
		if (instance == null) {
			instance = new DynamicReconfigurator();
		}		
		return instance;
	}

	/**
	 * Registering a name again replaces its earlier value, so only the latest value is applied.
	 */
	public void registerConfigChange(String configChangeName, Object param) {
		configChanges.put(configChangeName, param);
	}

	/**
	 * Each value's type must match the cast used for its key: Level for the four logger names,
	 * Boolean for console output and Integer for either rotation limit. A mismatch throws
	 * ClassCastException. Keys are visited in HashMap order, not registration order, and unknown
	 * keys are skipped.
	 */
	public void reconfig() {
		// apply all registered changes.
		Set<String> changes = configChanges.keySet();
		Iterator<String> iterator = changes.iterator();
		String configChange = null;
		while (iterator.hasNext()) {
			configChange = iterator.next();
			if (configChange.equals("com.sun.enterprise.update.logging.configuration")
					|| configChange.equals("com.sun.enterprise.update.logging")
					|| configChange.equals("com.sun.enterprise.update.logging.gui")
					|| configChange.equals("com.sun.enterprise.update.logging.installer")) {
				LoggingManager loggingManager = LoggingManager.getInstance();			
				loggingManager.setConfiguredLogLevel(configChange, (Level)configChanges.get(configChange));
			} else if (configChange.equals(LOG_TO_CONSOLE)) {
				LoggingManager loggingManager = LoggingManager.getInstance();
				loggingManager.setLogToConsole(((Boolean)configChanges.get(configChange)).booleanValue());
				
			} else if (configChange.equals(LOG_ROTATION_IN_MINUTES)) {
				LoggingManager loggingManager = LoggingManager.getInstance();
				loggingManager.reconfigureTimer(((Integer)configChanges.get(configChange)).intValue());
				
			} else if (configChange.equals(LOG_ROTATION_IN_BYTES)) {
				LoggingManager loggingManager = LoggingManager.getInstance();
				loggingManager.setRotationLimitInBytes(((Integer)configChanges.get(configChange)).intValue());
			} else if (configChange.equals(UPDATE_PREFERENCE)) {
				// invoked reflectively; any failure is only logged.
				try {
					// The value registered under this key is not used here, and a failure to load
					// or call the method is logged at WARNING.
					Class updateMainClass = Class
							.forName("com.sun.enterprise.update.UpdateCenterMain");
					Method configMethod = updateMainClass.getMethod("reconfigure");
					configMethod.invoke(null);
				} catch (Exception e) {
					loggerUtil.log(Level.WARNING, e);			
				}
				
			}
			
		}				
	}

	private static DynamicReconfigurator instance;

	private Map<String, Object> configChanges;
	
	private static final LoggerUtil loggerUtil = ImplUtil.getLoggerUtil(); 
	
}
