/*
 * An abstract connection pool. It tracks every live resource in allResources and the idle ones in
 * freeResources, and counts reserved slots (currentSize) and live connections (existSize) under
 * lockForCurrentSize. Resources come from resourceFactory: warm-up and createResource make them,
 * getResourceFromFreeResources reuses them, validateResource checks them, and destroyResource
 * removes them in batches. Subclasses supply acquisition, putback, pool clearing and the
 * timer-task bodies. An optional set of worker threads runs validation, destroy and clear-pool
 * jobs under VALIDATION_TIMEOUT, so a hung network call does not block the calling thread. Code
 * that holds two locks takes freeResources first, then lockForCurrentSize or allResources.
 */
package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolException;
import com.elbelio.software.ejb.cm.util.CMLog;
import com.elbelio.software.ejb.cm.watcher.ResourcePoolWatcher;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.HJCAResource;
import com.elbelio.software.ejb.mbean.MBeanResourceRecorder;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.PoolConfiguration;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.support.enterprise.resource.mbean.ResourcePoolMBean;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.resource.ResourceSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.resource.ResourceException;

abstract class ResourcePoolBase implements ResourcePool, ResourcePoolMBean
{
	/**
	 * Read once at class load; Boolean.getBoolean is true only when the system property exists and
	 * equals "true", ignoring case.
	 */
	protected static final boolean STRICTLY_STOP_ENABLED =
			Boolean.getBoolean("ejbserver.connectionpool.strictlyStop.enabled");

	/**
	 * validateResource checks a connection only when validationType equals
	 * VALIDATION_TYPE_GETCONNECTION. With VALIDATION_TYPE_OFF, validation alone does not make
	 * createValidationThread start workers.
	 */
	protected static final int VALIDATION_TYPE_OFF = 0;
	protected static final int VALIDATION_TYPE_GETCONNECTION = 1;
	protected static final int VALIDATION_TYPE_FIXED_INTERVAL = 2;
	
	/**
	 * Modes for clearPool. validateOfTimerTask passes the literal 0, which is the
	 * POOLCLEAR_MODE_PLAN value.
	 */
	protected static final int POOLCLEAR_MODE_PLAN = 0;
	protected static final int POOLCLEAR_MODE_NORMAL = 1;
	protected static final int POOLCLEAR_MODE_EMERGENCY = 2;

	protected static final int POOLCLEAR_RESULT_SUCCESS = 0;
	protected static final int POOLCLEAR_RESULT_OTHER = 1;

	protected static final boolean APPLICATION_AUTHENTICATION_DISABLED =
			ResourcePoolManager.APPLICATION_AUTHENTICATION_DISABLED;
	/**
	 * The manager value is in seconds. It is converted to milliseconds here because it bounds how
	 * long doWork waits for a worker thread's job.
	 */
	protected static final long VALIDATION_TIMEOUT =
			ResourcePoolManager.VALIDATION_TIMEOUT * 1000L;
	/**
	 * Multiplied by maxSize to give validationWorkerSize, the number of worker threads.
	 */
	protected static final int VALIDATION_TIMEOUT_MULTIPLE =
			ResourcePoolManager.VALIDATION_TIMEOUT_MULTIPLE;
	/**
	 * Converted from seconds to milliseconds, like VALIDATION_TIMEOUT.
	 */
	protected static final long SUSPEND_WAITTIME =
			ResourcePoolManager.SUSPEND_WAITTIME * 1000L;
	/**
	 * Compared with QUEUE (1) and STACK (2). warmUp adds entries at the head of freeResources, so
	 * removeLast takes the oldest of those and removeFirst the newest.
	 */
	protected static final int CONNECTION_SELECTION =
			ResourcePoolManager.CONNECTION_SELECTION;

	protected static final int QUEUE = 1;
	protected static final int STACK = 2;

	protected final String resourceName;
	protected final String resourceType;

	protected final int maxSize;
	protected final int minSize;

	/**
	 * createResource raises currentSize before the factory call to reserve a slot, and lowers it
	 * again if creation fails. existSize changes only through incrementExistSize and
	 * decrementExistSize.
	 */
	protected int currentSize = 0;		// 現在使用中＋Free のサイズ
	protected int existSize = 0;		// 現在生きているサイズ
	/**
	 * Guards currentSize and existSize. When freeResources is also needed, it is locked first, as
	 * in getStatus and touchAdjustmentSize.
	 */
	protected final Object lockForCurrentSize = new Object();

	/**
	 * True only when both bounds are 0. createResource then creates without checking maxSize, and
	 * createValidationThread starts no workers.
	 */
	protected final boolean poolDisabled; //connection pool の機能のOn/Off

	protected final int retryCount; // connection エラーの際の retry 回数

	/**
	 * Milliseconds; the constructor multiplies the configured seconds by 1000.
	 */
	protected final long retryInterval;

	protected final int validationType; //validationの種別

	protected Timer timer;
	/**
	 * Both values are in milliseconds. warmUp touches a new resource's timestamp only when both
	 * are positive.
	 */
	protected final long sweeperInterval;
	protected final long sweeperConnectionTimeout;

	protected final ResourceSpec resourceSpec;

	protected final ResourceFactory resourceFactory;

	protected final AuthenticationInfo authInfo;

	/**
	 * allResources holds every resource that was created and not yet removed; freeResources holds
	 * the idle subset. listPool derives the busy resources as all minus free.
	 */
	protected final Set<Resource>  allResources  = new HashSet<Resource>();
	protected final LinkedList<Resource> freeResources = new LinkedList<Resource>();

	/**
	 * Bounds the clever-matching loop in getResourceFromFreeResources. A maxSize of -1 (unbounded)
	 * maps to Integer.MAX_VALUE, and a maxSize of 0 means the loop makes no attempts.
	 */
	private final long matchTryCount;

	/**
	 * Both fields are read and written only through accessors that synchronize on this pool.
	 */
	protected MBeanResourceRecorder recorder = null;
	protected boolean doStatistics = false;
	
	//WatcherのOn/Off
	protected boolean poolWatchEnable = false;
	//Watcherの参照
	protected ResourcePoolWatcher resourcePoolWatcher = null;

	/**
	 * For example, a maxSize of 10 and a multiple of 2 give 20 threads. The long cast keeps the
	 * product from overflowing int.
	 */
	protected long validationWorkerSize = 0L;

	/**
	 * allWorkerThreads records every started thread so destroyOfValidationThread can stop them.
	 * Idle threads sit in freeWorkerThreads, and that list is handed to each WorkerThread's
	 * constructor.
	 */
	protected final Set<WorkerThread> allWorkerThreads = new HashSet<WorkerThread>();
	protected final LinkedList<WorkerThread> freeWorkerThreads = new LinkedList<WorkerThread>();

	/**
	 * Chooses between direct calls and worker-thread jobs in validateOfTimerTask and
	 * destroyResource. warmUpValidationThreads sets it to true and destroyOfValidationThread sets
	 * it to false.
	 */
	protected boolean ValidationThreadExistFlag;

	// Connection Pool Adjustment用
	protected int adjustmentSize = 0;
	/**
	 * adjustmentSize starts at minSize. touchAdjustmentSize raises it to the peak busy count,
	 * resetAdjustmentSize sets it back, and getConnectionDestroySize shrinks the pool toward it.
	 * An adjustmentInterval of 0 or less switches that tracking off.
	 */
	protected final long adjustmentInterval;
	protected boolean networkFailureTimeoutEnabled = true;
	/**
	 * destroyResource sets this to true at the start of each batch. The first worker destroy that
	 * times out sets it to false, so the rest of the batch is handed off without waiting. Example:
	 * in a batch of 5, if the 2nd destroy times out, the 3rd to 5th use doWorkNoWait.
	 */
	private boolean timeouted = false;

	// hitachi management bean
	protected HJCAResource mbean = null;

	/**
	 * Reads the configuration, converts every interval from seconds to milliseconds, and
	 * optionally fills the pool up to minSize.
	 */
	ResourcePoolBase(ResourceSpec resourceSpec, ResourceFactory resourceFactory,
			AuthenticationInfo authInfo, PoolConfiguration poolConfiguration, boolean warmUpEnabled)
	{
		this.resourceSpec = resourceSpec;
		this.resourceFactory = resourceFactory;
		this.authInfo = authInfo;

		this.resourceName = resourceSpec.getResourceId();
		this.resourceType = resourceFactory.getResourceType();

		this.maxSize			= poolConfiguration.getMaxPoolSize();
		this.minSize			= poolConfiguration.getMinPoolSize();
		this.retryCount			= poolConfiguration.getRetryCount();
		this.poolDisabled		= (maxSize == 0 && minSize == 0);
		this.retryInterval		= poolConfiguration.getRetryInterval()*1000L;
		this.sweeperInterval	= poolConfiguration.getSweeperInterval()*1000L;
		this.sweeperConnectionTimeout = poolConfiguration.getConnectionTimeout()*1000L;
		this.validationType		= poolConfiguration.getValidationType();

		// Sizes the thread group from the configured maximum; see validationWorkerSize.
		this.validationWorkerSize = (long) maxSize * VALIDATION_TIMEOUT_MULTIPLE; // Validation用Thread数
		this.adjustmentSize = minSize;
		this.adjustmentInterval = poolConfiguration.getConnectionPoolAdjustmentInterval()*1000L;
		this.networkFailureTimeoutEnabled = poolConfiguration.getNetworkFailureTimeoutEnabled();
		this.matchTryCount = (maxSize == -1 ? Integer.MAX_VALUE : maxSize);
		// Registers the pool with the factory before warmUp, so the factory already has this pool
		// when warm-up calls create.
		resourceFactory.setResourcePool(this, authInfo);
		
		// The boolean result of warmUp is ignored here. A failed warm-up leaves fewer than minSize
		// resources, and that count is logged.
		if (warmUpEnabled) {
			warmUp();
		}
	}

	public ResourceFactory getResourceFactory()
	{
		return resourceFactory;
	}

	public int getMBeanPoolUpperBound()
	{
		return maxSize;
	}

	public int getMBeanPoolLowerBound()
	{
		return minSize;
	}

	public int getMBeanCurrentPoolSize()
	{
		synchronized (lockForCurrentSize) {
			return currentSize;
		}
	}

	/**
	 * Locks freeResources and then lockForCurrentSize, so currentSize and the free count come from
	 * the same moment and the active count cannot be computed from mismatched values.
	 */
	public int getMBeanActiveConnectionCount()
	{
		int count = 0;
		synchronized (freeResources) {
			synchronized (lockForCurrentSize) {
				count += currentSize;
			}
			count -= freeResources.size();
		}
		return count;
	}

	public int getMBeanFreeConnectionCount()
	{
		synchronized (freeResources) {
			return freeResources.size();
		}
	}

	public synchronized MBeanResourceRecorder getMBeanResourceRecorder()
	{
		return recorder;
	}

	public synchronized void setMBeanResourceRecorder(MBeanResourceRecorder recorder)
	{
		this.recorder = recorder;
	}

	public synchronized boolean getMBeanCollectStatistics()
	{
		return doStatistics;
	}

	public synchronized void setMBeanCollectStatistics(boolean collect)
	{
		doStatistics = collect;
	}

	/**
	 * Separate from currentSize: a slot can be reserved in currentSize before its connection
	 * exists.
	 */
	public void incrementExistSize() {
		synchronized (lockForCurrentSize) {
			existSize++;
		}
	}


	public void decrementExistSize() {
		synchronized (lockForCurrentSize) {
			existSize--;
		}
	}

	/**
	 * Takes a consistent snapshot under both locks. For example, currentSize 8 and 3 free gives 5
	 * active in the returned status.
	 */
	public ResourcePoolStatus getStatus()
	{
		int active;
		int current;
		int exist;
		int free;
		synchronized (freeResources) {
			synchronized (lockForCurrentSize) {
				current = currentSize;
				exist = existSize;
			}
			free = freeResources.size();
			active = current - free;
		}
		return new ResourcePoolStatus(
				active,free,current,minSize,maxSize,exist);
	}


	//================================================================
	//pool の warm-up
	//================================================================

	protected boolean warmUp() {
		// Creates minSize resources one at a time and validates each. A valid resource joins
		// allResources and the head of freeResources and counts toward currentSize. The loop stops
		// at the first validation failure or ResourceException. The method returns true only when
		// minSize is 0 or less, or when currentSize reaches minSize.
		boolean result = false;
		String error = null;
		if (minSize > 0) {
			CMLog.message("KDJE49511-I", new Object[] {resourceName, resourceType,
					Integer.toString(minSize), Integer.toString(maxSize)});
			for (int i = 0 ; i < minSize ; i++) {
				try {
					Resource resource = resourceFactory.create(authInfo);
					if (CMLog.ON_INFORMATION) {
						CMLog.information("KDJE80030-I", new Object[] {resourceSpec, resource});
					}
					// The timestamp matters only when sweeping by connection timeout is
					// configured.
					if (sweeperInterval > 0 && sweeperConnectionTimeout > 0) {
						resource.touchTimeStamp();
					}
					if (resourceFactory.validate(resource)) {
						if (CMLog.ON_DEBUG) {
							CMLog.debug("KDJE80052-I", new Object[] {resourceSpec, resource});
						}
						allResources.add(resource);
						freeResources.addFirst(resource);
						currentSize++; // sizeもincrement
					} else {
						if (CMLog.ON_WARNING) {
							CMLog.warning("KDJE80053-W", new Object[] {resourceSpec, resource});
						}
						// The failed resource is destroyed and not counted. Example: with minSize
						// 5, if the 3rd validation fails, currentSize stays 2 and the warning
						// message carries the error text.
						resource.destroy();
						error = "Failed to validate a connection.";
						break;
					}
				} catch (ResourceException re) {
					ExceptionLog.putCatchTrace("ResourceException", re,
							"com.elbelio.software.ejb.cm.ResourcePoolBase.warmUp",
							"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 423);
					error = re.toString();
					break;
				}
			}

			// Any early break leaves currentSize below minSize, and the warning branch reports the
			// count reached and the saved error.
			if (minSize == currentSize) {
				result = true;
				CMLog.message("KDJE49512-I", new Object[] {resourceName, resourceType,
						Integer.toString(minSize), Integer.toString(maxSize), Integer.toString(currentSize)});
			} else {
				CMLog.message("KDJE49513-W", new Object[] {resourceName, resourceType,
						Integer.toString(minSize), Integer.toString(maxSize), Integer.toString(currentSize), error});
			}
		} else {
			result = true;
			CMLog.message("KDJE49510-I", new Object[] {resourceName, resourceType,
					Integer.toString(minSize), Integer.toString(maxSize)});
		}
		return result;
	}



	//------- WorkerThreadモデル --------------//

	// ValidationThreadの生成
	protected void warmUpValidationThreads()
	{
		// 作成済みであればなにもしない
		if (!freeWorkerThreads.isEmpty()) {
			return;
		}

		// Starts validationWorkerSize threads named ValidationThread-0, ValidationThread-1 and so
		// on. Each is recorded in allWorkerThreads and pushed onto freeWorkerThreads. An exception
		// stops creation and keeps the threads already started.
		CMLog.error("KDJE80180-I", new Object[] {resourceName, Long.toString(validationWorkerSize)});

		for (long j = 0 ; j < validationWorkerSize ; j++) {
			try {
				// From here on, isExistValidationThread answers true. validateOfTimerTask and
				// destroyResource then take threads from freeWorkerThreads and throw
				// ResourceException when none are free.
				ValidationThreadExistFlag = true;
				WorkerThread w = new WorkerThread(freeWorkerThreads , "ValidationThread-"+Long.toString(j));
				w.start();
				allWorkerThreads.add(w);
				freeWorkerThreads.addFirst(w);
			} catch (Exception e) {
				ExceptionLog.putCatchTrace("Exception", e,
						"com.elbelio.software.ejb.cm.ResourcePoolBase.warmUpValidationThreads",
						"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 465);
				break;
			}
		}

		CMLog.error("KDJE80181-I", new Object[] {resourceName});
	}

	// ValidationThreadの破棄
	protected void destroyOfValidationThread() {
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "destroyOfValidationThread",
					"ResourceSpec="+ resourceSpec);
		}
		// Copies and clears the thread set and drops the flag in one block under the
		// allWorkerThreads lock. Each thread is stopped afterwards, outside that lock, while
		// holding that thread's own monitor.
		Object[] workersArray = null;
		synchronized (allWorkerThreads) {
			if (allWorkerThreads.size() > 0) {
				workersArray = allWorkerThreads.toArray();
				allWorkerThreads.clear();
			}
			ValidationThreadExistFlag = false;
		}

		if (workersArray != null) {
			for (int i = 0; i < workersArray.length; i++) {
				WorkerThread t = (WorkerThread)workersArray[i];
				synchronized (t) {
					t.doDisappear();
				}
			}
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "destroyOfValidationThread",
					"ResourceSpec="+ resourceSpec);
		}
	}

	/**
	 * ValidateOfTimerTaskによるSweeperタイムアウトのvalidation調査処理
	 *
	 * @param resource 調査対象
	 * @return 再調査結果　true:pool化可能 false:pool化不可能
	 * @throws ResourceException
	 */
	protected boolean validateOfTimerTask(Resource resource) throws ResourceException
	{
		// Checks one resource for the timer tasks. With no worker threads, it validates directly;
		// on failure it destroys the resource, drops it from the records and clears the pool,
		// ignoring clearPool errors. With worker threads, it needs two free threads: t1 runs the
		// validation under VALIDATION_TIMEOUT, and t2 is held for a clear-pool job. The return
		// value says whether the resource may go back to the pool.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "validateOfTimerTask",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Resource=").append(resource).toString());
		}
		WorkerThread t1 = null;
		WorkerThread t2 = null;
		boolean result = false;
		// ListWatch用のThreadが無効の場合は直接チェックする。
		if (!isExistValidationThread()) {
			result = resourceFactory.validate(resource);
			if (!result) {
				if (CMLog.ON_WARNING) {
					// resource をpoolに返さず、destroyする。
					CMLog.warning("KDJE80131-W", new Object[] {resourceSpec, resource});
				}
				resource.destroy();
				resourceDestroyed(resource);
				// pool Clearする。
				try {
					// 0 is the POOLCLEAR_MODE_PLAN value.
					clearPool(0);
				} catch (Exception ce) {
					// clearPoolの失敗はここでは無視する。
					ExceptionLog.putCatchTrace("Exception", ce,
							"com.elbelio.software.ejb.cm.ResourcePoolBase.validateOfTimerTask",
							"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 524);
				}
			}
		}
		// ListWatch用のValidation Thread有効の場合。
		// Worker Thread 2つ両方取れない場合は例外を投げる。
		else {
			// Both threads are taken in one synchronized block. If only one is free, the second
			// removeFirst throws; the catch then returns the thread already taken and rethrows as
			// ResourceException with the original cause.
			try {
				synchronized (freeWorkerThreads) {
					t1 = freeWorkerThreads.removeFirst();
					t2 = freeWorkerThreads.removeFirst();
				}
			} catch (NoSuchElementException e) {
				ExceptionLog.putCatchTrace("NoSuchElementException", e,
						"com.elbelio.software.ejb.cm.ResourcePoolBase.validateOfTimerTask",
						"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 539);
				if (t1 != null) {
					t1.returnPool();
				}
				if (t2 != null) {
					t2.returnPool();
				}
				ResourceException re = new ResourceException(e.toString());
				re.initCause(e);
				throw re;
			}

			if (t1 != null) {
				result = validateByWorkerThread(t1, resource);
			}
			if (t2 != null) {
				// A false result, from invalidity or a timed-out job, drops the resource from the
				// records. The pool clear is then handed to t2 without waiting, so this timer
				// thread does not block on it. When the resource is valid, t2 goes back unused.
				if (!result) {
					if (CMLog.ON_WARNING) {
						CMLog.warning("KDJE80131-W", new Object[] {resourceSpec, resource});
					}
					resourceDestroyed(resource);
					clearPoolByWorkerThread(t2);
				} else {
					t2.returnPool();
				}
			}
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "validateOfTimerTask",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Resource=").append(resource).toString());
		}
		return result;
	}

	/**
	 * Connectionを調査するWorkerThread
	 *
	 * @param t 調査のためのスレッド
	 * @param resource 調査対象のリソース
	 * @return 戻り値 true:問題ない false:問題あり
	 * @throws ResourceException 正しくは上にかえす
	 */
	protected boolean validateByWorkerThread(WorkerThread t, Resource resource) throws ResourceException
	{
		// Hands a ValidationWork to the thread and waits at most VALIDATION_TIMEOUT, then reads
		// the result the work recorded. On a timeout it logs the connection id, the calling
		// thread's hash in hex and the root application information; validateOfTimerTask treats a
		// false result as invalid.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "validateByWorkerThread",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ThreadName=").append(t.getName()).toString());
		}
		boolean result = false;

		// t スレッドにpool Stateの調査Jobを依頼。Timeout時間は VALIDATION_TIMEOUT
		ValidationWork work = new ValidationWork(this, resource);
		t.doWork(work, VALIDATION_TIMEOUT);

		result = work.getResultValidate();
		if (work.isTimeout()) {
			CMLog.message("KDJE48602-W", new Object[] {
					resourceName,
					resource.getConnectionID(),
					Integer.toHexString(Thread.currentThread().hashCode()),
					CprfWrapper.getRootApInfoString()});
			CMLog.error("KDJE80383-W", new Object[] {resource});
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "validateByWorkerThread",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ThreadName=").append(t.getName()).toString());
		}
		return result;
	}

	/**
	 * ClearPoolを通信エラーの際に呼び出すWorkerThread
	 *
	 * @param t ClearPoolするためのスレッド
	 */
	protected void clearPoolByWorkerThread(WorkerThread t) {
		// Fire-and-forget: doWorkNoWait returns without waiting for the ClearPoolWork to finish.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "clearPoolByWorkerThread",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ThreadName=").append(t.getName()).toString());
		}
		ClearPoolWork c = new ClearPoolWork(this);
		t.doWorkNoWait(c);
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "clearPoolByWorkerThread",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ThreadName=").append(t.getName()).toString());
		}
	}


	//--------------------------------------------
	// 監視用メソッド

	/**
	 * 特定のConnectionPoolの状態を調べ上げたいときに使うメソッド
	 * @return pool情報をStringBufferで返す
	 */
	public StringBuffer listPool() throws ClusterPoolException {
		// Copies both collections under freeResources and then allResources, the same order used
		// by listConnections and closeConnection. Busy resources are found after the locks are
		// released, by removing the free ones from the copy of all resources.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "listPool",
					"ResourceSpec=" + resourceSpec);
		}

		Set busys;
		Object[] freed = null;
		synchronized (freeResources) {
			synchronized (allResources) {
				busys = new HashSet<Resource>(allResources);
				freed = freeResources.toArray();
			}
		}

		// When either snapshot is empty there is nothing to subtract.
		if (freed.length > 0) {
			if (busys.size() > 0) {
				for (int i = 0 ; i < freed.length ; i++) {
					busys.remove(freed[i]);
				}
			}
		}

		// pool情報の文字列を取得
		StringBuffer result = PoolInfoEditor.editPoolInfo(
				resourceSpec.getResourceIdWithoutConDef(),		// ResourceId
				resourceSpec.getConnectionDefinitionId(),		// ConDefId
				busys.toArray(),			// busyObject
				freed,						// freeObject
				minSize,
				maxSize,
				null,
				null);

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "listPool",
					"ResourceSpec=" + resourceSpec);
		}
		return result;
	}

	/**
	 * The pool's connections for the close-connection command, one line each: connection id,
	 * busy or free, and seconds since it was last returned; verbose adds the creation and last
	 * use times and the root application information.
	 */
	public List<String> listConnections(boolean verbose) {
		// Each line has the form "name id free|busy seconds". The seconds come from the resource
		// timestamp with integer division; for example, 12,500 ms idle shows as 12.
		List<String> lines = new ArrayList<String>();
		Set<Resource> free;
		Resource[] all;
		synchronized (freeResources) {
			synchronized (allResources) {
				// The free list is copied into a HashSet so each resource's free-or-busy lookup is
				// a hash test rather than a list scan.
				free = new HashSet<Resource>(freeResources);
				all = allResources.toArray(new Resource[0]);
			}
		}
		long now = System.currentTimeMillis();
		for (Resource resource : all) {
			String line = resourceName + " " + resource.getConnectionID() + " "
					+ (free.contains(resource) ? "free" : "busy") + " "
					+ (now - resource.getTimeStamp()) / 1000L;
			if (verbose) {
				line += " " + new Date(resource.getCreateConnectionTime()) + " "
						+ new Date(resource.getLastUseTime()) + " " + resource.getRootApInfo();
			}
			lines.add(line);
		}
		return lines;
	}

	/** Closes the free connections not used for idleSeconds or more; answers their ids. */
	public List<String> scrubConnections(int idleSeconds) throws ResourceException {
		// Example: with idleSeconds 60, every free resource whose timestamp is at least 60,000 ms
		// old is taken. The long multiplication avoids int overflow, and 0 selects every free
		// resource stamped at or before now. Matching resources are removed under the lock but
		// destroyed after it is released.
		long limit = System.currentTimeMillis() - idleSeconds * 1000L;
		List<Resource> destroys = new ArrayList<Resource>();
		synchronized (freeResources) {
			for (Iterator<Resource> it = freeResources.iterator(); it.hasNext();) {
				Resource resource = it.next();
				if (resource.getTimeStamp() <= limit) {
					it.remove();
					destroys.add(resource);
				}
			}
		}
		// Ids are gathered before destroying. The list therefore also names connections whose
		// destroy fails, which destroyResource hands to putbackResource.
		List<String> ids = new ArrayList<String>();
		for (Resource resource : destroys) {
			ids.add(resource.getConnectionID());
		}
		if (!destroys.isEmpty()) {
			destroyResource(destroys);
		}
		return ids;
	}

	/**
	 * Closes the connection with this id: a free one now, one in use when it comes back (as
	 * clearPool does). Answers false when the pool has no such connection.
	 */
	public boolean closeConnection(String connectionId) throws ResourceException {
		// Ids are compared ignoring case. If several resources match, the last one seen wins; a
		// null id throws NullPointerException from equalsIgnoreCase. The free-list removal happens
		// under the same freeResources lock as the search, so the resource cannot be handed out in
		// between.
		Resource found = null;
		boolean wasFree = false;
		synchronized (freeResources) {
			synchronized (allResources) {
				for (Resource resource : allResources) {
					if (connectionId.equalsIgnoreCase(resource.getConnectionID())) {
						found = resource;
					}
				}
			}
			if (found != null) {
				wasFree = freeResources.remove(found);
			}
		}
		if (found == null) {
			return false;
		}
		// A free resource is destroyed now. A busy one stays in allResources, marked unreusable
		// until it comes back.
		if (wasFree) {
			destroyResource(Collections.singletonList(found));
		} else {
			found.markAsUnreusable();
		}
		return true;
	}

	/**
	 * Validationエラー時やPoolClear時のdestroyResource
	 *
	 * @param destroys 破棄リソース候補
	 * @throws ResourceException エラー例外
	 */
	protected void destroyResource(List destroys) throws ResourceException {
		// Destroys each listed resource, through a worker thread when workers exist and directly
		// otherwise, then calls resourceDestroyed. A ResourceException does not stop the batch: it
		// is logged and the resource is passed to putbackResource. The currentSize read before and
		// after the loop is reported only if at least one destroy succeeded.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "destroyResource",
					"ResourceSpec=" + resourceSpec);
		}
		boolean destroyExist = false;
		Resource resource = null;
		int beforeDestroy = 0;
		int afterDestroy = 0;

		synchronized (lockForCurrentSize) {
			beforeDestroy = currentSize;
		}

		// destroyTimeoutの監視を有効にする
		timeouted = true;

		for (int i = 0 ; i < destroys.size() ; i++) {
			resource = (Resource)destroys.get(i);
			try {
				// ResourceのDestroy
				if (isExistValidationThread()) {
					destroyResourceByTimerTask(resource);
				} else {
					resource.destroy();
				}
				// 因果関係リストからの削除
				resourceDestroyed(resource);
				destroyExist = true;
			} catch (ResourceException re) {
				ExceptionLog.putCatchTrace("ResourceException", re,
						"com.elbelio.software.ejb.cm.ResourcePoolBase.destroyResource",
						"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 693);
				// Logs the failure; the resource is then returned through putbackResource so it is
				// not lost from the pool.
				CMLog.error("KDJE80382-W", new Object[] {resourceName});
				if (CMLog.ON_INFORMATION) {
					CMLog.information("KDJE80390-I", new Object[] {resourceSpec, resource});
				}
				// 失敗した場合は処理続行し、poolに戻しておく。
				putbackResource(resource);
			}
		}

		synchronized (lockForCurrentSize) {
			afterDestroy = currentSize;
		}
		if (destroyExist) {
			CMLog.message("KDJE49532-I", new Object[] {resourceName,
					String.valueOf(beforeDestroy), String.valueOf(afterDestroy)});
		}

		CMLog.error("KDJE80393-I", new Object[] {resourceName,
				String.valueOf(afterDestroy), String.valueOf(destroys.size())});

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "destroyResource",
					"ResourceSpec=" + resourceSpec);
		}
	}

	/**
	 * 設定によって投げ分けるdestroyResource
	 *
	 * @param resource Resource
	 * @throws ResourceException 正しくは上に返す
	 */
	protected void destroyResourceByTimerTask(Resource resource) throws ResourceException
	{
		// Takes one free worker thread. When none is free it throws ResourceException, which
		// destroyResource catches before putting the resource back. While timeouted is true it
		// waits up to VALIDATION_TIMEOUT for the destroy. After the first timeout it clears the
		// flag, so later resources in the same batch are handed off without waiting.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "destroyResourceByTimerTask",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Resource=").append(resource).toString());
		}
		WorkerThread t = null;
		try {
			synchronized (freeWorkerThreads) {
				t = freeWorkerThreads.removeFirst();
			}
		} catch (NoSuchElementException e) {
			ExceptionLog.putCatchTrace("NoSuchElementException", e,
					"com.elbelio.software.ejb.cm.ResourcePoolBase.destroyResourceByTimerTask",
					"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 731);
			ResourceException re = new ResourceException(e.toString());
			re.initCause(e);
			throw re;
		}

		if (t!= null) {
			ResourceDestroyWork d = new ResourceDestroyWork(resource);
			// destroyTimeoutの監視をする場合
			if (timeouted) {
				t.doWork(d, VALIDATION_TIMEOUT);
				if (d.isTimeout()) {
					timeouted = false;
					CMLog.message("KDJE49533-W",
							new Object[] {
							resourceName,
							resource.getConnectionID()});
					CMLog.error("KDJE80394-W", new Object[] {resource, resource.getConnectionID()});
				}
			}
			// destroyTimeoutの監視をしない場合
			else {
				t.doWorkNoWait(d);
			}
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "destroyResourceByTimerTask",
					new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Resource=").append(resource).toString());
		}
	}

	/**
	 * DestroyConnectionSizeの参照
	 * @return destroySize Connection Pool Adjustmentで破棄するサイズ
	 */
	protected int getConnectionDestroySize()
	{
		// Computes currentSize minus adjustmentSize, then caps it so that only free resources are
		// destroyed and currentSize never drops below minSize. Example: current 10, adjustment 4,
		// free 5, min 3 gives 6, capped to 5. Current 10, adjustment 4, free 8, min 7 gives 6, cut
		// to 3. When currentSize is not above adjustmentSize, the raw difference (zero or
		// negative) is returned.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "getConnectionDestroySize",
					"ResourceSpec=" + resourceSpec);
		}
		int destroySize = currentSize - adjustmentSize;

		if (currentSize > adjustmentSize) {

			CMLog.error("KDJE80392-I",
					new Object[] {resourceName, String.valueOf(currentSize), String.valueOf(adjustmentSize)});

			if (destroySize > freeResources.size()) {
				destroySize = freeResources.size();
			}
			if (currentSize - destroySize < minSize) {
				destroySize = currentSize - minSize;
			}
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "getConnectionDestroySize",
					"ResourceSpec=" + resourceSpec);
		}
		return destroySize;
	}

	// ConnectionPoolAdjustmentTaskにより定期的にリセットされるAdjustmentSizeに対し
	// Requestにより使用中Connectionの最大値を反映させる
	protected void touchAdjustmentSize()
	{
		// Raises adjustmentSize to the current busy count. For example, with current 9 and free 2,
		// busy is 7, so an adjustmentSize of 5 becomes 7. The two locks are taken in the usual
		// order so the busy count is consistent.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "touchAdjustmentSize",
					"ResourceSpec=" + resourceSpec);
		}
		//adjustmentIntervalが設定されていないか、minSize=maxSizeの時は動作不要
		if (adjustmentInterval > 0 && maxSize != minSize) {
			synchronized (freeResources) {
				synchronized (lockForCurrentSize) {
					int c = currentSize - freeResources.size();
					if (adjustmentSize < c) {
						adjustmentSize = c;
					}
				}
			}
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "touchAdjustmentSize",
					"ResourceSpec=" + resourceSpec);
		}
	}

	/**
	 * Sets adjustmentSize to the larger of minSize and the current busy count. Example: min 3 and
	 * busy 1 gives 3; busy 6 gives 6.
	 */
	protected void resetAdjustmentSize()
	{
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "resetAdjustmentSize",
					"ResourceSpec=" + resourceSpec);
		}
		int c = currentSize - freeResources.size();
		if (minSize > c) {
			adjustmentSize = minSize;
		} else {
			adjustmentSize = c;
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "resetAdjustmentSize",
					"ResourceSpec=" + resourceSpec);
		}
	}


	//================================================================
	// メソッド
	//================================================================

	boolean isExistValidationThread()
	{
		return ValidationThreadExistFlag;
	}

	void createValidationThread()
	{
		// Starts worker threads only for a pooled resource with network-failure timeout enabled
		// and a bounded maxSize, and only if validation or pool adjustment is active. A maxSize of
		// -1 only logs a warning, because the thread count is derived from maxSize. A non-pooled
		// resource that asks for validation gets a warning and no threads.
		boolean isPool = ( (maxSize == 0 && minSize == 0) ? false : true);
		boolean isCreate = false;
		if (isPool) {
			if (networkFailureTimeoutEnabled) {
				if (maxSize == -1) {
					CMLog.message("KDJE48601-W", new Object[] {resourceName});
				} else {
					if (validationType != VALIDATION_TYPE_OFF) {
						isCreate = true;
					}
					if (adjustmentInterval > 0 && maxSize != minSize) {
						isCreate = true;
					}
				}
			}
		} else {
			if (networkFailureTimeoutEnabled && validationType != VALIDATION_TYPE_OFF) {
				CMLog.message("KDJE48600-W", new Object[] {resourceName});
			}
		}
		
		if (isCreate) {
			warmUpValidationThreads();
		}
	}


	/**
	 * poolからResourceを得る。pool化されている場合は元から存在するものを返し、そうでない場合は null を返す。
	 * @param authInfo 認証情報。Connection Matching時に利用。
	 * @return 条件にあったResource または null
	 */
	protected Resource getResourceFromFreeResources(AuthenticationInfo authInfo)
	{
		// Reuses a free resource. With clever matching, it pops up to matchTryCount candidates one
		// at a time, each pop in its own short lock so others can use the list while match runs.
		// The first candidate match accepts is returned; a rejected candidate, or one whose match
		// throws, is destroyed and dropped from the records. Without clever matching, the choice
		// happens in one locked block. Returns null when nothing suits.
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "getResourceFromFreeResources",
					"ResourceSpec=" + resourceSpec);
		}
		Resource resource = null;

		// Resourceにcleverなconnection matchingが入っている場合は別処理
		if (resourceFactory.isCleverConnectionMatching()) {
			for (long i = 0; i < matchTryCount ; i++) {
				synchronized (freeResources) {
					if (freeResources.isEmpty()) {
						break;
					}
					if (CONNECTION_SELECTION == QUEUE) {
						// FIFO
						resource = freeResources.removeLast();
					} else if (CONNECTION_SELECTION == STACK) {
						// LIFO
						resource = freeResources.removeFirst();
					}
				}
				Resource r = null;
				try {
					r = resourceFactory.match(resource, authInfo);
				} catch (ResourceException e) {
					ExceptionLog.putCatchTrace("ResourceException", e,
							"com.elbelio.software.ejb.cm.ResourcePoolBase.getResourceFromFreeResources",
							"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 908);
				}
				if (r != null) {
					break;
				} else {
					// 後始末
					resource.destroy();
					// validationTimeOutの監視なし
					// 因果関係recordからの削除
					resourceDestroyedOnConnectionMatching(resource);
					resource = null;
				}
			}
		}

		// 自力でConnection Matching
		else {
			synchronized (freeResources) {
				// 空ならやることなし
				if (!freeResources.isEmpty()) {
					// With application authentication disabled, any free resource will do, so one
					// is simply popped by selection order. Otherwise the factory picks from the
					// whole free list while the lock is held, and the pick is then removed. A
					// match exception leaves the result null.
					if (APPLICATION_AUTHENTICATION_DISABLED) {
						if (CONNECTION_SELECTION == 2) {
							// LIFO
							resource = freeResources.removeFirst();
						} else if (CONNECTION_SELECTION == 1) {
							// FIFO
							resource = freeResources.removeLast();
						}
					} else {
						try {
							resource = resourceFactory.match(freeResources, authInfo);
							if (resource != null) {
								freeResources.remove(resource);
							}
						} catch (ResourceException e) {
							ExceptionLog.putCatchTrace("ResourceException", e,
									"com.elbelio.software.ejb.cm.ResourcePoolBase.getResourceFromFreeResources",
									"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 941);
						}
					}
				}
			}
		}
		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "getResourceFromFreeResources",
					"ResourceSpec=" + resourceSpec + ", " + resource);
		}
		return resource;
	}


	/**
	 * poolから取得したResourceの状態を調べる
	 * @param resource Connection
	 * @return 使用可能 true pool化 の可否
	 * @throws ResourceException
	 */
	protected boolean validateResource(Resource resource) throws ResourceException
	{
		// Only VALIDATION_TYPE_GETCONNECTION checks the connection; every other type answers true.
		// A ResourceException from the check is rethrown as a new ResourceException keeping its
		// message and cause.
		boolean valid = true;
		if (validationType == VALIDATION_TYPE_GETCONNECTION) {
			try {
				if (validateOfGetResource(resource)) {
					if (CMLog.ON_DEBUG) {
						CMLog.debug("KDJE80052-I", new Object[] {resourceSpec, resource});
					}
				} else {
					if (CMLog.ON_WARNING) {
						CMLog.warning("KDJE80053-W", new Object[] {resourceSpec, resource});
					}
					valid = false;
				}
			} catch (ResourceException e) {
				ExceptionLog.putCatchTrace("ResourceException", e,
						"com.elbelio.software.ejb.cm.ResourcePoolBase.validateResource",
						"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 979);
				ResourceException re = new ResourceException(e.getMessage());
				re.initCause(e);
				throw re;
			}
		}
		return valid;
	}

	/**
	 * 新しいResourceを生成する。poolが満杯の場合は空きResourceを破棄して枠を空ける。
	 * @param authInfo 認証情報
	 * @return resource
	 */
	protected Resource createResource(AuthenticationInfo authInfo) throws ResourceException {
		// Reserves a slot under the lock before creating, so concurrent callers cannot exceed
		// maxSize. When the pool is full and application authentication is enabled, the oldest
		// free resource is destroyed and its slot reused, leaving currentSize unchanged. Example:
		// with maxSize 5, currentSize 5 and one free, that one is evicted and a new one is
		// created. If the pool is full and nothing can be evicted, the method returns null.
		boolean isCreate = false;
		Resource resource = null;

		// poolのサイズオーバーでないかの確認
		synchronized (lockForCurrentSize) {
			if (currentSize < maxSize
					|| poolDisabled
					|| maxSize == -1) {
				currentSize++; // sizeもincrement
				isCreate = true;
			}
		}

		// poolSizeを超えていたときの処理
		if (!isCreate && !APPLICATION_AUTHENTICATION_DISABLED) {
			synchronized (freeResources) {
				if (!freeResources.isEmpty()) {
					// 空いていたresourceを取得する
					resource = freeResources.removeLast();
				}
			}

			if (resource != null) {
				resource.destroy();
				// validationTimeoutの監視をしない
				// 因果関係recordsからの削除
				synchronized (allResources) {
					allResources.remove(resource);
				}

				if (CMLog.ON_INFORMATION) {
					CMLog.information("KDJE80054-I", new Object[] {resourceSpec, resource});
				}
				resource = null;
				isCreate = true;
			}
		}

		// 大丈夫なら実際にコネクションを生成する
		if (isCreate) {

			CprfTime prfTime = null;
			// Connection Availability監視出力
			try {
				// start
				if (CprfWrapper.PRF_ENABLED && CprfWrapper.isLevelB(20)) {
					prfTime = CprfWrapper.putTraceEnter((short) -29824);
				}

				resource = resourceFactory.create(authInfo);

				// end
				if (CprfWrapper.PRF_ENABLED && CprfWrapper.isLevelB(20)) {
					CprfWrapper.putTraceExit((short) -29823, prfTime);
				}

				synchronized (allResources) {
					// 因果関係recordsへの追加
					allResources.add(resource);
				}

				if (CMLog.ON_INFORMATION) {
					CMLog.information("KDJE80051-I", new Object[] {resourceSpec, resource});
				}
			} catch (ResourceException re) {
				ExceptionLog.putCatchTrace("ResourceException", re,
						"com.elbelio.software.ejb.cm.ResourcePoolBase.createResource",
						"com/elbelio/software/ejb/cm/ResourcePoolBase.java", 1039);
				// Connection Availability監視出力
				if (CprfWrapper.PRF_ENABLED && CprfWrapper.isLevelB(20)) {
					CprfWrapper.putTraceException((short) -29823, prfTime, re);
				}
				// Releases the slot reserved above, so a failed create does not shrink the pool's
				// capacity.
				synchronized (lockForCurrentSize) {
					currentSize--;
				}
				throw re;
			}
		}
		return resource;
	}

	// hcjaMbeanを設定する
	public void setJcaMBean(HJCAResource mbean)
	{
		// A null bean is ignored. Otherwise the bounds are sent once, and the current and active
		// sizes are recorded straight away.
		if (mbean != null) {
			this.mbean = mbean;
			this.mbean.initStatistic(minSize, maxSize);
			recordConnectionPoolSize();
		}
	}

	protected void recordConnectionPoolSize()
	{
		// Active size is currentSize minus the free count, the same rule getStatus uses.
		if (mbean != null) {
			long poolSize = currentSize;
			long activePoolSize = poolSize - freeResources.size();
			mbean.recordPoolSize(poolSize);
			mbean.recordActivePoolSize(activePoolSize);
		}
	}

	protected void incrementFailedRequestCount()
	{
		if (mbean != null) {
			mbean.incrementFailedRequestCount();
		}
	}

	//================================================================
	//abstract method
	//================================================================

	public abstract Resource getResource(AuthenticationInfo authInfo) throws ResourceException;

	/**
	 * destroyResource calls this for any resource whose destroy threw.
	 */
	public abstract void putbackResource(Resource resource);

	/**
	 * Called after each destroy in this class, to remove the resource from the subclass's records.
	 */
	public abstract void resourceDestroyed(Resource resource);

	protected abstract void resourceDestroyedOnConnectionMatching(Resource resource);

	public abstract void stop();

	/**
	 * validateOfTimerTask calls this with mode 0 and ignores any exception.
	 */
	public abstract void clearPool(int mode) throws ClusterPoolException;

	abstract void clearPoolOfWorkerThread();

	/**
	 * validateResource calls this only for VALIDATION_TYPE_GETCONNECTION.
	 */
	abstract boolean validateOfGetResource(Resource resource) throws ResourceException;

	protected abstract void sweepPooledConnectionByTimerTask();

	protected abstract void validatePooledConnectionByTimerTask();

	protected abstract void adjustPooledConnectionByTimerTask();


	//================================================================
	//inner class
	//================================================================

	protected class SweeperTask extends TimerTask
	{
		/**
		 * Each timer run delegates to the subclass sweep, with trace entry and exit around it.
		 */
		public void run()
		{
			if (CMLog.ON_TRACE) {
				CMLog.trace(0, this, "run",
						"ResourceSpec=" + resourceSpec);
			}
			sweepPooledConnectionByTimerTask();

			if (CMLog.ON_TRACE) {
				CMLog.trace(1, this, "run",
						"ResourceSpec=" + resourceSpec);
			}
		}
	}

	protected class ValidatorTask extends TimerTask
	{
		/**
		 * Each timer run delegates to the subclass's periodic validation.
		 */
		public void run()
		{
			if (CMLog.ON_TRACE) {
				CMLog.trace(0, this, "run",
						"ResourceSpec=" + resourceSpec);
			}
			validatePooledConnectionByTimerTask();

			if (CMLog.ON_TRACE) {
				CMLog.trace(1, this, "run",
						"ResourceSpec=" + resourceSpec);
			}
		}
	}

	protected class ConnectionPoolAdjustmentTask extends TimerTask
	{
		/**
		 * Each timer run delegates to the subclass's pool-size adjustment, which can use
		 * getConnectionDestroySize and resetAdjustmentSize.
		 */
		public void run()
		{
			if (CMLog.ON_TRACE) {
				CMLog.trace(0, this, "run",
						"ResourceSpec=" + resourceSpec);
			}
			adjustPooledConnectionByTimerTask();

			if (CMLog.ON_TRACE) {
				CMLog.trace(1, this, "run",
						"ResourceSpec=" + resourceSpec);
			}
		}
	}
}
