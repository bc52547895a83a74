/*
 * Privilege identified solely by its name: equals accepts any Privilege with the same name, and
 * hashCode follows the name so equal privileges hash alike in a Hashtable.
 */
package com.sun.enterprise.security.auth;

public class PrivilegeImpl implements Privilege
{
    private String name;

    public PrivilegeImpl(String name)
    {
	this.name = name;
    }

    public String getName()
    {
	return name;
    }

    public boolean equals(Object other)
    {
	return other instanceof Privilege && name.equals(((Privilege) other).getName());
    }

    public int hashCode()
    {
	return name.hashCode();
    }

    public String toString()
    {
	return name;
    }
}
