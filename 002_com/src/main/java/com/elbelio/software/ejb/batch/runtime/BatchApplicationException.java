package com.elbelio.software.ejb.batch.runtime;

/**
 * バッチリクエスト実行時処理で発生した異常を通知します
 * 
 */
public final class BatchApplicationException extends Exception {

	/**
	 * 新規作成します
	 */
    public BatchApplicationException() {
        // Reports a failure from the init or invoke step of BatchApplicationWrapper. Being
        // checked, it must be declared or caught by callers.
        super();
    }

	/**
	 * 新規作成します
	 * @param message エラーメッセージ
	 */
    public BatchApplicationException(final String message) {
        super(message);
    }

	/**
	 * 新規作成します
	 * @param message エラーメッセージ
	 * @param cause エラーの原因
	 */
    public BatchApplicationException(final String message, final Throwable cause) {
        super(message, cause);
    }

	/**
	 * 新規作成します
	 * @param cause エラーの原因
	 */
    public BatchApplicationException(final Throwable cause) {
        super(cause);
    }

}
