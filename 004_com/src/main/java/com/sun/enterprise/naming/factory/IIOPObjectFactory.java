/*
 * Resolves a Reference that holds a "url" address by looking that string up in a new
 * InitialContext.
 */
package com.sun.enterprise.naming.factory;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Resolves a component's EJB reference: the reference's "url" is the JNDI name under which the
 * other bean's home is published in the naming service.
 */
public class IIOPObjectFactory implements ObjectFactory
{
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
	throws Exception
    {
	// Uses the default InitialContext, not the env passed in. A Reference without a "url" address
	// fails here with a NullPointerException.
	return new InitialContext().lookup((String) ((Reference) obj).get("url").getContent());
    }
}
