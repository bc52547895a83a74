/*
 * Serializable host and port pair that locateServer returns to say where a server listens.
 */
package com.sun.enterprise.activation;

public class ServerLocation implements java.io.Serializable {
    public String hostname;
    public int port;

    public  ServerLocation(String host, int port){
        this.hostname = host;
        this.port = port;
    }
}
