/*
 * Checked exception that BatchContainerImpl.executeJob catches from the executor and turns into an
 * EXEC_CODE_EXECUTION_REJECTED reply.
 */
package com.elbelio.software.ejb.batch.core;

/**
 * バッチ実行要求が拒否された場合に送出される例外。<br>
 * <br>
 */
public class BatchRejectedExecutionException extends Exception {  
    
    /**
     * コンストラクタ。<br>
     */
    public BatchRejectedExecutionException() {
        super();
    }      
    
    /**
     * コンストラクタ。<br>
     * 
     * @param message
     *            例外メッセージ。
     */
    public BatchRejectedExecutionException(String message) {
        super(message);
    }
}
