/*
 * Authenticates a user against the realm named by realmName, and the login methods then install a
 * new SecurityContext on the current thread. For password logins, check asks the realm's
 * authentication handler to fill a fresh credentials object. setCurrent then builds a subject
 * holding a PrincipalImpl for the user and those credentials. Certificate logins only require the
 * realm to know the name found in the subject. The realm is looked up on every call, so set it
 * before logging in.
 */
package com.sun.enterprise.security;

import com.sun.enterprise.security.auth.AuthenticationStatus;
import com.sun.enterprise.security.auth.CredentialsImpl;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;

import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;

/**
 * Logs a user in to a realm of this server and makes it the caller of the current thread: on
 * success the thread's SecurityContext names the user, with the credentials in its subject.
 * The realm is "default" unless another is set.
 */
public class LoginContext
{
    private static final String DEFAULT_REALM = "default";

    private String realmName = DEFAULT_REALM;
    private String authMethod = "password";

    public void setRealmName(String realmName)
    {
	// Null resets to the default realm rather than storing null, so realm() always has a name to
	// look up.
	this.realmName = (realmName == null) ? DEFAULT_REALM : realmName;
    }

    public void setAuthenticationMethod(String authMethod)
    {
	this.authMethod = authMethod;
    }

    public void login(String username, String password) throws LoginException
    {
	// The password is encoded with the platform's default charset; a null password passes null
	// bytes to the realm's handler.
	login(username, password == null ? null : password.getBytes());
    }

    public void login(String username, byte[] authData) throws LoginException
    {
	setCurrent(username, check(username, authData));
    }

    /** Checks the user's password without changing the caller of the thread. */
    public void authenticate(String username, String password) throws LoginException
    {
	check(username, password == null ? null : password.getBytes());
    }

    /**
     * Logs in the user named by the subject's public credential of the given class (the
     * certificate's distinguished name), which the realm must know.
     */
    public void login(Subject subject, Class credentialClass) throws LoginException
    {
	// Only the first credential of the class is used, in the iteration order of the subject's
	// credential set.
	Iterator i = subject.getPublicCredentials(credentialClass).iterator();
	if (!i.hasNext())
	    throw new LoginException("No credential of " + credentialClass.getName());
	Object credential = i.next();
	// A Principal credential contributes its name; any other credential is identified by its
	// toString.
	String name = (credential instanceof Principal) ?
	    ((Principal) credential).getName() : credential.toString();
	try {
	    // The user is only looked up, not authenticated: the returned user is discarded, and only
	    // a NoSuchUserException rejects the login.
	    realm().getUser(name);
	} catch (NoSuchUserException e) {
	    throw new LoginException(name + ": " + e.getMessage());
	}
	// The caller's own subject is kept here, unlike setCurrent, which builds a new one.
	SecurityContext.setCurrent(new SecurityContext(name, subject));
    }

    /** Makes the principal the caller without a password: the run-as identity of a component. */
    public void loginPrincipal(String principal) throws LoginException
    {
	// No realm is consulted, so the name need not exist in any realm; the subject gets empty
	// credentials.
	setCurrent(principal, new CredentialsImpl());
    }

    public void loginPrincipalForWebRunAs(String principal) throws LoginException
    {
	loginPrincipal(principal);
    }

    private Realm realm() throws LoginException
    {
	Realm realm = Realm.getInstance(realmName);
	if (realm == null)
	    throw new LoginException("No such realm: " + realmName);
	return realm;
    }

    private CredentialsImpl check(String username, byte[] authData) throws LoginException
    {
	CredentialsImpl creds = new CredentialsImpl();
	AuthenticationStatus status = realm().getAuthenticationHandler()
	    .doAuthentication(creds, username, authData);
	// Any status other than AUTH_SUCCESS counts as a refusal, and the handler's status is not
	// passed on.
	if (status.getStatus() != AuthenticationStatus.AUTH_SUCCESS)
	    throw new LoginException("Login failed for " + username + " in realm " + realmName);
	return creds;
    }

    private void setCurrent(String username, CredentialsImpl creds)
    {
	// A fresh subject is made for each login, so principals and credentials from a previous caller
	// are never carried over.
	Subject subject = new Subject();
	subject.getPrincipals().add(new PrincipalImpl(username));
	subject.getPrivateCredentials().add(creds);
	SecurityContext.setCurrent(new SecurityContext(username, subject));
    }
}
