package com.sun.enterprise.server;

import com.sun.enterprise.activation.NoSuchEndPoint;
import com.sun.enterprise.activation.Server;

/**
 * This class implements the Server interface. Only one instance of this class
 * should be instantiated. This instance should be registered with the 
 * Activator by the EJB server at boot time.
 */

public final class ServerCallback implements Server {

    /**
     * This is a back reference to the server that created this callback; every operation delegates
     * to it.
     */
    private EJBServer server;

    ServerCallback(EJBServer server) {
    this.server = server;
    }

    /**
     * Get the port at which this server is listening.
     * 
     * @param type The endpoint type; the listener port is returned
     *     for every type
     *
     * @return an int representing the port on which this server is
     *    listening 
     */
    public int getEndpoint(int type) throws NoSuchEndPoint {

    return server.getListenerPort();
    }

    /**
     * This method flushes the logs and shuts down the ORB. Callers of
     * this method must not do any more requests and must close their
     * connections before shutdown occurs
     */
    public void shutdown() {
        // Delegates to the server, which flushes logs and then stops the ORB.
        server.shutdown();
    }

    /**
     * Does nothing.
     */
    public void uninstall() {

    }

}
