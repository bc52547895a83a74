/*
 * opened and running are guarded by this object's lock, and close waits on that lock for out or
 * raze to notify it. start/end and set/unset touch only the given context and the server's stack,
 * and take no lock.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.J2EEContext;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;

/**
 * The calls running in one container. in/out count a call that enters and leaves (refused while
 * the container is not open); start/end mark the call's invocation as running on this thread;
 * set/unset make it the thread's current invocation on the server's invocation stack, so that
 * the bean and the resources it uses see it. close waits for the running calls to leave, raze
 * gives up on them.
 */
public final class EJBInvocationManager {

    private final EJBContainer ejbContainer;

    /**
     * Starts false, so in refuses calls until open is called.
     */
    private boolean opened = false;

    /**
     * Counts the calls that passed in and have not yet passed out.
     */
    private int running = 0;

    public EJBInvocationManager(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    public synchronized void open() {
        opened = true;
    }

    /** Stops taking calls and waits at most the given milliseconds for the running ones. */
    public synchronized boolean close(long timeout) throws InterruptedException {
        opened = false;
        long end = System.currentTimeMillis() + timeout;
        while (running > 0) {
            long left = end - System.currentTimeMillis();
            // A timeout of zero or less waits with no limit. For example, close(5000) with two
            // calls running returns false if either is still running after five seconds; opened
            // stays false either way.
            if (timeout > 0 && left <= 0) {
                return false;
            }
            // wait(0) waits until notified; each out or raze wakes the loop to recount.
            wait(timeout > 0 ? left : 0);
        }
        return true;
    }

    /** Stops taking calls without waiting for the running ones. */
    public synchronized void raze() {
        opened = false;
        // Zeroing the count lets a waiting close return true at once.
        running = 0;
        notifyAll();
    }

    public synchronized void in() {
        if (!opened) {
            throw new IllegalStateException("The EJB " + ejbContainer.ejbName + " takes no calls now");
        }
        running++;
    }

    public synchronized void out() {
        // The floor at zero keeps a late out after raze from driving the count negative.
        if (running > 0) {
            running--;
        }
        notifyAll();
    }

    public void start(J2EEContext context) {
        context.thread = Thread.currentThread();
        context.startTime = System.currentTimeMillis();
    }

    public void end(J2EEContext context) {
        context.thread = null;
        // -1 marks the context as not running a call.
        context.startTime = -1L;
    }

    public void set(J2EEContext context) {
        invocationManager().push(context);
    }

    public void unset(J2EEContext context) {
        InvocationManager manager = invocationManager();
        // Only the context on top is popped, so an unset made out of order leaves the stack
        // untouched.
        if (manager.peek() == context) {
            manager.pop();
        }
    }

    private static InvocationManager invocationManager() {
        return Switch.getSwitch().getInvocationManager();
    }
}
