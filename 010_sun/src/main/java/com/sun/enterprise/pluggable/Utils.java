/*
 * Strips packages from class names to make feature-table keys.
 */
package com.sun.enterprise.pluggable;

/**
 * Helpers of the pluggable feature tables.
 */
public class Utils {

    /** The class name without its package: the key of the type in a feature table. */
    public static String getNQClassName(Class type) {
        String name = type.getName();
        // With no dot, lastIndexOf gives -1 and the whole name is kept; "a.b.Foo" yields "Foo".
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
