/*
 * A web bundle descriptor named hello with one servlet is registered through
 * J2EEManagementObjectManager. Its WebModule MBean is then found on the platform MBean server by a
 * pattern query. The module's servlets attribute must list exactly that servlet and its state must
 * be 1. Unregistering the stand-alone module by type and name must remove both the module MBean
 * and the servlet MBean.
 */
package com.sun.enterprise.management.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * The management object manager registers a stand-alone web module with its servlets as JSR-77
 * objects, and unregisters the module with its components.
 */
public class J2EEManagementObjectManagerTest {

    @Test
    public void standAloneWebModuleIsRegisteredAndUnregisteredWithItsServlets() throws Exception {
        WebBundleDescriptor web = new WebBundleDescriptor();
        web.setName("hello");
        WebComponentDescriptorImpl servlet = new WebComponentDescriptorImpl();
        servlet.setCanonicalName("HelloServlet");
        web.addWebComponentDescriptor(servlet);

        J2EEManagementObjectManager manager = new J2EEManagementObjectManager();
        manager.registerModule(web);

        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // The domain and any further keys are wildcards; J2EEApplication=null selects a module
        // registered without an enclosing application, and exactly one match is required.
        Set modules = server.queryNames(
            new ObjectName("*:j2eeType=WebModule,name=hello,J2EEApplication=null,*"), null);
        assertEquals(1, modules.size());
        ObjectName module = (ObjectName) modules.iterator().next();
        String[] servlets = (String[]) server.getAttribute(module, "servlets");
        assertEquals(1, servlets.length);
        // Servlet entries are ObjectName strings, and only their name key is checked.
        assertEquals("HelloServlet", new ObjectName(servlets[0]).getKeyProperty("name"));
        assertEquals(Integer.valueOf(1), server.getAttribute(module, "state"));

        // Unregistration takes the j2eeType and the module name rather than an ObjectName, and it
        // must also reach the servlet MBeans.
        manager.unregisterStandAloneModule("WebModule", "hello");
        assertTrue(!server.isRegistered(module));
        assertTrue(!server.isRegistered(new ObjectName(servlets[0])));
    }
}
