/*
 * Keeps a map from each thread to the invocation it is running. A thread adds itself with
 * startMonitor and removes itself with stopMonitor, and other callers can list the entries or stop
 * a thread by name. Stopping means interrupting the thread, and it is refused while any frame of
 * its current stack matches a critical section. Every instance method that touches the map locks
 * the manager itself.
 */
package com.elbelio.software.ejb.monitor;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The server's thread manager: it keeps the threads whose invocations are monitored, and stops one
 * on request. A thread is named by the decimal string of its hash code.
 */
public class ThreadManagerImpl implements ThreadManager {

    /** The monitored threads, with the invocation each one runs. */
    private final Map monitored = new HashMap();

    /** The methods in which a monitored thread is not stopped, with the applications' packages. */
    static CriticalCollection criticalColl;

    /** Whether local invocations reach beans of all applications (ejbserver.rmi.localinvocation.scope=all). */
    static final boolean LOCALINVOCATION_ALL = "all".equals(System.getProperty("ejbserver.rmi.localinvocation.scope"));

    /** How long (ms) a forced stop of a thread in a critical section is retried. */
    static final long MTD_OBS_RETRY = Long.getLong("ejbserver.ejb.methodObservation.retry", 1000L).longValue();

    /** The pause (ms) between two retries of a forced stop. */
    static final long MTD_OBS_RETRY_INTERVAL = Long.getLong("ejbserver.ejb.methodObservation.retryInterval", 100L).longValue();

    private final CriticalCollection critical;

    public ThreadManagerImpl(CriticalCollection critical) {
        this.critical = critical;
        // Each new manager also replaces the static criticalColl, so code in this package sees the
        // list of the manager created last.
        criticalColl = critical;
    }

    /** Writes the stacks of all the threads of the server to the maintenance log. */
    static void outputThreadDump() {
        StringBuilder dump = new StringBuilder("thread dump");
        // Covers every live thread, not only the monitored ones: a quoted name line, then one
        // tab-indented line per frame.
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            dump.append("\n\"").append(e.getKey().getName()).append('"');
            StackTraceElement[] stack = e.getValue();
            for (int i = 0; i < stack.length; i++) {
                dump.append("\n\tat ").append(stack[i]);
            }
        }
        com.elbelio.software.ejb.logger.EJBLog.getInstance("Error").log(128L, dump.toString());
    }

    /**
     * Whether the execution of applications is monitored: it is, unless the forcible stop of
     * application threads is disabled. The answer is kept in MonitorEnv.ENABLE_MONITER.
     */
    public static boolean checkEnableMonitor(boolean stopForciblyDisabled) {
        // Also writes the shared MonitorEnv switch, so every later reader sees the same answer;
        // passing true turns monitoring off.
        MonitorEnv.ENABLE_MONITER = !stopForciblyDisabled;
        return MonitorEnv.ENABLE_MONITER;
    }

    /**
     * The monitored threads, one entry each: the thread's name (its hash code) and the invocation
     * it runs, followed with threadDump by its stack, at most level frames (all when level is 0).
     */
    public synchronized Object[] listThread(boolean threadDump, int level) {
        List list = new ArrayList();
        for (Iterator it = monitored.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            Thread t = (Thread) e.getKey();
            StringBuilder b = new StringBuilder();
            // Example: a thread with hash code 42 named worker-1 gives an entry starting 42
            // worker-1, followed by the invocation's toString.
            b.append(t.hashCode()).append(' ').append(t.getName()).append(' ').append(e.getValue());
            if (threadDump) {
                StackTraceElement[] stack = t.getStackTrace();
                // With level 2 at most two frames are added; zero or a negative level prints the
                // whole stack.
                for (int i = 0; i < stack.length && (level <= 0 || i < level); i++) {
                    b.append("\n\tat ").append(stack[i]);
                }
            }
            list.add(b.toString());
        }
        // Built fresh on each call, so later changes to the monitored threads don't affect the
        // returned array.
        return list.toArray();
    }

    public synchronized void startMonitor(ComponentInvocation inv) {
        // Keyed by the calling thread, so a second start on the same thread replaces the earlier
        // invocation instead of nesting it.
        monitored.put(Thread.currentThread(), inv);
    }

    public void stopMonitor() {
        stopMonitor(false);
    }

    public synchronized void stopMonitor(boolean cancel) {
        // Removes only the calling thread; calling it without an earlier start changes nothing.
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
            // A linear search of the map for each name. Names are compared as decimal strings, so
            // 42 matches but 042 does not.
            for (Iterator it = monitored.keySet().iterator(); it.hasNext();) {
                Thread t = (Thread) it.next();
                if (Integer.toString(t.hashCode()).equals(names[i])) {
                    found = t;
                }
            }
            if (found == null) {
                // Threads named earlier in the array have already been interrupted; the exception
                // skips the remaining names.
                throw new StopFailureException("no monitored thread " + names[i]);
            }
            StackTraceElement[] stack = found.getStackTrace();
            for (int j = 0; j < stack.length; j++) {
                // Every frame counts here, the application's own included, because no package
                // filter is passed. With no critical list, every named thread is interrupted.
                if (critical != null && critical.isCritical(stack[j])) {
                    throw new StopFailureException("thread " + names[i] + " is in a critical section: " + stack[j]);
                }
            }
            // An interrupt only sets the thread's flag and wakes blocking calls; the thread ends
            // only if its code reacts to it.
            found.interrupt();
        }
    }
}
