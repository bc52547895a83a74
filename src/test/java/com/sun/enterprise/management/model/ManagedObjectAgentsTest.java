/*
 * Building the two JSR-77 agent objects is enough to register them with the platform MBean server.
 * The data source's constructor arguments must then come back as MBean attributes, and the
 * server's resources attribute must name the data source. Unregistering the data source agent must
 * remove its MBean again.
 */
package com.sun.enterprise.management.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent;
import com.sun.management.j2se.MOAgents.EmmaOptions;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/** The JSR-77 beans register themselves when made and answer their attributes as MBeans. */
public class ManagedObjectAgentsTest {

    @Test
    public void dataSourceIsRegisteredAndListedAsTheServersResource() throws Exception {
        // made as the management object manager registers a JDBC data source and the server
        J2EEServerMdlEmmaAgent j2ee = new J2EEServerMdlEmmaAgent(new EmmaOptions(J2EEDomainMdl.DOMAINNAME));
        // The first String array comes back as the propNames attribute.
        JDBCDataSourceMdlEmmaAgent ds = new JDBCDataSourceMdlEmmaAgent("jdbc/Orders", "OrdersDS",
            "jdbc:derby:memory:orders", "app", "secret", new String[] {"create"},
            new String[] {"true"}, new EmmaOptions(J2EEDomainMdl.DOMAINNAME));
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // getobjectName returns the registered name as a string, so it is parsed before any query.
        ObjectName name = new ObjectName(ds.getobjectName());
        assertTrue(server.isRegistered(name));
        assertEquals("jdbc:derby:memory:orders", server.getAttribute(name, "url"));
        assertEquals("OrdersDS", server.getAttribute(name, "jdbcDataSourceName"));
        assertEquals("app", server.getAttribute(name, "username"));
        assertArrayEquals(new String[] {"create"}, (String[]) server.getAttribute(name, "propNames"));
        // The data source is expected to report itself as not state-manageable.
        assertEquals(Boolean.FALSE, server.getAttribute(name, "stateManageable"));

        ObjectName j2eeServer = new ObjectName(j2ee.getobjectName());
        // The objectType key of the server's name must equal the agent's class name.
        assertEquals(j2ee.getClass().getName(), j2eeServer.getKeyProperty("objectType"));
        String[] resources = (String[]) server.getAttribute(j2eeServer, "resources");
        boolean listed = false;
        for (int i = 0; i < resources.length; i++) {
            // Resource entries are compared as ObjectName values, not strings, so the same name
            // written with its keys in another order still counts as listed.
            listed |= name.equals(new ObjectName(resources[i]));
        }
        assertTrue(listed);
        ds.unregisterEmmaAgent();
        assertTrue(!server.isRegistered(name));
    }
}
