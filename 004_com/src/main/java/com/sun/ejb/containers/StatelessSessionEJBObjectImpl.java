/*
 * Base for the remote EJB objects of stateless session beans. Asking for a primary key always
 * fails with a RemoteException, and any two such objects compare as identical.
 */
package com.sun.ejb.containers;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract class StatelessSessionEJBObjectImpl
    extends EJBObjectImpl
    implements EJBObject
{
    /**
     * The class object is looked up by name once, cached in the static field below, and handed to
     * the string manager.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(StatelessSessionEJBObjectImpl.statelessSessionEJBObjectImplClass!=null ? StatelessSessionEJBObjectImpl.statelessSessionEJBObjectImplClass : (StatelessSessionEJBObjectImpl.statelessSessionEJBObjectImplClass = loadClass("com.sun.ejb.containers.StatelessSessionEJBObjectImpl")));

    protected StatelessSessionEJBObjectImpl()
	throws RemoteException
    {
	super();
    }

    static Class statelessSessionEJBObjectImplClass;

    /**
     * Turns a ClassNotFoundException into the unchecked NoClassDefFoundError.
     */
    static Class loadClass(String className)
    {
	try {
	    return Class.forName(className);
	}
	catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Session beans have no primary key, so this always throws.
     */
    public final Object getPrimaryKey()
	throws RemoteException
    {
	throw new RemoteException("Invalid operation for Session EJBs.");
    }

    public final boolean isIdentical(EJBObject ejb)
	throws RemoteException
    {
	// All instances of a stateless session bean are treated as identical
	return true;
    }
}
