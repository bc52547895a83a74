/*
 * Models a JCA connection factory whose object name carries a JCAResource key, which
 * JCAResourceMdl.getconnectionFactories queries by. The managed connection factory is kept by name
 * and is resolved to an object name on every call.
 */
package com.sun.enterprise.management.model;

/**
 * The JSR-77 JCAConnectionFactory: a connection factory of a connector resource and the managed
 * connection factory it makes connections with.
 */
public class JCAConnectionFactoryMdl extends J2EEManagedObjectMdl {

    private final String resource;
    private final String managedConnectionFactory;

    public JCAConnectionFactoryMdl(String resource, String name, String managedConnectionFactory) {
        super("JCAConnectionFactory", name);
        this.resource = resource;
        this.managedConnectionFactory = managedConnectionFactory;
    }

    public String getJCAResource() {
        return resource;
    }

    public String getobjectName() {
        return super.getobjectName() + ",JCAResource=" + resource;
    }

    /** The object name of the managed connection factory, or null when it is not registered. */
    public String getmanagedConnectionFactory() {
        // The query matches on j2eeType and name only, so when several objects match, the first of
        // an unordered set is returned.
        String[] names = findNames(J2EEDomainMdl.DOMAINNAME
            + ":j2eeType=JCAManagedConnectionFactory,name=" + managedConnectionFactory + ",*");
        return (names.length == 0) ? null : names[0];
    }
}
