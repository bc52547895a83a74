/*
 * Checked exception carrying only a message; Realm.instantiate fills it with the realm name and
 * the cause's text.
 */
package com.sun.enterprise.security.auth.realm;

/**
 * Thrown when a realm cannot do what was asked of it: a duplicate user, an operation it does not
 * support, or files it cannot read.
 */
public class BadRealmException extends Exception
{
    public BadRealmException(String message)
    {
	super(message);
    }
}
