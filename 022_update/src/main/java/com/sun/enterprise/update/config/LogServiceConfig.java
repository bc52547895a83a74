package com.sun.enterprise.update.config;

import java.util.logging.Level;

/**
 * Defines methods that provide access to the log-service 
 * configuration.
 * 
 */
public interface LogServiceConfig {
	
        /**
         * Retrieves the configured log level for the specified logger.
         * 
         * @param logger indicates the logger whose level is retrieved.
         * @return the level for the specified logger; null if the logger
         * is not known.
         */
        public Level getLoggerLevel(LoggerName logger);      
        
	/**
	 * Returns the configured log file.  The value is configured in the file
         * attribute of the log-service element.
         * 
         * @return the configured log file.
	 */
	public String getLogFile();
	
	/**
         * Retrieves the configured log handler.  This value is configured in
         * the log-handler attribute of the log-service element.
         * 
         * @return the configured log handler or null if no log-handler
         * is configured.
	 */
	public String getLogHandler();
	
	/**
         * Retrieves the configured log filter.  This value is configured in
         * the log-filter attribute of the log-service element.
         * 
         * @return the configured log filter or null if no log filter is
         * specified.
	 */
	public String getLogFilter();
	
	/**
         * Retrieves the log-to-console configuration.  This value is configured
         * in the log-to-console attribute of the log-service element.
         * 
         * @return true if log-to-console is enabled; false if it is not.
         */
	public boolean isLogToConsoleEnabled();
	
        /**
         * Retrieves the log rotation limit in bytes, as configured in the
         * rotation-limit-in-bytes attribute of the log-service element.
         * 
         * @return the configured log rotation limit, or 500000 if no valid
         * limit is configured.
         */
	public int getLogRotationLimitInBytes();
	
        /**
         * Retrieves the log rotation timer, as configured in the
         * rotation-limit-in-minutes attribute of the log-service element.
         * 
         * @return the configured log rotation timer, or 0 if no valid
         * timer is configured.
         */
	public int getLogRotationLimitInMinutes();
	
	/** 
         * Retrieves the level configured for the root logger.  This information
         * is retrieved from the root level attribute of the module-log-levels
         * element of the log-service element.
         * 
         * @return the level configured for the root logger or Level.INFO
         * if no level is configured for the root logger.
	 */
	public Level getRootLogLevel();
        
        /** 
         * Retrieves the level configured for the configuration logger.  This information
         * is retrieved from the config level attribute of the module-log-levels
         * element of the log-service element.
         * 
         * @return the level configured for the configuration logger or Level.INFO
         * if no level is configured for the configuration logger.
	 */
	public Level getConfigLogLevel();
	
	/**
	 * Retrieves the level currently set for the Installer 
         * logger.  This information is retrieved from the installer level attribute
         * of the module-log-levels element of the log-service element.
         * 
         * @return the level set for the Installer logger or Level.INFO
         * if no level is configured for the Installer logger.
	 */
	public Level getInstallerLogLevel();
	
	/**
	 * Retrieves the level currently set for the GUI
         * logger.  This information is retrieved from the gui level attribute
         * of the module-log-levels element of the log-service element.
         * 
         * @return the level set for the GUI logger or Level.INFO
         * if no level is configured for the GUI logger.
	 */
	public Level getGuiLogLevel();
	
	/**
	 * Sets the location of the log file, by setting the file
         * attribute of the log-service element.
         * @param logFile is the name of the log file.
	 */
	public void setLogFile(String logFile);
	
	/**
	 * Sets the log handler, by setting the log-handler attribute of 
         * the log-service element.
         * @param logHandler is the handler to be used.
	 */
	public void setLogHandler(String logHandler);
	
	/**
	 * Sets the log filter, by setting the log-filter attribute of the 
         * log-service element.
         * @param logFilter is the log filter to be used.
         */
	public void setLogFilter(String logFilter);
	
	/**
	 * Sets the log-to-console configuration setting, by setting the 
         * log-to-console attribute of the log-service element.
         * @param enabled -- true if log messages are also written to the
         * console; false otherwise.
         */
	public void setLogToConsoleEnabled(boolean enabled);
	
	/**
	 * Sets the log rotation limit in bytes, by setting the 
         * rotation-limit-in-bytes property of the log-service 
         * element.
         * @param limit is the number of bytes to use as the rotation limit.
         */
	public void setLogRotationLimitInBytes(int limit);
	
	/**
	 * Sets the log file rotation limit in minutes, by setting the 
         * rotation-limit-in-minutes property of the log-service element.
         * @param limit is the number of minutes to use as the rotation limit.
         */
	public void setLogRotationLimitInMinutes(int limit);
            
        /**
	 * Sets the level of the root logger, by setting the 
         * root property of the module-log-levels element of the
         * log-service element.
         * @param level is the level to which the root logger is to be set.
	 */
	public void setRootLogLevel(Level level);
        
        /**
	 * Sets the level of the configuration logger, by setting the 
         * config property of the module-log-levels element of the
         * log-service element.
         * @param level is the level to which the configuration logger is to be set.
	 */
	public void setConfigLogLevel(Level level);
	
	/**
	 * Sets the level of the Installer logger, by setting the 
         * installer property of the module-log-levels element of the
         * log-service element.
         * @param level is the level to which the Installer logger is to be set.
	 */
	public void setInstallerLogLevel(Level level);
		
	/**
	 * Sets the level of the GUI logger, by setting the 
         * gui property of the module-log-levels element of the
         * log-service element.
         * @param level is the level to which the GUI logger is to be set.
	 */
	public void setGuiLogLevel(Level level);
        
        /**
	 * Sets the level of the specified logger, by setting the appropriate
         * property of the module-log-levels element of the log-service element.
         * @param logger indicates the logger for which a level is being set.
         * @param level is the level to which the specified logger is to be set.
	 */
	public void setLoggerLevel(LoggerName logger, Level level);	
	
}
