/*
 * Stateless static helpers over reflection; those that take a collection treat null as empty, and
 * each list result is a new list.
 */
package com.elbelio.software.ejb.ejb.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Class loading and method look-up helpers for the bean descriptor bridge. */
public final class ClassUtil {

    private ClassUtil() {
    }

    /** Loads each named class with the loader, in the order of the names. */
    public static List<Class> loadClasses(Collection<String> names, ClassLoader loader)
            throws ClassNotFoundException {
        List<Class> classes = new ArrayList<Class>();
        if (names != null) {
            for (String name : names) {
                // Initialize false loads the classes without running static initializers; the
                // first unknown name throws ClassNotFoundException and no list is returned.
                classes.add(Class.forName(name, false, loader));
            }
        }
        return classes;
    }

    /** True when one of the classes can be assigned to the given type. */
    public static boolean containsAssignableClass(Collection<Class> classes, Class type) {
        if (classes != null) {
            for (Class clazz : classes) {
                // True when clazz is type itself or a subclass or implementation of it; for type
                // Serializable, String matches.
                if (type.isAssignableFrom(clazz)) return true;
            }
        }
        return false;
    }

    /** The public methods of the class with the given name. */
    public static List<Method> getMethods(Class clazz, String name) {
        List<Method> methods = new ArrayList<Method>();
        // getMethods includes inherited public methods, so every overload and inherited method of
        // that name is returned, in no guaranteed order.
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(name)) methods.add(method);
        }
        return methods;
    }
}
