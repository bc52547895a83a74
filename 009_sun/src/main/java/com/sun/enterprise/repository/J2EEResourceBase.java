/*
 * Base class for every kind of resource. Subclasses supply getType and keep their own settings in
 * the shared attributes table through setAttribute. Free-form properties sit in an
 * insertion-ordered set. J2EEResourceFactory reads both when it writes a resource out.
 */
package com.sun.enterprise.repository;

import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/** A resource: its name, its settings (by kind) and its extra properties. */
public abstract class J2EEResourceBase implements J2EEResource, java.io.Serializable {

    private final String name;
    /** the settings of the resource's kind, by name */
    protected final Properties attributes = new Properties();
    private final Set properties = new LinkedHashSet();

    protected J2EEResourceBase(String name) {
	this.name = name;
    }

    public String getName() {
	return name;
    }

    public Set getProperties() {
	return properties;
    }

    public void addProperty(ResourceProperty property) {
	properties.add(property);
    }

    public boolean removeProperty(ResourceProperty property) {
	return properties.remove(property);
    }

    /** The property of that name, or null. */
    public ResourceProperty getProperty(String name) {
	// Scans the set in insertion order. ResourcePropertyImpl has no equals, so two properties with
	// the same name can both be present; the one added first is returned.
	for (java.util.Iterator it = properties.iterator(); it.hasNext();) {
	    ResourceProperty p = (ResourceProperty) it.next();
	    if (p.getName().equals(name)) {
		return p;
	    }
	}
	return null;
    }

    /** Sets the setting; null removes it. */
    protected void setAttribute(String attribute, String value) {
	// Properties is a Hashtable and rejects null values, so a null is handled as a removal.
	if (value == null) {
	    attributes.remove(attribute);
	} else {
	    attributes.setProperty(attribute, value);
	}
    }

    public String toString() {
	return getName();
    }
}
