/*
 * Runs executeGc on a second thread and uses join timeouts to tell whether it is blocked. A thread
 * still alive after 500 ms counts as waiting, and one gone within 5 s counts as released. The
 * threshold check sets the system property to values on both sides of the accepted range and reads
 * isEnabled each time.
 */
package com.elbelio.software.ejb.batch.gc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The batch runner's full GC waits until no transaction is open, and is watched only with a threshold. */
public class GcCoordinatorTest {

    @Test
    public void gcWaitsForOpenTransactions() throws Exception {
        final GcCoordinator coordinator = new GcCoordinator();
        coordinator.fireExclusionStart();
        Thread gc = new Thread() {
            public void run() {
                // The array holds 13 nulls; only whether the call blocks is asserted.
                coordinator.executeGc(new String[13]);
            }
        };
        gc.start();
        gc.join(500);
        assertTrue("GC ran while a transaction was open", gc.isAlive());
        coordinator.fireExclusionEnd();
        gc.join(5000);
        assertFalse("GC did not run after the transaction ended", gc.isAlive());
    }

    @Test
    public void watchNeedsAThresholdInRange() {
        String key = "ejbserver.batch.gc.watch.threshold";
        try {
            // 0 and 101 are both rejected while 80 is accepted, so the accepted range excludes
            // both of those ends.
            System.setProperty(key, "0");
            assertFalse(GcControlManager.isEnabled());
            System.setProperty(key, "101");
            assertFalse(GcControlManager.isEnabled());
            System.setProperty(key, "80");
            assertTrue(GcControlManager.isEnabled());
        } finally {
            // Cleared in finally because the property is process-wide and would otherwise leak
            // into later tests.
            System.clearProperty(key);
        }
    }
}
