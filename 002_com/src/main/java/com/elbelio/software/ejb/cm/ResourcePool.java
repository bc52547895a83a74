/*
 * Contract the connection manager's pools keep: hand out and take back resources, count live ones,
 * report and clear themselves, stop, and expose their status and factory.
 */
package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException;

import javax.resource.ResourceException;

/**
 * A connection pool of the connector connection manager: it hands out a pooled resource for an
 * authentication, takes it back, counts the resources alive, lists and clears itself, and stops.
 */
public interface ResourcePool {

    /**
     * The authentication passed in decides which pooled resources may be handed out, following
     * AuthenticationInfo's equality rule.
     */
    Resource getResource(AuthenticationInfo authInfo) throws ResourceException;

    void putbackResource(Resource resource);

    /**
     * Called when a resource is destroyed rather than returned.
     */
    void resourceDestroyed(Resource resource);

    /**
     * This method and decrementExistSize keep the count of live resources that ResourcePoolStatus
     * reports as exist.
     */
    void incrementExistSize();

    void decrementExistSize();

    StringBuffer listPool() throws ClusterPoolException;

    void clearPool(int mode) throws ClusterPoolException;

    void stop();

    /** The pool's sizes now. */
    ResourcePoolStatus getStatus();

    /** The factory that makes the pool's resources. */
    ResourceFactory getResourceFactory();
}
