/*
 * Reads HttpServicePluggableFeatureImpl as a Properties table whose keys are simple type names and
 * whose values are implementation class names. load instantiates each one through its no-argument
 * constructor and checks that it has the expected type. One test follows the services list to the
 * web container lifecycle, starts it, and then checks that the http service's log calls and
 * messages go through the web container. The other checks that no value contains ".ee.".
 */
package com.sun.enterprise.server.pluggable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.server.HttpServiceApplicationLoader;
import com.sun.enterprise.server.logging.ServerHandler;
import com.sun.enterprise.web.HttpServiceWebContainerLifecycle;
import com.sun.httpservice.spi.HttpServiceLogger;
import com.sun.httpservice.spi.HttpServiceStringManager;
import com.sun.httpservice.spi.LogListener;
import com.sun.logging.LogDomains;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The http service's feature table, read as the server reads it: the implementation of each
 * type, by the type's name, loaded by class name.
 */
public class HttpServicePluggableFeatureImplTest {

    /**
     * The key is the type's simple name: LoggingSupport.class looks up "LoggingSupport". A missing
     * key passes null to Class.forName, which throws NullPointerException.
     */
    private static Object load(Properties features, Class type) throws Exception {
        Object o = Class.forName(features.getProperty(type.getSimpleName()))
            .getDeclaredConstructor().newInstance();
        assertTrue(type.isInstance(o));
        return o;
    }

    @Test
    public void featuresLoadByClassName() throws Exception {
        Properties features = new HttpServicePluggableFeatureImpl();

        // Each row pairs a display name, at index 0, with a class name, at index 1.
        String[][] services = ((InternalServicesList) load(features, InternalServicesList.class))
            .getServicesByName();
        assertEquals("Servlet/JSP Service", services[0][0]);
        assertEquals(HttpServiceWebContainerLifecycle.class.getName(), services[0][1]);
        HttpServiceWebContainerLifecycle web = (HttpServiceWebContainerLifecycle)
            Class.forName(services[0][1]).getDeclaredConstructor().newInstance();
        // Naming is switched off before start.
        web.setUseNaming(false);
        web.start();
        // the http service's log and messages are the web container's once it starts
        Logger log = LogDomains.getLogger("javax.enterprise.system.container.web");
        final List<String> seen = new ArrayList<String>();
        // The handler records only each record's raw message, which is the key as logged, so seen
        // prints as [web.monitor.exception].
        Handler h = new Handler() {
            public void publish(LogRecord r) { seen.add(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        log.addHandler(h);
        try {
            HttpServiceLogger.log(LogListener.LOG_WARN, "web.monitor.exception");
        } finally {
            // The handler is removed even if logging throws, so the shared logger does not keep
            // it.
            log.removeHandler(h);
        }
        assertEquals("[web.monitor.exception]", seen.toString());
        // The argument x is substituted into the message.
        assertEquals("Monitoring attribute not found: x", HttpServiceStringManager.getInstance()
                     .getString("web.monitor.attribute_not_found", "x"));
        assertEquals("Could not start the log rotation", HttpServiceStringManager.getInstance()
                     .getString("httpservice.rotator.could_not_start"));

        LoggingSupport logging = (LoggingSupport) load(features, LoggingSupport.class);
        assertTrue(logging.createLogHandler() instanceof ServerHandler);

        ApplicationLoaderFactory loaders =
            (ApplicationLoaderFactory) load(features, ApplicationLoaderFactory.class);
        assertTrue(loaders.createApplicationLoader("app", getClass().getClassLoader(), null)
                   instanceof HttpServiceApplicationLoader);
    }

    @Test
    public void withoutTheEEPropertyNoFeatureIsEE() {
        Properties features = new HttpServicePluggableFeatureImpl();
        // stringPropertyNames also covers defaults, and the key is given as the failure message.
        for (String type : features.stringPropertyNames()) {
            assertFalse(type, features.getProperty(type).contains(".ee."));
        }
    }
}
