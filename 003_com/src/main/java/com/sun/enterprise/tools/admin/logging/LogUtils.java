/*
 * Hands out the admin tools logger, looked up by its domain name through LogDomains on every call.
 */
package com.sun.enterprise.tools.admin.logging;

import com.sun.logging.LogDomains;

import java.util.logging.Logger;

public class LogUtils {
    private static Logger logger = null;
   
    /* Private to keep this utility class non-instantiable */
     private LogUtils(){
    }

    /**
     * Performs a fresh lookup for "javax.enterprise.tools.admin" on each call.
     */
    public static Logger getDefaultLogger(){
	return LogDomains.getLogger("javax.enterprise.tools.admin");
    }
   
}
