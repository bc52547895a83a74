/*
 * Adds the EJB-specific fields to the base frame; nothing here computes anything, so each field
 * holds only what the container last stored.
 */
package com.sun.enterprise;

import java.lang.reflect.Method;

import javax.transaction.Transaction;

/**
 * The invocation of one method of an enterprise bean: the bean, its context, the called
 * method and its transaction settings, and the exception it ended with.
 */
public class Invocation extends ComponentInvocation {

    /** The bean instance. */
    public Object ejb;
    /** The EJBObject or EJBLocalObject the call came through. */
    public Object ejbObject;
    /** The bean's context. */
    public ComponentContext context;
    public Method method;
    public boolean isLocal;
    public int securityPermissions;
    /**
     * Starts at -1, while the other fields start at their Java defaults.
     */
    public int transactionAttribute = -1;
    /** The client's transaction, suspended during the call. */
    public Transaction clientTx;
    public Throwable exception;

    public Invocation() {
    }

}
