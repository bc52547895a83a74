/*
 * Wraps the adapter descriptor it belongs to and, on request, rebuilds that adapter's connection
 * definitions from its outbound descriptors. It overrides checkUnavailableMethod with a method
 * that does nothing.
 */
package com.sun.enterprise.deployment;

/**
 * One connection-definition of a Connector 1.5 resource adapter. It holds the connection
 * factory and connection classes and config properties that a 1.0 adapter keeps on the
 * connector descriptor itself.
 */
public class OutboundResourceAdapter extends ConnectorDescriptor {

    private ConnectorDescriptor connector;

    public OutboundResourceAdapter(ConnectorDescriptor connector) {
	this.connector = connector;
    }

    /** The resource adapter the connection definition belongs to. */
    public ConnectorDescriptor getConnector() {
	return connector;
    }

    /**
     * The connection definitions of the adapter it belongs to (ConnectionDefDescriptor), as
     * the outbound part of the adapter lists them.
     */
    public java.util.Set getConnectionDefs() {
	// Each call builds fresh ConnectionDefDescriptor objects, so setting a class on a returned
	// definition does not reach the descriptor it was copied from.
	java.util.Set definitions = new OrderedSet();
	for (java.util.Iterator i = connector.getOutboundResourceAdapters().iterator(); i.hasNext();) {
	    ConnectorDescriptor next = (ConnectorDescriptor) i.next();
	    ConnectionDefDescriptor definition = new ConnectionDefDescriptor();
	    definition.setManagedConnectionFactoryImpl(next.getManagedConnectionFactoryImpl());
	    definition.setConnectionFactoryIntf(next.getConnectionFactoryInterface());
	    definition.setConnectionFactoryImpl(next.getConnectionFactoryImpl());
	    definition.setConnectionIntf(next.getConnectionInterface());
	    definition.setConnectionImpl(next.getConnectionImpl());
	    // The config property objects themselves are added, not copied, so a definition and its
	    // source share them.
	    definition.getConfigProperties().addAll(next.getConfigProperties());
	    // The OrderedSet keeps a definition only once when it equals one already added.
	    definitions.add(definition);
	}
	return definitions;
    }

    /** A connection definition has the connection classes, whatever the version of its adapter. */
    protected void checkUnavailableMethod() {
    }
}
