/*
 * Raised by Group.addMember when host and port are already present.
 */
package com.sun.enterprise.ee.quorum.core;

public class MemberExistsException extends Exception
{
    public MemberExistsException(String msg)
    {
        super(msg);
    }
}
