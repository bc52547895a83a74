/*
 * Pairs a fixed EJBContextImpl with a replaceable Invocation, and maps transaction attribute codes
 * to names through a lookup table.
 */
package com.elbelio.software.ejb.server;

import com.sun.enterprise.Invocation;

/**
 * One call's transaction state in the classic container: the invocation it runs under and the
 * bean context it runs on. getMethodTxAttr names a transaction attribute code
 * (0 NotSupported, 1 Bean, 2 Required, 3 Supports, 4 RequiresNew, 5 Mandatory, 6 Never).
 */
public final class ContainerTransaction {

    /**
     * The index is the attribute code, so the order of names must not change.
     */
    private static final String[] NAMES = {
        "NotSupported", "Bean", "Required", "Supports", "RequiresNew", "Mandatory", "Never" };

    private final EJBContextImpl context;

    private Invocation invocation;

    public ContainerTransaction(EJBContextImpl context) {
        this.context = context;
    }

    public static String getMethodTxAttr(int attribute) {
        // An out-of-range code falls back to the number itself: 9 gives "9" and -1 gives "-1".
        return (attribute >= 0 && attribute < NAMES.length) ? NAMES[attribute] : String.valueOf(attribute);
    }

    public EJBContextImpl getContext() {
        return context;
    }

    public Invocation getInvocation() {
        return invocation;
    }

    public void setInvocation(Invocation invocation) {
        this.invocation = invocation;
    }
}
