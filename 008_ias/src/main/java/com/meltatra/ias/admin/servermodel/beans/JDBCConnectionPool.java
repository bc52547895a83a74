/*
 * Stores nothing itself: the pool's object name and id go to ServerComponent unchanged.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A JDBC connection pool of a server instance, named by its id.
 */
public class JDBCConnectionPool extends ServerComponent {

    public JDBCConnectionPool(String objectName, String name) {
        super(objectName, name);
    }
}
