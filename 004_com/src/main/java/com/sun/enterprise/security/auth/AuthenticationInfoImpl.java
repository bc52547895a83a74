/*
 * Mutable AuthenticationInfo: the constructor fixes name, realm and the authenticated flag, and
 * attributes are added afterwards through setAttribute, as AuthenticatorImpl does for Groups.
 */
package com.sun.enterprise.security.auth;

import java.util.Hashtable;

public class AuthenticationInfoImpl implements AuthenticationInfo
{
    private String principalName;
    private String realmName;
    private boolean authenticated;
    /**
     * Hashtable rejects null keys and values, so setAttribute with a null name or value throws
     * NullPointerException; getAttribute returns null for an unknown name.
     */
    private Hashtable attributes = new Hashtable();

    public AuthenticationInfoImpl(String principalName, String realmName, boolean authenticated)
    {
	this.principalName = principalName;
	this.realmName = realmName;
	this.authenticated = authenticated;
    }

    public String getPrincipalName() { return principalName; }
    public String getRealmName() { return realmName; }

    public boolean isAuthenticated()
    {
	return authenticated;
    }

    public Object getAttribute(String name)
    {
	return attributes.get(name);
    }

    public void setAttribute(String name, Object value)
    {
	attributes.put(name, value);
    }
}
