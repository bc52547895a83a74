/*
 * Models a JMS resource as values fixed at construction, with no queries of its own; its object
 * name and flags are those of the base class.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JMSResource: a JMS resource of the server, its type, user and properties. */
public class JMSResourceMdl extends J2EEManagedObjectMdl {

    private final String resType;
    private final String username;
    private final String password;
    private final String[] propNames;
    private final String[] propValues;

    public JMSResourceMdl(String name, String resType, String username, String password,
                          String[] propNames, String[] propValues) {
        super("JMSResource", name);
        this.resType = resType;
        this.username = username;
        this.password = password;
        this.propNames = propNames;
        // The arrays are kept as given and not copied, so the getters return the caller's own
        // arrays.
        this.propValues = propValues;
    }

    public String getresType() {
        return resType;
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
}
