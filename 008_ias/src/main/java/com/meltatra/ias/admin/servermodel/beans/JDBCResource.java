/*
 * Adds no members; the MBean object name and JNDI name are kept by ServerComponent.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A JDBC resource of a server instance, named by its JNDI name.
 */
public class JDBCResource extends ServerComponent {

    public JDBCResource(String objectName, String name) {
        super(objectName, name);
    }
}
