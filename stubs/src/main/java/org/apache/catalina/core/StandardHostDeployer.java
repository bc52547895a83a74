/*
 * Stand-in for the Catalina 5 host deployer that Tomcat 6 no longer has: installs a web
 * application (a war file or an unpacked directory) as a context of the host, and starts, stops
 * and removes a context by its path, on Tomcat 6's StandardContext.
 */
package org.apache.catalina.core;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.catalina.Container;
import org.apache.catalina.Lifecycle;
import org.apache.catalina.startup.ContextConfig;

public class StandardHostDeployer {

    private final StandardHost host;

    public StandardHostDeployer(StandardHost host) {
        this.host = host;
    }

    /** Installs war under the path that the context file's Context element names. */
    public void install(URL config, URL war) throws Exception {
        InputStream in = config.openStream();
        try {
            // Only the path attribute is taken from the context file, whereas the Catalina 5
            // deployer built the whole context from that file.
            String path = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getDocumentElement().getAttribute("path");
            install(path, war, new File(config.getFile()).getPath());
        } finally {
            in.close();
        }
    }

    /** Installs war as the context at contextPath, with its context file (or null). */
    public void install(String contextPath, URL war, String configFile) {
        // Adds the context without first checking that no other context uses the path, a check the
        // Catalina 5 deployer made.
        StandardContext context = new StandardContext();
        context.setPath(contextPath);
        context.setDocBase(new File(war.getFile()).getPath());
        context.setConfigFile(configFile);
        context.addLifecycleListener(new ContextConfig());
        host.addChild(context);
    }

    public void start(String contextPath) throws Exception {
        ((Lifecycle) find(contextPath)).start();
    }

    public void stop(String contextPath) throws Exception {
        ((Lifecycle) find(contextPath)).stop();
    }

    public void remove(String contextPath) {
        host.removeChild(find(contextPath));
    }

    private Container find(String contextPath) {
        Container context = host.findChild(contextPath);
        if (context == null) {
            throw new IllegalArgumentException("No context " + contextPath);
        }
        return context;
    }
}
