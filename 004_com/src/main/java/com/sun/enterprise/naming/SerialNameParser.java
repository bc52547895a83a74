/*
 * Splits names at "/" into components that are read left to right, for the serial name space.
 */
package com.sun.enterprise.naming;

import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

/**
 * Parses names of the serial name space: components separated by "/", left to right.
 */
public class SerialNameParser implements NameParser
{
    private static final Properties syntax = new Properties();
    static {
	syntax.put("jndi.syntax.direction", "left_to_right");
	syntax.put("jndi.syntax.separator", "/");
    }

    public Name parse(String name) throws NamingException
    {
	// A new CompoundName on each call; for example, "a/b/c" has the three components a, b and c.
	return new CompoundName(name, syntax);
    }
}
