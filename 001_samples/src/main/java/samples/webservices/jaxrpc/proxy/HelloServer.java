/*
 * Starts an HTTP server on the given or default port and routes the /hello path to a tie object
 * that forwards to HelloImpl; main prints the address the server ended up on.
 */
package samples.webservices.jaxrpc.proxy;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * Serves the hello port (HelloIF_Tie over HelloImpl) over HTTP: HelloServer [port], path /hello.
 */
public class HelloServer {
    public static void main(String[] args) throws Exception {
        // Port 8081 is used when no argument is given; a non-numeric argument ends main with a
        // NumberFormatException.
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        // The port is read back from the bound address, so a start with port 0 prints the port the
        // system actually picked.
        System.out.println("hello service at http://localhost:" + server.getAddress().getPort() + "/hello");
    }

    static HttpServer start(int port) throws Exception {
        HelloIF_Tie tie = new HelloIF_Tie();
        // The target is attached before the context is created and the server started, so the
        // first request already finds HelloImpl behind the tie.
        tie.setTarget(new HelloImpl());
        // A backlog of 0 leaves the length of the pending-connection queue to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/hello", tie);
        server.start();
        return server;
    }
}
