/*
 * Answered over a remote call, so the metadata comes back serialized; a null user makes the server
 * use the data source's default connection.
 */
package com.sun.ejb.sqlgen;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The server's remote database information service (bound as "DatabaseInformation"): describes
 * the database behind one of the server's data sources.
 */
public interface DBInfo extends Remote {

    DBMetaData getDBMetaData(String dataSourceName, String user, String password)
        throws RemoteException;
}
