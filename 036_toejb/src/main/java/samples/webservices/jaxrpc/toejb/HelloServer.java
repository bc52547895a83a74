/*
 * Starts the JDK's built-in HTTP server on all addresses at the given port, with the tie handling
 * one context path.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * Serves the hello endpoint (HelloIF_Tie over HelloImpl) where HelloClient calls it:
 * http://localhost:1024/jaxrpc-toejb/toejb.
 */
public class HelloServer {
    public static void main(String[] args) throws Exception {
        start(1024);
        System.out.println("hello endpoint at http://localhost:1024/jaxrpc-toejb/toejb");
    }

    static HttpServer start(int port) throws Exception {
        HelloIF_Tie tie = new HelloIF_Tie();
        // The target is set before the server starts, so no request reaches a tie without one.
        tie.setTarget(new HelloImpl());
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/jaxrpc-toejb/toejb", tie);
        server.start();
        return server;
    }
}
