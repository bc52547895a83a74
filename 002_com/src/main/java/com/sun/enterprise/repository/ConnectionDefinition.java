/*
 * A serializable holder whose setters store their argument as given, null included, and whose
 * getters return it unchanged. Properties are kept in an insertion-ordered set and looked up by
 * name with a linear scan.
 */
package com.sun.enterprise.repository;

import com.sun.enterprise.resource.ResourceSpec;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One connection definition of a resource adapter, as its connector resource keeps it: the
 * connection factory class, the sign-on user and password, the pool's resource spec and the
 * configuration properties of the managed connection factory.
 */
public class ConnectionDefinition implements java.io.Serializable {

    private String connectionFactoryClass;
    private String dbuser;
    private String dbpassword;
    private ResourceSpec resourceSpec;
    /**
     * A LinkedHashSet keeps properties in the order they were added and drops a property equal to
     * one already present, by ResourceProperty's equals.
     */
    private final Set properties = new LinkedHashSet();

    public String getConnectionFactoryClass() {
        return connectionFactoryClass;
    }

    public void setConnectionFactoryClass(String name) {
        connectionFactoryClass = name;
    }

    public String getDbuser() {
        return dbuser;
    }

    public void setDbuser(String user) {
        dbuser = user;
    }

    public String getDbpassword() {
        return dbpassword;
    }

    public void setDbpassword(String password) {
        dbpassword = password;
    }

    public ResourceSpec getResourceSpec() {
        return resourceSpec;
    }

    public void setResourceSpec(ResourceSpec spec) {
        resourceSpec = spec;
    }

    /**
     * Returns the live set, so a caller that adds to it or removes from it changes this
     * definition.
     */
    public Set getProperties() {
        return properties;
    }

    public void addProperty(ResourceProperty property) {
        properties.add(property);
    }

    /**
     * True only when an equal property was present and has been removed.
     */
    public boolean removeProperty(ResourceProperty property) {
        return properties.remove(property);
    }

    /** The property of that name, or null. */
    public ResourceProperty getProperty(String name) {
        // The first property whose name equals the argument exactly, case included, wins; a null
        // name matches nothing.
        for (Iterator it = properties.iterator(); it.hasNext();) {
            ResourceProperty p = (ResourceProperty) it.next();
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }
}
