package com.elbelio.software.ejb.batch.gc;

import com.elbelio.software.ejb.server.MessageLogger;

/**
 * Manage GC execution time.
 */
public class GcCoordinator implements ConnectionConditionChangeListener {

    /**
     * Message ID: String for the message indicating
     *             that GC is suppressed until the transactions end.
     */
    private static final String MESSAGE_ID_KDJE55024I = "KDJE55024-I";

    /**
     * Message ID: String for the message indicating GC execution.
     */
    private static final String MESSAGE_ID_KDJE55025I = "KDJE55025-I";


    /**
     * Counts open exclusion sections; start and end events must be paired or GC waits forever or
     * runs too early.
     */
    private int m_ConnectionCount = 0;
    private boolean m_isGcWaiting = false;

    /**
     * Transaction start event.
     */
    public void fireExclusionStart() {
        incrementConnectionCount();
    }

    /**
     * Transaction end event.
     */
    public void fireExclusionEnd() {
        decrementConnectionCount();
    }

    synchronized void executeGc(String[] information) {
        // Loop rechecks the count after each wakeup, covering spurious wakeups and interrupts,
        // which are swallowed so the wait continues.
        while (m_ConnectionCount != 0) {
            MessageLogger.logrb(1L, MESSAGE_ID_KDJE55024I,null);

            try {
                m_isGcWaiting = true;
                wait();
            } catch ( InterruptedException ex ) {
                // keep waiting until no connection is in use
            } finally {
                m_isGcWaiting = false;
            }
        }
        MessageLogger.logrb(1L, MESSAGE_ID_KDJE55025I,information);

        // Runs while holding the lock, so start events from other threads block until GC returns.
        System.gc();
    }

    private synchronized void incrementConnectionCount() {
        m_ConnectionCount++;
    }

    private synchronized void decrementConnectionCount() {
        m_ConnectionCount--;

        // Notifies only when a GC is waiting and the last section closes; one notify suffices
        // since only the timer thread calls executeGc.
        if (m_isGcWaiting && m_ConnectionCount == 0) {
            notify();
        }
    }
}
