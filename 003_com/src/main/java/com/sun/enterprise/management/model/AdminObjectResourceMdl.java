/*
 * Describes an administered object. It passes the type AdminObjectResource and the name to the
 * base, and keeps the adapter, resource type and property arrays for its getters.
 */
package com.sun.enterprise.management.model;

/** An administered object of a resource adapter: its type and its properties. */
public class AdminObjectResourceMdl extends J2EEManagedObjectMdl {

    private final String resourceAdapter;
    private final String resType;
    private final String[] propNames;
    private final String[] propValues;

    public AdminObjectResourceMdl(String name, String resourceAdapter, String resType,
                                  String[] propNames, String[] propValues) {
        super("AdminObjectResource", name);
        this.resourceAdapter = resourceAdapter;
        this.resType = resType;
        this.propNames = propNames;
        this.propValues = propValues;
    }

    public String getresourceAdapter() {
        return resourceAdapter;
    }

    public String getresType() {
        return resType;
    }

    /**
     * Returns the array given to the constructor itself, so changes made by the caller or the
     * constructor's caller show through this object.
     */
    public String[] getpropNames() {
        return propNames;
    }

    public String[] getpropValues() {
        return propValues;
    }
}
