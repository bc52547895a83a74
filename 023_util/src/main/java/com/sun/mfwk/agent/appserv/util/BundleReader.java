package com.sun.mfwk.agent.appserv.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class reads a resource bundle to get
 * messages values from resource keys.
 */
public class BundleReader {
    /**
     * Bundle to read message values from.
     */
    private static ResourceBundle resourceBundle;

    /**
     * Loads the default bundle; leaves it null if it can't be loaded.
     */
    static {
        try {
            resourceBundle = 
            	ResourceBundle.getBundle("com.sun.mfwk.agent.appserv.Bundle");
        } catch (Exception ex) {
                // Any load failure, including a missing bundle, leaves the field null so getValue
                // falls back to returning keys instead of the class failing to initialise.
                resourceBundle = null;
        }
    }


    /**
     * Get value from bundle.
     *
     * @param key Key in bundle to localise
     *
     * @return String Value read from the bundle, or the key itself if not found.
     */
    public static String getValue(String key) {

        if (resourceBundle == null)
            return key; //default
            
        try {
            return resourceBundle.getString(key);
        } catch (MissingResourceException missingResourceException) {
            // A key absent from the bundle is returned as is, so callers always get a non-null
            // display string.
            return key;
        }

    }


    /**
     * Set Bundle name to read from.
     *
     * @param bundleFile Name of the resource bundle.
     */
    public static void setBundle(String bundleFile) {
        try {
            resourceBundle = ResourceBundle.getBundle(bundleFile);
        } catch (Exception ex) {
             // A failed switch also clears the previous bundle, so afterwards every lookup returns
             // its key.
             resourceBundle = null;
        }
    }

}
