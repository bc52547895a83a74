package com.elbelio.software.ejb.monitor;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.ThreadManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The server's thread manager: it keeps the threads whose invocations are monitored, and stops one
 * on request. A thread is named by the decimal string of its hash code.
 */
public class ThreadManagerImpl implements ThreadManager {

    /** The monitored threads, with the invocation each one runs. */
    private final Map monitored = new HashMap();

    public synchronized void startMonitor(ComponentInvocation inv) {
        monitored.put(Thread.currentThread(), inv);
    }

    public void stopMonitor() {
        stopMonitor(false);
    }

    public synchronized void stopMonitor(boolean cancel) {
        monitored.remove(Thread.currentThread());
    }

    /**
     * Interrupts each monitored thread named.
     *
     * @throws StopFailureException if a name is not that of a monitored thread
     */
    public synchronized void stopThread(String[] names) {
        for (int i = 0; i < names.length; i++) {
            Thread found = null;
            for (Iterator it = monitored.keySet().iterator(); it.hasNext();) {
                Thread t = (Thread) it.next();
                if (Integer.toString(t.hashCode()).equals(names[i])) {
                    found = t;
                }
            }
            if (found == null) {
                throw new StopFailureException("no monitored thread " + names[i]);
            }
            found.interrupt();
        }
    }
}
