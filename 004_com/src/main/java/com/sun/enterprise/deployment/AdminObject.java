/*
 * Interface and class are given to the constructor and have no setters. Only the config properties
 * change later, and each add or remove calls changed().
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** An adminobject of a resource adapter: its interface, class and config properties. */
public class AdminObject extends Descriptor
    implements com.elbelio.software.ejb.deployment.AdminObject {

    private String adminObjectInterface;
    private String adminObjectClass;
    private Set configProperties = new OrderedSet();

    /**
     * Neither name is checked; a null is stored as it is given.
     */
    public AdminObject(String adminObjectInterface, String adminObjectClass) {
	this.adminObjectInterface = adminObjectInterface;
	this.adminObjectClass = adminObjectClass;
    }

    public String getAdminObjectInterface() {
	return adminObjectInterface;
    }

    public String getAdminObjectClass() {
	return adminObjectClass;
    }

    public Set getConfigProperties() {
	return configProperties;
    }

    public void removeConfigProperty(EnvironmentProperty property) {
	configProperties.remove(property);
	changed();
    }

    public void addConfigProperty(EnvironmentProperty property) {
	configProperties.add(property);
	changed();
    }

    /**
     * Casts to this package's EnvironmentProperty; another implementation throws
     * ClassCastException.
     */
    public void addConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property) {
	addConfigProperty((com.sun.enterprise.deployment.EnvironmentProperty) property);
    }
}
