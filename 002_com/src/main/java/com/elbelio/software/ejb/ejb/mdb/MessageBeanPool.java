/*
 * Keeps message bean listeners in two lists, a free list and an in-use list, guarded by this
 * object's monitor, and reports their counts to an optional management bean. doInitializeItems
 * fills the free list, doGet moves the head of the free list to the in-use list, and doReturn
 * moves a listener back to the tail, so free listeners are handed out in FIFO order. destroy tears
 * down the bean instance behind every listener in both lists. It keeps the last failure and throws
 * it after all instances have been tried.
 */
package com.elbelio.software.ejb.ejb.mdb;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.management.mbean.HMessageDrivenBean;
import com.elbelio.software.ejb.server.MessageBeanContextImpl;
import com.sun.enterprise.util.PoolBase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.ejb.EJBException;

public final class MessageBeanPool extends PoolBase {

    private final MessageBeanContainer21 messageBeanContainer;

    /**
     * Free listeners; doGet and doReturn move a listener between this list and inUse.
     */
    private final LinkedList<MessageBeanInboundListener> pool =
	new LinkedList<MessageBeanInboundListener>();

    private final LinkedList<MessageBeanInboundListener> inUse =
	new LinkedList<MessageBeanInboundListener>();

    /**
     * May be null; every statistics call below checks for null first.
     */
    private final HMessageDrivenBean mbean_;
    /**
     * Kept here only so getSnapShot can report it.
     */
    private int maxPoolSize;
    private static final int DEFAULT_MIN_POOL_SIZE = 1;
    
    protected MessageBeanPool(int maxPoolSize,
	MessageBeanContainer21 messageBeanContainer) {
	super(maxPoolSize);
	this.messageBeanContainer = messageBeanContainer;
	this.maxPoolSize = maxPoolSize;
	mbean_ = messageBeanContainer.getMdbMBean();
	if (mbean_ != null) {
	    // minimum pooled instance count : 
	    // PoolBase does not provide minimum pooled instance count.
	    // so set default value.
	    mbean_.initStatistic(DEFAULT_MIN_POOL_SIZE, maxPoolSize);
	}
    }

    protected synchronized Object doGet() {
	// removeFirst throws NoSuchElementException on an empty free list; nothing here grows the
	// pool, so a free item must exist before this is called.
	Object retValue = pool.removeFirst();
	inUse.add((MessageBeanInboundListener) retValue);
	if (mbean_ != null) {
	    mbean_.recordActivePooledInstanceCount(inUse.size());
	}
	return retValue;
    }

    protected synchronized void doInitializeItems(int initialPoolSize)
	throws Exception {
	for (int i = 0; i < initialPoolSize; i++) {
	    // Each listener gets a fresh bean context from the container and starts with a null
	    // resource handle.
	    MessageBeanInboundListenerImpl listener = new
		MessageBeanInboundListenerImpl
		( messageBeanContainer, 
                  messageBeanContainer.createMessageDrivenEJB(), null);
	    pool.addLast(listener);
	}
	// Counts are recorded once after the loop, so even with initialPoolSize 0 the mbean receives
	// the current sizes.
	if (mbean_ != null) {
	    mbean_.recordPooledInstanceCount(pool.size());
	    mbean_.recordActivePooledInstanceCount(inUse.size());
	}
    }

    // returns true if the instance was in this pool, false otherwise
    protected synchronized boolean doReturn(Object retValue) {
	boolean result = false;
	// An item that is not checked out yields false and changes nothing; a second return of the
	// same listener finds it already gone from inUse.
	if(inUse.contains(retValue)) {
	    inUse.remove(retValue);
	    pool.addLast((MessageBeanInboundListener)retValue);
	    if (mbean_ != null) {
		mbean_.recordActivePooledInstanceCount(inUse.size());
	    }
	    result = true;
	}
	return result;
    }

    public synchronized void destroy() {
  	// Superclass teardown runs first; the lists themselves are only read below.
  	super.destroy();

  	// Destroy all MessageDrivenBean instances in the free pool
	Exception createException = null;
	for (MessageBeanInboundListener bean : pool) {
	    MessageBeanContextImpl context = (MessageBeanContextImpl) bean.getContext();

	    try {
		messageBeanContainer.destroyMessageDrivenEJB(context); 
	    } catch ( Exception ex) {
		// Only the last failure is kept, but the loop continues so every instance is attempted,
		// and each failure is logged with its context.
		createException=ex;
		LogOutput.maintenanceLogError("KDJE24347-E" , new String[] {context.toString()});
	    }	
	}

	for (MessageBeanInboundListener bean : inUse) {
   	    MessageBeanContextImpl context = (MessageBeanContextImpl) bean.getContext();

	    try {
		messageBeanContainer.destroyMessageDrivenEJB(context); 
	    } catch ( Exception ex) {
		createException=ex;
		LogOutput.maintenanceLogError("KDJE24347-E" , new String[] {context.toString()});
	    }	
	}

	if (createException != null  )
	    throw new EJBException("failed to destroy Message-driven Bean" ,
				   createException);
    }

   public synchronized List getSnapShot() {
	// Four entries in fixed order: max size, minimum, active count, free count. For example, max
	// 10 with 2 checked out and 3 free gives [10, 1, 2, 3].
	List list = new ArrayList(4);

	// Max size of the pool
	list.add(Integer.valueOf(maxPoolSize));

	// minimum pooled instance count : 
	// PoolBase does not provide minimum pooled instance count.
	// so set default value.
	list.add(Integer.valueOf(DEFAULT_MIN_POOL_SIZE));

	// Number of active instances
	list.add(Integer.valueOf(inUse.size()));

	// Number of items in the pool
	list.add(Integer.valueOf(pool.size()));

	return list;
    }
}
