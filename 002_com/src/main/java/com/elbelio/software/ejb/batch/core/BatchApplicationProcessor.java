/*
 * Runs one batch Java application at a time on a worker thread owned by this object. The pool
 * calls start() once to create the thread, and assign() hands over a config, moving the status
 * from READY to INITIALIZING and waking run(), which then calls process(). process() initializes a
 * fresh wrapper, sets RUNNING, invokes the main class, passes through FINISHING back to READY,
 * then calls executor.done() and reports the exit code and result code through
 * NativeBatchController.finishExecJob. cancel() can be called from another thread while the status
 * is RUNNING. Every read and write of status and stopping happens under statusSync.
 */
package com.elbelio.software.ejb.batch.core;

import com.elbelio.software.ejb.batch.runtime.BatchApplicationConfig;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationException;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationPrintStream;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationThreadLocal;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationWrapper;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationWrapperImpl;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.monitor.StopFailureException;
import com.elbelio.software.ejb.server.ErrorLogger;
import com.elbelio.software.ejb.server.MessageLogger;
import com.sun.enterprise.Switch;
import com.sun.enterprise.ThreadManager;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;

/**
 * バッチアプリケーションオブジェクト(JAVAプログラム)を実行するオブジェクト。<br>
 * <br>
 * このオブジェクトは内部に独自のスレッドを持つ。
 */
public final class BatchApplicationProcessor implements Runnable {

    /** 
     * ステータス「待機」。<br>
     * BatchApplicationProcessorの作成後および、JAVAアプリケーションの実行終了後はこの状態。<br>
     */
    public static final int STATUS_READY = 0;

    /** 
     * ステータス「初期処理」。<br>
     */
    public static final int STATUS_INITIALIZING = 1;

    /** 
     * ステータス「実行中」。<br>
     */
    public static final int STATUS_RUNNING = 2;

    /** 
     * ステータス「終了処理」。<br>
     */
    public static final int STATUS_FINISHING = 3;

    /**
     * スレッド名に使用するヘッダーパターン。<br>
     * 「BatchApplicationProcessor[0][0x0000ABCD]」<br>
     * とにかく、判別可能な一意文字列を生成する必要がある。
     */
    private static final String THREAD_NAME_HEADER = "BatchApplicationProcessor[0][{0}]";
    
    /** スレッド名のハッシュ値生成時に使用するテンプレート文字列 */
    private static final char[] THREAD_NAME_HASHBASE = {'0', 'x', '0', '0', '0', '0', '0', '0', '0', '0'};
    
    /** 例外テキストメッセージ「状態遷移エラー」 */
    private static final String EX_MSG_STATUS_ERROR = "status error. status = ";
    
    /** KDJE82501-I メッセージテキストのバイト数 */
    private static final int MSG_KDJE82501_LEN = 34;
    
    /** KDJE82502-I メッセージテキストのバイト数 */
    private static final int MSG_KDJE82502_LEN = 35;
    
    /** バッチアプリケーションの標準正常メッセージストリームに接続するロガー */
    private static Logger userOutLogger = EJBLog.getInstance("UserOut");
    
    /** バッチアプリケーションの標準エラーメッセージストリームに接続するロガー */
    private static Logger userErrLogger = EJBLog.getInstance("UserErr");

    /** 現在のステータス */
    private int status = STATUS_READY;

    /** 停止要求 */
    private boolean stopping = false;

    /** ステータスアクセス時のオブジェクトロックオブジェクト */
    private Object statusSync = new Object();

    /** 自身のスレッドオブジェクト */
    private Thread thread = null;

    /** スレッドのハッシュ値(10進文字列表現) */
    private String threadHashCodeString = null;

    /** バッチ実行共通の親クラスローダー */
    private ClassLoader parentClassLoader = null;

    /** バッチ実行設定 */
    private BatchApplicationConfig config = null;

    /** BatchApplicationProcessor管理スレッドプール */
    private BatchThreadPoolExecutor executor = null;

    /** バッチコンテナ */
    private BatchContainerImpl container = null;

    /** バッチJavaApplicationのエラーストリーム */
    private PrintStream errStream = new BatchApplicationPrintStream(BatchController.TYPE_ERR, null);

    /**
     * コンストラクタ<br>
     * <br>
     * 
     * @param executor
     *            BatchApplicationProcessor管理スレッドプール
     */
    public BatchApplicationProcessor(BatchThreadPoolExecutor executor) {
        // The executor is used only at the end of process(), to report that a job finished.
        this.executor = executor;
    }

    /**
     * ユーザーアプリケーション実行スレッド開始。<br>
     * <br>
     */
    public void start(){
        
        // The parent class loader is read from the container once, here, and reused for every job
        // this processor runs, so it has to be set on the container before start() is called.
        container = BatchContainerImpl.getInstance();
        parentClassLoader = container.getParentClassLoader();
        // The new thread runs this object's run() loop.
        thread = new Thread(this);
        // The name is derived from the hash code of the new thread and is set before the thread
        // starts.
        String threadName = createThreadName(thread);
        thread.setName(threadName);
        // The decimal form of the same hash code is the identifier that cancel() passes to the
        // thread manager's stopThread.
        threadHashCodeString = Integer.toString(thread.hashCode());
        thread.start();
    }

    /**
     * ユーザーアプリケーション実行スレッド終了。<br>
     * <br>
     */
    public void stop() {
        // Setting the flag under the lock and calling notifyAll wakes run() if it is waiting in
        // READY. A job already inside process() is not interrupted; the loop sees the flag only
        // after that job ends.
        synchronized (statusSync) {
            stopping = true;
            statusSync.notifyAll();
        }
        try {
            // Blocks until run() exits, which can include waiting for a running job to finish. An
            // InterruptedException ends the wait early and is ignored.
            thread.join();
        } catch (InterruptedException ignore) {
        }
    }

    /**
     * ユーザーアプリケーション実行スレッドの本体。<br>
     * <br>
     * 
     * @see java.lang.Runnable#run()
     */
    public void run() {
        
        // Each pass of the loop runs at most one assigned job.
        for (;;) {
            synchronized (statusSync) {                
                // Checked before waiting, so a stop() that arrives before any assignment ends the
                // thread at once.
                if (stopping) {
                    break;
                }
                // The loop re-checks its condition after every wakeup. It is woken by notifyAll
                // from assign(), which leaves READY, and from stop(), which sets stopping.
                while (status == STATUS_READY && !stopping) {
                    try {
                        statusSync.wait();
                    } catch (InterruptedException ignore) {
                    }
                }
                // If stop() and assign() both land before the thread wakes, stop wins. The thread
                // exits without running the assigned config, and the status stays INITIALIZING.
                if (stopping) {
                    break;
                }
            }
            try {
                // process() runs outside the lock, so getStatus(), cancel() and assign() are not
                // blocked while a job runs.
                process();
            } catch (Throwable t) {                
                // Any Throwable from process() is logged and the loop keeps going, so the thread
                // survives to take the next job.
                ExceptionLog.putStackTraceLog(t);
            }
        }
    }

    /**
     * アプリケーションの実行割り当て。<br>
     * <br>
     * 
     * @param config
     *            実行すべきバッチアプリケーションの設定
     */
    public void assign(BatchApplicationConfig config) {
        
        // A config is accepted only in READY. For example, assigning while a job runs throws
        // IllegalStateException with the message "status error. status = 2". The config is stored
        // before the status changes, both under the lock, so run() sees the config whenever it
        // sees INITIALIZING.
        synchronized (statusSync) {
            if (status != STATUS_READY) {
                throw new IllegalStateException(EX_MSG_STATUS_ERROR
                        + status);
            }
            this.config = config;
            status = STATUS_INITIALIZING;            
            statusSync.notifyAll();
        }
    }

    /**
     * 実行しているJAVA実行クラスのメインスレッドに対してキャンセル要求を発行する。<br>
     * <br>
     * 
     * @return キャンセル要求結果
     */
    public BatchCancelResult cancel() {
        
        // Default result for a successful cancel: code CANCEL_CODE_OK (0), message bytes null and
        // length 0.
        int code = BatchController.CANCEL_CODE_OK;
        int msgLen = 0;
        byte[] msgBytes = null;
        synchronized (statusSync) {
            // Only RUNNING can be cancelled. READY, INITIALIZING and FINISHING all return
            // CANCEL_CODE_NO_EXECUTING_BATCH (0x1000) with the KDJE55016-W message bytes.
            if (status == STATUS_RUNNING) {
                Object[] msgTextArgs = {config.getMainClassName()};
                ThreadManager threadManager = Switch.getSwitch().getThreadManager();
                try {
                    // The lock is held during this call, and process() moves out of RUNNING only
                    // under the same lock, so the status cannot change while the stop request is
                    // issued.
                    threadManager.stopThread(new String[]{threadHashCodeString});
                    MessageLogger.logrb(1L, "KDJE55005-I", msgTextArgs);
                } catch (StopFailureException e) {
                    // If the thread manager fails to stop the thread, the result carries
                    // CANCEL_CODE_METHOD_CANCEL_FAILURE (0x1001) and the KDJE55017-E message
                    // bytes.
                    code = BatchController.CANCEL_CODE_METHOD_CANCEL_FAILURE;
                    MessageLogger.logrb(1L, "KDJE55017-E", msgTextArgs);    
                    msgBytes = BatchUtils.getMessageBytes("KDJE55017-E", msgTextArgs);
                    msgLen = msgBytes.length;
                }
            } else {
                code = BatchController.CANCEL_CODE_NO_EXECUTING_BATCH;
                MessageLogger.logrb(1L, "KDJE55016-W");
                msgBytes = BatchUtils.getMessageBytes("KDJE55016-W");
                msgLen = msgBytes.length;
            }            
        }        
        // Built after the lock is released from the values chosen above.
        return new BatchCancelResult(code, msgBytes, msgLen);
    }

    /**
     * 現在のステータスを返す。<br>
     * <br>
     * 
     * @return 現在のステータス
     */
    public int getStatus() {
        // Read under the lock so that changes made by the worker thread are visible to the caller.
        int s = 0;
        synchronized (statusSync) {
            s = status;
        }
        return s;
    }        

    /**
     * スレッド名を生成する。<br>
     * <br>
     * 生成規則は、THREAD_NAME_HEADERの通り。
     * 
     * @param thread
     *            スレッドオブジェクト
     * @return 生成されたスレッド名
     */
    private String createThreadName(Thread thread) {
        
        // Left-pads the upper-case hex hash to ten characters using the "0x000..." template. For
        // hash 0xABCD, hexStr is "ABCD" (length 4), so the first 6 template characters "0x0000"
        // are kept, giving "BatchApplicationProcessor[0][0x0000ABCD]". An int hash has at most 8
        // hex digits, so at least the "0x" prefix is always kept.
        StringBuilder sb = new StringBuilder(64);
        String hexStr = Integer.toHexString(thread.hashCode()).toUpperCase();
        int len = hexStr.length();
        sb.append(THREAD_NAME_HASHBASE, 0, 10 - len).append(hexStr);
        
        return MessageFormat.format(THREAD_NAME_HEADER, sb.toString());
    }

    /**
     * バッチアプリケーションプログラムの実行。<br>
     * <br>
     */
    private void process() {
        
        // Per-job result values. codeRet stays EXEC_CODE_OK (0) unless init or invoke fails in a
        // way mapped to an error code. errorFlag becomes 1 only when the main method itself threw.
        String mainClassName = config.getMainClassName();
        int exitCode = 0;
        int codeRet = BatchController.EXEC_CODE_OK;
        byte[] msgBytes = null;
        int errorFlag = 0;
        
        // バッチアプリケーションラッパー
        BatchApplicationWrapper wrapper = new BatchApplicationWrapperImpl(
                parentClassLoader, container);
        // The finally block always runs the wind-down steps and notifies the controller, whether
        // init or invoke succeeded or failed.
        try {

            // スレッドローカルにバッチ実行設定を設定
            BatchApplicationThreadLocal.setConfig(config);

            // 実行設定読み込み＆ユーザーアプリケーション実行準備
            boolean execWait = false;
            // The main class name is the single argument of the start message.
            Object[] msgTextArgs = {mainClassName};
            MessageLogger.logrb(1L, "KDJE55000-I", msgTextArgs);            
            // If init() fails, execWait stays false and the invoke step below is skipped entirely.
            try {
                wrapper.init();
                execWait = true;
            } catch (BatchApplicationException e) {
                // Every init failure reports exit code 1 and also writes the job's main class,
                // classpath, properties and arguments to the error log.
                exitCode = 1;
                logExecJobArguments(config.getMainClassName(),
                        config.getClasspath(), config.getProperties(),
                        config.getArguments());
                // Maps the cause to a result code: ClassNotFoundException gives 0x1003,
                // NoClassDefFoundError gives 0x1008, NoSuchMethodException gives 0x1004, and
                // anything else gives 0x1005. A missing main method logs the same KDJE55006-E
                // message as a class-load failure.
                Throwable t = e.getCause();
                if (t instanceof ClassNotFoundException) {
                    codeRet = BatchController.EXEC_CODE_CLASS_LOAD_FAILURE;
                    MessageLogger.logrb(1L, "KDJE55006-E");                                        
                    msgBytes = BatchUtils.getMessageBytes("KDJE55006-E");
                } else if (t instanceof NoClassDefFoundError) {
                    codeRet = BatchController.EXEC_CODE_NO_CLASS_DEF_FOUND;
                    Object[] arguments = {t.toString()};
                    MessageLogger.logrb(1L, "KDJE55007-E", arguments);
                    msgBytes = BatchUtils.getMessageBytes("KDJE55007-E", arguments);
                } else if (t instanceof NoSuchMethodException) {
                    codeRet = BatchController.EXEC_CODE_MAIN_METHOD_NOT_FOUND;
                    MessageLogger.logrb(1L, "KDJE55006-E");                                        
                    msgBytes = BatchUtils.getMessageBytes("KDJE55006-E");                    
                } else {
                    codeRet = BatchController.EXEC_CODE_UNEXPECTED_ERROR;
                    Object[] arguments = {t.toString()};
                    MessageLogger.logrb(1L, "KDJE55008-E", arguments);
                    msgBytes = BatchUtils.getMessageBytes("KDJE55008-E", arguments);
                }
            } catch (Throwable t) {
                // A Throwable that is not wrapped in BatchApplicationException is reported as an
                // unexpected error (0x1005).
                exitCode = 1;
                codeRet = BatchController.EXEC_CODE_UNEXPECTED_ERROR;
                logExecJobArguments(config.getMainClassName(),
                        config.getClasspath(), config.getProperties(),
                        config.getArguments());
                Object[] arguments = {t.toString()};
                MessageLogger.logrb(1L, "KDJE55008-E", arguments);
                msgBytes = BatchUtils.getMessageBytes("KDJE55008-E", arguments);
            }

            // ユーザーアプリケーション実行開始
            if (execWait) {
                // ステータスを実行中に更新
                synchronized (statusSync) {
                    // RUNNING is set only after a successful init. That is the only window in
                    // which cancel() can act on the thread.
                    status = STATUS_RUNNING;
                }
                // The start message goes to the server log and to both user output loggers, but
                // only when information-level logging is enabled.
                if (MessageLogger.isInformationEnabled()) {
                    MessageLogger
                            .logrb(4L, "KDJE55001-I");        
                    userOutLogger.logrb(4L, "KDJE55001-I");
                    userErrLogger.logrb(4L, "KDJE55001-I");
                }                
                try {
                    // On success, the exit code sent to the controller is whatever the wrapper's
                    // invoke() returns.
                    exitCode = wrapper.invoke();
                } catch (BatchApplicationException e) {
                    exitCode = 1;
                    logExecJobArguments(config.getMainClassName(),
                            config.getClasspath(), config.getProperties(),
                            config.getArguments());
                    Throwable t = e.getCause();
                    // An InvocationTargetException means the main method threw. codeRet stays 0
                    // and no message bytes are set, so the controller receives exit code 1 with
                    // result code 0, while the target's stack trace goes to the batch error
                    // stream.
                    if (t instanceof InvocationTargetException) {
                        errorFlag = 1;                        
                        Throwable targetThrowable = t.getCause();
                        MessageLogger
                                .logrb(1L, "KDJE55009-E",                                    
                                        new Object[] {targetThrowable.toString()});
                        targetThrowable.printStackTrace(errStream);
                    } else if (t instanceof ExceptionInInitializerError) {
                        codeRet = BatchController.EXEC_CODE_STATIC_INIT_FAILURE;
                        Object[] arguments = {t.toString()};
                        MessageLogger.logrb(1L, "KDJE55007-E", arguments);
                        msgBytes = BatchUtils.getMessageBytes("KDJE55007-E", arguments);
                    } else if (t instanceof NoClassDefFoundError) {
                        codeRet = BatchController.EXEC_CODE_NO_CLASS_DEF_FOUND;
                        Object[] arguments = {t.toString()};
                        MessageLogger.logrb(1L, "KDJE55007-E", arguments);
                        msgBytes = BatchUtils.getMessageBytes("KDJE55007-E", arguments);                        
                    } else {
                        codeRet = BatchController.EXEC_CODE_UNEXPECTED_ERROR;                                                
                        Object[] arguments = {t.toString()};
                        MessageLogger.logrb(1L, "KDJE55008-E", arguments);
                        msgBytes = BatchUtils.getMessageBytes("KDJE55008-E", arguments);                                                
                    }
                } catch (Throwable t) {
                    // Any other Throwable from invoke is reported as unexpected (0x1005), with the
                    // arguments logged as in the init path.
                    exitCode = 1;    
                    codeRet = BatchController.EXEC_CODE_UNEXPECTED_ERROR;                    
                    logExecJobArguments(config.getMainClassName(),
                            config.getClasspath(), config.getProperties(),
                            config.getArguments());
                    Object[] arguments = {t.toString()};
                    MessageLogger.logrb(1L, "KDJE55008-E", arguments);
                    msgBytes = BatchUtils.getMessageBytes("KDJE55008-E", arguments);                    
                }
            }
        } finally {
            // ステータスを終了処理に更新
            synchronized (statusSync) {
                // From FINISHING on, cancel() answers that no batch is executing.
                status = STATUS_FINISHING;  
            }

            // バッチ処理の実行状況を標準メッセージとして出力
            // -- 正常終了（実行要求結果が正常、かつMAINメソッドから例外発生なし）の場合のみ出力
            // -- 異常時はKDJE55009-E等が出力される
            if (MessageLogger.isInformationEnabled() && codeRet == 0
                    && errorFlag == 0) {
                // The completion message is written only for a clean request (codeRet 0 and
                // errorFlag 0), whatever exit code main returned.
                Object[] arguments = {mainClassName,
                        Integer.toString(exitCode)};
                MessageLogger.logrb(4L,
                        "KDJE55002-I", arguments);
                userOutLogger.logrb(4L,
                    "KDJE55002-I", arguments);
                userErrLogger.logrb(4L,
                    "KDJE55002-I", arguments);                
            }
            
            // ユーザーアプリケーション実行終了処理
            try {
                // A failure in destroy() is only logged, so the status reset and the controller
                // notification below still happen.
                wrapper.destroy();
            } catch (Throwable t) {
                ExceptionLog.putStackTraceLog(t);
            }

            // ステータスを待機状態に更新
            synchronized (statusSync) {
                // READY lets assign() accept the next job. run() picks it up only after this
                // process() call returns, because the same thread runs it.
                status = STATUS_READY;
            }

            // バッチ処理の終了状況を標準メッセージとして出力(コントローラー用)
            if (codeRet == 0 && errorFlag == 0) {
                Object[] arguments = {mainClassName,
                        Integer.toString(exitCode)};
                MessageLogger.logrb(1L,
                        "KDJE55003-I", arguments);
            }

            // バッチ処理終了後にGC実行の設定なら実行
            if (BatchUtils.isAfterExecGCEnabled()) {
                // Runs a full GC after each job only when BatchUtils reports the option as
                // enabled.
                System.gc();
            }

            // pid and fds identify the requesting controller process in the completion call.
            int pid = config.getPid();
            int fds = config.getFds();
            int msgLen = 0;
            // msgLen is 0 when there is no message, for example after a successful run.
            if (msgBytes != null) {
                msgLen = msgBytes.length;
            }

            // コンテナスレッドに実行完了を通知
            executor.done();

            // 実行完了をコントローラーに通知
            try {
                // Sends the final exit code, result code and message. An IOException here is only
                // logged and is not retried.
                NativeBatchController.finishExecJob(pid, fds,
                        exitCode, codeRet, msgBytes, msgLen);
            } catch (IOException e) {
                ExceptionLog.putStackTraceLog(e);
            }

        }
    }

    /**
     * JAVAバッチアプリケーションの実行開始引数をログメッセージに出力する。<br>
     * <br>
     * 基本的には１メッセージ４０９５バイトを越えないように出力する。<br>
     * <br>
     * @param mainClassName
     *        JAVAバッチアプリケーションMAINクラス
     * @param classpath
     *        JAVAバッチアプリケーションクラスパス
     * @param prop
     *        JAVAバッチアプリケーションのプロパティ
     * @param args
     *        JAVAバッチアプリケーションの実行引数
     */
    private void logExecJobArguments(
            String mainClassName, 
            String[] classpath,
            Properties prop, 
            String[] args) {
        
        // One builder is reused for the classpath, property and argument messages, and is cleared
        // before each.
        StringBuilder sb = new StringBuilder(1024);
        // Classpath entries are joined with the platform path separator.
        String separator = System.getProperty("path.separator");
        
        // MAINメッセージ出力
        ErrorLogger.logrb(1L, "KDJE82500-E", new Object[]{mainClassName});
        
        // クラスパスメッセージを作成＆出力
        sb.delete(0, sb.length());
        // For example, ["a.jar","b.jar"] with ':' becomes "a.jar:b.jar". An empty classpath yields
        // one KDJE82501-I message with an empty string.
        for (int i = 0; i < classpath.length; i++) {
            sb.append(classpath[i]);
            if (i < classpath.length - 1) {
                sb.append(separator);                
            }
        }
        
        // クラスパスメッセージを出力
        int startIndex = 0;
        // Each chunk holds at most 4095 - 34 = 4061 characters of classpath, leaving room for the
        // fixed message text.
        int indexUnit = 4095 - MSG_KDJE82501_LEN;
        int sbLen = sb.length();
        int endIndex = sbLen;
        String s = null;        
        for (;;) {
            // For a 9000-character classpath, the chunks are [0,4061), [4061,8122) and
            // [8122,9000), which is three messages. The loop ends when a chunk reaches sbLen.
            if ((endIndex - startIndex) > indexUnit) {
                endIndex = startIndex + indexUnit;                
            } 
            s = sb.substring(startIndex, endIndex);
            ErrorLogger.logrb(1L, "KDJE82501-I", new Object[]{s});                        
            if (endIndex == sbLen) {
                break;
            } 
            startIndex = endIndex;
            endIndex = sbLen;
        }
        
        // プロパティメッセージを作成＆出力
        // プロパティは-D指定すべて-Dは付与しない前提で作成
        sb.delete(0, sb.length());
        // Entries are joined as key=value separated by ';', in the Hashtable's enumeration order,
        // which is unspecified. The casts require String keys and values.
        for (Enumeration e = prop.keys() ; e.hasMoreElements() ;) {
            String key   = (String)e.nextElement();
            String value = (String)prop.get(key);
            sb.append(key).append('=').append(value);
            if (e.hasMoreElements() ) {
                // 最終の場合はセパレータなし
                sb.append(';');                
            }
        }

        // プロパティメッセージを出力
        startIndex = 0;
        // Property chunks hold at most 4095 - 35 = 4060 characters.
        indexUnit = 4095 - MSG_KDJE82502_LEN;
        sbLen = sb.length();
        endIndex = sbLen;
        for (;;) {
            if ((endIndex - startIndex) > indexUnit) {
                endIndex = startIndex + indexUnit;                
            } 
            s = sb.substring(startIndex, endIndex);
            ErrorLogger.logrb(1L, "KDJE82502-I", new Object[]{s});                        
            if (endIndex == sbLen) {
                break;
            } 
            startIndex = endIndex;
            endIndex = sbLen;
        }
        
        // 引数メッセージを作成&出力
        // 空白区切りで連結
        sb.delete(0, sb.length());
        // Arguments are joined with single spaces into one message, without chunking.
        for (int j = 0; j < args.length; j++) {
            sb.append(args[j]);
            if (j < args.length - 1) {
                sb.append(' ');                
            }
        }
        ErrorLogger.logrb(1L, "KDJE82503-I", new Object[] { sb.toString() });                                        
    }    
}
