/*
 * Builds Vectors of reflected Method objects for an EJB: either every home and remote method, or
 * the subset that runs in a container transaction, found by dropping fixed EJBHome and EJBObject
 * methods. The overloads that take a descriptor load the home and remote classes through the given
 * ClassLoader, while message beans instead yield their public onMessage methods. The EJBHome and
 * EJBObject Class objects are looked up on first use and cached in static fields that the filter
 * helpers share.
 */
package com.sun.enterprise.util;

import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;

import java.lang.reflect.Method;
import java.util.Vector;

public class BeanMethodCalculator {

    /**
     * Null until a filter helper first needs the class, then reused by later calls.
     */
    static Class ejbObjectClass = null;
    static Class ejbHomeClass = null;
 
    /**
     * Picks the EJBHome methods named getEJBMetaData or getHomeHandle, including every overload of
     * either name.
     */
    private static Vector disallowedTransactionEntityBeanHomeMethods() {
	Vector v = new Vector();
	Method [] methods = (ejbHomeClass == null
            ? ejbHomeClass = classForName("javax.ejb.EJBHome")
            : ejbHomeClass).getMethods();
	for (int i = 0; i < methods.length; i++) {
	    if (methods[i].getName().equals("getEJBMetaData") ||
		methods[i].getName().equals("getHomeHandle")) {
		v.addElement(methods[i]);
	    }
	}
	return v;
    }

    /**
     * Picks the EJBObject methods named getEJBHome, getPrimaryKey, isIdentical or getHandle, and
     * leaves its other methods such as remove allowed.
     */
    private static Vector disallowedTransactionEntityBeanRemoteMethods() {
	Vector v = new Vector();
	Method [] methods = (ejbObjectClass == null
            ? ejbObjectClass = classForName("javax.ejb.EJBObject")
            : ejbObjectClass).getMethods();
	for (int i = 0; i < methods.length; i++) {
	    if (methods[i].getName().equals("getEJBHome") ||
		methods[i].getName().equals("getPrimaryKey") ||
		methods[i].getName().equals("isIdentical") ||
		methods[i].getName().equals("getHandle")) {
		v.addElement(methods[i]);
	    }
	}
	return v;
    }

    /**
     * Takes every public method of EJBObject, so a session bean excludes all of them rather than a
     * named subset.
     */
    private static Vector disallowedTransactionSessionBeanMethods() {
	Vector v = new Vector();
	Method [] methods = (ejbObjectClass == null
            ? ejbObjectClass = classForName("javax.ejb.EJBObject")
            : ejbObjectClass).getMethods();
	for (int i = 0; i < methods.length; i++) {
	    v.addElement(methods[i]);
	}
	return v;
    }

    /**
     * Home methods come first, then remote ones, with no duplicates removed.
     */
    public static Vector getMethodsFor(Class beanHome, Class beanRemote) {
	Vector methods = new Vector();
	int i = -1;
	Method [] homeMethods = beanHome.getMethods();
	for(i = 0; i < homeMethods.length; i++) {
	    methods.addElement(homeMethods[i]);
	}
	Method [] remoteMethods = beanRemote.getMethods();
	for(i = 0; i < remoteMethods.length; i++) {
	    methods.addElement(remoteMethods[i]);
	}
	return methods;
    }
  
    /**
     * Session descriptors return only remote methods, minus all of EJBObject's. Any other
     * descriptor returns remote methods minus four EJBObject methods, followed by home methods
     * minus two EJBHome methods.
     */
    public static Vector getTransactionalMethodsFor(EjbDescriptor ejbDescriptor,
						    Class beanHome, Class beanRemote) {
	Vector methods = new Vector();

	// adds the remote interface methods
	Method [] remoteMethods = beanRemote.getMethods();
	if (ejbDescriptor instanceof EjbSessionDescriptor) {
	    for(int i = 0; i < remoteMethods.length; i++) {
		// The disallowed Vector is rebuilt on every pass, and contains relies on Method.equals. An
		// inherited EJBObject.remove therefore matches, but a same-named method that the bean
		// interface declares itself does not.
		if (disallowedTransactionSessionBeanMethods().contains(remoteMethods[i]))
		    continue;
		methods.addElement(remoteMethods[i]);
	    }	    
	} else {
	    for(int i = 0; i < remoteMethods.length; i++) {
		if (disallowedTransactionEntityBeanRemoteMethods().contains(remoteMethods[i]))
		    continue;
		methods.addElement(remoteMethods[i]);
	    }
	    // adds home interface methods
	    Method [] homeMethods = beanHome.getMethods();
	    for(int i = 0; i < homeMethods.length; i++) {
		if (disallowedTransactionEntityBeanHomeMethods().contains(homeMethods[i]))
		    continue;
		methods.addElement(homeMethods[i]);
	    }	    
	}
	return methods;
    }

    /** The methods of the bean's home and remote interface, loaded by the loader. */
    public static Vector getMethodsFor(EjbDescriptor ejbDescriptor, ClassLoader loader)
	throws ClassNotFoundException {
	if (ejbDescriptor instanceof EjbMessageBeanDescriptor)
	    return onMessageMethodsFor(ejbDescriptor, loader);
	// loadClass throws ClassNotFoundException when either interface name cannot be loaded.
	return getMethodsFor(loader.loadClass(ejbDescriptor.getHomeClassName()),
			     loader.loadClass(ejbDescriptor.getRemoteClassName()));
    }

    /** A message-driven bean has no home or remote interface: the container calls its onMessage. */
    private static Vector onMessageMethodsFor(EjbDescriptor ejbDescriptor, ClassLoader loader)
	throws ClassNotFoundException {
	Vector methods = new Vector();
	// getMethods includes inherited public methods, so an onMessage declared in a superclass is
	// found, and so is every overload of that name.
	Method [] beanMethods = loader.loadClass(ejbDescriptor.getEjbClassName()).getMethods();
	for (int i = 0; i < beanMethods.length; i++) {
	    if (beanMethods[i].getName().equals("onMessage"))
		methods.addElement(beanMethods[i]);
	}
	return methods;
    }

    /** The methods of the bean that run in a container transaction, loaded by the loader. */
    public static Vector getTransactionalMethodsFor(EjbDescriptor ejbDescriptor, ClassLoader loader)
	throws ClassNotFoundException {
	if (ejbDescriptor instanceof EjbMessageBeanDescriptor)
	    return onMessageMethodsFor(ejbDescriptor, loader);
	return getTransactionalMethodsFor(ejbDescriptor,
					  loader.loadClass(ejbDescriptor.getHomeClassName()),
					  loader.loadClass(ejbDescriptor.getRemoteClassName()));
    }

    /** The methods whose calls can be timed: those that run in a container transaction. */
    public static Vector getObservableMethodsFor(EjbDescriptor ejbDescriptor, ClassLoader loader)
	throws ClassNotFoundException {
	// Gives the same Vector the transactional lookup returns.
	return getTransactionalMethodsFor(ejbDescriptor, loader);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the helpers need no
     * throws clause.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
