/*
 * An immutable value that names a deployment target. Its name is also its string form, and the
 * creator's das flag tells the administration server apart from other servers.
 */
package com.sun.enterprise.deployapi;

import javax.enterprise.deploy.spi.Target;

/** A server modules are deployed to; the domain administration server (DAS) or another one. */
public class SunTarget implements Target, java.io.Serializable {

    private final String name;
    private final String description;
    private final boolean das;

    public SunTarget(String name, String description, boolean das) {
	this.name = name;
	this.description = description;
	this.das = das;
    }

    public String getName() {
	return name;
    }

    public String getDescription() {
	return description;
    }

    /** Whether it is the administration server itself. */
    public boolean isDAS() {
	return das;
    }

    public String toString() {
	return name;
    }
}
