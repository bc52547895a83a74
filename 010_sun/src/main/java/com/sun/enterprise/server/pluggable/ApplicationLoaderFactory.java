/*
 * Defines one factory method; each loader receives an id, a parent class loader and the
 * AppsManager that holds the applications' configuration.
 */
package com.sun.enterprise.server.pluggable;

import com.sun.enterprise.instance.AppsManager;
import com.sun.enterprise.server.ApplicationLoader;

/**
 * Makes the loaders of the server's applications; the server loads the factory of its
 * configuration by class name.
 */
public interface ApplicationLoaderFactory {

    ApplicationLoader createApplicationLoader(String id, ClassLoader parentCL,
                                              AppsManager configMgr);
}
