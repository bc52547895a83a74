/*
 * Two resources of different kinds are written to one properties file, each through a fresh
 * ResourceAdminImpl: an XA JDBC resource with one property and a queue connection factory. A third
 * instance then reads them back by kind. Because each admin is new, everything checked must have
 * come from the file. Removal by name and kind must leave the other kind untouched.
 */
package com.sun.enterprise.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The resource configuration the deploy tool edits is stored and read back by kind. */
public class ResourceAdminImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void resourcesAreStoredByKindAndRemoved() throws Exception {
	// The config subfolder does not exist yet under the temporary root.
	File file = new File(folder.getRoot(), "config/resource.properties");
	JdbcXAResource xa = new JdbcXAResource("jdbc/Orders");
	xa.setClassname("org.apache.derby.jdbc.EmbeddedXADataSource");
	xa.setDbuser("app");
	xa.addProperty(new ResourcePropertyImpl("databaseName", "orders"));
	new ResourceAdminImpl(new J2EEResourceFactory(file)).addResource(xa);
	JmsCnxFactoryResource factory = new JmsCnxFactoryResource("jms/QueueFactory");
	factory.setIsQueue(true);
	// This second admin must add to the file the first one wrote rather than replace it, since
	// both resources are read back below.
	new ResourceAdminImpl(new J2EEResourceFactory(file)).addResource(factory);

	ResourceAdmin admin = new ResourceAdminImpl(new J2EEResourceFactory(file));
	// Each kind holds exactly one resource here, so the first element of the collection is the one
	// written.
	JdbcXAResource read = (JdbcXAResource) admin.getResources(J2EEResource.JDBC_XA_RESOURCE).iterator().next();
	assertEquals("org.apache.derby.jdbc.EmbeddedXADataSource", read.getClassname());
	assertEquals("app", read.getDbuser());
	ResourceProperty property = (ResourceProperty) read.getProperties().iterator().next();
	assertEquals("orders", property.getValue());
	assertTrue(((JmsCnxFactoryResource) admin.getResources(J2EEResource.JMS_CNX_FACTORY).iterator().next()).getIsQueue());

	admin.removeResource("jdbc/Orders", J2EEResource.JDBC_XA_RESOURCE);
	assertTrue(admin.getResources(J2EEResource.JDBC_XA_RESOURCE).isEmpty());
	assertEquals(1, admin.getResources(J2EEResource.JMS_CNX_FACTORY).size());
    }
}
