/*
 * Gives a connector resource a connection definition, user, password, factory class and connector
 * name, then clones it under a new JNDI name. The copy must carry every one of these values, and
 * changing the copy's user must leave the source's user as it was.
 */
package com.sun.enterprise.repository;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A connector resource copied under another JNDI name. */
public class ConnectorResourceTest {

    @Test
    public void cloneCarriesTheSignOnAndFactoryClassAndLeavesTheSourceAlone() {
	ConnectorResource source = new ConnectorResource("eis/Orders");
	ConnectionDefinition cd = new ConnectionDefinition();
	source.setConnectionDefinition("javax.resource.cci.ConnectionFactory", cd);
	source.setDbuser("app");
	source.setDbpassword("secret");
	source.setConnectionFactoryClass("x.OrdersFactory");
	source.setConnectorName("ordersRA");

	ConnectorResource copy = (ConnectorResource) source.doClone("eis/Orders2");
	assertEquals("eis/Orders2", copy.getName());
	assertEquals("app", copy.getDbuser());
	assertEquals("secret", copy.getDbpassword());
	assertEquals("x.OrdersFactory", copy.getConnectionFactoryClass());
	assertEquals("ordersRA", copy.getConnectorName());
	// A clone that shared state with its source would make the next assertion fail.
	copy.setDbuser("other");
	assertEquals("app", source.getDbuser());
    }
}
