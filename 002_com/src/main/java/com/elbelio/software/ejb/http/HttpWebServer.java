package com.elbelio.software.ejb.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.web.server.ServletDeployer;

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
 * port http.port, bound to webserver.connector.http.bind_host where that is set. No web
 * container runs in it: web modules are stored, not served, so it has no servlet deployer.
 */
public class HttpWebServer implements HttpWebService {

    private final int port;
    private final File documentDir;
    private final InetAddress bindAddress;
    private HttpServer server;

    public HttpWebServer(Properties properties) throws IOException {
        this.port = Integer.parseInt(properties.getProperty("http.port"));
        this.documentDir = new File(properties.getProperty("http.root")).getCanonicalFile();
        String bindHost = properties.getProperty("webserver.connector.http.bind_host");
        this.bindAddress = bindHost != null ? InetAddress.getByName(bindHost) : InetAddress.getLocalHost();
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
        return null;
    }

    public synchronized void startHttpService() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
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
            server = null;
        }
    }

    public void startWebContainerService() {
    }

    public void stopWebContainerService() {
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
            File file = new File(documentDir, path).getCanonicalFile();
            if (!"GET".equals(exchange.getRequestMethod()) || !file.getPath().startsWith(documentDir.getPath())
                    || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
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
            exchange.close();
        }
    }
}
