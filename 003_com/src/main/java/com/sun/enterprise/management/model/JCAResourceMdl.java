/*
 * Models a JCA connector resource as values fixed at construction. It finds its connection
 * factories by querying for JCAConnectionFactory objects whose JCAResource key equals its name.
 */
package com.sun.enterprise.management.model;

/**
 * The JSR-77 JCAResource: a connector resource of a resource adapter, with the user and password
 * it connects with, its properties and its connection factories.
 */
public class JCAResourceMdl extends J2EEManagedObjectMdl {

    private final String resourceAdapter;
    private final String username;
    private final String password;
    private final String[] propNames;
    private final String[] propValues;

    public JCAResourceMdl(String name, String resourceAdapter, String username, String password,
                          String[] propNames, String[] propValues) {
        super("JCAResource", name);
        this.resourceAdapter = resourceAdapter;
        this.username = username;
        this.password = password;
        // The arrays are kept as given and not copied, so the getters hand out the caller's own
        // arrays and any change to them shows through.
        this.propNames = propNames;
        this.propValues = propValues;
    }

    public String getresourceAdapter() {
        return resourceAdapter;
    }

    public String getusername() {
        return username;
    }

    public String getpassword() {
        return password;
    }

    public String[] getpropNames() {
        return propNames;
    }

    public String[] getpropValues() {
        return propValues;
    }

    /** The connection factories registered for this resource. */
    public String[] getconnectionFactories() {
        // This matches the JCAResource key that JCAConnectionFactoryMdl.getobjectName appends, and
        // gives an empty array when none are registered.
        return findNames(J2EEDomainMdl.DOMAINNAME + ":j2eeType=JCAConnectionFactory,JCAResource="
                         + getname() + ",*");
    }
}
