/*
 * Server-held credentials whose status and info list AuthenticatorImpl writes; every method
 * synchronizes on the instance, so concurrent remote calls see consistent state.
 */
package com.sun.enterprise.security.auth;

import java.util.Vector;

public class CredentialsImpl implements Credentials
{
    private AuthenticationStatus status;
    /**
     * Infos only accumulate, so a later failed attempt leaves earlier entries in place while
     * isValid turns false.
     */
    private Vector infos = new Vector();

    public synchronized AuthenticationInfo[] getAuthenticationInfo()
    {
	// Returns a fresh array, so callers cannot change the stored list through it.
	AuthenticationInfo[] result = new AuthenticationInfo[infos.size()];
	infos.copyInto(result);
	return result;
    }

    /** Valid once the last authentication through these credentials succeeded. */
    public synchronized boolean isValid()
    {
	return status != null && status.getStatus() == AuthenticationStatus.AUTH_SUCCESS;
    }

    public synchronized void setAuthenticationStatus(AuthenticationStatus status)
    {
	this.status = status;
    }

    public synchronized AuthenticationStatus getAuthenticationStatus()
    {
	return status;
    }

    public synchronized void addAuthenticationInfo(AuthenticationInfo info)
    {
	infos.add(info);
    }
}
