package com.elbelio.software.ejb.server;

/**
 * The pool of bean instances a bean container keeps (a container without one, such as a
 * Connector 1.5 message bean's, returns none).
 */
public interface InstancePool {

    /** Removes the pooled instances; the pool lends no more. */
    void shutdown();
}
