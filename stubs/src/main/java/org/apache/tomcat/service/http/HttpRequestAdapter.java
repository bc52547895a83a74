package org.apache.tomcat.service.http;

import java.net.Socket;

import org.apache.tomcat.core.RequestAdapter;

/**
 * Stand-in for the Tomcat 3 servlet container's HTTP request adapter: a request read from a
 * socket. Tomcat 6 does not hand its sockets to the request, so the requests here carry the
 * plain adapter and this type is only checked for.
 */
public class HttpRequestAdapter extends RequestAdapter {

    private Socket socket;

    /**
     * Always null in this stub, since nothing sets the socket; Tomcat 3's adapter returns the
     * socket its request was read from.
     */
    public Socket getSocket() {
        return socket;
    }
}
