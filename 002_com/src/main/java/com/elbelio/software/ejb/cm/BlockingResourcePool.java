package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException;
import com.elbelio.software.ejb.cm.util.CMLog;
import com.elbelio.software.ejb.cm.util.QueuingSemaphore;
import com.elbelio.software.ejb.cm.watcher.ResourcePoolWatcher;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.HJCAResource;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolConfiguration;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.elbelio.software.ejb.watcher.ResourceWatcherManager;
import com.sun.enterprise.resource.ResourceSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Timer;

import javax.resource.ResourceException;
import javax.resource.spi.ResourceAllocationException;

/**
 * This class holds resources and manages them. The type of resource held by this
 * class is "blocked type". This class uses QueuingSemaphore class to block multiple
 * threads when the freeResources list is empty or contains
 * resources that are not able to be used.
 */
public class BlockingResourcePool extends ResourcePoolBase {

	/**
	 * A semaphore to block threads; its permits follow the maximum number
	 * of resources held.
	 */
	protected final QueuingSemaphore queuingSemaphore;

	/**  
	 * 	 
	 * This constructor consumes four parameters, ResourceSpec, ResourceFactory,
	 * AuthenticationInfo and a PoolConfiguration.
	 * 
	 * @param spec
	 * @param factory
	 * @param info
	 * @param configuration
	 */
	protected BlockingResourcePool(ResourceSpec spec,
	                               ResourceFactory factory,
	                               AuthenticationInfo info,
	                               PoolConfiguration configuration) {
	    // Warmup follows the configuration unless a subclass calls the five-argument constructor
	    // directly.
	    this(spec, factory, info, configuration, configuration.getWarmupEnabled());
	}

	protected BlockingResourcePool(ResourceSpec spec,
	                               ResourceFactory factory,
	                               AuthenticationInfo info,
	                               PoolConfiguration configuration,
	                               boolean warmupEnabled) {
		super(spec, factory, info, configuration, warmupEnabled);

		// use the ResourcePoolConfiguration to set things...
		long validationInt = configuration.getValidationInterval() * 1000L;
		boolean watchEnable = configuration.getWatchEnabled();
		boolean watchWriteFileEnable = configuration.getWatchWriteFileEnabled();
		int watchInt = configuration.getWatchInterval();
		int watchVal = configuration.getWatchThreshold();

		// create a new QueuingSemaphore object...
		// note the resource spec is passed also for debugging purpose...
		int reqQueueTimeOutVal = configuration.getRequestQueueTimeout();
		// Permits equal maxSize, so at most maxSize resources can be out of the pool at one time.
		queuingSemaphore = new QueuingSemaphore(maxSize, spec, reqQueueTimeOutVal * 1000L);

		if (CMLog.ON_DEBUG) {
			CMLog.information("KDJE80140-I", // "Value of requestQueueTimeout of schedule connection pool is {0} , connection spec is {1}"
			               new Object[] {
				               String.valueOf(reqQueueTimeOutVal) , spec 
					               });

		}

		// Only validation type 2 starts a timer-driven validator. Other types are handled
		// elsewhere.
		switch (validationType) {
			case 2:
				// validation by timer task
				timer = new Timer();
				timer.schedule(new ValidatorTask(),
				               validationInt,
				               validationInt);
				if (CMLog.ON_INFORMATION) {
					CMLog.information("KDJE80040-I", // "Started validator thread for {0}, interval={1}"
					                  new Object[] {
						spec, Long.toString(validationInt)
						});
				}

				break;
			default:
				break;
		}

		if (sweeperInterval > 0 && sweeperConnectionTimeout > 0) {

			// Intervals under one hour (3600000 ms) for either setting only produce a warning. The
			// sweeper still starts.
			if(sweeperInterval < 60*60*1000 || sweeperConnectionTimeout < 60*60*1000){
				CMLog.message("KDJE48604-W",
						new Object[] {
							resourceName, sweeperInterval/1000, sweeperConnectionTimeout/1000
				});
			}
		    // All timer tasks share a single Timer thread, which is created by whichever task
		    // needs it first.
		    if (timer == null) {
		        timer = new Timer();
		    }

		    timer.schedule(new SweeperTask(), sweeperInterval, sweeperInterval);
		    if (CMLog.ON_INFORMATION) {

		        CMLog.information("KDJE80041-I",   // "Started sweeper thread for {0}, interval={1}, timeout={2}"
		               new Object[] { spec,
		                              Long.toString(sweeperInterval),
		                              Long.toString(sweeperConnectionTimeout)});
		    }
		}

		ResourceWatcherManager rwm =
			ResourceWatcherManager.getResourceWatcherManager();
		if (rwm != null) {
			if (watchEnable || watchWriteFileEnable) {
				resourcePoolWatcher = new ResourcePoolWatcher(spec,
				                                              this,
				                                              watchEnable,
				                                              watchWriteFileEnable,
				                                              watchInt,
				                                              watchVal);
				rwm.entry(resourcePoolWatcher);
				poolWatchEnable = true;
			}
		}

		// Start timer task of connection collection if connection collection is needed
		if ((adjustmentInterval > 0L) && (this.maxSize != this.minSize)) {
			if (timer == null) {
				timer = new Timer();
			}
			timer.schedule(new ConnectionPoolAdjustmentTask(),
			               adjustmentInterval, adjustmentInterval);
			if (CMLog.ON_INFORMATION) {
				CMLog.information("KDJE80042-I",   // "Started timer task of connection pool collection for {0} with interval = {1}"
				               new Object[] { spec, Long.toString(adjustmentInterval)});
			}
		}

		createValidationThread();

	}


	/**
	 * Get a resource from this pool. This method takes a resource from the
	 * freeResources list and validates it, or creates a new resource, retrying
	 * up to retryCount times.
	 * 
	 * @see com.elbelio.software.ejb.cm.ResourcePool#getResource(AuthenticationInfo)
	 */
	public Resource getResource(AuthenticationInfo info)
	throws ResourceException {
		if (CMLog.ON_TRACE) {
			CMLog.trace(0,this,"getResource","ResourceSpec="+resourceSpec);
		}

		// return value
		Resource resource = null;

		// the latest error message to be reported
		String latestErrMsg = null;

		// number of allocation attempts
		long num;


		// acquire the semaphore, acquire() blocks until real resources are
		// available. or time out (if reqQueueTimeOut is given)
		try {
			// One permit is held for every resource handed out, so the pool never gives out more
			// than maxSize resources. Every failure path after this point must release the permit,
			// or the pool shrinks for good.
			queuingSemaphore.acquire();
		} catch (ResourceException e) {
		    ExceptionLog.putCatchTrace("ResourceException", e,
		                               "com.elbelio.software.ejb.cm.BlockingResourcePool.getResource",
		                               "com/elbelio/software/ejb/cm/BlockingResourcePool.java",
		                               174);
			incrementFailedRequestCount();
			String err = "Failed to allocate a resource, cause = " + e.getMessage();
			if (CMLog.ON_TRACE) {
				CMLog.trace(1,this,"getResource","ResourceSpec="+resourceSpec+", "+err);
			}
			// A timeout while queued fails the request at once. No permit was taken, so none is
			// released.
			throw e; // if there is a timeout, no sense in retrying, just
			// report error.
		}

		// Failed allocation is reported if all "retryCounts" resource
		// allocation were fail.
		for (num = 0; num <= retryCount; num++) {
			// Try to grab existing resource & validate it if desired to do
			// so...
			resource = getResourceFromFreeResources(info);

			if (resource != null) {
				try {

					if (validateResource(resource)) {
						// If the resource on the freeResources list was still
						// valid, then use it.
						break;
					}

					// Bad resource was found, make a note to destroy later...
					latestErrMsg = "Failed to validate a connection.";
					resource = null;

				} catch (ResourceException e2) {
				    ExceptionLog.putCatchTrace("ResourceException", e2,
				                               "com.elbelio.software.ejb.cm.BlockingResourcePool.getResource",
				                               "com/elbelio/software/ejb/cm/BlockingResourcePool.java",
				                               197);
					latestErrMsg = e2.getMessage();
					resource = null;
					// never retry after a ResourceException in validateResource()
					break;

				}

			}

			// No more current connection objects are available.
			// so, attempt to create a new instance one more...
			boolean resourceExceptionOccured = false;
			try {
				resource = createResource(info);

			} catch (ResourceException e) {
				latestErrMsg = e.toString();
				resourceExceptionOccured = true;
			}

			if (resource != null) {
				break;
			}

			// createResource() returned null without an exception, so a generic cause is used
			// instead of a stale message from an earlier attempt.
			if (!resourceExceptionOccured) {
				latestErrMsg = "Internal error occurred.";
			}

			// retry after some nms interval...
			if (num < retryCount) {
				try {
					Thread.sleep(retryInterval);
				} catch (InterruptedException ex) {
				}
			}
		}

		// If were were unsuccessful in getting a connection still, report an
		// error.
		if (resource == null) {

			// create the message to notify it...
			StringBuilder msgBuilder = new StringBuilder();
			msgBuilder.append("Failed to allocate a resource.");
			if (latestErrMsg != null) {
				msgBuilder.append(", cause=")
				.append(latestErrMsg);
			}

			// release the semaphore...
			queuingSemaphore.release();

			// increase the failure count in generating new requests...
			incrementFailedRequestCount();

			// thrown an exception...
			if (CMLog.ON_TRACE) {
				CMLog.trace(1, this, "getResource","ResourceSpec="+resourceSpec+", "+ msgBuilder);
			}
			throw new ResourceAllocationException(msgBuilder.toString());

		}

		// update the connection pool if its status changes		
		recordConnectionPoolSize();				
		
		// do some administrative tasks...

		// update the last used timestamp for the resource...
		resource.touchLastUseTime();

		// let the resource know who is asking for it
		resource.setRootApInfo(CprfWrapper.getRootApInfoString());

		// increase the event counter for a dynamic collection...
		touchAdjustmentSize();
		if (CMLog.ON_INFORMATION) {
			CMLog.information("KDJE80050-I",   // "connection from pool {0} is allocated, conn={1}"
			               new Object[] {resourceSpec, resource});
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "getResource","ResourceSpec="+resourceSpec+", "+ resource);
		}
		return resource;
	}
	
	/**
	 * Put a resource to this pool after it has finished being used.
	 * 
	 * @see com.elbelio.software.ejb.cm.ResourcePool#putbackResource(Resource)
	 */
	public void putbackResource(Resource resource) {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0,this,"putbackResource","ResourceSpec="+resourceSpec+", Resource=" + resource);
		}

		boolean destroy = false;

		// if sweeper thread is running
		if (sweeperInterval>0 && sweeperConnectionTimeout>0) {
			// Record time as presentation.
			resource.touchTimeStamp();
		}

		// Record time when connection is used.
		resource.touchLastUseTime();

		synchronized(freeResources) {
			if (resource.isReusable()) {
				// add it to the first of the queue...
				freeResources.addFirst(resource);

				// release the semaphore...
				queuingSemaphore.release();

				recordConnectionPoolSize();
			} else {
				destroy=true;
			}
		}

		// A resource that can't be reused gives up its permit through resourceDestroyed(), not
		// here, so the permit is released exactly once.
		if(destroy == true){
			resource.destroy();

			// call resourceDestroyed for this resource to record resource constraints,if any
			resourceDestroyed(resource);
		} else {
			if (CMLog.ON_INFORMATION) {
				CMLog.information("KDJE80090-I",  // "connection from pool {0} is deallocated, conn={1}"
				               new Object[] {resourceSpec, resource});
			}
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "putbackResource","ResourceSpec="+resourceSpec+", Resource=" + resource);
		}

	}

	/**
	 * update the state information, Namely the current size, after a resource
	 * was destroyed by caller
	 * 
	 * @see com.elbelio.software.ejb.cm.ResourcePool#resourceDestroyed(Resource)
	 */
	public void resourceDestroyed(Resource resource) {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0,this, "resourceDestroyed", "ResourceSpec="+resourceSpec+", Resource=" + resource);
		}

		// verify the given resource is in the allResources list
		// if it is not in the list, nothing will happen.
		// update the resource currentSize with synchronized so only one thread
		// at a time can disrupt the resource currentSize.
		boolean result = false;

		synchronized (allResources) {
			result = allResources.remove(resource);
		}

		// Only a resource still in allResources lowers currentSize and releases a permit. A second
		// call for the same resource, or one for a resource cleared by clearPool mode 1 or stop(),
		// does nothing, so no permit is counted twice.
		if (result) {

			synchronized (this.lockForCurrentSize) {
				currentSize--;
				recordConnectionPoolSize();
			}

			// release the semaphore, since the resource is destroyed already. Also
			// updated the semaphore status when the given resource is in the
			// allResources list; - otherwise, it doesn't need to be updated...
			queuingSemaphore.release();

		}

		if (CMLog.ON_INFORMATION) {
			CMLog.information("KDJE80100-I",       // "connection from pool {0} is destroyed, conn={1}"
			                new Object[] {resourceSpec, resource});
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "resourceDestroyed","ResourceSpec="+resourceSpec+", Resource=" + resource);
		}
	}

	@Override
	protected void resourceDestroyedOnConnectionMatching(Resource resource) {

		// Resources destroyed during matching never had their permit counted as a free slot, so no
		// permit is released here.
		resourceDestroyedWithoutRequestCountDecrement(resource);

	}

	/**
	 * The difference between this method and resourceDestroyed method is that
	 * this method does not release the semaphore.
	 * 
	 * @param resource
	 */
	protected void resourceDestroyedWithoutRequestCountDecrement(Resource resource) {
		if (CMLog.ON_TRACE) {
			CMLog.trace(0,this, "resourceDestroyedWithoutRequestCountDecrement", "ResourceSpec="+resourceSpec+", Resource=" + resource);
		}

		// verify the given resource is in the allResources list.
		// if it is not in the list, nothing will be done.

		// update the resource currentSize with synchronized so only one thread at
		// a time can disrupt the resource currentSize.
		boolean result = false;
		synchronized (allResources) {
			result = allResources.remove(resource);
		}

		if (result) {
			synchronized (this.lockForCurrentSize) {
				currentSize--;
				recordConnectionPoolSize();
			}

		}

		if (CMLog.ON_INFORMATION) {
			CMLog.information("KDJE80100-I",    // "connection from pool {0} is destroyed, conn={1}"
			                new Object[] {resourceSpec, resource});
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "resourceDestroyedWithoutRequestCountDecrement","ResourceSpec="+resourceSpec+", Resource=" + resource);
		}

	}

	/**
	 * Stop the resourcePool, namely, de-allocate the resources this instance
	 * maintained.
	 * 
	 * @see com.elbelio.software.ejb.cm.ResourcePool#stop()
	 */
	public void stop() {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "stop", "ResourceSpec=" + resourceSpec);
		}

		// first close the pool's resourcePoolWatcher.
		if (poolWatchEnable) {
			resourcePoolWatcher.stop();
		}

		// close the timer...
		if (timer != null) {
			timer.cancel();
		}

		// In strict mode, in-use resources are not touched. The loop waits in 2-second steps until
		// every one has been returned and destroyed, so stop() may block for as long as callers
		// hold connections.
		if(STRICTLY_STOP_ENABLED){

			while(true){
				Object[] freeResourcesArray = null;
				// destroy all of the free resources. The allResources array will
				// be updated via
				// a resourceDestroyedWithoutRequestCountDecrement() call.
				synchronized (freeResources) {
					if (freeResources.size() > 0) {
						freeResourcesArray = freeResources.toArray();
						freeResources.clear();
					}
				}

				if(freeResourcesArray != null){
					for (int index = 0; index < freeResourcesArray.length; index++) {
						Resource currentResource = (Resource) freeResourcesArray[index];
						currentResource.destroy();

						// call the resourceDestroyedWithoutRequestCountDecrement for this
						// resource...
						resourceDestroyedWithoutRequestCountDecrement(currentResource);
					}
				}

				synchronized (allResources){
					if(allResources.isEmpty()){
						break;
					}
				}					

				try{
					Thread.sleep(2 * 1000);
				} catch (InterruptedException e){}
			}

		} else {

			Object[] allResourcesArray = null;
			// For each resource in the allResources array, call destroy() to close the
			// actual underlying resource.
			// This will not call performance statistics related methods..
			synchronized (allResources) {
				if (allResources.size() > 0) {
					allResourcesArray = allResources.toArray();
					allResources.clear();
				}
				currentSize = 0;
			}

			if (allResourcesArray != null) {
				for (int index = 0; index < allResourcesArray.length; index++) {
					Resource currentResource = (Resource) allResourcesArray[index];
					currentResource.destroy();
				}
			}

			queuingSemaphore.clear();

		}

		if(isExistValidationThread()){
			destroyOfValidationThread();
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "stop", "ResourceSpec=" + resourceSpec);
		}
	}

	/**
	 * Clears the pool in the given mode. Mode 2 is not supported.
	 */
	public void clearPool(int mode) throws ClusterPoolException {
		if (CMLog.ON_TRACE) {
			CMLog.trace(0,this,"clearPool","ResourceSpec="+resourceSpec);
		}

		// Mode 2 is rejected before any state changes.
		if (mode == 2) {
			throw new RuntimeException("Mode EMERGENCY is not supported.");
		}

		// Mode 0 marks every resource as unusable but only destroys idle ones right away. In-use
		// ones are destroyed when putbackResource() finds them not reusable.
		if (mode == 0) {

			Resource[] usingResources = null;

			synchronized(allResources) {

				if (allResources.size() > 0) {
					usingResources = new Resource[allResources.size()];
					usingResources = allResources.toArray( usingResources );
				}
			}

			if (usingResources != null) {
				for ( int i=0; i<usingResources.length; i++ ) {
					usingResources[i].markAsUnreusable();
				}
			}

			List<Resource> keptResources = null;

			synchronized (freeResources) {
				if (freeResources.size() > 0) {
					keptResources = new ArrayList<Resource>();
					synchronized (queuingSemaphore) {
						// Each permit taken here stands for one free resource leaving the list, so
						// the later resourceDestroyed() call can release it again without pushing
						// the permit count above the pool maximum. The loop stops when no permit
						// is left, so a resource whose permit a waiting thread already holds is
						// kept.
						while (freeResources.size() > 0 && queuingSemaphore.tryAcquire() ) {
							// take the tail of freeResources list.
							keptResources.add( freeResources.removeLast() );
						}
					}

					recordConnectionPoolSize();
				}
			}

			int num;
			if (keptResources != null && (num = keptResources.size()) > 0 ) {
				Resource tmp;
				for ( int i=0; i<num; i++ ) {
					tmp = keptResources.get( i );
					tmp.destroy();
					resourceDestroyed( tmp );
				}
			}
		} else if ( mode == 1 ) {
			Resource[] usingResources = null;
			Resource[] keptResources = null;

			synchronized (freeResources) {
				synchronized(allResources) {
					synchronized (queuingSemaphore) {

						int freedSize = allResources.size() - freeResources.size();
						if (allResources.size() > 0) {

							usingResources = new Resource[allResources.size()];
							usingResources = allResources.toArray( usingResources );

							allResources.clear();

							for ( int i=0; i<usingResources.length; i++ ) {
								usingResources[i].markAsUnreusable();
							}
						}

						if (freeResources.size() > 0) {

							keptResources = new Resource[freeResources.size()];
							keptResources = freeResources.toArray( keptResources );

							freeResources.clear();
						}

						if ( usingResources != null ) {
							synchronized ( this.lockForCurrentSize ) {
								currentSize -= usingResources.length;
								recordConnectionPoolSize();
							}

						}

						// Order is important.
						for ( int i=0; i<freedSize; i++ ) {
							queuingSemaphore.release();
						}
					}
				}
			}

			// Free resources are destroyed outside the locks. Their permits were never taken and
			// are not released.
			if (keptResources != null) {
				for ( int i=0; i<keptResources.length; i++ ) {
					Resource res = keptResources[i];

					res.destroy();
					if (CMLog.ON_INFORMATION) {
						CMLog.information("KDJE80100-I", // "connection from pool {0} is destroyed, conn={1}"
						               new Object[] {resourceSpec, res});
					}
				}
			}
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "clearPool","ResourceSpec="+resourceSpec);
		}
	}


	/**
	 * Only for worker thread
	 * <br>
	 */
	void clearPoolOfWorkerThread() {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0,this,"clearPoolOfWorkerThread","ResourceSpec="+resourceSpec);
		}

		Resource[] usingResources = null;

		synchronized(allResources) {

			if (allResources.size() > 0) {
				usingResources = new Resource[allResources.size()];
				usingResources = allResources.toArray( usingResources );
			}
		}

		if (usingResources != null) {
			for ( int i=0; i<usingResources.length; i++ ) {
				usingResources[i].markAsUnreusable();
			}
		}

		List<Resource> keptResources = null;

		synchronized (freeResources) {
			if (freeResources.size() > 0) {
				keptResources = new ArrayList<Resource>();
				synchronized (queuingSemaphore) {
					while (freeResources.size() > 0 && queuingSemaphore.tryAcquire() ) {
						// take the tail of freeResources list.
						keptResources.add( freeResources.removeLast() );
					}
				}
			}
		}

		int num;
		Resource tmp;
		if (keptResources != null && (num = keptResources.size()) > 0 ) {

			// Here the bookkeeping and permit release come before the physical destroy, unlike
			// clearPool(), so waiting threads can continue while destroy() is slow.
			for ( int i=0; i<num; i++ ) {
				tmp = keptResources.get( i );
				resourceDestroyed( tmp );
			}

			for ( int i=0; i<num; i++ ) {
				tmp = keptResources.get( i );
				tmp.destroy();
			}
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "clearPoolOfWorkerThread","ResourceSpec="+resourceSpec);
		}

	}

	@Override
	protected boolean validateOfGetResource(Resource resource) throws ResourceException {
		if (CMLog.ON_TRACE) {
			CMLog.trace(0,this,"validateOfGetResource","ResourceSpec="+resourceSpec+", Resource=" + resource);
		}
		boolean result = false;
		// With no validation thread, validation runs on the caller's thread, and a bad resource is
		// destroyed without releasing a permit, since getResource() still holds it.
		if (!isExistValidationThread()) {
			// validate by own thread
			result = resourceFactory.validate(resource);
			if (!result) {
				resource.destroy();
				resourceDestroyedWithoutRequestCountDecrement(resource);

			}
		} else {
			// validate by validation thread
			WorkerThread worker = null;
			try {
				synchronized (freeWorkerThreads) {
					// use the head of freeWorkerThread
					worker = freeWorkerThreads.removeFirst();
				}
			} catch (NoSuchElementException e) {
				ExceptionLog.putCatchTrace("NoSuchElementException", e,
				                           "com.elbelio.software.ejb.cm.BlockingResourcePool.validateOfGetResource",
				                           "com/elbelio/software/ejb/cm/BlockingResourcePool.java",
				                           637);
				CMLog.message("KDJE48603-W",        // "performance deterioration may have occurred for JCA resource [ ResourceName = {0} ]."
				            new Object[] {resourceName});
				CMLog.error("KDJE80382-W",          // "Performance deterioration may have occurred. Make a request again after some time has elapsed, for {0}."
				          new Object[] {resourceName});

				// If the pool does not have a spare thread, then return the resource to the free list.
				synchronized(freeResources) {
					// When no worker is free, the resource goes back to the head of the free list,
					// so it is not lost when the exception ends getResource().
					freeResources.addFirst(resource);
				}
				ResourceException re = 
				    new ResourceException("The validation thread was exhausted.");
				re.initCause(e);
				throw re;
			}

			// validate by worker thread
			if (worker != null) {
				try {
					result = validateByWorkerThread(worker, resource);
				} catch (ResourceException resEx) {
					throw resEx;
				} finally {
					// Any failure, including an exception from the worker, removes the resource
					// from the pool's counts.
					if (!result) {
						resourceDestroyedWithoutRequestCountDecrement(resource);
					}
				}
			}
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "validateOfGetResource","ResourceSpec="+resourceSpec+", Resource=" + resource);
		}
		return result;
	}

	/**
	 * Notifies the given JCA MBean object to the pool.
	 * 
	 * @param jcaBean a JCA MBean object
	 */
	public void setJcaMBean(HJCAResource jcaBean) {
		super.setJcaMBean(jcaBean);
		queuingSemaphore.setJcaMBean(jcaBean);
	}

	/**
	 * The process template of a sweeper thread that executes a sweeper task.
	 */
	protected void sweepPooledConnectionByTimerTask() {
		try{
			long currentTime = System.currentTimeMillis();
			Set<Resource> idleResources = new HashSet<Resource>();
			synchronized (freeResources) {
				synchronized (queuingSemaphore) {
					ListIterator<Resource> listIter =
						freeResources.listIterator(freeResources.size());

					while (listIter.hasPrevious()) {
						Resource resource = listIter.previous();
						// calculate the elapsed time of this resource...
						if (currentTime - resource.getTimeStamp() > sweeperConnectionTimeout
						        && queuingSemaphore.tryAcquire()) {

							if (CMLog.ON_WARNING) {
								CMLog.warning("KDJE80135-W",  // "Sweeper thread destroys an idle timeout connection for pool {0}, conn={1}"
										new Object[] { resourceSpec, resource });
							}

							idleResources.add(resource);
							listIter.remove();

						} else {

							if (CMLog.ON_DEBUG) {
								CMLog.debug("KDJE80136-I", // "Sweeper thread kept a connection for pool {0}, conn={1}"
										new Object[] { resourceSpec, resource });
							}
							break;
						}
					}
				}
			}

			int resourceSize = idleResources.size();
			if (resourceSize > 0) {
				Iterator<Resource> itr = idleResources.iterator();
				for (;resourceSize > 0; resourceSize--) {
					// resourceDestroyed() releases the permit that tryAcquire() took above.
					Resource oldResource = itr.next();
					oldResource.destroy();
					resourceDestroyed(oldResource);
				}

				recordConnectionPoolSize();
			}
		}catch(Throwable th){
			// Throwable is caught so that a problem does not stop the timer task...
			ExceptionLog.putCatchTrace(
					"Throwable",
					th,
					"com.elbelio.software.ejb.cm.BlockingResourcePool.sweepPooledConnectionByTimerTask",
					"com/elbelio/software/ejb/cm/BlockingResourcePool.java",
					713
			);
		}
	}


	/**
	 * The process template of a validator thread that executes a validator task.
	 */
	protected void validatePooledConnectionByTimerTask() {
		try {
			Resource currResource = null;
			synchronized (freeResources) {
				synchronized (queuingSemaphore) {
					// Taking a permit before removing from the tail keeps the permit count matched
					// to the free list while the resource is being checked. putbackResource()
					// releases it again if the resource is valid.
					if (freeResources.size() > 0 && queuingSemaphore.tryAcquire() ) {
						// Gets the end of the freeResources list.
						currResource = freeResources.removeLast();
					}
				}
			}

			if (currResource != null) {

				if (CMLog.ON_INFORMATION) {
					CMLog.information("KDJE80130-I",       // "Validator thread appraises the [{0}] pool, conn={1}"
									new Object[] { resourceSpec, currResource });
				}


				try {
					boolean validateSuccess = validateOfTimerTask(currResource);

					if (validateSuccess) {
						// Puts back the head of freeResources, because validate has processed.
						if (CMLog.ON_DEBUG) {
							CMLog.debug("KDJE80132-I", // "Validator thread appraised the connection[{0}] as normal, conn={1}"
									new Object[] { resourceSpec, currResource });
						}
						// putbackResource() adds it at the head and releases the permit taken
						// above.
						putbackResource(currResource);
						if (CMLog.ON_INFORMATION) {
							CMLog.information("KDJE80133-I", // "Validator thread returned the connection[{0}] to the pool, conn={1}"
									new Object[] { resourceSpec, currResource });
						}
					} else {
						// A failed check leaves the resource removed and its permit held. The
						// permit is expected to be handled by validateOfTimerTask().
						currResource = null;
					}
				} catch (ResourceException e) {
				    ExceptionLog.putCatchTrace("ResourceException", e,
				                               "com.elbelio.software.ejb.cm.BlockingResourcePool.validatePooledConnectionByTimerTask",
				                               "com/elbelio/software/ejb/cm/BlockingResourcePool.java",
				                               748);
					CMLog.message("KDJE48603-W",         // "performance deterioration may have occurred for JCA resource [ ResourceName = {0} ]."
					            new Object[] {resourceName});
					CMLog.error("KDJE80382-W",           // "Performance deterioration may have occurred. Make a request again after some time has elapsed, for {0}."
					          new Object[] {resourceName});

					if (CMLog.ON_INFORMATION) {
						CMLog.information("KDJE80133-I", // "Validator thread returned the connection[{0}] to the pool, conn={1}"
								new Object[] { resourceSpec, currResource });
					}
					// A check that could not run returns the resource instead of dropping it, and
					// releases the permit.
					putbackResource(currResource);
				}
				// update the pool size statistics.
				recordConnectionPoolSize();
			}
		} catch (Throwable th) {
			// Throwable is caught so that a problem does not stop the timer task...
			ExceptionLog.putCatchTrace(
					"Throwable",
					th,
					"com.elbelio.software.ejb.cm.BlockingResourcePool.validatePooledConnectionByTimerTask",
					"com/elbelio/software/ejb/cm/BlockingResourcePool.java",
					758
			);
		}

	}

	/**{@inheritDoc}
	 * 
	 * <p>
	 * Destroys excessive connections periodically.<br>
	 * Connections to be destroyed are taken from the tail of the free list.
	 * </p>
	 */
	protected void adjustPooledConnectionByTimerTask() {
		try {
			// Connection removal is executed per connection.
			// So processing time is O(n), it is same to sweeperTask.
			List<Resource> resourceList = new ArrayList<Resource>();
			synchronized (freeResources) {
				synchronized (this.queuingSemaphore) {
					synchronized (this.lockForCurrentSize) {
						// getConnectionDestroySize() gives an upper bound only. The loop also
						// stops when the free list is empty or no permit can be taken, so removal
						// never goes below what waiting callers already hold.
						for (int destroySize = getConnectionDestroySize(); 
						     freeResources.size() > 0 && destroySize > 0 && this.queuingSemaphore.tryAcquire(); 
						     destroySize--) {
							resourceList.add(freeResources.removeLast());
						}
						// The adjustment counter is reset inside lockForCurrentSize, so
						// touchAdjustmentSize() calls from getResource() made during this pass
						// count toward the next interval.
						resetAdjustmentSize();
					}
				}
			}

			if (!resourceList.isEmpty()) {
				destroyResource(resourceList);
				recordConnectionPoolSize();
			}
		} catch (Throwable th) {
			ExceptionLog.putCatchTrace("Throwable", th,
			                           "com.elbelio.software.ejb.cm.BlockingResourcePool.adjustPooledConnectionByTimerTask",
			                           "com/elbelio/software/ejb/cm/BlockingResourcePool.java",
			                           795);

		}
	}

}
