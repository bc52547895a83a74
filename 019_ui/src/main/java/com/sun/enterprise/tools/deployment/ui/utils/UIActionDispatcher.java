package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * This class provides a wrapper ActionListener that conveniently allows the 
 * specification of a method to-be-invoked by reference on a target class 
 * (or object instance). This avoids unnecessary Action/Listener class creation
 * for most common invocation scenarios. 
 */

public class UIActionDispatcher extends AbstractAction 
    implements Runnable, ActionListener {

    private Object target = null;
    private String methodName = null;
    private Object[] methodArgs = null;
    private Class[] methodArgTypes = null; 
    private Method methodSig = null;
    private Object methodReturn = null;
    private Throwable methodException = null;
    private Thread invokeLater = null;

    /**
     * Add a key-binding action to the specified component.
     */
    public static void addKeyAction(JComponent comp, int keyCode,
				    UIActionDispatcher action) {
        KeyStroke ks = KeyStroke.getKeyStroke(keyCode, 0);
	// The ActionMap key is the method name plus "_" plus the hash code of the first argument (or
	// first argument type). Dispatchers for the same method with different first arguments
	// therefore get distinct bindings. With no arguments the key is just "doSave_".
	String cmd = action.getMethodName()+"_";
	Object[] args = action.getMethodArgs();
	// getMethodArgs is null only for a dispatcher built from argument types, so the types then
	// supply the key.
	if (args == null) {
	    args = action.getMethodArgTypes();
	}
	if (args != null && args.length > 0) {
	    cmd += String.valueOf(args[0] != null ? args[0].hashCode() : 0);
	}
	// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT fires while focus is anywhere inside comp, not only on
	// comp itself. The modifiers are 0, so only the bare key matches.
	comp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ks, cmd);
	comp.getActionMap().put(cmd, action);
    }

    /**
     * Add a key-binding action to the specified component, bound to the bare key while the focus
     * is anywhere inside it.
     */
    public static void addKeyAction(JComponent comp, int keyCode, Action action) {
	KeyStroke ks = KeyStroke.getKeyStroke(keyCode, 0);
	comp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ks, action);
	comp.getActionMap().put(action, action);
    }

    /**
     * Add a key-binding action to the specified component.
     */
    public static void addKeyAction(Component comp, String strCode,
				    ActionListener action) {
        comp.addKeyListener(new ActionKeyListener(comp, strCode, action));
    }

    /** 
     * Construct a UIActionDispatcher specifying the target and name of the 
     * method to be invoked. 
     */
    public UIActionDispatcher(Object target, String meth) {
	this(target, meth, (Class[])null);
    }
    /** 
     * Construct a UIActionDispatcher specifying the target, method, 
     * and method-invoking arguments. 
     */
    public UIActionDispatcher(Object target, String meth, Class[] argTypes) {
        setTarget(target);
        methodName = meth;
	methodSig = null;
	methodArgTypes = argTypes;
    }

    /** 
     * Construct a UIActionDispatcher specifying the target, method, 
     * and method-invoking arguments. 
     */
    public UIActionDispatcher(Object target, String meth, Object[] args) {
        setTarget(target);
        methodName = meth;
	methodSig = null;
	setMethodArgs(args);
    }

    /** 
     * Construct a UIActionDispatcher specifying the target, method, 
     * and method-invoking arguments. 
     */
    public UIActionDispatcher(Object target, String meth, Object arg) {
        setTarget(target);
        methodName = meth;
	methodSig = null;
	// Class[] must be tested before Object[], because a Class[] is also an Object[]; if the tests
	// were swapped, argument types would be treated as argument values. A null arg sets nothing,
	// so methodArgs stays null and a no-argument method is looked up.
	if (arg instanceof Class[]) {
	    methodArgTypes = (Class[])arg;
	} else if (arg instanceof Object[]) {
	    setMethodArgs((Object[])arg);
	} else if (arg != null) {
	    setMethodArgs(new Object[] {arg});
	}
    }

    /** 
     * Construct a UIActionDispatcher specifying the target, method, 
     * and method-invoking arguments. 
     */
    public UIActionDispatcher(Object target, Method methSig) {
	this(target, methSig, (Class[])null);
    }

    /** 
     * Construct a UIActionDispatcher specifying the target, method, 
     * and method-invoking arguments. 
     */
    public UIActionDispatcher(Object target, Method methSig, Object[] args) {
        setTarget(target);
        methodName = methSig.getName();
	this.methodSig = methSig;
	setMethodArgs(args);
    }

    /** 
     * Construct a UIActionDispatcher specifying the target, method, 
     * and method-invoking arguments. 
     */
    public UIActionDispatcher(Object target, Method methSig, Object arg) {
        setTarget(target);
        methodName = methSig.getName();
	this.methodSig = methSig;
	// The tests run in the same order as in the name-based constructor, but here a null arg is
	// wrapped as {null}. That gives one argument whose lookup type is Object, not a no-argument
	// method.
	if (arg instanceof Class[]) {
	    methodArgTypes = (Class[])arg;
	} else if (arg instanceof Object[]) {
	    setMethodArgs((Object[])arg);
	} else {
	    setMethodArgs(new Object[] {arg});
	}
    }

    public String getMethodName() {
	return methodName;
    }

    public UIActionDispatcher setTarget(Object target) {
        // A String target is taken as a class name and the Class becomes the target, so only
        // static methods can be invoked on it. On failure the previous target is kept (null from a
        // constructor) and null is returned; constructors ignore that result.
        if (target instanceof String) {
            try {
                this.target = (Object)Class.forName((String)target);
            } catch (ClassNotFoundException ex) {
                UIUtils.debugImplementationError("Can't find class: " + (String)target);
                return null;
            }
        } else {
            this.target = target;
        }
        return this;
    }

    /** 
     * Return the target object specfied in the constructor. 
     */
    public Object getTarget() {
        return target;
    }

    /** 
     * Override the target method invocation arguments. 
     */
    public UIActionDispatcher setMethodArgs(Object[] args) {
	// null becomes an empty array, so invocation calls a no-argument method. Clearing the types
	// makes getMethodArgTypes recompute them from the new values.
	methodArgs = args != null ? args : new Object[0];
	methodArgTypes = null;
	return this;
    }

    /** 
     * Return the target method invocation arguments.
     */
    public Object[] getMethodArgs() {
	return methodArgs;
    }

    /** 
     * Return the target method invocation argument types.
     */
    public Class[] getMethodArgTypes() {
	if (methodArgTypes == null) {
	    methodArgTypes = getArgumentTypes(methodArgs);
	}
	return methodArgTypes;
    }

    /** 
     * Return true if this action can be successfully invoked (because the 
     * specified target and method name refers to an existing method). 
     */
    public boolean isValid() {
	// Unlike getMethodArgTypes, this computes the types without caching them. Any failure, a null
	// target included, yields false.
	Class[] argTypes = methodArgTypes != null ? methodArgTypes 
	    : getArgumentTypes(methodArgs);
	try {
	    getTargetMethod(target, methodName, argTypes);
	    return true;
	} catch (NoSuchMethodException nsm) {
	    UIUtils.debugPrintln("NoSuchMethodException: " +
		formatMethodName(target, methodName, argTypes));
	    return false;
	} catch (Throwable x) {
	    UIUtils.debugPrintln("Exception: "+x.toString());
	    return false;
	}
    }


    /**
     * Invoke the target method of the target (or target class) using the
     * method-invocation arguments provided in the constructor.
     */
    public Object invoke(Object[] args) {
	// argument types given at construction name the method; the values may be of subclasses
	Class[] declaredTypes = methodArgTypes;
	if (args != null) setMethodArgs(args);
	methodReturn = null;
	methodException = null;
	Class[] argTypes = (declaredTypes != null && args != null && declaredTypes.length == args.length)
	    ? declaredTypes : getMethodArgTypes();
	// The Method is looked up once and then kept. Later calls, even with new arguments, reuse it
	// without a fresh lookup.
	if (methodSig == null) { // lookup method and cache
	    try {
		methodSig = getTargetMethod(target, methodName, argTypes);
	    } catch (Throwable x) {
		methodException = x;
		printInvocationError(x, target, methodName, argTypes,
		    "Method not found");
		return null;
	    }
	}
	try {
	    // invoke the method on the target
	    methodReturn = methodSig.invoke(target, methodArgs);
	    return methodReturn;
	} catch (IllegalAccessException iae) {
	    methodException = iae;
	    printInvocationError(iae, target, methodName, argTypes,
		"Illegal method access (must be 'public')");
	} catch (Throwable t) {
	    methodException = (t instanceof InvocationTargetException ? t.getCause() : t);
	    printInvocationError(t, target, methodName, argTypes,
		"Error invoking method on target");
	}
	// null is returned both on failure and from void or null-returning methods, so callers cannot
	// tell them apart.
	return null;
    }

    /**
     * Invoke the target method of the target (or target class) using the
     * method-invocation arguments provided in the constructor.
     */
    public Object invoke() {
	return invoke((Object[]) null);
    }

    /** The value the last invocation returned (null if it failed). */
    public Object getReturn() {
	return methodReturn;
    }

    /** What the last invocation threw (the target method's own exception), else null. */
    public Throwable getException() {
	return methodException;
    }

    /** Invokes the target method on the event-dispatch thread, after pending events. */
    public void invokeLater() {
	SwingUtilities.invokeLater(this);
    }

    public void invokeLater(Object[] args) {
	// argument types given at construction name the method; the values may be of subclasses
	Class[] declaredTypes = methodArgTypes;
	if (args != null) setMethodArgs(args);
	if (declaredTypes != null && args != null && declaredTypes.length == args.length) {
	    methodArgTypes = declaredTypes;
	}
	invokeLater();
    }

    /** Performs the action of any ActionListener now. */
    public static void invoke(ActionListener action) {
	action.actionPerformed(new ActionEvent(action, ActionEvent.ACTION_PERFORMED, null));
    }

    /** Performs the action of any ActionListener on the event-dispatch thread. */
    public static void invokeLater(final ActionListener action) {
	SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
		invoke(action);
	    }
	});
    }

    /**
     * Runnable.run method that performs the target method invocation
     */
    public void run() {
	invoke();
    }

    /**
     * ActionListener.actionPerformed method that performs the target
     * method invocation.
     */
    public void actionPerformed(ActionEvent ae) {
	invoke();
    }

    /**
     * Return a String representation of this UIActionDispatcher.
     */
    public String toString() {
	StringBuffer sb = new StringBuffer("(UIActionDispatcher)");
	sb.append(" Target=").append(UIUtils.debugClassName(target));
	sb.append(", Method=").append(methodName);
        return sb.toString();
    }

    //-------------------------------------------------------------------------

    /** Object.class if null arguments are specified */
    static Class objectClass;

    /** 
     * Utility method to determine the array of class types for a given array
     * of arguments.
     *
     * @param args An array of Objects which can optionally be array of Class 
     *  types (which is simply retuned as the argument).
     */
    public static Class[] getArgumentTypes(Object[] args) {
	Class[] argTypes = null;
	if (args == null) { // no arguments
	    argTypes = new Class[0];
	} else if (args instanceof Class[]) { // already an array of types
	    argTypes = (Class[])args;
	} else { // array of instance objects (get class)
	    argTypes = new Class[args.length];
	    for (int i=0; i<args.length; i++) {
		// Class.getMethod matches runtime classes exactly, so an ArrayList argument does not find
		// a method declared with List, and an Integer does not find one declared with int; pass a
		// Class[] for those. A null element is typed as Object.
		argTypes[i] = (args[i] != null) ? args[i].getClass()
		    : (objectClass != null) ? objectClass
		    : (objectClass = classForName("java.lang.Object"));
	    }
	}
	return argTypes;
    }

    /**
     * Return the class reflection Method for the specified target object,
     * method name, and arguments (which may be an array of Class types or 
     * an array of Class instances). 
     * 
     * Methods taking null arguments must be explicitly specified by
     * providing the desired class type (and not null).
     */
    public static Method getTargetMethod(Object target, String methName, 
	    Object[] args) throws NoSuchMethodException, SecurityException {
	// Class.getMethod finds only public methods, inherited ones included.
	Class targetClass
	    = (target instanceof Class) ? (Class)target
		: target.getClass();
	return targetClass.getMethod(
	    methName, getArgumentTypes(args));
    }

    public static String formatMethodName(Object target, String methName, 
	    Class[] argTypes) {
	String className = null;
	// A Class target prints bare and an instance target in angle brackets: for com.x.Foo with
	// bar(String) this gives "Foo.bar(String)" or "<Foo>.bar(String)".
	if (target instanceof Class) {
	    String cn = ((Class)target).getName();
	    int cdot = cn.lastIndexOf(".");
	    className = cdot >= 0 ? cn.substring(cdot+1) : cn;
	} else {
	    String cn = target.getClass().getName();
	    int cdot = cn.lastIndexOf(".");
	    className = "<"+(cdot >= 0 ? cn.substring(cdot+1) : cn)+">";
	}
	String argList = "";
	if (argTypes != null) {
	    for (int i=0; i<argTypes.length; i++) {
		if (i > 0) argList += ", ";
		String name = argTypes[i].getName();
		int pdot = name.lastIndexOf(".");
		if (pdot >= 0) name = name.substring(pdot+1);
		argList += name;
	    }
	}
	return className+"."+methName+"("+argList+")";
    }

    public static void printInvocationError(Throwable exception,
        Object target, String methName, Class[] argTypes, String msg) {
        String classMeth = formatMethodName(target, methName, argTypes); 
        UIUtils.printException(msg+" - "+classMeth, exception);
    }

    /**
     * Convenience method to return the Class instance for named class.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // The checked exception is rethrown as an Error so this can be called from static
	    // initializers.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    //-- ACTION-KEY LISTENER ------------------------------------------------- 

    /**
     * This class provides an action key listener capable of performing
     * an action in response to a sequence of key-typed strokes.
     *
     * <p>Implementation notes:
     * <ul>
     *  <li>Key events for control chars are non-printable and should be 
     *      ignored. This is handled automatically by the keyTyped event.
     * </ul>
     */

    private static class ActionKeyListener extends KeyAdapter {

	private Component keyComp = null;
	private int charIndex = 0;
	private char[] charCode = null;
	private String stringCode = null;
	private ActionListener action = null;

	/** 
	 * Create a listener that performs the given action when the
	 * key sequence is typed on the specified component.
	 */
	public ActionKeyListener(Component comp, String strCode, 
				 ActionListener action) {
	    keyComp = comp;
	    stringCode = strCode;
	    charCode = stringCode.toCharArray();
	    this.action = action;
	}

	/**
	 * CharEvent handler method that dispatches the action or
	 * resets the action key-code sequence as appropriate. 
	 */
	public void keyTyped(KeyEvent ke) {
	   // The index advances only on a matching character, and any other typed character resets it
	   // to 0. Completing the whole sequence also falls through to the reset, so the code can be
	   // typed again.
	   if (charCode[charIndex] == ke.getKeyChar()) {
		if (++charIndex < charCode.length) return;
		if (action instanceof UIActionDispatcher) {
		    ((UIActionDispatcher)action).invoke();
		} else if (action instanceof ActionListener) {
		    String ac = keyComp instanceof AbstractButton 
			? ((AbstractButton)keyComp).getActionCommand() : "";
		    // Plain listeners get a synthetic ACTION_PERFORMED event whose command is the button's
		    // action command, or "" for other components.
		    ActionEvent ae = new ActionEvent(
			keyComp, ActionEvent.ACTION_PERFORMED, ac);
		    action.actionPerformed(ae);
		}
	   }
	    charIndex = 0;
	}	    
    } // class ActionKeyListener
}
