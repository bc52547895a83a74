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

    /** A connection definition has the connection classes, whatever the version of its adapter. */
    protected void checkUnavailableMethod() {
    }
}
