/*
 * Wraps one reflective method call so it can serve as a Swing action, an ActionListener or a
 * Runnable: actionPerformed and run both call invoke with the stored arguments. The target may be
 * an object, a Class for static methods, or a class name that setTarget loads with Class.forName.
 * When no Method is given, the first invoke looks up a public method by name and by the runtime
 * classes of the arguments, stores it in methodSig and reuses it afterwards. Failures in lookup or
 * in the call are printed and make invoke return null rather than throw.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

/**
 * Action that invokes a named (or given) public method on a target object
 * (or, for a String target, on the class of that name) via reflection.
 */
public class UIActionDispatcher extends AbstractAction 
    implements Runnable, ActionListener {

    private Object target = null;
    private String methodName = null;
    private Object[] methodArgs = null;
    private Class[] methodArgTypes = null;
    private java.lang.reflect.Method methodSig = null;
    /**
     * Holds the result of the last successful call.
     */
    private Object methodReturn = null;

    private Thread invokeLater = null;

    public UIActionDispatcher(Object target, String meth) {
	this(target, meth, (Class[]) null);
    }

    public UIActionDispatcher(Object target, String meth, Class[] argTypes) {
	setTarget(target);
	methodName = meth;
	methodSig = null;
	methodArgTypes = argTypes;
    }

    public UIActionDispatcher(Object target, String meth, Object[] args) {
	setTarget(target);
	methodName = meth;
	methodSig = null;
	setMethodArgs(args);
    }

    public UIActionDispatcher(Object target, java.lang.reflect.Method methSig) {
	this(target, methSig, (Object[]) null);
    }

    public UIActionDispatcher(Object target, java.lang.reflect.Method methSig, Object[] args) {
	setTarget(target);
	methodName = methSig.getName();
	methodSig = methSig;
	setMethodArgs(args);
    }

    public UIActionDispatcher setTarget(Object target) {
	if (target instanceof String) {
	    try {
		this.target = Class.forName((String) target);
	    } catch (ClassNotFoundException ex) { 
		UIUtils.debugImplementationError("Can't find class: " + (String)target);
		// On a missing class the target keeps its previous value and null is returned in place of
		// this.
		return null; 
	    }
	} else {
	    this.target = target;
	}

	return this;
    }

    public UIActionDispatcher setMethodArgs(Object[] args) {
	// Null becomes an empty array, meaning a call with no arguments; the types are cleared so they
	// are derived again from the new values.
	methodArgs = (args != null) ? args : new Object[0];
	methodArgTypes = null;
	return this;
    }

    public boolean isValid() {
	// Resolves the method without storing it; any failure, including a security check, gives
	// false.
	Class[] argTypes = (methodArgTypes != null) ? 
	    methodArgTypes : getArgumentTypes(methodArgs);

	try {
	    getTargetMethod(target, methodName, argTypes);
	} catch (NoSuchMethodException nsm) {
	    UIUtils.debugPrintln("NoSuchMethodException: " + 
				formatMethodName(target, methodName, argTypes));
	    return false;
	} catch (Throwable x) {
	    UIUtils.debugPrintln("Exception: " + x.toString()); 
	    return false;
	}
	return true;
    }

    // --- Invocation ---

    public Object invoke(Object[] args) {

	if (args != null) {
	    // New arguments replace the stored ones, but a method already stored in methodSig is kept
	    // and receives them.
	    setMethodArgs(args);	// if argument list provided
	}

	if (methodArgTypes == null) {
	    methodArgTypes = getArgumentTypes(methodArgs);
	}

	// Resolve method signature
	if (methodSig == null) {
	    try {
		// getMethod matches parameter types exactly, so an Integer argument finds m(Integer) but
		// not m(int) or m(Number).
		methodSig = getTargetMethod(target, methodName, methodArgTypes);
	    } catch (Throwable x) {
	        printInvocationError(
	    	    x, target, methodName, methodArgTypes, "Method not found");
	        return null;
	    }
	}

	// Invoke method
	try {
	    methodReturn = methodSig.invoke(target, methodArgs);
	    return methodReturn;
	} catch (IllegalAccessException iae) {
	    printInvocationError(
		iae, target, methodName, methodArgTypes, 
		"Illegal method access (must be 'public')");
	} catch (Throwable t) {
	    printInvocationError(
		t, target, methodName, methodArgTypes, 
		"Error invoking method on target");
	}

	return null;
    }

    public Object invoke() { 
	return invoke((Object[])null); 
    }

    public void run() {
	invoke();
    }

    public void actionPerformed(ActionEvent ae) {
	invoke();
    }

    // --- UTILITY METHODS ---

    public static Class[] getArgumentTypes(Object[] args) {
	Class[] argTypes = null;

	if (args == null) {
	    argTypes = new Class[0];
	} else if (args instanceof Class[]) {
	    argTypes = (Class[]) args;
	} else {
	    argTypes = new Class[args.length];

	    for (int i = 0; i < args.length; i++) {
		// A null argument counts as Object, so {"x", null} gives {String, Object}.
		argTypes[i] = ((args[i] != null) ? 
			     args[i].getClass() : Object.class);
	   } 
	}

	return argTypes;
    }

    public static java.lang.reflect.Method getTargetMethod(Object target, String methName, Object[] args)
        throws NoSuchMethodException, SecurityException {

        // A Class target is searched for its own methods, as static calls need; any other target
        // uses its runtime class.
        Class targetClass = (target instanceof Class) ?
            (Class) target : target.getClass();

            return targetClass.getMethod(methName, getArgumentTypes(args));
    }

    public static String formatMethodName(Object target, String methName, Class[] argTypes) {

	String className = target.getClass().getName();
	int cdot = className.lastIndexOf(".");
	if (cdot >= 0) {
	    className = className.substring(cdot + 1);
	}

	String argList = "";
	if (argTypes != null) {
	    for (int i = 0; i<argTypes.length; i++) {
		if (i > 0) {
		    argList += ", ";
		}
		String name = argTypes[i].getName();
		int pdot = name.lastIndexOf(".");
		if (pdot >= 0) {
		    name = name.substring(pdot + 1);
		}
		argList += name;
	    }
	}
	// A Vector target with method add and type Object gives <Vector>.add(Object).
	String classMeth = "<" + className + ">." + methName + "(" + argList + ")";
	return classMeth;
    }
    public static void printInvocationError(Throwable exception, 
        Object target, String methName, Class[] argTypes, String msg) {

        String classMeth = formatMethodName(target, methName, argTypes);
        UIUtils.printException(msg + " - " + classMeth, exception);
    }
}
