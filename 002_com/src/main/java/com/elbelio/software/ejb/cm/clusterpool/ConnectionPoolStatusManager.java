/*
 * Binds one pool's resource spec to the name of the rar whose properties hold its state. setState
 * passes the state string to the jar server unchanged and keeps no copy of it.
 */
package com.elbelio.software.ejb.cm.clusterpool;

import com.elbelio.software.ejb.server.JarServer;
import com.sun.enterprise.resource.ResourceSpec;

/**
 * Keeps the state of one cluster member's connection pool ("running", "suspendedManually" ...)
 * in its resource adapter's rar.properties through the jar server, so the state outlives a
 * restart.
 */
public class ConnectionPoolStatusManager {

    private final JarServer jarServer;
    private final String rarName;
    private final ResourceSpec resourceSpec;

    public ConnectionPoolStatusManager(JarServer jarServer, String rarName, ResourceSpec resourceSpec) {
        this.jarServer = jarServer;
        this.rarName = rarName;
        this.resourceSpec = resourceSpec;
    }

    public ResourceSpec getResourceSpec() {
        return resourceSpec;
    }

    /**
     * A ClusterPoolException from the jar server is rethrown as is, so its own message ID
     * survives. Any other failure is wrapped with ID KDJE42115-E and the cause's toString() as
     * text, so callers only ever see one exception type.
     */
    public void setState(String state) throws ClusterPoolException {
        try {
            jarServer.setConnectionPoolState(rarName, state);
        } catch (ClusterPoolException e) {
            throw e;
        } catch (Exception e) {
            throw new ClusterPoolException("KDJE42115-E", e.toString());
        }
    }
}
