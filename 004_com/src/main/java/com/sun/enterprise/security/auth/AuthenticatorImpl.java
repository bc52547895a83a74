/*
 * Authenticates principals against named realms for remote callers and keeps the result in a
 * credentials object that the caller gets from initAuthentication and passes back on each later
 * call. authenticate hands the work to the realm's handler, while authenticateWithNoPassword and
 * continueAuthentication read the status already stored in those credentials, so they depend on an
 * earlier call. failure builds an AUTH_FAILURE status and, for CredentialsImpl credentials, stores
 * it over any earlier success. destroyCredentials ends the credentials' remote export.
 */
package com.sun.enterprise.security.auth;

import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.User;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.rmi.PortableRemoteObject;

/**
 * The authentication service: hands each authentication to the handler of the named realm,
 * which records the outcome in the credentials.
 */
public class AuthenticatorImpl extends PortableRemoteObject implements Authenticator
{
    public AuthenticatorImpl() throws RemoteException
    {
	super();
    }

    public Credentials initAuthentication() throws RemoteException
    {
	CredentialsImpl creds = new CredentialsImpl();
	// Exporting makes the new credentials reachable remotely, so later calls can receive this same
	// object; destroyCredentials reverses it.
	PortableRemoteObject.exportObject(creds);
	return creds;
    }

    public AuthenticationStatus authenticate(String principalName, String realmName,
	String authMethod, byte[] authData, Credentials creds)
    {
	Realm realm = Realm.getInstance(realmName);
	// An unknown realm name gives a failure that also replaces any success stored in creds, so a
	// later no-password call for them fails.
	if (realm == null)
	    return failure(principalName, realmName, authMethod, creds);
	return realm.getAuthenticationHandler().doAuthentication(creds, principalName, authData);
    }

    /**
     * For a principal already vouched for (by its certificate): succeeds if the last
     * authentication through these credentials was of that principal and the realm knows it.
     */
    public AuthenticationStatus authenticateWithNoPassword(String principalName,
	String realmName, String authMethod, Credentials creds)
    {
	Realm realm = Realm.getInstance(realmName);
	AuthenticationStatus vouched = (creds instanceof CredentialsImpl) ?
	    ((CredentialsImpl) creds).getAuthenticationStatus() : null;
	// If any one of these four checks fails, the stored status is overwritten with a failure.
	if (realm == null || vouched == null || vouched.getStatus() != AuthenticationStatus.AUTH_SUCCESS
	    || !vouched.getPrincipalName().equals(principalName))
	    return failure(principalName, realmName, authMethod, creds);
	try {
	    User user = realm.getUser(principalName);
	    AuthenticationInfoImpl info = new AuthenticationInfoImpl(user.getName(), realmName, true);
	    // Groups are copied into the info only when the realm's user has them.
	    Object groups = user.getAttribute("Groups");
	    if (groups != null)
		info.setAttribute("Groups", groups);
	    AuthenticationStatus status = new AuthenticationStatusImpl(principalName, realmName,
		authMethod, AuthenticationStatus.AUTH_SUCCESS);
	    // Only CredentialsImpl records the status and info; for any other Credentials the success
	    // is returned but kept nowhere.
	    if (creds instanceof CredentialsImpl) {
		((CredentialsImpl) creds).setAuthenticationStatus(status);
		((CredentialsImpl) creds).addAuthenticationInfo(info);
	    }
	    return status;
	} catch (NoSuchUserException e) {
	    return failure(principalName, realmName, authMethod, creds);
	}
    }

    /** No realm authenticates in several steps: the status of the last step stands. */
    public AuthenticationStatus continueAuthentication(byte[] authData, Credentials creds)
    {
	AuthenticationStatus status = (creds instanceof CredentialsImpl) ?
	    ((CredentialsImpl) creds).getAuthenticationStatus() : null;
	// With no stored status this builds a failure with null principal, realm and method, and
	// stores it in creds when they are CredentialsImpl.
	return (status != null) ? status : failure(null, null, null, creds);
    }

    public void destroyCredentials(Credentials creds) throws RemoteException
    {
	PortableRemoteObject.unexportObject(creds);
    }

    public RealmInfo[] getRealmInfo(Credentials creds)
    {
	String[] names = Realm.getSupported();
	Vector v = new Vector();
	for (int i = 0; i < names.length; i++) {
	    Realm realm = Realm.getInstance(names[i]);
	    // Realm names for which getInstance gives null are skipped, so the array can be shorter
	    // than names.
	    if (realm != null)
		v.add(new RealmInfo(names[i], realm.getAuthType()));
	}
	RealmInfo[] result = new RealmInfo[v.size()];
	v.copyInto(result);
	return result;
    }

    public void refresh(String realmName) throws RemoteException
    {
	Realm realm = Realm.getInstance(realmName);
	if (realm == null)
	    throw new RemoteException("No such realm: " + realmName);
	try {
	    realm.refresh();
	} catch (Exception e) {
	    // The realm name becomes the message, with the realm's own exception kept as the cause.
	    throw new RemoteException(realmName, e);
	}
    }

    private AuthenticationStatus failure(String principalName, String realmName,
	String authMethod, Credentials creds)
    {
	AuthenticationStatus status = new AuthenticationStatusImpl(principalName, realmName,
	    authMethod, AuthenticationStatus.AUTH_FAILURE);
	if (creds instanceof CredentialsImpl)
	    ((CredentialsImpl) creds).setAuthenticationStatus(status);
	return status;
    }
}
