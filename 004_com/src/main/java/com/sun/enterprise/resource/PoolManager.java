package com.sun.enterprise.resource;

import java.security.Principal;

import javax.transaction.Transaction;

/**
 * Manages Resources from a pool.
 *
 */
public interface PoolManager {

    /**
     * Returns a new or reusable ResourceHandle which wraps a physical resource.
     *
     * @param spec ResourceSpec associated with the resource.
     * @param alloc ResourceAllocator responsible for allocating the physical
     *             resource.
     * @param user Owner of the resource.
     * @param password Password for the owner of the resource.
     * @return ResourceHandle which contains the physical resource.
     */
    ResourceHandle getResourceFromPool(ResourceSpec spec,
	ResourceAllocator alloc, String user, String password)
	throws ResourceException;

    /**
     * Returns a physical resource from the pool of resources.
     *
     * @param spec ResourceSpec associated with the resource.
     * @param alloc ResourceAllocator responsible for allocating the physical
     *             resource.
     * @param user Owner of the resource.
     * @param password Password for the owner of the resource.
     * @return the new physical resource from the pool.
     */
    Object getResource(ResourceSpec spec, ResourceAllocator alloc,
	String user, String password) throws ResourceException;

    /**
     * Notifies poolManager that an error has occurred
     */
    void resourceErrorOccurred(ResourceHandle h);

    /**
     * Notifies poolManager that a connection has been closed
     */
    void resourceClosed(ResourceHandle h);

    /**
     * Notifies poolManager that a resource has been enlisted in a
     * transaction.
     */
    void resourceEnlisted(Transaction tran, ResourceHandle resource)
    	throws IllegalStateException;

    /**
     * Notifies poolManager that a transaction has been completed
     */
    void transactionCompleted(Transaction tran, int status);

    /**
     * Puts back a resource handle into the pool of resources.
     *
     * @param h ResourceHandle to be returned to the pool of resources.
     * @param mustBeImmediatelyFreed true if the physical resource must be
     *                             freed or destroyed.
     */
    void putbackResourceToPool(ResourceHandle h, boolean
			       mustBeImmediatelyFreed);

    /**
     * Wrap a physical resource with a ResourceHandle and add the resource
     * to the pool of resources.
     *
     * @param resource Resource to be added to the pool of resources.
     * @param spec ResourceSpec associated with the resource.
     * @param allocator ResourceAllocator responsible for creating
     *		and deleting the physical resource.
     * @param user Owner of the resource.
     */
    ResourceHandle createResourceHandle(Object resource, ResourceSpec spec,
	ResourceAllocator allocator, Principal user);

    /**
     * Recovers JDBC XAResources.
     */
    void recoverJdbcXAResources() throws ResourceException; 
}
