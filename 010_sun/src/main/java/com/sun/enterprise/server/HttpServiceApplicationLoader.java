/*
 * Passes its three arguments straight to ApplicationLoader and adds no state or behaviour of its
 * own.
 */
package com.sun.enterprise.server;

import com.sun.enterprise.instance.AppsManager;

/**
 * The application loader of the stand-alone http service configurations.
 */
public class HttpServiceApplicationLoader extends ApplicationLoader {

    public HttpServiceApplicationLoader(String id, ClassLoader parentClassLoader,
                                        AppsManager appsManager) {
        super(id, parentClassLoader, appsManager);
    }
}
