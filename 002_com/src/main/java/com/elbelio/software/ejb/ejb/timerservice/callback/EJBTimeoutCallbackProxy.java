/*
 * Holds what every timeout-callback proxy needs: its container, a transaction flag taken once at
 * construction, and a retry counter that is read and updated only through synchronized methods, so
 * that all threads see one consistent count.
 */
package com.elbelio.software.ejb.ejb.timerservice.callback;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.timerservice.EJBTimer;

/**
 * Base of the proxies that run a bean's timeout callback: holds the container, whether the bean
 * manages its own transactions, and the count of retries of a failing callback.
 */
public abstract class EJBTimeoutCallbackProxy {

    /** The stage the invocation setup had reached; undone from there backwards on failure. */
    public enum PreinvokeStatus {
        CHECKING_FLOWRATE, GETTING_EJBCONTEXT, CONSTRUCTING_ENVIRONMENT, STARTING_INVOCATION,
        SETTING_ENVIRONMENT, INJECTING_DEPENDENCY, BEGINNING_TRANSACTION
    }

    /** Retries of a failing callback before the timer is handled as if it had succeeded. */
    private static final long RETRY_COUNT_MAX = 3L;

    protected final EJBContainer ejbContainer;

    /** True for a bean-managed transaction: a failing callback is then not retried in a transaction. */
    protected final boolean bmtOrNotSupported;

    private long retryCount = 0L;

    protected EJBTimeoutCallbackProxy(EJBContainer container) {
        this.ejbContainer = container;
        // True only when getTransactionType returns exactly "Bean"; null or any other value gives
        // false, with no exception, since equals is called on the literal.
        this.bmtOrNotSupported = "Bean".equals(container.getTransactionType());
    }

    public abstract EJBTimeoutCallbackResult callback(EJBTimer timer);

    protected synchronized long getRetryCount() {
        return retryCount;
    }

    protected long getRetryCountMax() {
        return RETRY_COUNT_MAX;
    }

    protected synchronized boolean isRetryCountMax() {
        // Counts 0, 1 and 2 give false; 3 and above give true.
        return retryCount >= RETRY_COUNT_MAX;
    }

    protected synchronized void incrementRetryCount() {
        retryCount++;
    }

    /**
     * Resets to 0, so the next failure starts a fresh series of retries.
     */
    protected synchronized void clearRetryCount() {
        retryCount = 0L;
    }
}
