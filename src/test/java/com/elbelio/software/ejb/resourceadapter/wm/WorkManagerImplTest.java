/*
 * Runs Task objects on a WorkManagerImpl built for a connector descriptor. Each task adds one to a
 * shared AtomicInteger, optionally after waiting on a latch. While ten tasks are blocked on the
 * latch, a further doWork with a 200 ms start timeout is refused. Releasing the latch and stopping
 * the manager lets the blocked tasks finish.
 */
package com.elbelio.software.ejb.resourceadapter.wm;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkRejectedException;

import org.junit.Test;

/**
 * A resource adapter's work runs on the work manager's threads: doWork returns when its work is
 * done; a work that cannot start within its start timeout is rejected; stop waits for the rest.
 */
public class WorkManagerImplTest {

    @Test(timeout = 30000)
    public void runsWorkAndRejectsWorkThatCannotStartInTime() throws Exception {
        WorkManagerImpl manager = new WorkManagerImpl(new ResourceDescriptor(ResourceDescriptor.J2CA_1_5_VERSION), "test");
        final AtomicInteger done = new AtomicInteger();
        manager.doWork(new Task(done, null));
        // doWork returns only after the task ran, so the count is already 1.
        assertTrue(done.get() == 1);

        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 10; i++) {
            // Ten scheduled tasks wait on the same latch and hold their threads until it is
            // released.
            manager.scheduleWork(new Task(done, release));
        }
        try {
            // The second argument is the start timeout in milliseconds. No thread frees up within
            // 200 ms, so the work is rejected.
            manager.doWork(new Task(done, null), 200, null, null);
            fail();
        } catch (WorkRejectedException e) {
            // all ten threads are busy
        }
        release.countDown();
        // stop(false) waits for the ten released tasks, giving 1 + 10 = 11. The rejected task
        // never ran.
        manager.stop(false);
        assertTrue(done.get() == 11);
    }

    static class Task implements Work {
        private final AtomicInteger done;
        private final CountDownLatch wait;

        Task(AtomicInteger done, CountDownLatch wait) {
            this.done = done;
            this.wait = wait;
        }

        /**
         * An interrupt while waiting ends the task without counting it.
         */
        public void run() {
            try {
                if (wait != null) {
                    wait.await();
                }
            } catch (InterruptedException e) {
                return;
            }
            done.incrementAndGet();
        }

        public void release() {
        }
    }
}
