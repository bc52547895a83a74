/*
 * Builds an embedded Catalina server by hand: an engine, a host, a root context serving the
 * admingui directory and one localhost connector. start returns the server running, and main keeps
 * the process alive.
 */
package com.sun.enterprise.tools.admingui;

import java.io.File;
import javax.servlet.jsp.JspFactory;
import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.startup.Embedded;
import org.apache.jasper.runtime.JspFactoryImpl;

/**
 * Runs the admin console in an embedded servlet container on localhost, with the web.xml and
 * tag library descriptors under /admingui on the class path. Usage: Console [port] (4848 when
 * none is given); the console then answers at http://localhost:PORT/admingui/TopFrameset.
 */
public class Console {
    public static Embedded start(int port) throws Exception {
        // The resource must resolve to a plain directory; a URI that is not a file URI makes the
        // File constructor throw.
        File webapp = new File(Console.class.getResource("/admingui").toURI());
        // One work directory per port, for example admingui-8080 under the temp directory, so
        // consoles on different ports don't share one.
        File base = new File(System.getProperty("java.io.tmpdir"), "admingui-" + port);
        base.mkdirs();
        // Installed before the server starts so compiled pages find a JSP factory.
        JspFactory.setDefaultFactory(new JspFactoryImpl());
        Embedded embedded = new Embedded();
        embedded.setCatalinaBase(base.getPath());
        Engine engine = embedded.createEngine();
        engine.setDefaultHost("localhost");
        Host host = embedded.createHost("localhost", base.getPath());
        Context context = embedded.createContext("", webapp.getPath());
        // Lets the web application load the console's own classes.
        context.setParentClassLoader(Console.class.getClassLoader());
        host.addChild(context);
        engine.addChild(host);
        embedded.addEngine(engine);
        embedded.addConnector(embedded.createConnector("localhost", port, false));
        embedded.start();
        return embedded;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 4848);
        // The container's threads are daemons: the console runs until this process is ended.
        Thread.currentThread().join();
    }
}
