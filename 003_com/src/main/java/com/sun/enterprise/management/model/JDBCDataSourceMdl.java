/*
 * Models a JDBC data source as values fixed at construction. Its name is the JNDI name, which also
 * serves as the JDBCResource key of its object name, so JDBCResourceMdl.getjdbcDataSources and
 * J2EEServerMdl.removeResource can find it. The driver is looked up among the drivers loaded in
 * DriverManager on every call.
 */
package com.sun.enterprise.management.model;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The JSR-77 JDBCDataSource of a JDBC resource: bound under the resource's JNDI name, with its
 * data source name, database URL, user, password and further properties.
 */
public class JDBCDataSourceMdl extends J2EEManagedObjectMdl {

    private final String jdbcDataSourceName;
    private final String url;
    private final String username;
    private final String password;
    private final String[] propNames;
    private final String[] propValues;

    public JDBCDataSourceMdl(String jndiName, String jdbcDataSourceName, String url,
                             String username, String password, String[] propNames,
                             String[] propValues) {
        super("JDBCDataSource", jndiName);
        this.jdbcDataSourceName = jdbcDataSourceName;
        this.url = url;
        this.username = username;
        this.password = password;
        // The arrays are kept as given and not copied, so the getters hand out the caller's own
        // arrays.
        this.propNames = propNames;
        this.propValues = propValues;
    }

    /** The JDBC resource this data source belongs to: the one bound under the same JNDI name. */
    public String getJDBC() {
        return getname();
    }

    public String getobjectName() {
        // For example, JNDI name "jdbc/x" makes the object name end with ",JDBCResource=jdbc/x".
        return super.getobjectName() + ",JDBCResource=" + getJDBC();
    }

    public String getjdbcDataSourceName() {
        return jdbcDataSourceName;
    }

    public String geturl() {
        return url;
    }

    public String getusername() {
        return username;
    }

    public String getpassword() {
        return password;
    }

    /** The class of the loaded JDBC driver that accepts the URL, or null when none does. */
    public String getjdbcDriver() {
        try {
            // DriverManager throws SQLException when no registered driver accepts the URL, and
            // this returns null in that case.
            return DriverManager.getDriver(url).getClass().getName();
        } catch (SQLException e) {
            return null;
        }
    }

    public String[] getpropNames() {
        return propNames;
    }

    public String[] getpropValues() {
        return propValues;
    }
}
