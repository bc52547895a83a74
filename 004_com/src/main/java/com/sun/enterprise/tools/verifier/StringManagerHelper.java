package com.sun.enterprise.tools.verifier;

import com.sun.enterprise.util.LocalStringManagerImpl;

/**
   This class is used for remembering the LocalStringManager
   in verifier classes
 */

public class StringManagerHelper {

    /**
     * Null until setLocalStringsManager is called. Each call replaces the manager for every
     * caller.
     */
    private static LocalStringManagerImpl localStrings;

    public static LocalStringManagerImpl getLocalStringsManager() {
        return localStrings;
    }

    public static void setLocalStringsManager(Class cls) {

        localStrings = new LocalStringManagerImpl(cls);
    }

}
