/*
 * Gives the verifier tests a single call for reflective method lookup.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.util.groovy;

import java.lang.reflect.Method;

/**
 * Reflection helpers of the verifier tests.
 */
public final class ClassUtil {

    private ClassUtil() {
    }

    /** The method the class itself declares (any access) with the name and parameter types. */
    public static Method getDeclaredMethod(Class<?> clazz, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // Inherited methods are not searched; a missing method throws NoSuchMethodException.
        return clazz.getDeclaredMethod(name, parameterTypes);
    }
}
