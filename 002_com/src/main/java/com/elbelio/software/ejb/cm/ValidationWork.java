/*
 * A worker-thread job that checks one connection through the pool's resource factory and keeps the
 * answer for a caller that may have stopped waiting.
 */
package com.elbelio.software.ejb.cm;

/**
 * Checks one pooled connection through the pool's resource factory.
 */
class ValidationWork extends WorkerThread.Work {

    private final ResourcePoolBase pool;
    private final Resource resource;
    /**
     * Guarded by this object's monitor and written once, after the check returns.
     */
    private boolean result;

    ValidationWork(ResourcePoolBase pool, Resource resource) {
        this.pool = pool;
        this.resource = resource;
    }

    public void run() {
        // The check runs outside the lock, so a caller that gave up can read the result without
        // blocking; a timed-out caller reads false, and if validate throws the result stays false.
        boolean valid = pool.getResourceFactory().validate(resource);
        synchronized (this) {
            result = valid;
        }
    }

    /** False until the check has passed. */
    synchronized boolean getResultValidate() {
        return result;
    }
}
