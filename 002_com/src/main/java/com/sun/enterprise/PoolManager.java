package com.sun.enterprise;

import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolConfiguration;
import com.sun.enterprise.resource.ResourceAllocator;
import com.sun.enterprise.resource.ResourceException;
import com.sun.enterprise.resource.ResourceHandle;
import com.sun.enterprise.resource.ResourceSpec;

import javax.transaction.Transaction;

/**
 * The pool manager of the compatible connection pool mode, as the server's switch holds it: the
 * resource pool manager, plus what the transaction manager and the JMS wrappers call on it.
 */
public interface PoolManager extends com.sun.enterprise.resource.PoolManager {

    /** Enlists the handle in the current transaction and records it for the current component. */
    void registerResource(ResourceHandle h) throws ResourceException;

    /** The transaction has timed out; it can only roll back now. */
    void transactionTimeout(Transaction tran);

    /** The component's handle is closed and goes back to its pool. */
    void closeResourceHandle(ResourceHandle h);

    /** The handle failed; it is taken out of its transaction and its pool. */
    void destroyResourceHandle(ResourceHandle h);

    /** Drops the pool of the spec; its connections are not handed out again. */
    void stopPool(ResourceSpec spec);

    /**
     * Sets up the pool of the spec; with warm-up, it starts with one connection from each
     * allocator.
     */
    void startPool(ResourceSpec spec, PoolConfiguration configuration,
                   ResourceAllocator[] allocators, boolean warmUp);

    /**
     * The handle is taken out of the current transaction (as failed when its connection was
     * lost) and of the current component's resources.
     */
    void unregisterResource(ResourceHandle h, boolean disconnected);

    /** As above, with the XAResource flag that the handle is delisted with. */
    void unregisterResource(ResourceHandle h, int xaresFlag);
}
