/*
 * Pairs an attribute name with its value, both fixed at construction.
 */
package com.sun.enterprise.tools.admin;

import java.io.Serializable;

/**
 * One attribute of a managed object, by name and value, as the generic
 * edit page lists them.
 */
public class AttributeBean implements Serializable {

    private final String name;
    /**
     * May be any object, including null; the bean stores it as given.
     */
    private final Object value;

    public AttributeBean(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
