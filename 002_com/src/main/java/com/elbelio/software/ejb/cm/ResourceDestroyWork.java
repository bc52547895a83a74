/*
 * A worker-thread job that calls destroy on one pooled connection.
 */
package com.elbelio.software.ejb.cm;

/**
 * Destroys one pooled connection.
 */
class ResourceDestroyWork extends WorkerThread.Work {

    private final Resource resource;

    ResourceDestroyWork(Resource resource) {
        this.resource = resource;
    }

    public void run() {
        resource.destroy();
    }
}
