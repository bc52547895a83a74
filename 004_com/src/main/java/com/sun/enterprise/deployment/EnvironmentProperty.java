/*
 * Holds an environment entry's name, value text and type name, and turns the text into an object
 * of that type on demand through reflection. Value and type are never null: their setters map
 * null, and an empty type, to defaults before calling changed().
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/**
 * An env-entry (and the base of the other named entries of a component's environment): a
 * name, a value held as text, a description and the Java type of the value.
 */
public class EnvironmentProperty extends Descriptor
    implements com.elbelio.software.ejb.deployment.EnvironmentProperty {

    private String value = "";
    private String type = "java.lang.String";

    public EnvironmentProperty() {
    }

    public EnvironmentProperty(EnvironmentProperty other) {
	this(other.getName(), other.getValue(), other.getDescription(), other.getType());
    }

    public EnvironmentProperty(String name, String value, String description) {
	super(name, description);
	// setValue maps null to the empty string, and the type keeps its default java.lang.String.
	setValue(value);
    }

    public EnvironmentProperty(String name, String value, String description, String type) {
	this(name, value, description);
	setType(type);
    }

    public String getValue() {
	return value;
    }

    public void setValue(String value) {
	this.value = (value == null) ? "" : value;
	changed();
    }

    /** The class name of the value's type (java.lang.String where none was given). */
    public String getType() {
	return type;
    }

    public void setType(String type) {
	this.type = (type == null || type.length() == 0) ? "java.lang.String" : type;
	changed();
    }

    /** The class of the value's type. */
    public Class getValueType() {
	try {
	    // Any name Class.forName cannot load, including a primitive such as int, becomes an
	    // IllegalArgumentException.
	    return Class.forName(type);
	} catch (ClassNotFoundException e) {
	    throw new IllegalArgumentException("Unknown environment property type " + type);
	}
    }

    /** The value as an object of its type: a String, Boolean, Character or number. */
    public Object getValueObject() {
	Class c = getValueType();
	if (c == String.class) {
	    return value;
	}
	if (c == Character.class) {
	    // An empty value gives null; otherwise only the first character counts, so "xy" gives 'x'.
	    return (value.length() == 0) ? null : Character.valueOf(value.charAt(0));
	}
	try {
	    // Other types must have a static valueOf(String): for java.lang.Integer, " 42 " is trimmed
	    // and gives 42, while "4x" makes valueOf throw, which is reported as
	    // IllegalArgumentException.
	    return c.getMethod("valueOf", new Class[] { String.class }).invoke(null, new Object[] { value.trim() });
	} catch (Exception e) {
	    throw new IllegalArgumentException("The value " + value + " is not a " + type);
	}
    }

    /** The descriptor of the component whose environment holds this entry. */
    public com.elbelio.software.ejb.deployment.Descriptor getOwnerDescriptor() {
	return ownerDescriptor;
    }

    public void setOwnerDescriptor(com.elbelio.software.ejb.deployment.Descriptor owner) {
	ownerDescriptor = owner;
    }

    private com.elbelio.software.ejb.deployment.Descriptor ownerDescriptor;

    /**
     * addInjectionTarget and setAnnotation only store their argument, without calling changed().
     */
    private OrderedSet injectionTargets = new OrderedSet();

    public OrderedSet getInjectionTargets() {
	return injectionTargets;
    }

    public void addInjectionTarget(InjectionTarget item) {
	injectionTargets.add(item);
    }

    private boolean annotation;

    public boolean isAnnotation() {
	return annotation;
    }

    public void setAnnotation(boolean annotation) {
	this.annotation = annotation;
    }
}

