/*
 * Holds the outcome of a cancel request: a result code, the message bytes (null when
 * BatchApplicationProcessor.cancel succeeds), and their length as given by the caller. Values are
 * fixed at construction.
 */
package com.elbelio.software.ejb.batch.core;

/**
 * バッチ実行キャンセル結果。<br>
 * <br>
 */
public final class BatchCancelResult {

    private int code;

    private byte[] message;

    private int messageLen;

    public BatchCancelResult(int code, byte[] message, int messageLen) {
        this.code = code;
        this.message = message;
        this.messageLen = messageLen;
    }   
          
    /**
     * @return code を戻します。
     */
    public int getCode() {
        return code;
    }   
    
    /**
     * @return message を戻します。
     */
    public byte[] getMessage() {
        return message;
    }

    /**
     * @return messageLen を戻します。
     */
    public int getMessageLen() {
        return messageLen;
    }
}
