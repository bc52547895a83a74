/*
 * Checked exception carrying a message about an unknown group name.
 */
package com.sun.enterprise.ee.quorum.core;

public class NoSuchGroupException extends Exception
{
    public NoSuchGroupException(String message)
    {
        super(message);
    }
}
