/*
 * Gives a named part's name and lets its JNDI name be read and replaced.
 */
package com.sun.enterprise.deployment;

/** A part of an application that is bound in the naming service under a JNDI name. */
public interface NamedDescriptor {

    public String getName();

    public String getJndiName();

    public void setJndiName(String jndiName);
}
