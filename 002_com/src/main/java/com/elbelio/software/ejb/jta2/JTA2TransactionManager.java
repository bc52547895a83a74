/*
 * Extends the JTA TransactionManager with what the server's manager needs from its engine: queries
 * on the thread's state, the callback setter, and a list command that produces text and reports
 * failure as CommandException.
 */
package com.elbelio.software.ejb.jta2;

import com.elbelio.software.ejb.jta.distributedtx.interceptor.OTSInterceptorCallbackImpl;

import javax.transaction.TransactionManager;

/**
 * The transaction engine under the server's J2EE transaction manager: the JTA operations on the
 * current thread's transaction, plus the queries and the transaction list command the server's
 * manager hands on.
 */
public interface JTA2TransactionManager extends TransactionManager {

    /** True when the current thread runs with no transaction. */
    boolean isNullTx();

    /** True when the current thread's transaction has passed its timeout. */
    boolean isTimedOut();

    /**
     * TransactionManagerImpl only stores the callback it is given.
     */
    void setOTSInterceptorCallback(OTSInterceptorCallbackImpl callback);

    /**
     * Lists the transactions in progress, one line each; with the argument "-c" only their count.
     */
    String executeListTrnCommand(String[] arg) throws CommandException;
}
