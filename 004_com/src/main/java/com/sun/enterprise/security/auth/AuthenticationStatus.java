/*
 * Serializable result of one authentication attempt as handed to remote clients; getStatus yields
 * AUTH_SUCCESS or AUTH_FAILURE, the value CredentialsImpl.isValid compares against.
 */
package com.sun.enterprise.security.auth;

import java.io.Serializable;

/**
 * The outcome of one authentication attempt: who, in which realm, by which method, and the
 * status code (0 for success, 1 for failure).
 */
public interface AuthenticationStatus extends Serializable
{
    public static final int AUTH_SUCCESS = 0;
    public static final int AUTH_FAILURE = 1;

    public String getPrincipalName();
    public String getRealmName();
    public String getAuthMethod();
    public int getStatus();
}
