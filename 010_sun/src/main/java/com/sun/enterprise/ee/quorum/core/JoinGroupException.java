/*
 * Checked exception declared by GroupService.joinGroup, carrying a message.
 */
package com.sun.enterprise.ee.quorum.core;

public class JoinGroupException extends Exception
{
    public JoinGroupException(String message)
    {
        super(message);
    }
}
