/*
 * Manages a pool of physical connections kept in two shared collections: allResources holds every
 * connection the pool counts, and freeResources holds the idle ones. currentSize tracks the count
 * under lockForCurrentSize. getResource takes an idle connection and validates it, or creates a
 * new one, retrying if needed. putbackResource returns a connection to the head of the idle list,
 * or destroys it once it is no longer reusable. One java.util.Timer, created in the constructor,
 * drives periodic validation, sweeping and shrinking, which work on the tail of the idle list.
 * stop and clearPool empty the pool, either destroying in-use connections outright or marking them
 * so they are destroyed on return.
 */
package com.elbelio.software.ejb.cm;

import com.elbelio.software.ejb.cm.util.CMLog;
import com.elbelio.software.ejb.cm.watcher.ResourcePoolWatcher;
import com.elbelio.software.ejb.logger.ExceptionLog;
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
 * The lists, counters, timer and settings used here are inherited from ResourcePoolBase; this
 * class supplies allocation, return, shutdown and timer-driven maintenance over that state.
 */
public class NormalResourcePool
    extends ResourcePoolBase
{

// ===== constructor

    /**
     * プールを新規に作成します。
     */
    NormalResourcePool(ResourceSpec        spec,
                       ResourceFactory     resourceFactory,
                       AuthenticationInfo  authInfo,
                       PoolConfiguration   configuration) {
        // Fields such as poolDisabled and the interval and size settings tested below are read
        // only after this base constructor has run.
        super(spec,resourceFactory,authInfo,configuration,
              configuration.getWarmupEnabled());

        // define temps
        long validationInterval =
            ((long) configuration.getValidationInterval()) * 1000;

        // The watch settings are read up front because both branches use them: to start a watcher
        // for an enabled pool, or to log a message for a disabled one.
        boolean isWatchEnabled =
            configuration.getWatchEnabled();
        boolean isWatchWriteFileEnabled =
            configuration.getWatchWriteFileEnabled();
        int watchInterval =
            configuration.getWatchInterval();
        int watchThreshold =
            configuration.getWatchThreshold();


        // If this pool is valid
        if (! poolDisabled) {

            // If validation-type is a timer-validation-type
            if (this.validationType == 2) {

                // The configured validation interval is in seconds and was multiplied by 1000
                // above, after a cast to long so large values cannot overflow int. For example, 30
                // schedules the validator first after 30,000 ms and then every 30,000 ms.
                timer = new Timer();
                timer.schedule(new ValidatorTask(),
                               validationInterval,
                               validationInterval);

                if(CMLog.ON_INFORMATION) {
                    CMLog.information("KDJE80040-I",
                                      new Object[] { spec,
                                      Long.toString(validationInterval) });
                }
            }

            // Set the timer for sweep task
            if(sweeperInterval > 0L && sweeperConnectionTimeout > 0L) {

                // One hour in milliseconds is 3,600,000. An interval or timeout below it only
                // produces a warning; the sweeper is still scheduled.
                long _OneHour = 1000L * 60 * 60;

                // Sweeper-Interval length check
                //   ( If too short, a warning message is output.)
                if(sweeperInterval < _OneHour ||
                   sweeperConnectionTimeout < _OneHour) {

                    // The warning reports both values in seconds by dividing the millisecond
                    // fields by 1000, so 1,800,000 ms is shown as 1800.
                    CMLog.message("KDJE48604-W",
                                  new Object[] { resourceName, 
                                                 sweeperInterval   / 1000L,
                                                 sweeperConnectionTimeout /1000L });
                }

                // Start sweeper
                if(timer == null) {
                    // The timer is created lazily and shared, so the validator, sweeper and
                    // adjustment tasks all run on this single timer's one background thread, one
                    // after another.
                    timer = new Timer();
                }

                // The sweeper is scheduled only when both interval and timeout are positive.
                // putbackResource applies the same condition before stamping connections, so
                // timestamps are refreshed only while sweeping is active.
                timer.schedule(new SweeperTask(),
                               sweeperInterval,
                               sweeperInterval);

                if(CMLog.ON_INFORMATION) {
                    CMLog.information("KDJE80041-I",
                                      new Object[] { spec,
                                                     Long.toString(sweeperInterval),
                                                     Long.toString(sweeperConnectionTimeout) });
                }
            }

            // ResourcePoolWatcher の起動
            ResourceWatcherManager watcherMgr =
                ResourceWatcherManager.getResourceWatcherManager();
            // A watcher is registered only when a watcher manager exists and at least one watch
            // mode is on. poolWatchEnable records this so that stop only calls resourcePoolWatcher
            // when it was created.
            if((watcherMgr != null) &&
               (isWatchEnabled || isWatchWriteFileEnabled)) {

                resourcePoolWatcher =
                    new ResourcePoolWatcher(spec, this,
                                            isWatchEnabled,
                                            isWatchWriteFileEnabled,
                                            watchInterval,
                                            watchThreshold);

                watcherMgr.entry(resourcePoolWatcher);
                poolWatchEnable = true;
            }

            // Periodic adjustment is scheduled only when an interval is set and the pool can vary
            // in size, that is, when maxSize differs from minSize.
            if(this.adjustmentInterval > 0L &&
               this.maxSize != this.minSize) {
                if(timer == null) {
                    timer = new Timer();
                }

                timer.schedule(new ConnectionPoolAdjustmentTask(),
                               adjustmentInterval,
                               adjustmentInterval);

                if(CMLog.ON_INFORMATION) {
                    CMLog.information("KDJE80042-I",
                                      new Object[] { spec,
                                                     Long.toString(adjustmentInterval) });
                }
            }

        } else {
            // poolDisabled
            if((ResourceWatcherManager.getResourceWatcherManager() != null) &&
               (isWatchEnabled ||
                isWatchWriteFileEnabled)) {

                // A disabled pool starts no timer tasks and no watcher; when watching was
                // requested, it only logs this message with its resource id.
                CMLog.message("KDJE34672-I", 
                              new Object[] {spec.getResourceId()});
            }
        }

        // 接続確認を行うスレッドを生成
        createValidationThread();

        return;
    }
// ===== public method

    /**
     * プールから Resource を取り出して返します。
     *
     * @return    プールから獲得した Resource 、 
     *            または、新規に生成した Resource です。
     *
     * @exception  ResourceException   Resource を獲得できなかった場合に送出されます。
     *
     */
    public Resource getResource(AuthenticationInfo authInfo)
        throws ResourceException
    {
	if(CMLog.ON_TRACE) {
	    CMLog.trace(0,
			this,"getResource",
			"ResourceSpec=" + resourceSpec);
	}

	// res and cause live across loop passes, so when every attempt fails, the last recorded cause
	// goes into the exception message.
	Resource  res  = null;
        String    cause = null;

        // retryCount を実行する
	for(long retryCnt = 0L; retryCnt <= this.retryCount; retryCnt++ ) {

	    // 空きリソースリストから Resource の取得を試みる
	    res = getResourceFromFreeResources(authInfo);

             
            // 取得できた場合 (その接続が有効かチェックする)            
	    if(res != null) {
		// A free connection that fails validation falls through to creating a new physical
		// connection in the same pass, instead of trying another free one. An exception from
		// validation leaves the loop at once with no resource, which ends in
		// ResourceAllocationException.
		try {

		    // コネクションのチェック (生死)
		    if(validateResource(res)) {

			// OK - exit the retry-loop
			break;

		    } else {
			// 接続確認に失敗した場合
			cause = "Failed to validate a connection.";
			// 失敗として処理する
			res = null;
		    }

		} catch(ResourceException resExp) {

		    ExceptionLog.putCatchTrace("ResourceException",
					       resExp,
					       "com.elbelio.software.ejb.cm.NormalResourcePool.getResource",
					       "com/elbelio/software/ejb/cm/NormalResourcePool.java", 166);

		    cause = resExp.getMessage();
		    // 失敗として処理する
		    res = null;

		    // ループを抜ける
		    break;
		}
	    }

	    // 新しい Resource を生成する
	    boolean resourceExhausted = false;
	    // Creation is reached both when no free connection was found and when the free one failed
	    // validation.
	    try {
                res = createResource(authInfo);   // 物理接続作成
	    } catch(ResourceException resExp) {

		// 原因を記録する
		cause = resExp.toString();
		// This flag means creation threw, so its text is kept as the cause. A null result without
		// an exception gets the generic exhausted-pool cause instead.
		resourceExhausted = true;
	    }

	    // 成功-終了
	    if (res != null) {
		break;

	    } else {

                // 失敗
		if(! resourceExhausted) {
		    // 詳細不明のため高レベルな情報を付加する
		    cause = "Connection pool was exhausted.";
		}

		// 再試行する (retry interval で休止する)
		if (retryCnt < this.retryCount) {
		    // The loop runs retryCount + 1 times and sleeps only between attempts. With retryCount
		    // 2 and retryInterval 500 there are up to three attempts and two 500 ms pauses; an
		    // interrupt only shortens a pause.
		    try {
			Thread.sleep(this.retryInterval);
		    } catch (InterruptedException i) {
			// ignore exception
		    }
		}

	    }
	}

	// 接続の取得に失敗した場合
	if (res == null) {

	    // With a cause, the text becomes, for example, "Failed to allocate a resource.,
	    // cause=Connection pool was exhausted.", and the failure is counted before the exception
	    // is thrown.
	    StringBuilder msg = new StringBuilder("Failed to allocate a resource.");

	    if (cause != null) {
		msg.append(", cause=").append(cause);
	    }

	    // 失敗要求の総数をカウントする
	    incrementFailedRequestCount();

	    if(CMLog.ON_TRACE) {
		CMLog.trace(1,
			    this,"getResource",
			    "ResourceSpec=" + resourceSpec + ", " + msg);
	    }

	    throw new ResourceAllocationException(msg.toString());
	}

	// 現在のコネクションプールサイズを記録する
	// (record a current size of connection pool)
	recordConnectionPoolSize();

	// 最終アクセス時刻を設定する
	res.touchLastUseTime();

        // このコネクションを取得した ApInfo を記録
        res.setRootApInfo(CprfWrapper.getRootApInfoString());

        // コネクションプール縮小処理中断
        touchAdjustmentSize();

	if(CMLog.ON_INFORMATION) {
	    CMLog.information("KDJE80050-I",
			      new Object[] { resourceSpec,
				             res });
	}

	if(CMLog.ON_TRACE) {
	    CMLog.trace(1,
			this,"getResource",
			"ResourceSpec=" + resourceSpec + ", " + res);
	}

	return res;
    }

    /**
     * 使用済みの Resource (Connection) をプールに戻します。
     *
     * @param   res   使用済みの Resource (Connection)
     * @see     getResource
     */
    public void putbackResource(Resource res) {

	if (CMLog.ON_TRACE) {
	    CMLog.trace(0,
			this,"putbackResource",
			"ResourceSpec=" + resourceSpec
			+ ", Resource=" + res);
	}

	// poolClose gathers both reasons to discard the connection, a disabled pool or a non-reusable
	// connection, so destruction happens once and outside the freeResources lock.
	boolean poolClose = false;

	// プールが無効な場合は破棄
        if(poolDisabled) {
	    poolClose = true;
	} else {

	    // 最終アクセス時刻をタイムスタンプとして設定する
	    if(sweeperInterval > 0L && sweeperConnectionTimeout > 0L) {
		res.touchTimeStamp();
	    }
	    
	    res.touchLastUseTime();

	    // Reusable connections go to the head of the list, so the tail holds those returned
	    // longest ago; the sweeper, the timer validator and the adjustment task all take from that
	    // tail.
	    synchronized(freeResources) {
		// 再利用可の場合
		if(res.isReusable()) {
		    // 空きリソースリストに登録
		    freeResources.addFirst(res);

		    // 現在のコネクションプールサイズを記録
		    // (record a current size of connection pool).
		    recordConnectionPoolSize();

		} else {
		    // 破棄対象とする
		    poolClose = true;
		}
	    }
	}

	// クローズ処理
	if(poolClose) {
	    // destroy closes the physical connection, then resourceDestroyed unlists it and lowers
	    // currentSize. A connection already removed from allResources by clearPool mode 1 or a
	    // non-strict stop is not counted down a second time.
	    res.destroy();
	    resourceDestroyed(res);

	} else if(CMLog.ON_INFORMATION) {
	    CMLog.information("KDJE80090-I",
			      new Object[] { resourceSpec,
			                     res });

	}
	
	if(CMLog.ON_TRACE) {
	    CMLog.trace(1,
			this,"putbackResource",
			"ResourceSpec=" + resourceSpec
			+ ", Resource=" + res);
	}

	return;
    }

    /**
     * 物理接続をクローズした際に呼び出されます。
     *
     * @param   res  破棄された Connection です。
     */
    public void resourceDestroyed(Resource res) {

	if(CMLog.ON_TRACE) {
	    CMLog.trace(0,
			this,"resourceDestroyed",
			"ResourceSpec=" + resourceSpec
			+ ", Resource=" + res);
	}

	boolean result = false;

	// 全リソースリストから削除
	synchronized(allResources) {
	    // currentSize is decremented only if the connection was still listed, so a repeated call
	    // for the same connection, or a call after the list was cleared, leaves the count
	    // unchanged.
	    result = allResources.remove(res);
	}

	if(result) {
	    // The count has its own lock, separate from allResources, and the size is recorded while
	    // that lock is held, so the recorded value matches the decrement.
	    synchronized(lockForCurrentSize) {
		// 全リソースの数から削除
		currentSize--;

		// 現在のコネクションプールサイズを記録
		// (record a current size of connection pool)
		recordConnectionPoolSize();
	    }
	}

	if(CMLog.ON_INFORMATION) {
	    CMLog.information("KDJE80100-I",
			      new Object[] { resourceSpec,
			                     res });
	}

	if(CMLog.ON_TRACE) {
	    CMLog.trace(1,
			this,"resourceDestroyed",
			"ResourceSpec=" + resourceSpec
			+ ", Resource=" + res);
	}
    }

// ===== protected method

    /**
     * 物理接続の不正を検知し破棄した際に呼び出されます。
     *
     * @param   res  破棄された Connection です。
     */
    protected void resourceDestroyedOnConnectionMatching(Resource res) {

	// 既定の処理
	resourceDestroyed(res);
    }

    /**
     * 終了処理 (stop)
     *
     */
    public void stop() {

	if(CMLog.ON_TRACE) {
	    CMLog.trace(0,
			this,"stop",
			"ResourceSpec=" + resourceSpec);
	}

	// ResourcePoolWatcher の終了
	if(poolWatchEnable) {
	    resourcePoolWatcher.stop();
        }

	// タイマの停止
	if(timer != null) {
	    // Cancelling the shared timer stops the validator, sweeper and adjustment tasks together.
	    timer.cancel();
	}

	// プールの解放
	if (STRICTLY_STOP_ENABLED) {

	    // Strict mode repeatedly drains and destroys the free list, then checks allResources.
	    // In-use connections stay listed until putbackResource returns them; reusable ones land on
	    // the free list for the next pass. So stop blocks, polling every 2 seconds, until every
	    // connection has come back.
	    Object[] resources;

	    // 全リソースが破棄されるまでループする
	    while(true) {

	        resources = null;

	    	// 空きリソースリストがある場合
	        synchronized(freeResources) {

		    if (freeResources.size() > 0) {

		    	// 空きリソースリストの内容を配列に保存する
		    	resources = freeResources.toArray();

		    	// 空きリソースリストをクリア
		    	freeResources.clear();
		    }
		}

	        //空きリソースリストの内容のクローズ処理
		if (resources != null) {
		    for (int i=0; i < resources.length; i++) {
		    	Resource res = (Resource) resources[i];
		    	
		    	// リソースのクローズ
		    	res.destroy();
		    	// 全リソースリストから削除
		    	resourceDestroyed(res);
		    }
		}

		// 終了の条件
		synchronized(allResources) {
		    if(allResources.isEmpty()) {
			break;
		    }
		}

		// 終了の条件が満たされない場合は
		// 使用中のリソースが返却されるのを待機する
		try {
		    // An interrupt only ends this pause early; the loop exits only when allResources is
		    // empty.
		    Thread.sleep(2000L);
		} catch (InterruptedException ie) {
		    // ignore
		}
	    }
	
	} else {

	    // Non-strict mode destroys every listed connection at once, including ones still in use.
	    // It sets currentSize to zero directly, so resourceDestroyed is not called for them.
	    Object[] resources = null;
	    
	    synchronized(allResources) {

		// 全リソースリストがある場合
	        if (allResources.size() > 0) {

		    // 全リソースリストの内容を配列に保存する
		    resources = allResources.toArray();
		    
		    // 全リソースリストをクリア
		    allResources.clear();
		}

		// 全リソースの数をゼロにセット
		currentSize = 0;
	    }

	    // 全リソースリストの内容のクローズ処理
	    if (resources != null) {
	        for (int i = 0; i < resources.length; i++) {
	    	    Resource res = (Resource) resources[i];

		    // リソースのクローズ
		    res.destroy();
	        }
            }
	}

	// 接続確認を行うスレッドを停止・破棄
	if(isExistValidationThread()) {
	    destroyOfValidationThread();
	}

	if(CMLog.ON_TRACE) {
	    CMLog.trace(1,
			this,"stop",
			"ResourceSpec=" + resourceSpec);
	}

	return;
    }

    /**
     * プールの縮小 (clearPool)
     *
     */
    public void clearPool(int clearPoolMode) {

	if(CMLog.ON_TRACE) {
	    CMLog.trace(0,
			this,"clearPool",
			"ResourceSpec=" + resourceSpec);
	}

	// Mode 2 is rejected. Modes 0 and 1 differ in when in-use connections stop being counted, and
	// any other value only produces trace output.
	if(clearPoolMode == 2) {
            // サポートしない
	    throw new RuntimeException(
		"Mode EMERGENCY is not supported.");

        // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	} else if(clearPoolMode == 0) {
	    
	    // Mode 0 keeps every connection listed and only marks it unreusable. In-use ones are then
	    // destroyed and counted down by putbackResource when returned.
	    Object[] resources = null;

	    // ①全リソースリストがある場合
	    synchronized(allResources) {
	        if (allResources.size() > 0) {
		    resources = allResources.toArray();
		}
	    }
		
	    // 接続使用不可マークだけをつける
	    if (resources != null) {
		for (int i = 0; i < resources.length; i++) {
                    ((Resource) resources[i]).markAsUnreusable();
		}
	    }
	  
            // ②空きリソースリストがある場合
            // ②空きリソースは破棄される
	    resources = null;
	    // Marking comes before the free list is drained, so a connection returned in between is
	    // already unreusable and is destroyed by putbackResource instead of being added to the
	    // list.
	    synchronized(freeResources) {

		if (freeResources.size() > 0) {

                    // 空きリソースリストの内容を配列に保存する
		    resources = freeResources.toArray();
	
		    // 空きリソースリストをクリア
		    freeResources.clear();

		    // 現在のコネクションプールサイズを記録
		    // (record a current size of connection pool)
		    recordConnectionPoolSize();
		}
	
	    }

	    //  空きリソースリストの内容のクローズ処理
	    if (resources != null) {
		for (int i = 0; i < resources.length; i++) {
		    Resource res = (Resource) resources[i];

		    // リソースのクローズ
		    res.destroy();
                    resourceDestroyed(res);
		}    
	    }
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	} else if(clearPoolMode == 1) {

	    // Mode 1 holds freeResources, then allResources, then the count lock. It unlists every
	    // connection at once and subtracts their number from currentSize up front.
	    Object[] resources = null;

	    // Lock free-resources
	    synchronized(freeResources) {

		// Lock all-resources
		synchronized(allResources) {

		    Object[] allList = null;

		    if (allResources.size() > 0) {

			// 全リソースリストの内容を配列に保存する
			allList = allResources.toArray();

			// 全リソースリストのクリア
			allResources.clear();

			// 全リソースリストの内容に接続使用不可マーク
			for (int i = 0; i < allList.length; i++) {
			    ((Resource) allList[i]).markAsUnreusable();
			}
		    }

		    // 空きリソースリストを配列に保存する
		    if(freeResources.size() > 0) {
			resources = freeResources.toArray();

			// 空きリソースリストをクリア
			freeResources.clear();
		    }

		    // 全リソースの数から削除
		    if (allList != null) {
			synchronized(lockForCurrentSize) {
			    // For example, 10 listed connections, 7 of them in use, lower currentSize by 10
			    // here. When the 7 are returned, they are destroyed without a further decrement,
			    // because resourceDestroyed no longer finds them in allResources.
			    currentSize -= allList.length;

			    // 現在のコネクションプールサイズを記録
			    // (record a current size of connection pool)
			    recordConnectionPoolSize();
			}
		    }
		}
	    }

	    // 空きリソースリストの内容のクローズ処理
	    if (resources != null) {
		// The free connections were already removed from allResources, so they are only destroyed
		// and logged, not passed to resourceDestroyed.
		for (int i = 0; i < resources.length; i++) {
		    Resource res = (Resource) resources[i];
		    
		    // リソースのクローズ
		    res.destroy();

		    if(CMLog.ON_INFORMATION) {
			CMLog.information("KDJE80100-I",
					  new Object[] { resourceSpec,
					                 res });
		    }
		}
	    }
	}
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

	if(CMLog.ON_TRACE) {
	    CMLog.trace(1,
			this,"clearPool",
			"ResourceSpec=" + resourceSpec);
	}

	return;
    }

    /**
     * プールの縮小 (clearPoolOfWorkerThread)
     *
     *         全リソースに接続使用不可マークをつけ、
     *         空きリソースを破棄する。
     *
     */
    protected void clearPoolOfWorkerThread() {

	if(CMLog.ON_TRACE) {
	    CMLog.trace(0,
			this,"clearPoolOfWorkerThread",
			"ResourceSpec=" + resourceSpec);
	}

	// Follows the same steps as clearPool mode 0, except that drained free connections are all
	// unregistered and counted down first and only then destroyed.
	Object[] resources = null;
	
	// ①全リソースリストにマークする
	synchronized(allResources) {
	    if (allResources.size() > 0) {

		// 全リソースリストの内容を配列に保存する
		resources = allResources.toArray();
	    }
	}

	if (resources != null) {

	    // 全リソースリストの内容に接続使用不可マーク
	    for (int i = 0; i < resources.length; i++) {
                ((Resource) resources[i]).markAsUnreusable();
	    }
	}

        // ②空きリソースリストの内容をクローズ 
	resources = null;
	synchronized(freeResources) {

	    // 空きリソースリストがある場合
	    if (freeResources.size() > 0) {

		// 空きリソースリストの内容を配列に保存する
		resources = freeResources.toArray();

		// 空きリソースリストのクリア
		freeResources.clear();
	    }
	}

	if (resources != null) {
	
            // 全リソースリストからの削除
	    for (int i = 0; i < resources.length; i++) {
		resourceDestroyed((Resource) resources[i]);
	    }
      
	    for (int i = 0; i < resources.length; i++) {
		// リソースのクローズ
		((Resource) resources[i]).destroy();
	    }	    
	}

	if(CMLog.ON_TRACE) {
	    CMLog.trace(1,
			this,"clearPoolOfWorkerThread",
			"ResourceSpec=" + resourceSpec);
	}

	return;
    }

    /**
     * 接続確認のチェック (validate)
     */
    boolean validateOfGetResource(Resource res)
	throws ResourceException
    {

	if(CMLog.ON_TRACE) {
	    CMLog.trace(0,
			this,"validateOfGetResource",
			"ResourceSpec=" + resourceSpec
			+ ", Resource=" + res);
	}

	boolean result = false;

	// In case that validation-thread is not exist.
	if(! isExistValidationThread()) {	    
	    // Without a validation thread, the check runs on the caller's thread, and a failed
	    // connection is closed and unregistered here.
	    result = resourceFactory.validate(res);
	    
	    // 接続を破棄し、一覧から外す
	    if(! result) {
		res.destroy();
		resourceDestroyed(res);
	    }
	}
	// In case that validation-thread is exist.
	else { 
	    // ワーカースレッドの取得 
	    WorkerThread   worker = null;
	    try {
		// With a validation thread, the check needs an idle WorkerThread. When none is free, the
		// connection goes back to the head of the free list, and a ResourceException wrapping the
		// NoSuchElementException is thrown.
		synchronized(freeWorkerThreads) {
		    worker = freeWorkerThreads.removeFirst();
		}
	    } catch(NoSuchElementException nseExp) {
		ExceptionLog.putCatchTrace("NoSuchElementException",
					   nseExp,
					   "com.elbelio.software.ejb.cm.NormalResourcePool.validateOfGetResource",
					   "com/elbelio/software/ejb/cm/NormalResourcePool.java", 546);
		CMLog.message("KDJE48603-W",
			      new Object[] { resourceName });
 
		CMLog.error("KDJE80382-W",
			    new Object[] { resourceName });
             
		// リソースを空きリソースリストに戻す
		synchronized(freeResources) {
		    freeResources.addFirst(res);
		}
		
		// 例外の発行
		ResourceException excep = new ResourceException("The validation thread was exhausted.");
		excep.initCause(nseExp);
		throw excep;
	    }

	    // 接続確認の実行
	    if(worker != null) {
		result = validateByWorkerThread(worker, res);
	    
		// 一覧から外す
		if(! result) {
		    // On this path a failed connection is only unregistered; this method does not call
		    // destroy on it.
		    resourceDestroyed(res);
		}

	    }
	}

	if(CMLog.ON_TRACE) {
	    CMLog.trace(1,
			this,"validateOfGetResource",
			"ResourceSpec=" + resourceSpec
			+ ", Resource=" + res);
	}

	return result;
    }

    /**
     * 接続のスイーパーのチェック (SweeperTask)
     * Timer TaskからのCall
     */
    protected void sweepPooledConnectionByTimerTask()
    {
	try {
        
	    // base is read once, so every idle connection in this sweep is judged against the same
	    // instant.
	    long base = System.currentTimeMillis();

	    // ①スイーパーの対象となるリソースの構築
	    Set sweepList = new HashSet();

	    Resource res = null;
	    synchronized(freeResources) {
		// タイムアウト時間を超えているリソースの検査・選別
		ListIterator iterator =
		    freeResources.listIterator(freeResources.size());

		// Walks from the tail and stops at the first connection within the timeout, leaving the
		// rest unchecked. With a timeout of 3,600,000 ms, one stamped 4,000,000 ms before base is
		// removed, while one stamped 1,000,000 ms before ends the walk.
		while(iterator.hasPrevious()) {
		    res = (Resource)iterator.previous();
		    // Expired resource
		    if(base - res.getTimeStamp() > sweeperConnectionTimeout) {
			if(CMLog.ON_WARNING) {
			    CMLog.warning("KDJE80135-W",
					  new Object[] { resourceSpec,
							 res });
			}

			sweepList.add(res);    // 生存期間が長すぎる接続のリスト
			iterator.remove();     // 空きリソースリストから取り出す
		    } else {
			// sweep 対象の選別は終了
			if(CMLog.ON_DEBUG) {
			    CMLog.debug("KDJE80136-I",
					new Object[] { resourceSpec,
						       res });
			}
			break;
		    }
		} // end of while
	    } // end of synchronized
	
	    // ②スイーパーの対象となる接続の破棄を行う
	    int cnt = sweepList.size();
	    // Closing happens after the freeResources lock is released, so slow disconnects do not
	    // hold up other threads waiting on that list.
	    if(cnt > 0) {
		Iterator it = sweepList.iterator();
		
		while(cnt > 0) {
		    res = (Resource)it.next();

		    // 物理接続を閉じる
		    res.destroy();

                    // 全リソースリストから削除
		    resourceDestroyed(res);
		    cnt--;
		}
		recordConnectionPoolSize();
	    }

	} catch(Throwable anyExp) {
	    // Any Throwable is logged and swallowed, so a failure in one sweep does not propagate out
	    // of this timer call.
	    ExceptionLog.putCatchTrace("Throwable",
				       anyExp,
                                       "com.elbelio.software.ejb.cm.NormalResourcePool.sweepPooledConnectionByTimerTask",
                                       "com/elbelio/software/ejb/cm/NormalResourcePool.java", 604);
	}

	return;
    }


    /**
     * 接続確認のチェック (validate)
     * Timer TaskからのCall
     */
    public void validatePooledConnectionByTimerTask()
    {
	try {
	    // 確認する接続を取得
	    Resource res = null;
	    synchronized(freeResources) {
		// Takes the tail entry, the connection returned longest ago. While it is checked, it is
		// off the free list and cannot be handed out.
		if(! freeResources.isEmpty()) {
		    // 最も長く使われていないリソースを優先
		    res = freeResources.removeLast();
		}
	    }

	    // なければ確認できないので終了
	    if(res != null) {
		if(CMLog.ON_INFORMATION) {
		    CMLog.information("KDJE80130-I",
				      new Object[] { resourceSpec,
						     res });
		}
		
		// ②確認を実行
		boolean result = false;

		try {
		    result = validateOfTimerTask(res);

		    // 接続は問題ないことが確認された
		    if(result) {
			if(CMLog.ON_DEBUG) {
			    CMLog.debug("KDJE80132-I",
					new Object[] { resourceSpec,
						       res });
			}
			
			// 優先的に使用可能とするため
			// 空きリソースリストの先頭に格納する
			synchronized(freeResources) {
			    freeResources.addFirst(res);
			}

			if(CMLog.ON_INFORMATION) {
			    CMLog.information("KDJE80133-I",
					      new Object[] { resourceSpec,
						             res });
			}

		    } else {
                        // On failure the connection is not put back on the free list; this method
                        // neither closes nor unregisters it.
                        res = null;
		    }

		} catch(ResourceException resExp) {
 
           	    ExceptionLog.putCatchTrace("ResourceException",
					       resExp,
					       "com.elbelio.software.ejb.cm.NormalResourcePool.validatePooledConnectionByTimerTask",
					       "com/elbelio/software/ejb/cm/NormalResourcePool.java", 639);
		    CMLog.message("KDJE48603-W",
				  new Object[] { resourceName });
				
		    CMLog.error("KDJE80382-W",
				new Object[] { resourceName });

		    // ResourceException が発生した接続は破棄せず
		    // 空きリソースのリストに戻す

		    if(CMLog.ON_INFORMATION) {
			CMLog.information("KDJE80133-I",
					  new Object[] { resourceSpec,
					                 res });
		    }

		    // 空きリソースリストの先頭にもどす
		    synchronized(freeResources) {
			// On an exception the connection is kept and goes back to the head, the same place as
			// a passed check.
			freeResources.addFirst(res);
		    }

		}

		recordConnectionPoolSize();
	    }

	} catch(Throwable anyExp) {
	    ExceptionLog.putCatchTrace("Throwable",
				       anyExp,
                                       "com.elbelio.software.ejb.cm.NormalResourcePool.validatePooledConnectionByTimerTask",
                                       "com/elbelio/software/ejb/cm/NormalResourcePool.java", 652);
	}

	return;
    }


    /**
     * コネクションプールのアダプテーション
     * Timer TaskからのCall
     */
    public void adjustPooledConnectionByTimerTask()
    {
	try {
	    // ①そのタイミングで破棄すべき接続を取得
	    List destroyList = new ArrayList();  
	    // Both locks are held while the destroy count is computed and entries are removed, so the
	    // count matches the free list and currentSize at that moment. As in clearPool mode 1,
	    // freeResources is taken before lockForCurrentSize.
	    synchronized(freeResources) {
		synchronized(lockForCurrentSize) {
		    //  取得された調整値で、破棄すべき接続の数を決める
		    int managedSize = getConnectionDestroySize();

		    if(managedSize > 0) {
			int cnt = 0;

			// 空きリソースリストの末尾から
			// 古いコネクションを抜き取る。
			while(cnt < managedSize) {
			    // Removes managedSize entries from the tail, the longest-idle connections; a
			    // destroy size of 3 with 8 idle connections leaves the 5 most recently returned.
			    destroyList.add(freeResources.removeLast());
			    cnt++;
			}
		    }

		    // adjustmentSize を再びゼロに初期化し、再計算に備える
		    resetAdjustmentSize();

		} // end of synchronized
	    } // end of synchronized

	    // ②対象となるリソースの破棄
	    if(! destroyList.isEmpty()) {

		// The chosen connections are destroyed through the inherited destroyResource after both
		// locks are released.
		destroyResource(destroyList);

		// コネクションプールの現在のサイズを更新
		recordConnectionPoolSize();
	    }

	} catch(Throwable anyExp) {
	    // Any Throwable is logged and swallowed, so a failed adjustment does not propagate out of
	    // this timer call.
	    ExceptionLog.putCatchTrace("Throwable",
				       anyExp,
                                       "com.elbelio.software.ejb.cm.NormalResourcePool.adjustPooledConnectionByTimerTask",
                                       "com/elbelio/software/ejb/cm/NormalResourcePool.java", 684);
	}

	return;
    }

}
