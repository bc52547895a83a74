package com.sun.enterprise.update.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class is responsible for loading localizable
 * strings. It loads the strings (when instantiated)
 * using message bundle [com.sun.enterprise.update.util.LocalStrings]
 * for the  default locale.
 */
public class ResourceUtil {
    
    /**
     * Returns an instance of a <code>ResourceUtil</code> object.
     * Uses default locale.
     *
     * @return <code>ResourceUtil</code> instance.
     */
    public static ResourceUtil getInstance() {
        // A single instance is built at class load. A missing bundle throws
        // MissingResourceException there, and that surfaces as ExceptionInInitializerError.
        return instance;
    }
    
    /**
     * Returns the bundle.
     * @return <code>ResourceBundle</code> instance.
     */
    public ResourceBundle getBundle() {
        return bundle;
    }
    
    /**
     * Retrives the <code>String</code> associated with the
     * specified key in the bundle.
     * @param key key of the string.
     * @return <code>String</code> associated with the 
     * <code>key</code>.
     */
    public String getString(String key) {
        // A missing key throws MissingResourceException.
        return bundle.getString(key);
    }
    
    
    /**
     * Retrives the <code>String</code> associated with the
     * specified <code>key</code> and formats it using the
     * specified <code>params</code> array.
     * @param key key of the string.
     * @param params parameters to the formatter.
     * @return <code>String</code> associated with the 
     * <code>key</code> and <code>params</code>.
     */    
    public String getString(String key, Object[] params) {
        
        String format = getString(key);
        // Placeholders are {0}, {1} and so on. Single quotes in the bundle text act as escapes, so
        // a literal quote must be written twice.
        return MessageFormat.format(format, params);
    }
    
    /*
     * To prevent from creating objects
     */
    private ResourceUtil(String bundleName) {      
        bundle = ResourceBundle.getBundle(bundleName);
    }
    
    /**
     * <code>ResourceBundle</code> associated with this
     * utility class.
     */
    private ResourceBundle bundle = null;
    
    /**
     * <code>ResourceUtil</code> instance for the default locale.
     */
   private static ResourceUtil instance = 
                   new ResourceUtil("com/sun/enterprise/update/util/LocalStrings"); 
}
