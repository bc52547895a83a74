/*
 * Each call opens one connection, reads its metadata into a new DBMetaData and closes the
 * connection in every case.
 */
package com.sun.ejb.sqlgen;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 * Server side of DBInfo: looks the data source up by its JNDI name, and reads the product name
 * and the type names (the first one listed for each JDBC type) from its connection's metadata.
 */
public class DBInfoImpl extends PortableRemoteObject implements DBInfo {

    /**
     * Extending PortableRemoteObject exports the object when it is constructed.
     */
    public DBInfoImpl() throws RemoteException {
        super();
    }

    public DBMetaData getDBMetaData(String dataSourceName, String user, String password)
            throws RemoteException {
        Connection con = null;
        try {
            DataSource ds = (DataSource) new InitialContext().lookup(dataSourceName);
            // Without a user, the data source's default credentials apply and the password is
            // ignored.
            con = (user == null) ? ds.getConnection() : ds.getConnection(user, password);
            DatabaseMetaData md = con.getMetaData();
            DBMetaData data = new DBMetaData();
            data.dbName = md.getDatabaseProductName();
            ResultSet rs = md.getTypeInfo();
            while (rs.next()) {
                Integer type = new Integer(rs.getShort("DATA_TYPE"));
                // JDBC lists type info ordered by DATA_TYPE and then by how closely each type
                // maps, so keeping only the first row for each code keeps the closest name.
                if (!data.typeMapping.containsKey(type)) {
                    data.typeMapping.put(type, rs.getString("TYPE_NAME"));
                }
            }
            rs.close();
            return data;
        } catch (Exception e) {
            // Any failure, whether in the lookup, the connection or the metadata, reaches the
            // client as a RemoteException.
            throw new RemoteException(e.toString(), e);
        } finally {
            // A failing close is ignored so that it cannot replace the result or the first
            // exception.
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
