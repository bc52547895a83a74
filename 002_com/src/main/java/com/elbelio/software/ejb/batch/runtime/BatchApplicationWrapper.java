package com.elbelio.software.ejb.batch.runtime;

/**
 * バッチリクエスト実行時処理のラッパークラス
 * 
 */
public interface BatchApplicationWrapper {

	/**
	 * バッチリクエスト実行前に呼び出されます
	 * @throws BatchApplicationException 実行時処理で発生した異常
	 */
	void init() throws BatchApplicationException;

	/**
	 * バッチリクエストを実行します
	 * @return 終了コード
	 * @throws BatchApplicationException 実行時処理で発生した異常
	 */
	int invoke() throws BatchApplicationException;

	/**
	 * バッチリクエスト実行後に呼び出されます
	 */
	void destroy();

}
