/*
 * Thread pool whose workers check a shared pause flag under pauseLock before each task and wait on
 * the unpaused condition while it is set. Pausing does not stop tasks already running; resume
 * clears the flag and wakes every waiting worker.
 */
package com.sun.enterprise.update.status;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A thread pool whose tasks can be held back: after pause no queued task starts until resume.
 */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Runs at most maxSize tasks at once; coreSize threads are kept when idle.
     */
    public PausableThreadPoolExecutor(int coreSize, int maxSize) {
        // Sizes are clamped to at least 1 and the core to at most the maximum: (5, 2) gives 2 and
        // 2, (0, 0) gives 1 and 1. With an unbounded queue, tasks beyond the core threads wait in
        // it and no extra threads start.
        super(Math.max(1, Math.min(coreSize, maxSize)), Math.max(1, maxSize),
              60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            // The loop rechecks the flag after each wakeup, so a spurious wakeup or a new pause
            // keeps the worker waiting.
            while (isPaused) {
                unpaused.await();
            }
        } catch (InterruptedException ie) {
            // On interrupt the flag is restored on the worker and the task runs anyway.
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

    public void pause() {
        pauseLock.lock();
        try {
            isPaused = true;
        } finally {
            pauseLock.unlock();
        }
    }

    public void resume() {
        pauseLock.lock();
        try {
            isPaused = false;
            unpaused.signalAll();
        } finally {
            pauseLock.unlock();
        }
    }

    private boolean isPaused;
    private final ReentrantLock pauseLock = new ReentrantLock();
    private final Condition unpaused = pauseLock.newCondition();
}
