/*
 * Checked exception raised when a fenced member can't yet be removed.
 */
package com.sun.enterprise.ee.quorum.core;

public class MemberException extends Exception
{
    public MemberException(String msg){
        super(msg);
    }
}
