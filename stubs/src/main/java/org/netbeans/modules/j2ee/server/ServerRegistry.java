package org.netbeans.modules.j2ee.server;

/**
 * Stand-in for the old IDE's J2EE server registry (no longer served): holds the default
 * application server instance that the IDE deploys to.
 */
public class ServerRegistry {

    private static final ServerRegistry REGISTRY = new ServerRegistry();

    private ServerInstance defaultAppInstance;

    public static ServerRegistry getServerRegistry() {
        return REGISTRY;
    }

    public void setDefaultAppInstance(ServerInstance instance) {
        defaultAppInstance = instance;
    }
}
