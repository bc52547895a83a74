/*
 * Checked exception for a rejected server definition; the message is also kept in the public
 * reason field.
 */
package com.sun.enterprise.activation;

public class BadServerDefinition extends Exception
{
    public String reason;

    public BadServerDefinition (String def)
    {
        super(def);
        reason = def;
    }
}
