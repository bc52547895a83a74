package com.elbelio.software.ejb.server.deployment;

import java.rmi.RemoteException;

/**
 * The server's security administration, as far as the commands and the verifier use it.
 */
public interface SecurityService extends java.rmi.Remote {

    /** The names of the roles the server knows. */
    String[] getRoles() throws EJBServerException, RemoteException;
}
