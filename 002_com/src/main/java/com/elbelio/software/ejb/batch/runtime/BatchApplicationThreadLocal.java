/*
 * Keeps a per-thread Hashtable, reached through one private static instance, where setConfig and
 * getConfig hold the current thread's BatchApplicationConfig under a fixed key. The table is
 * inheritable, so a thread started by another gets the parent's same table and shares its config.
 */
package com.elbelio.software.ejb.batch.runtime;

import java.util.Hashtable;

/**
 * バッチアプリケーション固有のデータを保持します
 * 
 */
public final class BatchApplicationThreadLocal 
extends InheritableThreadLocal<Hashtable<Object,Object>> {
	
	/**
	 * 実行時設定情報へアクセスするためのキー 
	 */
	private static final String KEY_BATCH_APPLICATION_CONFIG
		= "batch.application.config";

	/**
	 * ハッシュテーブルのインスタンスを生成し、各コンテクストに保持します
	 */
	private static final BatchApplicationThreadLocal tl
		= new BatchApplicationThreadLocal();

	private BatchApplicationThreadLocal() {
	}

	/**
	 * 新しいスレッドコンテクストを生成します
	 * @return 初期化された {@link Hashtable}
	 */
	protected Hashtable<Object,Object> initialValue() {
		return new Hashtable<Object,Object>();
	}

	/**
	 * マッピングされた値から現在のスレッドのコンテクストを見つけ、バッチ実行時設定を保持させます
	 * @param config バッチ実行時設定
	 */
	public static void setConfig(final BatchApplicationConfig config) {
		final Hashtable<Object,Object> hashtable = tl.get();
		// Hashtable rejects null values, so a null config removes the entry instead, and getConfig
		// then returns null.
		if (config != null) {
            hashtable.put(KEY_BATCH_APPLICATION_CONFIG, config);
        } else {
            hashtable.remove(KEY_BATCH_APPLICATION_CONFIG);
        }
	}

	/**
	 * 現在のスレッドのコンテクストからバッチ実行時設定を取得します 
	 * @return バッチ実行時設定
	 */
	public static BatchApplicationConfig getConfig() {
		return (BatchApplicationConfig)tl.get().get(KEY_BATCH_APPLICATION_CONFIG);
	}

}
