/*
 * Declares how credentials are checked against server-supplied bytes to yield an authentication
 * status, and which realm the check uses.
 */
package com.sun.enterprise.security.auth.realm;

import com.sun.enterprise.security.auth.AuthenticationStatus;
import com.sun.enterprise.security.auth.Credentials;

public interface AuthenticationHandler
{
    public AuthenticationStatus doAuthentication(Credentials creds, String servername, byte[] serverauth);

    public Realm getRealm();
}
