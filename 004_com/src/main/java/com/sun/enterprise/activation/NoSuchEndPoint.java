/*
 * Checked exception with no message, declared by Locator's endpoint lookups.
 */
package com.sun.enterprise.activation;

public class NoSuchEndPoint extends Exception
{
    public NoSuchEndPoint()
    {
    }
}
