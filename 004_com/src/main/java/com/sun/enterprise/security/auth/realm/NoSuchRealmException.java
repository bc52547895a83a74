/*
 * Checked exception; Realm.initialize uses the unconfigured realm name as its message.
 */
package com.sun.enterprise.security.auth.realm;

/**
 * Thrown when a realm is asked for under a name that is not configured.
 */
public class NoSuchRealmException extends Exception
{
    public NoSuchRealmException(String message)
    {
	super(message);
    }
}
