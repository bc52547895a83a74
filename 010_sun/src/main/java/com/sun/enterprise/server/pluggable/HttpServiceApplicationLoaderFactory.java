/*
 * Supplies the standalone HTTP service's application loader: each call builds a new
 * HttpServiceApplicationLoader from the given id, parent class loader and apps manager.
 */
package com.sun.enterprise.server.pluggable;

import com.sun.enterprise.instance.AppsManager;
import com.sun.enterprise.server.ApplicationLoader;
import com.sun.enterprise.server.HttpServiceApplicationLoader;

/**
 * ApplicationLoader factory for Stand alone Http service configurations.
 */

public class HttpServiceApplicationLoaderFactory 
    implements ApplicationLoaderFactory
{
    public ApplicationLoader createApplicationLoader(
            String id, ClassLoader parentCL, AppsManager configMgr) 
    {
        // A fresh loader on every call; none is cached or shared.
        return new HttpServiceApplicationLoader(id, parentCL, configMgr);
    }
    
}
