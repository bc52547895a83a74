/*
 * Transaction type of the light-weight provider. It adds a forced rollback, a timeout check and a
 * settled check on top of J2EETransaction.
 */
package com.elbelio.software.ejb.jta;

import com.elbelio.software.ejb.jta.distributedtx.J2EETransaction;

import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * A transaction of the internal light-weight JTA provider: a J2EETransaction that can be rolled
 * back by force and asked whether it timed out or has been settled.
 */
public class TransactionImpl extends J2EETransaction {

    TransactionImpl(Transaction tx, long txId) {
        // Created only from this package, by TransactionManagerImpl.newTransaction.
        super(tx, txId, true);
    }

    public boolean getTimeouted() {
        return isTimedOut();
    }

    /** Rolls back at once, whoever is working in the transaction. */
    public void forceRollback() {
        try {
            // Rolls back directly, with no wait for others working in the transaction. A
            // SystemException becomes an unchecked IllegalStateException holding the original's
            // text.
            rollback();
        } catch (SystemException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** True once the transaction is committed or rolled back. */
    public boolean isSettle() {
        try {
            int status = getStatus();
            // Having no transaction also counts as settled.
            return status == Status.STATUS_COMMITTED || status == Status.STATUS_ROLLEDBACK
                || status == Status.STATUS_NO_TRANSACTION;
        } catch (SystemException e) {
            // A status that cannot be read counts as not settled.
            return false;
        }
    }
}
