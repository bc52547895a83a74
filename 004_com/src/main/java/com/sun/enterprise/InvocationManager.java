package com.sun.enterprise;

/**
 * The invocation manager provides a mechanism for notifying interested 
 * parties of invocation events.
 */
public interface InvocationManager
{

    /**
     * Both accessors may throw the unchecked InvocationException. Each preInvoke is expected to be
     * matched by a postInvoke for the same invocation.
     */
    public ComponentInvocation getCurrentInvocation() throws InvocationException;
    
    public ComponentInvocation getPreviousInvocation() throws InvocationException;

    /** The invocation on top of the current thread's stack, or null when none is active. */
    public ComponentInvocation peek();

    /** Puts the invocation on top of the current thread's stack, with no transaction work. */
    public void push(ComponentInvocation inv);

    /** Takes the top invocation off the current thread's stack, with no transaction work. */
    public void pop();

    /** Removes every invocation from the current thread's stack. */
    public java.util.ArrayList clearInvocation();

    /** Puts back the invocations that clearInvocation took off this thread. */
    public void restoreInvocation(java.util.ArrayList invocations);

    /** Makes the invocation the current one of this thread. */
    public void setInvocation(ComponentInvocation inv);
  
    /**
     * Called when a component method is invoked. An invocation object is
     * provided containing the data related to this invocation.
     */
    public void preInvoke(ComponentInvocation inv) throws InvocationException ;

    /**
     * Called at the end of the component method invocation.
     */
    public void postInvoke(ComponentInvocation inv) throws InvocationException;
}
