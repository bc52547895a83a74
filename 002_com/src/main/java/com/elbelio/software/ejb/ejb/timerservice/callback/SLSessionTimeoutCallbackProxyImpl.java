/*
 * Runs a stateless session bean's timeout method for an EJB timer inside a full container
 * invocation, and turns the outcome into a decision for the timer service. callback drives the
 * sequence. __preinvoke takes a flow-rate slot and a pooled context, starts the invocation,
 * injects dependencies and begins a transaction, and __undo unwinds whatever part of that was done
 * if a step fails. ejbTimeout is then called through the context's callback wrapper, and
 * checkTransaction inspects the current transaction and timer status. __postinvoke completes and
 * returns everything, and result maps the outcome to REMOVED, RESCHEDULE, DELETE or RETRY. The
 * instance fields successful and retry carry the outcome between these steps and the transaction
 * synchronizations, and are reset at the start of each callback.
 */
package com.elbelio.software.ejb.ejb.timerservice.callback;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.EnteringTimeoutException;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBContextBase;
import com.elbelio.software.ejb.ejb.EJBLogger;
import com.elbelio.software.ejb.ejb.SLSessionContextImpl;
import com.elbelio.software.ejb.ejb.callback.CallbackWrapper;
import com.elbelio.software.ejb.ejb.callback.EjbTimeoutListener;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimer;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimerLogger;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimerPrfTracer;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimerStatus;
import com.elbelio.software.ejb.ejb.timerservice.IntervalTimerImpl;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.monitor.MonitorEnv;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.server.EJBCallbackMethodException;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;
import com.elbelio.software.ejb.util.CprfWrapper;

import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * Timeout callback proxy for stateless session beans; one instance's successful and retry flags
 * are written by callback, checkTransaction and the nested synchronizations, and read by result.
 */
public final
class SLSessionTimeoutCallbackProxyImpl
    extends EJBTimeoutCallbackProxy {

    /**
     * Logging and profiling switches are copied from LogOutput and CprfWrapper into constants at
     * class initialisation, so later changes to those settings do not reach this class.
     */
    private static final boolean ERR = LogOutput.MTLOG_ERROR;

    private static final boolean WAR = LogOutput.MTLOG_WARNING;

    private static final boolean INF = LogOutput.MTLOG_INFORMATION;

    private static final boolean DBG = LogOutput.MTLOG_DEBUG;

    private static final boolean PRF = CprfWrapper.PRF_ENABLED;

    /* True when the ejbTimeout method of the instance normally returns. */
    protected boolean successful = true;

    /* True when retrying when the ejbTimeout method of the instance throws an exception. */
    protected boolean retry = false;

    /**
     * コンストラクタ
     */
    public
    SLSessionTimeoutCallbackProxyImpl(EJBContainer container) {
        super(container);
    }

    /**
     * ユーザコールバックメソッドを呼出します。
     * @param    timer    EJBTimer
     * @return    コールバックの処理結果
     */
    public final
    EJBTimeoutCallbackResult callback(EJBTimer timer) {

        J2EEContext j2eecontext = null;
        // exception holds what __postinvoke returned; it stays null until postinvoke has run,
        // which tells the catch block whether cleanup is still owed.
        Throwable exception = null;

        // Start pessimistic: only checkTransaction or a committed synchronization sets successful,
        // and only a self-removed timer clears retry, so a skipped or failed ejbTimeout ends in
        // the retry branch of result.
        successful = false;
        retry = true;

        CprfTime prfExit = null;

        // The outer trace is opened only when profiling is at level B 26; whether prfExit is
        // non-null later selects which enter call the inner trace uses.
        if (PRF && CprfWrapper.isLevelB(26)) {

            prfExit = EJBTimerPrfTracer.putTraceEnterAndSet(
                (short) -31636, ejbContainer.ejbClassName,
                null);
        }

        try {

            // If any step of __preinvoke fails, it has already unwound itself through __undo and
            // rethrown, so j2eecontext stays null and the catch block skips __postinvoke.
            j2eecontext = __preinvoke();

            Object o = j2eecontext.moduleContext;

            // When the module context is not an SLSessionContextImpl, ejbTimeout is not invoked,
            // yet postinvoke and result still run; with successful false and retry true this
            // yields RETRY, or RESCHEDULE/DELETE at the retry limit.
            if (null != o && o instanceof SLSessionContextImpl) {

                CallbackWrapper callbackWrapper
                    = ((SLSessionContextImpl) o).callbackWrapper;

                CprfTime prfEntryAndExit = null;

                if (PRF) {

                    // With an outer trace present putTraceEnter is used, otherwise
                    // putTraceEnterAndSet, so the inner trace is opened the same way the outer one
                    // would have been.
                    if (null != prfExit) {

                        prfEntryAndExit = EJBTimerPrfTracer.putTraceEnter(
                            (short) -31638,
                            ejbContainer.ejbClassName, null);
                    } else {

                        prfEntryAndExit = EJBTimerPrfTracer.putTraceEnterAndSet(
                            (short) -31638,
                            ejbContainer.ejbClassName, null);
                    }
                }

                try {

                    if (LogOutput.MSGLOG_INFORMATION) {

                        EJBTimerLogger.logInfo("KDJE43151-I",
                            ejbContainer.getEJBName());
                    }

                    ((EjbTimeoutListener) callbackWrapper).ejbTimeout(timer);

                    // Runs only after ejbTimeout returns normally; it decides successful and retry
                    // from the transaction and timer status and may leave the timer locked until a
                    // registered synchronization releases it.
                    checkTransaction(timer);

                    if (PRF) {

                        EJBTimerPrfTracer.putTraceExit(
                            (short) -31637,
                            ejbContainer.ejbClassName, prfEntryAndExit);
                    }

                } catch (Throwable throwable) {

                    // The failure is logged and rethrown so the outer catch hands it to
                    // __postinvoke; checkTransaction is skipped, so no timer lock is taken on this
                    // path.
                    ExceptionLog.putStackTraceLog(throwable);

                    successful = false;

                    if (PRF) {

                        EJBTimerPrfTracer.putTraceThrowable(
                            (short) -31637,
                            ejbContainer.ejbClassName, prfEntryAndExit, throwable);
                    }

                    throw throwable;
                }
            }

            // Postinvoke runs on success too; an exception it returns from completing the
            // transaction or ending the invocation is thrown into the outer catch, where the
            // non-null exception prevents a second postinvoke.
            exception = __postinvoke(j2eecontext);

            if (null != exception) {

                throw exception;
            }

            EJBTimeoutCallbackResult result = result(timer);

            // The outer trace exit is written on both return paths under the same level check that
            // opened it.
            if (PRF && CprfWrapper.isLevelB(26)) {

                EJBTimerPrfTracer.putTraceExit(
                    (short) -31635,
                    ejbContainer.ejbClassName, prfExit);
            }

            return result;

        } catch (Throwable throwable) {

            ExceptionLog.putCatchTrace(
                "Throwable", throwable,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.callback",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                151);

            // Cleanup is owed only when preinvoke succeeded and postinvoke has not yet run, that
            // is when ejbTimeout or the cast failed; storing the throwable first lets postinvoke
            // choose between discarding and reusing the pooled context.
            if (null != j2eecontext && null == exception) {

                j2eecontext.exception = throwable;

                __postinvoke(j2eecontext);
            }

            // callback never throws; failures surface only through the result, which reads the
            // flags rather than the exception, so a synchronization that already set successful
            // still counts the run as done.
            EJBTimeoutCallbackResult result = result(timer);

            if (PRF && CprfWrapper.isLevelB(26)) {

                EJBTimerPrfTracer.putTraceExit(
                    (short) -31635,
                    ejbContainer.ejbClassName, prfExit);
            }

            return result;
        }
    }

    /**
     * ユーザコールバックメソッド実行の事前処理を行います。
     *
     * <p>このメソッドは、以下の処理を行います。
     *
     * <ol>
     * <li>流速制御の取得
     * <li>EJBコンテキストのプールからの取得
     * <li>EJBコンテキストの初期化
     * <li>呼出しの開始
     * <li>J2EEコンテキストの設定
     * <li>依存性の注入
     * <li>トランザクションの開始
     * </ol>
     *
     * @return J2EEコンテキストが返ります。
     * @exception Throwable いずれかで失敗した場合、各事後処理を行い例外をスローします。
     */
    protected final
    J2EEContext __preinvoke()
        throws Throwable {

        EJBContextBase ejbcontextbase = null;
        J2EEContext j2eecontext = null;

        // The blockade check runs before any flow-rate slot or pooled context is taken, so there
        // is nothing to undo at this point.
        if (ejbContainer.isBlockaded) {

            EJBExceptionProcesser.throwEJBException(
                "KDJE43130-E",
                new String[] {
                    this.ejbContainer.applicationContainer.getApplicationName(),
                    this.ejbContainer.getEJBName()
                });
        }

        // The method context for the timed-object timeout is looked up once and applied to the
        // pooled context by reset below.
        MethodContext methodcontext
            = ejbContainer.methodManager.getMethodContext(
                  MethodContext.InterfaceType.EJB_TIMEDOBJECT, 0);

        // Each step has its own try block so a failure hands __undo the exact stage reached; every
        // stage passed here ends in a throw inside __undo, so code after a failed step never runs.
        try {

            //  流速制御の取得
            ejbContainer.invocationManager.in();

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__preinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                202);

            __undo(EJBTimeoutCallbackProxy.PreinvokeStatus.CHECKING_FLOWRATE, null, t);
        }

        try {

            //  SessionContextのロード
            ejbcontextbase = (EJBContextBase) ejbContainer.ejbContextPool.get();
            j2eecontext = ejbcontextbase.j2eeContext;

        } catch (Throwable t) {

            // An EJBCallbackMethodException is unwrapped to its cause, so both the timeout check
            // and __undo see the inner exception.
            Throwable cause = t;

            if (cause instanceof EJBCallbackMethodException) {

                cause = cause.getCause();
            }

            // インスタンス取得の待ち時間切れを通知する例外に置き換える
            if (cause instanceof EnteringTimeoutException) {

                if (ERR) {

                    EJBLogger.KDJE24909(((EnteringTimeoutException) cause).getTimeout(),
                        ((EnteringTimeoutException) cause).getWaitTime(), ejbContainer.ejbName);
                }

                // A pool wait timeout is replaced by a new EnteringTimeoutException whose message
                // names the application, bean and the pool's instanceTimeout; the original's
                // timeout and wait time go only to the KDJE24909 log when error logging is on.
                String message = EJBLogger.KDJE43144(ejbContainer.applicationName, ejbContainer.ejbName,
                    ejbContainer.ejbContextPool.instanceTimeout);

                cause = new EnteringTimeoutException(message);
            }

            ExceptionLog.putCatchTrace(
                "Throwable", cause,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__preinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                218);

            // Only the flow-rate slot is held at this stage, so __undo just calls out() and
            // rethrows cause.
            __undo(EJBTimeoutCallbackProxy.PreinvokeStatus.GETTING_EJBCONTEXT, null, cause);
        }

        try {

            ejbcontextbase.reset(methodcontext);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__preinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                227);

            // From here on the pooled context exists, so __undo also discards it or clears and
            // releases it before calling out().
            __undo(EJBTimeoutCallbackProxy.PreinvokeStatus.CONSTRUCTING_ENVIRONMENT, j2eecontext, t);
        }

        try {

            // J2EEコンテキストの追加
            ejbContainer.invocationManager.start(j2eecontext);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__preinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                236);

            // Same teardown as a failed reset: the invocation was not started, so it is not ended.
            __undo(EJBTimeoutCallbackProxy.PreinvokeStatus.STARTING_INVOCATION, j2eecontext, t);
        }

        try {

            ejbContainer.invocationManager.set(j2eecontext);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__preinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                245);

            // From this stage __undo also ends the invocation and converts the throwable with
            // toCause before dealing with the context.
            __undo(EJBTimeoutCallbackProxy.PreinvokeStatus.SETTING_ENVIRONMENT, j2eecontext, t);
        }

        try {

            ejbContainer.diManager
                .inject(j2eecontext.ejb,
                        ejbcontextbase, false);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__preinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                255);

            // Handled like SETTING_ENVIRONMENT: end invocation, convert, return or discard the
            // context, release the slot.
            __undo(EJBTimeoutCallbackProxy.PreinvokeStatus.INJECTING_DEPENDENCY, j2eecontext, t);
        }

        try {

            ejbContainer.transactionManager.begin(j2eecontext);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__preinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                266);

            // A failed begin also completes the transaction first, then falls through to all
            // earlier teardown steps.
            __undo(EJBTimeoutCallbackProxy.PreinvokeStatus.BEGINNING_TRANSACTION, j2eecontext, t);
        }

        //  モニター開始
        if (MonitorEnv.ENABLE_MONITER) {

            // Started as the last step so it pairs with stopMonitor at the top of __postinvoke and
            // is never started for a failed preinvoke.
            ejbContainer.thdMgr.startMonitor();
        }

        return j2eecontext;
    }

    /**
     * EJBコンテナ内の環境変数を破棄します。
     *
     * <p>このメソッドは事前処理中に例外が発生した場合に呼び出されます。
     * このメソッドは事前処理の進捗状況に応じて、それまでに構築した環境を破棄します。
     *
     * <p>この後、例外をthrowします。
     *
     * @param status 事前処理の進捗状況
     * @param j2eecontext J2EEコンテキスト
     * @param throwable コール元の例外
     * @exception Throwable 何らかの例外が発生した場合
     */
    protected final
    void __undo(EJBTimeoutCallbackProxy.PreinvokeStatus status,
                J2EEContext     j2eecontext,
                Throwable       throwable)
        throws Throwable {

        // The pooled context is recovered from j2eecontext; for GETTING_EJBCONTEXT and
        // CHECKING_FLOWRATE j2eecontext is null and no context is touched.
        EJBContextBase ejbcontextbase
            = null != j2eecontext ? (EJBContextBase) j2eecontext.moduleContext : null;

        boolean isCleanupContext = true;

        // Cases run from the latest preinvoke stage to the earliest and deliberately fall through,
        // so each undoes its own work and then everything before it; e.g. INJECTING_DEPENDENCY
        // ends the invocation, converts the throwable, discards or releases the context, calls
        // out(), then throws.
        switch (status) {

            case BEGINNING_TRANSACTION: {

                try {

                    ejbContainer.transactionManager.complete(j2eecontext);

                } catch (Throwable t) {

                    // Each teardown failure is only logged so the remaining steps still run and
                    // the caller's throwable is the one thrown.
                    ExceptionLog.putCatchTrace(
                        "Throwable", t,
                        "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__undo",
                        "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                        309);
                }
            }

            case INJECTING_DEPENDENCY:
            case SETTING_ENVIRONMENT: {

                try {

                    ejbContainer.invocationManager.end(j2eecontext);

                } catch (Throwable t) {

                    ExceptionLog.putCatchTrace(
                        "Throwable", t,
                        "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__undo",
                        "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                        323);
                }

                // Only stages after the invocation started convert the throwable with toCause;
                // earlier stages rethrow it unchanged.
                throwable = ejbContainer.exceptionManager.toCause(throwable);
            }

            case STARTING_INVOCATION:
            case CONSTRUCTING_ENVIRONMENT: {

                // A system exception discards the context from the pool; anything else clears it
                // and returns it for reuse.
                isCleanupContext = ejbContainer.exceptionManager.isSystemException(
                                       throwable);

                try {

                    if (isCleanupContext) {

                        ejbContainer.ejbContextPool.discard(ejbcontextbase);

                    } else {

                        ejbcontextbase.clear();

                        ejbContainer.ejbContextPool.release(ejbcontextbase);
                    }

                } catch (Throwable t) {

                    ExceptionLog.putCatchTrace(
                        "Throwable", t,
                        "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__undo",
                        "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                        345);

                }
            }

            case GETTING_EJBCONTEXT: {

                try {

                    // 流速制御オブジェクトの解放
                    ejbContainer.invocationManager.out();

                } catch (Throwable t) {

                    ExceptionLog.putCatchTrace(
                        "Throwable", t,
                        "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__undo",
                        "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                        361);
                }

                // Breaks to the common throw below, after the flow-rate slot has been released.
                break;
            }

            case CHECKING_FLOWRATE:

                // Nothing was acquired when the flow-rate check fails, so the throwable is
                // rethrown directly.
                throw throwable;

            default:

                // A stage not listed returns without throwing; __preinvoke passes only listed
                // stages.
                return;
        }

        throw throwable;
    }

    /**
     * ユーザコールバックメソッド実行の事後処理を行います。
     *
     * <p>このメソッドは以下の処理を行います。
     *
     * <ol>
     * <li>トランザクションの完了
     * <li>J2EEコンテキストの設定解除
     * <li>呼出しの終了
     * <li>EJBコンテキストのプールへの返却または破棄
     * <li>流速制御の解放
     * </ol>
     *
     * @return ユーザコンテナ内例外が返ります。
     */
    protected final
    Throwable __postinvoke(J2EEContext j2eecontext) {

        // モニター停止
        if (MonitorEnv.ENABLE_MONITER) {

            ejbContainer.thdMgr.stopMonitor();
        }

        // Requires a j2eecontext from a successful __preinvoke; the pooled context is read from it
        // before teardown.
        EJBContextBase ejbcontextbase = (EJBContextBase) j2eecontext.moduleContext;

        boolean isCleanupContext = true;

        try {

            // Completion, unset and end each run even if an earlier one fails; each failure
            // overwrites j2eecontext.exception with its toCause form, so the last failure wins and
            // replaces an exception stored by callback.
            ejbContainer.transactionManager.complete(j2eecontext);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__postinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                406);

            j2eecontext.exception
                = ejbContainer.exceptionManager.toCause(t);
        }

        try {

            ejbContainer.invocationManager.unset(j2eecontext);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__postinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                416);

            j2eecontext.exception
                = ejbContainer.exceptionManager.toCause(t);
        }

        try {

            ejbContainer.invocationManager.end(j2eecontext);

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__postinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                426);

            j2eecontext.exception
                = ejbContainer.exceptionManager.toCause(t);
        }

        Throwable throwable = j2eecontext.exception;

        // The exception is cleared because j2eecontext belongs to the pooled context, and a reused
        // context must not carry it into the next invocation.
        j2eecontext.exception = null;

        // The same rule as __undo: a system exception discards the context, anything else clears
        // it and returns it to the pool.
        isCleanupContext = ejbContainer.exceptionManager.isSystemException(
                               throwable);

        try {

            if (!isCleanupContext) {

                // On the reuse path transaction state is cleared only when EJBContainer.CLEANABLE
                // is set; the discard path always clears it.
                if (EJBContainer.CLEANABLE) {

                    ejbContainer.transactionManager.clear(j2eecontext);
                }

                ejbcontextbase.clear();

                ejbContainer.ejbContextPool.release(ejbcontextbase);

            } else {

                ejbContainer.transactionManager.clear(j2eecontext);

                ejbContainer.ejbContextPool.discard(ejbcontextbase);
            }

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__postinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                450);
        }

        // out() runs last and regardless of earlier failures, balancing the in() taken at the
        // start of __preinvoke.
        try {

            // 流速制御オブジェクトの解放
            ejbContainer.invocationManager.out();

        } catch (Throwable t) {

            ExceptionLog.putCatchTrace(
                "Throwable", t,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.__postinvoke",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                464);
        }

        // Returned so callback can route a teardown failure into its catch block and the failure
        // branch of result.
        return throwable;
    }

    /**
     * 現在のトランザクションとタイマの状態に応じて、
     * 処理結果の判定と同期点処理の登録を行います。
     *
     * @param    timer    EJBTimer
     */
    private void checkTransaction(EJBTimer timer) {

        Transaction transaction = null;
        // transaction2 is the transaction tied to the timer; the cancel branch compares it with
        // the current one by identity, not equals.
        Transaction transaction2 =
            timer.getRelatedTx();

        try {

            // On SystemException the current transaction stays null and is treated as absent
            // below.
            transaction = ejbContainer.transactionManager.transactionManager
                              .getTransaction(); // throws SystemException

        } catch (SystemException systemexception) {

            ExceptionLog.putCatchTrace(
                "SystemException", systemexception,
                "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.checkTransaction",
                "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                487);
        }

        // A timer being cancelled in the very transaction running the callback is not locked;
        // success then depends solely on that transaction committing, via
        // CurrentTxCancelSynchronization.
        if (timer.getStatus() == EJBTimerStatus.CANCELLING
            && null != transaction
            && null != transaction2
            && transaction == transaction2) {

            try {

                int i = transaction.getStatus();

                if (Status.STATUS_ACTIVE == i
                    || Status.STATUS_MARKED_ROLLBACK == i) {

                    transaction.registerSynchronization(
                        new CurrentTxCancelSynchronization(this));
                }

            } catch (IllegalStateException illegalstateexception) {

            } catch (Throwable throwable) {

                ExceptionLog.putCatchTrace(
                    "Throwable", throwable,
                    "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.checkTransaction",
                    "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                    505);
            }

        } else {

            // Outside the cancel case the timer is locked here, and every path below releases it,
            // immediately or in CurrentTxSynchronization.afterCompletion.
            timer.lock();

            // 自身を削除した場合
            if (timer.getStatus() == EJBTimerStatus.NONE) {

                if (null != transaction) {

                    try {

                        // The timer was removed during ejbTimeout: the transaction is marked
                        // rollback-only and retry is cleared, so result returns REMOVED with a
                        // warning instead of retrying.
                        transaction.setRollbackOnly();

                    } catch (IllegalStateException illegalstateexception1) {

                    } catch (SystemException systemexception2) {

                    } catch (Throwable throwable2) {

                        ExceptionLog.putCatchTrace(
                            "Throwable", throwable2,
                            "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.checkTransaction",
                            "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                            528);
                    }
                }

                timer.release();

                retry = false;

            } else {

                if (null == transaction) {

                    // With no transaction there is nothing to wait for, so the run counts as
                    // successful at once.
                    successful = true;

                    timer.release();

                } else {

                    try {

                        int i = transaction.getStatus();

                        if (Status.STATUS_ACTIVE == i ||
                            Status.STATUS_MARKED_ROLLBACK == i) {

                            // The lock is handed to the synchronization, so the timer stays locked
                            // until the transaction completes, and successful turns true only on
                            // commit.
                            transaction.registerSynchronization(
                                new CurrentTxSynchronization(this, timer));

                        } else {

                            // For any other status no synchronization is registered; the lock is
                            // released and successful stays false.
                            timer.release();
                        }

                    } catch (IllegalStateException illegalstateexception2) {

                        // If registration is refused the lock is released at once, since no
                        // synchronization will ever release it.
                        timer.release();

                    } catch (Throwable throwable3) {

                        ExceptionLog.putCatchTrace(
                            "Throwable", throwable3,
                            "com.elbelio.software.ejb.ejb.timerservice.callback.SLSessionTimeoutCallbackProxyImpl.checkTransaction",
                            "com/elbelio/software/ejb/ejb/timerservice/callback/SLSessionTimeoutCallbackProxyImpl.java",
                            561);

                        timer.release();
                    }
                }
            }
        }
    }

    /**
     * 本オブジェクトのresult結果を返します。
     *
     * @param    timer    EJBTimer
     * @return    EJBTimeoutCallbackResult
     */
    private EJBTimeoutCallbackResult result(EJBTimer timer) {

        // A successful run resets the retry count; REMOVED outranks the timer type when the status
        // is NONE, else an interval timer is rescheduled and a single-action one deleted.
        if (successful) {

            clearRetryCount();

            // 自身を削除した場合
            if (timer.getStatus() == EJBTimerStatus.NONE) {

                return EJBTimeoutCallbackResult.REMOVED;
            }

            if (timer instanceof IntervalTimerImpl) {

                return EJBTimeoutCallbackResult.RESCHEDULE;

            } else {

                return EJBTimeoutCallbackResult.DELETE;
            }
        }

        // 再試行しない場合、またはタイマが削除済みの場合
        if (!retry || timer.getStatus() == EJBTimerStatus.NONE) {

            // bmtOrNotSupported, from the superclass, only chooses which warning is logged; the
            // timer is REMOVED either way.
            if (bmtOrNotSupported) {

                EJBTimerLogger.logErrorAndGetMessage(
                    "KDJE43160-W",
                    ejbContainer.getEJBName());

            } else {

                EJBTimerLogger.logErrorAndGetMessage(
                    "KDJE43161-W",
                    ejbContainer.getEJBName());
            }

            return EJBTimeoutCallbackResult.REMOVED;
        }

        // At the retry limit the count is reset and the timer returns to its normal schedule,
        // RESCHEDULE for an interval timer and DELETE otherwise, after logging the limit.
        if (isRetryCountMax()) {

            clearRetryCount();

            EJBTimerLogger.logErrorAndGetMessage("KDJE43156-E",
                ejbContainer.getEJBName(),
                Long.toString(getRetryCountMax()));

            if (timer instanceof IntervalTimerImpl) {

                return EJBTimeoutCallbackResult.RESCHEDULE;

            } else {

                return EJBTimeoutCallbackResult.DELETE;
            }
        }

        // Otherwise the failed expiry is retried; getRetryCount is read after the increment, so
        // the logged value includes this attempt.
        incrementRetryCount();

        EJBTimerLogger.logErrorAndGetMessage("KDJE43155-W",
            ejbContainer.getEJBName(),
            Long.toString(getRetryCount()));

        return EJBTimeoutCallbackResult.RETRY;
    }

    /**
     * トランザクションがActive, MarkedRollbackである
     * EJBTimerに対してROで呼び出し元トランザクションに対し
     * 同期点を取得するためのクラスです。
     *
     */
    protected
    class CurrentTxCancelSynchronization
        implements Synchronization {

        /**
         * プロキシへの参照
         */
        private final SLSessionTimeoutCallbackProxyImpl proxy;

        /**
         * コンストラクタ
         * @param proxy プロキシ
         */
        public
        CurrentTxCancelSynchronization(SLSessionTimeoutCallbackProxyImpl proxy) {

            // Holds the proxy so afterCompletion can set its successful flag; it releases no timer
            // lock because the cancel branch of checkTransaction takes none.
            this.proxy = proxy;
        }

        /**
         * 同期点取得呼出前処理
         */
        public
        void beforeCompletion() {

        }

        /**
         * 同期点取得呼出後処理
         * @param status ステータス値
         */
        public
        void afterCompletion(int status) {

            // Only a committed outcome marks the proxy successful; any other status leaves the
            // flag false, so result falls to its retry branch.
            switch(status) {

            case Status.STATUS_COMMITTED:

                proxy.successful = true;

                break;

            default:

                break;
            }
        }
    }

    /**
     * トランザクションがActive, MarkedRollbackである
     * EJBTimerに対してROで呼び出し元トランザクションに対し
     * 同期点を取得するためのクラスです。
     *
     */
    protected
    class CurrentTxSynchronization
        implements Synchronization {

        /**
         * プロキシへの参照
         */
        private final SLSessionTimeoutCallbackProxyImpl proxy;

        /**
         * EJBタイマーへの参照
         */
        private final EJBTimer timer;

        /**
         * コンストラクタ
         * @param proxy プロキシ
         * @param timer EJBタイマー
         */
        public
        CurrentTxSynchronization(SLSessionTimeoutCallbackProxyImpl proxy, EJBTimer timer) {

            this.proxy = proxy;
            // The timer is kept so afterCompletion can release the lock taken in checkTransaction.
            this.timer = timer;
        }

        /**
         * 同期点取得呼出前処理
         */
        public
        void beforeCompletion() {

        }

        /**
         * 同期点取得呼出後処理
         * @param status ステータス値
         */
        public
        void afterCompletion(int status) {

            // As in the cancel synchronization, only a commit sets successful.
            switch(status) {

            case Status.STATUS_COMMITTED:

                proxy.successful = true;

                break;

            default:

                break;
            }

            // The lock is released whatever the outcome, ending the hold that began before the
            // synchronization was registered.
            timer.release();
        }
    }
}
