package com.sun.enterprise.server;

import com.sun.enterprise.activation.NoSuchEndPoint;
import com.sun.enterprise.activation.Server;

/**
 * This is the remote object handed to the activator. It forwards shutdown and port queries to the
 * owning EJBServer.
 */
public final class ServerCallback implements Server {

    /** EJBServer reference. */	
    private EJBServer server = null;

    /**
     * Construction is called by the EJB server. Its parameter
     * serves as a callback to the EJB Server.
     */
    ServerCallback(EJBServer server) {
	this.server = server;
    }


    /**
	This method is invoked by activator if it needs to shutdown
	the server.
    */
    public void shutdown() {
	// Shutdown the ejb server.
	server.shutdown();
    }

    /**
	This method is invoked by the activator when a jar file
	is uninstalled.
    */
    public void uninstall() {
    }


    /**
	Returns the server's clear-text IIOP listener port.
    */
    public int getEndpoint(int protocolType) throws NoSuchEndPoint {
	// protocolType is not consulted, so every type returns the clear-text IIOP port.
	return this.server.getListenerPort("IIOP_CLEAR_TEXT");
    }

}
