/*
 * Serves remote realm refreshes by looking the realm up by name and reloading it.
 */
package com.sun.enterprise.security;

import com.sun.enterprise.security.auth.realm.Realm;

import java.rmi.RemoteException;

/**
 * Rereads the realms of this server on request, published under REALM_MANAGER_NAME.
 */
public class RealmManager implements IRealmManager
{
    public static final String REALM_MANAGER_NAME = "RealmManager";

    public void refreshRealms(String realmName) throws RemoteException
    {
	Realm realm = Realm.getInstance(realmName);
	// An unknown realm and a failed refresh both reach the client as RemoteException; a failed
	// refresh wraps the cause, with the realm name as the message.
	if (realm == null)
	    throw new RemoteException("No such realm: " + realmName);
	try {
	    realm.refresh();
	} catch (Exception e) {
	    throw new RemoteException(realmName, e);
	}
    }
}
