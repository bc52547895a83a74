/*
 * Adds nothing of its own: it gives the inherited sqlgen implementation the server's DBInfo type,
 * so every query method comes from the superclass.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.persistence;

import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.server.deployment.DBInfo;

import java.rmi.RemoteException;

/**
 * The server's database information service for the deployment tools: the product name and
 * type names of a data source, read from its connection's metadata (com.sun.ejb.sqlgen's
 * DBInfoImpl). The data sources are the ones the server bound in its container namespace, which
 * the server's initial context reads.
 */
public class DBInfoImpl extends com.sun.ejb.sqlgen.DBInfoImpl implements DBInfo {

    public DBInfoImpl(ContainerNamespace containerNamespace) throws RemoteException {
        // The superclass's no-argument constructor does all setup, and any RemoteException it
        // raises propagates.
        super();
    }
}
