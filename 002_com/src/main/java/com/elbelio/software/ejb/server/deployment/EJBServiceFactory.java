/*
 * The first remote object a client reaches: it passes its own address and the server name and gets
 * back that server's admin service as a remote reference.
 */
package com.elbelio.software.ejb.server.deployment;

import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * What each server publishes under HITACHI_EJB/PUBLISHED_SERVICES/SERVERS: the admin service of
 * the server, asked for by the client host (from) and the server name.
 */
public interface EJBServiceFactory extends Remote {

    EJBService getEJBService(InetAddress from, String name) throws RemoteException;
}
