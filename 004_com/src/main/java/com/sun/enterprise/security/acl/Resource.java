/*
 * Base of protected resources, identified by application name, name and action, any of which may
 * be null.
 */
package com.sun.enterprise.security.acl;

import java.io.Serializable;

/**
 * Something of an application that access control protects: a name and the action on it. A
 * protected resource implies a requested one when it covers it (by default: when they are equal).
 */
public abstract class Resource implements Serializable {

    private final String applicationName;
    private final String name;
    private final String action;

    protected Resource(String applicationName, String name, String action) {
        this.applicationName = applicationName;
        this.name = name;
        this.action = action;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public boolean implies(Resource other) {
        return equals(other);
    }

    public boolean equals(Object o) {
        // Compares exact classes, so an EJBResource never equals a WebResource with the same
        // fields.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        Resource r = (Resource) o;
        return same(applicationName, r.applicationName) && same(name, r.name)
            && same(action, r.action);
    }

    /**
     * Null-aware equality used by equals and by subclasses in this package: two nulls are the
     * same, and null never equals a value.
     */
    static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode() {
        // Null parts hash as the text "null". This agrees with equals, which treats two nulls as
        // equal.
        return (applicationName + "|" + name + "|" + action).hashCode();
    }

    public String toString() {
        return applicationName + ":" + name + (action == null ? "" : " " + action);
    }
}
