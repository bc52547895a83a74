/*
 * Wraps a loaded class so that verifiers can test its type and name it in messages.
 */
package com.elbelio.software.ejb.ext.ejb.verifier;

/**
 * A class named by a bean's descriptor, as loaded for verification.
 */
public final class ClassReflector {

    private final Class<?> reflectedClass;

    public ClassReflector(Class<?> reflectedClass) {
        this.reflectedClass = reflectedClass;
    }

    /** True when the class is the given type or extends or implements it. */
    public boolean isSubtypeOf(Class<?> type) {
        // isAssignableFrom is true for the same class, a subclass or an implementing class.
        return type.isAssignableFrom(reflectedClass);
    }

    public String getName() {
        return reflectedClass.getName();
    }
}
