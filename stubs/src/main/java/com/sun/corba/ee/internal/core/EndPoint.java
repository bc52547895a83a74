/*
 * Stand-in for the removed JDK ORB's listen end point: a host and port.
 */
package com.sun.corba.ee.internal.core;

public class EndPoint {

    private final String host;
    private final int port;

    public EndPoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHostName() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
