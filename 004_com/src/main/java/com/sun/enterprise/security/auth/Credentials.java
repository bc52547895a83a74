/*
 * Remote view of a client's credentials: getAuthenticationInfo lists the principals established so
 * far and isValid reports whether the last attempt succeeded.
 */
package com.sun.enterprise.security.auth;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Server-held record of a client's authentication: handed out by the Authenticator and filled
 * in by the realm handlers as the client authenticates.
 */
public interface Credentials extends Remote
{
    public AuthenticationInfo[] getAuthenticationInfo() throws RemoteException;
    public boolean isValid() throws RemoteException;
}
