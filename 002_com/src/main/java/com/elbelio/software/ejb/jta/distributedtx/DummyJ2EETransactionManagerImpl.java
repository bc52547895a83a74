/*
 * Transaction manager for when full JTA is off. Transaction-demarcating calls fail, queries report
 * no transaction, and resource and invocation hooks do nothing. Callers can therefore run the
 * usual pre/post-invoke and enlist sequence unchanged.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.resource.ResourceHandle;

import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * The server's transaction manager when full JTA is off: components run with no transaction,
 * so there is nothing to begin, enlist or delist, and every invocation runs in a null
 * transaction.
 */
public class DummyJ2EETransactionManagerImpl extends J2EETransactionManagerImpl {

    public DummyJ2EETransactionManagerImpl() {
        super();
    }

    public boolean isNullTransaction() {
        return true;
    }

    public boolean isTimedOut() {
        return false;
    }

    public void begin() throws NotSupportedException {
        // Every begin fails, so no transaction can ever exist under this manager.
        throw new NotSupportedException("full JTA is not enabled");
    }

    public void begin(int timeout) throws NotSupportedException {
        // The timeout is irrelevant because begin always throws.
        begin();
    }

    public void commit() {
        // With no transaction ever begun, commit, rollback and setRollbackOnly always throw.
        throw new IllegalStateException("no transaction");
    }

    public void rollback() {
        throw new IllegalStateException("no transaction");
    }

    public int getStatus() {
        return Status.STATUS_NO_TRANSACTION;
    }

    public Transaction getTransaction() {
        return null;
    }

    public void resume(Transaction tran) {
        // Resuming null is accepted, matching the null that suspend returns, so a suspend then
        // resume pair goes through. Any real transaction is rejected.
        if (tran != null) {
            throw new IllegalStateException("no transaction can be resumed");
        }
    }

    public void setRollbackOnly() {
        throw new IllegalStateException("no transaction");
    }

    /**
     * The timeout is discarded; there is nothing to time out.
     */
    public void setTransactionTimeout(int seconds) {
    }

    public Transaction suspend() {
        return null;
    }

    public boolean enlistResource(Transaction tran, ResourceHandle h) {
        // False for enlist and delist: the handle is never part of a transaction.
        return false;
    }

    public boolean delistResource(Transaction tran, ResourceHandle h, int flag) {
        return false;
    }

    public void enlistComponentResources() {
    }

    public void enlistComponentResourcesForUserTran() {
    }

    public void delistComponentResources(boolean internal) {
    }

    public void registerComponentResource(ResourceHandle h) {
    }

    public void unregisterComponentResource(ResourceHandle h) {
    }

    public void componentDestroyed(Object instance) {
    }

    public void closeConnectionForCurrentThread(Object instance) {
    }

    public Object[] getResourceList(Object instance) {
        // Null, not an empty array: callers must handle null.
        return null;
    }

    public void preInvoke() {
    }

    public void preInvoke(ComponentInvocation prev) {
    }

    public void postInvoke() {
    }

    public void postInvoke(ComponentInvocation curr, ComponentInvocation prev) {
    }

    public String executeListTrnCommand(String[] arg) {
        // The transaction list command reports nothing, as an empty string.
        return "";
    }
}
