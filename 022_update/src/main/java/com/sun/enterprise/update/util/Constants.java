/*
 * Shared string constants for the update utilities: boolean spellings, catalog and module property
 * names, date patterns and request values.
 */
package com.sun.enterprise.update.util;

public interface Constants {

    // Property values
    public static final String YES          = "yes";
    /**
     * ConfigUtil.getBoolean compares case-insensitively against these four for true and the next
     * four for false; any other string raises IllegalArgumentException.
     */
    public static final String TRUE         = "true";
    public static final String ON           = "on";
    public static final String ONE          = "1";
    public static final String NO           = "no";
    public static final String FALSE        = "false";
    public static final String OFF          = "off";
    public static final String ZERO         = "0";
    
    
    public static final String SYSTEM_CATALOG_NAME = "SYSTEM";

    
    /**
     * ConfigUtil.getModuleGroupDate looks this property up by exact name, parses its value with
     * DATE_TIME_FORMAT and keeps the latest date.
     */
    public static final String MODIFICATION_DATE = "ModificationDate";
    public static final String MODULE_STATE = "ModuleState";
    public static final String UPDATE_STATE = "UpdateState";
    public static final String IS_NOT_INTERESTED = "IsNotInterested";    
    public static final String MODULE_LOCATION = "Location";
    public static final String UPDATE_VERSION = "UpdateVersion";    
    
    public static final String INSTALLATION_ID = 
                                    "InstallationId"; //NOI18N
       
    
    /**
     * SimpleDateFormat patterns, in which MM is the month, mm the minute and HH a 24-hour clock.
     */
    public static final String DATE_TIME_FORMAT =  
                                    "yyyy/MM/dd HH:mm:ss"; //NOI18N
    
    public static final String DATE_FORMAT =  
                                    "yyyy/MM/dd"; //NOI18N  
    
    
    /**
     * The same fields as DATE_TIME_FORMAT in reverse order, all separated by slashes.
     */
    public static final String DATE_TIME_FORMAT_REVERSE = 
            "ss/mm/HH/dd/MM/yyyy"; //NOI18N  
    
    
    public static final String DEFAULT_KEYSTORE_PASSWORD = "changeit"; //NOI18N
    
    public static final String URL_PARAMS = "?installationID="; //NOI18N
    
    public static final String UC_FULL_NAME = "Update Center/1.0"; //NOI18N  
    
    
}
