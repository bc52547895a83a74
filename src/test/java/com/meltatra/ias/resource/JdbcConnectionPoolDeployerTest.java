/*
 * Builds an in-memory Resources configuration with one JDBC connection pool and drives
 * JdbcConnectionPoolDeployer through it. getResource finds the pool by name in that configuration,
 * deployResource creates it and sets its properties, and undeployResource is refused. The pool's
 * single property name is the only thing the two tests change, so that a bad setting fails at
 * deploy time.
 */
package com.meltatra.ias.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.meltatra.ias.config.serverbeans.ElementProperty;
import com.meltatra.ias.config.serverbeans.JdbcConnectionPool;
import com.meltatra.ias.config.serverbeans.Resources;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

/** A configured JDBC connection pool deployed at run time; the other changes need a restart. */
public class JdbcConnectionPoolDeployerTest {

    /**
     * The Resources wrapper sits on a fresh DOM element, and the pool is named "orders", uses the
     * Derby embedded data source class and holds one property with value "memory:orders" under the
     * given name.
     */
    private static Resources resources(String property) throws Exception {
        Resources resources = new Resources(DocumentBuilderFactory.newDefaultInstance()
            .newDocumentBuilder().newDocument().createElement("resources"));
        JdbcConnectionPool pool = new JdbcConnectionPool();
        pool.setName("orders");
        pool.setDatasourceClassname("org.apache.derby.jdbc.EmbeddedDataSource");
        ElementProperty p = new ElementProperty();
        p.setName(property);
        p.setValue("memory:orders");
        pool.addElementProperty(p);
        resources.addJdbcConnectionPool(pool);
        return resources;
    }

    @Test
    public void deploysAPoolAndRefusesWhatNeedsARestart() throws Exception {
        JdbcConnectionPoolDeployer deployer = new JdbcConnectionPoolDeployer();
        // The lookup returns the configured JdbcConnectionPool bean itself, typed as Object, and
        // that object is what the deploy and undeploy calls take.
        Object pool = deployer.getResource("orders", resources("databaseName"));
        assertEquals("orders", ((JdbcConnectionPool) pool).getName());
        deployer.deployResource(pool);
        try {
            // Undeploying is refused with UnsupportedOperationException, as a change that cannot
            // happen at run time.
            deployer.undeployResource(pool);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            deployer.getResource("missing", resources("databaseName"));
            fail();
        } catch (Exception expected) {
            // The message is compared exactly, so it must keep the form "No resource named <name>
            // is configured".
            assertEquals("No resource named missing is configured", expected.getMessage());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAPropertyTheDataSourceLacks() throws Exception {
        JdbcConnectionPoolDeployer deployer = new JdbcConnectionPoolDeployer();
        // getResource succeeds for "orders" as in the test above, so the expected
        // IllegalArgumentException comes from deployResource when it meets a property name that
        // the data source class does not have.
        deployer.deployResource(deployer.getResource("orders", resources("noSuchSetting")));
    }
}
