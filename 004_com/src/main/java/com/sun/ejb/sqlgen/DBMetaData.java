/*
 * Serializable so that DBInfo can return it over a remote call.
 */
package com.sun.ejb.sqlgen;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * What the SQL generator needs to know of a database: its product name and, for each JDBC type
 * code (Integer), the database's SQL type name.
 */
public class DBMetaData implements Serializable {

    public String dbName;

    /**
     * Starts empty and is filled by DBInfoImpl.
     */
    public Hashtable typeMapping = new Hashtable();
}
