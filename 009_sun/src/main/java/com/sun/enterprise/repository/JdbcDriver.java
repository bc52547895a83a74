/*
 * Resource of kind JDBC_DRIVER whose name is the driver class name. It has no settings of its own.
 */
package com.sun.enterprise.repository;

/** A JDBC driver the server loads, known by its class name. */
public class JdbcDriver extends J2EEResourceBase {

    public JdbcDriver(String className) {
	super(className);
    }

    public int getType() {
	return JDBC_DRIVER;
    }
}
