/*
 * A JNDI context over a flat table of full names held by a SerialContextProvider. It first takes
 * the provider of this VM; otherwise it resolves the published provider through the CORBA naming
 * service, using the ORB from the environment or ORBManager, and then caches it. Every name is
 * turned into a full name: at the root, java:comp names get the calling component's id in front,
 * and in a subcontext the context's own full name goes in front. A lookup that finds a subcontext
 * marker returns a new SerialContext for that full name. A Reference is passed through JNDI's
 * NamingManager to its factory.
 */
package com.sun.enterprise.naming;

import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.util.ORBManager;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.Reference;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

/**
 * A context of the serial name space (SerialContextProviderImpl): the server's own name space
 * where the server runs in this VM, else the one published in the CORBA naming service. Names
 * under java:comp belong to the component being invoked: they are kept under its component id
 * (a java:comp name the component has not is looked up as the server published it).
 * References found are turned into their objects by their factories.
 */
public class SerialContext implements Context, Serializable
{
    /**
     * One parser, which keeps no state, is shared by all contexts.
     */
    private static final NameParser parser = new SerialNameParser();

    /**
     * Empty for the root; otherwise this context's full name in the provider's table, including
     * any component id.
     */
    private String prefix;
    private Hashtable env;
    /**
     * Transient, so a deserialized context resolves its provider again on first use.
     */
    private transient SerialContextProvider provider;

    public SerialContext(Hashtable env) throws NamingException
    {
	this("", env);
    }

    SerialContext(String prefix, Hashtable env)
    {
	this.prefix = prefix;
	// Cloned, so later changes made by the caller and changes made through this context do not
	// affect each other.
	this.env = (env == null) ? new Hashtable() : (Hashtable) env.clone();
    }

    private SerialContextProvider getProvider() throws NamingException
    {
	// The provider of this VM wins, which avoids a remote call when running inside the server.
	if (provider == null)
	    provider = SerialContextProviderImpl.getProvider();
	if (provider == null) {
	    try {
		// An ORB given in the environment is used first; otherwise the process-wide ORB is used.
		ORB orb = (ORB) env.get("java.naming.corba.orb");
		if (orb == null)
		    orb = ORBManager.getORB();
		NamingContext root = NamingContextHelper.narrow(
		    orb.resolve_initial_references("NameService"));
		provider = (SerialContextProvider) PortableRemoteObject.narrow(
		    root.resolve(new NameComponent[] {
			new NameComponent(SerialContextProviderImpl.PROVIDER_NAME, "") }),
		    SerialContextProvider.class);
	    } catch (Exception e) {
		throw namingException("Cannot reach the serial name space", e);
	    }
	}
	return provider;
    }

    private static NamingException namingException(String message, Exception cause)
    {
	// A NamingException is passed on unchanged, so its own type and message reach the caller; any
	// other failure is wrapped with the message and keeps its root cause.
	if (cause instanceof NamingException)
	    return (NamingException) cause;
	NamingException ne = new NamingException(message);
	ne.setRootCause(cause);
	return ne;
    }

    /** The name in the provider's table. */
    private String fullName(String name) throws NamingException
    {
	// Only a root context rewrites java:comp names: for example, component id "app1" turns
	// "java:comp/env/jdbc/X" into "app1/java:comp/env/jdbc/X". Without a naming manager or a
	// component id, the name stays as it is.
	if (prefix.length() == 0 && name.startsWith("java:comp")) {
	    NamingManager nm = Switch.getSwitch().getNamingManager();
	    String id = (nm == null) ? null : nm.getComponentId();
	    return (id == null) ? name : id + "/" + name;
	}
	if (prefix.length() == 0)
	    return name;
	// For example, prefix "a/b" and name "c" give "a/b/c"; an empty name gives the context itself.
	return (name.length() == 0) ? prefix : prefix + "/" + name;
    }

    public Object lookup(String name) throws NamingException
    {
	String full = fullName(name);
	Object obj;
	try {
	    try {
		obj = getProvider().lookup(full);
	    } catch (NameNotFoundException e) {
		// java:comp names the server publishes for all components (UserTransaction)
		if (full.equals(name) || prefix.length() > 0)
		    throw e;
		obj = getProvider().lookup(name);
	    }
	} catch (RemoteException e) {
	    throw namingException(name, e);
	}
	// The subcontext keeps the full name, so any component id carries over to lookups below it.
	if (obj instanceof SerialContextProviderImpl.Subcontext)
	    return new SerialContext(full, env);
	if (obj instanceof Reference) {
	    try {
		// The factory is given the name as the caller wrote it, this context and its environment;
		// any failure from the factory becomes a NamingException.
		return javax.naming.spi.NamingManager.getObjectInstance(
		    obj, parser.parse(name), this, env);
	    } catch (Exception e) {
		throw namingException(name, e);
	    }
	}
	return obj;
    }

    public Object lookup(Name name) throws NamingException
    {
	return lookup(name.toString());
    }

    public void bind(String name, Object obj) throws NamingException
    {
	try {
	    getProvider().bind(fullName(name), obj);
	} catch (RemoteException e) {
	    throw namingException(name, e);
	}
    }

    public void bind(Name name, Object obj) throws NamingException
    {
	bind(name.toString(), obj);
    }

    public void rebind(String name, Object obj) throws NamingException
    {
	try {
	    getProvider().rebind(fullName(name), obj);
	} catch (RemoteException e) {
	    throw namingException(name, e);
	}
    }

    public void rebind(Name name, Object obj) throws NamingException
    {
	rebind(name.toString(), obj);
    }

    public void unbind(String name) throws NamingException
    {
	try {
	    getProvider().unbind(fullName(name));
	} catch (RemoteException e) {
	    throw namingException(name, e);
	}
    }

    public void unbind(Name name) throws NamingException
    {
	unbind(name.toString());
    }

    public void rename(String oldName, String newName) throws NamingException
    {
	try {
	    getProvider().rename(fullName(oldName), fullName(newName));
	} catch (RemoteException e) {
	    throw namingException(oldName, e);
	}
    }

    public void rename(Name oldName, Name newName) throws NamingException
    {
	rename(oldName.toString(), newName.toString());
    }

    private Vector bindings(String name, boolean withObjects) throws NamingException
    {
	// Fails with NotContextException unless the name resolves to a context; the empty name is the
	// root and always passes.
	if (!(lookup(name) instanceof Context))
	    throw new NotContextException(name);
	Hashtable table;
	try {
	    table = getProvider().list(fullName(name));
	} catch (RemoteException e) {
	    throw namingException(name, e);
	}
	Vector result = new Vector();
	for (Enumeration e = table.keys(); e.hasMoreElements(); ) {
	    String child = (String) e.nextElement();
	    Object obj = table.get(child);
	    // Subcontexts report javax.naming.Context as their class, while bound objects report their
	    // runtime class.
	    String className = (obj instanceof SerialContextProviderImpl.Subcontext) ?
		Context.class.getName() : obj.getClass().getName();
	    if (withObjects) {
		String childName = (name.length() == 0) ? child : name + "/" + child;
		// Each child is looked up again through this context, so references come back through
		// their factories and subcontexts come back as SerialContexts. This means one remote call
		// per child when the provider is remote.
		result.addElement(new Binding(child, className, lookup(childName)));
	    } else {
		result.addElement(new NameClassPair(child, className));
	    }
	}
	return result;
    }

    public NamingEnumeration list(String name) throws NamingException
    {
	return new NameClassPairEnumeration(bindings(name, false));
    }

    public NamingEnumeration list(Name name) throws NamingException
    {
	return list(name.toString());
    }

    public NamingEnumeration listBindings(String name) throws NamingException
    {
	return new NameClassPairEnumeration(bindings(name, true));
    }

    public NamingEnumeration listBindings(Name name) throws NamingException
    {
	return listBindings(name.toString());
    }

    public Context createSubcontext(String name) throws NamingException
    {
	try {
	    getProvider().createSubcontext(fullName(name));
	} catch (RemoteException e) {
	    throw namingException(name, e);
	}
	// The Context returned by the provider is not used; the new context is built here with this
	// context's environment.
	return new SerialContext(fullName(name), env);
    }

    public Context createSubcontext(Name name) throws NamingException
    {
	return createSubcontext(name.toString());
    }

    public void destroySubcontext(String name) throws NamingException
    {
	try {
	    getProvider().destroySubcontext(fullName(name));
	} catch (RemoteException e) {
	    throw namingException(name, e);
	}
    }

    public void destroySubcontext(Name name) throws NamingException
    {
	destroySubcontext(name.toString());
    }

    public Object lookupLink(String name) throws NamingException
    {
	// The name space has no links, so this is the same as lookup.
	return lookup(name);
    }

    public Object lookupLink(Name name) throws NamingException
    {
	return lookup(name);
    }

    public NameParser getNameParser(String name)
    {
	return parser;
    }

    public NameParser getNameParser(Name name)
    {
	return parser;
    }

    public String composeName(String name, String prefix) throws NamingException
    {
	return composeName(parser.parse(name), parser.parse(prefix)).toString();
    }

    public Name composeName(Name name, Name prefix) throws NamingException
    {
	// The prefix is cloned because addAll changes the Name it is called on.
	return ((Name) prefix.clone()).addAll(name);
    }

    public Object addToEnvironment(String propName, Object propVal)
    {
	// Changes only this context's copy; contexts created from it afterwards get a clone of it.
	return env.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName)
    {
	return env.remove(propName);
    }

    public Hashtable getEnvironment()
    {
	return (Hashtable) env.clone();
    }

    public void close()
    {
    }

    public String getNameInNamespace()
    {
	// The full name in the table, which contains the component id for java:comp contexts.
	return prefix;
    }
}
