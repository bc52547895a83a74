/*
 * An object built from the JAR service; it keeps no fields and offers no operations of its own.
 */
package com.elbelio.software.ejb.management.mbean.deploy;

import com.elbelio.software.ejb.server.deployment.JarService;

/**
 * The manager of the JavaBeans resources' MBeans, made when the server starts its management.
 */
public class HJavaBeansResourceManager {

    public HJavaBeansResourceManager(JarService jarService) {
    }
}
