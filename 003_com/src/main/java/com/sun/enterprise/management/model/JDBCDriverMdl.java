/*
 * Models a JDBC driver by name only; every other attribute comes from the base class.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JDBCDriver: a JDBC driver the server has loaded. */
public class JDBCDriverMdl extends J2EEManagedObjectMdl {

    public JDBCDriverMdl(String name) {
        super("JDBCDriver", name);
    }
}
