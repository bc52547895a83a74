/*
 * Authenticates a principal name and raw bytes against the SharedPasswordRealm and records the
 * outcome. It looks the user up through the realm, turns the bytes into a string and compares it
 * with the stored password. On success it builds an AuthenticationInfoImpl carrying the user's
 * groups. In every case it returns an AuthenticationStatusImpl with status 0 for success or 1 for
 * failure, and attaches it, plus any info, to the credentials when they are a CredentialsImpl.
 */
package com.sun.enterprise.security.auth.realm.sharedpassword;

import com.sun.enterprise.security.auth.AuthenticationInfoImpl;
import com.sun.enterprise.security.auth.AuthenticationStatus;
import com.sun.enterprise.security.auth.AuthenticationStatusImpl;
import com.sun.enterprise.security.auth.Credentials;
import com.sun.enterprise.security.auth.CredentialsImpl;
import com.sun.enterprise.security.auth.realm.AuthenticationHandler;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;

/**
 * This class implements authentication for the SharedPasswordRealm.
 */
class SharedPasswordAuthHandler
    implements AuthenticationHandler
{
    ////////////////////////////////////////////////////////////////////////////
    //
    // Instance State
    //
    ////////////////////////////////////////////////////////////////////////////

    private SharedPasswordRealm realm;

    ////////////////////////////////////////////////////////////////////////////
    //
    // Constructors
    //
    ////////////////////////////////////////////////////////////////////////////

    public SharedPasswordAuthHandler(SharedPasswordRealm realm)
	throws IllegalArgumentException
    {
	this.realm = realm;
    }

    /**
     * Checks whether the password associated with the named Principal matches
     * the given password and records the result in the credentials.
     *
     * NOTE: The password is passed in the byte array because it may not
     * be a password.
     */
    public AuthenticationStatus doAuthentication(Credentials creds,
						 String principalName,
						 byte authData[])
    {
	// Status starts as failed, so any exception or mismatch below leaves 1.
	int			status = 1; // failed
	AuthenticationInfoImpl	ainfo = null;

	try {
	    try {
		// The cast holds because the realm's getUser always returns a SharedPasswordUser.
		SharedPasswordUser user = ((SharedPasswordUser)
					   realm.getUser(principalName));

		// The bytes are decoded with the platform default charset before comparison.
		String passwd = new String(authData);
		boolean isValid = user.authenticate(passwd);
		if (isValid) {
		    status = 0; // succeeded

		    // Add AuthenticationInfo to the Credential.
		    ainfo = new AuthenticationInfoImpl(user.getName(),
						       realm.getName(),
						       true);
		    // The "Groups" attribute gets the Privilege array, filtered against the realm's group
		    // list.
		    ainfo.setAttribute("Groups", user.getGroups());
		}
	    } catch (NoSuchUserException nsue) {
		// An unknown user is only printed; status stays 1 and ainfo stays null.
		System.out.println(nsue);
	    } catch (Exception e) {
		e.printStackTrace(System.out);
	    }
	} catch (Throwable t) {
	}

	AuthenticationStatus as =
	    new AuthenticationStatusImpl(principalName,
					 realm.getName(),
					 realm.getAuthType(),
					 status);

	// Add the principal and related information to the Credentials.
	if (creds instanceof CredentialsImpl) {
	    // Other Credentials implementations receive nothing; they get only the returned status.
	    CredentialsImpl cimpl = (CredentialsImpl) creds;
	    cimpl.setAuthenticationStatus(as);
	    if (ainfo != null)
		cimpl.addAuthenticationInfo(ainfo);
        }
	return as;
    }

    // javadoc inherited
    public Realm getRealm()
    {
	return realm;
    }
}
