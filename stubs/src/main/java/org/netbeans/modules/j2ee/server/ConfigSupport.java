package org.netbeans.modules.j2ee.server;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): the extensions of
 * the configuration files a server keeps beside each module or bean.
 */
public interface ConfigSupport {

    String[] getFileExtensions();
}
