/*
 * Names the four loggers whose levels the configuration can read and set. Each constant carries a
 * fixed number from 0 to 3, and LogServiceConfigImpl switches on that number.
 */
package com.sun.enterprise.update.config;

import com.sun.enterprise.update.util.ResourceUtil;

/**
 * Enum class representing set of loggers used by Update Tool.
 *
 */
public enum LoggerName {
    /**
     * Represents logger used by Update Tool GUI.
     */
    GUI(0),
    
    /**
     * Represents logger used by Update Tool installer.
     */
    INSTALLER(1),
    
    /**
     * Represents logger used by Update Tool root.
     */
    ROOT(2),
    
    /**
     * Represents logger used by Update Tool configuration changes.
     */
    CONFIG(3);
    
    /**
     * Retrieves the logger for the specified integer value.
     * @param loggerValue indicates which logger needs to be retrieved.
     * @return the <code>LoggerName</code> enum that represents the value.
     */
    public static LoggerName getLoggerName(int loggerValue) {
        // Inverse of getValue: 2 returns ROOT. Any number outside 0–3 throws an AssertionError
        // whose message comes from the MSG_UnknownLogger resource with the number filled in.
        switch(loggerValue) {
            case 0:
                return GUI;
            
            case 1:
                return INSTALLER;
            
            case 2:
                return ROOT;
            
            case 3:
                return CONFIG;
                
            default:
                throw new AssertionError(resourceUtil.getString("MSG_UnknownLogger",
                        new Object[]{Integer.valueOf(loggerValue)})); 
        }
    }
    
    private LoggerName(int value) {
        this._value = value;
    }
    
    /**
     * Retrieves the value set for this logger.
     * @return the value of this logger 
     */
    public int getValue() {
        return this._value;
    }
    
    /**
     * The -1 initializer is always replaced by the constructor, so every constant holds a value
     * from 0 to 3.
     */
    private int _value = -1;
    private static final ResourceUtil resourceUtil = ResourceUtil.getInstance();
}
