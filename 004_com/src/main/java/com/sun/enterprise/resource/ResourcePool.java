package com.sun.enterprise.resource;

import java.security.Principal;

import javax.transaction.Transaction;

/**
 * Resource pool interface.  PoolManager's getResource looks up
 * ResourcePool for the requested resource pool.  If the pool
 * does not exist then one is created.  
 */
public interface ResourcePool {

	/**
	 * Add a resource to the pool.
	 */
	void addResource(ResourceSpec spec, Principal prin, ResourceHandle resource);

	/**
	 * Return a resource from the pool.  If there is not matching 
	 * resource, then return null.
	 */
	ResourceHandle getResource(ResourceSpec spec, Principal prin, Transaction tran);

	/** 
	 * Notification of an application having received a resource error.
	 * Classes implementing this interface (or the related ResourceState 
	 * interface) should mark the connection as bad so that it is cleaned 
	 * up at a later time or during a resize operation.
	 */
	void resourceErrorOccurred(ResourceHandle resource);

	/** 
	 * Notification of an application ending use of a resource.
	 */
	void resourceClosed(ResourceHandle resource);

    /**
     * Called on every pool by the resize thread after each sleep. Exceptions are caught and logged
     * per pool.
     */
    void resizePool();

	/**
	 * put the resource handle back in the freelist iff there is 
	 * no other handle for the same transaction
	 */
	void resourceEnlisted(Transaction tran, ResourceHandle res);

	/**
	 * Called for every pool on each completed transaction, whether or not the pool held a resource
	 * enlisted in it.
	 */
	void transactionCompleted(Transaction tran, int status);

}
