package org.apache.tomcat.net;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the Tomcat 3 servlet container's server socket factory, handing on to Tomcat 6's:
 * a subclass opens an endpoint's listening sockets (Tomcat 6's connector creates it by class
 * name); accepted sockets are plain, SSL ones are handshaken.
 */
public abstract class ServerSocketFactory extends org.apache.tomcat.util.net.ServerSocketFactory {

    public Socket acceptSocket(ServerSocket socket) throws IOException {
        return socket.accept();
    }

    public void handshake(Socket sock) throws IOException {
        if (sock instanceof SSLSocket) {
            ((SSLSocket) sock).startHandshake();
        }
    }
}
