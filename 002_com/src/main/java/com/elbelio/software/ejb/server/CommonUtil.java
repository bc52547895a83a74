/*
 * Loads classes through the caller's loader and classifies them by fixed checks in a set order.
 * hasMethod resolves parameter type names, primitives included, before asking the class for a
 * method it declares itself.
 */
package com.elbelio.software.ejb.server;

import java.util.Date;

/**
 * Class checks of the descriptor settings: the kind of a primary key class, and whether a class
 * declares a method.
 */
public final class CommonUtil {

    /** java.lang.Object: the key is left to the deployment. */
    public static final int CLASS_TYPE_OBJECT = 21;

    /** A string or a primitive wrapper: a single-field key. */
    public static final int CLASS_TYPE_JAVA_LANG = 2;

    /** A number or date class of java.math, java.util or java.sql: a single-field key. */
    public static final int CLASS_TYPE_VALUE = 3;

    /** A class of the application: a compound key. */
    public static final int CLASS_TYPE_USER = 11;

    /** A primitive or array type, which cannot be a key. */
    public static final int CLASS_TYPE_OTHER = 0;

    private CommonUtil() {
    }

    public static int getClassType(ClassLoader loader, String className) throws ClassNotFoundException {
        Class c = loader.loadClass(className);
        // The checks run in order and the first match wins, so Object is decided before every
        // other rule.
        if (c == Object.class) {
            return CLASS_TYPE_OBJECT;
        }
        if (c == String.class || c == Boolean.class || c == Character.class
                || (Number.class.isAssignableFrom(c) && c.getName().startsWith("java.lang."))) {
            return CLASS_TYPE_JAVA_LANG;
        }
        // && binds tighter than ||, so this reads as a java.math Number, or any Date subclass. For
        // example, java.math.BigDecimal and java.sql.Timestamp both give 3.
        if (Number.class.isAssignableFrom(c) && c.getName().startsWith("java.math.")
                || Date.class.isAssignableFrom(c)) {
            return CLASS_TYPE_VALUE;
        }
        if (c.isPrimitive() || c.isArray()) {
            return CLASS_TYPE_OTHER;
        }
        // Anything not matched earlier, and neither primitive nor array, counts as an application
        // class.
        return CLASS_TYPE_USER;
    }

    /** Whether the class itself declares the method with the named parameter types. */
    public static boolean hasMethod(ClassLoader loader, String className, String methodName, String[] parameterTypes)
            throws ClassNotFoundException {
        Class c = loader.loadClass(className);
        Class[] types = new Class[parameterTypes.length];
        for (int i = 0; i < types.length; i++) {
            // A parameter type that cannot be loaded throws ClassNotFoundException rather than
            // returning false.
            types[i] = loadType(loader, parameterTypes[i]);
        }
        try {
            // getDeclaredMethod sees this class's own methods of any access but no inherited ones,
            // so a method declared only in a superclass gives false.
            c.getDeclaredMethod(methodName, types);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static Class loadType(ClassLoader loader, String name) throws ClassNotFoundException {
        Class[] primitives = {boolean.class, byte.class, char.class, short.class,
                int.class, long.class, float.class, double.class};
        for (int i = 0; i < primitives.length; i++) {
            // Primitive names such as int are matched here, because ClassLoader.loadClass cannot
            // load them; all other names go to the loader.
            if (primitives[i].getName().equals(name)) {
                return primitives[i];
            }
        }
        return loader.loadClass(name);
    }
}
