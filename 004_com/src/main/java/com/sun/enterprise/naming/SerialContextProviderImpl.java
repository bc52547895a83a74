/*
 * Stores one name space for the server as a single table, keyed by full slash-separated names,
 * with all methods synchronized on the instance. A context has no entry of its own: it exists
 * where a Subcontext marker is bound, or where some other name lies under it.
 * initSerialContextProvider creates the single instance, exports it through the ORB and rebinds it
 * in the root naming context. SerialContexts in the same VM reach it through getProvider, and
 * SerialContexts elsewhere reach it through the naming service.
 */
package com.sun.enterprise.naming;

import com.sun.enterprise.util.ORBManager;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

/**
 * The server's serial name space: objects that are not CORBA objects (data sources, mail
 * configurations, references, a component's java:comp/env entries) kept by full name in this
 * VM. It is published in the CORBA naming service under "SerialContextProvider", so that
 * SerialContexts in other VMs reach it too.
 */
public class SerialContextProviderImpl implements SerialContextProvider
{
    public static final String PROVIDER_NAME = "SerialContextProvider";

    /** Stands in the table for a subcontext. */
    static final class Subcontext implements Serializable {
    }

    /**
     * Null until initSerialContextProvider runs.
     */
    private static SerialContextProviderImpl provider;

    private Hashtable table = new Hashtable();

    /** Creates the server's name space and publishes it in the naming service. */
    public static synchronized void initSerialContextProvider() throws Exception
    {
	// A second call replaces the instance, so bindings made in the earlier one are no longer
	// reachable.
	provider = new SerialContextProviderImpl();
	Tie tie = ORBManager.exportObject(provider);
	NamingContext root = NamingContextHelper.narrow(
	    ORBManager.getORB().resolve_initial_references("NameService"));
	root.rebind(new NameComponent[] { new NameComponent(PROVIDER_NAME, "") },
		    tie.thisObject());
    }

    /** The name space of this VM, or null where the server does not run. */
    static synchronized SerialContextProviderImpl getProvider()
    {
	return provider;
    }

    private static String parent(String name)
    {
	int slash = name.lastIndexOf('/');
	// For example, "a/b/c" gives "a/b", and "a" gives "" (the root).
	return (slash < 0) ? "" : name.substring(0, slash);
    }

    public synchronized Object lookup(String name) throws NamingException
    {
	if (name.length() == 0)
	    return new Subcontext();
	Object obj = table.get(name);
	if (obj != null)
	    return obj;
	// a name with bindings under it is a context, whether or not it was created as one
	for (Enumeration e = table.keys(); e.hasMoreElements(); ) {
	    if (((String) e.nextElement()).startsWith(name + "/"))
		return new Subcontext();
	}
	throw new NameNotFoundException(name);
    }

    public synchronized void bind(String name, Object obj) throws NamingException
    {
	if (table.containsKey(name))
	    throw new NameAlreadyBoundException(name);
	table.put(name, obj);
    }

    public synchronized void rebind(String name, Object obj)
    {
	table.put(name, obj);
    }

    public synchronized void unbind(String name)
    {
	table.remove(name);
    }

    public synchronized void rename(String oldname, String newname) throws NamingException
    {
	// Binding first makes a taken new name fail with NameAlreadyBoundException before anything is
	// removed.
	bind(newname, lookup(oldname));
	table.remove(oldname);
	// The loop runs over a clone because the table is changed inside it; for example, renaming "a"
	// to "x" moves "a/b" to "x/b".
	for (Enumeration e = ((Hashtable) table.clone()).keys(); e.hasMoreElements(); ) {
	    String key = (String) e.nextElement();
	    if (key.startsWith(oldname + "/"))
		table.put(newname + key.substring(oldname.length()), table.remove(key));
	}
    }

    public Hashtable list()
    {
	return list("");
    }

    /** The bindings directly under the name, by their last component. */
    public synchronized Hashtable list(String name)
    {
	Hashtable result = new Hashtable();
	String prefix = (name.length() == 0) ? "" : name + "/";
	for (Enumeration e = table.keys(); e.hasMoreElements(); ) {
	    String key = (String) e.nextElement();
	    // A key whose parent is the name is a direct child and keeps its object. A deeper key
	    // yields its first component below the name as a Subcontext: for example, with name "a",
	    // key "a/b/c" gives child "b".
	    if (parent(key).equals(name))
		result.put(key.substring(key.lastIndexOf('/') + 1), table.get(key));
	    else if (key.startsWith(prefix)) {
		String child = key.substring(prefix.length(), key.indexOf('/', prefix.length()));
		if (!result.containsKey(child))
		    result.put(child, new Subcontext());
	    }
	}
	return result;
    }

    public synchronized Context createSubcontext(String name) throws NamingException
    {
	// Uses bind, so a name that is already taken fails instead of being overwritten.
	bind(name, new Subcontext());
	return new SerialContext(name, new Hashtable());
    }

    public synchronized void destroySubcontext(String name) throws NamingException
    {
	// Removes only the entry for the name itself; entries under it stay in the table.
	if (!(lookup(name) instanceof Subcontext))
	    throw new NamingException(name + " is not a context");
	table.remove(name);
    }
}
