package com.elbelio.software.ejb.jta.distributedtx;

/**
 * Recovers the transaction branches the server's XA resources still hold in doubt: at start
 * (recover) and, at shutdown, waits until a recovery under way has ended.
 */
public interface RecoveryManager extends EnlistEventListener {

    void recover();

    void waitForCompletion();
}
