/*
 * Runs a work manager's units on a fixed-size thread pool. The timer given at construction watches
 * start timeouts. execute queues a unit and, if it has a timeout, schedules a check that takes
 * back any unit still waiting. Shutdown is done either by discardPreExecuteWork, which drops
 * waiting units, or by waitAllCompletion, which lets them all run. Both cancel the timer, so the
 * manager cannot be used after either.
 */
package com.elbelio.software.ejb.resourceadapter.wm;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pool of a resource adapter's work manager: up to the maximum number of threads run
 * the submitted work units in order, idle threads end after the keep-alive time (seconds), and a
 * unit not started within its start timeout is taken back and told so through the timer.
 */
class TPoolManager {

    private final ThreadPoolExecutor executor;
    private final Timer timer;

    TPoolManager(int minTPoolSize, int maxTPoolSize, int keepAlive, Timer timer) {
        // Core and maximum size are the same, set to the largest of the two sizes and 1. With min
        // 5 and max 3 this gives 5 threads, and with both 0 it gives 1.
        int max = Math.max(1, Math.max(minTPoolSize, maxTPoolSize));
        // The queue is unbounded, so the pool never grows past this size and execute never rejects
        // work while the pool is running. Keep-alive is raised to at least 1 second, because core
        // threads that may time out need a positive keep-alive.
        this.executor = new ThreadPoolExecutor(max, max, Math.max(1, keepAlive), TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
        // Lets even the core threads end after being idle for the keep-alive time, so an idle pool
        // can shrink to no threads.
        this.executor.allowCoreThreadTimeOut(true);
        // Starts up to minTPoolSize threads at once, capped at the pool size.
        for (int i = 0; i < minTPoolSize && i < max; i++) {
            this.executor.prestartCoreThread();
        }
        this.timer = timer;
    }

    void execute(final WorkUnit workUnit) {
        executor.execute(workUnit);
        long timeout = workUnit.getTimeout();
        // A negative timeout or Long.MAX_VALUE means the unit has no start timeout, so no timer
        // task is scheduled.
        if (timeout >= 0 && timeout != Long.MAX_VALUE) {
            timer.schedule(new TimerTask() {
                public void run() {
                    // remove succeeds only while the unit still waits in the queue. A unit that
                    // has already started is never told it timed out.
                    if (executor.remove(workUnit)) {
                        workUnit.timeoutOccured();
                    }
                }
            }, timeout);
        }
    }

    /** Takes back every unit not yet started, telling each that the adapter shuts down. */
    void discardPreExecuteWork() {
        List<Runnable> pending = new ArrayList<Runnable>();
        // Takes out every waiting unit at once. Units already running are left to finish.
        executor.getQueue().drainTo(pending);
        for (Runnable unit : pending) {
            ((WorkUnit) unit).forceShutdown();
        }
        executor.shutdown();
        // Cancelling the timer drops any timeout checks still pending for the units taken out.
        timer.cancel();
    }

    /** Accepts no more work and waits until all submitted units have ended. */
    void waitAllCompletion() {
        executor.shutdown();
        try {
            // Waits with no practical limit until every queued and running unit has finished.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt is restored for the caller, and the timer is still cancelled
            // afterward.
            Thread.currentThread().interrupt();
        }
        timer.cancel();
    }
}
