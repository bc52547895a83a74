/*
 * Turns descriptor class names into Class objects through a class loader that the caller supplies.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.data;

/**
 * Loads the classes a deployment descriptor names.
 */
public final class DataLoader {

    private DataLoader() {
    }

    /** The named class, not initialized, or null where the descriptor names none. */
    public static Class<?> getDDClass(ClassLoader classLoader, String className)
            throws ClassNotFoundException {
        if ((className == null) || (className.length() == 0)) {
            return null;
        }
        // Passing false leaves static initializers unrun, so loading runs none of the bean's code;
        // an unknown name throws ClassNotFoundException.
        return Class.forName(className, false, classLoader);
    }
}
