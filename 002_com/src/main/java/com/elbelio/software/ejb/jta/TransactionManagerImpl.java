/*
 * Light-weight provider that adapts the jta2 manager, passing true to its constructor and creating
 * TransactionImpl transactions.
 */
package com.elbelio.software.ejb.jta;

import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;

import javax.transaction.Transaction;

/**
 * The internal transaction manager provider of the light-weight JTA (named by
 * ejbserver.jta.TransactionManager.provider): local transactions, each a TransactionImpl.
 */
public class TransactionManagerImpl extends com.elbelio.software.ejb.jta2.TransactionManagerImpl {

    public TransactionManagerImpl() {
        super(true);
    }

    protected J2EETransaction newTransaction(Transaction tx, long txId, boolean localTx) {
        // localTx is not consulted; every transaction becomes a TransactionImpl.
        return new TransactionImpl(tx, txId);
    }
}
