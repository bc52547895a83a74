/*
 * Singleton container that owns one BatchThreadPoolExecutor and tracks a STARTING, READY or
 * STOPPING status under statusSync. start() starts the executor, loads sysconf.properties,
 * replaces the process-wide system properties, System.out and System.err with batch wrappers, and
 * sets up the native area. stop() marks STOPPING, stops the executor and releases that area.
 * executeJob() refuses requests while stopping by replying to the controller directly, and
 * otherwise hands the config to the executor. The loaded sysconf values act as defaults for each
 * job's properties.
 */
package com.elbelio.software.ejb.batch.core;

import com.elbelio.software.ejb.batch.runtime.BatchApplicationConfig;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationPrintStream;
import com.elbelio.software.ejb.batch.runtime.BatchApplicationProperties;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.MessageLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * バッチアプリケーションの実行依頼を処理するコンテナ。<br>
 * <br>
 * 本クラスはシングルトンで生成される。<br>
 * 
 */
public final class BatchContainerImpl implements BatchContainer {

    /**
     * ステータス「コンテナ起動中」<br>
     * <br>
     * start()の実行中はこの状態。
     */
    public static final int STATUS_STARTING = 0;

    /**
     * ステータス「コンテナ起動完了」。<br>
     * <br>
     * スレッド管理オブジェクトが正常起動し、バッチアプリケーションの実行を待機している状態。<br>
     */
    public static final int STATUS_READY = 1;

    /**
     * ステータス「コンテナ停止中」。<br>
     */
    public static final int STATUS_STOPPING = 2;

    /** コンテナのインスタンス */
    private static final BatchContainerImpl instance = new BatchContainerImpl();

    /** 現在のステータス */
    private int status = STATUS_STARTING;

    /** ステータスアクセス時のオブジェクトロックオブジェクト */
    private Object statusSync = new Object();

    /** プロセス管理スレッドプール(コンテナ単位で管理) */
    private BatchThreadPoolExecutor executor = null;

    /** ネイティブ領域のアドレス */
    private long nativeAreaAddr = 0L;

    /** バッチアプリケーション実行用親クラスローダー */
    private ClassLoader parentClassLoader = null;

    /** sysconf.propertiesのプロパティ */
    private Properties sysconfProperties = null;

    /** システムプロパティキー - インストールルートパス */
    private static final String PROPS_INSTALL_ROOT = "ejbserver.install.root";

    /** システムプロパティキー - ファイルセパレータ */
    private static final String PROPS_FILE_SEPARATOR = "file.separator";

    /** バッチ関連ディレクトリ名(batch) */
    private static final String BATCH_DIR = "batch";

    /** バッチ共通設定ディレクトリ名(sysconf) */
    private static final String BATCH_SYSCONF_DIR = "sysconf";

    /** バッチ共通設定ファイル名(sysconf.properties) */
    private static final String BATCH_SYSCONF_NAME = "sysconf.properties";

    /**
     * 唯一のコンストラクタ。<br>
     * <br>
     */
    private BatchContainerImpl() {
        // The executor is created once, when the static instance is built at class initialization.
        executor = new BatchThreadPoolExecutor();
    }

    /**
     * コンテナのインスタンスを返す。<br>
     * <br>
     * 
     * @return コンテナのインスタンス
     */
    public static BatchContainerImpl getInstance() {
        return instance;
    }

    /**
     * @see com.elbelio.software.ejb.batch.core.BatchContainer#start()
     */
    public void start() throws IOException {
        // 起動中ステータス設定
        synchronized (statusSync) {
            // While start() runs, isExecuting() reports false.
            status = STATUS_STARTING;
        }

        // 開始処理
        MessageLogger.logrb(1L, "KDJE55011-I");
        // The executor is started before the file is read. If reading fails, the IOException
        // leaves start() with the executor running and the status still STARTING.
        executor.start();
        // Must be loaded before any job builds its properties, because getSysconfProperties()
        // wraps this object.
        sysconfProperties = readSysconfProperties();

        // コンテナデーモンのシステムプロパティを差し替え
        System.setProperties(new BatchApplicationProperties(System
                .getProperties()));
        // Replaces System.out for the whole JVM, wrapping the previous stream; System.err is
        // handled the same way below.
        System.setOut(new BatchApplicationPrintStream(BatchController.TYPE_OUT,
                System.out));
        System.setErr(new BatchApplicationPrintStream(BatchController.TYPE_ERR,
                System.err));
        // The returned address is kept so that stop() can release the same area.
        nativeAreaAddr = NativeBatchController.initialNativeArea(BatchUtils
                .getServerName());

        // 起動完了ステータス設定
        synchronized (statusSync) {
            status = STATUS_READY;
        }
    }

    /**
     * @see com.elbelio.software.ejb.batch.core.BatchContainer#stop()
     */
    public void stop() {
        synchronized (statusSync) {
            // Set first so that executeJob() rejects new requests while the executor is being
            // stopped.
            status = STATUS_STOPPING;
        }
        executor.stop();
        NativeBatchController.destroyNativeArea(nativeAreaAddr);
        MessageLogger.logrb(1L, "KDJE55034-I");
    }

    /**
     * @see com.elbelio.software.ejb.batch.core.BatchContainer#executeJob
     *      (com.elbelio.software.ejb.batch.runtime.BatchApplicationConfig)
     */
    public void executeJob(BatchApplicationConfig config) {
        // 停止処理中の場合は新規リクエストは拒否し、スレッドを返す。
        synchronized (statusSync) {
            // While stopping, the controller is answered at once with RETURN_CODE_ERROR,
            // EXEC_CODE_CONTAINER_STOPPING (0x1009) and no message. A failed reply is only logged.
            if (status == STATUS_STOPPING) {
                try {
                    NativeBatchController
                            .finishExecJob(config.getPid(), config.getFds(),
                                    BatchController.RETURN_CODE_ERROR,
                                    BatchController.EXEC_CODE_CONTAINER_STOPPING,
                                    null, 0);
                } catch (Throwable t) {
                    ExceptionLog.putStackTraceLog(t);
                }
                return;
            }
        }

        try {
            // A rejection by the executor is answered with KDJE55015-E and
            // EXEC_CODE_EXECUTION_REJECTED (0x1002).
            executor.execute(config);
        } catch (BatchRejectedExecutionException e) {
            processExecutionException("KDJE55015-E",
                    BatchController.EXEC_CODE_EXECUTION_REJECTED, config);
        }
    }

    /**
     * @see com.elbelio.software.ejb.batch.core.BatchContainer#cancelJob()
     */
    public BatchCancelResult cancelJob() {
        return executor.cancel();
    }

    /**
     * @see com.elbelio.software.ejb.batch.core.BatchContainer#setParentClassLoader
     *      (java.lang.ClassLoader)
     */
    public void setParentClassLoader(ClassLoader cl) {
        // BatchApplicationProcessor reads this value in its start(), so processors already started
        // keep the loader they read then.
        parentClassLoader = cl;
    }

    /**
     * バッチアプリケーション共通親クラスローダーを返す。<br>
     * <br>
     * 
     * @return ClassLoader 親クラスローダー
     */
    public ClassLoader getParentClassLoader() {
        return parentClassLoader;
    }

    /**
     * sysconf.propertiesをデフォルト値とする新しいプロパティオブジェクトを返す。<br>
     * <br>
     * 
     * @return sysconf.propertiesをデフォルト値とするプロパティオブジェクト
     */
    public Properties getSysconfProperties() {
        // The returned object has no entries of its own: getProperty and propertyNames fall back
        // to the shared sysconf values, and changes to it do not touch them.
        return new Properties(sysconfProperties);
    }

    /**
     * 現在のステータスを返す。<br>
     * <br>
     * 
     * @return 現在のステータス
     */
    public int getStatus() {
        int s = 0;
        synchronized (statusSync) {
            s = status;
        }
        return s;
    }

    /**
     * バッチ処理実行状況を問い合わせる。<br>
     * <br>
     * コンテナが実行可能状態の場合、スレッド管理側に問い合わせる。<br>
     * <br>
     * @return true  実行中<br>
     *         false 待機中
     */
    public boolean isExecuting() {
        boolean flag = false;
        synchronized (statusSync) {
            // Only in READY is the executor asked; STARTING and STOPPING always report false.
            if (status != STATUS_READY) {
                flag = false;
            } else {
                flag = executor.isExecuting();
            }
        }
        return flag;
    }

    /**
     * sysconf.propertiesを読み込み、オブジェクトを作成する。<br>
     * <br>
     * 
     * @return プロパティオブジェクト
     * @throws IOException
     *             プロパティの読み込み失敗時
     */
    private Properties readSysconfProperties() throws IOException {
        // For example, install root "/opt/x" with separator "/" gives
        // "/opt/x/batch/sysconf/sysconf.properties".
        StringBuilder sb = new StringBuilder(128);
        String fs = System.getProperty(PROPS_FILE_SEPARATOR);

        // $INSTALL_DIR/batch/sysconf/sysconf.properties を組み立て
        sb.append(System.getProperty(PROPS_INSTALL_ROOT)).append(fs).append(
                BATCH_DIR).append(fs).append(BATCH_SYSCONF_DIR).append(fs)
                .append(BATCH_SYSCONF_NAME);

        // プロパティ取得
        Properties prop = new Properties();
        FileInputStream fis = null;
        try {
            // A missing or unreadable file throws an IOException, which leaves start() through its
            // throws clause.
            fis = new FileInputStream(sb.toString());
            prop.load(fis);
        } finally {
            // The stream is closed in finally, and only if it was opened.
            if (fis != null) {
                fis.close();
            }
        }
        return prop;
    }

    /**
     * プロセススレッド起動失敗時の例外処理。<br>
     * <br>
     * 
     * @param messageKey
     *            外部メッセージコード
     * @param codeEx
     *            外部メッセージ終了値
     * @param config
     *            バッチアプリケーションの実行設定
     */
    private void processExecutionException(
            String messageKey,
            int codeEx,
            BatchApplicationConfig config) {

        // エラーメッセージをログ出力
        MessageLogger.logrb(1L, messageKey);
        byte[] messageEx = BatchUtils.getMessageBytes(messageKey);

        // コントローラーにエラーで復帰
        try {
            // Replies with RETURN_CODE_ERROR, the given result code and the message bytes. A
            // failed reply is only logged.
            NativeBatchController.finishExecJob(config.getPid(), config.getFds(),
                    BatchController.RETURN_CODE_ERROR, codeEx, messageEx, messageEx.length);
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
        }
    }
}
