/*
 * Keeps one Hashtable environment per thread. Each thread lazily gets its own empty table, and
 * setThreadEnv swaps in another table for the current thread only.
 */
package com.elbelio.software.ejb.common;

import java.util.Hashtable;

/**
 * The environment of the current thread: the table of values (invocation type, credential,
 * transaction, bean, context ...) that the container sets up around each bean call.
 */
public final class ThreadState {

    private static final ThreadLocal<Hashtable> env = new ThreadLocal<Hashtable>() {
        protected Hashtable initialValue() {
            return new Hashtable();
        }
    };

    private ThreadState() {
    }

    /** The current thread's environment, an empty one if none was set. */
    public static Hashtable getThreadEnv() {
        // Returns the stored table itself, so entries put into it change the thread's environment
        // directly.
        return env.get();
    }

    public static void setThreadEnv(Hashtable table) {
        // Null is replaced by a fresh empty table, so getThreadEnv never returns null.
        env.set(table == null ? new Hashtable() : table);
    }
}
