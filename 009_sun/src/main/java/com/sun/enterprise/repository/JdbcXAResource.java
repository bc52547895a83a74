/*
 * Resource of kind JDBC_XA_RESOURCE that keeps its data source class, user and password as the
 * attributes classname, dbuser and dbpassword. Each getter returns null until its value is set,
 * and setting null removes the attribute.
 */
package com.sun.enterprise.repository;

/** An XA data source: its JNDI name, data source class and database user. */
public class JdbcXAResource extends J2EEResourceBase {

    public JdbcXAResource(String jndiName) {
	super(jndiName);
    }

    public int getType() {
	return JDBC_XA_RESOURCE;
    }

    public String getClassname() {
	return attributes.getProperty("classname");
    }

    public void setClassname(String className) {
	setAttribute("classname", className);
    }

    public String getDbuser() {
	return attributes.getProperty("dbuser");
    }

    public void setDbuser(String user) {
	setAttribute("dbuser", user);
    }

    public String getDbpassword() {
	return attributes.getProperty("dbpassword");
    }

    public void setDbpassword(String password) {
	setAttribute("dbpassword", password);
    }
}
