/*
 * Holds a verifier's name for its trace output, along with two flags that are fixed once per JVM.
 */
package com.elbelio.software.ejb.ext.ejb.verifier;

/**
 * Base of the bean verifiers: a name for the trace lines and the switches read at class load
 * from the system properties ejbserver.container.verifier.debug and
 * ejbserver.container.verifier.inspectable.
 */
public abstract class Verifier {

    /**
     * Boolean.getBoolean is true only when the property's value is "true", ignoring case. Both
     * flags are read once when the class loads, so later property changes have no effect.
     */
    public static final boolean DEBUG = Boolean.getBoolean("ejbserver.container.verifier.debug");

    public static final boolean INSPECTABLE =
                Boolean.getBoolean("ejbserver.container.verifier.inspectable");

    private final String name;

    protected Verifier(String name) {
        this.name = name;
    }

    /** A trace line, headed by the verifier's name, on the standard error stream. */
    protected void println(String message) {
        System.err.println(name + ": " + message);
    }
}
