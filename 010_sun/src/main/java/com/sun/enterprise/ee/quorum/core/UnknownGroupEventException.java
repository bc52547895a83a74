/*
 * Checked exception carrying a message about an unrecognised group event.
 */
package com.sun.enterprise.ee.quorum.core;

public class UnknownGroupEventException extends Exception
{
    public UnknownGroupEventException(String msg){
        super(msg);
    }
}
