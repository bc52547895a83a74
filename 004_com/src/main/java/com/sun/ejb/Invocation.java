/*
 * A mutable record of one call. The no-argument constructor leaves every field null or 0. All
 * fields are public and are set directly by whoever handles the call, with no checks.
 */
package com.sun.ejb;

import java.lang.reflect.Method;

import javax.ejb.EJBObject;
import javax.transaction.Transaction;

import com.sun.enterprise.ComponentInvocation;

/**
 * The invocation of one method of an enterprise bean through its EJBObject or home: the
 * container fills in the bean, its context and the client's suspended transaction, and
 * records the exception the call ended with.
 */
public class Invocation extends ComponentInvocation {

    public Object ejb;
    public EJBObject ejbObject;
    public ComponentContext context;
    public Method method;
    public int securityPermissions;
    public Transaction clientTx;
    public Throwable exception;

    public Invocation() {
    }

}
