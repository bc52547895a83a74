/*
 * Holds one constant, read from a system property when the class is initialized. Changing the
 * property later has no effect.
 */
package com.elbelio.software.ejb.rmi;

/**
 * Settings of the server's remote invocation that hold for the whole virtual machine.
 */
public final class Static {

    /**
     * Whether calls of remote interfaces inside the server pass their arguments by reference
     * (property ejbserver.rmi.passbyreference), for every bean, whatever its descriptor says.
     */
    public static final boolean PASSBYREFERENCE = Boolean.getBoolean("ejbserver.rmi.passbyreference");

    private Static() {
    }
}
