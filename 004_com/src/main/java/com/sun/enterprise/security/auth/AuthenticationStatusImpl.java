/*
 * Immutable value carrying one authentication outcome, every field set once by the constructor.
 * AuthenticatorImpl builds it with null principal, realm and method when continuing with no
 * recorded status, so the getters may return null.
 */
package com.sun.enterprise.security.auth;

public class AuthenticationStatusImpl implements AuthenticationStatus
{
    private String principalName;
    private String realmName;
    private String authMethod;
    private int status;

    public AuthenticationStatusImpl(String principalName, String realmName,
				    String authMethod, int status)
    {
	this.principalName = principalName;
	this.realmName = realmName;
	this.authMethod = authMethod;
	this.status = status;
    }

    public String getPrincipalName() { return principalName; }
    public String getRealmName() { return realmName; }
    public String getAuthMethod() { return authMethod; }
    public int getStatus() { return status; }
}
