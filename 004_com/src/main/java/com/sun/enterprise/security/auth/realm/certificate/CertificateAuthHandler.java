/*
 * Authenticates a name by comparing the encoded form of its stored certificate with supplied
 * bytes, byte by byte. The outcome becomes an AuthenticationStatus, which is also recorded on
 * CredentialsImpl credentials along with success info.
 */
package com.sun.enterprise.security.auth.realm.certificate;

import com.sun.enterprise.security.auth.AuthenticationInfoImpl;
import com.sun.enterprise.security.auth.AuthenticationStatus;
import com.sun.enterprise.security.auth.AuthenticationStatusImpl;
import com.sun.enterprise.security.auth.Credentials;
import com.sun.enterprise.security.auth.CredentialsImpl;
import com.sun.enterprise.security.auth.Privilege;
import com.sun.enterprise.security.auth.realm.AuthenticationHandler;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;

class CertificateAuthHandler
	implements AuthenticationHandler
{
    private CertificateRealm realm;

    public CertificateAuthHandler(CertificateRealm realm)
	throws IllegalArgumentException
    {
	this.realm = realm;
    }

    public AuthenticationStatus doAuthentication(Credentials creds, String servername, byte[] serverauth)
    {
	// Assume authentication fails (1 = failure, 0 = success)
	int retStatus = 1;
	AuthenticationInfoImpl ainfo = null;

	// Verify the client certificate
	try {
	    // The servername argument is used as the user alias; an unknown alias raises
	    // NoSuchUserException and leaves the status at failure.
	    CertificateUser user = (CertificateUser)realm.getUser(servername);
	    byte[] cert = user.getCertificate().getEncoded();
	    // If the two certificates are equal then the user has authenticated
	    if ( cert.length == serverauth.length ) {
		int i;
		// Stops at the first differing byte, so i equals serverauth.length only on a full match;
		// arrays of length 3 differing at index 1 leave i at 1.
		for (i=0; i<serverauth.length; i++)
		    if (cert[i] != serverauth[i])
			break;
		if (i==serverauth.length) {
		    // Authenticated; the user belongs to no groups
		    retStatus = 0;
		    ainfo = new AuthenticationInfoImpl(user.getName(), realm.getName(), true);
		    ainfo.setAttribute("Groups", new Privilege[0]);
		}
	    }
	} catch (NoSuchUserException nsue) {
	    System.out.println(nsue);
	} catch (Exception e) {
	    // Any other error, including a null serverauth, also leaves the status at failure.
	    e.printStackTrace(System.out);
	}

	AuthenticationStatus as = new AuthenticationStatusImpl(servername, realm.getName(), realm.getAuthType(), retStatus);

	// Credentials of other types get nothing recorded; only the returned status carries the
	// result.
	if (creds instanceof CredentialsImpl) {
	    CredentialsImpl cimpl = (CredentialsImpl)creds;
	    cimpl.setAuthenticationStatus(as);
	    if (ainfo != null)
		cimpl.addAuthenticationInfo(ainfo);
	}

	return as;
    }

    public Realm getRealm()
    {
	return realm;
    }
}
