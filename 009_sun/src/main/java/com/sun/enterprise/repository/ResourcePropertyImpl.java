/*
 * Name and value are fixed at construction. There is no equals override, so a resource's property
 * set compares instances by identity. The value may be any object.
 */
package com.sun.enterprise.repository;

/** A named value of a resource. */
public class ResourcePropertyImpl implements ResourceProperty, java.io.Serializable {

    private final String name;
    private final Object value;

    public ResourcePropertyImpl(String name, Object value) {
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
