/*
 * Models a JDBC resource whose data sources are looked up on every call.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JDBCResource: a JDBC resource and its data sources. */
public class JDBCResourceMdl extends J2EEManagedObjectMdl {

    public JDBCResourceMdl(String name) {
        super("JDBCResource", name);
    }

    public String[] getjdbcDataSources() {
        // This matches the data sources whose JNDI name equals this resource's name.
        return findNames(J2EEDomainMdl.DOMAINNAME + ":j2eeType=JDBCDataSource,JDBCResource="
                         + getname() + ",*");
    }
}
