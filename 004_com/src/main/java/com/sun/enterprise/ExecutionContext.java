/*
 * Keeps one table per thread, and a thread that never called setContext gets null, even if its
 * parent thread has a table. getContext returns the stored table itself, so changes to it are seen
 * by later calls on the same thread.
 */
package com.sun.enterprise;

import java.util.Hashtable;

/**
 * The execution context of the current thread: named values that travel with its remote calls
 * (the ORB writes them into the request's service context and sets them on the receiving
 * thread).
 */
public class ExecutionContext {

    private static final ThreadLocal context = new ThreadLocal();

    public static Hashtable getContext() {
        return (Hashtable) context.get();
    }

    public static void setContext(Hashtable ctx) {
        context.set(ctx);
    }
}
