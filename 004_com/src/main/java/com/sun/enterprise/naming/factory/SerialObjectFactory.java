/*
 * Resolves a Reference by looking up the string in its "url" address in a new InitialContext.
 */
package com.sun.enterprise.naming.factory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Resolves a component's resource reference: the reference's "url" is the real JNDI name of
 * the resource, which is looked up.
 */
public class SerialObjectFactory implements ObjectFactory
{
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
	throws Exception
    {
	RefAddr url = ((Reference) obj).get("url");
	// A Reference without a "url" address fails with a NullPointerException; the env passed in is
	// not used.
	return new InitialContext().lookup((String) url.getContent());
    }
}
