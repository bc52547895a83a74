/*
 * Tracks the nested J2EE contexts running on one monitored thread and moves that thread through a
 * status machine for timeout detection and forced termination. Contexts are pushed by
 * addJ2EEContext and popped from the newest end by removeJ2EEContext, and each context's id equals
 * its list position. checkTimeOut marks the newest overdue context and sets TIMEDOUT. cancelMethod
 * then suspends the thread, asks the transaction manager to force completion, inspects the
 * captured stack, and either stops the thread or hands off to retryCancel. Status, the force flag,
 * the list and the captured traces are shared by these calls and guarded by synchronizing on this
 * object.
 */
package com.elbelio.software.ejb.monitor;

import JP.co.Hitachi.soft.jvm.StackTracer;

import com.elbelio.software.ejb.batch.core.BatchContainer;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationConfig;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationWrapperImpl;
import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ext.util.CprfTrace;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.Switch;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.apache.catalina.Context;

/**
 * Holds the J2EE contexts and the monitoring status of a monitored thread.
 */
public class ThreadContext {
	
    //Log output
	private static final boolean ERR = LogOutput.MTLOG_ERROR;
	/**
	 * Like ERR above, WAR and INF gate only the MonitorLogger calls by severity;
	 * LogOutput.messageLogError calls are written regardless of them.
	 */
	private static final boolean WAR = LogOutput.MTLOG_WARNING;
	private static final boolean INF = LogOutput.MTLOG_INFORMATION;

    // Thread状態
    public static final int NONE = 0; // 処理中のJ2EEContextがない
    /**
     * Status becomes RUNNING on the first addJ2EEContext and TIMEDOUT in checkTimeOut.
     * cancelMethod and retryCancel move it to STOPPING, STOPPED or FAILED. changeStatus returns it
     * to RUNNING or, through clear(), to NONE as contexts are removed.
     */
    public static final int RUNNING = 1; // 処理中のJ2EEContextのタイムアウトまで待機中
    public static final int TIMEDOUT = 2; // 処理中のJ2EEContextの強制メソッド待ち状態であることを表す。
    public static final int STOPPING = 3; // 強制停止メソッドストップ待ち状態であることを表す。
    public static final int STOPPED = 4; // 処理中断性を受けた後状態であることを表す。
    public static final int FAILED = 5; // 処理中断に失敗した後状態であることを表す。
    /**
     * INVALID is never stored in status; it is only passed to outputLog as a log type, and
     * getStatusString has no case for it.
     */
    public static final int INVALID = 6; // 停止済み又は停止失敗のThreadを検知した場合

    // ログ情報配列のインデックス
    private static final int THREAD_ID_IDX = 0;
    /**
     * Positions in the seven-element array built by getLogInfo and read by outputLog, following
     * THREAD_ID_IDX at position 0.
     */
    private static final int ROOT_AP_INF_IDX = 1;
    private static final int APP_NAME_IDX = 2;
    private static final int TGT_INF_IDX = 3;
    private static final int OPT_MSG_IDX = 4;
    private static final int OUTPUT_TRACE_IDX = 5;
    private static final int STATUS_INF_IDX = 6;

    /**
     * Event IDs handed to CprfWrapper by putTraceEnterPRF and putTraceExitPRF to bracket one
     * cancelMethod call in the PRF trace.
     */
    public static final short TRACE_ID_METHCDCANCRL_ENTER = (short) 0x8490; // トレースイベントID(強制メソッド中断メソッド開始)
    public static final short TRACE_ID_METHCDCANCRL_RETURN = (short) 0x8491; // トレースイベントID(強制メソッド中断メソッド終了)

    /**
     * Non-null exactly while status is not NONE, because only addJ2EEContext sets it together with
     * RUNNING and only clear() resets both.
     */
    public Thread thread = null; // Threadオブジェクト
    private int status = NONE; // 中断状態でないことを表す。
    /**
     * Captured from CprfTrace when the first context is added. It is passed to the transaction
     * manager in forcedCompletion, parsed for an app name in putTraceEnterPRF, and written into
     * every log.
     */
    private String rootAPInfo = null; // トランザクションタイムアウト・強制停止時の
                                      // ログ出力用情報
    public boolean force = false; // コンテナからEJBメソッドを呼び出した時に
                                  // 強制中断フラグがあれば、trueとし、ないfalseとする。
    public int stopAppTargetID = -1; // 強制停止判定に使用するJ2EEContextのインデックス
    /**
     * Together with stopAppTargetID (-1 when unset), this records the context that
     * existForceMethod picked under LOCALINVOCATION_ALL. existStopTarget compares both values, so
     * a later context reusing the same index is not mistaken for the target.
     */
    public long stopAppTargetStartTime = -1; // 強制停止判定に使用するJ2EEContextの開始時刻
    /**
     * Both traces are refreshed on each getLogInfo call. outputTrace goes into logs and console
     * info, while checkTrace is what checkCritical inspects, so getLogInfo must run before
     * checkCritical.
     */
    private StackTraceElement[] outputTrace = null; // Thread中断時に出力するスタックトレース
    private StackTraceElement[] checkTrace = null; // Thread状態を確認するスタックトレース
    /**
     * Used as a stack: entries are only appended at the end and removed from the end, so an
     * entry's id always equals its index.
     */
    private LinkedList j2eeContexts = null; // J2EEContextのリスト
    public String message = null; // ログ出力用の任意メッセージ


    /*---------------------------------------------------
     * method name : ThreadContext()
     * description : コンストラクタ。
     * return code : なし。
     *---------------------------------------------------*/
    public ThreadContext() {
		j2eeContexts = new LinkedList();
    }


    /*---------------------------------------------------
     * method name : addJ2EEContext()
     * description : J2EEContextをListに追加する。
     *             : また、スレッドの状態設定その他初期設定を行なう。
     * parameters  : j2eecontext : J2EEContext
     * return code : なし。
     *---------------------------------------------------*/
    public void addJ2EEContext(J2EEContext j2eecontext) {
	try {
				
	    // The id is the size before the append (first context 0, next 1, and so on) and is taken
	    // inside the lock, so concurrent adds cannot share an id.
	    synchronized (this) {
			
			//Set sequential num.
			j2eecontext.id = j2eeContexts.size();
			
			//Add J2eecontext to list.
			j2eeContexts.addLast(j2eecontext);
		
			// Only the first context added while status is NONE sets the thread and root AP info;
			// nested contexts keep those of the outermost one.
			if (status == NONE) {
			    thread = j2eecontext.thread;
			    status = RUNNING;
			
			    // トランザクションタイムアウト・強制停止時のログ出力用情報を作成
			    rootAPInfo = CprfTrace.getRootApInfo();
			}
		}
		
	} catch (Throwable th) {
			ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.addJ2EEContext", "com/elbelio/software/ejb/monitor/ThreadContext.java", 218);
		
		    if (ERR) {
				MonitorLogger.KDJE81126(this, th);
		    }
	    
	    // Any failure is logged and rethrown as an unchecked exception, so the caller is not left
	    // with a silently missing context.
	    throw new RuntimeException("Unexpected Exception in ThreadContext#addJ2EEContext", th);
	}
    }


    /*---------------------------------------------------
     * method name : removeJ2EEContext()
     * description : J2EEContextを削除する。削除元リストから指定ＩＤを
     *             : 含むエントリまで削除する。
     *             : また、ステータス、その他情報クリアする。
     * parameters  : 1.J2EEContext以外・J2EEContextラスト削除フラグ
     *             : 2.J2EEContextリストから削除するＩＤ
     * return code : なし。
     *---------------------------------------------------*/
    public void removeJ2EEContext(boolean lastJ2EEContext, int id) {
	// J2EEContextが設定されているか
	if (j2eeContexts.isEmpty()) {
	    // KDJE52700-W
	    // "The J2EE Context corresponding to this Thread is already deleted."
	    LogOutput.messageLogError("KDJE52700-W");
	    return;
	}

	// lastJ2EEContext selects the path: false removes by id, true removes only the newest entry
	// and only when it is not marked as a J2EE call.
	boolean j2eeCall = false; // J2EE問い合わせフラグ
	// J2EE問い合わせでないJ2EEContextで呼ばれているのかチェック
	if (!lastJ2EEContext) {
	    // J2EEContextラストに対する処理か
	    if (id == (j2eeContexts.size() - 1)) {
		// J2EEContextラストを削除する
		removeLastJ2EEContext();
	    } else if ((-1 < id) && (id < (j2eeContexts.size() - 1))) {
		// J2EEContextラスト以外が指定されており、ワーニングとして処理する
		if (WAR) {
		    // Example with ids 0..2: id 0 logs this warning and removeJ2EEContexts(0) pops ids 2,
		    // 1 and 0, whereas id 2 took the branch above and popped only the newest.
		    MonitorLogger.KDJE81104((j2eeContexts.size() - 1), id);		    
		}
		// 指定したIDを含むまで削除を行なう。
		removeJ2EEContexts(id);
	    } else {
		// KDJE52700-W
		// "The J2EE Context corresponding to this Thread is already deleted."
		if (id < 0) {
		    // Out-of-range ids, such as -1 or 3 when ids 0..2 exist, remove nothing; a negative id
		    // also logs the already-deleted message.
		    LogOutput.messageLogError("KDJE52700-W");
		}
		if (ERR) {
		    MonitorLogger.KDJE81105((j2eeContexts.size() - 1), id);
		}
	    }
	}

	// J2EE問い合わせでJ2EEContextが呼ばれているのかチェック
	if (lastJ2EEContext) {
	    // The newest entry is inspected here; if its j2eeCall flag is set, it stays in the list
	    // and the warnings below are logged instead.
	    J2EEContext j2eecontext = (J2EEContext)j2eeContexts.getLast();
	    if (j2eecontext.j2eeCall) {
		j2eeCall = true;
	    } else {
		// J2EE問い合わせでない場合のみ削除する
				removeLastJ2EEContext();
	    }
	}

	// J2EEContextが呼ばれている場合
	if (j2eeCall) {
	    if (WAR) {
	    	J2EEContext j2eeContext = (J2EEContext)j2eeContexts.getLast();
			MonitorLogger.KDJE81106(j2eeContext);
	    }
	    // KDJE52700-W
	    // "The J2EE Context corresponding to this Thread is already deleted."
	    LogOutput.messageLogError("KDJE52700-W");	    
	    return;
	}
    }


    /*---------------------------------------------------
     * method name : removeLastJ2EEContext()
     * description : J2EEContextラストの削除を行う。
     *             : ステータス、その他情報もクリアする。
     * return code : なし。
     *---------------------------------------------------*/
    private void removeLastJ2EEContext() {
	try {
	    synchronized (this) {		
		// Removal, status update and stopMonitor share one lock, so the other synchronized methods
		// never see the list and status half-updated.
		J2EEContext j2eecontext = (J2EEContext)j2eeContexts.removeLast();
				// changeStatus reads the size after the pop, so removing the only entry resets
				// everything through clear().
				changeStatus(j2eecontext.timeout);
		j2eecontext.stopMonitor();
		}
	} catch (Throwable th) {
			ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.removeLastJ2EEContext", "com/elbelio/software/ejb/monitor/ThreadContext.java", 272);
		if (ERR) {
			MonitorLogger.KDJE81127(this, th);
		}

		throw new RuntimeException("Unexpected Exception in ThreadContext#removeLastJ2EEContext", th);
	}	
}


    /*---------------------------------------------------
     * method name : removeJ2EEContexts()
     * description : J2EEContextの削除を行う。削除元リストから指定ＩＤを
     *             : 含むエントリまで削除する。
     *             : 最後に、ステータス、その他情報もクリアする。
     * parameters  : 1.J2EEContextリストから削除するＩＤ
     * return code : なし。
     *---------------------------------------------------*/
    private void removeJ2EEContexts(int id) {
	try {
	    J2EEContext j2eecontext = null;
	    boolean timeout = false;
	    synchronized (this) {
		if (status != STOPPED) {
		    // KDJE52701-W
		    // "An exception occurred during the deleting operation of the J2EE Context which corresponds to this Thread."
		    LogOutput.messageLogError("KDJE52701-W");
		}
		// Entries are popped newest first, and a timed-out flag on any popped entry is carried
		// into changeStatus. Entries above the target are stopped inside the loop; the matching
		// entry breaks out and is stopped after changeStatus.
		while (!j2eeContexts.isEmpty()) {
		    j2eecontext = (J2EEContext)j2eeContexts.removeLast();
		    if (j2eecontext.timeout) {
			timeout = true;
		    }
		    if (id == j2eecontext.id) {
			break;
		    }

		    // 指定ID以外の削除分は監視を停止する
				j2eecontext.stopMonitor();
		}
		changeStatus(timeout);
			j2eecontext.stopMonitor();
	    }
	} catch (Throwable th) {
			ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.removeJ2EEContexts", "com/elbelio/software/ejb/monitor/ThreadContext.java", 308);
		if (ERR) {
			MonitorLogger.KDJE81128(this, id, th);
		}

		throw new RuntimeException("Unexpected Exception in ThreadContext#removeJ2EEContexts", th);
	}	
}


    /*---------------------------------------------------
     * method name : changeStatus()
     * description : J2EEContext削除後の状態を更新する。
     * return code : なし。
     *---------------------------------------------------*/
    private final void changeStatus(boolean timeout) {
		// Callers hold the lock on this. Example: with two contexts, the newest timed out and
		// status TIMEDOUT, popping one leaves size 1 with timeout true. Status then returns to
		// RUNNING, so checkTimeOut scans again. STOPPING or FAILED with timeout false is left
		// unchanged.
		int oldStatus = this.status;
    	
		if (timeout && (oldStatus != NONE)) {
				// KDJE52716-I
			LogOutput.messageLogError("KDJE52716-I", new String[] { Integer.toString(thread.hashCode()) });
		}
	
		if (oldStatus == STOPPED) {
	    	 // Thread.interrupted() clears the interrupt flag of the calling thread, whichever
	    	 // thread that is.
	    	 Thread.interrupted(); // インタラプトフラグをクリアする。
		}
	
		// An empty list and a NONE status both end in clear(), which also discards any entries
		// still in the list.
		if (0 == j2eeContexts.size()) {
	    // J2EEContextが最後の場合は状態設定せずに終了する
	    clear();
		} else if (oldStatus == NONE) {
	    // 状態がNONEの場合、その他情報もクリアし、終了する
	    if (ERR) {
		MonitorLogger.KDJE81107((J2EEContext)j2eeContexts.getLast());
	    }
	    clear();
		} else if (timeout || (oldStatus == STOPPED)) {
	    // タイムアウト又は停止済みの場合、RUNNINGに戻す。 
	    status = RUNNING;
	}
	
	if (INF) {
	    MonitorLogger.KDJE81129(this, oldStatus, timeout);
	}
    }


    /*---------------------------------------------------
     * method name : clear()
     * description : 状態及び各種情報をまとめてクリアする。
     * return code : なし。
     *---------------------------------------------------*/
    private final void clear() {
	// Resets every field to its constructor-time value, including force and the
	// LOCALINVOCATION_ALL target, so the next addJ2EEContext starts from NONE.
	status = NONE;
	j2eeContexts.clear();
	force = false;
	rootAPInfo = null;
	message = null;
	thread = null;
	checkTrace = null;
	outputTrace = null;
	stopAppTargetID = -1;
	stopAppTargetStartTime = -1;
    }


    /*---------------------------------------------------
     * method name : checkTimeOut()
     * description : EEサーバによって処理中のEJBメソッドがタイムアウトしている
     *             : かどうかを確認する。
     * return code : true：強制中断すべき、false：タイムアウトしてない。
     *---------------------------------------------------*/
    public boolean checkTimeOut() {
	// ログ情報
	Object logInfo[] = null;
	// コンテナからEJBメソッドを呼び出す時に強制中断の有無
	boolean methodCancelEnabled = false;
	// トレース情報
	int type = 0;

	// All state is read and changed inside the lock; the log is written only after the lock is
	// released.
	synchronized (this) {
	    switch (status) {
	    case RUNNING:
		// 強制停止要求がない場合
		if (!force) {

		    // タイムアウト検知していない状態の場合、タイムアウト検知を行なう
								for (int i = j2eeContexts.size() - 1; -1 < i; i--) {
			    // The scan runs from newest to oldest and stops at the first overdue context. A
			    // monitorTime of 0 disables the check. With monitorTime 30000, startTime 1000 and
			    // current time 32000, the elapsed 31000 exceeds the limit, so the context times
			    // out.
			    J2EEContext j2eecontext = (J2EEContext)j2eeContexts
				.get(i);
			if ((0 != j2eecontext.monitorTime) && 
							(j2eecontext.monitorTime < 
					Clock.getCurrentTime() - j2eecontext.startTime)) {
				// ログ情報設定
				logInfo = getLogInfo(j2eecontext);
				// タイムアウト情報設定
				j2eecontext.timeout = true;

				// 状態を設定
				status = TIMEDOUT;
			    type = TIMEDOUT;
			    // The result is the overdue context's cancel flag, so true comes back only when
			    // that context allows a forced cancel.
			    methodCancelEnabled = j2eecontext.cancel;
				break;
			}
		    }
		}
				break;
			// STOPPED and FAILED threads still holding contexts are logged as INVALID, with no
			// target context, on every call, and never return true.
			case FAILED:
			case STOPPED:
				// ログ情報設定
				logInfo = getLogInfo(null);
			type = INVALID;
			methodCancelEnabled = false;
				break;
		// Timeouts already detected, stops in progress, idle threads and unknown status values
		// produce no log and no cancel.
		case TIMEDOUT:
		case STOPPING:
		case NONE:
			default:
				return false;	// ←ステータス値が想定外の場合もあり
	    }
	}

	if (logInfo != null) {
	    outputLog(type, logInfo, false);
	}

	return methodCancelEnabled;
    }


    /*---------------------------------------------------
     * method name : cancelMethod()
     * description : 処理中断を試行する。
     * parameters  : false：定期的処理、true：コンテナからの呼び出し
     * return code : なし。
     *---------------------------------------------------*/
	public void cancelMethod(boolean isLocal) {
	    // ログ情報
    Object logInfo[] = null;
	// 直近のJ2EEContext
    J2EEContext cancel = null;
	// トレース情報
    int type = 0;
	// ヘルパープログラム内でスレッドが停止された場合、スレッドresumeに対応する
	// スレッドstopに対応するためのフラグ設定
	// 要設定はステータス変更の後。削除、リソース解放の前
    boolean isResumed = false;
	// PRF用トレース時間情報
    CprfTime cprfTime = null;

	// isResumed is true from the suspend until the thread is resumed or stopped; every early
	// return in between leaves it true, so the finally block resumes the thread.
	try {
	// PRFトレース書き込み
		if (CprfWrapper.PRF_ENABLED) {
			cprfTime = putTraceEnterPRF();
		}
	
	    synchronized (this) {
			// 横断処理
			if (status == NONE) {
	    	return;
			}
			// スレッドを停止
			thread.suspend();
			// Set right after the suspend, so the returns below still resume the thread in
			// finally.
			isResumed = true;
	
			// Periodic calls (isLocal false) go on only for a TIMEDOUT thread with no force
			// request. Container calls need force set and a status of RUNNING, TIMEDOUT or FAILED.
			if ( ! isLocal) {
			// 【ＥＥサーバ内メソッド】

			 // トランザクションタイムアウトによる強制停止メソッドが
			 // 既に呼ばれていればそのまま終了する。
				if (force || status != TIMEDOUT) {
				return;
			}
			} else {
			// 【コンテナから強制停止メソッドコール】

			 // 強制停止メソッドが既に呼ばれていれば、そのまま終了する。
				if (!force || status == NONE || status == STOPPING || status == STOPPED) {
					return;
				}
	    
			 // LOCALINVOCATION_ALL指定時の判定
				if (ThreadManagerImpl.LOCALINVOCATION_ALL) {
			    // Under LOCALINVOCATION_ALL, a container call also needs the context recorded by
			    // existForceMethod to still sit at the same index with the same start time.
			    if (!existStopTarget()) {
					return;
			    }
			}
	    }

		// 直近のJ2EEContext情報を取得
			cancel = (J2EEContext)j2eeContexts.getLast();

		// ログ出力用の対象情報取得
		logInfo = getLogInfo(cancel);
		// 状態を設定
			status = STOPPING;
			type = STOPPING;

		// トランザクションマネージャーに通知	
		}

	    // The transaction manager is notified outside the lock while the thread stays suspended;
	    // cancel is non-null because every path reaching here assigned it.
	    forcedCompletion(cancel);

	    // スレッドのチェック
	    HashSet pkgSet = null;
	    if (!ThreadManagerImpl.LOCALINVOCATION_ALL) {
		// Without LOCALINVOCATION_ALL, checkCritical uses the package set registered for the
		// newest context's application; with it, pkgSet stays null.
		pkgSet = (HashSet)ThreadManagerImpl.criticalColl.get(cancel.nameContext.applicationName); 
	    }

	    // スレッドの状態をチェック
	    if (checkCritical(pkgSet)) {
		// スレッドresumeしてリトライする。
		thread.resume();
		    // A critical stack, judged from the checkTrace just captured by getLogInfo, means the
		    // thread is resumed and retryCancel takes over. isResumed is cleared first so finally
		    // does not resume it again.
		    isResumed = false;
				if (ERR) // KDJE81138
			MonitorLogger.KDJE81138(checkTrace);
				retryCancel(isLocal, pkgSet);
				// 元々isResumedがfalse
		    return;
	    }
	    
	    // 強制停止的にスレッドの停止処理を実行
	    synchronized (this) {
	    try {
		// The stop is attempted under the lock; if it throws, the thread is resumed and the status
		// becomes FAILED instead of STOPPED.
		thread.stop();
		status = STOPPED;
		    type = STOPPED;						
	    } catch (Throwable th) {
		status = FAILED;
		    type = FAILED;
				thread.resume();
			ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.cancelMethod", "com/elbelio/software/ejb/monitor/ThreadContext.java", 476);
	    }
	    }
	    // スレッド停止済み又はresume済みなのでfalse
	    isResumed = false;
	    // For a container call, a STOPPED result is logged without a stack trace or thread dump.
	    outputLog(type, logInfo, isLocal);
	    
	} catch (Throwable th) { 
	    // スレッドの停止に失敗
	    status = FAILED;
	    // Any other failure marks FAILED and resumes the thread if it is still suspended.
	    type = FAILED;
	    if (isResumed) {
			// スレッドをresumeして抜ける。
			thread.resume();
			isResumed = false;
	    }
			ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.cancelMethod", "com/elbelio/software/ejb/monitor/ThreadContext.java", 493);
		// KDJE81130
		if (ERR)
		MonitorLogger.KDJE81130(this, isResumed, th);
	} finally {
	    // スレッドresume処理
	    if (isResumed) {
		thread.resume();
				if (INF) // KDJE81131
		    MonitorLogger.KDJE81131(this, isLocal);
	    }

	    // LOCALINVOCATION_ALL指定時の判定用フラグクリア
	    if (isLocal) {
		// The LOCALINVOCATION_ALL target is cleared after every container call whatever the
		// outcome, so a later request must record a new one through existForceMethod.
		if (ThreadManagerImpl.LOCALINVOCATION_ALL) {
		    stopAppTargetID = -1;
		    stopAppTargetStartTime = -1;
		}
	    }
	    
		// PRFトレース書き込み
			if (CprfWrapper.PRF_ENABLED) {
			putTraceExitPRF(cprfTime);
		}
	}
    }

    /*---------------------------------------------------
     * method name : putTraceEnterPRF()
     * description : PRFトレースに強制停止メソッド開始を出力する。
     * return code : CPRF時間情報
     *---------------------------------------------------*/
	private CprfTime putTraceEnterPRF() {
		// アプリ名
		String appName = null;
		// PRFトレース時間取得用トークン
		StringTokenizer st = null;
	
		// アプリ名取得
		if (rootAPInfo != null) {
			// The app name is the third '/'-separated token of rootAPInfo; for "a/b/c/d" it is
			// "c", and with fewer than three tokens it stays null.
			st = new StringTokenizer(rootAPInfo, "/");
			try {
				st.nextToken();
				st.nextToken();
				appName = st.nextToken();
			} catch (NoSuchElementException e) {
	    	// セパレータがない場合
			}
		}
	
		// The returned timing object is what putTraceExitPRF needs; a null result turns the exit
		// trace into a no-op.
		CprfTime cprfTime = CprfWrapper.putTraceEnter(ThreadContext.TRACE_ID_METHCDCANCRL_ENTER, appName, null);
		return cprfTime;
	}

	/*---------------------------------------------------
	 * method name : putTraceExitPRF()
	 * description : PRFトレースに強制停止メソッド終了を出力する。
	 * parameters  : CPRF時間情報
	 * return code : なし
	 *---------------------------------------------------*/
	private void putTraceExitPRF(CprfTime _cprfTime) {
		if (_cprfTime != null) {
			CprfWrapper.putTraceExit(ThreadContext.TRACE_ID_METHCDCANCRL_RETURN, _cprfTime);
		}
	}

    /*---------------------------------------------------
     * method name : retryCancel()
     * description : 処理中断のリトライを試み、リトライがタイムオーバーした
     *             : 場合は当メソッドを終了する。
     * parameters  : 1.false：定期的処理、true：コンテナからの呼び出し
     *             : 2.例外出力ターゲット
     * return code : なし。
     *---------------------------------------------------*/
    public void retryCancel(boolean isLocal, HashSet pkgSet) {
	// ログ情報
		Object logInfo[] = null;
	// 目標の実行時間（ミリ秒）
	long targetTime = 0;
	// Counts forcedCompletion attempts for the retry-timeout and summary logs.
	int retryTimes = 0;
	// 処理中断中ステータス
	int type = STOPPING;
	// ヘルパープログラム内でスレッドが停止された場合、スレッドresumeに対応する
	// スレッドstopに対応するためのフラグ設定
	// 要設定はステータス変更の後。削除、リソース解放の前
	boolean isResumed = false;

	// リトライ終了時刻を設定
	targetTime = System.currentTimeMillis() + ThreadManagerImpl.MTD_OBS_RETRY;

	try {
	    // Each round sleeps first, so the first new attempt comes one interval after the call. The
	    // loop ends once the clock passes the start time plus MTD_OBS_RETRY, and a failed sleep is
	    // logged without ending the round.
	    while (System.currentTimeMillis() < targetTime) {
		// ミリ秒単位でリトライする。
		try {
		    Thread.sleep(ThreadManagerImpl.MTD_OBS_RETRY_INTERVAL);
		} catch (Throwable e) {
			    ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.monitor.ThreadContext.retryCancel", "com/elbelio/software/ejb/monitor/ThreadContext.java", 561);
		}		
	
		J2EEContext cancel = null;
	
		// ロック処理
		synchronized (this) {		
		    // 横断処理を実施
		    if (status == NONE) {
			return;
		    }
					// The thread is suspended again each round so a fresh stack can be captured,
					// and isResumed follows so an early return still resumes it in finally.
					thread.suspend();
		    isResumed = true;
		
		    // メソッド強制停止がEE内で行われているかチェック
		    // ステータスが一致しているか
					if ((status != STOPPING) || (force ^ isLocal)) {
			// A round continues only while status is STOPPING and force equals isLocal: periodic
			// retries need force false, container retries need force true.
			return;
		    }
		
		    // LOCALINVOCATION_ALL指定時の判定
		    if (isLocal) {
				if (ThreadManagerImpl.LOCALINVOCATION_ALL) {
			    if (!existStopTarget()) {
						// If the recorded target is gone, status returns to RUNNING, which lets
						// checkTimeOut detect timeouts again.
						status = RUNNING;
						return;
			    }
			}
		    }
		    
		    // 直近のJ2EEContext情報を取得
				cancel = (J2EEContext)j2eeContexts.getLast();
		    // ログ出力用の対象情報取得
		    logInfo = getLogInfo(cancel);
		} // ロック処理END

		// トランザクションマネージャーに通知
		forcedCompletion(cancel);
		retryTimes++;
		
	// スレッドのチェック
				if (checkCritical(pkgSet)) {
			// Still critical: the thread is resumed, a STOPPING entry with the new trace is
			// logged, and the next round tries again.
			thread.resume();
			isResumed = false;
					if (ERR) // KDJE81139
				MonitorLogger.KDJE81139(checkTrace);
			outputLog(type, logInfo, isLocal);
			continue;
		}
	    
	    // 強制停止的にスレッドの停止処理を実行
		synchronized (this) {
		try {
		   // Same stop attempt as in cancelMethod; after one attempt, successful or not, the
		   // method returns.
		   thread.stop();
		   status = STOPPED;
		   type = STOPPED;
		} catch (Throwable th) {
				status = FAILED;
		    type = FAILED;
				thread.resume();
				ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.retryCancel", "com/elbelio/software/ejb/monitor/ThreadContext.java", 594);
			}
		}
		// スレッド停止済み又はresume済みなのでfalse
		isResumed = false;
		outputLog(type, logInfo, isLocal);
		return;
		}
	
		// リトライタイムアウト
		synchronized (this) {
		    // The deadline passed without a stop. Unless all contexts were removed meanwhile,
		    // status becomes FAILED and a FAILED log for the newest context is written.
		    if (status == NONE) {
			return;
		    }
		    status = FAILED;
		    type = FAILED;
		    logInfo = getLogInfo((J2EEContext)j2eeContexts.getLast());
		}
		outputLog(type, logInfo, isLocal);
		if (ERR) // KDJE81132
		    MonitorLogger.KDJE81132(this, retryTimes, targetTime);
	} catch (Throwable th) {
	    // スレッドresume済の場合を判定
	    if (isResumed) {
				thread.resume();
		isResumed = false;
	    }

		// ステータスを変更する
	    synchronized (this) {       
		// Only STOPPING is turned into FAILED here, so a STOPPED or RUNNING status set earlier in
		// this call is kept.
		if (STOPPING == status) {
		    status = FAILED;
		}
	    }

	    // KDJE81133
		ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.retryCancel", "com/elbelio/software/ejb/monitor/ThreadContext.java", 627);
		if (ERR){
		    MonitorLogger.KDJE81133(this, isResumed, th);
		}
	} finally {
	    // スレッドresume処理
	    if (isResumed) {
				thread.resume();
				if (INF) // KDJE81134
		    MonitorLogger.KDJE81134(this, isLocal);
	    }
	    if (INF) // KDJE81122
		MonitorLogger.KDJE81122(retryTimes);
	}
	
	return;
    }

    /*---------------------------------------------------
     * method name : checkCritical()
     * description :スレッドの安全性を検査する
     * parameters  :1.パッケージセット
     * return code : true:EJB外あり（中断不可）
     *             : false:なし
     *---------------------------------------------------*/
    private boolean checkCritical(HashSet _pkgSet) {
	// Relies on the checkTrace from the most recent getLogInfo call; the package set is passed
	// through unchanged, null included.
	return ThreadManagerImpl.criticalColl.isCritical(checkTrace, _pkgSet);
    }

    /*------------------------------------------------------
     * method name : forcedCompletion()
     * description : JTAに対して強制中断要求を発行する
     * parameter   : J2EEContext
     * return code : なし。
     *------------------------------------------------------*/	
    private final void forcedCompletion(J2EEContext _j2eec) {
		// Hands the context's instance and transaction, the monitored thread and rootAPInfo to the
		// transaction manager; _j2eec must be non-null.
		Switch.getSwitch()
				.getTransactionManager()
				.forcedCompletion(_j2eec.instance, thread, _j2eec.transaction,
						rootAPInfo);
    }

    /*---------------------------------------------------
     * method name : outputLog()
     * description :ログ出力を行う。
     * parameters  :1.ステータス2.ログ情報
     *             :3.true：コンテナからの呼び出し、false：定期的処理
     * return code : なし。
     *---------------------------------------------------*/
    public void outputLog(int _type, Object[] _logInfo, boolean _isLocal) {
		try {
			// The first five log-info entries become the message arguments; the stack trace at
			// OUTPUT_TRACE_IDX is passed separately.
			Object[] messageArgument = { _logInfo[THREAD_ID_IDX],
		    _logInfo[ROOT_AP_INF_IDX], _logInfo[APP_NAME_IDX],
		    _logInfo[TGT_INF_IDX], _logInfo[OPT_MSG_IDX] };
	
		StackTraceElement[] dumpStackTraceElement 
			= (StackTraceElement[])_logInfo[OUTPUT_TRACE_IDX];
	
		// スレッドダンプ出力フラグ
		boolean dump = MonitorEnv.ENABLE_JDK_VERSION;
	
		// dump starts from MonitorEnv.ENABLE_JDK_VERSION and is switched off for STOPPING, local
		// STOPPED and INVALID. Only TIMEDOUT, FAILED and non-local STOPPED can therefore trigger a
		// full thread dump.
		switch (_type) {
		case ThreadContext.TIMEDOUT:
	    // KDJE52703-W
	    // The Thread has been detected as it timed out after the time-out time 
	    // set for the J2EE Context of all processings of this Thread is exceeded.
		    LogOutput.messageLogError("KDJE52703-W",
					      messageArgument);
		    MonitorLogger.putCatchTrace("KDJE52703-W",
				messageArgument, dumpStackTraceElement);
			break;
		case ThreadContext.STOPPING:
	    dump = false;
		    // STOPPING writes no message, only the trace, and only for periodic calls.
		    if (!_isLocal) {
			MonitorLogger.putCatchTrace(null, null,
					dumpStackTraceElement);
	    }
				break;
		case ThreadContext.STOPPED:
	    // KDJE52704-I
	    // The Thread has been squeezed out (ThreadDeath has been generated).
		    LogOutput.messageLogError("KDJE52704-I",
					      messageArgument);
		    if (!_isLocal) {
			MonitorLogger.putCatchTrace("KDJE52704-I",
				messageArgument, dumpStackTraceElement);
	    } else {
		    dump = false;
	    }
				break;
		case ThreadContext.FAILED:
	    // KDJE52705-W
	    // Thread failed to forcibly terminate was detected.
		    LogOutput.messageLogError("KDJE52705-W",
					      messageArgument);
		    MonitorLogger.putCatchTrace("KDJE52705-W",
				messageArgument, dumpStackTraceElement);
				break;
		case ThreadContext.INVALID:
	    // KDJE52702-W
	    // This Thread has been detected as it is in the J2EE Context which was not 
		    // closed even though it is beyond (<APP_STATUS>) this application termination.
	    String[] invalidMessageArgument = { _logInfo[THREAD_ID_IDX].toString(),
				_logInfo[STATUS_INF_IDX].toString() };
	    // INVALID uses a two-argument message made of the thread id and the status string.
	    LogOutput.messageLogError("KDJE52702-W",
					      invalidMessageArgument);
	    MonitorLogger.putCatchTrace("KDJE52702-W",
			invalidMessageArgument,
					    dumpStackTraceElement);
	    dump = false;
	    break;
		default:
			// Unknown types return before the thread-dump step.
			return;
	}
	
		// スレッドダンプを出力
	if (dump) {
		    ThreadManagerImpl.outputThreadDump();
	}
	} catch (Throwable th) {
	    // 自身への処理要求なので問題なし。何も回復処理しない。
			ExceptionLog.putCatchTrace("Throwable", th, "com.elbelio.software.ejb.monitor.ThreadContext.outputLog", "com/elbelio/software/ejb/monitor/ThreadContext.java", 742);
	    // Failures while logging are recorded and swallowed, so they do not propagate into the
	    // timeout or cancel paths.
	    if (ERR) {
		// KDJE81135
		MonitorLogger.KDJE81135(this);
	    }
    }
	}


    /*---------------------------------------------------
     * method name : getLogInfo()
     * description : ログ出力のための情報を作る。
     * parameters  : 対象のJ2EEContext(null可)
     * return code : 1.スレッドID　2.RootAPインフォ　
     *             : 3.APP名　4.強制停止対象インフォ
     *             : 5.任意メッセージ　6.Thread中断時に出力状態の
     *             : スタックトレース　7.ステータス
     *---------------------------------------------------*/
    private final Object[] getLogInfo(J2EEContext j2eec) {
		// Refreshes checkTrace and outputTrace from the monitored thread as a side effect; when
		// traces are disabled, both become empty arrays. thread must be non-null, so status must
		// not be NONE.
		Object[] logInfo = new Object[7];
	
		// スタックトレースの取得
	if (MonitorEnv.ENABLE_JDK_VERSION) {
	    checkTrace = StackTracer.getStackTrace(thread);
			outputTrace = thread.getStackTrace();
	} else {
	    checkTrace = new StackTraceElement[0];
			outputTrace = new StackTraceElement[0];
	}

		// 強制停止対象インフォ
		String tgtInf = "";
		if (j2eec != null) {			
			// The target text depends on the container type: EJB bean and method, web context root
			// and archive, batch arguments, or bean and method with "unknown" for missing parts.
			if (j2eec.container instanceof EJBContainer) {
				tgtInf = "bean = " + j2eec.nameContext.ejbName + ", method = " + j2eec.method.getName();
	    	
			} else if (j2eec.container instanceof Context) {
	    	tgtInf = "cotnextRoot = " + j2eec.nameContext.contextRoot + ", uri = " + j2eec.nameContext.archiveName;
	    
			} else if (j2eec.container instanceof BatchContainer) {
	        tgtInf = "arguments = ";
	            
	    	// A batch target's instance is cast to BatchApplicationWrapperImpl. Its arguments are
	    	// quoted and space-separated, so a and b c give arguments = "a" "b c", and an empty or
	    	// missing config leaves just "arguments = ".
	    	BatchApplicationConfig config = ((BatchApplicationWrapperImpl) j2eec.instance).getConfig();
	        if (config != null && config.getArguments().length > 0) {
	        	StringBuilder args = new StringBuilder();
	        	String[] arguments = config.getArguments();
	        	for (int i = 0; i < arguments.length; ++i) {
	        		if (i != 0)
	        			args.append(' ');
	        		args.append('"');
	        		args.append(arguments[i]);
	        		args.append('"');
	        	}
	        	tgtInf += args.toString();
	        }
			} else {
			    tgtInf = 
				"bean = " 
				+ ((j2eec.nameContext != null) ? j2eec.nameContext.ejbName : "unknown") 
				+ ", "
				+ "method = " 
				+ ((j2eec.method != null) ? j2eec.method.getName() : "unknown");
			}
		} else {
			tgtInf = "unknown";
		}

		// 任意出力メッセージ
		String optMes = "";

	// APP名で出力
		String appName = "";
		// A null context or nameContext yields "unknown" as the app name.
		if (j2eec != null && j2eec.nameContext != null) {
	    appName = j2eec.nameContext.applicationName;
		} else {
			appName = "unknown";
		}

		// 任意出力メッセージ
		if (message != null) {
	    optMes = ", OptMsg=" + message;
		}
	
		// The thread's hashCode serves as the thread id, the same value matched by setStopThread
		// and returned by getCancelFailedThreadID.
		logInfo[THREAD_ID_IDX] = Integer.toString(thread.hashCode());
		logInfo[ROOT_AP_INF_IDX] = (rootAPInfo != null ? rootAPInfo : "null");
		logInfo[APP_NAME_IDX] = appName;
		logInfo[TGT_INF_IDX] = tgtInf;
		logInfo[OPT_MSG_IDX] = optMes;
		logInfo[OUTPUT_TRACE_IDX] = outputTrace;
		logInfo[STATUS_INF_IDX] = getStatusString(status);
	
		return logInfo;
    }

    /*---------------------------------------------------
     * method name : getMethodInfoCount
     * description : 現在保持しているメソッド情報数を返す
     * parameters  : なし
     * return code : 現在保持しているメソッド情報数
     *---------------------------------------------------*/
    public final int getMethodInfoCount() {		
	return j2eeContexts.size();
    }

    /*---------------------------------------------------
     * method name : getStatusString
     * description : 状態に対応する状態のＳｔｒｉｎｇを返す。
     * parameters  : なし
     * return code : Ｓｔｒｉｎｇ
     *---------------------------------------------------*/	
    public final String getStatusString() {
	return getStatusString(status);
    }

    /*---------------------------------------------------
     * method name : getStatusString
     * description : 状態に対応する状態のＳｔｒｉｎｇを返す。
     * parameters  : 状態(static)ステータス番号
     * return code : Ｓｔｒｉｎｇ
     *---------------------------------------------------*/	
    public static final String getStatusString(int status) {
	String statusString;
	
	// Values outside 0..5, including INVALID, map to "unknown".
	switch (status) {
	case ThreadContext.NONE:
	    statusString = "none";
	    break;
	case ThreadContext.RUNNING:
	    statusString = "running";
	    break;
	case ThreadContext.TIMEDOUT:
	    statusString = "timedout";
	    break;
	case ThreadContext.STOPPING:
	    statusString = "stopping";
	    break;
	case ThreadContext.STOPPED:
	    statusString = "stopped";
	    break;
	case ThreadContext.FAILED:
	    statusString = "failed";
	    break;
	default:
	    statusString = "unknown";
	    break;
	}
	
	return statusString;
    }

    /*---------------------------------------------------
     * method name : isStopping()
     * description : 本クラスのステータスを返す。
     * return code : 本クラスのステータス
     *             : True : 中断中
     *             : False : 中断無し
     *---------------------------------------------------*/
    public boolean isStopping() {
	synchronized (this) {
	    if (status == STOPPING) {
		return true;
	    }
		}
	return false;
    }

    /*---------------------------------------------------
     * method name : existStopTarget()
     * description : J2EE問い合わせでの強制停止対象メソッドの存在を判定する。
     *             : LOCALINVOCATION_ALL指定時のみ利用する。
     * parameters  : なし。
     * return code : true：存在する、false：存在しない
     *---------------------------------------------------*/
    private boolean existStopTarget() {
	// Returns true when no target is recorded (-1). Otherwise the target must still be in the list
	// with the recorded start time. If the entry at index 2 was popped and a newer context took
	// index 2 with a later startTime, this returns false.
	if (stopAppTargetID != -1) {
	    // 対象インデックスの存在判定
			if (j2eeContexts.size() <= stopAppTargetID) {
		return false;
	    }
	
	    // 対象インデックスの同一性判定
			J2EEContext j2eecontext = (J2EEContext)j2eeContexts.get(stopAppTargetID);
			if (j2eecontext.startTime != stopAppTargetStartTime) {
		return false;
	    }
	}
	
	return true;
    }

    /*---------------------------------------------------
     * method name : existForceMethod()
     * description : 指定アプリ名の強制停止対象J2EEメソッドの存在を判定する。
     *             : 存在する場合、強制停止対象J2EEメソッドの実行IDおよび
     *             : 実行時間を設定する。
     * parameters  : アプリ名
     * return code : true：存在する、false：存在しない
     *---------------------------------------------------*/
    public boolean existForceMethod(String applicationName) {
	// Scans oldest to newest and takes the first context of the named application, skipping
	// entries without nameContext; force ends true only on a match.
	synchronized (this) {
	    // ステータスがNONEの場合
	    if (status == NONE) {
		force = false;
		return false;
	    }
	
	    for (int i = 0; i < j2eeContexts.size(); i++) {
		J2EEContext j2eecontext = (J2EEContext)j2eeContexts.get(i);
		if (j2eecontext.nameContext == null) {
		    continue;
		}
	
		if (applicationName.equals(j2eecontext.nameContext.applicationName)) {
		    // 強制停止対象J2EEメソッドが存在する場合
					force = true;
	    
		    // 強制停止対象J2EEメソッドの実行ID、実行時間を取得
		    if (ThreadManagerImpl.LOCALINVOCATION_ALL) {
			// Under LOCALINVOCATION_ALL, the matched context's id and start time become the target
			// that existStopTarget checks during the later container cancel.
			stopAppTargetID = j2eecontext.id;
			stopAppTargetStartTime = j2eecontext.startTime;
		    }
			return true;
		}
	    }
	} // synchronized END
	
	// 強制停止対象J2EEメソッドが存在しない場合
	force = false;
	return false;
    }

    /*---------------------------------------------------
     * method name : setStopThread()
     * description : 指定Thread強制停止フラグを設定する。
     * parameters  : 1.強制停止を行いTheadID
     * return code : true：設定完了、false：設定失敗
     *---------------------------------------------------*/
    public boolean setStopThread(int threadId) {
	synchronized (this) {
	    // 強制停止済の場合、またはステータスがNONEの場合
	    if ((status == NONE) || force) {
		return false;
	    }
	
	    // A match sets force and clears any recorded target, so existStopTarget accepts the thread
	    // whatever context it is in; a thread already marked with force is refused above.
	    if (thread.hashCode() == threadId) {
		force = true;
			// 強制停止の場合
		if (ThreadManagerImpl.LOCALINVOCATION_ALL) {
				
		    stopAppTargetID = -1;
		    stopAppTargetStartTime = -1;
		}
		return true;
	    }
	} // synchronized END
	return false;
    }

    /*---------------------------------------------------
     * method name : getCancelFailedThreadID()
     * description : 終了に失敗したスレッドIDを返す。
     *             : 同時に、リセットを行う。
     * return code : 終了に失敗したスレッドID
     *             : 対象スレッドがない場合：null
     *---------------------------------------------------*/
    public String getCancelFailedThreadID(boolean consoleFlag) {
	// A failed forced stop is reported once, because force is cleared when the id is returned.
	// While a stop is still pending, force is replaced by consoleFlag, so false withdraws the
	// request.
	synchronized (this) {
	    // 強制停止が要求され、かつ終了に失敗している場合
	    if (force && (status == FAILED)) {
		force = false;
		return Integer.toString(thread.hashCode());
	    }

	    // 強制停止が要求されている場合は、引数の値に更新する
	    if (force) {
		force = consoleFlag;
	    }
	    return null;
	}
    }

    /*---------------------------------------------------
     * method name : getThreadInfo()
     * description : コンソール用表示情報を作成する
     * prameters   : 1.リソース情報を除くスタック情報の取得フラグ
     *             : 　　true：取得する、false：取得しない
     *             : 2.アプリケーション区分："app_controlType"の値
     * return code : 本クラスのコンソール用表示情報
     *---------------------------------------------------*/
    public Object[] getThreadInfo(boolean stackOnly, int app_controlType) {
	J2EEContext j2eecontext = null;
	Object threadInfo[] = null;
	
	// Returns null for idle threads and for threads whose newest context has a different
	// app_controlType; only the newest context is described.
	synchronized (this) {
	    // ステータスがNONEの場合、情報表示の対象としない
	    if (status == NONE) {
		return null;
	    }

	    // J2EEContextラストの情報で応答を作成する。
	    j2eecontext = (J2EEContext)j2eeContexts.getLast();

	    // アプリケーション区分判定
	    if (j2eecontext.app_controlType != app_controlType) {
		return null;
	    }

	    if (stackOnly) {
		threadInfo = new Object[7];

		// outputTrace is only captured by getLogInfo, so a RUNNING thread gets an empty trace
		// instead of one left over from an earlier capture.
		if (status == RUNNING) {
		    // ステータスがRUNNINGの場合、ダミーデータを設定する
		    threadInfo[6] = new StackTraceElement[0];
		} else {
		    threadInfo[6] = outputTrace;
		}
	    } else {
		threadInfo = new Object[6];
	    }

	    threadInfo[0] = "ThreadID=" + thread.hashCode();
	    threadInfo[1] = "RootAPInfo=" + rootAPInfo;
	    threadInfo[2] = "Status=" + getStatusString(status);
	    // Like getLogInfo, a missing nameContext is shown as "unknown".
	    threadInfo[3] = "AppName=" + ((j2eecontext.nameContext != null) ? j2eecontext.nameContext.applicationName : "unknown");
	    threadInfo[4] = "StartTime=" + j2eecontext.startTime;
	    threadInfo[5] = "TimeOut=" + j2eecontext.monitorTime;
	} // synchronized END

	return threadInfo;
    }

}
