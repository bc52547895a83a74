/*
 * Static entry point that creates a fresh LoginContext on each call and delegates the login to it.
 */
package com.sun.enterprise.security.auth;

import com.sun.enterprise.security.LoginContext;

/**
 * Server-side login in the default realm: on success the user is the caller of the thread.
 */
public class LoginContextDriver
{
    public static void login(String username, String password)
    {
	new LoginContext().login(username, password);
    }
}
