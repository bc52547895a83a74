/*
 * Static helpers for splitting and joining delimited strings and for reflection by type name.
 * getMethod turns parameter type names into classes through classForName. getSuperInterfaces walks
 * an interface hierarchy, skipping the interfaces a base interface already brings.
 */
package com.sun.enterprise.util;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/** Helpers on type names, methods and delimited string lists. */
public class TypeUtil {

    /** Splits the string at the delimiter characters, trimming each element. */
    public static String[] stringToArray(String s, String delimiter) {
	if (s == null) {
	    return new String[0];
	}
	// Each delimiter character separates on its own, and empty tokens are dropped: "a, b,,c" with
	// "," gives ["a", "b", "c"].
	StringTokenizer st = new StringTokenizer(s, delimiter);
	String[] result = new String[st.countTokens()];
	for (int i = 0; i < result.length; i++) {
	    result[i] = st.nextToken().trim();
	}
	return result;
    }

    public static String arrayToString(String[] array, String delimiter) {
	StringBuffer sb = new StringBuffer();
	// A null array gives an empty string.
	for (int i = 0; array != null && i < array.length; i++) {
	    if (i > 0) {
		sb.append(delimiter);
	    }
	    sb.append(array[i]);
	}
	return sb.toString();
    }

    /** The method of the class (public, or declared in it or a superclass) with the named parameter types. */
    public static Method getMethod(Class declaringClass, ClassLoader loader, String name,
				   String[] paramTypeNames) throws Exception {
	Class[] params = new Class[paramTypeNames == null ? 0 : paramTypeNames.length];
	for (int i = 0; i < params.length; i++) {
	    params[i] = classForName(paramTypeNames[i], loader);
	}
	try {
	    // getMethod finds public methods, inherited ones included. If that fails, each class up
	    // the superclass chain is tried for a non-public declaration. If none matches, the first
	    // exception is rethrown.
	    return declaringClass.getMethod(name, params);
	} catch (NoSuchMethodException e) {
	    for (Class c = declaringClass; c != null; c = c.getSuperclass()) {
		try {
		    return c.getDeclaredMethod(name, params);
		} catch (NoSuchMethodException e2) {
		}
	    }
	    throw e;
	}
    }

    private static Class classForName(String name, ClassLoader loader) throws ClassNotFoundException {
	String[] primitives = { "boolean", "byte", "char", "short", "int", "long", "float", "double" };
	Class[] types = { boolean.class, byte.class, char.class, short.class, int.class,
			  long.class, float.class, double.class };
	// Array names recurse on the component type. "int[][]" resolves "int[]" and then int, then
	// builds int[] and int[][] from empty arrays.
	if (name.endsWith("[]")) {
	    Class component = classForName(name.substring(0, name.length() - 2), loader);
	    return java.lang.reflect.Array.newInstance(component, 0).getClass();
	}
	for (int i = 0; i < primitives.length; i++) {
	    if (primitives[i].equals(name)) {
		return types[i];
	    }
	}
	// Names that are neither arrays nor primitives load through the loader without initialization.
	return Class.forName(name, false, loader);
    }

    /**
     * The names of the interface and of every interface it extends, directly or not,
     * leaving out the base interface and the interfaces the base itself extends.
     */
    public static Set getSuperInterfaces(ClassLoader loader, String className, String baseClassName)
	throws ClassNotFoundException {
	Set result = new HashSet();
	Set excluded = new HashSet();
	Class base = Class.forName(baseClassName, false, loader);
	collectInterfaces(base, excluded);
	Vector todo = new Vector();
	todo.add(Class.forName(className, false, loader));
	// Walks the interface graph breadth-first, starting with the class itself. Names already seen
	// or excluded are skipped, so a shared superinterface appears once and the walk ends. If
	// className is the base itself, the result is empty.
	while (!todo.isEmpty()) {
	    Class c = (Class) todo.remove(0);
	    if (excluded.contains(c.getName()) || !result.add(c.getName())) {
		continue;
	    }
	    Class[] supers = c.getInterfaces();
	    for (int i = 0; i < supers.length; i++) {
		todo.add(supers[i]);
	    }
	}
	return result;
    }

    private static void collectInterfaces(Class c, Set names) {
	// When Set.add returns false, the name was already collected, and the recursion stops there.
	if (names.add(c.getName())) {
	    Class[] supers = c.getInterfaces();
	    for (int i = 0; i < supers.length; i++) {
		collectInterfaces(supers[i], names);
	    }
	}
    }
}
