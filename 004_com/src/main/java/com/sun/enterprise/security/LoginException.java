/*
 * Unchecked because it extends SecurityException, so callers are not forced to catch it.
 */
package com.sun.enterprise.security;

/**
 * Thrown when a login is refused: unknown user, wrong password or no such realm.
 */
public class LoginException extends SecurityException
{
    public LoginException(String message)
    {
	super(message);
    }
}
