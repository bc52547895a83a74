package org.apache.tomcat.server;

import java.io.File;
import java.net.InetAddress;
import java.net.URL;

import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.startup.Embedded;
import org.apache.tomcat.core.Context;

/**
 * Stand-in for the Tomcat 3 servlet container's HTTP server, handing on to an embedded Tomcat 6:
 * one engine with one host holding the contexts; the default context ("") serves the document
 * root. The port given here is its first endpoint (none when negative); more are added through
 * the EndpointManager.
 */
public class HttpServer {

    private static int servers;

    private final Embedded embedded = new Embedded();
    private final Host host;
    private final Context defaultContext;

    public HttpServer(int port, InetAddress addr, String hostname) {
        if (System.getProperty("catalina.home") == null) {
            System.setProperty("catalina.home", System.getProperty("user.dir"));
        }
        embedded.setCatalinaHome(System.getProperty("catalina.home"));
        embedded.setUseNaming(false);
        Engine engine = embedded.createEngine();
        // each server's engine is named apart: the name is its management domain
        synchronized (HttpServer.class) {
            engine.setName(servers++ == 0 ? hostname : hostname + "-" + servers);
        }
        engine.setDefaultHost(hostname);
        host = embedded.createHost(hostname, System.getProperty("catalina.home"));
        engine.addChild(host);
        embedded.addEngine(engine);
        defaultContext = new Context("");
        host.addChild(defaultContext);
        if (port >= 0) {
            EndpointManager.getManager().addEndpoint(this, port, addr, null);
        }
    }

    public Context getDefaultContext() {
        return defaultContext;
    }

    public Context addContext(String path, URL docBase) {
        Context ctx = new Context(path);
        ctx.setDocumentBase(docBase);
        host.addChild(ctx);
        return ctx;
    }

    public Context getContext(String path) {
        return (Context) host.findChild(path);
    }

    public void removeContext(String path) {
        Context ctx = getContext(path);
        if (ctx != null) {
            host.removeChild(ctx);
        }
    }

    Embedded getEmbedded() {
        return embedded;
    }

    public void start() throws Exception {
        embedded.start();
    }

    public void stop() throws Exception {
        embedded.stop();
    }
}
