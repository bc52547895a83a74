/*
 * Extends the embedded servlet container so that, on start, the http service's logger and string
 * manager are connected to this server before the container itself starts.
 */
package com.sun.enterprise.web;

import com.sun.enterprise.server.logging.HSStringProviderImpl;
import com.sun.enterprise.web.logger.HttpServiceLogListener;
import com.sun.httpservice.spi.HttpServiceLogger;
import com.sun.httpservice.spi.HttpServiceStringManager;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Embedded;

/**
 * The lifecycle module of the Servlet/JSP service in the http service configurations: the
 * embedded servlet container, whose connector is the http service's (HttpServiceConnector).
 */
public class HttpServiceWebContainerLifecycle extends Embedded {

    /** Hands the http service the server's web container log and messages, then starts. */
    public void start() throws LifecycleException {
        // Registered before super.start(), so messages the http service logs during startup
        // already reach the server's log listener.
        HttpServiceLogger.addLogListener(new HttpServiceLogListener());
        HttpServiceStringManager.getInstance().setHSStringProvider(new HSStringProviderImpl());
        super.start();
    }
}
