/*
 * Times one transaction: built when it is registered, it reads the clock again at completion and
 * reports the difference, whatever the outcome.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import javax.transaction.Synchronization;

/**
 * Registered on each transaction begun while a time collector is set: at completion it hands
 * the transaction's time to the collector and takes it off the manager's active count.
 */
class TransactionSynchronization implements Synchronization {

    private final J2EETransactionManagerImpl tm;
    private final TransactionAverageTimeCollector collector;
    /**
     * Taken at construction, e.g. built at 1000 ms and completed at 1250 ms gives 250.
     */
    private final long start = System.currentTimeMillis();

    TransactionSynchronization(J2EETransactionManagerImpl tm,
                               TransactionAverageTimeCollector collector) {
        this.tm = tm;
        this.collector = collector;
    }

    public void beforeCompletion() {
    }

    public void afterCompletion(int status) {
        // Runs for every outcome status, so the count drops once per transaction.
        tm.decrementActiveTransactionCount();
        collector.collect(System.currentTimeMillis() - start);
    }
}
