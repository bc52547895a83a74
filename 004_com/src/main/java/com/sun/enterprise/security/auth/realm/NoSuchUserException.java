/*
 * Checked exception carrying a message; AuthenticatorImpl turns it into a failure status.
 */
package com.sun.enterprise.security.auth.realm;

/**
 * Thrown when a realm holds no user under the name asked for.
 */
public class NoSuchUserException extends Exception
{
    public NoSuchUserException(String message)
    {
	super(message);
    }
}
