/*
 * A daemon thread that waits for one job at a time, runs it outside its own lock, signals
 * completion and puts itself back on its pool's shared free-worker list. doWork hands over a job
 * and waits on the same monitor up to a deadline, marking the job timed out when the wait ends
 * first. doDisappear ends the loop.
 */
package com.elbelio.software.ejb.cm;

import java.util.LinkedList;

/**
 * A thread of a pool's validation workers: it runs one job at a time for the pool (checking a
 * connection, clearing the pool, destroying a connection) and then goes back to the pool's free
 * workers. A caller that waits gives up after a timeout; the job is then marked timed out and
 * the worker comes back when it ends.
 */
class WorkerThread extends Thread {

    /** A job a worker runs. */
    abstract static class Work implements Runnable {
        /**
         * Set when the caller's wait ran out or was interrupted; the job itself keeps running.
         */
        private boolean timeout;

        synchronized boolean isTimeout() {
            return timeout;
        }

        synchronized void setTimeout() {
            timeout = true;
        }
    }

    /**
     * Shared by all the pool's workers and guarded by its own monitor; work, done and disappear
     * are guarded by this thread's monitor.
     */
    private final LinkedList<WorkerThread> freeWorkers;
    private Work work;
    private boolean done;
    private boolean disappear;

    WorkerThread(LinkedList<WorkerThread> freeWorkers, String name) {
        super(name);
        this.freeWorkers = freeWorkers;
        setDaemon(true);
    }

    public void run() {
        while (true) {
            Work w;
            synchronized (this) {
                // The disappear test wins over a waiting job, so a job handed over after
                // doDisappear is not run.
                while (work == null && !disappear) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // look again
                    }
                }
                if (disappear) {
                    return;
                }
                w = work;
            }
            try {
                // The job runs without the lock so doWorkNoWait and doDisappear are never blocked
                // by it.
                w.run();
            } catch (RuntimeException e) {
                // A RuntimeException is logged and the worker lives on, while an Error is not
                // caught and ends the thread.
                com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
            }
            synchronized (this) {
                work = null;
                done = true;
                // Wakes a doWork caller still waiting for done.
                notifyAll();
            }
            // Runs after every job, including one whose caller timed out, so a timed-out worker
            // rejoins the free list only when its job ends.
            returnPool();
        }
    }

    /** Runs the job and waits for it at most timeout ms. */
    synchronized void doWork(Work w, long timeout) {
        // The nested call reenters the monitor, and wait releases it so the worker can take the
        // job.
        doWorkNoWait(w);
        long deadline = System.currentTimeMillis() + timeout;
        while (!done) {
            long wait = deadline - System.currentTimeMillis();
            // Example: with a 5000 ms timeout and a 7000 ms job, the caller marks the job and
            // returns at 5000, and the worker returns at 7000. A timeout of zero or less marks the
            // job at once, so wait is never called with 0, which would wait without limit.
            if (wait <= 0) {
                w.setTimeout();
                return;
            }
            try {
                wait(wait);
            } catch (InterruptedException e) {
                w.setTimeout();
                return;
            }
        }
    }

    synchronized void doWorkNoWait(Work w) {
        // done is cleared before the job is set, so a doWork caller does not take an earlier job's
        // completion for this one.
        done = false;
        work = w;
        notifyAll();
    }

    /** Back among the pool's free workers. */
    void returnPool() {
        synchronized (freeWorkers) {
            // The contains test keeps a worker from being listed twice, and addFirst puts the most
            // recently freed worker at the head.
            if (!freeWorkers.contains(this)) {
                freeWorkers.addFirst(this);
            }
        }
    }

    /** The worker ends once its job, if any, is done. */
    synchronized void doDisappear() {
        // A job already running finishes before the loop sees the flag and ends.
        disappear = true;
        notifyAll();
    }
}
