/*
 * Holds the class names of one connection definition and an ordered set of its config properties.
 * Every setter, add and remove updates its field before calling changed(), so the inherited change
 * notice fires only once the new value is in place.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/**
 * A connection-definition of an outbound resource adapter: the managed connection factory,
 * the connection factory and connection interfaces with their classes, and its properties.
 */
public class ConnectionDefDescriptor extends Descriptor {

    private String managedConnectionFactoryImpl;
    private String connectionFactoryIntf;
    private String connectionFactoryImpl;
    private String connectionIntf;
    private String connectionImpl;
    /**
     * Kept in insertion order. getConfigProperties hands out this live set, and edits made
     * directly on it do not pass through changed() here.
     */
    private Set configProperties = new OrderedSet();

    public String getManagedConnectionFactoryImpl() {
	return managedConnectionFactoryImpl;
    }

    public void setManagedConnectionFactoryImpl(String className) {
	managedConnectionFactoryImpl = className;
	changed();
    }

    public String getConnectionFactoryIntf() {
	return connectionFactoryIntf;
    }

    public void setConnectionFactoryIntf(String className) {
	connectionFactoryIntf = className;
	changed();
    }

    public String getConnectionFactoryImpl() {
	return connectionFactoryImpl;
    }

    public void setConnectionFactoryImpl(String className) {
	connectionFactoryImpl = className;
	changed();
    }

    public String getConnectionIntf() {
	return connectionIntf;
    }

    public void setConnectionIntf(String className) {
	connectionIntf = className;
	changed();
    }

    public String getConnectionImpl() {
	return connectionImpl;
    }

    public void setConnectionImpl(String className) {
	connectionImpl = className;
	changed();
    }

    /** The config-property entries (EnvironmentProperty). */
    public Set getConfigProperties() {
	return configProperties;
    }

    public void addConfigProperty(EnvironmentProperty property) {
	// A property already in the set is not added twice, since Set.add ignores duplicates, but
	// changed() is still called.
	configProperties.add(property);
	changed();
    }

    public void removeConfigProperty(EnvironmentProperty property) {
	configProperties.remove(property);
	changed();
    }
}
