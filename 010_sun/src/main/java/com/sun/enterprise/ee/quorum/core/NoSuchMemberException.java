/*
 * Raised by Group.removeMember when no member matches host and port.
 */
package com.sun.enterprise.ee.quorum.core;

public class NoSuchMemberException extends Exception
{
    public NoSuchMemberException(String message)
    {
        super(message);
    }
}
