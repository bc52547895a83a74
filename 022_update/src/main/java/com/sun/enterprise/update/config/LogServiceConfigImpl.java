/*
 * Adapts a LogService bean, whose attributes are all strings, to the typed LogServiceConfig
 * interface. Getters parse the bean's text and fall back to fixed defaults when there is no bean,
 * no module-log-levels element or a value that will not parse. Setters write the string form back
 * and then register the typed value with DynamicReconfigurator, whose reconfig applies it to the
 * running loggers. Writing to the bean alone changes nothing at runtime until reconfig is called.
 * A null bean makes every getter return its default and every setter do nothing.
 */
package com.sun.enterprise.update.config;

import com.sun.enterprise.update.config.beans.LogService;
import com.sun.enterprise.update.config.beans.ModuleLogLevels;

import java.util.logging.Level;

public class LogServiceConfigImpl implements LogServiceConfig {

	/**
	 * The bean may be null; every method checks it before use.
	 */
	LogServiceConfigImpl(LogService logServiceBean) {
		this._logServiceBean = logServiceBean;
	}

	public String getLogFile() {
		if (_logServiceBean != null) {
			return _logServiceBean.getFile();
		}
		
		return null;
	}

	public String getLogHandler() {
		if (_logServiceBean != null) {
			return _logServiceBean.getLogHandler();
		}
		
		return null;
	}

	public String getLogFilter() {
		if (_logServiceBean != null) {
			return _logServiceBean.getLogFilter();
		} 
		
		return null;
	}

	/**
	 * When ImplUtil.getBoolean rejects the stored text with IllegalArgumentException, console
	 * logging is reported as off.
	 */
	public boolean isLogToConsoleEnabled() {
		if (_logServiceBean != null) {
			try {
				return ImplUtil.getBoolean(_logServiceBean.getLogToConsole());
			} catch (IllegalArgumentException e) {
				return false;
			}
		}
		
		return false;
	}

	/**
	 * Integer.parseInt also throws NumberFormatException for a null attribute, so a missing value
	 * and text such as "5k" both yield 500000, while "20000" yields 20000.
	 */
	public int getLogRotationLimitInBytes() {
		if (_logServiceBean != null) {
			try {
				int limit =  Integer.parseInt(_logServiceBean
						.getLogRotationLimitInBytes());
				return limit;
			} catch (NumberFormatException e) {
				return LOG_LIMIT_IN_BYTES;
			}
		} 
		
		return LOG_LIMIT_IN_BYTES;
	}

	/**
	 * Parses the same way as the byte limit, with 0 as the fallback.
	 */
	public int getLogRotationLimitInMinutes() {
		if (_logServiceBean != null) {
			try {
				return Integer.parseInt(_logServiceBean.getLogRotationLimitInMinutes());
			} catch (NumberFormatException e) {
				return LOG_LIMIT_IN_MINUTES;
			}
		} 
		
		return LOG_LIMIT_IN_MINUTES;
	}

	/**
	 * Level.parse accepts a level name or an integer string: "FINE" gives Level.FINE, "800" gives
	 * Level.INFO, and an unrecognised name such as "LOUD" falls back to INFO. The config,
	 * installer and GUI getters below work the same way.
	 */
	public Level getRootLogLevel() {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				try {
					return Level.parse(rootLevelWrapper.getRoot());
				} catch (IllegalArgumentException e) {
					return Level.INFO;
				}
			}
		} 
		
		return Level.INFO;
	}
        
        public Level getConfigLogLevel() {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				try {
					return Level.parse(rootLevelWrapper.getConfig());
				} catch (IllegalArgumentException e) {
					return Level.INFO;
				}
			}
		} 
		
		return Level.INFO;
	}

	public Level getInstallerLogLevel() {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				try {
					return Level.parse(rootLevelWrapper.getInstaller());
				} catch (IllegalArgumentException e) {
					return Level.INFO;
				}
			}
		} 
		
		return Level.INFO;
	}

	public Level getGuiLogLevel() {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				try {
					return Level.parse(rootLevelWrapper.getGui());
				} catch (IllegalArgumentException e) {
					return Level.INFO;
				}
			}
		} 
		
		return Level.INFO;
	}
        
        /**
         * Dispatches on the LoggerName number: 0 is GUI, 1 is installer, 2 is root and 3 is
         * config. Any other value returns null.
         */
        public Level getLoggerLevel(LoggerName logger) {
            switch(logger.getValue()) {
                case 0:
                    return getGuiLogLevel();
                        
                case 1:
                    return getInstallerLogLevel();
                        
                case 2:
                    return getRootLogLevel();
                
                case 3:
                    return getConfigLogLevel();
                    
            }
            
            return null;
        }

	public void setLogFile(String logFile) {
		if (_logServiceBean != null) {
			_logServiceBean.setFile(logFile);
		} 		
	}

	public void setLogHandler(String logHandler) {
		if (_logServiceBean != null) {
			_logServiceBean.setLogHandler(logHandler);
		} 
	}

	public void setLogFilter(String logFilter) {
		if (_logServiceBean != null) {
			_logServiceBean.setLogFilter(logFilter);
		} 
	}

	/**
	 * The bean stores "true" or "false"; the boxed Boolean registered under LOG_TO_CONSOLE is what
	 * reconfig casts and passes on.
	 */
	public void setLogToConsoleEnabled(boolean logToConsole) {
		if (_logServiceBean != null) {
			_logServiceBean.setLogToConsole(Boolean.toString(logToConsole));			
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.LOG_TO_CONSOLE, new Boolean(logToConsole)); 
		} 
	}

	/**
	 * Both rotation setters register boxed Integer values because reconfig unboxes them with an
	 * Integer cast.
	 */
	public void setLogRotationLimitInBytes(int logRotationLimit) {
		if (_logServiceBean != null) {
			_logServiceBean.setLogRotationLimitInBytes(Integer.toString(logRotationLimit));	
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.LOG_ROTATION_IN_BYTES, new Integer(logRotationLimit));
		} 
	}
	
	public void setLogRotationLimitInMinutes(int logRotationTimer) {
		if (_logServiceBean != null) {
			_logServiceBean.setLogRotationLimitInMinutes(Integer.toString(logRotationTimer));	
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.LOG_ROTATION_IN_MINUTES, new Integer(logRotationTimer));
		} 
	}

	/**
	 * Only the name from level.toString is stored, for example "WARNING". The registration key
	 * must equal one of the logger names that reconfig tests for, or the change is ignored at
	 * runtime. Without a module-log-levels element nothing is stored or registered.
	 */
	public void setRootLogLevel(Level level) {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				rootLevelWrapper.setRoot(level.toString());
				// register with DR.
				 DynamicReconfigurator.getInstance().registerConfigChange("com.sun.enterprise.update.logging", level);
			}
		} 
	}
        
        public void setConfigLogLevel(Level level) {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				rootLevelWrapper.setConfig(level.toString());
				// register with DR.
				 DynamicReconfigurator.getInstance().registerConfigChange("com.sun.enterprise.update.logging.configuration", level);
			}
		} 
	}

	public void setInstallerLogLevel(Level level) {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				rootLevelWrapper.setInstaller(level.toString());
				// register with DR.
				 DynamicReconfigurator.getInstance().registerConfigChange("com.sun.enterprise.update.logging.installer", level);
			}
		} 
	}

	public void setGuiLogLevel(Level level) {
		if (_logServiceBean != null) {
			ModuleLogLevels rootLevelWrapper = _logServiceBean.getModuleLogLevels();
			if (rootLevelWrapper != null) {
				rootLevelWrapper.setGui(level.toString());
				// register with DR.
				 DynamicReconfigurator.getInstance().registerConfigChange("com.sun.enterprise.update.logging.gui", level);				
			}
		} 
	}
        
        /**
         * Uses the same numbering as getLoggerLevel; a value outside 0–3 sets nothing.
         */
        public void setLoggerLevel(LoggerName logger, Level level) {
            switch(logger.getValue()) {
                case 0:
                    setGuiLogLevel(level);
                    break;
                        
                case 1:
                    setInstallerLogLevel(level);
                    break;
                        
                case 2:
                    setRootLogLevel(level);
                    break;
                    
                case 3:
                    setConfigLogLevel(level);
                    break;
            }
        }

	/**
	 * Fallback rotation size used when the stored byte limit is absent or not a number.
	 */
	private final int LOG_LIMIT_IN_BYTES = 500000;

	/**
	 * Fallback rotation time in minutes, used in the same way.
	 */
	private final int LOG_LIMIT_IN_MINUTES = 0;
	
	private LogService _logServiceBean = null;

}
