/*
 * Covers a blocking connection queue with three scenarios run in order on two semaphores. A full
 * queue times out and throws. A release wakes a thread already waiting in acquire. clear() ends a
 * blocked acquire with a ResourceException. The threads share results through final one-element
 * arrays, which the main thread reads after join.
 */
package com.elbelio.software.ejb.cm.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.resource.ResourceSpec;

import javax.resource.ResourceException;

import org.junit.Test;

/**
 * The request queue of a blocking connection pool: a request for a full pool waits no longer
 * than the queue timeout, a returned connection goes to the waiting request, and a stopped pool
 * sends its waiting requests away.
 */
public class QueuingSemaphoreTest {

    @Test
    public void fullPoolTimesOutHandsOverAndStops() throws Exception {
        // The semaphore has one permit and a 200 ms queue timeout, so the single acquire below
        // fills it.
        final QueuingSemaphore s = new QueuingSemaphore(1, new ResourceSpec("ra", 3), 200L);
        s.acquire();
        assertFalse(s.tryAcquire());
        long start = System.currentTimeMillis();
        try {
            s.acquire();
            fail("a full pool gave a connection");
        } catch (ResourceException expected) {
            // The check allows 50 ms below the 200 ms timeout for timer granularity.
            assertTrue(System.currentTimeMillis() - start >= 150);
        }

        final boolean[] got = new boolean[1];
        Thread waiter = new Thread() {
            public void run() {
                try {
                    s.acquire();
                    got[0] = true;
                } catch (ResourceException e) {
                    // left false
                }
            }
        };
        waiter.start();
        // The sleep lets the waiter block before release is called. If release came first, acquire
        // would succeed without waiting and the assertion would still hold.
        Thread.sleep(50);
        s.release();
        waiter.join(1000);
        assertTrue("the returned connection went to the waiting request", got[0]);

        final ResourceException[] sentAway = new ResourceException[1];
        // The assertion needs only the waiting acquire to end in a ResourceException, which must
        // come from clear() within the one-second join.
        final QueuingSemaphore stopping = new QueuingSemaphore(1, new ResourceSpec("ra", 3), 0L);
        stopping.acquire();
        Thread blocked = new Thread() {
            public void run() {
                try {
                    stopping.acquire();
                } catch (ResourceException e) {
                    sentAway[0] = e;
                }
            }
        };
        blocked.start();
        Thread.sleep(50);
        stopping.clear();
        blocked.join(1000);
        assertTrue(sentAway[0] != null);
    }
}
