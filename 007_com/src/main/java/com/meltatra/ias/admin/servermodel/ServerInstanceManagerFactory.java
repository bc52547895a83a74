/*
 * An eagerly built singleton that holds one manager, so every caller gets the same instance.
 */
package com.meltatra.ias.admin.servermodel;

/**
 * Hands out the admin server's manager of server instances; there is one of each per JVM.
 */
public class ServerInstanceManagerFactory {

    private static final ServerInstanceManagerFactory FACTORY = new ServerInstanceManagerFactory();

    private final ServerInstanceManager manager = new ServerInstanceManager();

    public static ServerInstanceManagerFactory getFactory() {
        return FACTORY;
    }

    /**
     * Always returns the same manager, which was created along with the factory when the class
     * loaded.
     */
    public ServerInstanceManager getServerInstanceManager() {
        return manager;
    }
}
