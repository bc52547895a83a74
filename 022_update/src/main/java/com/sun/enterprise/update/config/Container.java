/*
 * Read-only interface over a container entry read from configuration.
 */
package com.sun.enterprise.update.config;

public interface Container {
	public String getName();
	public String getType();
	public String getHome();
}
