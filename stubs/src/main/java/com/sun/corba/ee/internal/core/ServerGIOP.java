/*
 * Stand-in for the removed JDK ORB's server side transport: knows the end point the ORB
 * listens on.
 */
package com.sun.corba.ee.internal.core;

public class ServerGIOP {

    private final EndPoint endpoint;

    public ServerGIOP(EndPoint endpoint) {
        this.endpoint = endpoint;
    }

    public EndPoint getDefaultEndpoint() {
        return endpoint;
    }
}
