package com.elbelio.software.ejb.server.deployment;

import java.rmi.RemoteException;

/**
 * The server's security administration, as far as the commands and the verifier use it.
 */
public interface SecurityService extends java.rmi.Remote {

    /** The roles the server knows, by name. */
    java.util.Hashtable getRoles() throws EJBServerException, RemoteException;
}
