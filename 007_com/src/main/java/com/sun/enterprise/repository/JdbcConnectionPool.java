/*
 * Describes a JDBC connection pool resource, with its data source class kept as a named attribute.
 */
package com.sun.enterprise.repository;

/** A JDBC connection pool: its name, the data source class it pools and that class's properties. */
public class JdbcConnectionPool extends J2EEResourceBase {

    public JdbcConnectionPool(String name) {
	super(name);
    }

    public int getType() {
	return JDBC_CONNECTION_POOL;
    }

    public String getDatasourceClassname() {
	// The getter and setter share the attribute key datasourceClassname, so one reads back what
	// the other wrote.
	return attributes.getProperty("datasourceClassname");
    }

    public void setDatasourceClassname(String className) {
	setAttribute("datasourceClassname", className);
    }
}
