package org.apache.tomcat.server;

import java.net.InetAddress;

import org.apache.catalina.connector.Connector;
import org.apache.tomcat.net.ServerSocketFactory;

/**
 * Stand-in for the Tomcat 3 servlet container's endpoint manager, handing on to Tomcat 6: an
 * endpoint is an HTTP/1.1 connector of the server's embedded Tomcat on the given port and
 * address, whose sockets come from the given factory (the plain ones when null).
 */
public class EndpointManager {

    private static final EndpointManager manager = new EndpointManager();

    public static EndpointManager getManager() {
        return manager;
    }

    public void addEndpoint(HttpServer server, int port, InetAddress addr,
            ServerSocketFactory factory) {
        Connector connector = server.getEmbedded().createConnector(addr, port, false);
        if (factory != null) {
            connector.setProperty("socketFactory", factory.getClass().getName());
            connector.setSecure(true);
            connector.setScheme("https");
        }
        server.getEmbedded().addConnector(connector);
    }
}
