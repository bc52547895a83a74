/*
 * Starts an HTTP server that routes every request under /supplier to a tie object wrapping a new
 * SupplierImpl. main takes the port from the first argument, defaulting to 8082, and prints the
 * resulting URL.
 */
package com.sun.cb;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * Serves the supplier port (SupplierIF_Tie over SupplierImpl) over HTTP: SupplierServer [port],
 * path /supplier.
 */
public class SupplierServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        System.out.println("supplier service at http://localhost:" + server.getAddress().getPort() + "/supplier");
    }

    static HttpServer start(int port) throws Exception {
        SupplierIF_Tie tie = new SupplierIF_Tie();
        tie.setTarget(new SupplierImpl());
        // A backlog of 0 leaves the connection queue length to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/supplier", tie);
        server.start();
        return server;
    }
}
