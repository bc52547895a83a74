package com.elbelio.software.ejb.batch.core;

import com.elbelio.software.ejb.batch.runtime.BatchApplicationConfig;

import java.io.IOException;

/**
 * バッチコンテナインターフェース。<br>
 * <br>
 */
public interface BatchContainer {

    /** 
     * バッチの動作ディレクトリを指定するシステムプロパティキー。<br>
     */
    public static final String PROPS_BATCH_CURRENTDIR = "ejbserver.batch.currentdir";

    /**
     * バッチ処理の開始を行う。<br>
     * <br>
     * @throws IOException
     *        プロパティの読み込み失敗時
     */
    public void start() throws IOException;

    /**
     * バッチ処理の終了を行う。<br>
     * <br>
     */
    public void stop();

    /**
     * バッチプロセッサの割り当てを要求。<br>
     * 
     * @param config
     *        バッチコンフィグ
     */
    public void executeJob(BatchApplicationConfig config);

    /**
     * 実行中のバッチアプリケーションに対してキャンセル要求を発行する。<br>
     * 
     * @return キャンセル要求結果
     */
    public BatchCancelResult cancelJob();

    /**
     * 親クラスローダーを設定。<br>
     * <br>
     * バッチJava実行クラスを読み込むクラスローダーの親クラスローダーとして機能させる用のクラスローダーを登録する。<br>
     * 
     * @param parentClassLoader
     *        親クラスローダーとして設定するクラスローダー
     */
    public void setParentClassLoader(ClassLoader parentClassLoader);

    /**
     * バッチ処理の実行状況を返す。<br>
     * 
     * @return true 実行中<br>
     *         false 未実行(待機状態)
     */
    public boolean isExecuting();
}
