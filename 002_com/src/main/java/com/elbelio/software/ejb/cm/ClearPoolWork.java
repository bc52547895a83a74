/*
 * A worker-thread job that has the given pool clear itself through clearPoolOfWorkerThread.
 */
package com.elbelio.software.ejb.cm;

/**
 * Clears the pool after a connection failed its check.
 */
class ClearPoolWork extends WorkerThread.Work {

    private final ResourcePoolBase pool;

    ClearPoolWork(ResourcePoolBase pool) {
        this.pool = pool;
    }

    public void run() {
        pool.clearPoolOfWorkerThread();
    }
}
