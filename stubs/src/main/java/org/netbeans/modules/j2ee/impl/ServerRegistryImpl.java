package org.netbeans.modules.j2ee.impl;

import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.j2ee.server.app.AppServer;

/**
 * Stand-in for the old IDE's J2EE server registry implementation (no longer served): the
 * application server plug-ins installed in the IDE.
 */
public class ServerRegistryImpl {

    private static final ServerRegistryImpl REGISTRY = new ServerRegistryImpl();

    private final List servers = new ArrayList();

    public static ServerRegistryImpl getRegistry() {
        return REGISTRY;
    }

    public synchronized void addAppServer(AppServer server) {
        servers.add(server);
    }

    public synchronized AppServer[] getAppServers() {
        return (AppServer[]) servers.toArray(new AppServer[servers.size()]);
    }
}
