/*
 * Interface for monitoring invocation threads; only the no-argument startMonitor has a body here.
 */
package com.sun.enterprise;

/** Watches the threads that run component invocations, and stops them on request. */
public interface ThreadManager {

    /** Starts timing the invocation that runs on the current thread. */
    public void startMonitor(ComponentInvocation inv);

    /** Starts timing the invocation now current on this thread. */
    public default void startMonitor() {
        // Takes the top of the invocation stack from the Switch's InvocationManager, so this needs
        // the Switch to hold an invocation manager. Whatever peek returns is passed on unchanged.
        startMonitor(Switch.getSwitch().getInvocationManager().peek());
    }

    public void stopMonitor();

    public void stopMonitor(boolean cancel);

    /** Stops the threads of the named applications. */
    public void stopThread(String[] names);

    /** The monitored threads, with their stacks when threadDump is set (at most level frames). */
    public Object[] listThread(boolean threadDump, int level);
}
