/*
 * Runs two HTTP front ends on one port, one at a time. The first is a small GET-only file server
 * on the JDK HttpServer. The second is the servlet web container, which startWebContainerService
 * starts after stopping the file server. The container and its deployer are created in the
 * constructor but listen only after that call. The start and stop methods are synchronized and
 * share the server and thread fields.
 */
package com.elbelio.software.ejb.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.web.server.ServletDeployer;
import com.sun.web.server.WebServer;
import com.sun.web.server.WebService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Properties;

/**
 * The server's own HTTP service: serves the files under the document root (http.root) on the
 * port http.port, bound to webserver.connector.http.bind_host where that is set. Its web
 * container (the servlet container of com.sun.web.server) holds the web modules its servlet
 * deployer unpacks under the document root; when the web container service starts, the container
 * takes over the port and serves the document root and the web modules.
 */
public class HttpWebServer implements HttpWebService {

    private final int port;
    private final File documentDir;
    private final InetAddress bindAddress;
    private final InetAddress httpListenAddress;
    private HttpServer server;
    private final WebService webContainer;
    private final ServletDeployer servletDeployer;
    private Thread webContainerThread;

    public HttpWebServer(Properties properties) throws IOException {
        // http.port must be set and numeric, or parseInt throws NumberFormatException; http.root
        // must be set as well.
        this.port = Integer.parseInt(properties.getProperty("http.port"));
        // serve compares canonical request files against this canonical root, so both sides are
        // resolved the same way.
        this.documentDir = new File(properties.getProperty("http.root")).getCanonicalFile();
        String bindHost = properties.getProperty("webserver.connector.http.bind_host");
        this.bindAddress = bindHost != null ? InetAddress.getByName(bindHost) : InetAddress.getLocalHost();
        // Without a bind host the container is given the local host's name, while
        // httpListenAddress stays null, so the file server binds the wildcard address.
        this.httpListenAddress = bindHost != null ? bindAddress : null;
        // The container gets the document root as a URL; no connector is added until
        // startWebContainerService runs.
        this.webContainer = new WebService(-1, null, bindAddress.getHostName(), documentDir.toURI().toURL());
        this.servletDeployer = new WebServer(webContainer).getDeployer();
    }

    public int getPort() {
        return port;
    }

    public String getDocumentDir() {
        return documentDir.getPath();
    }

    public InetAddress getHttpBindAddress() {
        return bindAddress;
    }

    public ServletDeployer getServletDeployer() {
        return servletDeployer;
    }

    public synchronized void startHttpService() throws IOException {
        // A second start while the file server is running does nothing.
        if (server != null) {
            return;
        }
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(httpListenAddress, port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public synchronized void stopHttpService() {
        if (server != null) {
            server.stop(0);
            // stop(0) closes the server without waiting for open exchanges, and clearing the field
            // lets a later start create a fresh server.
            server = null;
        }
    }

    /**
     * The web container takes over the HTTP port (its connector is http.port in the J2EE server).
     * Its connector threads are daemons, so a thread of its own keeps the server's VM alive while
     * it serves, as the file server's dispatcher did.
     */
    public synchronized void startWebContainerService() throws Exception {
        // The file server must release the port before the container's connector binds it.
        stopHttpService();
        webContainer.addConnector(port, -1, httpListenAddress, false);
        webContainer.start();
        webContainerThread = new Thread("WebContainer") {
            public void run() {
                try {
                    Thread.sleep(Long.MAX_VALUE);
                } catch (InterruptedException e) {
                    // stopped
                }
            }
        };
        webContainerThread.start();
    }

    public synchronized void stopWebContainerService() throws Exception {
        // The thread field doubles as the running flag, so stopping twice, or before start, does
        // nothing.
        if (webContainerThread != null) {
            webContainer.getServer().stop();
            // The interrupt ends the thread's sleep once the container has been stopped.
            webContainerThread.interrupt();
            webContainerThread = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // The path is decoded before it is canonicalized, so escaped segments are resolved by
            // getCanonicalFile along with plain ones.
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
            File file = new File(documentDir, path).getCanonicalFile();
            // Anything other than a GET of an existing regular file inside the document root gets
            // a 404 with no body. A request for / resolves to the root directory itself, so it
            // also gets a 404.
            if (!"GET".equals(exchange.getRequestMethod()) || !file.toPath().startsWith(documentDir.toPath())
                    || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            // The exact length is sent first. For an empty file the length 0 makes HttpExchange
            // use chunked encoding, while the -1 above means no body at all.
            exchange.sendResponseHeaders(200, file.length());
            InputStream in = new FileInputStream(file);
            OutputStream out = exchange.getResponseBody();
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        } finally {
            // The exchange is closed on every path, including the 404 return and any I/O failure.
            exchange.close();
        }
    }
}
