/*
 * Remote authentication protocol. A client first calls initAuthentication to obtain a server-side
 * Credentials object, passes it to authenticate or authenticateWithNoPassword, and releases it
 * with destroyCredentials. getRealmInfo tells clients which realms exist and what data each
 * expects; refresh reloads one realm's store.
 */
package com.sun.enterprise.security.auth;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote authentication service that the AuthenticationServer publishes: a client asks for
 * credentials, then authenticates a principal in a realm with its authentication data.
 */
public interface Authenticator extends Remote
{
    public Credentials initAuthentication() throws RemoteException;

    public AuthenticationStatus authenticate(String principalName, String realmName,
	String authMethod, byte[] authData, Credentials creds) throws RemoteException;

    public AuthenticationStatus authenticateWithNoPassword(String principalName,
	String realmName, String authMethod, Credentials creds) throws RemoteException;

    /**
     * Gives back the status already recorded in the credentials rather than running another step.
     */
    public AuthenticationStatus continueAuthentication(byte[] authData, Credentials creds)
	throws RemoteException;

    public void destroyCredentials(Credentials creds) throws RemoteException;

    public RealmInfo[] getRealmInfo(Credentials creds) throws RemoteException;

    public void refresh(String realmName) throws RemoteException;
}
