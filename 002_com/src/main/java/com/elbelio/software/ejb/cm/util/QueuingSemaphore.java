/*
 * A fair semaphore built on the object's monitor. acquire draws a ticket and waits until that
 * ticket is being served and, for a bounded pool, a permit is free. Whether the request gets a
 * permit or gives up, the finally block moves nowServing on, skipping the tickets of requests that
 * left early, and wakes all waiters so the next ticket can check its turn. release and clear also
 * call notifyAll, and every public method synchronizes on this.
 */
package com.elbelio.software.ejb.cm.util;

import com.elbelio.software.ejb.management.mbean.HJCAResource;
import com.sun.enterprise.resource.ResourceSpec;

import java.util.HashSet;
import java.util.Set;

import javax.resource.ResourceException;

/**
 * The permits of a blocking connection pool, one a connection: a request waits in arrival order
 * for a permit until the request queue timeout passes (0 waits without end); clearing the
 * semaphore (the pool stops) sends every waiting request away. A pool without an upper bound
 * (maximum 0, pooling off, or -1) has permits without end.
 */
public class QueuingSemaphore {

    private final ResourceSpec spec;
    private final long timeout;
    private final int max;
    private final boolean bounded;
    private int available;
    private long nextTicket;
    private long nowServing;
    private boolean cleared;
    private HJCAResource mbean;
    /** Tickets whose requests gave up; they are passed over when their turn comes. */
    private final Set<Long> abandoned = new HashSet<Long>();

    public QueuingSemaphore(int permits, ResourceSpec spec, long timeout) {
        this.max = permits;
        // A count of 0 or less makes the semaphore unbounded. available then goes negative as
        // permits are taken, which only affects the recorded size, e.g. max 0 after three acquires
        // records 3.
        this.bounded = permits > 0;
        this.available = permits;
        this.spec = spec;
        this.timeout = timeout;
    }

    public synchronized void setJcaMBean(HJCAResource mbean) {
        this.mbean = mbean;
    }

    public synchronized void acquire() throws ResourceException {
        long ticket = nextTicket++;
        // With a timeout of 0 the deadline is unused, and wait(0) blocks until notified.
        long deadline = System.currentTimeMillis() + timeout;
        try {
            // A request proceeds only at its turn and with a free permit. After clear() every
            // waiter leaves the loop and gets the stopped exception.
            while (!cleared && (ticket != nowServing || (bounded && available == 0))) {
                long wait = timeout > 0 ? deadline - System.currentTimeMillis() : 0;
                if (timeout > 0 && wait <= 0) {
                    throw new ResourceException("No connection of " + spec
                        + " became free within " + timeout + " ms.");
                }
                try {
                    wait(wait);
                } catch (InterruptedException e) {
                    throw new ResourceException(e.toString());
                }
            }
            if (cleared) {
                throw new ResourceException("The connection pool of " + spec + " has stopped.");
            }
            available--;
            record();
        } finally {
            // A request that fails while not at the head is marked abandoned. E.g. tickets 5 and 6
            // wait and 6 times out, so 6 is added to abandoned; when 5 finishes, nowServing
            // becomes 6 and the loop moves it on to 7.
            if (ticket == nowServing) {
                nowServing++;
            } else {
                abandoned.add(Long.valueOf(ticket));
            }
            while (abandoned.remove(Long.valueOf(nowServing))) {
                nowServing++;
            }
            // The next ticket's waiter is not known, so all waiters are woken to recheck their
            // turn.
            notifyAll();
        }
    }

    /** Takes a permit only when one is free and nobody waits for it. */
    public synchronized boolean tryAcquire() {
        // nextTicket != nowServing means a request is queued, so a try never overtakes a waiter.
        if (cleared || (bounded && available == 0) || nextTicket != nowServing) {
            return false;
        }
        available--;
        record();
        return true;
    }

    public synchronized void release() {
        // There is no upper check, so a release without a matching acquire raises available above
        // max.
        available++;
        record();
        notifyAll();
    }

    public synchronized void clear() {
        cleared = true;
        notifyAll();
    }

    private void record() {
        if (mbean != null) {
            // Reports permits in use, e.g. max 10 with 7 available gives 3.
            mbean.recordActivePoolSize(max - available);
        }
    }
}
