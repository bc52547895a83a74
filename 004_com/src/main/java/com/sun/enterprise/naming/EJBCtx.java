/*
 * Presents one JNDI context over two delegates built from the same environment: a CORBA naming
 * context for remote objects, CORBA objects and contexts, and a serial context for everything
 * else. Writes pick a delegate by the object's type and first check the other delegate, so one
 * name is kept in only one of them. Reads try the serial delegate first and fall back to the CORBA
 * one. Listing merges the entries of both, unbinding clears both, and rename is built from lookup,
 * bind and unbind.
 */
package com.sun.enterprise.naming;

import com.sun.jndi.cosnaming.CNCtx;

import java.rmi.Remote;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.NamingManager;

/**
 *
 * Implementation of Context interface which directs request to serial context
 * for local objects and Corba context for remote objects.
 **/

public class EJBCtx implements Context {

    private static final boolean debug = false;

    private Context         dsContext;   // Delegate to Serial Context
    private Context         cosContext;  // Delegate to COS Context
    /**
     * Private copy of the caller's environment. The constructor switches its
     * INITIAL_CONTEXT_FACTORY entry between the two delegate factories, so the caller's own table
     * is not modified.
     */
    private Hashtable       myEnv;	
    /**
     * Shared by every instance and returned by both getNameParser methods whatever name is passed.
     */
    static NameParser myParser = new SerialNameParser();

    /**
     * Order matters here. The CORBA delegate is created while the factory entry names the CORBA
     * factory, then the entry is overwritten for the serial delegate, so each
     * NamingManager.getInitialContext call sees a different factory in the same table. Any failure
     * from either call is rethrown as a NamingException that carries only the original message.
     */
    EJBCtx(Hashtable env) throws NamingException {
	myEnv = env != null ? (Hashtable) env.clone() : null;
	try {
	    myEnv.put(Context.INITIAL_CONTEXT_FACTORY,
		      "com.sun.jndi.cosnaming.CNCtxFactory");
	    cosContext = NamingManager.getInitialContext(myEnv);
	    myEnv.put(Context.INITIAL_CONTEXT_FACTORY,
                  "com.sun.enterprise.naming.SerialInitContextFactory");
	    dsContext = NamingManager.getInitialContext(myEnv);
	    
	} catch(Exception e) {
	    throw new NamingException("Error accessing repository: "+e.getMessage());
	}//end try_catch
    }
    
    /**
     * Creates the table on demand, for example after close(), and returns the previous value of
     * the property, as Hashtable.put does.
     */
    public Object addToEnvironment(String propName, Object propVal)
	throws NamingException {
	if (myEnv==null) {
	    myEnv = new Hashtable(5, 0.75f);
	}
	return myEnv.put(propName, propVal);
    }

    /**
     * Remote, CORBA and Context objects go to the CORBA delegate and all others to the serial one.
     * A successful lookup in the other delegate means the name is already taken there, so
     * NameAlreadyBoundException is raised. Only NameNotFoundException lets the bind go ahead; the
     * exception thrown inside the try is not caught by that handler.
     */
    public void bind(String name, Object obj) throws NamingException {
 
	if (name.length()==0) {
	    throw new InvalidNameException("Name is empty");
	}
	if (isCORBAObjectOrContext(obj)) {
	    try {
		dsContext.lookup(name);
		throw new NameAlreadyBoundException();
	    } catch (NameNotFoundException ex) {
		cosContext.bind(name, obj);
	    }
	} else {
	    try {
		cosContext.lookup(name);
		throw new NameAlreadyBoundException();
	    } catch (NameNotFoundException ex) {
		dsContext.bind(name, obj);
	    }
	}
    }
    
    /**
     * Same routing and cross-delegate check as bind(String), for a parsed name.
     */
    public void bind(Name name, Object obj) throws NamingException {
	if (name.size()==0) {
	    throw new InvalidNameException("Name is empty");
	}
	if (isCORBAObjectOrContext(obj)) {
	    try {
		dsContext.lookup(name);
		throw new NameAlreadyBoundException();
	    } catch (NameNotFoundException ex) {
		cosContext.bind(name, obj);
	    }
	} else {
	    try {
		cosContext.lookup(name);
		throw new NameAlreadyBoundException();
	    } catch (NameNotFoundException ex) {
		dsContext.bind(name, obj);
	    }
	}
    }

    /**
     * Only drops the environment table; getEnvironment and addToEnvironment later start a new,
     * empty one.
     */
    public void close() throws NamingException {
	myEnv = null;
    }

    /**
     * Parses both strings as composite names, e.g. name "b/c" with prefix "a" gives "a/b/c".
     */
    public String composeName(String name, String prefix)
	throws NamingException {
	Name result = composeName(new CompositeName(name),
				  new CompositeName(prefix));
	return result.toString();
    }

    public Name composeName(Name name, Name prefix) 
	throws NamingException {
	// Cloning the prefix keeps addAll from changing the caller's Name.
	Name result = (Name)prefix.clone();
	result.addAll(name);
	return result;
    }

    /**
     * New subcontexts are always created in the CORBA delegate.
     */
    public Context createSubcontext(String name) throws NamingException {
	return cosContext.createSubcontext(name);
    }

    public Context createSubcontext(Name name) throws NamingException {
	return cosContext.createSubcontext(name);
    }

    public void destroySubcontext(String name) throws NamingException {
    	// Looks the name up through this context, serial delegate first. The name is destroyed in
    	// the CORBA delegate only when the result is a CNCtx; any other result goes to the serial
    	// delegate. A name bound to something that is not a Context fails the cast with
    	// ClassCastException.
    	Context ic = (Context) lookup(name);
    	if( ic instanceof  CNCtx)
    		cosContext.destroySubcontext(name);
    	else
    		dsContext.destroySubcontext(name);
    }

    public void destroySubcontext(Name name) throws NamingException {
		Context ic = (Context) lookup(name);
		if( ic instanceof  CNCtx)
			cosContext.destroySubcontext(name);
		else
			dsContext.destroySubcontext(name);
    }

    /**
     * Returns the live table, so changes the caller makes to it change this context's environment.
     */
    public Hashtable getEnvironment() throws NamingException {
	if (myEnv==null) {
	    myEnv = new Hashtable(3, 0.75f);
	}
	return myEnv;
    }

    public String getNameInNamespace() throws NamingException {
	throw new OperationNotSupportedException
	    ("Context.getNameInNamespace() not implemented");
    }

    public NameParser getNameParser(String name) throws NamingException {
	return myParser;
    }
    
    public NameParser getNameParser(Name name) throws NamingException {
	return getNameParser(name.toString());
    }
 
    /**
     * Routing rule shared by bind and rebind: RMI remote objects, CORBA objects and contexts
     * belong in the CORBA delegate.
     */
    private boolean isCORBAObjectOrContext(Object obj) {
	return ( (obj instanceof Remote) || 
		 (obj instanceof org.omg.CORBA.Object) || 
		 (obj instanceof Context) );
    }

    /**
     * Collects the serial entries first, then the CORBA entries, into one vector, and does not
     * merge a name that appears in both. A missing name in the serial delegate is ignored, but a
     * NameNotFoundException from the CORBA delegate reaches the caller.
     */
    public NamingEnumeration list(String name) throws NamingException {
		Vector v = new Vector();
		try {
			NamingEnumeration dsNe = dsContext.list(name);
			while (dsNe.hasMoreElements())
				v.addElement ((NameClassPair)dsNe.nextElement());
		} catch (NameNotFoundException ne){
		}
		NamingEnumeration cosNe = cosContext.list(name);
		while (cosNe.hasMoreElements())
			v.addElement ((NameClassPair)cosNe.nextElement());
		return new NameClassPairEnumeration(v);
    }

    public NamingEnumeration list(Name name) throws NamingException {
	return list(name.toString());
    }
    
    /**
     * Same merge as list. The elements are Binding objects, which the NameClassPair cast accepts
     * because Binding extends it.
     */
    public NamingEnumeration   listBindings(String name) throws NamingException {
		Vector v = new Vector();
		try {
			NamingEnumeration dsNe = dsContext.listBindings(name);
			while (dsNe.hasMoreElements())
				v.addElement ((NameClassPair)dsNe.nextElement());
		} catch (NameNotFoundException ne){
		}
		NamingEnumeration cosNe = cosContext.listBindings(name);
		while (cosNe.hasMoreElements())
			v.addElement ((NameClassPair)cosNe.nextElement());
		return new NameClassPairEnumeration(v);
    }

    public NamingEnumeration listBindings(Name name) throws NamingException {
	    return listBindings(name.toString());
    }

    /**
     * A null or empty name returns this context. The serial delegate wins when both delegates hold
     * the name. Only NameNotFoundException there moves the lookup on to the CORBA delegate; any
     * other failure is thrown.
     */
    public Object lookup(String name) throws NamingException {
    if(name == null || name.length()==0)
	    return this;
    
    Object obj = null;
    
    try{
    	obj = dsContext.lookup(name);
    }catch(NameNotFoundException e){
    	obj = cosContext.lookup(name);
    }
	
	// Covers a delegate that returns null instead of throwing.
	if(obj == null)
		throw new NameNotFoundException("Lookup of name "+name+" failed." );
	return obj;
    }
    
    /**
     * Unlike the String form, a null returned by a delegate is passed back as is rather than
     * turned into NameNotFoundException.
     */
    public Object lookup(Name name) throws NamingException {
      if((name == null) || (name.size()==0))
		return this;
      
      try{
      	return dsContext.lookup(name);
      }catch(NameNotFoundException e){
      	return cosContext.lookup(name);
      }
    }
    
    /**
     * Links are not treated specially; this is a plain lookup.
     */
    public Object lookupLink(String name) throws NamingException {
	return lookup(name);
    }
    
    public Object lookupLink(Name name) throws NamingException {
	return lookup(name);
    }

    /**
     * Removes the name from the delegate that will not hold the object, ignoring its absence, then
     * rebinds in the chosen one, so after a rebind the name is never left in both.
     */
    public void rebind(String name, Object obj) throws NamingException {
	if ((name==null) || (name.length()==0)) {
	    throw new InvalidNameException("Name is empty");
	}
	if (isCORBAObjectOrContext(obj)) {
	    try {
		dsContext.unbind(name);
	    } catch (NameNotFoundException ex) {
	    }
	    cosContext.rebind(name, obj);
	} else {
	    try {
		cosContext.unbind(name);
	    } catch (NameNotFoundException ex) {
	    }
	    dsContext.rebind(name, obj);
	}
    }
    
    public void rebind(Name name, Object obj) throws NamingException {
	if (name.size()==0) {
	    throw new InvalidNameException("Name is empty");
	}
	if (isCORBAObjectOrContext(obj)) {
	    try {
		dsContext.unbind(name);
	    } catch (NameNotFoundException ex) {
	    }
	    cosContext.rebind(name, obj);
	} else {
	    try {
		cosContext.unbind(name);
	    } catch (NameNotFoundException ex) {
	    }
	    dsContext.rebind(name, obj);
	}
	
    }

    public Object removeFromEnvironment(String propName) throws NamingException {
	if (myEnv==null) {
	    return null;
	}
	return myEnv.remove(propName);
    }

    /**
     * Not atomic: the object is looked up, bound under the new name with bind's cross-delegate
     * check, then the old name is unbound from both delegates. If bind fails, the old binding
     * remains.
     */
    public void rename(String oldName, String newName) throws NamingException {

	if (oldName.length()==0 || newName.length()==0) {
	    throw new InvalidNameException("One or both names empty");
	}
	Object obj = lookup(oldName);
	bind(newName, obj);
	unbind(oldName);
    }
    
    public void rename(Name oldName, Name newName) throws NamingException {

	if (oldName.size()==0 || newName.size()==0) {
	    throw new InvalidNameException("One or both names empty");
	}
	Object obj = lookup(oldName);
	bind(newName, obj);
	unbind(oldName);
    }

    /**
     * Tries both delegates because the name may be in either, and treats absence in each as
     * success, so unbinding an unknown name does nothing.
     */
    public void unbind(String name) throws NamingException {

	if ((name==null) || (name.length()==0)) {
	    throw new InvalidNameException("Name is empty");
	}
	try {
	    dsContext.unbind(name);
	} catch (NameNotFoundException ex) {}
	try {
	    cosContext.unbind(name);
	} catch (NameNotFoundException ex) {}
    }
    
    public void unbind(Name name) throws NamingException {

	if ((name==null) || (name.size()==0)) {
	    throw new InvalidNameException("Name is empty");
	}
	try {
	    dsContext.unbind(name);
	} catch (NameNotFoundException ex) {}
	try {
	    cosContext.unbind(name);
	} catch (NameNotFoundException ex) {}
    }

}//end class
