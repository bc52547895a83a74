/*
 * Read-only view of one environment entry: its name, its value as a string, the value's declared
 * type and a description.
 */
package com.sun.enterprise.deployment.web;

/** An entry of a component's environment: a name, a value of a type, and a description. */
public interface EnvironmentEntry extends com.elbelio.software.ejb.deployment.web.EnvironmentEntry {

    public String getName();

    public String getValue();

    public String getType();

    public String getDescription();
}
