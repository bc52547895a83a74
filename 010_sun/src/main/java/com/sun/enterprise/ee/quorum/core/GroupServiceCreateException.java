/*
 * Checked exception carrying a message about group service creation.
 */
package com.sun.enterprise.ee.quorum.core;

public class GroupServiceCreateException extends Exception
{
    public GroupServiceCreateException(String message)
    {
        super(message);
    }
}
