package org.netbeans.modules.j2ee.server.app;

import org.netbeans.modules.j2ee.server.ConfigSupport;
import org.netbeans.modules.j2ee.server.importear.ServerImport;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): an application
 * server plug-in, with its import of server-specific descriptors and its configuration files for
 * EJB modules and beans.
 */
public interface AppServer {

    ServerImport getServerImport();

    ConfigSupport getEjbModuleConfigSupport();

    ConfigSupport getEjbConfigSupport();
}
