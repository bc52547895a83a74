package com.sun.enterprise.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.NotSupportedException;
import javax.security.auth.Subject;
import javax.transaction.Transaction;

/**
 * The is supports all methods that manage the pool*Table and objects inside the pool
 */
public class IASGenericPoolObjects 
{
    /**
     * The pool keeps one bookkeeping rule across its locks: a thread that holds
     * poolObjectWrapperTable may then take numObjectsInPoolLock or numObjectsCreatedLock, never
     * the other way round. Methods synchronized on this may then take commitOrRollbackSet and
     * poolObjectWrapperTable, as transactionCompleted does through returnObjectToPool.
     */
    private IASConfigPool configPool = null;

	//This is the number of objects currently in the pool
	private int numObjectsInPool = 0;
	/**
	 * Counts idle objects only. It rises when returnObjectToPool files an object and falls when
	 * matchPoolObject takes one out or checkPoolSize destroys one; creating an object does not
	 * change it.
	 */
	private Object numObjectsInPoolLock = new Object();

	//This is the current number of objects created
	private int numObjectsCreated = 0;
	/**
	 * Guards numObjectsCreated, numObjectsWaitingCreate, numObjectsDestroyed and the
	 * poolObjectTable and poolWrapperTable entries written in createPoolObject and
	 * destroyPoolObject.
	 */
	private Object numObjectsCreatedLock = new Object();

	//This is the number of objects in the process of being created
	private int numObjectsWaitingCreate = 0;

    // This is the number of objects destroyed 
    private int numObjectsDestroyed;
	
	//This table maps a user name to a vector of poolobjectwrappers
	private HashMap poolObjectWrapperTable = null;
    
    // This table maps a pool object to its pool object wrapper
    private HashMap poolWrapperTable;
    
    //This table maps a physical pooled object to its pool object
    private HashMap poolObjectTable;
	
	//This is used for the purpose of supporting resource enlistment
	private HashMap transactionTable = null;
	
	//This is used for the purpose of determining when the mc instance can be
	//returned to the pool
	private HashMap commitOrRollbackSet = null;
	
	private IASPoolHelper poolHelper = null;

	
	public IASGenericPoolObjects(IASPoolHelper poolHelper, IASConfigPool configPool)
	{    
        this.configPool = configPool;
		this.poolHelper = poolHelper;
        int maxPoolSize = configPool.getMaxPoolSize();
		// With HashMap's default load factor of 0.75, twice the maximum pool size lets every
		// object the pool may hold fit without a rehash; for a maximum of 20 the capacity is 40.
		poolObjectWrapperTable = new HashMap(maxPoolSize*2);

		//needed to store associations between transaction instances and managed
		//conn instances
		transactionTable = new HashMap(11); 

		//need this to store and count number of commit or rollback
		commitOrRollbackSet = new HashMap(11);
        // Need this to check the age of each object. 
        poolWrapperTable = new HashMap(maxPoolSize*2);
        
        // Help to know the user's pooled object. 
        poolObjectTable = new HashMap(maxPoolSize*2);
        
        // Init total number of objects destroyed
        numObjectsDestroyed = 0; 
	}

    static Logger _logger = PortabilityUtils.GetPoolManagerLogger();
	/**
	 * This function is called by the connection requestor to get the object from the pool.  
	 * 
     * @param criteria
     * @param subject
     * @param transaction
     * @param allowShared
	 * @return IASPoolObject
	 * @throws IASPoolManagerException
	 */
	public IASPoolObject getPoolObject(Object criteria, Subject subject, Transaction transaction, boolean allowShared)  
									throws IASPoolManagerException
	{
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.getPoolObject(...)");
		boolean searching = true;
		boolean firstTime = true;
		IASPoolObject result = null;
		IASPoolObjectWrapper o = null;
		long waitTime = configPool.getMaxWait();

		long beforeGetObject, afterGetObject;

		while (searching)
		{
			result = null;

			boolean getObjectFromPool = false;

			synchronized(numObjectsInPoolLock)
			{
				if (numObjectsInPool > 0)
				{
					getObjectFromPool = true;
				}
			}

			// The shared-transaction search can find an object that is in use and therefore not
			// counted in the pool, so a caller with a transaction searches even when no object is
			// idle.
			if (getObjectFromPool || (transaction != null))
			{    
				result = getSuitablePoolObject(subject, criteria, transaction, allowShared);
				if (result != null)
				{
					searching = false;
				}
			}

			if (result == null)
			{
				//sync block check num objects created < max pool size
				boolean canCreate = false;
				synchronized(numObjectsCreatedLock)
				{ 
				   int maximumPoolSize = configPool.getMaxPoolSize();
				   // Creations already in progress count against the maximum, so two threads
				   // cannot both pass this test for the last free slot. With a maximum of 10, 9
				   // created and 1 being created, no further object may be created.
				   if ((numObjectsCreated + numObjectsWaitingCreate) < maximumPoolSize)
				   { 
					 canCreate = true;
					 // Reserves the slot before the lock is released; createPoolObject gives it
					 // back, on success by moving it into numObjectsCreated and on failure by
					 // dropping it.
					 numObjectsWaitingCreate++;
				   }
				}
				if (canCreate)
				{
					// A failed creation throws out of this method rather than looping again.
					result = createPoolObject(criteria, subject);
					searching = false;
				}
				else
				{
					if (waitTime > 0)
					{
						try
						{ 
							beforeGetObject = System.currentTimeMillis();
							_logger.log(Level.FINE, "IASGenericPoolObjects waits for "+ waitTime);
							// The wait runs on this because returnObjectToPool and
							// destroyPoolObject call notifyAll on this once an object or a
							// creation slot has become free. Only the monitor of this is released
							// during the wait.
							synchronized(this) //need to sync on the same object as that of getPoolObject(...)
							{
								this.wait(waitTime);
							}
							afterGetObject = System.currentTimeMillis();
							// The budget shrinks by the time actually waited, wakeups included.
							// With a maximum wait of 5000 ms and a wait of 1200 ms, 3800 ms
							// remain; once it reaches zero or less the next round throws instead
							// of waiting.
							waitTime -= (afterGetObject - beforeGetObject); //we will most likely not be top of the queue
						}
						catch (InterruptedException ie)
						{ 
							// retry the search
						}
					}
					else
					{
						throw (new IASPoolManagerException(IASPoolManagerConstants.MAX_OBJECTS_IN_POOL, "1"));
					}	
				} 
			}
		}
		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.getPoolObject(...)");
		return result;
	}
	
	/**
	 *  Search the suitable poolobject, first check the transaction table, then traversal the object pool.
	 */
	private IASPoolObject getSuitablePoolObject(Subject subject, Object criteria, Transaction transaction, boolean allowShared) throws IASPoolManagerException
	{	
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.getSuitablePoolObject(...)");

		IASPoolObject result = null;
		//if transaction is not null and applicationScope = true. check if the connection pool
		//has any connection associated with this transaction instance.
		if ((transaction != null) && allowShared)
		{
			// When the transaction already holds a handle, that pool object is reused even though
			// it is not idle.
			result = searchMatchedSharedConnectionCandidates(transaction);
			if (result != null)
			{
				// Returns the pool object already held in the transaction with its sharing count
				// raised, so each session using the same physical object is counted.
				return getSuitePoolObject(result, transaction);
			}	
		}
            
		// Get suitable managed connection from the pool.
		if (result == null)
		{ 
			// The set covers the idle objects of every user, not only the given subject; choosing
			// among them is left to the pool helper.
			Set pooledObjectHandles = searchMatchedCandidates();

			if (!pooledObjectHandles.isEmpty())
			{
				result = matchPoolObject(criteria, pooledObjectHandles, subject);
			}		
		}
		
        _logger.log(Level.FINE, "In end of IASGenericPoolObjects.getSuitablePoolObject(...)");
		return result;
	}

	/**
	 * Search the object pool to see if pool objects from same physical pooled objects has been already got.
	 * If got, increase the reference count and return the pool object, otherwise, return the given object.
     *
     * @param result
     * @param transaction
	 * @return IASPoolObject
	 */
	private synchronized IASPoolObject getSuitePoolObject(IASPoolObject result, Transaction transaction)
	{
		Set transactionSet;
		ResourceHandle resourceHandle;

		transactionSet = (Set) transactionTable.get(transaction);
		if (transactionSet != null)
		{ 
            for (Iterator itr1 = transactionSet.iterator(); itr1.hasNext();)
			{ 
                resourceHandle = (ResourceHandle) itr1.next();
				IASPoolObject o = resourceHandle.getPoolObject();
				// Matches by the physical object, since several handles in one transaction may
				// wrap the same physical object.
				if (o.getPoolObject().equals(result.getPoolObject()))
				{
					o.incrementCount(); //increment so we know how many sessions are using the same mc to perform work
					return o;
				}
			}
		}

		return result;
	}

	/**
	 * Returns the set of pool objects(physical objects) which can be used to 
	 * approximate candidates for further matching.
	 *
     * @return A Set of all the physical objects in the object pool
	 */
	private Set searchMatchedCandidates()
	{
			
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.searchMachedCandidates()");
		
		Object pooledObject;
		// A fresh set on each call, so matchPoolObject may remove handles from it without touching
		// the pool.
		Set matchedObjects = new HashSet(11);

		synchronized(poolObjectWrapperTable)
		{
			for (Iterator ps = poolObjectWrapperTable.values().iterator(); ps.hasNext();)
			{
				Vector v = (Vector)ps.next();
				int vecSize = v.size();
				for(int ii=0; ii < vecSize; ii++)
				{
					IASPoolObjectWrapper objWrapper = (IASPoolObjectWrapper)v.elementAt(ii);
					pooledObject = (objWrapper.getPoolObject()).getPoolObject();
					matchedObjects.add(pooledObject);
				}
			}
		}
		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.searchMachedCandidates()");
		return matchedObjects;
	}

	/** 
	 * search transaction table for candidates that can be used for connection sharing
	 *
     * @param transaction
	 * @return IASPoolObject
	 * 
	 */
	private synchronized IASPoolObject searchMatchedSharedConnectionCandidates(Transaction transaction)
	{
		IASPoolObject result = null;

		Set transactionSet = (Set)transactionTable.get(transaction);
		if (transactionSet != null && !transactionSet.isEmpty())
		{
			if (transactionSet.size() > 1)
			{
				_logger.log(Level.WARNING, "More than one mc instance found in " +
									"transaction instance in IASGenericPoolObjects.searchMatchedSharedConnectionCandidates(...)");
			}

			// HashSet order is unspecified, so with more than one handle an arbitrary one is
			// chosen.
			ResourceHandle resourceHandle = (ResourceHandle)transactionSet.iterator().next();
			result = resourceHandle.getPoolObject();
		}

		return result;
	}

	/**
	 * This returns a pool object. It also initializes the EventListener associated with this poolobj, 
	 * increments the object count
     *
     * @param criteria
     * @param subject
	 * @return IASPoolObject
	 * @throws IASPoolManagerException
	 */
	private IASPoolObject createPoolObject(Object criteria, Subject subject) throws IASPoolManagerException
	{
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.createPoolObject(...)");
		IASPoolObject  result = null;
		try
		{
			result = poolHelper.createPooledObject(subject, criteria);

			//initialize the EventListerner that will be used for callbacks from the mc
			//when an event, such as physical close, occurs
			initEventListener(result);
            synchronized(numObjectsCreatedLock)
            {     
                // Map the physical pooled object to its pool object
			   poolObjectTable.put(result.getPoolObject(), result);  
               
               // The new object goes straight to the caller and is not added to the idle pool;
               // returnObjectToPool adds it later.
               _logger.log(Level.FINE, "IASGenericPoolObjects.createPoolObject(...) poolObjectTable.size()=" +
               		 poolObjectTable.size() );
            }
		}
		catch (IASPoolManagerException pme)
		{
            synchronized(numObjectsCreatedLock)
            {     
			  numObjectsWaitingCreate--;
            }
			throw pme;
		}

        synchronized(numObjectsCreatedLock)
        {     
		    _logger.log(Level.FINE, "NumObjectsCreated before increment: " + numObjectsCreated);
			numObjectsCreated++;
		    numObjectsWaitingCreate--;	
		    _logger.log(Level.FINE, "NumObjectsCreated after increment: " + numObjectsCreated);
        }
		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.createPoolObject(...)");
		return result;
	}

	private IASPoolObject matchPoolObjectInTransaction(Object criteria, Set pooledObjectHandles, Subject subject) throws IASPoolManagerException
	{
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.matchPoolObjectInTransaction(...)");
		Object mcObjectHandle = null;
		IASPoolObject result = null;
		

		try
		{	
			mcObjectHandle = poolHelper.matchPooledObject(pooledObjectHandles, 
												subject, criteria);
		}
		catch (NotSupportedException ex)
		{
			mcObjectHandle = null;
			// Matching is not supported: switch to non-pooling
			configPool.setSteadyPoolSize(0);
		}

		if (mcObjectHandle != null)
		{
			result = (IASPoolObject)poolObjectTable.get(mcObjectHandle);
		}

		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.matchPoolObjectInTransaction(...)");
		return result;
	}

	/**
	 * Loop through the set of pooled object handles to find out if any of them matches the 
	 * application server criteria. Also remove the pooled object and it's corresponding managed
	 * connection instance from the pool.
	 *
     * @param criteria
     * @param pooledObjectHandles
     * @param subject
	 * @return IASPoolObject
	 * @throws IASPoolManagerException
	 */
	private IASPoolObject matchPoolObject(Object criteria, Set pooledObjectHandles, Subject subject) throws IASPoolManagerException
	{
		
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.matchPoolObject(...)");
		Object mcObjectHandle = null;
		IASPoolObject result = null;

		boolean matchingPoolObjectNotFound = true;
		


		// Each pass either takes an object, stops on a null match, or removes one handle from the
		// set, so the loop ends at the latest when the set is empty.
		while (matchingPoolObjectNotFound && !pooledObjectHandles.isEmpty())
		{
			try
			{	
				mcObjectHandle = poolHelper.matchPooledObject(pooledObjectHandles, 
												subject, criteria);
			}
			catch (NotSupportedException ex)
			{
				mcObjectHandle = null;
				// Matching is not supported: switch to non-pooling
				configPool.setSteadyPoolSize(0);
			}

			if (mcObjectHandle != null)
			{
				result = (IASPoolObject)poolObjectTable.get(mcObjectHandle);
				if (result != null)
				{
					IASPoolObjectWrapper objectWrapper;
					// A pool object that has never been returned to the pool has no wrapper and
					// cannot be taken from the idle pool.
					objectWrapper = (IASPoolObjectWrapper)poolWrapperTable.get(result);
                    boolean isMarked;
					// Checking and setting the mark under this lock stops two threads that matched
					// the same physical object from both taking it.
					synchronized(poolObjectWrapperTable)
					{
                		// A null objectWrapper means that the object is not available in the pool. 
                		if (objectWrapper != null)
                		{
                    		isMarked = objectWrapper.getIsMarked();
                    		// Found the correspondent poolObject, then further check if it is marked or not
			    			if (isMarked)
			        		{
                				// A marked wrapper is already in use; dropping its handle lets the
                				// next call to the helper choose among the rest.
                				pooledObjectHandles.remove(mcObjectHandle);
							    result = null;                        
			        		}
                    		else
                    		{
                        		removePoolObjectFromPool(result);
                        		// The wrapper stays in poolWrapperTable while the object is out,
                        		// and the mark is cleared again when returnObjectToPool files it.
                        		objectWrapper.setIsMarked(true);
                        		matchingPoolObjectNotFound = false;
                    		}
						}
                		else
                		{
                			pooledObjectHandles.remove(mcObjectHandle);
				            result = null;                        
                    	
                		}
					}
				}
				else
				{
					/**
					 * Remove the set, then continue the loop
					 */
					pooledObjectHandles.remove(mcObjectHandle);
					result = null;
				}
			}
			else
			{
				// A null match with handles left means none of them fits, and the caller goes on
				// to create a new object.
				matchingPoolObjectNotFound = false;
			}
		}

		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.matchPoolObject(...)");
		return result;
	}



	/**
	 * This method removes the poolobjectwrappper from the pool supporting the user object.
	 *
     * @param targetObject
	 * @throws IASPoolManagerException 
	 */
	private void removePoolObjectFromPool(IASPoolObject targetObject) throws IASPoolManagerException
	{
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.removePoolObjectFromPool(...)");
		String userName = targetObject.getUserName();
		// The user name must be the same key that returnObjectToPool used when it filed the
		// object. Callers hold the poolObjectWrapperTable lock.
		Vector userPool = (Vector)poolObjectWrapperTable.get(userName);
		IASPoolObjectWrapper objectWrapper;
		IASPoolObject pooledObj;
		//Need to find the object to be removed from the pool
		//The removal should occur when we hit a matching mc instance

		_logger.log(Level.FINER, "vector size: "+ userPool.size());
		// At most one wrapper is removed; the loop stops after the first match.
		for (int ii=0; ii<userPool.size(); ii++)
		{
			objectWrapper = (IASPoolObjectWrapper)userPool.get(ii);
			if (objectWrapper != null)
			{
				pooledObj = (IASPoolObject)objectWrapper.getPoolObject();
				if (pooledObj != null)
				{
					if (targetObject.equals(pooledObj))
					{
						//remove the pooledobject and decrement
						//the numObjectsInPool
						userPool.removeElementAt(ii);

						if (userPool.isEmpty())
						{
							// An emptied user entry is dropped so the scans over all users never
							// meet an empty vector.
							poolObjectWrapperTable.remove(userName); 
						}
						synchronized(numObjectsInPoolLock)
						{
							_logger.log(Level.FINE, "Before numObjectsInPool--: "+numObjectsInPool);
							numObjectsInPool--;
							_logger.log(Level.FINE, "After numObjectsInPool--: "+numObjectsInPool);
							break;
						}
					}
				}
			}
		}

		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.removePoolObjectFromPool(...)");
	}


	/** 
	* Initialize the EventListener which will be used to listen to cnotifications of
	* error from Managed Connections 
	* Link app server PoolObject with the ConnectionManager will register this
	* listener with every managed connection instance returned from the matchMC
	* or createMC
	*
	* @param pooledObj
	*/
	private void initEventListener(IASPoolObject pooledObj) throws IASPoolManagerException
	{
		pooledObj.addEventListener(this);
	}
	
	
	
	/** 
	 * This returns the object handle corresponding to the EIS specific connection.
	 * The handle is the actual connection handle returned to the application code.
	 *
     * @param pooledObj
     * @param subject
     * @param criteria
	 * @return Object
	 * @throws IASPoolManagerException
	 * 
	 */
	private Object getPoolObjectHandle(IASPoolObject pooledObj, 
									  Subject subject, 
									  Object criteria) throws IASPoolManagerException
	{
		Object handle = pooledObj.getUnderlyingObject(subject, criteria);
		return handle;
	}

	


	/** 
	 * This is the actual call for the application server to return the physical object to
	 * the pool.
	 * 
	 * 1 -> remove the object from the commit/rollback sets if it is held there.
	 * 
	 * 2 -> if num objects in pool < steady pool size puts object in the pool ; increment NumObjectsInPool		
	 *		otherwise destroy the physical object
	 * 
	 * Waiting requestors are notified in every case.
	 */
	public void returnObjectToPool(IASPoolObject result) 
	{
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.returnObjectToPool(...)");
		boolean isObjectBelongToObjectSharing = false;


		
		try
		{
				// 1 check if the returned object belongs to object sharing
				synchronized(commitOrRollbackSet)
				{
					// Removes the returned object from whichever transaction's commit/rollback set
					// records it, so getCommitOrRollbackStatus no longer reports it.
					for (Iterator sets = commitOrRollbackSet.values().iterator(); sets.hasNext();)
					{
						Set set = (Set)sets.next();
						for (Iterator it = set.iterator(); it.hasNext();)
						{
							IASPoolObject tmp = (IASPoolObject) it.next();
							if (result.getPoolObject().equals(tmp.getPoolObject()))
							{
								it.remove();
								isObjectBelongToObjectSharing = true;
								break;
							}
							else if (isObjectBelongToObjectSharing) 
							{   
								if (set.isEmpty())
								{	
									sets.remove();
								}
                        		break;
							}
						}
					}
				}

				synchronized(poolObjectWrapperTable)
				{
					boolean canAddToPool = false;
					synchronized(numObjectsInPoolLock)
					{ 
						// The steady pool size caps the idle objects kept. With a steady size of 5
						// and 5 objects already idle, the returned object is destroyed instead.
						if ((numObjectsInPool) < configPool.getSteadyPoolSize())
						{
							canAddToPool = true;
						}
					}
					//do this check separately cause dont want to hold lock on numObjectsInPool
					if (canAddToPool)
					{
						String userName = result.getUserName();
						Vector userPool;
						IASPoolObjectWrapper objectWrapper;
						
						if (poolObjectWrapperTable.containsKey(userName))
						{
							userPool = (Vector)poolObjectWrapperTable.get(userName);
						}
						else
						{
							userPool = new Vector(10, 10);
							poolObjectWrapperTable.put(userName, userPool);
						}
					
						IASPoolObject pooledObj = null;
						pooledObj = (IASPoolObject)poolObjectTable.get(result.getPoolObject());
						if(pooledObj != null)
						{
								// A returned object is filed as open so doneCommitOrRollback
								// treats it as still in use the next time it is handed out.
								pooledObj.setIsClosed(false);
								objectWrapper = (IASPoolObjectWrapper)poolWrapperTable.get(pooledObj);
                    			if (objectWrapper == null)
                    			{
                        			objectWrapper = new IASPoolObjectWrapper(pooledObj, System.currentTimeMillis());
                        			poolWrapperTable.put(pooledObj, objectWrapper);
                    			}
                    			else
                    			{
                        			// Resetting the return time makes checkPoolSize measure idle
                        			// time from this return; clearing the mark makes the object
                        			// matchable again.
                        			objectWrapper.setTimeReturnToPool(System.currentTimeMillis());
                        			objectWrapper.setIsMarked(false);
                    			}
						}
						else
						{	
                			// An object unknown to poolObjectTable is registered here so later
                			// matches can map its physical object back to it.
                			result.setIsClosed(false);			
							objectWrapper = new IASPoolObjectWrapper(result, System.currentTimeMillis());
                			poolObjectTable.put(result.getPoolObject(), result);
                			poolWrapperTable.put(result, objectWrapper);
						}
							
						userPool.addElement(objectWrapper);
						synchronized(numObjectsInPoolLock)
						{ 
							numObjectsInPool++;
							_logger.log(Level.FINE, "numObjectsInPool after increment: "+numObjectsInPool);
						}
					}
					else
					{
						//call destroy on pool object
						destroyPoolObject(result);
						//log the number of objects created after the destroy
						synchronized(numObjectsCreatedLock)
						{
						  _logger.log(Level.FINE, "NumObjectsCreated after decrement: "+numObjectsCreated);
						}
					}
                }	
        }
        catch (IASPoolManagerException pme)
        {
			Object[] args = {pme.getMessage(), pme.getErrorCode()};
			_logger.log(Level.SEVERE, "IASPoolManagerConstants.return_object_error",
				args);	
		}
        finally
        {
            // notifyAll needs the monitor of this; it runs even when the return failed, so waiting
            // callers can recheck and, if a slot was freed, create a new object.
            synchronized(this) //need to synch on the object as that of getPoolObject(...)
            { 
                this.notifyAll(); //we need to make the objects waiting on the wait accessible
            }
        }
					
		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.returnObjectToPool(...)");
	}

	/** 
	 * This method is called when the physical connection must be destroyed
	 */	
	public void destroyPoolObject(IASPoolObject result) throws IASPoolManagerException
	{
		_logger.log(Level.FINE, "In start of IASGenericPoolObjects.destroyPoolObject(...)");
		// Destroying under this lock keeps the created count and the two lookup tables in step.
		// The idle count and poolObjectWrapperTable are left to the caller.
		synchronized(numObjectsCreatedLock)
		{ 
            //remove it from the objwrapper map just in case. 
            poolObjectTable.remove(result.getPoolObject());
            poolWrapperTable.remove(result);
			try
			{
				result.destroy();
			}
			finally
			{
				// This frees a creation slot, which is why waiting callers are woken below.
				numObjectsCreated--;
				// Add this destroyed object number
				numObjectsDestroyed++; 
			}
        }
		_logger.log(Level.FINE, "In end of IASGenericPoolObjects.destroyPoolObject(...)");
        // A caller holding poolObjectWrapperTable wakes the waiters itself after releasing it.
        if (!Thread.holdsLock(poolObjectWrapperTable))
        {
            synchronized(this) //need to synch on the object as that of getPoolObject(...)
            { 
                this.notifyAll(); //we need to make the objects waiting on the wait accessible
            }
        }
    }

	/** 
	* This method associates the mc instance with the transaction instance. 
	* This is called when a transaction invokes an enlistResource in the TxManager. 
	* This call is in turn delegated to the NonXAResourceImpl instance which invokes this call
	* and passes itself as the param which represents the handle to the resource which 
	* a call has been invoked upon to say the request has been enlisted
	*
	*/
	public synchronized void resourceEnlisted(Transaction transaction,
												   ResourceHandle handle) 
												   throws IllegalStateException
	{
		// We need to synchronized because it could be called by more than one thread.
		Set set = (Set)transactionTable.get(transaction);
		// One transaction may enlist several handles; they are kept as a set, so the same handle
		// enlisted twice is stored once.
		if (set == null)
		{
			set = new HashSet();
			transactionTable.put(transaction, set);
		}
		set.add(handle);
	}
	
	

	/** 
	* This method disassociates the mc instance from the transaction instance. This is called 
	* when a transaction calls a delistResource in the TxManager. This call is in turn delegated
	* to the NonXAResourceImpl instance which invokes this call and passes itself 
	* as the param which represents the handle to the resource which has been delisted.
	*
	*/
	public synchronized void resourceDelisted(Transaction transaction, ResourceHandle handle) throws IllegalStateException
	{
		// We need to synchronized because it could be called by more than one thread. 
		 Set set = (Set)transactionTable.get(transaction);
		if (set != null)
		{
			set.remove(handle);
		}
	}


	/** 
	 * This method provides the mechanism to check if there's a mc instance associated 
	 * with a particular transaction instance. The current tx table that keeps associations 
	 * of transaction instances with resources enlisted for some work, is checked for previous
	 * resources belonging to the transaction.
	 * 
	 */
	public synchronized ResourceHandle getPoolObjectSuiteToResourceHandle(Object pooledObj,
																Transaction transaction) 
																throws IllegalStateException
	{
		ResourceHandle result = null;
        Set transactionSet;
        // Returns null when the transaction has no handle over the given physical object.
        if (transactionTable.containsKey(transaction))
        {
        	transactionSet = (Set)transactionTable.get(transaction);
            if (transactionSet != null)
            {
            	
                ResourceHandle rh;
            	for (Iterator itr = transactionSet.iterator(); itr.hasNext(); )
                {
                    rh = (ResourceHandle) itr.next();
                	if (pooledObj.equals(rh.getPoolObject().getPoolObject()))
					{
						result = rh;
						break;
					}
                }
            }
        }

		return result;
	}

	/** 
	 * This method is called when a transaction completes. Either by commit or rollback.
	 * It could be called multiple times.  
	 * 
	 * This will be called after the appserver components have completed their commit or 
	 * rollbacks after which time the local tx resources obtained for work from the MC will be 
	 * released. The reason for this is that some of these components maybe using the same mc and
	 * may not like if they are used after the mc is released.
	 *
	 */
 
	public synchronized void transactionCompleted(Transaction transaction) throws IllegalStateException, IASPoolManagerException
	{
		Set transactionSet;

        if (transactionTable.containsKey(transaction))
        {
        	transactionSet = (Set)transactionTable.get(transaction);
            if (transactionSet != null)
            {
            	
                ResourceHandle rh;
                // iterate over a copy, resourceDelisted removes from the set
            	for (Iterator itr = new ArrayList(transactionSet).iterator(); itr.hasNext(); )
                {
                    rh = (ResourceHandle) itr.next();	
					//commit/rollback done...now delist the last resource and then 
					//return the mc to the pool
					//1. delist	
					resourceDelisted(transaction, rh);	
					//2. reset the mc instance so it is now as good as new
					rh.getPoolObject().cleanup();
					//3. return the mc to the pool
					returnObjectToPool(rh.getPoolObject());
                }
            }
            // The commit/rollback record of the transaction is dropped only when the transaction
            // is known in transactionTable.
            commitOrRollbackSet.remove(transaction);
            transactionTable.remove(transaction);
        }
	}

	

	/** 
	 * This method is called when commit or rollback is called by a component. 
	 * 
	 * If the pool object is already closed, it is delisted from the transaction,
	 * cleaned up and returned to the pool. Otherwise it is recorded in the
	 * commit/rollback set of the transaction.
	 * 
	 */
	
	public void doneCommitOrRollback(IASPoolObject result, Transaction transaction) throws IASPoolManagerException
	{
		// A closed object has no further user, so it is released now; an open one is only recorded
		// and is released when it is returned.
		if (result.getIsClosed())
		{
			resourceDelisted(transaction, getPoolObjectSuiteToResourceHandle(result.getPoolObject(), transaction));
			//2. reset the mc instance so it is now as good as new
			result.cleanup();
			//3. return the mc to the pool
			returnObjectToPool(result);
		}
		else
		{	
			synchronized(commitOrRollbackSet)
			{
				Set managedConnectionSet;
				if (commitOrRollbackSet.containsKey(transaction))
				{
					managedConnectionSet = (Set)commitOrRollbackSet.get(transaction);
					managedConnectionSet.add(result);                     
				}
				else 
				{
					managedConnectionSet = new HashSet(11);  
					managedConnectionSet.add(result);                     
					commitOrRollbackSet.put(transaction, managedConnectionSet); 
				}
			}
		}
	}

	/** 
	 * When a commit/rollback completes for a specific managed connection 
	 * this routine is called by the appserver to determine whether the mc.
	 * can be returned to the pool or not.
	 * 
	 * @return true if that mc is marked and false if  not
	 * 
	 */	
	public boolean getCommitOrRollbackStatus(IASPoolObject result, Transaction transaction) throws IASPoolManagerException
	{
		// True only when the object was recorded by doneCommitOrRollback for this transaction and
		// has not yet been returned to the pool.
		Set managedConnectionSet = (Set)commitOrRollbackSet.get(transaction);
		if (managedConnectionSet == null)
		{
			return false;
		}
		else
		{
			return managedConnectionSet.contains(result);
		}
	}

	/** 
	 * Checks if the pool can remove object  as part of
	 * resizing. Note: the size here refers to the number of mc's
	 * instances that are idle and currently available in the pool
	 *
	  */
	public void checkPoolSize()
	{
        // Clean up all the pool which is not used by using unused timeout setting
        // Note: Need to review the performance for this method depend on amount of user. 
        synchronized(poolObjectWrapperTable)
        {     
			if (!poolObjectWrapperTable.isEmpty())
			{
				for( Iterator poolIter = poolObjectWrapperTable.values().iterator() ;poolIter.hasNext(); ) 
				{
					IASPoolObjectWrapper objectWrapper;
					Vector userPool = (Vector)poolIter.next();
					// Read once per user, so all objects of one user are aged against the same
					// instant.
					long currentTime = System.currentTimeMillis();
					for(Iterator objIter = userPool.iterator(); objIter.hasNext();)
					{
						objectWrapper = (IASPoolObjectWrapper)objIter.next();
						IASPoolObject pooledObj = objectWrapper.getPoolObject();
						long timeDiff = currentTime - objectWrapper.getTimeReturnToPool(); // in msec
						// Both sides are in milliseconds; an object idle for exactly the maximum
						// life is kept.
						if (timeDiff > configPool.getUnusedMaxLife())
						{
							try
							{
							  destroyPoolObject(pooledObj);
                              synchronized(numObjectsInPoolLock)
                              {
							    // The object is removed from the idle vector below, so the idle
							    // count drops with it; destroyPoolObject only adjusts the created
							    // count.
							    numObjectsInPool --;
                              }
							}
							catch (IASPoolManagerException pme)
							{
								Object[] args = {pme.getMessage(), pme.getErrorCode()};
								_logger.log(Level.SEVERE, "IASPoolManagerConstants.check_pool_size_error",
								  args);		
							}
							// Removal goes through the iterator; removing from the Vector directly
							// during iteration would throw ConcurrentModificationException.
							objIter.remove();
						}
					}               
					if (userPool.isEmpty())
					{
						// An emptied user entry is dropped, as in removePoolObjectFromPool.
						poolIter.remove();
					}
				}
			}
        }
        synchronized(this) //need to synch on the object as that of getPoolObject(...)
        { 
            this.notifyAll(); //we need to make the objects waiting on the wait accessible
        }
	}
    
    /**
     * get total number of object created
     */
    int getTotalNumOfObjectsCreated()
    {
        return numObjectsCreated;
    }

    /**
     * get total number of object not in use
     */
    int getTotalNumOfObjectsNotInUse()
    {
        return numObjectsInPool;
    }

    /**
     * get total number of object destroyed 
     */
    int getTotalNumOfObjectsDestroyed()
    {
        return numObjectsDestroyed;
    }

    /**
     * return age (how long time has been living) of all object of the pool.
     * @return an Array which contains the age of all objects
     */
    ArrayList getAgeObjectArray()
    {  
      	_logger.log(Level.FINE, "In IASGenericPoolObjects.getAgeObjectArray(). ");
        synchronized(poolObjectWrapperTable)
        {     
			if (!poolObjectWrapperTable.isEmpty())
			{
				_logger.log(Level.FINE, "poolObjectWrapperTable not empty.");                
				ArrayList tmpAgeArray = new ArrayList();
				for( Iterator poolIter = poolObjectWrapperTable.values().iterator() ;poolIter.hasNext(); ) 
				{
					IASPoolObjectWrapper objectWrapper;
					Vector userPool = (Vector)poolIter.next();
					long currentTime = System.currentTimeMillis();
					for(Iterator objIter = userPool.iterator(); objIter.hasNext();)
					{
						objectWrapper = (IASPoolObjectWrapper)objIter.next();
						long timeUsed = currentTime - objectWrapper.getTimeReturnToPool(); // in msec
						// Ages are whole seconds since the last return, truncated: 2999 ms gives
						// 2.
						tmpAgeArray.add( new Integer( (int)(timeUsed/1000L)));
					}               
				}
                _logger.log(Level.FINE, "Return array of objects's age for pool.");  
				return tmpAgeArray;
			}
			else
			{
                _logger.log(Level.FINE, "Array of objects's age for pool is null.");  
				// An empty pool yields null rather than an empty list.
				return null;
			}
        }
    }

    public IASPoolObject getCorrespondPoolObject(Object connection)
    {
      // Covers idle and in-use objects alike, since entries live from creation until destruction.
      return (IASPoolObject)poolObjectTable.get(connection);
    }
}
