/*
 * Keeps name/value pairs in insertion order and exposes them by index; a repeated name is kept as
 * a separate entry.
 */
package com.sun.rave.palette;

import java.util.ArrayList;

/**
 * Small helper class that helps manage sets of property name/value pairs.
 */
public class PropertySet {

    ArrayList properties = new ArrayList();

    public PropertySet() {
    }

    /**
     * Pairs names and values by position. values must be at least as long as propertyNames, and
     * any extra values are ignored.
     */
    public PropertySet(String [] propertyNames, Object [] values) {
	for (int i = 0; i < propertyNames.length; i++) {
	    addProperty(propertyNames[i], values[i]);
	}
    }

    void addProperty(String name, Object value) {
	Pair p = new Pair();
	p.name = name;
	p.value = value;
	properties.add(p);
    }

    public int getPropertyCount() {
	return properties.size();
    }

    /**
     * An index outside 0 to getPropertyCount()-1 makes the ArrayList throw.
     */
    public Pair getProperty(int idx) {
	return (Pair) properties.get(idx);
    }

    public String getPropertyName(int idx) {
	Pair p = (Pair) properties.get(idx);
	return p.name;
    }

    public Object getPropertyValue(int idx) {
	Pair p = (Pair) properties.get(idx);
	return p.value;
    }

    static class Pair {
	String name;
	Object value;
    }
}
