/*
 * An event with a type string and a table of named values. The constructors fill at most one
 * value, and the getters read the table by name.
 */
package com.sun.enterprise.util;

import java.util.EventObject;
import java.util.Hashtable;

/**
 * An event of a named type sent from a source to NotificationListeners. It carries named
 * values; the object that changed and the attribute that changed are two of them.
 */
public class NotificationEvent extends EventObject {

    public static final String OBJECT_THAT_CHANGED = "ObjectThatChanged";
    public static final String ATTRIBUTE_THAT_CHANGED = "AttributeThatChanged";

    private String type;
    /**
     * A Hashtable refuses null keys and values, hence the null check in the constructor.
     */
    private Hashtable values = new Hashtable();

    public NotificationEvent(Object source, String type) {
	super(source);
	this.type = type;
    }

    public NotificationEvent(Object source, String type, Object objectThatChanged) {
	// The object is stored under OBJECT_THAT_CHANGED, so getObjectThatChanged returns it.
	this(source, type, OBJECT_THAT_CHANGED, objectThatChanged);
    }

    public NotificationEvent(Object source, String type, String name, Object value) {
	this(source, type);
	// A null name or value leaves the table empty, and getValue then returns null.
	if (name != null && value != null) {
	    values.put(name, value);
	}
    }

    public String getType() {
	return type;
    }

    public Object getValue(String name) {
	return values.get(name);
    }

    public Object getObjectThatChanged() {
	return values.get(OBJECT_THAT_CHANGED);
    }

    public Object getAttributeThatChanged() {
	return values.get(ATTRIBUTE_THAT_CHANGED);
    }

    public String toString() {
	return "NotificationEvent " + type + " " + values;
    }
}
