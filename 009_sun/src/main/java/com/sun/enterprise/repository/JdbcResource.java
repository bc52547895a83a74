/*
 * Resource of kind JDBC_RESOURCE that keeps its database URL as the url attribute. getUrl returns
 * null until the URL is set.
 */
package com.sun.enterprise.repository;

/** A JDBC data source: its JNDI name and database URL. */
public class JdbcResource extends J2EEResourceBase {

    public JdbcResource(String jndiName) {
	super(jndiName);
    }

    public int getType() {
	return JDBC_RESOURCE;
    }

    public String getUrl() {
	return attributes.getProperty("url");
    }

    public void setUrl(String url) {
	setAttribute("url", url);
    }
}
