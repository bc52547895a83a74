/*
 * Holds the fields that a container fills for one call. getInvocationType derives the kind of call
 * from the runtime classes of instance and container, not from a stored value.
 */
package com.sun.enterprise;

import javax.transaction.Transaction;

import com.sun.enterprise.security.SecurityContext;

/**
 * One frame of the InvocationManager's per-thread stack: the component instance that is
 * called, the container (or servlet context) that holds it and the transaction it runs in.
 */
public class ComponentInvocation {

    /** A servlet, filter or other web component, in a web context. */
    public static final int SERVLET_INVOCATION = 0;
    /** An enterprise bean, in an EJB container. */
    public static final int EJB_INVOCATION = 1;
    /** An application client. */
    public static final int APP_CLIENT_INVOCATION = 2;
    /** A frame with neither instance nor container, pushed for the thread itself. */
    public static final int THREAD_INVOCATION = 4;

    public Object instance;
    public Object container;
    public Transaction transaction;
    public String componentName;
    private SecurityContext oldSecurityContext;

    public ComponentInvocation() {
    }

    /**
     * Transaction and componentName stay null until they are set.
     */
    public ComponentInvocation(Object instance, Object container) {
	this.instance = instance;
	this.container = container;
    }

    public Object getInstance() {
	return instance;
    }

    /** The container, or the servlet context, of the invoked component. */
    public Object getContainerContext() {
	return container;
    }

    public String getComponentName() {
	return componentName;
    }

    public int getInvocationType() {
	// Tested in order, so the first match wins: a servlet or filter instance, or a web context as
	// the container, makes it a web call before any bean check.
	if (instance instanceof javax.servlet.Servlet || instance instanceof javax.servlet.Filter
	    || container instanceof javax.servlet.ServletContext
	    || container instanceof org.apache.catalina.Context) {
	    return SERVLET_INVOCATION;
	}
	// Either side is enough: a null instance with a Container as its container still gives
	// EJB_INVOCATION.
	if (container instanceof Container || instance instanceof javax.ejb.EnterpriseBean) {
	    return EJB_INVOCATION;
	}
	// Reached only when neither side is a web or EJB type; both null means a thread frame.
	if (instance == null && container == null) {
	    return THREAD_INVOCATION;
	}
	// Anything else, for example a client object with no container, counts as an application
	// client.
	return APP_CLIENT_INVOCATION;
    }

    public Transaction getTransaction() {
	return transaction;
    }

    public void setTransaction(Transaction transaction) {
	this.transaction = transaction;
    }

    public SecurityContext getOldSecurityContext() {
	return oldSecurityContext;
    }

    public void setOldSecurityContext(SecurityContext context) {
	oldSecurityContext = context;
    }
}
