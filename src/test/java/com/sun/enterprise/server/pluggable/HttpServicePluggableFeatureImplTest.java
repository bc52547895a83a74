package com.sun.enterprise.server.pluggable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.server.HttpServiceApplicationLoader;
import com.sun.enterprise.server.logging.ServerHandler;
import com.sun.enterprise.web.HttpServiceWebContainerLifecycle;

import java.util.Properties;

import org.apache.catalina.Lifecycle;
import org.junit.Test;

/**
 * The http service's feature table, read as the server reads it: the implementation of each
 * type, by the type's name, loaded by class name.
 */
public class HttpServicePluggableFeatureImplTest {

    private static Object load(Properties features, Class type) throws Exception {
        Object o = Class.forName(features.getProperty(type.getSimpleName()))
            .getDeclaredConstructor().newInstance();
        assertTrue(type.isInstance(o));
        return o;
    }

    @Test
    public void featuresLoadByClassName() throws Exception {
        Properties features = new HttpServicePluggableFeatureImpl();

        String[][] services = ((InternalServicesList) load(features, InternalServicesList.class))
            .getServicesByName();
        assertEquals("Servlet/JSP Service", services[0][0]);
        assertEquals(HttpServiceWebContainerLifecycle.class.getName(), services[0][1]);
        assertTrue(Lifecycle.class.isAssignableFrom(Class.forName(services[0][1])));

        LoggingSupport logging = (LoggingSupport) load(features, LoggingSupport.class);
        assertTrue(logging.createLogHandler() instanceof ServerHandler);

        ApplicationLoaderFactory loaders =
            (ApplicationLoaderFactory) load(features, ApplicationLoaderFactory.class);
        assertTrue(loaders.createApplicationLoader("app", getClass().getClassLoader(), null)
                   instanceof HttpServiceApplicationLoader);
    }
}
